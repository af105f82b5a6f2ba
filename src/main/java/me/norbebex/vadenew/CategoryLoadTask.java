/*
 * Loads the category list off the UI thread and installs it in the navigation RecyclerView.
 * doInBackground fetches JSON from get_kategori.php and copies each category's id and name into a
 * HashMap. Each map is appended to navigation.categoryList, and onPostExecute wraps the result in
 * a new CategoryAdapter. categoriesArray and categoryList are Navigation fields written from the
 * background thread.
 */
package me.norbebex.vadenew;

import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class CategoryLoadTask extends AsyncTask {
    final Navigation navigation;

    CategoryLoadTask(Navigation navigation) {
        this.navigation = navigation;
    }

    /**
     * Returns categoryList only when success is 1. Any other code, no reply or malformed JSON gives
     * null.
     */
    protected ArrayList loadCategories(Void... params) {
        try {
            JSONObject json = JsonHttpClient.fetchJson("http://server.example/ash/get_kategori.php");
            if (json == null) {
                return null;
            }

            int success = json.getInt(Navigation.TAG_SUCCESS);
            if (success == 1) {
                navigation.categoriesArray = json.getJSONArray(Navigation.TAG_CATEGORIES);

                for (int i = 0; i < navigation.categoriesArray.length(); ++i) {
                    JSONObject category = navigation.categoriesArray.getJSONObject(i);
                    Log.e("KAPA", json.toString());
                    HashMap map = new HashMap();
                    String id = category.getString(Navigation.TAG_ID);
                    String name = category.getString(Navigation.TAG_NAME);
                    map.put(Navigation.TAG_ID, id);
                    map.put(Navigation.TAG_NAME, name);
                    // Maps are appended, never replacing what is there, so running the task twice
                    // on one Navigation lists every category twice.
                    navigation.categoryList.add(map);
                }

                return navigation.categoryList;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    protected void showCategories(ArrayList categories) {
        super.onPostExecute(categories);
        // A null result still installs an adapter over a new empty list, so the drawer shows no
        // rows instead of keeping an older adapter.
        navigation.adapter = new CategoryAdapter(categories != null ? categories : new ArrayList());
        navigation.recyclerView.setAdapter(navigation.adapter);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loadCategories((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showCategories((ArrayList) result);
    }
}
