package com.raltetix.qcmedia.sdk.bean;

/**
 * Hot value after a hit.
 */
public class HitBean {
    /**
     * The total after the hit, held as long.
     */
    private long hotValue;

    public long getHotValue() {
        return hotValue;
    }
}
