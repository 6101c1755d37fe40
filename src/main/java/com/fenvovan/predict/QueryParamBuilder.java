/*
 * Collects query parameters into the given list as key=value strings. Only the value is
 * URL-encoded with UTF-8, so add("q", "a b") appends "q=a+b".
 */
package com.fenvovan.predict;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

public final class QueryParamBuilder implements ParamVisitor.Consumer {
    public final ArrayList<String> params;

    public QueryParamBuilder(ArrayList<String> arrayList) {
        this.params = arrayList;
    }

    @Override
    public final void add(String str, String str2) throws IOException {
        Preconditions.checkNotNull(str2, "value");
        this.params.add(String.format(Locale.US, "%s=%s", str, URLEncoder.encode(str2, "UTF-8")));
    }
}
