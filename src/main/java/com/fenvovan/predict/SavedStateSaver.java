package com.fenvovan.predict;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateSaver implements SavedStateRegistry.SavedStateProvider {public final int kind; public final Object target;public SavedStateSaver(Object target, int kind) {
      this.kind = kind;
      this.target = target;
        }
        @Override
        public final Bundle saveState() {
      // Kind 0 treats target as a ComponentActivity. Kind 1 and any other value treat it as a
      // SavedStateHandle, and a mismatched target throws ClassCastException.
      // Both owners keep their providers private; each is reached through the public API.
      switch(kind){case 0:{Bundle bundle = new Bundle();((ComponentActivity)target).getActivityResultRegistry().onSaveInstanceState(bundle);return bundle;}case 1:return ((SavedStateHandle)target).savedStateProvider().saveState();
      }
      return ((SavedStateHandle)target).savedStateProvider().saveState();} }
