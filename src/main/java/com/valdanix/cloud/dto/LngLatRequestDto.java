/*
 * Validates a shape given as a shape key, a coordinate-type key and a string of points, then
 * re-expresses every point in WGS84, GCJ-02 and BD-09 form using MapCoordinateConvertUtils.
 * transferToLngLatResponse does the checking and the conversion and returns a LngLatResponseDto.
 * transferToJson serializes that result. The setters return this, so all three fields can be set
 * in one chain before either transfer method is called. Any failed check surfaces as the
 * IllegalArgumentException thrown by Spring's Assert.
 */
package com.valdanix.cloud.dto;

import com.valdanix.cloud.lbs.enums.CoordtypeEnum;
import com.valdanix.cloud.lbs.enums.ShapeTypeEnum;
import com.valdanix.cloud.lbs.util.MapCoordinateConvertUtils;
import com.valdanix.cloud.vfs.common.mapper.JsonMapperUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.util.Assert;

public class LngLatRequestDto {
    // 形状类型
    private String shapeType;
    // 坐标类型
    private String coordType;
    // 经纬度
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
     * Repeats the full validation and conversion on every call, so the same Assert failures can
     * propagate from here.
     */
    public String transferToJson() {
        return JsonMapperUtil.toJson(this.transferToLngLatResponse());
    }

    public LngLatResponseDto transferToLngLatResponse() {
        // Checks run in a fixed order (shape, then coordinate type, then point string), and the
        // first one that fails throws with its message.
        Assert.hasText(shapeType, "形状不能为空");
        ShapeTypeEnum shapeTypeEnum = ShapeTypeEnum.getByKey(shapeType);
        // If getByKey yields null for an unrecognized key, the request is rejected here and never
        // reaches the switch below.
        Assert.notNull(shapeTypeEnum, "不支持" + shapeType + "这种形状");
        Assert.hasText(coordType, "经纬度类型不能为空");
        CoordtypeEnum coordTypeEnum = CoordtypeEnum.getByKey(coordType);
        Assert.notNull(coordTypeEnum, "不支持" + coordType + "这种经纬度类型");
        Assert.hasText(lngLats, "经纬度不能为空");
        // Points are separated by ';' and a point's fields by ','. String.split drops trailing
        // empty parts, so "1,2;" counts as a single point.
        String[] lngLatStrs = lngLats.split(";");
        // Point-count rules per shape. For example, "1,2;3,4" passes LINE (at least 2) but fails
        // POLYGON (at least 3) and RECTANGLE (exactly 4).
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
            // Shape values not listed above skip the count check entirely.
            default:
                break;
        }
        List<String> wgs84List = new ArrayList<>();
        List<String> gcj02List = new ArrayList<>();
        List<String> bd09List = new ArrayList<>();
        // A circle's single group carries a third field, the radius. Only longitude and latitude
        // are converted; the radius is appended unchanged to each output form.
        if (Objects.equals(ShapeTypeEnum.CIRCLE, shapeTypeEnum)) {
            String[] arr = lngLatStrs[0].split(",");
            Assert.isTrue(arr.length == 3, "圆形只能为经度,纬度,半径的格式");
            double lng = NumberUtils.toDouble(arr[0]);
            double lat = NumberUtils.toDouble(arr[1]);
            double radius = NumberUtils.toDouble(arr[2]);
            double[] wgs84 = null;
            double[] gcj02 = null;
            double[] bd09 = null;
            // The input system's pair is copied as-is into its own slot and converted into the
            // other two. For gps input "116.0,40.0", wgs84 stays 116.0,40.0 while gcj02 and bd09
            // come from the converters.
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
                // An unlisted coordinate type leaves all three arrays null, so nothing is added
                // and all outputs become empty strings.
                default:
                    break;
            }
            if (wgs84 != null) {
                // The radius is appended through double-to-string conversion, so an input radius
                // "5" is written as "5.0".
                wgs84List.add(StringUtils.join(ArrayUtils.toObject(wgs84), ",") + "," + radius);
            }
            if (gcj02 != null) {
                gcj02List.add(StringUtils.join(ArrayUtils.toObject(gcj02), ",") + "," + radius);
            }
            if (bd09 != null) {
                bd09List.add(StringUtils.join(ArrayUtils.toObject(bd09), ",") + "," + radius);
            }
        } else {
            for (String lngLatStr : lngLatStrs) {
                String[] arr = lngLatStr.split(",");
                // Non-circle points must have exactly two fields; a stray radius or a missing
                // latitude fails here.
                Assert.isTrue(arr.length == 2, "经纬度只能为经度,纬度的格式");
                double lng = NumberUtils.toDouble(arr[0]);
                double lat = NumberUtils.toDouble(arr[1]);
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
                // The doubles are boxed so StringUtils can join them, e.g. {116.0, 40.0} becomes
                // "116.0,40.0".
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
        // Each list is joined with ';' to mirror the input layout. shapeType echoes the raw input
        // key rather than the enum.
        LngLatResponseDto dto = new LngLatResponseDto();
        dto.setShapeType(shapeType);
        dto.setWgs84(StringUtils.join(wgs84List, ";"));
        dto.setBd09(StringUtils.join(bd09List, ";"));
        dto.setGcj02(StringUtils.join(gcj02List, ";"));
        return dto;
    }
}
