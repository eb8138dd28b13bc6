/*
 * Adds a chat-extension panel entry that asks the other party in the current conversation to
 * reveal their real avatar. A click records the conversation type and target id in fields, then
 * asks the server whether that target already has a face record. If a record exists, only a toast
 * is shown. Otherwise a per-target timestamp cache limits requests to one per minute. Each
 * successful send shows a popup and refreshes the cached time.
 */
package com.zenbeno.planet.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.zenbeno.planet.R;
import com.zenbeno.planet.camera.activity.FaceBean;
import com.zenbeno.planet.ui.medal.FaceMessage;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.wigdet.popupwindow.PopToastCommon;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.kymjs.kjframe.http.HttpCallBack;

public class FacePlugin  implements IPluginModule {

    /**
     * Set on every click and read by the HTTP and send callbacks, so a later click on another
     * conversation overwrites them while earlier callbacks may still be running.
     */
    String targetId;
    Conversation.ConversationType conversationType;

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(
                R.drawable.icon_qqckzstx);
    }

    @Override
    public String obtainTitle(Context context) {
        return "真实头像";
    }

    @Override
    public void onClick(final Fragment currentFragment,
                        final RongExtension extension) {

        // Captured before the asynchronous check so the send uses the conversation that was open
        // at click time.
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        HttpAPI.isface(targetId, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The response body is mapped to FaceBean; a null or empty data list means the
                // target has no face record and the request path is taken.
                FaceBean resultBean = JSON.parseObject(t.toString(), FaceBean.class);
                if (resultBean.getData() != null && resultBean.getData().size() > 0) {
                    Toasts.makeText(currentFragment.getActivity(), "TA已经上传真实头像");
                } else {
                    // Requests to the same target are limited to one per minute
                    long currentTime = Constants.getGreetTime(currentFragment.getActivity(), targetId);
                    // A cached time of zero is treated as never having sent to this target, which
                    // goes to the immediate-send branch below.
                    if (currentTime != 0) {
                        // The cooldown is 1000 * 60 = 60000 ms and the comparison is strict. For
                        // example, with a cached time of T, a click at T + 45000 shows the wait
                        // popup, T + 60000 still waits, and T + 61000 sends.
                        if (System.currentTimeMillis() - currentTime > 1000 * 60) {
                            RongIMClient.getInstance().sendMessage(conversationType,
                                    targetId,
                                    new FaceMessage(),
                                    "[请求查看真实头像]",
                                    null, new
                                            IRongCallback.ISendMessageCallback() {
                                                @Override
                                                public void onAttached(Message message) {

                                                }

                                                @Override
                                                public void onSuccess(Message message) {
                                                    PopToastCommon popToastCommon = new PopToastCommon(currentFragment.getActivity());
                                                    popToastCommon.setText("你已经发送成功");
                                                    popToastCommon.setIcon(R.drawable.icon_hello_popup_user);
                                                    popToastCommon.show();
                                                    // The timestamp is stored only after a confirmed
                                                    // send. A failed send leaves the old time, or none,
                                                    // so it does not start a new cooldown.
                                                    Constants.cacheGreetTime(currentFragment.getActivity(), System.currentTimeMillis(), targetId);
                                                }

                                                @Override
                                                public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                                                }
                                            }
                            );
                        } else {
                            PopToastCommon popToastCommon = new PopToastCommon(currentFragment.getActivity());
                            popToastCommon.setText("1分钟内不能重复发送,请稍等!");
                            popToastCommon.setIcon(R.drawable.icon_hello_popup_user);
                            popToastCommon.show();
                        }
                    } else {
                        // This first-time send matches the cooled-down branch above, including the
                        // push text and the success handling, so a change to one should be made to
                        // both.
                        RongIMClient.getInstance().sendMessage(conversationType,
                                targetId,
                                new FaceMessage(),
                                "[请求查看真实头像]",
                                null, new
                                        IRongCallback.ISendMessageCallback() {
                                            @Override
                                            public void onAttached(Message message) {

                                            }

                                            @Override
                                            public void onSuccess(Message message) {
                                                PopToastCommon popToastCommon = new PopToastCommon(currentFragment.getActivity());
                                                popToastCommon.setText("你已经发送成功");
                                                popToastCommon.setIcon(R.drawable.icon_hello_popup_user);
                                                popToastCommon.show();
                                                // Storing the time here is what makes the zero check
                                                // above take the cooldown branch on this target's
                                                // next request.
                                                Constants.cacheGreetTime(currentFragment.getActivity(), System.currentTimeMillis(), targetId);
                                            }

                                            @Override
                                            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                                            }
                                        }
                        );
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // Apart from the superclass handling, a failed check shows nothing and sends no
                // request.
                super.onFailure(errorNo, strMsg);

            }
        });


    }

    /**
     * The shown plugin code starts no activity for a result, so there is nothing to handle here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
