/*
 * Turns coordinate text ("lng,lat" points, points joined by semicolons) into JTS geometries by
 * shape type and measures them. The public isWithinDistance parses the shape, then the private
 * overload projects the point and the shape from CRS:84 longitude/latitude to EPSG:3857 and
 * compares them against a limit scaled by latitude. getArea projects the same way and converts
 * square metres to a chosen prefix, while getLength adds ellipsoidal WGS84 distances with no
 * projection. transferToGeometry repeats the parsing without any distance test. Malformed text
 * fails through Spring Assert with IllegalArgumentException.
 */
package com.valdanix.cloud.zhsw.jcyj.util;

import com.google.common.collect.Lists;
import com.valdanix.cloud.lbs.enums.ShapeTypeEnum;
import com.valdanix.cloud.sdk.api.util.LonLatUtil;
import com.valdanix.cloud.zhsw.jcyj.enums.SquarePrefixEnum;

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
import org.opengis.referencing.FactoryException;
import org.opengis.referencing.crs.CoordinateReferenceSystem;
import org.opengis.referencing.operation.MathTransform;
import org.opengis.referencing.operation.TransformException;
import org.springframework.util.Assert;

import si.uom.SI;

/**
 * 默认经纬度
 */
@Slf4j
public class JtsUtils {

    /**
     * A comma separates longitude from latitude inside one point, and a semicolon separates
     * points; TWO and THREE are the part counts that a point and a circle must split into.
     */
    public final static String COMMA = ",";
    public final static int TWO = 2;
    public final static int THREE = 3;

    public final static String SEMICOLON = ";";


    /**
     * Returns false rather than failing when the point, shape type or shape text is missing. For
     * CIRCLE the radius is added to the limit, so the test measures from the centre: a limit of 10
     * with "120,30,5" checks the point against 120,30 with a limit of 15.000.
     */
    public static Boolean isWithinDistance(Double lng, Double lat, ShapeTypeEnum shapeType, String lngLats, Double limitDistance) {
        if (Objects.isNull(lng) || Objects.isNull(lat) || Objects.isNull(shapeType) || StringUtils.isBlank(lngLats)) {
            return false;
        }

        GeometryFactory geometryFactory = new GeometryFactory();

        Point point = geometryFactory.createPoint(new Coordinate(lng, lat));

        Geometry geometry = null;
        // A missing limit becomes 0, so the point must touch the shape or lie inside it.
        if (Objects.isNull(limitDistance)) {
            limitDistance = 0D;
        }
        switch (shapeType) {
            case POINT:
                geometry = geometryFactory.createPoint(transferLngLat(lngLats));
                break;
            case CIRCLE:
                //要素圆形的时候，只能为经度,纬度,半径的格式
                String[] lngLatArray = lngLats.split(COMMA);
                // Splitting drops trailing empty parts, so "120,30,5," still passes, while
                // "120,30" fails with IllegalArgumentException.
                Assert.isTrue(lngLatArray.length == THREE, "\u5706\u5f62\u53ea\u80fd\u4e3a\u7ecf\u5ea6,\u7eac\u5ea6,\u534a\u5f84\u7684\u683c\u5f0f");
                String lngString = lngLatArray[0];
                String latString = lngLatArray[1];
                String radiusString = lngLatArray[2];
                Assert.isTrue(NumberUtils.isParsable(lngString) && NumberUtils.isParsable(latString) && NumberUtils.isParsable(radiusString), "\u7ecf\u5ea6,\u7eac\u5ea6,\u534a\u5f84\u53ea\u662f\u80fd\u662f\u6570\u5b57");
                double geoLng = NumberUtils.toDouble(lngString);
                double geoLat = NumberUtils.toDouble(latString);

                geometry = geometryFactory.createPoint(new Coordinate(geoLng, geoLat));
                double radius = NumberUtils.toDouble(radiusString);
                // The sum goes through BigDecimal and is truncated to three decimals, e.g. a limit
                // of 10 plus a radius of 5.12345 gives 15.123.
                limitDistance = new BigDecimal(limitDistance).add(new BigDecimal(radius)).setScale(3, RoundingMode.DOWN).doubleValue();
                break;
            case LINE:
            case POLYLINE:
                geometry = geometryFactory.createLineString(transferLngLats(lngLats));
                break;
            case POLYGON:
            case RECTANGLE:
                Coordinate[] coordinates = transferLngLats(lngLats);
                // JTS needs a closed ring, so the first point is appended when the text leaves the
                // ring open; a RECTANGLE is just its listed corners, e.g. four corners become a
                // five-point ring.
                geometry = geometryFactory.createPolygon(closeCoordinates(coordinates));
                break;
            default:
                break;
        }
        return isWithinDistance(point, geometry, limitDistance);

    }

