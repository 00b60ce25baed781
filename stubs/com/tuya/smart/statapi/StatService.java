// Stand-in for the device-cloud vendor's statistics service (not served by any registry): the type looked up.
package com.tuya.smart.statapi;

public abstract class StatService {
}
