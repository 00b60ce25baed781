// Stand-in for the photo picker library (private, not served here): only what the app calls.
package com.geek.pictureselectorlibrary;

/** One chosen file. */
public class MediaFile {
    public String path;
}
