// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served here), plain: hears place
// suggestions.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
