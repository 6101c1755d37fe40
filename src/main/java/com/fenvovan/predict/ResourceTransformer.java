package com.fenvovan.predict;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Converts a {@link RecyclableResource} of type Z into a {@link RecyclableResource} of type R.
 *
 * @param <Z> The type of the resource that will be transcoded from.
 * @param <R> The type of the resource that will be transcoded to.
 */
public interface ResourceTransformer<Z, R> {
  /**
   * Transforms a {@link RecyclableResource} of type Z into a {@link RecyclableResource} of type R.
   *
   * @param toConvert The {@link RecyclableResource} of type Z to convert.
   * @param options Options for the conversion.
   */
  @Nullable RecyclableResource<R> transform(
      @NonNull RecyclableResource<Z> toConvert, @NonNull Options options);
}
