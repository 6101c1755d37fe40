/*
 * Static helpers that forward location callbacks to a LocationListenerCompat. Only
 * dispatchLocation does any work: it delivers each Location of a list, in order, with one
 * onLocationChanged call per element. The other four dispatchers have empty bodies and ignore
 * their arguments.
 */
package com.fenvovan.predict;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.LocationListenerCompat;

import java.util.List;

/**
 * Default callback implementations for {@link LocationListenerCompat}.
 */

public final class LocationListeners
{

    /**
     * The list is raw and each element is cast to Location, so a non-Location element throws
     * ClassCastException after the earlier elements have been delivered. An empty list makes no
     * calls.
     */
    public static void dispatchLocation(LocationListenerCompat listenercompat, @NonNull final List locations)
    {
        // Size is read once before the loop, so the list must not change while it is being
        // dispatched.
        for (int i = 0, size = locations.size(); i < size; i++) {
            listenercompat.onLocationChanged((Location)locations.get(i));
        }

    }

    public static void dispatchLocationFix(LocationListenerCompat listenercompat, int fixRequestCode)
    {
    }

    public static void dispatchProviderEnabled(LocationListenerCompat listenercompat, @NonNull String provider)
    {
    }

    public static void dispatchProviderDisabled(LocationListenerCompat listenercompat, @NonNull String provider)
    {
    }

    public static void dispatchStatusChanged(LocationListenerCompat listenercompat, @NonNull String provider, int status, @Nullable Bundle extras)
    {
    }
}
