// Stand-in for the vendor home page's room filter of an extra home view (not served): whether a room's tiles show there.
package com.tuya.smart.homepage.presenter;

public interface IRoomFilter {
    boolean accept(long roomId);
}
