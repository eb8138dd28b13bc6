/*
 * Shows a user profile, either the signed-in user's own or another user's picked by the "userid"
 * argument, as a pull-to-zoom list whose rows are that user's place sign-ins. On creation it sends
 * separate HTTP requests for profile data, friendship state, face-photo state, fan count and
 * sign-ins. Each callback parses a fastjson ResultBean and acts only on code "100". The shared
 * field list feeds the adapter, whose click callbacks drive likes, comments, previews and
 * deletions that change list in place. A Handler merges scroll events into title-bar fading and
 * runs the delayed reload, and a static popup holds the comment box until it is closed.
 */
package com.zenbeno.planet.ui.fragment.home3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.CardView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.camera.activity.BannActivity;
import com.zenbeno.planet.camera.activity.FaceBean;
import com.zenbeno.planet.entity.FriendBean;
import com.zenbeno.planet.entity.PersonalInfoVO;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.User;
import com.zenbeno.planet.entity.UserSiVoice;
import com.zenbeno.planet.entity.UserSimple;
import com.zenbeno.planet.entity.cities.CityLists;
import com.zenbeno.planet.entity.cities.CityModel;
import com.zenbeno.planet.entity.poi.PoiSignCommentsSecond;
import com.zenbeno.planet.entity.poi.PoiSignCommentsVO;
import com.zenbeno.planet.entity.poi.PoiSignVO;
import com.zenbeno.planet.ui.activity.AuthenticationActivity;
import com.zenbeno.planet.ui.activity.GeoJsonClusteringActivity;
import com.zenbeno.planet.ui.activity.HomePagerActivity;
import com.zenbeno.planet.ui.activity.ReportAct;
import com.zenbeno.planet.ui.activity.love.ActVoiceList;
import com.zenbeno.planet.ui.activity.mine.AlbumActivity;
import com.zenbeno.planet.ui.activity.mine.ChooseSchoolActivity;
import com.zenbeno.planet.ui.activity.mine.FansActivity;
import com.zenbeno.planet.ui.activity.mine.MyActivity;
import com.zenbeno.planet.ui.activity.mine.PersonalInfoActivity;
import com.zenbeno.planet.ui.activity.mine.SettingActivity;
import com.zenbeno.planet.ui.activity.mine.VisitorActivity;
import com.zenbeno.planet.ui.adapter.MyMineAdapter;
import com.zenbeno.planet.ui.fragment.MyFragment;
import com.zenbeno.planet.ui.fragment.MyfindFragment;
import com.zenbeno.planet.ui.medal.MatchBean;
import com.zenbeno.planet.ui.medal.StarnumBean;
import com.zenbeno.planet.ui.medal.UserPhotoBean;
import com.zenbeno.planet.ui.view.PullToZoomListView;
import com.zenbeno.planet.util.CityFactory;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.CompressUtil;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.JumpService;
import com.zenbeno.planet.util.LogUtils;
import com.zenbeno.planet.util.Logs;
import com.zenbeno.planet.util.ScaleUtils;
import com.zenbeno.planet.util.SharedPreferenceUtil;
import com.zenbeno.planet.util.StatusBarUtil;
import com.zenbeno.planet.util.StatusBarUtils;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;
import com.zenbeno.planet.util.getImages.ImageLoader;
import com.zenbeno.planet.util.sharesdk.MyTextUtils;
import com.zenbeno.planet.util.sharesdk.PopSharePager;
import com.zenbeno.planet.wigdet.picture.ImageWatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

import org.kymjs.kjframe.http.HttpCallBack;

/**
 * The fragment is its own scroll, pull-to-zoom and click listener, so one onClick switch handles
 * the header buttons that are registered with this, and the list callbacks land here too.
 */
