/*
 * Hosts the signed-in main screen: a three-page ViewPager of home, scenario and mine fragments,
 * with a bottom tab row kept in step by highlightTab. onCreate wires the view. initData then
 * either closes the screen when Sp holds no user, or sets the push alias and reads the launch
 * intent for a version check and a Tuya link or panel action. Later intents repeat that handling
 * and also stash a RouterPresenter, which onResume runs once and clears. Bus events close the
 * screen, open device pages, refresh the device list or set the unread-message flag on the
 * HomeViewModel.
 */
package com.obtefen.geeksmarthome.activity

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.adapter.FragmentListPagerAdapter
import com.obtefen.geeksmarthome.databinding.ActivityMainBinding
import com.obtefen.geeksmarthome.dialog.UpdateVersionDialog
import com.obtefen.geeksmarthome.event.AddDeviceEvent
import com.obtefen.geeksmarthome.event.AddTuyaDeviceEvent
import com.obtefen.geeksmarthome.event.DeviceListChangedEvent
import com.obtefen.geeksmarthome.event.SignOutEvent
import com.obtefen.geeksmarthome.event.TokenExpiredEvent
import com.obtefen.geeksmarthome.fragment.HomeFragment
import com.obtefen.geeksmarthome.fragment.MineFragment
import com.obtefen.geeksmarthome.fragment.ScenarioFragment
import com.obtefen.geeksmarthome.jpush.TagAliasOperatorHelper
import com.obtefen.geeksmarthome.utils.ExceptionUtil
import com.obtefen.geeksmarthome.utils.LocationUtil
import com.obtefen.geeksmarthome.utils.RouteUtil
import com.obtefen.geeksmarthome.utils.Sp
import com.obtefen.geeksmarthome.utils.TuyaUtils
import com.obtefen.geeksmarthome.utils.UpdateUtil
import com.obtefen.geeksmarthome.viewmodel.HomeViewModel
import com.obtefen.geeksmarthome.viewmodel.helper.viewModels
import com.tuya.smart.api.router.UrlRouter
import kotlinx.coroutines.launch
import org.hg.library.event.BaseEvent
import org.hg.library.event.EventReceiver
import org.hg.library.event.EventUtil
import org.hg.library.utils.StatusBarUtils
import org.hg.tuyalibrary.RouterPresenter
import org.hg.tuyalibrary.TuYaPanelApi
import org.hg.tuyalibrary.TuyaApi
import unnamed.Network

class MainActivity : AppCompatActivity(), EventReceiver {

    private lateinit var binding: ActivityMainBinding
    private var routerPresenter: RouterPresenter? = null
    private lateinit var tabItems: List<TabItem>

    val viewModel: HomeViewModel by viewModels()

    companion object {
        // Holds the most recently created MainActivity until it is destroyed; it is null otherwise.
        @SuppressLint("StaticFieldLeak")
        private var instance: MainActivity? = null
        fun getInstance() = instance

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before anything else, so code reached during setup through getInstance already sees
        // this activity; onDestroy clears it only if it still points here.
        instance = this
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventUtil.register(this)
        StatusBarUtils.setupStatusBar(this)
        initView()
        initData()
        // Runs even when initData has already called finish() for a missing user, because finish()
        // does not return from onCreate.
        TuyaUtils.onUserLogin()
    }

