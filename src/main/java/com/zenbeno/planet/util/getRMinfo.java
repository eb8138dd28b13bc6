/*
 * Looks up display info for chat users and groups. startIntoEngine requests a user's profile over
 * HTTP and startEngine a group's name, and each response is pushed into RongIM's user or group
 * cache. Both calls return before their response arrives, using values already held in the fields
 * or in Constants. The Activity from the latest getInstance call supplies network checks and
 * toasts.
 */
package com.zenbeno.planet.util;

import android.app.Activity;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.UserSimple;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.List;
import java.util.Map;

import org.kymjs.kjframe.http.HttpCallBack;

/**
 * Process-wide singleton; the Activity from the most recent getInstance call is kept and replaces
 * the earlier one.
 */
public class getRMinfo {

    private static getRMinfo instance;

    private Activity context;

    private Group group;

    /**
     * Written by getUser's callback and by setUserInfo; it holds only the most recent match, so a
     * lookup for another id replaces it.
     */
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    private getRMinfo(Activity context) {

        this.context = context;

    }

    public static getRMinfo getInstance(Activity context) {

        if (instance == null) {
            instance = new getRMinfo(context);
        } else {
            // An existing instance keeps its cached user and group but switches to the newer
            // Activity.
            instance.context = context;
        }
        return instance;
    }


    public Group startEngine(String Ud) {

        return getGroup(Ud);
    }
    public UserInfo startIntoEngine(String userid){
        return getUser(userid);
    }

    private UserInfo getUser(final String x) {

        if (Utility.isNetworkAvailable(context)) {
            HttpAPI.getUserSimple(x, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);

                    ResultBean bean = JSON.parseObject(t, ResultBean.class);
                    if ("100".equals(bean.getCode())) {
                        List<UserSimple> users = JSON.parseArray(bean.getData(), UserSimple.class);
                        if (users != null) {

                            for (UserSimple user : users) {

                                // Only the entry whose id equals the requested id is used; other
                                // entries in the array are ignored.
                                if (user.getId().equals(x)) {

                                    // Example: once the response for id "7" has arrived, a later
                                    // startIntoEngine("7") returns this object straight away,
                                    // until a lookup for another id replaces it.
                                    userInfo=new UserInfo(user.getId(),user.getNickname(), user.getHeadimgPath() == null ? null : Uri.parse(user.getHeadimgPath()));
                                    // Refreshing the cache lets RongIM show the info once it
                                    // arrives, even though this method has already returned.
                                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                                }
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
            Toasts.makeText(context, context.getResources().getString(R.string.net_failed) + "");
        }
        // Until a response for the requested id has arrived, the fallback describes the current
        // user for the user's own id, and is null for any other id.
        return userInfo != null && x.equals(userInfo.getUserId()) ? userInfo
                : x.equals(Constants.userId) ? new UserInfo(Constants.userId,Constants.nickName, Constants.userHeanPath == null ? null : Uri.parse(Constants.userHeanPath)) : null;
    }


    private Group getGroup(final String s) {

        if (Utility.isNetworkAvailable(context)) {
            HttpAPI.getMapSqOrBl(s, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);

                    ResultBean bean = JSON.parseObject(t, ResultBean.class);
                    if ("100".equals(bean.getCode())) {
                        // The data field is read as a flat map; only "groupName" is used, and the
                        // portrait is left null.
                        Map<String, String> userss = JSON.parseObject(bean.getData(), Map.class);

                        if (userss != null) {

                            if (RongIM.getInstance() != null) {

                                RongIM.getInstance().refreshGroupInfoCache(new Group(s, userss.get("groupName"), null));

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

            Toasts.makeText(context, context.getResources().getString(R.string.net_failed) + "");
        }
        // Returns the field as it is, which is null until setGroup is called; the response above
        // does not write it.
        return group != null ? group : null;
    }

    public Group getGroup() {
        return group;
    }

    /**
     * The only writer of the group field that startEngine returns.
     */
    public void setGroup(Group group) {
        this.group = group;
    }
}
