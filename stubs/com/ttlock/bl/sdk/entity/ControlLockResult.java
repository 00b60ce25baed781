// Stand-in for the TTLock SDK (not served by any registry): only what the app calls.
package com.ttlock.bl.sdk.entity;

/** Result of an unlock or lock; the app reads none of its members. */
public class ControlLockResult {
}