    /**
     * Projects the geometry to EPSG:3857, reads its planar JTS area as square metres and converts
     * it to the given prefix, or to SquarePrefixEnum.M_SQUARE when none is given. A null scale
     * returns the unrounded value; otherwise the value is rounded with roundingMode, or HALF_UP
     * when none is given, e.g. 1234.5678 at scale 2 gives 1234.57.
     */
    public static Double getArea(Geometry geometry, SquarePrefixEnum squarePrefix, Integer scale, RoundingMode roundingMode) {
        try {
            //查找WGS84地理坐标系。地理坐标系是球面坐标系，无法直接用于空间计算，它主要用于定位，有点类似于人的身份证号
            CoordinateReferenceSystem sourceCRS = CRS.decode("CRS:84");
            //查找补偿后的墨卡托投影坐标系
            CoordinateReferenceSystem targetCRS = CRS.decode("EPSG:3857");
            //创建转换方法
            MathTransform transform = CRS.findMathTransform(sourceCRS, targetCRS, false);
            // CRS:84 uses longitude-then-latitude order, which matches the Coordinate(lng, lat)
            // points built by the parsers, so x and y need no swap.
            Geometry geometryMercator = JTS.transform(geometry, transform);
            double area = SI.SQUARE_METRE.getConverterTo(SI.SQUARE_METRE.prefix(Objects.nonNull(squarePrefix) ? squarePrefix : SquarePrefixEnum.M_SQUARE)).convert(geometryMercator.getArea());
            if (Objects.isNull(scale)) {
                return area;
            }
            return BigDecimal.valueOf(area).setScale(scale, Objects.nonNull(roundingMode) ? roundingMode : RoundingMode.HALF_UP).doubleValue();
        } catch (FactoryException | TransformException e) {
            // Failures in CRS lookup and in projection are logged and rethrown unchecked.
            log.error("JtsUtils.getArea(Geometry geometry,SquarePrefixEnum squarePrefix, Integer scale, RoundingMode roundingMode) error", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * The length is in metres: the WGS84 distances between the consecutive lng,lat points of each
     * part, e.g. 1500 with KILO gives 1.5. A null metricPrefix skips the conversion.
     */
    public static Double getLength(Geometry geometry, MetricPrefix metricPrefix, Integer scale, RoundingMode roundingMode) {
        double length = 0;
        for (int i = 0; i < geometry.getNumGeometries(); i++) {
            // Each part is measured on its own, so the gap between the parts of a multi-geometry
            // is not counted and a single point gives 0.
            Coordinate[] coordinates = geometry.getGeometryN(i).getCoordinates();
            for (int j = 1; j < coordinates.length; j++) {
                // GlobalCoordinates takes latitude first, hence y before x.
                length += LonLatUtil.getDistanceMeter(new GlobalCoordinates(coordinates[j - 1].y, coordinates[j - 1].x),
                        new GlobalCoordinates(coordinates[j].y, coordinates[j].x), Ellipsoid.WGS84);
            }
        }
        if (Objects.nonNull(metricPrefix)) {
            length = SI.METRE.getConverterTo(SI.METRE.prefix(metricPrefix)).convert(length);
        }
        if (Objects.isNull(scale)) {
            return length;
        }
        // Rounding works as in getArea: a null scale skips it, and HALF_UP applies when no mode is
        // given.
        return BigDecimal.valueOf(length).setScale(scale, Objects.nonNull(roundingMode) ? roundingMode : RoundingMode.HALF_UP).doubleValue();
    }


    /**
     * Both geometries are projected the same way, and the distance in metres is scaled to EPSG:3857
     * units at the first geometry's latitude. Any failure is rethrown as RuntimeException.
     */
    private static Boolean isWithinDistance(Geometry g1, Geometry g2, Double distance) {
        try {
            //查找WGS84地理坐标系。地理坐标系是球面坐标系，无法直接用于空间计算，它主要用于定位，有点类似于人的身份证号
            CoordinateReferenceSystem sourceCRS = CRS.decode("CRS:84");
            //查找补偿后的墨卡托投影坐标系
            CoordinateReferenceSystem targetCRS = CRS.decode("EPSG:3857");
            //创建转换方法
            MathTransform transform = CRS.findMathTransform(sourceCRS, targetCRS, false);
            // 3857 distances grow by 1/cos(latitude); scale the limit at the point's latitude.
            double scaleFactor = 1 / Math.cos(Math.toRadians(g1.getCentroid().getY()));
            Geometry g1Geo = JTS.transform(g1, transform);
            Geometry g2Geo = JTS.transform(g2, transform);

            // Example: a 100 m limit at latitude 60° has cos 0.5, so 200 projected units are
            // allowed. The factor comes from the first geometry's centroid, which in the public
            // overload is the query point.
            return g1Geo.isWithinDistance(g2Geo, distance * scaleFactor);
        } catch (Exception e) {
            log.error("JtsUtils.isWithinDistance(Geometry g1, Geometry g2, Double distance) error", e);
            throw new RuntimeException(e);

        }
    }


    /**
     * Builds the same shapes as the public isWithinDistance, except that a CIRCLE keeps only its
     * centre point and the radius is only checked for being numeric. Shape types outside the
     * listed cases give null, and a null shapeType throws NullPointerException at the switch.
     */
    public static Geometry transferToGeometry(ShapeTypeEnum shapeType, String lngLats) {

        GeometryFactory geometryFactory = new GeometryFactory();
        Geometry geometry = null;

        switch (shapeType) {
            case POINT:
                geometry = geometryFactory.createPoint(transferLngLat(lngLats));
                break;
            case CIRCLE:
                //要素圆形的时候，只能为经度,纬度,半径的格式
                String[] lngLatArray = lngLats.split(COMMA);
                Assert.isTrue(lngLatArray.length == THREE, "\u5706\u5f62\u53ea\u80fd\u4e3a\u7ecf\u5ea6,\u7eac\u5ea6,\u534a\u5f84\u7684\u683c\u5f0f");
                String lngString = lngLatArray[0];
                String latString = lngLatArray[1];
                String radiusString = lngLatArray[2];
                Assert.isTrue(NumberUtils.isParsable(lngString) && NumberUtils.isParsable(latString) && NumberUtils.isParsable(radiusString), "\u7ecf\u5ea6,\u7eac\u5ea6,\u534a\u5f84\u53ea\u662f\u80fd\u662f\u6570\u5b57");
                double lng = NumberUtils.toDouble(lngString);
                double lat = NumberUtils.toDouble(latString);

                geometry = geometryFactory.createPoint(new Coordinate(lng, lat));
                break;
            case LINE:
            case POLYLINE:
                geometry = geometryFactory.createLineString(transferLngLats(lngLats));
                break;
            case POLYGON:
            case RECTANGLE:
                Coordinate[] coordinates = transferLngLats(lngLats);
                geometry = geometryFactory.createPolygon(closeCoordinates(coordinates));
                break;
            default:
                break;
        }
        return geometry;
    }


    private static Coordinate[] closeCoordinates(Coordinate[] coordinates) {
        // TWO * 0 is index 0, the first point, so the array must hold at least one coordinate.
        // Closure compares exact doubles: a ring that is already closed comes back as the same
        // array, otherwise a copy gains the first point, e.g. A,B,C becomes A,B,C,A.
        Coordinate first = coordinates[TWO * 0];
        Coordinate last = coordinates[coordinates.length - 1];
        if (first.getX() == last.getX() && first.getY() == last.getY()) {
            return coordinates;
        }
        List<Coordinate> newCoordinates = Lists.newArrayList(coordinates);
        newCoordinates.add(new Coordinate(first.getX(), first.getY()));
        return newCoordinates.toArray(new Coordinate[0]);

    }


    private static Coordinate[] transferLngLats(String lngLats) {
        List<Coordinate> coordinates = Lists.newArrayList();
        // E.g. "120,30;121,31" gives two coordinates, while an empty segment, as in
        // "120,30;;121,31", fails the two-part check in transferLngLat.
        for (String lngLatStr : lngLats.split(SEMICOLON)) {
            coordinates.add(transferLngLat(lngLatStr));
        }
        return coordinates.toArray(new Coordinate[0]);
    }

    private static Coordinate transferLngLat(String lngLat) {
        String[] lngLatArray = lngLat.split(COMMA);
        // Needs exactly two comma parts, both numeric, or it throws IllegalArgumentException; x
        // holds the longitude and y the latitude.
        Assert.isTrue(lngLatArray.length == TWO, "\u7ecf\u7eac\u5ea6\u53ea\u80fd\u4e3a\u7ecf\u5ea6,\u7eac\u5ea6\u7684\u683c\u5f0f");
        String lngString = lngLatArray[0];
        String latString = lngLatArray[1];
        Assert.isTrue(NumberUtils.isParsable(lngString) && NumberUtils.isParsable(latString), "\u7ecf\u5ea6,\u7eac\u5ea6\u53ea\u662f\u80fd\u662f\u6570\u5b57");
        double lng = NumberUtils.toDouble(lngString);
        double lat = NumberUtils.toDouble(latString);
        return new Coordinate(lng, lat);
    }
}
