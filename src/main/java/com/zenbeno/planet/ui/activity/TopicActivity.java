/*
 * Image editing screen for the Uri in the starting Intent, with five tool tabs (bubble, text,
 * sticker, filter, frame). Each tab is a fragment held in topic_layout and is switched by hiding
 * and showing, not by replacing. onCreate stores the Uri in Constants.IMG_PATH, triggers the
 * effect and media loads, and recovers fragments by tag after recreation. It then opens the bubble
 * tab, sizes the tool panel, and opens a filter chooser whose choice goes to switchFilterTo, which
 * applies it to imageTopic.
 */
package com.zenbeno.planet.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zenbeno.planet.R;
import com.zenbeno.planet.manager.FilterUtils;
import com.zenbeno.planet.topic_fragment.Bubblefragment;
import com.zenbeno.planet.topic_fragment.Filterfragment;
import com.zenbeno.planet.topic_fragment.Framefragment;
import com.zenbeno.planet.topic_fragment.Stickerfragment;
import com.zenbeno.planet.topic_fragment.Textfragment;
import com.zenbeno.planet.ui.medal.Filter_Effect_Info;
import com.zenbeno.planet.ui.view.BLBeautifyImageView;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.LogUtils;
import com.zenbeno.planet.util.MediaUtils;
import com.zenbeno.planet.util.StatusBarUtil;
import com.muzhi.camerasdk.library.filter.GPUImageFilter;
import com.muzhi.camerasdk.library.filter.util.ImageFilterTools;

import java.util.ArrayList;

/**
 * 话题页面
 */
public class TopicActivity extends BaseActivity {
    /**
     * These fields are filled by TopicActivity$$ViewInjector through ButterKnife.inject, so they
     * are null before that call in onCreate.
     */
    @InjectView(R.id.topic_layout)
    FrameLayout topicLayout;
    @InjectView(R.id.tab_bubble)
    RadioButton tabBubble;
    @InjectView(R.id.tab_text)
    RadioButton tabText;
    @InjectView(R.id.tab_sticker)
    RadioButton tabSticker;
    @InjectView(R.id.tab_filter)
    RadioButton tabFilter;
    @InjectView(R.id.tab_frame)
    RadioButton tabFrame;
    @InjectView(R.id.title_layout)
    LinearLayout titleLayout;
    @InjectView(R.id.top_view)
    View view;
    @InjectView(R.id.beautify_image)
    BLBeautifyImageView imageTopic;

    /**
     * The filter currently set on imageTopic, or null before the first choice.
     */
    private GPUImageFilter mFilter;
    /**
     * Rebuilt each time mFilter is replaced, so it always wraps the current filter.
     */
    private ImageFilterTools.FilterAdjuster mFilterAdjuster;

