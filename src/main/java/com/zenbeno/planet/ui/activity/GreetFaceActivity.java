/*
 * Lists greetings for the current user and lets the user send a new text greeting tied to a face
 * token and image URL taken from the intent. onCreate injects the views, reads the two extras,
 * caches the input method manager and calls data to load the list. Pressing the keyboard's search
 * action with non-empty text hides the keyboard, clears the field and calls sendMsg. A successful
 * reply to sendMsg calls data again, which rebuilds the list with a fresh adapter. Both requests
 * are skipped with a toast when no network is available.
 */
package com.zenbeno.planet.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.GreetBean;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.ui.adapter.GreetAdapter;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.LogUtils;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

public class GreetFaceActivity extends BaseActivity {

    @InjectView(R.id.face_comment)
    ListView faceComment;
    @InjectView(R.id.editText)
    EditText editText;
    @InjectView(R.id.top_layout)
    RelativeLayout topLayout;
    private String faceToken;
    private String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_greet_face);
        // Must run before editText is used below, since the injector fills these fields.
        ButterKnife.inject(this);
        faceToken = getIntent().getStringExtra("faceToken");
        imageUrl = getIntent().getStringExtra("imageUrl");
        // Cached in the imm field for showKeyBoard and hideKeyBoard; those methods depend on this
        // line having run.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled and consumed; any other action returns false
                // so the editor keeps its default behavior.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keywords = editText.getText().toString();
                    //发送打招呼请求
                    if(!TextUtils.isEmpty(keywords)){
                        hideKeyBoard();
                        // The text is already copied into keywords, so clearing the field here
                        // does not change what is sent.
                        editText.getText().clear();
                        sendMsg(keywords);
                    }else{
                        Toasts.makeText(GreetFaceActivity.this,"请输入打招呼内容");
                    }
                    return true;
                }

                return false;
            }
        });
        data();
    }

    @OnClick({R.id.back_layout, R.id.editText, R.id.top_layout})
    public void onViewClicked(View view) {
        // Only back_layout has an effect; clicks on the edit text and the top layout are received
        // but ignored.
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.editText:
                break;
            case R.id.top_layout:
                break;
        }
    }

    private void data() {
        if (Utility.isNetworkAvailable(this)) {
            HttpAPI.greet_list(Constants.userId, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    // A null body is ignored. Code "100" with empty data leaves the current
                    // adapter in place, while any other code shows the server's message.
                    if (t != null) {
                        ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                        if ("100".equals(resultBean.getCode())) {
                            if (resultBean.getData() != null && !resultBean.getData().equals("")) {
                                List<GreetBean.DataBean> binds = JSON.parseArray(resultBean.getData(), GreetBean.DataBean.class);
                                // A null parse result becomes an empty list so the adapter always
                                // gets a list.
                                if (binds == null)
                                    binds = new ArrayList<GreetBean.DataBean>();
                                // A new adapter replaces the old one on each load rather than
                                // updating it.
                                faceComment.setAdapter(new GreetAdapter(GreetFaceActivity.this, binds, R.layout.face_greet_item));
                            }
                        } else {
                            Toasts.makeText(GreetFaceActivity.this, resultBean.getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    Toasts.makeText(GreetFaceActivity.this, getResources().getString(R.string.net_failed));
                    super.onFailure(errorNo, strMsg);
                }
            });
        } else {
            Toasts.makeText(this, getResources().getString(R.string.no_net));
        }
    }

    private void sendMsg(String msg) {
        if (Utility.isNetworkAvailable(this)) {
            // Sends the current user id, the face token and image URL from the intent, and the
            // typed text.
            HttpAPI.face_greet(Constants.userId, faceToken, imageUrl, msg, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    if (t != null) {
                        LogUtils.e("", t);
                        ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                        if ("100".equals(resultBean.getCode())) {
                            // Reloads the whole list after a successful send.
                            data();
                        } else {
                            Toasts.makeText(GreetFaceActivity.this, resultBean.getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    Toasts.makeText(GreetFaceActivity.this, getResources().getString(R.string.net_failed));
                    super.onFailure(errorNo, strMsg);
                }
            });
        } else {
            Toasts.makeText(this, getResources().getString(R.string.no_net));
        }
    }


    /**
     * 隐藏软键盘
     *
     * @param context
     * @param editText
     */
    public void hide_keyboard_from(Context context, View editText) {
        // Looks up its own input method manager from the given context instead of using the cached
        // imm field.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 显示软键盘
     *
     * @param context
     * @param editText
     */
    public void show_keyboard_from(Context context, View editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 显示软键盘
     */
    public void showKeyBoard() {
        // SHOW_FORCED keeps the keyboard shown until it is explicitly hidden.
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Set in onCreate; null until then.
     */
    private InputMethodManager imm;

    public void hideKeyBoard() {
        // Flag 0 hides the keyboard whether it was opened implicitly or forced.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); //强制隐藏键盘
    }
}
