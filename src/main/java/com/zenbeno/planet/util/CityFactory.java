package com.zenbeno.planet.util;

import android.content.res.Resources;

import com.zenbeno.planet.R;
import com.zenbeno.planet.entity.cities.CityLists;
import com.zenbeno.planet.entity.cities.CityModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 国家、省份与城市数据：国家来自 res/raw/countries.csv（code,name），
 * 省和市来自 res/raw/areas.csv（code,name,pcode；省的 pcode 为空，市的 code 为四位）。
 * 首次使用时读入并缓存。
 */
public class CityFactory {

    private static CityFactory instance;

    private List<CityModel> countries = new ArrayList<>();
    private List<CityLists> provinces = new ArrayList<>();
    private List<CityModel> cities = new ArrayList<>();

    private CityFactory() {
        Resources res = LKApp.getInstance().getResources();
        for (String[] row : read(res, R.raw.countries)) {
            countries.add(model(row[0], row[1]));
        }
        Map<String, CityLists> byCode = new LinkedHashMap<>();
        for (String[] row : read(res, R.raw.areas)) {
            if (row[2].equals("")) {
                CityLists province = new CityLists();
                province.setName(row[1]);
                province.setCityList(new ArrayList<CityModel>());
                byCode.put(row[0], province);
            } else if (row[0].length() == 4 && byCode.containsKey(row[2])) {
                CityModel city = model(row[0], row[1]);
                byCode.get(row[2]).getCityList().add(city);
                cities.add(city);
            }
        }
        provinces.addAll(byCode.values());
    }

    public static synchronized CityFactory getInstance() {
        if (instance == null) {
            instance = new CityFactory();
        }
        return instance;
    }

    /** 所有国家 */
    public List<CityModel> getAllCountries() {
        return countries;
    }

    /** 所有省份，各带其下的城市 */
    public List<CityLists> getAllCitiesOfProvince() {
        return provinces;
    }

    /** 所有城市 */
    public List<CityModel> getAllCities() {
        return cities;
    }

    private static CityModel model(String id, String name) {
        CityModel m = new CityModel();
        m.setId(id);
        m.setName(name);
        return m;
    }

    /** 读出 csv 的各行（跳过表头）；DBhelper 也用它读 areas.csv */
    static List<String[]> read(Resources res, int rawId) {
        List<String[]> rows = new ArrayList<>();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    res.openRawResource(rawId), "UTF-8"));
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                rows.add(line.split(",", -1));
            }
            reader.close();
        } catch (IOException e) {
            Logs.e("读取地区数据失败：" + e.getMessage());
        }
        return rows;
    }
}
