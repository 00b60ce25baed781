/*
 * Plays the launcher's part for SceneAppWidget. It binds widget id 1, sends the update broadcast
 * and waits until WidgetDataManager has manual scenes. It then builds SceneWidgetService's
 * RemoteViewsFactory and applies each row to read its text. Running a scene is a broadcast
 * carrying EXECUTE_MANUAL and the scene id, and it is checked by lamp-1's data point changing in
 * CloudState. WidgetDataManager.INSTANCE outlives each test, so setup empties it first.
 */
package com.tuya.smart.scene.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.obtefen.geeksmarthome.AppRunner;
import com.obtefen.geeksmarthome.Seed;
import com.tuya.smart.home.sdk.CloudState;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The scene widget as the launcher hosts it: its update broadcast, its service's rows and a tapped row's broadcast. */
@RunWith(RobolectricTestRunner.class)
public class SceneWidgetJobsTest {

    private final AppRunner app = new AppRunner();
    @Rule
    public final ExternalResource annSignedIn = Seed.signedIn(app);
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void forgetTheLastTestsRows() {
        // An empty manual list lets the wait in rows() tell when this test's update has loaded
        // scenes.
        WidgetDataManager.INSTANCE.setManualList(new ArrayList<>());
        WidgetDataManager.INSTANCE.setWidgetSceneList(null);
    }

    /** The launcher's update broadcast, then the rows the widget's service gives the launcher. */
    private List<String> rows() throws Exception {
        // Binding id 1 to the widget's provider gives the update broadcast for id 1 a widget to
        // act on.
        shadowOf(AppWidgetManager.getInstance(context)).bindAppWidgetId(1, new ComponentName(context, SceneAppWidget.class));
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(context, SceneAppWidget.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{1}));
        // The update loads scenes in the background; the rows are read only after the list fills.
        app.waitUntil(() -> !WidgetDataManager.INSTANCE.getManualList().isEmpty());
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.buildService(SceneWidgetService.class).create().get()
                .onGetViewFactory(new Intent(context, SceneWidgetService.class));
        // Called first, as a launcher does before asking for the count and rows.
        factory.onDataSetChanged();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < factory.getCount(); i++) {
            // Each row's RemoteViews is applied under a throwaway FrameLayout parent, and its root
            // is read as a TextView.
            rows.add(((TextView) factory.getViewAt(i).apply(context, new FrameLayout(context))).getText().toString());
        }
        return rows;
    }

    @Test
    public void theWidgetListsTheManualScenesAndRunsOne() throws Exception {
        assertEquals(List.of("Lights off", "Lamp on"), rows());
        // Index 0 is Lights off, matching the row order asserted just above.
        String lightsOff = WidgetDataManager.INSTANCE.getManualList().get(0).id;
        context.sendBroadcast(new Intent(context, SceneAppWidget.class).setAction(SceneAppWidget.EXECUTE_MANUAL)
                .putExtra(SceneAppWidget.EXTRA_MANUAL_ID, lightsOff));
        // Running Lights off must set lamp-1's data point "1" to false in the cloud.
        app.waitUntil(() -> Boolean.FALSE.equals(CloudState.getDevice("lamp-1").getDps().get("1")));
    }
}
