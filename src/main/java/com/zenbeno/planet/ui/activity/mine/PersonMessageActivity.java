/*
 * Shows and edits the signed-in user's profile. getData fetches the User, setUserMsg fills one
 * text row per field, and each row tap in onClick opens an edit dialog, a picker or another
 * activity whose result comes back through onActivityResult and rewrites that row's text. saveData
 * then reads the row texts back into the fetched User and posts it with the compressed head image
 * and any newly added photos. The head image passes from camera or gallery to corp and then to the
 * CAMERA_CROP result, with img_uri carried between these steps. Gallery photos follow a separate
 * chain through PopupWindowsUploadImg, corpUploadImg and the MEET_UPLOAD_IMG codes into userImgs,
 * which PhotoGridAdapter displays.
 */
package com.zenbeno.planet.ui.activity.mine;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.ImageColumns;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.User;
import com.zenbeno.planet.entity.UserDocument;
import com.zenbeno.planet.ui.activity.TopTemplate;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.CompressUtil;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.DateView;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.ImageLoaderUtils;
import com.zenbeno.planet.util.Logs;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;
import com.zenbeno.planet.wigdet.MyGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

/**
 * 个人信息编辑界面
 */
public class PersonMessageActivity extends TopTemplate{

	/**
	 * Crop output file for the new head image. initView prefixes its name with the current
	 * milliseconds, so each opening of the screen writes a new file. The file is deleted after a
	 * successful submit.
	 */
	private File headPath = null;// 本地文件夹下用来放头像的路径

	/**
	 * Used twice: as the camera output file at the root of external storage, and as the name
	 * suffix of headPath.
	 */
	private String IMAGE_NAME = "headimg.jpg";

	/**
	 * Points first at the server head image, then at the camera output, then at the crop output.
	 * The CAMERA_CROP result shows it, and a successful submit returns it to the caller.
	 */
	private Uri img_uri;

	//个人信息部分
	private RelativeLayout msg_img_relat;//个人头像
	private SimpleDraweeView msg_img;
	private RelativeLayout msg_name_relat;//昵称
	private TextView msg_nickname_text;
	private RelativeLayout msg_phone_relat;//手机号码
	private TextView msg_phone_text;
	private RelativeLayout msg_email_relat;//Email
	private TextView msg_email_text;
	private RelativeLayout msg_place_relat;//地区国家城市
	private TextView msg_place_text;
	private RelativeLayout msg_sex_relat;//性别
	private TextView msg_sex_text;
	private RelativeLayout msg_birthday_relat; //生日
	private TextView msg_birthday_text;
	private RelativeLayout msg_college_relat; //学校大学
	private TextView msg_college_text;
	private RelativeLayout msg_work_relat; //职业
	private TextView msg_work_text;
	private RelativeLayout msg_introduction_relat;//个人简介
	private TextView msg_introduction_text;

	//选择头像部分
	private int CAMREA=35;//相机拍照
	/**
	 * Request codes for the head image chain (camera, gallery pick, crop). onActivityResult tests
	 * every code in turn, so they must differ from 41, 42, 71, 76 and 301 to 303.
	 */
	private int PHOTO=36;//文件管理器
	private int CAMERA_CROP=37;//剪切完成回调值


	/**
	 * Hidden until getData receives result code "100".
	 */
	private RelativeLayout relatShow;//内部信息
	/**
	 * Holds the birthday picker; dispatchTouchEvent hides it when a touch lands outside it.
	 */
	private LinearLayout linearDate;//时间选择器页面的载体
	private ScrollView scroller;//滑动界面
	private LinearLayout linear_inner;//滑动界面的内部控件

	/**
	 * Non-null only while a picker view is attached to linearDate. removeDatePicker resets it to
	 * null so the next setBirthday attaches a fresh one.
	 */
	private View datePick;//内置的时间选择器
	private DateView dv;//时间选择器
	/**
	 * A new dialog is built by every setDialogContent call.
	 */
	private Dialog mDialog;//修改内部信息的dialog
	private Button butCancal,butSure;//dialog修改内部信息两个按钮
	private EditText edit;//dialog的输入框
	/**
	 * Row that the open edit dialog writes into, reassigned each time a dialog opens.
	 */
	private TextView textShow;


	//图片处理部分
	private int screenW;//屏幕宽度

	//从接口获取的数据user
	private User user;

	//选择国家部分
	//选择国家地区返回标记值
	private int PHONECHANGE=41;
	private int AREA=42;
	/**
	 * These three start empty and are loaded from the server in setUserMsg, so a submit without a
	 * new region choice sends the old values. An AREA result overwrites them.
	 */
	private String province="";//获取当前选中的省份
	private String city="";//当前选中的城市
	private String country="";//当前用户的国家


