/*
 * Shows a paged horizontal strip of third-party control entries for one device, with a dot
 * indicator kept in step by PagingScrollHelper. The constructor wires the adapter, the layout
 * manager, the item click handler and the page listener once. Each update replaces the list,
 * resets paging and rebuilds the indicator when there are more than four entries. A tap records a
 * stat event and then routes it. Guests go to the guest info screen and an empty URL is ignored.
 * ECHO_SUPPORT and GOOGLE_HOME_SUPPORT try an account bind for the current home and open the URL
 * if that fails. Any other key opens the URL with the device id appended.
 */
package com.tuya.smart.panel.base.view.plug.horizontalList;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.bind.TuyaSocialLoginBindManager;
import com.tuya.smart.businessinject.BusinessInjectManager;
import com.tuya.smart.commonbiz.api.family.AbsFamilyService;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.homepage.utils.StatUtil;
import com.tuya.smart.panel.R;
import com.tuya.smart.panel.base.bean.ThirdControlBean;
import com.tuya.smart.panel.base.utils.LoginUtil;
import com.tuya.smart.panel.base.view.horizontalPage.CircleIndicator;
import com.tuya.smart.panel.base.view.horizontalPage.HorizontalPageLayoutManager;
import com.tuya.smart.panel.base.view.horizontalPage.PagingScrollHelper;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.statapi.StatService;
import com.tuya.smart.uispec.list.plug.text.AbsTextViewHolder;
import com.tuya.smart.uispecs.component.ProgressUtils;

import java.util.ArrayList;
import java.util.List;

public class HorizontalUIViewHolder extends AbsTextViewHolder<HorizontalListBean> {

    private Context mContext;
    public RecyclerView mThirdControlRecyclerView;
    public AvailableControlAdapter availableControlAdapter;
    private String mDevId;
    /**
     * Last page shown by the indicator, so the dots are only redrawn when the page really changes.
     */
    private int indicatorIndex = 0;
    public CircleIndicator mThirdControlIndicator;

    /**
     * Snaps scrolling to pages, reports page changes and gives the page count used to build the
     * indicator.
     */
    private PagingScrollHelper scrollHelper = new PagingScrollHelper();

    /**
     * Current entries, replaced on each update; the posted runnables read it later to decide
     * whether an indicator is needed.
     */
    public List<ThirdControlBean> list = new ArrayList<>();

    public HorizontalUIViewHolder(View itemView, Context context, String devId) {
        super(itemView);
        mThirdControlRecyclerView = itemView.findViewById(R.id.rv_recycler_available_control);
        mThirdControlIndicator = itemView.findViewById(R.id.indicator_available_control);
        mContext = context;
        mDevId = devId;
        initAdapter();
    }

    private void dumpThirdService(String integrationUrl, String mDevId) {
        // Adds a deviceid query parameter to the integration URL and hands the result to
        // UrlRouter, so the opened page knows which device it serves.
        UrlRouter.execute(mContext, Uri.parse(integrationUrl).buildUpon().appendQueryParameter("deviceid", mDevId).toString());
    }

