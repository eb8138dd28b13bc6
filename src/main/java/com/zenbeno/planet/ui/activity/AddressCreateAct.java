/*
 * Lets the user search places by keyword and returns the chosen one to the caller as the activity
 * result. Each search first asks the app backend through IndexEngine for a page of 20 rows. When
 * that page comes back short or empty, it also pages through AMap's POI search. A Mapbox geocoding
 * query biased toward the lat/lng extras runs in the first round, and again when a pull-up finds
 * no more backend pages. Every source appends into the shared poiAddresses list behind one
 * adapter, while DividerPage and mappage hold the paging state that initSearch resets before a
 * fresh search. Helper methods can also query Google geocoding, optionally inside country bounds
 * fetched from the backend.
 */
package com.zenbeno.planet.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.zenbeno.planet.R;
import com.zenbeno.planet.engine.IndexEngine;
import com.zenbeno.planet.entity.GoogleResult;
import com.zenbeno.planet.entity.ResultBean;
import com.zenbeno.planet.entity.index.PoiSignAddress;
import com.zenbeno.planet.entity.poi.BaseEntity;
import com.zenbeno.planet.entity.poi.PoiAddress;
import com.zenbeno.planet.entity.poi.PoiAddressEntity;
import com.zenbeno.planet.util.BeanFactory;
import com.zenbeno.planet.util.CommonUtil;
import com.zenbeno.planet.util.Constants;
import com.zenbeno.planet.util.DividerPage;
import com.zenbeno.planet.util.GsonUtils;
import com.zenbeno.planet.util.HttpAPI;
import com.zenbeno.planet.util.LogUtils;
import com.zenbeno.planet.util.Logs;
import com.zenbeno.planet.util.PromptManager;
import com.mapbox.services.api.geocoding.v5.MapboxGeocoding;
import com.mapbox.services.api.geocoding.v5.models.CarmenContext;
import com.mapbox.services.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.services.api.geocoding.v5.models.GeocodingResponse;
import com.mapbox.services.commons.models.Position;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.kymjs.kjframe.http.HttpCallBack;

import retrofit2.Call;
import retrofit2.Response;

public class AddressCreateAct extends BaseActivity implements PoiSearch.OnPoiSearchListener{
    private PoiResult poiResult;
    private List<PoiAddress> Entityaddress=new ArrayList<>();
    private PoiAddressAdapter gaodeAdapter;
    /**
     * Passed as the adapter's type argument; the single result list is built with SEARCH_LOCAL.
     */
    private int SEARCH_LOCAL=0;
    private int SEARCH_AMAP=1;
    private List<PoiSignAddress> Mapboxpoi=new ArrayList<>();

    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索