	/**
	 * upload_camera_uri is where the camera writes a new photo before cropping. upload_img_uri is
	 * the crop output that becomes a grid entry. Both outlive a recreation through
	 * onSaveInstanceState.
	 */
	private Uri upload_img_uri,upload_camera_uri;
	/**
	 * String path of the same file that upload_camera_uri points to.
	 */
	private String filePath;
	/**
	 * Request codes for the photo chain: gallery pick, camera, and crop.
	 */
	private int MEET_UPLOAD_IMG_PHOTO=301;
	private int MEET_UPLOAD_IMG_CAMERA=302;
	private int MEET_UPLOAD_IMG_CROP=303;
	private MyGridView grid_img;
	private PhotoGridAdapter photoGridAdapter;
	/**
	 * Paths of cropped photos, appended alongside userImgs.
	 */
	private List<String> userUploadImgs;
	/**
	 * One photo grid entry. img holds either a server URL (isLocal false) or a local file path
	 * (isLocal true). Only local entries get a delete button and are uploaded by saveData.
	 */
	public class UploadHeadImage{
		private String img;
		private boolean isLocal;
		public String getImg() {
			return img;
		}
		public void setImg(String img) {
			this.img = img;
		}
		public boolean isLocal() {
			return isLocal;
		}
		public void setLocal(boolean isLocal) {
			this.isLocal = isLocal;
		}
	}
	/**
	 * The same list instance goes to every PhotoGridAdapter built here, so ViewHolder deletions
	 * and onActivityResult additions act on what the grid shows.
	 */
	private List<UploadHeadImage> userImgs;//用户上传的照片


