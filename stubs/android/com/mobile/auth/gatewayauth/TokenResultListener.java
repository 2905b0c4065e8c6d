// Stand-in for the one-key phone login SDK (com.mobile.auth.gatewayauth, not served here), plain:
// hears the outcome of a token request as a TokenRet JSON text.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
