/*
 * Shows a horizontally paged carousel of ad images, each loaded from its imgUrl with Glide, with a
 * circle indicator and a Handler loop that advances one page at a time and wraps back to the
 * first. The ad list travels through the fragment arguments: newInstance stores it, and setupWheel
 * reads it back and builds the adapter; onCreateView calls setupWheel after ButterKnife binds the
 * views. A tap on a page, a near-zero drag reported to onPageDragged, or a notifyCurrentClick call
 * hands the page's jumpLink to the registered CallbackUrl. onDestroy stops the loop.
 */
package com.obtefen.geeksmarthome.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.bean.AdBean;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * 轮播图片
 */

public class WheelDisplay extends Fragment {

    /**
     * Handler and task of the auto-scroll loop; both are assigned in setupWheel, and the task
     * reposts itself through this handler.
     */
    public Handler h;
    public Runnable timedtask;
    public final static int SCROLL_INTERVAL = 5000;
    /**
     * Delay in milliseconds between auto-scroll steps after the first step, which comes 3000 ms
     * after setup.
     */
    public int period = 10000;
    @BindView(R.id.wheel_display)
    public ViewPager viewPager;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    public Unbinder unbinder;

    /**
     * Receiver of jump links; it stays null until setCallback is called, and while it is null
     * every tap is ignored.
     */
    public CallbackUrl callback;
    public List<AdBean> list;


    public interface CallbackUrl {
        void callbackUrl(String url);
    }

    /**
     * The whole list is stored as the single element of an ArrayList under the key "list";
     * setupWheel undoes this by reading element 0.
     */
    public static WheelDisplay newInstance(List<AdBean> urlList) {
        WheelDisplay fragment = new WheelDisplay();
        Bundle bundle = new Bundle();
        ArrayList list = new ArrayList<>();
        list.add(urlList);
        bundle.putParcelableArrayList("list", list);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Passes the current page's jumpLink on only when it is non-null and longer than five
     * characters, so a 5-character link is dropped and a 6-character one is sent.
     */
    public void notifyCurrentClick() {
        if (callback != null) {
            Log.e("infinityWheel: ", "up click");
            String jumpLink = list.get(viewPager.getCurrentItem()).jumpLink;
            if (!(jumpLink == null) && jumpLink.length() > 5) {
                callback.callbackUrl(jumpLink);
            }
        }

    }

    /**
     * element is the drag distance and position is the page the drag started on. A distance
     * strictly between -50 and 50 counts as a tap and follows the same link rule as
     * notifyCurrentClick. A longer drag past either end wraps around: with 3 pages, -80 on page 2
     * jumps to page 0, and +80 on page 0 jumps to page 2.
     */
    public void onPageDragged(float element, int position) {
        Log.e("infinityWheel: ", "distance " + element + " beforitem " + position);
        if (element < 50 && element > -50) {
            if (callback != null) {
                Log.e("infinityWheel: ", "up click");
                String jumpLink = list.get(viewPager.getCurrentItem()).jumpLink;
                if (!(jumpLink == null) && jumpLink.length() > 5) {
                    callback.callbackUrl(jumpLink);
                }
            }
        }
        if (position == viewPager.getChildCount() - 1) {
            if (element < -50) {
                viewPager.setCurrentItem(0, true);
            }
        } else if (position == 0) {
            if (element > 50) {
                viewPager.setCurrentItem(viewPager.getChildCount() - 1, true);
            }
        }
    }

    public void setupWheel() {
        list = (List<AdBean>) getArguments().getParcelableArrayList("list").get(0);
        viewPager.setAdapter(new ImageviewPager(list));
        // An offscreen limit equal to the list size keeps every page attached instead of
        // destroying and recreating pages as the user swipes.
        viewPager.setOffscreenPageLimit(list.size());
        indicator.setViewPager(viewPager);
        // With a single ad there is nothing to page through, so the indicator is hidden but still
        // takes up its space.
        if (list != null && list.size() < 2) {
            indicator.setVisibility(View.INVISIBLE);
        }
        h = new Handler();
        // The first step runs after 3000 ms; each run then reposts itself every period ms until
        // onDestroy removes it.
        h.postDelayed(timedtask = new Runnable() {
            @Override
            public void run() {
                int now = viewPager.getCurrentItem();
                int next = now + 1;
                Log.e("wheeldisplay", "now: " + now + "   next:" + next + "  size:" + viewPager.getChildCount());
                // With 3 pages, current page 2 gives next 3, which equals the count, so the
                // carousel animates back to page 0.
                if (next == viewPager.getChildCount()) {
                    viewPager.setCurrentItem(0, true);
                } else {
                    viewPager.setCurrentItem(next, true);
                }
                h.postDelayed(timedtask, period);
            }
        }, 3000);
    }


    public void setCallback(CallbackUrl callback) {
        this.callback = callback;
    }

    public class ImageviewPager extends PagerAdapter {

        public List<AdBean> ads = new ArrayList<>();

        public ImageviewPager(List<AdBean> ads) {
            this.ads = ads;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return ads.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
            // Each page is a full-size ImageView with its bitmap centred without scaling; the view
            // itself is the page key returned to the ViewPager.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            Glide.with(getActivity()).asBitmap().load(ads.get(position).imgUrl).into(imageView);
            container.addView(imageView);
            //点击时回调跳转链接
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getWheelDisplay().callback != null) {
                        getWheelDisplay().callback.callbackUrl(ads.get(position).jumpLink);
                    }
                }
            });
            return imageView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The identity test works because instantiateItem returns the ImageView itself as the
            // key.
            return view == object;
        }

        final WheelDisplay getWheelDisplay() {
            return WheelDisplay.this;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wheeldisplay, container, false);
        // Binding must come before setupWheel, which reads viewPager and indicator.
        unbinder = ButterKnife.bind(this, view);
        setupWheel();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the reposting task so it no longer moves the pager after the fragment is
        // destroyed.
        h.removeCallbacks(timedtask);
    }
}
