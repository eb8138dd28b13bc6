/*
 * Lets the user pick a city from a cascading province/city menu built from DBhelper's province
 * data and shown in a fragment. The selection listener stores the chosen city and finds its
 * province by matching the city's parent code against the province codes. Both names have their
 * last character removed and pass through MenuItemAdapter.replaceString. The confirm button either
 * just closes the screen, when the "MeListActivity" extra is 2, or returns province, city and
 * flagcity=1 with RESULT_OK.
 */
package com.zenbeno.planet.ui.activity.mine;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zenbeno.cascadingmenu.CascadingMenuFragment;
import com.zenbeno.cascadingmenu.CascadingMenuViewOnSelectListener;
import com.zenbeno.cascadingmenu.MenuItemAdapter;
import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.Area;
import com.zenbeno.planet.ui.activity.TopTemplate;
import com.zenbeno.planet.ui.adapter.AreaAdapter;
import com.zenbeno.planet.util.DBhelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面：城市选择页面
 */

public class CityActivity extends TopTemplate {


    /**
     * Result extra keys for the chosen province and city.
     */
    public static String PROVINCE_KEY = "province";
    public static String CITY_KEY = "city";
    private CascadingMenuFragment cascadingMenuFragment = null;
    private ListView listView;
    private AreaAdapter mAdapter;
    private ArrayList<Area> provinceList;
    private DBhelper dBhelper;
    List<String> list = null;

    private String province = null;
    private String city = null;
    /**
     * Value of the "MeListActivity" int extra, or -1 when absent; only the value 2 makes confirm
     * close without a result.
     */
    private int getIntent;

    @Override
    protected void init(LinearLayout container) {
        View view = getLayoutInflater().inflate(R.layout.city_layout, null);
        container.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        title.setText("选择城市");
        rightTv.setText("确定");
        rightTv.setOnClickListener(this);
        DBhelper fb = new DBhelper(this);
        fb.getProvince();
        getIntent = getIntent().getIntExtra("MeListActivity", -1);
        showFragmentMenu();
    }

    /**
     * Toggles the menu: with no fragment it creates one and places it in R.id.line, otherwise it
     * removes the current one. Since init calls it once, the first branch runs.
     */
    public void showFragmentMenu() {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        dBhelper = new DBhelper(this);
        provinceList = dBhelper.getProvince();

        if (cascadingMenuFragment == null) {
            cascadingMenuFragment = CascadingMenuFragment.getInstance();

            cascadingMenuFragment.setMenuItems(provinceList);


            cascadingMenuFragment.setMenuViewOnSelectListener(new NMCascadingMenuViewOnSelectListener());
            fragmentTransaction.replace(R.id.line, cascadingMenuFragment);
        } else {
            fragmentTransaction.remove(cascadingMenuFragment);
            cascadingMenuFragment = null;
        }
        fragmentTransaction.commit();
    }

    class NMCascadingMenuViewOnSelectListener implements CascadingMenuViewOnSelectListener {


        String pCode = null;

        @Override
        public void getValue(Area area) {

            // Clearing the reference means a later showFragmentMenu call would create a new menu
            // rather than remove this one.
            cascadingMenuFragment = null;

            String cityString = area.getName();
            // Drops the last character of the name, so a name "ABC" becomes "AB".
            city = cityString.substring(0, cityString.length() - 1);
            pCode = area.getPcode();

            // Scans every province for the one whose code equals the city's parent code; if none
            // matches, province keeps its previous value, which is null before any selection.
            for (Area area1 : dBhelper.getProvince()) {
                if (pCode.equals(area1.getCode())) {
                    String provinceString = area1.getName();
                    province = provinceString.substring(0, provinceString.length() - 1);
                }
            }
            province = MenuItemAdapter.replaceString(province);

            city = MenuItemAdapter.replaceString(city);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_tv:
                // With the value 2 the activity finishes without setting a result, so the
                // selection is not returned.
                if (getIntent == 2){
                    finish();
                }else {


                    // The intent only carries the extras back as result data; if nothing was
                    // selected, province and city are null.
                    Intent intent = new Intent(CityActivity.this, CountryActivity.class);
                    intent.putExtra("flagcity", 1);
                    intent.putExtra(PROVINCE_KEY, province);
                    intent.putExtra(CITY_KEY, city);
                    CityActivity.this.setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            default:
                break;
        }
        super.onClick(view);
    }
}
