/*
 * Background task for data the peer pushed on a stream: it consumes byteCount bytes from the
 * source, sends a stream reset for that id, and removes the id from the connection's pending push
 * requests. A missing push observer throws before anything is consumed.
 */
package com.fenvovan.predict;

import java.io.IOException;
import java.util.Objects;

public final class PushDataTask extends NamedRunnable {
  public final Http2Connection connection;
  public final int streamId;
  public final int byteCount;
  public final Buffer2 source;

  public PushDataTask(
      Http2Connection connection,
      Object[] argsArray,
      int streamId,
      Buffer2 source,
      int byteCount,
      boolean inFinished) {
    // The format string and argsArray are passed to NamedRunnable, which builds the task's name
    // from them.
    super("OkHttp %s Push Data[%s]", argsArray);
    this.connection = connection;
    this.streamId = streamId;
    this.source = source;
    this.byteCount = byteCount;

  }

  @Override public final void execute() {
    try {
      PushObserver observer = connection.pushObserver;
      // A null observer throws NullPointerException, which is not caught below, so the task fails
      // before touching the stream.
      Objects.requireNonNull(observer);
      // Pushed data is dropped and the stream is reset.
      source.skip(byteCount);
      // Resetting after the skip means the bytes are already read from the source when the stream
      // is closed.
      connection.writer.rstStream(streamId, 6);
      // currentPushRequests is shared with other connection work, so it is changed only while
      // holding the connection's monitor.
      synchronized (connection) {
        connection.currentPushRequests.remove(streamId);
      }
    } catch (IOException ignored) {
    }
  }
}
