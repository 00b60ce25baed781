// Stand-in for wx's WheelView (not served by any registry): only what the app calls.
package com.wx.wheelview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a WheelView. The member names a (the data list) and a(int, View, ViewGroup) (the row
 * view) are the minified names the app's subclass uses.
 */
public abstract class BaseWheelAdapter<T> extends BaseAdapter {

    protected List<T> a = new ArrayList<>();

    /** Returns the view of the row at position, reusing convertView when it is not null. */
    protected abstract View a(int position, View convertView, ViewGroup parent);

    public final BaseWheelAdapter<T> setData(List<T> list) {
        a = list != null ? list : new ArrayList<T>();
        notifyDataSetChanged();
        return this;
    }

    @Override
    public int getCount() {
        return a.size();
    }

    @Override
    public T getItem(int position) {
        return a.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = a(position, convertView, parent);
        // a tap on a row turns the wheel to it
        row.setOnClickListener(v -> ((android.widget.AdapterView<?>) parent).performItemClick(v, position, position));
        return row;
    }
}
