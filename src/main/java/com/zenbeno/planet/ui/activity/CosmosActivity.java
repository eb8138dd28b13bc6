/*
 * Shows up to five users around the cached user's own avatar, loading them page by page from
 * HttpAPI.lxyz. onCreate shows the cached head image, starts diffuseView and schedules the first
 * load through a handler. Each batch_img tap hides the slots, bumps the page and reschedules the
 * load. The static sRunnadle reaches the live instance through defaultActivity, which onCreate
 * sets and onDestroy clears. A successful response stops diffuseView and passes the list to
 * initHome, which fills the slots and links each avatar to PersonalInfoActivity.
 */
package com.zenbeno.planet.ui.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.User;
import com.zenbeno.planet.ui.activity.mine.PersonalInfoActivity;
import com.zenbeno.planet.ui.medal.AllBean;
import com.zenbeno.planet.ui.view.DiffuseView;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;

import java.lang.ref.WeakReference;
import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

public class CosmosActivity extends BaseActivity {

    @InjectView(R.id.my_cosmos)
    SimpleDraweeView myCosmos;
    @InjectView(R.id.cosmos_sim1)
    SimpleDraweeView cosmosSim1;
    @InjectView(R.id.lable_state1)
    TextView lableState1;
    @InjectView(R.id.cosmos_sim2)
    SimpleDraweeView cosmosSim2;
    @InjectView(R.id.lable_state2)
    TextView lableState2;
    @InjectView(R.id.cosmos_sim3)
    SimpleDraweeView cosmosSim3;
    @InjectView(R.id.lable_state3)
    TextView lableState3;
    @InjectView(R.id.cosmos_sim5)
    SimpleDraweeView cosmosSim5;
    @InjectView(R.id.lable_state5)
    TextView lableState5;
    @InjectView(R.id.cosmos_sim4)
    SimpleDraweeView cosmosSim4;
    @InjectView(R.id.lable_state4)
    TextView lableState4;
    @InjectView(R.id.imageView7)
    ImageView imageView7;
    @InjectView(R.id.batch_img)
    ImageView batchImg;
    @InjectView(R.id.diffuseView)
    DiffuseView diffuseView;
    @InjectView(R.id.relativeLayout1)
    RelativeLayout relativeLayout1;
    @InjectView(R.id.relativeLayout3)
    RelativeLayout relativeLayout3;
    @InjectView(R.id.relativeLayout2)
    RelativeLayout relativeLayout2;
    @InjectView(R.id.relativeLayout4)
    RelativeLayout relativeLayout4;
    @InjectView(R.id.relativeLayout5)
    RelativeLayout relativeLayout5;
    @InjectView(R.id.sex1)
    ImageView sex1;
    @InjectView(R.id.sex2)
    ImageView sex2;
    @InjectView(R.id.sex3)
    ImageView sex3;
    @InjectView(R.id.sex5)
    ImageView sex5;
    @InjectView(R.id.sex4)
    ImageView sex4;
    @InjectView(R.id.sim4)
    RelativeLayout sim4;
    /**
     * Filled by initHome with the five slot containers in slot order; it stays null until the
     * first successful load, which onViewClicked checks for.
     */
    RelativeLayout[] layouts;
    /**
     * 当前页面
     */
    private int page = 1;
    /**
     * True while a batch request is queued and has not run yet.
     */
    private boolean requestPending;
    /**
     * Static so the static sRunnadle can reach the current instance.
     */
    private static CosmosActivity defaultActivity = null;

