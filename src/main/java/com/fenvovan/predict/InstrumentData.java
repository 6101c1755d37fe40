package com.fenvovan.predict;

/**
 * A report saved on the device that is dropped once the server has taken it (ResponseHandler kinds
 * 0 and 1). AnrReport is one.
 */
public interface InstrumentData {
    /** Deletes the saved report. */
    void flush();
}
