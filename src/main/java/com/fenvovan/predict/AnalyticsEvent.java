package com.fenvovan.predict;

/**
 * 分析事件表实体
 *
 */
public final class AnalyticsEvent {
    public final String name;
    public final String action;
    public final String category;
    public final long time;
    /**
     * -1.0 matches the e_value column default.
     */
    public double value = -1.0;
    public String platform = "";
    public String currency = "";
    public String transactionId = "";
    public String params = "";
    /**
     * The row's id in the collection table, set when read back for upload.
     */
    public int id;

    public AnalyticsEvent(String name, String action, String category, long time) {
        this.name = name;
        this.action = action;
        this.category = category;
        this.time = time;
    }
}
