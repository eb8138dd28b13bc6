// Stand-in for mapbox-java's geocoding CarmenFeature (com.mapbox.api, not in the served 2.2.9 jars):
// a geocoding result read from its JSON form ("center" [lng, lat], "address", "place_name", "text",
// "context" [{"id", "text"}]).
package com.mapbox.api.geocoding.v5.models;

import com.mapbox.geojson.Point;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class CarmenFeature {

    private Point center;
    private String address;
    private String placeName;
    private String text;
    private final List<CarmenContext> context = new ArrayList<>();

    public static CarmenFeature fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            CarmenFeature feature = new CarmenFeature();
            JSONArray center = object.optJSONArray("center");
            if (center != null) {
                feature.center = Point.fromLngLat(center.getDouble(0), center.getDouble(1));
            }
            feature.address = object.optString("address", null);
            feature.placeName = object.optString("place_name", null);
            feature.text = object.optString("text", null);
            JSONArray context = object.optJSONArray("context");
            for (int i = 0; context != null && i < context.length(); i++) {
                feature.context.add(new CarmenContext(context.getJSONObject(i).optString("text", null)));
            }
            return feature;
        } catch (JSONException e) {
            throw new IllegalArgumentException("not a Carmen feature: " + json, e);
        }
    }

    public Point center() {
        return center;
    }

    public String address() {
        return address;
    }

    public String placeName() {
        return placeName;
    }

    public String text() {
        return text;
    }

    public List<CarmenContext> context() {
        return context;
    }
}
