/*
 * Takes a shape type, a coordinate-system key and a semicolon-separated coordinate string,
 * validates them, and converts every point into the WGS84, GCJ02 and BD09 systems.
 * transferToLngLatResponse does the work and fills a LngLatResponseDto, and transferToJson
 * serializes that result. The fluent setters return this, so a request can be built in one chain
 * and converted at once. Validation failures surface as IllegalArgumentException from Spring's
 * Assert before any conversion is done.
 */
package com.valdanix.cloud.vis.base.dto.map;

import com.google.common.collect.Lists;
import com.valdanix.cloud.lbs.enums.CoordtypeEnum;
import com.valdanix.cloud.lbs.enums.ShapeTypeEnum;
import com.valdanix.cloud.lbs.util.MapCoordinateConvertUtils;
import com.valdanix.cloud.vfs.common.mapper.JsonMapperUtil;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.util.Assert;

/** 经纬度请求DTO
 **/
public class LngLatRequestDto {
    private String shapeType;
    private String coordType;
    private String lngLats;

    public String getShapeType() {
        return shapeType;
    }

    public LngLatRequestDto setShapeType(String shapeType) {
        this.shapeType = shapeType;
        return this;
    }

    public String getCoordType() {
        return coordType;
    }

    public LngLatRequestDto setCoordType(String coordType) {
        this.coordType = coordType;
        return this;
    }

    public String getLngLats() {
        return lngLats;
    }

    public LngLatRequestDto setLngLats(String lngLats) {
        this.lngLats = lngLats;
        return this;
    }

    /**
     * Any validation exception from the conversion propagates unchanged, so nothing is serialized
     * on failure.
     */
    public String transferToJson(){
        return JsonMapperUtil.toJson(transferToLngLatResponse());
    }

