/*
 * Navigation-list RecyclerTouchListener that keeps the inherited tap detection and ignores
 * requests from children to stop intercepting touches.
 */
package me.norbebex.vadenew;

import android.content.Context;

class NavigationTouchListener extends RecyclerTouchListener {
    final Navigation navigation;

    NavigationTouchListener(Navigation navigation, Context context, OnItemClickListener listener) {
        super(context, listener);
        this.navigation = navigation;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
