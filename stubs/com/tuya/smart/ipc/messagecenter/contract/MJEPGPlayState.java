// Stand-in for the device-cloud vendor's camera message centre (not served by any registry): the player's states.
package com.tuya.smart.ipc.messagecenter.contract;

public enum MJEPGPlayState {
    STATE_IDLE, STATE_PLAYING, STATE_PAUSED, STATE_STOP, STATE_COMPLETED, STATE_ERROR
}
