/*
 * Collects a profile (nickname, head image, sex, optional birthday and school), registers the
 * account with the server, and then opens the home screen. The head image goes from the
 * PopupWindows chooser (camera or gallery) through onActivityResult into corp, where a crop
 * activity writes a square image to headPath; commit will not send until that file exists.
 * camera_uri is the state shared across these steps. It names the camera output, then the crop
 * output, and it is saved and restored so it survives recreation while another activity runs. The
 * birthday uses an inline picker that onViewClicked shows and hides. The school name comes back
 * from ChooseSchoolActivity under request code 71.
 */
package com.zenbeno.planet.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.User;
import com.zenbeno.planet.entity.UserConfig;
import com.zenbeno.planet.ui.activity.BaseActivity;
import com.zenbeno.planet.ui.activity.HomePagerActivity;
import com.zenbeno.planet.ui.activity.mine.ChooseSchoolActivity;
import com.zenbeno.planet.util.CompressUtil;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.DateView;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.JpushUtils;
import com.zenbeno.planet.util.LogUtils;
import com.zenbeno.planet.util.Logs;
import com.zenbeno.planet.util.RongInit;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;
import com.zenbeno.planet.wigdet.RoundImageView;

import java.io.File;

import org.kymjs.kjframe.KJBitmap;
import org.kymjs.kjframe.http.HttpCallBack;

