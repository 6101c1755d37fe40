/*
 * Turns an ad unit event into a numeric event id and passes it, with a JSON object of parameters,
 * to an event sink. The constructor fixes the ad unit and the source, picks the sink stored in Xk
 * from the ad unit, and fills four maps from event to a UYepV id pair, one map per ad unit. It
 * then creates six helper objects, each given a reference back to this instance. Each call to
 * UYepV(event, extraData, timestamp) reads only the map for the configured ad unit and asks the
 * stored pair for the id of the configured source. It stops when that id is -1; otherwise it
 * merges parameters from a with the caller's extraData and hands one record to Xk.
 */
package com.ironsource.mediationsdk.adunit.b;

import com.fenvovan.predict.EventCodeMaps;
import com.ironsource.mediationsdk.IronSource;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Maps ad unit events to mediation and provider event ids for each ad unit and reports them.
 */
public final class d {
    /**
     * Source of a reported event.
     */
    public enum b {
        /**
         * Passed once to the constructor and kept in a3, so it decides which id of every pair this
         * instance reports for its whole life.
         */
        MEDIATION,
        PROVIDER
    }

    /**
     * The six helpers below are assigned only at the end of the constructor, after every map and
     * Xk exist, and each receives this instance.
     */
    public g b_3;
    public h c;
    public i d_3;
    public a f;
    public e e_3;
    public j g;

    /**
     * Fixed at construction, it picks both the sink in Xk and the one map the report method reads.
     * The field, the nested class and the report method all share the name UYepV: in the report
     * method, the bare name inside equals() is this field, while the casts name the nested class.
     */
    public final IronSource.AD_UNIT UYepV;
    /**
     * Passed to UYepV.UYepV(b) on every lookup to choose between the mediation id and the provider
     * id of a pair.
     */
    public final b a3;
    /**
     * Assigned in the constructor from the ad unit. It is not final, so it can be replaced after
     * construction.
     */
    public com.ironsource.mediationsdk.events.b Xk;
    // Event ids for interstitial
    public HashMap Vdo6b;
    // Event ids for rewarded video
    public HashMap ci;
    // Event ids for banner
    public HashMap d1Cw;
    // Event ids for native ads
    public HashMap ysK;
    /**
     * Optional provider of base parameters; the report method checks it for null before asking it
     * for a map.
     */
    public c a;

