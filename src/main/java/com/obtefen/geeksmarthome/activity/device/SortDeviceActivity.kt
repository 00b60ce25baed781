/*
 * Lets the user reorder home devices in a two-column drag-and-drop grid and saves the new order.
 * The adapter is built from HomeViewModel's shared homeDeviceModelList. When the done button is
 * tapped, the adapter's current list from D() goes through saveSortOrder, which sends one id and
 * tag per device to HomeViewModel.updateSortList. The screen then closes.
 */
package com.obtefen.geeksmarthome.activity.device

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.adapter.SortDeviceListAdapter
import com.obtefen.geeksmarthome.databinding.ActivitySortDeviceBinding
import com.obtefen.geeksmarthome.repository.entity.HomeDeviceModelBean
import com.obtefen.geeksmarthome.repository.entity.HomeDeviceModelType
import com.obtefen.geeksmarthome.repository.entity.SortBean
import com.obtefen.geeksmarthome.viewmodel.HomeViewModel
import org.hg.library.utils.StatusBarUtils

class SortDeviceActivity : AppCompatActivity() {
    private lateinit var binding : ActivitySortDeviceBinding

    private var adapter : SortDeviceListAdapter? = null

    /**
     * The output keeps dataSet's order. Each GEEK, GEEK_AUTH or TUYA item becomes an id string
     * with the tag "geek", "geek-share" or "tuya". Items of other types, or with a null payload
     * for their type, are dropped.
     */
    fun saveSortOrder(dataSet: List<HomeDeviceModelBean>) {
        val list = ArrayList<SortBean>()
        dataSet.forEach {
            when(it.type) {
                HomeDeviceModelType.GEEK -> {
                    it.geek?.let { data ->
                        list.add(SortBean(
                            data.clientEquipmentId.toString(), "geek"
                        ))
                    }
                }
                HomeDeviceModelType.GEEK_AUTH -> {
                    it.geekAuth?.let { data ->
                        list.add(SortBean(
                            data.clientEquipmentAccountId.toString(), "geek-share"
                        ))
                    }
                }
                HomeDeviceModelType.TUYA -> {
                    it.tuya?.let { data ->
                        list.add(SortBean(
                            data.devId.toString(), "tuya"
                        ))
                    }
                }
                else -> {

                }
            }
        }
        // Called even when no items qualified, with an empty list.
        HomeViewModel.updateSortList(list)
    }

    fun initView() {
        binding.list.apply {
            layoutManager = GridLayoutManager(this@SortDeviceActivity, 2)
            // If the shared list is null, no adapter is created, the grid stays empty and the done
            // button only closes the screen.
            val value = HomeViewModel.homeDeviceModelList.value
            value?.let {
                this@SortDeviceActivity.adapter = SortDeviceListAdapter(it)
                setAdapter(this@SortDeviceActivity.adapter)
            }
            orientation = DragDropSwipeRecyclerView.ListOrientation.GRID_LIST_WITH_HORIZONTAL_SWIPING
            b(DragDropSwipeRecyclerView.ListOrientation.DirectionFlag.LEFT)
            b(DragDropSwipeRecyclerView.ListOrientation.DirectionFlag.RIGHT)
        }
        binding.appBar.binding.apply {
            left.visibility = View.GONE
            right.visibility = View.VISIBLE
            right.setImageResource(R.mipmap.geek_sort_done)
            right.setOnClickListener {
                // Saves only when the adapter and its list exist; finish runs either way.
                adapter?.D()?.let {
                    saveSortOrder(it)
                }
                finish()
            }
            // Sets the bar to 56 dp, rounded to whole pixels.
            bar.layoutParams.height = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56f, resources.displayMetrics) + 0.5f).toInt()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySortDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.initStatusBar(this)
        initView()
    }
}
