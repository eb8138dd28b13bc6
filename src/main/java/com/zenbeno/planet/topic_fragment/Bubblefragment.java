/*
 * Shows a horizontally scrolling two-row grid of seven bundled bubble images in a fragment.
 * initView inflates the layout, binds recycle through ButterKnife, sets up the grid and attaches
 * MyStickerAdapter, which inflates one item per resource id and sizes each image to a quarter of
 * the screen width. Along the way it also reads the device image buckets through AlbumHelper and
 * gathers their thumbnail paths. onDestroyView resets the ButterKnife binding so recycle is nulled
 * once the view is gone.
 */
package com.zenbeno.planet.topic_fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenbeno.planet.R;
import com.zenbeno.planet.ui.fragment.MyFragment;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.getImg.AlbumHelper;
import com.zenbeno.planet.util.getImg.ImageBucket;

import java.util.ArrayList;
import java.util.List;

public class Bubblefragment extends MyFragment {


    @InjectView(R.id.recycle)
    RecyclerView recycle;

    @Override
    public View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_bubble_layout, null);
        // Must run before recycle is used below, because it assigns that field through the
        // generated injector.
        ButterKnife.inject(this, view);
        AlbumHelper mAlbumHelper = AlbumHelper.getHelper();
        // init is given the activity before the bucket list is requested.
        mAlbumHelper.init(getActivity());
        List<ImageBucket> dataList = mAlbumHelper.getImagesBucketList(true);
        // With HORIZONTAL orientation the span count of 2 means two rows, filled column by column;
        // the seven images make four columns, the last holding one.
        LinearLayoutManager layoutManager = new GridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL, false);
        recycle.setLayoutManager(layoutManager);
        recycle.setItemAnimator(new DefaultItemAnimator());
        ArrayList<String> arrayList=new ArrayList<>();
        for (int i=0;i<dataList.size();i++){
            for (int ii=0;ii<dataList.get(i).imageList.size();ii++){
                // Keeps only paths that are neither null nor empty; null is checked first so
                // equals is never called on null.
                if (dataList.get(i).imageList.get(ii).thumbnailPath!=null&&!dataList.get(i).imageList.get(ii).thumbnailPath.equals("")){
                    arrayList.add(dataList.get(i).imageList.get(ii).thumbnailPath);
                }
            }
        }

        // Resource ids of the seven bubble drawables in display order; the adapter shows exactly
        // this list.
        ArrayList<Integer> integers=new ArrayList<>();
        integers.add(R.mipmap.qipao_1);
        integers.add(R.mipmap.qipao_2);
        integers.add(R.mipmap.qipao_3);
        integers.add(R.mipmap.qipao_4);
        integers.add(R.mipmap.qipao_5);
        integers.add(R.mipmap.qipao_6);
        integers.add(R.mipmap.qipao_7);
        recycle.setAdapter(new MyStickerAdapter(getActivity(),integers));
        return view;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
    }



    /**
     * Adapter over a list of drawable resource ids: position n shows integers.get(n), and the item
     * count is the list size.
     */
    class MyStickerAdapter extends RecyclerView.Adapter<MyStickerAdapter.MyViewHolder> {

        private Context context;
        ArrayList<Integer> integers;

        public MyStickerAdapter(Context con, ArrayList<Integer> arrayList) {
            context = con;
            integers=arrayList;
        }

        @Override
        public MyStickerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.sticker_item_layout, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(MyStickerAdapter.MyViewHolder holder, int position) {
            holder.imageView.setImageResource(integers.get(position));
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        @Override
        public int getItemCount() {
            return integers.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public MyViewHolder(View view) {
                super(view);
                imageView = (ImageView) view.findViewById(R.id.sticker_item_img);
                // Square side is a quarter of the screen width in pixels, e.g. 1080 / 4 = 270;
                // integer division drops any remainder.
                RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(CommonUtil.getScreenWidth(context)/4,CommonUtil.getScreenWidth(context)/4);
                imageView.setLayoutParams(params);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls recycle through the injector's reset so the fragment keeps no reference to the
        // destroyed view.
        ButterKnife.reset(this);
    }
}
