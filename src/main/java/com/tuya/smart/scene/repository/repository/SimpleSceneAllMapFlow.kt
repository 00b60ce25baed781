/*
 * Adapts a flow of nullable SceneEntity lists into a flow of NormalScene lists by collecting the
 * source through SimpleSceneAllMapCollector.
 */
package com.tuya.smart.scene.repository.repository

import com.tuya.smart.scene.model.NormalScene
import com.tuya.smart.scene.repository.db.SceneEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 数据转换 Flow
 *
 * @param flow 查询List<SceneEntity>的协程Flow
 */
private class SimpleSceneAllMapFlow(private val flow: Flow<List<SceneEntity>?>) :
    Flow<List<NormalScene>> {
    /**
     * Nothing runs until collect is called, and each call collects the source flow again,
     * converting every emission as it arrives.
     */
    override suspend fun collect(collector: FlowCollector<List<NormalScene>>) {
        flow.collect(SimpleSceneAllMapCollector(collector))
    }
}
