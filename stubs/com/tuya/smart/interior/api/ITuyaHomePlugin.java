// Stand-in for the device-cloud SDK's home plugin (not served by any registry): the type only.
package com.tuya.smart.interior.api;

public interface ITuyaHomePlugin {
}
