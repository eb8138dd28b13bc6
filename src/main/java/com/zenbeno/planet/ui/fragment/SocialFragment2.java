/*
 * Shows a horizontal list of items fetched page by page from HttpAPI.lllist2. It also reloads from
 * page 1 when an EventBus String event equal to "show_upload_view" arrives. initView binds the
 * RecyclerView, registers with EventBus and installs the scroll listener. initData loads the first
 * page and attaches the adapter. The registration is undone in onDestroyView. The listener, the
 * event handler and load share currpager and isLoadingMore. The listener sets the flag and raises
 * the page. load's callbacks clear the flag, and on failure or with no network they move the page
 * back so it can be requested again.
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
import com.zenbeno.planet.ui.adapter.FindImAdapter;
import com.zenbeno.planet.ui.medal.ListBean;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.Utility;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.kjframe.http.HttpCallBack;

public class SocialFragment2 extends MyFragment {



    @InjectView(R.id.social_contact_recy)
    RecyclerView socialContactRecy;
    /**
     * The list passed to the adapter; a page-1 response clears it before adding, and later pages
     * are appended.
     */
    List<ListBean.DataBean> datas = new ArrayList<>();
    FindImAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Page number of the latest request; scrolling raises it, the event resets it to 1, and
     * failures can lower it again.
     */
    private int currpager=1;
    private boolean isLoadingMore = false;

    @Override
    public View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.social_contact_layout, null);
        ButterKnife.inject(this, view);
        // Registering here means a sticky String event already posted is delivered to
        // changeUpLoadViewState right away on the main thread.
        EventBus.getDefault().register(this);
        // Loads the next page when scrolled horizontally near the end of the list
        socialContactRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 10 items, a last visible position of 8 or 9 while scrolling
                // forward (dx > 0) requests the next page.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                if (lastVisibleItem >= totalItemCount - 2 && dx > 0) {
                    if (!isLoadingMore) {
                        // The flag stays set until the request completes.
                        isLoadingMore = true;
                        currpager++;
                        load();
                    }
                }
            }
        });
        return view;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void changeUpLoadViewState(String state) {
        // Resets to page 1 and reloads without setting isLoadingMore; the page-1 response then
        // replaces the current items.
        if (state != null && state.equals("show_upload_view")) {
         currpager=1;
         load();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        load();
        adapter = new FindImAdapter(getActivity(),datas);
        layoutManager=new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(layoutManager.HORIZONTAL);
        socialContactRecy.setLayoutManager(layoutManager);
        socialContactRecy.setAdapter(adapter);

    }
     private void load(){
         // The page is captured here so each callback acts on the page it requested, even if
         // currpager changes before the response arrives.
         final int page = currpager;
         if(Utility.isNetworkAvailable(getActivity())){
             HttpAPI.lllist2(page, new HttpCallBack(){
                 @Override
                 public void onSuccess(String t) {
                     super.onSuccess(t);
                     isLoadingMore = false;
                     if (null != t) {
                         // The body is parsed first as ResultBean to read its code, and only a
                         // code equal to "100" leads to a second parse as ListBean; other codes
                         // and a null body are ignored.
                         ResultBean resultBean1 = JSON.parseObject(t, ResultBean.class);
                         if ("100".equals(
                                 resultBean1.getCode())) {
                             ListBean listBean = JSON.parseObject(t, ListBean.class);
                             List<ListBean.DataBean> li=listBean.getData();
                             if(li!=null){
                                 if(page==1&&datas.size()>0){
                                     datas.clear();
                                 }
                                 datas.addAll(li);
                                 adapter.notifyDataSetChanged();
                             }

                         }

                     }
                 }

                 @Override
                 public void onFailure(int errorNo, String strMsg) {
                     super.onFailure(errorNo, strMsg);
                     isLoadingMore = false;
                     // The page is rolled back only while it is still the current one. Example: a
                     // failed request for page 3 with currpager 3 sets it to 2, so the next scroll
                     // retries page 3. After a reset to 1 it is left alone.
                     if (page > 1 && currpager == page) {
                         currpager--;
                     }
                 }
             });
         } else if (currpager > 1) {
             currpager--;
             isLoadingMore = false;
         }
     }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters to balance the registration in initView before the bound view is released.
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }
}
