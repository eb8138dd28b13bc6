// Stand-in for the Rong IM SDK's conversation list screen (not served by any registry): a plain list
// of the stored conversations, pinned ones first, then the newest; each row shows the target's name,
// the unread count and the latest message's summary (through its provider when it has one). A tap
// opens the conversation the way the kit does (rong://<package>/conversation/<type>?targetId=&title=);
// taps and long presses go to the app's ConversationListBehaviorListener first.
package io.rong.imkit.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends StoreListeningFragment {
    /** The types that the address names; all types when it names none. */
    private final List<Conversation.ConversationType> types = new ArrayList<>();
    private final List<Conversation> shown = new ArrayList<>();
    private final ConversationAdapter adapter = new ConversationAdapter();
    private ListView list;

    /** rong://<package>/conversationlist?private=false&group=false… */
    public void setUri(Uri uri) {
        types.clear();
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            if (uri.getQueryParameter(type.getName()) != null) {
                types.add(type);
            }
        }
        refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        list = new ListView(context);
        list.setAdapter(adapter);
        TextView empty = new TextView(context);
        empty.setText("暂无会话");
        empty.setPadding(24, 24, 24, 24);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(empty, new LinearLayout.LayoutParams(-1, -2));
        root.addView(list, new LinearLayout.LayoutParams(-1, -1));
        list.setEmptyView(empty);
        return root;
    }

    @Override
    void refresh() {
        shown.clear();
        for (Conversation c : RongIMClient.getInstance().getConversationList()) {
            if (types.isEmpty() || types.contains(c.getConversationType())) {
                shown.add(c);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private static String title(Conversation c) {
        if (c.getConversationType() == Conversation.ConversationType.PRIVATE) {
            UserInfo user = RongUserInfoManager.getInstance().getUserInfo(c.getTargetId());
            if (user != null && user.getName() != null) {
                return user.getName();
            }
        } else {
            Group group = RongUserInfoManager.getInstance().getGroupInfo(c.getTargetId());
            if (group != null && group.getName() != null) {
                return group.getName();
            }
        }
        return c.getTargetId();
    }

    private void open(Context context, Conversation c, String title) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(c.getConversationType().getName())
                .appendQueryParameter("targetId", c.getTargetId())
                .appendQueryParameter("title", title).build();
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    private class ConversationAdapter extends BaseAdapter {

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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Context context = parent.getContext();
            final Conversation c = shown.get(position);
            final UIConversation ui = UIConversation.obtain(c);
            final String title = title(c);

            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(16, 16, 16, 16);
            TextView portrait = new TextView(context);
            portrait.setText(title.isEmpty() ? "?" : title.substring(0, 1));
            portrait.setPadding(8, 8, 24, 8);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            TextView name = new TextView(context);
            name.setText((c.isTop() ? "[置顶] " : "") + title
                    + (c.getUnreadMessageCount() > 0 ? "  (" + c.getUnreadMessageCount() + ")" : ""));
            TextView summary = new TextView(context);
            if (c.getLatestMessage() != null) {
                summary.setText(RongContext.getInstance().getContentSummary(c.getLatestMessage().getContent()));
            }
            texts.addView(name);
            texts.addView(summary);
            row.addView(portrait);
            row.addView(texts, new LinearLayout.LayoutParams(0, -2, 1));

            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RongIM.ConversationListBehaviorListener listener =
                            RongContext.getInstance().getConversationListBehaviorListener();
                    if (listener == null || !listener.onConversationClick(context, v, ui)) {
                        open(context, c, title);
                    }
                }
            });
            row.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    RongIM.ConversationListBehaviorListener listener =
                            RongContext.getInstance().getConversationListBehaviorListener();
                    return listener != null && listener.onConversationLongClick(context, v, ui);
                }
            });
            portrait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RongIM.ConversationListBehaviorListener listener =
                            RongContext.getInstance().getConversationListBehaviorListener();
                    if (listener == null || !listener.onConversationPortraitClick(context, c.getConversationType(),
                            c.getTargetId())) {
                        open(context, c, title);
                    }
                }
            });
            portrait.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    RongIM.ConversationListBehaviorListener listener =
                            RongContext.getInstance().getConversationListBehaviorListener();
                    return listener != null && listener.onConversationPortraitLongClick(context,
                            c.getConversationType(), c.getTargetId());
                }
            });
            return row;
        }
    }
}