    /**
     * Builds all four maps for every instance, whatever the ad unit, although the report method
     * only ever reads the one that matches UYepV.
     */
    public d(IronSource.AD_UNIT adUnit, b source, c paramsProvider) {
        this.UYepV = adUnit;
        this.a3 = source;
        this.a = paramsProvider;


        // Rewarded video and offerwall share the object from i.d(); every other ad unit gets the
        // object from e.d(). Offerwall has no id map below, so no event reaches this sink for an
        // offerwall instance.
        this.Xk = adUnit.equals(IronSource.AD_UNIT.REWARDED_VIDEO) || adUnit.equals(IronSource.AD_UNIT.OFFERWALL) ?
                com.ironsource.mediationsdk.events.i.d() : com.ironsource.mediationsdk.events.e.d();

        // Each map is a raw HashMap keyed by the event enum. The report method casts every value
        // to UYepV, so anything else stored here makes the lookup throw, and that event is
        // dropped.
        Vdo6b = new HashMap();

        // An event with no key in this map is never reported for interstitial. For example,
        // LOAD_AD_FAILED appears only in ci, so reporting it here leaves eventId at -1.
        EventCodeMaps.putCodes(82312, -1, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.INIT_STARTED);
        EventCodeMaps.putCodes(82313, -1, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.INIT_ENDED);
        EventCodeMaps.putCodes(-1, 2401, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.SESSION_CAPPED);
        EventCodeMaps.putCodes(2400, -1, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.PLACEMENT_CAPPED);
        EventCodeMaps.putCodes(2000, -1, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.AUCTION_REQUEST);
        EventCodeMaps.putCodes(2301, -1, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.AUCTION_SUCCESS);
        EventCodeMaps.putCodes(2300, -1, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.AUCTION_FAILED);
        EventCodeMaps.putCodes(2310, -1, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.AUCTION_REQUEST_WATERFALL);
        EventCodeMaps.putCodes(2311, -1, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.AUCTION_RESULT_WATERFALL);
        // INIT_SUCCESS and INIT_FAILED are registered with -1 for both numbers, the same way in
        // all four maps.
        EventCodeMaps.putCodes(-1, -1, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.INIT_SUCCESS);
        EventCodeMaps.putCodes(-1, -1, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.INIT_FAILED);
        EventCodeMaps.putCodes(-1, 2202, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.SHOW_AD_SUCCESS);
        EventCodeMaps.putCodes(-1, 2005, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.AD_OPENED);
        EventCodeMaps.putCodes(-1, 2204, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.AD_CLOSED);
        EventCodeMaps.putCodes(-1, 2006, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.AD_CLICKED);
        EventCodeMaps.putCodes(2001, 2002, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.LOAD_AD);
        EventCodeMaps.putCodes(2004, 2003, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.LOAD_AD_SUCCESS);
        EventCodeMaps.putCodes(2110, 2200, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.LOAD_AD_FAILED_WITH_REASON);
        EventCodeMaps.putCodes(-1, 2213, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.LOAD_AD_NO_FILL);
        EventCodeMaps.putCodes(2100, 2201, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.SHOW_AD);
        EventCodeMaps.putCodes(2111, 2203, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.SHOW_AD_FAILED);
        EventCodeMaps.putCodes(2303, -1, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.AD_UNIT_CAPPED);
        EventCodeMaps.putCodes(2320, -1, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.COLLECT_TOKEN);
        EventCodeMaps.putCodes(2321, -1, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.COLLECT_TOKENS_COMPLETED);
        EventCodeMaps.putCodes(2322, -1, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.COLLECT_TOKENS_FAILED);
        EventCodeMaps.putCodes(2020, -1, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.INSTANCE_COLLECT_TOKEN);
        EventCodeMaps.putCodes(2021, -1, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.INSTANCE_COLLECT_TOKEN_SUCCESS);
        EventCodeMaps.putCodes(2022, -1, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.INSTANCE_COLLECT_TOKEN_FAILED);
        EventCodeMaps.putCodes(2023, -1, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.INSTANCE_COLLECT_TOKEN_TIMED_OUT);

        // Troubleshooting
        EventCodeMaps.putCodes(82040, 82040, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING);
        // Like the entry above, each troubleshooting entry passes one number in both positions.
        // 88001 appears this way in all four maps.
        EventCodeMaps.putCodes(82041, 82041, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_BIDDING_DATA_MISSING);
        EventCodeMaps.putCodes(82050, 82050, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS);
        EventCodeMaps.putCodes(82051, 82051, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_INIT_FAILED);
        EventCodeMaps.putCodes(82060, 82060, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS);
        EventCodeMaps.putCodes(82061, 82061, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED);
        EventCodeMaps.putCodes(82070, 82070, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS);
        EventCodeMaps.putCodes(82071, 82071, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED);
        EventCodeMaps.putCodes(82074, 82074, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED);
        EventCodeMaps.putCodes(82075, 82075, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_CLOSED);
        EventCodeMaps.putCodes(82073, 82073, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_TIMEOUT);
        EventCodeMaps.putCodes(82072, 82072, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_INTERNAL_ERROR);
        EventCodeMaps.putCodes(88001, 88001, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR);
        EventCodeMaps.putCodes(88002, 88002, Vdo6b, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR);
        // Here the pair is built directly. UYepV(82317, -1) gives 82317 to a MEDIATION instance
        // and -1 to a PROVIDER instance, so the provider side never reports this event for
        // interstitial.
        Vdo6b.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_NOTIFICATION_ERROR, new UYepV(82317, -1));

