// Stand-in for the device-cloud vendor's scene widget service (not served): the grid's rows, one per manual scene, each running its scene when tapped.
package com.tuya.smart.scene.widget

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService

class SceneWidgetService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = Factory(applicationContext)

    private class Factory(private val context: Context) : RemoteViewsFactory {
        private var rows: List<WidgetScene> = emptyList()

        override fun onCreate() {}

        override fun onDataSetChanged() {
            val shown = WidgetDataManager.widgetSceneList.orEmpty()
            rows = WidgetDataManager.manualList.map { scene ->
                shown.firstOrNull { it.id == scene.id } ?: WidgetScene(scene.id, scene.name)
            }
            WidgetDataManager.widgetSceneList = rows
        }

        override fun onDestroy() {}

        override fun getCount() = rows.size

        override fun getViewAt(position: Int): RemoteViews {
            val row = rows[position]
            val views = RemoteViews(context.packageName, R.layout.scene_widget_item)
            views.setTextViewText(R.id.tv_widget_scene_name, row.executeStatus)
            views.setOnClickFillInIntent(R.id.tv_widget_scene_name,
                Intent().putExtra(SceneAppWidget.EXTRA_MANUAL_ID, row.id))
            return views
        }

        override fun getLoadingView(): RemoteViews? = null

        override fun getViewTypeCount() = 1

        override fun getItemId(position: Int) = position.toLong()

        override fun hasStableIds() = false
    }
}
