/*
 * Shows the records for the user id in Constants page by page, 20 per page, with pulling at the
 * bottom loading the next page. onActivityCreated runs init, which fetches page 1; each later pull
 * raises thisPage and calls getData again. Pages that succeed with records are appended to one
 * list that the adapter shares, and the adapter is created on the first such page. Every outcome
 * closes the progress dialog and ends the pull animation.
 */
package com.zenbeno.planet.ui.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.UserRecordCd;
import com.zenbeno.planet.ui.adapter.BeanRecordAdapter;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.Logs;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

/**
 * 用户预算消费记录展示
 */
public class BeansRecordFragment extends Fragment {
    private View view;
    private List<UserRecordCd> list;
    private PullToRefreshListView pullList = null;
    /**
     * One-based page number of the last page asked for; it never drops below 1, since every
     * rollback checks for page 1 first.
     */
    private int thisPage = 1;
    private BeanRecordAdapter mAdapter = null;
    protected ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is kept in a field because init looks up the list in it later, from
        // onActivityCreated.
        view = inflater.inflate(R.layout.bean_record_layout, null);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        pullList = (PullToRefreshListView) view.findViewById(R.id.bean_record_list);
        progressDialog = new ProgressDialog(getActivity());
        list = new ArrayList<>();
        getData(Constants.userId , thisPage, 20);
        // PULL_FROM_END allows pulling only at the bottom, so the list only grows; there is no
        // pull-down that clears and reloads it.
        pullList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        pullList.setOnRefreshListener(onRefreshListener);
    }

    private void getData(String userid, int currentPage, int showcount) {
        progressDialog.show();
        if (Utility.isNetworkAvailable(getActivity())) {
            HttpAPI.getTradeMsg(userid, showcount, currentPage, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                    // Code "100" is the success case, and the data field then holds a JSON array
                    // parsed into records with fastjson.
                    if ("100".equals(resultBean.getCode())) {
                        List<UserRecordCd> temp = JSON.parseArray(resultBean.getData(), UserRecordCd.class);
                        // An empty page means no more records. Example: if page 3 comes back
                        // empty, thisPage goes back to 2, so the next pull asks for page 3 again.
                        if (temp.size() == 0) {
                            if (thisPage != 1) {
                                thisPage--;
                            }
                        } else {
                            // Records are appended to the same list object the adapter was built
                            // with, so a notify is enough to show them.
                            list.addAll(temp);
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // The adapter is created only once a non-empty page arrives, so an
                                // empty first response leaves the list without one.
                                mAdapter = new BeanRecordAdapter(getActivity(), list);
                                pullList.setAdapter(mAdapter);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (thisPage != 1) {
                            thisPage--;
                        }
                        // A non-success code shows the server's message after rolling back the
                        // page.
                        Toasts.makeText(getActivity(), resultBean.getMsg());
                    }
                    progressDialog.cancel();
                    pullList.onRefreshComplete();
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    Logs.i(strMsg);
                    if (thisPage != 1) {
                        thisPage--;
                    }
                    progressDialog.cancel();
                    pullList.onRefreshComplete();
                    super.onFailure(errorNo, strMsg);
                }
            });
        } else {
            // Without network no request is sent: the page is rolled back and the pull and dialog
            // are closed with no message shown.
            if (thisPage != 1) {
                thisPage--;
            }
            pullList.onRefreshComplete();
            progressDialog.cancel();
        }
    }

    PullToRefreshBase.OnRefreshListener<ListView> onRefreshListener = new PullToRefreshBase.OnRefreshListener<ListView>() {
        @Override
        public void onRefresh(PullToRefreshBase<ListView> refreshView) {
            // The page is advanced before the request and moved back when that page comes
            // back empty or the request does not succeed.
            thisPage++;
            Logs.i("当前页数：" + thisPage + "---每页数目---->20+userid---->");
            getData(Constants.userId, thisPage, 20);
        }
    };
}
