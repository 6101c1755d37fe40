// Stand-in for the Install Referrer library's ReferrerDetails: the referrer bundle, in the field
// UYepV the tree reads ("install_referrer" and the other keys). The stand-in client never has one.
package com.android.installreferrer.api;

import android.os.Bundle;

public final class ReferrerDetails {
    public final Bundle UYepV;

    public ReferrerDetails(Bundle bundle) {
        UYepV = bundle;
    }
}
