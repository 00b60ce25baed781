// Part of the device-cloud stand-in (see CloudState): the faces each camera has recognised, its face-detection
// switch and its AI service's state, by device id.
package com.tuya.smart.home.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CameraFaces {
    /** A recognised face: its id, its name and how many pictures of it the camera keeps. */
    public static final class Face {
        public final long id;
        public final String name;
        public int pictures;

        Face(long id, String name, int pictures) {
            this.id = id;
            this.name = name;
            this.pictures = pictures;
        }
    }

    private static final Map<String, List<Face>> FACES = new HashMap<>();
    private static final Set<String> DETECTING = new HashSet<>();
    private static final Map<String, String> SERVICE = new HashMap<>();
    private static long nextId = 1;

    private CameraFaces() {
    }

    public static synchronized void reset() {
        FACES.clear();
        DETECTING.clear();
        SERVICE.clear();
    }

    /** The camera has recognised a face (pictures of it); returns its id. */
    public static synchronized long addFace(String devId, String name, int pictures) {
        Face face = new Face(nextId++, name, pictures);
        FACES.computeIfAbsent(devId, k -> new ArrayList<>()).add(face);
        return face.id;
    }

    public static synchronized List<Face> faces(String devId) {
        return new ArrayList<>(FACES.getOrDefault(devId, new ArrayList<>()));
    }

    public static synchronized void delete(String devId, List<Long> ids) {
        FACES.getOrDefault(devId, new ArrayList<>()).removeIf(face -> ids.contains(face.id));
    }

    /** The faces of the ids are one person: the first keeps the others' pictures, the others go. */
    public static synchronized void merge(String devId, List<Long> ids) {
        List<Face> faces = FACES.getOrDefault(devId, new ArrayList<>());
        Face into = null;
        for (Face face : new ArrayList<>(faces)) {
            if (!ids.contains(face.id)) {
                continue;
            }
            if (into == null) {
                into = face;
            } else {
                into.pictures += face.pictures;
                faces.remove(face);
            }
        }
    }

    public static synchronized boolean isDetecting(String devId) {
        return DETECTING.contains(devId);
    }

    public static synchronized void setDetecting(String devId, boolean on) {
        if (on) {
            DETECTING.add(devId);
        } else {
            DETECTING.remove(devId);
        }
    }

    /** The camera's AI service: "activated" once bought, else "unactivated". */
    public static synchronized String serviceStatus(String devId) {
        return SERVICE.getOrDefault(devId, "unactivated");
    }

    public static synchronized void setServiceStatus(String devId, String status) {
        SERVICE.put(devId, status);
    }
}
