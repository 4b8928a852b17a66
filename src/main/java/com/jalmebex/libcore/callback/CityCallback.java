/*
 * One callback shared by several uses; each caller decides which of the three values it fills.
 */
package com.jalmebex.libcore.callback;

/**
 * Result of a pick, lookup or input with up to three values.
 */
public interface CityCallback {
    void onResult(String value1, String value2, String value3);
}
