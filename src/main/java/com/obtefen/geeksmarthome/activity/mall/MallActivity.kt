/*
 * Shows a screen that only inflates the mall layout and applies the default status bar style; it
 * holds no data and registers no listeners.
 */
package com.obtefen.geeksmarthome.activity.mall

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obtefen.geeksmarthome.databinding.ActivityMallBinding
import org.hg.library.utils.StatusBarUtils

class MallActivity : AppCompatActivity() {

    lateinit var binding: ActivityMallBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        StatusBarUtils.applyDefaultStyle(this)
    }

}
