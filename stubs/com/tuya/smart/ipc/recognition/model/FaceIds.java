// Stand-in for the device-cloud vendor's camera face recognition module (not served by any registry): reads the ids the presenter sends as "[3,7]".
package com.tuya.smart.ipc.recognition.model;

import java.util.ArrayList;
import java.util.List;

final class FaceIds {
    private FaceIds() {
    }

    static List<Long> parse(String ids) {
        List<Long> list = new ArrayList<>();
        for (String id : ids.replace("[", "").replace("]", "").split(",")) {
            if (!id.trim().isEmpty()) {
                list.add(Long.parseLong(id.trim()));
            }
        }
        return list;
    }
}
