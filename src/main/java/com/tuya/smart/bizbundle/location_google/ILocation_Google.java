/*
 * Marker interface with no members; Location_GoogleSDK is registered under it as a service type.
 */
package com.tuya.smart.bizbundle.location_google;

public interface ILocation_Google {

}
