/*
 * Glide data fetcher that opens one resource for a content Uri through a ContentResolver and later
 * closes it. Subclasses supply openData and closeData for their concrete data type T. loadData
 * opens the data, stores it in the data field and reports it to the callback, and cleanup later
 * closes that stored value. Results are always reported as DataSource.LOCAL.
 */
package com.fenvovan.predict;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.FileNotFoundException;
import java.io.IOException;

//一个抽象的 DataFetcher2，这个类的目的是从一个 ContentResolver 中根据给定的 URI 获取数据。它实现了 DataFetcher2 接口，并提供了一种通用的方法来打开和关闭数据流
public abstract class UriDataFetcher<T> implements DataFetcher2<T>
{
    /**
     * Set only after openData succeeds, so cleanup after a failed first load finds null and closes
     * nothing.
     */
    public T data;

    public final ContentResolver resolver;

    public final Uri uri;

    //构造函数
    public UriDataFetcher(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }

    //关闭data
    public abstract void closeData(T data) throws IOException;

    //取消当前的数据获取操作，这个方法为空，意味着在这个实现中没有任何花的操作
    @Override
    public final void cancel() {
    }

    //清除当前缓存的数据。如果有数据缓存，则通过 closeData 方法关闭它，并忽略任何可能的 IOException。
    @Override
    public final void cleanup() {
        T t = this.data;
        if (t != null) {
            try {
                // Close failures are swallowed so cleanup never throws to Glide.
                closeData(t);
            } catch (IOException unused) {
            }
        }
    }

    @NonNull
    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    /**
     * Only FileNotFoundException is declared; loadData reports it as a load failure, while other
     * exceptions from an implementation propagate out of loadData.
     */
    public abstract T openData(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    //加载数据。这个方法试图使用 openData 方法根据 uri 和 contentResolver 打开一个数据流。如果成功，它将数据存储在 data 字段中，并通过 DataCallback 的 onDataReady 方法将数据传递给调用者。如果在打开数据流时发生 FileNotFoundException，它会调用 DataCallback 的 onLoadFailed 方法，并传递异常。
    @Override
    public final void loadData(@NonNull Priority request, @NonNull DataCallback<? super T> callback) {
        try {
            T openData = openData(this.uri, this.resolver);
            // The value is stored before the callback runs, so a cleanup triggered during or after
            // onDataReady can close it.
            this.data = openData;
            callback.onDataReady(openData);
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
        }
    }
}
