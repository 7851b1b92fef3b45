package com.mirovik.sdaccountkey.base;

import com.quararex.mcommon.network.Http;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

/**
 * Fetches a list file (the Ak app lists on the CDN), or sends a plain request with a JSON reply, on its own thread.
 * While the setting {@link #SERVER_PROPERTY} (else Http.SERVER_PROPERTY) names a server standing in for the real
 * hosts, "scheme://host/path" goes to "&lt;server&gt;/host/path".
 */
public final class DownloadHelper {
    /** The server that stands in for the file hosts (CDN). */
    public static final String SERVER_PROPERTY = "ak.cdn.server";

    private DownloadHelper() {
    }

    /** The address the request really goes to. */
    public static String address(String url) {
        return Http.address(url, System.getProperty(SERVER_PROPERTY, System.getProperty(Http.SERVER_PROPERTY)));
    }

    /** GETs the url (POSTs params as a form when given) with the headers and hands the text to the callback. */
    public static void download(final String url, final Map headers, final Map params, final AppListCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String text;
                try {
                    text = fetch(address(url), headers, params);
                } catch (IOException e) {
                    callback.onRetry();
                    return;
                }
                callback.onXmlReceived(text.length() == 0 ? "" : text);
            }
        }).start();
    }

    /**
     * POSTs params (GETs without them) to a service (not a file host: Http.SERVER_PROPERTY stands in for it) and hands
     * the JSON reply to the callback (onError when it fails).
     */
    public static void request(final String url, final Map headers, final Map params, final RequestCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject reply;
                try {
                    reply = new JSONObject(fetch(Http.address(url), headers, params));
                } catch (IOException | JSONException e) {
                    callback.onError();
                    return;
                }
                callback.onResponse(reply);
            }
        }).start();
    }

    private static String fetch(String url, Map headers, Map params) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(10000);
        if (headers != null) {
            for (Iterator it = headers.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry e = (Map.Entry) it.next();
                c.setRequestProperty(e.getKey().toString(), e.getValue().toString());
            }
        }
        if (params != null) {
            StringBuilder form = new StringBuilder();
            for (Iterator it = params.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry e = (Map.Entry) it.next();
                form.append(form.length() == 0 ? "" : "&").append(e.getKey()).append('=')
                        .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            }
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
        }
        int code = c.getResponseCode();
        if (code != 200) {
            c.disconnect();
            throw new IOException("http " + code);
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            c.disconnect();
        }
    }
}
