/*
 * Shows up to five users for a location, filtered by sex, with a button that loads the next page
 * of results. onCreate reads the location id and name from the intent and posts sRunnadle after
 * 2000 ms; the runnable reaches the activity through the static defaultActivity and calls xxdate.
 * xxdate requests page currpage (six rows) through HttpAPI.home_xx. On success initHome fills the
 * five avatar slots; on failure or when offline, stopBatchLoading stops the spinner and restores
 * the slots. sex, currpage, batchPending, rotate and layouts are shared between the click handler,
 * the delayed runnable and the network callbacks, all on the main thread.
 */
package com.zenbeno.planet.ui.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.ui.activity.mine.PersonalInfoActivity;
import com.zenbeno.planet.ui.medal.StarXXBean;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;
import com.zenbeno.planet.wigdet.popupwindow.PopSelectImage;

import java.lang.ref.WeakReference;
import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

public class GalaxyActivity extends BaseActivity {


    @InjectView(R.id.left_img)
    ImageView leftImg;
    @InjectView(R.id.back_layout)
    LinearLayout backLayout;
    @InjectView(R.id.title_tv)
    TextView titleTv;
    @InjectView(R.id.tv_rights)
    TextView tvRight;
    @InjectView(R.id.ll_right)
    LinearLayout llRight;
    @InjectView(R.id.titl_rl)
    LinearLayout titlRl;
    private PopSelectImage selectImage;
    private Button inPlace;
    private Button onEver;
    private Button onLine;
    private Button onNearby;
    private Button onToday;
    @InjectView(R.id.man_bt)
    RadioButton manBt;
    @InjectView(R.id.wman_bt)
    RadioButton wmanBt;
    @InjectView(R.id.group_sax)
    RadioGroup groupSax;
    @InjectView(R.id.galaxy_img1)
    SimpleDraweeView galaxyImg1;
    @InjectView(R.id.foot_img1)
    TextView footImg1;
    @InjectView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @InjectView(R.id.galaxy_img2)
    SimpleDraweeView galaxyImg2;
    @InjectView(R.id.foot_img2)
    TextView footImg2;
    @InjectView(R.id.relativeLayout2)
    RelativeLayout relativeLayout2;
    @InjectView(R.id.galaxy_img3)
    SimpleDraweeView galaxyImg3;
    @InjectView(R.id.foot_img3)
    TextView footImg3;
    @InjectView(R.id.relativeLayout3)
    RelativeLayout relativeLayout3;
    @InjectView(R.id.galaxy_img4)
    SimpleDraweeView galaxyImg4;
    @InjectView(R.id.foot_img4)
    TextView footImg4;
    @InjectView(R.id.relativeLayout4)
    RelativeLayout relativeLayout4;
    @InjectView(R.id.galaxy_img5)
    SimpleDraweeView galaxyImg5;
    @InjectView(R.id.foot_img5)
    TextView footImg5;
    @InjectView(R.id.relativeLayout5)
    RelativeLayout relativeLayout5;
    @InjectView(R.id.group_img)
    RelativeLayout groupImg;
    @InjectView(R.id.batch)
    ImageView batch;
    @InjectView(R.id.pb_loading)
    ImageView pbLoading;
    /**
     * Starts at 2 and is sent as-is on the first request. man_bt sets it to 1 and wman_bt sets it
     * to 0.
     */
    private int sex = 2;
    private String addressid;
    private String address;
    /**
     * One-based page index. A batch click increments it before the delayed request, and the
     * offline path of xxdate rolls it back.
     */
    private int currpage=1;
    /**
     * True from a batch click until sRunnadle runs. While it is set, further batch clicks are
     * ignored.
     */
    private boolean batchPending;
    /**
     * Replaced with a new animation on each batch click. onSuccess cancels whichever instance is
     * current.
     */
    private RotateAnimation rotate;
    /**
     * Holds the most recently created instance so the static sRunnadle can reach it. onDestroy
     * clears it.
     */
    private static GalaxyActivity defaultActivity = null;

