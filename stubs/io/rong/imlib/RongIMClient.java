// Stand-in for the Rong IM SDK's client (not served by any registry). The IM server is the backend
// stand-in: connect checks the token there (through the app's HTTP proxy setting).
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class RongIMClient {
    /** The IM server's address; plain HTTP, so the proxy setting brings it to the backend stand-in. */
    public static final String SERVER = "http://im.server.stand-in/im/";

    private static final RongIMClient INSTANCE = new RongIMClient();
    private final List<Conversation> conversations = new ArrayList<>();
    private String currentUserId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public List<Conversation> getConversationList() {
        return new ArrayList<>(conversations);
    }

    public static void connect(final String token, final ConnectCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String userId = null;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(SERVER + "connect?token="
                            + URLEncoder.encode(String.valueOf(token), "UTF-8")).openConnection();
                    if (conn.getResponseCode() == 200) {
                        InputStream in = conn.getInputStream();
                        userId = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                        in.close();
                    }
                    conn.disconnect();
                } catch (Exception e) {
                    userId = null;
                }
                final String id = userId;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (id == null) {
                            callback.onTokenIncorrect();
                        } else {
                            INSTANCE.currentUserId = id;
                            callback.onSuccess(id);
                        }
                    }
                });
            }
        }).start();
    }

    public void logout() {
        currentUserId = null;
        conversations.clear();
    }

    public enum ErrorCode {
        RC_NET_UNAVAILABLE
    }

    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userid);

        public abstract void onError(ErrorCode errorCode);
    }
}
