/*
 * Shows sign-in comments as a two-level expandable list: each PoiSignCommentsVO is a group row,
 * and the entries of its getPoiSignCommentsSecondlist are its child rows. Both levels read
 * directly from the list passed in, and getComment and getReplyComment append to that same list,
 * so the screen only changes after a notifyDataSetChanged call. Taps and long presses are not
 * acted on here. They are forwarded to the CommentService supplied by the host, and the delete
 * callbacks fire only when Constants.userId matches the author.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.poi.PoiSignCommentsSecond;
import com.zenbeno.planet.entity.poi.PoiSignCommentsVO;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.Utility;

import java.util.List;

/**
 * 签到评论列表适配器
 */
public class SignCommentsAdapter extends BaseExpandableListAdapter {

	/**
	 * Backing list for both levels, held by reference and not copied. Changes made by the caller
	 * or by the add methods appear at the next refresh.
	 */
	private List<PoiSignCommentsVO> articleCommentsVOs;
	private Context context;
	private CommentService commentService;

	public SignCommentsAdapter(List<PoiSignCommentsVO> articleCommentsVOs,
			Context context, CommentService commentService) {
		this.articleCommentsVOs = articleCommentsVOs;
		// Only the application context is kept. It is used to inflate rows and to read colours.
		this.context = context.getApplicationContext();
		this.commentService = commentService;
		notifyDataSetChanged();
	}

