/*
 * Shows one adjustable mattress setting as a title, a value label and an IndicatorSeekBar, all
 * built from a MattressAdjustBean. Only the constructor that takes a bean sets the bar's range and
 * progress and adds a release listener. The other constructors inflate the layout and leave the
 * bar with no listener. When the user releases the bar, the value is rounded or capped by the
 * bean's item id and the device model, then posted on the EventBus as a SeekBarEvent. Callers
 * switch the bar on or off through updateSeekEnabled and setSeekEnabledForAge, and push device
 * values back through setProgress and setProgressFirst.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean;
import com.obtefen.geeksmarthome.activity.mattress.yzm.bean.MattressAdjustBean;
import com.obtefen.geeksmarthome.activity.mattress.yzm.event.SeekBarEvent;
import com.obtefen.geeksmarthome.activity.mattress.yzm.utils.ToastUtil;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import org.greenrobot.eventbus.EventBus;

public class MattressAdjustView extends LinearLayout {

    public final int levelCount = 3;

    public TextView titleTv, progressTv;
    public IndicatorSeekBar seekBar;
    /**
     * Null unless the bean constructor is used. setSeekEnabledForAge always dereferences it, and
     * updateSeekEnabled does so when the position is 4.
     */
    public MattressAdjustBean bean = null;

    public MattressAdjustView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Sets the bean before initView so that initView finds it and configures the bar's range,
     * progress and release listener.
     */
    public MattressAdjustView(Context context, MattressAdjustBean bean) {
        super(context);
        this.bean = bean;
        initView(context);
    }

    public MattressAdjustView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MattressAdjustView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Any position other than 4 enables the bar. At position 4 the bar is disabled only for items
     * with an id above 50, e.g. id 51 is disabled and id 50 is enabled.
     */
    public void updateSeekEnabled(int currentItemPosition) {
        if (currentItemPosition != 4)
            seekBar.setEnabled(true);
        else {
            if (bean.getItem().getId() > 50)
                seekBar.setEnabled(false);
            else
                seekBar.setEnabled(true);

        }
    }

    /**
     * Only items with an id above 50 are affected, and they are enabled when isRight is false.
     * Other items keep whatever state they already have.
     */
    public void setSeekEnabledForAge(boolean isRight) {
        if (bean.getItem().getId() > 50)
            seekBar.setEnabled(!isRight);
    }

    public final void initView(Context context) {
        // Inflates with attachToRoot true, so the returned view is this layout itself and the
        // child views are looked up inside it.
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_m_seekbar, this, true);
        titleTv = view.findViewById(R.id.m_adjust_title_tv);
        progressTv = view.findViewById(R.id.m_adjust_progress_tv);
        seekBar = view.findViewById(R.id.m_adjust_seek_bar);

        if (bean != null) {
            titleTv.setText(bean.getItem().getTitle());
            progressTv.setText(bean.getProgress() + context.getString(R.string.m_unit));
            seekBar.setMin(bean.getMin());
            seekBar.setMax(bean.getMax());
            seekBar.setProgress(bean.getProgress());

            bean.getItem().getId();

            seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
                @Override
                public void onSeeking(SeekParams seekParams) {

                }

                @Override
                public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                    int value = seekBar.getProgress();
                    int id = bean.getItem().getId();
                    if (id < 50) {// 取整到最接近的5的倍数
                        // For example 23 leaves remainder 3, which is above 2.5, so it becomes 25;
                        // 22 becomes 20. Only the posted value is rounded; the bar keeps its raw
                        // position.
                        int yushu = value % 5;
                        if (yushu > 2.5)
                            value = value - yushu + 5;
                        else
                            value = value - yushu;
                    } else {
                        // Ids of 50 and above land here. Only ids 51 and 53 on models 8 and 9 are
                        // capped at 7, with a toast and the bar pulled back, e.g. 9 becomes 7.
                        int model = DeviceBean.getInstance().model;
                        if ((model == 8 || model == 9) && (id == 51 || id == 53)) {
                            if (value > 7) {
                                ToastUtil.show(R.string.model_pregnant_error_tips);
                                seekBar.setProgress(7);
                                value = 7;
                            }
                        }
                    }
                    if (bean != null)
                        EventBus.getDefault().post(new SeekBarEvent(bean, value));
                }
            });
        }
    }

    public void setProgress(int cur) {
        seekBar.setProgress(cur);
    }

    /**
     * Stays true until setProgressFirst has run once.
     */
    public boolean firstProgress = true;

    /**
     * The label always shows cur, without the unit suffix that initView adds. The bar moves only
     * on the first call; later calls update the label only.
     */
    public void setProgressFirst(int cur) {
        progressTv.setText(cur + "");
        if (MattressAdjustView.this.firstProgress) {
            MattressAdjustView.this.firstProgress = false;
            seekBar.setProgress(cur);
        }
    }
}
