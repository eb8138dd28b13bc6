/*
 * Binds a list of sign records (PoiSignVO) to ListView rows, one photo_item row each. Each row
 * shows an image or video thumbnail, the address, a remark, the like count, the creation time and
 * comment previews taken from the end of each record's comment list. Rows are recycled through a
 * MyViewHolder kept in the view's tag, so each getView call sets every visibility and listener
 * again for the item now bound. Comment, like, delete and image taps go to one shared
 * MyItemClickListener with the row position, while name, label, more-comments and video taps start
 * activities directly. The two-argument notifyDataSetChanged rebinds a single visible row in
 * place.
 */
package com.zenbeno.planet.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.poi.PoiSignCommentsVO;
import com.zenbeno.planet.entity.poi.PoiSignVO;
import com.zenbeno.planet.ui.activity.ThendDetailsActivity;
import com.zenbeno.planet.ui.activity.VideoActivity;
import com.zenbeno.planet.ui.activity.mine.PersonalInfoActivity;
import com.zenbeno.planet.ui.activity.poi.PoiCommentsActivity;
import com.zenbeno.planet.ui.medal.Commend;
import com.zenbeno.planet.ui.view.PullToZoomListView;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.ImageLoaderUtils;
import com.zenbeno.planet.util.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the caller's list object as given, and getCount and getItem read it directly, so changes
 * to that list appear once the list view asks the adapter again.
 */
public class MyMineAdapter extends BaseAdapter {
    private Context mContext;
    private int commentType;
    private int replyType;
    private ArrayList<Commend> commends = new ArrayList<>();
    private List<PoiSignVO> mlist;
    private String userid;
    private TextView[] tvs = new TextView[3];


    /**
     * Caches a row's child views after one findViewById pass, so recycled rows skip the lookups;
     * the holder is stored as the row view's tag.
     */
    class MyViewHolder {
        RelativeLayout blank;
        LinearLayout label;
        SimpleDraweeView imgPlact;
        LinearLayout edxtlay;
        TextView textView;
        TextView zanNum;
        TextView gdTv;
        TextView plTv;
        LinearLayout commenttend1;
        ImageView play;
        LinearLayout commentLayout;
        LinearLayout commenttend2;
        LinearLayout commenttend3;
        TextView commenttendname1;
        TextView commenttendcent1;
        TextView commenttendname2;
        TextView commenttendcent2;
        TextView commenttendname3;
        TextView commenttendcent3;
        TextView achieveTime;
        TextView labelDr;
        ImageView delete;
        ImageView Pop_delete;
        View right;

    }

    /**
     * One value for all rows. The delete icon sets it from its own row's Pop_delete visibility and
     * shows or hides that popup to match; a
     * tap on blank that hides a visible popup flips it back.
     */
    private boolean flag = false;

    /**
     * mlist must not be null, since getCount calls size on it.
     */
    public MyMineAdapter(Context mContext, String userid, List<PoiSignVO> mlist) {
        this.mContext = mContext;
        this.mlist = mlist;
        this.userid = userid;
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
        // The id is just the position, so ids do not stay with an item when items are inserted or
        // removed.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final   MyViewHolder holder;
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // holder built; otherwise the holder saved in the tag is reused.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.photo_item, null);
            ButterKnife.inject(this, convertView);
            holder = new MyViewHolder();
            holder.blank = (RelativeLayout) convertView.findViewById(R.id.blank);
            holder.label = (LinearLayout) convertView.findViewById(R.id.label);
            holder.edxtlay = (LinearLayout) convertView.findViewById(R.id.card_layout);
            holder.textView = (TextView) convertView.findViewById(R.id.text_view);
            holder.zanNum = (TextView) convertView.findViewById(R.id.text_give_num);
            holder.gdTv = (TextView) convertView.findViewById(R.id.gd_tv);
            holder.plTv = (TextView) convertView.findViewById(R.id.text_comm_num);
            holder.commenttend1 = (LinearLayout) convertView.findViewById(R.id.comment1);
            holder.play = (ImageView) convertView.findViewById(R.id.play);
            holder.commentLayout = (LinearLayout) convertView.findViewById(R.id.comment_layout);
            holder.commenttend2 = (LinearLayout) convertView.findViewById(R.id.comment2);
            holder.commenttend3 = (LinearLayout) convertView.findViewById(R.id.comment3);
            holder.commenttendname1 = (TextView) convertView.findViewById(R.id.commentname1);
            holder.commenttendcent1 = (TextView) convertView.findViewById(R.id.commentcent1);
            holder.commenttendname2 = (TextView) convertView.findViewById(R.id.commentname2);
            holder.commenttendcent2 = (TextView) convertView.findViewById(R.id.commentcent2);
            holder.commenttendname3 = (TextView) convertView.findViewById(R.id.commentname3);
            holder.commenttendcent3 = (TextView) convertView.findViewById(R.id.commentcent3);

            holder.imgPlact = (SimpleDraweeView) convertView.findViewById(R.id.img_plact);
            holder.achieveTime = (TextView) convertView.findViewById(R.id.text_time);
            holder.labelDr = (TextView) convertView.findViewById(R.id.label_dr);
            holder.delete = (ImageView) convertView.findViewById(R.id.img_delete);
            holder.Pop_delete = (ImageView) convertView.findViewById(R.id.pop_delete);
            holder.right = convertView.findViewById(R.id.right_view);
            // Storing the holder in the tag is what lets the else branch recover it for a recycled
            // row.
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }

