/*
 * Shows one user's signed places as clustered markers on a Mapbox map and lets the owner delete or
 * move them. Once the map is ready, getData groups the user's beans by address into dianmap and
 * keeps the first bean for each address in dianlist. point() then draws one feature per dianlist
 * entry, tagged with that entry's index as "name". Tapping a single marker loads that address's
 * list into dataBeans and shows it as swipe cards. Confirmations from the floating button's popup
 * or from onActivityResult go through MyDialog, whose ply picks the delete or update call;
 * deleteall and Updataplace then rebuild every marker from dianlist.
 */
package com.zenbeno.planet.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.huxq17.swipecardsview.SwipeCardsView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.index.PoiSignAddress;
import com.zenbeno.planet.ui.ExplosionField;
import com.zenbeno.planet.ui.adapter.MeiziAdapter;
import com.zenbeno.planet.ui.medal.SerializableMap;
import com.zenbeno.planet.ui.medal.StarBean;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.LogUtils;
import com.zenbeno.planet.util.SharedPreferenceUtil;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;
import com.zenbeno.planet.util.getImages.ImageLoader;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.UiSettings;
import com.mapbox.mapboxsdk.plugins.localization.LocalizationPlugin;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.PlaceAutocomplete;
import com.mapbox.mapboxsdk.style.layers.Filter;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.services.commons.geojson.Feature;
import com.mapbox.services.commons.geojson.FeatureCollection;
import com.mapbox.services.commons.geojson.Point;
import com.mapbox.services.commons.models.Position;
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionButton;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.kymjs.kjframe.http.HttpCallBack;

