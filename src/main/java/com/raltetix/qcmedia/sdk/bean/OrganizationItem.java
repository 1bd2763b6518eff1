/*
 * Carries one read-only department entry. Because it implements Serializable, it can be passed
 * whole through an Intent or Bundle.
 */
package com.raltetix.qcmedia.sdk.bean;

import java.io.Serializable;

/**
 * A department; id 0 means none chosen.
 */
public class OrganizationItem implements Serializable {
    private int id;
    private String displayName;
    private boolean hasChild;

    public int getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isHasChild() {
        return hasChild;
    }
}
