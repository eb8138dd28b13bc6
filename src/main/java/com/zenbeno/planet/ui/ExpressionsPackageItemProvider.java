/*
 * Renders animated-emoji messages in the RongIM conversation list and handles taps on them.
 * newView inflates the item, stores the context and cached user, and tags the view with a
 * ViewHolder. bindView then sizes both image views to fit 140 dp, shows only the sender-side or
 * the receiver-side one, and loads the animated image through Fresco. Tapping either image opens
 * setDialogChoice, a full-screen preview with actions to save the file to storage, send the emoji
 * id to the server through adddata, or open the report screen. The context stored by newView is
 * shared by every later dialog, toast and broadcast.
 */
package com.zenbeno.planet.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.User;
import com.zenbeno.planet.service.CustomBroadCast;
import com.zenbeno.planet.service.MyEmoticon;
import com.zenbeno.planet.ui.activity.ReportAct;
import com.zenbeno.planet.ui.medal.ExpressionsPackageMessage;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.LogUtils;
import com.zenbeno.planet.util.Toasts;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.io.File;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

import org.kymjs.kjframe.http.HttpCallBack;

/**
 * 描述：融云动画表情
 */
@ProviderTag(messageContent = ExpressionsPackageMessage.class )
public class ExpressionsPackageItemProvider extends IContainerItemProvider.MessageProvider<ExpressionsPackageMessage> {
    /**
     * Set in newView and used by bindView, the dialog, toasts and broadcasts, so newView must run
     * before any of them; it holds the most recent context passed in.
     */
    private Context context;
    int my;
    String targetId;
    int you;
    class ViewHolder {
        SimpleDraweeView mysim,yousim;
    }

    @Override
    public Spannable getContentSummary(ExpressionsPackageMessage expressionsPackageMessage)
    {
        // Text shown as the conversation-list summary for this message type: "[animated emoji]".
        return new SpannableString("[动画表情]");
    }

