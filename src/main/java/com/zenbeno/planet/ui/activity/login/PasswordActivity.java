/*
 * Handles the password step of three flows after phone verification: new registration, password
 * reset, and linking a third-party account to a phone number. onCreate reads the flow from the
 * launching Intent and sets the title and button text. onViewClicked then validates the two
 * password fields and routes to login, commit, loadIcon or numcommit. Network calls go through
 * HttpAPI with callbacks that show and dismiss the inherited progressDialog and treat result code
 * "100" as success. isFirst, MSG_TAY and bean are static, so every instance shares them and each
 * onCreate overwrites them.
 */
package com.zenbeno.planet.ui.activity.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.Thirdlogin;
import com.zenbeno.planet.entity.UserConfig;
import com.zenbeno.planet.ui.activity.BaseActivity;
import com.zenbeno.planet.ui.activity.HomePagerActivity;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.Des3;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.RongInit;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.UIUtils;
import com.zenbeno.planet.util.Utility;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.kymjs.kjframe.http.HttpCallBack;

public class PasswordActivity extends BaseActivity {

    private static String DEFAULT_COUNTRY_ID = "+86";//国家ID


    @InjectView(R.id.left_img)
    ImageView leftImg;
    @InjectView(R.id.back_layout)
    LinearLayout backLayout;
    @InjectView(R.id.title_tv)
    TextView titleTv;
    @InjectView(R.id.et_sgin_password)
    EditText etSginPassword;
    @InjectView(R.id.et_sgin_new_password)
    EditText etSginNewPassword;
    @InjectView(R.id.check)
    CheckBox check;
    @InjectView(R.id.sign_layout_text)
    TextView signLayoutText;
    @InjectView(R.id.sign_layout_text_webview)
    TextView signLayoutTextWebview;
    @InjectView(R.id.ll_isread_webview)
    LinearLayout llIsreadWebview;
    @InjectView(R.id.btn_next)
    Button btnNext;

    /**
     * Fixed path where loadIcon writes the downloaded avatar and from which registByThirdSave
     * uploads a file, so both rely on the same path.
     */
    String pictureName = "/mnt/sdcard/car.jpg";


    /**
     * Decides in numcommit between full registration (true) and binding to an existing account
     * (false). It comes from the isfirst extra (default true) and is changed by
     * thirdLoginCheckStatue and dialog.
     */
    private static boolean isFirst = true;
    /**
     * Comes from the tag extra (default 0) and is sent unchanged to both third-party registration
     * calls.
     */
    private static int MSG_TAY = 0;
    private String phone = "";
    private String ver = "";
    private boolean islogin = false;
    /**
     * Existing-account record passed to registByThirdSimpleSave; it comes from the bean extra or
     * from the check response in thirdLoginCheckStatue.
     */
    private static Thirdlogin bean;
    /**
     * Third-party profile that must hold the keys userId, icon, username, nickname and gender.
     * onCreate replaces it with the MSG_Vule extra, so it is null when that extra is absent, and
     * that null marks the password-reset flow.
     */
    private HashMap<String, Object> mapVule = new HashMap<String, Object>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        ButterKnife.inject(this);

        islogin = getIntent().getBooleanExtra("islogin", false);
        mapVule = (HashMap<String, Object>) getIntent().getSerializableExtra("MSG_Vule");
        MSG_TAY = getIntent().getIntExtra("tag", 0);
        isFirst = getIntent().getBooleanExtra("isfirst", true);
        bean = (Thirdlogin) getIntent().getSerializableExtra("bean");


        // Title and button text follow the flow: islogin wins, then a present third-party map
        // means phone verification, and otherwise it is a password reset. The same checks choose
        // the action in onViewClicked.
        if (islogin) {
            titleTv.setText("注册");
            btnNext.setText("下一步");
        } else {
            if (mapVule != null) {
                titleTv.setText("手机验证");
                btnNext.setText("登录");
            } else {
                titleTv.setText("找回密码");
                btnNext.setText("确定");
            }
        }

