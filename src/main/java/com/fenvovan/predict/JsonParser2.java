package com.fenvovan.predict;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class JsonParser2 extends BaseJsonParser {
    public final Gson gson = new Gson();

    /**
     * Adds one entry per response name, and a later response with the same name replaces the
     * earlier list.
     */
    public final void parseInto(HashMap<String, List<IndexedItems>> hashMap, String json) {
        List<AdListResponse> responses = this.gson.fromJson(json, new ListTypeToken().getType());
        // Gson returns null for empty input; the map is then left unchanged.
        if (responses == null) {
            return;
        }
        for (AdListResponse adListResponse : responses) {
            String name = adListResponse.getName();
            List<AdGroup> groups = adListResponse.getAdList();
            int id = adListResponse.getId();
            boolean enabled = adListResponse.isEnabled();
            // Responses without an ad list are skipped and add no key.
            if (groups == null) continue;
            ArrayList<IndexedItems> indexedItems = new ArrayList<>();
            for (int i = 0; i < groups.size(); ++i) {
                AdGroup group = groups.get(i);
                int index = group.getIndex();
                List<AdGroup.AdItem> items = group.getItems();
                ArrayList<AdContext> contexts;
                // A group with no items still gets an IndexedItems entry, with null contexts.
                if (items == null) {
                    contexts = null;
                } else {
                    contexts = new ArrayList<>();
                    for (AdGroup.AdItem item : items) {
                        AdContext adContext = new AdContext();
                        String title = item.getTitle();
                        String subtitle = item.getSubtitle();
                        String description = item.getDescription();
                        int priority = item.getPriority();
                        String imageUrl = item.getImageUrl();
                        String link = item.getLink();
                        // Every item takes the response's id and enabled flag.
                        adContext.cityId = id;
                        adContext.title = title;
                        adContext.link = link;
                        adContext.priority = priority;
                        adContext.description = description;
                        adContext.subtitle = subtitle;
                        adContext.imageUrl = imageUrl;
                        adContext.enabled = enabled;
                        contexts.add(adContext);
                    }
                }
                indexedItems.add(new IndexedItems(index, contexts));
            }
            hashMap.put(name, indexedItems);
        }
    }
}
