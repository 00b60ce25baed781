// Stand-in for the vendor's UI helper library (com.syteno.stencil, not in the repo): only what the app calls.
package com.syteno.stencil.component.media;

import android.provider.Settings;

/**
 * Sounds the app plays; medialFile is the URI of the sound. The doorbell rings with the phone's
 * ringtone.
 */
public enum PlayMediaEnum {
    DOORBELL(Settings.System.DEFAULT_RINGTONE_URI.toString());

    public final String medialFile;

    PlayMediaEnum(String medialFile) {
        this.medialFile = medialFile;
    }
}
