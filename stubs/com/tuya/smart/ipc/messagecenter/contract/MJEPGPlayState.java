// Stand-in for the device-cloud vendor's camera message centre (not served by any registry): the player's state.
package com.tuya.smart.ipc.messagecenter.contract;

public enum MJEPGPlayState {
}
