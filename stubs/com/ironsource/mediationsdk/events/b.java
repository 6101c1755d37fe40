// Stand-in for IronSource's event sink; the stand-in keeps the events it is given and sends nothing.
package com.ironsource.mediationsdk.events;

import com.ironsource.environment.c.a;

import java.util.ArrayList;
import java.util.List;

public abstract class b {
    public final List<a> events = new ArrayList<>();

    public synchronized void b(a event) {
        events.add(event);
    }
}
