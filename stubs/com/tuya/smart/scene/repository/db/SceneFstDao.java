// Stand-in for the device-cloud vendor's scene module (not served by any registry): the DAO interface its Room implementation (the project's SceneFstDao_Impl) implements.
package com.tuya.smart.scene.repository.db;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface SceneFstDao {
    void insert(SceneEntity scene);

    void insertAll(List<SceneEntity> scenes);

    void deleteAll(String relationId);

    void deleteScene(String sceneId);

    void deleteBatchScene(List<String> sceneIds);

    List<SceneEntity> getAllScenes(String relationId);

    int searchMinPosition(String relationId);

    SceneEntity searchScene(String sceneId);

    Flow<List<SceneEntity>> searchAllScenes(String relationId);
}
