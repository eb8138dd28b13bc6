/*
 * Shows places as horizontally paged cards, each with a ring of up to six user avatars, loaded
 * page by page from the home API for the chosen city or country. onCreate wires the RecyclerView
 * to PagingScrollHelper, whose page callbacks go to onPageChange; landing on the last card asks
 * HomeData for the next page, which appends to homeModules, the list the adapter also reads.
 * Dragging the bar barrs rotates it, and delDrag turns that rotation into the ring's start angle
 * and firstUserIndex, fetching more users through circle() and redrawing through bind2. The city
 * label opens a selector whose result, request 99, reloads from page one.
 */
package com.zenbeno.planet.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.cities.CityModel;
import com.zenbeno.planet.ui.activity.journey.CitySelectorActivity;
import com.zenbeno.planet.ui.activity.mine.PersonalInfoActivity;
import com.zenbeno.planet.ui.fragment.home3.HomeTripFragment;
import com.zenbeno.planet.ui.medal.CircleBean;
import com.zenbeno.planet.ui.medal.HomeModule;
import com.zenbeno.planet.ui.medal.Home_circleBean;
import com.zenbeno.planet.ui.medal.UserPhotoBean;
import com.zenbeno.planet.ui.view.CircleMenuLayout;
import com.zenbeno.planet.ui.view.GuideView;
import com.zenbeno.planet.ui.view.PagingScrollHelper;
import com.zenbeno.planet.ui.view.VpSwipeRefreshLayout;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.DividerPage;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.ImageLoaderUtils;
import com.zenbeno.planet.util.LogUtils;
import com.zenbeno.planet.util.SharedPreferenceUtil;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.utils.StringUtils;

public class HomeActivity extends BaseActivity implements PagingScrollHelper.onPageChangeListener {
    @InjectView(R.id.text_city)
    TextView textCity;
    @InjectView(R.id.pager)
    RecyclerView pagers;
    /**
     * Ring of the card now in view; getCurrentViewIndex and onPageChange reassign it, so it
     * follows the card last judged current, and delDrag turns and redraws it.
     */
    private CircleMenuLayout circleMenu;
    /**
     * Index of the first user in the six-avatar window, updated during drags.
     */
    private int firstUserIndex;
    private float myradio;
    public float getmRadius() {
        return myradio;
    }
    private static final double RADIAN = 180 / Math.PI;
    private RelativeLayout circleimg;
    private int mRadius;
    /**
     * Raw screen position of the previous touch event; ACTION_DOWN seeds it and every ACTION_MOVE
     * advances it after measuring, so each move adds only the angle since the last one.
     */
    protected int lastX;
    protected int lastY;
    @InjectView(R.id.home_Scroll)
    VpSwipeRefreshLayout homeScroll;

    public void setmRadius(float myradio) {
        this.myradio = myradio;
    }

