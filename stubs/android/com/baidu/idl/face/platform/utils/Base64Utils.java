// Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform, not served here), working:
// Base64 decoding over android.util.Base64 (flags as there).
package com.baidu.idl.face.platform.utils;

import android.util.Base64;

public class Base64Utils {
    public static byte[] decode(String data, int flags) {
        return Base64.decode(data, flags);
    }
}
