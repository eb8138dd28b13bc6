/*
 * Shows one user's photo album as a vertical list. onCreate binds the views, reads the "userid"
 * extra and requests that user's photos. A success reply whose code is "100" and whose data holds
 * a non-empty photo array gets a PhotoAdapter. Any other reply, or having no network, leaves the
 * list empty and shows no message.
 */
package com.zenbeno.planet.ui.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.ui.activity.BaseActivity;
import com.zenbeno.planet.ui.adapter.PhotoAdapter;
import com.zenbeno.planet.ui.medal.UserPhotoBean;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.Utility;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

public class AlbumActivity extends BaseActivity {

    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.photo_rec)
    RecyclerView photoRec;
    private List<UserPhotoBean.DataBean> userPhotoBeans = new ArrayList<>();
    private String userinfoid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        // This has to follow setContentView, because the injector looks the views up in the
        // inflated layout.
        ButterKnife.inject(this);
        // If the extra is missing this stays null and is passed to the request unchanged.
        userinfoid = getIntent().getStringExtra("userid");
        title.setText("相册");
        photo();
    }

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }

    private void photo() {
        if (Utility.isNetworkAvailable(this)) {
            HttpAPI.uspto(userinfoid, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    ResultBean userPhoto_bean = JSON.parseObject(t, ResultBean.class);
                    // Only the code "100" is treated as success. Any other code is ignored without
                    // feedback.
                    if ("100".equals(userPhoto_bean.getCode())){
                        // The data field is itself a JSON array string, parsed a second time into
                        // photo entries.
                        List<UserPhotoBean.DataBean> userPhotoBean = JSON.parseArray(userPhoto_bean.getData(), UserPhotoBean.DataBean.class);
                        // A null or empty array leaves the RecyclerView with no adapter, so
                        // nothing is shown.
                        if (userPhotoBean != null && userPhotoBean.size() > 0) {
                            // A new layout manager and adapter are built on each successful reply.
                            // They replace any earlier ones rather than adding to them.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(AlbumActivity.this);
                            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            PhotoAdapter photoAdapter = new PhotoAdapter(AlbumActivity.this, userPhotoBean);
                            photoRec.setLayoutManager(layoutManager);
                            photoRec.setAdapter(photoAdapter);
                        }
                    }
                }

                // A failure only runs the base callback. The list stays as it was.
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                }
            });


        }


    }
}
