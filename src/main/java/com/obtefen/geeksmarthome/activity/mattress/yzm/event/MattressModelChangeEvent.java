package com.obtefen.geeksmarthome.activity.mattress.yzm.event;

/**
 * Posted when the user picks a sleep mode; the type is the mode code sent to the mattress (4 is
 * child mode, 8 pregnant mode).
 */
public class MattressModelChangeEvent {
    private final int type;

    public MattressModelChangeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
