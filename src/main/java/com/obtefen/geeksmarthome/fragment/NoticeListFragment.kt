/*
 * Shows one message list, system or device as picked by the boolean argument from newInstance, and
 * reloads it every time the fragment resumes. The list view observes the chosen LiveData and
 * switches between a loading view, an empty view and the rows. A row tap opens the detail screen.
 * The adapter's second callback deletes that one message while a loading dialog is shown.
 */
package com.obtefen.geeksmarthome.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obtefen.geeksmarthome.activity.notice.NoticeDetailActivity
import com.obtefen.geeksmarthome.adapter.MessageListAdapter
import com.obtefen.geeksmarthome.bean.MessageBean
import com.obtefen.geeksmarthome.databinding.FragmentNoticeListBinding
import com.obtefen.geeksmarthome.utils.DialogUtil
import com.obtefen.geeksmarthome.utils.ExceptionUtil
import com.obtefen.geeksmarthome.viewmodel.MessageViewModel
import kotlinx.coroutines.launch

/**
 * Its list, device or system messages, travels in the arguments; the loader and the list source
 * are the message view model's for that list. This fragment only calls fetch and renders what
 * liveData emits.
 */
class NoticeListFragment : Fragment() {

    companion object {
        fun newInstance(system: Boolean) = NoticeListFragment().apply {
            arguments = bundleOf("system" to system)
        }
    }

    private val viewModel: MessageViewModel by activityViewModels()
    /**
     * Read from the arguments on every access, so requireArguments throws if the fragment was
     * built without the bundle that newInstance sets.
     */
    private val system get() = requireArguments().getBoolean("system")
    /**
     * A bound function reference picked on each access, so it always matches the current argument.
     */
    val fetch: () -> Unit
        get() = if (system) viewModel::fetchSystemMessageList else viewModel::fetchDeviceMessageList
    /**
     * Comes from getters on the MessageViewModel companion rather than the activity-scoped
     * instance, so the data is not tied to one fragment.
     */
    val liveData: LiveData<List<MessageBean>>
        get() = if (system) MessageViewModel.getSystemMessageData() else MessageViewModel.getDeviceMessageData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentNoticeListBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(layoutInflater.context)
        val adapter = MessageListAdapter({
            activity?.let { activity -> NoticeDetailActivity.startActivity(activity, it) }
        }, {
            activity?.let { activity ->
                val showLoading = DialogUtil.showLoadingForActivity(activity, true)
                // The finally block dismisses the dialog even when deleteMessage throws; the
                // exception then goes to the handler from ExceptionUtil.
                lifecycleScope.launch(ExceptionUtil.createHandler()) {
                    try {
                        viewModel.deleteMessage(listOf(it.messageId))
                    } finally {
                        showLoading.dismiss()
                    }
                }
            }
        })
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed, not
        // the fragment.
        liveData.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
            // A null list means the messages have not been loaded yet
            if (list == null) {
                binding.loadingView.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE
            } else {
                binding.loadingView.visibility = View.GONE
                // A loaded but empty list shows the empty view; for example an empty system list
                // hides both the loading view and the rows.
                if (list.isEmpty()) {
                    binding.emptyView.visibility = View.VISIBLE
                } else {
                    binding.emptyView.visibility = View.GONE
                }
            }
        }
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list reloads after returning from the detail screen or
        // after a delete.
        fetch()
    }
}
