/*
 * Feeds a two-level expandable list: each ArticleCommentsVO is a group row showing a top-level
 * comment, and the entries of its getArticleCommentsSecondlist are its child rows showing replies.
 * Rows reuse recycled views through holder tags. Taps and long presses are reported to the owning
 * screen as Handler messages carrying positions (what 10 or 88 for a comment row, 90 or 89 for a
 * reply row). Taps on nicknames open a profile screen directly. getComment and getReplyComment
 * change the held list in place and do not call notifyDataSetChanged, so the caller must do that.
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

public class FootMarkCommentExAdapter extends BaseExpandableListAdapter {
    private List<ArticleCommentsVO> articleCommentsVOs;
    private Context context;
    private Handler handler;

    public FootMarkCommentExAdapter(List<ArticleCommentsVO> articleCommentsVOs,
                             Context context,Handler handler) {
        this.articleCommentsVOs = articleCommentsVOs;
        // Only the application context is kept, so the adapter does not hold the activity; it is
        // used to inflate rows, read colours and start activities.
        this.context = context.getApplicationContext();
        this.handler = handler;
    }

    @Override
    public int getGroupCount() {
        return articleCommentsVOs.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group needs a non-null reply list; an empty list gives a group with no child rows.
        return articleCommentsVOs.get(groupPosition).getArticleCommentsSecondlist().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return articleCommentsVOs.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return articleCommentsVOs.get(groupPosition).getArticleCommentsSecondlist().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are plain positions, matching hasStableIds returning false, so an id changes
        // when groups are inserted before it.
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
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) { GroupViewHolder holder;
        // A recycled row already carries its GroupViewHolder as its tag, so findViewById runs only
        // when a row is first inflated.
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
        final ArticleCommentsVO articleCommentsVO = articleCommentsVOs.get(groupPosition);
        holder.commentNickname.setTextColor(context.getResources().getColor(R.color.main_color));
        holder.commentItemContent.setTextColor(context.getResources().getColor(R.color.white));
        holder.commentNickname.setText(articleCommentsVO.getTopdiscuss_user_nickname()+"：");
        holder.commentItemContent.setText(articleCommentsVO.getContent());
        holder.commentItemTime.setText(Utility.getCommentTime(articleCommentsVO.getCreatetime()));
        holder.commentNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // The commenter id must be non-null; when it equals Constants.userId the viewer's
                // own page opens, otherwise the commenter's profile, with the id passed as the
                // userid extra in both cases.
                if (articleCommentsVO.getTopDiscussUserid().equals(Constants.userId)){
                    intent = new Intent(
                            context, MyActivity.class);
                }else {
                    intent= new Intent(context, PersonalInfoActivity.class);
                }
                intent.putExtra("userid", articleCommentsVO.getTopDiscussUserid());
                // FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called on the
                // application context rather than on an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // obtainMessage(10, groupPosition) boxes the position into msg.obj, not arg1, so
                // the handler for what 10 must read obj, unlike the long-press message below.
                handler.sendMessage(handler.obtainMessage(10,groupPosition));
            }
        });
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Message message = new Message();
                message.what = 88;
                message.arg1 = groupPosition;
                handler.sendMessage(message);
                // Returning false leaves the long press unconsumed, so releasing the finger also
                // runs the row's click listener and what 10 follows what 88.
                return false;
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            holder = new ChildViewHolder();
            // As in getGroupView, the holder stored in the tag spares later binds the view
            // lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.reply_item, null);
            holder.firName = (TextView) convertView.findViewById(R.id.fir_name);
            holder.textDate = (TextView) convertView.findViewById(R.id.reply_date);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        ArticleCommentsSecond bean = articleCommentsVOs.get(groupPosition).getArticleCommentsSecondlist().get(childPosition);
        holder.textDate.setText(Utility.getCommentTime(bean.getCreatetime()));
        String replyNickName = bean.getSecondDiscussUseridNickname();
        String commentNickName = bean.getSecondPrediscussUseridNickname();
        String replyContentStr = bean.getContent();
        holder.firName.setTextColor(context.getResources().getColor(R.color.white));
        SpannableString ss;
        // Both nicknames must be non-null. Equal names give "name回复：content" with the name only
        // coloured and not clickable. Otherwise the text is reply name, the two-character
        // separator, comment name, a colon and the content. For "Ann" and "Bo", the first span
        // covers 0 to 3, the separator fills 3 to 5, and the second span covers 5 to 7, that is 3
        // + 2 + 2.
        if (replyNickName.equals(commentNickName)) {
            ss = new SpannableString(replyNickName+"回复："+replyContentStr);
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.main_color)), 0, replyNickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else{
            ss = new SpannableString(replyNickName+"回复"+commentNickName+"："+replyContentStr);
            ss.setSpan(new TextSpanClick(true,groupPosition,childPosition,bean.getSecondDiscussUserid()), 0,replyNickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new TextSpanClick(false,groupPosition,childPosition,bean.getSecondPrediscussUserid()),replyNickName.length() +2,replyNickName.length() + commentNickName.length() +2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.main_color)), 0, replyNickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.main_color)), replyNickName.length() + 2, replyNickName.length() + commentNickName.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.firName.setText(ss);
        // LinkMovementMethod is what routes touches on the text to the ClickableSpans; without it
        // the spans are drawn but never clicked.
        holder.firName.setMovementMethod(LinkMovementMethod.getInstance());
        // A tap on the reply text or anywhere on the row sends what 90 with the group in arg1 and
        // the reply in arg2; a long press on the text sends 89 with the same arguments.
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
                return false;
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Appends a top-level comment to the end of the held list, so it becomes the last group.
     */
    public void getComment(ArticleCommentsVO bean){
        this.articleCommentsVOs.add(bean);
    }

    /**
     * position must be a valid group index; add at rList.size() is the same as appending, so the
     * new reply becomes the last child of that group.
     */
    public void getReplyComment(ArticleCommentsSecond bean, int position){
        List<ArticleCommentsSecond> rList = articleCommentsVOs.get(position).getArticleCommentsSecondlist();
        rList.add(rList.size(),bean);
    }

    private final class GroupViewHolder {
        public TextView commentNickname;// 评论者名字
        public TextView commentItemContent;// 评论内容
        public TextView commentItemTime;// 评论时间
    }

    private final class ChildViewHolder {
        public TextView firName;
        public TextView textDate;
    }

    /**
     * Clickable nickname span: it opens MyActivity when its id matches Constants.userId, otherwise
     * PersonalInfoActivity, and passes the id as the userid extra. The colour comes from the
     * separate ForegroundColorSpan set beside it.
     */
    private final class TextSpanClick extends ClickableSpan{
        private boolean status;
        private String id;

        public TextSpanClick(boolean status, int gPosition, int cPosition,String id) {
            this.status = status;
            this.id = id;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // The underline that ClickableSpan draws by default is turned off, so nicknames look
            // like plain coloured text.
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View v) {
            Intent intent;
            if (id.equals(Constants.userId)){
                intent = new Intent(
                        context, MyActivity.class);
            }else {
                intent= new Intent(context, PersonalInfoActivity.class);
            }
            if (status){
                intent.putExtra("userid",id);
            }else{
                intent.putExtra("userid",id);
            }
            context.startActivity(intent);
        }
    }
}
