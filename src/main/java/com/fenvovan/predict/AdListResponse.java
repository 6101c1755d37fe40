/*
 * Gson model of an ad list reply: a code under key "c" and a list of AdItem entries, each with
 * ids, an opcode, call text, a style and a platform.
 */
package com.fenvovan.predict;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AdListResponse {
    @SerializedName(value = "data")
    private List<AdItem> data;
    @SerializedName(value = "c")
    private int code = -1;

    public List<AdItem> getData() {
        return data;
    }

    public int getCode() {
        return code;
    }


    public static final class AdItem {
        @SerializedName(value = "unityid")
        private String unityId;

        @SerializedName(value = "id")
        private String id;

        @SerializedName(value = "opc")
        private int opcode;

        /**
         * Like code, count and style keep these defaults when their keys are absent.
         */
        @SerializedName(value = "ns")
        private int count = 1;

        @SerializedName(value = "call")
        private String call;

        @SerializedName(value = "bs")
        private String style = "banner";

        @SerializedName(value = "pf")
        private String platform;

        public String getUnityId() {
            return unityId;
        }

        public String getId() {
            return id;
        }

        public int getOpcode() {
            return opcode;
        }

        public String getCall() {
            return call;
        }

        public String getStyle() {
            return style;
        }

        public String getPlatform() {
            return platform;
        }
    }
}
