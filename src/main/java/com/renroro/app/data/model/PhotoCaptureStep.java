/*
 * Five photo capture steps in a fixed order; getEntries returns them as a Kotlin EnumEntries list
 * built once from values().
 */
package com.renroro.app.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PhotoCaptureStep {
    FRONT_VIEW,
    ITEMS_SPREAD,
    CLOSE_UP,
    BRANDING_LABEL,
    EXTRA;
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
