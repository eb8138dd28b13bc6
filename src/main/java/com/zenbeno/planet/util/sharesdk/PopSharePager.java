/*
 * Shows a popup sheet of share targets (WeChat chat, WeChat Moments, Sina Weibo, QQ and QZone) and
 * sends either a local image file or a web link through ShareSDK. The constructor chosen fixes the
 * mode: isOnlyFile stays true unless the four-argument constructor clears it. Only that
 * constructor supplies the ShareModel whose URL the link mode reads. A tap goes to onClick, which
 * runs one per-platform routine; that routine shows the loading dialog, builds the platform's
 * ShareParams, attaches a listener and calls share. Every listener outcome closes the loading
 * dialog and the popup and shows a toast.
 */
package com.zenbeno.planet.util.sharesdk;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ShareModel;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.wigdet.loading.LoadingDialog;
import com.zenbeno.planet.wigdet.popupwindow.BasePopUpWindow;

import java.util.HashMap;

/**
 * Registers itself as the click listener of every target view, so one onClick handles each tap in
 * the sheet.
 */
public class PopSharePager extends BasePopUpWindow implements View.OnClickListener {

    private RelativeLayout share_weixin;
    private RelativeLayout share_weibo;
    private RelativeLayout share_qq;
    private RelativeLayout share_pengyouquan;
    private RelativeLayout share_qzone;
    private ImageView share_cancel;
    /**
     * Loading indicator shown before each share call and dismissed by every listener outcome; each
     * constructor creates it once per popup.
     */
    private LoadingDialog dialog;

    //分享的文件路径
    private String filePath;
    //是否是分享本地文件
    private boolean isOnlyFile = true;
    /**
     * Optional; only the three-argument constructor sets it. Only the WeChat Moments share
     * notifies it, on success or error but not on cancel.
     */
    private ShareCallBack shareCallBack;

    /**
     * Read only when isOnlyFile is false, and must then be non-null, since each link branch calls
     * getUrl on it.
     */
    private ShareModel shareModel;

    /**
     * Leaves filePath null and isOnlyFile true, so a share from this instance passes a null image
     * path.
     */
    public PopSharePager(Context context) {
        super(context);
        ShareSDK.initSDK(context);
        dialog=new LoadingDialog(context);
        dialog.setMessage("请稍等..");
    }
    /**
     * File mode for the image at filePath, with no callback.
     */
    public PopSharePager(Context context, String filePath) {
        super(context);
        ShareSDK.initSDK(context);
        this.filePath = filePath;
        dialog=new LoadingDialog(context);
        dialog.setMessage("请稍等..");
    }
    /**
     * File mode plus a callback that only the Moments share reports to.
     */
    public PopSharePager(Context context, String filePath, ShareCallBack shareCallBack) {
        super(context);
        ShareSDK.initSDK(context);
        this.filePath = filePath;
        this.shareCallBack = shareCallBack;
        dialog=new LoadingDialog(context);
        dialog.setMessage("请稍等..");
    }

    /**
     * The only constructor that can switch to link mode; filePath stays null, so passing true here
     * gives file mode with no path.
     */
    public PopSharePager(Context context, boolean isOnlyFile, ShareModel shareModel) {
        super(context);
        ShareSDK.initSDK(context);
        this.isOnlyFile = isOnlyFile;
        this.shareModel = shareModel;
        dialog=new LoadingDialog(context);
        dialog.setMessage("请稍等..");
    }


    @Override
    public int getLayout() {
        return R.layout.pop_layout_share_pager;
    }

    /**
     * Each id is looked up in the inflated layout and setOnClickListener is called on the result,
     * so the layout must contain all six views.
     */
    @Override
    public void initView(View view) {

        share_weixin=(RelativeLayout)view.findViewById(R.id.share_weixin);
        share_weibo=(RelativeLayout)view.findViewById(R.id.share_weibo);
        share_qq=(RelativeLayout)view.findViewById(R.id.share_qq);
        share_pengyouquan=(RelativeLayout)view.findViewById(R.id.share_pengyouquan);
        share_qzone=(RelativeLayout)view.findViewById(R.id.share_qzone);
        share_cancel=(ImageView)view.findViewById(R.id.share_cancel);


        share_weixin.setOnClickListener(this);
        share_weibo.setOnClickListener(this);
        share_qq.setOnClickListener(this);
        share_pengyouquan.setOnClickListener(this);
        share_qzone.setOnClickListener(this);
        share_cancel.setOnClickListener(this);
    }

