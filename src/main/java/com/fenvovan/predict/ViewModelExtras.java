/*
 * Supplies the creation extras for a view model owner, always the shared empty instance whatever
 * the owner.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelExtras {
   @NonNull
   public static CreationExtras defaultCreationExtras(HasDefaultViewModelProviderFactory owner) {
      return CreationExtras.Empty.INSTANCE;
   }
}
