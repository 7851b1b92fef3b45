// Stand-in for the woa sign-in SDK (not the real library): its requests. "https://host/path" goes to "<server>/host/path" while the setting
// mcommon.http.server (Http.SERVER_PROPERTY) names a server that stands in for the real hosts.
package com.quararex.woa;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HttpRequester {
    /** The sign-in service. */
    static final String HOST = "woa.example";

    private HttpRequester() {
    }

    private static String address(String hostAndPath) {
        String server = System.getProperty("mcommon.http.server");
        return (server == null ? "https://" : server + "/") + hostAndPath;
    }

    /** GET https://domain/page?query&params; a reply other than HTTP 200 gives its status as code. */
    public static HttpResponse get(Context ctx, String domain, String page, String query, String params) {
        StringBuilder q = new StringBuilder();
        if (!StringUtil.isEmpty(query)) q.append(query);
        if (!StringUtil.isEmpty(params)) q.append(q.length() > 0 ? "&" : "").append(params);
        String url = address(domain + (page == null ? "" : page)) + (q.length() > 0 ? "?" + q : "");
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            int status = c.getResponseCode();
            String body = read(status < 400 ? c.getInputStream() : c.getErrorStream());
            return new HttpResponse(status == 200 ? 0 : status, "", body, null);
        } catch (IOException e) {
            Logger.error("HttpRequester", "GET " + url, e);
            return null;
        }
    }

    /** POSTs the form to the sign-in service's operation and reads its envelope {return_code, return_message, data}. */
    static HttpResponse post(String operation, Map<String, String> form) {
        Map<String, String> all = new LinkedHashMap<>(form);
        AppConfig.addTo(all);
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : all.entrySet()) {
            if (e.getValue() == null) continue;
            if (body.length() > 0) body.append('&');
            body.append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
        }
        String url = address(HOST + "/" + operation);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = c.getResponseCode();
            String text = read(status < 400 ? c.getInputStream() : c.getErrorStream());
            JSONObject json = new JSONObject(text);
            return new HttpResponse(json.optInt("return_code", StatusMessages.REQUEST_FAILED),
                    json.optString("return_message", ""), text, json.optJSONObject("data"));
        } catch (IOException | JSONException e) {
            Logger.error("HttpRequester", "POST " + url, e);
            return new HttpResponse(StatusMessages.REQUEST_FAILED, StatusMessages.text(StatusMessages.REQUEST_FAILED), "", null);
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) return "";
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = is.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString("UTF-8");
        }
    }
}
