/*
 * An abstract activity base whose onCreate sets the layout from getLayoutId, binds views with
 * ButterKnife, registers the activity for library events and styles the status bar before handing
 * control to subclass hooks. The hooks run in a fixed order: preInit and then init at the end of
 * onCreate, with views already bound, and later onLayoutReady once after the first layout pass.
 * onDestroy undoes the binding and the event registration, and the resumed and destroyed flags
 * expose lifecycle state to other code. Static intent-extra getters forward to ExtraUtils, and the
 * instance versions apply them to this activity's intent.
 */
package org.hg.library.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.io.Serializable;
import java.util.ArrayList;

import org.hg.library.event.BaseEvent;
import org.hg.library.event.EventReceiver;
import org.hg.library.event.EventUtil;
import org.hg.library.utils.ExtraUtils;
import org.hg.library.utils.StatusBarUtils;

public abstract class HGBaseActivity extends AppCompatActivity implements EventReceiver {
    public HGBaseActivity self;
    public boolean destroyed;
    public boolean resumed;
    public Unbinder unbinder;

    /**
     * Runs after views are bound and before init; overrides must call super.
     */
    @CallSuper
    public void preInit() {
    }

    public abstract void init();

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Called from the global layout listener after the first layout pass, when views have measured
     * sizes; this happens after init has returned.
     */
    public void onLayoutReady() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        self = this;
        super.onCreate(savedInstanceState);

        // The layout is set before ButterKnife.bind below, since binding looks up views in the
        // content already set.
        super.setContentView(getLayoutId());

        EventUtil.register(this);

        StatusBarUtils.initStatusBar(this);
        unbinder = ButterKnife.bind(this);
        // Notify once after the first layout pass, then stop listening
        getWindow().getDecorView().getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressLint("ObsoleteSdkInt")
                    @Override
                    public void onGlobalLayout() {
                        onLayoutReady();
                        // removeGlobalOnLayoutListener is the older name used below API 16;
                        // removeOnGlobalLayoutListener exists from API 16.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            getWindow().getDecorView()
                                    .getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        } else {
                            getWindow().getDecorView()
                                    .getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });

        preInit();
        init();
    }

    @Override
    public void onResume() {
        // Set before super.onResume and cleared before super.onPause, so the flag changes before
        // the superclass handles either transition.
        resumed = true;
        super.onResume();
    }

    @Override
    public void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Clearing unbinder after unbinding keeps a repeated call from unbinding twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        EventUtil.unregister(this);
        super.onDestroy();
        destroyed = true;
    }

    /**
     * The return type is inferred at the call site, so assigning the result to the wrong view type
     * fails there with ClassCastException.
     */
    public <T1 extends View> T1 findView(@IdRes int id) {
        return findViewById(id);
    }

    /**
     * Each instance getter reads from getIntent() through the matching static helper below.
     */
    public boolean getIntentBoolean(String name, boolean defaultValue) {
        return getBooleanExtra(getIntent(), name, defaultValue);
    }

    public int getIntentInt(String name, int defaultValue) {
        return getIntExtra(getIntent(), name, defaultValue);
    }

    public <T extends Parcelable> ArrayList<T> getIntentParcelableArrayList(String name) {
        return getParcelableArrayListExtra(getIntent(), name);
    }

    public <T extends Serializable> T getIntentSerializable(String name) {
        return getSerializableExtra(getIntent(), name);
    }

    public String getIntentString(String name, String defaultValue) {
        return getStringExtra(getIntent(), name, defaultValue);
    }

    public long getIntentLong(String name, long defaultValue) {
        return getLongExtra(getIntent(), name, defaultValue);
    }

    @ColorInt
    public int resolveColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(this, colorRes);
    }

    /**
     * The default ignores events; the activity is registered with EventUtil from onCreate until
     * onDestroy, so subclasses override this to react.
     */
    @Override
    public void onEvent(BaseEvent event) {
    }

    public static boolean getBooleanExtra(Intent intent, String name, boolean defaultValue) {
        return ExtraUtils.getBooleanExtra(intent, name, defaultValue);
    }

    public static int getIntExtra(Intent intent, String name, int defaultValue) {
        return ExtraUtils.getIntExtra(intent, name, defaultValue);
    }

    public static <T extends Parcelable> ArrayList<T> getParcelableArrayListExtra(Intent intent,
                                                                                  String name) {
        return ExtraUtils.getParcelableArrayListExtra(intent, name);
    }

    public static <T extends Parcelable> T getParcelableExtra(Intent intent, String name) {
        return ExtraUtils.getParcelableExtra(intent, name);
    }

    public static <T extends Serializable> T getSerializableExtra(Intent intent, String name) {
        return ExtraUtils.getSerializableExtra(intent, name);
    }

    public static String getStringExtra(Intent intent, String name, String defaultValue) {
        return ExtraUtils.getStringExtra(intent, name, defaultValue);
    }

    public static long getLongExtra(Intent intent, String name, long defaultValue) {
        return ExtraUtils.getLongExtra(intent, name, defaultValue);
    }
}
