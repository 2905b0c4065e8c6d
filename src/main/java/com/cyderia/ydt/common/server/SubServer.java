package com.cyderia.ydt.common.server;

import android.content.Context;

/**
 * One job of AppServer (location, subscriptions, order checks): it works with the service's
 * context until destroy, which drops the context so that late callbacks do nothing.
 */
public abstract class SubServer {
    protected Context context;

    public SubServer(Context context) {
        this.context = context;
    }

    public void destroy() {
        context = null;
    }
}
