/*
 * Connects the app to the RongIM chat kit through one object that serves as the listener or
 * provider for many kit callbacks. init creates that object once, and its constructor registers it
 * with the kit, swaps in a custom input extension module and builds shared avatar display options.
 * Incoming messages pass through an inner listener that sends broadcasts, forwards events to the
 * kit's event bus, and posts notifications while the app is in the background. The user-info
 * provider returns at once and loads the data over HTTP, then pushes it into the kit's cache.
 * Being kicked offline forces a logout, and long presses open action dialogs.
 */
package com.zenbeno.planet.service;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.text.ClipboardManager;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.UserSimple;
import com.zenbeno.planet.ui.activity.journey.MessageActivity;
import com.zenbeno.planet.ui.activity.login.LoginSignButtonActivity;
import com.zenbeno.planet.ui.activity.mine.MyActivity;
import com.zenbeno.planet.ui.activity.mine.PersonalInfoActivity;
import com.zenbeno.planet.ui.medal.ExpressionsPackageMessage;
import com.zenbeno.planet.ui.medal.HelloPackageMessage;
import com.zenbeno.planet.ui.medal.RedPackageMessage;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.LKApp;
import com.zenbeno.planet.util.Logs;
import com.zenbeno.planet.util.NotificationUtils;
import com.zenbeno.planet.util.Toasts;

import io.rong.imageloader.core.DisplayImageOptions;
import io.rong.imageloader.core.display.FadeInBitmapDisplayer;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.RongIM.ConversationBehaviorListener;
import io.rong.imkit.RongIM.ConversationListBehaviorListener;
import io.rong.imkit.RongIM.GroupInfoProvider;
import io.rong.imkit.RongIM.LocationProvider;
import io.rong.imkit.RongIM.LocationProvider.LocationCallback;
import io.rong.imkit.RongIM.OnReceiveUnreadCountChangedListener;
import io.rong.imkit.RongIM.OnSendMessageListener;
import io.rong.imkit.RongIM.SentMessageErrorCode;
import io.rong.imkit.RongIM.UserInfoProvider;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.RongIMClient.OnReceiveMessageListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.LocationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

