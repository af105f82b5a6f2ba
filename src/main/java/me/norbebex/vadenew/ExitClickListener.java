/*
 * Dialog button handler that ends the whole process with System.exit(0); the Navigation it
 * receives is stored but not used.
 */
package me.norbebex.vadenew;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
    final Navigation navigation;

    ExitClickListener(Navigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        System.exit(0);
    }
}
