/*
 * Immutable coordinate pair whose constructor takes longitude before latitude.
 */
package com.raltetix.core.utils;

public class LngLat {
    public final double longitude;
    public final double latitude;

    public LngLat(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
