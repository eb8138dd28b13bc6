/*
 * Shows the current user's friends grouped by the initial letter of each nickname, with a header
 * row that opens NewFriendActivity and a side letter bar that scrolls the list. onCreate binds
 * views, then init builds the header and listeners. Next it checks the stored "friend" flag. If
 * the flag is set, getData loads the list. If not, save calls save_friend first, and only on code
 * "100" does it store the flag and chain into getData. filledData tags each friend with an initial
 * before sorting, and the resulting adapter is what the side bar asks for positions. The inherited
 * progressDialog is dismissed on every outcome of save and getData.
 */
package com.zenbeno.planet.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.FriendBean;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.ui.adapter.FriendAdapter;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.Logs;
import com.zenbeno.planet.util.SharedPreferenceUtil;
import com.zenbeno.planet.util.StatusBarUtil;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;
import com.zenbeno.planet.util.sort.CharacterParser;
import com.zenbeno.planet.util.sort.PinyinComparatorFriend;
import com.zenbeno.planet.util.sort.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

public class MyFriendsActivity extends BaseActivity {

    /**
     * These four fields are filled by ButterKnife.inject in onCreate and are null before that
     * call.
     */
    @InjectView(R.id.back_layout)
    LinearLayout backLayout;
    @InjectView(R.id.country_lvcountry)
    ListView countryLvcountry;
    @InjectView(R.id.dialog)
    TextView dialog;
    @InjectView(R.id.sidrbar)
    SideBar sidrbar;
    private String[] cityArray;
    private FriendAdapter adapter;
    private CharacterParser characterParser;
    private PinyinComparatorFriend pinyinComparator;
    /**
     * Holds the tagged and sorted friends given to the adapter when the server returns at least
     * one friend.
     */
    private List<FriendBean.DataBean> SourceDateList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_friends);
        // Must run before init, which uses countryLvcountry and sidrbar.
        ButterKnife.inject(this);
        StatusBarUtil.StatusBarLightMode(this, StatusBarUtil.StatusBarLightMode(this));
        init();
        // The flag defaults to false and is set to true only after save_friend answers "100", so
        // every visit goes through save until that happens once.
        boolean friend = (boolean) SharedPreferenceUtil.getParam(this, "friend", false);//首次进入
        if (friend) {//真正从服务端取数据
            getData();
        } else {
            save();
        }
    }

    /**
     * The header's count label. It shows Constants.friendCount, and is hidden when that count is 0
     * or below.
     */
    TextView friends_number;

    private void init() {
        View headView = LayoutInflater.from(MyFriendsActivity.this).inflate(R.layout.head_friend, null);
        RelativeLayout layout = (RelativeLayout) headView.findViewById(R.id.layout);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dip2px(this, 56));//这里的56是行高
        layout.setLayoutParams(lp);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyFriendsActivity.this, NewFriendActivity.class));
            }
        });
        LinearLayout layout_item = (LinearLayout) headView.findViewById(R.id.layout_item);
        TextView labe = (TextView) headView.findViewById(R.id.labe);

        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparatorFriend();
        // Only one header is added, so each friend's row in the ListView is its adapter index plus
        // 1.
        countryLvcountry.addHeaderView(headView);
        friends_number = (TextView) headView.findViewById(R.id.labe);
        if (Constants.friendCount > 0) {
            friends_number.setVisibility(View.VISIBLE);
            friends_number.setText("" + Constants.friendCount);
        } else {
            friends_number.setVisibility(View.GONE);
        }


        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // adapter stays null until getData succeeds, so letters touched before then are
                // ignored.
                if (adapter != null) {


                    // The code treats -1 as no friend under that letter and leaves the list where
                    // it is. For example, if the first "C" friend is at adapter index 3, row 4 is
                    // selected because of the header.
                    int position = adapter.getPositionForSection(s.charAt(0));

                    if (position != -1) {
                        countryLvcountry.setSelection(position + countryLvcountry.getHeaderViewsCount());
                    }
                }
            }
        });
        countryLvcountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    private void save() {
        // On the success path the dialog is dismissed in getData's callbacks. Here it is dismissed
        // when the save does not succeed or when there is no network.
        progressDialog.show();
        if (Utility.isNetworkAvailable(this)) {
            // The request is sent for Constants.userId. Only result code "100" counts as success;
            // any other code shows the server's message.
            HttpAPI.save_friend(Constants.userId, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    if (t != null) {
                        Logs.e(t);
                        ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                        // The flag is stored before getData so later visits skip save. The dialog
                        // is left showing for getData's callbacks to dismiss.
                        if ("100".equals(resultBean.getCode())) {
                            SharedPreferenceUtil.setParam(MyFriendsActivity.this, "friend", true);
                            getData();
                        } else {
                            progressDialog.dismiss();
                            Toasts.makeText(MyFriendsActivity.this, resultBean.getMsg());
                        }
                    } else {
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    progressDialog.dismiss();
                    Toasts.makeText(MyFriendsActivity.this, getResources().getString(R.string.net_failed));
                    // The dialog is dismissed and the toast shown before the base failure handling
                    // runs.
                    super.onFailure(errorNo, strMsg);
                }
            });
        } else {
            progressDialog.dismiss();
            Toasts.makeText(MyFriendsActivity.this, getResources().getString(R.string.no_net));
        }
    }

    /**
     * getData does not show the dialog itself, but it dismisses it on every path.
     */
    private void getData() {
        if (Utility.isNetworkAvailable(this)) {
            HttpAPI.get_friend(Constants.userId, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    if (t != null) {

                        ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                        if ("100".equals(resultBean.getCode())) {
                            // The data string is parsed as an array of friend beans.
                            List<FriendBean.DataBean> userVisitorVO = JSON.parseArray(resultBean.getData(), FriendBean.DataBean.class);

                            // An empty result is given to the adapter without tagging or sorting.
                            // adapter still becomes non-null, so side bar touches then reach
                            // getPositionForSection.
                            if (userVisitorVO.size() == 0) {
                                adapter = new FriendAdapter(userVisitorVO, MyFriendsActivity.this);
                                countryLvcountry.setAdapter(adapter);
                            } else {
                                // filledData sets a head id on the same bean objects and returns a
                                // new list, which is then ordered by pinyinComparator.
                                SourceDateList = filledData(userVisitorVO);
                                Collections.sort(SourceDateList, pinyinComparator);
                                adapter = new FriendAdapter(SourceDateList, MyFriendsActivity.this);
                                countryLvcountry.setAdapter(adapter);
                            }
                        } else {
                            Toasts.makeText(MyFriendsActivity.this, resultBean.getMsg());
                        }
                    }
                    // Reached after any non-null or null response on the success path, so the
                    // dialog closes even when the code is not "100".
                    progressDialog.dismiss();
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    progressDialog.dismiss();
                    Toasts.makeText(MyFriendsActivity.this, getResources().getString(R.string.net_failed));
                    super.onFailure(errorNo, strMsg);
                }
            });
        } else {
            progressDialog.dismiss();
            Toasts.makeText(MyFriendsActivity.this, getResources().getString(R.string.no_net));
        }
    }


    /**
     * 为ListView填充数据
     */
    private List<FriendBean.DataBean> filledData(List<FriendBean.DataBean> date) {
        // For each friend, the nickname goes through characterParser.getSelling and the first
        // character is upper-cased. A–Z becomes the head id, and anything else becomes "#". For
        // example, if getSelling returns "zhang" the head id is "Z", and for "3ab" it is "#".
        List<FriendBean.DataBean> mSortList = new ArrayList<FriendBean.DataBean>();
        for (int i = 0; i < date.size(); i++) {
            FriendBean.DataBean userVisitor = date.get(i);
            String pinyin = characterParser.getSelling(date.get(i).getNickName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                userVisitor.setHeadId(sortString.toUpperCase());
            } else {
                userVisitor.setHeadId("#");
            }
            mSortList.add(userVisitor);
        }
        return mSortList;

    }


    /**
     * Bound through the injector's debouncing listener on back_layout.
     */
    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }
}
