/*
 * Draws one share option: a background disc tinted for the current theme, a logo drawable, and a
 * label. It also sends the item's type to the listener when the row is clicked. Tinting needs API
 * 21, and below that the code falls back to setting image alpha.
 */
package com.tuya.smart.sharemanager.ui.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.tuya.smart.sharemanager.bean.ShareItemBean
import com.tuya.smart.sharemanager.ui.R
import com.tuya.smart.sharemanager.ui.ShareItemClickListener
import com.tuya.smart.theme.TyTheme
import com.tuya.smart.uispecs.component.util.ColorUtil

class ShareWayViewHolder(itemView: View, val mListener: ShareItemClickListener) : RecyclerView.ViewHolder(itemView) {
    private val mIvLogo: SimpleDraweeView = itemView.findViewById(R.id.iv_share_logo)
    private val mTvName: TextView = itemView.findViewById(R.id.tv_share_name)
    private val mIvLogoBg: ImageView =itemView.findViewById(R.id.iv_bg)

    fun update(context: Context, itemBean: ShareItemBean) {
        // The theme's B1 colour decides whether a light or a dark translucent tint sits behind the
        // logo.
        val isDark = TyTheme.isDarkColor(TyTheme.B1)
        val color = if (isDark) ColorUtil.getColor(
                Color.WHITE, 0.1f) else ColorUtil.getColor(Color.BLACK, 0.05f)
        val version = Build.VERSION.SDK_INT
        // backgroundTintList exists only from API 21 on. Older devices get an image alpha instead,
        // and the colour computed above is not used on that path.
        if (version >= 21) {
            mIvLogoBg.backgroundTintList = ColorStateList.valueOf(color)
        } else {
            mIvLogoBg.imageAlpha = if (isDark) 25 else 12
        }

        mTvName.setText(itemBean.stringId)
        val res = ContextCompat.getDrawable(itemView.context, itemBean.drawableId)
        // The logo is set as a background rather than an image, which is why the tinting below
        // goes through backgroundTintList.
        mIvLogo.background = res
        if (itemBean.isFollowByTheme && version >= 21) {
            mIvLogo.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.family_themed_dialog_title_color))
        } else if (version >= 21) {
            mIvLogo.backgroundTintList = null
        }
        // The listener is replaced on every bind, so a recycled row reports its current item's
        // type.
        itemView.setOnClickListener { v -> mListener.onShareItemClick(itemBean.type) }
    }

}
