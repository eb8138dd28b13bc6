package com.zenbeno.planet.ui.activity;

import android.widget.BaseAdapter;

import com.alibaba.fastjson.JSON;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.http.HttpCallBack;

/**
 * 一个用户的一页列表（粉丝、访客、回音）：request 取数据，按条目类解析进 list，再刷新显示 list 的 adapter。
 */
public abstract class ListPageActivity<T> extends TopTemplate {

    protected final List<T> list = new ArrayList<>();

    /** 发出取这一页的请求 */
    protected abstract void request(HttpCallBack callBack);

    /** 取一页，解析进 list 后通知 adapter（它显示的是 list） */
    protected void load(final Class<T> itemClass, final BaseAdapter adapter) {
        if (!Utility.isNetworkAvailable(this)) {
            Toasts.makeText(this, getString(R.string.no_net));
            return;
        }
        progressDialog.show();
        request(new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                progressDialog.dismiss();
                ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                if ("100".equals(resultBean.getCode())) {
                    List<T> data = JSON.parseArray(resultBean.getData(), itemClass);
                    list.clear();
                    if (data != null) {
                        list.addAll(data);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    Toasts.makeText(ListPageActivity.this, resultBean.getMsg());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                progressDialog.dismiss();
                Toasts.makeText(ListPageActivity.this, getString(R.string.net_failed));
            }
        });
    }
}
