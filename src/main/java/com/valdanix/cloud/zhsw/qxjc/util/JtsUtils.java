/*
 * Turns "lng,lat" text into JTS geometries, tests whether a point lies within a distance of a
 * shape, and measures areas and lengths. The public isWithinDistance parses the shape the same way
 * transferToGeometry does, except that a circle's radius is added to the limit. The private
 * overload then reprojects both geometries from CRS:84 longitude/latitude to EPSG:3857 metres and
 * compares them there. getArea also measures in EPSG:3857, while getLength sums WGS84 ellipsoid
 * distances between consecutive vertices. Malformed text fails a Spring Assert with
 * IllegalArgumentException, and projection failures are rethrown as RuntimeException.
 */
package com.valdanix.cloud.zhsw.qxjc.util;

import com.google.common.collect.Lists;
import com.valdanix.cloud.lbs.enums.ShapeTypeEnum;
import com.valdanix.cloud.sdk.api.util.LonLatUtil;
import com.valdanix.cloud.zhsw.qxjc.enums.SquarePrefixEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;

import javax.measure.MetricPrefix;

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
import org.opengis.referencing.FactoryException;
import org.opengis.referencing.crs.CoordinateReferenceSystem;
import org.opengis.referencing.operation.MathTransform;
import org.opengis.referencing.operation.TransformException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

import si.uom.SI;

public class JtsUtils {
    private static final Logger log = LoggerFactory.getLogger(JtsUtils.class);

    /**
     * 逗号
     */
    public static final String COMMA = ",";

    /**
     * Token count of a "lng,lat" pair.
     */
    public static final int TWO = 2;

    /**
     * Token count of a circle written as "lng,lat,radius".
     */
    public static final int THREE =3;

    /**
     * Separates the points of a multi-point shape, as in "121.1,30.2;121.3,30.4".
     */
    public static final String SEMICOLON = ";";


    /**
     * 判断是否在距离内
     * @param lng 经度
     * @param lat 纬度
     * @param shapeType 对比的形状
     * @param lngLats 对比的形状经纬度,多个用分号分割, 点(121.22222,30.222222) 圆(121.22222,30.222222,30)格式 线 经纬度;经纬度...格式
     * @param limitDistance 限制距离
     * @return 是否在距离内
     */
    public static Boolean isWithinDistance(Double lng, Double lat, ShapeTypeEnum shapeType, String lngLats, Double limitDistance){
        // Missing inputs give false without any parsing, but text that is present and malformed
        // throws instead.
        if(Objects.isNull(lng) || Objects.isNull(lat) || Objects.isNull(shapeType) || StringUtils.isBlank(lngLats)){
            return false;
        }

        GeometryFactory geometryFactory = new GeometryFactory();
        Point point = geometryFactory.createPoint(new Coordinate(lng, lat));
        Geometry geometry = null;
        // A null limit becomes 0, so the point must touch the shape or lie inside it.
        if(Objects.isNull(limitDistance)){
            limitDistance = 0D;
        }

        switch (shapeType){
            case POINT:
                // Exactly one pair is allowed here: "1,2;3,4" splits on commas into three tokens
                // and fails the assertion.
                geometry = geometryFactory.createPoint(transferLngLat(lngLats));
                break;
            case CIRCLE:
                String[] lngLatArray = lngLats.split(COMMA);
                Assert.isTrue(lngLatArray.length == THREE, "圆形只能为经度,纬度,半径的格式");
                String lngString = lngLatArray[0];
                String latString = lngLatArray[1];
                String radiusString = lngLatArray[2];
                Assert.isTrue(NumberUtils.isParsable(lngString) && NumberUtils.isParsable(latString) && NumberUtils.isParsable(radiusString), "经度,纬度,半径只是能是数字");
                double geoLng = NumberUtils.toDouble(lngString);
                double geoLat = NumberUtils.toDouble(latString);
                geometry = geometryFactory.createPoint(new Coordinate(geoLng, geoLat));
                double radius = NumberUtils.toDouble(radiusString);
                // The circle is tested as its centre point, with the radius added to the limit: a
                // limit of 10 and a radius of 30 give 40.000. The sum is truncated to three
                // decimals, so a limit of 10 with a radius of 0.0005 stays 10.000.
                limitDistance = new BigDecimal(limitDistance).add(new BigDecimal(radius)).setScale(3, RoundingMode.DOWN).doubleValue();
                break;
            case LINE:
            case POLYLINE:
                // JTS rejects a line of only one point, so at least two pairs are needed.
                geometry = geometryFactory.createLineString(transferLngLats(lngLats));
                break;
            case RECTANGLE:
            case POLYGON:
                Coordinate[] coordinates = transferLngLats(lngLats);
                // A polygon ring must end on its first point, and closeCoordinates appends that
                // point when it is missing. A rectangle is therefore given as its four corners,
                // "0,0;1,0;1,1;0,1", which becomes five coordinates.
                geometry = geometryFactory.createPolygon(closeCoordinates(coordinates));
                break;
        }

        return isWithinDistance(point, geometry, limitDistance);
    }

