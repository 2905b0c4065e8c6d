// Stand-in for the newer PictureSelector API (com.luck.picture.lib.basic/config/engine/interfaces,
// not served here), working: compresses the chosen images, given as Uris, and answers once per
// source through call.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

public interface CompressFileEngine {
    void onStartCompress(Context context, ArrayList<Uri> source,
                         OnKeyValueResultCallbackListener call);
}
