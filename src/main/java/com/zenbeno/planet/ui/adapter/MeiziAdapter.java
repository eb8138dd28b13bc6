/*
 * Fills a stack of swipe cards from a list of records, one card per bind. In the normal case the
 * stack is a PunchTheClockL card at position 0, then one photo card per record, with a circle card
 * and a star card placed between them. If the first record's summary is "bai", or the list is
 * empty, the stack is just the three fixed cards. getCount sizes the stack, and onBindData uses
 * datas, the position and the cached avatar path and nickname to decide which panel of the one
 * shared layout is visible and which image it loads. Each bind re-injects the adapter's own view
 * fields onto the card being bound. Button clicks and push-image clicks go out through
 * MyItemClickListener, and a tap on a photo opens ScollImgActivity for a result.
 */
package com.zenbeno.planet.ui.adapter;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huxq17.swipecardsview.BaseCardAdapter;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.ScollImgActivity;
import com.zenbeno.planet.ui.medal.StarBean;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.SharedPreferenceUtil;
import com.zenbeno.planet.util.Utility;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.io.File;
import java.util.List;

/**
 * 星球卡片adapter
 */
public class MeiziAdapter extends BaseCardAdapter  {
    /**
     * Records behind the photo cards. Element 0 also supplies the address text, the bai check and
     * the userid sent with every photo tap. Click listeners read this field at click time, so
     * after setData an already bound card opens data from the new list.
     */
    private List<StarBean.DataBean> datas;
    /**
     * Used to start ScollImgActivity for a result and as the context for the saved avatar path
     * lookup.
     */
    private FragmentActivity context;
    private int Size = 0;//数据长度
    /**
     * Avatar path relative to the image server. If it is empty when a card is bound, it is read
     * once from the userHeanPath preference and kept for all later binds.
     */
    private String Path = "";
    /**
     * Written on every card. If it is empty on first bind it falls back to Constants.nickName, and
     * that value is then kept.
     */
    private String nickname = "";
    /**
     * The coordinate loops in the photo branches overwrite this record by record, so after a bind
     * it holds the last record's latitude and longitude.
     */
    private LatLng ll = new LatLng();
    // 自定义回调接口
    private MyItemClickListener mItemClickListener;

    /**
     * path and nickname may be null or empty here because onBindData fills them lazily. No click
     * callback exists until setItemClickListener is called.
     */
    public MeiziAdapter(List<StarBean.DataBean> datas, String nickname, String path, FragmentActivity context) {
        this.datas = datas;
        this.context = context;
        this.nickname = nickname;
        this.Path = path;
    }


    /**
     * 更新数据
     */
    public void setData(List<StarBean.DataBean> datas) {
        // Only swaps the list reference and asks nothing to redraw. getCount and existing click
        // listeners see the new list on their next call.
        this.datas = datas;
    }

    /**
     * 未打卡时返回3
     * 已打卡时返回数据长度加3
     *
     * @return
     */
    @Override
    public int getCount() {
        // Only element 0's summary decides the mode. Example: two records whose first summary is
        // not bai give 2 + 3 = 5 cards (punch, photo, circle, photo, star). If the first summary
        // is bai, the count is 3 whatever the size. An empty list gives 0 + 3 = 3.
        if (datas!=null&&datas.size()>0&&datas.get(0).getSummary() != null) {// 判断是否已经打卡
            if (datas.get(0).getSummary().equals("bai")) {
                return 3;//未打卡的时候
            }
        }
        // 已经打卡
        return datas.size() + 3;//数据长度加三
    }

    /**
     * 获取卡片布局
     *
     */
    @Override
    public int getCardLayoutId() {
        // All cards share this single layout. onBindData switches between the punch, circle, star
        // and photo panels by visibility rather than by using separate layouts.
        return R.layout.swipercard_item;
    }

    /**
     * 可见卡片数目
     *
     * @return
     */
    @Override
    public int getVisibleCardCount() {
        // Three cards are drawn at once whatever getCount returns. For the bai or empty case that
        // is the whole stack.
        return 3;//保持可见三个
    }

