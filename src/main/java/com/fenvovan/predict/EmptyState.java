package com.fenvovan.predict;

/**
 * A state marker with no fields; SignatureGenerator.lock is one instance of it.
 */
public final class EmptyState {
}
