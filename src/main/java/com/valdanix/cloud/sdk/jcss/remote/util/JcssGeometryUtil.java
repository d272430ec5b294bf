/*
 * Turns a type key and semicolon-separated "x,y" pairs into a fastjson Geometry. It does this by
 * building a JTS geometry, wrapping it in a one-member GeometryCollection, writing that as GeoJSON
 * text and parsing the text back. The string overload only packs its two arguments into a
 * GeometryInfoDTO and delegates.
 */
package com.valdanix.cloud.sdk.jcss.remote.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.support.geo.Geometry;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.enums.jcss.GeometryTypeEnum;

import java.util.Arrays;
import java.util.Objects;
import java.util.function.Function;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.GeometryCollection;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.io.geojson.GeoJsonWriter;
import org.locationtech.jts.util.StringUtil;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * 地理信息转换
 */
public class JcssGeometryUtil {

    /**
     * 类型转换
     *
     * @param lngLats 点位 XXX.XXXXX,YYY.YYYY;AAA,BBB 经纬度集合，分号分割
     * @param type    几何类型，参照 com.valdanix.cloud.sdk.api.enums.jcss.GeometryTypeEnum
     */
    public static Geometry transGeometry(String lngLats, String type) {
        return transGeometry(new GeometryInfoDTO(null, lngLats, type));
    }

    /**
     * 类型转换
     *
     * @param geometryInfo 地理信息
     */
    public static Geometry transGeometry(GeometryInfoDTO geometryInfo) {
        // An unknown key gives null here, so the Assert stops with "类型不存在" before any parsing.
        GeometryTypeEnum geometryTypeEnum = GeometryTypeEnum.findByKey(geometryInfo.getType());
        Assert.notNull(geometryTypeEnum, "类型不存在");
        // 点位
        String[] coordinatePairArray = StringUtil.split(geometryInfo.getLngLats(), ";");
        Assert.notEmpty(coordinatePairArray, "点位信息不可为空");
        // 解析经纬度
        Function<String, Coordinate> coordinateFunction = (pair) -> {
            String[] coordinate = pair.split(",");
            // The first field becomes X and the second Y; "120.1,30.2" gives Coordinate(120.1,
            // 30.2), and any fields after the second are ignored.
            return new Coordinate(Double.parseDouble(coordinate[0]), Double.parseDouble(coordinate[1]));
        };
        org.locationtech.jts.geom.Geometry geometry;
        // Blank pieces and pieces without a comma are filtered out first, so the array can be
        // shorter than the split result; a number format or index error raised inside this block
        // is rethrown as IllegalStateException("转换经纬度出错").
        try {
            // 经纬度对子
            Coordinate[] coordinates = Arrays.stream(coordinatePairArray).filter(pair -> StringUtils.hasText(pair) && pair.contains(",")).map(coordinateFunction).toArray(Coordinate[]::new);
            // 根据类型进行转换
            switch (geometryTypeEnum) {
                case POINT:
                    // Only the first parsed pair is used; any further pairs are ignored.
                    geometry = new GeometryFactory().createPoint(coordinates[0]);
                    break;
                case LINESTRING:
                    geometry = new GeometryFactory().createLineString(coordinates);
                    break;
                case POLYGON:
                    // JTS polygon shells must be closed rings, so the first point is appended when
                    // it is missing at the end.
                    geometry = new GeometryFactory().createPolygon(constructCoordinates(coordinates));
                    break;
                default:
                    geometry = null;
            }
        } catch (Exception e) {
            throw new IllegalStateException("转换经纬度出错");
        }
        // 转换为 GeoJson 格式
        GeometryCollection geometryCollection = geometry.getFactory().createGeometryCollection(new org.locationtech.jts.geom.Geometry[]{geometry});
        return JSON.parseObject(geometryToGeoJsonStr(geometryCollection), Geometry.class);
    }

    /**
     * 封闭多边形
     */
    private static Coordinate[] constructCoordinates(Coordinate[] coordinates) {
        Coordinate first = coordinates[0];
        Coordinate last = coordinates[coordinates.length - 1];
        // Exact double equality: with first (1,2) and last (3,4), a copy of (1,2) is appended and
        // length n becomes n+1.
        if (first.getX() == last.getX() && first.getY() == last.getY()) {
            return coordinates;
        }
        Coordinate[] newCoordinates = new Coordinate[coordinates.length + 1];
        System.arraycopy(coordinates, 0, newCoordinates, 0, coordinates.length);
        newCoordinates[coordinates.length] = new Coordinate(first.getX(), first.getY());
        return newCoordinates;
    }

    /**
     * Geometry 转 GeoJsonStr
     */
    private static String geometryToGeoJsonStr(org.locationtech.jts.geom.Geometry geometry) {
        if (Objects.isNull(geometry)) {
            return null;
        } else {
            // Coordinates are written with up to 15 decimal places.
            GeoJsonWriter writer = new GeoJsonWriter(15);
            // Leaves the crs member out of the GeoJSON text.
            writer.setEncodeCRS(false);
            return writer.write(geometry);
        }
    }

}
