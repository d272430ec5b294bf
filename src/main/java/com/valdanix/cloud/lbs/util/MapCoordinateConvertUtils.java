/*
 * Converts coordinates between WGS84, GCJ02, BD09 and the Suzhou 2000 plane grid locally, without
 * calling the LBS service. The WGS84, GCJ02 and BD09 pairs use Hutool's CoordinateUtil formulas.
 * Suzhou uses proj4j transforms that are built once at class load and held in static fields. The
 * private convert method dispatches every pair and routes any pair that involves Suzhou through
 * WGS84, so BD09 to Suzhou runs BD09 to WGS84 and then WGS84 to Suzhou. The string-keyed entry
 * points resolve keys with CoordtypeEnum.getByKey.
 */
package com.valdanix.cloud.lbs.util;

import cn.hutool.core.util.CoordinateUtil;

import com.valdanix.cloud.lbs.enums.CoordtypeEnum;

import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.math.NumberUtils;
import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateTransform;
import org.locationtech.proj4j.CoordinateTransformFactory;
import org.locationtech.proj4j.ProjCoordinate;

/**
 * 地图坐标系本地转换: WGS84(gps)、GCJ02(高德)、BD09(百度) 与苏州2000平面坐标. Every method takes and
 * returns {longitude, latitude}, or {easting, northing} in metres for suzhou.
 */
public class MapCoordinateConvertUtils {

    private static final CRSFactory CRS_FACTORY = new CRSFactory();

    /**
     * 苏州2000坐标系: Gauss projection on the CGCS2000 ellipsoid, central meridian 120°47'E, with the
     * usual 500 km false easting.
     */
    private static final String SUZHOU_2000 = "+proj=tmerc +lat_0=0 +lon_0=120.78333333333333 +k=1 +x_0=500000 +y_0=0 +ellps=GRS80 +units=m +no_defs";

    /**
     * The two CRS objects created here are reused by SUZHOU_TO_WGS84, so both directions share one
     * definition.
     */
    private static final CoordinateTransform WGS84_TO_SUZHOU = new CoordinateTransformFactory().createTransform(
            CRS_FACTORY.createFromParameters("WGS84", "+proj=longlat +datum=WGS84 +no_defs"),
            CRS_FACTORY.createFromParameters("SUZHOU2000", SUZHOU_2000));

    /**
     * This reads WGS84_TO_SUZHOU, so it must stay declared after it, because static fields
     * initialise in textual order.
     */
    private static final CoordinateTransform SUZHOU_TO_WGS84 = new CoordinateTransformFactory().createTransform(
            WGS84_TO_SUZHOU.getTargetCRS(), WGS84_TO_SUZHOU.getSourceCRS());

    public static double[] wgs84Togcj02(double lng, double lat) {
        return toArray(CoordinateUtil.wgs84ToGcj02(lng, lat));
    }

    public static double[] gcj02Towgs84(double lng, double lat) {
        return toArray(CoordinateUtil.gcj02ToWgs84(lng, lat));
    }

    public static double[] gcj02Tobd09(double lng, double lat) {
        return toArray(CoordinateUtil.gcj02ToBd09(lng, lat));
    }

    public static double[] bd09Togcj02(double lng, double lat) {
        return toArray(CoordinateUtil.bd09ToGcj02(lng, lat));
    }

    public static double[] wgs84Tobd09(double lng, double lat) {
        return toArray(CoordinateUtil.wgs84ToBd09(lng, lat));
    }

    public static double[] bd09Towgs84(double lng, double lat) {
        return toArray(CoordinateUtil.bd09toWgs84(lng, lat));
    }

    public static double[] wgs84Tosuzhou(double lng, double lat) {
        // The input is x as longitude and y as latitude in degrees; the output is easting,
        // including the 500 km offset, then northing, both in metres.
        ProjCoordinate done = WGS84_TO_SUZHOU.transform(new ProjCoordinate(lng, lat), new ProjCoordinate());
        return new double[]{done.x, done.y};
    }

    /**
     * Takes easting and northing in metres and returns longitude and latitude in degrees.
     */
    public static double[] suzhouTowgs84(double x, double y) {
        ProjCoordinate done = SUZHOU_TO_WGS84.transform(new ProjCoordinate(x, y), new ProjCoordinate());
        return new double[]{done.x, done.y};
    }

    /**
     * These four delegate to convert, which routes them through WGS84.
     */
    public static double[] bd09Tosuzhou(double lng, double lat) {
        return convert(CoordtypeEnum.baidu, CoordtypeEnum.suzhou, lng, lat);
    }

    public static double[] gcj02Tosuzhou(double lng, double lat) {
        return convert(CoordtypeEnum.gaode, CoordtypeEnum.suzhou, lng, lat);
    }

    public static double[] suzhouTobd09(double x, double y) {
        return convert(CoordtypeEnum.suzhou, CoordtypeEnum.baidu, x, y);
    }