        // Type 2 is treated as an image: a big thumbnail loads at 200x200 and the play icon is
        // hidden. Any other type is treated as video: a frame image from CommonUtil.video2img
        // loads at 400x400 and the play icon shows. Both build the URL by prefixing getHrefpath
        // with a fixed server address.
        if (mlist.get(position).getType() == 2) {
            holder.play.setVisibility(View.GONE);
            ImageLoaderUtils.setFrescoImg(mContext, holder.imgPlact, Uri.parse(Utility.getBigThImage("http://203.0.113.10:8899" + mlist.get(position).getHrefpath())), 200, 200);
        } else {
            ImageLoaderUtils.setFrescoImg(mContext, holder.imgPlact, Uri.parse(CommonUtil.video2img("http://203.0.113.10:8899" + mlist.get(position).getHrefpath())), 400, 400);
            holder.play.setVisibility(View.VISIBLE);
        }
        holder.labelDr.setText(mlist.get(position).getAddress());

        // An empty remark hides the text and shows the right_view placeholder instead; getBeizhu
        // must not return null here, because equals is called on it.
        if (mlist.get(position).getBeizhu().equals("")) {
            holder.textView.setVisibility(View.GONE);
            holder.right.setVisibility(View.VISIBLE);
        } else {
            holder.right.setVisibility(View.GONE);
            holder.textView.setVisibility(View.VISIBLE);
            holder.textView.setText(mlist.get(position).getBeizhu());
        }

       // Captured as final so the click listeners below can still read this item's comments when
       // tapped, after getView has returned.
       final  List<PoiSignCommentsVO> poiSignCommentsList = mlist.get(position).getPoiSignCommentsList();

        // The count shows every comment, while the preview rows below show at most a few of them.
        holder.plTv.setText(poiSignCommentsList.size() + "");


