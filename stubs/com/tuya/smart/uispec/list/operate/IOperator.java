// Stand-in for the device-cloud vendor's list kit (not served by any registry): a row's operator type.
package com.tuya.smart.uispec.list.operate;

public interface IOperator<T> {
}