public class FinishDataActivity extends BaseActivity implements View.OnClickListener,
		View.OnFocusChangeListener {
	private static int WOMAN = 0;
	private static int MAN = 1;
	/**
	 * Request codes matched in onActivityResult; each must stay distinct from the others and from
	 * the literal 71 used for school selection.
	 */
	private static int CAMREA = 10;
	private static int PHOTO = 11;
	private static int CAMERA_CROP = 12;
	private static String DEFAULT_COUNTRY_ID = "86";
	private TextView tv_title;
	private LinearLayout iv_back;
	private RoundImageView person_img;
	private LinearLayout linearDate;
	private View datePick;
	private EditText et_nickname;
	private Button btn_sure;
	/**
	 * Set to the camera file before capture, replaced by headPath's URI in corp, and cleared when
	 * any result comes back not OK.
	 */
	private Uri camera_uri;
	/**
	 * Crop output file; commit refuses to register until it exists, and it is deleted after a
	 * successful registration.
	 */
	private File headPath;
	private KJBitmap kjBitmap;
	RadioButton man, woman;

	private String sex = "";
	private String email = "";
	private String birthday = "";
	private String nickName = "";
	private String userName = "";
	private String pwd = "";
	private String IMAGE_NAME = "head.jpg";
	private String phone = "";
	private boolean islogin = false;
	private DateView dv;
	private ImageView bj;

	private RelativeLayout relatFinish;
	/**
	 * Assigned by ButterKnife.inject in onCreate, so these are null before that call.
	 */
	@InjectView(R.id.et_finish_date_school)
	TextView etFinishDateSchool;
	@InjectView(R.id.et_finish_date_birthday)
	TextView etFinishDateBirthday;

	private String college = "";
	@InjectView(R.id.finish_data_layout)
	LinearLayout finishDataLayout;
	@InjectView(R.id.l3)
	LinearLayout l3;
	@InjectView(R.id.bir_layout)
	LinearLayout birLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Restored before anything else so that a camera or crop result delivered after recreation
		// still finds its URI.
		if (savedInstanceState != null) {
			camera_uri = savedInstanceState.getParcelable("camera_uri");
		}
		setContentView(R.layout.finish_data_layout);
		// Must follow setContentView, because the injector looks up ids in the inflated layout.
		ButterKnife.inject(this);
		kjBitmap = new KJBitmap();
		initView();
	}

	private void initView() {
		userName = getIntent().getStringExtra("phone");
		pwd = getIntent().getStringExtra("pwd");
		islogin = getIntent().getBooleanExtra("islogin", false);

		tv_title = (TextView) findViewById(R.id.title_tv);
		tv_title.setText("完善信息");
		man = (RadioButton) findViewById(R.id.tv_finish_date_men);
		woman = (RadioButton) findViewById(R.id.tv_finish_date_women);
		iv_back = (LinearLayout) findViewById(R.id.back_layout);
		person_img = (RoundImageView) findViewById(R.id.finish_data_person_img);
		linearDate = (LinearLayout) findViewById(R.id.linear_date);
		et_nickname = (EditText) findViewById(R.id.et_finish_date_nickname);
		btn_sure = (Button) findViewById(R.id.btn_finish_date_sure);
		btn_sure.setOnClickListener(this);
		iv_back.setOnClickListener(this);
		/* 设置监听事件 */
		person_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The constructor shows the popup itself, so the instance is not kept.
				PopupWindows pw = new PopupWindows(FinishDataActivity.this,
						person_img);
			}
		});
		// The millisecond prefix gives each activity instance its own crop file name, a number
		// followed by head.jpg.
		headPath = new File(Constants.LKImageFile, System.currentTimeMillis()
				+ IMAGE_NAME);

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back_layout:
			this.finish();
			break;
		case R.id.btn_finish_date_sure:
			commit();
			break;
		default:
			break;
		}
	}

	// 提交数据
	private void commit() {
		// 设置nickName
		nickName = et_nickname.getText().toString().trim();
		// sex is "1" or "0" for a checked option, and "" when neither option is checked.
		if (man.isChecked()) {
			sex = "1";
		} else if (woman.isChecked()) {
			sex = "0";
		} else {
			sex = "";
		}
		// Checks run in the order nickname, head file, sex. Only the first failure is shown, and
		// nothing is sent until all three pass.
		if ("".equals(nickName)) {

			Toasts.makeText(FinishDataActivity.this,
					getResources().getString(R.string.no_nickname));

		} else if (headPath == null || !headPath.exists()) {

			Toasts.makeText(FinishDataActivity.this,
					getResources().getString(R.string.no_head));
		} else if (sex == null || sex.equals("")) {
			Toasts.makeText(FinishDataActivity.this,
					getResources().getString(R.string.no_sex));
		}
		// 调用接口，并跳转到首页
		else {
			// Birthday text is sent as is unless it starts with the same prefix as the placeholder
			// written by the cancel case, in which case an empty birthday is sent.
			birthday = etFinishDateBirthday.getText().toString();
			college = etFinishDateSchool.getText().toString();
			if (birthday.startsWith("生日")) {
				birthday = "";
			}
			if (Utility.isNetworkAvailable(this)) {
				// Dismissed in both callbacks: before parsing on success, and after the toast on
				// failure.
				progressDialog.show();
				// The image is prepared from the crop file by CompressUtil.scalHead. email is sent
				// as the empty string it was initialised to.
				HttpAPI.regist(CompressUtil.scalHead(headPath.getAbsolutePath(), "head_img"),
						userName, email, nickName, pwd, birthday, sex, college,
						new HttpCallBack() {
							@Override
							public void onSuccess(String t) {
								progressDialog.dismiss();
								if (t != null) {
									ResultBean resultBean = JSON.parseObject(
											t, ResultBean.class);
									// Only code "100" counts as success. Any other code shows the
									// server's message and leaves the form filled in for another
									// try.
									if ("100".equals(resultBean.getCode())) {

										// The data payload is parsed a second time into
										// UserConfig, whose user id and head path feed the steps
										// below.
										UserConfig config = JSON.parseObject(
												resultBean.getData(),
												UserConfig.class);

										// The crop file has already been sent, so it is removed; a
										// later visit creates a new timestamped one.
										if (headPath.exists()) {
											headPath.delete();
										}

										// 保存用户信息
										Constants.setUser(config, FinishDataActivity.this);

										// 保存用户的昵称和头像 传给IM

										User Info = new User();
										// 名字
										Info.setNickname(""
												+ et_nickname.getText()
														.toString().trim());
										// 头像
										Info.setHeadimgPath("http://203.0.113.10:8899"
												+ config.getHeadpath());

										// 缓存用户信息
										Constants.cacheUserInfo(FinishDataActivity.this,
												Info);

										// 建立极光推送的标签
										JpushUtils.setAliasAndTags(
												FinishDataActivity.this,
												config.getUserid());

										// 初始化聊天
										RongInit rong = new RongInit(
												FinishDataActivity.this, null,
												null, null);
										rong.getToken();
										rong.getInfo();

										Intent intent = new Intent(
												FinishDataActivity.this,
												HomePagerActivity.class);
										intent.putExtra("flag", true);
										startActivity(intent);
										// Finishing removes this form from the back stack, so Back
										// from the home screen does not return to it.
										finish();

									} else {
										Toasts.makeText(
												FinishDataActivity.this,
												resultBean.getMsg());
										return;
									}
								}
							}

							@Override
							public void onFailure(int errorNo, String strMsg) {
								// A failure keeps the entered fields and the crop file, so
								// pressing the button again resends the same data.
								LogUtils.e("onFailure", errorNo + "," + strMsg);
								Toasts.makeText(
										FinishDataActivity.this,
										getResources().getString(
												R.string.net_failed));
								progressDialog.dismiss();
							}

						});
			} else {
				Toasts.makeText(FinishDataActivity.this,
						getResources().getString(R.string.no_net));
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Camera and gallery results both lead to corp. Any non-OK result for any request clears
		// camera_uri.
		if (resultCode == RESULT_OK) {
			if (requestCode == CAMREA) {
				// With EXTRA_OUTPUT set, the capture lands in the file named by camera_uri, so the
				// field supplies the URI rather than data.
				if (camera_uri != null) {
					corp(camera_uri);
				}
			}
			if (requestCode == PHOTO) {
				corp(data.getData());
			}
		} else {
			Logs.i("临时取消！1");
			camera_uri = null;
		}

		// By now corp has pointed camera_uri at headPath, so Glide shows the same cropped file
		// that commit will upload.
		if (requestCode == CAMERA_CROP && resultCode == RESULT_OK) {
			Glide.with(this).load(camera_uri).into(person_img);
		}
		// 71 matches the request code used to open ChooseSchoolActivity; its result carries the
		// name under "school".
		if (requestCode == 71 && resultCode == RESULT_OK) {

			String school = data.getStringExtra("school");
			etFinishDateSchool.setText(school);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 图片切割
	 */
	private void corp(Uri imgUri) {
		// aspectX and aspectY are equal (1:1), and the output is 400 by 400 pixels, written to
		// headPath through EXTRA_OUTPUT and reported under CAMERA_CROP.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(imgUri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 400);
		intent.putExtra("aspectY", 400);
		intent.putExtra("outputX", 400);
		intent.putExtra("outputY", 400);
		intent.putExtra("scale", true);
		intent.putExtra("return_back-data", false);
		// Reassigning camera_uri here lets the CAMERA_CROP branch in onActivityResult load
		// headPath.
		camera_uri = Uri.fromFile(headPath);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, camera_uri);
		startActivityForResult(intent, CAMERA_CROP);
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
	}

	/**
	 * Builds and shows a full-screen chooser anchored at the bottom inside its constructor; each
	 * of its three buttons dismisses it after acting.
	 */
	public class PopupWindows extends PopupWindow {
		public PopupWindows(Context mContext, View parent) {
			View view = View.inflate(mContext,
					R.layout.finish_data_but_item, null);
			setWidth(LayoutParams.MATCH_PARENT);
			setHeight(LayoutParams.MATCH_PARENT);
			// A background drawable together with focusable and outside-touchable lets a touch
			// outside the content or Back close the window.
			setBackgroundDrawable(new BitmapDrawable());
			setFocusable(true);
			setOutsideTouchable(true);
			setContentView(view);
			showAtLocation(parent, Gravity.BOTTOM, 0, 0);
			update();
			Button bt_camera = (Button) view
					.findViewById(R.id.finish_data_item_but_camera);
			Button bt_photo = (Button) view
					.findViewById(R.id.finish_data_item_but_photos);
			Button bt_cancal = (Button) view
					.findViewById(R.id.finish_data_item_but_cancal);
			bt_camera.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The capture always goes to one fixed name on external storage, so each
					// capture overwrites the last; corp later crops it into headPath.
					File file = new File(Environment
							.getExternalStorageDirectory(), IMAGE_NAME);
					Intent cameraIntent = new Intent(
							MediaStore.ACTION_IMAGE_CAPTURE);
					camera_uri = Uri.fromFile(file);
					cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, camera_uri);
					startActivityForResult(cameraIntent, CAMREA);
					dismiss();
				}
			});
			bt_photo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent photoIntent = new Intent(Intent.ACTION_PICK);
					photoIntent.setType("image/*");
					startActivityForResult(photoIntent, PHOTO);
					dismiss();
				}
			});
			bt_cancal.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss();
				}
			});
		}
	}

	/**
	 * 初始化日期选择器
	 */

	private void setBirthday() {
		// datePick is created and added only when null, so repeated calls never stack pickers.
		birLayout.setVisibility(View.VISIBLE);
		dv = new DateView(FinishDataActivity.this, -1, etFinishDateBirthday);
		if (datePick == null) {
			datePick = dv.getDataPick();
			linearDate.addView(datePick);
		}
		linearDate.setVisibility(View.VISIBLE);
		// The picker has just been made visible, and scrollToBottom defers its measuring until
		// after layout.
		scrollToBottom(finishDataLayout, l3);
	}

	/**
	 * 移除日期选择
	 */
	private void removeDatePicker() {
		// A second call in a row only hides birLayout again, because datePick is already null.
		birLayout.setVisibility(View.GONE);
		if (datePick != null) {
			linearDate.removeView(datePick);
			datePick = null;
		}
	}

	public static void scrollToBottom(final View scroll, final View inner) {

		Handler mHandler = new Handler();

		mHandler.post(new Runnable() {
			public void run() {
				if (scroll == null || inner == null) {
					return;
				}

				// Aligns inner's bottom with the visible area. For example, inner measured at 1200
				// px inside an 800 px view scrolls to 400, and a shorter inner clamps to 0 instead
				// of scrolling upward.
				int offset = inner.getMeasuredHeight() - scroll.getHeight();
				if (offset < 0) {
					offset = 0;
				}

				scroll.scrollTo(0, offset);
			}
		});
	}

	@OnClick({ R.id.cale, R.id.et_finish_date_birthday,
			R.id.et_finish_date_school, R.id.finish_data_relat, R.id.l2,
			R.id.l3, R.id.sure })
	public void onViewClicked(View view) {
		// Every click first removes any open picker, so the birthday cases rebuild it and the
		// other cases simply leave it closed.
		removeDatePicker();
		switch (view.getId()) {
		case R.id.l3:// 生日
		case R.id.et_finish_date_birthday:
			setBirthday();
			break;
		case R.id.l2:// 学校
		case R.id.et_finish_date_school:
			Intent intent = new Intent();
			intent.setClass(this, ChooseSchoolActivity.class);

			intent.putExtra("personmsg", 1);
			intent.putExtra("flag", true);
			// Request code 71 is matched in onActivityResult to fill the school field.
			startActivityForResult(intent, 71);
			break;
		case R.id.cale:// 取消
			// Restoring the placeholder makes commit send an empty birthday.
			etFinishDateBirthday.setText("生日 (选填)"); // 设为生日
			removeDatePicker();
			break;
		case R.id.sure:// 确定
			removeDatePicker();
			break;
		case R.id.finish_data_relat:
			removeDatePicker();
			break;
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Pairs with the restore in onCreate; a null camera_uri comes back as null.
		outState.putParcelable("camera_uri", camera_uri);
	}
}
