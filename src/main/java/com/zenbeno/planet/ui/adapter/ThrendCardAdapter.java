/*
 * Shows one swipeable card per AllBean item as a ViewPager page. instantiateItem takes a detached
 * card view from mCaches or inflates a new one, fills it through bind, and wires the like, follow
 * and message buttons to the optional MyItemClickListener with the page position. destroyItem
 * detaches the view and returns it to mCaches. bind also wires the media, avatar and play taps to
 * start activities directly. Because getItemPosition returns POSITION_NONE, notifyDataSetChanged
 * drops and rebuilds every shown page from the current list.
 */
package com.zenbeno.planet.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.IMGdetailsActivity;
import com.zenbeno.planet.ui.activity.VideoActivity;
import com.zenbeno.planet.ui.activity.mine.PersonalInfoActivity;
import com.zenbeno.planet.ui.medal.AllBean;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.ImageLoaderUtils;
import com.zenbeno.planet.util.Utility;

import java.util.LinkedList;
import java.util.List;

public class ThrendCardAdapter extends PagerAdapter{
	private List<AllBean> mData;
	/**
	 * Set to the item count each time notifyDataSetChanged runs.
	 */
	private int mChildCount = 0;
	private float mBaseElevation;
	/**
	 * Card views removed by destroyItem and reused first-in first-out by instantiateItem; each
	 * still carries its ViewHolder as tag, so reuse skips the findViewById lookups.
	 */
	LinkedList<View> mCaches=new LinkedList<View>();
	Context context;

	/**
	 * The list is kept by reference, so the caller's later edits show only after
	 * notifyDataSetChanged.
	 */
	public ThrendCardAdapter(Context context,List<AllBean> mData) {
		this.context = context;
		this.mData=mData;
	}

	@Override
	public void notifyDataSetChanged() {
		mChildCount = getCount();
		super.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public int getItemPosition(Object object) {
		// Every shown card is rebuilt on notifyDataSetChanged, so it shows the list as it is now.
		return POSITION_NONE;
	}

	@Override
	public boolean isViewFromObject(View view, Object o) {
		// instantiateItem returns the page view itself as its key, so an identity comparison is
		// enough.
		return view == o;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		View convertView;
		ViewHolder mHolder;
		if (mCaches.size() == 0) {
			// attachToRoot is false because the view is added to the container only after it is
			// bound.
			convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.thrend_card, container, false);

			mHolder = new ViewHolder();
			mHolder.play = (ImageView) convertView.findViewById(R.id.play);
			mHolder.dzImg = (ImageView) convertView.findViewById(R.id.dz_img);
			mHolder.dzText = (TextView) convertView.findViewById(R.id.dz_text);
			mHolder.imgGz = (ImageView) convertView.findViewById(R.id.img_gz);
			mHolder.simPlace = (SimpleDraweeView) convertView.findViewById(R.id.sim_place);
			mHolder.nameText = (TextView) convertView.findViewById(R.id.name_text);
			mHolder.simImg = (SimpleDraweeView) convertView.findViewById(R.id.sim_img);
			mHolder.textThend = (TextView) convertView.findViewById(R.id.text_thend);
			mHolder.textIm = (TextView) convertView.findViewById(R.id.text_im);
			convertView.setTag(mHolder);
		} else {
			convertView = mCaches.removeFirst();
			mHolder = (ViewHolder) convertView.getTag();
		}

		// Listeners are set again after each bind because a reused view still holds listeners that
		// captured its previous position; setting them replaces the old ones.
		bind(mData.get(position), mHolder);
		final ViewHolder finalMHolder2 = mHolder;
		mHolder.dzImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Taps are ignored until setItemClickListener supplies a listener.
				if (mItemClickListener!=null) {
					mItemClickListener.ondzClick( finalMHolder2.dzImg, position);
				}
			}
		});
		final ViewHolder finalMHolder1 = mHolder;
		mHolder.imgGz.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mItemClickListener!=null) {
					mItemClickListener.ongzClick( finalMHolder1.imgGz, position);
				}
			}
		});

		final ViewHolder finalMHolder = mHolder;
		mHolder.textIm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mItemClickListener!=null) {
					mItemClickListener.onImClick( finalMHolder.textIm, position);
				}
			}
		});

		container.addView(convertView);
		return convertView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
		// The cache grows by one for each destroyed page and shrinks by one for each reuse.
		mCaches.add((View) object);
	}

	private void bind(final AllBean item, ViewHolder holder) {
		// Type 2 is shown as a still image with the play button hidden. Any other type gets a
		// video preview frame and a play button that opens VideoActivity with the full URL and the
		// nickname as title. A reused view keeps an older play listener when the type is 2, but
		// the hidden button cannot be tapped.
		if (item.getType()==2) {
			holder.play.setVisibility(View.GONE);
			ImageLoaderUtils.setFrescoImg(context, holder.simPlace, Uri.parse(Utility.getBigThImage("http://203.0.113.1:8899" + item.getHrefpath())),160,160);
		}else {
			holder.play.setVisibility(View.VISIBLE);
			ImageLoaderUtils.setFrescoImg(context, holder.simPlace,Uri.parse(CommonUtil.video2img("http://203.0.113.1:8899"+item.getHrefpath())),300,300);
			holder.play.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent video = new Intent(context, VideoActivity.class);
					video.putExtra("videoUri", "http://203.0.113.1:8899" + item.getHrefpath());
					video.putExtra("videoTitle", item.getNickname());
					context.startActivity(video);
				}
			});
		}
		holder.simImg.setImageURI(Utility.getHeadThImage("http://203.0.113.1:8899"+item.getHeadimgPath()));
		holder.nameText.setText(item.getNickname());
		// Appending an empty string turns the count into text; a plain int passed to setText would
		// be looked up as a string resource id.
		holder.dzText.setText(item.getZanSumNum() + "");
		holder.textThend.setText(item.getBeizhu());
		// Both branches set an icon, so a reused card never keeps the previous item's like or
		// follow state.
		if (item.isZanflag()) {
			holder.dzImg.setImageResource(R.drawable.rmtj_btn_drfb_dz_s);
		} else {
			holder.dzImg.setImageResource(R.drawable.rmtj_btn_drfb_dz_d);
		}

		if (item.isGzflag()) {
			holder.imgGz.setImageResource(R.drawable.rmtj_btn_gz_s);
		} else {
			holder.imgGz.setImageResource(R.drawable.rmtj_btn_gz_d);
		}

		// Tapping the media opens IMGdetailsActivity with this item's id, user id and address.
		holder.simPlace.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(context, IMGdetailsActivity.class);
				intent.putExtra("signid", item.getId());
				intent.putExtra("userid", item.getUserid());
				intent.putExtra("address", item.getAddress());
				context.startActivity(intent);
			}
		});

		holder.simImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(context, PersonalInfoActivity.class);
				intent.putExtra("userid", item.getUserid());
				context.startActivity(intent);
			}
		});
	}

	class ViewHolder{
		ImageView dzImg,imgGz;
		TextView dzText,nameText,textThend,textIm;
		SimpleDraweeView simPlace,simImg;
		ImageView play;
	}

	/**
	 * Stays null until it is set. It is read at click time, so setting it later also affects cards
	 * already shown.
	 */
	private MyItemClickListener mItemClickListener;
	public void setItemClickListener(MyItemClickListener myItemClickListener) {
		this.mItemClickListener = myItemClickListener;
	}
	public interface MyItemClickListener {
		public void ondzClick(ImageView textView, int position);
		public void ongzClick(ImageView textView, int position);
		public void onImClick(TextView textView, int position);
	}
}
