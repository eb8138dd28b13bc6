/*
 * Shows a horizontal list of items fetched page by page from HttpAPI.xxlist, adding each page to
 * the end as the user scrolls. initView inflates the layout, binds the RecyclerView and installs
 * the scroll listener. initData then requests the first page and attaches the adapter and layout
 * manager, so it depends on the view bound in initView. The listener and load share currpager and
 * isLoadingMore: the listener raises the page and calls load, and the callbacks clear the flag and
 * append results to datas.
 */
package com.zenbeno.planet.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.ui.adapter.NewsDr2Adapter;
import com.zenbeno.planet.ui.medal.ListBean;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.Utility;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

public class NewsDrFragment2 extends MyFragment{


    @InjectView(R.id.new_shiman_recy)
    RecyclerView newShimanRecy;
    /**
     * The list passed to the adapter; successful responses only append to it, so it grows with
     * each page.
     */
    List<ListBean.DataBean> datas = new ArrayList<>();
    NewsDr2Adapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Page number sent with the next request; starts at 1 and is raised by one before each
     * scroll-triggered load.
     */
    private int currpager=1;
    private boolean isLoadingMore = false;

    @Override
    public View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.new_shinman_layout, null);
        ButterKnife.inject(this, view);



        // Loads the next page when scrolled horizontally near the end of the list
        newShimanRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 10 items, a last visible position of 8 or 9 while scrolling
                // forward (dx > 0) requests the next page.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                if (lastVisibleItem >= totalItemCount - 2 && dx > 0) {
                    if (!isLoadingMore) {
                        currpager++;
                        load();
                    }
                    // The flag stays set while a request is in flight, so only one page is
                    // requested at a time.
                }
            }
        });
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
       load();
        adapter = new NewsDr2Adapter(getActivity(),datas);
        layoutManager=new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(layoutManager.HORIZONTAL);
        newShimanRecy.setLayoutManager(layoutManager);
        newShimanRecy.setAdapter(adapter);

    }
   public void load(){
       // Without a network nothing is requested and isLoadingMore keeps its current value.
       if(Utility.isNetworkAvailable(getActivity())){
           isLoadingMore = true;
           HttpAPI.xxlist(currpager, new HttpCallBack(){
               @Override
               public void onSuccess(String t) {
                   super.onSuccess(t);
                   isLoadingMore = false;
                   // The body is parsed first as ResultBean to read its code, and only a code
                   // equal to "100" leads to a second parse as ListBean; other codes and a null
                   // body are ignored.
                   if (null != t) {
                       ResultBean resultBean1 = JSON.parseObject(t, ResultBean.class);
                       if ("100".equals(
                               resultBean1.getCode())) {
                           ListBean listBean = JSON.parseObject(t, ListBean.class);
                           List<ListBean.DataBean> li=listBean.getData();
                           if(li!=null){
                               // Every page, including page 1, is appended, because nothing in
                               // this method clears datas.
                               datas.addAll(li);
                               adapter.notifyDataSetChanged();
                           }

                       }

                   }
               }

               @Override
               public void onFailure(int errorNo, String strMsg) {
                   super.onFailure(errorNo, strMsg);
                   // Clearing the flag lets the next scroll near the end issue another request.
                   isLoadingMore = false;
               }
           });
       }
   }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets newShimanRecy back to null through the injector's reset.
        ButterKnife.reset(this);
    }
}
