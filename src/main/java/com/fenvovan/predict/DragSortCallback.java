/*
 * Lets the user long-press and drag rows of a place list into a new order. Each accepted move
 * reorders the adapter's items, saves the list through AppSettings and posts a RefreshTask on the
 * EventBus carrying the old and new index. Dragging is blocked in compact mode, for an empty list,
 * for rows whose chips layout is showing, and onto the main item.
 */
package com.fenvovan.predict;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.ItemTouchHelper.Callback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/** A {@link Callback} that allows vertical {@link RecyclerView} items to be reordered. */
public final class DragSortCallback extends Callback {
  public ForecastAdapter adapter;

  public DragSortCallback(ForecastAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public boolean isItemViewSwipeEnabled() {
    return false;
  }

  @Override
  public boolean isLongPressDragEnabled() {
    if (adapter == null) return false;
    return (!adapter.isCompact);
  }

  @Override
  public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
    if (adapter == null) {
      return Callback.makeMovementFlags(0, 0);
    }

    List<WeatherInfo> items = adapter.items;
    if (items == null || items.isEmpty()) {
      return Callback.makeMovementFlags(0, 0);
    }

    View chipsLayout = viewHolder.itemView.findViewById(R.id.chips_layout);
    if (chipsLayout.getVisibility() == View.VISIBLE) {
      return Callback.makeMovementFlags(0, 0);
    }

    // Swipe directions are set, but isItemViewSwipeEnabled returns false, so touch swipes never
    // start.
    return makeMovementFlags(
        ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
  }

  @Override
  public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder viewHolder1) {
    int fromPos = viewHolder.getAdapterPosition();
    int toPos = viewHolder1.getAdapterPosition();

    if (adapter == null) {
      return false;
    }

    List<WeatherInfo> items = adapter.items;
    if (items == null || items.isEmpty() || fromPos >= items.size() || toPos >= items.size()) {
      return false;
    }
    // Nothing may be dropped onto the main item's position, so the main item cannot be pushed
    // aside.
    if (items.get(toPos).isMain()) {
      return false;
    }
    AppUtils.moveItem(items, fromPos, toPos);

    RefreshTask task = new RefreshTask(3);
    task.fromIndex = fromPos;
    task.toIndex = toPos;

    adapter.notifyItemMoved(fromPos, toPos);
    // Every row is rebound, not just the two that moved, so all rows show data for their new
    // positions.
    adapter.notifyItemRangeChanged(0, adapter.getItemCount());

    // onMove runs on each step of a drag, so the list is saved and a task is posted once per swap,
    // not once per gesture.
    AppSettings.setLocalPlaceList(items);
    EventBus.getDefault().post(task);
    return true;
  }

  @Override
  public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

  }

  @Override
  public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int i) {
    super.onSelectedChanged(viewHolder, i);
    if (i == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
      // The row turns light gray while it is dragged, and clearView resets it to 0, a fully
      // transparent color.
      viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
    }
  }

  @Override
  public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
    super.clearView(recyclerView, viewHolder);
    if (viewHolder != null) {
      viewHolder.itemView.setBackgroundColor(0);
    }
  }


}
