/*
 * Renders a Rong IM match item for RedPackageMessage content: both users' names and avatars, a
 * label picked from each id, and the match rate on a round progress view. newView inflates the
 * row, loads the cached user and stores the views in a ViewHolder tag. bindView fills them, taking
 * the other user's name and avatar from the Rong user cache or, when that entry is incomplete,
 * from HttpAPI.getUserSimple, which then refreshes the cache. Clicks on the avatars open
 * PersonalInfoActivity and the detail button opens GeoJsonClusteringActivity, all through the
 * Context kept by newView.
 */
package com.zenbeno.planet.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.User;
import com.zenbeno.planet.entity.UserSimple;
import com.zenbeno.planet.ui.activity.GeoJsonClusteringActivity;
import com.zenbeno.planet.ui.activity.mine.PersonalInfoActivity;
import com.zenbeno.planet.ui.medal.RedPackageMessage;
import com.zenbeno.planet.ui.view.RoundProgress;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

/**
 * Registers this provider for RedPackageMessage, centred and with Rong's own portraits hidden; the
 * layout draws both avatars itself.
 */
@ProviderTag(
        messageContent = RedPackageMessage.class,
        centerInHorizontal = true, showPortrait = false)
public class RedPackageItemProvider extends IContainerItemProvider.MessageProvider<RedPackageMessage> {

    int my;
    int you;
    String targetId;
    TextView wego, countryName, cityName, starNum, galaxNum, Wormhole;
    LinearLayout myLayout;
    RelativeLayout head, shareimg;
    TextView myText, youText, myLabe, youLabe, nameMy, nameYou;
    SimpleDraweeView myImg, youImg, simMy, simYou;
    ScrollView weScroll;
    ImageView imgShare;
    private User user;
    private Context context;
    private String mTargetId;
    private String mTargetIds;
    private int mTotalProgress = 75;
    private int mCurrentProgress = 0;

    public RedPackageItemProvider() {
    }

    List cityList = new ArrayList();

