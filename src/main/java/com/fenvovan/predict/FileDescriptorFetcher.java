/*
 * Supplies a read-only ParcelFileDescriptor for a content Uri to the generic UriDataFetcher.
 * openData opens it through the ContentResolver, closeData releases it, and getDataClass reports
 * the type produced.
 */
package com.fenvovan.predict;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileDescriptorFetcher extends UriDataFetcher<ParcelFileDescriptor> {

    public FileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @NonNull
    @Override
    public final Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public final void closeData(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        parcelFileDescriptor.close();
    }

    @Override
    public final ParcelFileDescriptor openData(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        final AssetFileDescriptor afd = contentResolver.openAssetFileDescriptor(uri, "r");
        if (afd == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }
        // Only the inner ParcelFileDescriptor is handed on, so closeData must close that
        // descriptor.
        return afd.getParcelFileDescriptor();
    }
}
