/*
 * Renders HorizontalListBean items with the panel_component_third_control layout. The device id
 * given at construction is passed to each new HorizontalUIViewHolder so its control entries act on
 * that device. No row operator is supplied.
 */
package com.tuya.smart.panel.base.view.plug.horizontalList;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.tuya.smart.panel.R;
import com.tuya.smart.uispec.list.bean.IUIItemBean;
import com.tuya.smart.uispec.list.delegate.BaseUIDelegate;
import com.tuya.smart.uispec.list.operate.IOperator;

public class HorizontalUIDelegate extends BaseUIDelegate<HorizontalListBean, HorizontalUIViewHolder> {

    /**
     * Kept only to pass into holders created later by generateViewHolder.
     */
    private String devId;

    public HorizontalUIDelegate(Context context, String devId) {
        super(context);
        this.devId=devId;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.panel_component_third_control;
    }

    @Override
    public boolean isUIItemBeanYouT(IUIItemBean bean) {
        return bean instanceof HorizontalListBean;
    }

    @Nullable
    @Override
    public IOperator generateOperator() {
        // No operator, so this row takes part in no list-level operation.
        return null;
    }

    @Override
    public HorizontalUIViewHolder generateViewHolder(View v) {
        // mContext is not declared here and comes from BaseUIDelegate.
        return new HorizontalUIViewHolder(v, mContext,devId);
    }

    @Override
    public void updateViewHolder(HorizontalUIViewHolder holder, HorizontalListBean dataBean) {
        holder.update(dataBean);
    }
}
