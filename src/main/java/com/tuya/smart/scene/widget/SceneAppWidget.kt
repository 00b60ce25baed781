/*
 * Shows a home's manual scenes in an app widget and runs a scene when it is tapped. Broadcasts
 * sent through the companion's refreshWidgetWithAction arrive in onReceive, which acts on the
 * action: open the app, refresh the widget, or execute a scene by id. When the user is logged in,
 * onUpdate starts one long-running collection, kept in syncSceneListJob, that reloads the manual
 * scene list into WidgetDataManager.manualList and refreshes the grid. executeManual finds the
 * scene in that shared list, reloading the list when the scene is missing, and executeScene shows
 * progress text on the matching grid item. All coroutines run in a scope built on a SupervisorJob,
 * which onDisabled cancels.
 */
package com.tuya.smart.scene.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.tuya.sdk.core.PluginManager
import com.tuya.smart.android.common.utils.L
import com.tuya.smart.interior.api.ITuyaHomePlugin
import com.tuya.smart.scene.business.util.RelationUtil
import com.tuya.smart.scene.business.util.RouterManager
import com.tuya.smart.scene.business.util.UIUtil
import com.tuya.smart.scene.core.whileViewSubscribed
import com.tuya.smart.scene.core.domain.execute.ExecuteManualUseCase
import com.tuya.smart.scene.core.domain.home.CheckHomeBeanUseCase
import com.tuya.smart.scene.core.domain.home.LoadNormalManualListUseCase
import com.tuya.smart.scene.execute.model.ExecuteStatus
import com.tuya.smart.scene.model.NormalScene
import com.tuya.smart.scene.model.result.data
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SceneAppWidget : Hilt_SceneAppWidget() {

    @Inject
    lateinit var checkHomeBeanUseCase: CheckHomeBeanUseCase
    @Inject
    lateinit var executeManualUseCase: ExecuteManualUseCase
    @Inject
    lateinit var loadNormalManualListUseCase: LoadNormalManualListUseCase

    private val mHomeService by lazy {
        PluginManager.service(ITuyaHomePlugin::class.java)
    }

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the others. Once onDisabled
     * cancels the scope, later launches in it do not run.
     */
    private val job: CompletableJob = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.Default + job)
    /**
     * RelationUtil.relationId_2 is the initial value, so the flow has a relation id before the
     * first upstream emission.
     */
    private val relationId: StateFlow<Long> = RelationUtil.relationId.stateIn(
        coroutineScope,
        whileViewSubscribed,
        RelationUtil.relationId_2
    )
    /**
     * Set once in onUpdate. While it is non-null, later onUpdate calls only log its state and do
     * not start a second collector.
     */
    private var syncSceneListJob: Job? = null


    private fun executeManual(sceneId: String, context: Context) {
        // onReceive passes an empty string when the intent has no id, so intents without an id end
        // here.
        if (sceneId.isBlank()) {
            return
        }
        // Tries the cached list first. A network reload happens only when the id is not found
        // there.
        var executeScene = WidgetDataManager.manualList.firstOrNull { it.id == sceneId }
        L.d(TAG, "found executeScene: $executeScene")
        // The elvis branch runs only when no scene matched, because let on a found scene returns
        // Unit, which is non-null.
        executeScene?.let {
            executeScene(context, normalScene = it, sceneId)
        } ?: coroutineScope.launch {
            L.d(TAG, "test")
            // Reads relationId_2 directly, not the relationId StateFlow.
            val relationId = RelationUtil.relationId_2
            L.d(TAG, "relationId: $relationId")
            // recover manualList
            checkHomeBeanUseCase.invoke(relationId).data
            L.d(TAG, "checkHomeBeanUseCase executed when executeManual.")
            // first() takes only the first emitted result and does not keep collecting.
            val oneShot = loadNormalManualListUseCase.invoke(relationId).first()
            L.d(TAG, "oneShot: $oneShot")
            L.i(TAG, "recover manualList from usecase, scene list: ${oneShot.data}")
            // A null result empties the shared list, replacing whatever was cached before.
            WidgetDataManager.manualList = oneShot.data ?: emptyList()
            executeScene =
                WidgetDataManager.manualList.firstOrNull { L.d(TAG, "finding sceneId: $sceneId"); it.id == sceneId }
            // If the id is still missing after the reload, nothing runs and the widget is not
            // updated.
            executeScene?.let {
                L.d(TAG, "refound executeScene: $executeScene")
                executeScene(context, normalScene = it, sceneId)
            }
        }
    }

    private fun executeScene(
        context: Context,
        normalScene: NormalScene,
        sceneId: String
    ) {
        val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
        // Uses the ids of every instance of this provider, so all placed widgets refresh together.
        val appWidgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(
                context,
                SceneAppWidget::class.java
            )
        )
        coroutineScope.launch {
            // If widgetSceneList is null or has no matching id, scene is null and no status text
            // changes. The scene still executes.
            val scene =
                WidgetDataManager.widgetSceneList?.firstOrNull { scene -> scene.id == sceneId }
            scene?.executeStatus = context.getString(R.string.widget_scene_executing)
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.gv_widget_scene)

            val executeResult = executeManualUseCase.invoke(normalScene)
            delay(100)
            // Only EXECUTE_PUSH_COMPLETE counts as success. Any other status, including null data,
            // shows the failure text.
            if (executeResult.data == ExecuteStatus.EXECUTE_PUSH_COMPLETE) {
                scene?.executeStatus = context.getString(R.string.widget_scene_executed)
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.gv_widget_scene)
            } else {
                L.i(TAG, "executeResult: ${executeResult.data}")
                scene?.executeStatus = context.getString(R.string.widget_scene_execute_fail)
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.gv_widget_scene)
            }
            // For example, with a complete push the item shows "executing", then "executed" 100 ms
            // after the result, then its title 500 ms later.
            delay(500)
            scene?.executeStatus = scene?.title ?: ""
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.gv_widget_scene)
        }
    }

    /**
     * Runs when the last widget instance is removed. Cancelling the scope stops the sync collector
     * and any scene execution still running.
     */
    override fun onDisabled(context: Context) {
        L.d(TAG, "onDisabled")
        UIUtil.unregisterThemeCallback()
        coroutineScope.cancel()
        super.onDisabled(context)
    }

    override fun onReceive(context: Context, intent: Intent) {
        L.e(TAG, "onReceive")
        // Calling super first lets AppWidgetProvider turn system broadcasts into onUpdate and
        // onDisabled calls. The when block then handles only this widget's own actions.
        super.onReceive(context, intent)
        // This registers the theme callback again on every broadcast, not just once.
        UIUtil.registerThemeCallback {
            updateWidget(context)
        }
        L.e(TAG, intent.action)
        when (intent.action) {
            LAUNCH_APP -> {
                RouterManager.launchApp(context)
            }

            LOGIN_OR_LOGOUT, SCENE_ICON_LOADED -> {
                updateWidget(context)
            }

            EXECUTE_MANUAL -> {
                // A missing extra becomes "", which executeManual ignores.
                executeManual(intent.getStringExtra(EXTRA_MANUAL_ID) ?: "", context)
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        // There may be multiple widgets active, so update all of them
        L.d(TAG, "onUpdate")
        // When logged out, no sync starts, but updateAppWidget still runs with the false login
        // flag.
        if (RelationUtil.isLogin()) {
            syncSceneListJob.let {
                if (it == null) {
                    L.d(TAG, "syncSceneListJob is null")
                    syncSceneListJob = coroutineScope.launch {
                        // collectLatest cancels the loading for the previous relation id when a
                        // new id arrives.
                        relationId.collectLatest { relationId ->
                            delay(1000)
                            // The result is discarded. The call only has to finish before the
                            // scene list is loaded.
                            checkHomeBeanUseCase.invoke(relationId).data
                            L.d(TAG, "checkHomeBeanUseCase executed.")
                            // distinctUntilChanged drops consecutive equal results. Each new list
                            // waits 2000 ms before it is stored and the grid is told to reload.
                            loadNormalManualListUseCase.invoke(relationId).distinctUntilChanged().collect {
                                delay(2000)
                                L.i(TAG, "onUpdate, collect scene list: ${it.data}")
                                WidgetDataManager.manualList = it.data ?: emptyList()
                                // Uses the ids passed to the onUpdate call that started this
                                // collector.
                                appWidgetManager?.notifyAppWidgetViewDataChanged(
                                    appWidgetIds, R.id.gv_widget_scene
                                )
                            }
                        }
                    }
                } else {
                    L.i(TAG, "syncSceneListJob isActive: ${syncSceneListJob?.isActive}")
                }
            }
        }
        updateAppWidget(context, appWidgetManager, appWidgetIds, RelationUtil.isLogin())
    }

    companion object {
        private const val TAG = "SceneAppWidget"
        const val LAUNCH_APP = "scene_widget_action_launch_app"
        const val LOGIN_OR_LOGOUT = "scene_widget_action_login_or_logout"
        const val EXECUTE_MANUAL = "scene_widget_action_execute_manual"
        const val SCENE_ICON_LOADED = "scene_widget_action_icon_refresh"

        const val EXTRA_MANUAL_ID = "extra_scene_widget_manual_id"
        /**
         * LOGIN_OR_LOGOUT makes onReceive call updateWidget, so this amounts to a plain refresh.
         */
        fun refreshWidget(context: Context) {
            refreshWidgetWithAction(context, LOGIN_OR_LOGOUT)
        }

        fun refreshWidgetWithAction(context: Context, action: String) {
            val appCtx = context.applicationContext
            // An explicit intent to this class, so only this provider receives the broadcast.
            val intent = Intent(context, SceneAppWidget::class.java)
            intent.setAction(action)
            appCtx.sendBroadcast(intent)
        }
    }
}
