/*
 * Builds WKT text (MULTILINESTRING, POLYGON, POINT) from longitude/latitude strings and parses
 * semicolon-separated "lon,lat" lists into JTS geometries. getGeoLocation splits the text and
 * hands it to fromCoordinates, which parses the pairs and picks a point, line or polygon by
 * GisCategoryEnum. getGeometryInfoDto goes the other way: it flattens a geometry's X/Y pairs back
 * to text and classifies the shape from the point count and whether the list is closed.
 */
package com.valdanix.cloud.sdk.api.util;

import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.lbs.enums.CoordtypeEnum;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.LngLatAllDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.LngLatBaseDTO;
import com.valdanix.cloud.sdk.api.enums.zhswjcssv2.GisCategoryEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.PrecisionModel;
import org.locationtech.jts.geom.impl.CoordinateArraySequence;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * GIS空间参数
 *
 */
public class GisSpaceUtils {


    private static final String POLYGON = "POLYGON";

    private static final String MULTILINESTRING = "MULTILINESTRING";
    /**
     * Shared factory with floating precision and SRID 4326, used by fromCoordinates and
     * constructLineStr.
     */
    private static final GeometryFactory GEOMETRY_FACTORY = new GeometryFactory(new PrecisionModel(), 4326);


    public static String generateSpatialCoordinateLineParameters(String longLatIdentify) {
        if (StrUtil.isNotBlank(longLatIdentify)) {
            // [[12.2673,123.123],[13.98789,120.9789]]
            String[] longLatSz = longLatIdentify.replace("[[", "").replace("]]", "").split("],\\[");
            return generateSpatialCoordinateParameters(longLatSz, MULTILINESTRING);
        }
        return null;

    }

    public static String generateSpatialCoordinatePolygonParameters(String longLatIdentify) {

        if (StrUtil.isNotBlank(longLatIdentify)) {
            // [[12.2673,123.123],[13.98789,120.9789]]
            String[] longLatSz = longLatIdentify.replace("[[", "").replace("]]", "").split("],\\[");
            // Each pair becomes "lon lat," inside POLYGON((...)).
            StringBuilder sb = new StringBuilder(POLYGON).append("((");
            for (String longLat : longLatSz) {
                sb.append(longLat.replace(",", " ")).append(",");
            }
            // The ring must end on its first point.
            if (!longLatSz[0].equals(longLatSz[longLatSz.length - 1])) {
                sb.append(longLatSz[0].replace(",", " ")).append(",");
            }
            // Drops the trailing comma, so "[[1,2],[3,4],[5,6]]" yields POLYGON((1 2,3 4,5 6,1
            // 2)).
            sb.deleteCharAt(sb.length() - 1);
            sb.append("))");
            return sb.toString();
        }
        return null;

    }

    /**
     * Returns null if any end is null; otherwise it joins each end into a "x,y" pair and builds a
     * one-segment MULTILINESTRING.
     */
    public static String generateSpatialCoordinateLineParameters(String sx, String sy, String ex, String ey) {
        if (sx == null || sy == null || ex == null || ey == null) {
            return null;
        }
        return generateSpatialCoordinateParameters(new String[]{String.join(",", sx, sy), String.join(",", ex, ey)}, MULTILINESTRING);
    }

    public static String generateSpatialCoordinateLineParameters(Double sx, Double sy, Double ex, Double ey) {
        if (sx == null || sy == null || ex == null || ey == null) {
            return null;
        }
        // Double.toString keeps a trailing ".0" and can switch to exponent form, for example
        // 1.0E-4, which then goes into the WKT text as is.
        return generateSpatialCoordinateParameters(new String[]{String.join(",", sx.toString(), sy.toString()), String.join(",", ex.toString(), ey.toString())}, MULTILINESTRING);
    }

    /**
     * Needs at least two pairs, else returns null; the fun prefix is written verbatim before the
     * segments.
     */
    public static String generateSpatialCoordinateParameters(String[] longLatSz, String fun) {
        if (longLatSz == null || longLatSz.length < 2) {
            return null;
        }
        StringBuilder sb = new StringBuilder(fun);
        sb.append("(");
        // Every consecutive pair becomes its own two-point segment, so {"1,2","3,4","5,6"} gives
        // fun((1 2,3 4),(3 4,5 6)).
        for (int i = 0; i < longLatSz.length; i++) {
            if (i < longLatSz.length - 1) {
                sb.append("(")
                        .append(longLatSz[i].replace(",", " "))
                        .append(",")
                        .append(longLatSz[i + 1].replace(",", " "))
                        .append("),");
            }
        }
        // Removes the comma after the last segment before closing the outer parenthesis.
        sb.deleteCharAt(sb.length() - 1);
        sb.append(")");
        //MULTILINESTRING((120 100,120 80),(120 80,38 80))
        return sb.toString();
    }


