// Stand-in for the newer PictureSelector API (com.luck.picture.lib.basic/config/engine/interfaces,
// not served here), working: hears one compressed file: the source (a Uri as text, as handed to the
// engine) and the compressed file's path, or null on failure.
package com.luck.picture.lib.interfaces;

public interface OnKeyValueResultCallbackListener {
    void onCallback(String srcPath, String resultPath);
}
