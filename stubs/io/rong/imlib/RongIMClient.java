// Stand-in for the Rong IM SDK's client (not served by any registry). The IM server is the backend
// stand-in (backend.ChatApi), reached through the app's HTTP proxy setting: connect checks the token
// there, each sent message goes to it, and while connected a worker thread pulls what others sent
// to this user (the server's push). Conversations and messages are kept in memory on this device;
// callbacks and listeners run on the main thread.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.TypingMessage.TypingStatus;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationNotificationStatus;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.LocationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class RongIMClient {
    /** The IM server's address; plain HTTP, so the proxy setting brings it to the backend stand-in. */
    public static final String SERVER = "http://im.server.stand-in/im/";
    /** How often the worker asks the server for new messages while connected, in ms. */
    private static final long PULL_INTERVAL = 300;
    /** A typing status ends when no new one comes within this many ms. */
    private static final long TYPING_TIMEOUT = 6000;
    /** The object name of a typing status; it is delivered, never stored. */
    private static final String TYPING_OBJECT_NAME = "RC:TypSts";

    private static final RongIMClient INSTANCE = new RongIMClient();
    /** Content classes by their MessageTag value, to decode what the server delivers. */
    private static final Map<String, Class<? extends MessageContent>> messageTypes = new HashMap<>();
    private static OnReceiveMessageListener onReceiveMessageListener;
    private static ConnectionStatusListener connectionStatusListener;
    private static TypingStatusListener typingStatusListener;

    static {
        registerMessageType(TextMessage.class);
        registerMessageType(ImageMessage.class);
        registerMessageType(VoiceMessage.class);
        registerMessageType(RichContentMessage.class);
        registerMessageType(InformationNotificationMessage.class);
        registerMessageType(LocationMessage.class);
    }

    private final List<Conversation> conversations = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private final Map<String, ConversationNotificationStatus> notificationStatus = new HashMap<>();
    private final Map<String, Long> typingSince = new HashMap<>();
    private final List<Runnable> changeListeners = new ArrayList<>();
    private int lastMessageId;
    private long lastTypingSent;
    private String currentUserId;
    private String token;
    /** This connection's session; null while not connected. A newer connect elsewhere kicks it. */
    private volatile String session;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    /** Lets the server's messages of this content class be decoded (built-in kinds are known). */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        messageTypes.put(type.getAnnotation(MessageTag.class).value(), type);
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        onReceiveMessageListener = listener;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public static void setTypingStatusListener(TypingStatusListener listener) {
        typingStatusListener = listener;
    }

    // ---- connection

    public static void connect(final String token, final ConnectCallback callback) {
        final String session = UUID.randomUUID().toString();
        INSTANCE.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String userId = null;
                boolean reached = true;
                try {
                    userId = post("connect", "token", String.valueOf(token), "session", session);
                } catch (IOException e) {
                    reached = false;
                }
                final String id = userId;
                final boolean serverAnswered = reached;
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        if (id == null) {
                            INSTANCE.setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
                            if (serverAnswered) {
                                callback.onTokenIncorrect();
                            } else {
                                callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
                            }
                        } else {
                            INSTANCE.currentUserId = id;
                            INSTANCE.token = token;
                            INSTANCE.session = session;
                            INSTANCE.startPulling(session);
                            INSTANCE.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                            callback.onSuccess(id);
                        }
                    }
                });
            }
        }).start();
    }

    /** Stops receiving; what is stored on this device stays. */
    public void disconnect() {
        if (session != null) {
            session = null;
            setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
        }
    }

    /** Disconnects and forgets the user, the conversations and the messages. */
    public void logout() {
        disconnect();
        currentUserId = null;
        token = null;
        conversations.clear();
        messages.clear();
        notificationStatus.clear();
        typingSince.clear();
        notifyChanged();
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus status) {
        if (connectionStatusListener != null) {
            connectionStatusListener.onChanged(status);
        }
    }

    /** The worker that stands for the server's push: it pulls this user's new messages. */
    private void startPulling(final String mySession) {
        final String myToken = token;
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                while (mySession.equals(session)) {
                    try {
                        String body = post("pull", "token", myToken, "session", mySession);
                        if (body != null) {
                            final JSONObject answer = new JSONObject(body);
                            onMain(new Runnable() {
                                @Override
                                public void run() {
                                    handlePull(answer, mySession, myToken);
                                }
                            });
                        }
                    } catch (IOException | JSONException e) {
                        // server not reached this time: try again
                    }
                    try {
                        Thread.sleep(PULL_INTERVAL);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "im-pull");
        worker.setDaemon(true);
        worker.start();
    }

    private void handlePull(JSONObject answer, String mySession, String myToken) {
        if (!"100".equals(answer.optString("code"))) {
            // another device connected with this token
            if (mySession.equals(session)) {
                session = null;
                setStatus(ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
            }
            return;
        }
        JSONArray list = answer.optJSONArray("data");
        // what an earlier session of this user pulled still counts; after log out it does not
        if (session == null || !myToken.equals(token) || list == null || list.length() == 0) {
            return;
        }
        for (int i = 0; i < list.length(); i++) {
            receive(list.optJSONObject(i), list.length() - 1 - i);
        }
        notifyChanged();
    }

    private void receive(JSONObject o, int left) {
        String from = o.optString("from");
        String objectName = o.optString("objectName");
        ConversationType type = ConversationType.PRIVATE;
        if (TYPING_OBJECT_NAME.equals(objectName)) {
            showTyping(type, from, o.optString("content"));
            return;
        }
        Class<? extends MessageContent> contentClass = messageTypes.get(objectName);
        if (contentClass == null) {
            return; // a kind this app did not register
        }
        MessageContent content;
        try {
            content = contentClass.getConstructor(byte[].class)
                    .newInstance((Object) o.optString("content").getBytes(StandardCharsets.UTF_8));
        } catch (ReflectiveOperationException e) {
            return;
        }
        if (o.has("userName")) {
            String portrait = o.optString("userPortrait");
            content.setUserInfo(new UserInfo(from, o.optString("userName"),
                    portrait.isEmpty() ? null : android.net.Uri.parse(portrait)));
        }
        Message message = Message.obtain(from, type, content);
        message.setSenderUserId(from);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setSentStatus(Message.SentStatus.RECEIVED);
        message.setSentTime(o.optLong("sentTime"));
        int flag = contentClass.getAnnotation(MessageTag.class).flag();
        if ((flag & MessageTag.ISPERSISTED) != 0) {
            Conversation c = store(message);
            if ((flag & MessageTag.ISCOUNTED) != 0) {
                c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
            }
        }
        typingSince.remove(from);
        if (onReceiveMessageListener != null) {
            onReceiveMessageListener.onReceived(message, left);
        }
    }

    private void showTyping(final ConversationType type, final String from, String content) {
        if (typingStatusListener == null) {
            return;
        }
        String contentType;
        try {
            contentType = new JSONObject(content).optString("typingContentType");
        } catch (JSONException e) {
            return;
        }
        final long since = System.currentTimeMillis();
        typingSince.put(from, since);
        typingStatusListener.onTypingStatusChanged(type, from,
                Collections.singletonList(new TypingStatus(contentType)));
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Long last = typingSince.get(from);
                if (last == null || last == since) {
                    typingSince.remove(from);
                    if (typingStatusListener != null) {
                        typingStatusListener.onTypingStatusChanged(type, from, new ArrayList<TypingStatus>());
                    }
                }
            }
        }, TYPING_TIMEOUT);
    }

    /** Tells the target that this user is typing content of that type (a MessageTag value). */
    public void sendTypingStatus(ConversationType type, String targetId, String typingContentType) {
        long now = System.currentTimeMillis();
        if (token == null || now - lastTypingSent < TYPING_TIMEOUT / 2) {
            return;
        }
        lastTypingSent = now;
        JSONObject json = new JSONObject();
        try {
            json.put("typingContentType", typingContentType);
        } catch (JSONException e) {
            return;
        }
        final String[] params = {"token", token, "targetId", targetId, "type", type.getName(),
                "objectName", TYPING_OBJECT_NAME, "content", json.toString()};
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    post("send", params);
                } catch (IOException e) {
                    // a lost typing status is not reported
                }
            }
        }).start();
    }

    // ---- sending

    public void sendMessage(ConversationType type, String targetId, MessageContent content, String pushContent,
                            String pushData, IRongCallback.ISendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    /** Stores the message (if its kind is stored), then hands it to the server. */
    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        MessageContent content = message.getContent();
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        message.setSenderUserId(currentUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setSentTime(System.currentTimeMillis());
        if ((tag.flag() & MessageTag.ISPERSISTED) != 0) {
            store(message);
            notifyChanged();
        }
        if (callback != null) {
            callback.onAttached(message);
        }
        List<String> params = new ArrayList<>(Arrays.asList("token", token, "targetId", message.getTargetId(),
                "type", message.getConversationType().getName(), "objectName", tag.value(),
                "content", new String(content.encode(), StandardCharsets.UTF_8), "pushContent", pushContent,
                "pushData", pushData));
        if (content.getUserInfo() != null) {
            UserInfo user = content.getUserInfo();
            params.addAll(Arrays.asList("userName", user.getName(), "userPortrait",
                    user.getPortraitUri() == null ? null : user.getPortraitUri().toString()));
        }
        final String[] form = params.toArray(new String[0]);
        final boolean connected = session != null;
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject answer = null;
                if (connected) {
                    try {
                        String body = post("send", form);
                        answer = body == null ? null : new JSONObject(body);
                    } catch (IOException | JSONException e) {
                        answer = null;
                    }
                }
                final JSONObject result = answer;
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        ErrorCode error = null;
                        if (result == null) {
                            error = ErrorCode.RC_NET_UNAVAILABLE;
                        } else if (!"100".equals(result.optString("code"))) {
                            error = ErrorCode.REJECTED_BY_BLACKLIST;
                        } else {
                            JSONObject data = result.optJSONObject("data");
                            message.setSentTime(data.optLong("sentTime"));
                        }
                        message.setSentStatus(error == null ? Message.SentStatus.SENT : Message.SentStatus.FAILED);
                        notifyChanged();
                        if (callback != null) {
                            if (error == null) {
                                callback.onSuccess(message);
                            } else {
                                callback.onError(message, error);
                            }
                        }
                    }
                });
            }
        }).start();
    }

    // ---- conversations and messages on this device

    private static String key(ConversationType type, String targetId) {
        return type.getName() + ":" + targetId;
    }

    /** Keeps the message as its conversation's latest (made when new) and gives that conversation. */
    private Conversation store(Message message) {
        message.setMessageId(++lastMessageId);
        messages.add(message);
        Conversation c = getConversation(message.getConversationType(), message.getTargetId());
        if (c == null) {
            c = new Conversation(message.getConversationType(), message.getTargetId());
            conversations.add(c);
        }
        c.setLatestMessage(message);
        return c;
    }

    /** Top ones first, then the newest first. */
    public List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>(conversations);
        Collections.sort(list, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1)
                : Long.compare(b.getSentTime(), a.getSentTime()));
        return list;
    }

    public Conversation getConversation(ConversationType type, String targetId) {
        for (Conversation c : conversations) {
            if (c.getConversationType() == type && c.getTargetId().equals(targetId)) {
                return c;
            }
        }
        return null;
    }

    public boolean setConversationToTop(ConversationType type, String targetId, boolean isTop) {
        Conversation c = getConversation(type, targetId);
        if (c == null) {
            return false;
        }
        c.setTop(isTop);
        notifyChanged();
        return true;
    }

    /** Takes the conversation off the list; its messages stay and show again when it comes back. */
    public boolean removeConversation(ConversationType type, String targetId) {
        boolean removed = conversations.remove(getConversation(type, targetId));
        notifyChanged();
        return removed;
    }

    public int getUnreadCount(ConversationType... types) {
        List<ConversationType> wanted = Arrays.asList(types);
        int count = 0;
        for (Conversation c : conversations) {
            if (wanted.contains(c.getConversationType())) {
                count += c.getUnreadMessageCount();
            }
        }
        return count;
    }

    public boolean clearMessagesUnreadStatus(ConversationType type, String targetId) {
        Conversation c = getConversation(type, targetId);
        if (c != null && c.getUnreadMessageCount() > 0) {
            c.setUnreadMessageCount(0);
            notifyChanged();
        }
        return true;
    }

    /** Messages of the conversation older than oldestMessageId (-1: from the newest), newest first. */
    public void getHistoryMessages(ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> list = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && list.size() < count; i--) {
            Message m = messages.get(i);
            if (m.getConversationType() == type && m.getTargetId().equals(targetId)
                    && (oldestMessageId < 0 || m.getMessageId() < oldestMessageId)) {
                list.add(m);
            }
        }
        callback.onSuccess(list);
    }

    public boolean deleteMessages(int[] messageIds) {
        boolean deleted = false;
        for (int id : messageIds) {
            for (Iterator<Message> it = messages.iterator(); it.hasNext(); ) {
                if (it.next().getMessageId() == id) {
                    it.remove();
                    deleted = true;
                }
            }
        }
        refreshLatest();
        notifyChanged();
        return deleted;
    }

    public void clearMessages(ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        for (Iterator<Message> it = messages.iterator(); it.hasNext(); ) {
            Message m = it.next();
            if (m.getConversationType() == type && m.getTargetId().equals(targetId)) {
                it.remove();
            }
        }
        Conversation c = getConversation(type, targetId);
        if (c != null) {
            c.setUnreadMessageCount(0);
        }
        refreshLatest();
        notifyChanged();
        callback.onSuccess(true);
    }

    public boolean setMessageExtra(int messageId, String value) {
        for (Message m : messages) {
            if (m.getMessageId() == messageId) {
                m.setExtra(value);
                notifyChanged();
                return true;
            }
        }
        return false;
    }

    private void refreshLatest() {
        for (Conversation c : conversations) {
            Message latest = null;
            for (Message m : messages) {
                if (m.getConversationType() == c.getConversationType() && m.getTargetId().equals(c.getTargetId())) {
                    latest = m;
                }
            }
            c.setLatestMessage(latest);
        }
    }

    public void getConversationNotificationStatus(ConversationType type, String targetId,
                                                  ResultCallback<ConversationNotificationStatus> callback) {
        ConversationNotificationStatus status = notificationStatus.get(key(type, targetId));
        callback.onSuccess(status == null ? ConversationNotificationStatus.NOTIFY : status);
    }

    public void setConversationNotificationStatus(ConversationType type, String targetId,
                                                  ConversationNotificationStatus status,
                                                  ResultCallback<ConversationNotificationStatus> callback) {
        notificationStatus.put(key(type, targetId), status);
        callback.onSuccess(status);
    }

    // ---- blacklist, kept by the server: a blacklisted user's messages to this user are refused

    public void addToBlacklist(String userId, OperationCallback callback) {
        blacklistCall("blacklist/add", userId, callback);
    }

    public void removeFromBlacklist(String userId, OperationCallback callback) {
        blacklistCall("blacklist/remove", userId, callback);
    }

    private void blacklistCall(final String path, final String userId, final OperationCallback callback) {
        final String myToken = token;
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body = null;
                try {
                    body = myToken == null ? null : post(path, "token", myToken, "userId", userId);
                } catch (IOException e) {
                    body = null;
                }
                final boolean ok = body != null;
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            callback.onSuccess();
                        } else {
                            callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
                        }
                    }
                });
            }
        }).start();
    }

    public void getBlacklist(final GetBlacklistCallback callback) {
        final String myToken = token;
        new Thread(new Runnable() {
            @Override
            public void run() {
                String[] ids = null;
                try {
                    String body = myToken == null ? null : post("blacklist", "token", myToken);
                    if (body != null) {
                        JSONArray list = new JSONObject(body).getJSONArray("data");
                        ids = new String[list.length()];
                        for (int i = 0; i < ids.length; i++) {
                            ids[i] = list.getString(i);
                        }
                    }
                } catch (IOException | JSONException e) {
                    ids = null;
                }
                final String[] result = ids;
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            callback.onSuccess(result);
                        } else {
                            callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
                        }
                    }
                });
            }
        }).start();
    }

    // ---- change notices for the kit's screens (on the main thread)

    public void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    public void notifyChanged() {
        onMain(new Runnable() {
            @Override
            public void run() {
                for (Runnable listener : new ArrayList<>(changeListeners)) {
                    listener.run();
                }
            }
        });
    }

    // ---- the server

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Posts a form (name, value, ...; null values left out) to the IM server. The answer's body, or
     * null when the server refused (not 200); IOException when it was not reached.
     */
    static String post(String path, String... form) throws IOException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i + 1 < form.length; i += 2) {
            if (form[i + 1] == null) {
                continue;
            }
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(SERVER + path).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = conn.getOutputStream();
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            out.close();
            if (conn.getResponseCode() != 200) {
                return null;
            }
            InputStream in = conn.getInputStream();
            String answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            in.close();
            return answer;
        } finally {
            conn.disconnect();
        }
    }

    // ---- types

    public enum ErrorCode {
        RC_NET_UNAVAILABLE(30002), REJECTED_BY_BLACKLIST(405);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userid);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class GetBlacklistCallback extends ResultCallback<String[]> {
    }

    /** A send callback that also hears upload progress (no upload happens in this stand-in). */
    public abstract static class SendImageMessageCallback implements IRongCallback.ISendMessageCallback {
        public abstract void onProgress(Message message, int progress);
    }

    public interface OnReceiveMessageListener {
        /** left: how many messages of this batch are still to come. */
        boolean onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus connectionStatus);

        enum ConnectionStatus {
            CONNECTED, CONNECTING, DISCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT
        }
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet);
    }
}
