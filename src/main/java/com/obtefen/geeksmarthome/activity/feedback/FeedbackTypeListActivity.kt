/*
 * Shows the feedback categories from FeedbackViewModel as a tappable list and links to the
 * feedback history screen. onCreate sets up the app bar button and the RecyclerView, then observes
 * the view model's feedbackTypes before asking it to fetch. Each result is copied into the
 * activity's own feedbackTypes list and the adapter is told to redraw. Each row shows one
 * FeedbackTypeBean, and tapping it opens FeedbackActivity with that bean.
 */
package com.obtefen.geeksmarthome.activity.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.setPadding
import androidx.recyclerview.widget.LinearLayoutManager
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.bean.FeedbackTypeBean
import com.obtefen.geeksmarthome.databinding.ActivityFeedbackTypeListBinding
import com.obtefen.geeksmarthome.viewmodel.FeedbackViewModel
import org.hg.library.adapter.BaseRecyclerViewAdapter
import org.hg.library.adapter.BaseRecyclerViewViewHolder
import org.hg.library.utils.StatusBarUtils

class FeedbackTypeListActivity : AppCompatActivity() {

    lateinit var binding: ActivityFeedbackTypeListBinding

    var adapter: MyAdapter? = null

    /**
     * The observer refills this list in place rather than replacing it, and this same instance is
     * the one handed to MyAdapter.
     */
    val feedbackTypes: MutableList<FeedbackTypeBean> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFeedbackTypeListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        StatusBarUtils.applyDefaultStyle(this)

        // The viewModels delegate scopes the view model to this activity, so it is kept across
        // configuration changes.
        val viewModel: FeedbackViewModel by viewModels()

        binding.appBar.binding.right.visibility = View.VISIBLE
        // Converts 12dp to pixels for all four sides; at density 3.0 that is 36px, and toInt
        // truncates any fraction.
        binding.appBar.binding.right.setPadding(TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            12F,
            resources.displayMetrics
        ).toInt())
        binding.appBar.binding.right.setImageResource(R.mipmap.ic_histories_black)
        binding.appBar.binding.right.setOnClickListener {
            FeedbackHistoriesActivity.startActivity(this)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = MyAdapter(feedbackTypes)
        binding.recyclerView.adapter = adapter

        // A null value shows the loading view over an empty list, while any non-null list hides
        // it, even an empty one.
        viewModel.feedbackTypes.observe(this) {
            feedbackTypes.clear()
            if (it != null) {
                feedbackTypes.addAll(it)
                binding.loading.visibility = View.GONE
            } else {
                binding.loading.visibility = View.VISIBLE
            }
            adapter?.notifyDataSetChanged()
        }

        // Called after the observer is attached, so the fetched result is delivered to it.
        viewModel.fetchFeedbackTypes()
    }

    companion object {

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, FeedbackTypeListActivity::class.java))
        }

    }

    inner class MyAdapter(data: List<FeedbackTypeBean>) : BaseRecyclerViewAdapter<FeedbackTypeBean>(data) {

        override fun createDataViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseRecyclerViewViewHolder<FeedbackTypeBean> {
            return MyViewHolder(parent)
        }

    }

    /**
     * The base class inflates item_common_settings into parent, which lets the lookups in init run
     * straight away.
     */
    inner class MyViewHolder(parent: ViewGroup) : BaseRecyclerViewViewHolder<FeedbackTypeBean>(
        parent,
        R.layout.item_common_settings
    ), View.OnClickListener {

        lateinit var titleView: TextView
        lateinit var dividerView: View

        init {
            titleView = findViewById<TextView>(R.id.tv_text)
            dividerView = findViewById<View>(R.id.divider_bottom)
            // The click is set on the whole row container, not only on the title text.
            findViewById<View>(R.id.container_of_item).setOnClickListener(this)
        }

        override fun onBind() {
            // Throws if the bound item is null.
            titleView.text = item!!.feedbackTypeName
            // Hides the divider on the last row so the list does not end with a separator.
            dividerView.visibility = if (isLast) View.GONE else View.VISIBLE
        }

        override fun onClick(v: View) {
            FeedbackActivity.startActivity(this@FeedbackTypeListActivity, item)
        }
    }

}
