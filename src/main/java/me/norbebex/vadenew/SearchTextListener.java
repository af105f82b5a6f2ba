/*
 * Query listener of produktet's search view.
 */
package me.norbebex.vadenew;

import android.content.Intent;
import android.support.v7.widget.SearchView;

/**
 * Opens KerkoActivity for the submitted word. Typing alone does nothing.
 */
class SearchTextListener implements SearchView.OnQueryTextListener {
    final produktet activity;

    SearchTextListener(produktet activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Intent intent = new Intent(this.activity.getApplicationContext(), KerkoActivity.class);
        // The query is passed as typed; in SearchTest the server matches it whatever its case.
        intent.putExtra("fjala", query);
        this.activity.startActivity(intent);
        // True marks the submit as handled, so the SearchView takes no default action of its own.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // False leaves each text change to the SearchView's default handling.
        return false;
    }
}
