/*
 * One method: handle a Bundle request with a LoadListener, returning an int.
 */
package com.fenvovan.predict;

import android.os.Bundle;

public interface RequestHandler {
  int handleRequest(Bundle request, LoadListener listener);
}
