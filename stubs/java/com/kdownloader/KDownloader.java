// Stand-in for the KDownloader library (com.kdownloader), which no registry serves: the app only
// creates one in BaseApplication and keeps it, so this holds the application context and nothing
// more.
package com.kdownloader;

import android.content.Context;

public final class KDownloader {

    private final Context context;

    private KDownloader(Context context) {
        this.context = context;
    }

    public static KDownloader create(Context context) {
        return new KDownloader(context);
    }
}
