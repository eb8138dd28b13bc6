// Stand-in for the Mob SMSSDK (SMS verification codes; not served by any registry). The SMS service
// is the backend stand-in: getVerificationCode asks it (path "sms/send") to make and keep a code for
// the phone, as the real service texts it; the run reads that code from the backend's Store (as a
// user reads the SMS), and the server's checkUserAndCode checks it.
package cn.smssdk;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SMSSDK {
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    public static final int EVENT_GET_SUPPORTED_COUNTRIES = 1;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;

    /** The SMS service's address; plain HTTP, so the JVM proxy setting brings it to the backend stand-in. */
    private static final String SEND_URL = "http://sms.service.example/sms/send";
    /** Country codes the service sends to, with the rule a number there must match. */
    private static final String[][] COUNTRIES = {{"86", "^1\\d{10}$"}};

    private static final List<EventHandler> handlers = new CopyOnWriteArrayList<>();
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();

    /** The stand-in needs no key: nothing to set up. */
    public static void initSDK(Context context, String appkey, String appSecret, boolean warnOnReadContact) {
    }

    public static void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static void unregisterAllEventHandler() {
        handlers.clear();
    }

    public static void getSupportedCountries() {
        worker.execute(() -> {
            ArrayList<HashMap<String, Object>> list = new ArrayList<>();
            for (String[] c : COUNTRIES) {
                HashMap<String, Object> country = new HashMap<>();
                country.put("zone", c[0]);
                country.put("rule", c[1]);
                list.add(country);
            }
            afterEvent(EVENT_GET_SUPPORTED_COUNTRIES, RESULT_COMPLETE, list);
        });
    }

    /** Has the service text a code to the phone; the outcome goes to the registered EventHandlers. */
    public static void getVerificationCode(String country, String phone, OnSendMessageHandler listener) {
        worker.execute(() -> {
            if (listener != null && listener.onSendMessage(country, phone)) {
                return;
            }
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(SEND_URL).openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                String form = "zone=" + URLEncoder.encode(country, "UTF-8") + "&phone=" + URLEncoder.encode(phone, "UTF-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
                int status = conn.getResponseCode();
                InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
                String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                conn.disconnect();
                JSONObject answer = status < 400 ? JSON.parseObject(body) : null;
                if (answer != null && "100".equals(answer.getString("code"))) {
                    afterEvent(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, false);
                } else {
                    afterEvent(EVENT_GET_VERIFICATION_CODE, RESULT_ERROR,
                            new Throwable(answer != null ? answer.getString("msg") : "HTTP " + status + " " + body));
                }
            } catch (Exception e) {
                afterEvent(EVENT_GET_VERIFICATION_CODE, RESULT_ERROR, e);
            }
        });
    }

    private static void afterEvent(int event, int result, Object data) {
        for (EventHandler h : handlers) {
            h.afterEvent(event, result, data);
        }
    }
}
