// Stand-in for the Rong IM SDK's input bar (not served by any registry): a text box with a send
// button, the emoticon panel (the tabs of the registered extension modules) and the "+" panel (their
// plugins). Text goes out through RongIM as the kit sends it; typing tells the other side.
package io.rong.imkit;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class RongExtension extends LinearLayout {
    private Fragment fragment;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private EditText input;
    private FrameLayout panel;
    private String panelShown;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        input = new EditText(context);
        input.setHint("输入消息");
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button emoticon = button(context, "表情");
        Button plugins = button(context, "+");
        Button send = button(context, "发送");
        bar.addView(emoticon);
        bar.addView(plugins);
        bar.addView(send);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        panel = new FrameLayout(context);
        panel.setVisibility(GONE);
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (targetId == null || text.trim().isEmpty()) {
                    return;
                }
                input.setText("");
                RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, TextMessage.obtain(text)),
                        null, null, null);
            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (targetId != null && s.length() > 0) {
                    RongIMClient.getInstance().sendTypingStatus(conversationType, targetId,
                            TextMessage.class.getAnnotation(MessageTag.class).value());
                }
            }
        });
        emoticon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePanel("emoticon");
            }
        });
        plugins.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePanel("plugins");
            }
        });
    }

    private static Button button(Context context, String text) {
        Button button = new Button(context);
        button.setText(text);
        return button;
    }

    /** The conversation screen sets its fragment and conversation here. */
    public void setConversation(Fragment fragment, Conversation.ConversationType type, String targetId) {
        this.fragment = fragment;
        this.conversationType = type;
        this.targetId = targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    private void togglePanel(String which) {
        panel.removeAllViews();
        if (which.equals(panelShown)) {
            panelShown = null;
            panel.setVisibility(GONE);
            return;
        }
        panelShown = which;
        panel.setVisibility(VISIBLE);
        if (which.equals("plugins")) {
            panel.addView(pluginPanel());
        } else {
            panel.addView(emoticonPanel());
        }
    }

    private View pluginPanel() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            for (final IPluginModule plugin : module.getPluginModules(conversationType)) {
                TextView item = new TextView(getContext());
                item.setText(plugin.obtainTitle(getContext()));
                item.setCompoundDrawablesWithIntrinsicBounds(null, plugin.obtainDrawable(getContext()), null, null);
                item.setPadding(24, 16, 24, 16);
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        plugin.onClick(fragment, RongExtension.this);
                    }
                });
                row.addView(item);
            }
        }
        return row;
    }

    private View emoticonPanel() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(VERTICAL);
        final FrameLayout page = new FrameLayout(getContext());
        LinearLayout tabs = new LinearLayout(getContext());
        tabs.setOrientation(HORIZONTAL);
        final List<IEmoticonTab> all = new ArrayList<>();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            all.addAll(module.getEmoticonTabs());
        }
        for (final IEmoticonTab tab : all) {
            ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(tab.obtainTabDrawable(getContext()));
            icon.setPadding(16, 8, 16, 8);
            icon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    page.removeAllViews();
                    page.addView(tab.obtainTabPager(getContext()));
                }
            });
            tabs.addView(icon);
        }
        if (!all.isEmpty()) {
            page.addView(all.get(0).obtainTabPager(getContext()));
        }
        box.addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        box.addView(tabs);
        return box;
    }
}
