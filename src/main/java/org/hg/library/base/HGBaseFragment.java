/*
 * An abstract fragment base that caches its inflated root view across view recreation and tracks
 * whether it is really shown, meaning its view exists, the user-visible hint is true and it is
 * resumed. onCreateView, onResume and setUserVisibleHint each recompute that state.
 * updateVisibility reports changes through onVisibilityChanged, and loadIfNeeded runs lazyLoad the
 * first time the fragment is shown. Event registration, binding, initViews and initData happen
 * only on the first onCreateView, and onDestroy undoes the registration and binding.
 */
package org.hg.library.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.hg.library.event.BaseEvent;
import org.hg.library.event.EventReceiver;
import org.hg.library.event.EventUtil;

public abstract class HGBaseFragment extends Fragment implements EventReceiver {
    public Activity activity;
    public boolean loadPending = true;

    public boolean viewCreated;
    public boolean userVisible = true;
    /**
     * Starts false, so onVisibilityChanged(true) fires the first time isShown becomes true.
     */
    public boolean lastVisible;
    public Unbinder unbinder;
    public View rootView;
    public boolean destroyed;

    public boolean isDestroyed() {
        return destroyed;
    }

    public final boolean isShown() {
        return viewCreated && userVisible && isResumed();
    }

    public final void updateVisibility() {
        boolean shown = isShown();
        if (lastVisible != shown) {
            lastVisible = shown;
            onVisibilityChanged(lastVisible);
        }
    }

    public abstract int getLayoutId();

    public void onVisibilityChanged(boolean visible) {
    }

    @CallSuper
    public void initViews() {
    }

    public abstract void initData();

    public void lazyLoad() {
    }

    // Runs lazyLoad only once, the first time the fragment is shown
    public void loadIfNeeded() {
        if (isShown() && loadPending) {
            loadPending = false;
            lazyLoad();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setup runs only while rootView is null, that is, on the first call.
        if (rootView == null) {
            EventUtil.register(this);

            activity = getActivity();

            rootView = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, rootView);

            initViews();
            initData();

        } else {
            // Reuse the cached view; detach it from its previous parent first
            if (rootView.getParent() instanceof ViewGroup) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }

        viewCreated = true;
        updateVisibility();
        // Example in a pager: an off-screen page gets setUserVisibleHint(false), so isShown is
        // false both here and in onResume; when the page is swiped in, setUserVisibleHint(true)
        // makes it true and lazyLoad runs.
        loadIfNeeded();

        return rootView;
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        EventUtil.unregister(this);
        super.onDestroy();
        destroyed = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisibility();
        loadIfNeeded();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        updateVisibility();
        // Hidden hints skip loading, since isShown is then false anyway.
        if (userVisible) {
            loadIfNeeded();
        }
    }

    @Override
    public void onEvent(BaseEvent event) {
    }

    @ColorInt
    public int resolveColor(@ColorRes int colorRes) {
        // activity is set only in the first onCreateView, so earlier calls use the application
        // context.
        if (null == activity) {
            return ContextCompat.getColor(HGBaseApp.getInstance().getApplicationContext(), colorRes);
        }
        return ContextCompat.getColor(activity, colorRes);
    }
}
