/*
 * Feeds DayItem cells to item_sign_day TextViews. Each new cell is sized from the RecyclerView's
 * layout manager, and weekday names are dimmed on bind.
 */
package com.fenvovan.predict;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The week strip of the sign-in page: the weekday names, then the seven dates of this week under
 * them. Each cell takes a seventh of the list's width once the list has a layout manager.
 */
public final class DayAdapter extends RecyclerView.Adapter<DayAdapter.DayHolder> {
    public final List<DayItem> items;
    /**
     * Kept only to read the layout manager's width when cells are created.
     */
    public final RecyclerView recyclerView;

    public static final class DayHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public DayHolder(@NonNull TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }

    public DayAdapter(List<DayItem> items, RecyclerView recyclerView) {
        this.items = items;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = EventTypes.inflateView(parent, R.layout.item_sign_day, parent, false);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // This is integer division: a width of 1080 px gives 154 px cells and drops the
            // remainder. Without a layout manager, the layout params from inflation stay in place.
            view.setLayoutParams(new ViewGroup.LayoutParams(layoutManager.getWidth() / 7,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The layout's root view must be a TextView for this cast to work.
        return new DayHolder((TextView) view);
    }

    @Override
    public void onBindViewHolder(@NonNull DayHolder holder, int position) {
        DayItem item = items.get(position);
        // Alpha is set in both cases because holders are reused; a date cell reused from a weekday
        // cell would otherwise stay dimmed.
        holder.textView.setText(item.text);
        // Weekday names are dimmed so the dates stand out.
        holder.textView.setAlpha(item.type == 1 ? 0.6f : 1.0f);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
