/*
 * Shows the device types in a three-column grid and, when one is tapped, opens the help questions
 * for that type. The view model comes from this activity's ViewModelStore. Its deviceTypes
 * LiveData switches the loading indicator and fills the adapter, and the fetch is requested on
 * every onCreate.
 */
package com.obtefen.geeksmarthome.activity.other

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import com.obtefen.geeksmarthome.adapter.DeviceTypeListAdapter
import com.obtefen.geeksmarthome.databinding.ActivityHelpCenter1Binding
import com.obtefen.geeksmarthome.viewmodel.HelpCenterViewModel
import org.hg.library.utils.StatusBarUtils

class HelpCenterProduct : AppCompatActivity() {

    lateinit var binding: ActivityHelpCenter1Binding

    companion object {

        @JvmStatic
        fun startActivity(context: Context) {
            val starter = Intent(context, HelpCenterProduct::class.java)

            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHelpCenter1Binding.inflate(layoutInflater)

        setContentView(binding.root)

        StatusBarUtils.initStatusBar(this)

        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)

        val typeListAdapter = DeviceTypeListAdapter {
            HelpCenterActivity2.start(this, it)
        }
        binding.recyclerView.adapter = typeListAdapter

        // The view model is created through the default factory and kept in this activity's store,
        // so it survives configuration changes, though onCreate still calls fetchDeviceTypes
        // again.
        val viewModel = ViewModelLazy(
            HelpCenterViewModel::class,
            { viewModelStore },
            { defaultViewModelProviderFactory })

        // A null value shows the loading indicator, and a non-null list is submitted and then
        // hides it.
        viewModel.value.deviceTypes.observe(this) {
            if (it != null) {
                typeListAdapter.submitList(it)
                binding.loading.visibility = View.GONE
            } else binding.loading.visibility = View.VISIBLE
        }
        viewModel.value.fetchDeviceTypes()
    }

}
