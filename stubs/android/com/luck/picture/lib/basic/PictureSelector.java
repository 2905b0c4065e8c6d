// Stand-in for the newer PictureSelector API (com.luck.picture.lib.basic/config/engine/interfaces,
// not served here), working: the entry point; the choosing itself is done by the served older
// com.luck.picture.lib.PictureSelector.
package com.luck.picture.lib.basic;

import android.app.Activity;

public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }
}