public class GeoJsonClusteringActivity extends BaseActivity {
    public static final String TAG = GeoJsonClusteringActivity.class.getSimpleName();
    /**
     * ButterKnife.inject in onCreate fills the four annotated views, so they are null before that
     * call.
     */
    @InjectView(R.id.mapback)
    LinearLayout mapback;
    @InjectView(R.id.swipCardsView)
    SwipeCardsView swipeCardsView;
    @InjectView(R.id.img_title)
    ImageView imgTitle;//顶部导航图片
    @InjectView(R.id.img_give)
    ImageView imgGive;
    /**
     * Null until onMapReady. Marker and camera code can use it because getData is first called
     * from there.
     */
    private MapboxMap map = null;
    /**
     * After the card loop in onMapClick this holds the last shown bean's coordinates, and the
     * floating button reverse-geocodes it.
     */
    private LatLng latLng = new LatLng();//当前选中地点的坐标
    private int page=1;//页数
    /**
     * Last index reported by the card view's onShow.
     */
    private int curIndex;
    private MeiziAdapter adapter = null;
    /**
     * Features behind source "123". They are rebuilt from dianlist whenever dianlist changes,
     * because each feature's "name" is a position in that list.
     */
    private List<Feature> markerCoordinates = new ArrayList<>();
    private List<StarBean.DataBean> starBeans;//用户信息
    /**
     * One bean per distinct address, in first-seen order. A marker's "name" property is its index
     * here, so any removal is followed by a full rebuild of the markers.
     */
    private List<StarBean.DataBean> dianlist = new ArrayList<>();
    private List<StarBean.DataBean> dataBeans;//同一个地点得数据
    /**
     * Keyed by bean address. Each list holds every drawn bean at that address in reply order, and
     * dataBeans refers to one of these lists.
     */
    private Map<String, List<StarBean.DataBean>> dianmap = new ArrayMap<>();//点与数据的映射
    private String userid;//用户id
    /**
     * Index into dianlist, as text, of the last tapped single marker. deleteall and Updataplace
     * parse it to remove or edit that entry.
     */
    private String name;//名字
    private String nickname;//昵称
    private String imgpath;
    /**
     * delimgpath, address and adderssid come from a cancelled request-1 result in
     * onActivityResult. The card view's click handler reads them again.
     */
    private String delimgpath;//要删除的图片
    private String address;//地址
    private String adderssid;//地址id
    /**
     * Read from the SharedPreferences key "listpath". getData marks each bean whose image path
     * does not occur in this string.
     */
    private String path = "";
    /**
     * actionButton2 stays null until Float first runs, and the card listeners check it before
     * hiding it.
     */
    private FloatingActionButton actionButton, actionButton2;//浮动按钮
    private FloatingActionButton.LayoutParams params2;
    private Dialog dialog1;
    /**
     * Last popup opened by actionButton2. MyDialog dismisses it for ply 1 and for the update
     * branch, and deleteall dismisses it if it is set.
     */
    private PopupWindows popupWindows;
    /**
     * Set after a successful image delete (delete) or sign delete (deletesign). The next tap on
     * the card view then prunes dianmap.
     */
    private boolean isdeletebd = false;
    private boolean isdelete = false;
    //引入地图控件
    MapView mapView;
    /**
     * Steps run in this order: Mapbox setup, layout and view binding, intent extras, then the
     * asynchronous map load whose callback starts getData. The swipe view listeners are attached
     * at once but only act after cards are shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
//在 setContentView 之前初始化地图
        Mapbox.getInstance(this, getString(R.string.access_token));
        setContentView(R.layout.activity_geo_json_clustering);
        ButterKnife.inject(this);
        // Stays up until getData's request succeeds or fails.
        progressDialog.show();
        // userid picks whose places are loaded. The "name" extra goes into nickname, which is
        // handed to each MeiziAdapter together with imgpath.
        userid = getIntent().getStringExtra("userid");
        nickname = getIntent().getStringExtra("name");
        imgpath = getIntent().getStringExtra("imgpath");
        path = (String) SharedPreferenceUtil.getParam(this, "listpath", "");

        // Another user's map gets a different title image; the signed-in user's id is
        // Constants.userId.
        if (!userid.equals(Constants.userId)) {
            imgTitle.setImageResource(R.drawable.text_lxxqmap_tdxq);
        }
        mapView=(MapView) findViewById(R.id.mapviews);
        // The saved state must reach the MapView here. The lifecycle overrides below forward each
        // later callback to it.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(final MapboxMap mapboxMap) {
                map = mapboxMap;
                map.setMaxZoomPreference(20);
                UiSettings uiSettings = map.getUiSettings();
                uiSettings.setCompassEnabled(false);
                uiSettings.setLogoEnabled(false);
                uiSettings.setTiltGesturesEnabled(true);
                uiSettings.setRotateGesturesEnabled(false);
                uiSettings.setAttributionEnabled(false);
                LocalizationPlugin localizationPlugin = new LocalizationPlugin(mapView, map);
                localizationPlugin.setMapLanguage("zh");
                // Loaded only now, because point() and updateMapzoom dereference map.
                getData();
                map.addOnMapClickListener(new MapboxMap.OnMapClickListener() {

                    @Override
                    public void onMapClick(@NonNull final LatLng point) {
                       // The hit test uses a 20 × 20 px box around the tap against each layer from
                       // point(); for example, a tap at (300, 500) checks x 290–310 and y 490–510.
                       PointF screenLoc = map.getProjection().toScreenLocation(point);
                       RectF rectF  = new RectF(screenLoc.x - 10, screenLoc.y - 10, screenLoc.x + 10, screenLoc.y + 10);
                       List<Feature> list = map.queryRenderedFeatures(rectF, "unclustered-points");
                       List<Feature> point1 = map.queryRenderedFeatures(rectF,"unclustered-point");
                        // A hit on "unclustered-points", the layer point() filters to clusters,
                        // zooms in two levels at the tap (for example 4 → 6), so the cluster can
                        // split.
                        if (list.size() > 0) {
                            updateMapzoom(point.getLatitude(), point.getLongitude());
                        } else if(point1.size()>0) {
                           // Below zoom 6, a single marker also zooms in two levels before its
                           // cards open; at zoom 6 or more the camera only recentres. Only the
                           // second branch wires the card buttons.
                           if(map.getCameraPosition().zoom<6){
                               //缩放地图
                               updateMapzoom(point.getLatitude(),point.getLongitude());
                               Feature feature=point1.get(0);

                               name=feature.getStringProperty("name");
                               // The feature's "name" is its dianlist index, so "1" gives
                               // dianlist.get(1). That bean's address keys dianmap to give every
                               // bean at the spot.
                               StarBean.DataBean area = dianlist.get(Integer.parseInt(name));
                               String point_2 = area.getAddress();
                               //数据
                               dataBeans = dianmap.get(point_2);
                               updateMap(point.getLatitude(), point.getLongitude());
                               //卡片显示
                               swipeCardsView.setVisibility(View.VISIBLE);
                               if (dataBeans != null && dataBeans.size() > 0) {
                                   adapter = new MeiziAdapter(dataBeans, nickname, imgpath, GeoJsonClusteringActivity.this);
                                   swipeCardsView.setAdapter(adapter);
                                   // Each pass overwrites latLng, so it ends on the last bean's
                                   // point; beans at (30.1, 120.2) and (30.3, 120.4) leave (30.3,
                                   // 120.4).
                                   for (int i = 0; i < dataBeans.size(); i++) {
                                       latLng.setLongitude(dataBeans.get(i).getLng());
                                       latLng.setLatitude(dataBeans.get(i).getLat());
                                   }
                                   // The delete/change button appears only when the first bean
                                   // belongs to the signed-in user.
                                   if(dataBeans.get(0).getUserid().equals(Constants.userId)){
                                       Float();
                                   }
                               }

                           }else {
                               Feature feature=point1.get(0);
                               name=feature.getStringProperty("name");
                               StarBean.DataBean area = dianlist.get(Integer.parseInt(name));
                               String point_2 = area.getAddress();
                               //数据
                               dataBeans = dianmap.get(point_2);
                               updateMap(point.getLatitude(), point.getLongitude());
                               //卡片显示
                               swipeCardsView.setVisibility(View.VISIBLE);
                               if (dataBeans != null && dataBeans.size() > 0) {
                                   if(dataBeans.get(0).getUserid().equals(Constants.userId)){
                                       Float();
                                   }
                                   adapter = new MeiziAdapter(dataBeans, nickname, imgpath, GeoJsonClusteringActivity.this);
                                   swipeCardsView.setAdapter(adapter);
                                   // Both card buttons show the progress dialog and look up the
                                   // address through starcoms. incoms and incoms2 differ only in
                                   // the screen they open and its extras.
                                   adapter.setItemClickListener(new MeiziAdapter.MyItemClickListener() {

                                       @Override
                                       public void onPushImg(ImageView imgpath, String path) {
                                       }

                                       @Override
                                       public void oncomsClick(Button comm) {
                                           progressDialog.setMessage("查询中");
                                           progressDialog.show();
                                           incoms();
                                       }

                                       @Override
                                       public void onthendClick(Button thend) {
                                           progressDialog.setMessage("查询中");
                                           progressDialog.show();
                                           incoms2();
                                       }
                                   });
                                   for (int i = 0; i < dataBeans.size(); i++) {
                                       latLng.setLongitude(dataBeans.get(i).getLng());
                                       latLng.setLatitude(dataBeans.get(i).getLat());
                                   }
                               }


                           }

                        }

                    }
                });

       }
     });
        swipeCardsView.retainLastCard(false);
        swipeCardsView.enableSwipe(true);
        swipeCardsView.setCardsSlideListener(new SwipeCardsView.CardsSlideListener() {
            @Override
            public void onShow(int index) {
                // Recorded on every shown card.
                curIndex = index;
            }
            @Override
            public void onCardVanish(int index, SwipeCardsView.SlideType type) {
                // Hides the floating button and imgGive when a set card index vanishes. If the
                // first bean's summary is set (getData sets "bai"), that index is 2. Otherwise it
                // is dataBeans.size() + 2 (5 for three beans), and in that case both delete flags
                // are also cleared.
                if (dataBeans != null && dataBeans.size() > 0) {
                    if(dataBeans.get(0).getSummary()!=null){
                        if(index==2){
                            if(dataBeans!=null&&actionButton2!=null) {
                                actionButton2.setVisibility(View.GONE);
                                imgGive.setVisibility(View.GONE);
                            }
                        }
                    }else {
                        if (index == dataBeans.size() + 2) {
                            if(dataBeans!=null&&actionButton2!=null) {
                                actionButton2.setVisibility(View.GONE);
                                imgGive.setVisibility(View.GONE);
                                isdelete = false;
                                isdeletebd = false;
                            }
                        }
                    }
                }

                switch (type) {
                    case LEFT:
                        break;
                    case RIGHT:
                        break;
                    default:
                        break;
                }
            }
            @Override
            public void onItemClick(View cardImageView, int index) {
            }
        });
        // Tapping the card area closes it and hides the floating controls, then applies any
        // pending delete to dianmap. The drawn markers stay as they are.
        swipeCardsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeCardsView.setVisibility(View.GONE);
                if(actionButton2!=null) {
                    actionButton2.setVisibility(View.GONE);
                    imgGive.setVisibility(View.GONE);
                }
                // isdeletebd is set by delete(). The bean whose image path equals delimgpath is
                // removed from the list for the shown address.
                if(isdeletebd) {
                    List<StarBean.DataBean> bddataBeans;
                    bddataBeans = dianmap.get(dataBeans.get(0).getAddress());
                    if (dataBeans != null) {
                        for (int i = 0; i < bddataBeans.size(); i++) {
                            // delimgpath holds the path returned in onActivityResult, which is
                            // the image passed to delete().
                            if (bddataBeans.get(i).getImgpath().equals(delimgpath)) {
                               bddataBeans.remove(i);
                               return;
                            }
                        }
                    }
                    isdeletebd =false;
                }
                // isdelete is set by deletesign(). address picks the dianmap list, and adderssid
                // is the id of the bean to drop.
                if(isdelete){
                    List<StarBean.DataBean> datads;
                    datads=dianmap.get(address);
                    for(int i=0;i<datads.size();i++){
                        if(datads.get(i).getId().equals(adderssid)){
                            datads.remove(i);
                            return;
                        }
                    }
                    isdelete=false;
                }
            }
        });
    }
    /**
     * Publishes markerCoordinates as the clustered source "123" with cluster radius 30, and draws
     * it with two symbol layers. Cluster max zoom 20 equals the max zoom set in onMapReady.
     * onMapClick queries these layer ids, and deleteall and Updataplace remove them and the source
     * before calling this again.
     */
    private void point(){
        FeatureCollection featureSet = FeatureCollection.fromFeatures(markerCoordinates);
        map.addSource(new GeoJsonSource("123", featureSet,
                        new GeoJsonOptions()
                                .withCluster(true)
                                 .withClusterMaxZoom(20)
                                 .withClusterRadius(30)));
        Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_lxxqmap_db_d);
        map.addImage("marker_1", icon);
        Bitmap icon1 = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_lxxqmap_db_s);
        map.addImage("marker_2", icon1);
        // The "unclustered-points" layer is filtered to features whose cluster property is true
        // and draws them with marker_1; onMapClick zooms in on hits here.
        final SymbolLayer singlePointLayers = new SymbolLayer("unclustered-points", "123");
        singlePointLayers.setProperties(
                PropertyFactory.iconImage("marker_1")
        );
        singlePointLayers.setFilter(
                Filter.all(Filter.eq("cluster",true))
        );
        // The "unclustered-point" layer takes every feature not flagged as a cluster, drawn with
        // marker_2; a hit here opens the cards.
        final SymbolLayer singlePointLayer = new SymbolLayer("unclustered-point", "123");
        singlePointLayer.setProperties(
                PropertyFactory.iconImage("marker_2")
        );
        singlePointLayer.setFilter(
                Filter.all(Filter.neq("cluster",true))
        );
        map.addLayer(singlePointLayers);
        map.addLayer(singlePointLayer);

    }
    //获取用户的地点数据
    private void getData(){
        // Requests the beans for userid. On a "100" reply the work runs on the UI thread and ends
        // by drawing the markers and zooming to the first place.
        HttpAPI.get_star(userid, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                if(t!=null){
                    ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                    // Only code "100" is acted on; any other reply changes nothing on the map and
                    // shows its message.
                    if ("100".equals(resultBean.getCode())) {
                        starBeans = JSON.parseArray(resultBean.getData(), StarBean.DataBean.class);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Beans A and C at X and B at Y give dianmap {X: [A, C], Y: [B]}
                                // and dianlist [A, B]. A bean with neither imgpath nor hrefPath is
                                // skipped entirely.
                                for (int i = 0; i < starBeans.size(); i++) {
                                    StarBean.DataBean area = starBeans.get(i);
                                    if (area.getImgpath() != null || area.getHrefPath() != null) {
                                        if (area.getImgpath() != null) {
                                            // A bean whose imgpath does not occur inside the
                                            // stored path string gets the summary "bai", which
                                            // onCardVanish checks.
                                            int num = path.indexOf(area.getImgpath());
                                            if (num == -1) {
                                                area.setSummary("bai");
                                            }
                                        }
                                        if (dianmap.containsKey(area.getAddress())) {
                                            List<StarBean.DataBean> pointlist = dianmap.get(area.getAddress());
                                            pointlist.add(area);
                                            dianmap.put(area.getAddress(), pointlist);
                                        } else {//点列表
                                            List<StarBean.DataBean> newpoint = new ArrayList<>();
                                            newpoint.add(area);
                                            dianmap.put(area.getAddress(), newpoint);
                                            dianlist.add(area);
                                        }
                                    }
                                    // Markers are built once, on the last bean. An empty reply
                                    // list draws nothing and does not move the camera.
                                    if (i == starBeans.size() - 1) {
                                        if (dianlist.size() > 0) {
                                            for (int j = 0; j < dianlist.size(); j++) {
                                                // GeoJSON positions take longitude first. The "name"
                                                // property is the index j as text, which onMapClick
                                                // parses back.
                                                Feature value1 = Feature.fromGeometry(Point.fromCoordinates(
                                                        Position.fromCoordinates(dianlist.get(j).getLng(),
                                                                dianlist.get(j).getLat())));
                                                value1.addStringProperty("name", "" + j);
                                                markerCoordinates.add(value1);
                                            }
                                            point();
                                            // Zooms in two levels on the first address's point.
                                            updateMapzoom(dianlist.get(0).getLat(), dianlist.get(0).getLng());
                                        }

                                    }
                                }
                            }
                        });
                        // onSuccess comes on the UI thread, where runOnUiThread runs the
                        // Runnable at once, so the markers exist by now.
                        progressDialog.dismiss();
                    } else {
                        progressDialog.dismiss();
                        Toasts.makeText(GeoJsonClusteringActivity.this, resultBean.getMsg());
                    }

                }

            }

            // A network failure closes the dialog and shows the shared failure text; nothing is
            // drawn.
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                progressDialog.dismiss();
                Toasts.makeText(GeoJsonClusteringActivity.this, getResources().getString(R.string.net_failed));
            }
        });
    }
    //更新地图
    private void updateMap(double latitude, double longitude) {
        // Recentres on the point at the current zoom over 200 ms.
        CameraPosition position = new CameraPosition.Builder()
                .target(new LatLng(latitude, longitude)) // Sets the new camera position
                .build(); // Creates a CameraPosition from the builder
        map.animateCamera(CameraUpdateFactory
                .newCameraPosition(position),200,null);

    }
    /**
     * Recentres and adds 2 to the current zoom over 260 ms, for example 7.5 → 9.5.
     */
    private void updateMapzoom(double latitude, double longitude) {
        CameraPosition position = new CameraPosition.Builder()
                .target(new LatLng(latitude, longitude)) // Sets the new camera position
                .zoom(map.getCameraPosition().zoom+2)
                .build(); // Creates a CameraPosition from the builder
        map.animateCamera(CameraUpdateFactory
                .newCameraPosition(position),260,null);

    }


    //绘制图标

    public void DrawMarker(double X, double Y, int drawableId) {

        // Adds an annotation marker, separate from source "123", at latitude X and longitude Y
        // with the given drawable as its icon.
        IconFactory iconFactory = IconFactory.getInstance(GeoJsonClusteringActivity.this);
        ContextCompat.getDrawable(GeoJsonClusteringActivity.this, drawableId);
        Icon icon = iconFactory.fromResource(drawableId);
        map.addMarker(new MarkerOptions().setSnippet("1")
                .position(new com.mapbox.mapboxsdk.geometry.LatLng(X, Y))
                .icon(icon)).getPosition();
    }
    /**
     * Builds a 40 dp bottom-right button. Its click opens Batch_albumActivity with dianmap,
     * wrapped in a list, under "map" and dianlist under "list".
     */
    private void initFloat() {
        List<Map<String, List<StarBean.DataBean>>> maps = new ArrayList<>();
        FloatingActionButton.LayoutParams params1 = new FloatingActionButton.LayoutParams
                (CommonUtil.dip2px(GeoJsonClusteringActivity.this,40), CommonUtil.dip2px(GeoJsonClusteringActivity.this,40));
        params1.setMargins(CommonUtil.dip2px(GeoJsonClusteringActivity.this,255),0,80,CommonUtil.dip2px(GeoJsonClusteringActivity.this,66));
        actionButton = new FloatingActionButton.Builder(this)
                .setLayoutParams(params1)
                .setPosition(FloatingActionButton.POSITION_BOTTOM_RIGHT)
                .setBackgroundDrawable(R.drawable.icon_xq_plsc).build();
        actionButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GeoJsonClusteringActivity.this, Batch_albumActivity.class);
                SerializableMap serializableMap = new SerializableMap();
                maps.add(dianmap);
                Bundle bundle = new Bundle();
                bundle.putSerializable("map", (Serializable) maps);
                bundle.putSerializable("list", (Serializable) dianlist);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
    }

    /**
     * Reached through the injector: mapback finishes this screen, and nearby opens HomeActivity on
     * top of it.
     */
    @OnClick({R.id.mapback,R.id.nearby})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mapback:
                finish();
                break;
            case R.id.nearby:
                Intent intent=new Intent(this,HomeActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Each lifecycle callback from here to onSaveInstanceState is forwarded to mapView, which
     * needs them to start, pause and release its map.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Request code 1: RESULT_OK comes from place autocomplete and confirms a place change to the
     * chosen feature. RESULT_CANCELED with "flag" set confirms a delete. Request code 10, the
     * popup's search: RESULT_OK with "is_create" set confirms a change to the PoiSignAddress.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the place's text and centre reach MyDialog, where the update branch turns them into
        // Updataplace for the shown address.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            CarmenFeature feature = PlaceAutocomplete.getPlace(data);
            String lat=String.valueOf(feature.center().latitude());
            String lng=String.valueOf(feature.center().longitude());
            String adder = feature.address();
            String place = feature.placeName();
            String short_code = feature.text();
            String city=  feature.context().get(0).text();
            MyDialog("", "", 3, short_code, lat, lng);
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 1) {
            boolean type11 = data.getBooleanExtra("flag", false);

            if (type11) {
                address = data.getStringExtra("address");
                adderssid = data.getStringExtra("addressid");
                delimgpath = data.getStringExtra("imgpath");
                // A non-null address with a non-empty address id means a sign delete (ply 2).
                // Otherwise it is an image delete, with delimgpath passed as the id (ply 0).
                if (address != null && !adderssid.equals(""))
                    MyDialog(address, adderssid, 2, "", "", "");
                else
                    MyDialog("", delimgpath, 0, "", "", "");

            }
        }else if(resultCode == Activity.RESULT_OK && requestCode ==10){
            // For request 10 the imgpath extra fills MyDialog's addressid slot, which the update
            // branch does not use. The new address text and coordinates come from the returned
            // PoiSignAddress.
            boolean type11 = data.getBooleanExtra("is_create",false);
            String imgpath = data.getStringExtra("imgpath");
            if(type11){
                PoiSignAddress address = (PoiSignAddress) data.getSerializableExtra("address");
                MyDialog("",imgpath,3,address.getAddress(),String.valueOf(address.getLat()), String.valueOf(address.getLng()));
            }
        }

    }
