/*
 * Holds one serializable pair of key and value strings, with public fields and no checks.
 */
package com.obtefen.geeksmarthome.doorlock;

import java.io.Serializable;

public class DLBean implements Serializable{
    public String key;
    public String value;

    public DLBean() {
    }

    public DLBean(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
