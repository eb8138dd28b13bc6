/*
 * Shows a paged deck of cards for one place, loaded page by page from one of three server lists,
 * and lets the user like a card, follow or chat with its author, or switch lists through a popup.
 * Every loader appends into the one data list that each card adapter wraps. dividerPage names the
 * page to request and Record the list to continue, and the page listener set in initData asks for
 * the next page as the end of the deck nears. Choosing a list resets dividerPage to 1, so that
 * list's first answer clears the deck. Like, follow and chat act on the card at the adapter's
 * position in data.
 */
package com.zenbeno.planet.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.UserSimple;
import com.zenbeno.planet.ui.GalleryTransformer;
import com.zenbeno.planet.ui.ScaleTransformer;
import com.zenbeno.planet.ui.ShadowTransformer;
import com.zenbeno.planet.ui.activity.GalaxyActivity;
import com.zenbeno.planet.ui.activity.ThendDetailsActivity;
import com.zenbeno.planet.ui.adapter.ThrendCardAdapter;
import com.zenbeno.planet.ui.medal.AllBean;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.JumpService;
import com.zenbeno.planet.util.LogUtils;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

@SuppressLint("ValidFragment")
public class Thend_cardFragemnt extends MyFragment {

    private String str = "";
    //轮播图
    @InjectView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Holds only the most recently parsed page. Each successful load replaces it and copies it
     * into data; no adapter is given it directly.
     */
    private List<AllBean> Alldata = null;
    private ShadowTransformer mCardShadowTransformer;
    private ThrendCardAdapter mCardAdapter;
    // 当前列表类别，翻页时按此加载下一页
    int Record = 2;
    @InjectView(R.id.comeo_img)
    ImageView comeoImg;
    private Button inPlace;
    private Button onToday;
    private Button onEver;
    @InjectView(R.id.place)
    TextView place;
    @InjectView(R.id.title_back)
    RelativeLayout titleBack;
    @InjectView(R.id.title_tv)
    TextView titleTv;
    @InjectView(R.id.rl_btn_left)
    RelativeLayout rlBtnLeft;
    @InjectView(R.id.rl_btn_right)
    RelativeLayout rlBtnRight;

    /**
     * One-based number of the page to request next. Paging raises it and each popup choice sets it
     * back to 1, the value at which a loader clears the deck before appending.
     */
    private int dividerPage = 1;

    /**
     * The one list that every ThrendCardAdapter here is built on. Loaders and the like and follow
     * handlers change cards by mutating it and then calling notifyDataSetChanged, and the
     * positions the adapter passes back index into it.
     */
    private List<AllBean> data = new ArrayList<AllBean>();
    private String address;
    private String addressid;

    /**
     * The place name and id come in through the constructor rather than a Bundle, which is why the
     * class carries the ValidFragment lint suppression. addressid scopes every list request, and
     * address fills both title views.
     */
    public Thend_cardFragemnt(String address, String addressid) {
        this.address = address;
        this.addressid = addressid;
    }

