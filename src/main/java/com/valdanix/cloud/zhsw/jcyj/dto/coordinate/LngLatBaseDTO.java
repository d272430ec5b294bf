/*
 * Checks a shape key, a coordinate-system key and a semicolon-separated point string, then
 * converts each point into WGS84, GCJ-02 and BD-09 text for an LngLatAllDTO. transferToLngLatAll
 * validates the keys and the point count for the shape, then passes the points to the circle
 * parser or the general parser. Both parsers fill three lists in input order, and
 * transferToLngLatAll joins each list back with ';'.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.coordinate;

import com.google.common.collect.Lists;
import com.valdanix.cloud.lbs.enums.CoordtypeEnum;
import com.valdanix.cloud.lbs.enums.ShapeTypeEnum;
import com.valdanix.cloud.lbs.util.MapCoordinateConvertUtils;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.LngLatAllDTO;

import java.util.List;
import java.util.Objects;

import lombok.Data;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.util.Assert;

@Data
public class LngLatBaseDTO {

	/**
	 * 形状 point line polygon rectangle circle
	 */
	private String shapeType;
	/**
	 * 坐标体系 gps baidu gaode
	 */
	private String cordType;
	/**
	 * 经纬度 注意: 以;分割点，经度和纬度之间以“,”分割
	 * 如果是圆形,参数是:经度,纬度,半径
	 */
	private String lngLats;

	/**
	 * Spring's Assert throws IllegalArgumentException on any blank field, unknown key or wrong
	 * point count, before any conversion runs. Example: shape line, type gps and
	 * "120.1,30.2;120.3,30.4" split into two points, which passes the LINE check.
	 */
	public LngLatAllDTO transferToLngLatAll() {
		Assert.hasText(shapeType, "形状不能为空");
		ShapeTypeEnum shapeTypeEnum = ShapeTypeEnum.getByKey(shapeType);
		Assert.notNull(shapeTypeEnum, "不支持" + shapeType + "这种形状");
		Assert.hasText(cordType, "经纬度类型不能为空");
		CoordtypeEnum coordTypeEnum = CoordtypeEnum.getByKey(cordType);
		Assert.notNull(coordTypeEnum, "不支持" + cordType + "这种经纬度类型");
		Assert.hasText(lngLats, "经纬度不能为空");
		// String.split drops trailing empty entries, so a trailing ';' adds no point to the counts
		// below.
		String[] lngLatStrs = lngLats.split(";");
		switch (shapeTypeEnum) {
			case POINT:
				Assert.isTrue(lngLatStrs.length == 1, "点只能一组经纬度");
				break;
			case LINE:
				Assert.isTrue(lngLatStrs.length >= 2, "多折线至少两组经纬度");
				break;
			case POLYGON:
				Assert.isTrue(lngLatStrs.length >= 3, "多边形至少三组经纬度");
				break;
			case RECTANGLE:
				Assert.isTrue(lngLatStrs.length == 4, "矩形只能四个组经纬度");
				break;
			case CIRCLE:
				Assert.isTrue(lngLatStrs.length == 1, "圆形只能为经度,纬度,半径的格式");
				break;
			default:
				break;
		}
		// 结果
		List<String> wgs84List = Lists.newArrayList();
		List<String> gcj02List = Lists.newArrayList();
		List<String> bd09List = Lists.newArrayList();

		// A circle is one entry that also carries a radius, so it has its own parser; other shapes
		// are lists of plain points.
		if (Objects.equals(ShapeTypeEnum.CIRCLE, shapeTypeEnum)) {
			generateCircleShape(coordTypeEnum, lngLatStrs[0], wgs84List, gcj02List, bd09List);
		} else {
			generateOtherShapeType(coordTypeEnum, lngLatStrs, wgs84List, gcj02List, bd09List);
		}

		LngLatAllDTO dto = new LngLatAllDTO();
		dto.setShapeType(this.shapeType);
		// Because the lists keep input order, the i-th pair in every system belongs to the i-th
		// input point; an empty list joins to "".
		dto.setWgs84(StringUtils.join(wgs84List, ";"));
		dto.setBd09(StringUtils.join(bd09List, ";"));
		dto.setGcj02(StringUtils.join(gcj02List, ";"));
		return dto;
	}

	private void generateOtherShapeType(CoordtypeEnum coordTypeEnum, String[] lngLatStrs, List<String> wgs84List,
			List<String> gcj02List, List<String> bd09List) {
		for (String lngLatStr : lngLatStrs) {
			String[] lngLats = lngLatStr.split(",");
			Assert.isTrue(lngLats.length == 2, "经纬度只能为经度,纬度的格式");
			double radius = NumberUtils.toDouble(lngLats[0]);
			double lat = NumberUtils.toDouble(lngLats[1]);
			double[] bd09 = null;
			double[] wgs84 = null;
			double[] gcj02 = null;
			// The input's own system is copied as it is, and the other two are computed. A type
			// that matches no case leaves all three arrays null, so nothing is added for that
			// point.
			switch (coordTypeEnum) {
				case gps:
					wgs84 = new double[]{radius, lat};
					gcj02 = MapCoordinateConvertUtils.wgs84Togcj02(radius, lat);
					bd09 = MapCoordinateConvertUtils.wgs84Tobd09(radius, lat);
					break;
				case baidu:
					wgs84 = MapCoordinateConvertUtils.bd09Towgs84(radius, lat);
					bd09 = new double[]{radius, lat};
					gcj02 = MapCoordinateConvertUtils.bd09Togcj02(radius, lat);
					break;
				case gaode:
					wgs84 = MapCoordinateConvertUtils.gcj02Towgs84(radius, lat);
					bd09 = MapCoordinateConvertUtils.gcj02Tobd09(radius, lat);
					gcj02 = new double[]{radius, lat};
					break;
				default:
					break;
			}
			if (wgs84 != null) {
				wgs84List.add(StringUtils.join(ArrayUtils.toObject(wgs84), ","));
			}
			if (gcj02 != null) {
				gcj02List.add(StringUtils.join(ArrayUtils.toObject(gcj02), ","));
			}
			if (bd09 != null) {
				bd09List.add(StringUtils.join(ArrayUtils.toObject(bd09), ","));
			}
		}
	}

	private void generateCircleShape(CoordtypeEnum coordTypeEnum, String lngLatStr, List<String> wgs84List,
			List<String> gcj02List, List<String> bd09List) {
		// 解析圆形参数
		String[] lngLatArr = lngLatStr.split(",");
		// The single entry must have exactly three parts: longitude, latitude and radius.
		Assert.isTrue(lngLatArr.length == 3, "圆形只能为经度,纬度,半径的格式");
		double lng = NumberUtils.toDouble(lngLatArr[0]);
		double lat = NumberUtils.toDouble(lngLatArr[1]);
		double radius = NumberUtils.toDouble(lngLatArr[2]);
		double[] wgs84 = null;
		double[] gcj02 = null;
		double[] bd09 = null;
		switch (coordTypeEnum) {
			case gps:
				wgs84 = new double[]{lng, lat};
				gcj02 = MapCoordinateConvertUtils.wgs84Togcj02(lng, lat);
				bd09 = MapCoordinateConvertUtils.wgs84Tobd09(lng, lat);
				break;
			case baidu:
				wgs84 = MapCoordinateConvertUtils.bd09Towgs84(lng, lat);
				bd09 = new double[]{lng, lat};
				gcj02 = MapCoordinateConvertUtils.bd09Togcj02(lng, lat);
				break;
			case gaode:
				wgs84 = MapCoordinateConvertUtils.gcj02Towgs84(lng, lat);
				bd09 = MapCoordinateConvertUtils.gcj02Tobd09(lng, lat);
				gcj02 = new double[]{lng, lat};
				break;
			default:
				break;
		}

		// The radius is added unchanged after the converted pair in every system. A double prints
		// with a decimal, so gps input "116.4,39.9,500" gives the WGS84 string "116.4,39.9,500.0".
		if (wgs84 != null) {
			wgs84List.add(StringUtils.join(ArrayUtils.toObject(wgs84), ",") + "," + radius);
		}
		if (gcj02 != null) {
			gcj02List.add(StringUtils.join(ArrayUtils.toObject(gcj02), ",") + "," + radius);
		}
		if (bd09 != null) {
			bd09List.add(StringUtils.join(ArrayUtils.toObject(bd09), ",") + "," + radius);
		}
	}

}