    private fun initView() {
        tabItems = listOf(
            TabItem(
                R.string.home, R.mipmap.geek_tab_home, R.mipmap.geek_tab_home_selected,
                HomeFragment(), binding.homeTab
            ),
            TabItem(
                R.string.scenario, R.mipmap.geek_tab_scene, R.mipmap.geek_tab_scene_selected,
                ScenarioFragment.newInstance(), binding.sceneTab
            ),
            TabItem(
                R.string.me, R.mipmap.geek_tab_mine, R.mipmap.geek_tab_mine_selected,
                MineFragment(), binding.mineTab
            )
        )

        binding.viewPager.adapter = FragmentListPagerAdapter(
            supportFragmentManager, tabItems.map { it.getFragment() }
        )
        // With three pages, a limit equal to the page count keeps every tab's fragment alive, so
        // switching tabs does not rebuild them.
        binding.viewPager.offscreenPageLimit = tabItems.size
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                highlightTab(position)
            }
        })
        // The page-change listener does not report the initial page, and highlightTab is the only
        // place the tab click listeners are set, so this first call is needed for both.
        highlightTab(0)
    }

    private fun handleIntent(intent: Intent) {
        // A missing "flag" extra reads as 0, so a plain launch checks for updates while an intent
        // carrying any nonzero flag skips the check.
        if (intent.getIntExtra("flag", 0) == 0) {
            checkVersion()
        }
    }

    private fun checkVersion() {
        // Failures in the network call or the version comparison go to the handler from
        // ExceptionUtil, and the job is cancelled with this activity's lifecycle.
        lifecycleScope.launch(ExceptionUtil.createHandler()) {
            val api = Network.systemService
            val bean = api.getLatestAppVersion()
            val currentVersion = UpdateUtil.getVersionName(this@MainActivity)
            // The dialog appears only when UpdateUtil.isVersionOlder reports the installed version
            // name against the server's versionNumber.
            if (UpdateUtil.isVersionOlder(currentVersion, bean.versionNumber)) {
                UpdateVersionDialog(this@MainActivity, bean).show()
            }
        }
    }

    /**
     * 天气
     */
    private fun fetchWeather() {
        lifecycleScope.launch(ExceptionUtil.createHandler()) {
            // A null location skips the request; the coordinates are narrowed from Double to Float
            // for the view model.
            LocationUtil.getLocation(this@MainActivity)?.let {
                viewModel.fetchWeather(it.latitude.toFloat(), it.longitude.toFloat())
            }
        }
    }

    //tuya
    private fun handleTuyaAction(intent: Intent) {
        val tuyaAction = intent.getStringExtra("tuyaAction")
        val tuyaUrl = intent.getStringExtra("tuyaUrl")
        val tuyaDevId = intent.getStringExtra("tuyaDevId")
        // Only the values "link" and "panel" do anything, and each needs its own non-empty extra;
        // any other value falls through to the notification cancel.
        if (!TextUtils.isEmpty(tuyaAction)) {
            if (tuyaAction == "link") {
                if (!TextUtils.isEmpty(tuyaUrl)) {
                    UrlRouter.execute(this, tuyaUrl)
                }
            } else if (tuyaAction == "panel") {
                if (!TextUtils.isEmpty(tuyaDevId)) {
                    TuYaPanelApi.openPanel(this, tuyaDevId!!)
                }
            }
        }
        // The fixed notification id is cancelled on every call, whether or not an action was
        // found.
        val nMgR = getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
        nMgR?.cancel(666666)
    }

    private fun initData() {
        // Without a stored user the screen closes, and the alias and intent handling below are
        // skipped.
        val loginUser = Sp.loginUser ?: run {
            finish()
            return
        }
        // The alias is the user's id as a string, the counterpart of the alias LauncherActivity
        // deletes when nobody is signed in.
        TagAliasOperatorHelper.getInstance().setAlias(this, loginUser.id.toString())
        handleIntent(intent)
        handleTuyaAction(intent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 996 is handled, and only the first permission's result decides whether
        // weather is fetched.
        if (requestCode == 996 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fetchWeather()
            }
        }
    }

    private fun highlightTab(current: Int) {
        for ((i, item) in tabItems.withIndex()) {
            // The listeners are reassigned on every call; tapping tab i shows page i without a
            // scroll animation.
            item.getButton().setOnClickListener { binding.viewPager.setCurrentItem(i, false) }
            val isSelected = i == current
            // Example: after a swipe to page 1, the scenario tab gets its selected icon and
            // geek_font_color, while home and me go back to their normal icon and color_999999.
            item.getButton().binding.icon.setImageResource(
                if (isSelected) item.getSelectedImageRes() else item.getImageRes()
            )
            item.getButton().binding.title.apply {
                setText(item.getTitleRes())
                setTextColor(
                    ContextCompat.getColor(
                        this@MainActivity, if (isSelected) R.color.geek_font_color
                        else R.color.color_999999
                    )
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps an older activity's destroy from clearing a newer MainActivity
        // that has already replaced instance.
        if (instance === this) instance = null
        EventUtil.unregister(this)
        // Any Throwable from releasing the Tuya SDK is logged with its stack trace, so teardown
        // continues.
        try {
            TuyaUtils.releaseSdk()
        } catch (e: Throwable) {
            Log.e(MainActivity::class.java.toString(), "onDestroy: ".plus(e.stackTraceToString()))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
        handleTuyaAction(intent)
        // The presenter is only stored here; the navigation runs in onResume, which follows a new
        // intent.
        handleRouterIntent(intent)
    }

    private fun handleRouterIntent(intent: Intent): Boolean {
        routerPresenter = RouterPresenter.fromIntent(intent)
        return routerPresenter != null
    }

    override fun onResume() {
        super.onResume()
        // Each stored presenter navigates at most once, because it is cleared right after.
        routerPresenter?.navigate(this)
        routerPresenter = null
    }

    override fun onEvent(event: BaseEvent?) {
        // SignOut and TokenExpired both close the screen. The unread flag is true when the lock
        // and general unread counts together exceed zero, e.g. 0 + 2 gives true. Any other event
        // type is ignored.
        when (event) {
            is SignOutEvent, is TokenExpiredEvent -> finish()
            is AddDeviceEvent -> RouteUtil.openDeviceController(this, event.deviceBean)
            is DeviceListChangedEvent -> viewModel.fetchAuthDeviceList()
            is com.obtefen.geeksmarthome.event.MessageUnreadChangedEvent -> viewModel.hasUnreadMessage.value =
                com.obtefen.geeksmarthome.utils.LockMessageManager.countUnread() + com.obtefen.geeksmarthome.utils.MessageManager.countUnread() > 0
            is AddTuyaDeviceEvent -> {
                val device = event.device
                // The device is added to the home before its panel is opened.
                TuyaUtils.addDeviceToHome(device)
                RouteUtil.openTuyaPanel(this, device)
            }
        }
    }
}
