// Stand-in for the KDownloader library (com.kdownloader), which no registry serves: the app only
// creates one in BaseApplication and keeps it, so this is all there is to it.
package com.kdownloader;

import android.content.Context;

public final class KDownloader {

    private KDownloader() {
    }

    public static KDownloader create(Context context) {
        return new KDownloader();
    }
}
