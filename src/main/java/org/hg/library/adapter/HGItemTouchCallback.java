/*
 * Drives drag-and-drop and swipe for an ItemTouchHelper by editing the given list in place and
 * telling the given adapter what changed. The list must therefore be the one the adapter displays,
 * indexed by the same positions. Grid layouts can be dragged in four directions with no swipe; any
 * other layout drags vertically and swipes left. Both automatic triggers are turned off, so a drag
 * or swipe starts only when the owner calls startDrag or startSwipe on the helper.
 */
package org.hg.library.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Vibrator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class HGItemTouchCallback extends ItemTouchHelper.Callback {
    public Context context;
    public RecyclerView.Adapter adapter;
    public List items;

    public HGItemTouchCallback(Context context, RecyclerView.Adapter adapter, List items) {
        this.context = context;
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = 0;
        int swipeFlags = 0;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            swipeFlags = ItemTouchHelper.LEFT;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Items of different view types never swap; for example, a header cannot trade places with
        // a data item.
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // 获取拖拽的item的position
        int fromPosition = viewHolder.getAdapterPosition();
        // 获取目的地item的position
        int toPosition = target.getAdapterPosition();
        // Removing then inserting moves one element: a move from 1 to 3 turns [a,b,c,d] into
        // [a,c,d,b].
        Object remove = items.remove(fromPosition);
        items.add(toPosition, remove);
        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // A 70 ms vibration when a drag begins; other action states add nothing beyond the
            // default handling.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(70);
        }
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        items.remove(position);
        adapter.notifyItemRemoved(position);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }
}
