/*
 * Wraps one of two Firebase calls as a Callable, chosen by the kind given at construction. Kind 0
 * treats the target as FirebaseInstallations and returns its id task; any other kind treats it as
 * FirebaseRemoteConfig and returns the result of passing it to Vdo6b.
 */
package com.fenvovan.predict;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class FirebaseCallable implements Callable {

    public final int kind;

    public final Object target;

    public FirebaseCallable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        if (i == 0) {
            // The installation's own callable is private; getId is the public call for the id.
            return ((FirebaseInstallations) this.target).getId();
        }
        return FirebaseRemoteConfig.Vdo6b((FirebaseRemoteConfig) this.target);
    }
}
