/*
 * Shows article comments as an expandable list: each group is a top-level comment, and its
 * children are the replies to it. Row views are reused through holders kept in the view tag. Taps
 * and long presses on rows are not handled here but posted to the Handler given at construction,
 * with a code and the positions, while taps on nicknames open the user's own page or another
 * user's profile directly. getComment and getReplyComment append to the same list that the counts
 * and views read.
 */
package com.zenbeno.planet.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ArticleCommentsSecond;
import com.zenbeno.planet.entity.ArticleCommentsVO;
import com.zenbeno.planet.ui.activity.mine.MyActivity;
import com.zenbeno.planet.ui.activity.mine.PersonalInfoActivity;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.Utility;

import java.util.List;

/********************

 * 评论可折叠适配器

 ********************/
public class CommentExAdapter extends BaseExpandableListAdapter {
	/**
	 * Each ArticleCommentsVO must carry a non-null reply list, since counts and child views read
	 * it without checks.
	 */
	private List<ArticleCommentsVO> articleCommentsVOs;
	private Context context;
	/**
	 * Receives the row events: 10 for a comment tap, 88 for a comment long press, 90 for a reply
	 * tap and 89 for a reply long press.
	 */
	private Handler handler;

	/*****************

	 * 适配器的构造函数

	 * @param _data

	 *            填充数据

	 * @param _context

	 *            填充数据的activity

	 *****************/
	public CommentExAdapter(List<ArticleCommentsVO> _data, Context _context,
			Handler handler) {
		this.articleCommentsVOs = _data; // 为全局变量赋值
		// Holds the passed context, so inflation and the startActivity calls below run
		// against it.
		this.context = _context;
		this.handler = handler;
	}

	// 以下是需要重写的方法

	/*****************

	 * 获取组总数

	 * @return 返回数据总数

	 *****************/
	@Override
	public int getGroupCount() {
		return articleCommentsVOs.size();
	}

	/*****************

	 * 获取指定组中的结点总数

	 * @param groupPosition

	 *            组位置

	 * @return 返回结点总数

	 *****************/
	@Override
	public int getChildrenCount(int groupPosition) {
		return articleCommentsVOs.get(groupPosition)
				.getArticleCommentsSecondlist().size();
	}

	/*****************

	 * 获取指定组对象

	 * @param groupPosition

	 *            组位置

	 * @return 返回组对象

	 *****************/
	@Override
	public Object getGroup(int groupPosition) {
		return articleCommentsVOs.get(groupPosition);
	}

