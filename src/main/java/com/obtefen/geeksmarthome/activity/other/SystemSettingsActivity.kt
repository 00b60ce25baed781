/*
 * Lets the user switch the weather temperature unit and sign out. The unit sheet marks the current
 * unit from the shared HomeViewModel.weather value. Picking an option sends the change to the
 * weather service, then converts the cached temperature and writes a copy back. The observer
 * registered in onCreate turns that value into the unit label. Logout clears message state, signs
 * out and hands over to the sign-up or sign-in screen.
 */
package com.obtefen.geeksmarthome.activity.other

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.activity.user.SignUpOrSignInActivity
import com.obtefen.geeksmarthome.api.UserApi
import com.obtefen.geeksmarthome.databinding.ActivitySystemSettingsBinding
import com.obtefen.geeksmarthome.databinding.DialogTemperatureBinding
import com.obtefen.geeksmarthome.repository.entity.WeatherBean
import com.obtefen.geeksmarthome.utils.DialogUtil
import com.obtefen.geeksmarthome.utils.ExceptionUtil
import com.obtefen.geeksmarthome.viewmodel.HomeViewModel
import com.obtefen.geeksmarthome.viewmodel.MessageViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import org.hg.library.utils.StatusBarUtils
import unnamed.Network
import kotlin.math.roundToInt

class SystemSettingsActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SystemSettingsActivity::class.java))
        }
    }

    lateinit var binding: ActivitySystemSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySystemSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.initStatusBar(this)
        binding.tempButton.setOnClickListener {
            showTemperatureDialog(it)
        }
        // The observer is bound to this activity's lifecycle, so the label follows unit changes
        // made here or elsewhere while the screen is open.
        HomeViewModel.weather.observe(this) {
            updateUnitLabel(binding,it)
        }
        binding.logOutButton.setOnClickListener {
            logout(it)
        }
    }

    /**
     * 显示切换温度单位弹窗
     */
    private fun showTemperatureDialog(view: View) {
        // A new sheet and binding are built on each tap, so no selection state carries over from
        // one opening to the next.
        val bottomSheetDialog = BottomSheetDialog(view.context)
        val binding = DialogTemperatureBinding.inflate(
            LayoutInflater.from(bottomSheetDialog.context),
            null,
            false
        )
        bottomSheetDialog.setContentView(binding.root)

        // 设置当前温度单位的选中状态
        val currentUnit = HomeViewModel.weather.value
        val selectedTextView = if (currentUnit != null && !currentUnit.imperial) {
            binding.cText  // 当前是摄氏度
        } else {
            binding.fText  // 当前是华氏度或None
        }
        // Only the current unit's text is recoloured; the other text keeps its layout colour.
        selectedTextView.setTextColor(resources.getColor(R.color.geek_theme_color))

        binding.fItem.setOnClickListener {
            setFahrenheitUnit(bottomSheetDialog, it)
        }
        binding.cItem.setOnClickListener {
            setCelsiusUnit(bottomSheetDialog, it)
        }
        bottomSheetDialog.show()
    }

    /**
     * 设置华氏度
     */
    private fun setFahrenheitUnit(bottomSheetDialog: BottomSheetDialog, view: View) {
        // The request runs in lifecycleScope, so it is cancelled if the activity is destroyed.
        // Failures go to the ExceptionUtil handler, and the finally block hides the loading dialog
        // either way.
        lifecycleScope.launch(ExceptionUtil.createHandler()) {
            val loadingControl = DialogUtil.showLoadingForActivity(this@SystemSettingsActivity)
            try {
                // 1 is the value sent for Fahrenheit. If this call throws, the cache update below
                // is skipped and the cached weather stays as it was.
                Network.weatherService.changeWeatherTempUnit(1)
                // 更新本地缓存
                val weatherData = HomeViewModel.weather.value
                // The cache is converted only when it holds Celsius, so picking Fahrenheit twice
                // sends the request twice but never converts twice. A null temp converts as 0,
                // which gives 32.0.
                if (weatherData != null && !weatherData.imperial) {
                    val celsiusTemp = weatherData.temp?.toFloat() ?: 0.0f
                    val fahrenheitTemp = celsiusToFahrenheit(celsiusTemp)
                    HomeViewModel.weather.value = weatherData.copy(
                        temp = fahrenheitTemp.toString(),
                        imperial = true
                    )
                }
            } finally {
                loadingControl.dismiss()
            }
        }
        // The sheet closes at once, before the request finishes, and the loading dialog covers the
        // wait.
        bottomSheetDialog.dismiss()
    }

    /**
     * 设置摄氏度
     */
    private fun setCelsiusUnit(bottomSheetDialog: BottomSheetDialog, view: View) {
        lifecycleScope.launch(ExceptionUtil.createHandler()) {
            val loadingControl = DialogUtil.showLoadingForActivity(this@SystemSettingsActivity)
            try {
                // 2 is the value sent for Celsius.
                Network.weatherService.changeWeatherTempUnit(2)
                // 更新本地缓存
                val weatherData = HomeViewModel.weather.value
                // Mirrors the Fahrenheit branch: only a Fahrenheit cache is converted. A null temp
                // converts as 0, giving -17.777…, which rounds to -17.78.
                if (weatherData != null && weatherData.imperial) {
                    val fahrenheitTemp = weatherData.temp?.toFloat() ?: 0.0f
                    val celsiusTemp = fahrenheitToCelsius(fahrenheitTemp)
                    HomeViewModel.weather.value = weatherData.copy(
                        temp = celsiusTemp.toString(),
                        imperial = false
                    )
                }
            } finally {
                loadingControl.dismiss()
            }
        }
        bottomSheetDialog.dismiss()
    }

    /**
     * 摄氏度转华氏度
     */
    fun celsiusToFahrenheit(celsius: Float): Float {
        // Rounds to two decimals by scaling by 100, rounding to an integer and dividing back. For
        // example, 23.5 gives 74.3, and 20 gives 68.0.
        val fahrenheit = (celsius * 1.8f + 32)
        return (fahrenheit * 100).roundToInt() / 100f
    }

    /**
     * 华氏度转摄氏度
     */
    fun fahrenheitToCelsius(fahrenheit: Float): Float {
        // Uses the same rounding as the other conversion: 70 gives 21.111…, which scales to
        // 2111.1, rounds to 2111 and ends as 21.11.
        val celsius = (fahrenheit - 32) / 1.8f
        return (celsius * 100).roundToInt() / 100f
    }

    private fun updateUnitLabel(binding: ActivitySystemSettingsBinding, weatherData: WeatherBean?) {
        // A null value leaves the label as it was.
        weatherData?.let {
            binding.content.text = if (it.imperial) "℉" else "℃"
        }
    }

    private fun logout(view: View) {
        // The message lists and their fetch throttles are reset first, so the next user fetches
        // their own messages at once.
        MessageViewModel.reset()
        UserApi.signOut(this)
        SignUpOrSignInActivity.startActivity(this)
        // finish closes the settings screen so it is not left under the sign-in screen.
        finish()
    }
}
