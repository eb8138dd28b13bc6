/*
 * Shows a swipeable pager of photo sign cards for one place, fed by a sticky EventBus list, with
 * the city from the "city" intent extra as the title. Once the list arrives, the right-hand delete
 * button is shown only if the first card belongs to the current user. That button opens a dialog
 * that previews the current card and, on confirm, calls deletesign. On server code "100", the card
 * is removed locally, the pager is refreshed and flag is set, so the back button returns
 * RESULT_OK. index, updated while paging, is the position shared by the time label, the dialog
 * preview and the deletion.
 */
package com.zenbeno.planet.ui.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.ui.ShadowTransformer;
import com.zenbeno.planet.ui.activity.BaseActivity;
import com.zenbeno.planet.ui.adapter.CardPageAdapter;
import com.zenbeno.planet.ui.medal.UserPhotoBean;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.LogUtils;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;
import com.zenbeno.planet.util.getImages.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.kjframe.http.HttpCallBack;

public class CardActivity extends BaseActivity {

    @InjectView(R.id.photo_place)
    TextView photoPlace;
    @InjectView(R.id.photo_time)
    TextView photoTime;
    @InjectView(R.id.back_layout)
    LinearLayout backLayout;
    @InjectView(R.id.title_tv)
    TextView titleTv;
    @InjectView(R.id.ll_right)
    LinearLayout llRight;
    @InjectView(R.id.tv_rights)
    ImageView leftImg;
    private ViewPager mViewPager;
    private CardPageAdapter mCardAdapter;
    private ShadowTransformer mCardShadowTransformer;
    private Button mButton;
    String city;
    Dialog dialog;
    /**
     * Position reported by onPageScrolled; it selects the card used by the time label, the dialog
     * image and the deletion id.
     */
    int index;
    /**
     * Becomes true after a successful deletion, so that leaving via the back layout reports
     * RESULT_OK.
     */
    boolean flag=false;
    /**
     * Replaced by the list delivered through EventBus; deletions remove entries from that same
     * list object.
     */
    List<UserPhotoBean.DataBean.AddressListBean.PoiSignListBean> cardmessageEvent=new ArrayList<UserPhotoBean.DataBean.AddressListBean.PoiSignListBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card);
        ButterKnife.inject(this);
        // Registration comes after injection because the sticky list is delivered on registering,
        // and its handler writes to the injected views.
        EventBus.getDefault().register(this);
    }

        /**
         * Assumes the delivered list has at least one entry, since the first entry decides the
         * button visibility and the address line.
         */
        @Subscribe(sticky=true,threadMode = ThreadMode.MAIN)
        public void receiveEventBus(List<UserPhotoBean.DataBean.AddressListBean.PoiSignListBean> messageEvent){
            this.cardmessageEvent=messageEvent;
            city=getIntent().getStringExtra("city");
            // Only the owner of the first card may delete; INVISIBLE hides the button but keeps
            // its space in the title bar.
            if (!cardmessageEvent.get(0).getUserid().equals(Constants.userId)){
                llRight.setVisibility(View.INVISIBLE);
            }else{
                llRight.setVisibility(View.VISIBLE);
            }
            titleTv.setText(city);
        // Address line is the city and the first card's address joined by " · ".
        photoPlace.setText(city+" · "+cardmessageEvent.get(0).getAddress());
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        mCardAdapter = new CardPageAdapter(this,cardmessageEvent);
        mCardShadowTransformer = new ShadowTransformer(mViewPager, mCardAdapter);
        mViewPager.setPageTransformer(false, mCardShadowTransformer);
        // Keeps one page on each side of the current page attached.
        mViewPager.setOffscreenPageLimit(1);


        mCardShadowTransformer.enableScaling(true);
        mViewPager.setAdapter(mCardAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i2) {
                    // The first argument is the position of the leftmost visible page, so while
                    // swiping from page 2 to page 3 index stays 2 until page 3 fully settles.
                    index=i;
                    if (cardmessageEvent.size()>0)
                        photoTime.setText(cardmessageEvent.get(index).getCreatetime());
                }

                @Override
                public void onPageSelected(int i) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }


        @Override
        protected void onDestroy() {
            super.onDestroy();
            // Drops every sticky event on the default bus, not only this list, before
            // unregistering.
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().unregister(this);
        }

    @OnClick({R.id.back_layout, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                // Without a deletion, the activity finishes with no result set.
                if (flag) {
                    Intent intent=new Intent();

                    setResult(RESULT_OK, intent);
                }
                finish();
                break;
            case R.id.ll_right:
                Dialog();
                break;
            default:
                break;
        }
    }
    private void Dialog(){

        dialog=new Dialog(this,R.style.CustomProgressDialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.delete_dialog, null);
        ViewGroup.LayoutParams lp = new  ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.addContentView(inflate,lp);
        dialog.setCanceledOnTouchOutside(false);

        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.getDecorView().setPadding(0, 0, 0, 0);

        // Dialog width is 80% of the device width; for example, 1080 px gives (int)(1080 * 0.8) =
        // 864 px.
        int width = ImageLoader.getDeviceSize(this).x;
        wl.width = (int) (width * 0.8);
        dialog.onWindowAttributesChanged(wl);
        SimpleDraweeView simpleDraweeView =(SimpleDraweeView)inflate.findViewById(R.id.sim);
        // Image address is a fixed server prefix followed by the current card's relative path.
        simpleDraweeView.setImageURI("http://203.0.113.1:8899" + cardmessageEvent.get(index).getHrefpath());
        inflate.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        inflate.findViewById(R.id.middle_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Reads index at the moment of the click, so the deleted card is the one currently
                // paged to.
                deletesign(cardmessageEvent.get(index).getId());

            }
        });
        dialog.show();


    }
    /**
     * The progress dialog is shown before the network check and dismissed on every path: success,
     * failure and no network.
     */
    private void deletesign(final String adderssid) {
        progressDialog.show();
        if (Utility.isNetworkAvailable(this)) {
            HttpAPI.deletePoiSign(Constants.userId, adderssid, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    progressDialog.dismiss();
                    ResultBean bean = JSON.parseObject(t, ResultBean.class);
                    // Any code other than "100" shows the server's message and leaves the list
                    // unchanged.
                    if (!"100".equals(bean.getCode())) {
                        Toasts.makeText(CardActivity.this, bean.getMsg());
                        return;
                    }
                    // Removes entries whose id matches the deleted one, then notifies the adapter
                    // so the pager redraws.
                    for (int i=0;i<cardmessageEvent.size();i++){
                        if (cardmessageEvent.get(i).getId().equals(adderssid)){
                            cardmessageEvent.remove(i);
                        }
                    }
                    flag=true;
                    mCardAdapter.notifyDataSetChanged();
                    Toasts.makeText(CardActivity.this, "删除成功");
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    progressDialog.dismiss();
                    // A request failure is only logged; the user sees no message.
                    LogUtils.e("", errorNo, strMsg);
                }
            });

        } else {
            progressDialog.dismiss();
            Toasts.makeText(this, "请检查网络");
        }

    }
}
