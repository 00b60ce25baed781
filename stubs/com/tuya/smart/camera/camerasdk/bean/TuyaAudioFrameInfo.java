// Stand-in for the device-cloud vendor's camera SDK (not served by any registry): an audio frame's info (type only).
package com.tuya.smart.camera.camerasdk.bean;

public class TuyaAudioFrameInfo {
}
