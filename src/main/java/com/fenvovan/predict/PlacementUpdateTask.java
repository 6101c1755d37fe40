/*
 * Rewrites stored placements from an incoming list while holding a class-wide lock. Every
 * placement row is first marked invalid. Each incoming Placement is then matched with the stored
 * row of the same id. If the coordinates differ, the ids from findIdsForPlacement are deleted
 * along with the old placement. Whenever a stored row existed, its saved state and config carry
 * over, and the mutation is saved with a recomputed valid flag.
 */
package com.fenvovan.predict;

import android.content.ContentValues;
import android.database.SQLException;

import java.util.List;
import java.util.concurrent.Callable;

public final class PlacementUpdateTask implements Callable {
    public final CallbackHost database;

    public final List mutations;

    public PlacementUpdateTask(CallbackHost database, List mutations) {
        this.database = database;
        this.mutations = mutations;
    }

    @Override
    public final Object call() throws Exception {
        // Locking on CallbackHost.class makes this whole rewrite exclusive with any other code
        // that locks the same class.
        synchronized (CallbackHost.class) {

            ContentValues values = new ContentValues();
            // All rows start invalid, so a placement left out of the list stays invalid.
            values.put("is_valid", Boolean.FALSE);
            DataException dataSource = database.databaseHelper;
            String str = "placement";
            try {
                // Null where-clause and arguments apply the update to every row of the table.
                dataSource.getDatabase().update(str, values, null, null);
            } catch (SQLException e) {
                throw new DataException.SqlFailure(e.getMessage());
            }
            for (Placement mutation : (List<Placement>) mutations) {
                Placement existing = (Placement) CallbackHost.load(database, mutation.id, Placement.class);
                if (existing != null && (existing.latitude != mutation.latitude || existing.longitude != mutation.longitude)) {
                    int mode = CallbackHost.mode;
                    List<String> ids = CallbackHost.findIdsForPlacement(database, mutation.id);
                    for (String str3 : ids) {
                        CallbackHost.deleteById(database, str3);
                    }
                    database.delete(Placement.class, existing.id);
                }

                if (existing != null) {
                    // The copy uses the stored row already loaded in memory, so state is kept even
                    // when that row was just deleted for moving.
                    mutation.savedState = existing.savedState;
                    mutation.savedConfig = existing.getConfig();
                }

                // zIndex 2, or a group of Integer.MIN_VALUE, saves the placement as not valid;
                // anything else saves it as valid.
                mutation.valid = !(mutation.zIndex == 2);
                if (mutation.group == Integer.MIN_VALUE) {
                    mutation.valid = false;
                }
                CallbackHost.save(database, mutation);

            }

            return null;
        }

    }

}
