// Stand-in for IronSource's ad data handed to network adapters (a shell: nothing in the app runs it).
package com.ironsource.mediationsdk.adunit.adapter.utility;

public final class AdData {
}
