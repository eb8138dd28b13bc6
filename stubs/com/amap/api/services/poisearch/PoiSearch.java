// Stand-in for the AMap search SDK's PoiSearch (AMap's POI search is an outside web service, not
// served): searches its own small list of well-known places instead of the service. A place matches
// when its name, address or city contains the keyword (and lies in the query's city, if one is
// given); pages count from 0. The answer comes on the main thread with code 1000, AMap's success.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);
    }

    public static class Query {
        private final String query;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    private static final int SUCCESS = 1000;

    private static final List<PoiItem> PLACES = Arrays.asList(
            place("天安门广场", "北京市东城区东长安街", "北京市", 39.9055, 116.3976),
            place("故宫博物院", "北京市东城区景山前街4号", "北京市", 39.9163, 116.3972),
            place("颐和园", "北京市海淀区新建宫门路19号", "北京市", 39.9999, 116.2755),
            place("外滩", "上海市黄浦区中山东一路", "上海市", 31.2400, 121.4900),
            place("东方明珠广播电视塔", "上海市浦东新区世纪大道1号", "上海市", 31.2397, 121.4998),
            place("西湖", "浙江省杭州市西湖区龙井路1号", "杭州市", 30.2460, 120.1500),
            place("灵隐寺", "浙江省杭州市西湖区法云弄1号", "杭州市", 30.2408, 120.1016),
            place("宽窄巷子", "四川省成都市青羊区长顺上街127号", "成都市", 30.6637, 104.0556),
            place("大雁塔", "陕西省西安市雁塔区雁塔路", "西安市", 34.2192, 108.9641),
            place("鼓浪屿", "福建省厦门市思明区鼓浪屿", "厦门市", 24.4474, 118.0671),
            place("黄鹤楼", "湖北省武汉市武昌区蛇山西山坡特1号", "武汉市", 30.5447, 114.3024),
            place("广州塔", "广东省广州市海珠区阅江西路222号", "广州市", 23.1064, 113.3245));

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final ArrayList<PoiItem> page = new ArrayList<>();
        int skip = query.pageNum * query.pageSize;
        for (PoiItem item : PLACES) {
            boolean matches = contains(item.getTitle(), query.query) || contains(item.getSnippet(), query.query)
                    || contains(item.getCityName(), query.query);
            boolean inCity = query.city == null || query.city.equals("") || contains(item.getCityName(), query.city);
            if (matches && inCity && skip-- <= 0 && page.size() < query.pageSize) {
                page.add(item);
            }
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(new PoiResult(query, page), SUCCESS);
                }
            }
        });
    }

    private static boolean contains(String text, String keyword) {
        return keyword != null && !keyword.equals("") && text.contains(keyword);
    }

    private static PoiItem place(String title, String address, String city, double lat, double lng) {
        return new PoiItem(title, address, city, new LatLonPoint(lat, lng));
    }
}
