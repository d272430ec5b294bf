/*
 * Parses lng/lat text into JTS geometries and measures them: point-to-shape distance checks, area
 * and perimeter. Points are written "lng,lat", lines and rings "lng,lat;lng,lat;...", and circles
 * "lng,lat,radius". transferLngLat, transferLngLats and closeCoordinates do this parsing for both
 * isWithinDistance and transferToGeometry. Distance and area reproject from CRS:84 to EPSG:3857
 * through GeoTools before using planar JTS operations, while length is summed segment by segment
 * on the WGS84 ellipsoid through LonLatUtil. Malformed text fails with Spring's
 * IllegalArgumentException, and projection failures are rethrown as RuntimeException.
 */
package com.valdanix.cloud.zhsw.tiexin.util;

import com.google.common.collect.Lists;
import com.valdanix.cloud.lbs.enums.ShapeTypeEnum;
import com.valdanix.cloud.zhsw.cjy.project.enums.SquarePrefixEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;

import javax.measure.MetricPrefix;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.gavaghan.geodesy.Ellipsoid;
import org.gavaghan.geodesy.GlobalCoordinates;
import org.geotools.geometry.jts.JTS;
import org.geotools.referencing.CRS;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.Point;
import org.locationtech.jts.geom.Polygon;
import org.opengis.referencing.FactoryException;
import org.opengis.referencing.crs.CoordinateReferenceSystem;
import org.opengis.referencing.operation.MathTransform;
import org.opengis.referencing.operation.TransformException;
import org.springframework.util.Assert;

import si.uom.SI;

/**
 * JTS 工具类
 *
 */
@Slf4j
public class JtsUtils {


    /**
     * 逗号
     */
    public static final String COMMA = ",";

    /**
     * 二
     */
    public static final int TWO = 2;
    /**
     * 三
     */
    public static final int THREE = 3;

    /**
     * 分号
     */
    public static final String SEMICOLON = ";";

    /**
     * 判断点与图形是否在指定距离内
     *
     * @param shapeType     形状类型
     * @param lng           经度
     * @param lat           纬度
     * @param lngLats       经纬度信息
     * @param limitDistance 距离(米)
     * @return true-在指定距离内  false-不在
     */
    public static Boolean isWithinDistance(Double lng, Double lat, ShapeTypeEnum shapeType, String lngLats, Double limitDistance) {
        // 参数不全
        if (Objects.isNull(lng) || Objects.isNull(lat) || Objects.isNull(shapeType) || StringUtils.isBlank(lngLats)) {
            // A missing point, shape type or shape text yields false rather than an error. A null
            // limit becomes 0 below, which passes only when the point touches or lies inside the
            // shape.
            return false;
        }

        GeometryFactory geometryFactory = new GeometryFactory();

        Point point = geometryFactory.createPoint(new Coordinate(lng, lat));
        Geometry geometry = null;

        // 如果未传输距离  设置默认值为0
        if (Objects.isNull(limitDistance)) {
            limitDistance = 0.0;
        }

        // Shape types not listed here leave geometry null when it reaches the projection step.
        switch (shapeType) {
            case POINT:
                geometry = geometryFactory.createPoint(transferLngLat(lngLats));
                break;
            // A circle is reduced to its centre, and its radius is added to the limit, so the
            // point passes when its distance from the centre is at most limit plus radius. A limit
            // of 50 and a radius of 100.0004 give 150.0004, truncated to three decimals as
            // 150.000.
            case CIRCLE:
                // 经度,纬度,半径
                String[] lngLatArray = lngLats.split(COMMA);
                Assert.isTrue(lngLatArray.length == THREE, "圆形只能为经度,纬度,半径的格式");
                String lngString = lngLatArray[0];
                String latString = lngLatArray[1];
                String radiusString = lngLatArray[2];
                Assert.isTrue(NumberUtils.isParsable(lngString) && NumberUtils.isParsable(latString) && NumberUtils.isParsable(radiusString), "经度,纬度,半径只是能是数字");
                double geoLng = NumberUtils.toDouble(lngString);
                double geoLat = NumberUtils.toDouble(latString);
                // 圆形只有一个坐标点,半径
                geometry = geometryFactory.createPoint(new Coordinate(geoLng, geoLat));
                // 半径
                double radius = NumberUtils.toDouble(radiusString);
                // 保留三位小数，向下取整  设置设置精度
                limitDistance = new BigDecimal(limitDistance).add(new BigDecimal(radius)).setScale(3, RoundingMode
                        .DOWN).doubleValue();
                break;
            // JTS rejects a line made of a single point.
            case POLYLINE:
            case LINE:
                geometry = geometryFactory.createLineString(transferLngLats(lngLats));
                break;
            // Rectangles are handled like polygons, so the text must list their corner points; the
            // ring is closed if its last point differs from its first.
            case POLYGON:
            case RECTANGLE:
                Coordinate[] coordinates = transferLngLats(lngLats);
                // 闭合
                Coordinate[] closedCoordinates = closeCoordinates(coordinates);
                geometry = geometryFactory.createPolygon(closedCoordinates);

                break;
            default:
        }

        return isWithinDistance(point, geometry, limitDistance);
    }


