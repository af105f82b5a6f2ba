/*
 * A ProductAdapter subclass that only passes its item list to the superclass constructor.
 */
package me.norbebex.vadenew;

import java.util.ArrayList;

/**
 * Shows KerkoItems in the same rows as ProductAdapter.
 */
public class KerkoAdapter extends ProductAdapter {

    KerkoAdapter(ArrayList items) {
        super(items);
    }
}
