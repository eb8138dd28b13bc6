/*
 * Shows a tag cloud of star entries fetched page by page from the server, driven by a shake of the
 * device, a gender filter, a school picker, a camera screen and a matching request. stardata is
 * the single loader: it sets the loading flag, asks HttpAPI.star3d for the current page, sex and
 * school, and on success swaps in a new ViewTagsAdapter. Shakes, the gender button and the
 * school-picker result each change page, sex or school first and then call it. Isface runs once at
 * start to set typeFlag, which later steers the push and camera paths. The accelerometer listener
 * follows the resume, pause, stop and hidden state.
 */
package com.zenbeno.planet.ui.fragment.home3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.DrawableRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenbeno.planet.R;
import com.zenbeno.planet.camera.activity.CameraActivity;
import com.zenbeno.planet.camera.activity.FaceBean;
import com.zenbeno.planet.camera.activity.Star3dBean;
import com.zenbeno.planet.camera.activity.ViewTagsAdapter;
import com.zenbeno.planet.camera.view.TagCloudView;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.ui.activity.MatchingActivity;
import com.zenbeno.planet.ui.activity.login.FaceUpActivity;
import com.zenbeno.planet.ui.activity.mine.ChooseSchoolActivity;
import com.zenbeno.planet.ui.fragment.MyFragment;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.GsonUtils;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.LogUtils;
import com.zenbeno.planet.util.SharedPreferenceUtil;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

public class HomeTripFragment extends MyFragment implements SensorEventListener {
    @InjectView(R.id.tag_cloud)
    TagCloudView tagCloud;
    @InjectView(R.id.star)
    RadioButton star;
    @InjectView(R.id.push)
    RadioButton push;
    @InjectView(R.id.img_school)
    TextView imgSchool;
    @InjectView(R.id.face_right)
    RadioButton faceRight;
    @InjectView(R.id.shake)
    TextView shake;

