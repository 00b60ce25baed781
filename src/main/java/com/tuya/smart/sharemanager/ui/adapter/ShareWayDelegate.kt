/*
 * Binds ShareItemBean items for the list framework. It reports that it owns every ShareItemBean,
 * inflates the share-way row layout, and creates a ShareWayViewHolder for each row, which receives
 * the click listener given to the delegate.
 */
package com.tuya.smart.sharemanager.ui.adapter

import android.content.Context
import android.view.View

import com.tuya.smart.sharemanager.bean.ShareItemBean
import com.tuya.smart.sharemanager.ui.R
import com.tuya.smart.sharemanager.ui.ShareItemClickListener
import com.tuya.smart.uispec.list.bean.IUIItemBean
import com.tuya.smart.uispec.list.delegate.BaseUIDelegate
import com.tuya.smart.uispec.list.operate.IOperator

class ShareWayDelegate(val mContext: Context, val mItemClickListener: ShareItemClickListener)
    : BaseUIDelegate<ShareItemBean, ShareWayViewHolder>(mContext) {
    override fun getLayoutResId(): Int {
        return R.layout.family_share_way_list_item
    }

    /**
     * Returns true for any ShareItemBean, so this delegate handles every bean of that type in the
     * list.
     */
    override fun isUIItemBeanYouT(bean: IUIItemBean): Boolean {
        return bean is ShareItemBean
    }

    /**
     * No operator is supplied; the row reacts to clicks only through the holder's listener.
     */
    override fun generateOperator(): IOperator<*>? {
        return null
    }

    override fun generateViewHolder(view: View): ShareWayViewHolder {
        return ShareWayViewHolder(view, mItemClickListener)
    }

    override fun updateViewHolder(viewHolder: ShareWayViewHolder, dataBean: ShareItemBean?) {
        // The !! throws if the framework passes a null bean.
        viewHolder.update(mContext, dataBean!!)
    }
}
