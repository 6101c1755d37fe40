package com.fenvovan.predict;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class JsonParser2 {
    public final Gson gson = new Gson();

    /**
     * json maps each slot to its weighted groups of sources, for example
     * {"SPLASH": [{"c": 100, "data": [{"pf": "admob", "id": "unit id", "unityid": "", "call":
     * "splash", "bs": "banner", "opc": 0}]}]}. c is the group's weight out of 100 and data lists
     * its sources in fallback order. Of a source, pf is the network, id the unit id, unityid the
     * second id (Mintegral's unit id), call the format, bs the banner size, and opc 1 keeps it for
     * installs from an ad channel. A slot already in the map gets the new list.
     */
    public final void parseInto(HashMap<String, List<IndexedItems>> hashMap, String json) {
        Map<String, List<AdListResponse>> slots = this.gson.fromJson(json, new TypeToken<Map<String, List<AdListResponse>>>() {
        }.getType());
        // Gson returns null for empty input; the map is then left unchanged.
        if (slots == null) {
            return;
        }
        for (Map.Entry<String, List<AdListResponse>> slot : slots.entrySet()) {
            List<AdListResponse> groups = slot.getValue();
            // Slots without groups are skipped and add no key.
            if (groups == null) continue;
            ArrayList<IndexedItems> indexedItems = new ArrayList<>();
            for (int i = 0; i < groups.size(); ++i) {
                AdListResponse group = groups.get(i);
                int index = group.getCode();
                List<AdListResponse.AdItem> items = group.getData();
                ArrayList<AdContext> contexts;
                // A group with no items still gets an IndexedItems entry, with null contexts.
                if (items == null) {
                    contexts = null;
                } else {
                    contexts = new ArrayList<>();
                    for (AdListResponse.AdItem item : items) {
                        AdContext adContext = new AdContext();
                        adContext.network = item.getPlatform();
                        adContext.adUnitId = item.getId();
                        adContext.slotId = item.getUnityId();
                        adContext.format = item.getCall();
                        adContext.bannerSize = item.getStyle();
                        adContext.isChannelAd = item.getOpcode() == 1;
                        contexts.add(adContext);
                    }
                }
                indexedItems.add(new IndexedItems(index, contexts));
            }
            hashMap.put(slot.getKey(), indexedItems);
        }
    }
}
