// Stand-in for the Google Places SDK (not served by any registry): only what the app calls.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS
}
