/*
 * Presents a byte array as a read-only List of boxed Byte values. It reads the array passed to the
 * constructor directly, so later writes to that array show through the list. Lookups match only
 * Byte arguments, compare by primitive value and use linear scans.
 */
package com.fenvovan.predict;

import java.util.RandomAccess;

public final class ByteArrayList extends AbstractReadOnlyList implements RandomAccess {
    /**
     * Shared with the caller, not copied, so the size and contents always track this array.
     */
    public final byte[] data;

    public ByteArrayList(byte[] bArr) {
        this.data = bArr;
    }

    @Override
    public final Object get(int i) {
        // Autoboxes the byte to Byte. An index outside 0..length-1 throws
        // ArrayIndexOutOfBoundsException.
        return this.data[i];
    }

    @Override
    public final boolean isEmpty() {
        return this.data.length == 0;
    }

    @Override
    public final int getSize() {
        return this.data.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // Only Byte can match, so an Integer 3 returns false even when the array holds (byte) 3.
        if (!(obj instanceof Byte)) {
            return false;
        }
        byte byteValue = ((Number) obj).byteValue();
        byte[] bArr = this.data;
        Preconditions.checkNotNull(bArr, "<this>");
        int index = -1;
        int length = bArr.length;
        for (int i = 0; i < length; i++) {
            if (byteValue == bArr[i]) {
                index = i;
                break;
            }
        }
        return index >= 0;
    }

    @Override // java.util.List, com.fenvovan.predict.AbstractReadOnlyList
    public final int indexOf(Object obj) {
        if (!(obj instanceof Byte)) {
            return -1;
        }
        byte byteValue = ((Number) obj).byteValue();
        byte[] bArr = this.data;
        Preconditions.checkNotNull(bArr, "<this>");
        int length = bArr.length;
        for (int i = 0; i < length; i++) {
            if (byteValue == bArr[i]) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.List, com.fenvovan.predict.AbstractReadOnlyList
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Byte)) {
            return -1;
        }
        byte byteValue = ((Number) obj).byteValue();
        byte[] bArr = this.data;
        Preconditions.checkNotNull(bArr, "<this>");
        // Scans from the end: for data {3, 7, 3}, a search for (byte) 3 returns 2 here, where
        // indexOf returns 0.
        for (int length = bArr.length - 1; length >= 0; length--) {
            if (byteValue == bArr[length]) {
                return length;
            }
        }
        return -1;
    }
}
