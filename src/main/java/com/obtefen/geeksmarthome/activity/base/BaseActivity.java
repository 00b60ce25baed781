/*
 * Shared base for the app's screens, built on HGBaseActivity. It picks up an optional title bar
 * and wires its buttons to back handling and a right-button hook. It asks to save before leaving
 * with unsaved changes and owns one lazily created progress dialog. It can also switch the UI
 * locale, restart the screen or the whole process, register with EventBus when a subclass opts in,
 * and close on a TokenExpiredEvent.
 */
package com.obtefen.geeksmarthome.activity.base;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.dialog.MyProgressDialog;
import com.obtefen.geeksmarthome.event.TokenExpiredEvent;
import com.obtefen.geeksmarthome.view.TitleBar;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.hg.library.base.HGBaseActivity;
import org.hg.library.base.HGBaseApp;
import org.hg.library.event.BaseEvent;
import org.hg.library.utils.DialogUtils;
import org.hg.library.utils.ResUtils;

/**
 * Activity基类
 */

public abstract class BaseActivity extends HGBaseActivity {

    /**
     * Codes taken by setLanguage and getLanguageLocale; any other value behaves like
     * LANGUAGE_AUTO.
     */
    public static final int LANGUAGE_AUTO = 0;
    public static final int LANGUAGE_ENGLISH = 1;
    public static final int LANGUAGE_CHINESE = 2;
    public static final int LANGUAGE_SPANISH = 3;

    /**
     * Locale the resources had when getLanguageLocale first ran. It is static, so it is captured
     * once per process and LANGUAGE_AUTO keeps returning to it.
     */
    public static Locale systemLocale;

    public TitleBar titleBar;

    public final int clickIntervalMillis = 1000;
    public long lastClickTime;
    public boolean hasUnsavedChanges;
    public MyProgressDialog progressDialog;

    public static void setLocale(Context context, Locale locale) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();

