/*
 * Shows a list of StormInfo entries in two row layouts. getItemViewType picks type 0 for entries
 * without points and type 1 otherwise. onCreateViewHolder inflates a text row or a detail row to
 * match, and onBindViewHolder fills each holder according to its class.
 */
package com.fenvovan.predict;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fenvovan.common.widget.MarqueeTextView;

import java.util.List;
import java.util.Objects;

public final class WeatherListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<StormInfo> items;

    public WeatherListAdapter(List<StormInfo> items) {
        this.items = items;
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as empty, so RecyclerView asks for no rows and never reaches
        // items.get.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 covers both a null and an empty points list; every other entry gets type 1, the
        // detail layout.
        final StormInfo item = items.get(position);
        if (item.points == null || item.points.isEmpty()) {
            //暂无预测
            return 0;
        }
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The type 0 layout's root is itself the TextView, so the same view is passed as both the
        // binding's root and its text field.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558532, parent, false);
            Objects.requireNonNull(view, "rootView");
            TextView textView = (TextView) view;
            return new TextViewHolder(new TextItemBinding(textView, textView));
        }
        // Each lookup is preceded by updating missingId, so the first absent child ends the chain
        // with its own ID recorded rather than a later one.
        View view = EventTypes.inflateView(parent, 2131558525, parent, false);
        // ID reported when a required child view is missing
        int missingId = 2131362273;
        MarqueeTextView titleText = (MarqueeTextView) ViewBindings.findChildViewById(view, 2131362273);
        if (titleText != null) {
            missingId = 2131362274;
            if (ViewBindings.findChildViewById(view, 2131362274) != null) {
                missingId = 2131362276;
                MarqueeTextView summaryText = (MarqueeTextView) ViewBindings.findChildViewById(view, 2131362276);
                if (summaryText != null) {
                    missingId = 2131362277;
                    if (ViewBindings.findChildViewById(view, 2131362277) != null) {
                        missingId = 2131362278;
                        MarqueeTextView extraText = (MarqueeTextView) ViewBindings.findChildViewById(view, 2131362278);
                        if (extraText != null) {
                            missingId = 2131362279;
                            if (ViewBindings.findChildViewById(view, 2131362279) != null) {
                                missingId = 2131362351;
                                if (ViewBindings.findChildViewById(view, 2131362351) != null) {
                                    missingId = 2131362352;
                                    if (ViewBindings.findChildViewById(view, 2131362352) != null) {
                                        // Reached only when all eight child lookups succeeded. The
                                        // binding keeps just the root and the three
                                        // MarqueeTextViews; the other children are only checked
                                        // for presence.
                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                        return new DetailViewHolder(new MarqueeLayoutBinding2(rootLayout, titleText, summaryText, extraText));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into a readable name for the message. For example,
        // if the lookup for 2131362276 returns null, missingId was last set to 2131362276, and
        // that resource's name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final StormInfo item = items.get(position);

        if (holder instanceof TextViewHolder) {
            TextViewHolder holder2 = (TextViewHolder) holder;
            holder2.binding.titleText.setText(item.name);
            return;
        }
        // Holders of any other class are left unbound.
        if (!(holder instanceof DetailViewHolder)) {
            return;
        }

        final DetailViewHolder holder2 = (DetailViewHolder) holder;
        holder2.binding.titleText.setText(item.name);

        try {
            // Any exception while reading the first point's name leaves the summary showing NaN
            // instead of failing the bind.
            final String msg = item.points.get(0).getName();
            holder2.binding.summaryText.setText(msg);
        }
        catch (Exception ignored) {
            holder2.binding.summaryText.setText("NaN");
        }

        // The distance is formatted in the chosen unit through a binder that wraps this holder.
        WeatherUtils.displayDistance(item.distance, new SettingsTextBinder(holder2));
    }

    /**
     * Holder for type 0 rows; it keeps the TextItemBinding so binding can set the name without
     * another view lookup.
     */
    public static final class TextViewHolder extends RecyclerView.ViewHolder {
        public TextItemBinding binding;

        public TextViewHolder(@NonNull TextItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * Holder for type 1 rows; it keeps the binding built in onCreateViewHolder with the title,
     * summary and extra text views.
     */
    public static final class DetailViewHolder extends RecyclerView.ViewHolder {
        public MarqueeLayoutBinding2 binding;

        public DetailViewHolder(@NonNull MarqueeLayoutBinding2 binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