    public static String generateSpatialCoordinatePointParameters(Double x, Double y) {
        return "POINT(" + x + " " + y + ")";
    }

    public static Geometry fromCoordinates(GisCategoryEnum type, String[] coordinatePairArray) {
        // Sits outside the try, so a null or empty array escapes as IllegalArgumentException
        // rather than IllegalStateException.
        Assert.notEmpty(coordinatePairArray, "\u70b9\u4f4d\u4fe1\u606f\u4e0d\u53ef\u4e3a\u7a7a");
        try {
            // Skips blank entries and entries without a comma, and uses only the first two fields:
            // "120.1,30.2,5" gives (120.1, 30.2).
            Coordinate[] coordinates = Arrays.stream(coordinatePairArray)
                    .filter(pair -> StringUtils.hasText(pair) && pair.contains(","))
                    .map(pair -> {
                        String[] coordinate = pair.split(",");
                        return new Coordinate(Double.parseDouble(coordinate[0]), Double.parseDouble(coordinate[1]));
                    })
                    .toArray(Coordinate[]::new);
            // POINT uses only the first coordinate and POLYGON is closed by constructCoordinates.
            // Other categories return null.
            return switch (type) {
                case POINT -> GEOMETRY_FACTORY.createPoint(coordinates[0]);
                case POLYLINE -> GEOMETRY_FACTORY.createLineString(coordinates);
                case POLYGON -> GEOMETRY_FACTORY.createPolygon(constructCoordinates(coordinates));
                default -> null;
            };
        } catch (Exception e) {
            throw new IllegalStateException("\u8f6c\u6362\u7ecf\u7eac\u5ea6\u51fa\u9519");
        }
    }

    /**
     * Same parsing as fromCoordinates, but each call builds a factory with the caller's SRID. A
     * null srid fails on unboxing and surfaces as IllegalStateException.
     */
    public static Geometry fromCoordinatesFromSrid(GisCategoryEnum type, String[] coordinatePairArray, Integer srid) {
        Assert.notEmpty(coordinatePairArray, "\u70b9\u4f4d\u4fe1\u606f\u4e0d\u53ef\u4e3a\u7a7a");
        try {
            Coordinate[] coordinates = Arrays.stream(coordinatePairArray)
                    .filter(pair -> StringUtils.hasText(pair) && pair.contains(","))
                    .map(pair -> {
                        String[] coordinate = pair.split(",");
                        return new Coordinate(Double.parseDouble(coordinate[0]), Double.parseDouble(coordinate[1]));
                    })
                    .toArray(Coordinate[]::new);
            return switch (type) {
                case POINT -> new GeometryFactory(new PrecisionModel(), srid).createPoint(coordinates[0]);
                case POLYLINE -> new GeometryFactory(new PrecisionModel(), srid).createLineString(coordinates);
                case POLYGON -> new GeometryFactory(new PrecisionModel(), srid).createPolygon(constructCoordinates(coordinates));
                default -> null;
            };
        } catch (Exception e) {
            throw new IllegalStateException("\u8f6c\u6362\u7ecf\u7eac\u5ea6\u51fa\u9519");
        }
    }

    /**
     * 获取多边形坐标, 第一个坐标需要等于最后一个
     *
     * @param coordinates 坐标串
     * @return 多边形坐标
     */
    private static Coordinate[] constructCoordinates(Coordinate[] coordinates) {
        Coordinate first = coordinates[0];
        Coordinate last = coordinates[coordinates.length - 1];
        // Exact X/Y comparison: a ring A,B,C becomes A,B,C,A, while A,B,C,A is returned unchanged.
        // An empty array fails on the first index.
        if (first.getX() == last.getX() && first.getY() == last.getY()) {
            return coordinates;
        }
        Coordinate[] newCoordinates = new Coordinate[coordinates.length + 1];
        System.arraycopy(coordinates, 0, newCoordinates, 0, coordinates.length);
        newCoordinates[coordinates.length] = new Coordinate(first.getX(), first.getY());
        return newCoordinates;
    }