	/*****************

	 * 获取指定组中的指定结点对象

	 * @param groupPosition

	 *            组位置

	 * @param childPosition

	 *            结点位置

	 * @return 返回结点对象

	 *****************/
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return articleCommentsVOs.get(groupPosition)
				.getArticleCommentsSecondlist().get(childPosition);
	}

	/*****************

	 * 获取组编号

	 * @param groupPosition

	 *            组位置

	 * @return 返回组位置

	 *****************/
	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	/*****************

	 * 获取指定组中的指定结点编号

	 * @param groupPosition

	 *            组位置

	 * @param childPosition

	 *            结点位置

	 * @return 返回结点编号

	 *****************/
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Every child id is 0; with hasStableIds returning false, the list does not rely on them.
		return 0;
	}

	/*****************

	 * 组和结点的稳定性

	 * @return false

	 *****************/
	@Override
	public boolean hasStableIds() {
		return false;
	}

	/*****************

	 * 获取显示指定组的视图对象

	 * @param groupPosition

	 *            组位置

	 * @param isExpanded

	 *            该组是展开状态还是伸缩状态

	 * @param convertView

	 *            重用已有的视图对象

	 * @param parent

	 *            返回的视图对象始终依附于的视图组

	 * @return 返回一个视图对象

	 *****************/
	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		final	GroupViewHolder holder;
		if (convertView == null) {
			holder = new GroupViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.comment_item, null);
			holder.commentNickname = (TextView) convertView
					.findViewById(R.id.commentNickname);
			holder.commentItemContent = (TextView) convertView
					.findViewById(R.id.commentItemContent);
			holder.commentItemTime = (TextView) convertView
					.findViewById(R.id.commentItemTime);
			convertView.setTag(holder);
		} else {
			holder = (GroupViewHolder) convertView.getTag();
		}
		final ArticleCommentsVO articleCommentsVO = articleCommentsVOs
				.get(groupPosition);
		// The nickname is followed by a full-width colon, so "Ann" shows as "Ann：".
		holder.commentNickname.setText(articleCommentsVO.getTopdiscuss_user_nickname()+"：");
		holder.commentItemContent.setText(articleCommentsVO.getContent());
		holder.commentItemTime.setText(Utility.getCommentTime(articleCommentsVO
				.getCreatetime()));
		holder.commentNickname.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent=null;
				// A match with Constants.userId sends the current user to MyActivity and anyone
				// else to PersonalInfoActivity; the comment's user id must be non-null for equals.
				if(articleCommentsVO.getTopDiscussUserid().equals(Constants.userId)){
					intent = new Intent(context, MyActivity.class);
				}else{
					intent = new Intent(context, PersonalInfoActivity.class);
				}
				intent.putExtra("userid", articleCommentsVO.getTopDiscussUserid());
				context.startActivity(intent);
			}
		});
		convertView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// obtainMessage(10, groupPosition) boxes the position into msg.obj rather than
				// arg1, so the receiver reads it from obj, unlike the 88 message below.
				handler.sendMessage(handler.obtainMessage(10, groupPosition));
			}
		});
		convertView.setOnLongClickListener(new OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				Message message = new Message();
				message.what = 88;
				message.arg1 = groupPosition;
				handler.sendMessage(message);
				// Returning true consumes the long press, so the row's click handler does not
				// fire on release.
				return true;
			}
		});
		return convertView;
	}

	/*****************

	 * 获取一个视图对象，显示指定组中的指定子元素数据。

	 * @param groupPosition

	 *            组位置

	 * @param childPosition

	 *            子元素位置

	 * @param isLastChild

	 *            子元素是否处于组中的最后一个

	 * @param convertView

	 *            重用已有的视图(View)对象

	 * @param parent

	 *            返回的视图(View)对象始终依附于的视图组

	 * @return 返回一个视图(View)对象

	 *****************/
	@Override
	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		final	ChildViewHolder holder;
		if (convertView == null) {
			holder = new ChildViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.reply_item, null);
			holder.firName = (TextView) convertView.findViewById(R.id.fir_name);
			holder.textDate = (TextView) convertView
					.findViewById(R.id.reply_date);
			convertView.setTag(holder);
		} else {
			holder = (ChildViewHolder) convertView.getTag();
		}
		// The nicknames are compared with equals below, so the reply's own nickname must be
		// non-null.
		final ArticleCommentsSecond bean = articleCommentsVOs.get(
				groupPosition).getArticleCommentsSecondlist()
				.get(childPosition);

		holder.textDate.setText(Utility.getCommentTime(bean.getCreatetime()));
		String replyNickName = bean.getSecondDiscussUseridNickname();
		String commentNickName = bean.getSecondPrediscussUseridNickname();
		String replyContentStr = bean.getContent();
		SpannableString ss;
		// When the replier and the person replied to share a nickname, the text is "X回复：content",
		// with only X colored and no clickable name.
		if (replyNickName.equals(commentNickName)) {
			ss = new SpannableString(replyNickName + "回复：" + replyContentStr);
			ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(
					R.color.blue_color)), 0, replyNickName.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else {
			// Otherwise the text is "X回复Y：content", and both names get a ClickableSpan and a blue
			// color. The second name starts at X's length plus 2 to skip the two characters 回复, so
			// for X "Ann" and Y "Bo" the spans cover 0 to 3 and 5 to 7.
			ss = new SpannableString(replyNickName + "回复" + commentNickName
					+ "：" + replyContentStr);
			ss.setSpan(new TextSpanClick(true, groupPosition, childPosition, bean
					.getSecondDiscussUserid()), 0,
					replyNickName.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ss.setSpan(new TextSpanClick(false, groupPosition, childPosition, bean
					.getSecondPrediscussUserid()),
					replyNickName.length() + 2, replyNickName.length()
							+ commentNickName.length() + 2,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(
					R.color.blue_color)), 0, replyNickName.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(
					R.color.blue_color)), replyNickName.length() + 2,
					replyNickName.length() + commentNickName.length() + 2,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		holder.firName.setText(ss);
		// LinkMovementMethod routes touches on the text to the ClickableSpans; without it the
		// names would not respond.
		holder.firName.setMovementMethod(LinkMovementMethod.getInstance());
		// A tap on the reply text outside a name and a tap on the row both post 90 with the group
		// and child positions.
		holder.firName.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Message message = new Message();
				message.what = 90;
				message.arg1 = groupPosition;
				message.arg2 = childPosition;
				handler.sendMessage(message);
			}
		});
		convertView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Message message = new Message();
				message.what = 90;
				message.arg1 = groupPosition;
				message.arg2 = childPosition;
				handler.sendMessage(message);
			}
		});
		convertView.setOnLongClickListener(new OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				Message message = new Message();
				message.what = 89;
				message.arg1 = groupPosition;
				message.arg2 = childPosition;
				handler.sendMessage(message);
				return true;
			}
		});
		return convertView;
	}

	/*****************

	 * 设置子元素是否处于可选中状态 <提示>：如果要处理点击事件，此处一定要返回true！

	 * @param groupPosition

	 *            组位置

	 * @param childPosition

	 *            子元素位置

	 * @return 返回是否处于选中状态 true为可选中

	 *****************/
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	private final class GroupViewHolder {
		public TextView commentNickname;
		public TextView commentItemContent;
		public TextView commentItemTime;
	}

	private final class ChildViewHolder {
		public TextView firName;
		public TextView textDate;
	}

	/**
	 * Opens MyActivity when the id given at construction is the current user's and
	 * PersonalInfoActivity otherwise, passing the id as userid in both cases.
	 */
	private final class TextSpanClick extends ClickableSpan {

		private String id;
		private boolean status;

		public TextSpanClick(boolean status, int gPosition, int cPosition,
				String id) {

			this.status = status;
			this.id = id;
		}

		@Override
		public void updateDrawState(TextPaint ds) {

			super.updateDrawState(ds);
			ds.setUnderlineText(false);// 去除下划线
		}

		@Override
		public void onClick(View v) {

			Intent intent=null;
			if(id.equals(Constants.userId)){
				intent = new Intent(context, MyActivity.class);
			}else{
				intent = new Intent(context, PersonalInfoActivity.class);
			}
			if (status) {
				intent.putExtra("userid", id);
			} else {
				intent.putExtra("userid", id);
			}
			context.startActivity(intent);
		}
	}

	/**
	 * Appends a new top-level comment at the end; it shows only once the caller calls
	 * notifyDataSetChanged.
	 */
	public void getComment(ArticleCommentsVO bean) {

		articleCommentsVOs.add(bean);
	}

	/**
	 * Appends a reply to the comment at position, which must be in range; nothing is refreshed
	 * here either.
	 */
	public void getReplyComment(ArticleCommentsSecond bean, int position) {

		List<ArticleCommentsSecond> rList = articleCommentsVOs.get(position)
				.getArticleCommentsSecondlist();
		// Adding at index rList.size() is the same as appending.
		rList.add(rList.size(), bean);
	}
}
