// Stand-in for the device-cloud vendor's phone helper (not served by any registry): the phone's two random ids,
// made once for the process.
package com.tuya.smart.android.common.utils;

import java.util.UUID;

public final class PhoneUtil {
    private static final String RANDOM_ID_1 = UUID.randomUUID().toString();
    private static final String RANDOM_ID_2 = UUID.randomUUID().toString();

    private PhoneUtil() {
    }

    public static String getRandomId1() {
        return RANDOM_ID_1;
    }

    public static String getRandomId2() {
        return RANDOM_ID_2;
    }
}
