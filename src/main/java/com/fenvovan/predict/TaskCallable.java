package com.fenvovan.predict;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
   public final int kind;
   public final Object target;

   public TaskCallable(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object call() {
      // kind selects which task this callable runs for its target
      switch (this.kind) {
         case 0:
            // The controller's own callable is private; getHeartBeatsHeader is the public call
            // that runs it.
            return ((DefaultHeartBeatController)this.target).getHeartBeatsHeader();
         // Any kind other than 0 takes this branch, so target must then be a FirebaseRemoteConfig
         // or the cast throws.
         default:
            return ((FirebaseRemoteConfig)this.target).getInfo();
      }
   }
}
