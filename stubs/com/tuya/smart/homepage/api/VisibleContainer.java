// Stand-in for the vendor home page's container whose visibility the scene recommendations follow (not served).
package com.tuya.smart.homepage.api;

public interface VisibleContainer {
}
