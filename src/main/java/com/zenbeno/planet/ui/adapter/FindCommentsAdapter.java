/*
 * Shows point-of-interest comments in an expandable list. Each top-level comment is a group row
 * and its replies are child rows; at most three groups appear, and getChildrenCount trims the
 * reply rows. Both row types inflate the same item layout and draw one coloured SpannableString in
 * its first TextView. Taps and long presses go to a host-supplied CommentService as reply or
 * delete requests, and a long press deletes only when Constants.userId matches the author. The
 * caller's list is kept by reference, and getComment and getReplyComment append to it without
 * notifying the list.
 */
package com.zenbeno.planet.ui.adapter;

import android.content.Context;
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

import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.poi.PoiSignCommentsSecond;
import com.zenbeno.planet.entity.poi.PoiSignCommentsVO;
import com.zenbeno.planet.util.Constants;

import java.util.List;

public class FindCommentsAdapter extends BaseExpandableListAdapter {

	/**
	 * Same list object the caller passed in, not a copy, so appends made here or by the caller are
	 * what the getters read.
	 */
	private List<PoiSignCommentsVO> articleCommentsVOs;
	private Context context;
	private CommentService commentService;
	/**
	 * Hold the last values returned by getChildrenCount and getGroupCount; each call overwrites
	 * them.
	 */
	int count = 0;
	int getCount = 0;

	public FindCommentsAdapter(List<PoiSignCommentsVO> articleCommentsVOs,
			Context context, CommentService commentService) {
		super();
		this.articleCommentsVOs = articleCommentsVOs;
		// Keeping the application context means inflation and colour lookups do not depend on the
		// lifetime of the screen that built the adapter.
		this.context = context.getApplicationContext();
		this.commentService = commentService;
		this.notifyDataSetChanged();
	}

	@Override
	public int getGroupCount() {
		// Caps the group rows at three: 5 comments give 3 rows, 2 comments give 2.
		if (articleCommentsVOs.size() > 3) {
			getCount = 3;
		} else {
			getCount = articleCommentsVOs.size();
		}
		return getCount;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		int size = articleCommentsVOs.size();
		// When the group's replies plus the total comment count exceed three, only 3 minus that
		// count are shown. With 2 comments and 4 replies, 4+2>3 gives 1. With 1 comment and 2
		// replies, 3 is not above 3, so all 2 show. With 3 or more comments, any reply gives 0.
		if (articleCommentsVOs.get(groupPosition)
				.getPoiSignCommentsSecondlist().size() + size > 3) {
			count = Math.max(0, 3 - articleCommentsVOs.size());
		} else {
			count = articleCommentsVOs.get(groupPosition)
					.getPoiSignCommentsSecondlist().size();
		}
		return count;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return articleCommentsVOs.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// childPosition indexes the reply list directly; getChildrenCount never returns more than
		// that list's size, so the index stays in range.
		return articleCommentsVOs.get(groupPosition)
				.getPoiSignCommentsSecondlist().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Every child reports id 0; because hasStableIds returns false, the list does not rely on
		// these ids.
		return 0;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GroupViewHolder holder;
		if (convertView == null) {
			holder = new GroupViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.find_comment_item, null);
			holder.firName = (TextView) convertView.findViewById(R.id.fir_name);
			holder.textDate = (TextView) convertView
					.findViewById(R.id.reply_date);
			convertView.setTag(holder);
		} else {
			holder = (GroupViewHolder) convertView.getTag();
		}
		// The body runs for each i from min(size, 2) down to 1, and every pass binds the same
		// groupPosition, so the row ends with the same text and listeners.
		for (int i = articleCommentsVOs.size(); i > 0; i--) {
			if (i < 3) {
				final PoiSignCommentsVO poiSignCommentsVO = articleCommentsVOs
						.get(groupPosition);

				String replyNickName = poiSignCommentsVO
						.getTopdiscuss_user_nickname();
				String replyContentStr = poiSignCommentsVO.getContent();

				final PoiSignCommentsVO articleCommentsVO = articleCommentsVOs
						.get(groupPosition);
				// Text is nickname, a full-width colon, then content. With nickname "Al" (n=2) and
				// content "hi", the string is 5 chars: [0,2) gets blue_name, [2,4)
				// bg_comment_child, and [3,5) bg_comment, which ends exactly at the text length.
				SpannableString ss = new SpannableString(replyNickName + "："
						+ replyContentStr);
				ss.setSpan(new ForegroundColorSpan(context.getResources()
						.getColor(R.color.blue_name)), 0, replyNickName
						.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

				ss.setSpan(
						new ForegroundColorSpan(context.getResources()
								.getColor(R.color.bg_comment_child)),
						replyNickName.length(), replyNickName.length() + 2,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

				ss.setSpan(
						new ForegroundColorSpan(context.getResources()
								.getColor(R.color.bg_comment)),
						replyNickName.length() + 1, replyNickName.length() + 1
								+ replyContentStr.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.firName.setText(ss);
				// 为点击添加事件
				holder.firName.setMovementMethod(LinkMovementMethod
						.getInstance());
				// Listeners are set on the whole row and replaced on every bind, so a recycled
				// view always acts on the comment now shown.
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (commentService != null) {
							commentService.replyMain(articleCommentsVO);
						}
					}
				});
				convertView
						.setOnLongClickListener(new View.OnLongClickListener() {
							@Override
							public boolean onLongClick(View v) {
								// Only the author's own comment is sent to deleteMain, and the
								// long press is consumed so no tap follows.
								if (Constants.userId.equals(articleCommentsVO
										.getTopDiscussUserid())) {
									commentService
											.deleteMain(articleCommentsVO);
									return true;
								}
								// For other users, returning false leaves the press unconsumed, so the
								// row's click listener also runs when the finger is lifted.
								return false;
							}
						});
			}
		}

