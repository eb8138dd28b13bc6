/*
 * Runs a chat screen for one conversation. The conversation type and target id come from the
 * launching intent's data Uri, which is rebuilt into a conversation Uri for the embedded
 * ConversationFragment. onCreate keeps a fixed order: views are injected before use, the intent is
 * parsed before initView requests history with the parsed type, and isFriend needs the otherId
 * that initView sets. The activity also answers RongIM's user and group lookups, fetching them
 * over HTTP and pushing results into RongIM's caches when requests return. A Handler carries
 * typing notices to the title, and a broadcast triggers emoticon loading.
 */
package com.zenbeno.planet.ui.activity.journey;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.UserSimple;
import com.zenbeno.planet.service.CustomBroadCast;
import com.zenbeno.planet.service.MyEmoticon;
import com.zenbeno.planet.ui.activity.BaseActivity;
import com.zenbeno.planet.ui.activity.MatchingActivity;
import com.zenbeno.planet.ui.activity.TeaseActivity;
import com.zenbeno.planet.ui.activity.mine.PersonalInfoActivity;
import com.zenbeno.planet.ui.medal.ManageBean;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.GsonUtils;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.LogUtils;
import com.zenbeno.planet.util.SharedPreferenceUtil;
import com.zenbeno.planet.util.StatusBarUtil;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.TypingMessage.TypingStatus;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.kymjs.kjframe.http.HttpCallBack;

