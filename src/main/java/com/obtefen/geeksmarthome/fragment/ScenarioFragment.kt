/*
 * Shows scenes and automations as two ScenarioView pages in a ViewPager with a MagicIndicator tab
 * strip: index 0 holds scenes and index 1 holds automations. The sort and add buttons choose their
 * target screen from the current page index. Scene events refresh both pages and may set
 * needRefresh. While needRefresh is true, each onResume reloads the scene list through TuyaUtils,
 * which leads to further list events.
 */
package com.obtefen.geeksmarthome.fragment

import android.view.View
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.activity.scene.AddAutomationScenarioActivity
import com.obtefen.geeksmarthome.activity.scene.AddScenarioActivity
import com.obtefen.geeksmarthome.activity.scene.SortScenarioListActivity
import com.obtefen.geeksmarthome.adapter.MyMagicIndicatorNavigator
import com.obtefen.geeksmarthome.event.CreateSceneEvent
import com.obtefen.geeksmarthome.event.DeleteSceneEvent
import com.obtefen.geeksmarthome.event.GetTuyaSceneListEvent
import com.obtefen.geeksmarthome.event.ModifySceneEvent
import com.obtefen.geeksmarthome.utils.TuyaUtils
import com.obtefen.geeksmarthome.view.ScenarioView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import org.hg.library.adapter.SimpleViewPagerAdapter
import org.hg.library.event.BaseEvent

class ScenarioFragment : BaseFragment() {
    companion object {
        fun newInstance() = ScenarioFragment()
    }

    private var scenarioView : ScenarioView? = null
    private var automationView : ScenarioView? = null
    /**
     * Set by scene events. In the code shown, only onResume reads it.
     */
    private var needRefresh = false

    @BindView(R.id.magic_indicator)
    lateinit var magicIndicator : MagicIndicator
    @BindView(R.id.view_pager)
    lateinit var viewPager : ViewPager


    override fun getLayoutId(): Int {
        return R.layout.fragment_scenario
    }

    override fun initData() {
        // Pages and titles are added in the same order, so the title at index i names page i. The
        // button handler depends on scenes being 0 and automations 1.
        val fragmentList = ArrayList<View>()
        val nameList = ArrayList<String>()
        scenarioView = ScenarioView(activity, false).apply {
            fragmentList.add(this)
            nameList.add(getString(R.string.scenario))
        }
        automationView = ScenarioView(activity, true).apply {
            fragmentList.add(this)
            nameList.add(getString(R.string.automation))
        }
        val adapter = SimpleViewPagerAdapter(fragmentList)
        viewPager.adapter = adapter
        // All three colour arguments are the same resource, so the tabs use one font colour.
        val commonNavigator = MyMagicIndicatorNavigator(
            viewPager, nameList, true, this.resolveColor(R.color.geek_font_color),
            this.resolveColor(R.color.geek_font_color), this.resolveColor(R.color.geek_font_color)
        )
        magicIndicator.setNavigator(commonNavigator)
        // Keeps the tab highlight in step with swipes and page changes.
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    @OnClick(R.id.btn_sort_manager, R.id.btn_add)
    fun onClick(v: View) {
        // Ignores repeated taps that arrive too quickly, so a double tap does not start two
        // screens.
        if (isRapidClick()) {
            return
        }
        when (v.id){
            R.id.btn_sort_manager -> {
                // Passes true only when the automation page, index 1, is showing.
                SortScenarioListActivity.startActivity(activity, viewPager.currentItem == 1)
            }
            R.id.btn_add -> {
                if(viewPager.currentItem == 0) {
                    AddScenarioActivity.startActivity(activity)
                } else {
                    AddAutomationScenarioActivity.startActivity(activity)
                }
            }
        }

    }

    override fun onEvent(event: BaseEvent) {
        if(event is GetTuyaSceneListEvent) {
            // Skips the refresh once the fragment is destroyed, since the list event can arrive
            // after that.
            if(isDestroyed) return
            // A list result with useDefault false also marks the list for reload on the next
            // resume.
            if (!event.useDefault) {
                needRefresh = true
            }
            scenarioView?.refresh()
            automationView?.refresh()
        } else if (event is CreateSceneEvent || event is ModifySceneEvent || event is DeleteSceneEvent) {
            scenarioView?.refresh()
            automationView?.refresh()
            needRefresh = true
        }
    }

    override fun onResume() {
        super.onResume()
        // When the flag is set, resuming from the add or sort screens asks TuyaUtils for a fresh
        // scene list.
        if(needRefresh){
            TuyaUtils.loadSceneList()
        }
    }
}
