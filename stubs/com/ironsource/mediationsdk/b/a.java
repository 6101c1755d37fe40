// Stand-in for IronSource's timer callback com.ironsource.mediationsdk.b.a (a shell: nothing in the app runs it).
package com.ironsource.mediationsdk.b;

public interface a {
    void UYepV();
}
