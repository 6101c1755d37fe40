/*
 * Captures `List<LocationMatch>` as a full generic type so Gson can deserialize a JSON array into
 * it.
 */
package com.fenvovan.predict;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class LocationMatchListTypeToken extends TypeToken<List<LocationMatch>> {
}
