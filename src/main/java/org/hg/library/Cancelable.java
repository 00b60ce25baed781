package org.hg.library;

/**
 * A started operation, such as a request from HttpUtils, that can be stopped before it reports.
 */
public interface Cancelable {

    void cancel();
}
