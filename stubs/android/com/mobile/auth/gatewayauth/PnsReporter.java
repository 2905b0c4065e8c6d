// Stand-in for the one-key phone login SDK (com.mobile.auth.gatewayauth, not served here), plain:
// the SDK's log switch.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    private boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }
}