	/**
	 * Inflates the profile layout into the template container and relabels the template's right
	 * text view as the submit button. It then builds the views.
	 */
	@Override
	protected void init(LinearLayout tempContainer) {
		//初始化布局
		tempContainer.addView(getLayoutInflater().inflate(R.layout.person_msg_layout, null),LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
		rightTv.setText("提交");
		title.setText("个人信息");
		//初始化数据
		initView();
	}

	@SuppressWarnings("deprecation")
	private void initView() {
		//获取屏幕宽度
		screenW=CommonUtil.getScreenWidth(this);
		// Crop target under Constants.LKImageFile, named like "<millis>headimg.jpg".
		headPath = new File(Constants.LKImageFile,System.currentTimeMillis() + IMAGE_NAME);
		relatShow=(RelativeLayout) findViewById(R.id.relat_show);
		linearDate=(LinearLayout) findViewById(R.id.linear_date);//时间选择器
		//滑动界面
		scroller=(ScrollView) findViewById(R.id.msg_scrollview);
		linear_inner=(LinearLayout) findViewById(R.id.msg_inner_linear);
		//头像
		msg_img_relat=(RelativeLayout) findViewById(R.id.msg_img_relat);
		msg_img=(SimpleDraweeView) findViewById(R.id.msg_img);
		//昵称
		msg_name_relat=(RelativeLayout) findViewById(R.id.msg_nickname_relat);
		msg_nickname_text=(TextView) findViewById(R.id.msg_nickname_text);
		//电话
		msg_phone_relat=(RelativeLayout) findViewById(R.id.msg_phone_relat);
		msg_phone_text=(TextView) findViewById(R.id.msg_phone_text);
		//邮箱
		msg_email_relat=(RelativeLayout) findViewById(R.id.msg_email_relat);
		msg_email_text=(TextView) findViewById(R.id.msg_email_text);
		//地区城市国家
		msg_place_relat=(RelativeLayout) findViewById(R.id.msg_place_relat);
		msg_place_text=(TextView) findViewById(R.id.msg_place_text);
		//性别
		msg_sex_relat=(RelativeLayout) findViewById(R.id.msg_sex_relat);
		msg_sex_text=(TextView) findViewById(R.id.msg_sex_text);
		//生日
		msg_birthday_relat=(RelativeLayout) findViewById(R.id.msg_birthday_relat);
		msg_birthday_text=(TextView) findViewById(R.id.msg_birthday_text);
		//大学 / 高中
		msg_college_relat=(RelativeLayout) findViewById(R.id.msg_college_relat);
		msg_college_text=(TextView) findViewById(R.id.msg_college_text);
		//职业
		msg_work_relat=(RelativeLayout) findViewById(R.id.msg_work_relat);
		msg_work_text=(TextView) findViewById(R.id.msg_work_text);
		msg_work_relat.setOnClickListener(this);
		//个人简介
		msg_introduction_relat=(RelativeLayout) findViewById(R.id.msg_introduction_relat);
		msg_introduction_text=(TextView) findViewById(R.id.msg_introduction_text);
		//监听器的添加
		msg_img_relat.setOnClickListener(this);//设置头像
		msg_name_relat.setOnClickListener(this);//设置昵称
		msg_phone_relat.setOnClickListener(this);//设置电话
		msg_email_relat.setOnClickListener(this);//设置邮箱
		msg_place_relat.setOnClickListener(this);//设置地址
		msg_sex_relat.setOnClickListener(this);//设置性别
		msg_birthday_relat.setOnClickListener(this);//设置生日
		msg_college_relat.setOnClickListener(this);//设置大学
		msg_introduction_relat.setOnClickListener(this);//设置个人简介
		rightTv.setOnClickListener(this);//提交数据

		// Shows the cached head thumbnail until setUserMsg replaces it with the server image.
		msg_img.setImageURI(Utility.getHeadThImage(Constants.userHeanPath));//设置当前头像
		relatShow.setVisibility(View.GONE);//隐藏个人信息内容

		//个人数据
		getData();

		//头像加载
		grid_img=(MyGridView) findViewById(R.id.grid_img);
		// The grid starts empty. setUserMsg later appends the server photos to this same list.
		userUploadImgs=new ArrayList<String>();
		userImgs=new ArrayList<UploadHeadImage>();
		photoGridAdapter=new PhotoGridAdapter(this, userImgs);
		grid_img.setAdapter(photoGridAdapter);
	}

	//填充数据
	private void setUserMsg(User user) {
		Logs.i("setMsg-------");
		this.img_uri=Uri.parse("http://203.0.113.10:8899"+user.getHeadimgPath());
		msg_img.setImageURI("http://203.0.113.10:8899"+user.getHeadimgPath());//图片
		msg_nickname_text.setText(user.getNickname());//昵称
		msg_phone_text.setText(user.getPhone());//手机号码
		msg_email_text.setText(user.getEmail());//邮箱
		if (user.getSex()==0) {//性别
			msg_sex_text.setText("女");
		}else {
			msg_sex_text.setText("男");
		}
		String work = null;
		String college =null;
		// Keeps the date part before the first space, so "1990-01-01 00:00:00" becomes
		// "1990-01-01". saveData appends " 00:00:00" back.
		String birthday =user.getBirthday().split(" ")[0];

		college = user.getCollege();//大学
		work =user.getWork();//职业
		msg_college_text.setText(college);
		msg_work_text.setText(work);
		//出生地的处理逻辑
		if (user.getProvince().equals("北京")||user.getProvince().equals("天津")||user.getProvince().equals("重庆")||user.getProvince().equals("上海")||user.getProvince().equals("澳门")||user.getProvince().equals("香港")||user.getProvince().equals("台湾")) {
			msg_place_text.setText(user.getCountry()+" "+user.getProvince());
		}else {
			msg_place_text.setText(user.getCountry()+" "+user.getProvince()+" "+user.getCity());
		}
		// The three parts are joined without spaces; the result only decides below whether all
		// three are empty.
		String place = user.getCountry()+user.getProvince()+user.getCity();//地区
		country=user.getCountry();province=user.getProvince();city=user.getCity();//没选地区时提交原来的
		msg_birthday_text.setText(birthday);//生日
		msg_introduction_text.setText(user.getMark());//个人简介
		// "请设置" is a placeholder that saveData recognises and turns back into an empty string, so
		// the two methods must use the same text.
		if ("".equals(user.getMark()))
			msg_introduction_text.setText("请设置");
		if ("".equals(college))//为空的时候给字段加入设置
			msg_college_text.setText("请设置");
		if ("".equals(work))//为空的时候给字段加入设置
			msg_work_text.setText("请设置");
		if ("".equals(place))//为空的时候给字段加入设置
			msg_place_text.setText("请设置");

		//已上传的照片
		if(user.getUserDocuments()!=null&&user.getUserDocuments().size()>0){
			for (UserDocument u : user.getUserDocuments()) {
				UploadHeadImage up=new UploadHeadImage();
				up.setImg("http://203.0.113.10:8899"+u.getFilePath());
				up.setLocal(false);
				userImgs.add(up);
			}
			photoGridAdapter=new PhotoGridAdapter(this, userImgs);
			grid_img.setAdapter(photoGridAdapter);
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Every click first detaches the birthday picker, so the picker only stays while no other row
	 * is tapped. The literal request codes 76 and 71 must match the checks in onActivityResult.
	 * The click then goes on to TopTemplate.
	 */
	@Override
	public void onClick(View v) {
		Intent intent=new Intent();
		removeDatePicker();
		switch (v.getId()) {
			case R.id.msg_img_relat://修改头像，即设置头像
				setImg();
				break;
			case R.id.msg_nickname_relat://修改昵称，即设置昵称

				// The hint and the input length limit come from one call: 10 characters for the
				// nickname, 20 for the work row and 15 for the introduction.
				setDialogContent("限定10个字", 10, msg_nickname_text);
				break;
			case R.id.msg_phone_relat://修改电话，即设置电话
				intent.setClass(this, ChangePhoneActivity.class);
				startActivityForResult(intent, PHONECHANGE);
				break;
			case R.id.msg_email_relat://修改邮箱，即设置邮箱
				intent.setClass(this, ChangeEmailActivity.class);
				startActivityForResult(intent, 76);
				break;
			case R.id.msg_place_relat://修改地区，即设置地区
				intent.setClass(this, CountryActivity.class);
				startActivityForResult(intent, AREA);
				break;
			case R.id.msg_sex_relat://修改性别，即设置性别
				setSex();
				break;
			case R.id.msg_birthday_relat://修改生日，即设置生日
				setBirthday();
				break;
			case R.id.msg_college_relat://修改大学，即设置大学
				intent.setClass(this, ChooseSchoolActivity.class);
				intent.putExtra("personmsg", 1);
				startActivityForResult(intent, 71);
				break;
			case R.id.msg_work_relat://修改职业，即设置职业
				setDialogContent("限定20个字", 20, msg_work_text);
				break;
			case R.id.msg_introduction_relat://修改个人简介，即个人简介
				setDialogContent("限定15个字", 15, msg_introduction_text);
				break;
			case R.id.right_tv://提交数据
				saveData();
				break;
			// ViewHolder sets this activity as click listener only on the grid's add cell, so this
			// id arrives here from that cell alone.
			case R.id.user_upload_img://照片格子里的添加格
				new PopupWindowsUploadImg(this, grid_img);
				break;
			default:
				break;
		}

		super.onClick(v);
	}

	//提交数据
	private void saveData() {
		if(user!=null){
			// ws starts at 1 and drops to 0 when email, college or work still shows the
			// placeholder. An unset introduction is only cleared and leaves ws as it is.
			user.setWs(1);
			user.setNickname(msg_nickname_text.getText().toString());
			user.setPhone(msg_phone_text.getText().toString());
			user.setEmail(msg_email_text.getText().toString());
			if (msg_sex_text.getText().toString().equals("女")) {
				user.setSex(0);
			}else {
				user.setSex(1);
			}
			// Rebuilds the date-time form that setUserMsg cut down to a date.
			user.setBirthday(msg_birthday_text.getText().toString()+" 00:00:00");

			if ("请设置".equals(msg_email_text.getText().toString())) {
				user.setEmail("");
				user.setWs(0);
			}
			user.setCollege(msg_college_text.getText().toString());
			if ("请设置".equals(msg_college_text.getText().toString())) {
				user.setCollege("");
				user.setWs(0);
			}
			user.setWork(msg_work_text.getText().toString());
			if ("请设置".equals(msg_work_text.getText().toString())) {
				user.setWork("");
				user.setWs(0);
			}
			user.setMark(msg_introduction_text.getText().toString());
			if ("请设置".equals(msg_introduction_text.getText().toString())) {
				user.setMark("");
			}
			// Region extras from an AREA result can be null, so nulls are sent as empty strings.
			user.setCountry(  country ==null ? "" : country);
			user.setProvince(  province ==null ? "" : province);
			user.setCity(  city ==null ? "" : city);
			if(msg_place_text.getText().equals("请设置")){
				user.setWs(0);
			}
		}

		// Only photos added in this session are sent, as Files built from their local paths.
		// Server photos are not sent again.
		List<File> uploadFiles=new ArrayList<File>();
		for (UploadHeadImage up : userImgs) {
			if(up.isLocal){
				uploadFiles.add(new File(up.getImg()));
			}
		}
		progressDialog.show();

		if(Utility.isNetworkAvailable(PersonMessageActivity.this)){
			// The head image is compressed from headPath on every submit. Only result code "100"
			// passes the head uri and nickname back to the caller, deletes the crop file, caches
			// the head path and closes the screen. The server message is shown as a toast in both
			// cases.
			HttpAPI.changePersonInfoV3(CompressUtil.scalHead(headPath.getAbsolutePath(), "head_img"), user, uploadFiles, new HttpCallBack() {
				@Override
				public void onSuccess(String t) {
					ResultBean bean =JSON.parseObject(t,ResultBean.class);
					Logs.i(t);
					if ("100".equals(bean.getCode())) {
						Intent intent = new Intent(PersonMessageActivity.this, SettingActivity.class);
						intent.putExtra("uri", img_uri.toString());
						intent.putExtra("name", msg_nickname_text.getText().toString());
						// The caller receives the head image uri and the current nickname.
						setResult(RESULT_OK, intent);
						if (headPath.exists()) {
							headPath.delete();
						}

						// A new User carrying only the head image path is what is handed to
						// Constants.cacheUserInfo.
						User u = new User();
						u.setHeadimgPath(img_uri.toString());
						Constants.cacheUserInfo(PersonMessageActivity.this, u);

						finish();
					}
					Toasts.makeTextShowLong(PersonMessageActivity.this, bean.getMsg());
					progressDialog.dismiss();

					super.onSuccess(t);
				}

				@Override
				public void onFailure(int errorNo, String strMsg) {
					Logs.e("fail------->");
					progressDialog.dismiss();
			 super.onFailure(errorNo, strMsg);
				}
			});
		}else {
			progressDialog.dismiss();
			Toasts.makeText(PersonMessageActivity.this, getResources().getString(R.string.no_net));
		}
	}

	/**
	 * Item index 0 sets "女" and index 1 sets "男". saveData maps "女" to sex 0 and any other text to
	 * 1.
	 */
	private void setSex() {
		AlertDialog.Builder dao=new AlertDialog.Builder(this);
		String[] items=new String[]{"女","男"};
		dao.setItems(items, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (which==0) {
					Logs.e("0");
					msg_sex_text.setText("女");
				}
				if (which==1) {
					Logs.e("1");
					msg_sex_text.setText("男");
				}
			}
		});
		dao.show();
	}

	//修改内容的dialog
	private void setDialogContent(String string,int msgLong,TextView textview) {
		 //修改数据的textView
		textShow=textview;

		mDialog = new Dialog(this);
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.setContentView(R.layout.msg_dialog_edit);
		edit = (EditText) mDialog.findViewById(R.id.msg_dialog_edit);
		edit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(msgLong) });
		butCancal = (Button) mDialog.findViewById(R.id.msg_dialog_but_cancal);
		butSure = (Button) mDialog.findViewById(R.id.msg_dialog_but_sure);
		butCancal.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});
		butSure.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String text=edit.getText().toString();
				if (text!=null&&!"".equals(text))
					textShow.setText(text);
				mDialog.dismiss();
			}
		});
		edit.setHint(string);
		mDialog.show();

	}

	//设置生日
	private void setBirthday() {
		dv=new DateView(this, -1, msg_birthday_text);
		if (datePick==null) {
			datePick=dv.getDataPick();
			linearDate.addView(datePick);
		}
		linearDate.setVisibility(View.VISIBLE);
		scrollToBottom(scroller, linear_inner);

	}

	//移除时间选择器
	private void removeDatePicker() {
		if (datePick!=null) {
			linearDate.removeView(datePick);
			datePick=null;
		}
	}

	//头像设置
	private void setImg() {
			new PopupWindows(this, msg_img);
	}

	//拍照获取图片PopupWindow
	public class PopupWindows extends PopupWindow {
		@SuppressWarnings("deprecation")
		public PopupWindows(Context mContext, View parent) {
			View view = View.inflate(mContext, R.layout.finish_data_but_item, null);
			setWidth(LayoutParams.FILL_PARENT);
			setHeight(LayoutParams.FILL_PARENT);
			// An empty background drawable is set so that outside touches can dismiss the popup.
			setBackgroundDrawable(new BitmapDrawable());
			setFocusable(true);
			setOutsideTouchable(true);
			setContentView(view);
			showAtLocation(parent, Gravity.BOTTOM, 0, 0);
			update();

			Button bt_camera = (Button) view.findViewById(R.id.finish_data_item_but_camera);
			Button bt_photo = (Button) view.findViewById(R.id.finish_data_item_but_photos);
			Button bt_cancal = (Button) view.findViewById(R.id.finish_data_item_but_cancal);

			bt_camera.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					// The camera writes to a fixed file at the root of external storage. img_uri
					// keeps that location because the camera result carries no data for
					// onActivityResult to crop from.
					File out = new File(Environment.getExternalStorageDirectory(), IMAGE_NAME);
					Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					img_uri = Uri.fromFile(out);
					intent.putExtra(MediaStore.EXTRA_OUTPUT, img_uri);
					startActivityForResult(intent, CAMREA);
					dismiss();
				}
			});

			bt_photo.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					// The picked image's uri comes back in data.getData() under the PHOTO code.
					Intent photo = new Intent(Intent.ACTION_PICK);
					photo.setType("image/*");
					startActivityForResult(photo, PHOTO);
					dismiss();

				}
			});
			bt_cancal.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					dismiss();
				}
			});
		}

	}

	/**
	 * Fetches the current user's profile. Only result code "100" shows the rows and fills them.
	 * The progress dialog is closed on success and on failure; without a network it is cancelled
	 * at once and a toast is shown.
	 */
	private void getData() {

		progressDialog.show();
		if(Utility.isNetworkAvailable(PersonMessageActivity.this)){
			HttpAPI.getPersonMessage(Constants.userId, new HttpCallBack() {
				@Override
				public void onSuccess(String t) {
					ResultBean bean=JSON.parseObject(t,ResultBean.class);
					if ("100".equals(bean.getCode())) {
						Logs.i(bean.getData());
						relatShow.setVisibility(View.VISIBLE);
						user = JSON.parseObject(bean.getData(),User.class);
						setUserMsg(user);

					}
					super.onSuccess(t);
					progressDialog.dismiss();

				}

				@Override
				public void onFailure(int errorNo, String strMsg) {
					Logs.e("失败！！！"+strMsg);
					super.onFailure(errorNo, strMsg);
					progressDialog.dismiss();
				}
			});
		}else {
			progressDialog.cancel();
			Toasts.makeText(PersonMessageActivity.this, getResources().getString(R.string.no_net));
		}

	}

	/**
	 * Posted to the main looper so it runs after the current message, giving newly added views a
	 * chance to be measured. The offset is the inner height minus the visible height, never below
	 * 0; inner 1800 with scroll 1200 gives 600, and inner 900 gives 0.
	 */
	public static void scrollToBottom(final View scroll, final View inner) {
		Handler mHandler = new Handler();
		mHandler.post(new Runnable() {
			public void run() {
				if (scroll == null || inner == null) {
					return;
				}

				int offset = inner.getMeasuredHeight() - scroll.getHeight();
				if (offset < 0) {
					offset = 0;
				}

				scroll.scrollTo(0, offset);
			}
		});
	}

	//对头像进行裁剪
	private void corp(Uri uri) {
		final int x = 400;
		final int y = 400;
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri,"image/*");
		intent.putExtra("crop","true");
		intent.putExtra("aspectX",400);//x方向上的比例
		intent.putExtra("aspectY",400);//y方向上的比例
		intent.putExtra("outputX",x);//裁剪区的x方向宽
		intent.putExtra("outputY", y);//裁剪区的y方向宽
		intent.putExtra("scale",true);
		intent.putExtra("return_back-data",false);
		img_uri=Uri.fromFile(headPath);
		intent.putExtra("output", img_uri);
		startActivityForResult(intent,CAMERA_CROP);
	}






	//对选中或拍照得到的上传图片进行裁剪
	private void corpUploadImg(Uri uri) {
		String filename_sh=CommonUtil.formatDate("yyyyMMddHHmmss");
		final int x = 400;
		final int y = 400;
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri,"image/*");
		intent.putExtra("crop","true");
		intent.putExtra("aspectX",400);//x方向上的比例
		intent.putExtra("aspectY",400);//y方向上的比例
		intent.putExtra("outputX",x);//裁剪区的x方向宽
		intent.putExtra("outputY", y);//裁剪区的y方向宽
		intent.putExtra("scale",true);
		intent.putExtra("return_back-data",false);
		upload_img_uri=Uri.fromFile(new File(Constants.path,filename_sh+".jpeg"));
		intent.putExtra("output", upload_img_uri);
		startActivityForResult(intent, MEET_UPLOAD_IMG_CROP);
	}

	/**
	 * Every code is tested in sequence rather than with else-if, so one result can match at most
	 * the branch for its own code. Most branches also require RESULT_OK.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode==CAMREA&&resultCode==RESULT_OK) {
			if (img_uri!=null) {
				corp(img_uri);
			}
		}
		if (requestCode ==PHOTO &&resultCode==RESULT_OK) {
			corp(data.getData());
		}
		if (requestCode==CAMERA_CROP&&resultCode==RESULT_OK) {
			msg_img.setImageURI(img_uri);

		}

		// The cropped file becomes a local entry with a delete button. Once userImgs holds 6
		// entries, the adapter stops showing the add cell.
		if (requestCode==MEET_UPLOAD_IMG_CROP&&resultCode==RESULT_OK) {
			userUploadImgs.add(upload_img_uri.getPath());
			UploadHeadImage up=new UploadHeadImage();
			up.setImg(upload_img_uri.getPath());
			up.setLocal(true);
			userImgs.add(up);
			photoGridAdapter=new PhotoGridAdapter(this, userImgs);
			grid_img.setAdapter(photoGridAdapter);
		}

		//手机号码修改返回值回调处理
		if (requestCode==PHONECHANGE&&resultCode==RESULT_OK) {
			//返回更改之后的手机号码
			msg_phone_text.setText(data.getStringExtra(ChangePhoneActivity.PHONE));
		}
		// Both blocks below run for any RESULT_OK. The first takes the "country" extra. The second
		// takes the province and city extras and, only when both are present, sets country to "中国"
		// and formats the row as setUserMsg does.
		if (requestCode==AREA) {
			if (resultCode==RESULT_OK) {//中国以外
				country=data.getStringExtra("country");
				msg_place_text.setText(country);
				Logs.i(""+data.getStringExtra("country"));
			}
			if (resultCode==RESULT_OK) {//中国
				Logs.i("返回----数据");
				province=data.getStringExtra(CityActivity.PROVINCE_KEY);
				city=data.getStringExtra(CityActivity.CITY_KEY);

				if (province!=null&&city!=null) {
					country="中国";
					//出生地的处理逻辑
					if (province.equals("北京")||province.equals("天津")||province.equals("重庆")||province.equals("上海")||province.equals("澳门")||province.equals("香港")||province.equals("台湾")) {
						msg_place_text.setText(country+" "+province);
					}else {
						msg_place_text.setText(country+" "+province+" "+city);
					}
				}
			}

		}

		//college
		if (requestCode==71&&resultCode==RESULT_OK) {
			String school=data.getStringExtra("school");
			msg_college_text.setText(school);
		}

		//email 修改
		if (requestCode==76&&resultCode==RESULT_OK) {
			String email=data.getStringExtra("email");
			msg_email_text.setText(email);
		}



		//上传图片
	    if (resultCode == RESULT_OK && requestCode == MEET_UPLOAD_IMG_PHOTO && data != null)
	    {
	    	corpUploadImg(data.getData());
	    }
	    else if (resultCode == RESULT_OK && requestCode == MEET_UPLOAD_IMG_CAMERA )
	    {
	    	corpUploadImg(upload_camera_uri);
	    }

		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * On ACTION_DOWN, hides the picker container when the touch falls outside it, then dispatches
	 * normally. For other actions the branch repeats what Activity.dispatchTouchEvent does: first
	 * the window, then onTouchEvent.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean falg;
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			getCurrentFocus();
			if (!Utility.inRangeOfView(linearDate, ev)) {
				linearDate.setVisibility(View.GONE);
			}
			falg = super.dispatchTouchEvent(ev);
		} else {
			if (this.getWindow().superDispatchTouchEvent(ev)) {
				falg = true;
			} else {
				falg = this.onTouchEvent(ev);
			}
		}
		return falg;
	}

	/**
	 * Views of one grid cell, cached in the cell's tag by PhotoGridAdapter.getView.
	 */
	public class ViewHolder {
		/**  用戶要上傳的圖片 **/
		public SimpleDraweeView user_upload_img;

		/**  用戶刪除圖片按鈕 **/
		public ImageView user_img_delete;

		public ViewHolder() {

		}

		public ViewHolder(View convertView) {
			user_upload_img=(SimpleDraweeView) convertView.findViewById(R.id.user_upload_img);
			user_img_delete=(ImageView) convertView.findViewById(R.id.user_img_delete);
		}

		/**
		 * The position equal to the list size is the add cell while there are fewer than 6
		 * entries. For example, 3 photos give 4 cells and position 3 is the add cell; with 6
		 * photos there is none.
		 */
		public void initData(final List<UploadHeadImage> lists,final int position) {


			if(lists.size()<6&&position==lists.size()){
				user_upload_img.setImageResource(R.drawable.icon_addphotos_meet_home);
				user_upload_img.setOnClickListener(PersonMessageActivity.this);
				user_img_delete.setVisibility(View.GONE);
			}else {
				if(lists.get(position).isLocal){
					user_img_delete.setVisibility(View.VISIBLE);
				}else {
					user_img_delete.setVisibility(View.GONE);
				}
				user_upload_img.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
					}
				});
				String path=lists.get(position).getImg();
				// Server URLs load through Fresco as a 100 by 100 thumbnail; local paths load
				// through ImageLoaderUtils.displayImage.
				if(path.startsWith("http")){
					ImageLoaderUtils.setFrescoImg(PersonMessageActivity.this, user_upload_img, Uri.parse(Utility.getHeadThImage(path)), 100, 100);
				}else {
				ImageLoaderUtils.displayImage(path, user_upload_img,PersonMessageActivity.this);
				}
			}

			// Removes by the position bound at draw time from the shared userImgs and redraws. The
			// same listener is set on the add cell, where the button is hidden.
			user_img_delete.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					userImgs.remove(position);
					photoGridAdapter.notifyDataSetChanged();
				}
			});

		}
	}


	/**
	 * Shows up to 6 photos plus one trailing add cell while there is room. getItem returns 0 for
	 * the add cell position.
	 */
	public class PhotoGridAdapter extends BaseAdapter {
		private LayoutInflater inflater;// 视图容器

		private List<UploadHeadImage> lists;// 图片集合

		public PhotoGridAdapter(Context context,List<UploadHeadImage> lists) {
			this.inflater = LayoutInflater.from(context);
			// A null list is replaced by a new empty list that is not shared with the activity.
			if(lists!=null){
				this.lists = lists;
			}else {
				this.lists =new ArrayList<UploadHeadImage>();
			}

		}

		public void update() {

		}

		@Override
		public int getCount() {
			return lists.size()<6 ? lists.size()+1 : lists.size();
		}

		@Override
		public Object getItem(int position) {
			return position == lists.size() ? 0 : lists.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertview, ViewGroup arg2) {
			ViewHolder holder;
			if (convertview == null)
			{
				convertview = inflater.inflate(R.layout.meet_person_msg_upload_item, arg2,false);
				holder = new ViewHolder(convertview);
				convertview.setTag(holder);
			}
			else
			{
				holder = (ViewHolder) convertview.getTag();
			}
			holder.initData(lists,position);

			return convertview;
		}
	}

	//给用户上传头像图片的 添加图片 操作
	public class PopupWindowsUploadImg extends PopupWindow {
		@SuppressWarnings("deprecation")
		public PopupWindowsUploadImg(Context mContext, View parent) {
			View view = View.inflate(mContext, R.layout.finish_data_but_item, null);
			setWidth(LayoutParams.FILL_PARENT);
			setHeight(LayoutParams.FILL_PARENT);
			setBackgroundDrawable(new BitmapDrawable());
			setFocusable(true);
			setOutsideTouchable(true);
			setContentView(view);
			showAtLocation(parent, Gravity.BOTTOM, 0, 0);
			update();

			/** 相机按钮 **/
			Button bt_camera = (Button) view.findViewById(R.id.finish_data_item_but_camera);
			/** 本地图片按钮 **/
			Button bt_photo = (Button) view.findViewById(R.id.finish_data_item_but_photos);
			/** 取消按钮 **/
			Button bt_cancal = (Button) view.findViewById(R.id.finish_data_item_but_cancal);

			/** 相机拍照的点击事件，使用intent和startActivityForResult实现 **/
			bt_camera.setOnClickListener(new OnClickListener()
			{
				public void onClick(View v)
				{
					// 外部存储已挂载时才拍照
					if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
						// Files are named after the current time to the second, for example
						// "<yyyyMMddHHmmss>.jpeg" under Constants.path.
						String filename = CommonUtil.formatDate("yyyyMMddHHmmss");
						filePath =Constants.path+"/"+filename+".jpeg";
						upload_camera_uri=Uri.fromFile(new File(Constants.path,filename+".jpeg"));

						Intent imgIntent = new Intent("android.media.action.IMAGE_CAPTURE");
						imgIntent.putExtra(MediaStore.EXTRA_OUTPUT, upload_camera_uri);
						startActivityForResult(imgIntent, MEET_UPLOAD_IMG_CAMERA);
					}
					dismiss();
				}
			});

			/** 选择本地图库的点击事件，使用intent和startActivityForResult实现 **/
			bt_photo.setOnClickListener(new OnClickListener()
			{
				public void onClick(View v)
				{
					Intent intent = new Intent(Intent.ACTION_PICK);
					intent.setType("image/*");
					startActivityForResult(intent, MEET_UPLOAD_IMG_PHOTO);
					dismiss();

				}
			});
			bt_cancal.setOnClickListener(new OnClickListener()
			{
				public void onClick(View v)
				{
					dismiss();
				}
			});
		}

	}



	/**
	 * Picks from MediaStore's external images under the same request code as the popup's gallery
	 * button, so its result is also cropped by corpUploadImg.
	 */
	private void selectPictures() {

		Intent getPictures = new Intent("android.intent.action.PICK",MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(getPictures, MEET_UPLOAD_IMG_PHOTO);
	}



	/**
	 * Starts the camera under the photo camera request code, only when external storage is
	 * mounted. Its output file follows the same time-based naming as the popup.
	 */
	private void takePhoto(){
		// 外部存储已挂载时才拍照
		Intent imgIntent = new Intent("android.media.action.IMAGE_CAPTURE");
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			String filename = CommonUtil.formatDate("yyyyMMddHHmmss");
			String filepath = Constants.path + "/" + filename + ".jpeg";
			Uri imageUri = Uri.fromFile(new File(Constants.path, filename + ".jpeg"));
			imgIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
			startActivityForResult(imgIntent, MEET_UPLOAD_IMG_CAMERA);
		}
	}

	/**
	 * 拿到绝对路径
	 * @param context
	 * @param uri
	 * @return
	 */
	public String getRealFilePath( final Context context, final Uri uri ) {
		if ( null == uri ) return null;
		final String scheme = uri.getScheme();
		String data = null;
		if ( scheme == null )
			data = uri.getPath();
		else if ( ContentResolver.SCHEME_FILE.equals( scheme ) ) {
			data = uri.getPath();
		} else if ( ContentResolver.SCHEME_CONTENT.equals( scheme ) ) {
			Cursor cursor = context.getContentResolver().query( uri, new String[] { ImageColumns.DATA }, null, null, null );
			if ( null != cursor ) {
				if ( cursor.moveToFirst() ) {
					int index = cursor.getColumnIndex( ImageColumns.DATA );
					if ( index > -1 ) {
						data = cursor.getString( index );
					}
				}
				cursor.close();
			}
		}
		return data;
	}

	/**
	 * These uris link a camera or crop launch to its result. The activity may be recreated while
	 * the other app is in front, so they are saved here and restored before onActivityResult reads
	 * them.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable("img_uri", img_uri);
		outState.putParcelable("upload_img_uri", upload_img_uri);
		outState.putParcelable("upload_camera_uri", upload_camera_uri);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		img_uri = savedInstanceState.getParcelable("img_uri");
		upload_img_uri = savedInstanceState.getParcelable("upload_img_uri");
		upload_camera_uri = savedInstanceState.getParcelable("upload_camera_uri");
	}
}
