package com.fenvovan.predict;

/**
 * What a loader factory is handed when it builds its loader. The factories here build their
 * loaders from their own fields.
 */
public final class LoadOptions {
}
