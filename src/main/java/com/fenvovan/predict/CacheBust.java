/*
 * Holds one cache-bust record. Gson fills id and the two timestamps from the JSON keys named in
 * their annotations, while idType and eventIds use their field names. equals and hashCode cover
 * the same five fields, so equal records share a hash.
 */
package com.fenvovan.predict;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Objects;

public final class CacheBust
{
    @SerializedName("id") public String id;
    @SerializedName(value = "timestamp_bust_end") public long timeWindowEnd;
    @SerializedName(value = "timestamp_processed") public long timestampProcessed;
    public int idType;
    public String[] eventIds;

    @Override
    public String toString() {
        return "CacheBust{" +
                "id='" + this.id + '\'' +
                ", timeWindowEnd=" + this.timeWindowEnd +
                ", idType=" + this.idType +
                ", eventIds=" + java.util.Arrays.toString(this.eventIds) +
                ", timestampProcessed=" + this.timestampProcessed +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }

        if (o == null || (getClass() != o.getClass())){
            return false;
        }
        // eventIds are compared by content through Arrays.equals, so two records whose arrays are
        // distinct objects but hold the same ids are still equal.
        return (((this.idType == ((CacheBust) o).idType) && (this.timestampProcessed == ((CacheBust) o).timestampProcessed)) && (this.id.equals(((CacheBust) o).id))) && (this.timeWindowEnd == ((CacheBust) o).timeWindowEnd) && Arrays.equals(this.eventIds, ((CacheBust) o).eventIds);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public int hashCode() {
        // Objects.hash needs API 19, hence the KitKat requirement. The hash of the four scalar
        // fields is multiplied by 31, and a content-based hash of the array is added.
        return (Objects.hash(this.id, Long.valueOf(this.timeWindowEnd), Integer.valueOf(this.idType), Long.valueOf(this.timestampProcessed)) * 31) + java.util.Arrays.hashCode(this.eventIds);
    }
}