public class UserInfoFragment extends MyFragment implements PullToZoomListView.PullToZoomListViewListener, AbsListView.OnScrollListener, View.OnClickListener {

    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.img_right)
    ImageView imgRight;
    @InjectView(R.id.progressBar)
    ProgressBar progressBar;
    @InjectView(R.id.add_or_friend)
    ImageButton addOrFriend;
    @InjectView(R.id.add_or_message)
    ImageButton addOrMessage;
    @InjectView(R.id.white_layout)
    LinearLayout whiteLayout;
    @InjectView(R.id.back_img)
    ImageView backImg;
    @InjectView(R.id.back_layout)
    LinearLayout backLayout;
    @InjectView(R.id.right_layout)
    LinearLayout rightLayout;
    /**
     * Created in initData over the field list; every request that changes list calls
     * notifyDataSetChanged on it afterwards, either for the whole list or for one row.
     */
    private MyMineAdapter mineAdapter;
    @InjectView(R.id.user_float)
    LinearLayout userFloat;
    @InjectView(R.id.user_Scroll)
    PullToZoomListView ptzlv_container;

    // 个人基本信息数据JavaBean
    private PersonalInfoVO personalInfoVO;
    // 用户头像
    private SimpleDraweeView userHeadImg;
    private TextView userNickname;
    private ImageView faceFriend;
    private TextView ruleHead;
    private ImageView userSex;
    private TextView find_title;
    private TextView school_tv;
    private TextView userFansCount;
    private LinearLayout llFans;

    private LinearLayout starLayout;
    private SimpleDraweeView mySim;
    private TextView myName;
    private SimpleDraweeView youSim;
    private TextView mineNexus;
    private TextView youName;
    private TextView tvChatOrWallet;
    private Button mineMate;
    private Button btRoom;
    private TextView textRoom;
    TextView Wormhole;
    TextView wego;
    /**
     * Friendship state written by isFriend: 0 when the server answers "0", 1 for any other answer,
     * and back to 0 after deleteFriend succeeds. It is passed to PopupWindows to hide or show the
     * unfriend row.
     */
    private int type = 0;
    /**
     * True when no arguments were given or the "userid" argument equals Constants.userId; it picks
     * the right-hand icon and action, the match strip, the school prompt and the face-photo flow.
     */
    private boolean USER_IS_ME = false;
    /**
     * Id of the profile being shown; every request in this class is made for this id, sometimes
     * together with Constants.userId.
     */
    private String userinfoid;
    private LinearLayout rlWords;
    private TextView userWordsCount;
    private LinearLayout rlPhoto;
    private LinearLayout rlVisitor;
    private TextView userVistorCount;
    private ImageWatcher vImageWatcher;
    /**
     * Holds the latest dialog from imgdialog or imgdialog2 so their button listeners can dismiss
     * it; each call replaces the reference.
     */
    private Dialog dialog;
    private ArrayList<String> imglist = new ArrayList<>();
    /**
     * Reused source-view list for the image watcher; it is cleared before each preview so only the
     * tapped image is handed over, matching the single URL in imglist or urllist.
     */
    private ArrayList<SimpleDraweeView> simpleDraweeViews = new ArrayList<>();
    private CardView userCard;
    // 评论弹窗
    public static PopupWindow mpopupWindow = null;
    //底部评论框
    private LinearLayout commentLayout;
    /**
     * Static so the static hiddenpopupWindow can reach an input context; reassigned each time
     * show() inflates a new comment layout, and set to null in onDestroy.
     */
    private static EditText commentEdit;
    private Button commentButton;
    private FinalBitmap finalBitmap;
    private List<UserPhotoBean.DataBean> userPhotoBeans = new ArrayList<>();
    private ImageView cuntryImg;
    private ImageView cityImg;
    private TextView textCountry;
    private TextView textCity;
    private TextView textPer;
    private TextView textPercun;
    private List<UserSiVoice> listReward;
    boolean flag = true;
    private String headPath;
    ImageView imgShare;
    TextView starNum;
    /**
     * Result of the second match request in imgdialogChoice, where the viewed user is matched
     * against themself; read to fill the card's country and city lists.
     */
    MatchBean.DataBean shareBeans;
    SimpleDraweeView simMy;
    SimpleDraweeView simYou;
    TextView countryName;
    TextView cityName;
    // 是否正在加载
    private boolean loadMore = false;
    /**
     * The signed-in user's cached head-image path, set by getUserInfo only when viewing another
     * user and reused by the match card for the left avatar.
     */
    private String headimgPath;
    TextView nameMy;

    @Override
    public void onReload() {
        // Removing the pending message first collapses several pulls within one second into a
        // single message 3, which hides the progress bar and re-runs every fetch.
        mHandler.removeMessages(3);
        progressBar.setVisibility(View.VISIBLE);
        mHandler.sendEmptyMessageDelayed(3, 1000);
        Toast.makeText(getActivity(), "正在刷新", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadMore() {
        // No paging request is made; the list is only told that loading has finished so its
        // load-more state ends at once.
        loadMore = true;
        ptzlv_container.setLoadFinish(true);
    }

    /**
     * Alpha of the white title bar from 0 to 255, worked out from the header card's on-screen y in
     * updateImageBgUI.
     */
    private int mTopAlpha;// 顶部栏透明的值

    private int replyType = 1;//是评论1还是回复0
    private TextView youLabe;

    private TextView myLabe;

    /**
     * Adapter position of the sign-in whose comment area was tapped, saved so the popup's send
     * button and deleteComment know which row to change.
     */
    private int pos;
    /**
     * Which comment was tapped, counted from the end of that sign-in's comment list: 1 is the last
     * comment, 2 the one before. 0 means no comment was tapped and a new top-level comment is
     * wanted.
     */
    private int commentFromEnd;
    /**
     * Viewed user's nickname, stored by initMeOrOtherInfo and sent to BannActivity as "username".
     */
    private String nikename;

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Finds the full-screen image watcher in the hosting activity. Any host that is neither
        // HomePagerActivity nor PersonalInfoActivity is cast to MyActivity, so a host of another
        // class throws ClassCastException here.
        if (activity instanceof HomePagerActivity) {
            HomePagerActivity mainActivity = (HomePagerActivity) activity;
            vImageWatcher = (ImageWatcher) mainActivity
                    .findViewById(R.id.v_image_watcher);
        } else if (activity instanceof PersonalInfoActivity) {
            PersonalInfoActivity personalInfoActivity = (PersonalInfoActivity) activity;
            vImageWatcher = (ImageWatcher) personalInfoActivity
                    .findViewById(R.id.v_image_watcher);
        } else {
            MyActivity personalInfoActivity = (MyActivity) activity;
            vImageWatcher = (ImageWatcher) personalInfoActivity
                    .findViewById(R.id.v_image_watcher);
        }
    }

    // 触发更新图片背景资源UI
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The handler is bound to the looper of the thread that constructs the fragment,
            // normally the main thread, so each case may touch views. What 1 redraws the title
            // bar, 2 also refreshes the list, 3 is the delayed full reload and 4 ends loading.
            switch (msg.what) {
                case 1:
                    updateImageBgUI();
                    break;
                case 2:
                    updateImageBgUI();
                    mineAdapter.notifyDataSetChanged();
                    break;
                case 3:
                    // Re-runs the requests that initData sends, plus initdata for the sign-ins,
                    // then tells the list its reload has finished so the pull state resets.
                    progressBar.setVisibility(View.INVISIBLE);
                    getFriend();
                    initdata();
                    getUserInfo();
                    isFriend();
                    Isface(userinfoid, "1");
                    ptzlv_container.setLoadFinish(false);
                    break;
                case 4:
                    loadMore = true;
                    ptzlv_container.setLoadFinish(true);
                default:
                    break;
            }
        }
    };

    /**
     * Sign-ins shown by mineAdapter. The adapter was given this same instance, so it is cleared
     * and refilled in place and never reassigned.
     */
    private List<PoiSignVO> list = new ArrayList<>();
    private boolean isTranslucentStatus = false;
    /**
     * Flattened place names built in imgdialogChoice: each province's cities, or the province's
     * own name when it has no city list.
     */
    List<String> cityList = new ArrayList<>();

    private void updateImageBgUI() {
        // Works from the header card's position on screen, so it only gives correct values after
        // layout; the handler calls it after scroll events.
        int[] location = new int[2];
        userCard.getLocationOnScreen(location);
        // A y under 255 px means the card has moved up into the bar zone, so the bar is faded by
        // hand; at 255 or more the default panel is restored.
        if (location[1] < 255) {
            mTopBgIsDefault = false;
            // While the first list row is still on top and y is not negative, or y is exactly 0,
            // the bar alpha follows the card: y = 100 gives alpha 155, y = 0 gives an opaque bar
            // with dark icons.
            if ((ptzlv_container.getFirstVisiblePosition() < 1 && location[1] >= 0)
                    || location[1] == 0) {
                mTopAlpha = 255 - location[1];
                whiteLayout.setBackgroundColor(Color.argb(mTopAlpha, 255, 255,
                        255));
                title.setTextColor(Color.argb(mTopAlpha, 51, 51, 51));
                backImg.setImageResource(R.mipmap.icon_grzx_back_black);
                if (USER_IS_ME) {
                    imgRight.setImageResource(R.mipmap.icon_grzx_gl_black);
                } else {
                    imgRight.setImageResource(R.mipmap.icon_grzx_lahei_jubao_black);
                }
            } else {

                // After the card has scrolled past, the first call stores 255 and sets opaque
                // white, icon_back and a transparent title; later calls, with alpha already 255,
                // set the black icons and an opaque dark title.
                if (mTopAlpha != 255) {
                    whiteLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    mTopAlpha = 255;

                    backImg.setImageResource(R.mipmap.icon_back);
                    if (USER_IS_ME) {
                        imgRight.setImageResource(R.mipmap.icon_gl);
                    } else {
                        imgRight.setImageResource(R.mipmap.icon_lahei_jubao);
                    }
                    title.setTextColor(Color.TRANSPARENT);
                } else {
                    backImg.setImageResource(R.mipmap.icon_grzx_back_black);
                    if (USER_IS_ME) {
                        imgRight.setImageResource(R.mipmap.icon_grzx_gl_black);
                    } else {
                        imgRight.setImageResource(R.mipmap.icon_grzx_lahei_jubao_black);
                    }
                    title.setTextColor(Color.argb(mTopAlpha, 51, 51, 51));
                }
            }
        } else {

            // setDefaultImageBg restores the panel only once per return, because mTopBgIsDefault
            // stays true until the bar is faded again.
            setDefaultImageBg();
        }
    }

    // 标示修改Fragment顶部背景图片资源是否是默认背景，初始为true
    private boolean mTopBgIsDefault = true;

    private void setDefaultImageBg() {
        if (!mTopBgIsDefault) {
            mTopBgIsDefault = true;
            whiteLayout.setBackgroundResource(R.drawable.bg_nav_panel);
            backImg.setImageResource(R.mipmap.icon_back);
            if (USER_IS_ME) {
                imgRight.setImageResource(R.mipmap.icon_gl);
            } else {
                imgRight.setImageResource(R.mipmap.icon_lahei_jubao);
            }
            title.setTextColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // When scrolling stops, one more redraw is queued so the bar matches the final resting
        // position.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            mHandler.removeMessages(1);
            mHandler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Removing before sending keeps at most one message 1 in the queue, so a burst of scroll
        // callbacks costs one redraw per handler turn.
        mHandler.removeMessages(1);
        mHandler.sendEmptyMessage(1);
    }

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.fragment_mine_user_info, null);
        // Inflates with no parent, then ButterKnife binds the @InjectView fields; nothing that
        // touches those fields may run before this.
        ButterKnife.inject(this, view);
        // Makes the status bar transparent with dark icons and places whiteLayout under it, which
        // is why the bar background is faded by hand in updateImageBgUI.
        StatusBarUtils.from(getActivity())
                .setTransparentStatusbar(true)
                .setTransparentNavigationbar(false)
                .setActionbarView(whiteLayout)
                .setLightStatusBar(true)
                .process();
        // With no arguments the fragment is the signed-in user's own page; otherwise "userid"
        // decides, and an id equal to Constants.userId also counts as the own page.
        if (getArguments() != null) {
            userinfoid = getArguments().getString("userid");

            if (Constants.userId.equals(userinfoid)) {
                USER_IS_ME = true;
            } else {
                USER_IS_ME = false;
            }
        } else {
            userinfoid = Constants.userId;
            USER_IS_ME = true;
        }

        //处理带虚拟导航栏的机型
        if (StatusBarUtil.checkDeviceHasNavigationBar(getActivity())) {
            // On devices with an on-screen navigation bar the list's bottom edge is set to that
            // bar's height plus 50 px.
            int abc = StatusBarUtil.getNavigationBarHeight(getActivity());
            ptzlv_container.setBottom(abc + 50);
        }

        // Must come after userinfoid and USER_IS_ME are set, since the inner initView picks icons
        // and listeners from them.
        initView();
        return view;
    }

    private void initView() {
        // Builds two header layouts: mHeaderView sits in the zooming header container with head
        // image, name, sex and school; mNavHeaderView is added as an ordinary list header holding
        // the counters, match strip and planet button.
        View mHeaderView = View.inflate(getActivity(), R.layout.header_userinfo, null);
        View mNavHeaderView = View.inflate(getActivity(), R.layout.header_nav_layout, null);
        userSex = (ImageView) mHeaderView.findViewById(R.id.user_sex);
        userNickname = (TextView) mHeaderView.findViewById(R.id.user_nickname);
        userHeadImg = (SimpleDraweeView) mHeaderView.findViewById(R.id.user_head_img);
        faceFriend = (ImageView) mHeaderView.findViewById(R.id.face_friend);
        ruleHead = (TextView) mHeaderView.findViewById(R.id.rule_head);
        userCard = (CardView) mHeaderView.findViewById(R.id.user_card);
        school_tv = (TextView) mHeaderView.findViewById(R.id.img_school);
        imgRight.setOnClickListener(this);
        userHeadImg.setOnClickListener(this);
        faceFriend.setOnClickListener(this);
        school_tv.setOnClickListener(this);
        imgRight.setOnClickListener(this);
        find_title = (TextView) mNavHeaderView.findViewById(R.id.find_title);
        mySim = (SimpleDraweeView) mNavHeaderView.findViewById(R.id.my_sim);
        myName = (TextView) mNavHeaderView.findViewById(R.id.my_name);
        youSim = (SimpleDraweeView) mNavHeaderView.findViewById(R.id.you_sim);
        youName = (TextView) mNavHeaderView.findViewById(R.id.you_name);
        mineMate = (Button) mNavHeaderView.findViewById(R.id.mine_mate);
        mineNexus = (TextView) mNavHeaderView.findViewById(R.id.mine_nexus);
        btRoom = (Button) mNavHeaderView.findViewById(R.id.bt_room);
        textRoom = (TextView) mNavHeaderView.findViewById(R.id.text_room);
        starLayout = (LinearLayout) mNavHeaderView.findViewById(R.id.star_layout);
        userFansCount = (TextView) mNavHeaderView.findViewById(R.id.user_fans_count);
        llFans = (LinearLayout) mNavHeaderView.findViewById(R.id.ll_friend);
        rlPhoto = (LinearLayout) mNavHeaderView.findViewById(R.id.rl_chat_or_photo);
        userVistorCount = (TextView) mNavHeaderView.findViewById(R.id.user_vistor_count);
        rlVisitor = (LinearLayout) mNavHeaderView.findViewById(R.id.rl_visitor);
        userWordsCount = (TextView) mNavHeaderView.findViewById(R.id.user_words_count);
        rlWords = (LinearLayout) mNavHeaderView.findViewById(R.id.rl_words);
        tvChatOrWallet = (TextView) mNavHeaderView.findViewById(R.id.tv_chat_or_wallet);
        textCity = (TextView) mNavHeaderView.findViewById(R.id.text_city);
        textPer = (TextView) mNavHeaderView.findViewById(R.id.text_per);
        textCountry = (TextView) mNavHeaderView.findViewById(R.id.text_country);
        textPercun = (TextView) mNavHeaderView.findViewById(R.id.text_percun);
        cityImg = (ImageView) mNavHeaderView.findViewById(R.id.city_img);
        cuntryImg = (ImageView) mNavHeaderView.findViewById(R.id.cuntry_img);
        rlVisitor.setOnClickListener(this);
        llFans.setOnClickListener(this);
        rlWords.setOnClickListener(this);
        rlPhoto.setOnClickListener(this);
        //是否为自己的主页
        if (USER_IS_ME) {
            imgRight.setImageResource(R.mipmap.icon_gl);
            // On the own page the school label opens the school picker with request code 71,
            // answered in onActivityResult. This listener replaces the fragment-wide one set
            // above.
            school_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), ChooseSchoolActivity.class);
                    intent.putExtra("flag", true);
                    intent.putExtra("personmsg", 1);
                    startActivityForResult(intent, 71);
                }
            });
        } else {
            imgRight.setImageResource(R.mipmap.icon_lahei_jubao);
            // For another user, the message button fetches that user's short profile and opens a
            // chat with their nickname and full head-image URL built from the server host and the
            // relative path; only the first element of the returned array is used.
            addOrMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utility.isNetworkAvailable(getActivity())) {

                        HttpAPI.getUserSimple(userinfoid, new HttpCallBack() {
                            @Override
                            public void onSuccess(String t) {
                                super.onSuccess(t);
                                ResultBean bean = JSON.parseObject(t, ResultBean.class);
                                if ("100".equals(bean.getCode())) {
                                    List<UserSimple> users = JSON.parseArray(bean.getData(), UserSimple.class);
                                    if (users != null) {
                                        UserSimple userSimple = users.get(0);
                                        JumpService.getInstance().jumpToChat(getActivity(), userinfoid, userSimple.getNickname(), "http://203.0.113.1:8899" + userSimple.getHeadimgPath());
                                    }

                                }
                            }

                            @Override
                            public void onFailure(int errorNo, String strMsg) {
                                super.onFailure(errorNo, strMsg);
                                Toasts.makeText(getActivity(), getActivity().getResources().getString(R.string.net_failed).toString());
                            }
                        });
                    } else {
                        Toasts.makeText(getActivity(), getActivity().getResources().getString(R.string.net_failed).toString());
                    }
                }
            });
        }
        // Resets the cached face flags each time the view is built, so the first face_friend tap
        // on another user's page first asks Isface about the signed-in user with type "2".
        SharedPreferenceUtil.setParam(getActivity(), "myface", "");
        SharedPreferenceUtil.setParam(getActivity(), "isface", false);


        // Sets up the zooming header: a fixed background image, center-cropped and 280 dp tall,
        // with mHeaderView laid over it and mNavHeaderView added after it as a normal list header.
        ptzlv_container.getHeaderView().setImageResource(R.mipmap.grzx_background);
        ptzlv_container.getHeaderView().setScaleType(ImageView.ScaleType.CENTER_CROP);
        ptzlv_container.setHeaderViewSize(ViewGroup.LayoutParams.MATCH_PARENT,
                CommonUtil.dip2px(getActivity(), 280));
        ptzlv_container.getHeaderContainer().addView(mHeaderView);
        ptzlv_container.setHeaderView();
        ptzlv_container.addHeaderView(mNavHeaderView);
        // 注册监听器
        ptzlv_container.setOnScrollListener(this);
        ptzlv_container.setPullToZoomListViewListener(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Keyboard tracking state: the input method manager is used by the keyboard helpers, and
        // mLayoutChangeListener compares the window's visible frame with the decor view height.
        imm = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        mIsSoftKeyboardShowing = false;
        mKeyboardStateListeners = new ArrayList<MyfindFragment.OnSoftKeyboardStateChangedListener>();
        // Treats the keyboard as shown when more than a third of the decor height is covered:
        // height 1920 with a visible frame of 1100 gives 820, above 640, so shown. Listeners hear
        // only about a change of state, together with the covered height.
        mLayoutChangeListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                /**
                 * <pre>
                 * 1. 判断软键盘是否弹出
                 * 2. 判断键盘弹起的高度
                 * 3. 判断键盘是否切换状态
                 * </pre>
                 */

                View decorView = getActivity().getWindow().getDecorView();

                Rect r = new Rect();
                getActivity().getWindow().getDecorView()
                        .getWindowVisibleDisplayFrame(r);
                int height = decorView.getHeight();
                heightDifference = height - (r.bottom - r.top);
                boolean isKeyboardShowing = false;
                if (heightDifference > (height / 3)) {
                    isKeyboardShowing = true;
                }

                if (mIsSoftKeyboardShowing && !isKeyboardShowing
                        || !mIsSoftKeyboardShowing && isKeyboardShowing) {
                    mIsSoftKeyboardShowing = isKeyboardShowing;
                    for (int i = 0; i < mKeyboardStateListeners.size(); i++) {
                        MyfindFragment.OnSoftKeyboardStateChangedListener listener = mKeyboardStateListeners
                                .get(i);
                        listener.OnSoftKeyboardStateChanged(
                                mIsSoftKeyboardShowing, heightDifference);
                    }
                }
            }
        };
        // The requests run side by side and fill separate views; only getUserInfo fills
        // personalInfoVO, which several click handlers require to be non-null before they act.
        Isface(userinfoid, "1");
        isFriend();
        getUserInfo();
        getFriend();
        // The adapter is created and attached before initdata below, whose callback calls
        // notifyDataSetChanged on it.
        mineAdapter = new MyMineAdapter(getActivity(), userinfoid, list);
        ptzlv_container.setAdapter(mineAdapter);
        mineAdapter.setItemClickListener(new MyMineAdapter.MyItemClickListener() {
            @Override
            public void ondzClick(TextView view, int position) {
                getSavePoiSignZans(view, position);
            }

            @Override
            public void onplClick(LinearLayout view, int position, int num) {
                // num above 0 means an existing comment was tapped, at index size - num: with 5
                // comments, num 1 picks index 4. If that thread's top discusser is the signed-in
                // user the tap offers deletion, otherwise a reply box opens; num 0 opens a box for
                // a new top-level comment.
                pos = position;
                commentFromEnd = num;
                // Keeps the list returned by the tapped sign-in, so publishComment appends a new
                // comment to that list and the row redraws from it.
                poiSignCommentsList = list.get(position).getPoiSignCommentsList();
                if (num > 0) {
                    commentType = 0;
                    LogUtils.e("position", num, poiSignCommentsList.get(poiSignCommentsList.size() - num).getUserid(), Constants.userId);

                    if (poiSignCommentsList.get(poiSignCommentsList.size() - num).getTopDiscussUserid().equals(Constants.userId)) {
                        deleteComment(1, poiSignCommentsList.get(poiSignCommentsList.size() - num).getId(), pos, num);
                    } else {
                        show(view);
                        showOrHideKey();
                    }

                } else {
                    commentType = 1;
                    show(view);
                    showOrHideKey();
                }
            }

            @Override
            public void onImgClick(SimpleDraweeView view, String position) {
                // The parameter named position carries the image URL; the watcher is shown with
                // just this one view and URL.
                urllist.clear();
                simpleDraweeViews.clear();
                simpleDraweeViews.add(view);
                urllist.add(position);
                vImageWatcher.show(view, simpleDraweeViews, urllist);
            }

            @Override
            public void onDelete(ImageView view, int position) {
                // Hides the delete icon at once; the row leaves list only when the server answers
                // "100" in deletesign.
                view.setVisibility(View.GONE);
                deletesign(list.get(position).getId());
            }
        });
        initdata();
    }

    public void initMeOrOtherInfo() {
        User user = personalInfoVO.getUser();
        nikename = user.getNickname();
        // Full head-image URL built from the server host and the user's relative path, sent to
        // BannActivity as "headpath".
        headPath = "http://203.0.113.1:8899" + user.getHeadimgPath();
        // A college of null, empty or the text "null" counts as unset: the own page keeps the
        // label visible as a prompt and other pages hide it. A set college removes the label's
        // drawables and shows the name.
        if (user.getCollege() == null || user.getCollege().equals("") || user.getCollege().equals("null")) {
            if (USER_IS_ME) {
                school_tv.setVisibility(View.VISIBLE);
            } else {
                school_tv.setVisibility(View.GONE);
            }

        } else {
            school_tv.setCompoundDrawables(null, null, null, null);
            school_tv.setText(user.getCollege());
        }
        // The back button is visible only inside PersonalInfoActivity; its listener finishes
        // whichever activity hosts the fragment.
        if (getActivity() instanceof PersonalInfoActivity) {
            backLayout.setVisibility(View.VISIBLE);
        } else {
            backLayout.setVisibility(View.INVISIBLE);
        }
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // One shared Intent serves the cases that only need a target class and the "userid" extra.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.add_or_message:
                if (Utility.isNetworkAvailable(getActivity())) {

                    HttpAPI.getUserSimple(userinfoid, new HttpCallBack() {
                        @Override
                        public void onSuccess(String t) {
                            super.onSuccess(t);
                            ResultBean bean = JSON.parseObject(t, ResultBean.class);
                            if ("100".equals(bean.getCode())) {
                                List<UserSimple> users = JSON.parseArray(bean.getData(), UserSimple.class);
                                if (users != null) {
                                    UserSimple userSimple = users.get(0);
                                    JumpService.getInstance().jumpToChat(getActivity(), userinfoid, userSimple.getNickname(), "http://203.0.113.1:8899" + userSimple.getHeadimgPath());
                                }

                            }
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            super.onFailure(errorNo, strMsg);
                            Toasts.makeText(getActivity(), getActivity().getResources().getString(R.string.net_failed).toString());
                        }
                    });
                } else {
                    Toasts.makeText(getActivity(), getActivity().getResources().getString(R.string.net_failed).toString());
                }
                break;
            // Fans, album and visitor pages all receive the viewed user's id under "userid".
            case R.id.ll_friend:
                intent.setClass(getActivity(), FansActivity.class);
                intent.putExtra("userid", userinfoid);
                startActivity(intent);
                break;

            case R.id.rl_chat_or_photo:

                intent.setClass(getActivity(), AlbumActivity.class);
                intent.putExtra("userid", userinfoid);
                startActivity(intent);
                break;
            case R.id.rl_visitor:

                intent.setClass(getActivity(), VisitorActivity.class);
                intent.putExtra("userid", userinfoid);
                startActivity(intent);
                break;
            // Both branches open the voice list with "viewed_userid"; on the own page userinfoid
            // already equals Constants.userId.
            case R.id.rl_words:
                if (USER_IS_ME) {
                    Intent intent1 = new Intent(getActivity(), ActVoiceList.class);
                    intent1.putExtra("viewed_userid", Constants.userId);
                    startActivity(intent1);
                } else {
                    Intent intent2 = new Intent(getActivity(), ActVoiceList.class);
                    intent2.putExtra("viewed_userid", userinfoid);
                    startActivity(intent2);
                }

                break;
            // On the own page this opens settings with the current nickname and head URL, but only
            // once profile data has arrived. For others it opens the report popup, where type
            // decides whether the unfriend row shows.
            case R.id.img_right:
                if (USER_IS_ME) {
                    if (personalInfoVO != null) {
                        intent.setClass(getActivity(), SettingActivity.class);
                        intent.putExtra("name", personalInfoVO.getUser().getNickname());
                        intent.putExtra("uri", "http://203.0.113.1:8899" + personalInfoVO.getUser().getHeadimgPath());
                        startActivity(intent);
                    }
                } else {
                    new PopupWindows(getActivity(), imgRight, type);
                }
                break;
            // Previews the head image through the shared watcher, which takes the source views and
            // the full URLs as parallel lists.
            case R.id.user_head_img:
                imglist.clear();
                if (personalInfoVO != null) {
                    imglist.clear();
                    imglist.add("http://203.0.113.1:8899"
                            + personalInfoVO.getUser()
                            .getHeadimgPath());
                    simpleDraweeViews.clear();
                    simpleDraweeViews.add(userHeadImg);
                    vImageWatcher.show(userHeadImg, simpleDraweeViews, imglist);
                }
                break;
            case R.id.face_friend:
                if (personalInfoVO != null) {
                    // Own page: with face photos in mydata it opens BannActivity on them,
                    // otherwise AuthenticationActivity; a negative request code means no result is
                    // delivered back. Another user: it acts only after the signed-in user's face
                    // status is cached, else it asks Isface with type "2", whose callback finishes
                    // the job.
                    if (userinfoid.equals(Constants.userId)) {
                        if (mydata != null && mydata.size() > 0) {
                            Intent intent1 = new Intent(getActivity(), BannActivity.class);
                            intent1.putStringArrayListExtra("facedata", (ArrayList<String>) mydata);
                            intent1.putExtra("username", nikename);
                            intent1.putExtra("headpath", headPath);
                            startActivity(intent1);
                        } else {
                            Intent intent1 = new Intent(getActivity(), AuthenticationActivity.class);
                            intent1.putStringArrayListExtra("facedata", (ArrayList<String>) mydata);
                            startActivityForResult(intent1, -1);

                        }
                    } else {
                        // isface turns true once Isface has answered for the signed-in user, and
                        // myface is "face" only when that answer listed at least one photo.
                        if (((Boolean) SharedPreferenceUtil.getParam(getActivity(), "isface", false))) {
                            if (SharedPreferenceUtil.getParam(getActivity(), "myface", "").equals("face")) {

                                // The viewed user's photos in data come from Isface with type "1";
                                // with none a notice dialog is shown instead of the viewer.
                                if (data != null && data.size() > 0) {

                                    Intent intent1 = new Intent(getActivity(), BannActivity.class);
                                    intent1.putExtra("ista", true);
                                    intent1.putExtra("username", nikename);
                                    intent1.putExtra("headpath", headPath);
                                    intent1.putStringArrayListExtra("facedata", (ArrayList<String>) data);
                                    startActivity(intent1);
                                } else {
                                    imgdialog("他没有上传真实头像");

                                }
                            } else {
                                imgdialog2("你还未上传真实头像,暂时不能查看别人头像,请到个人中心上传即可");
                            }

                        } else {
                            // Asks about the signed-in user with a progress dialog; the callback
                            // caches the prefs and then opens the photos or shows the right
                            // notice.
                            Isface(Constants.userId, "2");

                        }
                    }


                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取个人信息
     */
    private void getUserInfo() {
        if (Utility.isNetworkAvailable((Activity) context)) {
            HttpAPI.toPersonalPage(userinfoid, new HttpCallBack() {

                @SuppressLint("DefaultLocale")
                @SuppressWarnings("static-access")
                @Override
                public void onSuccess(String t) {
                    // Views are touched only while ptzlv_container is non-null; after
                    // onDestroyView the injected fields are reset, so a late response is dropped.
                    if (t != null) {
                        ResultBean resultBean = JSON.parseObject(t,
                                ResultBean.class);
                        if ("100".equals(resultBean.getCode()) && ptzlv_container != null) {

                            // 获取个人基本信息数据JavaBean
                            personalInfoVO = JSON.parseObject(
                                    resultBean.getData(),
                                    PersonalInfoVO.class);
                            // initMeOrOtherInfo and the two counters run before the getActivity()
                            // check below, so they rely on the views still being bound.
                            initMeOrOtherInfo();
                            // 设置“被访问”
                            userVistorCount.setText(personalInfoVO
                                    .getVisitorSumNum() + "");
                            // 设置“回音”
                            userWordsCount.setText(personalInfoVO
                                    .getVoiceSumNum() + "");

                            // 设置UI
                            if (getActivity() != null) {
                                updateUserInfo();
                                if (personalInfoVO != null) {
                                    // Own page: the match strip is hidden and the planet button
                                    // opens the signed-in user's planet. Another user: the strip
                                    // shows both avatars, the match button opens the match card,
                                    // and the planet button carries the viewed user's id, name and
                                    // image path.
                                    if (Constants.userId.equals(userinfoid)) {
                                        starLayout.setVisibility(View.GONE);
                                        textRoom.setText("进入" + Constants.nickName + "的星球");
                                        btRoom.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(getActivity(), GeoJsonClusteringActivity.class);
                                                intent.putExtra("userid", Constants.userId);
                                                getActivity().startActivity(intent);
                                            }
                                        });
                                    } else {
                                        final String nickname = personalInfoVO.getUser().getNickname();
                                        textRoom.setText("进入" + nickname + "的星球");

                                        starLayout.setVisibility(View.VISIBLE);
                                        // The signed-in user's cached profile supplies the left
                                        // avatar; its head path is used as returned, with no host
                                        // prefix added.
                                        User user = Constants.getCachedUserInfo(getActivity());
                                        headimgPath = user.getHeadimgPath();

                                        mineNexus.setText("是否匹配你与" + nickname + "的契合度");
                                        mySim.setImageURI(headimgPath);
                                        myName.setText(Constants.nickName);
                                        youSim.setImageURI(Utility.getHeadThImage("http://203.0.113.1:8899" + personalInfoVO.getUser().getHeadimgPath()));
                                        youName.setText(personalInfoVO.getUser().getNickname());
                                        mineMate.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // imgdialogChoice looks up the card's views and
                                                // starts its requests; matchscreen then writes the
                                                // star and wormhole counts into those views, so it
                                                // must be called second.
                                                imgdialogChoice(0);
                                                matchscreen(userinfoid);
                                            }
                                        });
                                        btRoom.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(getActivity(), GeoJsonClusteringActivity.class);
                                                intent.putExtra("userid", userinfoid);
                                                intent.putExtra("name", nickname);
                                                intent.putExtra("imgpath", personalInfoVO.getUser().getHeadimgPath());

                                                getActivity().startActivity(intent);
                                            }
                                        });
                                    }
                                    // addrCount holds "countries,cities". Each count is turned
                                    // into a 0 to 100 percentage with atan(x)/(pi/2)*100, which
                                    // rises fast at first and never reaches 100. Countries use x
                                    // as given, so 1 gives 50%; cities use x/4, so 4 gives 50% and
                                    // 12 gives 79%.
                                    String[] temp = personalInfoVO.getAddrCount().split(",");
                                    int Cunbfb = (int) (Math.atan(Double.parseDouble(temp[0])) / (Math.PI / 2) * 100);
                                    int Citybfb = (int) ((Math.atan((Double.parseDouble(temp[1]) / 4)) / (Math.PI / 2) * 100));

                                    textPercun.setText(Cunbfb + "%");
                                    textPer.setText(Citybfb + "%");
                                    // Picks one of ten country images in steps of 10 percent: 0 to
                                    // 10 gives image 1, 50 gives image 5, 91 to 100 gives image
                                    // 10.
                                    if (Cunbfb <= 10) {
                                        cuntryImg.setImageResource(R.drawable.my_worldbj_1);
                                    } else if (10 < Cunbfb && Cunbfb <= 20) {
                                        cuntryImg.setImageResource(R.drawable.my_worldbj_2);
                                    } else if (20 < Cunbfb && Cunbfb <= 30) {
                                        cuntryImg.setImageResource(R.drawable.my_worldbj_3);
                                    } else if (30 < Cunbfb && Cunbfb <= 40) {
                                        cuntryImg.setImageResource(R.drawable.my_worldbj_4);
                                    } else if (40 < Cunbfb && Cunbfb <= 50) {
                                        cuntryImg.setImageResource(R.drawable.my_worldbj_5);
                                    } else if (50 < Cunbfb && Cunbfb <= 60) {
                                        cuntryImg.setImageResource(R.drawable.my_worldbj_6);
                                    } else if (60 < Cunbfb && Cunbfb <= 70) {
                                        cuntryImg.setImageResource(R.drawable.my_worldbj_7);
                                    } else if (70 < Cunbfb && Cunbfb <= 80) {
                                        cuntryImg.setImageResource(R.drawable.my_worldbj_8);
                                    } else if (80 < Cunbfb && Cunbfb <= 90) {
                                        cuntryImg.setImageResource(R.drawable.my_worldbj_9);
                                    } else if (90 < Cunbfb && Cunbfb <= 100) {
                                        cuntryImg.setImageResource(R.drawable.my_worldbj_10);
                                    }

                                    // Same ten-step choice for the city image, using the city
                                    // percentage.
                                    if (Citybfb <= 10) {
                                        cityImg.setImageResource(R.drawable.my_chinabj_1);
                                    } else if (10 < Citybfb && Citybfb <= 20) {
                                        cityImg.setImageResource(R.drawable.my_chinabj_2);
                                    } else if (20 < Citybfb && Citybfb <= 30) {
                                        cityImg.setImageResource(R.drawable.my_chinabj_3);
                                    } else if (30 < Citybfb && Citybfb <= 40) {
                                        cityImg.setImageResource(R.drawable.my_chinabj_4);
                                    } else if (40 < Citybfb && Citybfb <= 50) {
                                        cityImg.setImageResource(R.drawable.my_chinabj_5);
                                    } else if (50 < Citybfb && Citybfb <= 60) {
                                        cityImg.setImageResource(R.drawable.my_chinabj_6);
                                    } else if (60 < Citybfb && Citybfb <= 70) {
                                        cityImg.setImageResource(R.drawable.my_chinabj_7);
                                    } else if (70 < Citybfb && Citybfb <= 80) {
                                        cityImg.setImageResource(R.drawable.my_chinabj_8);
                                    } else if (80 < Citybfb && Citybfb <= 90) {
                                        cityImg.setImageResource(R.drawable.my_chinabj_9);
                                    } else if (90 < Citybfb && Citybfb <= 100) {
                                        cityImg.setImageResource(R.drawable.my_chinabj_10);
                                    }

                                    // The raw counts from addrCount are shown next to the
                                    // percentages.
                                    textCountry.setText(temp[0]);
                                    textCity.setText(temp[1]);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    Toasts.makeText(getActivity(),
                            getString(R.string.no_net));
                    if (ptzlv_container != null) {
                    }
                }
            });
        } else {
            // With no network nothing is requested and only a toast appears.
            Toasts.makeText(context,
                    getResources().getString(R.string.no_net));
        }
    }

    private ArrayList<String> urllist = new ArrayList<>();
    /**
     * Face photos of the viewed user, written by Isface with type "1".
     */
    private List<String> data = new ArrayList<>();
    /**
     * Face photos of the signed-in user, written whenever Isface answers for Constants.userId with
     * a non-null data field.
     */
    private List<String> mydata = new ArrayList<>();

    private void Isface(final String userid, final String type) {
        // Type "1" quietly refreshes the face icon for the given user; type "2" shows a progress
        // dialog and, for the signed-in user, decides whether to open the viewed user's photos or
        // ask for an upload.
        if (type.equals("2")) {
            pdLog.setMessage("查询中");
            pdLog.show();
        }
        HttpAPI.isface(userid,
                new HttpCallBack() {
                    @SuppressWarnings("deprecation")
                    @SuppressLint("ResourceAsColor")
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        pdLog.dismiss();
                        FaceBean resultBean = JSON.parseObject(
                                t.toString(),
                                FaceBean.class);
                        // A non-null data field is handled below; a null one means no photos,
                        // handled in the else branch.
                        if (resultBean.getData() != null) {
                            if (type.equals("1")) {
                                data = resultBean
                                        .getData();
                                if (faceFriend != null) {
                                    if (data != null && data.size() > 0) {
                                        faceFriend.setImageResource(R.mipmap.icon_grzx_ckzstx_ysc);
                                        ruleHead.setTextColor(getActivity().getResources().getColor(R.color.yes_face));
                                    } else {
                                        faceFriend.setImageResource(R.mipmap.icon_ckzstx_wsc);
                                        ruleHead.setTextColor(getActivity().getResources().getColor(R.color.no_face));
                                    }
                                }
                            }
                            // Answers about the signed-in user are cached in prefs: isface true,
                            // and myface "face" only with at least one photo, so later face_friend
                            // taps skip this request.
                            if (userid.equals(Constants.userId)) {
                                mydata = resultBean
                                        .getData();
                                SharedPreferenceUtil.setParam(getActivity(), "isface", true);
                                if (mydata != null && mydata.size() > 0) {
                                    SharedPreferenceUtil.setParam(getActivity(), "myface", "face");
                                    // For type "2" the viewed user's photos in data decide:
                                    // present opens BannActivity with them and the viewed user's
                                    // name and head URL, absent shows a notice.
                                    if (type.equals("2")) {
                                        if (mydata != null && mydata.size() > 0) {
                                            if (data != null && data.size() > 0) {

                                                Intent intent1 = new Intent(getActivity(), BannActivity.class);
                                                intent1.putExtra("ista", true);
                                                intent1.putExtra("username", nikename);
                                                intent1.putExtra("headpath", headPath);
                                                intent1.putStringArrayListExtra("facedata", (ArrayList<String>) data);
                                                startActivity(intent1);
                                            } else {
                                                imgdialog("他没有上传真实头像");

                                            }
                                        } else {
                                            imgdialog2("你还未上传真实头像,暂时不能查看别人头像,请到个人中心上传即可");
                                        }
                                    }
                                } else {
                                    SharedPreferenceUtil.setParam(getActivity(), "myface", "");
                                    if (type.equals("2")) {
                                        imgdialog2("你还未上传真实头像,暂时不能查看别人头像,请到个人中心上传即可");
                                    }
                                }


                            }
                        } else {

                            // No data at all: type "2" asks the signed-in user to upload, type "1"
                            // shows the not-uploaded icon and color.
                            if (type.equals("2")) {
                                imgdialog2("你还未上传真实头像,暂时不能查看别人头像,请到个人中心上传即可");
                            } else if (type.equals("1")) {
                                if (faceFriend != null) {
                                    faceFriend.setImageResource(R.mipmap.icon_ckzstx_wsc);
                                    ruleHead.setTextColor(getActivity().getResources().getColor(R.color.no_face));
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        pdLog.dismiss();
                        LogUtils.e("", errorNo, strMsg);
                    }
                });
    }

    /**
     * 服务器更新的个人参数设置UI
     */
    private void updateUserInfo() {
        User user = personalInfoVO.getUser();
        if (getActivity() != null && user != null) {
            userHeadImg.setImageURI("http://203.0.113.1:8899" + user.getHeadimgPath());
            title.setText(user.getNickname());
            userNickname.setText(user.getNickname());
            // Sex 1 uses icon_zkns; any other value, null included, uses icon_zkgirl.
            if (user.getSex() != null && user.getSex() == 1) {
                userSex.setImageResource(R.drawable.icon_zkns);
            } else {
                userSex.setImageResource(R.drawable.icon_zkgirl);
            }
            if (!USER_IS_ME) {

            }

        }
    }

    // 添加好友
    private void addFriend() {
        // The progress dialog is shown before the network check, so both branches dismiss it.
        pdLog.show();
        if (Utility.isNetworkAvailable(getActivity())) {
            HttpAPI.add_friend(Constants.userId, userinfoid,
                    new HttpCallBack() {
                        @Override
                        public void onSuccess(String t) {
                            if (t != null) {
                                pdLog.dismiss();
                                ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                                if ("100".equals(resultBean.getCode())) {
                                    // On success the add button disappears; type keeps its value
                                    // until isFriend runs again.
                                    addOrFriend.setVisibility(View.GONE);
                                    Toasts.makeText(
                                            getActivity(),
                                            "请求已发送,待确认");
                                } else {
                                    Toasts.makeText(getActivity(), resultBean.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            pdLog.dismiss();
                            Toasts.makeText(
                                    getActivity(),
                                    getResources().getString(
                                            R.string.net_failed));
                            super.onFailure(errorNo, strMsg);
                        }
                    });
        } else {
            pdLog.dismiss();
            Toasts.makeText(getActivity(),
                    getResources().getString(R.string.no_net));
        }
    }

    // 取消好友
    private void deleteFriend() {
        pdLog.show();
        if (Utility.isNetworkAvailable(getActivity())) {
            HttpAPI.delete_friend(Constants.userId, userinfoid,
                    new HttpCallBack() {
                        @Override
                        public void onSuccess(String t) {
                            if (t != null) {
                                pdLog.dismiss();

                                // Any non-null response is treated as success: the add button
                                // returns and type drops to 0, so the report popup hides the
                                // unfriend row next time.
                                addOrFriend.setImageResource(R.mipmap.icon_grzx_jhy);
                                addOrFriend.setVisibility(View.VISIBLE);
                                Toasts.makeText(
                                        getActivity(), "删除成功");
                                type = 0;
                            }
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            pdLog.dismiss();
                            Toasts.makeText(
                                    getActivity(),
                                    getResources().getString(
                                            R.string.net_failed));
                            super.onFailure(errorNo, strMsg);
                        }
                    });
        } else {
            pdLog.dismiss();
            Toasts.makeText(getActivity(),
                    getResources().getString(R.string.no_net));
        }
    }

    // 判断是否为好友
    private void isFriend() {
        if (Utility.isNetworkAvailable(getActivity())) {
            HttpAPI.is_friend(Constants.userId,
                    userinfoid,
                    new HttpCallBack() {
                        @Override
                        public void onSuccess(String t) {
                            if (t != null) {
                                ResultBean resultBean = JSON
                                        .parseObject(
                                                t,
                                                ResultBean.class);
                                if ("100".equals(resultBean.getCode())) {
                                    // Data "0" means not friends: another user's page shows the
                                    // add button and type becomes 0. Any other value sets type 1,
                                    // hides the add button and shows userFloat. On the own page
                                    // userFloat is hidden in both cases.
                                    if (resultBean.getData().equals("0")) { // 服务器返回"返回值data：1（是好友） 0（非好友）"
                                        if (USER_IS_ME) {
                                            userFloat.setVisibility(View.GONE);
                                        } else {
                                            addOrFriend.setImageResource(R.mipmap.icon_grzx_jhy);
                                            addOrFriend.setVisibility(View.VISIBLE);
                                        }
                                        type = 0;
                                    } else {
                                        type = 1;
                                        if (USER_IS_ME) {
                                            userFloat.setVisibility(View.GONE);
                                        } else {
                                            addOrFriend.setVisibility(View.GONE);
                                            userFloat.setVisibility(View.VISIBLE);

                                        }
                                    }
                                    // The add listener is attached after every "100" answer, even
                                    // when the button is hidden.
                                    addOrFriend
                                            .setOnClickListener(new View.OnClickListener() {

                                                @Override
                                                public void onClick(View v) {
                                                    addFriend();
                                                }
                                            });
                                } else {
                                    Toasts.makeText(
                                            getActivity(),
                                            resultBean.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            Toasts.makeText(
                                    getActivity(),
                                    getResources().getString(
                                            R.string.net_failed));
                            super.onFailure(errorNo, strMsg);
                        }
                    });
        } else {
            Toasts.makeText(getActivity(),
                    getResources().getString(R.string.no_net));
        }
    }

    /**
     * Eighteen label texts; imgdialogChoice indexes this array with abs(hashCode % 18), which is
     * always 0 to 17.
     */
    private String[] labe = new String[]{"壕无人性", "纸醉金迷", "自带雷达", "完美主义",
            "养生朋克", "表演艺术家", "夜夜笙歌", "低调奢华", "乖巧打卡", " 精致吃货",
            "多金扫货", "360度凹造型", "专业修图", "一股清流", "完美艳遇", "精分扫货", "佛系中年",
            "死宅不出门"};

    /**
     * Builds the match card for the signed-in and viewed users. The progress dialog stays up until
     * the card appears or a request ends without one. If either request returns a code other
     * than "100", no card is shown.
     */
    private void imgdialogChoice(int position) {
        pdLog.show();
        FinalBitmap.create(getActivity());
        // A new local dialog on each call; the card's close and background listeners dismiss this
        // instance.
        Dialog dialog = new Dialog(getActivity(), R.style.CustomProgressDialog);

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_we_share, null);
        DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
        int scale = displayMetrics.widthPixels / 1440;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        dialog.addContentView(contentView, params);
        ScaleUtils.scaleLayoutParams(params, scale);
        Window window = dialog.getWindow();
        // Translucent status and zero decor padding, with MATCH_PARENT window size, let the card
        // cover the whole screen.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        countryName = (TextView) contentView.findViewById(R.id.country);
        cityName = (TextView) contentView.findViewById(R.id.city);
        country1 = (TextView) contentView.findViewById(R.id.country1);
        city1 = (TextView) contentView.findViewById(R.id.city1);
        weScroll = (ScrollView) contentView.findViewById(R.id.we_scroll);
        wego = (TextView) contentView.findViewById(R.id.wego);
        Wormhole = (TextView) contentView.findViewById(R.id.Wormhole);
        starNum = (TextView) contentView.findViewById(R.id.star_num);
        nameMy = (TextView) contentView.findViewById(R.id.name_my);
        nameYou = (TextView) contentView.findViewById(R.id.name_you);
        simMy = (SimpleDraweeView) contentView.findViewById(R.id.sim_my);
        simYou = (SimpleDraweeView) contentView.findViewById(R.id.sim_you);
        myImg = (SimpleDraweeView) contentView.findViewById(R.id.my_img);
        myText = (TextView) contentView.findViewById(R.id.my_text);
        youImg = (SimpleDraweeView) contentView.findViewById(R.id.you_img);
        youText = (TextView) contentView.findViewById(R.id.you_text);
        myLabe = (TextView) contentView.findViewById(R.id.my_labe);
        youLabe = (TextView) contentView.findViewById(R.id.you_labe);
        share = (RelativeLayout) contentView.findViewById(R.id.share_img);
        sharelay = (RelativeLayout) contentView.findViewById(R.id.share_lay);
        imgShare = (ImageView) contentView.findViewById(R.id.img_share);
        lay = (RelativeLayout) contentView.findViewById(R.id.lay);
        star_bt = (Button) contentView.findViewById(R.id.get_into);
        starText = (TextView) contentView.findViewById(R.id.star_text);

        // The card's planet button opens the viewed user's planet.
        star_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(getActivity(), GeoJsonClusteringActivity.class);
                intent2.putExtra("userid", userinfoid);
                startActivity(intent2);
            }
        });
        // The first request matches the signed-in user with the viewed one; only on code "100" are
        // the card texts filled and the second request sent.
        HttpAPI.home_matchscreen(Constants.userId, userinfoid, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                final ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                if (resultBean.getCode().equals("100")) {
                    final MatchBean.DataBean bean = JSON.parseObject(resultBean.getData(), MatchBean.DataBean.class);
                    myImg.setImageURI(headimgPath);
                    myText.setText(Constants.nickName);
                    simMy.setImageURI(headimgPath);
                    nameMy.setText(Constants.nickName);
                    youImg.setImageURI("http://203.0.113.1:8899" + personalInfoVO.getUser().getHeadimgPath());
                    youText.setText(personalInfoVO.getUser().getNickname());
                    starText.setText("进入" + personalInfoVO.getUser().getNickname() + "的星球");
                    simYou.setImageURI("http://203.0.113.1:8899" + personalInfoVO.getUser().getHeadimgPath());
                    nameYou.setText(personalInfoVO.getUser().getNickname());
                    // Labels come from each id's hash: hashCode % 18 lies between -17 and 17, and
                    // its absolute value indexes labe from 0 to 17, so a given id always gets the
                    // same label.
                    int my = Constants.userId.hashCode() % 18;
                    int you = userinfoid.hashCode() % 18;
                    myLabe.setText("属于" + labe[Math.abs(my)] + "星系");
                    youLabe.setText("属于" + labe[Math.abs(you)] + "星系");
                    int count1 = Math.abs(Constants.userId.hashCode());
                    int count2 = Math.abs(userinfoid.hashCode());
                    List<CityLists> allCitiesOfProvince = CityFactory.getInstance().getAllCitiesOfProvince();
                    List<CityModel> allCountries = CityFactory.getInstance().getAllCountries();
                    // Flattens provinces into place names: a province with cities adds each city,
                    // one without adds its own name.
                    for (int i = 0; i < allCitiesOfProvince.size(); i++) {
                        if (allCitiesOfProvince.get(i).getCityList() != null && allCitiesOfProvince.get(i).getCityList().size() > 0) {
                            List<CityModel> cityLists = allCitiesOfProvince.get(i).getCityList();
                            for (int j = 0; j < cityLists.size(); j++) {

                                cityList.add(allCitiesOfProvince.get(i).getCityList().get(j).getName());
                            }
                        } else {
                            cityList.add(allCitiesOfProvince.get(i).getName());
                        }

                    }
                    // Destinations come only from the two id hashes: c = (count1 mod n) times
                    // (count2 mod n), mod n. With 10 countries and counts 23 and 47, 3 x 7 = 21,
                    // so c = 1. d is the same over the city list, and e = (d + c) mod cities gives
                    // a second city.
                    int c = (count1 % allCountries.size() * (count2 % allCountries.size())) % allCountries.size();
                    int d = (count1 % cityList.size() * (count2 % cityList.size())) % cityList.size();
                    int e = (d + c) % cityList.size();
                    wego.setText("本月你们最适合一起去" +allCountries.get(c).getName() + " , " + cityList.get(d) + " , " + cityList.get(e));
                    // Tapping anywhere on the card, or on the close area below, dismisses it.
                    contentView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    // Sharing paints the card white and hides the planet button, captures sharelay
                    // as a bitmap, saves it to a file and opens the share pager with that path.
                    imgShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sharelay.setBackgroundColor(Color.WHITE);
                            star_bt.setVisibility(View.GONE);
                            Bitmap bitmap = MyTextUtils.loadBitmapFromView(sharelay);
                            String path = MyTextUtils.savePic(bitmap);
                            PopSharePager sharePager = new PopSharePager(getActivity(), path);
                            sharePager.share_pengyouquan();
                        }
                    });
                    share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    // The second request matches the viewed user with themself and is used only
                    // for their visited country and city lists; the card is shown only when it
                    // returns "100".
                    HttpAPI.home_matchscreen(userinfoid, userinfoid, new HttpCallBack() {
                        @Override
                        public void onSuccess(String t) {
                            ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                            if (resultBean.getCode().equals("100")) {
                                shareBeans = JSON.parseObject(resultBean.getData(), MatchBean.DataBean.class);
                                String city = "";
                                String country = "";
                                int x = 0;
                                // City and country values are comma lists: "a,b,c" shows "a  b  c
                                // " with the count 3. Null, empty or the text "null" leaves the
                                // list text as it was and the count at 0.
                                if (shareBeans.getCity() == null || shareBeans.getCity().equals("") || shareBeans.getCity().equals("null")) {

                                } else {
                                    String[] temp = shareBeans.getCity().split(",");
                                    x = temp.length;
                                    for (int i = 0; i < temp.length; i++) {
                                        city += temp[i] + "  ";
                                    }
                                    city1.setText(city);
                                }
                                int s = 0;
                                if (shareBeans.getCountry() == null || shareBeans.getCountry().equals("") || shareBeans.getCountry().equals("null")) {


                                } else {
                                    String[] countrycount = shareBeans.getCountry().split(",");
                                    s = countrycount.length;
                                    for (int i = 0; i < countrycount.length; i++) {
                                        country += countrycount[i] + "  ";
                                    }
                                    country1.setText(country);
                                }
                                countryName.setText(s + "个国家");
                                cityName.setText(x + "个城市");
                                pdLog.dismiss();
                                dialog.setCanceledOnTouchOutside(true);
                                dialog.show();

                            } else {
                                pdLog.dismiss();
                            }

                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            super.onFailure(errorNo, strMsg);
                            pdLog.dismiss();
                        }
                    });

                } else {
                    pdLog.dismiss();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                pdLog.dismiss();
            }
        });

    }

    //这个是点击立即匹配的
    private void matchscreen(String id) {
        // Fills the card's wormhole and star numbers from the same match endpoint; it runs
        // alongside imgdialogChoice's requests and writes to the views that method bound.
        HttpAPI.home_matchscreen(Constants.userId, id, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                if (resultBean.getCode().equals("100")) {
                    StarnumBean.DataBean dataBeans = JSON.parseObject(resultBean.getData(), StarnumBean.DataBean.class);
                    if (dataBeans.getCity() == null || dataBeans.getCity().equals("") || dataBeans.getCity().equals("null")) {

                    } else {
                        int length = dataBeans.getCity().split(",").length;

                    }
                    int countrynum = 0;
                    // Country and address counts default to 0 when the value is null, empty or the
                    // text "null".
                    if (dataBeans.getCountryCount() == null || dataBeans.getCountryCount().equals("") || dataBeans.getCountryCount().equals("null")) {

                    } else {
                        countrynum = Integer.parseInt(dataBeans.getCountryCount());
                    }
                    int addressNum = 0;
                    if (dataBeans.getAddressCount() == null || dataBeans.getAddressCount().equals("") || dataBeans.getAddressCount().equals("null")) {

                    } else {
                        addressNum = Integer.parseInt(dataBeans.getAddressCount());

                    }
                    // Both count values are comma lists, and each must have at least three
                    // entries, because the third is parsed as an integer.
                    String[] tempaddress = dataBeans.getCompareUseridCount().split(",");
                    String[] myaddress = dataBeans.getUseridCount().split(",");
                    int comnum = Integer.parseInt(tempaddress[2]);
                    int mm = Integer.parseInt(myaddress[2]);
                    int addressCount = addressNum;
                    // The wormhole number is the compared count plus the address count, e.g. 40 +
                    // 60 = 100.
                    Wormhole.setText((comnum + addressCount) + "");
                    // The star number squashes that sum with atan(n*0.01)/(pi/2) scaled by
                    // 9.999956E06: a sum of 100 gives atan(1) = pi/4, half the scale, about
                    // 4999978, and larger sums stay below 9999956.
                    int bfb = (int) (Math.atan((comnum + addressCount) * 0.01) * 1.0 / (Math.PI / 2) * 9.999956E06);
                    starNum.setText(bfb + "");

                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                LogUtils.e("", errorNo, strMsg);
            }
        });
    }

    //信息弹出框
    private void imgdialog(String text) {
        // Reassigns the shared dialog field, so the OK listener always closes the dialog built by
        // this call.
        dialog = new Dialog(getActivity(), R.style.CustomProgressDialog);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_diaog, null);
        TextView title = (TextView) contentView.findViewById(R.id.tv_title);
        TextView yes = (TextView) contentView.findViewById(R.id.know_text);
        title.setText(text);
        ViewGroup.LayoutParams parameters = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                CommonUtil.dip2px(getActivity(), 180F));
        dialog.addContentView(contentView, parameters);
        // Outside taps do not close the dialog; only the button does.
        dialog.setCanceledOnTouchOutside(false);

        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,
                KeyEvent.KEYCODE_BACK));
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        // Width is 80% of the device width, e.g. 864 px on a 1080 px screen, applied through
        // onWindowAttributesChanged.
        wl.width = (int) (ImageLoader.getDeviceSize(getActivity()).x * 0.8);
        dialog.onWindowAttributesChanged(wl);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //上传弹出框
    private void imgdialog2(String text) {
        // Same sizing and dismiss rules as imgdialog, using a layout with an extra upload button.
        dialog = new Dialog(getActivity(), R.style.CustomProgressDialog);
        View contentView2 = LayoutInflater.from(getActivity()).inflate(R.layout.layout_diaog_up, null);
        TextView title = (TextView) contentView2.findViewById(R.id.tv_title);
        TextView yes = (TextView) contentView2.findViewById(R.id.know_text);
        TextView up = (TextView) contentView2.findViewById(R.id.up_text);
        title.setText(text);
        ViewGroup.LayoutParams parameters = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                CommonUtil.dip2px(getActivity(), 180F));
        dialog.addContentView(contentView2, parameters);
        dialog.setCanceledOnTouchOutside(false);

        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,
                KeyEvent.KEYCODE_BACK));
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = (int) (ImageLoader.getDeviceSize(getActivity()).x * 0.8);
        dialog.onWindowAttributesChanged(wl);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The upload option opens AuthenticationActivity with the signed-in user's photos and
        // closes the dialog; the negative request code means no result comes back.
        up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(getActivity(), AuthenticationActivity.class);
                intent1.putStringArrayListExtra("facedata", (ArrayList<String>) mydata);
                startActivityForResult(intent1, -1);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static popup and edit text outlive the fragment, so they are dismissed and nulled
        // here and the next show() builds a fresh popup.
        if (finalBitmap != null) {
            finalBitmap.onDestroy();
        }
        if (mpopupWindow != null) {
            mpopupWindow.dismiss();
            mpopupWindow = null;
        }
        commentEdit = null;
    }

    private Button star_bt;
    private ScrollView weScroll;
    TextView country1;
    TextView city1;

    @SuppressWarnings("deprecation")
    private void getSavePoiSignZans(final TextView view, final int position) {
        // pdLog is shown before the network check; without a network it is cancelled and no
        // message appears.
        pdLog.show();
        if (Utility.isNetworkAvailable(getActivity())) {
            // The like request names the sign-in's id and its owner's id, both read from list at
            // the tapped position.
            HttpAPI.savePoiSignZans(list
                            .get(position).getId(),
                    list.get(position).getUserid(), new HttpCallBack() {
                        @Override
                        public void onSuccess(String t) {
                            super.onSuccess(t);
                            pdLog.dismiss();
                            ResultBean bean = JSON.parseObject(
                                    t, ResultBean.class);

                            if ("100".equals(bean.getCode())) {
                                int firstVisiblePosition = ptzlv_container.getFirstVisiblePosition();
                                LogUtils.e("", position, firstVisiblePosition);
                                // The row view is found by hand: the child index is position -
                                // firstVisible + 2, the 2 covering the rows ahead of the adapter
                                // items, so position 3 with first visible 1 gives child 4. For
                                // rows scrolled further up, list is left unchanged.
                                if (position - firstVisiblePosition >= -2) {
                                    TextView zb = (TextView) ptzlv_container.getChildAt(position - firstVisiblePosition + 2).findViewById(R.id.text_give_num);
                                    // After the flag flips, a liked row gets the filled icon and
                                    // count + 1 and an unliked row the outline icon and count - 1,
                                    // e.g. 7 likes become 8.
                                    list.get(position).setZanflag(!list.get(position).isZanflag());
                                    if (list.get(position).isZanflag()) {
                                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_dz_fill);
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        zb.setCompoundDrawables(drawable, null, null, null);
                                        list.get(position)
                                                .setZanSumNum(list.get(position).getZanSumNum() + 1);
                                        zb.setText(list.get(position).getZanSumNum() + "");
                                    } else {
                                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_dz);
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        list.get(position)
                                                .setZanSumNum(list.get(position).getZanSumNum() - 1);
                                        zb.setCompoundDrawables(drawable, null, null, null);
                                        zb.setText(list.get(position).getZanSumNum() + "");
                                    }

                                }

                            }
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            super.onFailure(errorNo, strMsg);
                            pdLog.dismiss();
                        }
                    });
        } else {
            pdLog.cancel();
        }
    }

    //发表评论或者回复
    private void publishComment(String commentid, String topUserId, String secondPrediscussUserid, String secondUserId, final int position, final int num) {
        if (Utility.isNetworkAvailable(getActivity())) {
            pdLog.show();
            // Reads the static commentEdit, so a popup from show() must exist when this runs.
            String commentStr = commentEdit.getText().toString();
            // Empty text only shows a toast and dismisses the progress dialog; no request is sent.
            if ("".equals(commentStr)) {
                Toasts.makeText(getActivity(),
                        getResources().getString(R.string.no_comment));
                pdLog.dismiss();
            } else {
                // commentType goes to the server with the sign-in id and owner. A top-level
                // comment passes the signed-in id as topUserId and empty ids; a reply passes the
                // thread id, its starter and the replier.
                HttpAPI.savePoiSignComment(list.get(position).getId(), commentType, list.get(position).getUserid(),
                        commentid, secondPrediscussUserid, topUserId, secondUserId, commentStr,
                        new HttpCallBack() {
                            @Override
                            public void onSuccess(String t) {
                                if (t != null) {
                                    ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                                    if ("100".equals(resultBean.getCode())) {
                                        CommonUtil.closeKeyBoard(getActivity(), commentEdit);
                                        PoiSignCommentsVO poiSignCommentsVO = JSON.parseObject(resultBean.getData(), PoiSignCommentsVO.class);

                                        // Only new top-level comments are appended locally, and
                                        // only that row is redrawn; replies are not added to list
                                        // here.
                                        if (commentType == 1) {
                                            poiSignCommentsList.add(poiSignCommentsVO);
                                            mineAdapter.notifyDataSetChanged(ptzlv_container, position);
                                        }
                                    } else {
                                        Toasts.makeText(getActivity(),
                                                resultBean.getMsg());
                                    }
                                    // The box is cleared after any parsed response, whether or not
                                    // the code was "100".
                                    commentEdit.setText("");
                                    pdLog.cancel();

                                }
                            }

                            @Override
                            public void onFailure(int errorNo, String strMsg) {
                                Toasts.makeText(getActivity(),
                                        getResources().getString(R.string.net_failed));
                                commentEdit.setText("");
                                pdLog.cancel();
                            }
                        });
            }
        } else {
            Toasts.makeText(getActivity(),
                    getResources().getString(R.string.no_net));
        }
    }

    private InputMethodManager imm;
    private PoiSignCommentsSecond childComment;
    /**
     * Last keyboard state seen by mLayoutChangeListener; listeners are told only when a new
     * reading differs from it.
     */
    private boolean mIsSoftKeyboardShowing;// 是否正在显示软键盘
    private int heightDifference;// 键盘高度
    private int commentType;//1代表评论，0代表回复
    /**
     * Listeners that mLayoutChangeListener tells about each keyboard show or hide, together with
     * the covered height.
     */
    private ArrayList<MyfindFragment.OnSoftKeyboardStateChangedListener> mKeyboardStateListeners;
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutChangeListener;
    private PoiSignCommentsVO mainComment;
    /**
     * Points at the comment list returned by the tapped sign-in, set in onplClick and read by the
     * send button for replies.
     */
    private List<PoiSignCommentsVO> poiSignCommentsList = null;

    /**
     * Toggles rather than shows, so a call while the keyboard is already up hides it.
     */
    void showOrHideKey() {
        // 切换软键盘的显示状态
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 显示键盘
     */
    public void showKeyBoard() {
        // Forces the keyboard up for the current commentEdit.
        imm.showSoftInput(commentEdit, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyBoard() {
        imm.hideSoftInputFromWindow(null, 0);
    }

    // 弹出PopView
    @SuppressLint("InflateParams")
    @SuppressWarnings("deprecation")
    private void show(LinearLayout v) {
        // Inflates a fresh comment layout on each call and points the static commentEdit at it;
        // the popup itself is created once and reused.
        View view = View.inflate(getActivity(),
                R.layout.comment_edit, null);
        TextView top = (TextView) view.findViewById(R.id.message_replytop);

        commentEdit = (EditText) view.findViewById(R.id.commentEdit);
        commentLayout = (LinearLayout) view
                .findViewById(R.id.comment_layout);
        commentButton = (Button) view
                .findViewById(R.id.commentButton);

        boolean isFocused = commentEdit.isFocused();
        commentEdit.requestFocus();
        // First use configures the popup: full width, focusable so the edit text gets input,
        // closed by outside taps, and adjust-resize so the keyboard pushes it up.
        if (mpopupWindow == null) {
            mpopupWindow = new PopupWindow(getActivity());

            mpopupWindow
                    .setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            mpopupWindow
                    .setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            mpopupWindow
                    .setBackgroundDrawable(new ColorDrawable());
            mpopupWindow.setFocusable(true);
            mpopupWindow.setTouchable(true);
            mpopupWindow.setOutsideTouchable(true);
            mpopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            mpopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        mpopupWindow.setContentView(view);
        commentEdit.requestFocus();
        commentEdit.setHintTextColor(getResources().getColor(
                R.color.gray_font));
        // Shown at the bottom of the window that holds the tapped row, then updated so the new
        // content takes effect.
        mpopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        mpopupWindow.update();

        commentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentEdit.setHint("");
                // The click hides the input row, sends with the saved pos and commentFromEnd, then
                // dismisses the popup.
                commentLayout.setVisibility(View.GONE);
                // A top-level comment is sent as the signed-in user. A reply targets the comment
                // at size - commentFromEnd, passing that thread's starter as the previous discusser.
                if (commentType == 1) {
                    publishComment("", Constants.userId, "", "", pos, commentFromEnd);
                } else if (commentType == 0) {
                    if (replyType == 1) {
                        if (poiSignCommentsList != null) {
                            publishComment(poiSignCommentsList.get(poiSignCommentsList.size() - commentFromEnd).getId(), "", poiSignCommentsList.get(poiSignCommentsList.size() - commentFromEnd).getTopDiscussUserid(), Constants.userId, pos, commentFromEnd);
                        }
                    } else if (replyType == 0) {
                        if (childComment != null) {
                            publishComment(childComment.getCommentsid(), "", childComment.getSecondDiscussUserid(), Constants.userId, pos, commentFromEnd);
                        }
                    }
                }

                mpopupWindow.dismiss();


            }
        });

        // Tapping the top area closes the popup without sending.
        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();
            }
        });
    }

    public void deleteComment(final int type, final String commentid, final int position, final int num) {
        // Asks for confirmation first; the request carries type, the comment id and the id at size
        // - num in the sign-in's current comments, and on "100" that entry is removed and its row
        // redrawn.
        AlertDialog.Builder builer = new AlertDialog.Builder(getActivity());
        builer.setTitle("温馨提示");
        builer.setMessage("确定删除该条评论？");
        builer.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (Utility.isNetworkAvailable(getActivity())) {
                    pdLog.show();
                    // Looks the list up again when confirmed, so it acts on the current comments:
                    // with 4 comments and num 2, index 2 is sent and removed.
                    final List<PoiSignCommentsVO> poiSignCommentsList = list.get(position).getPoiSignCommentsList();
                    HttpAPI.deletePoiSignComment(type, commentid, poiSignCommentsList.get(poiSignCommentsList.size() - num).getId(), new HttpCallBack() {
                        @Override
                        public void onSuccess(String t) {
                            if (t != null) {
                                ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                                if ("100".equals(resultBean.getCode())) {
                                    poiSignCommentsList.remove(poiSignCommentsList.size() - num);
                                    mineAdapter.notifyDataSetChanged(ptzlv_container, position);
                                }
                            }
                            pdLog.cancel();
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            pdLog.cancel();
                        }
                    });
                } else {
                    Toasts.makeText(getActivity(),
                            getResources().getString(R.string.no_net));
                }
            }

        });
        builer.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog dialog = builer.create();
        dialog.show();
    }

    public static void hiddenpopupWindow() {
        // Static so outside code can close the comment box. It hides the keyboard through
        // commentEdit's context and nulls the popup, so commentEdit must be set while the popup
        // exists, which show() ensures.
        if (mpopupWindow != null && mpopupWindow.isShowing()) {
            InputMethodManager imm = (InputMethodManager) commentEdit
                    .getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(mpopupWindow.getContentView()
                        .getWindowToken(), 0);
            }
            mpopupWindow.dismiss();
            mpopupWindow = null;
        }

    }

    // "粉丝"列表
    private void getFriend() {
        if (Utility.isNetworkAvailable(getActivity())) {
            HttpAPI.get_friend(userinfoid,
                    new HttpCallBack() {
                        @Override
                        public void onSuccess(String t) {
                            if (t != null) {
                                ResultBean resultBean = JSON.parseObject(t,
                                        ResultBean.class);
                                if ("100".equals(resultBean.getCode())) {
                                    List<FriendBean.DataBean> userVisitorVO = JSON
                                            .parseArray(
                                                    resultBean.getData(),
                                                    FriendBean.DataBean.class);

                                    // The fan count is the length of the returned list; only the
                                    // count is kept.
                                    userFansCount.setText(userVisitorVO.size() + "");
                                } else {
                                    Toasts.makeText(getActivity(),
                                            resultBean.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            Toasts.makeText(getActivity(), getResources()
                                    .getString(R.string.net_failed));
                            super.onFailure(errorNo, strMsg);
                        }
                    });
        } else {
            Toasts.makeText(getActivity(),
                    getResources().getString(R.string.no_net));
        }
    }

    public class PopupWindows extends PopupWindow {
        public PopupWindows(Context mContext, View parent, int type) {
            // Full-screen popup shown from the bottom of parent as soon as it is built; type 0
            // hides the unfriend row and any other value shows it. Each button closes the popup
            // after acting.
            View view = View.inflate(mContext, R.layout.report_layout, null);
            this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            this.setBackgroundDrawable(new BitmapDrawable());
            this.setFocusable(true);
            this.setOutsideTouchable(true);
            this.setContentView(view);
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            this.update();
            Button bt_camera = (Button) view
                    .findViewById(R.id.finish_data_item_but_report);
            Button bt_photo = (Button) view
                    .findViewById(R.id.finish_data_item_but_friend);

            Button bt_cancal = (Button) view
                    .findViewById(R.id.finish_data_item_but_cancal);
            LinearLayout viewById = (LinearLayout) view.findViewById(R.id.dele_layout);
            if (type == 0) {
                viewById.setVisibility(View.GONE);
            } else {
                viewById.setVisibility(View.VISIBLE);
            }
            // 主页举报
            bt_camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(),
                            ReportAct.class);
                    intent.putExtra("userid", userinfoid);
                    startActivity(intent);
                    dismiss();

                }
            });
            // 解除好友
            bt_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteFriend();
                    dismiss();
                }
            });
            // 取消
            bt_cancal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

        }

    }

    private void initdata() {
        // Sends both the signed-in and the viewed id and loads the viewed user's sign-ins into
        // list.
        HttpAPI.home_find(Constants.userId, userinfoid, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                if ("100".equals(resultBean.getCode())) {
                    List<PoiSignVO> poiSignVOS = JSON.parseArray(resultBean.getData(), PoiSignVO.class);
                    // A non-empty answer replaces list's contents in place and updates the count;
                    // an empty or null one only hides the section title and keeps the old rows.
                    if (poiSignVOS != null && poiSignVOS.size() > 0) {
                        find_title.setVisibility(View.VISIBLE);
                        if (list.size() > 0) {
                            list.clear();
                        }
                        list.addAll(poiSignVOS);
                        tvChatOrWallet.setText(list.size() + "");
                        mineAdapter.notifyDataSetChanged();
                    } else {
                        find_title.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                Toasts.makeText(getActivity(), getString(R.string.no_net));
            }
        });

    }

    /**
     * Deletes one sign-in on the server for the signed-in user; list changes only after the server
     * answers "100".
     */
    private void deletesign(String adderssid) {
        pdLog.show();
        if (Utility.isNetworkAvailable(getActivity())) {
            HttpAPI.deletePoiSign(Constants.userId, adderssid, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    pdLog.dismiss();
                    ResultBean bean = JSON.parseObject(t, ResultBean.class);
                    // Any code other than "100" shows the server message and leaves list
                    // unchanged.
                    if (!"100".equals(bean.getCode())) {
                        Toasts.makeText(getActivity(), bean.getMsg());
                        return;
                    }
                    // Removes the row whose id matches, then refreshes the whole list.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getId().equals(adderssid)) {
                            list.remove(i);
                        }
                    }
                    flag = true;
                    mineAdapter.notifyDataSetChanged();
                    Toasts.makeText(getActivity(), "删除成功");
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    pdLog.dismiss();
                    LogUtils.e("", errorNo, strMsg);
                }
            });
        } else {
            pdLog.dismiss();
            Toasts.makeText(getActivity(), "请检查网络");
        }
    }

    /**
     * Saves a newly chosen college: fetches the signed-in user's full record, sets the college on
     * it and passes it to school(); without a network nothing happens.
     */
    private void getData(String school) {
        if (Utility.isNetworkAvailable(getActivity())) {
            HttpAPI.getPersonMessage(Constants.userId, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    ResultBean bean = JSON.parseObject(t, ResultBean.class);
                    if ("100".equals(bean.getCode())) {
                        Logs.i(bean.getData());
                        User user = JSON.parseObject(bean.getData(), User.class);
                        user.setCollege(school);
                        school(user);
                    }
                    super.onSuccess(t);
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    Logs.e("失败！！！" + strMsg);
                    super.onFailure(errorNo, strMsg);
                }
            });
        }
    }

    private void school(User user) {
        pdLog.show();
        if (Utility.isNetworkAvailable(getActivity())) {
            // Sends the profile with a head-image argument built from a new timestamped path under
            // Constants.LKImageFile and an empty upload list; on "100" that file is deleted if it
            // exists.
            File file = new File(Constants.LKImageFile, System.currentTimeMillis() + "headimg.jpg");
            List<File> uploadFiles = new ArrayList<>();
            HttpAPI.changePersonInfoV3(CompressUtil.scalHead(file.getAbsolutePath(), "head_img"), user, uploadFiles, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    ResultBean bean = JSON.parseObject(t, ResultBean.class);
                    LogUtils.e(t);
                    if ("100".equals(bean.getCode())) {
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                    pdLog.dismiss();
                    super.onSuccess(t);
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    LogUtils.e("fail------->", errorNo, strMsg);
                    pdLog.dismiss();
                    super.onFailure(errorNo, strMsg);
                }
            });
        } else {
            pdLog.dismiss();
            Toasts.makeText(getActivity(),
                    getResources().getString(R.string.no_net));
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, any leftover comment popup is closed.
        if (!hidden) {
            hiddenpopupWindow();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 71 comes from the school picker started in initView; the label updates at once and
        // the choice is saved in the background.
        if (requestCode == 71 && resultCode == Activity.RESULT_OK) {
            String school = data.getStringExtra("school");
            getData(school);
            school_tv.setCompoundDrawables(null, null, null, null);
            school_tv.setText(school);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the injected views to null, which the ptzlv_container null check in getUserInfo
        // relies on.
        ButterKnife.reset(this);
    }

    TextView country2;
    RelativeLayout lay;
    TextView myText;
    SimpleDraweeView myImg;
    RelativeLayout share;
    /**
     * Card region that the share button captures as the image to share.
     */
    RelativeLayout sharelay;
    SimpleDraweeView youImg;
    TextView youText;
    TextView nameYou;
    TextView starText;
    LinearLayout myLayout;
}
