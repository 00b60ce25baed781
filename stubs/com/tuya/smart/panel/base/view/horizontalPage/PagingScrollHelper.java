// Stand-in for the vendor panel's page scroller (not served): a horizontal list settles on whole pages (the list's width) and tells the page it is on.
package com.tuya.smart.panel.base.view.horizontalPage;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class PagingScrollHelper {
    public interface onPageChangeListener {
        void onPageChange(int index);
    }

    private RecyclerView recyclerView;
    private onPageChangeListener listener;
    private int offsetX;

    public void setUpRecycleView(RecyclerView view) {
        recyclerView = view;
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                offsetX += dx;
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                int width = rv.getWidth();
                if (newState != RecyclerView.SCROLL_STATE_IDLE || width == 0) {
                    return;
                }
                int page = Math.round((float) offsetX / width);
                if (offsetX != page * width) {
                    rv.smoothScrollBy(page * width - offsetX, 0);
                }
                if (listener != null) {
                    listener.onPageChange(page);
                }
            }
        });
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        this.listener = listener;
    }

    /** Pages the list's items fill, by the page size of its paged layout (one item a page for another layout). */
    public int getPageCount() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int items = adapter == null ? 0 : adapter.getItemCount();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        int pageSize = manager instanceof HorizontalPageLayoutManager ? ((HorizontalPageLayoutManager) manager).getPageSize() : 1;
        return (items + pageSize - 1) / pageSize;
    }

    /** Back to the first page. */
    public void reset() {
        recyclerView.scrollToPosition(0);
        offsetX = 0;
    }
}
