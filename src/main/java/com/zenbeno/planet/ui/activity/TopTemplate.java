/*
 * Base screen with a shared title bar: it inflates toptemplate, keeps its title, right text, back
 * image and content container in public fields, and lets subclasses fill the container. The back
 * image's click runs onBackPressed.
 */
package com.zenbeno.planet.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbeno.planet.R;

public abstract class TopTemplate extends BaseActivity implements View.OnClickListener {

    public Activity context;
    public TextView title,rightTv;
    public LinearLayout layout;
    public ImageView backImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toptemplate);


        context = this;
        title = (TextView) findViewById(R.id.title_tv);
        rightTv = (TextView) findViewById(R.id.right_tv);
        layout = (LinearLayout) findViewById(R.id.content);
        backImg = (ImageView) findViewById(R.id.back_img);
        backImg.setOnClickListener(this);
        // Runs last, so every view field is already assigned when a subclass fills the content
        // layout.
        init(layout);
    }

    /**
     * Subclasses add their own views to the content LinearLayout here; it runs during onCreate.
     */
    protected abstract void init(LinearLayout layout);

    public void setOurTitle(int str1){
        title.setText(str1);
    };

    public void setOurTitle(String str1){
        title.setText(str1);
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Only back_img has a case; clicks on other views that use this listener do nothing.
        switch(v.getId()){
            case R.id.back_img:
                onBackPressed();
                break;
        }
    }
}
