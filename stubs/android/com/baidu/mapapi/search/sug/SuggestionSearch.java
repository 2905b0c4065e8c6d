// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served here), plain: the suggestion service
// is not available here: each request answers, on the main thread, with a result whose error is
// NETWORK_ERROR and that holds no suggestions.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        final OnGetSuggestionResultListener target = listener;
        if (target == null) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onGetSuggestionResult(new SuggestionResult());
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
