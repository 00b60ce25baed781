// Stand-in for the device-cloud vendor's share module (not served by any registry): a gap of the given dp between rows.
package com.tuya.smart.sharemanager.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DividerListItemDecoration extends RecyclerView.ItemDecoration {
    private final int gap;

    public DividerListItemDecoration(Context context, int gapDp) {
        gap = Math.round(gapDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = gap;
        }
    }
}
