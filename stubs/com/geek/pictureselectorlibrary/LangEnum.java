// Stand-in for the photo picker library (private, not served here): only what the app calls.
package com.geek.pictureselectorlibrary;

/** Language of the picker's screens. */
public enum LangEnum {
    DEFAULT
}
