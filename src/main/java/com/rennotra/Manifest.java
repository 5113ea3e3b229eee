/*
 * Holds custom permission names as constants, read as Manifest.permission.C2D_MESSAGE and
 * RECEIVE_ADM_MESSAGE.
 */
package com.rennotra;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.example.newsreader.android.permission.C2D_MESSAGE";
        public static final String RECEIVE_ADM_MESSAGE = "com.example.newsreader.android.permission.RECEIVE_ADM_MESSAGE";
    }
}
