// Stand-in for afinal's HTTP client (not served by any registry): downloads a URL into a file over
// HttpURLConnection on a worker thread; progress (at most once a second, and always at the end),
// success and failure reach the callback on the main thread.
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FinalHttp {

    public void download(final String url, final String target, final AjaxCallBack<File> callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File file = new File(target);
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    final int status = conn.getResponseCode();
                    if (status != 200) {
                        conn.disconnect();
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onFailure(new IOException("HTTP " + status), status, "HTTP " + status);
                            }
                        });
                        return;
                    }
                    final long total = conn.getContentLength();
                    if (file.getParentFile() != null) {
                        file.getParentFile().mkdirs();
                    }
                    InputStream in = conn.getInputStream();
                    OutputStream out = new FileOutputStream(file);
                    byte[] buf = new byte[8192];
                    long received = 0;
                    long lastReport = System.currentTimeMillis();
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                        received += n;
                        if (System.currentTimeMillis() - lastReport >= 1000 && received < total) {
                            lastReport = System.currentTimeMillis();
                            final long current = received;
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.onLoading(total, current);
                                }
                            });
                        }
                    }
                    out.close();
                    in.close();
                    conn.disconnect();
                    final long done = received;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onLoading(total > 0 ? total : done, done);
                            callBack.onSuccess(file);
                        }
                    });
                } catch (final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailure(e, 0, String.valueOf(e.getMessage()));
                        }
                    });
                }
            }
        }).start();
    }
}
