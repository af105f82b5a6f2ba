/*
 * Dialog button handler built with a Permbajtja owner; a click dismisses the AlertDialog given at
 * construction, and owner is not read here.
 */
package me.norbebex.vadenew;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final Permbajtja owner;
    final AlertDialog dialog;

    DismissClickListener(Permbajtja permbajtja, AlertDialog alertDialog) {
        this.owner = permbajtja;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.dismiss();
    }
}