    @Override
    public View initView(LayoutInflater inflater) {
        // Inflates and injects first, since the title, place and pager fields stay null until
        // ButterKnife.inject fills them. The adapter starts on the still-empty data list.
        view = inflater.inflate(R.layout.activity_thrend, null);
        ButterKnife.inject(this, view);
        titleTv.setText(address);
        place.setText(address);

        mCardAdapter = new ThrendCardAdapter(getActivity(), data);
        // Sets a 20 pixel gap between cards and keeps three pages alive on each side of the
        // current one.
        viewPager.setPageMargin(20);
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(mCardAdapter);

        // The gallery transformer is the one in use for the news list until expert() or all()
        // loads a first page and replaces it with a ScaleTransformer.
        viewPager.setPageTransformer(true, new GalleryTransformer());
        mCardAdapter.notifyDataSetChanged();

        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Loads the first page of the news list, which matches the initial Record of 2, then
        // starts listening for page changes so it can load more.
        news();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Loads more when the second-to-last card is selected. With 10 cards, selecting
                // position 8 raises dividerPage to 2 and requests that page, whose cards are
                // appended. With fewer than two cards the target position is negative, so paging
                // never starts.
                if (position == data.size() - 2) {
                    dividerPage++;
                    // Record picks the loader: 0 for all(), 1 for expert() and 2 for news(), the
                    // same values the popup buttons store.
                    if (Record == 0) {
                        all();
                    } else if (Record == 1) {
                        expert();
                    } else if (Record == 2) {
                        news();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Requests page dividerPage of the news list for this place and appends the result to data. It
     * keeps the current adapter and page transformer.
     */
    private void news() {
        HttpAPI.new_master(Constants.userId, addressid, dividerPage, 10, 0, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                // Only a result code of "100" is handled. Any other code, and onFailure, leave the
                // deck as it was.
                if ("100".equals(resultBean.getCode())) {
                    Alldata = JSON.parseArray(resultBean.getData(), AllBean.class);
                    if (Alldata != null && Alldata.size() > 0) {
                        // On page 1 the deck is cleared before appending, so a list switch
                        // replaces the cards instead of adding to them. An empty first page leaves
                        // the old cards, since this branch runs only when the page has items.
                        if (dividerPage == 1 && data.size() > 0 && data != null) {
                            data.clear();
                        }
                        data.addAll(Alldata);
                        mCardAdapter.notifyDataSetChanged();

                    }
                    // Set on whichever adapter is current, after every accepted answer. It routes
                    // like, follow and chat taps to the handlers below, together with the card
                    // position.
                    mCardAdapter.setItemClickListener(new ThrendCardAdapter.MyItemClickListener() {

                        @Override
                        public void ondzClick(ImageView view, int position) {

                            getSavePoiSignZans(view, position);
                        }

                        @Override
                        public void ongzClick(ImageView view, int position) {
                            attention(view, position);
                        }

                        @Override
                        public void onImClick(TextView view, int position) {
                            attenim(position);
                        }
                    });
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });
    }

    /**
     * Loads a page of this list with the same steps as news(). The difference is that page 1
     * builds a new adapter over data and installs it with a ScaleTransformer.
     */
    private void expert() {
        HttpAPI.expert_master(Constants.userId, addressid, dividerPage, 10, 0, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // An answer that comes after onDestroyView finds viewPager nulled by
                // ButterKnife.reset; the screen is gone, so it is dropped.
                if (viewPager == null) {
                    return;
                }
                ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                if ("100".equals(resultBean.getCode())) {
                    Alldata = JSON.parseArray(resultBean.getData(), AllBean.class);
                    if (Alldata != null && Alldata.size() > 0) {
                        if (dividerPage == 1 && data.size() > 0 && data != null) {
                            data.clear();
                        }
                        data.addAll(Alldata);


                        // Page 1 installs a fresh adapter on the same data list. Later pages only
                        // notify the current adapter, so the cards already in the pager stay in
                        // place.
                        if (dividerPage == 1) {
                            mCardAdapter = new ThrendCardAdapter(getActivity(), data);
                            viewPager.setAdapter(mCardAdapter);
                            viewPager.setPageTransformer(false, new ScaleTransformer());
                        } else {
                            mCardAdapter.notifyDataSetChanged();
                        }

                        // Set again here because page 1 may have just replaced mCardAdapter, and
                        // the listener belongs to the adapter instance.
                        mCardAdapter.setItemClickListener(new ThrendCardAdapter.MyItemClickListener() {

                            @Override
                            public void ondzClick(ImageView view, int position) {
                                getSavePoiSignZans(view, position);
                            }

                            @Override
                            public void ongzClick(ImageView view, int position) {
                                attention(view, position);
                            }

                            @Override
                            public void onImClick(TextView view, int position) {
                                attenim(position);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });
    }

    /**
     * 综合
     */
    private void all() {
        // Loads a page of the combined list with the same steps as expert().
        HttpAPI.all_master(Constants.userId, addressid, dividerPage, 10, 0, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Dropped after onDestroyView, as in expert().
                if (viewPager == null) {
                    return;
                }
                ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                if ("100".equals(resultBean.getCode())) {
                    Alldata = JSON.parseArray(resultBean.getData(), AllBean.class);
                    if (Alldata != null && Alldata.size() > 0) {
                        if (dividerPage == 1 && data.size() > 0 && data != null) {
                            data.clear();
                        }
                        data.addAll(Alldata);

                        if (dividerPage == 1) {
                            LogUtils.e("", 111);
                            mCardAdapter = new ThrendCardAdapter(getActivity(), data);
                            viewPager.setAdapter(mCardAdapter);
                            viewPager.setPageTransformer(false, new ScaleTransformer());
                        } else {
                            mCardAdapter.notifyDataSetChanged();
                        }

                        mCardAdapter.setItemClickListener(new ThrendCardAdapter.MyItemClickListener() {

                            @Override
                            public void ondzClick(ImageView view, int position) {
                                getSavePoiSignZans(view, position);
                            }

                            @Override
                            public void ongzClick(ImageView view, int position) {
                                attention(view, position);
                            }

                            @Override
                            public void onImClick(TextView view, int position) {
                                attenim(position);
                            }
                        });
                    }
                }
            }


            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });
    }


    /**
     * 跳转到聊天界面
     */
    private void attenim(final int position) {
        // Opens a chat with the card's author. The author's id is looked up to get a nickname and
        // head image path, and nothing is requested when the device reports no network.
        if (Utility.isNetworkAvailable(getActivity())) {

            HttpAPI.getUserSimple(data.get(position).getUserid(), new HttpCallBack() {

                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);

                    ResultBean bean = JSON.parseObject(t, ResultBean.class);

                    if ("100".equals(bean.getCode())) {
                        List<UserSimple> users = JSON
                                .parseArray(bean.getData(), UserSimple.class);
                        // Only the first returned user is used. An empty list or a code other than
                        // "100" opens nothing and shows no message.
                        if (users != null && users.size() > 0) {
                            UserSimple userSimple = users.get(0);
                            JumpService.getInstance().jumpToChat(
                                    getActivity(),
                                    data.get(position).getUserid(),
                                    userSimple.getNickname(),
                                    "http://203.0.113.10:8899" + userSimple.getHeadimgPath());
                        }
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    // A failed request and a missing network both end with the same net_failed
                    // message.
                    Toasts.makeText(getActivity(), getActivity().getResources().getString(R.string.net_failed).toString());
                }
            });
        } else {
            Toasts.makeText(
                    getActivity(),
                    getActivity().getResources().getString(R.string.net_failed)
                            .toString());
        }
    }

    /**
     * Toggles following of the card's author. The server call carries the author's id and the
     * current user's id, and the local flag and icon change only after a "100" answer.
     */
    public void attention(final ImageView view, final int position) {
        // The progress dialog is shown before the request and dismissed at the start of both
        // callbacks, before any parsing.
        pdLog.show();
        HttpAPI.saveUserFans(data.get(position).getUserid(),
                Constants.userId, new HttpCallBack() {

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        pdLog.dismiss();
                        ResultBean resultBean = JSON.parseObject(t,
                                ResultBean.class);
                        if (resultBean.getCode().equals("100")) {
                            // A card posted by the current user is not toggled even when the
                            // server accepts the call; the user only gets a toast.
                            if (data.get(position).getUserid().equals(Constants.userId)) {
                                Toasts.makeText(getActivity(), "不可以关注自己");
                            } else {
                                // The flag flips from its current local value rather than taking a
                                // state from the server. The icon rmtj_btn_gz_d shows after
                                // following and rmtj_btn_gz_s after unfollowing, and then the
                                // cards are redrawn.
                                data.get(position).setGzflag(!data.get(position).isGzflag());
                                if (data.get(position).isGzflag()) {
                                    view.setImageResource(R.drawable.rmtj_btn_gz_d);
                                } else {
                                    view.setImageResource(R.drawable.rmtj_btn_gz_s);
                                }
                                mCardAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        pdLog.dismiss();
                    }
                });
    }

    /**
     * Toggles the like on a card, sending the card id and its author's id. The like count and icon
     * change only after a "100" answer.
     */
    private void getSavePoiSignZans(final ImageView view, final int position) {
        pdLog.show();
        // The dialog is shown before the network check, so the no-network branch must cancel it.
        if (Utility.isNetworkAvailable(getActivity())) {

            HttpAPI.savePoiSignZans(data.get(position).getId(),
                    data.get(position).getUserid(), new HttpCallBack() {

                        @Override
                        public void onSuccess(String t) {

                            ResultBean resultBean = JSON.parseObject(t,
                                    ResultBean.class);
                            if ("100".equals(resultBean.getCode())) {
                                // Flips the like flag and moves the count with it. A card at 5
                                // likes that was not liked becomes liked at 6 with
                                // rmtj_btn_drfb_dz_s, and a second tap returns it to 5 with
                                // rmtj_btn_drfb_dz_d.
                                data.get(position).setZanflag(!data.get(position).isZanflag());
                                if (data.get(position).isZanflag()) {
                                    data.get(position).setZanSumNum(data.get(position).getZanSumNum() + 1);
                                    view.setImageResource(R.drawable.rmtj_btn_drfb_dz_s);
                                } else {
                                    data.get(position).setZanSumNum(data.get(position).getZanSumNum() - 1);
                                    view.setImageResource(R.drawable.rmtj_btn_drfb_dz_d);
                                }
                                mCardAdapter.notifyDataSetChanged();
                            }

                            // The dialog is dismissed only after the card is updated, so here it
                            // stays up through the parsing as well.
                            super.onSuccess(t);
                            pdLog.dismiss();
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


    /**
     * Shows the list chooser as a popup over the window of v. Each of its three buttons starts the
     * matching list from page 1 and closes the popup.
     */
    private void showPopUp(View v) {
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.right_pup, null);
        inPlace = (Button) popupView.findViewById(R.id.in_place);
        onToday = (Button) popupView.findViewById(R.id.on_today);
        onEver = (Button) popupView.findViewById(R.id.on_ever);
        final PopupWindow popupWindow = new PopupWindow(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow的View
        popupWindow.setContentView(popupView);
        //设置背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        //设置点击弹窗外隐藏自身
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        //设置位置
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 85, 85);
        // The button fields are replaced on each call, so only the latest popup's buttons are
        // held. Each handler captures its own popupWindow to dismiss.
        inPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dividerPage goes to 1 before the load so that the answer clears the deck. Record
                // is stored for the page listener, which uses it to request later pages from this
                // same list.
                dividerPage = 1;
                expert();
                Record = 1;
                popupWindow.dismiss();
            }
        });
        onEver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dividerPage = 1;
                all();
                Record = 0;
                popupWindow.dismiss();

            }
        });
        onToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dividerPage = 1;
                news();
                Record = 2;
                popupWindow.dismiss();

            }
        });
    }

    /**
     * Nulls every bound view, so the fragment holds none of them once its view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * One handler serves the four views wired in the injector, told apart by id.
     */
    @OnClick({R.id.comeo_img, R.id.title_back, R.id.rl_btn_left, R.id.rl_btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comeo_img:
                //去星系
                Intent intent = new Intent(getActivity(), GalaxyActivity.class);
                // The galaxy screen receives the same place id and name that this fragment was
                // built with.
                intent.putExtra("addressid",addressid);
                intent.putExtra("address",address);
                startActivity(intent);
                break;
            case R.id.title_back:
                getActivity().finish();
                break;
            case R.id.rl_btn_left:
                // Assumes the host is a ThendDetailsActivity; any other host makes this cast throw
                // a ClassCastException.
                ThendDetailsActivity activity = (ThendDetailsActivity) getActivity();
                activity.gotoDownloadFragment();
                break;
            case R.id.rl_btn_right:
                //弹出poupwindow
                showPopUp(rlBtnRight);
                break;
        }
    }
}
