// Stand-in for Luban (top.zibin.luban, not served here), working: hears how each image's
// compression went; source is the image's Uri as text.
package top.zibin.luban;

import java.io.File;

public interface OnNewCompressListener {
    void onStart();

    void onSuccess(String source, File compressFile);

    void onError(String source, Throwable e);
}
