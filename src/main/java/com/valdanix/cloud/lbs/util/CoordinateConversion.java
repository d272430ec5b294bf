package com.valdanix.cloud.lbs.util;

import com.valdanix.cloud.lbs.dto.APoint;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateReferenceSystem;
import org.locationtech.proj4j.CoordinateTransform;
import org.locationtech.proj4j.CoordinateTransformFactory;
import org.locationtech.proj4j.ProjCoordinate;

/**
 * 经纬度(BL)与高斯平面坐标转换
 *
 */
public class CoordinateConversion {

    private static final CRSFactory CRS_FACTORY = new CRSFactory();

    private static final CoordinateReferenceSystem WGS84 = CRS_FACTORY.createFromParameters("WGS84", "+proj=longlat +datum=WGS84 +no_defs");

    /**
     * One transform per central meridian.
     */
    private static final Map<Integer, CoordinateTransform> GAUSS_TRANSFORMS = new ConcurrentHashMap<>();

    /**
     * 经纬度转高斯平面坐标: 3-degree Gauss-Kruger zone of the longitude on the CGCS2000 ellipsoid, x
     * easting (500 km false easting) and y northing, in metres. Points in different zones are not
     * comparable.
     */
    public static APoint BLToGauss(double longitude, double latitude) {
        int centralMeridian = (int) Math.round(longitude / 3) * 3;
        CoordinateTransform transform = GAUSS_TRANSFORMS.computeIfAbsent(centralMeridian, r -> new CoordinateTransformFactory()
                .createTransform(WGS84, CRS_FACTORY.createFromParameters("GK" + r,
                        "+proj=tmerc +lat_0=0 +lon_0=" + r + " +k=1 +x_0=500000 +y_0=0 +ellps=GRS80 +units=m +no_defs")));
        ProjCoordinate gauss = transform.transform(new ProjCoordinate(longitude, latitude), new ProjCoordinate());
        return new APoint(gauss.x, gauss.y);
    }

    public static APoint BLToGauss(APoint point) {
        return BLToGauss(point.getX(), point.getY());
    }

    /**
     * 经纬度原样作为平面点: x longitude, y latitude.
     */
    public static APoint BLself(double longitude, double latitude) {
        return new APoint(longitude, latitude);
    }
}
