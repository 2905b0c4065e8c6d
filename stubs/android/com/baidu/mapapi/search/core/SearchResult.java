// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served here), plain: the outcome of a
// search request.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO {
        NO_ERROR,
        /** The search service could not be reached. */
        NETWORK_ERROR
    }

    public ERRORNO error = ERRORNO.NETWORK_ERROR;
}
