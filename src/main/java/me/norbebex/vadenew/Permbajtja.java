/*
 * Section text screen: onCreate reads the two ids from the intent and, when a network is up,
 * starts ProductDetailsTask, which makes its request through jsonParser and fills the text views.
 * With no network it shows an alert and loads nothing, so contentText stays null.
 */
package me.norbebex.vadenew;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.TextView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

/**
 * Shows the text of one section of one product. It expects the extras ID_PRODUKTI and ID set by
 * NdarjetItemClickListener.
 */
public class Permbajtja extends ActionBarActivity {

    /**
     * Not final, so a test can put in its own parser before onCreate starts the task.
     */
    JsonParser jsonParser = new JsonParser();

    CircularProgressView progressView;

    TextView contentText, categoryIdText;

    String productId, divisionId;

    /**
     * Builds and shows a one-button dialog titled code, whose OK button hands the dialog to
     * DismissClickListener to be closed.
     */
    public void showAlert(Context context, String code, String msg, Boolean x){
        AlertDialog errorDialog = new AlertDialog.Builder(context).create();
        errorDialog.setTitle(code);
        errorDialog.setMessage(msg);
        errorDialog.setButton("OK", new DismissClickListener(this, errorDialog));
        errorDialog.show();
    }

    @Override
    public void onCreate(Bundle bndl) {
        super.onCreate(bndl);

        setContentView(R.layout.permbajtja);

        progressView = (CircularProgressView) findViewById(R.id.progress_view);
        // An alpha of 255 makes the colour fully opaque; the spinner runs until the load hides it.
        progressView.setColor(Color.argb(255, 179, 41, 36));

        Intent intent = getIntent();
        productId = intent.getStringExtra("ID_PRODUKTI");
        divisionId = intent.getStringExtra("ID");

        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            new ProductDetailsTask(this).execute(new String[0]);
        } else {
            showAlert(this, "Problem me lidhjen!", "Lidhja me internetin mund te kete problem.", false);
        }
    }
}
