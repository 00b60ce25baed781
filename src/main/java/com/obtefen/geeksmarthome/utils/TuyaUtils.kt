/*
 * Connects the app to the Tuya home SDK: it starts the SDK and its panel wrapper, registers
 * services and URL hooks, and keeps the app-wide device, room, scene and automation lists in
 * MainProcessApp filled from SDK results. Startup calls initAll, which runs initSdk before
 * initServices. After login, onUserLogin picks the first home, then fetches its detail and the
 * scene list. Home results go through applyHomeBean and scene results through loadSceneList; both
 * end in refreshSceneIcons, which copies device icons into scene actions and conditions using
 * whichever lists are loaded at that moment. The object's flags homeRequesting, sceneRequesting
 * and skipHomeRefresh drop overlapping requests or skip one refresh, and panel navigation passes
 * through handlePanel2Url and interceptPanelUrl.
 */
package com.obtefen.geeksmarthome.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.facebook.drawee.backends.pipeline.Fresco
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.activity.MainActivity
import com.obtefen.geeksmarthome.activity.device.ChooseDeviceActivity
import com.obtefen.geeksmarthome.activity.ir.AddIRRemoteControllerActivity3
import com.obtefen.geeksmarthome.activity.ir.IRRemoteControllerSettingsActivity
import com.obtefen.geeksmarthome.activity.ir.TuyaDeviceSharingActivity
import com.obtefen.geeksmarthome.app.App
import com.obtefen.geeksmarthome.app.MainProcessApp
import com.obtefen.geeksmarthome.dialog.LaunchScenarioDialog
import com.obtefen.geeksmarthome.event.GetTuyaHomeDetailEvent
import com.obtefen.geeksmarthome.event.GetTuyaSceneListEvent
import com.obtefen.geeksmarthome.viewmodel.HomeViewModel
import com.google.firebase.messaging.FirebaseMessaging
import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.api.MicroContext
import com.tuya.smart.api.router.UrlBuilder
import com.tuya.smart.api.router.UrlRouter
import com.tuya.smart.api.service.MicroServiceManager
import com.tuya.smart.api.service.RedirectService
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.bean.scene.PreCondition
import com.tuya.smart.home.sdk.bean.scene.SceneBean
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.SceneTask
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.ipc.panel.api.AbsCameraPushService
import com.tuya.smart.ipc.panel.api.AbsCameraUiService
import com.tuya.smart.ipc.panel.api.TuyaCameraSettingConfigBean
import com.tuya.smart.optimus.sdk.TuyaOptimusSdk
import com.tuya.smart.sdk.TuyaSdk
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.api.ISmartUpdateListener
import com.tuya.smart.sdk.api.ITuyaActivator
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.smart.wrapper.api.TuyaWrapper
import com.syteno.stencil.event.type.PageCloseEventModel
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.hg.library.base.HGBaseApp
import org.hg.library.utils.DateTimeUtils
import org.hg.library.utils.ResUtils
import org.hg.library.utils.T
import org.hg.tuyalibrary.AbsBizBundleFamilyServiceImpl
import org.hg.tuyalibrary.TuYaPanelApi
import org.hg.tuyalibrary.TuyaApi
import org.hg.tuyalibrary.TuyaDeviceListener
import org.hg.tuyalibrary.TuyaGatewayApi
import org.hg.tuyalibrary.TuyaPreconditionWrapper
import org.hg.tuyalibrary.TuyaRepeatBean
import org.hg.tuyalibrary.TuyaRoomApi
import org.hg.tuyalibrary.TuyaSceneConditionWrapper
import org.hg.tuyalibrary.TuyaSceneTaskWrapper

object TuyaUtils {

    const val TAG: String = "TuyaUtils"

    /**
     * Last device id handled by onRemoved. A removal event with the same id as the previous one is
     * ignored, so the lock unbind runs only once for back-to-back events about one device.
     */
    var removedDevId: String? = null
    /**
     * Sub-device activator started by the gateway test target. It is kept here so that its onError
     * callback can destroy it and clear the reference.
     */
    var activator: ITuyaActivator? = null
    /**
     * Home id of the first home returned by the login query. refreshHomeIfNeeded reuses it and
     * does nothing while it is still null.
     */
    private var currentHomeId: Long? = null
    /**
     * True while loadHomeDetails has a request pending. Further calls return at once until
     * onSuccess or onError clears it. fetchHomeDetail neither reads nor sets it.
     */
    var homeRequesting: Boolean = false
    /**
     * One-shot flag set by addDeviceToHome. The next refreshHomeIfNeeded call clears it and
     * returns without fetching.
     */
    private var skipHomeRefresh: Boolean = false
    /**
     * Guards loadSceneList in the same way homeRequesting guards loadHomeDetails.
     */
    private var sceneRequesting: Boolean = false

