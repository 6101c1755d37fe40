/*
 * Gets a token through a bound platform service. tryAuthorize creates a LoginClient, binds it when
 * the protocol check passes, notifies the listener and attaches a MultiCallback. handleResult
 * turns the returned bundle into a success or error Result and completes the handler. cancel
 * detaches the client.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class GetTokenLoginMethod extends LoginMethod {
    public static final Parcelable.Creator<GetTokenLoginMethod> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Preconditions.checkNotNull(parcel, "source");
            return new GetTokenLoginMethod(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new GetTokenLoginMethod[i];
        }
    };
    public LoginClient loginClient;
    public final String methodName = "get_token";

    @Override
    public final String getMethodName() {
        return this.methodName;
    }

    @Override
    public final int tryAuthorize(RequestModels.Request request) {
        Context context = getHandler().getContext();
        if (context == null) {
            context = AppContextProvider.getContext();
        }
        LoginClient loginClient2 = new LoginClient(context, request);
        this.loginClient = loginClient2;
        boolean bound = false;
        // The running flag is read and set under the client's lock, so a client that is already
        // running is not bound again.
        synchronized (loginClient2) {
            if (!loginClient2.running) {
                PlatformProtocol protocol = PlatformProtocol.INSTANCE;
                int version = loginClient2.protocolVersion;
                int latestVersion;
                // If the protocol lookup is ignored or throws, the version becomes 0, which still
                // passes the -1 check below. Only an explicit -1 stops binding.
                if (!ErrorReporter.isIgnored(PlatformProtocol.class)) {
                    try {
                        latestVersion = protocol.findProtocolVersion(PlatformProtocol.serviceApps, new int[]{version}).version;
                    } catch (Throwable e) {
                        ErrorReporter.report(e, PlatformProtocol.class);
                        latestVersion = 0;
                    }
                } else {
                    latestVersion = 0;
                }
                if (latestVersion != -1) {
                    Intent intent = PlatformProtocol.createServiceIntent(loginClient2.context);
                    if (intent != null) {
                        // The running flag is set only when an intent exists, and it is set before
                        // bindService is called.
                        loginClient2.running = true;
                        loginClient2.context.bindService(intent, loginClient2, Context.BIND_AUTO_CREATE);
                        bound = true;
                    }
                }
            }
        }
        // A return of 0 means no bind was requested. A return of 1 means the bind is pending and
        // the callback is attached.
        if (Preconditions.areEqual(bound, Boolean.FALSE)) {
            return 0;
        }
        RequestModels.Listener listener = getHandler().listener;
        if (listener != null) {
            listener.onStart();
        }
        MultiCallback multiCallback = new MultiCallback(this, request, 5);
        ConnectionBase connection = this.loginClient;
        // A cancel that runs before this point leaves loginClient null, so no callback is
        // attached.
        if (connection != null) {
            connection.callback = multiCallback;
        }
        return 1;
    }

    @Override
    public final void cancel() {
        // A second cancel does nothing, because loginClient is already null.
        ConnectionBase connection = this.loginClient;
        if (connection != null) {
            connection.running = false;
            connection.callback = null;
            this.loginClient = null;
        }
    }

    public final void handleResult(RequestModels.Request request, Bundle bundle) {
        RequestModels.Result result;
        Preconditions.checkNotNull(request, "request");
        Preconditions.checkNotNull(bundle, "result");
        try {
            Session session = LoginMethod.SessionParser.parse(bundle, request.expectedState);
            String nonce = request.nonce;
            String string = bundle.getString("com.facebook.platform.extra.ID_TOKEN");
            AccessToken accessToken;
            // The ID token is built only when both the token and the request nonce are non-empty,
            // and otherwise the success result carries a null access token. Constructor failures
            // are rethrown as InvalidUriException so that they reach the error branch.
            if (string == null || string.isEmpty() || nonce == null || nonce.isEmpty()) {
                accessToken = null;
            } else {
                try {
                    accessToken = new AccessToken(string, nonce);
                } catch (Exception e) {
                    throw new InvalidUriException(e.getMessage());
                }
            }
            result = new RequestModels.Result(request, RequestModels.Result.Code.SUCCESS, session, accessToken, null, null);
        } catch (InvalidUriException e2) {
            // The error result uses the handler's current request and not the argument. A null
            // message joins an empty list into "".
            RequestModels.Request pendingRequest = getHandler().request;
            String message = e2.getMessage();
            ArrayList<String> parts = new ArrayList<>();
            if (message != null) {
                parts.add(message);
            }
            result = new RequestModels.Result(pendingRequest, RequestModels.Result.Code.ERROR, null, TextUtils.join(": ", parts), null);
        }
        // Both branches reach complete once.
        getHandler().complete(result);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public GetTokenLoginMethod(Parcel parcel) {
        super(parcel);
    }

    public GetTokenLoginMethod(RequestModels owner) {
        super(owner);
    }
}