    @Override
    public void onItemClick(View view, int i, ExpressionsPackageMessage expressionsPackageMessage, UIMessage uiMessage) {
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        this.context=context;
        View view = LayoutInflater.from(context).inflate(R.layout.collection_of_expressions_layout, null);
        // The ViewHolder caches both image views on the tag so bindView can reuse them without
        // repeated findViewById.
        ViewHolder holder = new ViewHolder();
        // Cached user info is loaded each time a view is created and kept in the user field.
        user = Constants.getCachedUserInfo(context);
        holder.mysim = (SimpleDraweeView)view.findViewById(R.id.my_emoji_item);
        holder.yousim = (SimpleDraweeView)view.findViewById(R.id.you_emoji_item);
        view.setTag(holder);
        return view;
    }
    private User user;
    @Override
    public void bindView(View v, int position, final ExpressionsPackageMessage expressionsPackageMessage, final UIMessage uiMessage) {
        ViewHolder holder=(ViewHolder)v.getTag();
        // Controller for mysim; yousim gets a separate controller built the same way below.
        DraweeController mDraweeController = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setUri(expressionsPackageMessage.getExpressUrl()).build();

        // msim belongs to yousim and ssim to mysim; both params objects are edited in place.
        ViewGroup.LayoutParams msim=holder.yousim.getLayoutParams();
        ViewGroup.LayoutParams ssim=holder.mysim.getLayoutParams();


        // Fits the emoji into a 140 dp box while keeping its proportions: the longer side gets 140
        // dp and the other side scales. E.g. width 200 and height 400 take this branch, giving a
        // height of 140 dp and a width of 140 * 200 / 400 = 70 dp; equal sides fall to the else
        // branch and give 140 by 140.
        if (expressionsPackageMessage.getExpressHeight()>expressionsPackageMessage.getExpressWidth()){
            msim.height = CommonUtil.dip2px(context,140f) ;
            ssim.height = CommonUtil.dip2px(context, 140f);
             msim.width = CommonUtil.dip2px(context,140f *
                     expressionsPackageMessage.getExpressWidth()/expressionsPackageMessage.getExpressHeight()) ;
            ssim.width = CommonUtil.dip2px(context, 140f *
                    expressionsPackageMessage.getExpressWidth()/expressionsPackageMessage.getExpressHeight());
        }else {
            msim.width = CommonUtil.dip2px(context,140f);
            ssim.width = CommonUtil.dip2px(context, 140f);
            msim.height = CommonUtil.dip2px(context,140f *
                    expressionsPackageMessage.getExpressHeight()/expressionsPackageMessage.getExpressWidth()) ;
            ssim.height = CommonUtil.dip2px(context, 140f *
                    expressionsPackageMessage.getExpressHeight()/expressionsPackageMessage.getExpressWidth());
        }

        // Only one of the two views is shown, chosen by whether the sender id equals
        // Constants.userId. The other is GONE, so it takes no space.
        if (uiMessage.getSenderUserId().equals(Constants.userId)){
            holder.mysim.setVisibility(View.VISIBLE);
            holder.yousim.setVisibility(View.GONE);
        }else {
            holder.mysim.setVisibility(View.GONE);
            holder.yousim.setVisibility(View.VISIBLE);
        }

        // Aspect ratio is width over height as a float, e.g. 200 / 400 = 0.5; the cast comes
        // before the division so the result is not truncated.
        holder.mysim.setAspectRatio((float) expressionsPackageMessage.getExpressWidth()/expressionsPackageMessage.getExpressHeight());
        holder.yousim.setAspectRatio((float)expressionsPackageMessage.getExpressWidth()/expressionsPackageMessage.getExpressHeight());
        holder.mysim.setController(mDraweeController);
        holder.yousim.setController(Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setUri(expressionsPackageMessage.getExpressUrl()).build());

        // Both images open the same dialog, passing the conversation's target id rather than the
        // sender id as userid.
        holder.mysim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDialogChoice(expressionsPackageMessage,uiMessage.getTargetId());
            }
        });
        holder.yousim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDialogChoice(expressionsPackageMessage,uiMessage.getTargetId());
            }
        });
    }

    @Override
    public void onItemLongClick(View view, int i, ExpressionsPackageMessage redPackageMessage, UIMessage uiMessage) {
        String[] items =
                new String[] { view.getContext().getResources().getString(R.string.rc_dialog_item_message_copy),
                        view.getContext().getResources()
                                .getString(R.string.rc_dialog_item_message_delete) };
    }

    /**
     * 更多选项
     */
    private void setDialogChoice(final ExpressionsPackageMessage expressionsPackageMessage, String userid) {
        // Builds and shows a full-screen dialog previewing the emoji, with save, add and report
        // actions; a tap on the image or on the content area dismisses it.
        final Dialog dialog = new Dialog(context, R.style.btg_progress_dialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.imgdiaog_layout, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        // A translucent status bar, zero decor padding and a MATCH_PARENT layout let the dialog
        // fill the whole screen.
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        final SimpleDraweeView img = (SimpleDraweeView) contentView.findViewById(R.id.img);
        final TextView report=(TextView)contentView.findViewById(R.id.report);
        final TextView addimg = (TextView) contentView.findViewById(R.id.add_img);
        final TextView down = (TextView) contentView.findViewById(R.id.load_down);
        ViewGroup.LayoutParams params = img.getLayoutParams();
            // The preview is a square 40 px narrower than the screen, e.g. 1080 - 40 = 1040 px per
            // side.
            params.width =CommonUtil.getScreenWidth(context)-40;
            params.height=CommonUtil.getScreenWidth(context)-40;
        img.setLayoutParams(params);
        // The add action is hidden when userid equals Constants.userId, so it appears only for
        // other conversation targets.
        if (userid.equals(Constants.userId)){
            addimg.setVisibility(View.GONE);
        }else {
            addimg.setVisibility(View.VISIBLE);
        }
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The file name is LKFile + "/lvka" + current millis + the URL's extension. The
                // extension is taken from the last dot only if that dot comes after the last
                // slash: ".../e/x.gif" gives ".gif", while ".../v1.2/x" gives an empty suffix,
                // because substring from length() returns "".
                final String sdPath = Constants.LKFile + "/lvka" + System.currentTimeMillis()
                        +expressionsPackageMessage.
                         getExpressUrl().
                        substring(expressionsPackageMessage.getExpressUrl().lastIndexOf(".")
                                > expressionsPackageMessage.getExpressUrl().lastIndexOf("/")
                                ? expressionsPackageMessage.getExpressUrl().lastIndexOf(".")
                                : expressionsPackageMessage.getExpressUrl().length());
                FinalHttp fh = new FinalHttp();
                fh.download(expressionsPackageMessage.getExpressUrl(),sdPath , new AjaxCallBack<File>() {

                    @Override
                    public void onLoading(long count, long current) {
                        if (count == current) {
                            Toasts.makeText(context, "保存成功");
                            context.sendBroadcast(new Intent(
                                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                                    .parse("file://" + sdPath)));
                        }
                        super.onLoading(count, current);
                    }

                    @Override
                    public void onFailure(Throwable t, int errorNo, String strMsg) {
                        // Any download failure shows a prompt to save again; the error details go
                        // only to the superclass.
                        Toasts.makeText(context, "保存失败，请重新保存");
                        super.onFailure(t, errorNo, strMsg);
                    }
                });

            }
        });
        addimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adddata(expressionsPackageMessage.getExpressId());
            }
        });

        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ReportAct with no extras attached.
                context.startActivity(new Intent(context, ReportAct.class));
            }
        });
        DraweeController mDraweeController = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setUri(expressionsPackageMessage.getExpressUrl()).build();

        img.setController(mDraweeController);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Sends the emoji id to HttpAPI.Saveexpress and reports the result by toast.
     */
    private void adddata(String id) {
        HttpAPI.Saveexpress(id, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                // A response message of "已添加过" (already added) shows only a toast; any other
                // message counts as success.
                if (resultBean.getMsg().equals("已添加过")) {
                    Toasts.makeText(context, "已添加过");
                } else {
                    Toasts.makeText(context, "添加成功");
                    // On success a broadcast carries key "FirstActivity" and value 0; its action
                    // is set to CUSTOM_BROAD_CAST_ACTION only while MyEmoticon.mIndicator is
                    // non-null.
                    Intent intent = new Intent();
                    intent.putExtra("key", "FirstActivity");
                    intent.putExtra("value",0);
                    if (MyEmoticon.mIndicator != null) {
                        intent.setAction(CustomBroadCast.CUSTOM_BROAD_CAST_ACTION);
                    }
                    context.sendBroadcast(intent);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Failures are only logged; the user gets no toast.
                LogUtils.e("", errorNo, strMsg);
            }
        });
    }

    /**
     * 保存图片到相册
     */
    private void geiImage(final String bean) {
        // Confirm dialog that downloads the image at URL bean to a timestamped .jpg under LKFile;
        // completion and failure are handled the same way as the save action in setDialogChoice.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("保存图片");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final String sdPath = Constants.LKFile + "/lvka" + System.currentTimeMillis() + ".jpg";
                FinalHttp fh = new FinalHttp();
                fh.download(bean,
                        sdPath
                        , new AjaxCallBack<File>() {

                    @Override
                    public void onLoading(long count, long current) {
                        if (count == current) {
                            Toasts.makeText(context, "保存成功");
                            context.sendBroadcast(new Intent(
                                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                                    .parse("file://" + sdPath)));

                        }

                        super.onLoading(count, current);
                    }

                    @Override
                    public void onFailure(Throwable t, int errorNo, String strMsg) {
                        Toasts.makeText(context, "保存失败，请重新保存");
                        super.onFailure(t, errorNo, strMsg);
                    }
                });
                // The dialog closes right away, and the download result arrives later through the
                // toasts.
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

}
