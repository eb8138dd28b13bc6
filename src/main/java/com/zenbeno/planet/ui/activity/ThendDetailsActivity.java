/*
 * Shows a detail screen for the place and address id passed in the Intent, in one of two fragments
 * inside thend_content, and adds a floating button that opens PoiCreateAndSignAct. The Intent's
 * flag picks the first fragment: Thend_pullFragment when true, Thend_cardFragemnt otherwise. After
 * that, each call to switchTo (or gotoDownloadFragment, which delegates to it) swaps to the other
 * fragment. isFragmentStatOk records which one is showing.
 */
package com.zenbeno.planet.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.poi.PoiCreateAndSignAct;
import com.zenbeno.planet.ui.fragment.Thend_cardFragemnt;
import com.zenbeno.planet.ui.fragment.Thend_pullFragment;
import com.zenbeno.planet.util.CommonUtil;
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionButton;
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu;

import java.util.Iterator;
import java.util.List;

public class ThendDetailsActivity extends BaseActivity {

    /**
     * True only while Thend_cardFragemnt is the fragment shown; switchTo reads it to choose the
     * other fragment and then flips it.
     */
    private boolean isFragmentStatOk = false;
    private String place = null;
    private String addressid = null;
    private Button onLine;
    private Button onNearby;
    private FloatingActionButton actionButton;
    private FloatingActionMenu actionMenu;
    private boolean flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thend_layout);
        ButterKnife.inject(this);
        // A missing "flag" extra reads as false, so the card fragment is shown first.
        flag = getIntent().getBooleanExtra("flag",false);
        place = getIntent().getStringExtra("place");
        addressid = getIntent().getStringExtra("addressid");

        initFloat();
        // The pull fragment is shown directly, and isFragmentStatOk stays false, so the next
        // switchTo shows the card fragment.
        if(flag){
        getSupportFragmentManager().beginTransaction().
                replace(R.id.thend_content, new Thend_pullFragment(place,addressid)).
                commit();
            isFragmentStatOk = false;

        }else{
            // isFragmentStatOk is still false here, so switchTo adds the card fragment and sets
            // the flag to true.
            switchTo();

        }}

    private void initFloat() {
        // The button is 40dp square. The left and bottom margins go through dip2px, while the
        // right margin of 80 is used as raw pixels.
        FloatingActionButton.LayoutParams params = new FloatingActionButton.LayoutParams((CommonUtil.dip2px(this,40)), (CommonUtil.dip2px(this,40)));
        params.setMargins(CommonUtil.dip2px(this,255), 0, 80, CommonUtil.dip2px(this,66));
        actionButton = new FloatingActionButton.Builder(this).
                setLayoutParams(params).
                setPosition(FloatingActionButton.POSITION_BOTTOM_RIGHT).
                setBackgroundDrawable(R.mipmap.icon_fb).
                build();
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ThendDetailsActivity.this, PoiCreateAndSignAct.class));
            }
        });
    }


    /**
     * Returns the first fragment the support manager reports as visible, skipping null entries, or
     * null if none is visible.
     */
    public Fragment getVisibleFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible())
                return fragment;
        }
        return null;
    }

    public void gotoDownloadFragment() {
        switchTo();
    }
    /**
     * Toggles the content: the card state replaces it with a new pull fragment, and the other
     * state with a new card fragment. Each call builds a fresh instance, so a fragment's earlier
     * state is not kept.
     */
    public void  switchTo(){
        if(isFragmentStatOk){
        getSupportFragmentManager().beginTransaction().
                replace(R.id.thend_content, new Thend_pullFragment(place,addressid)).
                commit();
        isFragmentStatOk = false;
    }else{
        getSupportFragmentManager().beginTransaction().
                replace(R.id.thend_content, new Thend_cardFragemnt(place,addressid)).
                commit();
        isFragmentStatOk = true;
        }
    }
}
