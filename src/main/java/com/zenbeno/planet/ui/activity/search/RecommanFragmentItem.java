/*
 * Shows one recommended user as a card with an avatar, a nickname, a count of common friends and a
 * follow toggle. initView inflates the layout, binds the views and reads the UserKnowVO passed as
 * the "user" argument. initData then fills the views from that object and wires the follow button.
 * A click sends a request, and on result code "100" it flips the local follow flag and redraws the
 * toggle. onDestroyView clears the bound views, so a response that arrives later must check them
 * for null first.
 */
package com.zenbeno.planet.ui.activity.search;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.ui.activity.users.UserKnowVO;
import com.zenbeno.planet.ui.fragment.MyFragment;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.ImageLoaderUtils;
import com.zenbeno.planet.util.PromptManager;

import org.kymjs.kjframe.http.HttpCallBack;

public class RecommanFragmentItem extends MyFragment {

    /**
     * initView sets this, and initData, changeAttenState and the click callback all dereference
     * it, so initView must run before them.
     */
    private UserKnowVO userKnowVO;

    @InjectView(R.id.user_head)
    SimpleDraweeView userHead;
    @InjectView(R.id.user_nickname)
    TextView userNickname;
    @InjectView(R.id.friend_count)
    TextView friendCount;
    @InjectView(R.id.add_atten_icon)
    ImageView addAttenIcon;
    @InjectView(R.id.add_atten_text)
    TextView addAttenText;
    @InjectView(R.id.add_attention)
    RelativeLayout addAttention;

    /**
     * This is found directly, not through injection, so reset leaves it in place; getCardView
     * hands it to callers.
     */
    private CardView mCardView;

    public CardView getCardView() {
        return mCardView;
    }

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.fragment_search_user_recommand_item, null);
        mCardView = (CardView) view.findViewById(R.id.cardView);
        ButterKnife.inject(this, view);
        userKnowVO = (UserKnowVO) getArguments().getSerializable("user");
        return view;
    }

    /**
     * The icon and label come from isGz alone, so this must be called again after every change of
     * the flag, and only while the views are bound.
     */
    public void changeAttenState() {
        if (userKnowVO.isGz()) {
            addAttenIcon.setImageResource(R.drawable.icon_follow_on_found);
            addAttenText.setText("已关注");
        } else {
            addAttenIcon.setImageResource(R.drawable.icon_follow_found);
            addAttenText.setText("加关注");
        }

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        ImageLoaderUtils.setFrescoImg(getActivity(), userHead,
                Uri.parse("http://203.0.113.10:8899" + userKnowVO.getHrefPath()), 180, 180);
        userNickname.setText(userKnowVO.getNickname());
        friendCount.setText(userKnowVO.getFriendNum() + "个共同好友");
        changeAttenState();
        addAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdLog.show();
                // The request sends the shown user's id and the current user's id from Constants.
                // Both callbacks dismiss the progress dialog.
                HttpAPI.saveUserFans(userKnowVO.getUserid(), Constants.userId, new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        pdLog.dismiss();
                        ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                        if (resultBean.getCode().equals("100")) {
                            // The flag is inverted locally rather than read from the response. The
                            // toggle is redrawn only while the views are still bound, because
                            // reset nulls them when the view is destroyed.
                            userKnowVO.setGz((!userKnowVO.isGz()));
                            if (addAttenIcon != null) {
                                changeAttenState();
                            }
                        } else {
                            PromptManager.showToast(context, resultBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        pdLog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected fields through the injector's reset, which is why the success
        // callback checks addAttenIcon before redrawing.
        ButterKnife.reset(this);
    }


}
