/*
 * Common base for the app's screens. On create it hides the title bar, prepares a loading dialog
 * and an image loader, adds the activity to the app-wide list and listens for the app's message
 * broadcast, and onDestroy undoes each of these. It reports resume, pause and touches to the
 * analytics and bug-report libraries. It also offers jump helpers that all end in one launcher
 * method.
 */
package com.zenbeno.planet.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;

import com.bugtags.library.Bugtags;
import com.zenbeno.planet.ui.MsgReceiver;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.LKApp;
import com.zenbeno.planet.util.SharedPreferenceUtil;
import com.zenbeno.planet.util.StatusBarUtil;
import com.zenbeno.planet.wigdet.loading.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import net.tsz.afinal.FinalBitmap;

public class BaseActivity extends RootActivity implements
        View.OnClickListener {
    protected LoadingDialog progressDialog;

    protected FinalBitmap finalBitmap;

    protected MsgReceiver msgReceiver;

    protected String tag = getClass().getSimpleName();

    protected int count = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before any content view is set, so this call comes
        // before super.onCreate and before the subclass's setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        progressDialog = new LoadingDialog(this);
        progressDialog.setMessage("请稍后...");

        finalBitmap = FinalBitmap.create(this);

        LKApp.getInstance().getActivityList().add(this);

        // 消息接收广播
        msgReceiver = new MsgReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.zenbeno.planet.ui.MsgReceiver");
        // The receiver registered here is unregistered in onDestroy; each activity instance holds
        // its own receiver.
        registerReceiver(msgReceiver, intentFilter);
        StatusBarUtil.transparencyBar(this);
    }


    @Override
    protected void onStart() {
        // count goes up in onStart and down in onStop, so it is 1 while the activity is started
        // and 0 otherwise.
        count++;
        super.onStart();
    }


    /**
     * 跳转界面，参数为null
     *
     * @param cls
     */
    public void jump(Class<?> cls) {
        jump(cls, "", false);
    }

    /**
     * 跳转界面，参数为Bundle
     *
     * @param cls
     * @param bundle
     */
    public void jump(Class<?> cls, final Bundle bundle) {
        jump(cls, bundle, false);
    }

    /**
     * 跳转界面，参数为Bundle
     *
     * @param cls
     * @param bundle
     * @param isFinish
     */
    public void jump(Class<?> cls, final Bundle bundle, boolean isFinish) {
        // Every jump overload ends here. CLEAR_TOP brings an existing instance of cls in the task
        // forward and finishes the activities above it, and isFinish also closes this screen.
        Intent i = new Intent(this, cls);
        if (bundle != null)
            i.putExtras(bundle);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        if (isFinish) {
            finish();
        }
    }

    /**
     * 跳转界面，参数为String
     *
     * @param cls
     * @param key
     */
    public void jump(Class<?> cls, final String key) {
        jump(cls, key, false);
    }

    /**
     * 跳转界面，参数为String
     *
     * @param cls
     * @param key
     * @param isFinish
     */
    public void jump(Class<?> cls, final String key, boolean isFinish) {
        Bundle myBundle = null;
        // A null or empty key sends no extras; otherwise the key travels under 'objkey'. For
        // example, jump(X, "", true) starts X with no extras and finishes this activity.
        if (key != null && !key.equals("")) {
            myBundle = new Bundle();
            myBundle.putString("objkey", key);
        }
        jump(cls, myBundle, isFinish);
    }

    /**
     * 跳转界面，参数为null，是否结束原Activity
     *
     * @param cls
     */
    public void jump(Class<?> cls, boolean isFinish) {
        jump(cls, "", isFinish);
    }

    public void startTheActivity(Intent intent) {
    }

    @Override
    protected void onResume() {
        // Reloads the user id from shared preferences on each resume, defaulting to an empty
        // string, so a change made by another screen is seen here.
        Constants.userId = (String) SharedPreferenceUtil.getParam(BaseActivity.this, "userid", "");
        super.onResume();
        MobclickAgent.onResume(this);
        Bugtags.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        Bugtags.onPause(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Bugtags.onDispatchTouchEvent(this, ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        LKApp.getInstance().getActivityList().remove(this);

        finalBitmap.onDestroy();

        progressDialog.dismiss();
        // Clears the injected view fields through the activity's injector reset.
        ButterKnife.reset(this);
        // 取消广播注册
        unregisterReceiver(msgReceiver);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onStop() {
        count--;
        super.onStop();
    }
}
