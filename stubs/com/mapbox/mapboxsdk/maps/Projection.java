// Stand-in for the Mapbox Maps SDK's Projection (the SDK is a renderer with native code): Web
// Mercator between coordinates and the MapView's pixels, 512 dp tiles, camera target at the centre.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class Projection {

    private static final double TILE_SIZE = 512;
    private static final double MAX_LAT = 85.051128779806;

    private final MapboxMap map;

    Projection(MapboxMap map) {
        this.map = map;
    }

    public PointF toScreenLocation(LatLng location) {
        double world = worldSize();
        LatLng target = map.getCameraPosition().target;
        double x = x(location.getLongitude(), world) - x(target.getLongitude(), world);
        double y = y(location.getLatitude(), world) - y(target.getLatitude(), world);
        return new PointF((float) (x + map.getWidth() / 2.0), (float) (y + map.getHeight() / 2.0));
    }

    public LatLng fromScreenLocation(PointF point) {
        double world = worldSize();
        LatLng target = map.getCameraPosition().target;
        double x = point.x - map.getWidth() / 2.0 + x(target.getLongitude(), world);
        double y = point.y - map.getHeight() / 2.0 + y(target.getLatitude(), world);
        double lng = x / world * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI - 2 * Math.PI * y / world)));
        return new LatLng(lat, lng);
    }

    private double worldSize() {
        return TILE_SIZE * map.getDensity() * Math.pow(2, map.getCameraPosition().zoom);
    }

    private static double x(double lng, double world) {
        return (lng + 180) / 360 * world;
    }

    private static double y(double lat, double world) {
        double phi = Math.toRadians(Math.max(-MAX_LAT, Math.min(MAX_LAT, lat)));
        return (1 - Math.log(Math.tan(phi) + 1 / Math.cos(phi)) / Math.PI) / 2 * world;
    }
}
