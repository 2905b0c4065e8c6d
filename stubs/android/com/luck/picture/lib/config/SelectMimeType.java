// Stand-in for the newer PictureSelector API (com.luck.picture.lib.basic/config/engine/interfaces,
// not served here), working: the media kinds to choose from, with the values of the served older
// PictureMimeType.
package com.luck.picture.lib.config;

public final class SelectMimeType {
    public static int ofImage() {
        return PictureMimeType.ofImage();
    }
}
