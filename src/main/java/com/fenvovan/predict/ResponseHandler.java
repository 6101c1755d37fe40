/*
 * Receives the result of a network request and acts on it according to kind, with target holding
 * the object that kind expects. Kind 0 flushes one InstrumentData and kind 1 flushes a list of
 * them when the reply reports success. Any other kind drives a TokenFetcher: on an error code it
 * retries, resets or fails the fetcher, and on success it hands over the parsed token.
 */
package com.fenvovan.predict;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseHandler implements ParamVisitor.ResponseListener {

    public final int kind;

    public final Object target;

    public ResponseHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onResponse(ParamVisitor.Response response) {
        switch (this.kind) {
            case 0:
                InstrumentData instrumentData = (InstrumentData) this.target;
                Preconditions.checkNotNullParameter(instrumentData, "$instrumentData");
                try {
                    // Flushes only when there is no error, a result exists and its success field
                    // is true; a null result compares as null rather than TRUE, and a result
                    // without the field throws JSONException, which is swallowed, so in both cases
                    // the data stays unflushed.
                    if (response.error == null) {
                        JSONObject object = response.result;
                        if (Preconditions.areEqual(object == null ? null : Boolean.valueOf(object.getBoolean("success")), Boolean.TRUE)) {
                            instrumentData.flush();
                            return;
                        }
                        return;
                    }
                    return;
                } catch (JSONException unused) {
                    return;
                }
            case 1:
                List<InstrumentData> reports = (List) this.target;
                AnrReportUploader anrReportUploader = AnrReportUploader.INSTANCE;
                // While ErrorReporter ignores AnrReportUploader nothing happens at all, and any
                // other Throwable is reported rather than rethrown.
                if (!ErrorReporter.isIgnored(AnrReportUploader.class)) {
                    try {
                        Preconditions.checkNotNullParameter(reports, "$validReports");
                        try {
                            if (response.error == null) {
                                JSONObject object2 = response.result;
                                if (Preconditions.areEqual(object2 == null ? null : Boolean.valueOf(object2.getBoolean("success")), Boolean.TRUE)) {
                                    // The reports are flushed together only on a successful reply;
                                    // one failed reply leaves every report in the list unflushed.
                                    for (InstrumentData instrumentData2 : reports) {
                                        instrumentData2.flush();
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        } catch (JSONException unused2) {
                            return;
                        }
                    } catch (Throwable th) {
                        ErrorReporter.report(th, AnrReportUploader.class);
                        return;
                    }
                }
                return;
            default:
                TokenFetcher tokenFetcher = (TokenFetcher) this.target;
                TokenFetcher.Config config = TokenFetcher.config;
                Preconditions.checkNotNullParameter(tokenFetcher, "this$0");
                // Once the fetcher is cancelled, the response is dropped.
                if (!tokenFetcher.cancelled.get()) {
                    ErrorInfo errorInfo = response.error;
                    if (errorInfo != null) {
                        int code = errorInfo.code;
                        // These two codes go straight to handleRetry.
                        if (code == 1349174 || code == 1349172) {
                            tokenFetcher.handleRetry();
                            return;
                        }
                        // For this code the cached token, if any, is saved first and then the
                        // request is retried; with no request it falls through to reset, the same
                        // as code 1349173.
                        if (code == 1349152) {
                            TokenFetcher.Cache cache = tokenFetcher.cachedToken;
                            if (cache != null) {
                                TokenStore tokenStore = TokenStore.INSTANCE;
                                TokenStore.save(cache.token);
                            }
                            RequestModels.Request request = tokenFetcher.request;
                            if (request != null) {
                                tokenFetcher.retry(request);
                                return;
                            }
                        } else if (code != 1349173) {
                            // Any other code fails the fetcher with the error's own cause, or with
                            // a new InvalidUriException when there is none.
                            InvalidUriException invalidUriException = errorInfo.cause;
                            if (invalidUriException == null) {
                                invalidUriException = new InvalidUriException();
                            }
                            tokenFetcher.fail(invalidUriException);
                            return;
                        }
                        tokenFetcher.reset();
                        return;
                    }
                    try {
                        JSONObject jSONObject = response.result;
                        // A null result becomes an empty object, so getString throws and the
                        // fetcher fails instead of receiving a null token.
                        if (jSONObject == null) {
                            jSONObject = new JSONObject();
                        }
                        String string = jSONObject.getString("access_token");
                        Preconditions.checkNotNullExpressionValue(string, "resultObject.getString(\"access_token\")");
                        // access_token and expires_in are required and throw when missing;
                        // data_access_expiration_time is optional and reads as 0 when absent.
                        tokenFetcher.onToken(string, jSONObject.getLong("expires_in"), jSONObject.optLong("data_access_expiration_time"));
                        return;
                    } catch (JSONException e) {
                        tokenFetcher.fail(new InvalidUriException(e));
                        return;
                    }
                }
                return;
        }
    }
}