    /**
     * LineString转换为MultiLineString
     *
     * @param coordinates 坐标串
     * @return MultiLineString
     */
    private static LineString[] constructLineStr(Coordinate[] coordinates) {
        // Wraps the whole coordinate sequence as one LineString on the shared 4326 factory and
        // returns it as a one-element array.
        List<LineString> list = new ArrayList<>();
        CoordinateArraySequence sequence = new CoordinateArraySequence(coordinates);
        LineString lineString = new LineString(sequence, GEOMETRY_FACTORY);
        list.add(lineString);
        return list.toArray(new LineString[0]);
    }

    //将经纬度的string --> Geometry
    public static Geometry getGeoLocation(GisCategoryEnum categoryEnum, String lonAndLat) {
        Geometry pointLocation = null;
        if (StrUtil.isNotEmpty(lonAndLat)) {
            // Pairs are separated by semicolons, e.g. "120.1,30.2;120.3,30.4"; empty or null text
            // returns null.
            String[] coordinatePairArray = lonAndLat.split(";");
            pointLocation = GisSpaceUtils.fromCoordinates(categoryEnum, coordinatePairArray);
        }
        return pointLocation;
    }

    //将经纬度的string --> Geometry
    public static Geometry getGeoLocationFromSrid(GisCategoryEnum categoryEnum, String lonAndLat, Integer srid) {
        Geometry pointLocation = null;
        if (StrUtil.isNotEmpty(lonAndLat)) {
            String[] coordinatePairArray = lonAndLat.split(";");
            pointLocation = GisSpaceUtils.fromCoordinatesFromSrid(categoryEnum, coordinatePairArray, srid);
        }
        return pointLocation;
    }

    public static GeometryInfoDTO getGeometryInfoDto(String cordType, Geometry geoLocation) {
        // A null geometry gives null.
        if (Objects.isNull(geoLocation)) {
            return null;
        }
        //只需要取坐标点
        List<String> locationList = new ArrayList<>();
        //计算得出坐标加进去,注意忽略z,只需要用到x,y
        for (Coordinate coordinate : geoLocation.getCoordinates()) {
            locationList.add(coordinate.getX() + "," + coordinate.getY());
        }
        GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
        // An empty coordinate type defaults to the gps key, and that key is also what is stored on
        // the DTO.
        if (StringUtils.isEmpty(cordType)) {
            cordType = CoordtypeEnum.gps.getKey();
        }
        geometryInfoDTO.setCoordType(cordType);
        if (StringUtils.hasText(cordType)) {
            // Rebuilds the "x,y;x,y" text to classify the shape and obtain the coordinates in the
            // other systems.
            LngLatBaseDTO lngLatBaseDTO = getLngLatBaseDTO(String.join(";", locationList));
            LngLatAllDTO lngLatAllDTO = lngLatBaseDTO.transferToLngLatAll();
            CoordtypeEnum coordtypeEnum = CoordtypeEnum.getByKey(cordType);
            // Keys that map to none of these three constants leave lngLats unset, while type is
            // still filled in.
            switch (coordtypeEnum) {
                case gps:
                    geometryInfoDTO.setLngLats(lngLatAllDTO.getWgs84());
                    break;
                case baidu:
                    geometryInfoDTO.setLngLats(lngLatAllDTO.getBd09());
                    break;
                case gaode:
                    geometryInfoDTO.setLngLats(lngLatAllDTO.getGcj02());
                    break;
                default:
                    break;
            }
            geometryInfoDTO.setType(lngLatBaseDTO.getShapeType());
        } else {
            geometryInfoDTO.setLngLats(String.join(";", locationList));
            geometryInfoDTO.setCoordType(CoordtypeEnum.gps.getKey());
        }
        return geometryInfoDTO;
    }

    private static LngLatBaseDTO getLngLatBaseDTO(String lngLats) {
        LngLatBaseDTO lngLatBaseDTO = new LngLatBaseDTO();
        lngLatBaseDTO.setLngLats(lngLats);
        lngLatBaseDTO.setCordType(CoordtypeEnum.gps.getKey());
        // Classifies by the number of ';' pieces. One piece is a point, three or more with the
        // first and last pieces equal as text are a polygon, and anything else is a polyline. A
        // closed JTS triangle has four coordinates, so it reads back as a polygon.
        int pointNums = lngLats.split(";").length;
        lngLatBaseDTO.setShapeType(pointNums == 1
                ? GisCategoryEnum.POINT.name().toLowerCase()
                : (pointNums >= 3 & lngLats.split(";")[0].equals(lngLats.split(";")[pointNums - 1])
                ? GisCategoryEnum.POLYGON.name().toLowerCase()
                : GisCategoryEnum.POLYLINE.name().toLowerCase()));
        return lngLatBaseDTO;
    }

}
