/*
 * Serves as the launch screen: on the first launch it shows a swipeable guide, otherwise a welcome
 * screen that forwards after two seconds. A stored isfrist preference picks the branch, and it is
 * cleared when the guide is left. On the welcome path a delayed runnable sends message 3 to
 * StaticHander. StaticHander opens the login choice screen when no username is stored; when one is
 * stored, it starts the chat setup and opens the home screen. Each start also removes a leftover
 * lvka.apk and creates the lvka directories on external storage.
 */
package com.zenbeno.planet.ui.activity.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.jpush.android.api.JPushInterface;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.BaseActivity;
import com.zenbeno.planet.ui.activity.HomePagerActivity;
import com.zenbeno.planet.ui.adapter.ViewPagerAdapter;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.RongInit;
import com.zenbeno.planet.util.SharedPreferenceUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LoadingActivity extends BaseActivity implements View.OnClickListener,
		ViewPager.OnPageChangeListener{
	private Button dotButton1, dotButton2, dotButton3, dotButton4, dotButton5,
			butExperence;
	private Button[] buts;
	private RelativeLayout relatDots;
	private Button butMove1, butMove2, butMove3, butMove4, butMove5;
	private String username;
	private static LoadingActivity defaultActivity = null;
	public static LoadingActivity getDefault() {
		return defaultActivity;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 影藏状态栏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		// 判断是否是第一次进入
		if (isFristIn()) {
			setContentView(R.layout.guide);
			initPage();
		} else {
			setContentView(R.layout.welcome);
			initWelcome();
		}
		// An lvka.apk in Constants.LKFile is deleted on every start, whichever branch was taken.
		File file = new File(Constants.LKFile + "/lvka.apk");
		if (file.exists()) {
			file.delete();
		}
		setPath();
	}
	// 创建本地目录
	public void setPath() {
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		// Directories are only created when external storage is mounted; mkdir makes one level at
		// a time, so lvka is created before its image, imageCache and db subfolders.
		if (sdCardExist) {
			Environment.getExternalStorageDirectory();
			String sdCardPath = Environment.getExternalStorageDirectory()
					.getAbsolutePath();
			File file = new File(sdCardPath + "/lvka");
			if (!file.exists()) {
				file.mkdir();
			}
			File file1 = new File(sdCardPath + "/lvka/image");
			if (!file1.exists()) {
				file1.mkdir();
			}
			File file2 = new File(sdCardPath + "/lvka/imageCache");
			if (!file2.exists()) {
				file2.mkdir();
			}
			File file3 = new File(sdCardPath + "/lvka/db");
			if (!file3.exists()) {
				file3.mkdir();
			}		
		}
	}

	private void initWelcome() {
		// username is read right after posting, so it is set long before the two-second delay ends
		// and message 3 reads it.
		mhander.postDelayed(sRunnadle, 2000);
		username = (String) SharedPreferenceUtil.getParam(
				LoadingActivity.this, "username", "");

	}

	private void initPage() {
		// Three image pages plus the inflated last page give four pages; only the last page's
		// bg_img has a click listener.
		int[] draw_img = new int[] { R.drawable.jpjydy_1,
				R.drawable.jpjydy_2, R.drawable.jpjydy_3};

		ViewPager mViewPager = (ViewPager) super.findViewById(R.id.guide_pager);

		List<View> views = new ArrayList<>();
		for (int i = 0; i < draw_img.length; i++) {
			SimpleDraweeView simpleDraweeView = new SimpleDraweeView(
					this);
			Uri uri = Uri.parse("res://" + getPackageName() + "/" + draw_img[i]);
			simpleDraweeView.setImageURI(uri);
			simpleDraweeView.setScaleType(ImageView.ScaleType.FIT_XY);
			views.add(simpleDraweeView);
		}
		View v = getLayoutInflater().inflate(
				R.layout.guide_last_layout, null);
		views.add(v);
		v.setSystemUiVisibility(View.INVISIBLE);
		v.findViewById(R.id.bg_img).setOnClickListener(this);
		ViewPagerAdapter mPagerAdapter = new ViewPagerAdapter(views);
		mViewPager.setAdapter(mPagerAdapter);
		mViewPager.setOnPageChangeListener(this);
		mViewPager.setCurrentItem(0);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		state = arg0;
	}

	private int len = 5;
	private int state = -1;
	private int post = 0;

	public boolean hasNewVierson() {
		return false;
	}

	// 第一次登入
	public boolean isFristIn() {
		return (boolean) SharedPreferenceUtil.getParam(LoadingActivity.this,"isfrist",true);
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}

	@Override
	public void onPageSelected(int arg0) {
		
	}

	@Override
	public void onClick(View v) {
		// Clears the first-launch flag before leaving, so the next start takes the welcome path.
		SharedPreferenceUtil.setParam(this, "isfrist", false);
		if (v.getId() == R.id.bg_img) {
			Intent intent = new Intent(this, LoginSignButtonActivity.class);
			startActivity(intent);
		}
		finish();
	}

	/**
	 * Posted with a delay by initWelcome; it only sends message 3, so the navigation runs in
	 * StaticHander.
	 */
	private Runnable sRunnadle = new Runnable() {
		@Override
		public void run() {
			mhander.sendEmptyMessage(3);
		}
	};
	private final StaticHander mhander = new StaticHander(LoadingActivity.this);

	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the pending runnable and message, so a screen closed within the two seconds does
		// not forward.
		mhander.removeCallbacksAndMessages(null);
		defaultActivity = null;
	}

	/**
	 * Holds the activity weakly so a pending message does not keep a destroyed screen alive; a
	 * message that arrives after the activity was collected is ignored.
	 */
	private static class StaticHander extends Handler {
		private WeakReference<LoadingActivity> cosmosActivityWeakReference;

		public StaticHander(LoadingActivity activity) {
			cosmosActivityWeakReference = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			LoadingActivity activity = cosmosActivityWeakReference.get();
			if (activity != null) {
				switch (msg.what) {
					case 3:
						Intent intent = new Intent();
						// An empty stored username means no saved login. Otherwise the chat token
						// and info are requested, the stored user id is copied into
						// Constants.userId and the home screen opens.
						if (activity.username.equals("")) {
							intent.setClass(activity, LoginSignButtonActivity.class);
						} else {
							RongInit rongInit = new RongInit(cosmosActivityWeakReference.get(),null,null,null);
							rongInit.getToken();
							rongInit.getInfo();
							intent.setClass(activity, HomePagerActivity.class);
							Constants.userId = SharedPreferenceUtil.getParam(
									activity, "userid", "").toString();
						}
						activity.startActivity(intent);
						activity.finish();
						break;

					default:
						break;
				}
			}
		}
	}

}