        if (config.locale.equals(locale)) {
            return;
        }
        // setLocale exists from API 17; older releases only offer the public locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }
        resources.updateConfiguration(config, dm);
    }

    public void restartActivity() {
        Intent intent = getIntent();

        // Zero transitions on both the finish and the start make the restart look like an in-place
        // refresh; the same Intent is reused, so its extras carry over.
        overridePendingTransition(0, 0);
        finish();

        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    public void restartApp() {
        Toast.makeText(self, R.string.restart_tips, Toast.LENGTH_LONG).show();

        Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(
                getBaseContext().getPackageName());
        intent.putExtra("REBOOT", "reboot");
        PendingIntent restartIntent = PendingIntent.getActivity(
                getApplicationContext(), 0, intent, PendingIntent.FLAG_ONE_SHOT);

        ((AlarmManager) getSystemService(ALARM_SERVICE)).set(AlarmManager.RTC, System.currentTimeMillis() + 100, restartIntent);

        // Must come last: the process ends here, and the relaunch depends on the alarm set just
        // before, about 100 ms ahead.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public void setLanguage(int language) {
        Locale locale = getLanguageLocale(language);

        // Applied to this activity and to both application contexts so later resource lookups
        // agree; text already on screen is not reloaded here.
        setLocale(this, locale);
        setLocale(HGBaseApp.getInstance(), locale);
        setLocale(HGBaseApp.getInstance().getApplicationContext(), locale);

        // Also changes the JVM default used by formatting calls that take no explicit Locale.
        Locale.setDefault(locale);
    }

    public Locale getLanguageLocale(int language) {
        Locale locale;

        if (systemLocale == null) {
            systemLocale = self.getResources().getConfiguration().locale;
        }

        switch (language) {
            case LANGUAGE_ENGLISH:
                locale = Locale.ENGLISH;
                break;
            case LANGUAGE_CHINESE:
                locale = Locale.SIMPLIFIED_CHINESE;
                break;
            case LANGUAGE_SPANISH:
                locale = new Locale("es", "MX");
                break;
            case LANGUAGE_AUTO:
            default:
                locale = systemLocale;
                break;
        }
        return locale;
    }

    public void hideLeftButtonImage() {
        if (titleBar != null) {
            titleBar.setLeftButtonImage(-1);
        }
    }

    public void setTitleBarLeftImage(@DrawableRes int resId) {
        if (titleBar != null) {
            titleBar.setLeftButtonImage(resId);
        }
    }

    public void setTitleBarRightImage(@DrawableRes int resId) {
        if (titleBar != null) {
            titleBar.setRightButtonImage(resId);
        }
    }

    public void setTitleBarRightText(@StringRes int resId) {
        if (titleBar != null) {
            titleBar.setRightButtonText(resId);
        }
    }

    public void showProgressDialog() {
        // Created once and reused; only dismissProgressDialog drops it, so the next call then
        // builds a fresh one.
        if (progressDialog == null) {
            progressDialog = new MyProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        // destroyed comes from the base class; no dialog is shown for a destroyed activity.
        if (!progressDialog.isShowing() && !destroyed) {
            progressDialog.show();
        }
    }

    public void showCancelableProgressDialog(boolean cancelable) {
        if (progressDialog == null) {
            progressDialog = new MyProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        // This flag stays on the reused dialog, so a later showProgressDialog keeps it until the
        // dialog is dismissed and recreated.
        progressDialog.setCancelable(cancelable);
        if (!progressDialog.isShowing() && !destroyed) {
            progressDialog.show();
        }
    }

    public final void initTitleBar() {
        View view = findViewById(R.id.title_bar);
        // A layout without title_bar gives null here; titleBar stays null and every title-bar
        // helper in this class does nothing.
        if (view instanceof TitleBar) {
            titleBar = (TitleBar) view;

            titleBar.setLeftButtonImage(R.mipmap.ic_back_16dp);
            titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickBack(view);
                }
            });

            titleBar.setRightButtonOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRightButtonClick();
                }
            });
        }
    }

    @Override
    public void preInit() {
        super.preInit();
        // setTitle reaches the title bar only after this has run.
        initTitleBar();
    }

    @Override
    public void onBackPressed() {
        if (hasUnsavedChanges) {
            DialogUtils.showCustomButtons(self, ResUtils.getString3(R.string.do_you_want_to_save_changes),
                    ResUtils.getString3(R.string.save), ResUtils.getString3(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialogInterface.dismiss();
                            // Save calls onSaveChanges and stays on the screen. Cancel goes
                            // straight to the framework back handling, skipping this override, so
                            // the dialog does not come back.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                onSaveChanges();
                            } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                                BaseActivity.super.onBackPressed();
                            }
                        }
                    });
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Empty by default, so the right title-bar button does nothing unless a subclass overrides
     * this.
     */
    public void onRightButtonClick() {
    }

    public void onSaveChanges() {
    }

    public void onClickBack(View view) {
        onBackPressed();
    }

    /**
     * Read in both onCreate and onDestroy, so an override must return the same value for the whole
     * lifetime or register and unregister will not pair up.
     */
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        dismissProgressDialog();
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    @CallSuper
    public void onEvent(BaseEvent event) {
        super.onEvent(event);

        // Any screen that receives this event closes itself.
        if (event instanceof TokenExpiredEvent) {
            finish();
        }
    }

    /**
     * Returns true when a click comes less than clickIntervalMillis after the last accepted one;
     * only accepted clicks move lastClickTime. With clicks at 5000, 5600 and 6000 ms, 5600 is fast
     * (600 < 1000) and 6000 is accepted (1000 >= 1000).
     */
    public boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= clickIntervalMillis) {
            lastClickTime = curClickTime;
        } else {
            flag = true;
        }

        return flag;
    }

    @Override
    public void setTitle(@StringRes int titleId) {
        super.setTitle(titleId);
        if (titleBar != null) {
            titleBar.setTitle(titleId);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }

    /**
     * Only a showing dialog is dismissed; an exception from dismiss is ignored, and finally still
     * drops the reference.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Exception e1) {
            } finally {
                progressDialog = null;
            }
        }
    }
}
