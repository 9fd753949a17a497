package com.telrolix.android.firebaseanalytics;

public final class R {

    private R() {
        // This class is not publicly instantiable
    }
}
