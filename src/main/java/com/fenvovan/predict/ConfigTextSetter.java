package com.fenvovan.predict;

/**
 * Sends each setText call into the shared ConfigValue's value and changes nothing else.
 */
public final class ConfigTextSetter extends DownsampledBitmapDecoder {
    public final ConfigValue config;

    public ConfigTextSetter(ConfigValue configValue) {
        this.config = configValue;
    }

    @Override
    public final void setText(String str) {
        this.config.setValue(str);
    }
}
