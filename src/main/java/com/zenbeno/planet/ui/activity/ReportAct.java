/*
 * Lets the user file a report. It loads a list of reasons from a dictionary request keyed by
 * typepid, shows them with a single check mark, and sends a report when the button is tapped.
 * Intent extras supply the ids. A non-empty signid sends a sign report; otherwise one
 * saveAppReport request is sent for each checked reason. The selection lives on the TSDictItem
 * objects themselves, which the row listener, the adapter and the button handler all share. Both
 * submit paths toast and close the screen only on code "100".
 */
package com.zenbeno.planet.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.TSDictItem;
import com.zenbeno.planet.ui.adapter.home.MyBaseAdapter;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.PromptManager;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

public class ReportAct extends BaseActivity {

    @InjectView(R.id.img_back)
    ImageView imgBack;
    @InjectView(R.id.title_back)
    RelativeLayout titleBack;
    @InjectView(R.id.title_tv)
    TextView titleTv;
    @InjectView(R.id.btn_report)
    TextView btnReport;
    @InjectView(R.id.report_list)
    ListView reportList;

    private MyReportAdapter adapter;


    /**
     * The same list instance is handed to the adapter, so loadData changes it in place (clear,
     * addAll) and then notifies. Assigning a new list here would leave the adapter showing the old
     * one.
     */
    private List<TSDictItem> reports;

    private String ywid;
    private String userid;
    private String userName;

    //举报类别
    private int typepid = 3;

    /**
     * Set from typepid in saveReport before each request: 3 gives 1, any other value gives 2.
     */
    private int saveReportType = 1;
    private String signid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        ButterKnife.inject(this);
        ywid = getIntent().getStringExtra(Constants.KEY_YW_ID);
        userName = getIntent().getStringExtra("nickName");
        // Falls back to 3 when the extra is missing, which also makes saveReportType 1.
        typepid = getIntent().getIntExtra("typepid", 3);
        userid = getIntent().getStringExtra("userid");
        signid = getIntent().getStringExtra("signid");
        initData();
    }

    private void initData() {
        titleTv.setText("举报");
        reports = new ArrayList<>();
        adapter = new MyReportAdapter(this, reports, R.layout.activity_report_item);
        reportList.setAdapter(adapter);
        reportList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Unchecks every item and then checks the tapped one, which keeps the selection
                // single. For example, tapping row 2 after row 0 clears row 0 and checks row 2.
                initReportDatas();
                reports.get(position).setCheck(true);
                adapter.notifyDataSetChanged();
            }
        });
        loadData();
    }

    private void loadData() {
        progressDialog.show();
        HttpAPI.getDictItemsByProperty(typepid, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                // The dialog is dismissed before parsing. A non-"100" code leaves the current
                // reasons in place without any message.
                super.onSuccess(t);
                progressDialog.dismiss();
                ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                if ("100".equals(resultBean.getCode())) {
                    List<TSDictItem> tsDictItems = JSON.parseArray(resultBean.getData(), TSDictItem.class);
                    // A null or empty list keeps the previous items instead of clearing them.
                    if (tsDictItems != null && tsDictItems.size() > 0) {
                        reports.clear();
                        reports.addAll(tsDictItems);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                progressDialog.dismiss();
            }
        });
    }

    private void signReport() {
        progressDialog.show();
        // Sends only userid and signid; whichever reason is checked is not part of this request.
        HttpAPI.report(userid, signid, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                progressDialog.dismiss();
                ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                if ("100".equals(resultBean.getCode())) {
                    PromptManager.showToast(ReportAct.this, "举报成功!");
                    finish();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                progressDialog.dismiss();
            }
        });
    }

    public void saveReport(String ywid, String itemcode, String itemcontent) {
        // For example, typepid 3 sends type 1, and typepid 5 sends type 2.
        if (typepid == 3) {
            saveReportType = 1;
        } else {
            saveReportType = 2;
        }
        progressDialog.show();
        HttpAPI.saveAppReport(ywid, itemcode, itemcontent, saveReportType, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                progressDialog.dismiss();
                ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                if ("100".equals(resultBean.getCode())) {
                    PromptManager.showToast(ReportAct.this, "举报成功!");
                    finish();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Resets the check flag on every item. The row listener calls it before marking the new
     * choice.
     */
    public void initReportDatas() {
        for (TSDictItem reportModel : reports) {
            reportModel.setCheck(false);
        }
    }

    @OnClick({R.id.title_back, R.id.btn_report})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_report:
                // A non-empty signid takes the sign-report path; null or an empty string falls
                // through to the reason loop.
                if (signid != null && !signid.equals("")) {
                    signReport();
                } else {
                    // The row listener keeps a single item checked, so normally one request goes
                    // out. With nothing checked the tap sends nothing and shows nothing.
                    for (TSDictItem reportModel : reports) {
                        if (reportModel.isCheck()) {
                            // Passes userid as the report's first argument, along with the checked
                            // item's code and name.
                            saveReport(userid, reportModel.getItemcode(), reportModel.getItemname());
                        }
                    }
                }
                break;
        }
    }


    /**
     * 举报
     */
    class MyReportAdapter extends MyBaseAdapter {


        /**
         * The raw list is handed to the base adapter unchanged; the cast warning comes from that
         * raw type.
         */
        @SuppressWarnings("unchecked")
        public MyReportAdapter(Context context, List list, int layoutRes) {
            super(context, list, layoutRes);
        }

        @Override
        public void showView(ViewHolder viewHolder, final List datas, final int position) {
            TextView report_text = (TextView) viewHolder.getView(R.id.report_text);
            final ImageView imageView = (ImageView) viewHolder.getView(R.id.report_check);
            // Reads the item from the adapter's list field rather than from the datas parameter.
            final TSDictItem reportModel = (TSDictItem) list.get(position);
            // Appending "" turns a null item name into the text "null" instead of passing null to
            // setText.
            report_text.setText(reportModel.getItemname() + "");
            // The image's selected state mirrors the item's check flag, so its drawable can show
            // checked or unchecked.
            if (reportModel.isCheck()) {
                imageView.setSelected(true);
            } else {
                imageView.setSelected(false);
            }
        }
    }

}