public class ChatActivity extends BaseActivity implements View.OnClickListener,
        RongIM.UserInfoProvider, RongIM.GroupInfoProvider, CustomBroadCast.OnCustomBroadCastListener {

    /**
     * Title view assigned in initView; it shows otherName or one of the typing notices posted
     * through mHandler.
     */
    private TextView textNickName;

    @InjectView(R.id.mat)
    ImageView mat;
    @InjectView(R.id.tease)
    ImageView tease;
    @InjectView(R.id.personal_tv)
    ImageView personalTv;
    @InjectView(R.id.add_friend)
    Button addFriend;
    @InjectView(R.id.friend_layout)
    RelativeLayout friendLayout;

    private String otherName = null;
    /**
     * Read from the same targetId query parameter as mTargetId, so both hold the same value;
     * otherId is the one passed to HTTP calls and to the screens opened from here.
     */
    private String otherId = null;

    private String mTargetId;
    private String mTargetIds;
    private String title;
    /**
     * Numeric value of conversationType, passed on to ChatSettingAcitvity as the "type" extra.
     */
    private int type;
    private Conversation.ConversationType conversationType;


    /**
     * The what codes handled by mHandler: 0 restores the other side's name, 1 and 2 show the text
     * or voice typing notice.
     */
    public static final int SET_TARGET_ID_TITLE = 0;
    public static final int SET_TEXT_TYPING_TITLE = 1;
    public static final int SET_VOICE_TYPING_TITLE = 2;
    /**
     * Fixed titles shown while the other side is typing text or recording voice.
     */
    private final String TextTypingTitle = "对方正在输入...";
    private final String VoiceTypingTitle = "对方正在讲话...";
    private Handler mHandler;

    /**
     * Emoticon page count, recomputed on each successful getdata response and handed to
     * MyEmoticon.
     */
    private int pages = 0;

    private Activity context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        setContentView(R.layout.chat_layout);

        // Must follow setContentView and precede any use of the injected fields; mat is read just
        // below.
        ButterKnife.inject(this);

        StatusBarUtil.StatusBarLightMode(this, StatusBarUtil.StatusBarLightMode(this));


        Intent intent = getIntent();

        // Only launches that set the boolean extra "match" show the mat button, which starts a new
        // match request.
        boolean match = intent.getBooleanExtra("match", false);
        if (match) {
            mat.setVisibility(View.VISIBLE);
        } else {
            mat.setVisibility(View.GONE);
        }

        // Parses the data Uri first, because initView's history request and the click handlers
        // rely on conversationType and type being set here.
        getIntentDate(intent);

        initView();

        //数据
        isFriend();

        // Has RongIM attach user info to messages; the provider registrations below make this
        // activity answer getUserInfo and getGroupInfo, and true lets RongIM cache those answers.
        RongIM.getInstance().setMessageAttachedUserInfo(true);
        //初始化信息提供者
        RongIM.setUserInfoProvider(this, true);
        //初始化群组信息提供者
        RongIM.setGroupInfoProvider(this, true);

        // Created before the typing listener is registered, so the listener never finds mHandler
        // null; the callback runs on the thread that created the Handler, here the UI thread, so
        // the title view is only touched there.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case SET_TARGET_ID_TITLE:
                        // Restores the title to otherName; when otherName is null, setText clears
                        // the title.
                        textNickName.setText(otherName);
                        break;

                    case SET_TEXT_TYPING_TITLE:
                        textNickName.setText(TextTypingTitle);
                        break;

                    case SET_VOICE_TYPING_TITLE:
                        textNickName.setText(VoiceTypingTitle);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        // Registered on RongIMClient as a static listener and cleared again in onDestroy.
        RongIMClient.setTypingStatusListener(new RongIMClient.TypingStatusListener() {
            @Override
            public void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet) {
                //当输入状态的会话类型和targetID与当前会话一致时，才需要显示
                if (type.equals(conversationType) && targetId.equals(mTargetId)) {
                    //count表示当前会话中正在输入的用户数量
                    int count = typingStatusSet.size();
                    if (count > 0) {
                        // Only the first reported status decides which notice is shown; other
                        // typists in the set are not looked at.
                        Iterator iterator = typingStatusSet.iterator();
                        TypingStatus status = (TypingStatus) iterator.next();
                        String objectName = status.getTypingContentType();

                        // Each message class carries a MessageTag whose value is the object name
                        // compared with the typing content type; a content type matching neither
                        // tag leaves the title unchanged.
                        MessageTag textTag = TextMessage.class.getAnnotation(MessageTag.class);
                        MessageTag voiceTag = VoiceMessage.class.getAnnotation(MessageTag.class);
                        //匹配对方正在输入的是文本消息还是语音消息
                        if (objectName.equals(textTag.value())) {
                            //显示
                            mHandler.sendEmptyMessage(SET_TEXT_TYPING_TITLE);
                        } else if (objectName.equals(voiceTag.value())) {
                            //显示
                            mHandler.sendEmptyMessage(SET_VOICE_TYPING_TITLE);
                        }
                    } else {
                        //当前会话没有正在输入的用户，恢复原来的标题显示
                        mHandler.sendEmptyMessage(SET_TARGET_ID_TITLE);
                    }
                }
            }
        });

    }

    /**
     * Requires the intent to carry a data Uri; without one getData() returns null and the first
     * line throws.
     */
    private void getIntentDate(Intent intent) {

        mTargetId = intent.getData().getQueryParameter("targetId");
        mTargetIds = intent.getData().getQueryParameter("targetIds");
        title = intent.getData().getQueryParameter("title");
        // The last path segment names the type, so a segment of "private" becomes PRIVATE;
        // Locale.US keeps the upper-casing the same in every device locale, and a name with no
        // matching constant makes valueOf throw IllegalArgumentException.
        conversationType = Conversation.ConversationType.valueOf(intent.getData()
                .getLastPathSegment().toUpperCase(Locale.US));
        type = conversationType.getValue();


        // Runs only after conversationType, mTargetId and title have been assigned, since
        // enterFragment builds its Uri from them.
        enterFragment(conversationType, mTargetId);
    }

    /**
     * 加载会话页面 ConversationFragment
     *
     * @param mConversationType 会话类型
     * @param mTargetId         会话ID
     */
    private void enterFragment(Conversation.ConversationType mConversationType, String mTargetId) {

        // Tests the field that getIntentDate has just set, which the parameter mirrors.
        if (conversationType != null) {
            ConversationFragment fragment = (ConversationFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.conversation);

            Uri uri;
            // Builds a rong scheme Uri on this app's package name with path conversation/<type in
            // lower case> and query parameters targetId and title; for type PRIVATE and target 42
            // the path becomes conversation/private with targetId=42. The fragment takes the
            // conversation to show from this Uri.
            uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                    .appendPath("conversation").appendPath(mConversationType.getName().toLowerCase())
                    .appendQueryParameter("targetId", mTargetId)
                    .appendQueryParameter("title", title)
                    .build();

            fragment.setUri(uri);
        }
    }

    private void initView() {

        findViewById(R.id.back_layout).setOnClickListener(this);
        findViewById(R.id.right_tv).setOnClickListener(this);
        mat.setOnClickListener(this);
        addFriend.setOnClickListener(this);
        tease.setOnClickListener(this);
        personalTv.setOnClickListener(this);

        // Re-reads the same data Uri that getIntentDate parsed, so otherName matches title and
        // otherId matches mTargetId.
        otherName = getIntent().getData().getQueryParameter("title");
        otherId = getIntent().getData().getQueryParameter("targetId");
        textNickName = (TextView) findViewById(R.id.title_tv);
        if (otherName != null) {
            textNickName.setText(otherName);
        }

        // Must run after getIntentDate, because the request passes conversationType.
        getHistoryMessage();

        //记录会话对象ID
        Constants.otherid = otherId;

        //广播,获取表情包
        CustomBroadCast.newInstance().registerAction(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.add_friend:
                addFriend();

                break;

            case R.id.back_layout:
                finish();
                break;

            case R.id.mat:
                // Disabled to block repeat requests. It is set clickable again in match's callbacks;
                // the success one also finishes this activity.
                mat.setClickable(false);

                match(0, 0);
                break;

            case R.id.right_tv:
                // Passes the other side's id as "id" and the numeric conversation type as "type".
                Intent intent = new Intent(this, ChatSettingAcitvity.class);
                intent.putExtra("id", otherId);
                intent.putExtra("type", type);
                startActivity(intent);
                break;

            case R.id.tease:
                // The target id travels in a Bundle under the key USER_ID, unlike the other
                // screens, which take it as a plain extra.
                Intent intent1 = new Intent(this, TeaseActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("USER_ID", otherId);
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;

            case R.id.personal_tv:
                Intent intent2 = new Intent(this, PersonalInfoActivity.class);
                intent2.putExtra("userid", otherId);
                startActivity(intent2);
                break;
        }
    }

    /**
     * 获取历史消息
     */
    private void getHistoryMessage() {

        // Asks for up to 30 messages; -1 as the oldest message id starts from the newest message.
        RongIMClient.getInstance().getHistoryMessages(conversationType, otherId, -1, 30,
                new RongIMClient.ResultCallback<List<io.rong.imlib.model.Message>>() {
                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }

                    @Override
                    public void onSuccess(List<io.rong.imlib.model.Message> messages) {

                        if (messages != null) {
                            for (io.rong.imlib.model.Message message : messages) {
                            }
                        }
                    }
                });
    }


    @Override
    protected void onRestart() {
        if (conversationType.equals(Conversation.ConversationType.PRIVATE)) {

        } else if (conversationType.equals(Conversation.ConversationType.GROUP)) {

        }
        super.onRestart();
    }


    /**
     * RongIM calls this for each user id it has to display; the answer follows getUser's rules.
     */
    @Override
    public UserInfo getUserInfo(final String userId) {


        return getUser(userId);
    }

    /**
     * Shared by every getUser call and overwritten by whichever response matches last, which is
     * why getUser checks its id before returning it.
     */
    UserInfo userInfo = null;

    /**
     * The HTTP request is asynchronous, so this returns userInfo when it already holds the requested
     * user, a UserInfo built from the logged-in user's Constants for the user's own id, or else null.
     * The fetched profile reaches RongIM later through refreshUserInfoCache.
     */
    private UserInfo getUser(final String x) {
        // Without a network only a toast is shown, and the result falls back to the field or to
        // Constants below.
        if (Utility.isNetworkAvailable(context)) {
            HttpAPI.getUserSimple(x, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);

                    ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                    // Only a response whose code equals "100" is parsed; any other code is dropped
                    // without notice.
                    if ("100".equals(resultBean.getCode())) {

                        List<UserSimple> userSimples = JSON.parseArray(resultBean.getData(), UserSimple.class);
                        if (userSimples != null) {
                            for (UserSimple u : userSimples) {

                                // Each returned entry is checked, and only one whose id equals the
                                // requested id is stored and cached.
                                if (u.getId().equals(x)) {

                                    // A null head image path gives a null portrait instead of a
                                    // parsed Uri.
                                    userInfo = new UserInfo(u.getId(), u.getNickname(),
                                            u.getHeadimgPath() == null ? null : Uri.parse(u.getHeadimgPath()));
                                    //缓存到本地 不用再次去请求了
                                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                                }
                            }
                        }
                    } else {
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                }
            });
        } else {
            Toasts.makeText(context, context.getResources().getString(R.string.net_failed).toString());
        }

        if (userInfo != null && x.equals(userInfo.getUserId())) {
            return userInfo;
        } else if (x.equals(Constants.userId)) {
            // The logged-in user's own id is answered at once from Constants, without waiting for
            // the request.
            return new UserInfo(Constants.userId, Constants.nickName, Constants.userHeanPath == null ? null : Uri.parse(Constants.userHeanPath));
        } else {
            return null;
        }
    }


    @Override
    public Group getGroupInfo(String s) {

        return getGroup(s);
    }

    Group group = null;

    /**
     * As in getUser, the HTTP request is asynchronous; the fetched group name reaches RongIM later
     * through refreshGroupInfoCache.
     */
    private Group getGroup(final String s) {

        if (Utility.isNetworkAvailable(this)) {
            HttpAPI.getMapSqOrBl(s, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);

                    ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                    if ("100".equals(resultBean.getCode())) {

                        // The data string is parsed as a map and only its groupName entry is used;
                        // the group's portrait is left null.
                        Map<String, String> userMap = JSON.parseObject(resultBean.getData(), Map.class);
                        if (userMap != null) {
                            if (RongIM.getInstance() != null) {
                                RongIM.getInstance().refreshGroupInfoCache(new Group(s, userMap.get("groupName"), null));
                            }
                        }
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                }
            });
        } else {
            Toasts.makeText(this, getResources().getString(R.string.net_failed).toString());
        }

        if (group != null) {
            return group;
        } else {
            return null;
        }
    }


    /**
     * Sends the stored match ids to the server; on success this activity finishes and
     * MatchingActivity opens with the returned data as "userid".
     */
    private void match(final int type, int num) {

        // The preference holds ids joined by commas, defaulting to an empty string; "3,7" becomes
        // the list [3, 7] and is sent as the JSON array ["3","7"].
        String matchid = (String) SharedPreferenceUtil.getParam(this, "matchid", "");

        ArrayList<String> list = new ArrayList<>();

        if (!matchid.equals("")) {
            String[] temp = matchid.split(",");
            for (int i = 0; i < temp.length; i++) {
                list.add(temp[i]);
            }
        }

        // With no stored ids, the logged-in user's own id is sent instead, so the request never
        // carries an empty list.
        if (list == null || list.size() == 0) {
            list.add(Constants.userId);
        }

        final String s = GsonUtils.toJson(list);

        HttpAPI.upmatch(s, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);


                ResultBean resultBean = JSON.parseObject(t, ResultBean.class);

                // Finishing first keeps this chat off the back stack under MatchingActivity;
                // startActivity still works from a finishing activity.
                finish();

                Intent intent = new Intent(ChatActivity.this, MatchingActivity.class);
                intent.putExtra("userid", resultBean.getData());
                startActivity(intent);

                mat.setClickable(true);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Shows the failure message that the HTTP callback supplies.
                Toasts.makeText(ChatActivity.this, strMsg);
                mat.setClickable(true);
            }
        });
    }


    /**
     * 获得表情包数据.渲染表情包
     */
    public void getdata(int page) {
        // Without a network only a no_net toast appears and pages keeps its previous value.
        if (Utility.isNetworkAvailable(this)) {
            HttpAPI.getexpress(new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);

                    ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                    // The data string is parsed as an array of emoticon beans; a null result
                    // becomes an empty list, so the adapter below always receives a list.
                    List<ManageBean.DataBean> beanList = JSON.parseArray(resultBean.getData(), ManageBean.DataBean.class);
                    if (beanList == null) {
                        beanList = new ArrayList<>();
                    } else {
                        // Eight emoticons per page. 16 gives 2 pages, and 8 is bumped from 1 to 2.
                        // 10 gives 2, and 0 gives 0. With exactly 7, pages stays at the 0 it is
                        // reset to here.
                        pages = 0;
                        if (beanList.size() % 8 == 0) {
                            pages = beanList.size() / 8;
                            if (pages == 1) {
                                pages = 2;
                            }
                        } else {
                            if (beanList.size() != 7) {

                                pages = beanList.size() / 8 + 1;
                            }
                        }
                    }

                    // Guarantees at least one page. This covers an empty list and 7 items.
                    if (pages == 0) {
                        pages = 1;
                    }

                    // The indicator and the pager adapter are given the same page count.
                    MyEmoticon.initIndicator(pages, ChatActivity.this);
                    MyEmoticon.EmojiPagerAdapter adapter = new MyEmoticon.EmojiPagerAdapter(pages,
                            ChatActivity.this, beanList);
                    // viewPager is a static field of MyEmoticon and may be null; then the new
                    // adapter is not attached.
                    if (MyEmoticon.viewPager != null) {
                        MyEmoticon.viewPager.setAdapter(adapter);
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    // Failures are only logged; no toast is shown for emoticon loading.
                    LogUtils.e("", errorNo, strMsg);
                }
            });
        } else {
            Toasts.makeText(this, getString(R.string.no_net));
        }
    }

    //判断是否是朋友
    private void isFriend() {

        if (Utility.isNetworkAvailable(this)) {
            HttpAPI.is_friend(Constants.userId, otherId, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {

                    // A chat with oneself always hides friendLayout, whatever the server answers.
                    if (Constants.userId.equals(otherId)) {
                        friendLayout.setVisibility(View.GONE);
                    } else {
                        if (t != null) {
                            ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                            if ("100".equals(resultBean.getCode())) {
                                // A data value of "0" shows friendLayout with its add button; any
                                // other value hides it.
                                if (resultBean.getData().equals("0")) {

                                    friendLayout.setVisibility(View.VISIBLE);

                                } else {
                                    friendLayout.setVisibility(View.GONE);
                                }
                            } else {

                                // For any code other than "100", the server's own message is
                                // shown.
                                Toasts.makeText(ChatActivity.this, resultBean.getMsg());
                            }
                        }
                    }

                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    Toasts.makeText(ChatActivity.this, getResources().getString(R.string.net_failed));
                    super.onFailure(errorNo, strMsg);
                }
            });
        } else {
            Toasts.makeText(this, getResources().getString(R.string.no_net));
        }
    }

    //添加好友
    private void addFriend() {
        // The progress dialog is shown before the network check, so the no-network branch, the
        // failure callback and both response-code branches each dismiss it.
        progressDialog.show();
        if (Utility.isNetworkAvailable(this)) {

            HttpAPI.add_friend(Constants.userId, otherId, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {

                    if (t != null) {
                        ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                        if ("100".equals(resultBean.getCode())) {
                            // Hides friendLayout once the server accepts the request, and the
                            // toast tells the user it awaits confirmation.
                            friendLayout.setVisibility(View.GONE);
                            progressDialog.dismiss();
                            Toasts.makeText(ChatActivity.this, "请求已发送,待确认");
                        } else {
                            progressDialog.dismiss();
                            Toasts.makeText(ChatActivity.this, resultBean.getMsg());
                        }
                    }

                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    progressDialog.dismiss();
                    Toasts.makeText(ChatActivity.this, getResources().getString(R.string.net_failed));
                    super.onFailure(errorNo, strMsg);
                }
            });
        } else {
            progressDialog.dismiss();
            Toasts.makeText(this, getResources().getString(R.string.no_net));
        }
    }


    /**
     * Reached through the CustomBroadCast registration made in initView; the int extra "value",
     * defaulting to 0, is handed to getdata.
     */
    @Override
    public void onIntentListener(Intent intent) {

        int value = intent.getIntExtra("value", 0);

        getdata(value);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in initView, so broadcasts no longer reach a destroyed
        // activity.
        CustomBroadCast.newInstance().unRegister(this);

        // Clears the static typing listener, whose anonymous class refers to this activity's
        // fields and mHandler.
        RongIMClient.setTypingStatusListener(null);
    }
}
