package com.fenvovan.predict;

/**
 * What a load hands its ResultListener. Only the type the listener names is here.
 */
public final class ResultData {
}