        // Only this map holds keys such as AD_VISIBLE, AD_STARTED, AD_ENDED, AD_REWARDED, both
        // AD_AVAILABILITY_CHANGED events, SHOW_AD_CHANCE and LOAD_AD_FAILED. Those events are
        // reported only when the ad unit is REWARDED_VIDEO.
        this.ci = new HashMap();
        EventCodeMaps.putCodes(81312, -1, ci, com.ironsource.mediationsdk.adunit.b.b.INIT_STARTED);
        EventCodeMaps.putCodes(81313, -1, ci, com.ironsource.mediationsdk.adunit.b.b.INIT_ENDED);
        EventCodeMaps.putCodes(-1, 1401, ci, com.ironsource.mediationsdk.adunit.b.b.SESSION_CAPPED);
        EventCodeMaps.putCodes(1400, -1, ci, com.ironsource.mediationsdk.adunit.b.b.PLACEMENT_CAPPED);
        EventCodeMaps.putCodes(1300, -1, ci, com.ironsource.mediationsdk.adunit.b.b.AUCTION_REQUEST);
        EventCodeMaps.putCodes(1302, -1, ci, com.ironsource.mediationsdk.adunit.b.b.AUCTION_SUCCESS);
        EventCodeMaps.putCodes(1301, -1, ci, com.ironsource.mediationsdk.adunit.b.b.AUCTION_FAILED);
        EventCodeMaps.putCodes(1310, -1, ci, com.ironsource.mediationsdk.adunit.b.b.AUCTION_REQUEST_WATERFALL);
        EventCodeMaps.putCodes(1311, -1, ci, com.ironsource.mediationsdk.adunit.b.b.AUCTION_RESULT_WATERFALL);
        EventCodeMaps.putCodes(-1, -1, ci, com.ironsource.mediationsdk.adunit.b.b.INIT_SUCCESS);
        EventCodeMaps.putCodes(-1, -1, ci, com.ironsource.mediationsdk.adunit.b.b.INIT_FAILED);
        EventCodeMaps.putCodes(-1, 1206, ci, com.ironsource.mediationsdk.adunit.b.b.AD_VISIBLE);
        EventCodeMaps.putCodes(-1, 1005, ci, com.ironsource.mediationsdk.adunit.b.b.AD_OPENED);
        EventCodeMaps.putCodes(-1, 1203, ci, com.ironsource.mediationsdk.adunit.b.b.AD_CLOSED);
        EventCodeMaps.putCodes(-1, 1204, ci, com.ironsource.mediationsdk.adunit.b.b.AD_STARTED);
        EventCodeMaps.putCodes(-1, 1205, ci, com.ironsource.mediationsdk.adunit.b.b.AD_ENDED);
        EventCodeMaps.putCodes(-1, 1006, ci, com.ironsource.mediationsdk.adunit.b.b.AD_CLICKED);
        EventCodeMaps.putCodes(-1, 1010, ci, com.ironsource.mediationsdk.adunit.b.b.AD_REWARDED);
        // Availability events carry a number in both positions, unlike most show and click events
        // in this map, which pass -1 first.
        EventCodeMaps.putCodes(1111, 1207, ci, com.ironsource.mediationsdk.adunit.b.b.AD_AVAILABILITY_CHANGED_TRUE);
        EventCodeMaps.putCodes(1112, 1208, ci, com.ironsource.mediationsdk.adunit.b.b.AD_AVAILABILITY_CHANGED_FALSE);
        EventCodeMaps.putCodes(1000, 1001, ci, com.ironsource.mediationsdk.adunit.b.b.LOAD_AD);
        EventCodeMaps.putCodes(1003, 1002, ci, com.ironsource.mediationsdk.adunit.b.b.LOAD_AD_SUCCESS);
        EventCodeMaps.putCodes(-1, 1200, ci, com.ironsource.mediationsdk.adunit.b.b.LOAD_AD_FAILED);
        EventCodeMaps.putCodes(1220, 1212, ci, com.ironsource.mediationsdk.adunit.b.b.LOAD_AD_FAILED_WITH_REASON);
        EventCodeMaps.putCodes(-1, 1213, ci, com.ironsource.mediationsdk.adunit.b.b.LOAD_AD_NO_FILL);
        EventCodeMaps.putCodes(1100, 1201, ci, com.ironsource.mediationsdk.adunit.b.b.SHOW_AD);
        EventCodeMaps.putCodes(-1, 1209, ci, com.ironsource.mediationsdk.adunit.b.b.SHOW_AD_CHANCE);
        EventCodeMaps.putCodes(1113, 1202, ci, com.ironsource.mediationsdk.adunit.b.b.SHOW_AD_FAILED);
        EventCodeMaps.putCodes(1303, -1, ci, com.ironsource.mediationsdk.adunit.b.b.AD_UNIT_CAPPED);
        EventCodeMaps.putCodes(1320, -1, ci, com.ironsource.mediationsdk.adunit.b.b.COLLECT_TOKEN);
        EventCodeMaps.putCodes(1321, -1, ci, com.ironsource.mediationsdk.adunit.b.b.COLLECT_TOKENS_COMPLETED);
        EventCodeMaps.putCodes(1322, -1, ci, com.ironsource.mediationsdk.adunit.b.b.COLLECT_TOKENS_FAILED);
        EventCodeMaps.putCodes(1020, -1, ci, com.ironsource.mediationsdk.adunit.b.b.INSTANCE_COLLECT_TOKEN);
        // From here on, the instance token events pass the same number twice, while
        // INSTANCE_COLLECT_TOKEN above passes -1 as its second number.
        EventCodeMaps.putCodes(1021, 1021, ci, com.ironsource.mediationsdk.adunit.b.b.INSTANCE_COLLECT_TOKEN_SUCCESS);
        EventCodeMaps.putCodes(1022, 1022, ci, com.ironsource.mediationsdk.adunit.b.b.INSTANCE_COLLECT_TOKEN_FAILED);
        EventCodeMaps.putCodes(1023, 1023, ci, com.ironsource.mediationsdk.adunit.b.b.INSTANCE_COLLECT_TOKEN_TIMED_OUT);

