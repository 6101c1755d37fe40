/*
 * Shows a list of IntStringPair as rows. Each row is inflated and its image and text views are
 * verified before a holder is made. Binding then sets the image resource from first and the text
 * from second. The list is held by reference, and a null list gives no rows.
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

/**
 * List adapter of the life-index rows: each row shows its icon (first) and the index text
 * (second).
 */
public final class LifeIndexAdapter extends RecyclerView.Adapter<LifeIndexAdapter.ItemViewHolder> {
    public final List<IntStringPair> items;

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding2 binding;

        public ItemViewHolder(@NonNull ItemBinding2 binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public LifeIndexAdapter(List<IntStringPair> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = EventTypes.inflateView(parent, 2131558520, parent, false);
        // Tracks the id being looked up; the failure below names it.
        int missingId = R.id.image;
        ImageView image = ViewBindings.findChildViewById(view, R.id.image);
        if (image != null) {
            missingId = R.id.text;
            TextView text = ViewBindings.findChildViewById(view, R.id.text);
            if (text != null) {
                // The cast requires the root of the inflated layout to be a ConstraintLayout.
                return new ItemViewHolder(new ItemBinding2((ConstraintLayout) view, image, text));
            }
        }
        // For example, a row without R.id.text reports that id, since missingId was updated just
        // before its lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        IntStringPair item = items.get(position);
        // first must be a drawable resource id.
        holder.binding.image.setImageResource(item.first);
        holder.binding.text.setText(item.second);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return items == null ? 0 : items.size();
    }
}
