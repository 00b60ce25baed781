// Stand-in for PhilJay's MPAndroidChart (not served by any registry): only what the app calls.
package com.github.mikephil.charting.interfaces.dataprovider;

/** The chart a line data set belongs to. */
public interface LineDataProvider {
}
