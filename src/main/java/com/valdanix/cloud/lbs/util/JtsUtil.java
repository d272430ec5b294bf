/*
 * Converts one longitude/latitude pair between two EPSG coordinate systems using GeoTools.
 * transform turns each coordinate-type key into an EPSG code through getCrs, then transformByCrs
 * decodes both codes, builds a math transform between them and applies it to a JTS Coordinate.
 * Only the gps key (EPSG:4326) and the cgcs2000 key (EPSG:4549) are supported. main converts a
 * GCJ-02 point to WGS84, then to the cgcs2000 system and back, printing each result.
 */
package com.valdanix.cloud.lbs.util;

import com.valdanix.cloud.lbs.enums.CoordtypeEnum;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.geotools.geometry.jts.JTS;
import org.geotools.referencing.CRS;
import org.locationtech.jts.geom.Coordinate;
import org.opengis.referencing.crs.CoordinateReferenceSystem;
import org.opengis.referencing.operation.MathTransform;

public class JtsUtil {

	public static void main(String[] args) throws Exception {
		double lng = 120.72209;
		double lat = 31.262123;

		double[] wgs84 = MapCoordinateConvertUtils.gcj02Towgs84(lng, lat);
		System.out.println("wgs84 坐标: " + wgs84[0] + ", " + wgs84[1]);

		// Round trip: the second call reverses this one, so its output should land close to the
		// wgs84 values printed above.
		Double[] lngLats = transform(wgs84[0], wgs84[1], CoordtypeEnum.gps.getKey(), CoordtypeEnum.cgcs2000.getKey());
		System.out.println("CGCS2000 坐标: " + lngLats[0] + ", " + lngLats[1]);

		lngLats = transform(lngLats[0], lngLats[1], CoordtypeEnum.cgcs2000.getKey(), CoordtypeEnum.gps.getKey());
		System.out.println("wgs84 坐标: " + lngLats[0] + ", " + lngLats[1]);
	}

	/**
	 * 坐标转换
	 * @param lng
	 * @param lat
	 * @param from
	 * @param to
	 * @return
	 * @throws Exception
	 */
	public static Double[] transform(double lng, double lat, String from, String to) throws Exception {
		return transformByCrs(lng, lat, getCrs(from), getCrs(to));
	}

	/**
	 * 根据crs来转换
	 * @param lng
	 * @param lat
	 * @param fromCrs
	 * @param toCrs
	 * @return
	 * @throws Exception
	 */
	public static Double[] transformByCrs(double lng, double lat, String fromCrs, String toCrs) throws Exception {
		// Passing true forces longitude-first axis order, so the x of the Coordinate is read as
		// longitude and y as latitude.
		CoordinateReferenceSystem sourceCrs = CRS.decode(fromCrs, true);
		CoordinateReferenceSystem targetCrs = CRS.decode(toCrs, true);
		// Lenient mode lets GeoTools build a transform even when it lacks exact datum-shift
		// information, instead of throwing.
		MathTransform transform = CRS.findMathTransform(sourceCrs, targetCrs, true);

		// A null destination makes JTS.transform return a new Coordinate and leave the input
		// untouched.
		Coordinate done = JTS.transform(new Coordinate(lng, lat), null, transform);

		return new Double[]{done.getX(), done.getY()};
	}

	/**
	 * A blank type falls back to the gps key, so a null from or to means EPSG:4326.
	 */
	private static String getCrs(String coordType) {
		if(StringUtils.isBlank(coordType)) {
			coordType = CoordtypeEnum.gps.getKey();
		}

		if(Objects.equals(coordType, CoordtypeEnum.gps.getKey())) {
			return "EPSG:4326";
		}
		if(Objects.equals(coordType, CoordtypeEnum.cgcs2000.getKey())) {
			return "EPSG:4549";
		}
		// Any key other than gps or cgcs2000 ends here, so transform fails before any GeoTools
		// work is done.
		throw new IllegalArgumentException("不支持的坐标系");
	}
}
