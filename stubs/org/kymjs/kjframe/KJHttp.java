// Stand-in for the KJFrame library's HTTP client (not served by any registry): real requests over
// HttpURLConnection on a worker thread, answered on the main thread.
package org.kymjs.kjframe;

import android.os.Handler;
import android.os.Looper;

import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

import java.io.DataOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class KJHttp {
    private static final ExecutorService WORKERS = Executors.newFixedThreadPool(4);
    private final Handler main = new Handler(Looper.getMainLooper());
    private final HttpConfig config = new HttpConfig();

    public HttpConfig getConfig() {
        return config;
    }

    /** Nothing is cached here, so there is nothing to clear. */
    public void cleanCache() {
    }

    public void get(String url, HttpCallBack callBack) {
        get(url, new HttpParams(), false, callBack);
    }

    public void get(String url, HttpParams params, HttpCallBack callBack) {
        get(url, params, false, callBack);
    }

    public void get(String url, HttpParams params, boolean useCache, HttpCallBack callBack) {
        String query = params.getUrlParams().toString();
        String full = query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query;
        send("GET", full, null, callBack);
    }

    public void post(String url, HttpParams params, HttpCallBack callBack) {
        post(url, params, false, callBack);
    }

    public void post(String url, HttpParams params, boolean useCache, HttpCallBack callBack) {
        send("POST", url, params, callBack);
    }

    private void send(final String method, final String url, final HttpParams params, final HttpCallBack callBack) {
        WORKERS.execute(new Runnable() {
            @Override
            public void run() {
                int code = -1;
                String body;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(HttpConfig.TIMEOUT);
                    conn.setReadTimeout(HttpConfig.TIMEOUT);
                    conn.setRequestMethod(method);
                    if (params != null) {
                        conn.setDoOutput(true);
                        write(conn, params);
                    }
                    code = conn.getResponseCode();
                    try (InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream()) {
                        body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    }
                    conn.disconnect();
                } catch (Exception e) {
                    body = String.valueOf(e.getMessage());
                }
                final int status = code;
                final String text = body;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack == null) {
                            return;
                        }
                        if (status >= 200 && status < 300) {
                            callBack.onSuccess(text);
                        } else {
                            callBack.onFailure(status, text);
                        }
                    }
                });
            }
        });
    }

    private static void write(HttpURLConnection conn, HttpParams params) throws Exception {
        List<Map.Entry<String, File>> files = params.fileParams;
        if (files.isEmpty()) {
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(params.getUrlParams().toString().getBytes(StandardCharsets.UTF_8));
            }
            return;
        }
        String boundary = "----kj" + System.nanoTime();
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (DataOutputStream out = new DataOutputStream(conn.getOutputStream())) {
            for (Map.Entry<String, String> e : params.urlParams.entrySet()) {
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                        + "\"\r\n\r\n" + e.getValue() + "\r\n").getBytes(StandardCharsets.UTF_8));
            }
            for (Map.Entry<String, File> e : files) {
                File f = e.getValue();
                if (!f.exists()) continue; // as KJFrame's HttpParams, a missing file is left out
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                        + "\"; filename=\"" + f.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n")
                        .getBytes(StandardCharsets.UTF_8));
                out.write(Files.readAllBytes(f.toPath()));
                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
            }
            out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
    }
}
