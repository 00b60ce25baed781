/*
 * Hosts the Compose screens in one activity. Other code starts it through the companion helper,
 * passing a route name in the intent. During composition, onCreate reads that name back to choose
 * the first screen. The status bar is set up before setContent, then insets, theme and a full-size
 * background surface wrap the routed content, in that order.
 */
package com.obtefen.geeksmarthome.compose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import com.obtefen.geeksmarthome.compose.theme.GeekAppTheme
import com.google.accompanist.insets.ProvideWindowInsets
import org.hg.library.utils.StatusBarUtils

class ComposeMainActivity : ComponentActivity() {

    companion object {
        /**
         * JvmStatic lets Java callers write ComposeMainActivity.startActivity(...) without going
         * through Companion.
         */
        @JvmStatic
        fun startActivity(context: Context, startDestination: String) {
            val intent = Intent(context, ComposeMainActivity::class.java)
            intent.putExtra(EXTRA_START_DESTINATION, startDestination)
            context.startActivity(intent)
        }
    }

    @OptIn(ExperimentalAnimationApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.initStatusBar(this)
        setContent {
            // ProvideWindowInsets sits outermost so inset values reach the theme and every screen
            // below it.
            ProvideWindowInsets {
                GeekAppTheme {
                    // A surface container using the 'background' color from the theme
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colors.background
                    ) {
                        // A missing extra yields null, so Router gets "index"; for example, an
                        // intent built without startDestination opens the index route.
                        val start = intent.getStringExtra(EXTRA_START_DESTINATION)
                        Router(start ?: "index")
                    }
                }
            }
        }
    }
}
