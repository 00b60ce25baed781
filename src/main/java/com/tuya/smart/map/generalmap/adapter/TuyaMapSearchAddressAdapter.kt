/*
 * Lists map address results in a RecyclerView, either history records or search results. Up to two
 * button rows follow the results: a load-more row, then a clear-history row. The item count and
 * view types come from the list size and two flags, so normal rows always fill positions 0 to
 * size-1 and can be indexed directly. Clicks go to an optional ClickListener along with whether
 * the list shows history. Set isHistoryRecords before setData, because setData uses it to decide
 * whether the clear-history row appears.
 */
package com.tuya.smart.map.generalmap.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tuya.smart.map.bean.TuyaSearchAddressResult
import com.tuya.smart.map.generalmap.R
import com.tuya.smart.map.generalmap.inflate
import com.tuya.smart.widget.TYImageView
import com.tuya.smart.widget.TYTextView

internal class TuyaMapSearchAddressAdapter : RecyclerView.Adapter<TuyaMapSearchAddressAdapter.AddressViewHolder>() {
    /**
     * Backing rows for the normal items; they are replaced only through setData.
     */
    private val items: MutableList<TuyaSearchAddressResult> by lazy {
        mutableListOf()
    }

    /**
     * Chooses history or search wording and icons when rows are bound; changing it does not
     * refresh the list by itself.
     */
    var isHistoryRecords: Boolean = true
    /**
     * Controls the load-more row. Setting it calls no notify method, so the caller must refresh
     * the list.
     */
    var showLoadMoreButton: Boolean = false
    /**
     * Set only by setData: true when showing history and the new data is non-empty.
     */
    private var showClearHistoryButton: Boolean = false
    private var clickListener: ClickListener? = null

    fun setClickListener(listener: ClickListener?) {
        clickListener = listener
    }

    interface ClickListener {
        fun onItemClick(isHistoryRecords: Boolean, item: TuyaSearchAddressResult)
        fun onClearHistoryClick()
        fun onLoadMoreClick(isHistoryRecords: Boolean)
    }

    abstract class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class NormalItemViewHolder(itemView: View) : AddressViewHolder(itemView) {
        val iconView: TYImageView by lazy { itemView.findViewById<TYImageView>(R.id.iconView)!! }
        val nameView: TYTextView by lazy { itemView.findViewById<TYTextView>(R.id.nameView)!! }
        val addressView: TYTextView by lazy { itemView.findViewById<TYTextView>(R.id.addressView)!! }
    }

    class LoadMoreViewHolder(itemView: View) : AddressViewHolder(itemView)
    class ClearHistoryViewHolder(itemView: View) : AddressViewHolder(itemView)

    /**
     * For example, 5 items with both buttons give 7 rows, with load-more at position 5 and
     * clear-history at position 6.
     */
    override fun getItemCount(): Int {
        var total = items.size
        if (showLoadMoreButton) {
            total += 1
        }
        if (showClearHistoryButton) {
            total += 1
        }
        return total
    }

    /**
     * When shown, the clear-history row is always last. Load-more is last when it appears alone,
     * or second to last when both buttons show. With 5 items and only load-more, the count is 6
     * and position 5 is load-more; every other position is a normal item.
     */
    override fun getItemViewType(position: Int): Int {
        val count = itemCount
        if (showClearHistoryButton && position == count - 1) {
            return VIEW_TYPE_CLEAR_HISTORY_BUTTON
        } else if (position == count - 1) {
            if (showClearHistoryButton) {
                return VIEW_TYPE_CLEAR_HISTORY_BUTTON
            } else if(showLoadMoreButton) {
                return VIEW_TYPE_LOAD_MORE_BUTTON
            }
        } else if (position == count - 2 && showClearHistoryButton && showLoadMoreButton) {
            return VIEW_TYPE_LOAD_MORE_BUTTON
        }
        return VIEW_TYPE_NORMAL_ITEM
    }

    /**
     * Replaces all rows and redraws the whole list. An empty history list hides the clear-history
     * row.
     */
    fun setData(data: List<TuyaSearchAddressResult>) {
        items.clear()
        items.addAll(data)
        showClearHistoryButton = isHistoryRecords && data.isNotEmpty()
        notifyDataSetChanged()
    }

    /**
     * Both button types share one layout, whose root must be a TYTextView because onBindViewHolder
     * casts itemView to it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        return when (viewType) {
            VIEW_TYPE_LOAD_MORE_BUTTON ->
                LoadMoreViewHolder(parent.inflate(R.layout.ty_map_search_address_item_bottom_button))
            VIEW_TYPE_CLEAR_HISTORY_BUTTON ->
                ClearHistoryViewHolder(parent.inflate(R.layout.ty_map_search_address_item_bottom_button))
            else ->
                NormalItemViewHolder(parent.inflate(R.layout.ty_map_search_address_item_view))
        }
    }

    /**
     * A new click listener is set on every bind, so it captures the item bound now.
     * isHistoryRecords is read when the click happens.
     */
    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        if (holder is ClearHistoryViewHolder) {
            with((holder.itemView as TYTextView)) {
                setText(R.string.ty_map_search_address_clear_history_records)
            }
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    clickListener?.onClearHistoryClick()
                }
            })
        } else if (holder is LoadMoreViewHolder) {
            with((holder.itemView as TYTextView)) {
                setText(
                        if (isHistoryRecords) {
                            R.string.ty_map_search_address_more_history_records
                        } else {
                            R.string.ty_map_search_address_more_search_results
                        }
                )
            }
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    clickListener?.onLoadMoreClick(isHistoryRecords)
                }
            })
        } else if (holder is NormalItemViewHolder) {
            // Position maps straight into items because button rows only ever follow the items.
            val item = items[position]
            with(holder) {
                iconView.setImageResource(
                        if (isHistoryRecords) {
                            R.drawable.ty_map_search_address_history_icon_16dp
                        } else {
                            R.drawable.ty_map_search_address_location_icon_16dp
                        }
                )
                nameView.setText(item.name)
                with(addressView) {
                    setText(item.address)
                    // Rows with an empty address hide the address line instead of leaving a blank
                    // gap.
                    visibility = if (item.address.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    clickListener?.onItemClick(isHistoryRecords, item)
                }
            })
        }
    }

    companion object {
        private const val VIEW_TYPE_NORMAL_ITEM = 1
        private const val VIEW_TYPE_LOAD_MORE_BUTTON = 2
        private const val VIEW_TYPE_CLEAR_HISTORY_BUTTON = 3
    }
}
