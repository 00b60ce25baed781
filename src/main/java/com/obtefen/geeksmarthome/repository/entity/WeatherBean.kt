package com.obtefen.geeksmarthome.repository.entity

/**
 * String fields may be null while the numeric fields are always present; imperial marks temp as
 * Fahrenheit.
 */
data class WeatherBean (
    /*图标*/
    val icon:String?,
    /*温度*/
    val temp:String?,
    /*是否是华氏度*/
    val imperial:Boolean,
    /*湿度*/
    val humidity:String?,
    /*空气状态*/
    val air:String?,
    val pm2_5:Float,
    /*风速*/
    val wind_speed:Float,
    /*能见度*/
    val visibility:Float,
    /*紫外线强度（最大一天）*/
    val uvi:Float,
    /*描述*/
    val des:String?,

    val area:String?,

    val aqi:Float

)
