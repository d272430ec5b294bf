/*
 * Checks a shape given as points in one coordinate system and re-expresses every point in WGS84,
 * GCJ-02 and BD-09, returning all three as strings in an LngLatAllDTO. transferToLngLatAll
 * validates the shape, the coordinate type and the point count. It then sends circles to
 * generateCircleShape and every other shape to generateOtherShapeType. Both helpers append
 * converted points to three lists owned by the caller, and the caller joins each list with
 * semicolons.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.google.common.collect.Lists;
import com.valdanix.cloud.lbs.enums.CoordtypeEnum;
import com.valdanix.cloud.lbs.enums.ShapeTypeEnum;
import com.valdanix.cloud.lbs.util.MapCoordinateConvertUtils;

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
     * 形状
     */
    private String shapeType;
    /**
     * 坐标系 gps,baidu,gaode
     */
    private String cordType;
    /**
     * 经纬度 ,每个点经纬度用逗号分隔，每对经纬点之间用分号分隔
     */
    private String lngLats;

    /**
     * Any Assert failure throws IllegalArgumentException. This happens for a blank or unrecognised
     * shape or coordinate type, a blank lngLats, or a wrong point count.
     */
    public LngLatAllDTO transferToLngLatAll(){
        Assert.hasText(shapeType,"形状不能为空");
        ShapeTypeEnum shapeTypeEnum = ShapeTypeEnum.getByKey(shapeType);
        Assert.notNull(shapeTypeEnum,"不支持"+shapeType+"这种形状");
        Assert.hasText(cordType,"经纬度类型不能为空");
        CoordtypeEnum coordTypeEnum = CoordtypeEnum.getByKey(cordType);
        Assert.notNull(coordTypeEnum,"不支持"+cordType+"这种经纬度类型");
        Assert.hasText(lngLats,"经纬度不能为空");
        // String.split drops trailing empty pieces, so "120,30;" counts as one group and passes
        // the POINT check.
        String[] lngLatStrs = lngLats.split(";");
        // The count rules are: a point needs exactly one group, a line two or more, a polygon
        // three or more, and a rectangle exactly four. A circle needs one group holding three
        // numbers. A shape type with no case here gets no count check.
        switch (shapeTypeEnum){
            case POINT:
                Assert.isTrue(lngLatStrs.length==1,"点只能一组经纬度");
                break;
            case LINE:
                Assert.isTrue(lngLatStrs.length>=2,"多折线至少两组经纬度");
                break;
            case POLYGON:
                Assert.isTrue(lngLatStrs.length>=3,"多边形至少三组经纬度");
                break;
            case RECTANGLE:
                Assert.isTrue(lngLatStrs.length==4,"矩形只能四个组经纬度");
                break;
            case CIRCLE:
                Assert.isTrue(lngLatStrs.length==1,"圆形只能为经度,纬度,半径的格式");
                break;
            default:
        }
        List<String> wgs84List = Lists.newArrayList();
        List<String> gcj02List = Lists.newArrayList();
        List<String>bd09List = Lists.newArrayList();
        // The circle check above guarantees exactly one group, so only index 0 is passed on.
        if(Objects.equals(ShapeTypeEnum.CIRCLE, shapeTypeEnum)){
            //单独处理圆形
            generateCircleShape(coordTypeEnum, lngLatStrs[0], wgs84List, gcj02List, bd09List);
        }else {
            //处理非圆形
            generateOtherShapeType(coordTypeEnum, lngLatStrs, wgs84List, gcj02List, bd09List);
        }
        // For each handled coordinate type, every output string keeps the input's group count and
        // order, with one converted group per input group.
        LngLatAllDTO dto = new LngLatAllDTO();
        dto.setShapeType(shapeType);
        dto.setWgs84(StringUtils.join(wgs84List,";"));
        dto.setBd09(StringUtils.join(bd09List,";"));
        dto.setGcj02(StringUtils.join(gcj02List,";"));
        return dto;
    }

    private void generateOtherShapeType(CoordtypeEnum coordTypeEnum, String[] lngLatStrs, List<String> wgs84List, List<String> gcj02List, List<String> bd09List) {
        for (String lngLatStr : lngLatStrs) {
            String[] lngLats = lngLatStr.split(",");
            Assert.isTrue(lngLats.length==2,"经纬度只能为经度,纬度的格式");
            double lng = NumberUtils.toDouble(lngLats[0]);
            double lat = NumberUtils.toDouble(lngLats[1]);
            double[] bd09 =null,wgs84=null,gcj02=null;
            // The pair from the source system is copied unchanged, and the other two systems are
            // computed with MapCoordinateConvertUtils.
            switch (coordTypeEnum){
                case gps:
                    wgs84 =new double[]{lng, lat};
                    gcj02 = MapCoordinateConvertUtils.wgs84Togcj02(lng, lat);
                    bd09 = MapCoordinateConvertUtils.wgs84Tobd09(lng, lat);
                    break;
                case baidu:
                    wgs84 = MapCoordinateConvertUtils.bd09Towgs84(lng, lat);
                    bd09 =new double[]{lng, lat};
                    gcj02 = MapCoordinateConvertUtils.bd09Togcj02(lng, lat);
                    break;
                case gaode:
                    wgs84 = MapCoordinateConvertUtils.gcj02Towgs84(lng, lat);
                    bd09 = MapCoordinateConvertUtils.gcj02Tobd09(lng, lat);
                    gcj02 = new double[]{lng, lat};
                    break;
                default:
            }
            // Each array is boxed so StringUtils.join can write "lng,lat" using Double's text
            // form. For example, 120 is written as "120.0".
            if(wgs84!=null)wgs84List.add(StringUtils.join(ArrayUtils.toObject(wgs84),","));
            if(gcj02!=null)gcj02List.add(StringUtils.join(ArrayUtils.toObject(gcj02),","));
            if(bd09!=null)bd09List.add(StringUtils.join(ArrayUtils.toObject(bd09),","));
        }
    }

    /**
     * Expects "lng,lat,radius". Only the centre is converted; the radius is appended unchanged to
     * each system's pair.
     */
    private void generateCircleShape(CoordtypeEnum coordTypeEnum, String lngLatStr, List<String> wgs84List, List<String> gcj02List, List<String> bd09List) {
        String[] lngLatArr =  lngLatStr.split(",");
        Assert.isTrue(lngLatArr.length==3,"圆形只能为经度,纬度,半径的格式");
        double lng = NumberUtils.toDouble(lngLatArr[0]);
        double lat = NumberUtils.toDouble(lngLatArr[1]);
        double radius = NumberUtils.toDouble(lngLatArr[2]);
        double[] wgs84 = null,gcj02 = null,bd09 = null;
        switch (coordTypeEnum){
            case gps:
                wgs84 =new double[]{lng, lat};
                gcj02 = MapCoordinateConvertUtils.wgs84Togcj02(lng, lat);
                bd09 = MapCoordinateConvertUtils.wgs84Tobd09(lng, lat);
                break;
            case baidu:
                wgs84 = MapCoordinateConvertUtils.bd09Towgs84(lng, lat);
                bd09 =new double[]{lng, lat};
                gcj02 = MapCoordinateConvertUtils.bd09Togcj02(lng, lat);
                break;
            case gaode:
                wgs84 = MapCoordinateConvertUtils.gcj02Towgs84(lng, lat);
                bd09 = MapCoordinateConvertUtils.gcj02Tobd09(lng, lat);
                gcj02 = new double[]{lng, lat};
                break;
            default:
        }
        // The radius is concatenated as a double. For example, gps input "120.1,30.2,500" yields
        // the wgs84 string "120.1,30.2,500.0".
        if(wgs84!=null)wgs84List.add(StringUtils.join(ArrayUtils.toObject(wgs84),",")+","+radius);
        if(gcj02!=null)gcj02List.add(StringUtils.join(ArrayUtils.toObject(gcj02),",")+","+radius);
        if(bd09!=null)bd09List.add(StringUtils.join(ArrayUtils.toObject(bd09),",")+","+radius);
    }
}