        /**
         * Device listener added in registerServices. Info updates copy device icons into scenes
         * again, and removals unbind the matching lock.
         */
        private val tuyaDeviceListener: TuyaDeviceListener = object : TuyaDeviceListener() {

        override fun onDevInfoUpdate(devId: String) {
            refreshSceneIcons()
        }

        override fun onRemoved(devId: String?) {
            super.onRemoved(devId)
            // Only repeats in a row are dropped. With events A, B, A, the second A runs again
            // because B replaced the stored id.
            if (devId == removedDevId) {
                return
            }
            removedDevId = devId
            if (devId != null) {
                // The unbind runs in a GlobalScope coroutine with ExceptionUtil's handler. This
                // callback therefore returns at once, and the work is not tied to any screen.
                GlobalScope.launch(ExceptionUtil.createHandler()) { LockUtil.unbindLock(devId) }
            }
        }

    }
    /**
     * Registered with the scene manager only after a scene load succeeds. From then on, each smart
     * update calls loadSceneList, which is still subject to its sceneRequesting guard.
     */
    private val smartUpdateListener: ISmartUpdateListener = object : ISmartUpdateListener {

        override fun onSmartUpdateListener() {
            loadSceneList()
        }

        override fun onCollectionsUpdateListener() {
        }

    }

    
    /**
     * Route handler passed to TuyaWrapper.init. A devRemove dialog id posts a page-close event.
     * Then the builder's target selects at most one action, because each branch compares it with a
     * different literal: open device selection, start the sub-device add flow, or start a
     * sub-device activator directly. Other targets do nothing here. The gateway id comes from the
     * gwId extra and can be null.
     */
    private fun handlePanel2Url(ctx: Int, builder: UrlBuilder) {
        Log.d(TAG, "initTuyaPanel2: " + builder.originUrl)
        val params = builder.params
        // This check is separate from the target checks below, so a page-close event can be posted
        // together with one of those actions.
        if ("devRemove" == params?.getString("dialog_id")) {
            TuyaSdk.getEventBus().post(PageCloseEventModel())
        }
        val extras = builder.params
        var devId: String? = null
        if (extras != null) {
            devId = extras.getString("gwId")
        }
        // This local shadows the object's currentHomeId field. Its value comes from the family
        // service through getCurrentHomeId2.
        val currentHomeId = getCurrentHomeId2()
        if ("device_gw_sub_device_help_list" == builder.target) {
            // The cast requires the builder's context to be an Activity. Any other context throws
            // ClassCastException.
            val activity = builder.context as Activity
            ChooseDeviceActivity.startActivity(activity, 1, currentHomeId, devId, 14)
        }
        if ("device_only_search_config_gw_sub" == builder.target) {
            // The bean is looked up only to log its fields. startAddSubDevice runs whether or not
            // the bean is found.
            val devBean = TuyaApi.getDeviceBean(devId)
            if (devBean != null) {
                Log.e(TAG, "DeviceBean devId:" + devBean.devId + " productId:" + devBean.productId + " uiType:" + devBean.uiType + " mac:" + devBean.mac + " uuid:" + devBean.uuid + " gwType:" + devBean.gwType + " category:" + devBean.productBean.category)
            }
            startAddSubDevice(builder.context, currentHomeId, devId, 14)
        }
        if ("device_only_search_config_gw_sub_test" == builder.target) {
            // The activator is stored in the field so that onError can tear it down. A device that
            // activates successfully is added to the home id read above.
            activator = TuyaGatewayApi.startSubDeviceActivator(devId, 100,
                object : ITuyaSmartActivatorListener {
                    override fun onActiveSuccess(devResp: DeviceBean) {
                        TuyaRoomApi.addDevice(currentHomeId, devResp.devId, object : IResultCallback {
                            override fun onSuccess() {
                                Log.e(TAG, " onSuccess ")
                            }

                            override fun onError(code: String, error: String) {
                                Log.e(TAG, "onError code=$code")
                            }
                        })
                    }

                    override fun onError(errorCode: String, errorMsg: String) {
                        // On failure, the stored activator is destroyed and cleared before the
                        // error is shown.
                        activator?.onDestroy()
                        activator = null
                        T.showConcatenated(R.string.add_device_failed, ":", errorMsg, "($errorCode)")
                        if ("1006" == errorCode) {
                        }
                    }

                    override fun onStep(step: String, data: Any) {}
                }
            )
        }
    }

    
    /**
     * Second callback given to TuyaWrapper.init. It only logs; a null msg is logged as the text
     * null, because of Kotlin's nullable toString.
     */
    private fun logServiceNotImplemented(msg: String?) {
        Log.e("service not implement", msg.toString())
    }

    
    /**
     * URL interceptor registered with RedirectService. For dev_share_edit and for panelAction with
     * gotoPanelMore, the route is taken over with callback.interceptor only when both the needed
     * id or device and a current activity exist. Otherwise it is handed on with onContinue. Any
     * target not listed always continues.
     */
    private fun interceptPanelUrl(builder: UrlBuilder, callback: RedirectService.InterceptorCallback) {
        Log.d(TAG, "initTuyaPanel3: " + builder.originUrl + " " + builder.params + " " + builder.target)
        if ("home" == builder.target) {
            RouteUtil.close(builder.context)
        } else if ("gotoGeekLock" == builder.target) {
            val bundle = builder.params
            val devId = bundle?.getString("devId")
            val currentActivity = getCurrentActivity()
            // Both an activity and a devId are needed; without either one, the lock screen is not
            // opened.
            if (currentActivity != null && devId != null) {
                LockUtil.openLockForDevice(currentActivity, devId)
            }
        } else if ("dev_share_edit" == builder.target) {
            val devId2 = builder.params.getString("intent_devid")
            if (devId2 != null) {
                val currentActivity2 = getCurrentActivity()
                if (currentActivity2 != null) {
                    // interceptor is called before the sharing screen starts. The return keeps
                    // onContinue from also running for the same route.
                    callback.interceptor("interceptor")
                    TuyaDeviceSharingActivity.startActivity(currentActivity2, devId2)
                    return
                }
            }
            callback.onContinue(builder)
        } else if ("panelAction" == builder.target && "gotoPanelMore" == builder.params.getString("action")) {
            // The device must be known to TuyaApi. An unknown extra_panel_dev_id leaves the route
            // to continue normally.
            val devBean = TuyaApi.getDeviceBean(builder.params.getString("extra_panel_dev_id"))
            if (devBean != null) {
                val currentActivity3 = getCurrentActivity()
                if (currentActivity3 != null) {
                    callback.interceptor("interceptor")
                    IRRemoteControllerSettingsActivity.startActivity(currentActivity3, devBean)
                    return
                }
            }
            callback.onContinue(builder)
        } else {
            callback.onContinue(builder)
        }
    }

    
    /**
     * Shows a confirm dialog for the scene unless every device action points at an offline device.
     * Actions whose executor is dpIssue or irIssue are matched by entityId against
     * MainProcessApp.tuyaDeviceList, and one online match is enough. Example: with two dpIssue
     * actions, A offline and B online, allOffline turns false and the dialog opens. If neither
     * device is in the list, allOffline stays true and the offline message is shown. A scene with
     * no such actions always opens the dialog.
     */
    @JvmStatic
    fun launchScene(context: Context?, sceneBean: SceneBean) {
        var containsIssue = false
        var allOffline = true
        val actions = sceneBean.actions
        if (actions != null) {
            for (action in sceneBean.actions) {
                val executor = action.actionExecutor
                if ("dpIssue" == executor || "irIssue" == executor) {
                    containsIssue = true
                    var idx = 0
                    // Linear search that stops at the first device with a matching id. Later
                    // entries with the same id are never checked.
                    while (true) {
                        if (idx >= MainProcessApp.tuyaDeviceList.size) {
                            break
                        }
                        val device = MainProcessApp.tuyaDeviceList[idx]
                        if (action.entityId == device.devId) {
                            if (device.isOnline) {
                                allOffline = false
                            }
                            break
                        }
                        idx++
                    }
                }
            }
        }
        if (containsIssue && allOffline) {
            T.showLong(R.string.all_device_offline)
            return
        }
        val listener = LaunchScenarioDialog.OnConfirmListener { bean -> executeScene(bean) }
        // The !! requires a non-null context. Confirming in the dialog calls executeScene with the
        // bean the dialog passes back.
        LaunchScenarioDialog(context!!, sceneBean, listener).show()
    }

    
    /**
     * Runs the scene by its id through TuyaApi. On failure, the callback's error text is shown
     * unchanged.
     */
    private fun executeScene(sceneBean: SceneBean) {
        val sceneId = sceneBean.id
        TuyaApi.executeScene(sceneId, object : IResultCallback {
            override fun onSuccess() {
                T.showLong(R.string.execute_success)
            }

            override fun onError(code: String, error: String) {
                T.showLongText(error)
            }
        })
    }

    
    /**
     * Success handler for the Firebase token request. It passes the token unchanged to
     * registerFcmToken.
     */
    private fun registerFcmTokenFromFirebase(t: String) {
        registerFcmToken(t)
    }

    
    /**
     * Parses the precondition's expr.loops value into a TuyaRepeatBean and formats it with
     * describeRepeatBean.
     */
    @JvmStatic
    fun describePreConditionRepeat(preCondition: PreCondition): String {
        val repeatBean = TuyaPreconditionWrapper.parseRepeatBean(preCondition.expr.loops)
        return describeRepeatBean(repeatBean)
    }

    
    /**
     * Formats a scene condition's repeat setting. Unlike describeRepeatBean, type 4 shows a month
     * and day taken from repeatBean.date. Calendar.MONTH counts from zero, so 1 is added: a March
     * date gives 2, which is passed on as 3.
     */
    @JvmStatic
    fun describeConditionRepeat(condition: SceneCondition?): String {
        // Separator flag for the weekday lists. The first day is written alone, and each later day
        // is preceded by a comma.
        var isFirst = true
        val repeatBean = TuyaSceneConditionWrapper.getRepeatBean(condition)
        return when (repeatBean.repeatType) {
            // Type 0 and any unlisted type both join the enabled weekdays, using each index to
            // look up tuya_repeat_week_days. For example, enabled days [1, 3] give days[1], a
            // comma, then days[3]. An index outside the array throws.
            0 -> {
                val sb = StringBuilder()
                val days = HGBaseApp.getInstance().resources.getStringArray(R.array.tuya_repeat_week_days)
                for (i in repeatBean.enabledWeekdays) {
                    if (isFirst) {
                        isFirst = false
                    } else {
                        sb.append(",")
                    }
                    sb.append(days[i])
                }
                sb.toString()
            }
            4 -> {
                String.format(ResUtils.getString3(R.string.display_month_day), DateTimeUtils.padTwoDigits(repeatBean.date.get(Calendar.MONTH) + 1), DateTimeUtils.padTwoDigits(repeatBean.date.get(Calendar.DAY_OF_MONTH)))
            }
            1 -> {
                ResUtils.getString3(R.string.repeat_everyday)
            }
            2 -> {
                ResUtils.getString3(R.string.repeat_workday)
            }
            3 -> {
                ResUtils.getString3(R.string.repeat_weekend)
            }
            else -> {
                val sb = StringBuilder()
                val days = HGBaseApp.getInstance().resources.getStringArray(R.array.tuya_repeat_week_days)
                for (i in repeatBean.enabledWeekdays) {
                    if (isFirst) {
                        isFirst = false
                    } else {
                        sb.append(",")
                    }
                    sb.append(days[i])
                }
                sb.toString()
            }
        }
    }

    
    /**
     * Builds the condition_schedule label, a colon and a space, then the time text from
     * TuyaSceneConditionWrapper.getTime.
     */
    @JvmStatic
    fun describeScheduleCondition(condition: SceneCondition?): String {
        var ret = ResUtils.getString3(R.string.condition_schedule) + ": "
        ret += TuyaSceneConditionWrapper.getTime(condition)
        return ret
    }

    
    /**
     * Reads the condition's repeat bean and formats it with describeRepeatBean. Type 4 therefore
     * gives the repeat_once string instead of a date.
     */
    @JvmStatic
    fun describeConditionRepeatForScene(condition: SceneCondition?): String {
        val repeatBean = TuyaSceneConditionWrapper.getRepeatBean(condition)
        return describeRepeatBean(repeatBean)
    }

    
    /**
     * Fetches the home through TuyaApi and drops calls made while one is pending. Both callbacks
     * clear the flag first, so a failure does not block later calls. Success goes to
     * applyHomeBean; failure reports errorMsg and posts GetTuyaHomeDetailEvent(false).
     */
    @JvmStatic
    fun loadHomeDetails() {
        if (homeRequesting) {
            return
        }
        homeRequesting = true
        TuyaApi.fetchHomeDetail(object : ITuyaHomeResultCallback {
            override fun onSuccess(bean: HomeBean) {
                homeRequesting = false
                applyHomeBean(bean)
            }

            override fun onError(errorCode: String, errorMsg: String) {
                homeRequesting = false
                T.showLongText(errorMsg)
                GetTuyaHomeDetailEvent(false).post()
            }
        })
    }

    
    /**
     * Reloads scenes and automations, ignoring calls made while one is pending. On success, both
     * MainProcessApp lists are cleared and rebuilt from the result, so beans missing from the
     * result disappear. Each bean goes to the automation list when TuyaApi.isAutomation accepts
     * it, and to the scene list otherwise.
     */
    @JvmStatic
    fun loadSceneList() {
        if (sceneRequesting) {
            return
        }
        sceneRequesting = true
        TuyaApi.getSceneList(object : ITuyaResultCallback<List<SceneBean>> {
            override fun onSuccess(result: List<SceneBean>) {
                // Registered only after a load succeeds, so smart updates cannot start reloads
                // before the first list arrives.
                TuyaHomeSdk.getSceneManagerInstance().registerSmartUpdateListener(smartUpdateListener)
                sceneRequesting = false
                MainProcessApp.tuyaSceneList.clear()
                MainProcessApp.tuyaAutomationList.clear()
                for (sceneBean in result) {
                    if (TuyaApi.isAutomation(sceneBean)) {
                        // automations drop their conditions of entity type 3
                        var i = 0
                        // Removal by index: after removeAt, i is stepped back so the element that
                        // moved into slot i is checked too. Example: entity types [3, 3, 1] remove
                        // index 0, check the new index 0, remove it too, and keep the 1.
                        while (i < sceneBean.conditions.size) {
                            if (sceneBean.conditions[i].entityType == 3) {
                                sceneBean.conditions.removeAt(i)
                                i--
                            }
                            i++
                        }
                        MainProcessApp.tuyaAutomationList.add(sceneBean)
                    } else {
                        MainProcessApp.tuyaSceneList.add(sceneBean)
                    }
                    // A rule task with no entity name takes the name of the bean whose id equals
                    // its entityId. The search covers the whole result, so the match can be a
                    // scene or an automation. Without a match, the name stays empty.
                    if (sceneBean.actions != null) {
                        for (sceneTask in sceneBean.actions) {
                            if (TextUtils.isEmpty(sceneTask.entityName) && TuyaSceneTaskWrapper.isRuleTask(sceneTask)) {
                                for (sb2 in result) {
                                    if (sb2.id == sceneTask.entityId) {
                                        sceneTask.entityName = sb2.name
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
                Sp.setTuyaSceneList(MainProcessApp.tuyaSceneList)
                Sp.setTuyaAutomationList(MainProcessApp.tuyaAutomationList)
                // Icons are copied only after both lists are rebuilt. GetTuyaSceneListEvent() then
                // signals success; the error path posts the event with the code and message
                // instead.
                refreshSceneIcons()
                GetTuyaSceneListEvent().post()
            }

            override fun onError(errorCode: String, errorMessage: String) {
                sceneRequesting = false
                GetTuyaSceneListEvent(errorCode, errorMessage).post()
            }
        })
    }

    
    /**
     * Looks up the camera UI service and passes it four setting items, each built with false. If
     * the service is not registered, nothing is configured.
     */
    fun configureCameraSettings() {
        val absCameraUiService = MicroServiceManager.getInstance().findServiceByInterface(AbsCameraUiService::class.java.name) as AbsCameraUiService?
        if (absCameraUiService != null) {
            val items = ArrayList<TuyaCameraSettingConfigBean>()
            items.add(TuyaCameraSettingConfigBean("cameraSetting_feedbackCfgItem", false))
            items.add(TuyaCameraSettingConfigBean("cameraSetting_addToHomeCfgItem", false))
            items.add(TuyaCameraSettingConfigBean("cameraSetting_offlineSectionHeaderCfgItem", false))
            items.add(TuyaCameraSettingConfigBean("cameraSetting_offlineCfgItem", false))
            absCameraUiService.configCameraSettingCustomItem(items)
        }
    }

    
    /**
     * Startup entry that keeps the order: SDK first, then the wrapper and services.
     */
    fun initAll(applicationContext: App) {
        initSdk(applicationContext)
        initServices(applicationContext)
    }

    
    /**
     * Debug mode is switched off and Fresco initialised before TuyaHomeSdk.init runs.
     */
    fun initSdk(applicationContext: App) {
        TuyaHomeSdk.setDebugMode(false)
        Fresco.initialize(applicationContext)
        TuyaHomeSdk.init(applicationContext)
    }

    
    /**
     * Runs the wrapper init before registerServices and configureCameraSettings, both of which
     * look up services through the service managers.
     */
    fun initServices(applicationContext: App) {
        initPanelWrapper(applicationContext)
        registerServices()
        configureCameraSettings()
    }

    
    fun initExtras(applicationContext: App) {}

    
    /**
     * Gives TuyaWrapper the route handler and the missing-service logger, then initialises
     * TuyaOptimusSdk.
     */
    fun initPanelWrapper(applicationContext: App) {
        TuyaWrapper.init(applicationContext,
            { p1, p2 -> handlePanel2Url(p1, p2) },
            { msg -> logServiceNotImplemented(msg) }
        )
        TuyaOptimusSdk.init(applicationContext)
    }

    
    /**
     * Registers the family service implementation, the URL interceptor, the device listener and a
     * camera push service. The RedirectService lookup is cast to a non-null type, so a missing
     * service throws here.
     */
    fun registerServices() {
        TuyaWrapper.registerService(AbsBizBundleFamilyService::class.java, AbsBizBundleFamilyServiceImpl())
        val redirectService = MicroContext.getServiceManager().findServiceByInterface(RedirectService::class.java.name) as RedirectService
        redirectService.registerUrlInterceptor { p1, p2 -> interceptPanelUrl(p1, p2) }
        TuyaApi.addListener(tuyaDeviceListener)
        // Most camera push hooks only log. starTuyaCameraService opens the url extra, if present,
        // through UrlRouter. The icon getter returns a fixed drawable, and the icon setter logs
        // the id without keeping it.
        TuyaWrapper.registerService(AbsCameraPushService::class.java, object : AbsCameraPushService() {
            override fun sendNotification(intent: Intent, context: Context, title: String) {
                Log.d(TAG, "sendNotification")
            }

            override fun setNotificationSmallIconResId(resId: Int) {
                Log.d(TAG, "setNotificationSmallIconResId: $resId")
            }

            override fun starTuyaCameraService(intent: Intent?) {
                Log.d(TAG, "starTuyaCameraService: $intent")
                val bundle = intent?.extras
                var url: String? = null
                if (bundle != null) {
                    url = bundle.getString("url")
                }
                if (url != null) {
                    Log.d(TAG, "starTuyaCameraService: $url")
                    UrlRouter.execute(HGBaseApp.getInstance(), url)
                }
            }

            override fun stopTuyaCameraService() {
                Log.d(TAG, "stopTuyaCameraService: ")
            }

            override fun getNotificationSmallIconResId(): Int {
                return R.drawable.jmessage_notification_icon
            }
        })
    }

    
    /**
     * If loginUser is null, only TuyaWrapper.onLogin runs. Otherwise the user's Tuya credentials
     * go to TuyaApi. Once login succeeds, the FCM token is requested and the home list is queried.
     */
    fun onUserLogin() {
        TuyaWrapper.onLogin()
        val user = Sp.loginUser
        if (user != null) {
            TuyaApi.setUserInfo(user.tuyaCountryCode, user.tuyaUsername, user.tuyaPassword, user.tuyaUsernameType)
            TuyaApi.runAfterLogin(object : ILoginCallback {
                override fun onSuccess(u: User) {
                    fetchFcmToken()
                    TuyaHomeSdk.getHomeManagerInstance().queryHomeList(object : ITuyaGetHomeListCallback {
                        override fun onSuccess(list: List<HomeBean>) {
                            // The first home becomes the current family in the family service and
                            // is stored in currentHomeId. Its detail and the scene list are then
                            // loaded. An empty list changes nothing.
                            if (!list.isEmpty()) {
                                val h = list[0]
                                (MicroServiceManager.getInstance().findServiceByInterface(AbsBizBundleFamilyService::class.java.name) as AbsBizBundleFamilyService).shiftCurrentFamily(h.homeId, h.name)
                            }
                            val item = list.getOrNull(0)
                            if (item != null) {
                                currentHomeId = item.homeId
                                fetchHomeDetail(item.homeId)
                                loadSceneList()
                            }
                        }

                        override fun onError(errorCode: String, error: String) {
                            T.showLongText(error)
                        }
                    })
                }

                override fun onError(code: String, error: String) {
                    T.showLongText(error)
                }
            })
        }
    }

    
    fun releaseSdk() {
        TuyaHomeSdk.onDestroy()
    }

    
    /**
     * Registers the token with the Tuya push service under the fcm type. Both results are only
     * logged.
     */
    fun registerFcmToken(t: String) {
        TuyaHomeSdk.getPushInstance().registerDevice(t, "fcm", object : IResultCallback {
            override fun onError(code: String, error: String) {
                Log.e(TAG, "onPushError: $code $error")
            }

            override fun onSuccess() {
                Log.d(TAG, "onPushSuccess: $t")
            }
        })
    }

    
    /**
     * Only a successful token read is handled. A failed read registers nothing.
     */
    fun fetchFcmToken() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { tokenValue -> registerFcmTokenFromFirebase(tokenValue) }
    }

    
    /**
     * A null or empty devId shows a message and does not open the add screen. Otherwise, the
     * context must be an Activity for the cast to work.
     */
    fun startAddSubDevice(context: Context?, localHomeId: Long, devId: String?, requestCode: Int) {
        if (TextUtils.isEmpty(devId)) {
            T.showLongText("Please add gateway first")
        } else {
            AddIRRemoteControllerActivity3.startActivityToAddZigBeeSubDevice(context as Activity, 611, ResUtils.getString3(R.string.device_type_door_sensor), localHomeId, devId, requestCode)
        }
    }

    
    /**
     * Replaces the device list with owned devices followed by shared ones, and the room list with
     * the bean's rooms. Scene icons are refreshed before the success event is posted. deviceSynced
     * and HomeViewModel are updated after that event.
     */
    fun applyHomeBean(bean: HomeBean) {
        MainProcessApp.tuyaDeviceList.clear()
        MainProcessApp.tuyaDeviceList.addAll(bean.deviceList)
        MainProcessApp.tuyaDeviceList.addAll(bean.sharedDeviceList)
        MainProcessApp.tuyaRoomList.clear()
        MainProcessApp.tuyaRoomList.addAll(bean.rooms)
        Sp.setTuyaDeviceList(MainProcessApp.tuyaDeviceList)
        Sp.setTuyaRoomList(bean.rooms)
        refreshSceneIcons()
        GetTuyaHomeDetailEvent(true).post()
        MainProcessApp.deviceSynced = true
        HomeViewModel.tuyaDeviceList.value = MainProcessApp.tuyaDeviceList
        HomeViewModel.refreshHomeDeviceList()
    }

    
    /**
     * Puts a new device at the front of the list unless one with the same devId is already there.
     * skipHomeRefresh is set either way, so the next refreshHomeIfNeeded call does not fetch.
     */
    fun addDeviceToHome(deviceBean: DeviceBean) {
        skipHomeRefresh = true
        var existing: DeviceBean? = null
        val it = MainProcessApp.tuyaDeviceList.iterator()
        while (true) {
            if (!it.hasNext()) {
                break
            }
            val devBean = it.next()
            if (devBean.devId == deviceBean.devId) {
                existing = devBean
                break
            }
        }
        if (existing == null) {
            MainProcessApp.tuyaDeviceList.add(0, deviceBean)
            Sp.setTuyaDeviceList(MainProcessApp.tuyaDeviceList)
            HomeViewModel.tuyaDeviceList.value = MainProcessApp.tuyaDeviceList
            HomeViewModel.refreshHomeDeviceList()
        }
    }

    
    /**
     * Skips exactly one call after addDeviceToHome. Later calls fetch the detail for
     * currentHomeId, and nothing happens until login has picked a home.
     */
    fun refreshHomeIfNeeded() {
        if (skipHomeRefresh) {
            skipHomeRefresh = false
            return
        }
        val localHomeId = currentHomeId
        if (localHomeId != null) {
            fetchHomeDetail(localHomeId)
        }
    }

    
    /**
     * Unlike loadHomeDetails, this has no pending-request guard and never touches homeRequesting.
     * Success still goes through applyHomeBean.
     */
    fun fetchHomeDetail(localHomeId: Long) {
        TuyaHomeSdk.newHomeInstance(localHomeId).getHomeDetail(object : ITuyaHomeResultCallback {
            override fun onSuccess(bean: HomeBean) {
                applyHomeBean(bean)
            }

            override fun onError(errorCode: String, errorMsg: String) {
                System.out.println("gogo1: $errorCode $errorMsg")
                GetTuyaHomeDetailEvent(false).post()
            }
        })
    }

    
    /**
     * Fills in icons from devices whose devId equals the entityId. A task icon is filled only when
     * empty and only for issue tasks. Every condition with entityType 1 gets its icon overwritten
     * on each run. The whole device list is scanned, so if ids repeat, the last match wins.
     */
    fun refreshSceneIcons() {
        val sceneList = ArrayList<SceneBean>()
        sceneList.addAll(MainProcessApp.tuyaSceneList)
        sceneList.addAll(MainProcessApp.tuyaAutomationList)
        for (sb in sceneList) {
            if (sb.actions != null) {
                for (sceneTask in sb.actions) {
                    if (TextUtils.isEmpty(sceneTask.devIcon) && TuyaSceneTaskWrapper.isIssueTask(sceneTask)) {
                        for (devBean in MainProcessApp.tuyaDeviceList) {
                            if (sceneTask.entityId == devBean.devId) {
                                sceneTask.devIcon = devBean.iconUrl
                            }
                        }
                    }
                }
            }
            if (sb.conditions != null) {
                for (cb in sb.conditions) {
                    if (cb.entityType == 1) {
                        for (devBean in MainProcessApp.tuyaDeviceList) {
                            if (cb.entityId == devBean.devId) {
                                cb.iconUrl = devBean.iconUrl
                            }
                        }
                    }
                }
            }
        }
    }

    
    /**
     * Prefers the activity held by TuYaPanelApi.activityRef and falls back to
     * MainActivity.getInstance(). The result can still be null.
     */
    fun getCurrentActivity(): Activity? {
        var activity = TuYaPanelApi.activityRef.get() as Activity?
        if (activity == null) {
            activity = MainActivity.getInstance()
        }
        return activity
    }

    
    /**
     * Returns the family service's current home id. The cast is to a non-null type, so it throws
     * if the service is not registered.
     */
    fun getCurrentHomeId2(): Long {
        val absBizBundleFamilyService = MicroServiceManager.getInstance().findServiceByInterface(AbsBizBundleFamilyService::class.java.name) as AbsBizBundleFamilyService
        return absBizBundleFamilyService.currentHomeId
    }

    
    /**
     * Turns a repeat type into text: 1, 2 and 3 give the everyday, workday and weekend strings, 4
     * gives repeat_once, and 0 or any other value gives a comma-separated list of the enabled
     * weekdays. For example, enabled days [0, 6] give days[0], a comma, then days[6].
     */
    fun describeRepeatBean(repeatBean: TuyaRepeatBean): String {
        var isFirst = true
        return when (repeatBean.repeatType) {
            0 -> {
                val sb = StringBuilder()
                val days = HGBaseApp.getInstance().resources.getStringArray(R.array.tuya_repeat_week_days)
                for (i in repeatBean.enabledWeekdays) {
                    if (isFirst) {
                        isFirst = false
                    } else {
                        sb.append(",")
                    }
                    sb.append(days[i])
                }
                sb.toString()
            }
            4 -> {
                ResUtils.getString3(R.string.repeat_once)
            }
            1 -> {
                ResUtils.getString3(R.string.repeat_everyday)
            }
            2 -> {
                ResUtils.getString3(R.string.repeat_workday)
            }
            3 -> {
                ResUtils.getString3(R.string.repeat_weekend)
            }
            else -> {
                val sb = StringBuilder()
                val days = HGBaseApp.getInstance().resources.getStringArray(R.array.tuya_repeat_week_days)
                for (i in repeatBean.enabledWeekdays) {
                    if (isFirst) {
                        isFirst = false
                    } else {
                        sb.append(",")
                    }
                    sb.append(days[i])
                }
                sb.toString()
            }
        }
    }
}
