/*
 * Shows one device category as a two-column grid, using a view model shared with the host
 * activity. Whenever the shared modelsByKey map changes, the fragment looks up the list stored
 * under the key built from its type number. While that key has no entry, the grid is emptied and
 * the loading view is shown. Once the entry exists, its list is submitted and the loading view is
 * hidden. Tapping an item routes to pairing for this fragment's room id.
 */
package com.obtefen.geeksmarthome.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.obtefen.geeksmarthome.adapter.ChooseDeviceListAdapter
import com.obtefen.geeksmarthome.databinding.FragmentDeviceCategoryBinding
import com.obtefen.geeksmarthome.utils.RouteUtil
import com.obtefen.geeksmarthome.viewmodel.DeviceTypeListViewModel

/**
 * The type, room and title travel in the arguments, so a fragment the system recreates keeps them.
 */
class DeviceCategoryFragment : Fragment() {

    companion object {
        fun newInstance(typeNo: Int, roomId: Long, title: String) = DeviceCategoryFragment().apply {
            arguments = bundleOf("typeNo" to typeNo, "roomId" to roomId, "title" to title)
        }
    }

    /**
     * 分类类型
     */
    val typeNo: Int get() = requireArguments().getInt("typeNo")
    val roomId: Long get() = requireArguments().getLong("roomId")
    val title: String get() = requireArguments().getString("title", "")

    private var _binding: FragmentDeviceCategoryBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView; reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    private val viewModel: DeviceTypeListViewModel by activityViewModels()

    var adapter: ChooseDeviceListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeviceCategoryBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun initView() {
        val recyclerView = binding.recyclerView
        adapter = ChooseDeviceListAdapter {
            activity?.also { activity -> RouteUtil.goPair(activity, roomId, it) }
        }
        // The observer is tied to the view lifecycle, so it stops when onDestroyView clears the
        // binding that refreshList writes to.
        viewModel.modelsByKey.observe(viewLifecycleOwner) {
            refreshList()
        }
        recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.sectionTitle.text = title
    }

    fun refreshList() {
        // If the map itself is still null, nothing changes.
        viewModel.modelsByKey.value?.also { models ->
            models[viewModel.buildCacheKey(typeNo)]?.also { list ->
                adapter?.submitList(list)
                binding.loading.visibility = View.GONE
            } ?: let {
                // An empty list clears any items left from an earlier submission while the key is
                // missing.
                adapter?.submitList(emptyList())
                binding.loading.visibility = View.VISIBLE
            }
        }
    }
}