    private LinearLayout back_layout;
    private PullToRefreshScrollView index_scroll;
    private EditText address_input;
    private ListView address_select_list_plat,address_select_list_mapbox,address_select_list_gaode;
    /**
     * Backing list of the adapter and the source for item clicks by position, so it is cleared and
     * appended to, never reassigned; every search source adds rows here.
     */
    private List<PoiSignAddress> poiAddresses;
    private double lat,lng;
    /**
     * Holds the last page parsed from the backend; each successful local response replaces it.
     */
    private List<PoiSignAddress> poiSignAddresses;
    private PoiAddressAdapter adapter;
    private PoiAddressEntity addressEntity;
    /**
     * Tracks the backend page index and the size of the last page; isEnd decides whether a pull-up
     * loads another backend page or falls back to Mapbox.
     */
    private DividerPage dividerPage;
    private PoiAddressAdapter mapboxAdapter;
    /**
     * Next AMap page to request. It is incremented each time backend results come up short and
     * reset to 0 by initSearch, and search() runs the Mapbox query only while it is 0.
     */
    int mappage=0;
    /**
     * Read from the intent on every resume, defaulting to 0.
     */
    private int GET_TYPE=0;
    private int IS_DEFAULT=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_create);
        // Missing extras fall back to 0; these coordinates only bias Mapbox results toward a
        // position.
        lat=getIntent().getDoubleExtra("lat",0);
        lng=getIntent().getDoubleExtra("lng",0);

        index_scroll= (PullToRefreshScrollView) findViewById(R.id.index_scorll);
        // BOTH enables pull-down, which restarts paging, and pull-up, which loads more.
        index_scroll.setMode(PullToRefreshBase.Mode.BOTH);
        address_input= (EditText) findViewById(R.id.address_input);
        findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        address_select_list_plat= (ListView) findViewById(R.id.address_select_list_plat);

        dividerPage=new DividerPage();
        dividerPage.setPerpagercount(10);

        poiAddresses =new ArrayList<>();
        poiSignAddresses=new ArrayList<>();
        adapter=new PoiAddressAdapter(this, poiAddresses,SEARCH_LOCAL);
        address_select_list_plat.setAdapter(adapter);
        address_select_list_plat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Returns the tapped row with is_create set to true under RESULT_OK, then closes
                // the screen.
                view.setBackgroundColor(0xff1a1a1a);
                PoiSignAddress address= poiAddresses.get(position);
                Intent intent=new Intent();
                intent.putExtra("is_create",true);
                intent.putExtra("address",address);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        address_input.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN half of Enter triggers a search, so one key press starts
                // one search rather than two; returning false lets the EditText still handle the
                // key.
                if(keyCode==KeyEvent.KEYCODE_ENTER&&event.getAction()==KeyEvent.ACTION_DOWN){
                    initSearch();
                }
                return false;
            }
        });
        index_scroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Resets the backend page index; because the index is back at its start, the local
                // response then clears the old rows before adding the new page.
                dividerPage.initIndex();
                search();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // While backend pages remain, the next page is fetched; after that, pull-up only
                // repeats the Mapbox query with the last keyword.
                if(!dividerPage.isEnd()){
                    dividerPage.indexPlus();
                    search();
                }else{
                    Mapboxsearch(lat, lng, keyWord);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        GET_TYPE=getIntent().getIntExtra("GET_TYPE",0);
    }

    /**
     * Called on Enter. Clears both lists and resets the backend index and mappage, so the search
     * starts with backend page one, AMap page 0 and a Mapbox query.
     */
    public void initSearch(){
        poiAddresses.clear();
        if(poiSignAddresses!=null){
            poiSignAddresses.clear();
        }
        dividerPage.initIndex();
        mappage=0;
        search();
    }

    /**
     * Kept as a field so the pull-up Mapbox fallback reuses the last searched text.
     */
    String keyWord;
    private void search(){
        // The dialog is shown before the input is checked, so the empty branch must dismiss it and
        // end the refresh, or the spinner would stay up.
        progressDialog.setMessage("搜索中");
        progressDialog.show();
        keyWord=address_input.getText().toString().trim();
        // trim() never returns null here, so the empty-string test is the check that matters.
        if(keyWord!=null&&!keyWord.equals("")){
            searchLocal(keyWord);
            // Mapbox is only queried while mappage is 0. Later rounds, after AMap paging has
            // advanced, skip it.
            if(mappage==0) {
                Mapboxsearch(lat, lng, keyWord);
            }

        }else{
            PromptManager.showToast(AddressCreateAct.this,"输入内容不能为空!");
            progressDialog.dismiss();
            index_scroll.onRefreshComplete();
        }
        // The keyboard is closed whether or not the search ran.
        CommonUtil.closeKeyBoard(AddressCreateAct.this,address_input);
    }


    /**
     * 本地查询
     */
    private void searchLocal(String address) {
        // Passes a PoiAddress with empty city and country, an empty string, the keyword, the
        // current page index and a page size of 20 to getIndexBottom.
        PoiAddress Address = new PoiAddress();
        Address.setCity("");
        Address.setCountry("");
        BeanFactory.getImpl(IndexEngine.class,this).getIndexBottom(this, Address, "", address, dividerPage.getIndex(), 20, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                index_scroll.onRefreshComplete();
                progressDialog.dismiss();
                ResultBean resultBean= JSON.parseObject(t,ResultBean.class);
                // Only code "100" updates the list; other codes end the refresh without a message
                // or any change to the rows.
                if(resultBean.code.equals("100")){
                    poiSignAddresses= JSON.parseArray(resultBean.getData(),PoiSignAddress.class);
                    if(poiSignAddresses!=null&&poiSignAddresses.size()>0){
                        // On the first page, rows left from an earlier search (for example before
                        // a pull-down) are cleared before the new page is appended.
                        if(dividerPage.indexIsInit()&&poiAddresses.size()>0){
                            poiAddresses.clear();
                        }
                        dividerPage.setCurrentPageCount(poiSignAddresses.size());
                        // Example: the backend returns 7 rows, fewer than 20, so AMap page mappage
                        // (0) is requested and mappage becomes 1. The next short page asks AMap
                        // for page 1. An empty backend page takes the same AMap path.
                        if(poiSignAddresses.size()<20){
                            searchOfMap(address);
                            mappage++;
                        }
                        // Backend rows are added right away, while AMap rows arrive later through
                        // onPoiSearched and are appended after them.
                        poiAddresses.addAll(poiSignAddresses);
                        adapter.notifyDataSetChanged();
                    }else{
                        searchOfMap(address);
                        mappage++;
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                index_scroll.onRefreshComplete();
                progressDialog.dismiss();
                PromptManager.showToast(AddressCreateAct.this,"服务器访问失败!");
            }
        });
    }


    /**
     * Builds an AMap query with the keyword, empty type and city, 20 rows per page and page
     * mappage. The caller increments mappage only after this call, so the first request is page 0.
     * Results come back asynchronously to this activity's onPoiSearched.
     */
    public void searchOfMap(String keyWord) {
        int i=dividerPage.getIndex()-1;
        query=new PoiSearch.Query(keyWord,"","");
        query.setPageSize(20);
        query.setPageNum(mappage);
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int i) {
        Logs.i(tag,">>>>"+i);
        index_scroll.onRefreshComplete();
        // Only result codes 1000 and 0 are read. Any other code just ends the refresh.
        if (i == 1000||i==0) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                if (result.getPois() != null && result.getPois().size() > 0) {
                    for(PoiItem item:result.getPois()){
                        PoiSignAddress poiAddress=new PoiSignAddress();
                        // Each AMap item becomes a PoiSignAddress with city, title, snippet and
                        // coordinates from the item; the country code and country are fixed values
                        // for every AMap row.
                        poiAddress.setCity(item.getCityName());
                        poiAddress.setCountrycode("CN");
                        poiAddress.setCountry("中国");
                        poiAddress.setAddress(item.getTitle());
                        poiAddress.setAddressdDeatil(item.getSnippet());
                        poiAddress.setLat(item.getLatLonPoint().getLatitude());
                        poiAddress.setLng(item.getLatLonPoint().getLongitude());
                        poiAddresses.add(poiAddress);
                    }
                    // The last page count becomes the number of AMap rows, or 0 when the search
                    // returned none.
                    dividerPage.setCurrentPageCount(result.getPois().size());
                    adapter.notifyDataSetChanged();
                }else{
                    dividerPage.setCurrentPageCount(0);
                }
            }
        }

    }



    private void Mapboxsearch(double lat,double lng,String keyWord){
        // Position takes longitude first, then latitude. The client asks for at most 10 POI
        // features in ZH, biased toward this position.
        Position position = Position.fromCoordinates(lng, lat);
        MapboxGeocoding client = new MapboxGeocoding.Builder<>()
                .setAccessToken(getString(R.string.access_token))
                .setLocation(keyWord)
                .setLimit(10)
                .setLanguage("ZH")
                .setGeocodingType("poi")
                .setProximity(position)
                .build();
        client.enqueueCall(new retrofit2.Callback<GeocodingResponse>() {
            @Override
            public void onResponse(Call<GeocodingResponse> call, Response<GeocodingResponse> response) {
                List<CarmenFeature> results =null;
                // A null body is treated as zero features, so the loop is skipped and the refresh
                // still completes.
                if(response.body()==null){
                    results=new ArrayList<>();
                }else{
                    results = response.body().getFeatures();
                }
                for(int i=0;i<results.size();i++){
                    // Features without context entries are skipped, so they never reach the list.
                    if(results.get(i).getContext().isEmpty()) continue;
                    PoiSignAddress poiAddress=new PoiSignAddress();
                    // Walks the context entries. An id containing "place" supplies the city and
                    // one containing "country" supplies the country, and each falls back to "" so
                    // neither stays null. The country code always comes from the last entry's
                    // short code. Example: [place "Paris", region, country "France" with code
                    // "fr"] gives Paris, France, fr.
                    for(int j=0;j<results.get(i).getContext().size();j++){
                        if(results.get(i).getContext().get(j).getId().indexOf("place")!=-1&&results.get(i).getContext()!=null&&results.get(i).getContext().get(j).getText()!=null&&!results.get(i).getContext().get(j).getText().equals("")){
                            poiAddress.setCity(results.get(i).getContext().get(j).getText());
                        }else if(poiAddress.getCity()==null){
                            poiAddress.setCity("");
                        }

                        if(results.get(i).getContext().get(j).getId().indexOf("country")!=-1&&results.get(i).getContext()!=null&&results.get(i).getContext().get(j).getText()!=null&&!results.get(i).getContext().get(j).getText().equals("")){
                            poiAddress.setCountry(results.get(i).getContext().get(j).getText());
                        }else if(poiAddress.getCountry()==null){
                            poiAddress.setCountry("");
                        }

                        if(results.get(i).getContext().get(results.get(i).getContext().size()-1).getShortCode()!=null&&!results.get(i).getContext().get(results.get(i).getContext().size()-1).getShortCode().equals("")){
                            poiAddress.setCountrycode(results.get(i).getContext().get(results.get(i).getContext().size()-1).getShortCode());
                        }else{
                            poiAddress.setCountrycode("");
                        }
                    }
                    // The feature center is stored as [longitude, latitude], hence index 0 for lng
                    // and 1 for lat.
                    poiAddress.setLng(results.get(i).getCenter()[0]);
                    poiAddress.setLat(results.get(i).getCenter()[1]);
                    poiAddress.setAddress(results.get(i).getText());
                    poiAddresses.add(poiAddress);
                    // The adapter is notified after each appended feature rather than once after
                    // the loop.
                    adapter.notifyDataSetChanged();
                    dividerPage.setCurrentPageCount(0);
                }
                index_scroll.onRefreshComplete();
            }

            @Override
            public void onFailure(Call<GeocodingResponse> call, Throwable t) {
                // A failed request only ends the pull-to-refresh state; the list is left as it
                // was.
                index_scroll.onRefreshComplete();
            }
        });
    }
    private void Mapboxretrieve(){
        Position position = Position.fromCoordinates(2.2869, 48.8590);
        MapboxGeocoding client = new MapboxGeocoding.Builder<>()
                .setAccessToken(getString(R.string.access_token))
                .setCoordinates(position)
                .setGeocodingType("poi").build();
    }
    /**
     * Base endpoint for the geocoding requests built in searchOfGoogleInBounds.
     */
    String googleUrl="https://maps.googleapis.com/maps/api/geocode/json?";
    String parram="";
    /**
     * 谷歌
     */
    public void  searchOfGoogle(final String str){

        // Fetches bounds for Constants.COUNTRY from the backend. With code 100, data.bounds is
        // passed on to the bounded search; a failed request searches without bounds. A JSON error
        // is only printed, so no search runs in that case.
        HttpAPI.getLngAndLatByCountry(Constants.COUNTRY, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if(t!=null){
                    BaseEntity entity= GsonUtils.jsonToBean(t,BaseEntity.class);
                    if(entity.getCode()==100){
                        try {
                            JSONObject object=new JSONObject(t);
                            JSONObject dataobj=object.getJSONObject("data");
                            String bound=dataobj.getString("bounds");
                            searchOfGoogleInBounds(str,bound);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                searchOfGoogleInBounds(str,"");
            }
        });
    }


    /**
     * Sends a text search for the keyword, then ends the refresh. On status "OK" with results, it
     * clears the current rows and reads each result's name, formatted address and location, and it
     * notifies gaodeAdapter whenever the status is OK.
     */
    public void searchByGoogle(final String str){
         String googleUrl = "https://maps.googleapis.com/maps/api/place/textsearch/json?";
         String parram = googleUrl+"query="+str+"+in+&key=" + "YOUR_GOOGLE_PLACES_API_KEY";
        HttpAPI.kjHttp.get(parram, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                index_scroll.onRefreshComplete();
                GoogleResult googleResult = GsonUtils.jsonToBean(t,GoogleResult.class);
                if(googleResult.getStatus().equals("OK")) {
                    List<GoogleResult.ResultsBean> resultsBeens = googleResult.getResults();
                    if (resultsBeens != null && resultsBeens.size() > 0) {
                        if(poiAddresses != null && poiAddresses.size() >0){
                            poiAddresses.clear();
                        }
                        for (int i = 0; i < resultsBeens.size(); i++) {
                            PoiAddress Address = new PoiAddress();
                            double lat = resultsBeens.get(i).getGeometry().getLocation().getLat();
                            double lng = resultsBeens.get(i).getGeometry().getLocation().getLng();
                            String address = resultsBeens.get(i).getName();
                            String addressDetail = resultsBeens.get(i).getFormatted_address();
                            LogUtils.e("",address,addressDetail);

                            Address.setCountrycode("CN");
                            Address.setCity("");
                            Address.setAddress(address);
                            Address.setLat(lat);
                            Address.setLng(lng);
                        }
                    }
                    gaodeAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 谷歌搜索
     *
     * @param str
     */
    private void searchOfGoogleInBounds(final String str, String bounds) {
        String parram = googleUrl+"address="+str+"&sensor=false&key=YOUR_GOOGLE_GEOCODING_API_KEY";
        String parrm1;
        // Bounds are only appended when non-empty. The failure path in searchOfGoogle passes "",
        // which gives a request without a bounds parameter.
        if(bounds!=null&&!bounds.equals("")){
            parrm1=googleUrl+"address="+str+"&bounds="+bounds+"&sensor=false&key=YOUR_GOOGLE_GEOCODING_API_KEY";
        }else {
            parrm1 = googleUrl+"address="+str+"&sensor=false&key=YOUR_GOOGLE_GEOCODING_API_KEY";
        }

        HttpAPI.kjHttp.get(parrm1, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The page count is set to 0 and the refresh ends before the response is parsed,
                // whatever the outcome.
                dividerPage.setCurrentPageCount(0);
                index_scroll.onRefreshComplete();
                if (t != null) {
                    GoogleResult googleResult = GsonUtils.jsonToBean(t,GoogleResult.class);
                    if(googleResult.getStatus().equals("OK")) {
                        List<GoogleResult.ResultsBean> resultsBeens = googleResult.getResults();
                        if (resultsBeens != null && resultsBeens.size() > 0) {
                            if(poiAddresses != null && poiAddresses.size() >0){
                                poiAddresses.clear();
                            }
                            for (int i = 0; i < resultsBeens.size(); i++) {
                                PoiAddress Address = new PoiAddress();
                                double lat = resultsBeens.get(i).getGeometry().getLocation().getLat();
                                double lng = resultsBeens.get(i).getGeometry().getLocation().getLng();
                                String address = resultsBeens.get(i).getFormatted_address();
                                Address.setCountrycode("CN");
                                Address.setAddress(address);
                                Address.setLat(lat);
                                Address.setLng(lng);
                            }
                        }
                        gaodeAdapter.notifyDataSetChanged();
                    }else{
                        // A status other than OK clears the current rows.
                        if(poiAddresses != null && poiAddresses.size() >0){
                            poiAddresses.clear();
                        }
                    }
                }
                Logs.i(tag, t);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                index_scroll.onRefreshComplete();
                dividerPage.setCurrentPageCount(0);
            }
        });
    }


    /**
     * Renders PoiSignAddress rows from the list it is given; it keeps that reference, so the
     * activity's clears and appends show up after notifyDataSetChanged.
     */
    public  class  PoiAddressAdapter extends BaseAdapter {
        class  ViewHolder{
            public TextView address;
            public TextView desc;
            public TextView city;
            public TextView country;
            public TextView address_item_exist;
            private LinearLayout address_item;
            private LinearLayout address_item1;
        }
        private int type;

        private List<PoiSignAddress> addresses;
        private Context context;
        private int screenW;

        public PoiAddressAdapter(Context context, List<PoiSignAddress> addresses,int type){
            this.addresses=addresses;
            // The application context is kept for inflating rows, so the adapter does not hold on
            // to the activity.
            this.context=context.getApplicationContext();
            this.type=type;
            screenW = CommonUtil.getScreenWidth(context);
        }
        @Override
        public int getCount() {
            return addresses.size();
        }

        @Override
        public Object getItem(int position) {
            return addresses.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if(convertView == null){
                holder = new ViewHolder();
                // Rows are inflated with a null parent, and the holder is stored in the tag so
                // recycled views skip the findViewById lookups.
                convertView = LayoutInflater.from(context).inflate(R.layout.activity_address_create_item,null);
                holder.address = (TextView)convertView.findViewById(R.id.address_item_title);
                holder.desc= (TextView)convertView.findViewById(R.id.address_item_desc);
                holder.city = (TextView)convertView.findViewById(R.id.address_item_city);
                holder.country= (TextView)convertView.findViewById(R.id.address_item_coutry);
                holder.address_item_exist= (TextView) convertView.findViewById(R.id.address_item_exist);
                holder.address_item= (LinearLayout) convertView.findViewById(R.id.address_item_detail);
                holder.address_item1 = (LinearLayout) convertView.findViewById(R.id.address_item_detail1);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder)convertView.getTag();
            }
            // The exist marker is hidden on every row.
            holder.address_item_exist.setVisibility(View.GONE);
            // Rows with a non-empty createuserid hide the detail line and use the theme color;
            // other rows show the detail in black. Both branches set both properties, so a
            // recycled view never keeps the previous row's styling.
            if(addresses.get(position).getCreateuserid()!=null&&!addresses.get(position).getCreateuserid().equals("")){
                holder.desc.setVisibility(View.GONE);
                holder.address.setTextColor(getResources().getColor(R.color.theme_pp));
            }else{
                holder.desc.setVisibility(View.VISIBLE);
                holder.address.setTextColor(getResources().getColor(R.color.black));
            }

            // Integer division caps the title at two thirds and the detail at half of the screen
            // width; for example, 1080 gives 720 and 540.
            holder.address.setMaxWidth(screenW/3*2);
            holder.desc.setMaxWidth(screenW/2);

            holder.address.setText(addresses.get(position).getAddress());
            holder.desc.setText(addresses.get(position).getAddressdDeatil());
            holder.city.setText(addresses.get(position).getCity());
            holder.country.setText(addresses.get(position).getCountry());
            return convertView;
        }
    }
}
