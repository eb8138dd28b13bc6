/*
 * Base FragmentActivity that plays one pair of custom animations whenever it starts another
 * activity, with or without a result, and another pair when it finishes. Each
 * overridePendingTransition call comes right after its super call so that it applies to the
 * transition just begun.
 */
package com.zenbeno.planet.ui.activity;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.zenbeno.planet.R;

public class RootActivity extends FragmentActivity {

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.create_in_animation,
                R.anim.create_out_animation);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.create_in_animation,
                R.anim.create_out_animation);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.finish_in_animation,
                R.anim.finish_out_animation);
    }

}
