/*
 * Parses "lng,lat" text and ";"-separated lists of such pairs into JTS geometries whose
 * coordinates are projected from EPSG:4326 to EPSG:3857 with proj4j, so distances are measured in
 * projected metres rather than degrees. transform builds a geometry for each shape type.
 * isWithinDistance compares a projected point against that geometry and widens the limit by the
 * radius for circles. addPoints inserts vertices so that no segment exceeds a given projected
 * length, then writes the line back as WGS84 text. The two coordinate transforms are built once in
 * the static block and shared by every call.
 */
package com.valdanix.cloud.lbs.util;

import com.google.common.collect.Lists;
import com.valdanix.cloud.lbs.enums.ShapeTypeEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.locationtech.jts.densify.Densifier;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.Point;
import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateReferenceSystem;
import org.locationtech.proj4j.CoordinateTransform;
import org.locationtech.proj4j.CoordinateTransformFactory;
import org.locationtech.proj4j.ProjCoordinate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

public class JtsUtils {

    private static final Logger log = LoggerFactory.getLogger(JtsUtils.class);

    /**
     * Set once in the static block below; every conversion in this class goes through
     * WGS84_TO_MERCATOR or MERCATOR_TO_WGS84.
     */
    private static final CoordinateReferenceSystem CRS_WGS_84;
    private static final CoordinateReferenceSystem CRS_MERCATOR;
    private static final CoordinateTransform WGS84_TO_MERCATOR;
    private static final CoordinateTransform MERCATOR_TO_WGS84;

    /**
     * Separates longitude from latitude, and from the radius in circle strings;
     * LNG_LAT_ARRAY_SEPARATOR separates one point from the next.
     */
    private static final String LNG_LAT_SEPARATOR = ",";
    private static final String LNG_LAT_ARRAY_SEPARATOR = ";";

