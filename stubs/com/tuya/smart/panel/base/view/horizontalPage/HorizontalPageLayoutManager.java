// Stand-in for the vendor panel's paged grid layout (not served): items in rows laid out across pages of rows x columns, each item a column's width.
package com.tuya.smart.panel.base.view.horizontalPage;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalPageLayoutManager extends GridLayoutManager {
    private final int rows;
    private final int columns;

    public HorizontalPageLayoutManager(int rows, int columns) {
        super(null, rows, RecyclerView.HORIZONTAL, false);
        this.rows = rows;
        this.columns = columns;
    }

    /** Items on one page. */
    public int getPageSize() {
        return rows * columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return columnWide(super.generateDefaultLayoutParams());
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        columnWide(lp);
        return super.checkLayoutParams(lp);
    }

    private RecyclerView.LayoutParams columnWide(RecyclerView.LayoutParams lp) {
        lp.width = getWidth() / columns;
        return lp;
    }
}
