// Stand-in for the device-cloud vendor's scene widget data (not served): the manual scenes and the rows the widget shows.
package com.tuya.smart.scene.widget

import com.tuya.smart.scene.model.NormalScene

/** A row of the widget: the scene and what it shows (its name, or the state of its run). */
class WidgetScene(val id: String, val title: String) {
    var executeStatus: String = title
}

object WidgetDataManager {
    @Volatile
    var manualList: List<NormalScene> = emptyList()

    @Volatile
    var widgetSceneList: List<WidgetScene>? = null
}