        // Each name view opens the profile of the commenter it displays: name1 maps to the last
        // element of the list, name2 to the second-last and name3 to the third-last, the same
        // order used when filling the text below.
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
        holder.commenttendname3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PersonalInfoActivity.class);
                intent.putExtra("userid", poiSignCommentsList.get(poiSignCommentsList.size() - 3).getTopDiscussUserid());
                mContext.startActivity(intent);
            }
        });

        // Previews run backwards from the end of the list. With 5 comments, row 1 shows index 4,
        // row 2 index 3 and row 3 index 2. The more link gdTv appears once there are at least two
        // comments. Every branch sets all three rows, because a recycled row may still show
        // another item's state.
        if (poiSignCommentsList.size() == 1) {
            holder.commenttend1.setVisibility(View.VISIBLE);
            holder.commenttend2.setVisibility(View.GONE);
            holder.commenttend3.setVisibility(View.GONE);
            holder.gdTv.setVisibility(View.GONE);
            holder.commenttendname1.setText(poiSignCommentsList.get(poiSignCommentsList.size()-1).getTopdiscuss_user_nickname());
            holder.commenttendcent1.setText(" : "+poiSignCommentsList.get(poiSignCommentsList.size() - 1).getContent());

        }else if(poiSignCommentsList.size() == 2){
            holder.commenttend1.setVisibility(View.VISIBLE);
            holder.commenttend2.setVisibility(View.VISIBLE);
            holder.commenttend3.setVisibility(View.GONE);
            holder.gdTv.setVisibility(View.VISIBLE);
            holder.commenttendname1.setText(poiSignCommentsList.get(poiSignCommentsList.size()-1).getTopdiscuss_user_nickname());
            holder.commenttendcent1.setText(" : "+poiSignCommentsList.get(poiSignCommentsList.size() - 1).getContent());
            holder.commenttendname2.setText(poiSignCommentsList.get(poiSignCommentsList.size() - 2).getTopdiscuss_user_nickname());
            holder.commenttendcent2.setText(" : "+poiSignCommentsList.get(poiSignCommentsList.size()-2).getContent());

        } else if(poiSignCommentsList.size() >= 3) {
            holder.commenttend1.setVisibility(View.VISIBLE);
            holder.commenttend2.setVisibility(View.VISIBLE);
            holder.commenttend3.setVisibility(View.VISIBLE);
            holder.gdTv.setVisibility(View.VISIBLE);
            holder.commenttendname1.setText(poiSignCommentsList.get(poiSignCommentsList.size()-1).getTopdiscuss_user_nickname());
            holder.commenttendcent1.setText(" : "+poiSignCommentsList.get(poiSignCommentsList.size() - 1).getContent());
            holder.commenttendname2.setText(poiSignCommentsList.get(poiSignCommentsList.size() - 2).getTopdiscuss_user_nickname());
            holder.commenttendcent2.setText(" : "+poiSignCommentsList.get(poiSignCommentsList.size()-2).getContent());
            holder.commenttendname3.setText(poiSignCommentsList.get(poiSignCommentsList.size() - 3).getTopdiscuss_user_nickname());
            holder.commenttendcent3.setText(" : "+poiSignCommentsList.get(poiSignCommentsList.size()-3).getContent());
        }else {
            // Reached only when the comment list is empty, so every preview and the more link are
            // hidden.
            holder.commenttend1.setVisibility(View.GONE);
            holder.commenttend2.setVisibility(View.GONE);
            holder.commenttend3.setVisibility(View.GONE);
            holder.gdTv.setVisibility(View.GONE);
        }


        // Whatever the branch above chose, the third preview row ends up hidden here, so at most
        // two previews are visible.
        holder.commenttend3.setVisibility(View.GONE);


        final  MyViewHolder holder2 = holder;
        // Preview rows report to the listener with their row number 1 to 3 as the type; the
        // comment-count tap below uses type 0 with the card layout as its view. Nothing happens
        // until a listener has been set.
        holder.commenttend1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener!=null)
                    mItemClickListener.onplClick(holder2.commenttend1,position,1);
            }
        });
        holder.commenttend2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener!=null)
                    mItemClickListener.onplClick(holder2.commenttend2,position,2);
            }
        });
        holder.commenttend3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener!=null)
                    mItemClickListener.onplClick(holder2.commenttend3,position,3);
            }
        });
        // Opens the full comment screen for this sign, passing its id and the owner's userid.
        holder.gdTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PoiCommentsActivity.class);
                intent.putExtra("signid", mlist.get(position).getId());
                intent.putExtra("userid", mlist.get(position).getUserid());
                mContext.startActivity(intent);

            }
        });





        holder.zanNum.setVisibility(View.VISIBLE);
        // Chooses the filled or the outline thumb icon from isZanflag. setBounds is required
        // because setCompoundDrawables, unlike the WithIntrinsicBounds variant, uses the
        // drawable's bounds as they stand.
        if (mlist.get(position).isZanflag()) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_dz_fill);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.zanNum.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_dz);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.zanNum.setCompoundDrawables(drawable, null, null, null);
        }
        holder.zanNum.setText(mlist.get(position).getZanSumNum() + "");
        // Tapping the address label opens the place detail screen with the address id and the
        // address text.
        holder.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ThendDetailsActivity.class);
                intent.putExtra("addressid", mlist.get(position).getAddressid());
                intent.putExtra("place", mlist.get(position).getAddress());
                mContext.startActivity(intent);
            }
        });
        holder.zanNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener!=null)
                    mItemClickListener.ondzClick(holder2.zanNum,position);
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = holder2.Pop_delete.getVisibility() != View.VISIBLE;
                if (flag) {
                    holder2.Pop_delete.setVisibility(View.VISIBLE);
                } else{
                    holder2.Pop_delete.setVisibility(View.GONE);
                }
            }
        });
        // A tap on the popup only reports onDelete with the position; the adapter does not remove
        // the item from mlist itself.
        holder.Pop_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener!=null)
                    mItemClickListener.onDelete(holder2.Pop_delete,position);
            }
        });
        // The creation time is first turned into a string by Utility.ConverToString and then
        // formatted for display by getCommentTime.
        holder.achieveTime.setText(Utility.getCommentTime(Utility.ConverToString(mlist.get(position).getCreatetime())));
        holder.imgPlact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Images go to the listener with their full URL so the host can show them; videos
                // start VideoActivity directly, with the same full URL and the poster's nickname
                // as title.
                if (mlist.get(position).getType() == 2) {//图片
                    if (mItemClickListener!=null)
                        mItemClickListener.onImgClick(holder2.imgPlact,"http://203.0.113.10:8899"+mlist.get(position).getHrefpath());
                } else {//视频
                    Intent video = new Intent(mContext, VideoActivity.class);
                    video.putExtra("videoUri", "http://203.0.113.10:8899" + mlist.get(position).getHrefpath());
                    video.putExtra("videoTitle", mlist.get(position).getNickname());
                    mContext.startActivity(video);
                }
            }
        });
        holder.plTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener!=null)
                    mItemClickListener.onplClick(holder2.edxtlay,position,0);
            }
        });


        holder.blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder2.Pop_delete.getVisibility() == View.VISIBLE) {
                    holder2.Pop_delete.setVisibility(View.GONE);
                    flag = !flag;
                }
            }
        });
        getItem(position);

        return convertView;
    }


    /**
     * One listener is shared by all rows, and each of the three setters below replaces it, so the
     * last one called is the one in use.
     */
    private MyItemClickListener mItemClickListener;

    /**
     * position is the adapter position; for onplClick, type is 0 for the comment-count tap and 1
     * to 3 for a preview row.
     */
    public interface MyItemClickListener {
        public void onplClick(LinearLayout view,int position,int type);
        public void ondzClick(TextView view,int position);
        public void onDelete(ImageView view,int position);
        public void onImgClick(SimpleDraweeView view,String url);
    }

    public void setItemClickListener(MyItemClickListener myItemClickListener) {
        this.mItemClickListener = myItemClickListener;
    }

    public void setItemlongClickListener(MyItemClickListener myItemClickListener) {
        this.mItemClickListener = myItemClickListener;
    }
    public void setAdapterClickListener(MyItemClickListener myItemClickListener) {
        this.mItemClickListener = myItemClickListener;
    }

    /**
     * Rebinds one row by calling getView with that row's existing child view, so only that row
     * redraws. Adapter positions sit two below the list view's positions. With
     * firstVisiblePosition 3 and lastVisiblePosition 9, position 4 maps to list position 6, which
     * is inside the range, and the child index is 4 - 3 + 2 = 3.
     */
    public void notifyDataSetChanged(PullToZoomListView listView, int position) {
        /**
         * 第一个可见的位置
         */
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        /**
         * 最后一个可见的位置
         */
        int lastVisiblePosition = listView.getLastVisiblePosition();

        /**
         * 在看见范围内才更新，不可见的滑动后自动会调用getView方法更新
         */
        if (position+2 >= firstVisiblePosition && position +2<= lastVisiblePosition) {
            /**
             * 获取指定位置view对象
             */
            View view = listView.getChildAt(position -firstVisiblePosition+2);
            // Passing the existing child as convertView makes getView reuse its holder and rebind
            // it instead of inflating a new row.
            getView(position, view, listView);
        }
    }
}