    /**
     * Width and height come straight from the inherited w and h fields.
     */
    @Override
    public int setW() {
        return w;
    }

    @Override
    public int setH() {
        return h;
    }

    /**
     * Dispatches by view id. QZone is built inline, while the other four targets have their own
     * public methods, which can also be called directly without a tap.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.share_cancel:
                dismiss();
                break;
            case R.id.share_pengyouquan:

                share_pengyouquan();

                break;
            case R.id.share_qq:

                share_qq();

                break;
            case R.id.share_qzone:

                // QZone gets the fixed title in both modes; in link mode the model URL is passed
                // as the image URL, not as a link.
                dialog.show();
                QZone.ShareParams qzsp=new QZone.ShareParams();
                if(isOnlyFile){
                    qzsp.setImagePath(filePath);
                }else {
                    qzsp.setImageUrl(shareModel.getUrl());
                }
                qzsp.title="虫洞星球";
                Platform qzpf= ShareSDK.getPlatform(QZone.NAME);
                // Set before share so that the outcome of this request reaches this listener;
                // unlike Moments, it notifies no callback.
                qzpf.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                        dialog.dismiss();
                        dismiss();
                        Toasts.makeText(context,"分享成功");
                    }

                    @Override
                    public void onError(Platform platform, int action, Throwable throwable) {
                        dialog.dismiss();
                        dismiss();
                        Toasts.makeText(context,"分享失败");
                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        dialog.dismiss();
                        dismiss();
                        Toasts.makeText(context,"取消分享");
                    }
                });
                qzpf.share(qzsp);


                break;
            case R.id.share_weibo:

                share_weibo();

                break;
            case R.id.share_weixin:

                share_weixin();

                break;
        }

    }


    //朋友圈
    public void share_pengyouquan(){
        // Moments sends a plain image when isOnlyFile is true. Otherwise it sends a webpage card
        // whose link and title link are the model URL, with a fixed remote image as thumbnail; the
        // title is set in both branches.
        dialog.show();
        WechatMoments.ShareParams pysp=new WechatMoments.ShareParams();
        pysp.setTitle("虫洞星球");
        if(isOnlyFile){
            pysp.setImagePath(filePath);
            pysp.shareType= Platform.SHARE_IMAGE;
        }else{
            //分享url
            pysp.setUrl(shareModel.getUrl());
            pysp.setTitleUrl(shareModel.getUrl());
            pysp.setTitle("虫洞星球");

            pysp.setImageUrl("http://203.0.113.10/app/pages/footmark/resource/common/images/world01.png");

            //分享类型为网页
            pysp.shareType=Platform.SHARE_WEBPAGE;
        }


        Platform pypf=ShareSDK.getPlatform(WechatMoments.NAME);
        pypf.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                // The callback is notified before the loading dialog and popup are closed.
                if(shareCallBack!=null){
                    shareCallBack.onShareSuccess();
                }
                dialog.dismiss();
                dismiss();
                Toasts.makeText(context,"分享成功");
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                if(shareCallBack!=null){
                    shareCallBack.onShareError();
                }
                dialog.dismiss();
                dismiss();
                Toasts.makeText(context,"分享失败");
            }

            // Cancel skips the callback, so a caller sees neither success nor error when the user
            // backs out.
            @Override
            public void onCancel(Platform platform, int action) {
                dialog.dismiss();
                dismiss();
                Toasts.makeText(context,"取消分享");
            }
        });
        pypf.share(pysp);
    }
    //微信
    public void share_weixin(){
        // WeChat chat uses the same parameters and branching as Moments but reports nothing to
        // shareCallBack.
        dialog.show();
        Wechat.ShareParams spwx=new Wechat.ShareParams();
        spwx.setTitle("虫洞星球");

        if(isOnlyFile){
            spwx.setImagePath(filePath);
            spwx.shareType=Platform.SHARE_IMAGE;
        }else{
            //分享url
            spwx.setUrl(shareModel.getUrl());
            spwx.setTitleUrl(shareModel.getUrl());
            spwx.setTitle("虫洞星球");

            spwx.setImageUrl("http://203.0.113.10/app/pages/footmark/resource/common/images/world01.png");

            //分享类型为网页
            spwx.shareType=Platform.SHARE_WEBPAGE;
        }
        Platform weixin=ShareSDK.getPlatform(Wechat.NAME);

        weixin.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                dialog.dismiss();
                dismiss();
                Toasts.makeText(context,"分享成功");
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                dialog.dismiss();
                dismiss();
                Toasts.makeText(context,"分享失败");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                dialog.dismiss();
                dismiss();
                Toasts.makeText(context,"取消分享");
            }
        });
        weixin.share(spwx);

    }
    //微博
    public void share_weibo(){
        dialog.show();
        SinaWeibo.ShareParams sp=new SinaWeibo.ShareParams();
        // Weibo sets a title only in file mode, and both modes carry the same hashtag text. Link
        // mode passes the model URL as the title link, with the fixed remote image.
        if(isOnlyFile){
            sp.setTitle("虫洞星球");
            sp.setText("#虫洞星球#");
            sp.setImagePath(filePath);
        }else{
            sp.setText("#虫洞星球#");
            sp.setTitleUrl(shareModel.getUrl());
            sp.setImageUrl("http://203.0.113.10/app/pages/footmark/resource/common/images/world01.png");
        }
        Platform weibo=ShareSDK.getPlatform(SinaWeibo.NAME);

        weibo.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                dialog.dismiss();
                dismiss();
                Toasts.makeText(context,"分享成功");
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                dialog.dismiss();
                dismiss();
                Toasts.makeText(context,"分享失败");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                dialog.dismiss();
                dismiss();
                Toasts.makeText(context,"取消分享");
            }
        });
        weibo.share(sp);
    }
    //QQ
    public void share_qq(){
        dialog.show();
        QQ.ShareParams qq=new QQ.ShareParams();

        // QQ sets no title or text. File mode passes only the image path; link mode passes the
        // title link and the fixed remote image.
        if(isOnlyFile){
            qq.setImagePath(filePath);
        }else{
            qq.setTitleUrl(shareModel.getUrl());
            qq.setImageUrl("http://203.0.113.10/app/pages/footmark/resource/common/images/world01.png");
        }
        Platform qqp= ShareSDK.getPlatform(QQ.NAME);
        qqp.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                dialog.dismiss();
                dismiss();
                Toasts.makeText(context,"分享成功");
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                dialog.dismiss();
                dismiss();
                Toasts.makeText(context,"分享失败");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                dialog.dismiss();
                dismiss();
                Toasts.makeText(context,"取消分享");
            }
        });
        qqp.share(qq);
    }


    /**
     * Implemented by callers of the three-argument constructor; only the WeChat Moments path
     * invokes it.
     */
    public interface ShareCallBack{

        void onShareSuccess();

        void onShareError();
    }

    @Override
    public void show() {
        // Acts as a toggle: when the popup is already visible, it is dismissed instead of shown
        // again.
        View mengCeng = null;
        if (!isShowing()) {
            mengCeng = new View(context);
            // The overlay is added to the Activity content on top of the existing views before the
            // popup is shown, so it covers the screen behind the sheet. The cast requires context
            // to be an Activity.
            mengCeng.setBackgroundColor(0xe31d1c1c);
            ((Activity) context).getWindow().addContentView(mengCeng, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Anchors to the decor view and centers the popup with zero offset.
            showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        } else {
            dismiss();
        }
        final View finalMengCeng = mengCeng;
        // Replaces the dismiss listener on every call. Each later dismiss, whether from cancel, a
        // share outcome or the toggle, runs the listener from the most recent show, which takes
        // the overlay captured by that call back out of its parent.
        setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                ((ViewGroup) finalMengCeng.getParent()).removeView(finalMengCeng);
            }
        });
    }
}
