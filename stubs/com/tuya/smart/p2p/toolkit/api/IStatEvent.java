// Stand-in for the device-cloud vendor's P2P toolkit (not served by any registry): its statistics callback.
package com.tuya.smart.p2p.toolkit.api;

public interface IStatEvent {
    String getClientTraceId(String devId);

    String getConnectTraceId(String devId);

    void sendConnectFullLinkLog(String devId, String trackType, Object trackId, String step, String sessionTraceId);

    void sendFullLinkLog(String code, String trackType, Object trackId, String message, String publicMap, long beginTime);

    void sendFullLinkStartLog(String devId, Object trackId);

    void sendNativeLog(String log);
}