    /**
     * 获取面积
     *
     * @param geometry     几何图形
     * @param squarePrefix 平方 SquarePrefixEnum
     * @param scale        面积小数点位数
     * @param roundingMode 面积小数点取值方式(向上、向下)
     * @return java.lang.Double
     */
    public static Double getArea(Geometry geometry, SquarePrefixEnum squarePrefix, Integer scale, RoundingMode roundingMode) {
        try{
            // CRS:84 puts longitude first, matching Coordinate(x = lng, y = lat). EPSG:3857 is Web
            // Mercator in metres.
            CoordinateReferenceSystem sourceCrs = CRS.decode("CRS:84");
            CoordinateReferenceSystem targetCrs = CRS.decode("EPSG:3857");

            // The false flag makes the lookup non-lenient: where a datum shift cannot be found, it
            // throws instead of approximating.
            MathTransform transform = CRS.findMathTransform(sourceCrs, targetCrs, false);
            Geometry geometryMercator = JTS.transform(geometry, transform);
            // JTS gives the area of the projected shape in square Mercator metres, which is then
            // converted to the requested prefix, or kept in square metres when the prefix is null.
            double area = SI.SQUARE_METRE.getConverterTo(SI.SQUARE_METRE.prefix(Objects.nonNull(squarePrefix) ? squarePrefix : SquarePrefixEnum.M_SQUARE)).convert(geometryMercator.getArea());
            // A null scale returns the value unrounded, and a null roundingMode means HALF_UP:
            // 1234.5678 at scale 2 becomes 1234.57.
            return Objects.isNull(scale) ? area :
                    BigDecimal.valueOf(area).setScale(scale, Objects.nonNull(roundingMode) ? roundingMode : RoundingMode.HALF_UP).doubleValue();
        }
        catch (FactoryException | TransformException e){
            log.error("JtsUtils.getArea(Geometry geometry,SquarePrefixEnum squarePrefix, Integer scale, RoundingMode roundingMode) error", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取长度
     *
     * @param geometry     几何图形
     * @param metricPrefix 米 MetricPrefix
     * @param scale        长度小数点位数
     * @param roundingMode 长度小数点取值方式(向上、向下)
     * @return java.lang.Double
     */
    public static Double getLength(Geometry geometry, MetricPrefix metricPrefix, Integer scale, RoundingMode roundingMode) {
        // The length is in metres: the WGS84 distances between the consecutive lng,lat points of
        // each part.
        double length = 0;
        // Each part of a multi-geometry is walked on its own, so no distance is counted between
        // parts. A point adds 0, and a closed ring adds its closing edge.
        for (int i = 0; i < geometry.getNumGeometries(); i++) {
            Coordinate[] coordinates = geometry.getGeometryN(i).getCoordinates();
            for (int j = 1; j < coordinates.length; j++) {
                // GlobalCoordinates takes latitude first, hence y is passed before x.
                length += LonLatUtil.getDistanceMeter(new GlobalCoordinates(coordinates[j - 1].y, coordinates[j - 1].x),
                        new GlobalCoordinates(coordinates[j].y, coordinates[j].x), Ellipsoid.WGS84);
            }
        }
        if (Objects.nonNull(metricPrefix)){
            // A null prefix keeps metres; with MetricPrefix.KILO, 1500 m becomes 1.5.
            length = SI.METRE.getConverterTo(SI.METRE.prefix(metricPrefix)).convert(length);
        }

        // Rounding uses the same null defaults as getArea.
        return Objects.isNull(scale) ? length :
                BigDecimal.valueOf(length).setScale(scale, Objects.nonNull(roundingMode) ? roundingMode : RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Both geometries are projected to EPSG:3857 first, and the distance in metres is scaled to
     * Mercator metres at the first geometry's latitude. Any failure is rethrown as RuntimeException.
     */
    private static Boolean isWithinDistance(Geometry g1, Geometry g2, Double distance){

        try{
            CoordinateReferenceSystem sourceCrs = CRS.decode("CRS:84");
            CoordinateReferenceSystem targetCrs = CRS.decode("EPSG:3857");

            MathTransform transform = CRS.findMathTransform(sourceCrs, targetCrs, false);
            // 3857 distances grow by 1/cos(latitude); scale the limit at the point's latitude.
            double scaleFactor = 1 / Math.cos(Math.toRadians(g1.getCentroid().getY()));
            Geometry g1Geo = JTS.transform(g1, transform);
            Geometry g2Geo = JTS.transform(g2, transform);
            // At latitude 60° the factor is 2, so a 100 m limit is compared as 200 Mercator units.
            // A distance exactly equal to the limit counts as within.
            return g1Geo.isWithinDistance(g2Geo, distance * scaleFactor);
        }catch (Exception e){
            log.error("JtsUtils.isWithinDistance(Geometry g1, Geometry g2, Double distance) error", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses shape text with the same rules as the public isWithinDistance and returns the
     * geometry. For CIRCLE the radius is checked to be numeric, but only the centre point is
     * returned. A null shapeType throws NullPointerException from the switch.
     */
    public static Geometry transferToGeometry(ShapeTypeEnum shapeType, String lngLats){
        GeometryFactory geometryFactory = new GeometryFactory();
        Geometry geometry = null;

        switch (shapeType){
            case POINT:
                // 点规则: 经度,纬度
                geometry = geometryFactory.createPoint(transferLngLat(lngLats));
                break;
            case CIRCLE:
                String[] lngLatArray = lngLats.split(COMMA);
                Assert.isTrue(lngLatArray.length == THREE, "圆形只能为经度,纬度,半径的格式");
                String lngString = lngLatArray[0];
                String latString = lngLatArray[1];
                String radiusString = lngLatArray[2];
                Assert.isTrue(NumberUtils.isParsable(lngString) && NumberUtils.isParsable(latString) && NumberUtils.isParsable(radiusString), "经度,纬度,半径只是能是数字");
                double geoLng = NumberUtils.toDouble(lngString);
                double geoLat = NumberUtils.toDouble(latString);
                geometry = geometryFactory.createPoint(new Coordinate(geoLng, geoLat));
                break;
            case LINE:
            case POLYLINE:
                geometry = geometryFactory.createLineString(transferLngLats(lngLats));
                break;
            case RECTANGLE:
            case POLYGON:
                Coordinate[] coordinates = transferLngLats(lngLats);
                geometry = geometryFactory.createPolygon(closeCoordinates(coordinates));
                break;
        }

        return geometry;
    }


    /**
     * Returns the same array when the first and last points are exactly equal; otherwise it
     * returns a copy with the first point appended.
     */
    private static Coordinate[] closeCoordinates(Coordinate[] coordinates){
        Coordinate first = coordinates[0];
        Coordinate last = coordinates[coordinates.length - 1];
        if(first.getX() == last.getX() && first.getY() == last.getY()){
            return coordinates;
        }
        List<Coordinate> newCoordinates = Lists.newArrayList(coordinates);
        newCoordinates.add(new Coordinate(first.getX(), first.getY()));
        return newCoordinates.toArray(new Coordinate[0]);
    }

    /**
     * String.split drops trailing empty pieces, so "1,2;3,4;" yields two coordinates, while an
     * empty piece in the middle fails the pair assertion.
     */
    private static Coordinate[] transferLngLats(String lngLats){
        List<Coordinate> coordinates = Lists.newArrayList();
        String[] lngLatStrArray = lngLats.split(SEMICOLON);
        for (String lngLatStr : lngLatStrArray) {
            coordinates.add(transferLngLat(lngLatStr));
        }
        return coordinates.toArray(new Coordinate[0]);
    }

    /**
     * 格式为 经度,纬度
     */
    private static Coordinate transferLngLat(String lngLat){
        // A third value, as in circle text, fails the count check here.
        String[] lngLatArray = lngLat.split(COMMA);
        Assert.isTrue(lngLatArray.length == TWO, "经纬度只能为经度,纬度的格式");
        String lngString = lngLatArray[0];
        String latString = lngLatArray[1];
        Assert.isTrue(NumberUtils.isParsable(lngString) && NumberUtils.isParsable(latString), "经度,纬度只是能是数字");
        double lng = NumberUtils.toDouble(lngString);
        double lat = NumberUtils.toDouble(latString);
        return new Coordinate(lng, lat);
    }


}
