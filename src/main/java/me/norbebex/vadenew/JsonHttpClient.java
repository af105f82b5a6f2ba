package me.norbebex.vadenew;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonHttpClient {

    /**
     * Posts to url with an empty body and parses the reply as one JSON object. Returns null if
     * connecting, reading or parsing fails; each failure is only logged.
     */
    public static JSONObject fetchJson(String url) {
        return fetchJson(new HttpPost(url));
    }

    /**
     * Sends request and parses the reply as fetchJson(String) does; JsonParser builds the request.
     */
    static JSONObject fetchJson(HttpUriRequest request) {
        String result = "";
        InputStream is = null;
        try {
            HttpClient client = new DefaultHttpClient();
            HttpResponse resp = client.execute(request);
            HttpEntity e = resp.getEntity();
            is = e.getContent();
        } catch (Exception e) {
            Log.e("log_tag", "Error in http connection " + e.toString());
        }

        // ISO-8859-1 turns every byte into one char, so decoding never throws. Multi-byte text
        // arrives as one char per byte. Closing the reader closes is, also when reading fails.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8)) {
            StringBuilder stringBuilder = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
                // readLine strips line breaks, so one is put back after each line.
                stringBuilder.append(line + "\n");
            }
            result = stringBuilder.toString();
        } catch (Exception e) {
            Log.e("log_tag", "Error converting result " + e.toString());
        }

        JSONObject json = null;
        try {
            json = new JSONObject(result);
        } catch (JSONException e) {
            Log.e("log_tag", "Error parsing data " + e.toString());
        }
        return json;
    }
}
