/*
 * Binds a list of PoiSignVO posts to list rows, each showing the poster's avatar and name, a
 * square picture or video thumbnail, an optional note, the place, a time, a like icon and up to
 * two of the newest comments. getView inflates a row once, caches its child views in a
 * MyViewHolder kept as the view's tag, and on every bind refills the data and reattaches click
 * listeners that capture the current position. Taps either start an activity directly, with ids
 * from the post as extras, or go to the single MyItemClickListener held by the adapter. The
 * overloaded notifyDataSetChanged rebinds one visible row in place instead of refreshing the whole
 * list.
 */
package com.zenbeno.planet.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.poi.PoiSignCommentsVO;
import com.zenbeno.planet.entity.poi.PoiSignVO;
import com.zenbeno.planet.ui.activity.IMGdetailsActivity;
import com.zenbeno.planet.ui.activity.ReportAct;
import com.zenbeno.planet.ui.activity.ThendDetailsActivity;
import com.zenbeno.planet.ui.activity.VideoActivity;
import com.zenbeno.planet.ui.activity.mine.PersonalInfoActivity;
import com.zenbeno.planet.ui.activity.poi.PoiCommentsActivity;
import com.zenbeno.planet.ui.medal.Commend;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.ImageLoaderUtils;
import com.zenbeno.planet.util.Utility;
import com.zenbeno.planet.util.photo.MessagePicturesLayout;
import com.zenbeno.planet.wigdet.ForScrollListView;

import java.util.ArrayList;
import java.util.List;

public class FindSignAdapter extends BaseAdapter {

    private ArrayList<Commend> commends = new ArrayList<Commend>();
    /**
     * Kept by reference, not copied, so edits the owner makes to its list show up on the next
     * bind; getCount and every lookup by position read it directly.
     */
    private List<PoiSignVO> mlist;
    private Context mContext;

    /**
     * Receives comment, picture and like taps; while it is null those taps do nothing, and all
     * three setters below write to this one field.
     */
    private MyItemClickListener mItemClickListener;//自定义一个条目点击事件
    private MyItemClickListener mItemlongClickListener;//自定义一个条目点击事件

    private int commentType, replyType;
    private InputMethodManager imm;


    /**
     * Callbacks the host implements. onplClick gets a view, the row position and a slot number: 0
     * from the comment button, which passes the input layout, and 1 or 2 from the first or second
     * comment row. onImgClick gets the full picture URL, and ondzClick gets the like icon.
     */
    public interface MyItemClickListener {
        void onplClick(LinearLayout itemView, int position, int i);

        void onImgClick(SimpleDraweeView itemView, String hrefpath);

        void ondzClick(ImageView itemView, int postion);
    }

