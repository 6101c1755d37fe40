/*
 * Captures List<AdListResponse> in a Gson TypeToken subclass, so the full generic type is still
 * available at run time.
 */
package com.fenvovan.predict;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ListTypeToken
extends TypeToken<List<AdListResponse>> {
}
