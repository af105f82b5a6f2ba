/*
 * Handles a tap on a category row. It closes the navigation drawer, reads the TAG_ID value of the
 * tapped map in navigation.categoryList, and starts produktet with that value under the same
 * TAG_ID extra key.
 */
package me.norbebex.vadenew;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import java.util.HashMap;

class CategoryClickListener implements OnItemClickListener {
    final Navigation navigation;

    CategoryClickListener(Navigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public void onItemClick(View view, int position) {
        this.navigation.drawer.closeDrawers();
        Intent intent = new Intent(this.navigation.getApplicationContext(), produktet.class);
        String categoryId = (String)((HashMap)this.navigation.categoryList.get(position)).get(Navigation.TAG_ID);
        intent.putExtra(Navigation.TAG_ID, categoryId);
        this.navigation.startActivity(intent);
        Log.d(this.navigation.logTag, "saaa");
    }
}
