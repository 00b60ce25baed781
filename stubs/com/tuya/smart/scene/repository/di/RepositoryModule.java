// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.repository.di;

import android.content.Context;

import com.tuya.smart.scene.api.ISceneService;
import com.tuya.smart.scene.repository.api.ActionRepository;
import com.tuya.smart.scene.repository.api.ConditionRepository;
import com.tuya.smart.scene.repository.api.DeviceRepository;
import com.tuya.smart.scene.repository.api.EditSceneRepository;
import com.tuya.smart.scene.repository.api.ExtRepository;
import com.tuya.smart.scene.repository.api.LogRepository;
import com.tuya.smart.scene.repository.api.PreferenceStorage;
import com.tuya.smart.scene.repository.api.RecommendRepository;
import com.tuya.smart.scene.repository.api.SceneRepository;
import com.tuya.smart.scene.repository.db.SceneDataBase;
import com.tuya.smart.scene.repository.prefs.SharedPreferenceStorage;
import com.tuya.smart.scene.repository.repository.DefaultEditSceneRepository;

/**
 * Provides the scene module's service, database and repositories. The vendor's implementations are
 * not served, so each provider hands out an empty stand-in; nothing in the app calls them.
 */
public class RepositoryModule {
  public ISceneService provideSceneService() {
    return new ISceneService() {};
  }

  public SceneDataBase provideSceneDb(Context context) {
    return new SceneDataBase();
  }

  public PreferenceStorage providerPreferenceStorage() {
    return new SharedPreferenceStorage();
  }

  public EditSceneRepository provideEditSceneRepository() {
    return new DefaultEditSceneRepository();
  }

  public DeviceRepository provideDeviceRepository(ISceneService sceneService) {
    return new DeviceRepository() {};
  }

  public RecommendRepository provideRecommendRepository(ISceneService sceneService) {
    return new RecommendRepository() {};
  }

  public SceneRepository provideSceneRepository(ISceneService sceneService, SceneDataBase sceneDataBase,
      Context context) {
    return new SceneRepository() {};
  }

  public ConditionRepository provideConditionRepository(ISceneService sceneService,
      SceneDataBase sceneDataBase) {
    return new ConditionRepository() {};
  }

  public ExtRepository provideExtRepository(ISceneService sceneService) {
    return new ExtRepository() {};
  }

  public LogRepository provideLogRepository(ISceneService sceneService, SceneDataBase sceneDataBase) {
    return new LogRepository() {};
  }

  public ActionRepository provideActionRepository(ISceneService sceneService) {
    return new ActionRepository() {};
  }
}
