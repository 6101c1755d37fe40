/*
 * Shows a list of WeatherInfo items as cards in a RecyclerView. onCreateViewHolder inflates the
 * card layout and gathers its child views into an ItemCardBinding. onBindViewHolder fills the card
 * through ForecastViewHolder.bind and attaches fresh listeners, and isCompact switches which
 * action views bind shows.
 */
package com.fenvovan.predict;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class ForecastAdapter extends RecyclerView.Adapter {
    /**
     * Read only inside bind, so a change takes effect only for rows as they are bound again.
     */
    public boolean isCompact;
    /**
     * The constructor's list is kept by reference; getItemCount treats null as empty.
     */
    public List<WeatherInfo> items;

    public ItemClickListener clickListener;
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = EventTypes.inflateView(parent, 2131558535, parent, false);
        // Views are looked up one at a time in a fixed order, and missingId is set to each id just
        // before its lookup, so when a lookup fails it still names that view.
        int missingId = 2131362723;
        TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131362723);
        if (firstText != null) {
            missingId = 2131362724;
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, 2131362724);
            if (firstImage != null) {
                missingId = 2131362726;
                ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, 2131362726);
                if (secondImage != null) {
                    missingId = 2131362727;
                    ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(view, 2131362727);
                    if (thirdImage != null) {
                        missingId = 2131362730;
                        TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131362730);
                        if (secondText != null) {
                            missingId = 2131362732;
                            TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131362732);
                            if (thirdText != null) {
                                missingId = 2131362733;
                                ImageView fourthImage = (ImageView) ViewBindings.findChildViewById(view, 2131362733);
                                if (fourthImage != null) {
                                    // The inflated root is cast to ConstraintLayout, so the
                                    // layout's root must be one.
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    ItemCardBinding binding = new ItemCardBinding(layout, firstText, firstImage, secondImage, thirdImage, secondText, thirdText, fourthImage);
                                    return new ForecastViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first TextView is found but the lookup for the next id fails, missingId
        // still holds that next id, and its resource name goes into the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ForecastViewHolder viewHolder = (ForecastViewHolder) holder;
        // RecyclerView only asks for positions below getItemCount, which is 0 when items is null,
        // so items is non-null here.
        WeatherInfo item = items.get(position);
        viewHolder.bind(item); // Use the method inside ForecastViewHolder

        // All listeners are rebuilt on every bind, replacing those set for the view's previous
        // item, so a recycled card acts on its current item.
        viewHolder.binding.iconView.setOnClickListener(new IconClickListener(viewHolder, item, holder, 1));

        viewHolder.binding.imageView.setOnClickListener(new ImageClickListener(viewHolder, holder, 1));

        // closeIcon gets a touch listener rather than a click listener, built from the holder
        // alone.
        viewHolder.binding.closeIcon.setOnTouchListener(new DragTouchListener(viewHolder));


        // Set click listener for card view
        viewHolder.itemView.setOnClickListener(new ActionClickListener3(viewHolder, holder, 1));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public ForecastAdapter(List<WeatherInfo> items) {
        this.items = items;
        isCompact = false;
    }

    public final class ForecastViewHolder extends RecyclerView.ViewHolder {
        public ItemCardBinding binding;
        public final ForecastAdapter adapter = ForecastAdapter.this;

        /**
         * The binding's root layout becomes itemView, the view RecyclerView recycles.
         */
        public ForecastViewHolder(ItemCardBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }

        public void bind(WeatherInfo item) {
            int drawableId = WeatherUtils2.getWeatherDrawableId(
                    item.getIcon(),
                    item.getPrecipitation(),
                    item.isDayTime(),
                    item.getWeather(),
                    1
            );
            binding.badgeView.setImageResource(drawableId);
            binding.titleView.setText(item.getCityName());
            double temperature = item.getTemperature();
            // The temperature text is set through MessageTextController rather than directly on a
            // view.
            WeatherUtils.displayTemperature(temperature, new MessageTextController(this));
            binding.priceView.setText(item.getWeather());

            // Compact mode always hides closeIcon and shows iconView and imageView only for
            // non-main items. Normal mode always hides iconView and shows closeIcon for non-main
            // items or imageView for the main item. Both branches set all three views, so a
            // recycled row keeps no visibility from its previous item.
            if(isCompact){
                if(item.isMain()){
                    binding.iconView.setVisibility(View.GONE);
                    binding.imageView.setVisibility(View.GONE);
                }else{
                    binding.iconView.setVisibility(View.VISIBLE);
                    binding.imageView.setVisibility(View.VISIBLE);
                }
                binding.closeIcon.setVisibility(View.GONE);
            }else{
                if(item.isMain()){
                    binding.closeIcon.setVisibility(View.GONE);
                    binding.imageView.setVisibility(View.VISIBLE);
                }else{
                    binding.closeIcon.setVisibility(View.VISIBLE);
                    binding.imageView.setVisibility(View.GONE);
                }
                binding.iconView.setVisibility(View.GONE);
            }
        }
    }
}
