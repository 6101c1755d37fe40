// Stand-in for IronSource's provider of the parameters sent with each ad unit event.
package com.ironsource.mediationsdk.adunit.b;

import java.util.Map;

public interface c {
    Map<String, Object> a(b event);
}