public class AppContext implements 
	OnSendMessageListener, ConnectionStatusListener,
		UserInfoProvider, GroupInfoProvider,
		OnReceiveMessageListener,ConversationListBehaviorListener,
		 ConversationBehaviorListener,OnReceiveUnreadCountChangedListener,LocationProvider{
	
	
	/**
	 * Set once by init; onStartLocation stores the location callback on this instance.
	 */
	private static AppContext mRongCloudInstance;
	private Context mContext;
     public static final String Chat = "chat";
     /**
      * Static and assigned in the constructor, so getOptions returns null until the first
      * AppContext is built.
      */
     private static DisplayImageOptions options;
     public static DisplayImageOptions getOptions() {
 		return options;
 	}
     /**
      * Double-checked creation under the class lock keeps two threads from both constructing.
      * Later calls do nothing, so the context from the first call stays in use.
      */
     public static void init(Context context) {        
         if (mRongCloudInstance == null) {
             synchronized (AppContext.class) {
                 if (mRongCloudInstance == null) {
                     mRongCloudInstance=new AppContext(context);           
                 }
             }
         }
     }

     /**
      * The context is kept for broadcasts, system services and activity starts. Because the
      * constructor is public, building an instance directly still registers all listeners and
      * replaces the shared options.
      */
     public AppContext(Context context) {
         mContext = context;
         initListener();
         options = new DisplayImageOptions.Builder()
 		.showImageForEmptyUri(R.drawable.rc_default_portrait)
 		.showImageOnFail(R.drawable.rc_default_portrait)
 		.showImageOnLoading(R.drawable.rc_default_portrait)
 		.displayer(new FadeInBitmapDisplayer(300))
 		.cacheInMemory(true).cacheOnDisk(true).build();

     }


     /**
      * Registers this object for location, conversation screen, conversation list, connection
      * status, sending, and user and group info. Unread-count changes are watched for private
      * conversations only.
      */
     private void initListener() {
         RongIM.setLocationProvider(this);//设置地理位置提供者
         RongIM.getInstance();
         RongIM.setConversationBehaviorListener(this);//设置会话界面操作的监听器.
         RongIM.setConversationListBehaviorListener(this);//设置会话列表操作的监听器
         RongIM.getInstance().setOnReceiveUnreadCountChangedListener(this, ConversationType.PRIVATE);//未读消息数
         RongIM.getInstance().enableNewComingMessageIcon(true);//显示新消息提醒
         RongIM.getInstance().enableUnreadMessageIcon(true);//显示未读消息数目
         RongIMClient.getInstance();
         RongIMClient.setConnectionStatusListener(this);//设置连接状态监听器
         RongIM.getInstance().setSendMessageListener(this); // 设置发送消息的监听器.
         RongIM.setUserInfoProvider(this, true);//设置用户信息提供者
         RongIM.setGroupInfoProvider(this, true);//设置群组信息提供者
         setInputProvide();
     }
     
     /**
      * 用自定义扩展模块替换默认扩展模块
     */
    private void setInputProvide() {
 		//设置消息监听
 		RongIM.setOnReceiveMessageListener(new MyReceiveMessageListener());
 		// Only the first DefaultExtensionModule found is replaced. If the list is null or holds no
 		// default module, the custom ExtensionModule is never registered.
 		List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
 		IExtensionModule defaultModule = null;
 		if (moduleList != null) {
 			for (IExtensionModule module : moduleList) {
 				if (module instanceof DefaultExtensionModule) {
 					defaultModule = module;
 					break;
 				}
 			}
 			if (defaultModule != null) {
 				RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
 				RongExtensionManager.getInstance().registerExtensionModule(new ExtensionModule());
 			}
 		}
 	}
    /**
     * setInputProvide registers this listener; the outer class's own onReceived is not registered
     * by the code here.
     */
    private class MyReceiveMessageListener implements RongIMClient.OnReceiveMessageListener {
 		@Override
 		public boolean onReceived(Message message,int left) {
 			// Created only when the app is not in front. The notification branch below runs only
 			// when it was created.
 			NotificationUtils notificationUtils = null;
 			// Stores the count of messages still to arrive in a shared field for other code to
 			// read.
 			Constants.RongMessgae=left;
 			if (!Constants.IS_FRONT) {
 				notificationUtils = new NotificationUtils(mContext);
 			}
 			MessageContent messageContent = message.getContent();
 			// Sends one broadcast, carrying the targetId and a has_message flag, for each stored
 			// conversation whose target differs from the message's target. For example, 3
 			// conversations with one match produce 2 identical broadcasts. A null list produces
 			// none.
 			List<Conversation> list=RongIM.getInstance().getRongIMClient().getConversationList();
 			if(list!=null){
 				for(Conversation con:list){
 						if(!con.getTargetId().equals(message.getTargetId())){
 						Intent in = new Intent();
 						in.setAction(MessageActivity.ActionDemo);
 						in.putExtra("targetId", message.getTargetId());
 						in.putExtra("has_message", true);
 						mContext.sendBroadcast(in);
 						}
 					
 				}
 			}
 	   
 			// Reads the MessageTag annotation from the content class. Only flag values 3 or 1 are
 			// posted to the kit's event bus; unannotated types are skipped.
 			MessageTag annotation = message.getContent().getClass().getAnnotation(MessageTag.class);
 			if (annotation != null && (annotation.flag() == 3 || annotation.flag() == 1)) {
 				RongContext.getInstance().getEventBus().post(new Event.OnReceiveMessageEvent(message, left));
 			}
 			
 			// A notification needs the sender in the kit's user cache, a non-empty name, and a
 			// notifier, which exists only in the background.
 			UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
 			if (userInfo != null) {
 				if(!userInfo.getName().equals("")&&notificationUtils!=null){
 					// Text messages show their actual text, while the other listed types show a
 					// fixed label. Content types not listed here get no notification.
 					if (messageContent instanceof TextMessage) {//文本消息
 						TextMessage textMessage = (TextMessage) messageContent;
 						textMessage.getExtra();
 						notificationUtils.sendNotification(userInfo.getName(), textMessage.getContent());
 					} else if (messageContent instanceof ImageMessage) {//图片消息
 						ImageMessage imageMessage = (ImageMessage) messageContent;
 						notificationUtils.sendNotification(userInfo.getName(), "图片");
 					} else if (messageContent instanceof VoiceMessage) {//语音消息
 						VoiceMessage voiceMessage = (VoiceMessage) messageContent;
 						notificationUtils.sendNotification(userInfo.getName(), "语音信息");
 					} else if (messageContent instanceof RichContentMessage) {//图文消息
 						RichContentMessage richContentMessage = (RichContentMessage) messageContent;
 						notificationUtils.sendNotification(userInfo.getName(), "图文信息");
 					} else if (messageContent instanceof InformationNotificationMessage) {//小灰条消息
 						InformationNotificationMessage informationMessage = (InformationNotificationMessage) messageContent;
 						notificationUtils.sendNotification(userInfo.getName(), "小灰条消息");
 		
 					} else if (messageContent instanceof RedPackageMessage) {
 						notificationUtils.sendNotification(userInfo.getName(), "匹配消息");
 					} else if (messageContent instanceof HelloPackageMessage) {
 						notificationUtils.sendNotification(userInfo.getName(), "打招呼消息");
 		
 					} else if (messageContent instanceof ExpressionsPackageMessage) {
 						notificationUtils.sendNotification(userInfo.getName(), "动画表情");
 		
 					} else if (messageContent instanceof LocationMessage) {
 						notificationUtils.sendNotification(userInfo.getName(), "位置消息");
 					}
 				}
 			}
 			return false;
 		}
 	}
     
     
/**
 * Only checks the content type and returns false; it has no side effects.
 */
@Override
public boolean onReceived(Message message, int left) {
	MessageContent messageContent = message.getContent();
	if (messageContent instanceof TextMessage) {//文本消息
		TextMessage textMessage = (TextMessage) messageContent;
		textMessage.getExtra();
	} else if (messageContent instanceof ImageMessage) {//图片消息
		ImageMessage imageMessage = (ImageMessage) messageContent;

	} else if (messageContent instanceof VoiceMessage) {//语音消息
		VoiceMessage voiceMessage = (VoiceMessage) messageContent;
	} else if (messageContent instanceof RichContentMessage) {//图文消息
		RichContentMessage richContentMessage = (RichContentMessage) messageContent;

	} else if (messageContent instanceof InformationNotificationMessage) {//小灰条消息
		InformationNotificationMessage informationMessage = (InformationNotificationMessage) messageContent;

	}
	return false;
}
/**
 * Kept from the last onStartLocation call until replaced, and read back through
 * getLastLocationCallback.
 */
private LocationCallback mLastLocationCallback;
public LocationCallback getLastLocationCallback() {
	return mLastLocationCallback;
}

public void setLastLocationCallback(LocationCallback lastLocationCallback) {
	this.mLastLocationCallback=lastLocationCallback;

}

@Override
public void onStartLocation(Context context, LocationProvider.LocationCallback locationCallback) {
	// Writes to the singleton rather than to this, which is the same object when the instance came
	// from init.
	mRongCloudInstance.setLastLocationCallback(locationCallback);
}


/**
 * Starts an asynchronous fetch and returns null at once. The real data reaches the kit later
 * through refreshUserInfoCache in getOtherInfo.
 */
@Override
public UserInfo getUserInfo(final String id) {
	Logs.i("id----->"+id);
	getOtherInfo(id);
	new UserInfo(id,"加载中", null);
	return null;
}
/**
 * Only result code "100" is used. For example, a data array holding two users causes two cache
 * refreshes. A missing head image path gives a null portrait rather than parsing null.
 */
private void getOtherInfo(final String id) {
	HttpAPI.getUserSimple(id, new HttpCallBack() {

		@Override
		public void onSuccess(String t) {
			super.onSuccess(t);
			ResultBean resultBean=JSON.parseObject(t, ResultBean.class);
			if("100".equals(resultBean.getCode())){
				List<UserSimple> userList=JSON.parseArray(resultBean.getData(), UserSimple.class);
				if(userList!=null){
					for(UserSimple us:userList){
						Logs.i("id---->"+us.getId());
						Logs.i("name---->"+us.getNickname());
						Logs.i("img---->"+us.getHeadimgPath());
						RongIM.getInstance().refreshUserInfoCache( new UserInfo(us.getId(), us.getNickname(),us.getHeadimgPath() == null ? null : Uri.parse(us.getHeadimgPath())));
					}
				}
			}
		}

		// A failure is only logged, so that user stays unresolved in the cache.
		@Override
		public void onFailure(int errorNo, String strMsg) {
			super.onFailure(errorNo, strMsg);
			Logs.i(strMsg+"---->");
		}
		
	});
}

@Override
public void onChanged(ConnectionStatus connectionStatus) {
	// Only a kick by another client is handled; every other status is ignored.
	switch (connectionStatus) {
	case KICKED_OFFLINE_BY_OTHER_CLIENT:
		Intent intent = new Intent(mContext, LoginSignButtonActivity.class);
		// NEW_TASK is needed because the stored context may not be an Activity context.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("info", "您的帐号已在其他设备登陆，您已被迫下线");
		// Push is stopped and the chat session disconnected and logged out before the login screen
		// starts, and then the app exits. The info extra carries the message that screen displays.
		JPushInterface.stopPush(mContext);
		if(RongIM.getInstance()!=null){
			RongIM.getInstance().disconnect();
			RongIM.getInstance().logout();
		}
		mContext.startActivity(intent);
		LKApp.getInstance().exit();
		break;
		default:
			break;
	}
}
Group group=null;
Uri uri=null;
@Override
public Group getGroupInfo(String groupId) {
	
	// No group data is supplied; the result is always null.
	return null;
}

/**
 * Set on each conversation long press and read by that dialog's click handler, so the most recent
 * long press decides the toggle.
 */
private boolean isTop=false;
@Override
public boolean onConversationClick(Context context, View view, UIConversation conversation) {
	return false;
}
@Override
public boolean onConversationLongClick(Context context, View view, UIConversation conversation) {
	// Shows a two-item dialog in which the first item toggles pinning and the second removes the
	// conversation. It returns true, reporting that the press was handled here. The first label
	// changes when the conversation is already pinned.
	final UIConversation con = conversation;
	
	String top = "置顶";
	RongIM.getInstance().getRongIMClient().getConversation(ConversationType.PRIVATE, con.getConversationTargetId());
	if (conversation.isTop()) {
		top = "取消置顶";
		isTop=true;
	}else{
		isTop=false;
	}
	AlertDialog.Builder dialog = new AlertDialog.Builder(context);
	dialog.setItems(new String[] { top, "删除" }, new DialogInterface.OnClickListener() {

		@Override
		public void onClick(DialogInterface dialog, int which) {


			if (which == 0) {
				// Passes !isTop, so a pinned conversation is unpinned and an unpinned one is
				// pinned.
				RongIM.getInstance().getRongIMClient().setConversationToTop(con.getConversationType(), con.getConversationTargetId(), !isTop);
			}
			if (which == 1) {
				RongIM.getInstance().getRongIMClient().removeConversation(con.getConversationType(), con.getConversationTargetId());
			}
		}
	});
	dialog.show();
	return true;
}
@Override
public Message onSend(Message message) {
	MessageContent messageContent = message.getContent();
	if (messageContent instanceof TextMessage) {//文本消息
		TextMessage textMessage = (TextMessage) messageContent;
	}
	// The message is returned unchanged, so it is sent as it was.
	return message;
}

@Override
public boolean onSent(Message message, SentMessageErrorCode sentMessageErrorCode) {
	// Among failures, only a blacklist rejection gives the user feedback, as a toast. The method
	// returns false in every case.
	if (message.getSentStatus() == Message.SentStatus.FAILED) {
		if (sentMessageErrorCode == SentMessageErrorCode.NOT_IN_CHATROOM) {
			//不在聊天室
		} else if (sentMessageErrorCode == SentMessageErrorCode.NOT_IN_DISCUSSION) {
			//不在讨论组
		} else if (sentMessageErrorCode == SentMessageErrorCode.NOT_IN_GROUP) {
			//不在群组
		} else if (sentMessageErrorCode == SentMessageErrorCode.REJECTED_BY_BLACKLIST) {
			//你在对方的黑名单中
			Toasts.makeText(mContext, "你在对方的黑名单中");
		}
	}

	MessageContent messageContent = message.getContent();
	if (messageContent instanceof TextMessage) {//文本消息
		TextMessage textMessage = (TextMessage) messageContent;
	} else if (messageContent instanceof ImageMessage) {//图片消息
		ImageMessage imageMessage = (ImageMessage) messageContent;
	} else if (messageContent instanceof VoiceMessage) {//语音消息
		VoiceMessage voiceMessage = (VoiceMessage) messageContent;
	} else if (messageContent instanceof RichContentMessage) {//图文消息
		RichContentMessage richContentMessage = (RichContentMessage) messageContent;
	}
	return false;
}

@Override
public boolean onConversationPortraitClick(Context context, ConversationType conversationType, String s) {
	return false;
}

@Override
public boolean onConversationPortraitLongClick(Context context, ConversationType conversationType, String s) {
	return false;
}

@Override
public boolean onUserPortraitClick(Context context, ConversationType conversationType, UserInfo userInfo) {
	
	// The user's own id opens MyActivity and any other id opens PersonalInfoActivity, both with a
	// userid extra. userInfo must not be null.
	if(!userInfo.getUserId().equals(Constants.userId)){
		Intent intent = new Intent(context, PersonalInfoActivity.class);
		intent.putExtra("userid", userInfo.getUserId());
		context.startActivity(intent);
	}else{
		Intent intent = new Intent(context, MyActivity.class);
		intent.putExtra("userid", userInfo.getUserId());
		context.startActivity(intent);
	}
	return false;
}

@Override
public boolean onUserPortraitLongClick(Context context, ConversationType conversationType, UserInfo userInfo) {
	return false;
	
}

@Override
public boolean onMessageClick(Context context, View view, Message message) {
	if (message.getContent() instanceof ImageMessage) {
		ImageMessage im = (ImageMessage) message.getContent();
		if (im.getLocalUri() != null && im.getRemoteUri() != null && im.getThumUri() != null) {

		}
	}
	return false;
}

@Override
public boolean onMessageLinkClick(Context context, String s) {
	return false;
}
/**
 * 消息长按
 */
@Override
public boolean onMessageLongClick(final Context context, View view, final Message msg) {
	// Text messages offer copy and delete, while image and expression messages offer delete and
	// favorite. Other types show no dialog, and the method returns false for them.
	boolean flag = false;
	final Message message = msg;
	MessageContent messageContent = msg.getContent();
	if (messageContent instanceof TextMessage) {//文本消息
		flag = true;
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		dialog.setItems(new String[] { "复制消息", "删除消息" }, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				if (which == 0) {
					ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
					// Reads the text from the outer content variable captured by this click
					// handler.
					clipboard.setText(((TextMessage) messageContent).getContent());
				}
				if (which == 1) {
					RongIM.getInstance().getRongIMClient().deleteMessages(new int[] { message.getMessageId() });
				}
			}
		});
		dialog.show();
	} else if (messageContent instanceof ImageMessage || messageContent instanceof ExpressionsPackageMessage) {//图片或表情消息
		flag = true;
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		dialog.setItems(new String[] { "删除消息", "收藏表情" }, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Index 0 deletes the message. Any other index, which can only be the second item,
				// just shows a toast and saves nothing.
				if (which == 0) {
					RongIM.getInstance().getRongIMClient().deleteMessages(new int[] { message.getMessageId() });
				} else {
					Toasts.makeText(context, "已收藏");
				}
			}
		});
		dialog.show();
	}
	return flag;
}



@Override
public void onMessageIncreased(int count) {
	
	// Vibrates for 500 ms whenever the unread count is positive; a count of zero does nothing.
	if (count > 0) {
		Vibrator va = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
		{
			// 设置震动时长
			va.vibrate(500);
		}
	}
}
}
