/*
 * Holds a KeyPool and a nested cache key that pairs any key object with a width and height. Key
 * objects are reused through one static deque: obtain polls one out under the deque's lock or
 * creates one, then sets the key and resets both sizes to zero. equals and hashCode cover all
 * three fields.
 */
package com.fenvovan.predict;

import androidx.annotation.VisibleForTesting;

import java.util.ArrayDeque;

public final class ResourcePool<A, B> {
    public final KeyPool keyPool = new KeyPool();

    @VisibleForTesting
    public static final class PoolKey<A> {

        public static final ArrayDeque POOL;
        public int height;
        public int width;
        public A key;

        static {
            // Reads BitmapBytes so its static state is initialized first.
            char[] cArr = BitmapBytes.HEX_CHARS;
            POOL = new ArrayDeque(0);
        }

        public static PoolKey obtain(Object obj) {
            PoolKey keyObtain;
            ArrayDeque arrayDeque = POOL;
            // POOL is one deque shared by every caller, so the poll is synchronized on it.
            synchronized (arrayDeque) {
                keyObtain = (PoolKey) arrayDeque.poll();
            }
            if (keyObtain == null) {
                keyObtain = new PoolKey();
            }
            keyObtain.key = obj;
            // Both sizes are zeroed, so a reused key keeps no sizes from its earlier use.
            keyObtain.width = 0;
            keyObtain.height = 0;
            return keyObtain;
        }


        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof PoolKey)) {
                return false;
            }
            PoolKey poolKey = (PoolKey) obj;
            // All three fields must match, and key must be non-null here because its equals is
            // called.
            return this.width == poolKey.width && this.height == poolKey.height && this.key.equals(poolKey.key);
        }

        @Override
        public final int hashCode() {
            // Example: height 2 and width 3 give (2*31+3)*31 = 2015, plus the key's hash.
            return ((this.height * 31) + this.width) * 31 + this.key.hashCode();
        }
    }
}
