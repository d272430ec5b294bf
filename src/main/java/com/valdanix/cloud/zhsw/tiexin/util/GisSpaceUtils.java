/*
 * Turns coordinate text into WKT strings or JTS geometries, and turns a geometry back into a
 * coordinate DTO. Bracketed text such as [[x,y],[x,y]] is stripped and split into "x,y" pairs,
 * which become either a MULTILINESTRING of consecutive segments or a closed POLYGON ring.
 * Semicolon-separated "lng,lat;lng,lat" text goes from getGeoLocation or getGeoLocationFromSrid to
 * fromCoordinates or fromCoordinatesFromSrid, which parse the pairs and build a point, line string
 * or polygon with SRID 4326 or the given SRID. getGeometryInfoDto reverses this: it flattens the
 * geometry's coordinates to the same text form, classifies the shape by point count, and stores
 * the conversion that matches the requested coordinate type.
 */
package com.valdanix.cloud.zhsw.tiexin.util;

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
import org.springframework.lang.Nullable;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * 空间工具
 *
 */
public class GisSpaceUtils {

    private static final String POLYGON = "POLYGON";
    private static final String MULTILINESTRING = "MULTILINESTRING";
    /**
     * Uses the default floating precision model and SRID 4326, and is shared by fromCoordinates
     * and constructLineStr; fromCoordinatesFromSrid builds a new factory per call for the caller's
     * SRID instead.
     */
    private static final GeometryFactory GEOMETRY_FACTORY = new GeometryFactory(new PrecisionModel(), 4326);

    /**
     * For "[[1,2],[3,4]]", removing the double brackets leaves "1,2],[3,4", and splitting on "],["
     * gives ["1,2","3,4"], which becomes "MULTILINESTRING((1 2,3 4))". Blank text returns null.
     */
    public static String generateSpatialCoordinateLineParameters(String longLatIdentify) {
        if (StrUtil.isNotBlank(longLatIdentify)) {
            String[] longLatSz = longLatIdentify.replace("[[", "").replace("]]", "").split("],\\[");
            return generateSpatialCoordinateParameters(longLatSz, MULTILINESTRING);
        }
        return null;
    }

    /**
     * Parses the input the same way as the line variant but emits the POLYGON keyword. All points
     * form one ring, closed on its first point.
     */
    public static String generateSpatialCoordinatePolygonParameters(String longLatIdentify) {
        if (StrUtil.isNotBlank(longLatIdentify)) {
            String[] longLatSz = longLatIdentify.replace("[[", "").replace("]]", "").split("],\\[");
            // For "[[0,0],[1,0],[1,1]]" the loop writes "POLYGON((0 0,1 0,1 1," and the closing
            // step then appends "0 0,".
            StringBuilder sb = new StringBuilder(POLYGON).append("((");
            for (String longLat : longLatSz) {
                sb.append(longLat.replace(",", " ")).append(",");
            }
            // The ring must end on its first point.
            if (!longLatSz[0].equals(longLatSz[longLatSz.length - 1])) {
                sb.append(longLatSz[0].replace(",", " ")).append(",");
            }
            // Drops the comma after the last point, so the example above ends as "POLYGON((0 0,1
            // 0,1 1,0 0))".
            sb.deleteCharAt(sb.length() - 1);
            sb.append("))");
            return sb.toString();
        }
        return null;
    }

    /**
     * Makes a single segment from start to end, e.g. ("1","2","3","4") gives "MULTILINESTRING((1
     * 2,3 4))".
     */
    public static String generateSpatialCoordinateLineParameters(String sx, String sy, String ex, String ey) {
        if (sx == null || sy == null || ex == null || ey == null) {
            return null;
        }
        return generateSpatialCoordinateParameters(new String[]{String.join(",", sx, sy), String.join(",", ex, ey)}, MULTILINESTRING);
    }

    /**
     * Double.toString writes whole numbers with a decimal part, so (1.0, 2.0, 3.0, 4.0) gives
     * "MULTILINESTRING((1.0 2.0,3.0 4.0))".
     */
    public static String generateSpatialCoordinateLineParameters(Double sx, Double sy, Double ex, Double ey) {
        if (sx == null || sy == null || ex == null || ey == null) {
            return null;
        }
        return generateSpatialCoordinateParameters(new String[]{String.join(",", sx.toString(), sy.toString()), String.join(",", ex.toString(), ey.toString())}, MULTILINESTRING);
    }

