// Stand-in for the device-cloud vendor's scene module (not served): how long a shared flow keeps running without subscribers.
package com.tuya.smart.scene.core

import kotlinx.coroutines.flow.SharingStarted

val whileViewSubscribed: SharingStarted = SharingStarted.WhileSubscribed(5000)
