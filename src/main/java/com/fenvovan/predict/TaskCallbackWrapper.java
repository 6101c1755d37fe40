package com.fenvovan.predict;

import android.app.Activity;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Objects;

/**
 * One object serves three callbacks, and each one casts the three fields to different types. Build
 * it with the types the invoked method expects.
 */
public final class TaskCallbackWrapper implements SynchronizationGuard.CriticalSection, Continuation,
      ConsentInformation.OnConsentInfoUpdateSuccessListener {
   public final Object event;
   public final Object context;
   public final Object scheduler;

   public TaskCallbackWrapper(Object scheduler, Object context, Object event) {
      this.scheduler = scheduler;
      this.context = context;
      this.event = event;
   }

   @Override
   public final Object execute() {
      // This was a critical section private to datatransport's DefaultScheduler, which has no
      // public equivalent; datatransport only runs such sections on objects it builds itself.
      throw new UnsupportedOperationException("DefaultScheduler's critical section is not public");
   }

   @Override
   public final void onConsentInfoUpdateSuccess() {
      ConsentHolder holder = (ConsentHolder)this.scheduler;
      Activity activity = (Activity)this.context;
      ConsentResultCallback callback = (ConsentResultCallback)this.event;
      Objects.requireNonNull(holder);
      // Status 1 is reported before the form loads. The same callback is then handed to
      // ConsentUpdateListener for the form step.
      callback.onConsentResult(1, false, null);
      UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentUpdateListener(holder, activity, callback));
   }

   @Override
   public final Object then(Task task) {
      return FirebaseRemoteConfig.ysK((FirebaseRemoteConfig)this.scheduler, (Task)this.context, (Task)this.event, task);
   }
}