    /**
     * Builds WKT text from consecutive pairs. For example, ["1,2","3,4","5,6"] with
     * MULTILINESTRING gives "MULTILINESTRING((1 2,3 4),(3 4,5 6))". A null array or one with
     * fewer than two points gives null.
     */
    public static String generateSpatialCoordinateParameters(String[] longLatSz, String fun) {
        // The two-point minimum guarantees at least one segment, so the character removed after
        // the loop is always a comma.
        if (longLatSz == null || longLatSz.length < 2) {
            return null;
        }
        StringBuilder sb = new StringBuilder(fun);
        sb.append("(");
        // Each point except the last opens a segment to its successor, so n points give n-1
        // segments and every inner point is written twice.
        for (int i = 0; i < longLatSz.length; i++) {
            if (i < longLatSz.length - 1) {
                sb.append("(")
                        .append(longLatSz[i].replace(",", " "))
                        .append(",")
                        .append(longLatSz[i + 1].replace(",", " "))
                        .append("),");
            }
        }
        sb.deleteCharAt(sb.length() - 1);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Unlike the line builders, null values are not rejected here; concatenation writes them as
     * the text null.
     */
    public static String generateSpatialCoordinatePointParameters(Double x, Double y) {
        return "POINT(" + x + " " + y + ")";
    }


    /**
     * 通过组件获取地理信息
     *
     * @param type
     * @param coordinatePairArray
     * @return
     */
    public static Geometry fromCoordinates(GisCategoryEnum type, String[] coordinatePairArray) {
        // This check runs before the try block, so a null or empty array surfaces as Spring's
        // IllegalArgumentException rather than as the IllegalStateException below.
        Assert.notEmpty(coordinatePairArray, "点位信息不可为空");

        try {
            // Blank entries and entries without a comma are dropped. From each kept pair only the
            // first two comma parts are read, as x (longitude) and y (latitude).
            Coordinate[] coordinates = Arrays.asList(coordinatePairArray).stream()
                    .filter(pair -> StringUtils.hasText(pair) && pair.contains(","))
                    .map(pair -> {
                        String[] coordinate = pair.split(",");
                        return new Coordinate(Double.parseDouble(coordinate[0]), Double.parseDouble(coordinate[1]));
                    })
                    .toArray(Coordinate[]::new);

            Geometry geometry;
            // POINT uses only the first coordinate. POLYLINE passes all coordinates, and JTS
            // rejects a single point. POLYGON closes the ring first, and JTS rejects rings of
            // fewer than four points. If every pair was filtered out, POINT and POLYGON fail on
            // the index of the first element, while POLYLINE yields an empty line.
            switch (type) {
                case POINT:
                    geometry = GEOMETRY_FACTORY.createPoint(coordinates[0]);
                    break;
                case POLYLINE:
                    geometry = GEOMETRY_FACTORY.createLineString(coordinates);
                    break;
                case POLYGON:
                    geometry = GEOMETRY_FACTORY.createPolygon(constructCoordinates(coordinates));
                    break;
                default:
                    geometry = null;
            }
            return geometry;
        } catch (Exception e) {
            // Parse errors, index errors, JTS validation errors and a null type all end here as
            // one IllegalStateException with a fixed message, and the original exception is not
            // attached as its cause.
            throw new IllegalStateException("转换经纬度出错");
        }
    }


    /**
     * 通过组件获取地理信息
     *
     * @param type
     * @param coordinatePairArray
     * @return
     */
    public static Geometry fromCoordinatesFromSrid(GisCategoryEnum type, String[] coordinatePairArray, Integer srid) {
        // Parsing, filtering and failure handling are the same as in fromCoordinates; only the
        // factory differs.
        Assert.notEmpty(coordinatePairArray, "点位信息不可为空");

        try {
            Coordinate[] coordinates = Arrays.asList(coordinatePairArray).stream()
                    .filter(pair -> StringUtils.hasText(pair) && pair.contains(","))
                    .map(pair -> {
                        String[] coordinate = pair.split(",");
                        return new Coordinate(Double.parseDouble(coordinate[0]), Double.parseDouble(coordinate[1]));
                    })
                    .toArray(Coordinate[]::new);

            Geometry geometry;
            switch (type) {
                case POINT:
                    // Each case builds a factory with the caller's srid. A null srid fails when it
                    // is unboxed and is reported as the IllegalStateException below.
                    geometry = new GeometryFactory(new PrecisionModel(), srid).createPoint(coordinates[0]);
                    break;
                case POLYLINE:
                    geometry = new GeometryFactory(new PrecisionModel(), srid).createLineString(coordinates);
                    break;
                case POLYGON:
                    geometry = new GeometryFactory(new PrecisionModel(), srid).createPolygon(constructCoordinates(coordinates));
                    break;
                default:
                    geometry = null;
            }
            return geometry;
        } catch (Exception e) {
            throw new IllegalStateException("转换经纬度出错");
        }
    }

    /**
     * 多边形坐标需要闭合
     */
    private static Coordinate[] constructCoordinates(Coordinate[] coordinates) {
        // Returns the array itself when the first and last points have exactly equal x and y.
        // Otherwise it returns a copy one element longer, with a fresh copy of the first point
        // appended, so (0,0),(1,0),(1,1) becomes (0,0),(1,0),(1,1),(0,0). The input array is never
        // modified.
        Coordinate first = coordinates[0];
        Coordinate last = coordinates[coordinates.length - 1];

        if (first.getX() == last.getX() && first.getY() == last.getY()) {
            return coordinates;
        } else {
            Coordinate[] newCoordinates = new Coordinate[coordinates.length + 1];
            System.arraycopy(coordinates, 0, newCoordinates, 0, coordinates.length);
            newCoordinates[coordinates.length] = new Coordinate(first.getX(), first.getY());
            return newCoordinates;
        }
    }


    /**
     * Wraps the whole coordinate array in one LineString on the shared SRID 4326 factory and
     * returns it as a one-element array.
     */
    private static LineString[] constructLineStr(Coordinate[] coordinates) {
        List<LineString> list = new ArrayList<>();
        CoordinateArraySequence sequence = new CoordinateArraySequence(coordinates);
        LineString lineString = new LineString(sequence, GEOMETRY_FACTORY);
        list.add(lineString);
        return list.toArray(new LineString[0]);
    }


    /**
     * 构建经纬度信息  支持 点,线,面
     *
     * @param lonAndLat 格式: 118.119281341,28.62829138;118.11153712,28.6282913289
     * @return Geometry
     */

    public static Geometry getGeoLocation(GisCategoryEnum categoryEnum, String lonAndLat) {
        // Only null or empty text returns null. Whitespace-only text splits into one blank pair,
        // which fromCoordinates filters out, so building a point or polygon then fails.
        if (StrUtil.isNotEmpty(lonAndLat)) {
            String[] coordinatePairArray = lonAndLat.split(";");
            return fromCoordinates(categoryEnum, coordinatePairArray);
        }
        return null;
    }

    /**
     * 构建经纬度信息  支持 点,线,面(使用指定的srid)
     *
     * @param lonAndLat 格式: 118.119281341,28.62829138;118.11153712,28.6282913289
     * @return Geometry
     */

    public static Geometry getGeoLocationFromSrid(GisCategoryEnum categoryEnum, String lonAndLat, Integer srid) {
        if (StrUtil.isNotEmpty(lonAndLat)) {
            String[] coordinatePairArray = lonAndLat.split(";");
            return fromCoordinatesFromSrid(categoryEnum, coordinatePairArray, srid);
        }
        return null;
    }

    /**
     * 将图形的坐标按指定坐标类型转换为坐标信息
     *
     * @return 坐标信息, 图形为空时返回null
     */
    @Nullable
    public static GeometryInfoDTO getGeometryInfoDto(String cordType, Geometry geoLocation) {
        if (Objects.nonNull(geoLocation)) {
            List<String> locationList = new ArrayList<>();
            // getCoordinates flattens every part of the geometry, so a polygon's closing point is
            // included and its first and last entries match; getLngLatBaseDTO relies on that to
            // classify the shape as a polygon.
            for (Coordinate coordinate : geoLocation.getCoordinates()) {
                locationList.add(coordinate.getX() + "," + coordinate.getY());
            }

            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            // Null or empty falls back to the gps key, so only a type made of whitespace reaches
            // the else branch below; there the raw text is stored and coordType is replaced by
            // gps.
            if (StringUtils.isEmpty(cordType)) {
                cordType = CoordtypeEnum.gps.getKey();
            }
            geometryInfoDTO.setCoordType(cordType);
            if (StringUtils.hasText(cordType)) {
                LngLatBaseDTO lngLatBaseDTO = getLngLatBaseDTO(String.join(";", locationList));
                LngLatAllDTO lngLatAllDTO = lngLatBaseDTO.transferToLngLatAll();

                /**
                 * gps:gps84；
                 * gaode:高德，腾讯，google；
                 * baidu:百度;
                 */
                CoordtypeEnum coordtypeEnum = CoordtypeEnum.getByKey(cordType);
                // Only gps, baidu and gaode set lngLats; any other enum value leaves lngLats
                // unset, while coordType and type are still filled.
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
                }

                geometryInfoDTO.setType(lngLatBaseDTO.getShapeType());
            } else {
                geometryInfoDTO.setLngLats(String.join(";", locationList));
                geometryInfoDTO.setCoordType(CoordtypeEnum.gps.getKey());
            }
            return geometryInfoDTO;
        }
        return null;
    }


    /**
     * The base DTO always records gps as its source type, whatever cordType the caller requested.
     */
    private static LngLatBaseDTO getLngLatBaseDTO(String lngLats) {

        LngLatBaseDTO lngLatBaseDTO = new LngLatBaseDTO();
        lngLatBaseDTO.setLngLats(lngLats);
        lngLatBaseDTO.setCordType(CoordtypeEnum.gps.getKey());

        // 获取经纬度具体个数
        int pointNums = lngLats.split(";").length;
        // One point gives "point"; three or more points whose first and last texts match give
        // "polygon"; anything else gives "polyline". For "0,0;1,0;1,1;0,0" the count is 4 and the
        // ends match, so the result is polygon, while "0,0;1,1" is a polyline.
        lngLatBaseDTO.setShapeType(pointNums == 1 ? GisCategoryEnum.POINT.name().toLowerCase() :
                pointNums >= 3 & lngLats.split(";")[0].equals(lngLats.split(";")[pointNums - 1]) ? GisCategoryEnum.POLYGON.name().toLowerCase() :
                        GisCategoryEnum.POLYLINE.name().toLowerCase());
        return lngLatBaseDTO;
    }
}
