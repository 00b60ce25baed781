// Stand-in for ernestoyaquello's DragDropSwipeRecyclerView (not served by any registry): only what the app calls.
package com.ernestoyaquello.dragdropswiperecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose items can be dragged to new places and swiped away, in the directions
 * its orientation allows. Moves and removals change the data set of its DragDropSwipeAdapter.
 */
public class DragDropSwipeRecyclerView extends RecyclerView {

    private ListOrientation orientation;
    private int dragFlags;
    private int swipeFlags;

    public DragDropSwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder from, @NonNull ViewHolder to) {
                if (!(getAdapter() instanceof DragDropSwipeAdapter)) {
                    return false;
                }
                ((DragDropSwipeAdapter<?, ?>) getAdapter()).moveItem(from.getBindingAdapterPosition(), to.getBindingAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(@NonNull ViewHolder viewHolder, int direction) {
                if (getAdapter() instanceof DragDropSwipeAdapter) {
                    ((DragDropSwipeAdapter<?, ?>) getAdapter()).removeItem(viewHolder.getBindingAdapterPosition());
                }
            }
        }).attachToRecyclerView(this);
    }

    public ListOrientation getOrientation() {
        return orientation;
    }

    /** Sets the directions items can be dragged and swiped in. */
    public void setOrientation(ListOrientation orientation) {
        this.orientation = orientation;
        dragFlags = orientation.dragFlags;
        swipeFlags = orientation.swipeFlags;
    }

    /** disableSwipeDirection, under its minified name: items can no longer be swiped that way. */
    public void b(ListOrientation.DirectionFlag direction) {
        swipeFlags &= ~direction.value;
    }

    public enum ListOrientation {
        GRID_LIST_WITH_HORIZONTAL_SWIPING(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT,
                ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);

        final int dragFlags;
        final int swipeFlags;

        ListOrientation(int dragFlags, int swipeFlags) {
            this.dragFlags = dragFlags;
            this.swipeFlags = swipeFlags;
        }

        public enum DirectionFlag {
            UP(ItemTouchHelper.UP), DOWN(ItemTouchHelper.DOWN), LEFT(ItemTouchHelper.LEFT), RIGHT(ItemTouchHelper.RIGHT);

            final int value;

            DirectionFlag(int value) {
                this.value = value;
            }
        }
    }
}
