/*
 * Measures how far a GPS point lies from a work element's shape, and computes great-circle
 * distance between two longitude/latitude pairs. overMeter parses the element's "lng,lat;lng,lat"
 * parameter string into APoint lists twice. One pass goes through the Gauss projection for
 * distances, the other keeps plain longitude/latitude for point-in-polygon tests. It then branches
 * on the shape key. Closed shapes give a positive distance outside and a negated one otherwise.
 * Any parse or validation failure is logged and yields null.
 */
package com.valdanix.cloud.lbs.util;

import com.google.common.collect.Lists;
import com.valdanix.cloud.lbs.dto.APoint;
import com.valdanix.cloud.lbs.dto.AlgorithmForPolygon;
import com.valdanix.cloud.lbs.dto.AlgorithmForPolyline;
import com.valdanix.cloud.lbs.dto.BaseGpsPoint;
import com.valdanix.cloud.lbs.dto.Polygon;
import com.valdanix.cloud.lbs.dto.Polyline;
import com.valdanix.cloud.lbs.dto.WorkElementDto;
import com.valdanix.cloud.lbs.enums.CoordinateEnum;
import com.valdanix.cloud.lbs.enums.ReturnValue;
import com.valdanix.cloud.lbs.enums.ShapeTypeEnum;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 位置算法工具
 */
public class PositionAlgorithmUtil {

    private static final String SEMICOLON = ";";
    private static final String COMMA = ",";

    private static Logger logger = LoggerFactory.getLogger(PositionAlgorithmUtil.class);


    /**
     * 判断是否在工作要素元素 返回大于0在外面 返回小于0则在里面，返回0在线上
     */
    public static Double overMeter(WorkElementDto element, BaseGpsPoint point) {
        // Every failure path returns null rather than throwing, so callers must null-check the
        // Double result.
        AlgorithmForPolyline algorithmForPolyline = new AlgorithmForPolyline();
        AlgorithmForPolygon algorithmForPolygon = new AlgorithmForPolygon();
        //地理坐标点转高斯坐标点
        APoint aPoint = conversionPositionToAPoint(point.getLongitude(), point.getLatitude());
        // A Gauss conversion that throws is logged and turned into null, which ends the
        // calculation here.
        if (aPoint == null) {
            logger.error("aPoint为空");
            return null;
        }
        //地理坐标点不转高斯，直接使用经纬度
        APoint aPointSelf = conversionPositionToAPoint(point.getLongitude(), point.getLatitude(), false);
        //工作要素元素坐标转高斯点集
        List<APoint> allPoint = convertPointStr(element.getParams());
        // A null list from convertPointStr also lands here: an empty string, or one segment that
        // failed to parse or convert.
        if (CollectionUtils.isEmpty(allPoint)) {
            logger.error("aPoint {}", element.getParams());
            return null;
        }
        List<APoint> allPointSelf = convertPointStr(element.getParams(), false);

        String shape = element.getShape();
        //多边形
        if (ShapeTypeEnum.POLYGON.getKey().equals(shape)) {
            if (allPoint.size() < 3) {
                logger.error("多边形图元不能少于3个点，{},{}", element.getId(), element.getName());
                return null;
            }
            Polygon polygon = new Polygon();
            polygon.setAllPoint(allPointSelf);
            Polyline polyline = new Polyline();
            polyline.setAllPoint(allPoint);
            // Appending the first vertex closes the ring, so the distance also covers the edge
            // from the last vertex back to the first.
            polyline.getAllPoint().add(allPoint.get(0));
            // Containment is decided on raw longitude/latitude, while the distance uses Gauss
            // points. Any relation other than out gives the negated distance.
            String relation = algorithmForPolygon.ptAndPoly(polygon, aPointSelf);
            if (relation.equals(ReturnValue.out.toString())) {
                return algorithmForPolyline.getDistanceToLine(aPoint, polyline);
            }
            return algorithmForPolyline.getDistanceToLine(aPoint, polyline)*-1;
        }
        //折线
        else if (ShapeTypeEnum.LINE.getKey().equals(shape) || ShapeTypeEnum.POLYLINE.getKey().equals(shape)) {
            if (allPoint.size() < 2) {
                logger.error("多折线图元不能少于2个点，{},{}", element.getId(), element.getName());
                return null;
            }
            Polyline polyline = new Polyline();
            polyline.setAllPoint(allPoint);
            // The polyline stays open, and the result is unsigned because a line has no inside.
            return algorithmForPolyline.getDistanceToLine(aPoint, polyline);
        }
        //矩形
        else if (ShapeTypeEnum.RECTANGLE.getKey().equals(shape)) {
            if (allPoint.size() != 4) {
                logger.error("矩形图元必须4个点，{},{}", element.getId(), element.getName());
                return null;
            }
            Polygon polygon = new Polygon();
            polygon.setAllPoint(allPoint);
            Polyline polyline = new Polyline();
            polyline.setAllPoint(allPoint);
            polyline.getAllPoint().add(allPoint.get(0));
            // Unlike the polygon branch, this containment test runs on Gauss coordinates for both
            // the vertices and the point.
            String relation = algorithmForPolygon.ptAndPoly(polygon, aPoint);
            if (relation.equals(ReturnValue.out.toString())) {
                return algorithmForPolyline.getDistanceToLine(aPoint, polyline);
            }
            return algorithmForPolyline.getDistanceToLine(aPoint, polyline)*-1;
        }
        //圆
        else if (ShapeTypeEnum.CIRCLE.getKey().equals(shape)) {
            if (allPoint.size() != 1 || element.getRadius() == null) {
                logger.error("圆形图元必须1个点及半径，{},{}", element.getId(), element.getName());
                return null;
            }
            APoint center = allPoint.get(0);
            // Negative inside the circle, zero on it and positive outside; e.g. distance 120 to
            // the center with radius 100 gives 20. The radius must share the unit of
            // Basic.getDistance.
            return Basic.getDistance(aPoint, center)-element.getRadius();
        }
        //点
        else if (ShapeTypeEnum.POINT.getKey().equals(shape)) {
            if (allPoint.size() != 1) {
                logger.error("点图元必须1个点，{},{}", element.getId(), element.getName());
                return null;
            }
            return Basic.getDistance(aPoint, allPoint.get(0));
        }
        logger.error("图元外形类型不正确，{},{}", element.getId(), element.getName());
        return null;
    }

