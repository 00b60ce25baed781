package com.lannerix.service;

/**
 * How the unlock command opens the lock: at once (Open) or within a validity period and daily time
 * windows (Open2). The text of each is its code in hex, which leads the command's key.
 */
public enum OperationLock {
    Open("01"),
    Open2("02");

    private final String code;

    OperationLock(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }
}