    /**
     * The list must be non-null, since getCount calls size on it right away.
     */
    public FindSignAdapter(Context context, List<PoiSignVO> list) {
        mContext = context;
        mlist = list;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    private SimpleDraweeView[] views = new SimpleDraweeView[6];
    private TextView[] tvs = new TextView[3];

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final List<PoiSignCommentsVO> poiSignCommentsList;
        final MyViewHolder holder1;
        MyViewHolder holder;
        // Child views are looked up only on a fresh inflate; later binds take them from the holder
        // stored as the tag and skip findViewById.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.find_sign_item, null);
            ButterKnife.inject(this, convertView);
            holder = new FindSignAdapter.MyViewHolder();

            imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
            holder.report = (ImageView) convertView
                    .findViewById(R.id.report);//举报
            holder.blank = (RelativeLayout) convertView
                    .findViewById(R.id.blank);
            holder.label = (LinearLayout) convertView
                    .findViewById(R.id.label);
            holder.edxt = (ImageView) convertView.findViewById(R.id.edxt);//评论按钮

            holder.edxtlay =(LinearLayout) convertView.findViewById(R.id.edxt_layout);
            holder.findImImg = (SimpleDraweeView) convertView
                    .findViewById(R.id.find_im_img);//头像

            holder.textView = (TextView) convertView
                    .findViewById(R.id.text_view);//备注

            holder.gdTv = (TextView) convertView
                    .findViewById(R.id.gd_tv);//查看更多

            holder.zanBt = (ImageView) convertView
                    .findViewById(R.id.give);//赞
            holder.commenttend1 = (LinearLayout) convertView
                    .findViewById(R.id.comment1);//第一条

            holder.play = (ImageView) convertView
                    .findViewById(R.id.play);//播放按钮
            holder.commentLayout = (LinearLayout) convertView
                    .findViewById(R.id.comment_layout);
            holder.commenttend2 = (LinearLayout) convertView
                    .findViewById(R.id.comment2);//第二条
            holder.commenttendname1 = (TextView) convertView
                    .findViewById(R.id.commentname1);//第一条名字
            holder.commenttendcent1 = (TextView) convertView
                    .findViewById(R.id.commentcent1);//第一条内容
            holder.commenttendname2 = (TextView) convertView
                    .findViewById(R.id.commentname2);//第二条名字
            holder.commenttendcent2 = (TextView) convertView
                    .findViewById(R.id.commentcent2);//第二条内容

            holder.imgPlact = (SimpleDraweeView) convertView
                    .findViewById(R.id.img_plact);//图片
            holder.achieviDrName = (TextView) convertView
                    .findViewById(R.id.achievi_dr_name);//名字
            holder.achieveTime = (TextView) convertView
                    .findViewById(R.id.achieve_time);//时间
            holder.labelDr = (TextView) convertView
                    .findViewById(R.id.label_dr);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }
        // Width and height both take the screen width, so the media view is a full-width square on
        // every bind.
        holder.imgPlact.getLayoutParams().width = CommonUtil.getScreenWidth(mContext);
        holder.imgPlact.getLayoutParams().height = CommonUtil.getScreenWidth(mContext);

// Stored paths are relative, so the server base prefix is joined to them here and wherever a media
// URL is built below.
holder.findImImg.setImageURI(Utility.getHeadThImage("http://203.0.113.10:8899" + mlist.get(position).getHeadimgPath()));

        // 类型2为图片，其余为视频
        if (mlist.get(position).getType().intValue() == 2) {
            holder.play.setVisibility(View.GONE);
            // Pictures load through Utility.getBigThImage with 200 by 200 passed to the loader.
            // Other types load the URL from CommonUtil.video2img with 400 by 400 and show the play
            // icon.
            ImageLoaderUtils.setFrescoImg(mContext, holder.imgPlact, Uri.parse(Utility.getBigThImage("http://203.0.113.10:8899" + mlist.get(position).getHrefpath())), 200, 200);
        } else {
            ImageLoaderUtils.setFrescoImg(mContext, holder.imgPlact, Uri.parse(CommonUtil.video2img("http://203.0.113.10:8899" + mlist.get(position).getHrefpath())), 400, 400);
            holder.play.setVisibility(View.VISIBLE);
        }

        // Nickname and address are set on every bind, overwriting any text left in a recycled row.
        holder.achieviDrName.setText(mlist.get(position).getNickname());
        holder.labelDr.setText(mlist.get(position).getAddress());

        // An empty note hides the text view; otherwise the view is shown and filled, so a recycled
        // row never keeps an old note.
        if (mlist.get(position).getBeizhu().equals("")) {
            holder.textView.setVisibility(View.GONE);
        } else {
            holder.textView.setVisibility(View.VISIBLE);
            holder.textView.setText(mlist.get(position).getBeizhu());
        }

        poiSignCommentsList = mlist.get(position).getPoiSignCommentsList();//评论


        for (int i = poiSignCommentsList.size(); i > 0; i--) {

        }