    /**
     * Rebuilt from each non-empty page and set on tagCloud, so a new page replaces what is shown
     * rather than extending it.
     */
    private ViewTagsAdapter viewTagsAdapter;
    private List<Star3dBean.DataBean> star3dBeans;
    /**
     * Empty list behind the first adapter, so the cloud has an adapter before any data arrives.
     */
    private List<Star3dBean.DataBean> stars = new ArrayList<>();
    /**
     * 1-based page of the star request. Filter changes reset it to 1, shakes raise it, and a
     * failed request lowers it again.
     */
    private int page = 1;
    /**
     * True while a star request is out. One shake gives several readings over the bar, and only
     * the first turns the page.
     */
    private boolean loading = false;
    /**
     * Gender filter sent with each request. face_right cycles it 2, 0, 1, 2; 2 is the start value
     * and the one the school picker resets to.
     */
    private int sex=2;
    private String school="";
    /**
     * Set by Isface: true only when the server returned a non-empty list for the user. It stays
     * false if that call fails.
     */
    private boolean typeFlag=false;

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.trip_fragment, null);
        // Injection must come before the uses of shake and tagCloud below, which are null until
        // then.
        ButterKnife.inject(this, view);

        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);

        // A shake sets isstop, so from then on the shake hint starts hidden on later inflations.
        boolean  isstop= (boolean) SharedPreferenceUtil.getParam(getActivity(),"isstop",false);

        if (isstop){
            shake.setVisibility(View.GONE);
        }else{
            shake.setVisibility(View.VISIBLE);

        }

        mSensorManager.registerListener(this, mSensorManager.
                        getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
        /**
         * 构建Adapter对象
         */
        viewTagsAdapter = new ViewTagsAdapter(getActivity(), stars);

        /**
         * 设置Adapter对象
         */
        tagCloud.setAdapter(viewTagsAdapter);

        return view;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Both calls are asynchronous and the star load does not wait for Isface. typeFlag can
        // still be false if a button is pressed before its reply arrives.
        Isface(Constants.userId,0);
        stardata(sex,school);
    }

    /**
     * The request and its callback use the sex and school arguments, not the fields.
     */
    private void stardata(int sex, String  school) {
        if (Utility.isNetworkAvailable(getActivity())) {

            // Cleared in both callbacks. While it is set, onSensorChanged ignores shakes, so a
            // shake cannot start a second request before this one ends.
            loading = true;
            HttpAPI.star3d(page, sex,school, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    loading = false;
                    ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                    star3dBeans = JSON.parseArray(resultBean.getData(), Star3dBean.DataBean.class);
                    if (star3dBeans!=null&&star3dBeans.size()>0){
                     // The school label is refreshed only for a first page of at least 25 entries
                     // with sex 2. For example, a first page of 30 entries shows the school's
                     // name, while one of 10 keeps the old label but is still displayed by the
                     // next branch.
                     if (page==1&&star3dBeans.size()>=25&&sex==2){

                         // An empty school means none was picked, so a fixed placeholder label is
                         // shown instead of a name.
                         if (school.equals("")){
                             imgSchool.setText("切换院校");

                         }else {

                             imgSchool.setText(school);

                         }
                         viewTagsAdapter = new ViewTagsAdapter(getActivity(), star3dBeans);

                         tagCloud.setAdapter(viewTagsAdapter);

                     }else if (star3dBeans.size()>0){
                         viewTagsAdapter = new ViewTagsAdapter(getActivity(), star3dBeans);
                         tagCloud.setAdapter(viewTagsAdapter);
                     }else {
                         Toasts.makeText(getActivity(), "该院校暂未达到开放条件,敬请期待");
                     }


                    }else {
                        // A null or empty page leaves the current cloud in place and only shows a
                        // toast.
                        Toasts.makeText(getActivity(), "该院校暂未达到开放条件,敬请期待");
                    }

                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    loading = false;
                    // Undoes the shake's increment so the next shake asks for the same page again:
                    // a failed page 3 leaves page at 2, and the next shake requests 3. Page 1 is
                    // never lowered.
                    if (page > 1) {
                        page = page - 1;
                    }
                    Toasts.makeText(getActivity(), strMsg);
                }
            });
        } else {
            Toasts.makeText(getActivity(), getString(R.string.net_failed));
        }
    }

    @Override
    public void onResume() {
        // Registers only while the tag cloud is visible; onPause holds the matching unregister.
        if (tagCloud.getVisibility()==View.VISIBLE){
            mSensorManager.registerListener(this,mSensorManager.
                            getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL);
            //注册服务
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        mSensorManager.unregisterListener(this);
        //解除传感器
        super.onPause();
    }


    @Override
    public void onStop() {
        //解除传感器
        mSensorManager.unregisterListener(this);
        super.onStop();
    }
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
    @Override
    public void onSensorChanged(SensorEvent event) {
        int sensorType = event.sensor.getType();
        //values[0]:X轴，values[1]：Y轴，values[2]：Z轴
        float[] values = event.values;
        // Only accelerometer events count. Values are in m/s², and a reading above 18 on any one
        // axis is taken as a shake; for example (2, 19.5, 9.8) triggers on Y.
        if (sensorType == Sensor.TYPE_ACCELEROMETER) {
            // a shake loads the next page of stars, once the last page asked for has come
            if (!loading && (Math.abs(values[0]) > 18 || Math.abs(values[1]) > 18 || Math.abs(values[2]) > 18)) {
                // The page advances before the request so stardata fetches the next one.
                page = page + 1;
                stardata(sex,school);
                vibrator.vibrate(300);
                shake.setVisibility(View.GONE);
                // Persisting isstop keeps the shake hint hidden the next time initView runs.
                SharedPreferenceUtil.setParam(getActivity(),"isstop",true);
            }
        }
    }

    /**
     * Sends the comma-separated matchid preference as a JSON array, so "a,b" becomes ["a","b"];
     * with no stored ids it sends only the current user id. Both callbacks re-enable push, which
     * onViewClicked disabled before calling here.
     */
    private void match(int type,int num) {
        String matchid = (String) SharedPreferenceUtil.getParam(getActivity(), "matchid", "");

        List<String> list = new ArrayList<String>();
        if (!matchid.equals("")) {
            String[] temp = matchid.split(",");
            for (int i = 0; i < temp.length; i++) {
                list.add(temp[i]);
            }
        }
        if (list==null||list.size()==0){
            list.add(Constants.userId);
        }
        String s = GsonUtils.toJson(list);
        HttpAPI.upmatch(s, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                // The server's data field is passed on as MatchingActivity's userid extra.
                Intent intent = new Intent(getActivity(), MatchingActivity.class);
                intent.putExtra("userid", resultBean.getData());
                startActivity(intent);
                push.setClickable(true);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                Toasts.makeText(getActivity(), strMsg);
                push.setClickable(true);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected view fields once the view is gone.
        ButterKnife.reset(this);

    }

    private SensorManager mSensorManager;
    private Vibrator vibrator;

    private String getResourcesUri(@DrawableRes int id) {
        Resources resources = getResources();
        return "android.resource" + "://" +
                resources.getResourcePackageName(id) + "/" +
                resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 71 is the request code the img_school click passes, so only the school picker's result
        // is handled.
        if (requestCode==71){
            if (resultCode == Activity.RESULT_OK) {
                school = data.getStringExtra("school");
                // The picker's sentinel choice clears the school filter to the empty string. In
                // both branches sex returns to 2 and page to 1 before the reload.
                if (school.equals("全部")) {
                        school = "";
                        sex=2;
                        page = 1;
                        stardata(2, "");

                } else {
                    sex=2;
                    page = 1;
                    stardata(2, school);
                }
            }
        }

    }

    @OnClick({R.id.star, R.id.push, R.id.img_school,R.id.face_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.star:

                Intent intent=new Intent(getActivity(), CameraActivity.class);
                intent.putExtra("type",typeFlag);
                startActivity(intent);
                break;
            case R.id.push:
                // push stays disabled until a match callback or the face-up branch re-enables it,
                // which blocks repeat match requests.
                push.setClickable(false);
                int   matchcount= (int) SharedPreferenceUtil.getParam(getActivity(),
                        "matchCount", 0);

                // With 10 or more stored matches and typeFlag false, the user goes to
                // FaceUpActivity instead. Below 10, or with typeFlag true, match runs on a new
                // thread; for example, matchCount 12 with typeFlag false opens FaceUpActivity.
                if (matchcount>=10){
                    if (typeFlag){

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                match(0,0);

                            }
                        }).start();

                    }

                    else {

                        startActivity(new Intent(getActivity(), FaceUpActivity.class));
                        push.setClickable(true);
                    }

                }else {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            match(0,0);

                        }
                    }).start();
                }


                break;
            case R.id.img_school:
                Intent intentchoose = new Intent();
                intentchoose.setClass(getActivity(), ChooseSchoolActivity.class);
                intentchoose.putExtra("personmsg", 1);
                startActivityForResult(intentchoose, 71);
                break;
            case R.id.face_right:
                Drawable drawable;
                // Any gender change restarts paging at page 1.
                page = 1;

                // sex steps 2 → 0 → 1 → 2. Each step updates the button's label and top icon and
                // reloads with the new value.
                if (sex==2){
                    drawable = getActivity().getResources().getDrawable(R.mipmap.svg_icon_zkgirl);
                    faceRight.setText("只看女生");

                    // The relative compound-drawable setter needs API 17, so older devices get
                    // only the label change.
                    if (Build.VERSION.SDK_INT >= 17) {
                        faceRight.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
                    }
                    sex=0;
                    stardata(sex,school);

                }else
                if (sex==0){
                    drawable = getActivity().getResources().getDrawable(R.mipmap.icon_zkns);
                    faceRight.setText("只看男生");
                    if (Build.VERSION.SDK_INT >= 17) {
                        faceRight.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
                    }
                    sex=1;
                    stardata(sex,school);

                }else {
                    drawable = getActivity().getResources().getDrawable(R.mipmap.icon_syxb);
                    faceRight.setText("全部性别");
                    if (Build.VERSION.SDK_INT >= 17) {
                        faceRight.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
                    }
                    sex=2;
                    stardata(sex,school);
                }

                break;

        }
    }

    /**
     * Sets typeFlag true only for a non-null, non-empty data list in the reply. A failure only
     * logs and leaves typeFlag as it was.
     */
    private void Isface(String userid,int type) {
        HttpAPI.isface(userid, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                FaceBean resultBean = JSON.parseObject(t.toString(), FaceBean.class);
                if (resultBean.getData()!=null){

                    List<String > data  =  resultBean.getData();
                    if (data!=null&&data.size()>0){
                        typeFlag=true;
                    }else{
                        typeFlag=false;
                    }
                }else {
                    typeFlag=false;
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                LogUtils.e("", errorNo, strMsg);
            }
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // While hidden the fragment stops listening, so shakes don't load pages behind another
        // screen; showing it again re-registers.
        if (hidden){
            mSensorManager.unregisterListener(this);
        }else {
            mSensorManager.registerListener(this, mSensorManager.
                            getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
    }
}
