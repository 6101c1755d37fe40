package com.fenvovan.predict;

/**
 * 首选项存储
 */
public interface PreferenceStore {


    /** 获取布尔值 */
    boolean getBoolean(String key, boolean defaultValue);

    /** 获取int值 */
    Integer getInt(int key);


    /** 令牌 */
    String getToken();
}
