/*
 * Shows a wheel picker over a list of strings and reports the picked index and string on confirm.
 * selectedIndex starts at defaultIndex and follows the wheel through its selection callback.
 * Confirm reads it, and cancel ignores it.
 */
package com.obtefen.geeksmarthome.dialog;

import android.app.Activity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.utils.WheelViewUtils;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.hg.library.base.BasePopupWindow;

public class SingleChoiceBottomWheelViewDialog extends BasePopupWindow {

    @BindView(R.id.wheel_view_year)
    public WheelView<String> wheel_view_year;
    public List<String> items = new ArrayList<>();
    public OnPickListener listener;
    public int selectedIndex;

    public SingleChoiceBottomWheelViewDialog(Activity activity, List<String> items, int defaultIndex, OnPickListener listener) {
        super(activity, R.layout.dialog_single_choice_bottom_wheel_view);
        this.listener = listener;
        // The caller's list is kept rather than copied, so it must still hold the same entries
        // when confirm is pressed.
        this.items = items;
        // Confirm pressed before any wheel movement reports defaultIndex, so it must be a valid
        // index of items or items.get throws.
        this.selectedIndex = defaultIndex;

        WheelViewUtils.setupWheelViewWithDefaultSize(wheel_view_year, items, defaultIndex, new WheelView.OnWheelItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int position, String o) {
                selectedIndex = position;
            }
        });

    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                dismiss();
                if (this.listener != null) {
                    this.listener.onPick(this.selectedIndex, items.get(this.selectedIndex));
                }
                break;
        }

    }

    /**
     * A class with an empty onPick rather than an interface, so callers subclass it and override
     * onPick. The base version ignores the pick.
     */
    public static class OnPickListener {

        public void onPick(int index, String text) {

        }

    }

}
