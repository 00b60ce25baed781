/*
 * Shows the notice screen: a tab layout and a ViewPager2 with two NoticeListFragment pages,
 * created with false and true. The two are linked through ViewPager2Delegate. Selecting a tab
 * makes its label bold, moves the pager and rechecks the right arrow. The LiveData observer on the
 * device message list runs the same check whenever the data changes. The left arrow closes the
 * screen and the right arrow opens NoticeEditActivity.
 */
package com.obtefen.geeksmarthome.activity.notice

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.obtefen.geeksmarthome.bean.MessageBean
import com.obtefen.geeksmarthome.databinding.ActivityNoticeBinding
import com.obtefen.geeksmarthome.fragment.NoticeListFragment
import com.obtefen.geeksmarthome.utils.RouteUtil
import com.obtefen.geeksmarthome.viewmodel.MessageViewModel
import org.hg.library.utils.StatusBarUtils

class NoticeActivity : AppCompatActivity() {

    lateinit var binding: ActivityNoticeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNoticeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        StatusBarUtils.applyStatusBar(this)

        binding.leftArrow.setOnClickListener { onBackClick(it) }
        binding.rightArrow.setOnClickListener { onAddClick(it)}

        binding.tabLayout.configTabLayoutConfig {

            // Makes the newly selected label bold and returns the previous one, which is null on
            // the first selection, to normal; every tab view is cast to TextView.
            onSelectViewChange = { v, sl, _, _ ->
                (sl.first() as TextView).setTypeface(null, Typeface.BOLD)
                v?.let { (it as TextView).setTypeface(null, Typeface.NORMAL) }
            }

            // Reads the LiveData's current value directly, so switching tabs updates the arrow
            // from data already loaded instead of waiting for a new emission.
            onSelectIndexChange = { _, sl, _, _ ->
                val tag = sl.first()

                // 右侧箭头显示
                updateRightVisibility(
                    binding.rightArrow,
                    tag,
                    MessageViewModel.getDeviceMessageData().value
                )

                // 同步 ViewPager2
                binding.viewPager.setCurrentItem(tag)
            }
        }

        // 观察 LiveData
        MessageViewModel.getDeviceMessageData().observe(this) { list ->
            onMessagesChanged(binding,list)
        }

        // 绑定 ViewPager2
        binding.tabLayout.setupViewPager(
            ViewPager2Delegate(binding.viewPager, binding.tabLayout)
        )

        // Fragment + ViewModel LiveData
        val fragments = listOf(
            NoticeListFragment.newInstance(false),
            NoticeListFragment.newInstance(true)
        )

        // Hands out the two prebuilt fragments by position, so page 0 is the list created with
        // false and page 1 the one with true.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int) = fragments[position]
            override fun getItemCount() = fragments.size
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers use NoticeActivity.startActivity(context) without going
         * through Companion.
         */
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, NoticeActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun onBackClick(view: View) {
        RouteUtil.close(this)
    }

    private fun onAddClick(view: View) {
        NoticeEditActivity.startActivity(this)
    }

    // 右侧箭头显示和隐藏
    private fun onMessagesChanged(
        binding: ActivityNoticeBinding,
        list: List<MessageBean>?
    ) {
        // Uses the tab that is selected now, so new data that arrives while tab 1 is showing
        // leaves the arrow hidden.
        val currentTag = binding.tabLayout.currentItemIndex
        updateRightVisibility(binding.rightArrow, currentTag, list)
    }
    fun updateRightVisibility(
        rightView: View,
        currentTag: Int,
        deviceMessages: List<MessageBean>?
    ) {
        // For example, tag 0 with three messages shows the arrow, tag 0 with a null or empty list
        // hides it, and tag 1 always hides it; GONE also frees the arrow's layout space.
        if (currentTag != 0 || deviceMessages.isNullOrEmpty()) {
            rightView.visibility = View.GONE
        } else {
            rightView.visibility = View.VISIBLE
        }
    }
}
