// Part of the device-cloud stand-in (see CloudState): the files on each camera's SD card, by album.
package com.tuya.smart.home.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CameraSdCards {
    private static final Map<String, Map<String, byte[]>> ALBUMS = new HashMap<>();

    private CameraSdCards() {
    }

    public static synchronized void reset() {
        ALBUMS.clear();
    }

    /** The camera has saved a file into the album on its card. */
    public static synchronized void addFile(String devId, String album, String name, byte[] bytes) {
        ALBUMS.computeIfAbsent(devId + "/" + album, k -> new HashMap<>()).put(name, bytes);
    }

    public static synchronized List<String> files(String devId, String album) {
        return new ArrayList<>(ALBUMS.getOrDefault(devId + "/" + album, new HashMap<>()).keySet());
    }

    /** Removes the named files; answers the names that were there. */
    public static synchronized List<String> delete(String devId, String album, List<String> names) {
        Map<String, byte[]> files = ALBUMS.getOrDefault(devId + "/" + album, new HashMap<>());
        List<String> deleted = new ArrayList<>();
        for (String name : names) {
            if (files.remove(name) != null) {
                deleted.add(name);
            }
        }
        return deleted;
    }

    /** The bytes of a file in the album, or null. */
    public static synchronized byte[] file(String devId, String album, String name) {
        return ALBUMS.getOrDefault(devId + "/" + album, new HashMap<>()).get(name);
    }
}
