// Stand-in for PhilJay's MPAndroidChart (not served by any registry): only what the app calls.
package com.github.mikephil.charting.interfaces.datasets;

/** A line chart's data set. */
public interface ILineDataSet {

    int getEntryCount();

    com.github.mikephil.charting.data.Entry getEntryForIndex(int index);

    int getColor();
}
