/*
 * Returns the local config JSON text. With fromAssets set, it ignores the argument and prefers the
 * string saved under LOCAL_CONFIG. When that is empty, it reads the bundled asset whose name
 * DeviceUtils holds. Without fromAssets, the argument is returned unchanged.
 */
package com.fenvovan.predict;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class LocalConfigLoader extends AdFactory {

    public final Gson gson = new Gson();

    public final boolean fromAssets;

    public LocalConfigLoader(boolean fromAssets) {
        this.fromAssets = fromAssets;
    }

    public final String loadConfig(String str) {
        if (this.fromAssets) {
            str = PrefsWriter.prefs.getString("LOCAL_CONFIG", "");
            if (TextUtils.isEmpty(str)) {
                String assetName = DeviceUtils.localConfigAsset;
                String config = null;
                try {
                    InputStream open = AdSizeUtil.appContext.getAssets().open(assetName);
                    // readLine drops line endings, so the lines are joined with no separator.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open));
                    StringBuilder stringBuilder = new StringBuilder();
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        stringBuilder.append(readLine);
                    }
                    open.close();
                    config = stringBuilder.toString();
                } catch (Exception e) {
                    // An unreadable asset yields no config.
                }
                // Null when the asset cannot be opened or read, and an empty string when the asset
                // is empty.
                return config;
            }
        }
        return str;
    }
}
