/*
 * Shows device types as tabs above a ViewPager2 of DeviceCategoryFragment pages, with a built-in
 * "hot products" entry (type number 0) always first. onCreate reads the room id, gets the view
 * model, observes selectedId so each change triggers a device-list fetch, requests the types, and
 * seeds typeList before initView wires the tabs and pager. When types arrive, updateTabs rebuilds
 * both the tab views and typeList from the same prepended list. A tab selection maps its index
 * into that list, updates selectedId only when the type number differs, and moves the pager.
 */
package com.obtefen.geeksmarthome.activity.device

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.adapter.ChooseDeviceListAdapter
import com.obtefen.geeksmarthome.databinding.ActivityDeviceChooseBinding
import com.obtefen.geeksmarthome.databinding.ItemTabDeviceTypeBinding
import com.obtefen.geeksmarthome.fragment.DeviceCategoryFragment
import com.obtefen.geeksmarthome.repository.entity.DeviceTypeBean
import com.obtefen.geeksmarthome.viewmodel.DeviceTypeListViewModel
import com.obtefen.geeksmarthome.viewmodel.helper.viewModels
import org.hg.library.utils.StatusBarUtils

class DeviceCategoryActivity : AppCompatActivity() {

    lateinit var binding: ActivityDeviceChooseBinding

    lateinit var deviceTypeModel: DeviceTypeListViewModel

    var adapter: ChooseDeviceListAdapter? = null

    var roomId: Long = 0

    lateinit var typeList: List<DeviceTypeBean>

    val selectedId = MutableLiveData(0)

    companion object {

        // With no roomId the extra is left unset, so onCreate reads -1.
        fun start(context: Context, roomId: Long? = null) {
            val intent = Intent(context, DeviceCategoryActivity::class.java)
            if (roomId != null) {
                intent.putExtra("roomId", roomId)
            }
            context.startActivity(intent)
        }

        private fun updateTabs(
            binding: ActivityDeviceChooseBinding,
            activity: DeviceCategoryActivity,
            it: List<DeviceTypeBean>?
        ) {
            // Old tab views are cleared first, so repeated emissions replace the tabs instead of
            // adding duplicates.
            binding.tabLayout.removeAllViews()
            activity.typeList = activity.prependHotProducts(it)
            activity.typeList.forEach {
                ItemTabDeviceTypeBinding.inflate(activity.layoutInflater, binding.tabLayout, false)
                    .apply {
                        this.title.text = it.equipmentTypeName
                        binding.tabLayout.addView(this.root)
                    }
            }
            // typeList is reassigned before this call, so getItemCount already reports the new
            // size.
            binding.viewPager.adapter?.notifyDataSetChanged()
        }

        private fun onSelectedIdChanged(activity: DeviceCategoryActivity, typeId: Int) {
            // Runs for each selectedId change, including the initial value 0 when the observer
            // first becomes active.
            activity.deviceTypeModel.fetchDeviceList(typeId)
        }
    }

    fun initView() {
        binding.apply {
            tabLayout.apply {
                tabIndicator.q1(WRAP_CONTENT)
                // Converts 95 dp to pixels; adding 0.5 before toInt rounds to the nearest pixel,
                // e.g. density 1.5 gives 142.5 + 0.5 = 143.
                tabIndicator.n1((TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    95f,
                    resources.displayMetrics
                ) + 0.5f).toInt())
                tabIndicator.s1(0)
                tabIndicator.k1(true)
                tabIndicator.p1(9)
                configTabLayoutConfig {
                    // Makes the selected tab's title bold in the main font color and resets the
                    // previously selected view, when there is one, to normal grey text.
                    onSelectViewChange = { itemView, selectViewList, reselect, fromUser ->
                        ItemTabDeviceTypeBinding.bind(selectViewList.first()).apply {
                            title.setTextColor(this@DeviceCategoryActivity.resources.getColor(R.color.geek_font_color))
                            title.setTypeface(null, Typeface.BOLD)
                        }
                        itemView?.let {
                            ItemTabDeviceTypeBinding.bind(it).apply {
                                title.setTextColor(this@DeviceCategoryActivity.resources.getColor(R.color.color_666666))
                                title.setTypeface(null, Typeface.NORMAL)
                            }
                        }
                    }
                    // The index is resolved against a fresh prepended list, so index 0 is the hot
                    // entry with type number 0. The equality check avoids re-notifying
                    // selectedId's observer, which would fetch the same list again.
                    onSelectIndexChange = { fromIndex, selectIndexList, reselect, fromUser ->
                        val typeIndex = selectIndexList.first()
                        val list = prependHotProducts(deviceTypeModel.deviceTypes.value)
                        list.getOrNull(typeIndex)?.let {
                            if (selectedId.value != it.equipmentTypeNo) {
                                selectedId.value = it.equipmentTypeNo
                            }
                        }
                        viewPager.currentItem = typeIndex
                    }
                }
                setupViewPager(ViewPager2Delegate(viewPager, tabLayout))
            }
            viewPager.adapter = object :
                FragmentStateAdapter(this@DeviceCategoryActivity) {
                override fun createFragment(position: Int): Fragment {
                    // Positions past the end fall back to index 0, the hot entry.
                    val bean = typeList[if (position >= typeList.size) 0 else position]
                    return DeviceCategoryFragment.newInstance(
                        bean.equipmentTypeNo,
                        roomId,
                        bean.equipmentTypeName
                    )
                }

                override fun getItemCount(): Int {
                    return typeList.size
                }

            }
            // Registered after the adapter is set, so the notify in updateTabs reaches it.
            deviceTypeModel.deviceTypes.observe(this@DeviceCategoryActivity) {
                updateTabs(
                    binding,
                    this@DeviceCategoryActivity,
                    it
                )
            }
        }
    }

    /**
     * Always returns a new list whose first element is the hot entry; null input gives a
     * one-element list, otherwise the input follows in its order.
     */
    fun prependHotProducts(list: List<DeviceTypeBean>?): List<DeviceTypeBean> {
        val result = mutableListOf<DeviceTypeBean>()
        result.add(DeviceTypeBean(getString(R.string.hot_products), 0, ""))
        list?.let {
            result.addAll(it)
        }
        return result
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled; a successful request 14 also closes this screen
        // with RESULT_OK.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            14 -> {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceChooseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.initStatusBar(this)
        roomId = intent.getLongExtra("roomId", -1)
        deviceTypeModel = viewModels<DeviceTypeListViewModel> { DeviceTypeListViewModel(0) }.value
        selectedId.observe(this@DeviceCategoryActivity) {
            onSelectedIdChanged(this@DeviceCategoryActivity, it)
        }
        deviceTypeModel.fetchDeviceTypes()
        // Gives the pager and tab callbacks a valid one-item list before the device types load.
        typeList = prependHotProducts(null)
        initView()
    }
}
