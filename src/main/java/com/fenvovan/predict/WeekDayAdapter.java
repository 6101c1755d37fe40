/*
 * Feeds a RecyclerView a strip of 21 consecutive days that starts on the Sunday 7 to 13 days back,
 * and tracks one highlighted day. The constructor builds the list and finds the first selection.
 * Each row's click handler is a SelectionClickListener given this adapter and the row position,
 * and selectDay applies a new selectedIndex.
 */
package com.fenvovan.predict;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ironsource.adapters.facebook.R;

import java.util.ArrayList;
import java.util.Calendar;

public final class WeekDayAdapter extends RecyclerView.Adapter {

    public PageEventListener listener;
    public ArrayList<LoadEvent> days;
    /**
     * Index into days of the highlighted row. It stays 0 when no entry matches selectedDay.
     */
    public int selectedIndex;
    public int selectedDay;
    public RecyclerView recyclerView;

    /**
     * Expects selectedIndex to be set already. The full range is redrawn because both the old and
     * the new highlighted row must rebind.
     */
    public void selectDay(boolean scroll) {
        selectedDay = days.get(selectedIndex).dayOfMonth;
        if (scroll) {
            recyclerView.scrollToPosition(selectedIndex);
        }
        if (listener != null) {
            listener.onDaySelected(days.get(selectedIndex));
        }
        notifyItemRangeChanged(0, getItemCount());
    }

    public WeekDayAdapter(RecyclerView recyclerView) {
        Calendar calendar = Calendar.getInstance();
        // Step back one week, then day by day until a Sunday is reached
        int field = Calendar.WEEK_OF_MONTH;
        // Example: if today is Wednesday, the first pass lands on last Wednesday, then three
        // single days reach the Sunday ten days back. If today is Sunday, the start is exactly
        // seven days back.
        while (true) {
            calendar.add(field, -1);
            if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                break;
            }
            field = Calendar.DAY_OF_WEEK;
        }
        ArrayList<LoadEvent> arrayList = new ArrayList<>();
        String[] weekDays = AppSettings.application
                .getResources().getStringArray(2130903054);
        // The 21 days run from 7–13 days ago to 7–13 days ahead, so today is always inside.
        // Because the list starts on a Sunday, weekDays[i % 7] gives entry 0 to every Sunday.
        for (int i = 0; i < 21; i++) {
            String day = weekDays[i % 7];
            arrayList.add(new LoadEvent(day, calendar.get(Calendar.DATE), calendar.getTimeInMillis()));
            calendar.add(Calendar.DATE, 1);
        }
        days = arrayList;
        this.recyclerView = recyclerView;
        selectedDay = WeatherUtils2.getCalendarField(Calendar.DAY_OF_MONTH);

        // No day of month repeats within 21 consecutive days, since every month has at least 28,
        // so the first match is the only one.
        for (int i = 0; i < days.size(); i++) {
            if (selectedDay == days.get(i).dayOfMonth) {
                selectedIndex = i;
                break;
            }
        }
        recyclerView.scrollToPosition(selectedIndex);
    }

    public final class DayViewHolder extends RecyclerView.ViewHolder {
        public DayItemBinding binding;

        public DayViewHolder(@NonNull DayItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DayViewHolder dayHolder = (DayViewHolder) holder;
        LoadEvent workDay = days.get(position);
        dayHolder.binding.weekday.setText(workDay.label);
        dayHolder.binding.dayNumber.setText(String.valueOf(workDay.dayOfMonth));
        // A 0 resource clears the background, so a recycled view drops an old highlight.
        dayHolder.binding.dayNumber.setBackgroundResource(position == selectedIndex ?
                2131231117 : 0);
        dayHolder.itemView.setOnClickListener(new SelectionClickListener(this, position));
        if (listener != null) {
            // Sends 0 when the selection is the first row, 1 when it is the last, and 2 otherwise.
            // This is taken from selectedIndex, not from the row being bound, and is repeated on
            // every bind.
            if (selectedIndex == 0) {
                listener.setPosition(0);
            } else if (selectedIndex == days.size() - 1) {
                listener.setPosition(1);
            } else {
                listener.setPosition(2);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = EventTypes.inflateView(parent, 2131558529, parent, false);
        // missingId tracks which lookup failed so the exception can name it.
        int missingId = R.id.date;
        TextView dateView = (TextView) ViewBindings.findChildViewById(view, R.id.date);
        if (dateView != null) {
            missingId = 2131363336;
            TextView weekdayView = (TextView) ViewBindings.findChildViewById(view, 2131363336);
            if (weekdayView != null) {
                LinearLayout layout = (LinearLayout) view;
                DayItemBinding itemBinding = new DayItemBinding(layout, dateView, weekdayView);
                RecyclerView.LayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // Each row gets an eighth of the list width, so about eight days show at once.
                    // Without a layout manager, the inflated params stay.
                    int width = layoutManager.getWidth();
                    layout.setLayoutParams(new ViewGroup.LayoutParams(width / 8, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                return new DayViewHolder(itemBinding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getItemCount() {
        return days == null ? 0 : days.size();
    }
}