	@Override
	public int getGroupCount() {
		return articleCommentsVOs.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Each group's reply list must be non-null, because its size is read directly.
		return articleCommentsVOs.get(groupPosition)
				.getPoiSignCommentsSecondlist().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return articleCommentsVOs.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return articleCommentsVOs.get(groupPosition)
				.getPoiSignCommentsSecondlist().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Group ids are their positions and every child uses id 0, which matches hasStableIds
		// returning false.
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
	public View getGroupView(final int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GroupViewHolder holder;
		// Rows are recycled. A row is inflated and its views cached in a GroupViewHolder tag only
		// when no convertView is offered; otherwise the cached holder is reused.
		if (convertView == null) {
			holder = new GroupViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.activity_sign_comment_item, null);
			holder.img_hear = (SimpleDraweeView) convertView
					.findViewById(R.id.img_hear);
			holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
			holder.tvTime = (TextView) convertView.findViewById(R.id.tvTime);
			holder.tvComment = (TextView) convertView
					.findViewById(R.id.tvComment);
			convertView.setTag(holder);
		} else {
			holder = (GroupViewHolder) convertView.getTag();
		}
		final PoiSignCommentsVO articleCommentsVO = articleCommentsVOs
				.get(groupPosition);

		// The head path is relative and is appended to a fixed server base.
		holder.img_hear
				.setImageURI("http://203.0.113.10:8899"
						+ articleCommentsVO
								.getTopdiscuss_user_headpath());

		holder.tvComment.setText(articleCommentsVO.getContent());
		holder.tvName.setText(articleCommentsVO
				.getTopdiscuss_user_nickname());
		//粗体加载
		holder.tvName.getPaint().setFakeBoldText(true);
		// A null creation time shows a single space instead of a formatted time.
		holder.tvTime
				.setText(articleCommentsVO.getCreatetime() == null ? " "
						: Utility.ConverToString(articleCommentsVO
								.getCreatetime()));

		// Listeners are set again on every bind, so a recycled row calls back with the comment it
		// now shows, not the one it was first built for.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (commentService != null) {
					commentService.replyMain(articleCommentsVO);

				}
			}
		});
		convertView.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				// Only the comment's own author gets the delete callback, and Constants.userId
				// must be non-null here. The press is consumed only when delete runs; otherwise the
				// click listener also runs on release.
				if (Constants.userId.equals(articleCommentsVO
						.getTopDiscussUserid())) {
					commentService.deleteMain(articleCommentsVO);
					return true;
				}
				return false;
			}
		});
		return convertView;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ChildViewHolder holder;
		if (convertView == null) {
			holder = new ChildViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.activity_sign_comment_item_child, null);
			holder.firName = (TextView) convertView.findViewById(R.id.fir_name);
			holder.textDate = (TextView) convertView
					.findViewById(R.id.reply_date);
			convertView.setTag(holder);
		} else {
			holder = (ChildViewHolder) convertView.getTag();
		}

		final PoiSignCommentsSecond bean = articleCommentsVOs
				.get(groupPosition).getPoiSignCommentsSecondlist()
				.get(childPosition);
		String replyNickName = bean.getSecondDiscussUseridNickname();
		String commentNickName = bean.getSecondPrediscussUseridNickname();

		SpannableString ss;
		String replyContentStr = bean.getContent();
		// When the reply's author and target share a nickname, the target name is left out.
		// Example with nickname "Ann" and content "hi": the text is "Ann 回复 ：hi". Grey covers 0–3,
		// child colour covers 3–7 for " 回复 ", the "：" at 7 is unstyled, and the content is 8–10,
		// the +5 stepping over that colon.
		if (replyNickName.equals(commentNickName)) {
			ss = new SpannableString(replyNickName + " 回复 ："
					+ replyContentStr);
			ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(
					R.color.bg_gray)), 0, replyNickName.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ss.setSpan(
					new ForegroundColorSpan(context.getResources().getColor(
							R.color.bg_comment_child)), replyNickName.length(),
					replyNickName.length() + 4,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(
					R.color.bg_comment_child)), replyNickName.length() + 5,
					replyNickName.length() + 5 + replyContentStr.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else {
			// Example with reply "Ann", target "Bo" and content "hi": the text is "Ann 回复 Bo：hi".
			// Grey covers 0–3, child colour 3–7, grey 7–9 for "Bo", the "：" at 9 is unstyled, and
			// the content is 10–12. Every offset assumes " 回复 " is four characters, so changing
			// that separator means changing the span bounds.
			ss = new SpannableString(replyNickName + " 回复 " + commentNickName
					+ "：" + replyContentStr);
			ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(
					R.color.bg_gray)), 0, replyNickName.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ss.setSpan(
					new ForegroundColorSpan(context.getResources().getColor(
							R.color.bg_comment_child)), replyNickName.length(),
					replyNickName.length() + 4,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(
					R.color.bg_gray)), replyNickName.length() + 4,
					replyNickName.length() + commentNickName.length() + 4,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ss.setSpan(
					new ForegroundColorSpan(context.getResources().getColor(
							R.color.bg_comment_child)), replyNickName.length()
							+ commentNickName.length() + 5, replyNickName
							.length()
							+ commentNickName.length()
							+ 5
							+ replyContentStr.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		holder.firName.setText(ss);
		// Lets any ClickableSpan in the text react to touches on this TextView.
		holder.firName.setMovementMethod(LinkMovementMethod.getInstance());

		// A tap forwards the reply to replyChild. A long press forwards it to deletteChild only
		// for the reply's own author, and then consumes the press.
		holder.firName.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				commentService.replyChild(bean);
			}
		});

		holder.firName.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				if (Constants.userId.equals(bean
						.getSecondDiscussUserid())) {
					commentService.deletteChild(bean);
					return true;
				}
				return false;
			}
		});
		return convertView;
	}

	public interface MyonClick {
		void onClick();
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Returning true lets the list report clicks on child rows.
		return true;
	}

	/**
	 * Caches a group row's views so findViewById runs only when the row is first inflated.
	 */
	private final class GroupViewHolder {
		public SimpleDraweeView img_hear;
		public TextView tvName;
		public TextView tvTime;
		public TextView tvComment;
	}

	private final class ChildViewHolder {
		public TextView firName;
		public TextView textDate;
	}

	/**
	 * Callbacks the host implements. replyMain and replyChild come from taps; deleteMain and
	 * deletteChild come from long presses by the author.
	 */
	public interface CommentService {
		public void deleteMain(PoiSignCommentsVO articleCommentsVO);

		public void replyChild(PoiSignCommentsSecond bean);

		public void replyMain(PoiSignCommentsVO articleCommentsVO);

		public void deletteChild(PoiSignCommentsSecond bean);

	}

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
			// Keeps the default span drawing but turns off the underline.
			ds.setUnderlineText(false);

		}

		@Override
		public void onClick(View widget) {
		}

	}

	/**
	 * Appends a top-level comment at the end; it shows only after notifyDataSetChanged.
	 */
	public void getComment(PoiSignCommentsVO bean) {
		articleCommentsVOs.add(bean);
	}

	public void getReplyComment(PoiSignCommentsSecond bean, int position) {
		List<PoiSignCommentsSecond> rList = articleCommentsVOs
				.get(position).getPoiSignCommentsSecondlist();
		// Adds the reply at the end of that group's list. position must be a valid group index, or
		// get throws IndexOutOfBoundsException.
		rList.add(rList.size(), bean);

	}

}