    private void initAdapter() {
        availableControlAdapter = new AvailableControlAdapter(mContext);
        // The 4 here and the list.size() > 4 checks below must stay in step, since those checks
        // decide when there is more than one page to mark.
        HorizontalPageLayoutManager layoutManager = new HorizontalPageLayoutManager(1, 4);
        mThirdControlRecyclerView.setLayoutManager(layoutManager);
        mThirdControlRecyclerView.setAdapter(availableControlAdapter);
        availableControlAdapter.setOnItemClickListener(new AvailableControlAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ThirdControlBean bean) {
                // The stat is recorded before routing, so it is sent even for guests or an empty
                // URL, as long as the device is cached.
                statThirdControlClickEvent(bean);
                onThirdControlClick(bean.getAttributeKey(), bean.getUrl());
            }
        });
        scrollHelper.setUpRecycleView(mThirdControlRecyclerView);
        scrollHelper.setOnPageChangeListener(new PagingScrollHelper.onPageChangeListener() {
            @Override
            public void onPageChange(int index) {
                // Skips redundant redraws when the helper reports the same page again.
                if (indicatorIndex != index) {
                    indicatorIndex = index;
                    mThirdControlIndicator.updateIndicators(index);
                }
            }
        });
        // Posted so the page count is read after layout. At construction list is still empty, so
        // indicators are only made here if update has already replaced the list.
        mThirdControlRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (list.size() > 4) {
                    int pageNum = scrollHelper.getPageCount();
                    mThirdControlIndicator.createIndicators(pageNum, 0);
                }
            }
        });
    }

    private void statThirdControlClickEvent(ThirdControlBean bean) {
        DeviceBean deviceBean = BusinessInjectManager.getInstance().getDeviceCoreCache().getDeviceBean(mDevId);
        // No stat event when the device is not in the core cache.
        if (null == deviceBean) {
            return;
        }
        L.d("HorizontalUIViewHolder", "bean.getAttributeKey():" + bean.getAttributeKey());
        // The page name is built from the key, e.g. ECHO_SUPPORT gives
        // "voice_control_page_ECHO_SUPPORT".
        StatUtil.setStatOpenPageEvent("voice_control_page_" + bean.getAttributeKey(), deviceBean);
    }


    public void onThirdControlClick(final String arrtKey, final String integrationUrl) {
        // Guests are redirected and nothing else runs, not even the URL fallback.
        if (LoginUtil.isGuest()) {
            LoginUtil.gotoGuestInfo(mContext);
            return;
        }

        // An empty URL stops everything here, including the binding flows, which rely on the URL
        // as their error fallback.
        if (TextUtils.isEmpty(integrationUrl)) {
            return;
        }
        if(!TextUtils.isEmpty(arrtKey)&& arrtKey.equals("ECHO_SUPPORT")){
            // The loading view shown here is hidden again in both the error and the success
            // callback.
            ProgressUtils.showLoadViewInPage(mContext);
            AbsFamilyService absFamilyService = (AbsFamilyService) MicroContext.getServiceManager().findServiceByInterface(AbsFamilyService.class.getName());
            // Falls back to home id 0, sent as "0", when the family service cannot be found.
            long homeId = 0;
            if (null != absFamilyService) {
                homeId = absFamilyService.getCurrentHomeId();
            }

            // mContext is cast to Activity, so this holder must be built with an Activity context
            // for this branch to run.
            TuyaSocialLoginBindManager.Companion.getInstance().alexaBind((Activity) mContext, String.valueOf(homeId), new ITuyaResultCallback<Boolean>() {
                @Override
                public void onError(String errorCode, String errorMessage) {
                    ProgressUtils.hideLoadingViewInPage();
                    // A failed bind falls back to opening the integration URL with the device id.
                    dumpThirdService(integrationUrl, mDevId);

                }

                @Override
                public void onSuccess(Boolean result) {
                    ProgressUtils.hideLoadingViewInPage();
                    // The event is only sent when the bind reports true; false just hides the
                    // loading view.
                    if(result) {
                        StatService statService = (StatService) MicroContext.getServiceManager().findServiceByInterface(StatService.class.getName());
                        // report a successful Alexa binding
                        if(null!=statService){
                            statService.event("84dd2aead73558e6501eee6a32b6c5e1");
                        }
                    }
                }
            });
        }else if(!TextUtils.isEmpty(arrtKey)&& arrtKey.equals("GOOGLE_HOME_SUPPORT")){
            ProgressUtils.showLoadViewInPage(mContext);
            AbsFamilyService absFamilyService = (AbsFamilyService) MicroContext.getServiceManager().findServiceByInterface(AbsFamilyService.class.getName());
            long homeId = 0;
            if (null != absFamilyService) {
                homeId = absFamilyService.getCurrentHomeId();
            }
            // Same flow as the Echo branch: a failure opens the URL, but success records no stat
            // event.
            TuyaSocialLoginBindManager.Companion.getInstance().googleBind((Activity) mContext, String.valueOf(homeId), new ITuyaResultCallback<Boolean>() {
                @Override
                public void onError(String errorCode, String errorMessage) {
                    ProgressUtils.hideLoadingViewInPage();
                    dumpThirdService(integrationUrl, mDevId);

                }

                @Override
                public void onSuccess(Boolean result) {
                    ProgressUtils.hideLoadingViewInPage();
                }
            });

        }else{
            // Any other key, or an empty one, opens the URL directly.
            dumpThirdService(integrationUrl, mDevId);
        }

    }

    @Override
    public void update(HorizontalListBean bean) {
        super.update(bean);
        // The bean's list must be non-null, because size() is read from it right away.
        list = bean.getList();
        // The indicator is shown and its page count rebuilt for more than four items, hidden otherwise.
        if (list.size() > 4) {
            mThirdControlIndicator.setVisibility(View.VISIBLE);
            // Posted so the page count reflects the new data after layout. The size is checked
            // again because list may have been replaced by the time this runs.
            mThirdControlRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (list.size() > 4) {
                        mThirdControlIndicator.createIndicators(scrollHelper.getPageCount(), 0);
                    }
                }
            });
        } else {
            mThirdControlIndicator.setVisibility(View.GONE);
        }
        availableControlAdapter.setData(list);
        // Paging is reset for the new data and the indicator is pointed back at the first page.
        scrollHelper.reset();
        mThirdControlIndicator.updateIndicators(0);
    }


}
