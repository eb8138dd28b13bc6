/*
 * Shows a person's two face photos in one view that flips between them, along with their avatar
 * and name, and lets the user share or save a rendered card or start re-authentication. onCreate
 * reads the face paths and user details from the Intent extras and fills the header. It then
 * starts a Timer whose background task toggles the shared counter i between 1 and 2 every second
 * and posts a message to a Handler, which loads the matching face into mainImageview on the main
 * thread. Share clicks go through share, which renders a card into a bitmap once Glide has loaded
 * the face, and then through check, which picks the target. onDestroy cancels the timer.
 */
package com.zenbeno.planet.camera.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.AuthenticationActivity;
import com.zenbeno.planet.ui.activity.BaseActivity;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.ImageLoaderUtils;
import com.zenbeno.planet.util.StatusBarUtil;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.ViewFactory;
import com.zenbeno.planet.util.sharesdk.MyTextUtils;
import com.zenbeno.planet.util.sharesdk.PopSharePager;
import com.zenbeno.planet.wigdet.CricleXfexrmode;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class BannActivity extends BaseActivity {
    @InjectView(R.id.main_imageview) SimpleDraweeView mainImageview;
    @InjectView(R.id.title) TextView titleTv;
    @InjectView(R.id.text_right) TextView textRight;
    @InjectView(R.id.head_sim) SimpleDraweeView headSim;
    @InjectView(R.id.text_name) TextView textName;
    @InjectView(R.id.face_Id) TextView faceId;
    @InjectView(R.id.share_layout) LinearLayout shareLayout;

    /**
     * The Timer thread writes this counter and the main-thread handler reads it. Starting at 0 it
     * goes 1, 2, 1, 2…, and 0 means no image has been chosen yet.
     */
    private  int i = 0;
    Timer  timer = new Timer();
    private ArrayList<String> myface;
    /**
     * The handler and share read entries 0 and 1, so the list must hold at least two. Each entry
     * is either a server path containing "upload", a full http URL, or a local file path.
     */
    private ArrayList<String> facedata;
    private String username,userHeanPath;
    ArrayList<ImageView> imageViews = new ArrayList<>();
    /**
     * Created while the activity is built on the main thread, so handleMessage runs there and may
     * touch views. It switches on the field i, not on msg.what.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            Log.e("@@@",""+i);
            // Skips loading once the activity is finishing, so a tick still queued after finish
            // does not load into a closing screen.
            if(BannActivity.this != null && !BannActivity.this.isFinishing()) {
                switch (i){
                    case 1:
                        // Picks the URI in three ways. A path with "upload" and "http" is parsed
                        // as it stands. A path with "upload" but no "http" gets the server host
                        // prepended, so "/upload/a.jpg" becomes host + "/upload/a.jpg". Anything
                        // else, such as "/sdcard/f.jpg", becomes a file URI.
                        if (facedata.get(0).indexOf("upload") != -1) {
                            if (facedata.get(0).indexOf("http") != -1) {

                                ImageLoaderUtils.setFrescoImg(BannActivity.this, mainImageview, Uri.parse(facedata.get(0)), 220, 220);
                            } else {
                                ImageLoaderUtils.setFrescoImg(BannActivity.this, mainImageview, Uri.parse("http://203.0.113.10:8899" + facedata.get(0)), 220, 220);
                            }
                        } else {
                            ImageLoaderUtils.setFrescoImg(BannActivity.this, mainImageview, Uri.fromFile(new File(facedata.get(0))), 220, 220);
                        }
                        break;
                    case 2:
                        if (facedata.get(1) != null && facedata.get(1).indexOf("upload") != -1) {
                            if (facedata.get(1).indexOf("http") != -1) {

                                ImageLoaderUtils.setFrescoImg(BannActivity.this, mainImageview, Uri.parse(facedata.get(1)), 220, 220);
                            } else {
                                ImageLoaderUtils.setFrescoImg(BannActivity.this, mainImageview, Uri.parse("http://203.0.113.10:8899" + facedata.get(1)), 220, 220);
                            }
                        } else {
                            ImageLoaderUtils.setFrescoImg(BannActivity.this, mainImageview, Uri.fromFile(new File(facedata.get(1))), 220, 220);
                        }
                        break;
                }

            }
            super.handleMessage(msg);
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bann);
        ButterKnife.inject(BannActivity.this);
        StatusBarUtil.StatusBarLightMode(this,StatusBarUtil.StatusBarLightMode(this));
        // getExtras() is dereferenced directly, so the Intent must carry extras or this throws.
        facedata = getIntent().getExtras().getStringArrayList("facedata");
        myface = getIntent().getStringArrayListExtra("myface");
        boolean ista = getIntent().getBooleanExtra("ista",false);
        boolean preview = getIntent().getBooleanExtra("preview",false);
        username = getIntent().getStringExtra("username");
        userHeanPath = getIntent().getStringExtra("headpath");
        // When ista is true the re-authenticate text is hidden; otherwise it is shown with a fixed
        // label.
        if(ista){
            textRight.setVisibility(View.GONE);
        }else{
            textRight.setText("重新认证");
            textRight.setVisibility(View.VISIBLE);
        }
        // Preview mode hides the share buttons and sets a different title.
        if(preview) {
            titleTv.setText("预览");
            shareLayout.setVisibility(View.GONE);
        }else{
            titleTv.setText("Face ID");
            shareLayout.setVisibility(View.VISIBLE);
        }
        // A missing or empty name, or the current user's own nickname, is taken to mean the
        // current user, so the header uses the stored Constants values. share repeats the same
        // test.
        if(username == null || username.equals("") || username.equals(Constants.nickName)) {
            faceId.setText("我的Face ID");
            headSim.setImageURI(Constants.userHeanPath);
            textName.setText(Constants.nickName);
        }else{
            faceId.setText(username+"的Face ID");
            headSim.setImageURI(userHeanPath);
            textName.setText(username);
        }
        SimpleDraweeView simpleDraweeView = new SimpleDraweeView(this);
        SimpleDraweeView simpleDraweeView1 = new SimpleDraweeView(this);
        SimpleDraweeView simpleDraweeView2 = new SimpleDraweeView(this);
            if(facedata.get(0).indexOf("upload") != -1 || facedata.get(0).indexOf("http") != -1){
                simpleDraweeView.setImageURI("http://203.0.113.10:8899"+facedata.get(0));
            }else{
                simpleDraweeView.setImageURI(Uri.fromFile(new File(facedata.get(0))));
            }
        if((facedata.get(1) != null && facedata.get(1).indexOf("upload") != -1) || facedata.get(1).indexOf("http") != -1){
            simpleDraweeView.setImageURI("http://203.0.113.10:8899"+facedata.get(1));
        }else{
            simpleDraweeView.setImageURI(Uri.fromFile(new File(facedata.get(1))));
        }
        mainImageview.setVisibility(View.VISIBLE);
        // Alternates the main image between the two face photos every second
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Wraps 3 back to 1, so ticks give 1, 2, 1, 2. The first tick comes 600 ms after
                // onCreate and shows entry 0.
                i ++;
                if(i > 2){
                    i = 1;
                }
                // Views cannot be touched on the Timer thread, so the change goes through the
                // main-thread handler.
                Message mesasge = new Message();
                mesasge.what = i;
                handler.sendMessage(mesasge);
            }
        },600,1000);
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks. A message already queued is still delivered, and the isFinishing
        // check in handleMessage covers that case.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Maps each button to a share code for check: wx→1, wx_pyq→2, wb→3, qq→4, keep→5. right_layout
     * passes the same face list to AuthenticationActivity and closes this screen.
     */
    @OnClick({R.id.back_layout, R.id.wx, R.id.wb, R.id.wx_pyq,R.id.qq,R.id.keep,R.id.right_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.wx:
                share(1);
                break;
            case R.id.wx_pyq:
                share(2);
                break;
            case R.id.wb:
                share(3);
                break;
            case R.id.qq:
                share(4);
                break;
            case R.id.keep:
                share(5);
                break;
            case R.id.right_layout:
                Intent intent = new Intent(BannActivity.this, AuthenticationActivity.class);
                intent.putStringArrayListExtra("facedata",facedata);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Shows the progress dialog until the face image is ready. The card is inflated with no parent
     * so it can be rendered off-screen at the screen's size, and it gets the same avatar and name
     * choice as the header.
     */
    private void share(final int id) {
        progressDialog.show();
        final View inflate = View.inflate(this,R.layout.face_id_layout,null);
        SimpleDraweeView simImg = (SimpleDraweeView) inflate.findViewById(R.id.head_sim);
        TextView nameText = (TextView) inflate.findViewById(R.id.text_name);
        CricleXfexrmode face = (CricleXfexrmode) inflate.findViewById(R.id.circle_fexrm);
        if(username == null || username.equals("") || username.equals(Constants.nickName)) {
            simImg.setImageURI(Constants.userHeanPath);
            nameText.setText(Constants.nickName);
        }else{
            simImg.setImageURI(userHeanPath);
            nameText.setText(username);
        }
        // Here entry 0 is always prefixed with the server host. dontAnimate makes the loaded
        // drawable land on the view at once, before the card is rendered.
        Glide.with(this).load("http://203.0.113.10:8899"+facedata.get(0)).centerCrop().error(R.mipmap.rzbr_photo_tx).dontAnimate()
                .into(new GlideDrawableImageViewTarget(
                        face) {
                    @Override
                    public void onResourceReady(
                            GlideDrawable resource,
                            GlideAnimation<? super GlideDrawable> animation) {
                        // The super call puts the drawable on the face view first, so the rendered
                        // bitmap includes the face.
                        super.onResourceReady(resource,
                                animation);
                        progressDialog.dismiss();
                        // Renders the detached card at full screen width and height into a bitmap.
                        Bitmap bitmap = ViewFactory.ConvertViewtoBitmap(inflate, CommonUtil.getScreenWidth(BannActivity.this), CommonUtil.getScreenHeight(BannActivity.this));
                        // Code 5 saves the bitmap to the gallery and passes a null path. Every
                        // other code saves it with savePicNormal and passes the returned string on
                        // to be shared.
                        if(id == 5){
                            MyTextUtils.saveImageToGallery(BannActivity.this,bitmap);
                            check(id,null);
                        }else {
                            check(id, MyTextUtils.savePicNormal(bitmap));
                        }
                    }
                });

    }

    /**
     * Codes 1 to 4 call the matching PopSharePager method. Any other code, including 5, only shows
     * the save-success toast. The pager is constructed in every case, with a null path for code 5.
     */
    private void check(int id,String bitmap) {
        PopSharePager sharePager = new PopSharePager(BannActivity.this,bitmap);
        if(id == 1){
            sharePager.share_weixin();
        }else if(id == 2){
            sharePager.share_pengyouquan();

        }else if(id == 3){
            sharePager.share_weibo();
        }else if(id == 4){
            sharePager.share_qq();
        }else{
            com.zenbeno.planet.util.Toasts.makeText(BannActivity.this,BannActivity.this.getString(R.string.save_suc));
        }
    }


}
