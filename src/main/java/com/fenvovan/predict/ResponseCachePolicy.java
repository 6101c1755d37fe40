/*
 * Pairs a network request with a cached response, either of which may be null. isCacheable decides
 * whether a response may be stored from its status code and the no-store directive on both sides.
 */
package com.fenvovan.predict;

import java.net.HttpURLConnection;

import javax.annotation.Nullable;

public final class ResponseCachePolicy {
    @Nullable
    public final NetworkRequest networkRequest;
    @Nullable
    public final CachedResponse cachedResponse;

    public ResponseCachePolicy(NetworkRequest networkRequest, CachedResponse cachedResponse) {
        this.networkRequest = networkRequest;
        this.cachedResponse = cachedResponse;
    }

    public static boolean isCacheable(CachedResponse response, NetworkRequest request) {
        switch (response.code) {
            case 200:
            case 203:
            case HttpURLConnection.HTTP_NO_CONTENT:
                // 200, 203 and 204 are storable unless either the response or the request says
                // no-store.
                return !response.cacheControl().noStore && !request.cacheControl().noStore;
            case 300:
            case 301:
            case HttpURLConnection.HTTP_NOT_FOUND:
            case HttpURLConnection.HTTP_BAD_METHOD:
                return (response.cacheControl().noStore || request.cacheControl().noStore) ? false : true;
            // 302 and 307 also need explicit freshness: an Expires header, a max-age other than
            // -1, private or public. For example, a 302 with max-age=60 passes, while a bare 302
            // returns false.
            case HttpURLConnection.HTTP_MOVED_TEMP:
            case 307:
                if (response.header("Expires") == null && response.cacheControl().maxAge == -1 && !response.cacheControl().isPrivate && !response.cacheControl().isPublic) {
                    return false;
                }
                return (response.cacheControl().noStore || request.cacheControl().noStore) ? false : true;
            case HttpURLConnection.HTTP_GONE:
            case HttpURLConnection.HTTP_REQ_TOO_LONG:
            case HttpURLConnection.HTTP_NOT_IMPLEMENTED:
                return (response.cacheControl().noStore || request.cacheControl().noStore) ? false : true;
            case 308:
                return (response.cacheControl().noStore || request.cacheControl().noStore) ? false : true;
            // Any other code, for example 500, is never cached.
            default:
                return false;
        }
    }
}