    public static double[] suzhouTogcj02(double x, double y) {
        return convert(CoordtypeEnum.suzhou, CoordtypeEnum.gaode, x, y);
    }

    /**
     * 是否支持本地转换: both keys are wgs84, gcj02 or bd09; other systems go to the LBS service.
     */
    public static boolean supportLocalConvert(String from, String to) {
        // A key unknown to CoordtypeEnum becomes null, which isLocal rejects, so such a key yields
        // false.
        return isLocal(CoordtypeEnum.getByKey(from)) && isLocal(CoordtypeEnum.getByKey(to));
    }

    /**
     * 单点转换. Equal types give the input back; a key that is unknown or not convertible here
     * gives null.
     */
    public static double[] coordinateConvert(String from, String to, double lng, double lat) {
        CoordtypeEnum fromType = CoordtypeEnum.getByKey(from);
        CoordtypeEnum toType = CoordtypeEnum.getByKey(to);
        // Only unknown keys are caught here; a known pair with no route, such as gps to cgcs2000,
        // returns null from convert.
        if (Objects.isNull(fromType) || Objects.isNull(toType)) {
            return null;
        }
        return convert(fromType, toType, lng, lat);
    }

    /**
     * 经纬度串转换: "lng,lat;lng,lat". Only the first two values of a point are converted, any
     * further value (a circle's radius) is kept as written, and so is a point when a key is
     * unknown or not convertible here.
     */
    public static String coordinateConvert(String from, String to, String lngLats) {
        return Arrays.stream(lngLats.split(";")).map(lngLat -> {
            String[] arr = lngLat.split(",");
            double[] done = coordinateConvert(from, to, NumberUtils.toDouble(arr[0]), NumberUtils.toDouble(arr[1]));
            // A null result keeps the point's original text, formatting included.
            if (Objects.isNull(done)) {
                return lngLat;
            }
            // Only arr[0] and arr[1] are overwritten, so a third field such as the ",500" in
            // "120.1,31.2,500" is rejoined unchanged.
            arr[0] = String.valueOf(done[0]);
            arr[1] = String.valueOf(done[1]);
            return String.join(",", arr);
        }).collect(Collectors.joining(";"));
    }

    /**
     * suzhou, cgcs2000 and null all give false here.
     */
    private static boolean isLocal(CoordtypeEnum type) {
        return type == CoordtypeEnum.gps || type == CoordtypeEnum.baidu || type == CoordtypeEnum.gaode;
    }

    /**
     * Suzhou goes through WGS84; the other pairs use their direct formula.
     */
    private static double[] convert(CoordtypeEnum from, CoordtypeEnum to, double lng, double lat) {
        // Equal types return a new array before any transform, so suzhou to suzhou also comes back
        // as given.
        if (from == to) {
            return new double[]{lng, lat};
        }
        // Suzhou input becomes WGS84 first, then convert recurses with gps as the source; suzhou
        // to baidu ends in wgs84Tobd09, and suzhou to gps ends in the equal-type branch.
        if (from == CoordtypeEnum.suzhou) {
            double[] wgs84 = suzhouTowgs84(lng, lat);
            return convert(CoordtypeEnum.gps, to, wgs84[0], wgs84[1]);
        }
        // Any source is brought to WGS84 by recursion first; a cgcs2000 source gives null there,
        // which stops the chain before proj4j.
        if (to == CoordtypeEnum.suzhou) {
            double[] wgs84 = convert(from, CoordtypeEnum.gps, lng, lat);
            return Objects.isNull(wgs84) ? null : wgs84Tosuzhou(wgs84[0], wgs84[1]);
        }
        // Each local source has exactly two local targets that differ from it; any other target
        // falls through to null.
        if (from == CoordtypeEnum.gps) {
            return to == CoordtypeEnum.baidu ? wgs84Tobd09(lng, lat) : to == CoordtypeEnum.gaode ? wgs84Togcj02(lng, lat) : null;
        }
        if (from == CoordtypeEnum.baidu) {
            return to == CoordtypeEnum.gps ? bd09Towgs84(lng, lat) : to == CoordtypeEnum.gaode ? bd09Togcj02(lng, lat) : null;
        }
        if (from == CoordtypeEnum.gaode) {
            return to == CoordtypeEnum.gps ? gcj02Towgs84(lng, lat) : to == CoordtypeEnum.baidu ? gcj02Tobd09(lng, lat) : null;
        }
        // Reached only with cgcs2000 as the source, because every other source returns earlier.
        return null;
    }

    /**
     * Flattens Hutool's Coordinate into the {lng, lat} array that every public method returns.
     */
    private static double[] toArray(CoordinateUtil.Coordinate coordinate) {
        return new double[]{coordinate.getLng(), coordinate.getLat()};
    }
}
