// Stand-in for the vendor helper library's location permission types (not served by any registry).
package com.syteno.listener;

public interface LocationImmediateListener {
}
