/*
 * Binds top-level comments as the groups of an expandable list, and each comment's reply list as
 * that group's children. Taps and long presses are not handled here; they are posted as Messages
 * to the Handler given at construction. A comment tap sends what 10 with the group position in
 * obj, and a comment long press sends 88. A reply tap sends 90 and a reply long press sends 89.
 * These last three carry the group in arg1 and the reply in arg2. Nicknames in replies become
 * links that open a profile. getComment and getReplyComment append to the shared list without
 * notifying, so the caller must call notifyDataSetChanged afterwards.
 */
package com.zenbeno.planet.ui.adapter;

import android.app.Activity;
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
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.poi.PoiSignCommentsSecond;
import com.zenbeno.planet.entity.poi.PoiSignCommentsVO;
import com.zenbeno.planet.ui.activity.mine.MyActivity;
import com.zenbeno.planet.ui.activity.mine.PersonalInfoActivity;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.Utility;

import java.util.List;

public class TriberCommentExAdapter extends BaseExpandableListAdapter {
	/**
	 * Shared with the caller; getComment and getReplyComment append to it in place.
	 */
	private List<PoiSignCommentsVO> articleCommentsVOs;
	private Activity context;
	private final class ChildViewHolder {
		public TextView firName;
		public TextView textDate;
	}

	private final class GroupViewHolder {
		public SimpleDraweeView img_hear;
		public TextView tvName;
		public TextView tvTime;
		public TextView tvComment;
	}

	private Handler handler;


	public TriberCommentExAdapter(List<PoiSignCommentsVO> articleCommentsVOs, Activity context,Handler handler) {
		this.articleCommentsVOs = articleCommentsVOs;
		this.context = context;
		this.handler = handler;
		notifyDataSetChanged();
	}


	@Override
	public int getGroupCount() {
		return articleCommentsVOs.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Each comment's reply list must be non-null; its size is the number of child rows.
		return articleCommentsVOs.get(groupPosition).getPoiSignCommentsSecondlist().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return articleCommentsVOs.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return articleCommentsVOs.get(groupPosition).getPoiSignCommentsSecondlist().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Group ids are positions and child ids are always 0; hasStableIds returns false, so the
		// list does not rely on them.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		final GroupViewHolder holder;
		if (convertView == null) {
			holder = new GroupViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_trib_comment, null);
			holder.img_hear = (SimpleDraweeView) convertView.findViewById(R.id.img_hear);
			holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
			holder.tvTime = (TextView) convertView.findViewById(R.id.tvTime);
			holder.tvComment = (TextView) convertView.findViewById(R.id.tvComment);
			convertView.setTag(holder);
		} else {
			holder = (GroupViewHolder) convertView.getTag();
		}
		final PoiSignCommentsVO articleCommentsVO = articleCommentsVOs.get(groupPosition);
		// The view with id view is hidden only on the first group; both branches set it because
		// rows are recycled.
		if (groupPosition==0) {
			convertView.findViewById(R.id.view).setVisibility(View.GONE);
		}else {
			convertView.findViewById(R.id.view).setVisibility(View.VISIBLE);
		}

