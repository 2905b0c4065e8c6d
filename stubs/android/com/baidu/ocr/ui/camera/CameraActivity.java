// Stand-in for the Baidu OCR SDK (com.baidu.ocr, not served here), plain: the card camera screen.
// There is no camera to use here: it closes at once with RESULT_CANCELED.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.os.Bundle;

public class CameraActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