//地点操作的浮动按钮
    private void Float(){
        // Each call takes the previous button off the screen and builds a new one, and
        // actionButton2 points to the newest one. The bottom margin is screen height / 3.2 above
        // 2000 px, else / 4.2; e.g. 2160 → 675 px, 1920 → 457 px.
        params2 = new FloatingActionButton.LayoutParams
                (CommonUtil.dip2px(GeoJsonClusteringActivity.this,40), CommonUtil.dip2px(GeoJsonClusteringActivity.this,40));
        if(CommonUtil.getScreenHeight(GeoJsonClusteringActivity.this)>2000) {
            params2.setMargins(0, 0, 0, (int) (CommonUtil.getScreenHeight(GeoJsonClusteringActivity.this) / 3.2));
        }else {
            params2.setMargins(0, 0, 0, (int) (CommonUtil.getScreenHeight(GeoJsonClusteringActivity.this) / 4.2));
        }
        if(actionButton2!=null) {
            actionButton2.detach();
        }
        actionButton2 = new FloatingActionButton.Builder(this)
                .setLayoutParams(params2)
                .setPosition(FloatingActionButton.POSITION_BOTTOM_CENTER)
                .setBackgroundDrawable(R.drawable.icon_lxxqmap_delete_d).build();
        // Reverse-geocodes latLng to at most 10 addresses. If any came back and cards are loaded,
        // it opens the change/delete popup over the cards. Without a Geocoder backend, a click
        // does nothing.
        actionButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Geocoder.isPresent()) {
                    Geocoder gc = new Geocoder(GeoJsonClusteringActivity.this);
                    try {
                        List<Address> list = gc.getFromLocation(latLng.getLatitude(),
                                                                latLng.getLongitude()
                                                                , 10);
                        LogUtils.e("", list.size(), latLng.getLatitude(), latLng.getLongitude());
                        if (list.size() > 0 && dataBeans.size() > 0) {
                            popupWindows = new PopupWindows(GeoJsonClusteringActivity.this, swipeCardsView,list,0);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    /**
     * Centres imgGive horizontally and puts its vertical centre H − H/3.2 below the top of the
     * screen, or H − H/4.2 when the height H is 2000 px or less, then hands it to an
     * ExplosionField.
     */
    private void FloatGive(){
        ExplosionField explosionField = new ExplosionField(GeoJsonClusteringActivity.this);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams
                (CommonUtil.dip2px(GeoJsonClusteringActivity.this,111), CommonUtil.dip2px(GeoJsonClusteringActivity.this,102));
        if(CommonUtil.getScreenHeight(GeoJsonClusteringActivity.this)>2000) {
            // For a 1080 × 2160 screen where dip2px gives 333 and 306 px, left = 540 − 166 = 374
            // and top = 2160 − 675 − 153 = 1332.
            params2.setMargins(CommonUtil.getScreenWidth(GeoJsonClusteringActivity.this)/2-CommonUtil.dip2px(GeoJsonClusteringActivity.this,111)/2,
                    CommonUtil.getScreenHeight(GeoJsonClusteringActivity.this) -(int) (CommonUtil.getScreenHeight(GeoJsonClusteringActivity.this) / 3.2)-CommonUtil.dip2px(GeoJsonClusteringActivity.this,102)/2,0, 0);
        }else {
            params2.setMargins(CommonUtil.getScreenWidth(GeoJsonClusteringActivity.this)/2-CommonUtil.dip2px(GeoJsonClusteringActivity.this,111)/2, CommonUtil.getScreenHeight(GeoJsonClusteringActivity.this) -(int) (CommonUtil.getScreenHeight(GeoJsonClusteringActivity.this) / 4.2)-CommonUtil.dip2px(GeoJsonClusteringActivity.this,102)/2, 0, 0);
        }
        imgGive.setLayoutParams(params2);
        imgGive.setVisibility(View.VISIBLE);
        explosionField.addListener(imgGive);
    }
    //删除
    private void deletesign(String adderssid) {
        // Asks the server to delete the sign with this id for Constants.userId. Without a network,
        // only a toast appears.
        if (Utility.isNetworkAvailable(GeoJsonClusteringActivity.this)) {
            HttpAPI.deletePoiSign(Constants.userId, adderssid, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    ResultBean bean = JSON.parseObject(t, ResultBean.class);
                    // Any code other than "100" shows the server message and changes nothing.
                    if (!"100".equals(bean.getCode())) {
                        Toasts.makeText(GeoJsonClusteringActivity.this, bean.getMsg());
                        return;
                    }
                    // On success the top card slides out to the right and isdelete is set, so the
                    // next tap on the card view removes the bean from dianmap. The markers are not
                    // redrawn.
                    swipeCardsView.slideCardOut(SwipeCardsView.SlideType.RIGHT);
                    isdelete = true;
                    Toasts.makeText(GeoJsonClusteringActivity.this, "删除成功");
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    LogUtils.e("", errorNo, strMsg);
                }
            });
        }else {
            Toasts.makeText(GeoJsonClusteringActivity.this, "请检查网络");
        }
    }

    /**
     * Shows a confirm dialog. The button with id cancel_btn runs the action picked by ply: 1
     * deletes everything at the shown address, 2 deletes a sign by addressid, 0 deletes an image
     * by addressid, and any other value updates the place to upaddress, lat and lng. middle_btn
     * only closes the dialog.
     */
    private void MyDialog(String address, final String addressid, final int ply, String upaddress, final String lat, final String lng) {
        final Dialog dialog = new Dialog(this, R.style.CustomProgressDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.place_layout, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);

        // A non-empty upaddress sets the change title. Otherwise a non-null address with a
        // non-empty addressid sets the delete title, as for ply 2 or ply 0 with an image path. A
        // ply 1 call passes "" and keeps the layout's own title.
        if (!upaddress.equals("")) {
            tv_title.setText("确认修改地点");
        } else if (address != null && !addressid.equals(""))
            tv_title.setText("是否确认删除该图片");
           ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.addContentView(view, params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
      //Dialog 宽度调整为屏幕宽度的80%
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        android.graphics.Point screenSize = ImageLoader.getDeviceSize(this);
        // The dialog width becomes 80% of the device width, for example 1080 → 864 px.
        wl.width = (int) (screenSize.x * 0.8);
        dialog.onWindowAttributesChanged(wl);
        view.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (ply == 1) {
                    popupWindows.dismiss();
                    deleteall();
                }else if(ply==2){
                    deletesign(addressid);
                }else if(ply==0){
                    delete(addressid);
                }else {
                    popupWindows.dismiss();
                    // An update needs a shown list, since Updataplace reads the first bean's
                    // address.
                    if(dataBeans!=null&&dataBeans.size()>0) {
                        Updataplace(upaddress, lat, lng);
                    }else {
                        Toasts.makeText(GeoJsonClusteringActivity.this,"无法修改该地点");
                    }
                }
            }
        });
