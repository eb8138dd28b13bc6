/*
 * Runs the settings screen of one chat, with a do-not-disturb switch, a blacklist switch and a
 * clear-history action. Both switch states are kept in shared preferences, under the chat id and
 * under "black" plus that id. They are read back when the screen opens and written in
 * onCheckedChanged before the matching RongIM request is sent. When a request fails, its callback
 * puts the switch back through setCheckedSilently and rewrites the stored flag, so the preference
 * and the switch agree again without a second request. The type extra picks the conversation type
 * for every request: 1 means PRIVATE, any other value GROUP.
 */
package com.zenbeno.planet.ui.activity.journey;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.TopTemplate;
import com.zenbeno.planet.util.Logs;
import com.zenbeno.planet.util.SharedPreferenceUtil;
import com.zenbeno.planet.util.Toasts;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * 聊天页面的设置界面
 */
public class ChatSettingAcitvity extends TopTemplate implements CompoundButton.OnCheckedChangeListener {

    /**
     * Do-not-disturb switch; its stored flag lives under the key targetId.
     */
    private ToggleButton toggleBut;
    /**
     * Blacklist switch; its stored flag lives under the key targetId2.
     */
    private ToggleButton messageBut;
    private TextView textClear;
    /**
     * Chat id from the "id" extra, used both as the RongIM target and as the preference key of the
     * do-not-disturb flag.
     */
    private String targetId = null;
    /**
     * Preference key of the blacklist flag, built in init; for an id of "42" it is "black42".
     */
    private String targetId2 = null;
    /**
     * Conversation type extra; 1 selects PRIVATE in every RongIM call here, and any other value,
     * including the default 0, selects GROUP.
     */
    private int type;
    private boolean isOperate = false;
    private boolean isOperate2 = false;

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.zenbeno.planet.ui.activity.TopTemplate#init(android.widget.LinearLayout
     * )
     */
    @Override
    protected void init(LinearLayout mainLayout) {
        // Added to the template's main layout filling both width and height (-1 is MATCH_PARENT);
        // the views below can only be found after this add.
        mainLayout.addView(getLayoutInflater()
                .inflate(R.layout.chat_set_layout, null), -1, -1);
        toggleBut = (ToggleButton) findViewById(R.id.toggleButton);
        messageBut = (ToggleButton) findViewById(R.id.messageButton);
        textClear = (TextView) findViewById(R.id.text_clear);

        // The change listeners are attached before the stored values are restored below. Restoring
        // a true flag therefore runs onCheckedChanged, which writes the flag again and sends the
        // matching request once more.
        toggleBut.setOnCheckedChangeListener(this);
        messageBut.setOnCheckedChangeListener(this);
        textClear.setOnClickListener(this);
        title.setText("聊天信息");

        targetId = getIntent().getStringExtra("id");
        // If the id extra is missing, string concatenation gives "blacknull" as the key.
        targetId2 = "black" + targetId;
        type = getIntent().getIntExtra("type", 0);

        // Both flags default to false when nothing has been stored for this chat; the cast expects
        // the stored value to be a Boolean.
        boolean flag = (Boolean) SharedPreferenceUtil.getParam(this, targetId,
                false);
        boolean flag2 = (Boolean) SharedPreferenceUtil.getParam(this,
                targetId2, false);

        Logs.i("flag---->" + flag);
        toggleBut.setChecked(flag);
        toggleBut.setOnClickListener(this);
        messageBut.setChecked(flag2);
        messageBut.setOnClickListener(this);

        // Neither reply changes the toggles or the stored state.
        getBlackList(targetId);
    }

    @Override
    public void onClick(View v) {
        // A click on a switch only sets its operate flag; the check change itself arrives
        // separately through onCheckedChanged.
        switch (v.getId()) {
            case R.id.toggleButton:
                isOperate = true;
                break;
            case R.id.messageButton:
                isOperate2 = true;
                break;
            // Clearing asks for confirmation first; the request is sent from the dialog's positive
            // button.
            case R.id.text_clear:
                clearMessage();
                break;
        }
        super.onClick(v);
    }

    /**
     * 获取黑名单列表
     */
    private void getBlackList(String targetId) {
        // Two asynchronous queries are started one after the other, without either waiting for the
        // other.
        RongIM.getInstance()
                .getRongIMClient()
                .getConversationNotificationStatus(
                        type == 1 ? Conversation.ConversationType.PRIVATE
                                : Conversation.ConversationType.GROUP, targetId,
                        new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {

                            @Override
                            public void onSuccess(
                                    Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                // A failed fetch says nothing about the setting, so the stored
                                // state and the toggle are kept.
                            }
                        });

        // The blacklist is fetched for the whole account; the targetId argument is not passed to
        // this call.
        RongIM.getInstance().getRongIMClient()
                .getBlacklist(new RongIMClient.GetBlacklistCallback() {

                    @Override
                    public void onSuccess(String[] blackListIds) {
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        // A failed fetch says nothing about the setting, so the stored
                        // state and the toggle are kept.
                    }
                });

    }

    /**
     * 设置会话免打扰
     */
    public void setDoNotDisturb(String targetId) {
        // By the time this runs, onCheckedChanged has already turned the switch on and stored
        // true; success leaves both as they are.
        RongIM.getInstance()
                .getRongIMClient()
                .setConversationNotificationStatus(
                        type == 1 ? Conversation.ConversationType.PRIVATE
                                : Conversation.ConversationType.GROUP,
                        targetId,
                        Conversation.ConversationNotificationStatus.DO_NOT_DISTURB,
                        new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {

                            @Override
                            public void onSuccess(
                                    Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                // Undo the switch made in onCheckedChanged without running
                                // onCheckedChanged again, so no NOTIFY request follows.
                                setCheckedSilently(toggleBut, false);
                                // The field is named through the outer instance because the
                                // parameter of the same name shadows it, and the field is the
                                // preference key.
                                SharedPreferenceUtil.setParam(
                                        ChatSettingAcitvity.this, ChatSettingAcitvity.this.targetId,
                                        false);
                            }
                        });

    }

    /**
     * 将消息加入黑名单
     */
    public void addToBlackList(String targetId) {
        // Only the id is sent; unlike the notification calls, blacklisting does not use the
        // conversation type.
        RongIM.getInstance().getRongIMClient()
                .addToBlacklist(targetId, new RongIMClient.OperationCallback() {

                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        // Undo the switch made in onCheckedChanged without re-entering
                        // onCheckedChanged, so removeToBlackList is not called.
                        setCheckedSilently(messageBut, false);
                        // targetId2 is not shadowed, so it names the field key directly.
                        SharedPreferenceUtil.setParam(ChatSettingAcitvity.this,
                                targetId2, false);
                    }
                });
    }

    /**
     * 取消加入黑名单拒收消息
     * 
     * @param targetId
     */
    public void removeToBlackList(String targetId) {
        // Called after the blacklist flag has already been stored as false.
        RongIM.getInstance().getRongIMClient()
                .removeFromBlacklist(targetId, new RongIMClient.OperationCallback() {

                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        // On failure the checked state is restored without re-entering
                        // onCheckedChanged, so addToBlacklist is not requested again.
                        setCheckedSilently(messageBut, true);
                        SharedPreferenceUtil.setParam(ChatSettingAcitvity.this,
                                targetId2, true);
                    }
                });

    }

    /**
     * 取消免打扰
     * 
     * @param targetId
     */
    public void clearDoNotDisturb(String targetId) {
        // Sends NOTIFY for the same type and id that setDoNotDisturb uses, so the two calls switch
        // a single setting back and forth.
        RongIM.getInstance()
                .getRongIMClient()
                .setConversationNotificationStatus(
                        type == 1 ? Conversation.ConversationType.PRIVATE
                                : Conversation.ConversationType.GROUP,
                        targetId,
                        Conversation.ConversationNotificationStatus.NOTIFY,
                        new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {

                            @Override
                            public void onSuccess(
                                    Conversation.ConversationNotificationStatus conversationNotificationStatus) {

                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                // On failure the toggle goes back on without re-entering
                                // onCheckedChanged, so DO_NOT_DISTURB is not sent again.
                                setCheckedSilently(toggleBut, true);
                                SharedPreferenceUtil.setParam(
                                        ChatSettingAcitvity.this, ChatSettingAcitvity.this.targetId,
                                        true);
                            }
                        });
    }

    /**
     * Sets a toggle without running onCheckedChanged, so no request is sent.
     */
    private void setCheckedSilently(ToggleButton button, boolean checked) {
        // The listener is put back right after the change so that later taps by the user are
        // handled again.
        button.setOnCheckedChangeListener(null);
        button.setChecked(checked);
        button.setOnCheckedChangeListener(this);
    }

    /**
     * 清除消息记录
     */
    private void clearMessage() {
        // Nothing is cleared until the positive button is pressed; the negative button only
        // dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定清除？");

        builder.setTitle(null);
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Uses the targetId field and the same type rule as the other calls; the
                        // outcome is reported only by a toast.
                        RongIM.getInstance()
                                .getRongIMClient()
                                .clearMessages(
                                        type == 1 ? Conversation.ConversationType.PRIVATE
                                                : Conversation.ConversationType.GROUP,
                                        targetId,
                                        new RongIMClient.ResultCallback<Boolean>() {

                                            @Override
                                            public void onSuccess(
                                                    Boolean arg0) {
                                                Toasts.makeText(
                                                        ChatSettingAcitvity.this,
                                                        "清除成功");

                                            }

                                            @Override
                                            public void onError(RongIMClient.ErrorCode arg0) {
                                                Toasts.makeText(
                                                        ChatSettingAcitvity.this,
                                                        "清除失败，稍后请重试");
                                            }
                                        });
                    }
                });
        builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }

        });
        builder.create().show();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * android.widget.CompoundButton.OnCheckedChangeListener#onCheckedChanged
     * (android.widget.CompoundButton, boolean)
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Any button other than the blacklist switch is treated as the do-not-disturb switch. The
        // flag is written before the request, so the preference shows the requested state at once,
        // and the request's error callback is the only path that reverts it.
        if (buttonView.getId() == R.id.messageButton) {
            if (isChecked) {
                SharedPreferenceUtil.setParam(this, targetId2, true);
                addToBlackList(targetId);
            } else {
                SharedPreferenceUtil.setParam(this, targetId2, false);
                removeToBlackList(targetId);
            }
        } else {
            if (isChecked) {
                SharedPreferenceUtil.setParam(this, targetId, true);
                setDoNotDisturb(targetId);
            } else {
                SharedPreferenceUtil.setParam(this, targetId, false);
                clearDoNotDisturb(targetId);
            }

        }

    }

}
