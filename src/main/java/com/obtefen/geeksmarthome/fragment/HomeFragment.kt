/*
 * Builds the home screen: a header with the user name, date, weather and a message dot, an ad
 * banner, and a two-column device grid that always ends with an add tile. onCreateView inflates
 * the binding, then initData starts the device, lock, lock-message and banner loads, and initView
 * wires click listeners and LiveData observers tied to viewLifecycleOwner. Data from
 * HomeViewModel, MessageViewModel and UserViewModel reaches the screen only through those
 * observers, which write into the shared homeBinding. Each published device list is also scanned
 * for Tuya Bluetooth devices, and those not connected are asked to connect. onResume re-requests
 * weather, devices and messages, and onDestroyView drops the binding.
 */
package com.obtefen.geeksmarthome.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.obdevel.storage.Storage
import com.obtefen.geeksmarthome.activity.device.ChooseDeviceTypeActivity
import com.obtefen.geeksmarthome.activity.device.DeviceCategoryActivity
import com.obtefen.geeksmarthome.activity.device.SortDeviceActivity
import com.obtefen.geeksmarthome.activity.mall.MallActivity
import com.obtefen.geeksmarthome.activity.notice.NoticeActivity
import com.obtefen.geeksmarthome.activity.other.HelpCenterProduct
import com.obtefen.geeksmarthome.activity.other.WeatherActivity
import com.obtefen.geeksmarthome.activity.other.WebViewActivity
import com.obtefen.geeksmarthome.adapter.HomeBannerAdapter
import com.obtefen.geeksmarthome.adapter.HomeDeviceListAdapter
import com.obtefen.geeksmarthome.bean.MessageBean
import com.obtefen.geeksmarthome.bean.UserBean
import com.obtefen.geeksmarthome.databinding.FragmentHomeBinding
import com.obtefen.geeksmarthome.repository.entity.BannerBean
import com.obtefen.geeksmarthome.repository.entity.HomeDeviceModelBean
import com.obtefen.geeksmarthome.repository.entity.HomeDeviceModelType
import com.obtefen.geeksmarthome.repository.entity.WeatherBean
import com.obtefen.geeksmarthome.utils.AskForPermission
import com.obtefen.geeksmarthome.utils.DateUtil
import com.obtefen.geeksmarthome.utils.ExceptionUtil
import com.obtefen.geeksmarthome.utils.LocationUtil
import com.obtefen.geeksmarthome.utils.LockMessageManager
import com.obtefen.geeksmarthome.utils.LockUtil
import com.obtefen.geeksmarthome.utils.MinDurationInvoker
import com.obtefen.geeksmarthome.utils.RouteUtil
import com.obtefen.geeksmarthome.utils.TuyaUtils
import com.obtefen.geeksmarthome.view.BannerIndicator
import com.obtefen.geeksmarthome.viewmodel.HomeViewModel
import com.obtefen.geeksmarthome.viewmodel.MessageViewModel
import com.obtefen.geeksmarthome.viewmodel.UserViewModel
import com.tuya.sdk.ble.core.open.TuyaBleManager
import com.tuya.smart.android.ble.builder.BleConnectBuilder
import kotlinx.coroutines.launch
import org.hg.library.utils.UIUtils

//首页
class HomeFragment : Fragment() {

