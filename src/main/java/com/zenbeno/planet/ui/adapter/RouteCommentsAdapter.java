/*
 * Drives an ExpandableListView of route comments. Each group is a top-level TripRouteCommentsVO
 * showing avatar, nickname, relative time and text, and its children are PoiSignCommentsSecond
 * replies, each shown as one color-styled line. Taps and long presses go to a CommentService2
 * supplied by the host, which carries out replies and deletions. A long press deletes only when
 * the comment's author id equals Constants.userId. Group and child counts are read straight from
 * the constructor's list and from each group's reply list.
 */
package com.zenbeno.planet.ui.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.TripRouteCommentsVO;
import com.zenbeno.planet.entity.poi.PoiSignCommentsSecond;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.Utility;

import java.util.List;

/**
 * 扩展的 评论 适配器
 */
public class RouteCommentsAdapter extends BaseExpandableListAdapter {

    private List<TripRouteCommentsVO> articleCommentsVOs;
    private Activity context;
    private RouteCommentsAdapter.CommentService2 commentService;


    /**
     * commentService receives every reply and delete request raised from the rows.
     */
    public RouteCommentsAdapter(List<TripRouteCommentsVO> articleCommentsVOs, Activity context, RouteCommentsAdapter.CommentService2 commentService) {
        this.articleCommentsVOs = articleCommentsVOs;
        this.context = context;
        this.commentService = commentService;
        this.notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return articleCommentsVOs.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's reply list is queried directly, so a group whose reply list is null fails
        // here instead of showing no children.
        return articleCommentsVOs.get(groupPosition).getTripRouteCommentsSecondlist().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return articleCommentsVOs.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return articleCommentsVOs.get(groupPosition).getTripRouteCommentsSecondlist().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every child reports id 0 and ids are declared unstable, so the list cannot use ids to
        // track rows across data changes.
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final RouteCommentsAdapter.GroupViewHolder holder;
        if (convertView == null) {
            holder = new RouteCommentsAdapter.GroupViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_sign_comment_item, null);
            holder.img_hear = (SimpleDraweeView) convertView.findViewById(R.id.img_hear);
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tvTime);
            holder.tvComment = (TextView) convertView.findViewById(R.id.tvComment);
            convertView.setTag(holder);
        } else {
            holder = (RouteCommentsAdapter.GroupViewHolder) convertView.getTag();
        }

        final TripRouteCommentsVO articleCommentsVO = articleCommentsVOs.get(groupPosition);

        // The separator view is hidden only for the first group, so the top comment has no divider
        // above it.
        if (groupPosition == 0) {
            convertView.findViewById(R.id.view).setVisibility(View.GONE);
        } else {
            convertView.findViewById(R.id.view).setVisibility(View.VISIBLE);
        }

        // The avatar URL is the server prefix plus the author's relative head path, run through
        // Utility.getHeadThImage.
        Glide.with(context).load(Utility.getHeadThImage("http://203.0.113.10:8899" +
                articleCommentsVO.getTopdiscuss_user_headpath()
        )).into(holder.img_hear);

        holder.tvComment.setText(articleCommentsVO.getContent());
        holder.tvName.setText(articleCommentsVO.getTopdiscuss_user_nickname());
        // Fake bold draws the nickname heavier without needing a bold typeface.
        holder.tvName.getPaint().setFakeBoldText(true);
        // A missing creation time shows a single space instead of a formatted relative time.
        holder.tvTime.setText(articleCommentsVO.getCreatetime() == null ?
                " " : Utility.getCommentTime(Utility.ConverToString(articleCommentsVO.getCreatetime())));

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a group row asks the host to reply to this top-level comment.
                if (null != commentService) {
                    commentService.replyMain(articleCommentsVO);
                }
            }
        });
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press deletes only a comment written by the current user. Otherwise,
                // returning false leaves the long press unconsumed.
                if (Constants.userId.equals(articleCommentsVO.getTopDiscussUserid())) {
                    commentService.deleteMain(articleCommentsVO);
                    return true;
                }
                return false;
            }
        });


        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final RouteCommentsAdapter.ChildViewHolder holder;
        if (convertView == null) {
            holder = new RouteCommentsAdapter.ChildViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_sign_comment_item_child, null);
            holder.firName = (TextView) convertView.findViewById(R.id.fir_name);
            holder.textDate = (TextView) convertView.findViewById(R.id.reply_date);
            convertView.setTag(holder);
        } else {
            holder = (RouteCommentsAdapter.ChildViewHolder) convertView.getTag();
        }
        final PoiSignCommentsSecond bean = articleCommentsVOs.get(groupPosition).getTripRouteCommentsSecondlist().get(childPosition);
        SpannableString ss = null;
        String replyNickName = bean.getSecondDiscussUseridNickname();
        String commentNickName = bean.getSecondPrediscussUseridNickname();
        String replyContentStr = bean.getContent();
        // These lengths place the color spans. The fixed separator " 回复 " is four characters and
        // the full-width colon is one.
        int replyLength = replyNickName.length();
        int commentLength = commentNickName.length();
        int contentLength = replyContentStr.length();
        // When the replier and replied-to nicknames match, the second name is left out. With "Amy"
        // and content "hi", the text is "Amy 回复 ：hi": the name is gray over 0–3, the separator
        // covers 3–7, the colon at 7 stays unstyled, and the content covers 8–10.
        if (replyNickName.equals(commentNickName)) {
            ss = new SpannableString(replyNickName + " 回复 ：" + replyContentStr);
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.bg_gray)), 0, replyLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.bg_comment_child)), replyLength, replyLength + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.bg_comment_child)), replyLength + 5, replyLength + 5 + contentLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Otherwise both names appear. With "Amy", "Bob" and "hi", the text is "Amy 回复
            // Bob：hi": 0–3 and 7–10 are the gray names, 3–7 is the separator, the colon at 10
            // stays unstyled, and the content covers 11–13.
            ss = new SpannableString(replyNickName + " 回复 " + commentNickName + "：" + replyContentStr);
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.bg_gray)), 0, replyLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.bg_comment_child)), replyLength, replyLength + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.bg_gray)), replyLength + 4, replyLength + commentLength + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.bg_comment_child)), replyLength + commentLength + 5, replyLength + commentLength + 5 + contentLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        holder.firName.setText(ss);
        // LinkMovementMethod lets any ClickableSpan in the text react to touches.
        holder.firName.setMovementMethod(LinkMovementMethod.getInstance());

        // Tapping a reply line asks the host to reply to that reply.
        holder.firName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentService.replyChild(bean);
            }
        });

        holder.firName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // This uses the same ownership rule as groups, checked here against the reply
                // author's id.
                if (Constants.userId.equals(bean.getSecondDiscussUserid())) {
                    commentService.deletteChild(bean);
                    return true;
                }
                return false;
            }
        });


        return convertView;
    }

    /**
     * Returning true lets the list report clicks on child rows.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches a group row's views so that recycled rows skip findViewById.
     */
    private final class GroupViewHolder {
        public SimpleDraweeView img_hear;
        public TextView tvName;
        public TextView tvTime;
        public TextView tvComment;
    }

    /**
     * textDate is looked up but not filled in getChildView.
     */
    private final class ChildViewHolder {
        public TextView firName;
        public TextView textDate;
    }

    /**
     * A clickable span drawn without the default underline. The constructor stores status and id
     * but not the two positions, and a click does nothing.
     */
    private final class TextSpanClick extends ClickableSpan {
        private boolean status;
        private String id;

        public TextSpanClick(boolean status, int gPosition, int cPosition, String id) {
            // gPosition 组元素位置
            // cPosition 子元素位置
            this.status = status;
            this.id = id;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);//去除默认的下划线
        }

        @Override
        public void onClick(View widget) {
        }
    }

    /**
     * A single-method callback that takes no arguments.
     */
    public interface MyonClick {
        public void onClick();
    }

    /**
     * The host's handler for comment actions. replyMain and replyChild run on taps of a group or
     * reply row; deleteMain and deletteChild run on long presses of a row the current user wrote.
     */
    public abstract interface CommentService2 {
        public abstract void replyMain(TripRouteCommentsVO comment);
        public abstract void deleteMain(TripRouteCommentsVO comment);
        public abstract void deletteChild(PoiSignCommentsSecond comment);

        public abstract void replyChild(PoiSignCommentsSecond comment);
    }
}
