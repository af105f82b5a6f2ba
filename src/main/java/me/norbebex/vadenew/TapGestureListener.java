/*
 * Gesture callback for RecyclerTouchListener that returns true for every single tap-up, making the
 * detector report the tap; owner is stored but not read.
 */
package me.norbebex.vadenew;

import android.view.GestureDetector;
import android.view.MotionEvent;

class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    final RecyclerTouchListener owner;

    TapGestureListener(RecyclerTouchListener touchListener) {
        this.owner = touchListener;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return true;
    }
}