    /**
     * Fragments are created lazily on their first tab click and kept so that hideFragment can hide
     * them.
     */
    private Bubblefragment bubblefragment;
    private Textfragment textfragment;
    private Stickerfragment stickerfragment;
    private Filterfragment filterfragment;
    private Framefragment framefragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic);
        ButterKnife.inject(this);

        // Sizes the top spacer to the status bar height so the title bar sits below it.
        view.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(this);//填充高度


        Uri data =getIntent().getData();
        // Stored in a static field, where other code can read the image Uri without the Intent.
        Constants.IMG_PATH =data ;
        LogUtils.e("",data,data.getPath());

        FilterUtils.getEffectList();
        MediaUtils.getAllBucketByImage(this);
        MediaUtils.getMediaWithImageList(this, String.valueOf(Integer.MIN_VALUE), 1, 23);
        MediaUtils.getAllBucketByVideo(this);
        MediaUtils.getMediaWithVideoList(this, String.valueOf(Integer.MIN_VALUE), 1, 23);
        // After recreation the FragmentManager restores the fragments under their class-name tags.
        // Finding them again keeps the initFragment methods from adding second copies.
        if (savedInstanceState != null) {
            FragmentManager fm = getSupportFragmentManager();
            bubblefragment = (Bubblefragment) fm.findFragmentByTag(Bubblefragment.class.getName());
            textfragment = (Textfragment) fm.findFragmentByTag(Textfragment.class.getName());
            stickerfragment = (Stickerfragment) fm.findFragmentByTag(Stickerfragment.class.getName());
            filterfragment = (Filterfragment) fm.findFragmentByTag(Filterfragment.class.getName());
            framefragment = (Framefragment) fm.findFragmentByTag(Framefragment.class.getName());
        }
        // The bubble tab is the first one shown.
        initFragment1();
        // The panel takes the height left after a square of screen width and 91dp, but never less
        // than 183dp. For example, at 1920x1080 with 91dp as 273px and 183dp as 549px,
        // 1920-1080-273=567 is kept; at 1600 tall, the result of 247 is raised to 549.
        int height= CommonUtil.getScreenHeight(this)-CommonUtil.getScreenWidth(this)-CommonUtil.dip2px(this,91);
        if(height<CommonUtil.dip2px(this,183)){
            height=CommonUtil.dip2px(this,183);
        }
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,height);
        topicLayout.setLayoutParams(layoutParams);
        LogUtils.e("",height,CommonUtil.dip2px(this,183));
        // The chooser opens as soon as the screen is created, and each choice is passed to
        // switchFilterTo.
        ImageFilterTools.showDialog(this, new ImageFilterTools.OnGpuImageFilterChosenListener() {
            @Override
            public void onGpuImageFilterChosenListener(final GPUImageFilter filter) {
                switchFilterTo(FilterUtils.getEffectList(), filter);
            }
        });

    }
    /**
     * The filter is replaced only when none is set yet, or when the new filter's class differs
     * from the current one. A filter of the same class keeps the existing filter and adjuster.
     * The chosen filter itself is set on the image.
     */
    private  void  switchFilterTo(ArrayList<Filter_Effect_Info> listNames,GPUImageFilter filter){
        if (mFilter == null
                || (filter != null && !mFilter.getClass().equals(
                filter.getClass()))) {
            mFilter = filter;
            imageTopic.setFilter(mFilter);
            mFilterAdjuster = new ImageFilterTools.FilterAdjuster(mFilter);
        }
    }
    /**
     * complete_layout is bound here but has no case, so this switch does nothing for it.
     */
    @OnClick({R.id.complete_layout, R.id.tab_bubble,R.id.tab_text, R.id.tab_sticker, R.id.tab_filter, R.id.tab_frame})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_bubble:
                initFragment1();
                break;
            case R.id.tab_text:
                initFragment2();
                break;
            case R.id.tab_sticker:
                initFragment3();
                break;
            case R.id.tab_filter:
                initFragment4();
                break;
            case R.id.tab_frame:
                initFragment5();
                break;
        }
    }
    /**
     * Every initFragment method follows one pattern. It adds its fragment on first use under its
     * class-name tag, which is the key onCreate uses after recreation. It then hides all fragments
     * and shows its own in the same transaction.
     */
    private void initFragment1() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (bubblefragment == null){
            bubblefragment = new Bubblefragment();
            transaction.add(R.id.topic_layout, bubblefragment, Bubblefragment.class.getName());
        }
        // The fragment being opened is hidden here as well, but the later show in the same
        // transaction leaves it visible.
        hideFragment(transaction);
        transaction.show(bubblefragment);
        transaction.commit();
    }
    private void initFragment2() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (textfragment == null){
            textfragment = new Textfragment();
            transaction.add(R.id.topic_layout, textfragment, Textfragment.class.getName());
        }
        hideFragment(transaction);
        transaction.show(textfragment);
        transaction.commit();
    }
    private void initFragment3() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (stickerfragment == null){
            stickerfragment = new Stickerfragment();
            transaction.add(R.id.topic_layout, stickerfragment, Stickerfragment.class.getName());
        }
        hideFragment(transaction);
        transaction.show(stickerfragment);
        transaction.commit();
    }
    private void initFragment4() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (filterfragment == null){
            filterfragment = new Filterfragment();
            transaction.add(R.id.topic_layout, filterfragment, Filterfragment.class.getName());
        }
        hideFragment(transaction);
        transaction.show(filterfragment);
        transaction.commit();
    }
    private void initFragment5() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (framefragment == null){
            framefragment = new Framefragment();
            transaction.add(R.id.topic_layout, framefragment, Framefragment.class.getName());
        }
        hideFragment(transaction);
        transaction.show(framefragment);
        transaction.commit();
    }

    /**
     * Queues a hide for every fragment created so far; fragments not yet created are skipped.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (bubblefragment != null)
            transaction.hide(bubblefragment);
        if (textfragment != null)
            transaction.hide(textfragment);
        if (stickerfragment != null)
            transaction.hide(stickerfragment);
        if (filterfragment != null)
            transaction.hide(filterfragment);
        if (framefragment != null)
            transaction.hide(framefragment);
    }
}
