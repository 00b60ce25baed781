// Stand-in for wx's WheelView (not served by any registry): only what the app calls.
package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one item of a list. The stand-in shows the rows as a plain list: tapping a row selects
 * it. Like the real wheel, a selection made with setSelection takes effect on the next pass of
 * the UI thread and is then reported to the listener.
 */
public class WheelView<T> extends ListView {

    private List<T> data = new ArrayList<>();
    private BaseWheelAdapter<T> wheelAdapter;
    private int currentPosition;
    private OnWheelItemSelectedListener<T> listener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener((parent, view, position, id) -> select(position));
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        wheelAdapter = adapter;
        adapter.setData(data);
        setAdapter(adapter);
    }

    /** Replaces the items; the current position is kept, or moved to the last item if it is past the end. */
    public void setWheelData(List<T> list) {
        data = list != null ? list : new ArrayList<T>();
        if (wheelAdapter != null) {
            wheelAdapter.setData(data);
        }
        currentPosition = Math.max(0, Math.min(currentPosition, data.size() - 1));
    }

    /** How many rows the wheel shows at once; the stand-in's list shows every row. */
    public void setWheelSize(int wheelSize) {
    }

    /** Colours of the rows; the stand-in leaves the rows as the adapter draws them. */
    public void setStyle(WheelViewStyle style) {
    }

    @Override
    public void setSelection(final int selection) {
        post(() -> select(selection));
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    private void select(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        currentPosition = position;
        super.setSelection(position);
        if (listener != null) {
            listener.onItemSelected(position, data.get(position));
        }
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    /** Row colours. The field names c, d and g are the minified names the app uses. */
    public static class WheelViewStyle {
        /** Text colour of the rows. */
        public int c = -1;
        /** Text colour of the selected row. */
        public int d = -1;
        /** Alpha of the rows' text, 0 to 1. */
        public float g = -1;
    }
}
