/*
 * Builds an Apache HttpClient request from a URL, a method name and name-value params, and hands
 * it to JsonHttpClient.fetchJson, which turns the reply into a JSONObject.
 */
package me.norbebex.vadenew;

import java.util.List;

import org.apache.http.Consts;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.json.JSONObject;

public class JsonParser {

    /**
     * "GET" sends params in the query, "POST" as a form body. Returns null if connecting, reading
     * or parsing fails, as JsonHttpClient.fetchJson does.
     */
    public JSONObject makeHttpRequest(String url, String method, List params) {
        // Only the exact string "POST" picks the form body; any other value, "post" included,
        // takes the GET branch, and method must not be null.
        if (method.equals("POST")) {
            HttpPost post = new HttpPost(url);
            post.setEntity(new UrlEncodedFormEntity(params, Consts.UTF_8));
            return JsonHttpClient.fetchJson(post);
        }
        // The "?" is added even when params is empty, so the URL then simply ends in "?".
        return JsonHttpClient.fetchJson(new HttpGet(url + "?" + URLEncodedUtils.format(params, "utf-8")));
    }
}
