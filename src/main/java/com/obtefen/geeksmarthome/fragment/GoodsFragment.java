/*
 * Shows the mall page: a four-column grid of product categories, a two-column grid of products
 * and, when ads come back, an ad carousel added as a child fragment. initData binds both grids to
 * their adapters over typeList and productList, then starts the category, product and ad requests.
 * Each successful response appends to its list and notifies the matching adapter. Tapping a
 * category, product or ad goes through openMallLink, which opens the link in a WebView and records
 * the operation. All the loaders and openMallLink do nothing when no user is logged in.
 */
package com.obtefen.geeksmarthome.fragment;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.other.WebViewActivity;
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.SystemApi;
import com.obtefen.geeksmarthome.api.UserApi;
import com.obtefen.geeksmarthome.bean.AdBean;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.MallProductBean;
import com.obtefen.geeksmarthome.bean.MallProductTypeBean;
import com.obtefen.geeksmarthome.utils.Sp;

import java.util.ArrayList;
import java.util.List;

import org.hg.library.adapter.BaseRecyclerViewAdapter;
import org.hg.library.adapter.BaseRecyclerViewViewHolder;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.T;
import org.hg.library.view.HGNetworkImageView;

public class GoodsFragment extends BaseFragment {

    @BindView(R.id.recycler_view_type)
    public RecyclerView recycler_view_type;
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    /**
     * Backing list for typeAdapter; responses append to it, they do not replace it.
     */
    public List<MallProductTypeBean> typeList = new ArrayList<>();
    public MyTypeAdapter typeAdapter;
    /**
     * Backing list for productAdapter, filled by loadMallData.
     */
    public List<MallProductBean> productList = new ArrayList<>();
    public MyAdapter productAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_goods;
    }

    @Override
    public void initData() {
        setTitleRes(R.string.mall);

        // Adapters are created here and kept in fields so the network callbacks can notify them.
        recycler_view_type.setLayoutManager(new GridLayoutManager(activity, 4));
        recycler_view_type.setAdapter(typeAdapter = new MyTypeAdapter(typeList));

        recycler_view.setLayoutManager(new GridLayoutManager(activity, 2));
        recycler_view.setAdapter(productAdapter = new MyAdapter(productList));

        // The type, product and ad requests are all started here and finish in any order.
        loadProductTypes();
        loadMallData();
    }

    public class MyTypeAdapter extends BaseRecyclerViewAdapter<MallProductTypeBean> {

        public MyTypeAdapter(@NonNull List<MallProductTypeBean> dataSet) {
            super(dataSet);
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<MallProductTypeBean> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyTypeViewHolder(parent);
        }

    }

    /**
     * Holder for one category cell; the whole cell container is the click target.
     */
    public class MyTypeViewHolder extends BaseRecyclerViewViewHolder<MallProductTypeBean>
            implements View.OnClickListener {

        public HGNetworkImageView imageView;
        public TextView titleView;

        public MyTypeViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_mall_product_type);

            imageView = (HGNetworkImageView) findViewById(R.id.iv_mall_product_type);
            titleView = (TextView) findViewById(R.id.tv_mall_product_type_title);
            findViewById(R.id.container_of_mall_product_type_item).setOnClickListener(this);
        }

        @Override
        public void onBind() {
            imageView.loadUrl(item.imgUrl);
            titleView.setText(item.title);
        }

        @Override
        public void onClick(View v) {
            // Uses the fragment's single isRapidClick timestamp, so a tap on a category also
            // throttles the next tap on a product or ad.
            if (isRapidClick()) {
                return;
            }
            if (!TextUtils.isEmpty(item.jumpLink)) {
                Uri uri = Uri.parse(item.jumpLink);
                Log.e("uri", uri + "   地址   " + item.jumpLink);
                // Empty or null links are ignored; 26 is passed on as the operation code for the
                // log.
                openMallLink(26, item.jumpLink);
            }
        }

    }

    public class MyAdapter extends BaseRecyclerViewAdapter<MallProductBean> {

        public MyAdapter(@NonNull List<MallProductBean> dataSet) {
            super(dataSet);
        }

        @NonNull
        @Override
        public BaseRecyclerViewViewHolder<MallProductBean> createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(parent);
        }

    }

    /**
     * Holder for one product cell showing image, title and price text.
     */
    public class MyViewHolder extends BaseRecyclerViewViewHolder<MallProductBean> implements View.OnClickListener {

        public HGNetworkImageView imageView;
        public TextView titleView;
        public TextView priceView;

        public MyViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_mall_product);

            imageView = (HGNetworkImageView) findViewById(R.id.iv_mall_product);
            titleView = (TextView) findViewById(R.id.tv_mall_product_title);
            priceView = (TextView) findViewById(R.id.tv_mall_product_price);
            findViewById(R.id.container_of_mall_product_item).setOnClickListener(this);
        }

        @Override
        public void onBind() {
            imageView.loadUrl(item.imgUrl);
            titleView.setText(item.title);
            priceView.setText(item.price);
        }

        @Override
        public void onClick(View v) {
            if (isRapidClick()) {
                return;
            }
            if (!TextUtils.isEmpty(item.jumpLink)) {
                Uri uri = Uri.parse(item.jumpLink);
                Log.e("uri", uri + "   地址   " + item.jumpLink);
                // Same path as a category tap, but logged with operation code 23.
                openMallLink(23,item.jumpLink);
            }
        }

    }

    /**
     * Opens url in WebViewActivity, then asks UserApi.recordOpertionLog to log operationCode for
     * the logged-in user. The page opens whatever the log call returns; results are only written
     * to Log. Returns without opening anything when no user is logged in.
     */
    public void openMallLink(int operationCode, String url) {
        if (Sp.getLoginUser() == null) {
            return;
        }
        WebViewActivity.start(getActivity(), url);
        UserApi.recordOpertionLog(Sp.getLoginUser().id, operationCode, url, new BaseResponseCallbackYLJT<BaseResultYLJT>(this) {
            @Override
            public void onResultSuccess(BaseResultYLJT result) {
                Log.e("recordOpertionLog: ", " url: " + url);
            }

            @Override
            public void onFailure(String errMsg) {
                Log.e("recordOpertionLog", " errMsg: " + errMsg);
            }
        });
    }

    /**
     * 加载商城数据
     */
    public final void loadMallData() {
        // No user means no requests, no progress dialog and empty grids.
        if (Sp.getLoginUser() == null) {
            return;
        }

        // The progress dialog covers only the product request, not the ad request below.
        showProgressDialog();
        SystemApi.getMallProductList(Sp.getLoginUser().id, new BaseResponseCallbackYLJT<BaseResultYLJT<List<MallProductBean>>>(this) {
            @Override
            public void onResultSuccess(BaseResultYLJT<List<MallProductBean>> result) {
                dismissProgressDialog();
                // Appends result.data, so calling loadMallData again would add the products a
                // second time.
                productList.addAll(result.data);
                productAdapter.notifyDataSetChanged();
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String errMsg) {
                dismissProgressDialog();
                T.showLong(ResUtils.getString3(R.string.load_failed) + " : " + errMsg);
            }
        });

        // Sent right after the product request, without waiting for it; failures are silently
        // ignored.
        SystemApi.getAdList(Sp.getLoginUser().id, new BaseResponseCallbackYLJT<BaseResultYLJT<List<AdBean>>>(this) {
            @Override
            public void onResultSuccess(BaseResultYLJT<List<AdBean>> result) {
                // An empty ad list adds no carousel and leaves the cache size unchanged.
                if (result.data.size() > 0) {
                    WheelDisplay wheelDisplay = WheelDisplay.newInstance(result.data);
                    wheelDisplay.setCallback(new WheelDisplay.CallbackUrl() {
                        @Override
                        public void callbackUrl(String url) {
                            Log.e("callbackUrl: ", url);
                            // Ad taps are logged with operation code 22.
                            openMallLink(22, url);
                        }
                    });
                    try {
                        // Adds the carousel into R.id.container; any Throwable from the
                        // transaction, such as committing after state is saved, is only printed.
                        getChildFragmentManager().beginTransaction().add(R.id.container, wheelDisplay).commit();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    // Keeps up to six off-screen product rows attached instead of recycling them.
                    recycler_view.setItemViewCacheSize(6);
                }
            }

            @Override
            public void onFailure(String errMsg) {
            }
        }, SystemApi.MALL_AD);

    }


    /**
     * 加载商城商品分类
     */
    public final void loadProductTypes() {
        if (Sp.getLoginUser() == null) {
            return;
        }

        // Shows no progress dialog; only a failure is reported, as a long toast.
        SystemApi.getMallProductType(Sp.getLoginUser().id, new BaseResponseCallbackYLJT<BaseResultYLJT<List<MallProductTypeBean>>>(this) {
            @Override
            public void onResultSuccess(BaseResultYLJT<List<MallProductTypeBean>> result) {
                // A null or empty list hides the category grid entirely instead of showing an
                // empty one.
                if (result.data != null && !result.data.isEmpty()) {
                    recycler_view_type.setVisibility(View.VISIBLE);
                    typeList.addAll(result.data);
                    typeAdapter.notifyDataSetChanged();
                } else {
                    recycler_view_type.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                T.showLong(ResUtils.getString3(R.string.load_failed) + " : " + errMsg);
            }
        });
    }

    public float downX = 0f;
    public float downY = 0f;
    public int currentIndex = 0;
}
