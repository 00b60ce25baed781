package com.obtefen.geeksmarthome.repository.entity

// 首页设备列表类型
enum class HomeDeviceModelType {
    GEEK, //geek设备
    GEEK_AUTH, //权限设备
    TUYA, //涂鸦设备
    ADD,  //添加设备
}
