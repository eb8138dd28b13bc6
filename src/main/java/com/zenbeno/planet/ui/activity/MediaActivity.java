/*
 * Lists device images in a four-column grid, sends a tapped image to a crop screen, then passes
 * the cropped result on to TopicActivity. onCreate flattens AlbumHelper's buckets into two
 * parallel lists, thumbnails for display and full image paths for cropping, which share one index.
 * MyStickerAdapter shows the thumbnails in square cells a quarter of the screen wide, and a tap
 * calls gotoClipActivity with the full path at the same position. The crop screen is started for
 * result with REQUEST_CROP_PHOTO, and onActivityResult forwards the returned data Uri only when
 * that code comes back with RESULT_OK.
 */
package com.zenbeno.planet.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.ImageLoaderUtils;
import com.zenbeno.planet.util.StatusBarUtil;
import com.zenbeno.planet.util.getImg.AlbumHelper;
import com.zenbeno.planet.util.getImg.ImageBucket;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaActivity extends BaseActivity {

    @InjectView(R.id.title_tv)
    TextView titleTv;
    @InjectView(R.id.tv_rights)
    TextView tvRights;
    @InjectView(R.id.titl_rl)
    LinearLayout titlRl;
    @InjectView(R.id.text_photo)
    TextView textPhoto;
    @InjectView(R.id.cursor)
    ImageView cursor;
    @InjectView(R.id.text_camera)
    TextView textCamera;
    @InjectView(R.id.cursor2)
    ImageView cursor2;
    @InjectView(R.id.cursor3)
    ImageView cursor4;
    /**
     * Full-size paths, index-aligned with the thumbnail list given to the adapter; the click
     * listener reads this list by adapter position.
     */
    private ArrayList<String> listBig;
    /**
     * Set in onCreate to a quarter of the screen width, for example 270 on a 1080-pixel-wide
     * screen.
     */
    private int i = 0;
    @InjectView(R.id.media_layout)
    RecyclerView mediaLayout;

    private static final int REQUEST_CROP_PHOTO = 102;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media);
        ButterKnife.inject(this);
        titleTv.setText("相机胶卷");
        StatusBarUtil.StatusBarLightMode(this, StatusBarUtil.StatusBarLightMode(this));


        AlbumHelper helper = AlbumHelper.getHelper();
        helper.init(this);
        List<ImageBucket> list = helper.getImagesBucketList(true);

        ArrayList<String> listSmall = new ArrayList<>();
        listBig = new ArrayList<>();
        for (int x = 0; x < list.size(); x++) {
            for (int y = 0; y < list.get(x).imageList.size(); y++) {
                // An image with a null or empty thumbnailPath is left out of both lists together,
                // which keeps thumbnails and full paths at matching indices.
                if (list.get(x).imageList.get(y).thumbnailPath != null && !list.get(x).imageList.get(y).thumbnailPath.equals("")) {

                    listSmall.add(list.get(x).imageList.get(y).thumbnailPath);
                    listBig.add(list.get(x).imageList.get(y).imagePath);
                }
            }
        }

        // The four columns match the width/4 cell size that MyViewHolder sets.
        mediaLayout.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        mediaLayout.setAdapter(new MyStickerAdapter(this, listSmall));
        i = CommonUtil.getScreenWidth(this) / 4;

    }


    @OnClick({R.id.back_layout, R.id.ll_right, R.id.photo, R.id.camera, R.id.video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }


    /**
     * 打开截图界面
     *
     * @param uri
     */
    public void gotoClipActivity(String uri) {
        // A null path starts nothing.
        if (uri == null) {
            return;
        }


        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        // The type "2" and the path go to ClipImageActivity as extras, and REQUEST_CROP_PHOTO ties
        // its result back to onActivityResult.
        intent.putExtra("type", "2");
        intent.putExtra("uri", uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 裁剪好的图交给话题页编辑
        if (requestCode == REQUEST_CROP_PHOTO && resultCode == RESULT_OK) {
            startActivity(new Intent(this, TopicActivity.class).setData(data.getData()));
        }
    }


    /**
     * Adapter over the thumbnail paths; it reads listBig from the enclosing activity, so its
     * positions must line up with that list.
     */
    class MyStickerAdapter extends RecyclerView.Adapter<MyStickerAdapter.MyViewHolder> {
        private List<String> datas;
        private Context context;

        public MyStickerAdapter(Context context, List<String> datas) {
            this.context = context;
            this.datas = datas;
        }



        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.pop_layout_sticker_utils_item, parent, false));

            return holder;
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // A null or empty path skips the image load but still gets the click listener below.
            if (datas.get(position) != null && !datas.get(position).equals("")) {

                ImageLoaderUtils.setFrescoImg(context,holder.imageView, Uri.fromFile(new File(datas.get(position))),CommonUtil.getScreenWidth(context)/4,CommonUtil.getScreenWidth(context)/4);
            }

            // position is captured when the holder is bound, and a tap maps it to the full path at
            // the same index in listBig.
            holder.imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    gotoClipActivity(listBig.get(position));
                }
            });
        }

        @Override
        public int getItemCount() {

            return datas.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            SimpleDraweeView imageView;
            RelativeLayout relativeLayout;
            public MyViewHolder(View view) {
                super(view);
                imageView = (SimpleDraweeView) view.findViewById(R.id.sticker_item_img);
                relativeLayout = (RelativeLayout) view.findViewById(R.id.layout);
                // The cell container and the image are both sized to a square of screen width / 4,
                // and the image's existing layout params object is edited in place.
                RelativeLayout.LayoutParams params = new     RelativeLayout.LayoutParams(CommonUtil.getScreenWidth(context)/4,  CommonUtil.getScreenWidth(context)/4);
                relativeLayout.setLayoutParams(params);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = CommonUtil.getScreenWidth(context)/4;
                layoutParams.height = CommonUtil.getScreenWidth(context)/4;
            }
        }
    }
}