//取消
        view.findViewById(R.id.middle_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Full-screen popup shown at the bottom of the cards. It offers the first geocoder result's
     * three address lines as new places, a search for another place, and removal of everything at
     * the shown address.
     */
    public class PopupWindows extends PopupWindow {
        ImageView cale;
        TextView place;
        TextView isPlace;
        LinearLayout llPopup;
        LinearLayout layout1;
        TextView placeName1;
        LinearLayout layout2;
        TextView placeName2;
        LinearLayout layout3;
        TextView placeName3;
        LinearLayout search;
        LinearLayout remove;

        public PopupWindows(Activity mContext, View parent,final List<Address> list, int posion) {
            View view = View
                    .inflate(mContext, R.layout.change_place, null);
            ButterKnife.inject(view);
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            this.setBackgroundDrawable(new BitmapDrawable());
            // 设置弹出窗体可点击
            this.setFocusable(true);
            this.setOutsideTouchable(true);
            this.setContentView(view);
            // 显示窗口
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            // 刷新状态
            this.update();
            place=(TextView) view.findViewById(R.id.place);
            cale=(ImageView) view.findViewById(R.id.cale);
            placeName1=(TextView) view.findViewById(R.id.place_name1);
            placeName2=(TextView) view.findViewById(R.id.place_name2);
            placeName3=(TextView) view.findViewById(R.id.place_name3);

            layout1=(LinearLayout) view.findViewById(R.id.layout1);
            layout2=(LinearLayout) view.findViewById(R.id.layout2);
            layout3=(LinearLayout) view.findViewById(R.id.layout3);

            search=(LinearLayout) view.findViewById(R.id.search);
            remove=(LinearLayout) view.findViewById(R.id.remove);
            place.setText(dataBeans.get(0).getAddress());
            placeName1.setText(list.get(0).getAddressLine(0));
            placeName2.setText(list.get(0).getAddressLine(1));
            placeName3.setText(list.get(0).getAddressLine(2));
            // Each line opens an update dialog with its own text and the first result's
            // coordinates, so all three lines share one point.
            placeName1.setOnClickListener(new android.view.View.OnClickListener(){
                @Override
                public void onClick(View v) {

                    //修改地点
                   MyDialog("", "", 3, list.get(0).getAddressLine(0), String.valueOf(list.get(0).getLatitude()), String.valueOf(list.get(0).getLongitude()));
                }
            });
            placeName2.setOnClickListener(new android.view.View.OnClickListener(){

                @Override
                public void onClick(View v) {

                    //修改地点
                    MyDialog("", "", 3, list.get(0).getAddressLine(1), String.valueOf(list.get(0).getLatitude()), String.valueOf(list.get(0).getLongitude()));
                }
            });
            placeName3.setOnClickListener(new android.view.View.OnClickListener(){

                @Override
                public void onClick(View v) {

                    //修改地点
                    MyDialog("", "", 3, list.get(0).getAddressLine(2), String.valueOf(list.get(0).getLatitude()), String.valueOf(list.get(0).getLongitude()));
                }
            });
            cale.setOnClickListener(new android.view.View.OnClickListener(){

                @Override
                public void onClick(View v) {

                    dismiss();
                }
            });
            search.setOnClickListener(new android.view.View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    // Opens AddressCreateAct with type 3 and the first bean's coordinates. Its
                    // result returns as request 10 in onActivityResult.
                    Intent intent = new Intent(GeoJsonClusteringActivity.this, AddressCreateAct.class);
                    intent.putExtra("GET_TYPE", 3);
                    intent.putExtra("lat",dataBeans.get(0).getLat());
                    intent.putExtra("lng", dataBeans.get(0).getLng());
                    startActivityForResult(intent, 10);
                }
            });
            remove.setOnClickListener(new android.view.View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    // Confirming this dialog calls deleteall.
                    MyDialog("", "", 1, "", "", "");
                }
            });
        }
    }
    //删除图片
    private void delete(final String imagepath) {

        // Deletes the image at this path on the server. Any successful reply, whatever its
        // content, slides the card out and sets isdeletebd for the card view's click handler.
        if (Utility.isNetworkAvailable(GeoJsonClusteringActivity.this)) {
            HttpAPI.deletebd(imagepath, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    swipeCardsView.slideCardOut(SwipeCardsView.SlideType.RIGHT);
                    Toasts.makeText(GeoJsonClusteringActivity.this, "删除成功");
                    isdeletebd = true;
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    LogUtils.e("", errorNo, strMsg);
                }
            });
        } else {
            Toasts.makeText(GeoJsonClusteringActivity.this, getString(R.string.no_net));
        }
    }

        //删除同地点所有数据
    private void deleteall() {
        // Deletes every bean at the shown address on the server, then drops that place locally and
        // rebuilds the markers.
        if (Utility.isNetworkAvailable(GeoJsonClusteringActivity.this)) {
            HttpAPI.deletedd(dataBeans.get(0).getAddress(), new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    // Scales from 1 to 0 around the card view's centre over 1 s.
                    ScaleAnimation animation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF,
                            0.5f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f);
                    animation.setDuration(1000);
                    swipeCardsView.startAnimation(animation);
                    swipeCardsView.setVisibility(View.GONE);
                    actionButton2.setVisibility(View.GONE);
                    // Both layers, source "123" and the features are cleared so that point() can
                    // add the same ids again.
                    map.removeLayer("unclustered-points");
                    map.removeLayer("unclustered-point");
                    map.removeSource("123");
                    markerCoordinates.clear();
                    // name is the tapped dianlist index, and removing it shifts later entries
                    // down, which is why the features are renumbered from 0. For example, [A, B,
                    // C] minus "1" gives [A, C], tagged "0" and "1".
                    dianlist.remove(Integer.parseInt(name));
                    //单条数据删除

                    dianmap.remove(dataBeans.get(0).getAddress());
                    if(popupWindows!=null){
                        popupWindows.dismiss();
                    }

                    // With no places left, point() is not called and the map stays empty.
                    if (dianlist.size() > 0) {
                        for (int j = 0; j < dianlist.size(); j++) {
                            Feature value = Feature.fromGeometry(Point.fromCoordinates(
                                    Position.fromCoordinates(dianlist.get(j).getLng(),
                                            dianlist.get(j).getLat())));
                            value.addStringProperty("name", "" + j);
                            markerCoordinates.add(value);

                        }
                        point();
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                }
            });
        }else {
            Toasts.makeText(GeoJsonClusteringActivity.this, "请检查网络");
        }
    }
