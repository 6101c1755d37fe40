/*
 * Writes an InputStream, passed in as obj, to a file. It copies through a 65536-byte array
 * borrowed from an ArrayPool and gives the array back to the pool on every exit. It returns true
 * only after the whole stream is copied and the file is closed.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamFileEncoder implements DataEncoder {
    public final ArrayPool pool;

    public StreamFileEncoder(ArrayPool pool) {
        this.pool = pool;
    }

    @Override
    public final boolean encode(@NonNull Object obj, @NonNull File file, @NonNull Options options) {
        // obj must be an InputStream; anything else throws ClassCastException here, before a
        // buffer is borrowed. This method never closes the input stream.
        InputStream inputStream = (InputStream) obj;
        byte[] array = this.pool.get(65536, byte[].class);
        OutputStream outputStream = null;
        boolean success = false;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                // Copies until read returns -1. Each pass writes only the bytes read, so a short
                // read of 100 bytes writes just 100.
                int read = inputStream.read(array);
                if (read != -1) {
                    outputStream.write(array, 0, read);
                } else {
                    outputStream.close();
                    success = true;
                    break;
                }
            }
        } catch (IOException ignored) {
            // A failed copy is reported through the return value
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignoredClose) {
                }
            }
            // Any IOException ends with false, including one from the close inside the loop,
            // because success is set only after that close succeeds.
            this.pool.put(array);
            return success;
        } catch (Throwable throwable) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignoredClose) {
                }
            }
            this.pool.put(array);
            // Other failures close the file and return the buffer first, then pass through
            // unchanged.
            throw throwable;
        }
        try {
            outputStream.close();
        } catch (IOException ignored) {
        }
        this.pool.put(array);
        return success;
    }
}
