// Stand-in for the vendor's UI helper library (com.syteno.stencil, not in the repo): only what the app calls.
package com.syteno.stencil.event.type;

/**
 * Posted on the device-cloud SDK's event bus to close the vendor's open panel pages.
 */
public class PageCloseEventModel {
}
