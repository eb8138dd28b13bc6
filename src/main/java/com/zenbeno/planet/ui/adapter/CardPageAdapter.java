/*
 * Pages a list of sign-in posts, each shown as a card with an image or a video thumbnail that
 * opens a detail or video screen when tapped. instantiateItem inflates a page, injects its views
 * into the adapter's own fields and binds them at once, then records the page's CardView in mViews
 * so getCardViewAt can reach pages now in the pager; destroyItem clears that slot.
 */
package com.zenbeno.planet.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.activity.IMGdetailsActivity;
import com.zenbeno.planet.ui.activity.VideoActivity;
import com.zenbeno.planet.ui.medal.UserPhotoBean;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.Utility;
import com.zenbeno.planet.wigdet.myviewpagercard.CardAdapter;

import java.util.ArrayList;
import java.util.List;

public class CardPageAdapter extends PagerAdapter implements CardAdapter {
	/**
	 * These injected fields are overwritten by every instantiateItem, so they point at the last
	 * page inflated; bind must run right after the inject that filled them.
	 */
	@InjectView(R.id.card_img)
	SimpleDraweeView cardImg;
	@InjectView(R.id.cardView)
	CardView cardView;
	@InjectView(R.id.play)
	ImageView play;
	private List<UserPhotoBean.DataBean.AddressListBean.PoiSignListBean> mData;
	private List<CardView> mViews;
	private int mChildCount = 0;
	private float mBaseElevation;
	Context context;

	public CardPageAdapter(Context context, List<UserPhotoBean.DataBean.AddressListBean.PoiSignListBean> mData) {
		this.mData = mData;
		// mViews holds one slot per item, each null until that page is instantiated.
		mViews = new ArrayList<>();
		this.context = context;
		for (int i = 0; i < mData.size(); i++) {
			mViews.add(null);
		}
	}

	@Override
	public void notifyDataSetChanged() {
		mChildCount = getCount();
		super.notifyDataSetChanged();
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged.
		return POSITION_NONE;
	}

	@Override
	public float getBaseElevation() {
		return mBaseElevation;
	}

	@Override
	public CardView getCardViewAt(int position) {
		return mViews.get(position);
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = LayoutInflater.from(container.getContext()).inflate(
				R.layout.card_adapter, container, false);
		ButterKnife.inject(this, view);
		container.addView(view);
		// Only positions inside the data are bound and recorded; the CardView stored is the one
		// with id llt in the inflated page.
		if (mData.size() > position) {
			bind(mData.get(position), view);
			CardView cardView = (CardView) view.findViewById(R.id.llt);
			mViews.set(position, cardView);
		}
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {

		container.removeView((View) object);

		// Clearing the slot means getCardViewAt returns null for a page that has been removed from
		// the pager.
		mViews.set(position, null);
	}

	private void bind(final UserPhotoBean.DataBean.AddressListBean.PoiSignListBean item, View view) {
		if (item != null) {
			// Type 2 is shown as a still image with the play button hidden; every other type is
			// treated as a video, showing a frame thumbnail and a play button that opens
			// VideoActivity with the full server URL.
			if (item.getType() == 2) {
				play.setVisibility(View.GONE);
				cardImg.setImageURI(Utility.getBigThImage("http://203.0.113.10:8899"
						+ item.getHrefpath()));

			} else {
				play.setVisibility(View.VISIBLE);
				cardImg.setImageURI(CommonUtil.video2img("http://203.0.113.10:8899"
						+ item.getHrefpath()));
				play.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent video = new Intent(context, VideoActivity.class);
						video.putExtra("videoUri", "http://203.0.113.10:8899" + item.getHrefpath());
						context.startActivity(video);
					}
				});
			}
		}
		// Tapping the image opens IMGdetailsActivity with the post's id, user id and address, for
		// images and videos alike.
		cardImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent1 = new Intent(context, IMGdetailsActivity.class);
				intent1.putExtra("signid", item.getId());
				intent1.putExtra("userid", item.getUserid());
				intent1.putExtra("address", item.getAddress());
				context.startActivity(intent1);
			}
		});
	}
}
