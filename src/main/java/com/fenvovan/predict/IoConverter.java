/*
 * Generic one-step conversion from In to Out that may throw IOException.
 */
package com.fenvovan.predict;

import java.io.IOException;

public interface IoConverter<In, Out> {
    Out convert(In in) throws IOException;
}
