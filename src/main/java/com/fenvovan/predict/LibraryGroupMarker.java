/*
 * Empty class whose annotation limits its use to code in the same library group.
 */
package com.fenvovan.predict;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class LibraryGroupMarker {
}
