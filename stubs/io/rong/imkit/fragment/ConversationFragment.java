// Stand-in for the Rong IM SDK's conversation screen (not served by any registry): a plain list of
// the conversation's stored messages, oldest first, with the input bar below. A content that has a
// registered provider is drawn by it; built-in kinds show as text. Portraits (the sender's name),
// message clicks and long presses go to the app's ConversationBehaviorListener first. While shown,
// the conversation's messages count as read.
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ConversationFragment extends StoreListeningFragment {
    private Conversation.ConversationType conversationType;
    private String targetId;
    private final List<Message> shown = new ArrayList<>();
    private ListView list;
    private TextView hint;
    private RongExtension extension;
    private final MessageAdapter adapter = new MessageAdapter();

    /** rong://<package>/conversation/<type>?targetId=…&title=… */
    public void setUri(Uri uri) {
        targetId = uri.getQueryParameter("targetId");
        conversationType = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        if (extension != null) {
            open();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        hint = new TextView(context);
        hint.setGravity(Gravity.CENTER);
        hint.setPadding(8, 8, 8, 8);
        hint.setVisibility(View.GONE);
        hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hint.setVisibility(View.GONE);
                list.setSelection(adapter.getCount() - 1);
            }
        });
        list = new ListView(context);
        list.setStackFromBottom(true);
        list.setAdapter(adapter);
        extension = new RongExtension(context);
        root.addView(hint, new LinearLayout.LayoutParams(-1, -2));
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
        root.addView(extension, new LinearLayout.LayoutParams(-1, -2));
        if (targetId != null) {
            open();
        }
        return root;
    }

    private void open() {
        extension.setConversation(this, conversationType, targetId);
        Conversation c = RongIMClient.getInstance().getConversation(conversationType, targetId);
        int unread = c == null ? 0 : c.getUnreadMessageCount();
        if (unread > 0 && RongContext.getInstance().isUnreadMessageIconEnabled()) {
            hint.setText(unread + "条新消息");
            hint.setVisibility(View.VISIBLE);
        }
        shown.clear();
        refresh();
    }

    @Override
    void refresh() {
        if (targetId == null || list == null) {
            return;
        }
        final List<Message> now = new ArrayList<>();
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, -1, Integer.MAX_VALUE,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        now.addAll(messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        Collections.reverse(now);
        boolean arrived = !shown.isEmpty() && now.size() > shown.size()
                && now.get(now.size() - 1).getMessageDirection() == Message.MessageDirection.RECEIVE;
        boolean atBottom = list.getLastVisiblePosition() >= adapter.getCount() - 1;
        shown.clear();
        shown.addAll(now);
        adapter.notifyDataSetChanged();
        if (arrived && !atBottom && RongContext.getInstance().isNewComingMessageIconEnabled()) {
            hint.setText("下方有新消息");
            hint.setVisibility(View.VISIBLE);
        }
        if (isResumed()) {
            RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId);
        }
    }

    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Object getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return shown.get(position).getMessageId();
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public View getView(final int position, View convertView, ViewGroup parent) {
            final Context context = parent.getContext();
            final Message message = shown.get(position);
            final UIMessage uiMessage = UIMessage.obtain(message);
            final IContainerItemProvider.MessageProvider provider =
                    RongContext.getInstance().getMessageTemplate(message.getContent().getClass());
            ProviderTag tag = provider == null ? null : provider.getClass().getAnnotation(ProviderTag.class);

            final View content;
            if (provider != null) {
                content = provider.newView(context, parent);
                provider.bindView(content, position, uiMessage);
            } else {
                TextView text = new TextView(context);
                text.setText(RongContext.getInstance().getContentSummary(message.getContent()));
                text.setPadding(16, 8, 16, 8);
                content = text;
            }
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RongIM.ConversationBehaviorListener listener = RongContext.getInstance().getConversationBehaviorListener();
                    if ((listener == null || !listener.onMessageClick(context, v, message)) && provider != null) {
                        provider.onItemClick(v, position, message.getContent(), uiMessage);
                    }
                }
            });
            content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    RongIM.ConversationBehaviorListener listener = RongContext.getInstance().getConversationBehaviorListener();
                    if ((listener == null || !listener.onMessageLongClick(context, v, message)) && provider != null) {
                        provider.onItemLongClick(v, position, message.getContent(), uiMessage);
                    }
                    return true;
                }
            });

            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(8, 8, 8, 8);
            if (tag != null && tag.centerInHorizontal()) {
                row.setGravity(Gravity.CENTER_HORIZONTAL);
                row.addView(content);
                return row;
            }
            boolean mine = message.getMessageDirection() == Message.MessageDirection.SEND;
            row.setGravity(mine ? Gravity.END : Gravity.START);
            View portrait = tag == null || tag.showPortrait() ? portrait(context, message) : null;
            if (!mine && portrait != null) {
                row.addView(portrait);
            }
            if (mine && message.getSentStatus() == Message.SentStatus.FAILED) {
                TextView failed = new TextView(context);
                failed.setText("发送失败");
                row.addView(failed);
            }
            row.addView(content);
            if (mine && portrait != null) {
                row.addView(portrait);
            }
            return row;
        }

        /** The sender's name stands for the portrait. */
        private View portrait(final Context context, Message message) {
            final String senderId = message.getSenderUserId();
            UserInfo info = RongUserInfoManager.getInstance().getUserInfo(senderId);
            final UserInfo user = info != null ? info : new UserInfo(senderId, senderId, null);
            TextView view = new TextView(context);
            view.setText(user.getName());
            view.setPadding(8, 8, 8, 8);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RongIM.ConversationBehaviorListener listener = RongContext.getInstance().getConversationBehaviorListener();
                    if (listener != null) {
                        listener.onUserPortraitClick(context, conversationType, user);
                    }
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    RongIM.ConversationBehaviorListener listener = RongContext.getInstance().getConversationBehaviorListener();
                    return listener != null && listener.onUserPortraitLongClick(context, conversationType, user);
                }
            });
            return view;
        }
    }
}
