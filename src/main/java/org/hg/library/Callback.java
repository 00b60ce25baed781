package org.hg.library;

/**
 * Receives one result, for example the value picked in a dialog of DialogUtils.
 */
public interface Callback<T> {

    void onResult(T value);
}
