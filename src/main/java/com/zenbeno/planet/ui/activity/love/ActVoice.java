/*
 * Plays back a recorded voice clip whose file path, user id and length arrive as Intent extras,
 * and uploads it on request. Tapping the image switches between play and pause. The send button
 * uploads the file together with the user id and recorded length. After a reply with code "100"
 * the local file is deleted, RESULT_OK is set and the screen closes. Playback stops on pause and
 * the player is released on destroy.
 */
package com.zenbeno.planet.ui.activity.love;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.ui.activity.BaseActivity;
import com.zenbeno.planet.util.Audio.UPlayer;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.LogUtils;
import com.zenbeno.planet.util.SharedPreferenceUtil;
import com.zenbeno.planet.util.Utility;

import java.io.File;

import org.kymjs.kjframe.http.HttpCallBack;

public class ActVoice extends BaseActivity {
	private SimpleDraweeView mate_user;
	private String path;
	private String userid;
	private UPlayer uPlayer;
	private ImageView imageView;
	private File headPath;
	private int recLen;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_voice);
		path = getIntent().getStringExtra("path");
		userid = getIntent().getStringExtra("userid");
		// The length defaults to 0 when the caller passes no "recLen" extra, and it is sent to the
		// server as given.
		recLen = getIntent().getIntExtra("recLen", 0);
		headPath = new File(path);
		uPlayer = new UPlayer(path);
		init();
	}

	private void init() {
		((TextView) findViewById(R.id.title_tv)).setText("语音说话");
		findViewById(R.id.titl_rl).setOnClickListener(this);
		findViewById(R.id.tv1).setOnClickListener(this);
		findViewById(R.id.tv2).setOnClickListener(this);
		imageView = (ImageView) findViewById(R.id.img);
		mate_user = (SimpleDraweeView) findViewById(R.id.mate_user);
		// Message 1 loads the signed-in user's avatar from the path saved in preferences under
		// "userHeanPath".
		handler.sendEmptyMessage(1);
		imageView.setOnClickListener(this);
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				String img = SharedPreferenceUtil.getParam(ActVoice.this,
						"userHeanPath", "").toString();
				mate_user.setImageURI(Utility.getHeadThImage("http://203.0.113.10:8899"+img));
				break;
			}
		}
	};

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.tv1:
			finish();
			break;
		case R.id.tv2:
			saveUserSiVoice();
			break;
		case R.id.titl_rl:
			finish();
			break;
		case R.id.img:
			// The play state is read from the player itself, so one tap starts the clip and the
			// next pauses it, each swapping the button image.
			if (!uPlayer.getMediaPlayer().isPlaying()) {
				uPlayer.start();
				imageView.setBackgroundResource(R.drawable.ic_action_video_buttom);
			} else {
				uPlayer.onPaush();
				imageView.setBackgroundResource(R.drawable.stop_icon);
			}
			break;
		}
	}

	/**
	 * 保存录制的语音
	 */
	private void saveUserSiVoice() {
		if (Utility.isNetworkAvailable(this)) {
			progressDialog.show();
			HttpAPI.saveUserSiVoice(userid, recLen, "", headPath,
					new HttpCallBack() {
						@Override
						public void onSuccess(String t) {
							if (null != t) {
								ResultBean resultBean = JSON.parseObject(t,
										ResultBean.class);
								if ("100".equals(resultBean.getCode())) {
									// The local recording is deleted only after the server returns
									// code "100"; any other code just closes the progress dialog
									// and leaves the screen open.
									if (headPath.exists()) {
										headPath.delete();
									}
									Intent intent = new Intent();
									setResult(RESULT_OK, intent);
									finish();
								}
							}
							progressDialog.cancel();
						}

						@Override
						public void onFailure(int errorNo, String strMsg) {
							super.onFailure(errorNo, strMsg);
							LogUtils.e("erroryy", errorNo + strMsg);
							progressDialog.cancel();
						}
					});
		} else {
			// With no network, nothing is sent and no message is shown.
			progressDialog.cancel();
		}
	}

	/**
	 * Unlike the int version, this returns the unrounded value: 10dp at density 2.0 gives 20.5.
	 */
	public static float dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (dpValue * scale + 0.5f);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Playback stops when the screen loses focus, so audio does not keep playing in the
		// background.
		if (null != uPlayer) {
			if (uPlayer.getMediaPlayer().isPlaying()) {
				uPlayer.stop();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The player is released once the activity is destroyed.
		if (null != uPlayer && null != uPlayer.getMediaPlayer()) {
			uPlayer.getMediaPlayer().release();
		}
	}
}