    /**
     * Both view models are scoped to the host activity, so other fragments of the same activity
     * share their LiveData with this screen.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()
    private val messageViewModel: MessageViewModel by activityViewModels()
    /**
     * Built with 60 * 1000 ms; onResume passes only the weather and authorized-device fetches
     * through it, not the other requests.
     */
    private val refreshInvoker = MinDurationInvoker(60 * 1000L)
    private var _homeBinding: FragmentHomeBinding? = null
    /**
     * Non-null view of _homeBinding: it throws if read before onCreateView has set it or after
     * onDestroyView has cleared it, including from callbacks that run late.
     */
    private val homeBinding get() = _homeBinding!!
    /**
     * Kept as a field so the device-list observer can submit lists after initView has returned.
     */
    private var deviceListAdapter: HomeDeviceListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _homeBinding = FragmentHomeBinding.inflate(inflater, container, false)
        // initData runs before initView, so loads may already be in flight before the observers
        // that display them are registered; LiveData still delivers the latest value once
        // observed.
        initData()
        initView()
        return homeBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment instance may live on; homeBinding must
        // not be touched after this point.
        this._homeBinding = null
    }

    override fun onResume() {
        super.onResume()
        refreshInvoker.invokeThrottled {
            lifecycleScope.launch(ExceptionUtil.createHandler()) {
                // Yields null when the fragment is detached or no location is returned, and in
                // both cases no weather fetch is made.
                val location = activity?.let { LocationUtil.getLocation(it) }
                if (location != null) {
                    // Coordinates are narrowed from Double to Float before the fetch.
                    homeViewModel.fetchWeather(location.latitude.toFloat(), location.longitude.toFloat())
                }
            }
            homeViewModel.fetchAuthDeviceList()
        }
        // These requests sit outside the refreshInvoker block, so they are issued on every resume.
        homeViewModel.fetchDeviceList()

        TuyaUtils.refreshHomeIfNeeded()
        messageViewModel.fetchDeviceMessageList()
        messageViewModel.fetchSystemMessageList()
    }

    fun initData() {
        // Called on the HomeViewModel class rather than the activity-scoped instance; its result
        // is read in initView from the class-level homeDeviceModelList.
        HomeViewModel.refreshHomeDeviceList()
        LockUtil.fetchLockList()
        LockMessageManager.refreshIfNeeded()
        homeViewModel.fetchBannerList()
    }

    fun initView() {
        // 顶部留出状态栏高度
        val statusBarHeight = UIUtils.getStatusBarHeight(context)
        // Only the top padding is replaced, with the status bar height, so the header starts below
        // the status bar; the other three paddings are kept.
        homeBinding.appBarLayout.setPadding(
            homeBinding.appBarLayout.paddingLeft,
            statusBarHeight,
            homeBinding.appBarLayout.paddingRight,
            homeBinding.appBarLayout.paddingBottom
        )
        homeBinding.weatherContainer.setOnClickListener { onWeatherClick(it) }
        // Observing the class-level UserViewModel.loginUserLiveData updates the name whenever the
        // logged-in user changes.
        UserViewModel.loginUserLiveData.observe(viewLifecycleOwner, { showUserNickname(homeBinding, it) })


        // 广告栏设置
        homeBinding.banner.setLoopTime(5000)
        // Together with setLoopTime(5000), the banner advances every 5000 ms and each page change
        // is animated over 500 ms.
        homeBinding.banner.setScrollTime(500)
        val indicator = BannerIndicator(homeBinding.banner.context)
        homeBinding.banner.setIndicator(indicator)
        // 设置广告栏生命周期
        homeBinding.banner.addBannerLifecycleObserver(viewLifecycleOwner)
        // 设置缓存过的值
        homeBinding.banner.layoutParams.height = Storage.getInt("homeADHeight", homeBinding.banner.layoutParams.height)
        // 创建Adpater
        val adapter = HomeBannerAdapter() { bannerBean: BannerBean ->
            RouteUtil.openLink(homeBinding.banner.context, bannerBean.link) }
        // 监听广告栏数据的刷新
        homeViewModel.bannerList.observe(viewLifecycleOwner, { showBanners(homeBinding, adapter, it) })
        // 设置Adapter
        homeBinding.banner.setAdapter(adapter)

        // 设备列表
        homeBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        // Takes two callbacks: the first opens SortDeviceActivity for any tile except the add
        // tile, and the second routes by tile type.
        deviceListAdapter = HomeDeviceListAdapter(
            { item: HomeDeviceModelBean ->
                if (item.type != HomeDeviceModelType.ADD) {
                    context?.let {
                        it.startActivity(Intent(it, SortDeviceActivity::class.java))
                    }
                }
            },
            { item: HomeDeviceModelBean, isEditing: Boolean? ->
                activity?.let {
                    // Only true counts as editing, so a null or false isEditing opens the
                    // controller or panel. For example, a GEEK tile with isEditing = null opens
                    // the device controller, not its settings. Types not listed here do nothing.
                    when (item.type) {
                        HomeDeviceModelType.ADD -> {
                            openDeviceCategory(it)
                        }
                        HomeDeviceModelType.GEEK -> {
                            // A tile whose matching bean is null is ignored, even if its type
                            // matches.
                            item.geek?.let { geekDeviceBean ->
                                if (isEditing == true) {
                                    RouteUtil.openDeviceSettings(it, geekDeviceBean)
                                } else {
                                    RouteUtil.openDeviceController(it, geekDeviceBean)
                                }
                            }
                        }
                        HomeDeviceModelType.GEEK_AUTH -> {
                            item.geekAuth?.let { geekAuthBean ->
                                if (isEditing == true) {
                                    RouteUtil.openShareSettings(it, geekAuthBean)
                                } else {
                                    RouteUtil.openAuthDeviceController(it, geekAuthBean)
                                }
                            }
                        }
                        HomeDeviceModelType.TUYA -> {
                            item.tuya?.let { tuyaDeviceBean ->
                                if (isEditing == true) {
                                    RouteUtil.openTuyaDeviceSettings(it, tuyaDeviceBean)
                                } else {
                                    RouteUtil.openTuyaPanel(it, tuyaDeviceBean)
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }


            })
        homeBinding.recyclerView.adapter = deviceListAdapter
        // Each new list goes through showDeviceList, which appends the add tile and starts
        // Bluetooth connections.
        HomeViewModel.homeDeviceModelList.observe(viewLifecycleOwner, { showDeviceList(it) })

        homeBinding.dateText.text = DateUtil.getDateText()
        homeBinding.serviceBtn.setOnClickListener { onHelpCenterClick(it) }
        homeBinding.messageBtn.setOnClickListener { onNoticeClick(it) }
        // This observer and the two message-list observers below all write to the same messageDot,
        // so whichever fires last decides its visibility.
        homeViewModel.hasUnreadMessage.observe(viewLifecycleOwner, {
            updateMessageDotVisibility(homeBinding, it)
        })
        // The listener returns without action while the fragment has no activity; the other button
        // handlers guard the same way.
        homeBinding.addBtn.setOnClickListener { ChooseDeviceTypeActivity.startActivity(activity ?: return@setOnClickListener) }
        homeBinding.mallBtn.setOnClickListener { onMallClick(it) }
        homeBinding.menuBtn.setOnClickListener { onHelpVideoClick(it) }
        homeBinding.couponBtn.setOnClickListener { onEmptyClick(it) }

        // weather is read from the HomeViewModel class, while onResume fetches it through the
        // activity-scoped instance.
        HomeViewModel.weather.observe(viewLifecycleOwner, { showWeather(it) })
        MessageViewModel.getDeviceMessageData().observe(viewLifecycleOwner, { updateDeviceMessageDot(homeBinding, it) })
        MessageViewModel.getSystemMessageData().observe(viewLifecycleOwner, { updateSystemMessageDot(homeBinding, it) })
    }

    private fun updateDeviceMessageDot(binding: FragmentHomeBinding, messageList: List<MessageBean>?) {
        // Pairs the fresh device list with the system list's current value, so one dot reflects
        // both sources.
        val systemMessageList = MessageViewModel.getSystemMessageData().value
        updateMessageDot(binding.messageDot, messageList, systemMessageList)
    }

    private fun updateSystemMessageDot(binding: FragmentHomeBinding, messageList: List<MessageBean>?) {
        val deviceMessageList = MessageViewModel.getDeviceMessageData().value
        updateMessageDot(binding.messageDot, deviceMessageList, messageList)
    }

    /**
     * Shows the dot if either list holds at least one unread message; a null or empty list counts
     * as having none. With five read device messages and one unread system message, the dot is
     * VISIBLE.
     */
    private fun updateMessageDot(
        messageDot: View,
        deviceMessageList: List<MessageBean>?,
        systemMessageList: List<MessageBean>?
    ) {
        val deviceMessageNotRead = deviceMessageList?.firstOrNull { !it.isReaded }
        val systemMessageNotRead = systemMessageList?.firstOrNull { !it.isReaded }
        messageDot.visibility = if (deviceMessageNotRead != null || systemMessageNotRead != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Each field is written only when it is non-null, so a missing field leaves the previous text
     * on screen, and a null bean changes nothing.
     */
    private fun showWeather(weatherBean: WeatherBean?) {
        weatherBean?.let {
            it.icon?.let { icon -> homeBinding.weatherImage.loadUrl(icon) }
            it.temp?.let { temp ->
                val unit = if (it.imperial) "℉" else "℃"
                // For example, temp 23 with imperial false gives "23℃", and with imperial true
                // gives "23℉".
                homeBinding.temperatureText.text = "$temp$unit"
            }
            it.humidity?.let { humidity ->
                homeBinding.humidityText.text = "$humidity%"
            }
            it.air?.let { air ->
                homeBinding.airQualityText.text = air
            }
        }
    }

    private fun showBanners(binding: FragmentHomeBinding, adapter: HomeBannerAdapter, bannerList: List<BannerBean>?) {
        // A null or empty list hides the banner, leaving its stored height untouched.
        if (bannerList == null || bannerList.isEmpty()) {
            binding.banner.visibility = View.GONE
        } else {
            binding.banner.visibility = View.VISIBLE
            adapter.setDatas(bannerList)
            // Only the first banner image is loaded here, and it is used to size the whole banner
            // to that image's aspect ratio.
            val imageRequest = ImageRequest.Builder(binding.banner.context)
                .target(object : Target {
                    override fun onStart(placeholder: Drawable?) {}
                    override fun onSuccess(result: Drawable) {
                        // Integer math: with a banner 1080 px wide and an image 750 × 300, the
                        // height becomes 1080 * 300 / 750 = 432.
                        binding.banner.layoutParams.height = binding.banner.width * result.intrinsicHeight / result.intrinsicWidth
                        binding.banner.requestLayout()
                        // Stored under "homeADHeight" so that initView can start the next banner
                        // at this height before any image loads.
                        Storage.put("homeADHeight", binding.banner.layoutParams.height)
                    }
                    override fun onError(error: Drawable?) {}
                })
                .data(bannerList[0].imgUrl)
                .build()
            // The request runs asynchronously; onSuccess may run later, and it writes through the
            // captured binding.
            Coil.imageLoader(binding.banner.context).enqueue(imageRequest)
        }
    }

    private fun showDeviceList(deviceList: List<HomeDeviceModelBean>) {
        // Copies the list so that appending the add tile does not change the list held in the
        // LiveData.
        val newDeviceList = ArrayList<HomeDeviceModelBean>()
        newDeviceList.addAll(deviceList)
        // The add tile is always last, even when the device list is empty, so the grid is never
        // blank.
        newDeviceList.add(HomeDeviceModelBean(type = HomeDeviceModelType.ADD))
        deviceListAdapter?.submitList(newDeviceList)
        // The add tile is in this list too, but its type makes connectBluetoothDevices skip it.
        connectBluetoothDevices(newDeviceList)
    }

    private fun openDeviceCategory(activity: Activity) {
        DeviceCategoryActivity.start(activity)
    }

    private fun onWeatherClick(view: View) {
        val activity = activity ?: return
        // If checkLocationPermission returns false, nothing is opened from here.
        if (AskForPermission.checkLocationPermission(activity)) {
            WeatherActivity.start(activity)
        }
    }

    private fun onNoticeClick(view: View) {
        NoticeActivity.startActivity(activity ?: return)

    }

    private fun updateMessageDotVisibility(binding: FragmentHomeBinding, isVisible: Boolean) {
        binding.messageDot.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun onHelpCenterClick(view: View) {
        HelpCenterProduct.startActivity(activity ?: return)
    }

    /**
     * Only Tuya tiles with a non-null bean marked isBluetooth are checked, and a device is queued
     * only when its status differs from 12.
     */
    private fun connectBluetoothDevices(deviceList: List<HomeDeviceModelBean>) {
        val disconnectedList = ArrayList<HomeDeviceModelBean>()
        for (device in deviceList) {
            val tuyaBean = device.tuya
            if (device.type != HomeDeviceModelType.TUYA || tuyaBean == null) {
                continue
            }

            if (tuyaBean.isBluetooth) {
                val status: Int = TuyaBleManager.getBleDeviceStatus(tuyaBean.devId)
                //如果设备蓝牙状态为未连接，则进行连接
                if (status != 12) {
                    disconnectedList.add(device)
                }
            }
        }
        if (disconnectedList.isNotEmpty()) {
            // All queued devices are sent in one connectBleDevice call, each with auto-connect
            // enabled.
            val connectBuilders = ArrayList<BleConnectBuilder>(disconnectedList.size)
            for (device in disconnectedList) {
                connectBuilders.add(
                    BleConnectBuilder().setDevId(
                        device.tuya!!.devId
                    ).setAutoConnect(true)
                )
            }
            TuyaBleManager.connectBleDevice(connectBuilders)
        }


        for (device in deviceList) {
            if (device.type != HomeDeviceModelType.TUYA) {
                continue
            }
            val tuyaBean = device.tuya ?: continue
            if("shsasmto" == tuyaBean.productId){
                val status: Int = TuyaBleManager.getBleDeviceStatus(tuyaBean.devId)
            }

        }

    }

    private fun onMallClick(view: View) {
        activity?.startActivity(Intent(activity, MallActivity::class.java))
    }

    private fun onHelpVideoClick(view: View) {
        activity?.let {
            WebViewActivity.start(it, "https://www.youtube.com/playlist?list=PLg0UVdRZqU4CEPsX_H4YfPzLAcKytgsR0")
        }
    }

    private fun onEmptyClick(view: View) {
    }

    private fun showUserNickname(binding: FragmentHomeBinding, userBean: UserBean?) {
        if (userBean != null) {
            // Shows the nickname, falling back to the email when the nickname is null; a null user
            // leaves the current text unchanged.
            binding.nameText.text = userBean.nickname ?: userBean.email
        }
    }
}
