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
      switch(kind){case 0:return ComponentActivity.Vdo6b((ComponentActivity)target);case 1:return SavedStateHandle.UYepV((SavedStateHandle)target);
      }
      return SavedStateHandle.UYepV((SavedStateHandle)target);} }
