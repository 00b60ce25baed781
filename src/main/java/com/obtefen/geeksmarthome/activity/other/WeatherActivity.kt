/*
 * Shows the current weather held in the shared HomeViewModel.weather value. onCreate gives each of
 * the seven metric rows a fixed icon and name; the rows share one item layout with icon, name and
 * value views. The observer then fills the header and the row values each time the weather
 * changes. Nothing is fetched here, so the screen shows only what the shared value already holds.
 */
package com.obtefen.geeksmarthome.activity.other

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.databinding.ActivityWeatherBinding
import com.obtefen.geeksmarthome.repository.entity.WeatherBean
import com.obtefen.geeksmarthome.viewmodel.HomeViewModel
import org.hg.library.utils.StatusBarUtils

class WeatherActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WeatherActivity::class.java))
        }
    }

    lateinit var binding: ActivityWeatherBinding

    /**
     * The lint check is suppressed because the value texts are built by concatenating strings
     * rather than from formatted resources.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeatherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.initStatusBar(this)
        binding.humidityItem.binding.iconImage.setImageResource(R.mipmap.geek_weather_humidity)
        binding.pmItem.binding.iconImage.setImageResource(R.mipmap.geek_weather_pm25)
        binding.airQualityItem.binding.iconImage.setImageResource(R.mipmap.geek_weather_airquality)
        binding.temperatureItem.binding.iconImage.setImageResource(R.mipmap.geek_weather_temperature)
        binding.visibilityItem.binding.iconImage.setImageResource(R.mipmap.geek_weather_visibility)
        binding.windSpeedItem.binding.iconImage.setImageResource(R.mipmap.geek_weather_windspeed)
        binding.uviItem.binding.iconImage.setImageResource(R.mipmap.geek_weather_uvi)
        binding.humidityItem.binding.nameText.text = getString(R.string.humidity)
        // PM2.5 is written as a literal rather than a string resource, so it reads the same in
        // every language.
        binding.pmItem.binding.nameText.text = "PM2.5"
        binding.airQualityItem.binding.nameText.text = getString(R.string.air_quality)
        binding.temperatureItem.binding.nameText.text = getString(R.string.temperature)
        binding.visibilityItem.binding.nameText.text = getString(R.string.visibility)
        binding.windSpeedItem.binding.nameText.text = getString(R.string.wind_speed)
        binding.uviItem.binding.nameText.text = getString(R.string.uvi)
        // With this activity as owner, the current value is delivered right away if one is set,
        // followed by each update while the activity is active.
        HomeViewModel.weather.observe(this) {
            bindWeather(binding,it)
        }
    }


    private fun bindWeather(binding: ActivityWeatherBinding, weather: WeatherBean?) {
        // A null weather leaves every view untouched, so the rows keep their empty or earlier
        // values.
        weather?.let {
            binding.weatherImage.loadUrl(it.icon)
            binding.weatherText.text = it.des
            binding.areaText.text = it.area
            binding.humidityItem.binding.valueText.text = "${it.humidity}%"
            // pm2_5 is shown through toString with no unit attached.
            binding.pmItem.binding.valueText.text = it.pm2_5.toString()
            binding.airQualityItem.binding.valueText.text = it.air
            binding.temperatureItem.binding.valueText.text =
                "${it.temp}" + if (it.imperial) "℉" else "℃"
            binding.visibilityItem.binding.valueText.text = "${it.visibility.toInt()}${getString(R.string.meter)}"
            binding.windSpeedItem.binding.valueText.text = "${it.wind_speed}${getString(R.string.meter_per_second)}"
            binding.uviItem.binding.valueText.text = "${it.uvi}"
        }
    }
}
