/*
 * Adds a load-more footer to the header and footer adapter. The footer is shown when hasMore or
 * showFooter is set, and hasMore switches the footer view between a load-more area and a no-more
 * area. The loading flag blocks a second onLoadMore call until the owner clears it with
 * setLoadState or finishLoading. With autoLoad, binding the footer starts a load; otherwise a tap
 * on the load-more area does.
 */
package org.hg.library.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.List;

import org.hg.library.R;

public abstract class LoadMoreRecyclerViewAdapter<T> extends BaseRecyclerViewAdapter<T> {

    public WeakReference<ViewGroup> parentRef;
    public boolean loading = false;
    public boolean hasMore = false;
    public boolean autoLoad = false;
    public boolean showFooter = false;
    public MyLoadMoreViewHolder loadMoreHolder;

    /**
     * parentRef must be set before the holder is built, because the holder's constructor inflates
     * into the referenced parent. The footer must be added before setFooterVisible, which only
     * changes entries already registered.
     */
    public LoadMoreRecyclerViewAdapter(ViewGroup parent, List<T> items, boolean autoLoad) {
        super(items);
        parentRef = new WeakReference<>(parent);
        setAutoLoad(autoLoad);
        loadMoreHolder = new MyLoadMoreViewHolder();
        addFooter(loadMoreHolder);
        setFooterVisible(loadMoreHolder, hasMore || showFooter);
    }

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    public void setShowFooter(boolean show) {
        showFooter = show;
        setFooterVisible(loadMoreHolder, hasMore || showFooter);
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        setFooterVisible(loadMoreHolder, hasMore || showFooter);
    }

    /**
     * Clears loading as well, so the next bind or tap can load again; the refresh triggered by
     * setFooterVisible lets the footer redraw for the new state.
     */
    public void setLoadState(boolean hasMore, boolean show) {
        loading = false;
        this.hasMore = hasMore;
        showFooter = show;
        setFooterVisible(loadMoreHolder, hasMore || showFooter);
    }

    public abstract void onLoadMore();

    /**
     * Only switches the footer between text and progress bar; it neither shows the footer nor
     * calls onLoadMore.
     */
    public void startLoading() {
        loading = true;
        if (null != loadMoreHolder) loadMoreHolder.refresh(loadMoreHolder);
    }

    public void finishLoading() {
        loading = false;
        if (null != loadMoreHolder) loadMoreHolder.refresh(loadMoreHolder);
    }

    public class MyLoadMoreViewHolder extends HeaderOrFooterViewHolder implements View.OnClickListener {
        public View loadMoreContainer;
        public View progressBar;
        public TextView loadMoreText;
        public View noMoreContainer;

        @SuppressLint("InflateParams")
        public MyLoadMoreViewHolder() {
            super(parentRef.get(), R.layout.layout_load_more);
            loadMoreContainer = findViewById(R.id.container_load_more);
            progressBar = findViewById(R.id.progress_bar);
            loadMoreText = findViewById(R.id.tv_load_more);
            noMoreContainer = findViewById(R.id.container_no_more);
            loadMoreContainer.setOnClickListener(this);
        }

        @Override
        public void onBindView() {
            if (hasMore) {
                loadMoreContainer.setVisibility(View.VISIBLE);
                noMoreContainer.setVisibility(View.GONE);
                // loading is set before the call, so a rebind while the load runs does not start
                // another.
                if (autoLoad && !loading) {
                    loading = true;
                    onLoadMore();
                }
                updateVisibility();
            } else {
                loadMoreContainer.setVisibility(View.GONE);
                noMoreContainer.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            if (!hasMore) return;
            if (loading) return;
            loading = true;
            onLoadMore();
            updateVisibility();
        }

        public final void updateVisibility() {
            if (loading) {
                loadMoreText.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                loadMoreText.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        }

        /**
         * Acts on the holder passed in, not necessarily on this one; the callers in this class
         * pass the same holder.
         */
        public void refresh(MyLoadMoreViewHolder holder) {
            holder.updateVisibility();
        }
    }
}