    /**
     * 两个图形是否在指定距离
     * 此处已转换为3857计算
     *
     * @param g1 点
     * @param g2 任意图形
     * @param d  距离(米)
     * @return 是否在指定距离内
     */
    private static Boolean isWithinDistance(Geometry g1, Geometry g2, Double d) {
        try {
            // 源坐标系四球面  目标平面2维
            CoordinateReferenceSystem sourceCrs = CRS.decode("CRS:84");
            CoordinateReferenceSystem targetCrs = CRS.decode("EPSG:3857");

            MathTransform transform = CRS.findMathTransform(sourceCrs, targetCrs, false);
            // 3857 distances grow by 1/cos(latitude); scale the limit at the point's latitude.
            double scaleFactor = 1 / Math.cos(Math.toRadians(g1.getCentroid().getY()));
            g1 = JTS.transform(g1, transform);
            g2 = JTS.transform(g2, transform);
            // The scale factor uses g1's centroid latitude in degrees, read before projection. At
            // 60° the factor is 2, so a 100 m limit is compared as 200 projected units, and the
            // factor grows without bound towards the poles.
            return g1.isWithinDistance(g2, d * scaleFactor);
        } catch (Exception e) {
            log.error("JtsUtils.isWithinDistance(Geometry g1, Geometry g2, Double distance) error", e);
            // Any failure is logged and rethrown unchecked, with the original exception as its
            // cause.
            throw new RuntimeException(e);
        }
    }


    /**
     * 仅计算包括 point LineString Polygon
     *
     * @param shapeType 任意图形名称
     * @param lngLats   经纬度
     * @return
     */
    public static Geometry transferToGeometry(ShapeTypeEnum shapeType, String lngLats) {

        // Parses the same way as isWithinDistance but returns the geometry itself. A circle
        // becomes only its centre point, and its radius is checked for being a number and then
        // discarded. Unlisted types give null, and a null shapeType throws NullPointerException at
        // the switch.
        GeometryFactory geometryFactory = new GeometryFactory();
        Geometry geometry = null;

        switch (shapeType) {
            case POINT:
                geometry = geometryFactory.createPoint(transferLngLat(lngLats));
                break;
            case CIRCLE:
                // 经度,纬度,半径
                String[] lngLatArray = lngLats.split(COMMA);
                Assert.isTrue(lngLatArray.length == THREE, "圆形只能为经度,纬度,半径的格式");
                String lngString = lngLatArray[0];
                String latString = lngLatArray[1];
                String radiusString = lngLatArray[2];
                Assert.isTrue(NumberUtils.isParsable(lngString) && NumberUtils.isParsable(latString) && NumberUtils.isParsable(radiusString), "经度,纬度,半径只是能是数字");
                double geoLng = NumberUtils.toDouble(lngString);
                double geoLat = NumberUtils.toDouble(latString);
                // 圆形只有一个坐标点,半径
                geometry = geometryFactory.createPoint(new Coordinate(geoLng, geoLat));
                break;

            case POLYLINE:
            case LINE:
                geometry = geometryFactory.createLineString(transferLngLats(lngLats));
                break;
            case POLYGON:
            case RECTANGLE:
                Coordinate[] coordinates = transferLngLats(lngLats);
                // 闭合
                Coordinate[] closedCoordinates = closeCoordinates(coordinates);
                geometry = geometryFactory.createPolygon(closedCoordinates);
                break;
            default:
        }
        return geometry;
    }

    /**
     * 闭合图形
     *
     * @param coordinates 经纬度集合
     * @return 闭合后图形
     */
    private static Coordinate[] closeCoordinates(Coordinate[] coordinates) {
        // Returns the same array when the first and last points have exactly equal x and y;
        // otherwise it returns a new array with a copy of the first point appended, so
        // (0,0),(1,0),(1,1) becomes four points ending at (0,0). The array is never empty here,
        // because transferLngLats yields at least one coordinate or fails.
        Coordinate first = coordinates[0];
        Coordinate last = coordinates[coordinates.length - 1];

        if (first.getX() == last.getX() && first.getY() == last.getY()) {
            return coordinates;
        } else {
            List<Coordinate> newCoordinates = Lists.newArrayList(coordinates);
            newCoordinates.add(new Coordinate(first.getX(), first.getY()));
            return newCoordinates.toArray(new Coordinate[]{});
        }
    }

    /**
     * 转换通过分号分隔的多个经纬度
     *
     * @param lngLats 经纬度,如 100,100;200,200
     * @return
     */
    private static Coordinate[] transferLngLats(String lngLats) {
        List<Coordinate> coordinates = Lists.newArrayList();
        // String.split drops trailing empty entries, so "1,2;3,4;" parses as two points, while an
        // empty inner entry as in "1,2;;3,4" fails the format check in transferLngLat.
        String[] strings = lngLats.split(SEMICOLON);
        for (String lngLatStr : strings) {
            coordinates.add(transferLngLat(lngLatStr));
        }
        return coordinates.toArray(new Coordinate[]{});
    }

