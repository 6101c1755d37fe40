/*
 * Keeps one shared container that builds the sign entries from a string array, each with a
 * subtitle of the dates it covers. The date ranges come from a fixed table of start days. getItems
 * builds the list on its first call and reuses it afterwards. loadData must run before dailyItems
 * or weeklyItems are read, because it is the only method that fills them.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The horoscope signs, built once per process from the sign names (array horoscope_categories, in
 * sign order from Aries) and shared by the weather page and the horoscope page. The weather page's
 * picker shows them in two tabs of six.
 */
public final class AppContainer {
    /**
     * Set by the first call to from; contexts passed in later calls are ignored.
     */
    public static AppContainer instance;

    // First day of each sign, as {month, day}, in the order of the names.
    private static final int[][] SIGN_STARTS = {{3, 21}, {4, 20}, {5, 21}, {6, 21}, {7, 23}, {8, 23},
            {9, 23}, {10, 23}, {11, 22}, {12, 22}, {1, 20}, {2, 19}};

    public final Context context;
    public ArrayList<HoroscopeCategory> categories;
    public ArrayList<HoroscopeCategory> dailyItems;
    public ArrayList<HoroscopeCategory> weeklyItems;

    private AppContainer(Context context) {
        this.context = context;
    }

    public static AppContainer from(Context context) {
        if (instance == null) {
            // Only the application context is kept, so the shared instance does not hold on to an
            // activity.
            instance = new AppContainer(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Adds one sign per name, with the dates it covers as its subtitle. Names past the twelfth are
     * ignored.
     */
    public void fillCategories(ArrayList<HoroscopeCategory> list, String[] names) {
        // With fewer than twelve names, fewer signs are made; extra names are dropped, so index i
        // never goes past the end of SIGN_STARTS.
        int count = Math.min(names.length, SIGN_STARTS.length);
        for (int i = 0; i < count; i++) {
            list.add(new HoroscopeCategory(R.drawable.img_placeholder, names[i], formatDates(i)));
        }
    }

    /** All twelve signs. */
    public List<HoroscopeCategory> getItems() {
        if (categories == null) {
            categories = new ArrayList<>();
        }
        // The list is filled only while it is empty, so repeated calls return the same entries and
        // read the resource array only once.
        if (categories.isEmpty()) {
            fillCategories(categories, context.getResources().getStringArray(R.array.horoscope_categories));
        }
        return categories;
    }

    /** Splits the signs into the picker's two tabs: the first six and the last six. */
    public void loadData() {
        List<HoroscopeCategory> items = getItems();
        // With twelve signs, half is 6: daily gets indexes 0–5 and weekly gets 6–11. With fewer
        // than six signs, weeklyItems is empty.
        int half = Math.min(6, items.size());
        // Copies the sublists, so the tabs do not share storage with categories.
        dailyItems = new ArrayList<>(items.subList(0, half));
        weeklyItems = new ArrayList<>(items.subList(half, items.size()));
    }

    // "Mar 21 – Apr 19": from the sign's first day to the day before the next sign's.
    private String formatDates(int index) {
        int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_ABBREV_MONTH;
        Calendar calendar = Calendar.getInstance();
        // The table's months count from 1, but Calendar months count from 0, hence the minus one.
        calendar.set(calendar.get(Calendar.YEAR), SIGN_STARTS[index][0] - 1, SIGN_STARTS[index][1], 12, 0, 0);
        String start = DateUtils.formatDateTime(context, calendar.getTimeInMillis(), flags);
        // The modulo wraps the last entry around to the first, so the sign starting {2, 19} ends
        // the day before {3, 21}.
        int[] next = SIGN_STARTS[(index + 1) % SIGN_STARTS.length];
        calendar.set(calendar.get(Calendar.YEAR), next[0] - 1, next[1], 12, 0, 0);
        // Calendar rolls back across a month boundary: for {12, 22}, the next start {1, 20} gives
        // an end of Jan 19.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        String end = DateUtils.formatDateTime(context, calendar.getTimeInMillis(), flags);
        return start + " – " + end;
    }
}
