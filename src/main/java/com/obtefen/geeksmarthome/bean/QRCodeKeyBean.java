/*
 * Serializable holder for a single QR code key string.
 */
package com.obtefen.geeksmarthome.bean;

import java.io.Serializable;

public class QRCodeKeyBean implements Serializable {
    public String qrCodeKey;
}
