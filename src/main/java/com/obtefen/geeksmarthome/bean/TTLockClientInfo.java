/*
 * Serializable pair of a client id and an access token string.
 */
package com.obtefen.geeksmarthome.bean;

import java.io.Serializable;

public class TTLockClientInfo implements Serializable {

    public String clientId;
    public String accessToken;

}
