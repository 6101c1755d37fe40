/*
 * Exercises finding, adding, opening, deleting, reordering and promoting saved cities through the
 * same screens a user would. MainPage opens the search page from its banner and the place manager
 * from its drawer. Each test checks both the stored list from AppSettings and MainPage's pager and
 * fragments. The helpers build the stored list before launch, lay out screens at 1080x2280 so
 * RecyclerView rows have holders, and reach rows through their bindings.
 */
package com.fenvovan.predict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvovan.predict.ui.activity.MainPage;
import com.fenvovan.predict.ui.activity.PositionManagerPageActivity;
import com.fenvovan.predict.ui.activity.SearchCityPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Locating, searching and managing the saved cities, through the screens as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class PlacesTest extends BackendTest {
    @Test
    public void searchForPartOfANameListsTheCityAndAddingSavesIt() throws Exception {
        MainPage page = AppRun.openMainPage();
        SearchCityPageActivity search = openSearch(page);
        // "edinb" is only part of a name, so a match shows that the search finds partial names.
        RecyclerView results = search(search, "edinb");
        assertTrue(AppRun.idleUntil(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0));
        View first = row(results, 0);
        // The row's visible texts are read from its laid-out views.
        assertTrue(AppRun.visibleTexts(first).contains("Edinburgh"));

        first.performClick();

        // Exactly one name is stored, so the app started with no saved cities and the click saved
        // this one.
        assertEquals(List.of("Edinburgh"), savedNames());
        assertTrue(AppRun.idleUntil(search::isFinishing));
        // The pager gained a page for the new city without reopening MainPage.
        assertEquals(1, page.pagerAdapter.getCount());
    }

    @Test
    public void queryWithNoMatchShowsTheNoCityMessage() throws Exception {
        SearchCityPageActivity search = openSearch(AppRun.openMainPage());
        RecyclerView results = search(search, "qqxxzz");
        String noCity = search.getString(R.string.location_no_city);

        // The no-match path is checked through a toast carrying location_no_city.
        assertTrue(AppRun.idleUntil(() -> noCity.equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.GONE, ((ActivityCityBinding) search.binding).progressBar.getVisibility());
        // Passes whether the results adapter was never set or was set with no rows.
        assertTrue(results.getAdapter() == null || results.getAdapter().getItemCount() == 0);
    }

    @Test
    public void theSearchLineUnderTheFieldSearchesForTheTypedName() throws Exception {
        SearchCityPageActivity search = openSearch(AppRun.openMainPage());
        TextView line = ((ActivityCityBinding) search.binding).actionText;
        // Before any search, the line under the field shows the search_city string.
        assertEquals(search.getString(R.string.search_city), line.getText().toString());
        ((ActivityCityBinding) search.binding).searchInput.editText.setText("edinb");

        // No IME action is sent here, so the click alone has to start the search.
        line.performClick();

        RecyclerView results = ((ActivityCityBinding) search.binding).resultList;
        assertTrue(AppRun.idleUntil(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0));
    }

    @Test
    public void locatedFixAddsTheNearestCity() throws Exception {
        MainPage page = AppRun.openMainPage();
        // Both location permissions are granted up front, so no request is shown.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = page.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        ((LayoutBinding2) page.binding).main.footer.button.performClick();
        // The wait's result is not checked: the fix is simulated once the app has asked for GPS
        // updates, or after 20 s of looper time.
        AppRun.idleUntil(() -> !shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty()
                || !shadowOf(manager).getLocationUpdateListeners().isEmpty());
        // The fix is placed at 48.80, 2.30, and the test expects the server's nearest city for it
        // to be Paris.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.80);
        fix.setLongitude(2.30);
        fix.setTime(System.currentTimeMillis());
        // Time and elapsed-realtime are set to now so the fix carries current timestamps.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(fix);

        assertTrue(AppRun.idleUntil(() -> savedNames().contains("Paris")));
        assertEquals(1, page.pagerAdapter.getCount());
    }

    @Test
    public void withLocationOffAndPermissionDeniedTheAddressLookupAddsTheCity() throws Exception {
        MainPage page = AppRun.openMainPage();
        // With location off and no permissions granted, the button asks for permissions.
        shadowOf(page.getSystemService(LocationManager.class)).setLocationEnabled(false);

        ((LayoutBinding2) page.binding).main.footer.button.performClick();
        String[] asked = shadowOf(page).getLastRequestedPermission().requestedPermissions;
        // Robolectric records the request but does not answer it, so the result is delivered here
        // by hand, with request code 200 and every asked permission denied.
        page.onRequestPermissionsResult(200, asked, denied(asked.length));

        // The fallback must add exactly one city; its name is not checked.
        assertTrue(AppRun.idleUntil(() -> savedNames().size() == 1));
        assertEquals(1, page.pagerAdapter.getCount());
    }

    @Test
    public void withNoFixWithinFiveSecondsTheAddressLookupAddsTheCity() throws Exception {
        MainPage page = AppRun.openMainPage();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        ((LayoutBinding2) page.binding).main.footer.button.performClick();
        // Five seconds pass in wall-clock time, and idleUntil then advances the looper clock by up
        // to 20 s, so the wait runs out whichever clock times it.
        Thread.sleep(5000);

        assertTrue(AppRun.idleUntil(() -> savedNames().size() == 1));
    }

    @Test
    public void tappingASavedCityShowsItsPage() throws Exception {
        MainPage page = openMainPageWith("London", "Paris", "Madrid");
        PositionManagerPageActivity manager = openManager(page);

        // Rows 0 to 2 are London, Paris and Madrid, so tapping row 2 should select pager item 2.
        holder(((PositionManagerBinding) manager.binding).page.recycler, 2).itemView.performClick();
        // One 100 ms looper step lets the click's posted work run.
        AppRun.idleUntil(() -> true);

        assertTrue(manager.isFinishing());
        assertEquals(2, ((LayoutBinding2) page.binding).main.pager.getCurrentItem());
    }

    @Test
    public void deletingACityRemovesItFromTheListAndThePager() throws Exception {
        MainPage page = openMainPageWith("London", "Paris", "Madrid");
        PositionManagerPageActivity manager = openManager(page);
        RecyclerView list = ((PositionManagerBinding) manager.binding).page.recycler;

        ((PositionManagerBinding) manager.binding).page.content.moveButton.performClick();
        AppRun.idleUntil(() -> true);
        // Row 1 is Paris; after it is removed, Madrid is expected at index 1 in the list, the
        // pager and weatherFragments.
        card(list, 1).iconView.performClick();
        AppRun.idleUntil(() -> true);

        assertEquals(List.of("London", "Madrid"), savedNames());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, page.pagerAdapter.getCount());
        assertEquals("Madrid", page.weatherFragments.get(1).placeBean.getCityName());
    }

    @Test
    public void draggingARowChangesTheStoredOrder() throws Exception {
        MainPage page = openMainPageWith("London", "Paris", "Madrid");
        PositionManagerPageActivity manager = openManager(page);
        RecyclerView list = ((PositionManagerBinding) manager.binding).page.recycler;
        // Frames wait for the clock (AppRun.startServer): let the list's first frames run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // closeIcon serves as the drag handle of row 1, and row 2's height sets how far to drag.
        View handle = card(list, 1).closeIcon;
        View below = holder(list, 2).itemView;

        int[] at = new int[2];
        int[] origin = new int[2];
        handle.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        // Window positions minus the list's own give the handle's centre in the list's
        // coordinates, which is what dispatchTouchEvent on the list expects.
        float x = at[0] - origin[0] + handle.getWidth() / 2f;
        float y = at[1] - origin[1] + handle.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 16 ms apart each go a tenth of a row further down; with a 200 px row the
        // pointer goes to y+22, y+42, and so on up to y+202. The extra 2 px carries it just past
        // the next row's edge.
        for (int step = 1; step <= 10; step++) {
            // Laying out again before each move lets the list pick up swaps made by the previous
            // move.
            layOut(list);
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, x,
                    y + below.getHeight() * step / 10f + 2, 0));
        }
        // Lifting one row height plus 2 px below the start should leave Paris below Madrid.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, x, y + below.getHeight() + 2, 0));
        AppRun.idleUntil(() -> true);

        // Both the stored order and the fragment at index 2 must follow the drag.
        assertEquals(List.of("London", "Madrid", "Paris"), savedNames());
        assertEquals("Paris", page.weatherFragments.get(2).placeBean.getCityName());
    }

    @Test
    public void aLoadedCitysTemperatureShowsInItsPlaceManagerRow() throws Exception {
        MainPage page = openMainPageWith("London", "Paris");
        WeatherDetailFragment london = page.weatherFragments.get(0);
        // Waits until the first city's weather has loaded, so its shown temperature is final.
        assertTrue(AppRun.idleUntil(() -> london.currentWeather != null));
        String shown = london.binding.currentSection.temperatureText.getText().toString();

        PositionManagerPageActivity manager = openManager(page);

        // The manager's first row must repeat the temperature text exactly as the weather page
        // shows it.
        assertEquals(shown, card(((PositionManagerBinding) manager.binding).page.recycler, 0).subtitleView.getText().toString());
    }

    @Test
    public void makingACityTheMainCityPutsItFirstInTheListAndThePager() throws Exception {
        MainPage page = openMainPageWith("London", "Paris", "Madrid");
        PositionManagerPageActivity manager = openManager(page);
        RecyclerView list = ((PositionManagerBinding) manager.binding).page.recycler;

        ((PositionManagerBinding) manager.binding).page.content.moveButton.performClick();
        AppRun.idleUntil(() -> true);
        // Row 2's image promotes Madrid, which is expected at index 0 of the stored list and
        // marked main.
        card(list, 2).imageView.performClick();
        AppRun.idleUntil(() -> true);

        assertEquals("Madrid", savedNames().get(0));
        assertTrue(((WeatherInfo) AppSettings.getLocalPlaceList().get(0)).isMain());
        assertEquals("Madrid", page.weatherFragments.get(0).placeBean.getCityName());
        // WeatherCache.currentCity must follow the main city too.
        assertEquals("Madrid", WeatherCache.currentCity.getCityName());
    }

    // ---- helpers

    /** Saves the named cities of the stand-in's data as the user's places, then opens the app. */
    MainPage openMainPageWith(String... names) throws Exception {
        List<WeatherInfo> places = new ArrayList<>();
        for (String name : names) {
            WeatherInfo place = new WeatherInfo();
            place.setCityName(name);
            place.setLocationKey(keyOf(name));
            // Only the first name becomes the main city, since the list is empty only on the first
            // pass.
            place.setMain(places.isEmpty());
            places.add(place);
        }
        // Stored before launching, so the app loads these places when it starts.
        AppSettings.setLocalPlaceList(places);
        return AppRun.openMainPage();
    }

    static int[] denied(int count) {
        int[] results = new int[count];
        // The length matches the asked permissions, because onRequestPermissionsResult pairs
        // results with permissions by index.
        java.util.Arrays.fill(results, android.content.pm.PackageManager.PERMISSION_DENIED);
        return results;
    }

    static String keyOf(String name) {
        switch (name) {
            // Fixed location keys for the server's data; any name other than London or Paris gets
            // the third key, which is how Madrid is keyed.
            case "London": return "200201";
            case "Paris": return "200301";
            default: return "200401";
        }
    }

    static SearchCityPageActivity openSearch(MainPage page) {
        ((LayoutBinding2) page.binding).main.banner.svgImage.performClick();
        return (SearchCityPageActivity) AppRun.next(page);
    }

    static PositionManagerPageActivity openManager(MainPage page) throws Exception {
        // The drawer list is reached through dayPicker.weeks, and it must be laid out before its
        // row 1 has a holder.
        RecyclerView drawer = ((LayoutBinding2) page.binding).dayPicker.weeks;
        layOut(drawer);
        holder(drawer, 1).itemView.performClick();
        PositionManagerPageActivity manager = (PositionManagerPageActivity) AppRun.next(page);
        // Laid out right away, so callers can reach the manager's rows.
        layOut(((PositionManagerBinding) manager.binding).page.recycler);
        return manager;
    }

    static RecyclerView search(SearchCityPageActivity search, String text) {
        ((ActivityCityBinding) search.binding).searchInput.editText.setText(text);
        ((ActivityCityBinding) search.binding).searchInput.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return ((ActivityCityBinding) search.binding).resultList;
    }

    static View row(RecyclerView list, int position) {
        layOut(list);
        return holder(list, position).itemView;
    }

    static void layOut(RecyclerView list) {
        // The whole window is measured and laid out at 1080x2280 so the list gets a real size;
        // only rows within that height are bound and get holders.
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2280);
    }

    static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Fails with the row's position rather than a NullPointerException when the row has no
        // holder.
        assertNotNull("row " + position, holder);
        return holder;
    }

    static ItemCardBinding card(RecyclerView list, int position) {
        // The manager's rows are ForecastAdapter.ForecastViewHolder; the cast fails for any other
        // holder type.
        return ((ForecastAdapter.ForecastViewHolder) holder(list, position)).binding;
    }

    static List<String> savedNames() {
        List<String> names = new ArrayList<>();
        List<WeatherInfo> places = AppSettings.getLocalPlaceList();
        // An absent stored list gives an empty list of names.
        if (places != null) {
            for (WeatherInfo place : places) {
                names.add(place.getCityName());
            }
        }
        return names;
    }
}
