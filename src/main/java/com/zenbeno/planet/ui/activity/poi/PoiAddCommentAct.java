/*
 * Screen for writing a star-rated comment on the address whose id arrives as the intent extra
 * addressid. After ButterKnife binds the views in onCreate, a tap on the submit button reads the
 * trimmed text and the rating. Empty text is refused with a toast; otherwise both are posted
 * through HttpAPI. A server code of "100" closes the screen, and any other code shows the server's
 * message.
 */
package com.zenbeno.planet.ui.activity.poi;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.ui.activity.BaseActivity;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.PromptManager;
import com.zenbeno.planet.util.StringUtils;

import org.kymjs.kjframe.http.HttpCallBack;

public class PoiAddCommentAct extends BaseActivity {

    @InjectView(R.id.title_tv)
    TextView titleTv;
    @InjectView(R.id.poi_comment)
    EditText poiComment;
    @InjectView(R.id.comment_sumbit)
    Button commentSumbit;
    @InjectView(R.id.comment_star)
    SimpleRatingBar commentStar;

    @InjectView(R.id.left_img)
    ImageView leftImg;
    @InjectView(R.id.back_layout)
    LinearLayout backLayout;
    @InjectView(R.id.tv_rights)
    TextView tvRight;
    @InjectView(R.id.ll_right)
    LinearLayout llRight;
    @InjectView(R.id.titl_rl)
    LinearLayout titlRl;

    /**
     * Second binding for back_layout; it does nothing, and the finishing is done by onClick(View).
     */
    @OnClick(R.id.back_layout)
    public void onClick() {
    }

    private String addressid;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_comment);
        // Injection has to follow setContentView because the views are looked up in the layout
        // just set, and titleTv and commentStar are used right after.
        ButterKnife.inject(this);

        // getStringExtra returns null when the extra was not supplied, and that null is then sent
        // as the address id.
        addressid=getIntent().getStringExtra("addressid");
        titleTv.setText("评论");

        // The listener ignores every change; the rating is read only at submit time.
        commentStar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
            }
        });

    }

    @Override
    @OnClick({R.id.back_layout, R.id.title_tv, R.id.comment_sumbit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.comment_sumbit:
                String commentDesc=poiComment.getText().toString().trim();
                // Fractional ratings round up. For example, 3.5 stars gives 4 and 0 gives 0, and
                // the int is sent as text such as "4".
                int star= (int) Math.ceil(commentStar.getRating());
                // Whitespace-only input counts as empty because the text was trimmed first.
                if(!StringUtils.isEmpty(commentDesc)){
                    saveComment(commentDesc,star);
                }else {
                    PromptManager.showToast(this, "评论内容不能为空!");
                }

                break;
            default:
                break;
        }
    }

    public void saveComment(String content,int star){
        // The current user id from Constants fills two parameters, empty strings fill three
        // others, and the type argument is the fixed string "1".
        HttpAPI.savePoiSignAddressComment("1",addressid, Constants.userId,Constants.userId,"","","",content,star+"",new HttpCallBack(){
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                if("100".equals(resultBean.getCode())){
                    PromptManager.showToast(PoiAddCommentAct.this, "评论成功!");
                    finish();
                }else{
                    PromptManager.showToast(PoiAddCommentAct.this, resultBean.getMsg());
                }


            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // A network or HTTP failure only shows a toast and keeps the screen open with the
                // text intact, so the user can submit again.
                PromptManager.showToast(PoiAddCommentAct.this, "评论失败!");
            }
        });
    }

}