        // Name taps use the same list ends as the rows filled below: the first name maps to the
        // last element and the second name to the one before it.
        holder.commenttendname1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PersonalInfoActivity.class);
                intent.putExtra("userid", poiSignCommentsList.get(poiSignCommentsList.size() - 1).getTopDiscussUserid());
                mContext.startActivity(intent);
            }
        });

        holder.commenttendname2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PersonalInfoActivity.class);
                intent.putExtra("userid", poiSignCommentsList.get(poiSignCommentsList.size() - 2).getTopDiscussUserid());
                mContext.startActivity(intent);
            }
        });

        /**
         * 根据评论条数显示最新的评论
         */
        if (poiSignCommentsList.size() == 1) {
            // The last list element counts as the newest and fills row one; the element before it
            // fills row two. For example, with five comments row one shows index 4, row two shows
            // index 3, and the more link appears. With no comments, both rows and the link are
            // hidden.
            holder.commenttend1.setVisibility(View.VISIBLE);
            holder.commenttend2.setVisibility(View.GONE);
            holder.gdTv.setVisibility(View.GONE);
            holder.commenttendname1.setText(poiSignCommentsList.get(poiSignCommentsList.size() - 1).getTopdiscuss_user_nickname());
            holder.commenttendcent1.setText(" : " + poiSignCommentsList.get(poiSignCommentsList.size() - 1).getContent());
        } else if (poiSignCommentsList.size() == 2) {
            holder.commenttend1.setVisibility(View.VISIBLE);
            holder.commenttend2.setVisibility(View.VISIBLE);
            holder.gdTv.setVisibility(View.GONE);
            holder.commenttendname1.setText(poiSignCommentsList.get(poiSignCommentsList.size() - 1).getTopdiscuss_user_nickname());
            holder.commenttendcent1.setText(" : " + poiSignCommentsList.get(poiSignCommentsList.size() - 1).getContent());

            holder.commenttendname2.setText(poiSignCommentsList.get(poiSignCommentsList.size() - 2).getTopdiscuss_user_nickname());
            holder.commenttendcent2.setText(" : " + poiSignCommentsList.get(poiSignCommentsList.size() - 2).getContent());
        } else if (poiSignCommentsList.size() >= 3) {
            holder.commenttend1.setVisibility(View.VISIBLE);
            holder.commenttend2.setVisibility(View.VISIBLE);
            holder.gdTv.setVisibility(View.VISIBLE);
            holder.commenttendname1.setText(poiSignCommentsList.get(poiSignCommentsList.size() - 1).getTopdiscuss_user_nickname());
            holder.commenttendcent1.setText(" : " + poiSignCommentsList.get(poiSignCommentsList.size() - 1).getContent());

            holder.commenttendname2.setText(poiSignCommentsList.get(poiSignCommentsList.size() - 2).getTopdiscuss_user_nickname());
            holder.commenttendcent2.setText(" : " + poiSignCommentsList.get(poiSignCommentsList.size() - 2).getContent());
        } else {
            holder.commenttend1.setVisibility(View.GONE);
            holder.commenttend2.setVisibility(View.GONE);
            holder.gdTv.setVisibility(View.GONE);
        }
        // A final copy of the holder, so the anonymous listeners below can reach its views.
        holder1 = holder;
        // Listeners are replaced on each bind, so the captured position always matches the post
        // the row now shows.
        holder.commenttend1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null)
                    mItemClickListener.onplClick(holder1.commenttend1, position, 1);

            }
        });
        holder.commenttend2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null)
                    mItemClickListener.onplClick(holder1.commenttend2, position, 2);
            }
        });

        // Opens the full comment list for the post, passing the post id and the owner's user id.
        holder.gdTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PoiCommentsActivity.class);
                intent.putExtra("signid",mlist.get(position).getId());
                intent.putExtra("userid",mlist.get(position).getUserid());
                mContext.startActivity(intent);
            }
        });


        // Filled icon when the post is already liked, outline otherwise. The tap handler below
        // only forwards to the listener and never changes zanflag, so the icon changes only after
        // a rebind.
        if (mlist.get(position).isZanflag()) {
            holder.zanBt.setImageResource(R.mipmap.icon_guangchang_like_fill);
        } else {
            holder.zanBt.setImageResource(R.mipmap.icon_guangchang_like);
        }
           mlist.get(position).getPoiSignZansList();
         // The report screen receives the owner's user id and the post id.
         holder.report.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 Intent intent = new Intent(mContext, ReportAct.class);
                intent.putExtra("userid",mlist.get(position).getUserid());
                intent.putExtra("signid",mlist.get(position).getId());

                 mContext.startActivity(intent);
             }
         });

        //位置详情的点击事件
        holder.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Place details open by address id, with the address text passed along as well.
                Intent intent = new Intent(mContext, ThendDetailsActivity.class);
                intent.putExtra("addressid",mlist.get(position).getAddressid());
                intent.putExtra("place",mlist.get(position).getAddress());
                mContext.startActivity(intent);
            }
        });

        holder.zanBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null)
                    mItemClickListener.ondzClick(holder1.zanBt,position);
            }
        });
        // Tapping the avatar opens the poster's profile by user id.
        holder.findImImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PersonalInfoActivity.class);
                intent.putExtra("userid", mlist.get(position).getUserid());
                mContext.startActivity(intent);
            }
        });

        // createtime is converted to a string first, then passed to Utility.getCommentTime for the
        // text shown.
        holder.achieveTime.setText(Utility.getCommentTime(Utility.ConverToString(mlist.get(position).getCreatetime())));

        holder.imgPlact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is read again at tap time. Pictures go to the listener with the full
                // URL; other types start VideoActivity with the full URL and the poster's nickname
                // as the title.
                if (mlist.get(position).getType().intValue() == 2) {
                    if (mItemClickListener != null)
                        mItemClickListener.onImgClick(holder1.imgPlact, "http://203.0.113.10:8899" + mlist.get(position).getHrefpath());
                } else {
                    Intent video = new Intent(mContext,VideoActivity.class);
                    video.putExtra("videoUri","http://203.0.113.10:8899"+mlist.get(position).getHrefpath());
                    video.putExtra("videoTitle",mlist.get(position).getNickname());
                    mContext.startActivity(video);
                }
            }
        });

        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The note and the blank area both open the post detail screen with the post id
                // and address.
                Intent intent = new Intent(mContext, IMGdetailsActivity.class);
                intent.putExtra("signid", mlist.get(position).getId());
                intent.putExtra("address", mlist.get(position).getAddress());
                mContext.startActivity(intent);
            }
        });


        holder.edxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // Slot 0 with the input layout sets this tap apart from taps on comment rows 1
                    // and 2.
                    mItemClickListener.onplClick(holder1.edxtlay, position, 0);
                }
            }
        });
        holder.blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, IMGdetailsActivity.class);
                intent.putExtra("signid", mlist.get(position).getId());
                intent.putExtra("address", mlist.get(position).getAddress());
                mContext.startActivity(intent);
            }
        });
        getItem(position);


        return convertView;

    }