        // phone and ver are only forwarded: login passes both on, while the reset and registration
        // calls use phone.
        phone = getIntent().getStringExtra("phone");
        ver = getIntent().getStringExtra("ver");
    }


    @OnClick({2131297090, 2131296404, 2131297884, 2131297885, 2131297142, 2131296447})
    public void onViewClicked(View v) {
        // Only back_layout, btn_next and sign_layout_text_webview have a case, so clicks on the
        // other wired views do nothing.
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.btn_next:
                if (check.isChecked()) {
                    String pwd = etSginPassword.getText().toString();
                    String rePwd = etSginNewPassword.getText().toString();

                    if ("".equals(pwd)) {
                        Toasts.makeText(this, getResources().getString(R.string.no_pwd));
                        return;
                    }
                    // The length check counts chars, so "abc12" (5) is rejected and "abc123"
                    // passes; the empty check above shows its own message.
                    if (pwd.length() < 6) {
                        Toasts.makeText(this, getResources().getString(R.string.pwd_length));
                        return;
                    }
                    if (!pwd.equals(rePwd)) {
                        Toasts.makeText(this, getResources().getString(R.string.pwd_no_match));
                        return;
                    }


                    // Registration hands the password to the next screen without a request, and no
                    // third-party map means a reset. A map with a non-empty icon downloads the
                    // icon first, and loadIcon then calls numcommit itself.
                    if (islogin) {
                        login(pwd);
                    } else {
                        if (mapVule == null) {
                            commit(pwd);
                        } else {
                            if (mapVule != null && !mapVule.get("icon").equals("")) {
                                loadIcon(pwd);
                            } else {
                                numcommit(pwd);
                            }
                        }
                    }
                } else {
                    Toasts.makeText(this, "您还未同意相关条款...");
                }
                break;
            case R.id.sign_layout_text_webview:
                startActivity(new Intent(this, CopyrightActivity.class));
                break;
        }
    }

    /**
     * Makes no server call: the password, ver and phone go to FinishDataActivity, and this screen
     * closes so Back does not return to it.
     */
    private void login(String rePwd) {
        Intent intent = new Intent(this, FinishDataActivity.class);
        intent.putExtra("pwd", rePwd);
        intent.putExtra("ver", ver);
        intent.putExtra("phone", phone);
        startActivity(intent);
        finish();
    }

    private void commit(String pwd) {
        restPwd(pwd, phone);
    }

    /**
     * 修改密码
     */
    private void restPwd(String pwd, String phone) {
        progressDialog.show();
        HttpAPI.resetPwd(phone, pwd, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                // Code "100" is success and leads to the login-button screen. "101" shows the
                // server message and keeps the user here. Any other code, or a null body, only
                // dismisses the dialog.
                if (t != null) {
                    ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                    if ("100".equals(resultBean.getCode())) {
                        Toasts.makeText(PasswordActivity.this, getResources().getString(R.string.reset_pwd_suc));
                        Intent intent = new Intent(PasswordActivity.this, LoginSignButtonActivity.class);
                        startActivity(intent);
                        finish();
                    } else if ("101".equals(resultBean.getCode())) {
                        Toasts.makeText(PasswordActivity.this, resultBean.getMsg());
                    }
                }
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toasts.makeText(PasswordActivity.this, getResources().getString(R.string.net_failed));
                progressDialog.dismiss();
            }
        });

    }

    /**
     * When isFirst is true, a new account is registered from phone and password plus the
     * third-party profile. When it is false, the profile is bound to the account in bean and pwd
     * is not used.
     */
    private void numcommit(String pwd) {
        if (isFirst) {
            registByThirdSave(phone, pwd);
        } else {
            registByThirdSimpleSave(bean);
        }
    }

    /**
     * 注册3、完整注册（第三方登录）
     */
    private void registByThirdSave(String phone, String paw) {
        // Both credentials are Des3-encoded, then every "+" in the encoded text is replaced with
        // "2B%" before sending, so "ab+c" would become "ab2B%c".
        String userName = Des3.encode(phone);
        userName = userName.replace("+", "2B%");
        String password = Des3.encode(paw);
        password = password.replace("+", "2B%");
        // Without a network the method returns with no request and no message.
        if (Utility.isNetworkAvailable(this)) {
            progressDialog.show();
            // Each profile value is read with toString, so all five keys must be present and
            // non-null in mapVule. The file at pictureName is sent along with them.
            HttpAPI.registByThirdSave(userName, password, mapVule.get("userId").toString(), mapVule.get("icon").toString(),
                    mapVule.get("username").toString(), mapVule.get("nickname").toString(),
                    mapVule.get("gender").toString(), MSG_TAY,
                    new File(pictureName), new HttpCallBack() {
                        @Override
                        public void onSuccess(String t) {
                            ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                            if ("100".equals(resultBean.getCode())) {
                                // The data field is parsed as a UserConfig and stored through
                                // Constants.setUser before RongInit fetches its token and info.
                                // The home screen then opens with flag true.
                                UserConfig userConfig = JSON.parseObject(resultBean.getData(), UserConfig.class);
                                Constants.setUser(userConfig, PasswordActivity.this);
                                RongInit rongInit = new RongInit(PasswordActivity.this, null, null, null);
                                rongInit.getToken();
                                rongInit.getInfo();
                                Intent intent = new Intent(PasswordActivity.this, HomePagerActivity.class);
                                intent.putExtra("flag", true);
                                startActivity(intent);
                                finish();

                            } else {
                                Toasts.makeText(PasswordActivity.this, resultBean.getMsg());
                            }

                            progressDialog.dismiss();
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            super.onFailure(errorNo, strMsg);
                            Toasts.makeText(PasswordActivity.this, getResources().getString(R.string.net_failed));
                            progressDialog.dismiss();
                        }
                    });
        }
    }

    private void loadIcon(final String pwd) {
        // The download and file write run off the UI thread. The image reaches numcommit only
        // through the file at pictureName.
        final String imageUrl = mapVule.get("icon").toString();
        new Thread(new Runnable() {
            Bitmap userIcon;


            @Override
            public void run() {
                try {
                    URL picUrl = new URL(imageUrl);


                    InputStream in = picUrl.openStream();
                    try {
                        userIcon = BitmapFactory.decodeStream(in);
                    } finally {
                        in.close();
                    }
                    // 保存图片
                    FileOutputStream fileOutputStream = null;
                    try {
                        fileOutputStream = new FileOutputStream(pictureName);
                        // Saved as JPEG at quality 100, overwriting any earlier file at that path.
                        userIcon.compress(Bitmap.CompressFormat.JPEG,
                                100, fileOutputStream);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            fileOutputStream.flush();
                            fileOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // numcommit is posted back to the UI thread because it shows the progress dialog
                // and starts activities.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        numcommit(pwd);
                    }
                });
            }
        }).start();
    }

    /**
     * Asks the server whether phone already has an account. bean is replaced from the response
     * data before the code is checked. "100" marks an existing account (isFirst false) and, when
     * the type is 2, shows dialog with the server's description. "102" marks a new account
     * (isFirst true), and "101" shows the message.
     */
    private void thirdLoginCheckStatue(final String phone, final String paw) {
        if (mapVule != null) {
            progressDialog.show();
            HttpAPI.thirdLoginCheckPhone(phone, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    if (t != null) {
                        ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                        Thirdlogin thirdlogin = JSON.parseObject(resultBean.getData(), Thirdlogin.class);
                        bean = thirdlogin;
                        if ("100".equals(resultBean.getCode())) {
                            isFirst = false;
                            if (thirdlogin.getType() == 2) {
                                dialog(thirdlogin.getDesc(), phone, paw);
                            }
                        } else if ("102".equals(resultBean.getCode())) {
                            isFirst = true;
                        } else if ("101".equals(resultBean.getCode())) {
                            Toasts.makeText(PasswordActivity.this, resultBean.getMsg());
                        }
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    Toasts.makeText(PasswordActivity.this, getResources().getString(R.string.net_failed));
                    progressDialog.dismiss();
                }
            });
        }


    }

    /**
     * Confirm sets isFirst to false and closes; cancel only closes and leaves isFirst as it was.
     */
    private void dialog(String msg, String phone, String paw) {
        UIUtils.createOutsideConfirmDialog(this, "系统提示", msg,
                "确定",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface paramDialogInterface,
                                        int paramInt) {
                        isFirst = false;
                        paramDialogInterface.dismiss();

                    }
                }, "取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface paramDialogInterface,
                                        int paramInt) {
                        paramDialogInterface.dismiss();
                    }
                }, false);
    }

    // 已经注册过的账号，绑定第三方账号
    private void registByThirdSimpleSave(Thirdlogin thirdlogin) {
        if (Utility.isNetworkAvailable(this)) {
            progressDialog.show();
            // The existing account's user id, username and password are sent as stored in the
            // Thirdlogin record, with no Des3 step. The same five profile keys and MSG_TAY go with
            // them.
            HttpAPI.registByThirdSimpleSave(thirdlogin.getUserid(), thirdlogin.getUsername(), thirdlogin.getPassword(),
                    mapVule.get("userId").toString(), mapVule.get("icon").toString(),
                    mapVule.get("username").toString(), mapVule.get("nickname").toString(),
                    mapVule.get("gender").toString(), MSG_TAY, new HttpCallBack() {
                        @Override
                        public void onSuccess(String t) {
                            if (t != null) {
                                ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                                if ("100".equals(resultBean.getCode())) {
                                    UserConfig userConfig = JSON.parseObject(resultBean.getData(), UserConfig.class);
                                    Constants.setUser(userConfig, PasswordActivity.this);
                                    RongInit rongInit = new RongInit(PasswordActivity.this, null, null, null);
                                    rongInit.getToken();
                                    rongInit.getInfo();
                                    // Unlike full registration, success stores the user and only
                                    // closes this screen rather than opening the home screen.
                                    finish();

                                } else {
                                    Toasts.makeText(PasswordActivity.this, resultBean.getMsg());
                                }
                            }
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            super.onFailure(errorNo, strMsg);
                            Toasts.makeText(PasswordActivity.this, getResources().getString(R.string.net_failed));
                            progressDialog.dismiss();
                        }
                    });
        }
    }


}
