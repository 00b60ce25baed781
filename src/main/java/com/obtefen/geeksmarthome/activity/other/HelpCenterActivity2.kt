/*
 * Lists help questions for one device type, grouped under section headers, and opens the detail
 * screen for a tapped question. The DeviceTypeBean arrives as a Serializable extra, and its
 * equipmentTypeNo is passed to the lazily created HelpCenterProblemViewModel. The view model's
 * problems LiveData drives both the loading indicator and the adapter. Each list of QATypeBean is
 * flattened into rows, and a tap looks up the matching QABean by the row key.
 */
package com.obtefen.geeksmarthome.activity.other

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.obtefen.geeksmarthome.adapter.ProblemItem
import com.obtefen.geeksmarthome.adapter.ProblemItemType
import com.obtefen.geeksmarthome.adapter.ProblemListAdapter
import com.obtefen.geeksmarthome.bean.QABean
import com.obtefen.geeksmarthome.bean.QATypeBean
import com.obtefen.geeksmarthome.databinding.ActivityHelpCenter2Binding
import com.obtefen.geeksmarthome.repository.entity.DeviceTypeBean
import com.obtefen.geeksmarthome.viewmodel.HelpCenterProblemViewModel
import com.obtefen.geeksmarthome.viewmodel.helper.viewModels
import java.io.Serializable
import org.hg.library.utils.StatusBarUtils

class HelpCenterActivity2 : AppCompatActivity() {

    lateinit var binding: ActivityHelpCenter2Binding
    /**
     * This is null when the activity is started without the "bean" extra, and then the title stays
     * empty and type number 0 is requested.
     */
    var deviceType: DeviceTypeBean? = null

    companion object {

        fun start(context: Context, bean: DeviceTypeBean) {
            val starter = Intent(context, HelpCenterActivity2::class.java)
            starter.putExtra("bean", bean as Serializable)

            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHelpCenter2Binding.inflate(layoutInflater)

        setContentView(binding.root)

        StatusBarUtils.initStatusBar(this)

        // deviceType must be set before viewModel.value is first read, because the lazy factory
        // reads equipmentTypeNo at that moment.
        deviceType = intent.getSerializableExtra("bean") as DeviceTypeBean?

        val viewModel: Lazy<HelpCenterProblemViewModel> =
            viewModels { HelpCenterProblemViewModel((deviceType?.equipmentTypeNo ?: 0)) }
        binding.appBar.binding.title.text = deviceType?.equipmentTypeName

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val helpHelpCenterActivity2Adapter = ProblemListAdapter {
            // Section rows carry a "section_"-prefixed key and no question, so taps on them are
            // ignored.
            if (it.type != ProblemItemType.ITEM) return@ProblemListAdapter
            // A tap before any problems have arrived, or on a key with no matching question, opens
            // nothing.
            val q = viewModel.value.problems.value?.let { it1 -> findQuestion(it1, it.key) }
                ?: return@ProblemListAdapter
            HelpDetailActivity.start(this, q, deviceType?.equipmentTypeName ?: "")
        }
        binding.recyclerView.adapter = helpHelpCenterActivity2Adapter

        // A null value shows the loading indicator. Any non-null list, even an empty one, hides it
        // and replaces the rows.
        viewModel.value.problems.observe(this) {
            if (it != null) {
                binding.loading.visibility = View.GONE
                helpHelpCenterActivity2Adapter.submitList(toProblemItems(it))
            } else binding.loading.visibility = View.VISIBLE
        }
        viewModel.value.fetchProblemList()

    }

    /**
     * The types and then their problems are searched in list order, and the first problem whose
     * problemId equals the key is returned.
     */
    private fun findQuestion(list: List<QATypeBean>, problemId: String): QABean? {
        list.forEach {
            it.problemList.forEach {
                if (it.problemId == problemId) return it
            }
        }
        return null
    }

    /**
     * Each type adds one SECTION row followed by one ITEM row per problem. For example, type A
     * with two problems and type B with one gives five rows: A, a1, a2, B, b1. The section key is
     * the problemTypeId with a prefix, so it differs from an item key equal to the same number.
     */
    private fun toProblemItems(list: List<QATypeBean>): List<ProblemItem> {
        return buildList {
            list.forEach { type ->
                add(
                    ProblemItem(
                        type.problemTypeName,
                        ProblemItemType.SECTION,
                        "section_" + type.problemTypeId
                    )
                )
                type.problemList.forEach {
                    add(ProblemItem(it.problemTitle, ProblemItemType.ITEM, it.problemId))
                }
            }
        }
    }

}