//自定义方法，设置监听器
    public void setItemClickListener(FindSignAdapter.MyItemClickListener myItemClickListener) {

        // All three setters assign the same field, so whichever ran last receives every callback.
        this.mItemClickListener = myItemClickListener;
    }

    public void setItemlongClickListener(FindSignAdapter.MyItemClickListener myItemClickListener) {

        // Writes mItemClickListener as well, replacing any listener set earlier.
        this.mItemClickListener = myItemClickListener;
    }


    public void setAdapterClickListener(FindSignAdapter.MyItemClickListener adapterClickListener) {
        this.mItemClickListener = adapterClickListener;
    }

    /**
     * Caches one row's child views; it is created once per inflated row and kept in that row's
     * tag.
     */
    class MyViewHolder {

        RelativeLayout blank;
        TextView achieviDrName;
        TextView labelDr;
        TextView textView;
        TextView achieveTime;
        SimpleDraweeView imgPlact;
        SimpleDraweeView findImImg;
        TextView commenttendname1;
        TextView commenttendcent1;
        TextView commenttendname2;
        TextView commenttendcent2;
        Button commbt;
        EditText commedit;
        ImageView zanBt;
        ImageView edxt;
        LinearLayout edxtlay;
        ImageView play, report;
        MessagePicturesLayout lPictures;
        LinearLayout commenttend1, commenttend2, label;
        LinearLayout commentLayout;
        TextView gdTv;

    }

    /**
     * Overload taking the list view and one position. It does not call the base method, so no
     * observers are notified, and it rebinds that row only if it is on screen; off-screen rows are
     * bound by getView when they scroll into view.
     */
    public void notifyDataSetChanged(ForScrollListView listview,
                                     int position) {
        // 第一个可见的位置
        int firstVisiblePosition = listview.getFirstVisiblePosition();
        // 最后一个可见的位置
        int lastVisiblePosition = listview
                .getLastVisiblePosition();
        // 在看见范围内才更新，不可见的滑动后自动会调用getView方法更新
        if (position >= firstVisiblePosition
                && position <= lastVisiblePosition) {
            // 获取指定位置view对象
            View view = listview.getChildAt(position
                    - firstVisiblePosition);
            // getChildAt counts from the first visible row, so the child index is position minus
            // firstVisiblePosition. For example, with rows 3 to 8 visible, position 5 is child 2.
            // Passing that child as convertView makes getView reuse its holder and update it in
            // place.
            getView(position, view, listview);
        }
    }
}