    public static GalaxyActivity getDefault() {
        return defaultActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_galaxy);
        ButterKnife.inject(this);
        defaultActivity = this;
        addressid = getIntent().getStringExtra("addressid");
        address = getIntent().getStringExtra("address");
        titleTv.setText(address);
        // Rotates from 0 to 360 degrees around the view's own centre (0.5 of its width and
        // height).
        rotate = new RotateAnimation(0,360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        // CycleInterpolator(1f) maps time through a sine wave, so the angle goes 0 → 360 → 0 →
        // -360 → 0 each 2000 ms cycle and the view swings back and forth. The batch path uses the
        // linear interpolator, which gives a steady spin.
        rotate.setInterpolator(new CycleInterpolator(1f));
        rotate.setDuration(2000);//设置动画持续周期
        // -1 is Animation.INFINITE, so the spin runs until it is cancelled or cleared.
        rotate.setRepeatCount(-1);//设置重复次数
        rotate.setFillAfter(true);//动画执行完后是否停留在执行完的状态
        rotate.setStartOffset(0);//执行前的等待时间
        pbLoading.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        pbLoading.setAnimation(rotate);

        // The first load uses the same delayed runnable as batch loads. batchPending is still
        // false, so the runnable's reset has no effect here.
        mhander.postDelayed(sRunnadle,2000);
    }

    /**
     * Static, so the runnable holds no reference to an activity; it looks one up at run time
     * through getDefault().
     */
    private final static Runnable sRunnadle=new Runnable() {
        @Override
        public void run() {
            GalaxyActivity activity = GalaxyActivity.getDefault();
            activity.xxdate();
            // Cleared only after xxdate returns, so xxdate's offline branch still sees true and
            // can undo the page increment from a batch click.
            activity.batchPending = false;

        }
    };
    private final StaticHander mhander=new StaticHander(this);
    /**
     * Static nested class with a WeakReference, so a queued message does not keep a destroyed
     * activity alive through an implicit outer reference.
     */
    private static class StaticHander extends Handler {
        private WeakReference<GalaxyActivity> cosmosActivityWeakReference;

        public StaticHander(GalaxyActivity activity) {

            this.cosmosActivityWeakReference = new WeakReference<GalaxyActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GalaxyActivity activity = cosmosActivityWeakReference.get();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null token removes every pending callback and message, including a queued sRunnadle,
        // so no request starts after destruction.
        mhander.removeCallbacksAndMessages(null);
        defaultActivity = null;
    }

    @OnClick({R.id.back_layout, R.id.man_bt,
            R.id.wman_bt, R.id.galaxy_img1, R.id.galaxy_img2,
            R.id.galaxy_img3, R.id.galaxy_img4,
            R.id.galaxy_img5, R.id.batch,R.id.tv_rights})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                this.finish();
                break;
            // Changes the filter and reloads immediately at the current currpage, with no delay
            // and without touching batchPending.
            case R.id.man_bt:
                sex = 1;
                xxdate();
                break;
            case R.id.wman_bt:
                sex = 0;
                xxdate();
                break;
            // Example: with currpage at 1, a tap hides the slots, shows the spinner, sets currpage
            // to 2 and requests page 2 after 2000 ms. A second tap inside those 2000 ms returns at
            // the batchPending check.
            case R.id.batch:
            {
                if (batchPending) {
                    break;
                }
                // layouts is only set once the first page has loaded
                if(layouts!=null){
                    for(int i=0;i<layouts.length;i++){
                        layouts[i].setVisibility(View.INVISIBLE);
                    }
                }
                pbLoading.setVisibility(View.VISIBLE);
                rotate = new RotateAnimation(0,360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                LinearInterpolator lin = new LinearInterpolator();
                rotate.setInterpolator(lin);
                rotate.setDuration(2000);//设置动画持续周期
                rotate.setRepeatCount(-1);//设置重复次数
                rotate.setFillAfter(true);//动画执行完后是否停留在执行完的状态
                rotate.setStartOffset(0);//执行前的等待时间
                pbLoading.setLayerType(View.LAYER_TYPE_HARDWARE,null);
                pbLoading.setAnimation(rotate);
                currpage++;
                batchPending = true;
                // Removing first keeps at most one sRunnadle queued, for example when the initial
                // post from onCreate has not run yet.
                mhander.removeCallbacks(sRunnadle);
                mhander.postDelayed(sRunnadle,2000);
                break;
            }
        }
    }

