package com.obtefen.geeksmarthome;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * README's start command: opens the app as the launcher does, then prints the activity that is showing with its
 * visible texts and writes a screenshot of it to target/screenshot.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity shown = AppRunner.launch();
        System.out.println("Showing: " + shown.getClass().getName());
        for (String text : AppRunner.visibleTexts(shown)) {
            System.out.println("  " + text);
        }
        File png = new File("target/screenshot.png");
        AppRunner.screenshot(shown, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