		return convertView;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ChildViewHolder holder;
		if (convertView == null) {
			holder = new ChildViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.find_comment_item, null);
			holder.firName = (TextView) convertView.findViewById(R.id.fir_name);
			holder.textDate = (TextView) convertView
					.findViewById(R.id.reply_date);
			convertView.setTag(holder);
		} else {
			holder = (ChildViewHolder) convertView.getTag();
		}
		// As in getGroupView, the body repeats min(reply count, 2) times with the same
		// childPosition.
		for (int i = articleCommentsVOs.get(groupPosition)
				.getPoiSignCommentsSecondlist().size(); i > 0; i--) {
			if (i < 3) {
				final PoiSignCommentsSecond bean = articleCommentsVOs.get(
						groupPosition).getPoiSignCommentsSecondlist()
						.get(childPosition);
				String replyNickName = bean
						.getSecondDiscussUseridNickname();
				String commentNickName = bean.getSecondPrediscussUseridNickname();
				String replyContentStr = bean.getContent();
				// When a user replies to themselves, the target name is left out. Text is
				// nickname, " 回复 ：" (5 chars), then content: [n, n+4) covers the word and its
				// spaces and [n+5, n+5+len) the content, so the colon at n+4 keeps the default
				// colour.
				if (replyNickName.equals(commentNickName)) {
					SpannableString ss = new SpannableString(replyNickName
							+ " 回复 ：" + replyContentStr);
					ss.setSpan(new ForegroundColorSpan(context.getResources()
							.getColor(R.color.blue_name)), 0, replyNickName
							.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

					ss.setSpan(
							new ForegroundColorSpan(context.getResources()
									.getColor(R.color.bg_comment_child)),
							replyNickName.length(), replyNickName.length() + 4,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

					ss.setSpan(
							new ForegroundColorSpan(context.getResources()
									.getColor(R.color.bg_comment_child)),
							replyNickName.length() + 5, replyNickName.length()
									+ 5 + replyContentStr.length(),
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					holder.firName.setText(ss);
				} else {
					// Text is replier, " 回复 " (4 chars), target, "：", then content. The spans are
					// [0,n) and [n+4, n+4+m) in blue_name for the two names, [n, n+4) for the
					// word, and [n+m+5, n+m+5+len) for the content; the colon at n+4+m is not
					// coloured.
					SpannableString ss = new SpannableString(replyNickName
							+ " 回复 " + commentNickName
							+ "："+ replyContentStr);
					ss.setSpan(new ForegroundColorSpan(context.getResources()
							.getColor(R.color.blue_name)), 0, replyNickName
							.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					ss.setSpan(
							new ForegroundColorSpan(context.getResources()
									.getColor(R.color.bg_comment_child)),
							replyNickName.length(), replyNickName.length() + 4,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

					ss.setSpan(
							new ForegroundColorSpan(context.getResources()
									.getColor(R.color.blue_name)),
							replyNickName.length() + 4, replyNickName.length()
									+ commentNickName.length() + 4,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

					ss.setSpan(
							new ForegroundColorSpan(context.getResources()
									.getColor(R.color.bg_comment_child)),
							replyNickName.length() + commentNickName.length()
									+ 5,
							replyNickName.length() + commentNickName.length()
									+ 5 + replyContentStr.length(),
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

					holder.firName.setText(ss);
				}
				// 为点击添加事件
				holder.firName.setMovementMethod(LinkMovementMethod
						.getInstance());
				// Child rows attach their listeners to the TextView, not the row, and a long press
				// by the author goes to deletteChild.
				holder.firName.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						commentService.replyChild(bean);
					}
				});
				holder.firName
						.setOnLongClickListener(new View.OnLongClickListener() {
							@Override
							public boolean onLongClick(View v) {
								if (Constants.userId.equals(bean.getSecondDiscussUserid())) {
									commentService.deletteChild(bean);
									return true;
								}
								return false;
							}
						});
			}
		}

		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * 下面两个内部类几乎一模一样
	 * 
	 */
	private final class GroupViewHolder {
		public TextView firName;
		public TextView textDate;
	}

	private final class ChildViewHolder {
		public TextView firName;
		public TextView textDate;
	}

	/**
	 * Span that draws without an underline; its click does nothing, and the two position arguments
	 * are not stored.
	 */
	private final class TextSpanClick extends ClickableSpan {
		private boolean status;
		private String id;

		public TextSpanClick(boolean status, int gPosition, int cPosition,
				String id) {
			super();
			this.status = status;
			this.id = id;
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			super.updateDrawState(ds);
			ds.setUnderlineText(false);
		}

		@Override
		public void onClick(View widget) {

		}
	}

	public interface MyonClick {
		public void onClick();
	}

	/**
	 * Callbacks the host implements. Taps ask for a reply to a comment or reply, and long presses
	 * ask to delete one the current user wrote.
	 */
	public interface CommentService {
		public void replyChild(PoiSignCommentsSecond poiSignCommentsSecond);

		public void replyMain(PoiSignCommentsVO poiSignCommentsVO);

		public void deleteMain(PoiSignCommentsVO poiSignCommentsVO);

		public void deletteChild(PoiSignCommentsSecond poiSignCommentsSecond);
	}

	/**
	 * 添加评论
	 * 
	 * @param bean
	 */
	public void getComment(PoiSignCommentsVO bean) {
		// Appends to the shared list without calling notifyDataSetChanged, so the caller must do
		// that before the list redraws. If three comments already exist, getGroupCount keeps the
		// new one off screen.
		articleCommentsVOs.add(bean);
	}

	/**
	 * 添加回复
	 * 
	 * @param bean
	 * @param position
	 */
	public void getReplyComment(PoiSignCommentsSecond bean, int position) {
		// position indexes the top-level list, and adding at rList.size() puts the reply last.
		List<PoiSignCommentsSecond> rList = articleCommentsVOs.get(position)
				.getPoiSignCommentsSecondlist();
		rList.add(rList.size(), bean);
	}
}