    /**
     * 星星信息接口
     */
    private void xxdate() {
        // When offline, a toast is shown, the spinner stops and a pending batch page is taken back.
        if (Utility.isNetworkAvailable(this)) {
            // Arguments are the user id, location id, sex filter, page number and page size 6.
            HttpAPI.home_xx(Constants.userId,addressid, sex,currpage, 6, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    rotate.cancel();
                    pbLoading.setVisibility(View.INVISIBLE);
                    // The body is parsed twice: once as ResultBean only to read the code, and
                    // again as StarXXBean when that code is "100".
                    if ("100".equals(JSON.parseObject(t, ResultBean.class).getCode())) {
                        StarXXBean dataBean = JSON.parseObject(t,StarXXBean.class);
                        List<StarXXBean.DataBean> datum = dataBean.getData();
                        // A null data list leaves the slots in whatever state they were in.
                        if(datum!=null){
                            initHome(datum);
                        }
                    }
                }
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    progressDialog.dismiss();
                    stopBatchLoading();
                }
            });
        } else {
            Toasts.makeText(this, getResources().getString(R.string.net_failed).toString());
            stopBatchLoading();
            // Example: a batch tap moved currpage from 2 to 3. Offline it goes back to 2, so the
            // next tap asks for page 3 again.
            if (batchPending) {
                currpage--;
                batchPending = false;
            }
        }
    }

    /**
     * Restores each container to the visibility of its avatar, which initHome last set, so only
     * slots that held users reappear. Before the first load layouts is null and only the spinner
     * is stopped.
     */
    private void stopBatchLoading() {
        pbLoading.clearAnimation();
        pbLoading.setVisibility(View.INVISIBLE);
        if (layouts != null) {
            View[] sim = {galaxyImg1, galaxyImg2, galaxyImg3, galaxyImg4, galaxyImg5};
            for (int i = 0; i < layouts.length; i++) {
                layouts[i].setVisibility(sim[i].getVisibility());
            }
        }
    }
    /**
     * Stays null until the first initHome call. Both the batch handler and stopBatchLoading check
     * it before use.
     */
    RelativeLayout[] layouts;
    private void initHome(List<StarXXBean.DataBean> homeModules) {
        // The three arrays are index-aligned: slot i uses sim[i], img[i] and layouts[i].
        final SimpleDraweeView[] sim = {galaxyImg1, galaxyImg2, galaxyImg3, galaxyImg4, galaxyImg5};//图片数组
        TextView[] img={footImg1,footImg2,footImg3,footImg4,footImg5};
        layouts=new RelativeLayout[]{relativeLayout,relativeLayout2,relativeLayout3,relativeLayout4,relativeLayout5};
        for (int i = 0; i < sim.length; i++) {
            // Slots below the list size are filled and the rest are hidden. For example, three
            // entries show slots 0 to 2 and hide 3 and 4. Entries past index 4, such as a sixth
            // row, are never shown.
            if(i<homeModules.size()){
                layouts[i].setVisibility(View.VISIBLE);
                sim[i].setVisibility(View.VISIBLE);
                img[i].setVisibility(View.VISIBLE);
                // Sex 0 gets the wman stroke colour and any other value gets man. The avatar
                // background must be a GradientDrawable, otherwise the cast throws.
                if(homeModules.get(i).getSex()==0){
                    GradientDrawable drawable = (GradientDrawable) sim[i].getBackground();
                    drawable.setStroke(3,getResources().getColor(R.color.wman));
                }else {
                    GradientDrawable drawable = (GradientDrawable) sim[i].getBackground();
                    drawable.setStroke(3,getResources().getColor(R.color.man));
                }
                // The avatar URL is a fixed server base joined directly to headimgPath, so the
                // path must begin with its own separator.
                sim[i].setImageURI("http://203.0.113.10:8899" + homeModules.get(i).getHeadimgPath());
                img[i].setText(homeModules.get(i).getNickname());
                // A final copy of i is captured so each listener opens the user for its own slot.
                // This replaces the onViewClicked listener that the injector set.
                final int finalI = i;
                sim[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(GalaxyActivity.this,PersonalInfoActivity.class);
                        intent.putExtra("userid",homeModules.get(finalI).getUserid());
                        startActivity(intent);

                    }
                });
                pbLoading.clearAnimation();
                pbLoading.setVisibility(View.INVISIBLE);
            }else {
                layouts[i].setVisibility(View.INVISIBLE);
                sim[i].setVisibility(View.INVISIBLE);
                img[i].setVisibility(View.INVISIBLE);
                pbLoading.clearAnimation();
                pbLoading.setVisibility(View.INVISIBLE);
            }
        }
        // An empty list leaves all five slots hidden and shows a toast.
        if(homeModules.size()==0){
            Toasts.makeText(this,"没有数据");
        }
    }
}