    @InjectView(R.id.imageid)
    RelativeLayout imageid;
    @InjectView(R.id.cen)
    RelativeLayout cen;
    @InjectView(R.id.barrs)
    ImageView barrs;
    private MyPagerAdapter pagerAdapter;
    /**
     * Bar bounds in its parent's coordinates, taken on ACTION_DOWN; ACTION_MOVE builds the turning
     * point on screen from them.
     */
    protected int oriRight;
    protected int oriBottom;
    protected int oriLeft;
    protected int oriTop;
    /**
     * Degrees turned in the drag under way; ACTION_UP folds it into up and sets it back to 0.
     */
    private float oriRotation = 0;
    /**
     * Degrees kept from earlier drags, clamped on release to 0 through (users − 6) × 60 when a
     * place has more than six users; onPageChange resets it to 0 for a new card.
     */
    private float up;
    private DividerPage pager;
    private List<Home_circleBean> home_circls = new ArrayList<Home_circleBean>();
    private Home_circleBean home_circleBean = new Home_circleBean();
    /**
     * Three first-run overlays shown one after another; each click hides the current one and shows
     * the next, as set up in setGuideView.
     */
    private GuideView guideView2;
    private GuideView guideView;
    private GuideView guideView3;
    private int screenW;

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Must follow setContentView, since it looks up the annotated views in the layout just
        // set.
        ButterKnife.inject(this);
        pager = new DividerPage();
        // Cards lie side by side in a horizontal LinearLayoutManager; PagingScrollHelper snaps
        // them one per page and reports the page index to onPageChange through this activity.
        mLineManager = new LinearLayoutManager(this);
        mLineManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        pagers.setLayoutManager(mLineManager);
        scrollHelper.setUpRecycleView(pagers);
        scrollHelper.setOnPageChangeListener(this);
        // The adapter keeps the same homeModules list, so HomeData only has to fill it and call
        // notifyDataSetChanged.
        pagerAdapter = new MyPagerAdapter(this, homeModules);
        pagers.setAdapter(pagerAdapter);
        // Loads page one, since currentpage starts at 1.
        HomeData(false);
        homeScroll.setColorSchemeColors(getResources().getColor(R.color.theme_pp));
        // Pull distance in pixels before a refresh fires.
        homeScroll.setDistanceToTriggerSync(300);
        homeScroll.setProgressBackgroundColorSchemeColor(Color.WHITE);
        homeScroll.setSize(SwipeRefreshLayout.DEFAULT);
        homeScroll.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh re-attaches the paging helper, jumps to the first card and sets
                // currentpage back to 1, which makes HomeData clear the old cards before adding
                // new ones.
                scrollHelper.updateLayoutManger();
                scrollHelper.setUpRecycleView(pagers);
                pagers.scrollToPosition(0);
                currentpage = 1;
                HomeData(false);
                refresh = true;
            }
        });
        // On ACTION_DOWN this captures the user list of the card in view, the bar bounds, the
        // starting touch point and the bar's current rotation; every event then goes to delDrag.
        // Returning true keeps the gesture, so the MOVE and UP events reach this listener.
        barrs.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction() & MotionEvent.ACTION_MASK;
                if (action == MotionEvent.ACTION_DOWN) {
                    // getCurrentViewIndex also sets circleMenu to that card's ring, which delDrag
                    // then turns.
                    userVOs = homeModules.get(getCurrentViewIndex()).getUserVOs();
                    oriLeft = v.getLeft();
                    oriRight = v.getRight();
                    oriTop = v.getTop();
                    oriBottom = v.getBottom();
                    lastY = (int) event.getRawY();
                    lastX = (int) event.getRawX();
                    oriRotation = v.getRotation();

                }
                delDrag(v, event, action);
                return true;
            }
        });
    }

    /**
     * Distance in pixels between the first two pointers; the event must carry at least two.
     * Example: pointers at (0,0) and (3,4) give 5.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Direction in degrees, from −180 to 180, of the line from pointer 1 to pointer 0, via atan2.
     * Example: pointer 0 straight below pointer 1 gives 90, since y grows downward.
     */
    private float rotation(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }


    // 获得第一个触点的角度
    private float getAngle(float xTouch, float yTouch) {
        // Angle in degrees, from −90 to 90, of the touch seen from the centre (mRadius/2,
        // mRadius/2); asin of y over the distance cannot tell left from right. Example with
        // mRadius 200: (100, 200) gives 90, while (200, 100) and (0, 100) both give 0.
        double x = xTouch - (mRadius / 2d);
        double y = yTouch - (mRadius / 2d);
        return (float) (Math.asin(y / Math.hypot(x, y)) * 180.0 / Math.PI);
    }

    /**
     * Turns the bar during a drag and maps the turn onto the ring. MOVE adds the signed angle
     * between successive touch points around the bar's pivot to oriRotation. The ring angle is
     * twice up + oriRotation, capped at (users − 6) × 60, and firstUserIndex is that angle over
     * 60. UP stores the total in up and snaps the bar back to 0.
     */
    protected void delDrag(View v, MotionEvent event, int action) {
        switch (action) {
            case MotionEvent.ACTION_UP:
                // Keeps up between 0 and the ring's end of travel. Example with 10 users, where
                // the end is 240: up 200 plus a drag of 50 gives 250, so up becomes 240; a drag of
                // −300 from 200 gives up 0.
                if (userVOs != null) {
                    if (oriRotation + up < (userVOs.size() * 60 - 360)) {
                        if (up + oriRotation <= 0) {
                            up = 0;
                        } else {
                            up = up + oriRotation;
                        }
                    } else {
                        up = userVOs.size() * 60 - 360;

                    }
                }
                // The bar springs back after release; its position lives on in up.
                v.setRotation(0);
                oriRotation = 0;
                break;

            case MotionEvent.ACTION_MOVE:
                int[] parentLoc = new int[2];
                ((View) v.getParent()).getLocationOnScreen(parentLoc);
                // Turning point on screen. Its x is oriLeft plus the full width, which is the
                // bar's right edge, and its y is the bar's vertical middle, matching the pivot set
                // below.
                Point cen = new Point(parentLoc[0] + oriLeft+(oriRight - oriLeft), parentLoc[1] + oriTop+(oriBottom - oriTop) / 2);
                Point first = new Point(lastX, lastY);
                Point second = new Point((int) event.getRawX(), (int) event.getRawY());
                // Adds the signed angle from the last touch point to this one, so oriRotation is
                // the total turn of this drag.
                oriRotation+=angle(cen,first,second);
                LogUtils.e("", -oriRotation);

                v.setPivotX(v.getWidth());
                v.setPivotY(v.getHeight() / 2);
                // The bar is drawn only while the turn stays inside ±90 degrees; oriRotation keeps
                // counting beyond that, so the ring can still move.
                if (oriRotation < 90 && oriRotation > -90) {
                    v.setRotation(oriRotation);
                }
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                if (userVOs != null) {
                    // With six users or fewer the whole ring fits, so the ring neither moves nor
                    // loads more.
                    if (userVOs.size()>6) {
                        // The doubled angle is checked against the end of travel, (users − 6) ×
                        // 60. Example with 10 users: up 100 and no drag gives 200 < 240, so the
                        // ring takes 200.
                        if ((oriRotation + up) * 2 < (userVOs.size() * 60 - 360)) {
                            if (up + oriRotation <= 0) {
                                circleMenu.setmStartAngle(0);
                                this.firstUserIndex = 0;
                            } else {
                                // The ring turns twice as far as the bar, and each 60 ring degrees
                                // moves firstUserIndex by one. Example: up 30 + oriRotation 15 gives 90
                                // degrees and firstUserIndex 1.
                                circleMenu.setmStartAngle((up+oriRotation)*2);
                                this.firstUserIndex = (int) ((up + oriRotation) * 2 / 60);
                            }

                        } else {
                            // End of travel. With 10 users the start angle is 240 and firstUserIndex is 4, the
                            // last full window of six.
                            circleMenu.setmStartAngle(userVOs.size() * 60 - 360);
                            if (this.firstUserIndex < (userVOs.size())) {
                                this.firstUserIndex = (userVOs.size() * 60 - 360) / 60;//给firstUserIndex最大值，使获取数据恰好完成
                            }
                        }
                        // Indexes 5, 11, 17… not yet requested are marked "0"; a "0" mark
                        // triggers the next ring page request below.
                        if((5==this.firstUserIndex%6) && !"1".equals(userVOs.get(this.firstUserIndex).getIscircle())){
                            userVOs.get(this.firstUserIndex).setIscircle("0");
                        }
                        if (userVOs.get(this.firstUserIndex).getIscircle() != null && userVOs.get(this.firstUserIndex).getIscircle().equals("0")) {//当滑动到顶时发送网络请求
                            // circle() reads circlepage and firstUserIndex before this increment,
                            // so it asks for the current page and can roll back to it on failure.
                            // The "1" mark stops the same user from asking again while the window
                            // rests there.
                            circle(getCurrentViewIndex());
                            circlepage++;
                            userVOs.get(this.firstUserIndex).setIscircle("1");
                        }
                        // Redraws only while a full window of six users exists from firstUserIndex.
                        if (this.firstUserIndex+6<=userVOs.size()){
                            circleMenu.requestLayout();
                            // bind2 rebuilds the six avatars of the card in view from
                            // firstUserIndex in the current list, which circle() may have grown.
                            pagerAdapter.bind2(getCurrentViewIndex(),this.firstUserIndex, userVOs);
                        }
                    }
                }

                break;

        }
    }

    /**
     * Signed angle in degrees between the lines from cen to first and from cen to second, found by
     * the law of cosines; it is positive when the turn from first to second runs clockwise on
     * screen. Example: cen (0,0), first (10,0) and second (0,10) give 90. If either point sits on
     * cen, the cosine is 0/0, which is NaN and passes the clamp.
     */
    public float angle(Point cen,Point first,Point second){
        float dx1,dx2,dy1,dy2;
        dx1 = first.x - cen.x;
        dy1 = first.y - cen.y;
        dx2 = second.x - cen.x;
        dy2 = second.y - cen.y;
// 计算三边的平方
        float ab2 = (second.x - first.x) * (second.x - first.x) + (second.y - first.y) * (second.y - first.y);
        float oa2 = dx1 * dx1 + dy1 * dy1;
        float ob2 = dx2 * dx2 + dy2 * dy2;
        // Sign of the cross product; with y growing downward, a positive value is a clockwise turn
        // on screen.
        boolean isClockwise = ((first.x - cen.x) * (second.y - cen.y) - (first.y - cen.y) * (second.x - cen.x) > 0);
// 根据两边夹公式计算夹角的cos值
        double cosDegree = (oa2 + ob2 - ab2) / (2 * Math.sqrt(oa2) * Math.sqrt(ob2));
// 修复由计算精度问题而导致的cosDegree越界问题
        if ( cosDegree > 1 ) {
            cosDegree = 1;
        } else if ( cosDegree < -1 ) {
            cosDegree = -1;
        }
// 余弦定理求夹角弧度值
        double radian = Math.acos(cosDegree);
// 弧度值转化成角度值
        return (float) (isClockwise ? Math.toDegrees(radian) : -Math.toDegrees(radian));

    }
    /**
     * Picks, among the visible children, the one whose getLocalVisibleRect shows the most height;
     * on a tie the earlier one stays. When the loop finds no child view,
     * findFirstVisibleItemPosition's −1 becomes 0.
     */
    public int getCurrentViewIndex() {
        int firstVisibleItem = mLineManager.findFirstVisibleItemPosition();
        int lastVisibleItem = mLineManager.findLastVisibleItemPosition();
        int currentIndex = firstVisibleItem;
        int lastHeight = 0;

        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
            View view = mLineManager.getChildAt(i - firstVisibleItem);
            if (view != null) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);

                Rect localRect = new Rect();
                view.getLocalVisibleRect(localRect);

                int showHeight = localRect.bottom - localRect.top;

                if (showHeight > lastHeight) {
                    currentIndex = i;
                    lastHeight = showHeight;
                    // Side effect: circleMenu is set to the ring of the chosen child.
                    circleMenu = (CircleMenuLayout) view.findViewById(R.id.id_menu_layout);
                }
            }
        }

        if (currentIndex < 0) {
            currentIndex = 0;
        }

        return currentIndex;
    }

    // 首页分页数据
    public void HomeData(boolean f) {
        // Requests page currentpage of the home cards for Constants.CITY, or for Constants.COUNTRY
        // when the city is null or empty. The progress dialog stays up until either callback runs.
        progressDialog.show();
        if (Constants.CITY == null || Constants.CITY.equals("")) {
            city = Constants.COUNTRY;

        } else {
            city = Constants.CITY;
        }
            HttpAPI.home_pager(Constants.userId, city, currentpage, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    // On success both spinners stop first, whatever the code; only code "100"
                    // updates the cards.
                    progressDialog.dismiss();
                    homeScroll.setRefreshing(false);
                    ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                    if (resultBean.getCode().equals("100")) {
                        HomeModule.DataBean dataBean = JSON.parseObject(resultBean.getData(), HomeModule.DataBean.class);
                        List<HomeModule.DataBean.PoiSignVOsBean> poiSignVOs = dataBean.getPoiSignVOs();
                        textCity.setText(city);
                        // Only page one replaces the cards and later pages append, so refresh and
                        // a new city set currentpage to 1 before calling here.
                        if (currentpage == 1 && homeModules.size() > 0) {
                            homeModules.clear();
                        }
                        if (poiSignVOs != null && poiSignVOs.size() > 0) {
                            homeModules.addAll(poiSignVOs);
                        } else {
                            // An empty page leaves the cards as they are and only shows a toast.
                            Toasts.makeText(HomeActivity.this, "没有数据了");
                        }
                        pagerAdapter.notifyDataSetChanged();
                        // The guide appears after a successful load while the preference is still
                        // false; setGuideView sets it to true, so it shows once.
                        boolean ishomefirst = (boolean) SharedPreferenceUtil.getParam(HomeActivity.this,"ishomefirst",false);
                        if (!ishomefirst){
                            setGuideView();
                        }
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    Toasts.makeText(HomeActivity.this, getString(R.string.no_net));
                    progressDialog.dismiss();
                    homeScroll.setRefreshing(false);
                }
            });
    }

    private boolean islod = false;
    private int currentType = 0;
    private boolean first = false;
    private String city;
    private int TYPE_TRIP = 1;
    private int TYPE_NOTE = 2;
    private ArrayList<HomeModule.DataBean.PoiSignVOsBean.UserVOsBean> objects;
    /**
     * 1-based page of home cards. onPageChange raises it on reaching the last card, and refresh
     * and the city result reset it to 1.
     */
    private int currentpage = 1;
    private boolean refresh = false;
    /**
     * Same instance as the adapter's mData.
     */
    private List<HomeModule.DataBean.PoiSignVOsBean> homeModules = new ArrayList<>();
    /**
     * Next page of ring users for circle() to ask for; delDrag raises it after each request, and
     * onPageChange resets it to 2 for every card.
     */
    private int circlepage = 2;
    private PagingScrollHelper scrollHelper = new PagingScrollHelper();
    private LinearLayoutManager mLineManager = null;
    private float ratio = 1.0F;

    /**
     * Handles the city selector started by onViewClicked with request code 99. A non-empty area
     * becomes Constants.CITY. A non-empty chiorfor becomes Constants.COUNTRY and also overwrites
     * CITY with area, which makes HomeData fall back to the country when area is null or empty.
     * Each branch resets paging to the first card before reloading.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 99) {
                if (data != null) {
                    currentpage = 1;
                    String area = data.getStringExtra("area");
                    String chiorfor = data.getStringExtra("chiorfor");
                    CityModel cityOrcountry = (CityModel) data.getSerializableExtra("cityOrcountry");
                    Constants.CurrentCity = cityOrcountry;
                    if (area != null && !area.equals("")) {
                        Constants.CITY = area;
                        first = true;
                        scrollHelper.setUpRecycleView(pagers);
                        scrollHelper.updateLayoutManger();
                        pagers.scrollToPosition(0);
                        HomeData(true);
                    }
                    if (chiorfor != null && !chiorfor.equals("")) {
                        if (StringUtils.isEmpty(area)) {
                        }
                        first = true;
                        Constants.COUNTRY = chiorfor;
                        Constants.CITY = area;
                        scrollHelper.setUpRecycleView(pagers);
                        scrollHelper.updateLayoutManger();
                        pagers.scrollToPosition(0);
                        HomeData(true);
                    }
                }
            }
        }
    }

    /**
     * The city label opens the selector for a result handled in onActivityResult; the back image
     * closes the activity.
     */
    @OnClick({R.id.text_city, R.id.back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_city:
                Intent cityselect = new Intent(this, CitySelectorActivity.class);
                startActivityForResult(cityselect, 99);
                break;
            case R.id.back_img:
                finish();
                break;
        }
    }

    /**
     * Called by PagingScrollHelper with the new card index. Reaching the last loaded card requests
     * the next page; with 5 cards, index 4 raises currentpage and loads. The ring is then found by
     * the tag "<index>circleMenu" set in onBindViewHolder, which replaces the value
     * getCurrentViewIndex assigned while the tag was built.
     */
    @Override
    public void onPageChange(int index) {
        circlepage = 2;
        if (index == (homeModules.size() - 1)) {
            currentpage++;
            HomeData(false);

        }
        circleMenu = (CircleMenuLayout) pagers.findViewWithTag(getCurrentViewIndex() + "circleMenu");
        userVOs = homeModules.get(getCurrentViewIndex()).getUserVOs();
        // Only a different card rewinds up and the ring to 0; a repeat callback for the same index
        // keeps the drag position.
        if (currentType != index) {
            up = 0;
            circleMenu.setmStartAngle(0);
            circleMenu.requestLayout();
        }
        currentType = index;
    }

    /**
     * Appends one more page of users for the place at postion; a failure rolls back the page
     * counter and the mark.
     */
    private void circle(int postion) {
        // The list, the marked user and the page are captured now, so the reply lands on the card
        // that asked even if the user has moved to another one since.
        final List<HomeModule.DataBean.PoiSignVOsBean.UserVOsBean> target = userVOs;
        final HomeModule.DataBean.PoiSignVOsBean.UserVOsBean marked = userVOs.get(firstUserIndex);
        final int page = circlepage;
        HttpAPI.home_circle(Constants.userId, homeModules.get(postion).getPoiId(), circlepage, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ResultBean resultBean = JSON.parseObject(t.toString(), ResultBean.class);
                List<CircleBean> dataBeans = JSON.parseArray(resultBean.getData(), CircleBean.class);
                objects = new ArrayList<HomeModule.DataBean.PoiSignVOsBean.UserVOsBean>();
                // Only avatar, nickname and user id are copied into the new entries.
                for (int i = 0; i < dataBeans.size(); i++) {
                    HomeModule.DataBean.PoiSignVOsBean.UserVOsBean userVOsBean = new HomeModule.DataBean.PoiSignVOsBean.UserVOsBean();
                    userVOsBean.setImgHrefPath(dataBeans.get(i).getHeadimgPath());
                    userVOsBean.setNickName(dataBeans.get(i).getNickname());
                    userVOsBean.setUserid(dataBeans.get(i).getUserid());
                    objects.add(userVOsBean);
                }
                // Appends to the user list of the place that asked.
                target.addAll(objects);


            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Rolls back only when no later increment or reset has happened. Example: a
                // request for page 3 leaves circlepage at 4, so a failure sets it back to 3; after
                // a card change it is 2 and is left alone.
                if (circlepage == page + 1) {
                    circlepage = page;
                }
                // Marking "0" again lets the next drag over this user retry.
                marked.setIscircle("0");
            }
        });

    }

    private List<HomeModule.DataBean.PoiSignVOsBean.UserVOsBean> userVOs;

    /**
     * Adapter for the place pages. bind always draws into the holder field, the most recently
     * created holder; bind2 draws into the holder bound at its position.
     */
    public static class MyPagerAdapter extends RecyclerView.Adapter<MyPagerAdapter.MyViewHolder> {
        private Context mContext;
        private List<HomeModule.DataBean.PoiSignVOsBean> mData;
        private static final int MAX_SIZE = 2;
        private int mChildCount = 0;
        private List<Menu> menuList = new ArrayList<>();
        public List<Integer> arrayList = new ArrayList<>();
        HomeTripFragment homeTripFragment = new HomeTripFragment();

        /**
         * Keeps the caller's list itself, not a copy, so entries HomeActivity adds show up after
         * notifyDataSetChanged.
         */
        public MyPagerAdapter(Context context, List<HomeModule.DataBean.PoiSignVOsBean> data) {
            this.mContext = context;
            this.mData = data;
            for (int i = 10; i > 0; i--) {
                arrayList.add(0);
            }
        }

        private double angle;

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.viewpager_tabhost, null);
            // holder always points at the newest holder, which bind draws into.
            holder = new MyViewHolder(view);
            return holder;
        }

        private List<String> mItemTexts = new ArrayList<>();
        private List<String> mItemImgs = new ArrayList<>();
        private List<String> mUserids = new ArrayList<>();

        MyViewHolder holder = null;
        /**
         * Maps a position to the holder last bound there, and bind2 draws through it. Entries are
         * replaced on rebind but never removed here.
         */
        private SparseArray<MyViewHolder> boundHolders = new SparseArray<>();

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // Holders are not recycled, so a position's ring is not handed to another position
            // while it is off screen.
            holder.setIsRecyclable(false);
            // onPageChange finds the page's ring by this tag.
            holder.circleMenu.setTag(position + "circleMenu");
            boundHolders.put(position, holder);
            bind(position, 0);
            // Tapping an avatar opens PersonalInfoActivity for that user id; a click on the centre
            // does nothing.
            holder.circleMenu.setOnMenuItemClickListener(new CircleMenuLayout.OnMenuItemClickListener() {
                @Override
                public void itemCenterClick(View view) {

                }

                @Override
                public void itemClick(View view, int pos, String userid) {
                    Intent intent = new Intent(mContext, PersonalInfoActivity.class);
                    intent.putExtra("userid", userid);
                    mContext.startActivity(intent);
                }
            });
            // Type "2" cards show a picture at 100×100 and hide the play button. Any other type
            // shows a video frame at 200×200, with a play button that opens VideoActivity on the
            // same path. Both put the fixed server base in front of getPoiPath.
            if (mData.get(position).getType().equals("2")) {
                holder.play.setVisibility(View.GONE);
                ImageLoaderUtils.setFrescoImg(mContext, holder.circlePlace, Uri.parse(Utility.getBigThImage("http://203.0.113.10:8899" + mData.get(position).getPoiPath())), 100, 100);
            } else {
                ImageLoaderUtils.setFrescoImg(mContext, holder.circlePlace, Uri.parse(CommonUtil.video2img("http://203.0.113.10:8899" + mData.get(position).getPoiPath())), 200, 200);
                holder.play.setVisibility(View.VISIBLE);
                holder.play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent video = new Intent(mContext, VideoActivity.class);
                        video.putExtra("videoUri", "http://203.0.113.10:8899" + mData.get(position).getPoiPath());
                        mContext.startActivity(video);
                    }
                });
            }
            holder.tvPlace.setText(mData.get(position).getPoiAddress());
            // Tapping the place picture opens ThendDetailsActivity with the place's address and
            // id.
            holder.circlePlace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent6 = new Intent(mContext, ThendDetailsActivity.class);
                    intent6.putExtra("place", mData.get(position).getPoiAddress());
                    intent6.putExtra("addressid", mData.get(position).getPoiId());
                    mContext.startActivity(intent6);
                }
            });
        }

        /**
         * Clears the three shared lists and refills them from the place's users before handing
         * them to the ring. With angle 0, as onBindViewHolder passes, it takes users 0 to 5, or
         * all of them when there are fewer.
         */
        private void bind(int position, int angle) {
            mItemImgs.clear();
            mItemTexts.clear();
            mUserids.clear();
            for (int i = angle; i < mData.get(position).getUserVOs().size(); i++) {
                if (i < 6) {
                    mItemImgs.add(Utility.getHeadThImage(mData.get(position).getUserVOs().get(i + angle).getImgHrefPath()));
                    mItemTexts.add(mData.get(position).getUserVOs().get(i + angle).getNickName());
                    mUserids.add(mData.get(position).getUserVOs().get(i + angle).getUserid());
                }
            }
            holder.circleMenu.setMenuItemIconsAndTexts(mItemImgs, mItemTexts, mUserids);
        }

        ArrayList<String> imglist = new ArrayList<>();

        ArrayList<String> nameList = new ArrayList<>();
        ArrayList<String> useridList = new ArrayList<>();

        /**
         * Copies every user's raw image path, name and id. img then cuts the six-user window
         * starting at angle, and sort rotates it before the ring of the holder at position gets
         * it. Example with 12 users and angle 4: img gives users 4 to 9, and sort returns users 6,
         * 7, 8, 9, 4, 5.
         */
        private void bind2(int position, int angle, List<HomeModule.DataBean.PoiSignVOsBean.UserVOsBean> objects) {
            imglist.clear();
            nameList.clear();
            useridList.clear();
            for (int i = 0; i < objects.size(); i++) {
                imglist.add(objects.get(i).getImgHrefPath());
                nameList.add(objects.get(i).getNickName());
                useridList.add(objects.get(i).getUserid());
            }
            if (Math.floor(angle)==angle){
                boundHolders.get(position).circleMenu.setMenuItemIconsAndTexts(sort(angle,img(angle, imglist)), sort(angle,img(angle, nameList)), sort(angle,img(angle, useridList)));
            }
        }

        /**
         * Returns the list itself when it has six or fewer entries. Otherwise it returns six
         * entries from position, clamped so the window ends at the last entry. Example with 10
         * entries: position 5 becomes 4, giving entries 4 to 9.
         */
        private List<String> img(int position, List<String> list) {
            List objects = list;
            if (list.size() > 6) {
                if (position > list.size() - 6) {
                    position = list.size() - 6;
                }
                objects = new ArrayList<>();
                for (int i = position; i < position + 6; i++) {
                    objects.add(list.get(i));
                }
            }
            return objects;
        }

        /**
         * Rotates a six-entry window right by angle % 6, so entry j moves to slot (j + shift) % 6,
         * but only while angle is at most 6. Beyond that, or with fewer than six entries, the list
         * comes back unchanged. Example: angle 1 returns input entries 5, 0, 1, 2, 3, 4 in that
         * order.
         */
        private List<String> sort(int angle, List<String> objects) {
            if (objects.size()>=6) {
                int shift = angle % 6;
                List<String> sort;
                if (angle <= 6) {
                    sort = new ArrayList<>();
                    for (int i = 6 - shift; i < 6 - shift + 6; i++) {
                        sort.add(objects.get(i % 6));
                    }
                } else {
                    sort = objects;
                }
                return sort;
            }else {
                return objects;
            }
        }

        /**
         * One page per loaded place.
         */
        @Override
        public int getItemCount() {
            return mData.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {


            @InjectView(R.id.id_circle_menu_item_center)
            RelativeLayout idCircleMenuItemCenter;
            @InjectView(R.id.id_menu_layout)
            CircleMenuLayout circleMenu;
            @InjectView(R.id.circle_place)
            SimpleDraweeView circlePlace;
            @InjectView(R.id.tv_place)
            TextView tvPlace;
            @InjectView(R.id.play)
            ImageView play;

            public MyViewHolder(View itemView) {
                super(itemView);
                // Fills the annotated fields from itemView through
                // HomeActivity$MyPagerAdapter$MyViewHolder$$ViewInjector.
                ButterKnife.inject(this, itemView);
            }
        }

    }

    private int scree = 0;

    /**
     * Counts the current user's signs. On code "100" it adds the poiSignList sizes of every
     * address of every returned entry into scree. It asks only when a network is available, and
     * the total arrives later, in the callback.
     */
    private void photo() {
        scree = 0;
        if (Utility.isNetworkAvailable(this)) {
            HttpAPI.uspto(Constants.userId, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    ResultBean bean = JSON.parseObject(t, ResultBean.class);
                    if ("100".equals(bean.getCode())) {
                        List<UserPhotoBean.DataBean> userPhotoBean = JSON.parseArray(bean.getData(), UserPhotoBean.DataBean.class);
                        if (userPhotoBean != null && userPhotoBean.size() > 0) {
                            for (int i = 0; i < userPhotoBean.size(); i++) {
                                for (int j = 0; j < userPhotoBean.get(i).getAddressList().size(); j++) {
                                    scree += userPhotoBean.get(i).getAddressList().get(j).getPoiSignList().size();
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
        }
    }

    /**
     * Builds three overlays, on the card pager, on the bar and on the city label. All three exist
     * before the first is shown, because each click callback shows the next one. Hiding happens
     * only on API 16 and up; on older releases the previous overlay is not hidden when the next
     * one opens.
     */
    private void setGuideView() {
        ImageView iv=new ImageView(this);//蒙版图层中的自定义View，没有，只能用ImageView顶替下
        iv.setImageResource(R.mipmap.mcdirction);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        iv.setLayoutParams(params);

        ImageView iv2=new ImageView(this);//蒙版图层中的自定义View，没有，只能用ImageView顶替下
        iv2.setImageResource(R.mipmap.icon_guide_hand);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        iv2.setLayoutParams(params2);

        ImageView iv3=new ImageView(this);//蒙版图层中的自定义View，没有，只能用ImageView顶替下
        iv3.setImageResource(R.mipmap.icon_guide_hand);
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        iv3.setLayoutParams(params3);

        TextView tv=new TextView(this);//提示文本
        tv.setText("上下摇动摇杆换人～");
        tv.setTextColor(getResources().getColor(R.color.white));
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);

        WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels; // 屏幕宽（像素，如：480px）
        int height = dm.heightPixels; // 屏幕高（像素，如：800p）

        TextView tv2=new TextView(this);//提示文本
        tv2.setText("长按筛选，点按匹配跟你\n\n足迹相似的小伙伴～");
        tv2.setTextColor(getResources().getColor(R.color.white));
        tv2.setTextSize(16);
        tv2.setGravity(Gravity.CENTER);

        TextView tv3=new TextView(this);//提示文本
        tv3.setText("");

        TextView tv4=new TextView(this);//提示文本
        tv4.setText("点击切换地点～");
        tv4.setTextColor(getResources().getColor(R.color.white));
        tv4.setTextSize(14);
        tv4.setGravity(Gravity.CENTER);
         // Circular spot with a radius of half the screen width, centred horizontally and 50 dp
         // above the screen's vertical middle.
         guideView = GuideView.Builder.newInstance(this)
                .setTargetView(pagers)//设置目标
                .setCustomGuideView(iv)
                .setTextGuideView(tv3)
                .setDirction(GuideView.Direction.BOTTOM)
                .setOffset(140, 0)
                .setShape(GuideView.MyShape.CIRCULAR)   // 设置圆形显示区域，
                .setRadius(width / 2)
                .setCenter(width / 2,height / 2 - CommonUtil.dip2px(this,50))
                .setBgColor(getResources().getColor(R.color.mc))
                .setOnclickListener(new GuideView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            guideView.hide();
                        }
                        guideView2.show();
                    }
                })
                .build();
         // Circular spot on the bar barrs; clicking it moves on to guideView3.
         guideView2 = GuideView.Builder.newInstance(this)
                .setTargetView(barrs)//设置目标
                .setCustomGuideView(iv2)
                .setTextGuideView(tv)
                .setOffset(-200,0)
                .setDirction(GuideView.Direction.RIGHT_BOTTOM)
                .setShape(GuideView.MyShape.CIRCULAR)   // 设置圆形显示区域，
                 .setBgColor(getResources().getColor(R.color.mc))
                .setOnclickListener(new GuideView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            guideView2.hide();
                        }
                        guideView3.show();
                    }
                })
                .build();
        // Rectangle around the city label, offset by a third of the screen width; its click only
        // hides it, which ends the chain.
        guideView3 = GuideView.Builder.newInstance(this)
                .setTargetView(textCity)//设置目标
                .setCustomGuideView(iv3)
                .setTextGuideView(tv4)
                .setOffset(CommonUtil.getScreenWidth(this)/3, 0)
                .setDirction(GuideView.Direction.BOTTOM)
                .setShape(GuideView.MyShape.RECTANGULAR)
                 .setBgColor(getResources().getColor(R.color.mc))
                .setOnclickListener(new GuideView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            guideView3.hide();
                        }
                    }
                })
                .build();
        // Only the first overlay shows here; the click callbacks bring up the rest.
        guideView.show();//显示引导层
        // Stored right away, so the guide does not return even if the chain is left unfinished.
        SharedPreferenceUtil.setParam(this,"ishomefirst",true);
    }
}
