/*
 * Wraps a server response whose "data" JSON field arrives encrypted, where code 0 means success.
 * parseData decrypts that field with the app's AES key and IV, keeps the plain text, then parses
 * it into data with Gson using the caller's Type.
 */
package com.obtefen.geeksmarthome.bean;

import androidx.annotation.NonNull;

import com.obtefen.geeksmarthome.app.MainProcessApp;
import com.obtefen.geeksmarthome.utils.AESUtil;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

import org.hg.library.utils.GSONUtils;

public class BaseResultYLJT<T> {
    public int code;
    /*
     * 加密的data
     */
    @SerializedName("data")
    public String encriptedData;

    /**
     * Null until parseData runs, so callers must call parseData before reading it.
     */
    @SerializedName("decriptedData")
    public T data;
    public String msg;

    public String decriptedDataStr;

    public boolean isSuccess() {
        return code == 0;
    }

    public void parseData(Type type) {
        decriptData();
        data = GSONUtils.fromJsonType(decriptedDataStr, type);
    }

    private void decriptData() {
        // Decryption happens only once; a second parseData reuses the stored text and only parses
        // it again.
        if(decriptedDataStr != null){
            return;
        }
        decriptedDataStr = decryptData(encriptedData);
    }


    private String decryptData(String encryptedText){

        return AESUtil.decrypt(encryptedText, MainProcessApp.getAesKeyFromCompanion(), MainProcessApp.getAesIvFromCompanion());
    }

    @NonNull
    @Override
    public String toString() {
        return GSONUtils.toJson(this);
    }
}