    static {
        // A failure here is rethrown unchecked, so class initialisation fails and every later use
        // of JtsUtils throws.
        try {
            CRSFactory crsFactory = new CRSFactory();
            CRS_WGS_84 = crsFactory.createFromName("EPSG:4326");
            CRS_MERCATOR = crsFactory.createFromName("EPSG:3857");
            CoordinateTransformFactory transformFactory = new CoordinateTransformFactory();
            WGS84_TO_MERCATOR = transformFactory.createTransform(CRS_WGS_84, CRS_MERCATOR);
            MERCATOR_TO_WGS84 = transformFactory.createTransform(CRS_MERCATOR, CRS_WGS_84);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns null for shape types without a case below, and an assertion failure throws
     * IllegalArgumentException. Every returned geometry is in EPSG:3857.
     */
    public static Geometry transform(ShapeTypeEnum shapeType, String lngLats) {
        GeometryFactory geometryFactory = new GeometryFactory();
        Geometry geometry = null;
        switch (shapeType) {
            case POINT:
                geometry = geometryFactory.createPoint(transferLngLat(lngLats));
                break;
            // Only the projected centre becomes the geometry. For "116.4,39.9,500" the 500 is
            // validated but dropped here, and isWithinDistance adds it back to the limit.
            case CIRCLE:
                String[] lngLatArray = lngLats.split(LNG_LAT_SEPARATOR);
                Assert.isTrue(lngLatArray.length == 3, "圆形只能为经度,纬度,半径的格式");
                String lngString = lngLatArray[0];
                String latString = lngLatArray[1];
                String radiusString = lngLatArray[2];
                Assert.isTrue(NumberUtils.isParsable(lngString) && NumberUtils.isParsable(latString) && NumberUtils.isParsable(radiusString), "经度,纬度,半径只是能是数字");

                double geoLng = NumberUtils.toDouble(lngString);
                double geoLat = NumberUtils.toDouble(latString);
                Coordinate coordinate = new Coordinate(geoLng, geoLat);
                geometry = geometryFactory.createPoint(wgs84ToMercator(coordinate));
                break;
            case LINE:
            case POLYLINE:
                geometry = geometryFactory.createLineString(transferLngLats(lngLats));
                break;
            case RECTANGLE:
            case POLYGON:
                Coordinate[] coordinates = transferLngLats(lngLats);
                // JTS needs at least four ring points after closing, so a rectangle or polygon
                // needs three or more distinct vertices.
                geometry = geometryFactory.createPolygon(closeCoordinates(coordinates));
                break;
            default:
                break;
        }
        return geometry;
    }

    /**
     * Returns false instead of throwing when the point, shape type or shape string is missing. A
     * null limit becomes 0, so the point must touch or lie inside the geometry.
     */
    public static Boolean isWithinDistance(Double lng, Double lat, ShapeTypeEnum shapeType, String lngLats, Double limitDistance) {
        if (Objects.isNull(lng) || Objects.isNull(lat) || Objects.isNull(shapeType) || StringUtils.isBlank(lngLats)) {
            return false;
        }
        // 将坐标转统一值为投影坐标系坐标
        GeometryFactory geometryFactory = new GeometryFactory();
        // The point is projected the same way as the shape, so the comparison happens in one unit
        // system.
        Point point = geometryFactory.createPoint(wgs84ToMercator(new Coordinate(lng, lat)));
        Geometry geometry = transform(shapeType, lngLats);

        if (Objects.isNull(limitDistance)) {
            limitDistance = 0D;
        }
        switch (shapeType) {
            case CIRCLE:
                String[] lngLatArray = lngLats.split(LNG_LAT_SEPARATOR);
                Assert.isTrue(lngLatArray.length == 3, "圆形只能为经度,纬度,半径的格式");
                String lngString = lngLatArray[0];
                String latString = lngLatArray[1];
                String radiusString = lngLatArray[2];
                Assert.isTrue(NumberUtils.isParsable(lngString) && NumberUtils.isParsable(latString) && NumberUtils.isParsable(radiusString), "经度,纬度,半径只是能是数字");
                // 最大距离增加一个半径值
                double radius = NumberUtils.toDouble(radiusString);
                // The limit is widened by the radius and truncated to three decimals: limit 100
                // with radius 50.12345 gives 150.123.
                limitDistance = new BigDecimal(limitDistance).add(new BigDecimal(radius)).setScale(3, RoundingMode.DOWN).doubleValue();
                break;
            default:
                break;
        }
        // JTS treats a distance equal to the limit as within, and a point inside a polygon has
        // distance 0.
        return point.isWithinDistance(geometry, limitDistance);
    }

    /**
     * 将数组首尾闭合
     *
     * @param coordinates
     * @return
     */
    private static Coordinate[] closeCoordinates(Coordinate[] coordinates) {
        // The array is never empty here, because transferLngLats rejects an empty string through
        // transferLngLat's assertion. Exact double equality decides whether the ring is already
        // closed.
        Coordinate first = coordinates[0];
        Coordinate last = coordinates[coordinates.length - 1];
        if (first.getX() == last.getX() && first.getY() == last.getY()) {
            return coordinates;
        }
        // Returns a copy with a fresh coordinate equal to the first one appended, which closes the
        // ring.
        List<Coordinate> newCoordinates = Lists.newArrayList(coordinates);
        newCoordinates.add(new Coordinate(first.getX(), first.getY()));
        return newCoordinates.stream().toArray(Coordinate[]::new);
    }

    /**
     * String.split drops trailing empty parts, so "1,2;3,4;" yields two coordinates. Each
     * coordinate is projected as it is parsed.
     */
    private static Coordinate[] transferLngLats(String lngLats) {
        List<Coordinate> coordinates = Lists.newArrayList();
        for (String lngLatStr : lngLats.split(LNG_LAT_ARRAY_SEPARATOR)) {
            coordinates.add(transferLngLat(lngLatStr));
        }
        return coordinates.stream().toArray(Coordinate[]::new);
    }

    /**
     * The string must split into exactly two numeric parts or an IllegalArgumentException is
     * thrown. The result is already in EPSG:3857.
     */
    private static Coordinate transferLngLat(String lngLat) {
        String[] lngLatArray = lngLat.split(LNG_LAT_SEPARATOR);
        Assert.isTrue(lngLatArray.length == 2, "经纬度只能为经度,纬度的格式");
        String lngString = lngLatArray[0];
        String latString = lngLatArray[1];
        Assert.isTrue(NumberUtils.isParsable(lngString) && NumberUtils.isParsable(latString), "经度,纬度只是能是数字");

        double lng = NumberUtils.toDouble(lngString);
        double lat = NumberUtils.toDouble(latString);

        Coordinate coordinate = new Coordinate(lng, lat);
        return wgs84ToMercator(coordinate);
    }


    /**
     * 从84地理坐标系转为墨卡托投影坐标系
     *
     * @param coordinate
     * @return
     */
    public static Coordinate wgs84ToMercator(Coordinate coordinate) {
        // x is read as longitude and y as latitude in degrees; (0,0) maps to (0,0). z is copied
        // through untouched.
        ProjCoordinate transform = WGS84_TO_MERCATOR.transform(new ProjCoordinate(coordinate.x, coordinate.y, coordinate.z), new ProjCoordinate());
        return new Coordinate(transform.x, transform.y, coordinate.z);
    }

    /**
     * 从墨卡托投影坐标系转为84地理坐标系
     *
     * @param coordinate
     * @return
     */
    public static Coordinate mercatorToWgs84(Coordinate coordinate) {
        // The inverse of wgs84ToMercator: projected metres go back to longitude and latitude
        // degrees, with z kept as given.
        ProjCoordinate transform = MERCATOR_TO_WGS84.transform(new ProjCoordinate(coordinate.x, coordinate.y, coordinate.z), new ProjCoordinate());
        return new Coordinate(transform.x, transform.y, coordinate.z);
    }


    /**
     * 按最大线段长度给线段加点处理
     *
     * @param lnglats
     * @param distance
     * @return
     */
    public static String addPoints(String lnglats, double distance) {
        // The input is WGS84 text, but distance is a projected length, because the segment lengths
        // are measured after projection.
        Coordinate[] coordinates = JtsUtils.transferLngLats(lnglats);
        Geometry line = new GeometryFactory().createLineString(coordinates);
        log.debug("处理前的线:{}", lnglats);
        List<Coordinate> list = Lists.newArrayList();
        Coordinate p1 = null;
        Coordinate p2 = null;
        // Each segment contributes its start vertex and then its interior points. The final vertex
        // is added once after the loop, so no vertex appears twice.
        for (int i = 1; i < line.getCoordinates().length; i++) {
            p1 = line.getCoordinates()[i - 1];
            p2 = line.getCoordinates()[i];
            list.add(p1);
            list.addAll(addPoints(p1, p2, distance));
        }
        list.add(p2);

        List<Coordinate> ls = Lists.newArrayList();
        for (Coordinate v : list) {
            // Converts every vertex back to degrees. Output values use Double's default text form,
            // so they can differ in digits from the input.
            ls.add(JtsUtils.mercatorToWgs84(v));
        }

        String result = ls.stream().map(v -> v.getX() + LNG_LAT_SEPARATOR + v.getY()).collect(Collectors.joining(LNG_LAT_ARRAY_SEPARATOR));
        log.debug("处理后的线:{}", result);
        return result;
    }


    /**
     * 根据最大线段长度，两点间加点
     *
     * @param p1
     * @param p2
     * @param distance
     */
    private static List<Coordinate> addPoints(Coordinate p1, Coordinate p2, double distance) {
        // Returns only the inserted interior points and excludes both endpoints. The list is empty
        // when the segment is no longer than distance.
        List<Coordinate> list = Lists.newArrayList();
        double mileage = p1.distance(p2);
        if (mileage > distance) {
            Geometry line = new GeometryFactory().createLineString(new Coordinate[]{p1, p2});
            // The Densifier splits the segment into ceil(length / distance) equal parts: a 250 m
            // segment with distance 100 gives three parts and two new points about 83.3 m apart.
            line = Densifier.densify(line, distance);
            if (line.getCoordinates().length > 2) {
                for (int i = 1, limit = line.getCoordinates().length - 1; i < limit; i++) {
                    list.add(line.getCoordinates()[i]);
                }
            }
        }
        return list;
    }

}
