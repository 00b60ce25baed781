/*
 * Sits between a flow of database scene entities and a downstream collector, converting each
 * emitted list into NormalScene models.
 */
package com.tuya.smart.scene.repository.repository

import com.tuya.smart.scene.model.NormalScene
import com.tuya.smart.scene.repository.db.SceneEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 数据转换 Flow Collector
 */
internal class SimpleSceneAllMapCollector(
    private val collector: FlowCollector<List<NormalScene>>,
) : FlowCollector<List<SceneEntity>?> {
    override suspend fun emit(value: List<SceneEntity>?) {
        // A null emission becomes an empty list, so downstream always receives a non-null list.
        collector.emit(value?.map { it.mapToNormalScene() } ?: emptyList())
    }
}