        // Troubleshooting
        EventCodeMaps.putCodes(81040, 81040, ci, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING);
        EventCodeMaps.putCodes(81041, 81041, ci, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_BIDDING_DATA_MISSING);
        EventCodeMaps.putCodes(81050, 81050, ci, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS);
        EventCodeMaps.putCodes(81051, 81051, ci, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_INIT_FAILED);
        EventCodeMaps.putCodes(81060, 81060, ci, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS);
        EventCodeMaps.putCodes(81061, 81061, ci, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED);
        EventCodeMaps.putCodes(81070, 81070, ci, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS);
        EventCodeMaps.putCodes(81071, 81071, ci, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED);
        EventCodeMaps.putCodes(81074, 81074, ci, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED);
        EventCodeMaps.putCodes(81073, 81073, ci, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_TIMEOUT);
        EventCodeMaps.putCodes(81075, 81075, ci, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_CLOSED);
        EventCodeMaps.putCodes(81001, 81001, ci, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_LOAD_FAILED);
        EventCodeMaps.putCodes(81072, 81072, ci, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_INTERNAL_ERROR);
        EventCodeMaps.putCodes(88001, 88001, ci, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR);
        EventCodeMaps.putCodes(81318, 81318, ci, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOTING_WATERFALL_OVERHEAD);
        // In this map, TROUBLESHOOT_NOTIFICATION_ERROR goes through putCodes with -1 second,
        // whereas the other three maps put a UYepV pair directly.
        EventCodeMaps.putCodes(81317, -1, ci, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_NOTIFICATION_ERROR);
        // UYepV(81323, 81323) holds the same id for both sources, so TROUBLESHOOT_AD_EXPIRED is
        // reported whichever source this instance uses.
        ci.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_AD_EXPIRED, new UYepV(81323, 81323));

        // Banner adds reload, destroy, skip-reload, left-application, present-screen and
        // dismiss-screen keys. It has no SESSION_CAPPED or SHOW_AD key, so those events do nothing
        // for a banner instance.
        this.d1Cw = new HashMap();
        EventCodeMaps.putCodes(83312, -1, d1Cw, com.ironsource.mediationsdk.adunit.b.b.INIT_STARTED);
        EventCodeMaps.putCodes(83313, -1, d1Cw, com.ironsource.mediationsdk.adunit.b.b.INIT_ENDED);
        EventCodeMaps.putCodes(3400, -1, d1Cw, com.ironsource.mediationsdk.adunit.b.b.PLACEMENT_CAPPED);
        EventCodeMaps.putCodes(3500, -1, d1Cw, com.ironsource.mediationsdk.adunit.b.b.AUCTION_REQUEST);
        EventCodeMaps.putCodes(3502, -1, d1Cw, com.ironsource.mediationsdk.adunit.b.b.AUCTION_SUCCESS);
        EventCodeMaps.putCodes(3501, -1, d1Cw, com.ironsource.mediationsdk.adunit.b.b.AUCTION_FAILED);
        EventCodeMaps.putCodes(3510, -1, d1Cw, com.ironsource.mediationsdk.adunit.b.b.AUCTION_REQUEST_WATERFALL);
        EventCodeMaps.putCodes(3511, -1, d1Cw, com.ironsource.mediationsdk.adunit.b.b.AUCTION_RESULT_WATERFALL);
        EventCodeMaps.putCodes(-1, -1, d1Cw, com.ironsource.mediationsdk.adunit.b.b.INIT_SUCCESS);
        EventCodeMaps.putCodes(-1, -1, d1Cw, com.ironsource.mediationsdk.adunit.b.b.INIT_FAILED);
        EventCodeMaps.putCodes(3119, 3009, d1Cw, com.ironsource.mediationsdk.adunit.b.b.AD_OPENED);
        EventCodeMaps.putCodes(3112, 3008, d1Cw, com.ironsource.mediationsdk.adunit.b.b.AD_CLICKED);
        EventCodeMaps.putCodes(3001, 3002, d1Cw, com.ironsource.mediationsdk.adunit.b.b.LOAD_AD);
        // Each reload event (RELOAD_AD, its success, failure and no-fill) has its own entry next
        // to the matching load entry.
        EventCodeMaps.putCodes(3011, 3012, d1Cw, com.ironsource.mediationsdk.adunit.b.b.RELOAD_AD);
        EventCodeMaps.putCodes(3110, 3005, d1Cw, com.ironsource.mediationsdk.adunit.b.b.LOAD_AD_SUCCESS);
        EventCodeMaps.putCodes(3116, 3015, d1Cw, com.ironsource.mediationsdk.adunit.b.b.RELOAD_AD_SUCCESS);
        EventCodeMaps.putCodes(3111, 3300, d1Cw, com.ironsource.mediationsdk.adunit.b.b.LOAD_AD_FAILED_WITH_REASON);
        EventCodeMaps.putCodes(3201, 3301, d1Cw, com.ironsource.mediationsdk.adunit.b.b.RELOAD_AD_FAILED_WITH_REASON);
        EventCodeMaps.putCodes(-1, 3306, d1Cw, com.ironsource.mediationsdk.adunit.b.b.LOAD_AD_NO_FILL);
        EventCodeMaps.putCodes(-1, 3307, d1Cw, com.ironsource.mediationsdk.adunit.b.b.RELOAD_AD_NO_FILL);
        EventCodeMaps.putCodes(3506, -1, d1Cw, com.ironsource.mediationsdk.adunit.b.b.AD_UNIT_CAPPED);
        EventCodeMaps.putCodes(3520, -1, d1Cw, com.ironsource.mediationsdk.adunit.b.b.COLLECT_TOKEN);
        EventCodeMaps.putCodes(3521, -1, d1Cw, com.ironsource.mediationsdk.adunit.b.b.COLLECT_TOKENS_COMPLETED);
        EventCodeMaps.putCodes(3522, -1, d1Cw, com.ironsource.mediationsdk.adunit.b.b.COLLECT_TOKENS_FAILED);
        EventCodeMaps.putCodes(3020, -1, d1Cw, com.ironsource.mediationsdk.adunit.b.b.INSTANCE_COLLECT_TOKEN);
        EventCodeMaps.putCodes(3021, 3021, d1Cw, com.ironsource.mediationsdk.adunit.b.b.INSTANCE_COLLECT_TOKEN_SUCCESS);
        EventCodeMaps.putCodes(3022, 3022, d1Cw, com.ironsource.mediationsdk.adunit.b.b.INSTANCE_COLLECT_TOKEN_FAILED);
        EventCodeMaps.putCodes(3023, 3023, d1Cw, com.ironsource.mediationsdk.adunit.b.b.INSTANCE_COLLECT_TOKEN_TIMED_OUT);
        // DESTROY_AD appears only in this map and ysK, so destroy reports exist only for banner
        // and native ads.
        EventCodeMaps.putCodes(3100, 3305, d1Cw, com.ironsource.mediationsdk.adunit.b.b.DESTROY_AD);
        EventCodeMaps.putCodes(3200, -1, d1Cw, com.ironsource.mediationsdk.adunit.b.b.SKIP_RELOAD_AD);
        EventCodeMaps.putCodes(3115, 3304, d1Cw, com.ironsource.mediationsdk.adunit.b.b.AD_LEFT_APPLICATION);
        EventCodeMaps.putCodes(3113, 3302, d1Cw, com.ironsource.mediationsdk.adunit.b.b.AD_PRESENT_SCREEN);
        EventCodeMaps.putCodes(3114, 3303, d1Cw, com.ironsource.mediationsdk.adunit.b.b.AD_DISMISS_SCREEN);


        // Troubleshooting
        EventCodeMaps.putCodes(83040, 83040, d1Cw, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING);
        EventCodeMaps.putCodes(83041, 83041, d1Cw, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_BIDDING_DATA_MISSING);
        EventCodeMaps.putCodes(83050, 83050, d1Cw, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS);
        EventCodeMaps.putCodes(83051, 83051, d1Cw, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_INIT_FAILED);
        EventCodeMaps.putCodes(83060, 83060, d1Cw, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS);
        EventCodeMaps.putCodes(83061, 83061, d1Cw, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED);
        EventCodeMaps.putCodes(83070, 83070, d1Cw, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS);
        EventCodeMaps.putCodes(83071, 83071, d1Cw, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED);
        EventCodeMaps.putCodes(83074, 83074, d1Cw, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_RELOAD_SUCCESS);
        EventCodeMaps.putCodes(83075, 83075, d1Cw, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_RELOAD_FAILED);
        EventCodeMaps.putCodes(83073, 83073, d1Cw, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_TIMEOUT);
        EventCodeMaps.putCodes(83076, 83076, d1Cw, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_OPENED);
        EventCodeMaps.putCodes(83072, 83072, d1Cw, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_INTERNAL_ERROR);
        EventCodeMaps.putCodes(88001, 88001, d1Cw, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR);
        EventCodeMaps.putCodes(88002, 88002, d1Cw, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR);
        // UYepV(83317, -1) gives 83317 to a MEDIATION instance and -1 to a PROVIDER instance,
        // which then skips the event.
        d1Cw.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_NOTIFICATION_ERROR, new UYepV(83317, -1));

        // Native ads get the load, auction, token, click, open and destroy keys but no reload
        // keys, so RELOAD_AD and its results are dropped for a NATIVE_AD instance.
        this.ysK = new HashMap();
        EventCodeMaps.putCodes(84312, -1, ysK, com.ironsource.mediationsdk.adunit.b.b.INIT_STARTED);
        EventCodeMaps.putCodes(84313, -1, ysK, com.ironsource.mediationsdk.adunit.b.b.INIT_ENDED);
        EventCodeMaps.putCodes(4400, -1, ysK, com.ironsource.mediationsdk.adunit.b.b.PLACEMENT_CAPPED);
        EventCodeMaps.putCodes(4500, -1, ysK, com.ironsource.mediationsdk.adunit.b.b.AUCTION_REQUEST);
        EventCodeMaps.putCodes(4502, -1, ysK, com.ironsource.mediationsdk.adunit.b.b.AUCTION_SUCCESS);
        EventCodeMaps.putCodes(4501, -1, ysK, com.ironsource.mediationsdk.adunit.b.b.AUCTION_FAILED);
        EventCodeMaps.putCodes(4510, -1, ysK, com.ironsource.mediationsdk.adunit.b.b.AUCTION_REQUEST_WATERFALL);
        EventCodeMaps.putCodes(4511, -1, ysK, com.ironsource.mediationsdk.adunit.b.b.AUCTION_RESULT_WATERFALL);
        EventCodeMaps.putCodes(-1, -1, ysK, com.ironsource.mediationsdk.adunit.b.b.INIT_SUCCESS);
        EventCodeMaps.putCodes(-1, -1, ysK, com.ironsource.mediationsdk.adunit.b.b.INIT_FAILED);
        EventCodeMaps.putCodes(4119, 4009, ysK, com.ironsource.mediationsdk.adunit.b.b.AD_OPENED);
        EventCodeMaps.putCodes(4112, 4008, ysK, com.ironsource.mediationsdk.adunit.b.b.AD_CLICKED);
        EventCodeMaps.putCodes(4001, 4002, ysK, com.ironsource.mediationsdk.adunit.b.b.LOAD_AD);
        EventCodeMaps.putCodes(4110, 4005, ysK, com.ironsource.mediationsdk.adunit.b.b.LOAD_AD_SUCCESS);
        EventCodeMaps.putCodes(4111, 4300, ysK, com.ironsource.mediationsdk.adunit.b.b.LOAD_AD_FAILED_WITH_REASON);
        EventCodeMaps.putCodes(-1, 4306, ysK, com.ironsource.mediationsdk.adunit.b.b.LOAD_AD_NO_FILL);
        EventCodeMaps.putCodes(4506, -1, ysK, com.ironsource.mediationsdk.adunit.b.b.AD_UNIT_CAPPED);
        EventCodeMaps.putCodes(4520, 4020, ysK, com.ironsource.mediationsdk.adunit.b.b.COLLECT_TOKEN);
        EventCodeMaps.putCodes(4521, -1, ysK, com.ironsource.mediationsdk.adunit.b.b.COLLECT_TOKENS_COMPLETED);
        EventCodeMaps.putCodes(4522, -1, ysK, com.ironsource.mediationsdk.adunit.b.b.COLLECT_TOKENS_FAILED);
        EventCodeMaps.putCodes(4020, -1, ysK, com.ironsource.mediationsdk.adunit.b.b.INSTANCE_COLLECT_TOKEN);
        EventCodeMaps.putCodes(4021, 4021, ysK, com.ironsource.mediationsdk.adunit.b.b.INSTANCE_COLLECT_TOKEN_SUCCESS);
        EventCodeMaps.putCodes(4022, 4022, ysK, com.ironsource.mediationsdk.adunit.b.b.INSTANCE_COLLECT_TOKEN_FAILED);
        EventCodeMaps.putCodes(4023, 4023, ysK, com.ironsource.mediationsdk.adunit.b.b.INSTANCE_COLLECT_TOKEN_TIMED_OUT);
        EventCodeMaps.putCodes(4100, 4305, ysK, com.ironsource.mediationsdk.adunit.b.b.DESTROY_AD);

        // Troubleshooting
        EventCodeMaps.putCodes(84040, 84040, ysK, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING);
        EventCodeMaps.putCodes(84041, 84041, ysK, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_BIDDING_DATA_MISSING);
        EventCodeMaps.putCodes(84050, 84050, ysK, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS);
        EventCodeMaps.putCodes(84051, 84051, ysK, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_INIT_FAILED);
        EventCodeMaps.putCodes(84060, 84060, ysK, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS);
        EventCodeMaps.putCodes(84061, 84061, ysK, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED);
        EventCodeMaps.putCodes(84070, 84070, ysK, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS);
        EventCodeMaps.putCodes(84071, 84071, ysK, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED);
        EventCodeMaps.putCodes(84073, 84073, ysK, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_TIMEOUT);
        EventCodeMaps.putCodes(84076, 84076, ysK, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_OPENED);
        EventCodeMaps.putCodes(84072, 84072, ysK, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_INTERNAL_ERROR);
        EventCodeMaps.putCodes(88001, 88001, ysK, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR);
        EventCodeMaps.putCodes(88002, 88002, ysK, com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR);
        // UYepV(84317, -1) gives 84317 to a MEDIATION instance and -1 to a PROVIDER instance,
        // which then skips the event.
        ysK.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_NOTIFICATION_ERROR, new UYepV(84317, -1));

        // Created last so that any read of this instance's maps, Xk or a during their construction
        // already sees the values set above.
        this.b_3 = new g(this);
        this.c = new h(this);
        this.d_3 = new i(this);
        this.e_3 = new e(this);
        this.f = new a(this);
        this.g = new j(this);
    }

    /**
     * Looks up the event id for this ad unit and source and reports the event with its parameters.
     */
    public final void UYepV(com.ironsource.mediationsdk.adunit.b.b adUnitEvent, Map<String, Object> extraData, long eventTimestamp) {
        // -1 means nothing to report. It stays -1 when the ad unit is none of the four handled
        // here (offerwall, for one), when the event has no key in the matching map, or when the
        // lookup throws.
        int eventId = -1;

        // The lookup runs in a try block, and any exception (such as a ClassCastException from a
        // value that is not a UYepV) is printed and swallowed. Because eventId is assigned only as
        // the last step, a failure leaves it at -1 and the event is dropped.
        try {
            // At most one branch can match because each one first checks the ad unit. Example: an
            // interstitial MEDIATION instance reporting TROUBLESHOOT_NOTIFICATION_ERROR finds
            // UYepV(82317, -1) in Vdo6b, and UYepV(MEDIATION) returns 82317; a PROVIDER instance
            // gets -1 and returns early.
            if (IronSource.AD_UNIT.INTERSTITIAL.equals(UYepV) && Vdo6b.containsKey(adUnitEvent)) {
                UYepV eventCodes = (UYepV) Vdo6b.get(adUnitEvent);
                // The cast names the nested pair class. a3 picks which of its two ids is used.
                eventId = eventCodes.UYepV(a3);
            } else if (IronSource.AD_UNIT.REWARDED_VIDEO.equals(UYepV) && ci.containsKey(adUnitEvent)) {
                UYepV eventCodes = (UYepV) ci.get(adUnitEvent);
                eventId = eventCodes.UYepV(a3);
            } else if (IronSource.AD_UNIT.BANNER.equals(UYepV) && d1Cw.containsKey(adUnitEvent)) {
                UYepV eventCodes = (UYepV) d1Cw.get(adUnitEvent);
                eventId = eventCodes.UYepV(a3);
            } else if (IronSource.AD_UNIT.NATIVE_AD.equals(UYepV) && ysK.containsKey(adUnitEvent)) {
                UYepV eventCodes = (UYepV) ysK.get(adUnitEvent);
                eventId = eventCodes.UYepV(a3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns before any parameter map is built, so the provider a is not consulted for events
        // that will not be sent.
        if (-1 == eventId) {
            return;
        }

        // A new map on each call: base parameters first, then extraData on top, so caller values
        // win on shared keys. Example: if a gives {k=1} and extraData is {k=2}, the record carries
        // k=2.
        HashMap<String, Object> expandedParams = new HashMap<>();
        // With no provider, only extraData (if any) fills the parameters.
        if (a != null) {
            // This runs outside the try block. HashMap.putAll throws NullPointerException for a
            // null argument, so the map from a must be non-null or the exception reaches the
            // caller.
            expandedParams.putAll(a.a(adUnitEvent));
        }

        // A null or empty extraData is skipped, leaving just the base parameters, or an empty
        // object when a is null.
        if (extraData != null && !extraData.isEmpty()) {
            expandedParams.putAll(extraData);
        }

        // The timestamp is passed through unchanged. The merged map becomes a JSONObject and is
        // wrapped with the id into one record for Xk.b.
        Xk.b(new com.ironsource.environment.c.a(eventId, eventTimestamp, new JSONObject(expandedParams)));
    }

    /**
     * Event ids of one event for the mediation and the provider source.
     */
    public static final class UYepV {
        /**
         * Id used when the instance's source is MEDIATION; -1 means no event for that source.
         */
        public final int UYepV;
        /**
         * Id used for every other source; -1 means no event for that source.
         */
        public final int a3;

        /**
         * Stores both numbers as given. The report method treats -1 in the chosen slot as "skip
         * this event".
         */
        public UYepV(int mediationCode, int providerCode) {
            this.UYepV = mediationCode;
            this.a3 = providerCode;
        }

        /**
         * Only MEDIATION returns the first id. PROVIDER, and also null (since
         * MEDIATION.equals(null) is false), return a3.
         */
        public final int UYepV(b source) {
            return b.MEDIATION.equals(source) ? UYepV : a3;
        }
    }
}
