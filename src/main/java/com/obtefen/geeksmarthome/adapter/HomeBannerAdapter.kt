/*
 * Feeds BannerBean images into a youth Banner carousel. Each page is an ImageView built in code,
 * Coil loads imgUrl into it, and a tap hands the bean to the optional onItem callback.
 */
package com.obtefen.geeksmarthome.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.obtefen.geeksmarthome.repository.entity.BannerBean
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(
    data: List<BannerBean> = emptyList(),
    private val onItem: ((BannerBean) -> Unit)? = null
) : BannerAdapter<BannerBean, HomeBannerAdapter.BannerViewHolder>(data) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // No layout is inflated: the view fills the page and center-crops, so images of any aspect
        // ratio cover it.
        return BannerViewHolder(ImageView(parent.context).apply {
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        })
    }

    override fun onBindView(holder: BannerViewHolder, data: BannerBean, position: Int, size: Int) {
        holder.imageView.load(data.imgUrl)
        holder.imageView.setOnClickListener {
            // When no callback is given, a tap does nothing.
            onItem?.invoke(data)
        }
    }

    inner class BannerViewHolder(val imageView: ImageView) :
        RecyclerView.ViewHolder(imageView)
}
