/*
 * Retrofit weather service: getWeather sends latitude and longitude as floats and gets a
 * WeatherBean, and changeWeatherTempUnit sends an integer unit code and discards the response
 * body.
 */
package com.obtefen.geeksmarthome.repository.service

import com.obtefen.geeksmarthome.repository.entity.WeatherBean
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherService {
    @GET("/app/weather/getWeather")
    suspend fun getWeather(
        @Query("lat") lat: Float,
        @Query("lon") lon: Float
    ): WeatherBean

    @GET("/app/weather/changeWeatherTempUnit")
    suspend fun changeWeatherTempUnit(
        @Query("tempUnit") tempUnit: Int
    ): Any
}
