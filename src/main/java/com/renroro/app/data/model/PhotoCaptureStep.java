package com.renroro.app.data.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.q4_2;

import enums.EnumEntries;

public enum PhotoCaptureStep {
    FRONT_VIEW,
    ITEMS_SPREAD,
    CLOSE_UP,
    BRANDING_LABEL,
    EXTRA;
    private static final EnumEntries ENTRIES = q4_2.A(values());
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
