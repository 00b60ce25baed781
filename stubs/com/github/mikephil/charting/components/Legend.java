// Stand-in for PhilJay's MPAndroidChart (not served by any registry): only what the app calls.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
