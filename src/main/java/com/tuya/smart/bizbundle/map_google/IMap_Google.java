/*
 * Marker interface with no members; Map_GoogleSDK is registered under it as a service type.
 */
package com.tuya.smart.bizbundle.map_google;

public interface IMap_Google {

}
