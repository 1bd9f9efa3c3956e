/*
 * Turns one DrivePath into map polylines and step markers. The constructor only stores the map,
 * path and end points, and the two setters take effect only if called before addToMap, which reads
 * them while drawing. addToMap walks the steps in order and keeps the last drawn point, so each
 * step, and finally the end point, is joined to what came before. Every polyline and marker it
 * adds is kept in mPolylines and mMarkers, and removeFromMap removes exactly those.
 */
package com.galritor.supplier.widgets.map;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Draws one driving route of a RouteSearch result on the map: the path as lines, optionally
 * coloured by traffic, and optionally a marker at the start of each step.
 */
public class DrivingRouteOverlay {
    /**
     * Used for connectors, for steps drawn in one colour, and for traffic statuses that
     * trafficColor doesn't know.
     */
    private static final int COLOR_ROUTE = Color.parseColor("#537EDC");
    private static final float LINE_WIDTH = 18f;

    private AMap mAMap;
    private DrivePath mDrivePath;
    private LatLonPoint mStartPoint;
    private LatLonPoint mEndPoint;
    private boolean mNodeIconVisible = true;
    private boolean mIsColorfulline = true;
    /**
     * Everything added to the map, kept so removeFromMap can take it off; calling addToMap a
     * second time adds to these lists without clearing them.
     */
    private List<Polyline> mPolylines = new ArrayList<>();
    private List<Marker> mMarkers = new ArrayList<>();

    /**
     * throughPoints (way points) are not drawn; callers pass null.
     */
    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath path, LatLonPoint start,
                               LatLonPoint end, List<LatLonPoint> throughPoints) {
        mAMap = aMap;
        mDrivePath = path;
        mStartPoint = start;
        mEndPoint = end;
    }

    public void setNodeIconVisibility(boolean visible) {
        mNodeIconVisible = visible;
    }

    /**
     * true: each stretch is coloured by its traffic status; false: one colour.
     */
    public void setIsColorfulline(boolean colorful) {
        mIsColorfulline = colorful;
    }

    public void addToMap() {
        // The chain starts at the search's start point, which may differ from the first step's
        // first point. Example with steps A (a1..a3) and B (b1..b2) in one colour: lines start–a1,
        // a1..a3, a3–b1, b1..b2 and b2–end, so five polylines and two markers.
        LatLng last = AMapUtil.convertToLatLng(mStartPoint);
        for (DriveStep step : mDrivePath.getSteps()) {
            List<LatLng> points = toLatLngs(step.getPolyline());
            // A step without points gets no marker and no connector, and last stays where it was,
            // so the next step joins the step before it.
            if (points.isEmpty()) {
                continue;
            }
            if (mNodeIconVisible) {
                mMarkers.add(mAMap.addMarker(new MarkerOptions().position(points.get(0)).title(step.getInstruction())));
            }
            // 与上一段（或起点）相连
            addLine(Arrays.asList(last, points.get(0)), COLOR_ROUTE);
            // Traffic colouring needs both the flag and at least one TMC; otherwise the whole step
            // is one line in the route colour. The TMC lines are drawn as given, with no
            // connectors between them.
            if (mIsColorfulline && step.getTMCs() != null && !step.getTMCs().isEmpty()) {
                // 按路况分段着色
                for (TMC tmc : step.getTMCs()) {
                    addLine(toLatLngs(tmc.getPolyline()), trafficColor(tmc.getStatus()));
                }
            } else {
                addLine(points, COLOR_ROUTE);
            }
            last = points.get(points.size() - 1);
        }
        addLine(Arrays.asList(last, AMapUtil.convertToLatLng(mEndPoint)), COLOR_ROUTE);
    }

    public void removeFromMap() {
        for (Polyline polyline : mPolylines) {
            polyline.remove();
        }
        mPolylines.clear();
        for (Marker marker : mMarkers) {
            marker.remove();
        }
        mMarkers.clear();
    }

    private void addLine(List<LatLng> points, int color) {
        mPolylines.add(mAMap.addPolyline(new PolylineOptions().addAll(points).color(color).width(LINE_WIDTH)));
    }

    private static List<LatLng> toLatLngs(List<LatLonPoint> points) {
        List<LatLng> list = new ArrayList<>();
        for (LatLonPoint point : points) {
            list.add(AMapUtil.convertToLatLng(point));
        }
        return list;
    }

    /**
     * The four known status strings map to green, yellow, red or a colour of their own; any other
     * value, null included, gets the route colour.
     */
    private static int trafficColor(String status) {
        if ("畅通".equals(status)) {
            return Color.GREEN;
        } else if ("缓行".equals(status)) {
            return Color.YELLOW;
        } else if ("拥堵".equals(status)) {
            return Color.RED;
        } else if ("严重拥堵".equals(status)) {
            return Color.parseColor("#990033");
        }
        return COLOR_ROUTE;
    }
}
