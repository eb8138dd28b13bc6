/*
 * Shows the user's balance and a row of buttons that open related screens. init binds the buttons
 * and calls getData, which fetches the page data for the user id in Constants. On code "100" it
 * takes the first run of digits from the formatted balance text and shows it with a fixed suffix,
 * and a wszlState of 1 greys out and disables the but3 button. onClick maps each button id to the
 * activity it starts, passing the user id to the fan and follow lists.
 */
package com.zenbeno.planet.ui.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.UserInfoQbVO;
import com.zenbeno.planet.ui.activity.journey.BuyBeanActivity;
import com.zenbeno.planet.ui.activity.mine.AssociatorActivity;
import com.zenbeno.planet.ui.activity.mine.AttentionActivity;
import com.zenbeno.planet.ui.activity.mine.FansActivity;
import com.zenbeno.planet.ui.activity.mine.PersonMessageActivity;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.Logs;
import com.zenbeno.planet.util.Toasts;
import com.zenbeno.planet.util.Utility;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.kymjs.kjframe.http.HttpCallBack;

public class GetBeansFragment extends Fragment implements View.OnClickListener {
    private View view;
    private Button but3, but5,but11,but12,but18,but6;
    private TextView got_beans_text;
    public static boolean flagYJBack = false;
    public static boolean flagTJBack = false;
    protected ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root layout params are not applied until the
        // fragment's container adds the view.
        view = inflater.inflate(R.layout.get_beans_layout, null);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        got_beans_text = (TextView) view.findViewById(R.id.got_beans_text);
        progressDialog = new ProgressDialog(getActivity());
        but3 = (Button) view.findViewById(R.id.but3);
        but5 = (Button) view.findViewById(R.id.but5);
        but6 = (Button) view.findViewById(R.id.but6);
        but12 = (Button) view.findViewById(R.id.but12);
        but11 = (Button) view.findViewById(R.id.but11);
        but18 = (Button) view.findViewById(R.id.but18);
        but3.setOnClickListener(this);
        but5.setOnClickListener(this);
        but11.setOnClickListener(this);
        but12.setOnClickListener(this);
        but18.setOnClickListener(this);
        // getData runs last, after every button is bound, because its callback may change but3.
        getData();
    }

    private void getData() {
        // The dialog is shown first and closed on each path: success, failure and no network.
        progressDialog.show();
        if (Utility.isNetworkAvailable(getActivity())) {
            HttpAPI.toGetBeansPage(Constants.userId, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    Logs.d(t);
                    super.onSuccess(t);
                    ResultBean resultBean = JSON.parseObject(t, ResultBean.class);
                    if ("100".equals(resultBean.getCode())) {
                        UserInfoQbVO vo = JSON.parseObject(resultBean.getData(), UserInfoQbVO.class);
                        // Example: if the formatted balance text has 120 as its first digits,
                        // m.group() is "120" and bean_sum is 120.0, which is how the float is
                        // printed before the suffix.
                        String regEx = "\\d+";
                        Pattern p = Pattern.compile(regEx);
                        Matcher m = p.matcher(Utility.getKDSum(vo.getYhdCdnum()));
                        // The formatted text must contain at least one digit, since group() throws
                        // IllegalStateException when find() found no match.
                        m.find();
                        float bean_sum= Integer.parseInt(m.group());
                        String starText = Utility.getKDSum(vo.getYhdCdnum()).replace("咖豆","原力").replaceAll("\\d+","");
                        got_beans_text.setText(bean_sum + "原力");
                        // A wszlState of 1 swaps in the inactive background and stops clicks on
                        // but3, so that button no longer opens its screen.
                        if (vo.getWszlState() == 1) {
                            but3.setBackgroundResource(R.drawable.but_unclick_shape);
                            but3.setClickable(false);
                        }
                    } else {
                        Toasts.makeText(getActivity(), resultBean.getMsg());
                    }
                    progressDialog.cancel();
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    progressDialog.cancel();
                    Logs.i("fail-----" + strMsg);
                    super.onFailure(errorNo, strMsg);
                }
            });
        } else {
            progressDialog.cancel();
            // Without network no request is sent; the dialog is closed and the net_failed string
            // is shown.
            Toasts.makeText(getActivity(), getResources().getString(R.string.net_failed).toString());
        }

    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // Each case builds its own intent; an id with no case starts nothing.
        switch (v.getId()) {

            case R.id.but3: {
                intent = new Intent(getActivity(), PersonMessageActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.right_tv: {
                intent = new Intent(getActivity(), BuyBeanActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.but5: {
                intent = new Intent(getActivity(), AssociatorActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.but11:{
                intent=new Intent(getActivity(), FansActivity.class);
                intent.putExtra("userid", Constants.userId);
                startActivity(intent);
                // The fan and follow screens open with this pair of animations instead of the
                // default transition; it runs after startActivity, as overridePendingTransition
                // requires.
                getActivity().overridePendingTransition(R.anim.shake, R.anim.my_alpha_action);
                break;
            }
            case R.id.but18:{
                intent=new Intent(getActivity(),AttentionActivity.class);
                intent.putExtra("userid",Constants.userId);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.shake, R.anim.my_alpha_action);
                break;
            }

        }
    }


}
