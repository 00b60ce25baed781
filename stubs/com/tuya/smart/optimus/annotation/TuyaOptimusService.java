// Stand-in for the device-cloud SDK's optional-module annotation (not served by any registry).
package com.tuya.smart.optimus.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a module's manager with the interface it serves. */
@Retention(RetentionPolicy.RUNTIME)
public @interface TuyaOptimusService {
    Class<?> value();
}
