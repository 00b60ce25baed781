// Stand-in for the device-cloud vendor's scene module (not served): a result's data, or null for an error.
package com.tuya.smart.scene.model.result

val <T> Result<T>.data: T?
    get() = (this as? Result.Success<T>)?.data
