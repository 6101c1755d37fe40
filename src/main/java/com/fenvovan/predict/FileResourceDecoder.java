/*
 * Decodes a File source by wrapping it unchanged in a FileResource; width, height and options play
 * no part.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

public final
class FileResourceDecoder implements ResourceDecoder {
  @Override
  public final
  boolean canDecode(@NonNull
  Object source, @NonNull
  Options options) throws IOException {
    // Returns true for every File; a source that is not a File makes this cast throw
    // ClassCastException.
    File file = (File) source;
    return true;
  }

  @Override
  public final
  RecyclableResource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
    File file = (File) source;
    return new FileResource(file);
  }
}
