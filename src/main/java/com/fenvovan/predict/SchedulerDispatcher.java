package com.fenvovan.predict;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public class SchedulerDispatcher extends OebO {

    public CocW8 scheduler;

    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs) {
        scheduler = new CocW8(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, "DefaultDispatcher");
    }

    @Override 
    public final void dispatch(mGK context, Runnable block) {
        AtomicLongFieldUpdater updater = CocW8.Gro3e;
        scheduler.ci(block, l4.d1Cw, false);
    }
}
