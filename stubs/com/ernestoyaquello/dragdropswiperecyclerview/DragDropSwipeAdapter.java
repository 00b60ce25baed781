// Stand-in for ernestoyaquello's DragDropSwipeRecyclerView (not served by any registry): only what the app calls.
package com.ernestoyaquello.dragdropswiperecyclerview;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter a DragDropSwipeRecyclerView moves and removes items in. Subclasses create and bind
 * their views as any RecyclerView adapter does, reading the items from D().
 */
public abstract class DragDropSwipeAdapter<T, U extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<U> {

    private final List<T> dataSet;

    public DragDropSwipeAdapter(List<T> dataSet) {
        this.dataSet = new ArrayList<>(dataSet);
    }

    /** getDataSet, under its minified name: the items in their current order. */
    public List<T> D() {
        return dataSet;
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    void moveItem(int from, int to) {
        if (from < 0 || to < 0 || from >= dataSet.size() || to >= dataSet.size()) {
            return;
        }
        dataSet.add(to, dataSet.remove(from));
        notifyItemMoved(from, to);
    }

    void removeItem(int position) {
        if (position < 0 || position >= dataSet.size()) {
            return;
        }
        dataSet.remove(position);
        notifyItemRemoved(position);
    }
}