    /**
     * 转换通过逗号分隔的经纬度
     *
     * @param lngLat 经纬度,如 100,100
     * @return
     */
    private static Coordinate transferLngLat(String lngLat) {
        // Exactly two comma-separated parts are required, and both must pass
        // NumberUtils.isParsable; either failure throws IllegalArgumentException with the given
        // message.
        String[] lngLatArray = lngLat.split(COMMA);
        Assert.isTrue(lngLatArray.length == TWO, "经纬度只能为经度,纬度的格式");
        String lngString = lngLatArray[0];
        String latString = lngLatArray[1];
        Assert.isTrue(NumberUtils.isParsable(lngString) && NumberUtils.isParsable(latString), "经度,纬度只是能是数字");
        double lng = NumberUtils.toDouble(lngString);
        double lat = NumberUtils.toDouble(latString);
        return new Coordinate(lng, lat);
    }


    /**
     * 计算转换为3857计算图形面积
     *
     * @param geometry 图形
     * @return 面积(平方米,按照前缀)
     */
    public static Double getArea(Geometry geometry, SquarePrefixEnum squarePrefix, Integer scale, RoundingMode roundingMode) {
        try {
            // 源坐标系四球面  目标平面2维
            CoordinateReferenceSystem sourceCrs = CRS.decode("CRS:84");
            CoordinateReferenceSystem targetCrs = CRS.decode("EPSG:3857");

            MathTransform transform = CRS.findMathTransform(sourceCrs, targetCrs, false);
            Geometry geometryMercator = JTS.transform(geometry, transform);
            // The projected area is in square metres of Web Mercator and is converted to the unit
            // chosen by the prefix, or left in plain square metres when the prefix is null.
            double area = SI.SQUARE_METRE.getConverterTo(SI.SQUARE_METRE.prefix(Objects.nonNull(squarePrefix)?squarePrefix:SquarePrefixEnum.M_SQUARE))
                    .convert(geometryMercator.getArea());
            // A null scale returns the unrounded value; otherwise BigDecimal.valueOf rounds it,
            // HALF_UP by default, so 1234.5678 at scale 2 gives 1234.57.
            if (Objects.isNull(scale)) {
                return area;
            }
            return BigDecimal.valueOf(area).setScale(scale, Objects.nonNull(roundingMode) ? roundingMode : RoundingMode.HALF_UP).doubleValue();
        } catch (FactoryException | TransformException e) {
            // Only GeoTools lookup and transform exceptions are caught here; other runtime
            // exceptions pass through unchanged.
            log.error("JtsUtils.getArea(Geometry geometry,SquarePrefixEnum squarePrefix, Integer scale, RoundingMode roundingMode) error", e);
            throw new RuntimeException(e);
        }
    }


    /**
     * 计算图形周长
     *
     * @param geometry      图形
     * @param metricPrefix  米制单位前缀
     * @param scale         精度
     * @param roundingMode  舍入模式
     * @return 周长(米,按照前缀)
     */
    public static Double getLength(Geometry geometry,MetricPrefix metricPrefix, Integer scale, RoundingMode roundingMode){
        // Length is the geodesic length on WGS84 of the lines or polygon rings, taken segment by
        // segment. A null prefix leaves the value unconverted.
        double length = geodesicLength(geometry);
        if (Objects.nonNull(metricPrefix)) {
            length= SI.METRE.getConverterTo(SI.METRE.prefix(metricPrefix)).convert(length);
        }
        if (Objects.isNull(scale)) {
            return length;
        }
        // For 1234.5 m with the KILO prefix the value becomes 1.2345, and scale 2 with the default
        // HALF_UP gives 1.23.
        return BigDecimal.valueOf(length).setScale(scale, Objects.nonNull(roundingMode) ? roundingMode : RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Recurses over the geometry. An empty geometry gives 0, and a collection sums its members. A
     * polygon is measured through its boundary, so hole rings count too. A point has one
     * coordinate and so adds no segment.
     */
    private static double geodesicLength(Geometry geometry) {
        if (geometry.isEmpty()) {
            return 0;
        }
        if (geometry.getNumGeometries() > 1) {
            double length = 0;
            for (int i = 0; i < geometry.getNumGeometries(); i++) {
                length += geodesicLength(geometry.getGeometryN(i));
            }
            return length;
        }
        Geometry part = geometry.getGeometryN(0);
        if (part instanceof Polygon) {
            return geodesicLength(part.getBoundary());
        }
        Coordinate[] coordinates = part.getCoordinates();
        double length = 0;
        for (int j = 1; j < coordinates.length; j++) {
            // GlobalCoordinates takes latitude before longitude, so y is passed before x; each
            // segment adds its ellipsoidal distance in metres.
            length += LonLatUtil.getDistanceMeter(new GlobalCoordinates(coordinates[j - 1].y, coordinates[j - 1].x),
                    new GlobalCoordinates(coordinates[j].y, coordinates[j].x), Ellipsoid.WGS84);
        }
        return length;
    }
}
