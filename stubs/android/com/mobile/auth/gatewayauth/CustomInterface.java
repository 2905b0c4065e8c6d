// Stand-in for the one-key phone login SDK (com.mobile.auth.gatewayauth, not served here), plain:
// hears taps on a view added to the login page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