    public static CosmosActivity getDefault() {
        return defaultActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cosmos);
        // Must follow setContentView, since injection looks the ids up in the layout just set.
        ButterKnife.inject(this);
        defaultActivity = this;
        User user = Constants.getCachedUserInfo(CosmosActivity.this);
        String headimgPath = user.getHeadimgPath();
        myCosmos.setImageURI(headimgPath);
        diffuseView.start();
        // The first load of page 1 is delayed 5000 ms and is not flagged in requestPending. A
        // batch tap before it runs therefore raises page to 2 and cancels this post.
        mhander.postDelayed(sRunnadle, 5000);
    }

    /**
     * Holds the activity only weakly, so messages queued on it do not keep the activity reachable.
     */
    private final StaticHander mhander = new StaticHander(this);
    private static final Runnable sRunnadle = new Runnable() {
        @Override
        public void run() {
            CosmosActivity.getDefault().data();
        }
    };

    private void data() {
        // Cleared before the network check, so after an offline attempt the next batch tap still
        // advances page.
        requestPending = false;
        if (Utility.isNetworkAvailable(this)) {
            HttpAPI.lxyz(page, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                    // Only code 100 is handled; any other code leaves diffuseView running and the
                    // slots unchanged.
                    if ("100".equals(resultBean.getCode())) {
                        List<AllBean> Alldata = JSON.parseArray(resultBean.getData(), AllBean.class);
                        diffuseView.stop();
                        diffuseView.setVisibility(View.INVISIBLE);
                        // A null list shows a toast instead; an empty one still reaches initHome,
                        // which hides every slot.
                        if (Alldata != null) {
                            initHome(Alldata);
                        } else
                            Toasts.makeText(CosmosActivity.this, "没有更多数据了");
                    }
                }
            });
        } else {
            Toasts.makeText(this, getResources().getString(R.string.net_failed).toString());
        }
    }


    private static class StaticHander extends Handler {
        private WeakReference<CosmosActivity> cosmosActivityWeakReference;

        public StaticHander(CosmosActivity activity) {
            cosmosActivityWeakReference = new WeakReference<CosmosActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CosmosActivity activity = cosmosActivityWeakReference.get();
        }
    }

    @OnClick({R.id.back_img, R.id.my_cosmos, R.id.cosmos_sim1, R.id.cosmos_sim2, R.id.cosmos_sim3, R.id.cosmos_sim5, R.id.cosmos_sim4, R.id.batch_img})
    public void onViewClicked(View view) {
        // Only back_img and batch_img act here. The avatar ids fall through the switch and do
        // nothing, and initHome later replaces the avatar listeners with its own.
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.batch_img:
                diffuseView.setVisibility(View.VISIBLE);
                // layouts is only set once the first result has been shown
                if (layouts != null) {
                    for (int i = 0; i < layouts.length; i++) {
                        layouts[i].setVisibility(View.INVISIBLE);
                    }
                }
                diffuseView.start();
                // page grows only on the first tap of a burst. Example: from page 1, two taps
                // within three seconds raise page to 2 once. The second tap restarts the 3000 ms
                // timer, so one request for page 2 runs three seconds after the last tap.
                if (!requestPending) page++;
                requestPending = true;
                mhander.removeCallbacks(sRunnadle);
                mhander.postDelayed(sRunnadle, 3000);
                break;
        }
    }

    private void initHome(final List<AllBean> homeModules) {
        SimpleDraweeView[] sim = {cosmosSim1, cosmosSim2, cosmosSim3, cosmosSim4, cosmosSim5};
        ImageView[] imglab = {sex1, sex2, sex3, sex4, sex5};
        layouts = new RelativeLayout[]{relativeLayout1, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5};
        TextView[] rel = {lableState1, lableState2, lableState3, lableState4, lableState5};
        // Walks all five slots: entries past the fifth are ignored and slots without an entry are
        // hidden. Example: a list of three shows slots 1 to 3 and hides 4 and 5.
        for (int i = 0; i < sim.length; i++) {
            if (i < homeModules.size()) {
                layouts[i].setVisibility(View.VISIBLE);
                sim[i].setVisibility(View.VISIBLE);
                rel[i].setVisibility(View.VISIBLE);
                imglab[i].setVisibility(View.VISIBLE);
                if (homeModules.get(i).getSex() == 0) {
                    // Requires each avatar's background to be a GradientDrawable. Sex 0 gets a 3
                    // px stroke in the grile color and the girl icon; any other value gets the
                    // blue_wman color.
                    GradientDrawable drawable = (GradientDrawable) sim[i].getBackground();
                    drawable.setStroke(3, getResources().getColor(R.color.grile));
                    imglab[i].setImageResource(R.drawable.icon_zkgirl);
                } else {
                    GradientDrawable drawable = (GradientDrawable) sim[i].getBackground();
                    drawable.setStroke(3, getResources().getColor(R.color.blue_wman));
                    imglab[i].setImageResource(R.drawable.icon_zkns);
                }
                sim[i].setImageURI("http://203.0.113.10:8899" + homeModules.get(i).getHeadimgPath());
                rel[i].setText(homeModules.get(i).getNickname());
                rel[i].getDrawingCache();
                final int finalI = i;
                // Replaces the debouncing listener set at injection. finalI and the list are
                // captured so a tap opens PersonalInfoActivity with that entry's userid.
                sim[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CosmosActivity.this, PersonalInfoActivity.class);
                        intent.putExtra("userid", homeModules.get(finalI).getUserid());
                        startActivity(intent);
                    }
                });
            } else {
                layouts[i].setVisibility(View.INVISIBLE);
                sim[i].setVisibility(View.INVISIBLE);
                rel[i].setVisibility(View.INVISIBLE);
                imglab[i].setVisibility(View.INVISIBLE);
            }
        }
        // With an empty list the loop has already hidden every slot, and this toast accounts for
        // the blank area.
        if (homeModules.size() == 0) {
            Toasts.makeText(this, "没有数据");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending sRunnadle so it cannot call data() after defaultActivity is cleared on
        // the next line.
        mhander.removeCallbacksAndMessages(null);
        defaultActivity = null;

    }

}