    @Override
    public View newView(Context context, ViewGroup group) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.item_customize_message, null);
        ViewHolder holder = new ViewHolder();
        // bindView reads this user's avatar path, so newView must run before any bind.
        user = Constants.getCachedUserInfo(context);
        holder.myName = (TextView) view.findViewById(R.id.my_name);
        holder.mySim = (SimpleDraweeView) view.findViewById(R.id.my_sim);
        holder.youName = (TextView) view.findViewById(R.id.you_name);
        holder.youSim = (SimpleDraweeView) view.findViewById(R.id.you_sim);
        holder.myCent = (TextView) view.findViewById(R.id.my_cent);
        holder.youCent = (TextView) view.findViewById(R.id.you_cent);
        holder.btXx = (ImageView) view.findViewById(R.id.bt_xx);
        holder.secondaryProgress = (RoundProgress) view.findViewById(R.id.secondaryProgress);

        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(final View view, int i, final RedPackageMessage redPackageMessage, final UIMessage uiMessage) {


        final ViewHolder holder = (ViewHolder) view.getTag();

        holder.myName.setText(Constants.nickName);
        holder.mySim.setImageURI(user.getHeadimgPath());


        // Java's % keeps the sign of the hash, so each value lies in -17..17; the Math.abs calls
        // below map it into 0..17, the index range of the 18-entry labe array. Example: a hash of
        // -37 gives -37 % 18 = -1, which becomes index 1.
        my = Constants.userId.hashCode() % 18;
        you = uiMessage.getTargetId().hashCode() % 18;

        // Stored in a field because the avatar and detail listeners read it when clicked, not when
        // bound.
        targetId = uiMessage.getTargetId();

        holder.myCent.setText("来自" + labe[Math.abs(my)] + "星系");
        holder.youCent.setText("来自" + labe[Math.abs(you)] + "星系");

        // The exact class test excludes subclasses; only then is the match rate passed to the
        // progress view.
        if (uiMessage.getContent().getClass().equals(RedPackageMessage.class)) {
            RedPackageMessage redPackageMessage2 = (RedPackageMessage) uiMessage.getContent();
            holder.secondaryProgress.setProgerss(redPackageMessage2.getMatchRate());
        }

        // The cached entry is used only when it has both a name and a portrait; otherwise the
        // server is asked, and the name and avatar views keep their previous contents until the
        // reply arrives.
        userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
        if (userInfo == null || userInfo.getName() == null || userInfo.getPortraitUri() == null) {
            HttpAPI.getUserSimple(uiMessage.getTargetId(), new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    ResultBean bean = JSON.parseObject(t, ResultBean.class);
                    // Only code "100" counts as success; data is itself a JSON array string that
                    // is parsed a second time into UserSimple objects.
                    if ("100".equals(bean.getCode())) {
                        List<UserSimple> users = JSON.parseArray(bean.getData(), UserSimple.class);
                        if (users != null) {
                            for (UserSimple user : users) {
                                // Only the entry whose id matches the chat target is used, and a
                                // null avatar path gives a UserInfo with no portrait Uri.
                                if (user.getId().equals(uiMessage.getTargetId())) {
                                    userInfo = new UserInfo(user.getId(), user.getNickname(), user.getHeadimgPath() == null ? null : Uri.parse(user.getHeadimgPath()));
                                    // Putting the result into Rong's cache lets later binds for
                                    // this target take the cached branch instead of sending
                                    // another request.
                                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                                    holder.youName.setText(userInfo.getName());
                                    holder.youSim.setImageURI(userInfo.getPortraitUri());
                                }
                            }
                        }

                    }
                }
            });
        } else {
            holder.youName.setText(userInfo.getName());
            holder.youSim.setImageURI(userInfo.getPortraitUri());
        }


        // The two avatar listeners open PersonalInfoActivity, this one for the chat target and the
        // next for the current user, Constants.userId.
        holder.youSim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonalInfoActivity.class);
                intent.putExtra("userid", targetId);
                context.startActivity(intent);
            }
        });

        holder.mySim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonalInfoActivity.class);
                intent.putExtra("userid", Constants.userId);
                context.startActivity(intent);
            }
        });

        holder.btXx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent2 = new Intent(context,
                                GeoJsonClusteringActivity.class);
                        intent2.putExtra("userid", targetId);
                        context.startActivity(intent2);
                    }
                }
        );

    }

    @Override
    public Spannable getContentSummary(RedPackageMessage data) {
        return new SpannableString("[匹配消息]");
    }


    @Override
    public void onItemClick(View view, int i, RedPackageMessage redPackageMessage, UIMessage uiMessage) {

    }

    @Override
    public void onItemLongClick(View view, int i, RedPackageMessage redPackageMessage, UIMessage uiMessage) {

        String[] items = new String[2];

        items[0] = view.getContext().getResources().getString(R.string.rc_dialog_item_message_copy);
        items[1] = view.getContext().getResources().getString(R.string.rc_dialog_item_message_delete);
    }


    /**
     * Views looked up once per inflated row; bindView reaches them through the view tag.
     */
    class ViewHolder {
        TextView myName, youName, myCent, youCent;
        SimpleDraweeView mySim, youSim;
        ImageView btXx;//详细页面
        RoundProgress secondaryProgress;//百分比
    }

    /**
     * Eighteen labels, one for each value of the hash remainder; the array length must stay 18 to
     * match the % 18 in bindView.
     */
    private String[] labe = {
            "壕无人性", "纸醉金迷", "自带雷达", "完美主义",
            "养生朋克", "表演艺术家", "夜夜笙歌", "低调奢华",
            "乖巧打卡", " 精致吃货", "多金扫货", "360度凹造型",
            "专业修图", "一股清流", "完美艳遇", "精分扫货",
            "佛系中年", "死宅不出门"};
    /**
     * Written by bindView and by the request callback, so it holds whichever user was resolved
     * last.
     */
    UserInfo userInfo = null;
}
