// Stand-in for the device-cloud vendor's scene widget views (not served): the widget's grid of manual scenes, or its sign-in prompt.
package com.tuya.smart.scene.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import com.tuya.smart.scene.business.util.RelationUtil

/** Redraws every scene widget. */
fun updateWidget(context: Context) {
    val manager = AppWidgetManager.getInstance(context)
    val ids = manager.getAppWidgetIds(ComponentName(context, SceneAppWidget::class.java))
    updateAppWidget(context, manager, ids, RelationUtil.isLogin())
}

/** Signed in: the grid filled by SceneWidgetService, a tap runs the scene; else a tap opens the app. */
fun updateAppWidget(context: Context, manager: AppWidgetManager?, ids: IntArray?, isLogin: Boolean) {
    if (manager == null || ids == null) {
        return
    }
    val views = RemoteViews(context.packageName, R.layout.scene_widget)
    val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
    if (isLogin) {
        views.setViewVisibility(R.id.gv_widget_scene, View.VISIBLE)
        views.setViewVisibility(R.id.tv_widget_login, View.GONE)
        views.setRemoteAdapter(R.id.gv_widget_scene, Intent(context, SceneWidgetService::class.java))
        val execute = Intent(context, SceneAppWidget::class.java).setAction(SceneAppWidget.EXECUTE_MANUAL)
        views.setPendingIntentTemplate(R.id.gv_widget_scene, PendingIntent.getBroadcast(context, 0, execute, flags))
    } else {
        views.setViewVisibility(R.id.gv_widget_scene, View.GONE)
        views.setViewVisibility(R.id.tv_widget_login, View.VISIBLE)
        val launch = Intent(context, SceneAppWidget::class.java).setAction(SceneAppWidget.LAUNCH_APP)
        views.setOnClickPendingIntent(R.id.tv_widget_login, PendingIntent.getBroadcast(context, 1, launch, flags))
    }
    manager.updateAppWidget(ids, views)
}
