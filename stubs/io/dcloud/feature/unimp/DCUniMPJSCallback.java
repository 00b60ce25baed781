// Stand-in for the uni-app mini-program SDK (vendor AARs, not served here): only what the app calls.
package io.dcloud.feature.unimp;

/** Answer channel of a mini-program event; the app only passes it along. */
public class DCUniMPJSCallback {
}
