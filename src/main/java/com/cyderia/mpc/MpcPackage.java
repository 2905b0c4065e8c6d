package com.cyderia.mpc;

import android.os.Bundle;

import java.io.Serializable;

/**
 * Packs a request or result into the Bundle of a Messenger message, and back.
 */
public class MpcPackage {
    private static final String KEY = "mpc_package";

    public static Bundle pack(Serializable object) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY, object);
        return bundle;
    }

    /**
     * The packed object, or null for a message that carries none (a timeout or a failure).
     */
    public static Object unpack(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        bundle.setClassLoader(MpcPackage.class.getClassLoader());
        return bundle.getSerializable(KEY);
    }
}