		holder.img_hear.setImageURI("http://203.0.113.1:8899" + articleCommentsVO.getTopdiscuss_user_headpath());
		holder.tvComment.setText(articleCommentsVO.getContent());
		holder.tvName.setText(articleCommentsVO.getTopdiscuss_user_nickname());
		TextPaint tp = holder.tvName.getPaint();
		tp.setFakeBoldText(true);
		// A missing create time shows a single space, which also clears a time left on a recycled
		// row.
		holder.tvTime.setText(articleCommentsVO.getCreatetime() == null ? " " : Utility
				.getCommentTime(Utility.ConverToString(articleCommentsVO.getCreatetime())));
		holder.img_hear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent;
				// Tapping one's own avatar opens MyActivity, and anyone else's opens
				// PersonalInfoActivity; both receive the user id. The commenter id must be
				// non-null for equals.
				if (articleCommentsVO.getTopDiscussUserid().equals(Constants.userId)) {
					intent = new Intent(context, MyActivity.class);
				} else {
					intent = new Intent(context, PersonalInfoActivity.class);
				}
				intent.putExtra("userid", articleCommentsVO.getTopDiscussUserid());
				context.startActivity(intent);
			}
		});
		holder.tvComment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// obtainMessage with an object puts the group position in obj as an Integer, not
				// in arg1 as the other messages do, so the handler must read obj for what 10.
				handler.sendMessage(handler.obtainMessage(10, groupPosition));
			}
		});
		convertView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				Message message = new Message();
				message.what = 88;
				message.arg1 = groupPosition;
				handler.sendMessage(message);
				// The long press is left unconsumed here, unlike a long press on one's own reply
				// below.
				return false;
			}
		});

		return convertView;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
							 ViewGroup parent) {
		ChildViewHolder holder;
		if (convertView == null) {
			holder = new ChildViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_trib_comment_second, null);
			holder.firName = (TextView) convertView.findViewById(R.id.fir_name);
			holder.textDate = (TextView) convertView.findViewById(R.id.reply_date);
			convertView.setTag(holder);
		} else {
			holder = (ChildViewHolder) convertView.getTag();
		}
		PoiSignCommentsSecond bean = articleCommentsVOs.get(groupPosition).getPoiSignCommentsSecondlist().get(childPosition);
		String replyNickName = bean.getSecondDiscussUseridNickname();
		// Both nicknames must be non-null, since they are compared with equals and measured for
		// the span bounds.
		String commentNickName = bean.getSecondPrediscussUseridNickname();
		String replyContentStr = bean.getContent();
		SpannableString ss;
		// Reset so that fresh and recycled rows start from the same base color.
		holder.firName.setTextColor(context.getResources().getColor(R.color.black));
		// Replying to oneself gives name回复：content, with only the name colored and not clickable.
		// Otherwise the text is name回复other：content, and the two-character 回复 sets the second
		// span's offset. For the names Ann and Bo, the first span covers 0 to 3, 回复 sits at 3 to
		// 5, and the second span covers 5 to 7.
		if (replyNickName.equals(commentNickName)) {
			ss = new SpannableString(replyNickName+"回复："+replyContentStr);
			ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.theme_pp)), 0,
					replyNickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else {
			ss = new SpannableString(replyNickName+"回复"+commentNickName+"："+replyContentStr);
			ss.setSpan(new TextSpanClick(true, groupPosition, childPosition,bean.getSecondDiscussUserid()), 0, replyNickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ss.setSpan(new TextSpanClick(false, groupPosition, childPosition,bean.getSecondPrediscussUserid()), replyNickName.length() + 2, replyNickName.length() + commentNickName.length()+ 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.theme_pp)), 0, replyNickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.theme_pp)), replyNickName.length()+2, replyNickName.length()+commentNickName.length()+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		holder.firName.setText(ss);
		// Without LinkMovementMethod the TextSpanClick spans would not receive taps.
		holder.firName.setMovementMethod(LinkMovementMethod.getInstance());
		holder.firName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Message message = new Message();
				message.what = 90;
				message.arg1 = groupPosition;
				message.arg2 = childPosition;
				handler.sendMessage(message);
			}
		});
		// The whole reply row sends the same what 90 message as the text, so a tap anywhere on the
		// row is reported alike.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Message message = new Message();
				message.what = 90;
				message.arg1 = groupPosition;
				message.arg2 = childPosition;
				handler.sendMessage(message);
			}
		});
		holder.firName.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				Message message = new Message();
				message.what = 89;
				message.arg1 = groupPosition;
				message.arg2 = childPosition;
				handler.sendMessage(message);
				// Consumed when the reply is one's own, which is when delete is offered, so the
				// release does not also start a reply to it.
				return Constants.userId.equals(bean.getSecondDiscussUserid());
			}
		});
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Opens the profile of the user id it was given: MyActivity when the id equals
	 * Constants.userId, PersonalInfoActivity otherwise, passing the id as userid in either case.
	 */
	private final class TextSpanClick extends ClickableSpan{
		private boolean status;
		private String id;
		public TextSpanClick(boolean status, int gPosition, int cPosition , String id) {
			this.status = status;
			this.id = id;
		}
		public void updateDrawState(TextPaint ds) {
			super.updateDrawState(ds);
			ds.setUnderlineText(false);
			// 去掉下划线,颜色由ForegroundColorSpan 指定
		}

		@Override
		public void onClick(View v) {
			Intent intent ;
			if (id.equals(Constants.userId)) {
				intent = new Intent(context, MyActivity.class);
			} else {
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
	 * Appends a top-level comment at the end; call notifyDataSetChanged to show it.
	 */
	public void getComment(PoiSignCommentsVO bean) {
		articleCommentsVOs.add(bean);
	}

	/**
	 * Appends a reply at the end of the reply list of the comment at position, which must be a
	 * valid group index.
	 */
	public void getReplyComment(PoiSignCommentsSecond bean, int position) {
		List<PoiSignCommentsSecond> rList = articleCommentsVOs.get(position).getPoiSignCommentsSecondlist();
		rList.add(rList.size(), bean);
	}
}