    /**
     * Checks run in a fixed order (shape text, known shape, coordinate-type text, known coordinate
     * type, non-empty coordinates), so the first missing or unknown value decides the error
     * message.
     */
    public LngLatResponseDto transferToLngLatResponse(){
        Assert.hasText(shapeType,"形状不能为空");
        ShapeTypeEnum shapeTypeEnum = ShapeTypeEnum.getByKey(shapeType);
        Assert.notNull(shapeTypeEnum,"不支持" + shapeType + "这种形状");
        Assert.hasText(coordType,"经纬度类型不能为空");
        CoordtypeEnum coordTypeEnum = CoordtypeEnum.getByKey(coordType);
        Assert.notNull(coordTypeEnum,"不支持" + coordType + "这种经纬度类型");
        Assert.hasText(lngLats,"经纬度不能为空");
        // 按照形状类型判断经纬度个数是否正确
        String[] lngLatStrs = lngLats.split(";");
        // Only the point count is checked here; each point's format is checked later. Shape
        // constants not listed fall to default and pass with any count.
        switch (shapeTypeEnum){
            case POINT:
                Assert.isTrue(lngLatStrs.length == 1,"点只能一组经纬度");
                break;
            case LINE:
                Assert.isTrue(lngLatStrs.length >= 2,"多折线至少两组经纬度");
                break;
            case POLYGON:
                Assert.isTrue(lngLatStrs.length >= 3,"多边形至少三组经纬度");
                break;
            case RECTANGLE:
                Assert.isTrue(lngLatStrs.length == 4,"矩形只能四个组经纬度");
                break;
            case CIRCLE:
                Assert.isTrue(lngLatStrs.length == 1,"圆形只能为经度,纬度,半径的格式");
                break;
            default:break;
        }
        List<String> wgs84List = Lists.newArrayList();
        List<String> gcj02List = Lists.newArrayList();
        List<String> bd09List  = Lists.newArrayList();
        // A circle is a single entry of three numbers; only the centre is converted and the radius
        // is appended unchanged to each system's string.
        if(Objects.equals(ShapeTypeEnum.CIRCLE,shapeTypeEnum)){
            // 圆形：经度,纬度,半径
            String[] arr = lngLatStrs[0].split(",");
            Assert.isTrue(arr.length == 3,"圆形只能为经度,纬度,半径的格式");
            double lng = NumberUtils.toDouble(arr[0]);
            double lat = NumberUtils.toDouble(arr[1]);
            double radius = NumberUtils.toDouble(arr[2]);
            double[] wgs84 = null,gcj02 = null,bd09 = null;
            switch (coordTypeEnum){
                case gps:
                    wgs84 = new double[]{lng,lat};
                    gcj02 = MapCoordinateConvertUtils.wgs84Togcj02(lng,lat);
                    bd09 = MapCoordinateConvertUtils.wgs84Tobd09(lng,lat);
                    break;
                case baidu:
                    wgs84 = MapCoordinateConvertUtils.bd09Towgs84(lng,lat);
                    bd09 = new double[]{lng,lat};
                    gcj02 = MapCoordinateConvertUtils.bd09Togcj02(lng,lat);
                    break;
                case gaode:
                    wgs84 = MapCoordinateConvertUtils.gcj02Towgs84(lng,lat);
                    bd09 = MapCoordinateConvertUtils.gcj02Tobd09(lng,lat);
                    gcj02 = new double[]{lng,lat};
                default:break;
            }
            // An array stays null only for a coordinate type not handled in the switch; that
            // system's list then stays empty and its output is an empty string.
            if(wgs84 != null) {
                // The radius is concatenated as a double, so gps input "116.4,39.9,500" gives the
                // wgs84 value "116.4,39.9,500.0".
                wgs84List.add(StringUtils.join(ArrayUtils.toObject(wgs84),",") + "," + radius);
            }
            if(gcj02 != null) {
                gcj02List.add(StringUtils.join(ArrayUtils.toObject(gcj02),",") + "," + radius);
            }
            if(bd09 != null) {
                bd09List.add(StringUtils.join(ArrayUtils.toObject(bd09),",") + "," + radius);
            }
        }else{
            // 非圆形
            for (String lngLatStr : lngLatStrs) {
                // 验证经纬度
                String[] arr = lngLatStr.split(",");
                Assert.isTrue(arr.length == 2,"经纬度只能为经度,纬度的格式");
                double lng = NumberUtils.toDouble(arr[0]);
                double lat = NumberUtils.toDouble(arr[1]);
                // 转成wgs84、gcj02、bd09三种坐标
                double[] wgs84 = null,gcj02 = null, bd09 = null;
                // The input system's point is kept as given and the other two are computed from
                // it, so each point adds one entry to every list, in input order.
                switch (coordTypeEnum) {
                    case gps:
                        wgs84 = new double[]{lng,lat};
                        gcj02 = MapCoordinateConvertUtils.wgs84Togcj02(lng,lat);
                        bd09 = MapCoordinateConvertUtils.wgs84Tobd09(lng,lat);
                        break;
                    case baidu:
                        wgs84 = MapCoordinateConvertUtils.bd09Towgs84(lng,lat);
                        bd09 = new double[]{lng,lat};
                        gcj02 = MapCoordinateConvertUtils.bd09Togcj02(lng,lat);
                        break;
                    case gaode:
                        wgs84 = MapCoordinateConvertUtils.gcj02Towgs84(lng,lat);
                        bd09 = MapCoordinateConvertUtils.gcj02Tobd09(lng,lat);
                        gcj02 = new double[]{lng,lat};
                    default:
                        break;
                }
                if(wgs84 != null){
                    wgs84List.add(StringUtils.join(ArrayUtils.toObject(wgs84),","));
                }
                if(gcj02 != null){
                    gcj02List.add(StringUtils.join(ArrayUtils.toObject(gcj02),","));
                }
                if(bd09 != null){
                    bd09List.add(StringUtils.join(ArrayUtils.toObject(bd09),","));
                }
            }
        }
        // The response echoes the shape string as supplied and joins each list with semicolons to
        // mirror the input layout.
        LngLatResponseDto dto = new LngLatResponseDto();
        dto.setShapeType(shapeType);
        dto.setWgs84(StringUtils.join(wgs84List,";"));
        dto.setBd09(StringUtils.join(bd09List,";"));
        dto.setGcj02(StringUtils.join(gcj02List,";"));
        return dto;
    }

}
