/*
 * Expand listener of produktet's search item that mirrors the item's open state in searchExpanded.
 */
package me.norbebex.vadenew;

import android.support.v4.view.MenuItemCompat;
import android.view.MenuItem;

/**
 * Keeps produktet.searchExpanded in step with the search view, and lets it open and close.
 */
class SearchExpandListener implements MenuItemCompat.OnActionExpandListener {
    final produktet activity;

    SearchExpandListener(produktet activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        this.activity.searchExpanded = true;
        // Returning true lets the action view expand; false would keep it closed.
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        this.activity.searchExpanded = false;
        // True here likewise lets the view collapse.
        return true;
    }
}
