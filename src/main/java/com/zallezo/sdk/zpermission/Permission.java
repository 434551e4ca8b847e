package com.zallezo.sdk.zpermission;

import android.Manifest;

/** Permission names the library judges together. */
public final class Permission {
    public static final class Group {
        /** Storage: reading and writing external storage. */
        public static final String[] STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }
}
