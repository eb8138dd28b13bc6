/*
 * Shows the items passed in, grouped by city, in an expandable list over a blurred bottom bar.
 * onCreate reads the item list from the launching intent's extras and builds one group per
 * distinct city, in the order the cities first appear. It then hands the groups to
 * ExpanListAdapter.
 */
package com.zenbeno.planet.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.BlurringView;
import com.zenbeno.planet.ui.adapter.ExpanListAdapter;
import com.zenbeno.planet.ui.medal.StarBean;
import com.zenbeno.planet.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class Batch_albumActivity extends BaseActivity {


    @InjectView(R.id.back_layout)
    LinearLayout backLayout;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.lock_img)
    ImageView lockImg;
    @InjectView(R.id.right_layout)
    LinearLayout rightLayout;
    @InjectView(R.id.pre_text)
    TextView preText;
    @InjectView(R.id.up_text)
    TextView upText;
    @InjectView(R.id.bottomBlurView)
    BlurringView bottomBlurView;
    @InjectView(R.id.exlist)
    ExpandableListView exlist;
    @InjectView(R.id.root)
    RelativeLayout root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch_album);
        StatusBarUtil.StatusBarLightMode(this, StatusBarUtil.StatusBarLightMode(this));
        ButterKnife.inject(this);
        // The intent must carry extras with a 'list' entry. Both casts are unchecked, so a list of
        // another element type fails only when an item is read.
        Bundle bundle = this.getIntent().getExtras();
        List<StarBean.DataBean> list = (List<StarBean.DataBean>) bundle.get("list");
        ArrayList<List<StarBean.DataBean>> map = (ArrayList<List<StarBean.DataBean>>) bundle.get("map");

        // Each item i joins the group in map1 whose first item has the same city, or starts a
        // new group there. Cities A, A, B give map1 = [[0, 1], [2]]. An empty list leaves map1 empty.
        ArrayList<ArrayList<StarBean.DataBean>> map1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ArrayList<StarBean.DataBean> map2 = null;
            for (int j = 0; j < map1.size(); j++) {
                // Cities are matched with equals, so matching is exact and case-sensitive, and a
                // group's first item stands for its city. The nested scan costs items times groups
                // comparisons.
                if (list.get(i).getCity().equals(map1.get(j).get(0).getCity())){
                    map2 = map1.get(j);
                    break;
                }
            }
            if (map2 == null) {
                map2 = new ArrayList<>();
                map1.add(map2);
            }
            map2.add(list.get(i));

        }


        setblur();
        ExpanListAdapter elistviewAdapter = new ExpanListAdapter(map1, this);

        exlist.setAdapter(elistviewAdapter);
    }

    /**
     * 视图高斯模糊
     **/
    private void setblur() {
        // Passes root to the blur view as the view to blur. It runs after injection, since
        // bottomBlurView and root are null before ButterKnife.inject.
        bottomBlurView.setBlurredView(root);
    }



    /**
     * All four clickable views from the injector arrive here and are told apart by id; none of the
     * cases changes the screen.
     */
    @OnClick({R.id.back_layout, R.id.pre_text, R.id.up_text, R.id.right_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                break;
            case R.id.pre_text:
                break;
            case R.id.up_text:
                break;
            case R.id.right_layout:
                break;
        }
    }

}
