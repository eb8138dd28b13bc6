/*
 * Shows a match screen between the signed-in user and another user whose name, image and id come
 * from the starting Intent. onCreate binds the views, fills both profiles, derives a label and a
 * suggested destination from the two ids' hash codes, and starts matchscreen. That request later
 * fills the city, galaxy count, address count and star number when it returns. Tapping the share
 * image captures the scroll view as a bitmap and hands its saved path to PopSharePager.
 */
package com.zenbeno.planet.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.cities.CityModel;
import com.zenbeno.planet.ui.medal.StarnumBean;
import com.zenbeno.planet.util.CityFactory;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.LogUtils;
import com.zenbeno.planet.util.sharesdk.MyTextUtils;
import com.zenbeno.planet.util.sharesdk.PopSharePager;

import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

public class WeShareActivity extends Activity {

    @InjectView(R.id.sim_my)
    SimpleDraweeView simMy;
    @InjectView(R.id.name_my)
    TextView nameMy;
    @InjectView(R.id.my_layout)
    LinearLayout myLayout;
    @InjectView(R.id.sim_you)
    SimpleDraweeView simYou;
    @InjectView(R.id.name_you)
    TextView nameYou;
    @InjectView(R.id.head)
    RelativeLayout head;
    @InjectView(R.id.Wormhole)
    TextView Wormhole;
    @InjectView(R.id.star_num)
    TextView starNum;
    @InjectView(R.id.galax_num)
    TextView galaxNum;
    @InjectView(R.id.country_name)
    TextView countryName;
    @InjectView(R.id.city_name)
    TextView cityName;
    @InjectView(R.id.my_img)
    SimpleDraweeView myImg;
    @InjectView(R.id.my_text)
    TextView myText;
    @InjectView(R.id.you_img)
    SimpleDraweeView youImg;
    @InjectView(R.id.you_text)
    TextView youText;
    @InjectView(R.id.wego)
    TextView wego;
    @InjectView(R.id.img_share)
    ImageView imgShare;
    @InjectView(R.id.we_scroll)
    ScrollView weScroll;
    /**
     * These hold the Intent extras and are read only within onCreate; youid must be present,
     * because its hashCode is taken below.
     */
    private String img,youname,youimg;
    private String youid;
    @InjectView(R.id.my_labe)
    TextView myLabe;
    @InjectView(R.id.you_labe)
    TextView youLabe;

    //平台玩家共有18类标签
    private String[] labe={"壕无人性","纸醉金迷","自带雷达","完美主义","养生朋克","表演艺术家","夜夜笙歌","低调奢华","乖巧打卡"," 精致吃货","多金扫货","360度凹造型","专业修图","一股清流","完美艳遇","精分扫货","佛系中年","死宅不出门"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_we_share);
        ButterKnife.inject(this);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // OR-ing keeps the existing window flags and adds keep-screen-on.
        wl.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // An alpha of 1.0 makes the window fully opaque.
        wl.alpha = 1.0f;
        window.setAttributes(wl);



        img=getIntent().getStringExtra("myimg");
        youname=getIntent().getStringExtra("youname");
        youimg=getIntent().getStringExtra("youimg");
        youid=getIntent().getStringExtra("youid");

        // The request is asynchronous, so the fields it fills stay unset until the callback runs,
        // while the rest of onCreate continues at once.
        matchscreen(youid);

        myImg.setImageURI(img);
        myText.setText(Constants.nickName);
        simMy.setImageURI(img);
        nameMy.setText(Constants.nickName);


        // The other user's image path is relative, so it is prefixed with a fixed server base; the
        // own image uri is used as given.
        youImg.setImageURI("http://203.0.113.10:8899"+youimg);
        youText.setText(youname);
        simYou.setImageURI("http://203.0.113.10:8899"+youimg);
        nameYou.setText(youname);

        //按用户id的哈希码选取标签
        int my=Constants.userId.hashCode()%18;
        // In Java a remainder takes the sign of the dividend, so this lies in -17..17. For
        // example, a hashCode of -37 gives -1.
        int you=youid.hashCode()%18;
        // Math.abs maps the remainder into 0..17, a valid index into the eighteen labels; -1 picks
        // index 1.
        myLabe.setText("属于"+labe[Math.abs(my)]+"星系");
        youLabe.setText("属于"+labe[Math.abs(you)]+"星系");



        //哈希码分开
        int count1=Math.abs(Constants.userId.hashCode());
        int count2=Math.abs(youid.hashCode());

        //匹配数据(两个哈希码各自取余后相乘, 再对列表长度求余数)
        List<CityModel> allCountries = CityFactory.getInstance().getAllCountries();
        List<CityModel> allCitiesOfProvince = CityFactory.getInstance().getAllCities();

        // Reducing each factor first keeps the product below size squared. For example, with 10
        // countries and hashes 23 and 47, 3*7=21 and 21%10=1. Both lists must be non-empty, since
        // their sizes are used as moduli.
        int c = ((count1%allCountries.size())*(count2%allCountries.size())) % allCountries.size();
        int d = ((count1%allCitiesOfProvince.size())*(count2%allCitiesOfProvince.size())) % allCitiesOfProvince.size();
        // Adding the country index to d and reducing by the city count gives a second index that
        // is always valid for the city list.
        int e = (d + c) % allCitiesOfProvince.size();

        wego.setText( "本月你们最适合一起去" +allCountries.get(c).getName()+allCitiesOfProvince.get(d).getName()+allCitiesOfProvince.get(e).getName());

    }

    private void  matchscreen(String id){
        HttpAPI.home_matchscreen(Constants.userId,id, new HttpCallBack(){
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                ResultBean resultBean= JSON.parseObject(response,ResultBean.class);
                // Only a response with code "100" updates the views; any other code leaves them as
                // laid out.
                if (resultBean.getCode().equals("100")) {
                    StarnumBean.DataBean dataBeans=JSON.parseObject(resultBean.getData(),StarnumBean.DataBean.class);
                    // compareUseridCount is expected to hold at least two comma-separated
                    // integers, and their sum is shown as the galaxy count. For example, "3,4"
                    // shows "7个星系".
                    String[] temp=dataBeans.getCompareUseridCount().split(",");
                    int first=Integer.parseInt(temp[0]);
                    int second=Integer.parseInt(temp[1]);
                    countryName.setText(dataBeans.getCity().trim());
                    galaxNum.setText((first+second)+"个星系");
                    Wormhole.setText(dataBeans.getAddressCount());
                    // atan(n*0.2)/(π/2) rises from 0 toward 1 for non-negative n and is then
                    // scaled and truncated. For example, n=5 gives atan(1)=π/4, so 0.5*999527
                    // becomes 499763.
                    int  bfb=(int)((Math.atan(Integer.parseInt(dataBeans.getAddressCount())*0.2)*1/(Math.PI/2))*999527);
                    starNum.setText(bfb+"");
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                LogUtils.e("",errorNo,strMsg);
            }
        });
    }

    @OnClick(R.id.img_share)
    public void onViewClicked() {
        // Captures the scroll view's current contents. That content is only complete after the
        // matchscreen callback has filled its fields.
        final Bitmap bitmap = MyTextUtils.getBitmapByView(weScroll);
        String path=MyTextUtils.savePic(bitmap);
        final PopSharePager sharePager = new PopSharePager(this, path);
        sharePager.share_pengyouquan();
    }
}
