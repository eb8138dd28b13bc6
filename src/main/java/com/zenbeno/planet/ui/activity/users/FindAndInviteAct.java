package com.zenbeno.planet.ui.activity.users;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.ui.activity.BaseActivity;
import com.zenbeno.planet.ui.adapter.home.MyBaseAdapter;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.ImageLoaderUtils;
import com.zenbeno.planet.util.PromptManager;
import com.zenbeno.planet.util.Utility;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.kymjs.kjframe.http.HttpCallBack;

/**
 * Uploads the device's 11-character contact numbers and lists the matching users the server
 * returns, each with a follow button.
 */
public class FindAndInviteAct extends BaseActivity {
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
    @InjectView(R.id.contantList)
    ListView contantList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_and_invite);
        ButterKnife.inject(this);
        titleTv.setText("寻找并邀请好友");
        // Contacts are read on the UI thread before the request is sent. With no usable numbers
        // the body is the empty array "[]".
        List<JSONObject> phones = getContacts(this);
        JSONArray array = new JSONArray();
        if (phones != null && phones.size() > 0) {
            for (JSONObject json : phones) {
                array.put(json);
            }
        }
        HttpAPI.searchAndInviteUser(array.toString(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                // Only code "100" counts as success. Any other code leaves the list empty and
                // shows no message.
                if ("100".equals(resultBean.getCode())) {
                    ArrayList<UserKnowVO> pairInfos = (ArrayList<UserKnowVO>) JSON.parseArray(resultBean.getData(), UserKnowVO.class);
                    // The adapter is set only when at least one user comes back. An empty or null
                    // result leaves the list as it was.
                    if (pairInfos != null && pairInfos.size() > 0) {
                        UserListAdapter userListAdapter = new UserListAdapter(FindAndInviteAct.this, pairInfos);
                        contantList.setAdapter(userListAdapter);
                    }
                }
            }

            // A network failure is silent: nothing is shown and the list stays empty.
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);

            }
        });
    }

    //获取联系人电话号码及姓名
    public List<JSONObject> getContacts(Context context) {
        //手机号名字对象
        JSONObject jsonObject;
        // Builds one {phoneNum, Beizhu} object per phone row. Only numbers that are 11 characters
        // long after a leading "+86" is stripped are kept.
        List<JSONObject> list = new ArrayList<>();

        // The cast requires context to be an Activity. The request does not wait for the user's
        // answer before the query below runs.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_CONTACTS}, 1);
        }
        ContentResolver resolver = context.getContentResolver();
        // Each row of the Phone table is one number, so a contact with several numbers gives
        // several entries with the same name.
        Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
        while (cursor.moveToNext()) {
            // 取得联系人名字
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            String userName = cursor.getString(nameFieldColumnIndex);
            String numberFieldColumnIndex = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            //去掉带有+86之类的号码
            if (numberFieldColumnIndex.startsWith("+86")) {
                // Example: "+8613812345678" becomes "13812345678", which is 11 characters and is
                // kept. Spaces or dashes are not removed, so "138 1234 5678" (13 characters) is
                // dropped.
                numberFieldColumnIndex = numberFieldColumnIndex.substring(3);
            }
            jsonObject = new JSONObject();
            try {
                jsonObject.put("phoneNum", numberFieldColumnIndex);
                jsonObject.put("Beizhu", userName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //判断是否11位手机号，此处是长度
            if (numberFieldColumnIndex.length() == 11) {
                // Only the length is checked; the characters are not checked to be digits.
                list.add(jsonObject);
            }
        }
        cursor.close();
        return list;

    }


    @OnClick(R.id.back_layout)
    public void onClick() {
        finish();
    }

    /**
     * One row per UserKnowVO: avatar, nickname, the uploaded contact name (beizhu), auth badge and
     * follow button.
     */
    class UserListAdapter extends MyBaseAdapter {

        public UserListAdapter(Context context, List list) {
            super(context, list, R.layout.activity_find_and_invite_item);
        }

        @Override
        public void showView(ViewHolder vh, List datas, int position) {
            final UserKnowVO userKnowVO = (UserKnowVO) datas.get(position);
            SimpleDraweeView img = (SimpleDraweeView) vh.getView(R.id.search_item_user_img);
            TextView nickname = (TextView) vh.getView(R.id.search_item_user_nickname);
            TextView realname = (TextView) vh.getView(R.id.search_item_user_realName);
            ImageView attention = (ImageView) vh.getView(R.id.search_item_user_attention);
            ImageView is_Auth = (ImageView) vh.getView(R.id.is_Auth);//1 认证
            // The avatar URL is the fixed server prefix plus hrefPath. Width and height are 0 if
            // the view has not been laid out yet.
            ImageLoaderUtils.setFrescoImg(FindAndInviteAct.this, img, Uri.parse(Utility.getHeadThImage("http://203.0.113.10:8899" + userKnowVO.getHrefPath())), img.getWidth(), img.getHeight());
            nickname.setText(userKnowVO.getNickname());
            realname.setText(userKnowVO.getBeizhu());

            // getIsAuth() is unboxed for the comparison, so isAuth must be non-null. A value of 1
            // shows the VIP badge; anything else shows the plain one.
            if (userKnowVO != null && userKnowVO.getIsAuth() == 1)
                is_Auth.setImageResource(R.drawable.icon_vip_meet_home);
            else is_Auth.setImageResource(R.drawable.icon_novip_meet_home);

            if (userKnowVO.isGz()) {
                attention.setBackgroundResource(R.drawable.search_retangle_btn_bg);
                attention.setImageResource(R.drawable.ic_added_friend);
            } else {
                attention.setBackgroundResource(R.drawable.search_retangle_btn_bg2);
                attention.setImageResource(R.drawable.ic_add_a);
            }
            attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed in both callbacks, so every click must end in one of
                    // them.
                    progressDialog.show();
                    HttpAPI.saveUserFans(userKnowVO.getUserid(), Constants.userId, new HttpCallBack() {
                        @Override
                        public void onSuccess(String t) {
                            super.onSuccess(t);
                            progressDialog.dismiss();
                            ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                            if (resultBean.getCode().equals("100")) {
                                // The flag is flipped locally rather than re-fetched. The same
                                // saveUserFans call is sent whatever the current state is.
                                userKnowVO.setGz(!userKnowVO.isGz());
                                notifyDataSetChanged();
                            } else {
                                PromptManager.showToast(context, resultBean.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            super.onFailure(errorNo, strMsg);
                            progressDialog.dismiss();
                        }
                    });
                }
            });
        }
    }
}