    /**
     * These are not per-card holders. ButterKnife.inject in onBindData reassigns every field to
     * the views of the card being bound, replacing the previous card's views.
     */
    @InjectView(R.id.circle_in)
    Button circleIn;
    @InjectView(R.id.circle_l)
    LinearLayout circleL;
    @InjectView(R.id.you_centent)
    Button youCentent;
    @InjectView(R.id.Punch_the_clock_l)
    LinearLayout PunchTheClockL;
    @InjectView(R.id.map_name)
    SimpleDraweeView mapName;
    @InjectView(R.id.mao_place)
    TextView maoPlace;
    @InjectView(R.id.my_star_l)
    LinearLayout myStarL;
    @InjectView(R.id.sim)
    SimpleDraweeView sim;
    @InjectView(R.id.place)
    TextView place;
    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.card)
    CardView card;
    @InjectView(R.id.user_sim)
    SimpleDraweeView userSim;
    /**
     * Its visibility is set only on photo cards: hidden when the record has an hrefPath, shown
     * when it does not.
     */
    @InjectView(R.id.pushimg)
    ImageView pushimg;

    /**
     * 将数据绑定到界面
     *
     * @param position
     * @param cardview
     */
    @Override
    public void onBindData(final int position, View cardview) {
        // Must come first, because every later line writes through the injected fields. Without it
        // they would still point at the previous card, or be null on the first bind.
        ButterKnife.inject(this, cardview);
        if (Path == null || Path.equals("")) {
            Path = SharedPreferenceUtil.getParam(context, "userHeanPath", "").toString();
        }
        // Each card loads the avatar from the server prefix plus Path. mapName gets the thumbnail
        // path that Utility.getHeadThImage derives from the same Path.
        userSim.setImageURI("http://203.0.113.10:8899" + Path);//本人头像
        String path = Utility.getHeadThImage(Path);
        mapName.setImageURI("http://203.0.113.10:8899" + path);
        if (nickname == null || nickname.equals("")) {
            nickname = Constants.nickName;
        }

        // With null data, no text or panel visibility is touched. Only the avatars and
        // the two button listeners are set.
        if (datas!=null) {

            //拿到地址  所有图片都要写
            if (datas.size() > 0) {
                // Both address views show element 0's address on every card, including the photo
                // cards for later records.
                maoPlace.setText(datas.get(0).getAddress());
                place.setText(datas.get(0).getAddress());
            }
            // The nickname is written on every card, bai cards included.
            name.setText(nickname);

            // The bai check on element 0 takes precedence over the size branches. A bai list of
            // any length gets the three-card layout below, matching the three cards from getCount.
            if (datas.size() > 0 && datas.get(0).getSummary() != null && datas.get(0).getSummary().equals("bai")) {//判断是否已经打卡
                //拿到的是bai
                sim.setVisibility(View.GONE);//无图片展示
                // Three cards: 0 shows PunchTheClockL, 1 shows circleL, 2 shows myStarL. sim stays
                // hidden on all three.
                if (position == 0) {
                    circleL.setVisibility(View.GONE);
                    myStarL.setVisibility(View.GONE);
                    PunchTheClockL.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    circleL.setVisibility(View.VISIBLE);
                    myStarL.setVisibility(View.GONE);
                    PunchTheClockL.setVisibility(View.GONE);
                } else if (position == 2) {
                    circleL.setVisibility(View.GONE);
                    myStarL.setVisibility(View.VISIBLE);
                    PunchTheClockL.setVisibility(View.GONE);

                }
            } else if (datas.size() == 1) {// 已经打卡，长度1
                // One record gives four cards: 0 punch, 1 photo of record 0, 2 circle, 3 star.
                // Within that range, only position 1 reaches the else branch below.
                if (position == 0) {
                    circleL.setVisibility(View.GONE);
                    myStarL.setVisibility(View.GONE);
                    sim.setVisibility(View.GONE);
                    PunchTheClockL.setVisibility(View.VISIBLE);
                } else if (position == 2) {
                    circleL.setVisibility(View.VISIBLE);
                    myStarL.setVisibility(View.GONE);
                    PunchTheClockL.setVisibility(View.GONE);
                    sim.setVisibility(View.GONE);
                } else if (position == 3) {
                    circleL.setVisibility(View.GONE);
                    myStarL.setVisibility(View.VISIBLE);
                    PunchTheClockL.setVisibility(View.GONE);
                    sim.setVisibility(View.GONE);
                } else {
                    // With one record, the loop leaves record 0's coordinates in ll.
                    for (int i = 0; i < datas.size(); i++) {
                        ll.setLatitude(datas.get(i).getLat());
                        ll.setLongitude(datas.get(i).getLng());
                    }
                    // Photo card for record 0. The tap listener, the panel visibility and the
                    // image are all set from that record.
                    if (position == 1) {
                        sim.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, ScollImgActivity.class);
                                // Url is the server big-image path when hrefPath is non-empty.
                                // Otherwise it is the raw local imgpath.
                                if (datas.get(0).getHrefPath() != null && !datas.get(0).getHrefPath().equals("")) {
                                    intent = new Intent(context, ScollImgActivity.class);
                                    intent.putExtra("Url", "http://203.0.113.10:8899" + Utility.getBigThImage(datas.get(0).getHrefPath()));
                                } else {
                                    intent.putExtra("Url", datas.get(0).getImgpath());
                                }
                                // The extra keys, spellings included, are what the receiving
                                // activity gets. Renaming one here changes the data it receives.
                                intent.putExtra("adderssid", datas.get(0).getId());
                                intent.putExtra("userid", datas.get(0).getUserid());
                                intent.putExtra("lat", datas.get(0).getLat());
                                intent.putExtra("lng", datas.get(0).getLng());
                                intent.putExtra("address", datas.get(0).getAddress());
                                intent.putExtra("centen", datas.get(0).getBeizhu());
                                intent.putExtra("country", datas.get(0).getCountry());
                                intent.putExtra("countrycode", datas.get(0).getCountryCode());
                                intent.putExtra("city", datas.get(0).getCity());
                                // Request code 1. The result is delivered to the FragmentActivity
                                // passed in, not to this adapter.
                                context.startActivityForResult(intent, 1);
                            }
                        });
                        sim.setVisibility(View.VISIBLE);
                        circleL.setVisibility(View.GONE);
                        myStarL.setVisibility(View.GONE);
                        PunchTheClockL.setVisibility(View.GONE);
                        // A non-empty hrefPath means the image is on the server, so pushimg is
                        // hidden and the big thumbnail is loaded. Otherwise the local file is
                        // shown, and pushimg gets a listener that passes the local path to
                        // onPushImg.
                        if (datas.get(0).getHrefPath() != null && !datas.get(0).getHrefPath().equals("")) {
                            pushimg.setVisibility(View.GONE);
                            sim.setImageURI("http://203.0.113.10:8899" + Utility.getBigThImage(datas.get(0).getHrefPath()));
                        } else {
                            pushimg.setVisibility(View.VISIBLE);
                            // new File needs a non-null imgpath; new File(null) throws
                            // NullPointerException.
                            Uri uri = Uri.fromFile(new File(datas.get(0).getImgpath()));
                            sim.setImageURI(uri);
                            pushimg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // With no callback registered the tap does nothing. The cast
                                    // to ImageView holds because this listener is only ever set on
                                    // pushimg.
                                    if (mItemClickListener != null) {
                                        mItemClickListener.onPushImg((ImageView) v, datas.get(0).getImgpath());
                                    }
                                }
                            });
                        }
                    }
                }
            } else if (datas.size() == 2) {//长度2
                // Two records give five cards: 0 punch, 1 photo of record 0, 2 circle, 3 photo of
                // record 1, 4 star.
                if (position == 0) {
                    circleL.setVisibility(View.GONE);
                    myStarL.setVisibility(View.GONE);
                    PunchTheClockL.setVisibility(View.VISIBLE);
                    sim.setVisibility(View.GONE);
                } else if (position == 2) {
                    circleL.setVisibility(View.VISIBLE);
                    myStarL.setVisibility(View.GONE);
                    PunchTheClockL.setVisibility(View.GONE);
                    sim.setVisibility(View.GONE);
                } else if (position == 4) {
                    circleL.setVisibility(View.GONE);
                    myStarL.setVisibility(View.VISIBLE);
                    PunchTheClockL.setVisibility(View.GONE);
                    sim.setVisibility(View.GONE);
                } else {
                    // Positions 1 and 3 share this photo setup. Visibility is set before choosing
                    // which record to show.
                    sim.setVisibility(View.VISIBLE);
                    circleL.setVisibility(View.GONE);
                    myStarL.setVisibility(View.GONE);
                    PunchTheClockL.setVisibility(View.GONE);
                    for (int i = 0; i < datas.size(); i++) {
                        ll.setLatitude(datas.get(i).getLat());
                        ll.setLongitude(datas.get(i).getLng());
                    }
                    if (position == 1) {
                        sim.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, ScollImgActivity.class);
                                if (datas.get(0).getHrefPath() != null && !datas.get(0).getHrefPath().equals("")) {
                                    intent.putExtra("Url", "http://203.0.113.10:8899" + Utility.getBigThImage(datas.get(0).getHrefPath()));
                                } else {
                                    intent.putExtra("Url", datas.get(0).getImgpath());
                                }
                                intent.putExtra("adderssid", datas.get(0).getId());
                                intent.putExtra("userid", datas.get(0).getUserid());
                                intent.putExtra("lat", datas.get(0).getLat());
                                intent.putExtra("lng", datas.get(0).getLng());
                                intent.putExtra("address", datas.get(0).getAddress());
                                intent.putExtra("centen", datas.get(0).getBeizhu());
                                intent.putExtra("country", datas.get(0).getCountry());
                                intent.putExtra("city", datas.get(0).getCity());
                                intent.putExtra("countrycode", datas.get(0).getCountryCode());
                                context.startActivityForResult(intent, 1);
                            }
                        });
                        if (datas.get(0).getHrefPath() != null && !datas.get(0).getHrefPath().equals("")) {
                            pushimg.setVisibility(View.GONE);
                            sim.setImageURI("http://203.0.113.10:8899" + Utility.getBigThImage(datas.get(0).getHrefPath()));
                        } else {
                            pushimg.setVisibility(View.VISIBLE);
                            Uri uri = Uri.fromFile(new File(datas.get(0).getImgpath()));
                            sim.setImageURI(uri);
                            pushimg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mItemClickListener != null) {
                                        mItemClickListener.onPushImg((ImageView) v, datas.get(0).getImgpath());
                                    }
                                }
                            });
                        }
                    } else if (position == 3) {
                        sim.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, ScollImgActivity.class);
                                if (datas.get(1).getHrefPath() != null && !datas.get(1).getHrefPath().equals("")) {
                                    intent.putExtra("Url", "http://203.0.113.10:8899" + Utility.getBigThImage(datas.get(1).getHrefPath()));
                                } else {
                                    intent.putExtra("Url", datas.get(1).getImgpath());
                                }
                                intent.putExtra("adderssid", datas.get(1).getId());
                                // As in every photo listener, userid comes from record 0, while
                                // the other extras come from the record on this card.
                                intent.putExtra("userid", datas.get(0).getUserid());
                                intent.putExtra("lat", datas.get(1).getLat());
                                intent.putExtra("lng", datas.get(1).getLng());
                                intent.putExtra("address", datas.get(1).getAddress());
                                intent.putExtra("centen", datas.get(1).getBeizhu());
                                intent.putExtra("country", datas.get(1).getCountry());
                                intent.putExtra("city", datas.get(1).getCity());
                                intent.putExtra("countrycode", datas.get(1).getCountryCode());
                                context.startActivityForResult(intent, 1);
                            }
                        });
                        // For record 1 the prefix is followed by hrefPath as it stands, without
                        // the getBigThImage conversion applied to record 0.
                        if (datas.get(1).getHrefPath() != null && !datas.get(1).getHrefPath().equals("")) {
                            pushimg.setVisibility(View.GONE);
                            sim.setImageURI("http://203.0.113.10:8899" + datas.get(1).getHrefPath());
                        } else {
                            pushimg.setVisibility(View.VISIBLE);
                            Uri uri = Uri.fromFile(new File(datas.get(1).getImgpath()));
                            sim.setImageURI(uri);
                            pushimg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mItemClickListener != null) {
                                        mItemClickListener.onPushImg((ImageView) v, datas.get(1).getImgpath());
                                    }
                                }
                            });
                        }
                    }
                }
            } else if (datas.size() == 3) {
                // 长度3
                if (position == 0) {
                    // Three records give six cards: 0 punch, 1 and 2 photos of records 0 and 1, 3
                    // circle, 4 photo of record 2, 5 star. The circle card sits between photos, so
                    // the record index trails the position by 1 before it and by 2 after it.
                    circleL.setVisibility(View.GONE);
                    myStarL.setVisibility(View.GONE);
                    sim.setVisibility(View.GONE);
                    PunchTheClockL.setVisibility(View.VISIBLE);
                } else if (position == 5) {
                    circleL.setVisibility(View.GONE);
                    myStarL.setVisibility(View.VISIBLE);
                    sim.setVisibility(View.GONE);
                    PunchTheClockL.setVisibility(View.GONE);
                } else if (position == 3) {
                    circleL.setVisibility(View.VISIBLE);
                    myStarL.setVisibility(View.GONE);
                    sim.setVisibility(View.GONE);
                    PunchTheClockL.setVisibility(View.GONE);
                } else {
                    sim.setVisibility(View.VISIBLE);
                    circleL.setVisibility(View.GONE);
                    myStarL.setVisibility(View.GONE);
                    PunchTheClockL.setVisibility(View.GONE);
                    for (int i = 0; i < datas.size(); i++) {
                        ll.setLatitude(datas.get(i).getLat());
                        ll.setLongitude(datas.get(i).getLng());
                    }
                    // Positions 1 and 2 map to record position - 1; for example, position 2 shows
                    // record 1. position is final, so each listener keeps this card's value.
                    if (position < 3) {
                        sim.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, ScollImgActivity.class);
                                // Here Url is the prefix plus the raw hrefPath. In the one- and
                                // two-record layouts, record 0 uses the big-thumbnail path
                                // instead.
                                if (datas.get(position - 1).getHrefPath() != null && !datas.get(position - 1).getHrefPath().equals("")) {
                                    intent.putExtra("Url", "http://203.0.113.10:8899" + datas.get(position - 1).getHrefPath());
                                } else {
                                    intent.putExtra("Url", datas.get(position - 1).getImgpath());
                                }
                                intent.putExtra("adderssid", datas.get(position - 1).getId());
                                intent.putExtra("userid", datas.get(0).getUserid());
                                intent.putExtra("lat", datas.get(position - 1).getLat());
                                intent.putExtra("lng", datas.get(position - 1).getLng());
                                intent.putExtra("address", datas.get(position - 1).getAddress());
                                intent.putExtra("centen", datas.get(position - 1).getBeizhu());
                                intent.putExtra("country", datas.get(position - 1).getCountry());
                                intent.putExtra("city", datas.get(position - 1).getCity());
                                intent.putExtra("countrycode", datas.get(position - 1).getCountryCode());
                                context.startActivityForResult(intent, 1);
                            }
                        });

                        if (datas.get(position - 1).getHrefPath() != null && !datas.get(position - 1).getHrefPath().equals("")) {
                            pushimg.setVisibility(View.GONE);
                            sim.setImageURI("http://203.0.113.10:8899" + datas.get(position - 1).getHrefPath());
                        } else {
                            pushimg.setVisibility(View.VISIBLE);
                            // This branch checks imgpath before building the file URI. If imgpath
                            // is empty, sim keeps whatever image it already had.
                            if (datas.get(position - 1).getImgpath() != null && !datas.get(position - 1).getImgpath().equals("")) {
                                Uri uri = Uri.fromFile(new File(datas.get(position - 1).getImgpath()));
                                sim.setImageURI(uri);
                            }
                            pushimg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mItemClickListener != null) {
                                        mItemClickListener.onPushImg((ImageView) v, datas.get(position - 1).getImgpath());
                                    }
                                }
                            });
                        }
                    } else if (position == 4) {
                        // Position 4 maps to record 4 - 2 = 2, the photo right after the circle
                        // card.
                        sim.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, ScollImgActivity.class);
                                if (datas.get(position - 2).getHrefPath() != null && !datas.get(position - 2).getHrefPath().equals("")) {
                                    intent.putExtra("Url", "http://203.0.113.10:8899" + datas.get(position - 2).getHrefPath());
                                } else {
                                    intent.putExtra("Url", datas.get(position - 2).getImgpath());
                                }
                                intent.putExtra("adderssid", datas.get(position - 2).getId());
                                intent.putExtra("userid", datas.get(0).getUserid());
                                intent.putExtra("lat", datas.get(position - 2).getLat());
                                intent.putExtra("lng", datas.get(position - 2).getLng());
                                intent.putExtra("address", datas.get(position - 2).getAddress());
                                intent.putExtra("centen", datas.get(position - 2).getBeizhu());
                                intent.putExtra("country", datas.get(position - 2).getCountry());
                                intent.putExtra("city", datas.get(position - 2).getCity());
                                // This listener uses request code 2 and adds no countrycode extra;
                                // every other photo listener uses code 1 and adds countrycode.
                                context.startActivityForResult(intent, 2);
                            }
                        });
                        if (datas.get(position - 2).getHrefPath() != null && !datas.get(position - 2).getHrefPath().equals("")) {
                            pushimg.setVisibility(View.GONE);
                            sim.setImageURI("http://203.0.113.10:8899" + datas.get(position - 2).getHrefPath());
                        } else {
                            pushimg.setVisibility(View.VISIBLE);
                            Uri uri = Uri.fromFile(new File(datas.get(position - 2).getImgpath()));
                            sim.setImageURI(uri);

                            pushimg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mItemClickListener != null) {
                                        mItemClickListener.onPushImg((ImageView) v, datas.get(position - 2).getImgpath());
                                    }
                                }
                            });
                        }
                    } else {
                        sim.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, ScollImgActivity.class);
                                if (datas.get(position - 3).getHrefPath() != null && !datas.get(position - 3).getHrefPath().equals("")) {
                                    intent.putExtra("Url", "http://203.0.113.10:8899" + datas.get(position - 3).getHrefPath());
                                } else {
                                    intent.putExtra("Url", datas.get(position - 3).getImgpath());
                                }
                                intent.putExtra("adderssid", datas.get(position - 3).getId());
                                intent.putExtra("userid", datas.get(0).getUserid());
                                intent.putExtra("lat", datas.get(position - 3).getLat());
                                intent.putExtra("lng", datas.get(position - 3).getLng());
                                intent.putExtra("address", datas.get(position - 3).getAddress());
                                intent.putExtra("centen", datas.get(position - 3).getBeizhu());
                                intent.putExtra("country", datas.get(position - 3).getCountry());
                                intent.putExtra("city", datas.get(position - 3).getCity());
                                intent.putExtra("countrycode", datas.get(position - 3).getCountryCode());
                                context.startActivityForResult(intent, 1);
                            }
                        });
                        if (datas.get(position - 3).getHrefPath() != null && !datas.get(position - 3).getHrefPath().equals("")) {
                            pushimg.setVisibility(View.GONE);
                            sim.setImageURI("http://203.0.113.10:8899" + datas.get(position - 3).getHrefPath());
                        } else {
                            pushimg.setVisibility(View.VISIBLE);
                            Uri uri = Uri.fromFile(new File(datas.get(position - 3).getImgpath()));
                            sim.setImageURI(uri.toString());
                            pushimg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mItemClickListener != null) {
                                        mItemClickListener.onPushImg((ImageView) v, datas.get(position - 3).getImgpath());
                                    }
                                }
                            });
                        }
                    }
                }
            } else if (datas.size() > 3) {
                //大于3
                if (position == 0) {
                    // Four or more records give size + 3 cards: 0 punch, 1–2 records 0–1, 3
                    // circle, 4–5 records 2–3, 6 star, and positions 7 and up show records 4
                    // onward. Example with five records: eight cards, and position 7 shows record
                    // 7 - 3 = 4.
                    circleL.setVisibility(View.GONE);
                    myStarL.setVisibility(View.GONE);
                    sim.setVisibility(View.GONE);
                    PunchTheClockL.setVisibility(View.VISIBLE);
                } else if (position == 6) {
                    circleL.setVisibility(View.GONE);
                    myStarL.setVisibility(View.VISIBLE);
                    sim.setVisibility(View.GONE);
                    PunchTheClockL.setVisibility(View.GONE);
                } else if (position == 3) {
                    circleL.setVisibility(View.VISIBLE);
                    myStarL.setVisibility(View.GONE);
                    sim.setVisibility(View.GONE);
                    PunchTheClockL.setVisibility(View.GONE);
                } else {
                    sim.setVisibility(View.VISIBLE);
                    circleL.setVisibility(View.GONE);
                    myStarL.setVisibility(View.GONE);
                    PunchTheClockL.setVisibility(View.GONE);
                    for (int i = 0; i < datas.size(); i++) {
                        ll.setLatitude(datas.get(i).getLat());
                        ll.setLongitude(datas.get(i).getLng());
                    }
                    // Positions 1 and 2, before the circle card: record position - 1.
                    if (position < 3) {
                        sim.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, ScollImgActivity.class);
                                if (datas.get(position - 1).getHrefPath() != null && !datas.get(position - 1).getHrefPath().equals("")) {
                                    intent.putExtra("Url", "http://203.0.113.10:8899" + datas.get(position - 1).getHrefPath());
                                } else {
                                    intent.putExtra("Url", datas.get(position - 1).getImgpath());
                                }
                                intent.putExtra("adderssid", datas.get(position - 1).getId());
                                intent.putExtra("userid", datas.get(0).getUserid());
                                intent.putExtra("lat", datas.get(position - 1).getLat());
                                intent.putExtra("lng", datas.get(position - 1).getLng());
                                intent.putExtra("address", datas.get(position - 1).getAddress());
                                intent.putExtra("centen", datas.get(position - 1).getBeizhu());
                                intent.putExtra("country", datas.get(position - 1).getCountry());
                                intent.putExtra("city", datas.get(position - 1).getCity());
                                intent.putExtra("countrycode", datas.get(position - 1).getCountryCode());
                                context.startActivityForResult(intent, 1);
                            }
                        });
                        if (datas.get(position - 1).getHrefPath() != null && !datas.get(position - 1).getHrefPath().equals("")) {
                            pushimg.setVisibility(View.GONE);
                            sim.setImageURI("http://203.0.113.10:8899" + datas.get(position - 1).getHrefPath());
                        } else {
                            pushimg.setVisibility(View.VISIBLE);
                            Uri uri = Uri.fromFile(new File(datas.get(position - 1).getImgpath()));
                            sim.setImageURI(uri.toString());
                            pushimg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mItemClickListener != null) {
                                        mItemClickListener.onPushImg((ImageView) v, datas.get(position - 1).getImgpath());
                                    }
                                }
                            });
                        }
                    } else if (position > 3 && position < 6) {
                        // Positions 4 and 5, after the circle card: record position - 2; for
                        // example, position 5 shows record 3.
                        sim.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, ScollImgActivity.class);
                                if (datas.get(position - 2).getHrefPath() != null && !datas.get(position - 2).getHrefPath().equals("")) {
                                    intent.putExtra("Url", "http://203.0.113.10:8899" + datas.get(position - 2).getHrefPath());
                                } else {
                                    intent.putExtra("Url", datas.get(position - 2).getImgpath());
                                }
                                intent.putExtra("adderssid", datas.get(position - 2).getId());
                                intent.putExtra("userid", datas.get(0).getUserid());
                                intent.putExtra("lat", datas.get(position - 2).getLat());
                                intent.putExtra("lng", datas.get(position - 2).getLng());
                                intent.putExtra("address", datas.get(position - 2).getAddress());
                                intent.putExtra("centen", datas.get(position - 2).getBeizhu());
                                intent.putExtra("country", datas.get(position - 2).getCountry());
                                intent.putExtra("city", datas.get(position - 2).getCity());
                                intent.putExtra("countrycode", datas.get(position - 2).getCountryCode());
                                context.startActivityForResult(intent, 1);
                            }
                        });
                        if (datas.get(position - 2).getHrefPath() != null && !datas.get(position - 2).getHrefPath().equals("")) {
                            pushimg.setVisibility(View.GONE);
                            sim.setImageURI("http://203.0.113.10:8899" + datas.get(position - 2).getHrefPath());
                        } else {
                            pushimg.setVisibility(View.VISIBLE);
                            Uri uri = Uri.fromFile(new File(datas.get(position - 2).getImgpath()));
                            sim.setImageURI(uri);
                            pushimg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mItemClickListener != null) {
                                        mItemClickListener.onPushImg((ImageView) v, datas.get(position - 2).getImgpath());
                                    }
                                }
                            });
                        }
                    } else {
                        // Positions 7 and up come after three fixed cards (punch, circle, star),
                        // so the record is position - 3; with six records, position 8 shows record
                        // 5.
                        sim.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, ScollImgActivity.class);
                                if (datas.get(position - 3).getHrefPath() != null && !datas.get(position - 3).getHrefPath().equals("")) {
                                    intent.putExtra("Url", "http://203.0.113.10:8899" + datas.get(position - 3).getHrefPath());
                                } else {
                                    intent.putExtra("Url", datas.get(position - 3).getImgpath());
                                }
                                intent.putExtra("adderssid", datas.get(position - 3).getId());
                                intent.putExtra("userid", datas.get(0).getUserid());
                                intent.putExtra("lat", datas.get(position - 3).getLat());
                                intent.putExtra("lng", datas.get(position - 3).getLng());
                                intent.putExtra("address", datas.get(position - 3).getAddress());
                                intent.putExtra("centen", datas.get(position - 3).getBeizhu());
                                intent.putExtra("country", datas.get(position - 3).getCountry());
                                intent.putExtra("countrycode", datas.get(position - 3).getCountryCode());
                                intent.putExtra("city", datas.get(position - 3).getCity());
                                context.startActivityForResult(intent, 1);
                            }
                        });
                        if (datas.get(position - 3).getHrefPath() != null && !datas.get(position - 3).getHrefPath().equals("")) {
                            pushimg.setVisibility(View.GONE);
                            sim.setImageURI("http://203.0.113.10:8899" + datas.get(position - 3).getHrefPath());
                        } else {
                            pushimg.setVisibility(View.VISIBLE);
                            Uri uri = Uri.fromFile(new File(datas.get(position - 3).getImgpath()));
                            sim.setImageURI(uri);
                            pushimg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mItemClickListener != null) {
                                        mItemClickListener.onPushImg((ImageView) v, datas.get(position - 3).getImgpath());
                                    }
                                }
                            });
                        }
                    }
                }
            } else {
                // Reached only with an empty list, since every non-zero size is handled above. The
                // three cards match the bai layout.
                sim.setVisibility(View.GONE);//无图片展示
                if (position == 0) {
                    circleL.setVisibility(View.GONE);
                    myStarL.setVisibility(View.GONE);
                    PunchTheClockL.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    circleL.setVisibility(View.VISIBLE);
                    myStarL.setVisibility(View.GONE);
                    PunchTheClockL.setVisibility(View.GONE);
                } else if (position == 2) {
                    circleL.setVisibility(View.GONE);
                    myStarL.setVisibility(View.VISIBLE);
                    PunchTheClockL.setVisibility(View.GONE);
                }
            }
        }
        // Both buttons report to the registered callback, and a click is dropped when no callback
        // is set. The casts hold because circleIn and youCentent are Buttons.
        circleIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.oncomsClick((Button) v);
                }
            }
        });
        youCentent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onthendClick((Button) v);
                }
            }
        });
    }

    /**
     * circle_in and you_centent get new listeners in every onBindData after injection, and pushimg
     * does in photo branches that show it. So clicks arrive here from map_name, and from pushimg only on
     * cards where it was not rebound.
     */
    @OnClick({R.id.circle_in, R.id.you_centent, R.id.pushimg, R.id.map_name})
    public void onViewClicked(View view) {
        // Every case is empty, so the clicks that arrive here have no effect in this class.
        switch (view.getId()) {
            case R.id.circle_in:
                break;
            case R.id.you_centent:
                break;
            case R.id.pushimg:
                break;
            case R.id.map_name:
                break;
        }
    }

    // 对外公布设置回调接口的方法
    public void setItemClickListener(MyItemClickListener myItemClickListener) {
        // May be called before or after cards are bound. Listeners read mItemClickListener at
        // click time, so a later call also reaches cards bound earlier.
        mItemClickListener = myItemClickListener;
    }

    /**
     * Callbacks for card buttons; each one receives the view that was tapped.
     */
    public interface MyItemClickListener {
        void oncomsClick(Button circleIn);

        void onthendClick(Button youCentent);

        /**
         * imgPath is the record's local imgpath. It is sent only from cards whose record has no
         * hrefPath.
         */
        void onPushImg(ImageView pushimg, String imgPath);
    }

}
