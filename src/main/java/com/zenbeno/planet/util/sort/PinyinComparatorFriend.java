package com.zenbeno.planet.util.sort;

import com.zenbeno.planet.entity.FriendBean;

import java.util.Comparator;

/**
 * 好友按首字母排序，"#" 排在最后
 */
public class PinyinComparatorFriend implements Comparator<FriendBean.DataBean> {

    @Override
    public int compare(FriendBean.DataBean o1, FriendBean.DataBean o2) {
        if (o1.getHeadId().equals("#") && !o2.getHeadId().equals("#")) {
            return 1;
        } else if (!o1.getHeadId().equals("#") && o2.getHeadId().equals("#")) {
            return -1;
        } else {
            return o1.getHeadId().compareTo(o2.getHeadId());
        }
    }
}