//更新数据
    private void Updataplace(final String upaddress, final String lat, final String lng) {
            // Hides the floating button, then sends the old address, the new address and the
            // coordinates. The local model and markers change only after a successful reply and
            // the end of the shrink animation.
            actionButton2.setVisibility(View.GONE);
        if (Utility.isNetworkAvailable(GeoJsonClusteringActivity.this)) {
            HttpAPI.updatadd(dataBeans.get(0).getAddress(), upaddress, lat, lng, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    ScaleAnimation animation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setDuration(800);
                    swipeCardsView.startAnimation(animation);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            swipeCardsView.setVisibility(View.GONE);
                            // Animation callbacks arrive on the UI thread, so this Runnable runs
                            // at once, before the camera move and the grow animation below.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    map.removeLayer("unclustered-points");
                                    map.removeLayer("unclustered-point");
                                    map.removeSource("123");
                                    markerCoordinates.clear();
                                    // If the new address already has a list, the beans at the old
                                    // address are appended to it once, and the old address and its
                                    // dianlist entry at the tapped index go. Otherwise the first bean
                                    // and the dianlist entry at the tapped index take the new address
                                    // and coordinates.
                                    if (dianmap.containsKey(upaddress)) {
                                        // For example, dianmap {X: [A], Y: [B, C]} with Y moved to
                                        // X gives {X: [A, B, C]}, and Y's dianlist entry is
                                        // removed.
                                        List<StarBean.DataBean> uplist = dianmap.get(upaddress);
                                        List<StarBean.DataBean> addlist = dianmap.get(dataBeans.get(0).getAddress());
                                        uplist.addAll(addlist);
                                        dianmap.remove(dataBeans.get(0).getAddress());
                                        dianlist.remove(Integer.parseInt(name));
                                    } else {

                                        // Only the first bean of the list is rewritten, and the
                                        // same list is also stored under upaddress.
                                        List<StarBean.DataBean> data = dianmap.get(dianlist.get(Integer.parseInt(name)).getAddress());
                                        data.get(0).setAddress(upaddress);
                                        data.get(0).setLat(Double.parseDouble(lat));
                                        data.get(0).setLng(Double.parseDouble(lng));
                                        dianmap.put(upaddress, data);
                                        dianlist.get(Integer.parseInt(name)).setAddress(upaddress);
                                        dianlist.get(Integer.parseInt(name)).setLat(Double.parseDouble(lat));
                                        dianlist.get(Integer.parseInt(name)).setLng(Double.parseDouble(lng));
                                    }
                                }
                            });
                            // The camera moves to the new point at the current zoom while the
                            // cards grow back from 0 to 1 over 800 ms.
                            updateMap(Double.valueOf(lat), Double.valueOf(lng));
                            ScaleAnimation animation2 = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF,
                                    0.5f,
                                    Animation.RELATIVE_TO_SELF,
                                    0.5f);
                            animation2.setDuration(800);
                            swipeCardsView.startAnimation(animation2);
                            animation2.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    // Markers are rebuilt only after the grow animation ends,
                                    // numbered from 0 as in getData.
                                    if (dianlist.size() > 0) {
                                        for (int j = 0; j < dianlist.size(); j++) {
                                            Feature value = Feature.fromGeometry(Point.fromCoordinates(
                                                    Position.fromCoordinates(dianlist.get(j).getLng(),
                                                            dianlist.get(j).getLat())));
                                            value.addStringProperty("name", "" + j);
                                            markerCoordinates.add(value);
                                        }
                                        point();
                                    }
                                    // The existing adapter is set again to reload the cards before
                                    // they and the button reappear.
                                    swipeCardsView.setAdapter(adapter);
                                    swipeCardsView.setVisibility(View.VISIBLE);
                                    actionButton2.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {
                                }
                            });
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    LogUtils.e("", errorNo, strMsg);
                }
            });
        }
    }
    /**
     * Looks up the address's id through starcoms. A non-empty data string opens GalaxyActivity
     * with that id and the address; an empty one invites a first post. Every path closes the
     * progress dialog shown by the card listener.
     */
    private void incoms(){

        if (Utility.isNetworkAvailable(GeoJsonClusteringActivity.this)) {
            HttpAPI.starcoms(dataBeans.get(0).getAddress(), new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    ResultBean resultBean = JSON.parseObject(t.toString(), ResultBean.class);
                    progressDialog.dismiss();
                    if(resultBean.getData()!=null&&!resultBean.getData().equals("")){
                        Intent intent=new Intent(GeoJsonClusteringActivity.this,GalaxyActivity.class);
                        intent.putExtra("addressid",resultBean.getData());
                        intent.putExtra("address",dataBeans.get(0).getAddress());
                        startActivity(intent);
                    }else {
                        Toasts.makeText(GeoJsonClusteringActivity.this,"发布吧,你是第一个");
                    }
                }
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    LogUtils.e("", errorNo, strMsg);
                    progressDialog.dismiss();
                    Toasts.makeText(GeoJsonClusteringActivity.this, getResources().getString(R.string.net_failed));
                }
            });
        }else {
            progressDialog.dismiss();
            Toasts.makeText(GeoJsonClusteringActivity.this, "请检查网络");
        }
    }

    /**
     * Same lookup as incoms, but it first logs each bean's address and city. A hit opens
     * ThendDetailsActivity, with the address under "place" instead of "address".
     */
    private void incoms2(){
        for (int i=0;i<dataBeans.size();i++){
            LogUtils.e("",dataBeans.get(i).getAddress(),dataBeans.get(i).getCity());
        }
        if (Utility.isNetworkAvailable(GeoJsonClusteringActivity.this)) {

            HttpAPI.starcoms(dataBeans.get(0).getAddress(), new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    ResultBean resultBean = JSON.parseObject(t.toString(), ResultBean.class);
                    progressDialog.dismiss();
                    if(resultBean.getData()!=null&&!resultBean.getData().equals("")){
                        Intent intent=new Intent(GeoJsonClusteringActivity.this,ThendDetailsActivity.class);
                        intent.putExtra("addressid",resultBean.getData());
                        intent.putExtra("place",dataBeans.get(0).getAddress());
                        startActivity(intent);
                    }else {
                        Toasts.makeText(GeoJsonClusteringActivity.this,"发布吧,你是第一个");
                    }
                }
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    LogUtils.e("", errorNo, strMsg);
                    progressDialog.dismiss();
                    Toasts.makeText(GeoJsonClusteringActivity.this, getResources().getString(R.string.net_failed));
                }
            });
        }else {
            progressDialog.dismiss();
            Toasts.makeText(GeoJsonClusteringActivity.this, "请检查网络");
        }
    }

}