    /**
     * 经纬度转换高斯坐标
     *
     * @param longitude  经度
     * @param latitude   纬度
     */
    private static APoint conversionPositionToAPoint(Double longitude, Double latitude) {
        return conversionPositionToAPoint(longitude, latitude, true);
    }

    /**
     * Only the Gauss branch is wrapped in try/catch, so only its failures become a logged null.
     */
    private static APoint conversionPositionToAPoint(Double longitude, Double latitude, Boolean isGauss) {
        APoint rst = null;
        if (isGauss) {
            try {
                rst = CoordinateConversion.BLToGauss(longitude, latitude);
            } catch (Exception e) {
                logger.error("点坐标转换高斯坐标点失败！(longitude=" + longitude + ",latitude=" + latitude + ")");
            }
        } else {
            //主要用于点在多边形的算法中，多边形的坐标不能为高斯坐标，只能用经纬度
            rst = CoordinateConversion.BLself(longitude, latitude);
        }
        return rst;
    }

    /**
     * Parsing is all or nothing. An empty string, an empty segment, a segment without two numbers
     * or a failed conversion makes the whole result null rather than partial.
     */
    private static List<APoint> convertPointStr(String points, Boolean isGauss) {
        if (StringUtils.isEmpty(points)) {
            return null;
        }
        List<APoint> rst = Lists.newArrayList();

        // String.split drops trailing empty strings. So "1,2;" parses as one point, "1,2;;3,4" has
        // an empty middle segment and fails, and ";;" splits into no segments and returns null.
        String[] parray = points.split(SEMICOLON);
        if (parray == null || parray.length == 0) {
            return null;
        }

        APoint point = null;
        double lng = 0.0, lat = 0.0;
        String[] pointArray = null;
        for (int i = 0; i < parray.length; i++) {
            pointArray = parray[i].split(COMMA);
            if (StringUtils.isEmpty(parray[i])) {
                logger.error("将坐标串解析成高斯点集时出错！坐标串=" + points);
                return null;
            }
            // Only the first two fields are read. A segment without a comma or with non-numeric
            // text is logged and gives null.
            try {
                lng = Double.parseDouble(pointArray[0]);
                lat = Double.parseDouble(pointArray[1]);
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                logger.error("将坐标串解析成高斯点时出错！坐标串=" + parray[i]);
                return null;
            }
            point = conversionPositionToAPoint(lng, lat, isGauss);
            if (point == null) {
                logger.error("将坐标串解析成高斯点时出错！坐标串=" + parray[i]);
                return null;
            }
            rst.add(point);
        }

        // Points keep the order of the segments in the string, which gives the polyline and
        // polygon their edge order.
        return rst;
    }

    private static List<APoint> convertPointStr(String points) {
        return convertPointStr(points, true);
    }

    /**
     * 根据经纬度获取两点之间的距离,默认经纬度坐标系为WGS84
     */
    public static double getDistance(double lng1, double lat1, double lng2,
                                     double lat2) {
        return getDistance(lng1, lat1, lng2, lat2, CoordinateEnum.WGS84);
    }

    /**
     * 根据经纬度获取两点之间的距离
     *
     * @param coordinate 计算经纬度的参考坐标系，WGS84、Xian80，其他坐标系取6378245的半径
     */
    public static double getDistance(double lng1, double lat1, double lng2,
                                     double lat2, CoordinateEnum coordinate) {
        // Haversine formula: s is the central angle in radians between the two points, later
        // scaled by the chosen equatorial radius in meters.
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        double radius;
        // The enum is compared by identity, so null or any other constant gets the 6378245 radius.
        if (coordinate == CoordinateEnum.WGS84) {
            radius = 6378137;
        } else if (coordinate == CoordinateEnum.Xian80) {
            radius = 6378140;
        } else {
            radius = 6378245;
        }
        s = s * radius;
        // Rounds to four decimal places. E.g. one degree of longitude on the equator gives s =
        // 0.0174533 radians, about 111319.49079 m under WGS84, returned as 111319.4908.
        s = Math.round(s * 10000) / 10000.0;
        return s;
    }

    /**
     * 将角度换算为弧度。
     */
    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

}
