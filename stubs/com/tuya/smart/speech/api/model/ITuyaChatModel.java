// Stand-in for the device-cloud vendor's speech API (not served by any registry): the chat model type.
package com.tuya.smart.speech.api.model;

public interface ITuyaChatModel {
}
