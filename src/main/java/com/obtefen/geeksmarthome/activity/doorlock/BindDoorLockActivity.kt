/*
 * Lists the locks that LockUtil reports as bindable for the device id passed in the "did" extra,
 * and binds the one the user taps. start puts the id in the intent, and init reads it back, fills
 * the adapter and shows the tip view when nothing can be bound. A row tap shows a progress dialog
 * and runs the bind in the activity's lifecycle scope. On success it opens the lock screen for the
 * device and closes this screen. The dialog is dismissed in every case.
 */
package com.obtefen.geeksmarthome.activity.doorlock

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.activity.base.BaseActivity
import com.obtefen.geeksmarthome.databinding.ItemBindLockBinding
import com.obtefen.geeksmarthome.utils.CanBindLockBean
import com.obtefen.geeksmarthome.utils.ExceptionUtil
import com.obtefen.geeksmarthome.utils.LockUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BindDoorLockActivity : BaseActivity() {
    class DeviceListAdapter(
        val onItem: (CanBindLockBean) -> Unit
    ) : ListAdapter<CanBindLockBean, DeviceViewHolder>(DeviceDiffCallback()) {
        override fun onBindViewHolder(
            holder: DeviceViewHolder,
            position: Int
        ) {
            val item = getItem(position)
            holder.binding.tvText.setText(item.name)
            holder.binding.image.loadUrl(item.image)
            // The listener captures the item bound at this moment, so a recycled holder gets a
            // fresh listener for its new item on each bind.
            holder.binding.root.setOnClickListener {
                onItem(item)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): DeviceViewHolder {
            return DeviceViewHolder(
                ItemBindLockBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    @BindView(R.id.recycler_view)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.tip)
    lateinit var tip: View

    override fun init() {
        setTitle(R.string.binding_lock)
        // A missing extra becomes an empty id, which is still passed to getCanBindLocks and
        // openLockForDevice.
        val did = intent.getStringExtra("did").orEmpty()
        // The list is fetched once here, and nothing in this class refreshes it.
        val canBindDeviceList = LockUtil.getCanBindLocks(did)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = DeviceListAdapter {
            showProgressDialog()
            // If bindLock throws, the error goes to ExceptionUtil's handler, the activity stays
            // open and finally still dismisses the dialog.
            lifecycleScope.launch(ExceptionUtil.createHandler()) {
                try {
                    LockUtil.bindLock(it.lockBean)
                    // Opening the lock screen and finishing happen only after bindLock returns
                    // normally.
                    withContext(Dispatchers.Main) {
                        LockUtil.openLockForDevice(this@BindDoorLockActivity, did)
                        finish()
                    }
                } finally {
                    dismissProgressDialog()
                }
            }
        }.apply {
            submitList(canBindDeviceList)
        }
        // The tip is only ever made visible, because the list never changes after this point.
        if (canBindDeviceList.isEmpty()) {
            tip.visibility = View.VISIBLE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_door_lock_bind
    }

    class DeviceViewHolder(val binding: ItemBindLockBinding) : RecyclerView.ViewHolder(binding.root)
    class DeviceDiffCallback : DiffUtil.ItemCallback<CanBindLockBean>() {
        /**
         * Identity and contents both use equality, so DiffUtil treats any changed bean as a
         * removal plus an insertion rather than an update.
         */
        override fun areItemsTheSame(
            oldItem: CanBindLockBean,
            newItem: CanBindLockBean
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CanBindLockBean,
            newItem: CanBindLockBean
        ): Boolean {
            return oldItem == newItem
        }
    }
    companion object {
        fun start(context: Context, devId: String) {
            context.startActivity(Intent(context, BindDoorLockActivity::class.java).apply {
                // The key matches the one init reads the device id from.
                putExtra("did", devId)
            })
        }
    }
}
