// Stand-in for the one-key phone login SDK (com.mobile.auth.gatewayauth, not served here), plain:
// hears taps on the login page's own controls.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
