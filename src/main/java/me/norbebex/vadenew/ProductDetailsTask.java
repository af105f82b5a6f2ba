package me.norbebex.vadenew;

import android.os.AsyncTask;

class ProductDetailsTask extends AsyncTask {
    final Permbajtja owner;

    ProductDetailsTask(Permbajtja owner) {
        this.owner = owner;
    }

    /**
     * Posts the request to the UI thread and returns null at once. The HTTP call therefore needs
     * network access allowed on the main thread.
     */
    protected String loadDetails(String... params) {
        this.owner.runOnUiThread(new ProductDetailsRunnable(this));
        return null;
    }

    protected void hideProgress(String result) {
        // 8 is View.GONE.
        this.owner.progressView.setVisibility(8);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loadDetails((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        hideProgress((String) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.owner.progressView.startAnimation();
    }
}
