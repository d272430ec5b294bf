package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.lbs.enums.CoordtypeEnum;
import com.valdanix.cloud.sdk.api.dto.lbs.BasicLocation;
import com.valdanix.cloud.sdk.api.dto.lbs.PathPlanningRequestDTO;
import com.valdanix.cloud.sdk.api.dto.lbs.RectifyOption;
import com.valdanix.cloud.sdk.api.dto.lbs.RectifyTtrack;
import com.valdanix.cloud.sdk.api.dto.lbs.RectifyTtrackPoint;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import org.locationtech.jts.geom.Geometry;

/**
 * 定义high-style-sdk-lbs服务API接口
 */
public interface ILbsSDKService {

    /**
     * 纠偏轨迹
     *
     * @param points
     * @param supplementMode
     * @return
     */
    @Deprecated
    RectifyTtrack rectifyTrack(List<RectifyTtrackPoint> points, RectifyOption option, String supplementMode, CoordtypeEnum coordTypeInput, CoordtypeEnum coordTypeOutput, String extensions);

    /**
     * 纠偏轨迹
     *
     * @param points
     * @param supplementMode
     * @return
     */
    RectifyTtrack rectifyTrack(List<RectifyTtrackPoint> points, RectifyOption option, String supplementMode, String coordTypeInput, String coordTypeOutput, String extensions);

    /**
     * 批量转换坐标(地图最新接口)
     * http://lbsyun.baidu.com/index.php?title=webapi/guide/changeposition
     * 地图最多支持100对数据，如果上传超过100对的坐标，地图将单独返回50对
     *
     * @param location
     * @param from
     * @param to
     * @return
     */
    @Deprecated
    List<BasicLocation> coordconvert2(String location, CoordtypeEnum from, CoordtypeEnum to);

    /**
     * 批量转换坐标(CoordConvert3内部逻辑)
     * http://lbsyun.baidu.com/index.php?title=webapi/guide/changeposition
     * <p>
     * @param basicLocationList
     * @param from        坐标类型
     * @param to        目标类型
     *
     * @return
     */
    @Deprecated
    List<BasicLocation> coordconvert3(List<BasicLocation> basicLocationList, CoordtypeEnum from, CoordtypeEnum to);

    /**
     * 【要废弃】
     * 地址解析, 将地址转换为经纬度
     * http://lbsyun.baidu.com/index.php?title=webapi/guide/changeposition
     * 请求方式：GET
     * 请求地址：http://api.map.baidu.com/re/v1
     * 返回方式	JSON/XML
     * 地址个数要求小于10个地址
     *
     * @param location
     * @return
     */
    @Deprecated
    List<BasicLocation> geoconvert2(String location, Boolean batch, CoordtypeEnum coordType);

    /**
     * 地址解析
     *
     * @param location
     * @return
     */
    @Deprecated
    List<BasicLocation> geoconvert2Old(String location, Boolean batch, CoordtypeEnum coordType);

    /**
     * 批量转换坐标
     * http://lbsyun.baidu.com/index.php?title=webapi/guide/changeposition
     *
     * @param location
     * @param from
     * @param to
     * @return
     */
    @Deprecated
    List<BasicLocation> coordconvert2(String location, String from, String to);

    /**
     * 地址解析, 将地址转换为经纬度
     * http://lbsyun.baidu.com/index.php?title=webapi/guide/changeposition
     * 请求方式：GET
     * 请求地址：http://api.map.baidu.com/re/v1
     * 返回方式	JSON/XML
     * 地址个数要求小于10个地址
     *
     * @param location
     * @return
     */
    List<BasicLocation> geoconvert2(String location, Boolean batch, String coordType);

    /**
     * 批量转换坐标（CoordConvert2+CoordConvert3两个转换流程的整合）
     * http://lbsyun.baidu.com/index.php?title=webapi/guide/changeposition
     *
     * @param locations 坐标对
     * @param from              坐标类型 （注：default为默认原始坐标系，不进行转换）
     * @param to                目标类型 （注：default为默认原始坐标系，不进行转换）
     * @return
     */
    List<BasicLocation> coordconvert(List<BasicLocation> locations, String from, String to);

    /**
     * 路径规划
     * {@doc http://lbsyun.baidu.com/index.php?title=webapi/direction-api-abroad}
     *
     * @param requestDTO
     * @return
     */
    List<BasicLocation> pathPlanning(PathPlanningRequestDTO requestDTO, String type);

    // ================== 以下是泛型版本 ====================

    /**
     * 批量转坐标 泛型版
     * <T>
     *
     * @param records
     * @param from      default为默认原始坐标系,不进行转换
     * @param to        default为默认原始坐标系,不进行转换
     * @param getLngLatsFunction
     * @param setLngLatsDoneConsumer
     * @return
     */
    <T> List<T> coordinateConvert(List<T> records, String from, String to, Function<T, String> getLngLatsFunction, BiConsumer<T, String> setLngLatsDoneConsumer);


    /**
     * 反地理编码 泛型版
     *
     * @param records     <T>
     * @param coordinateType 坐标类型
     * @param getLngLatFunction
     * @param setAddressConsumer
     * @return
     */
    <T> List<T> reverseGeocoding(List<T> records, String coordinateType, Function<T, String> getLngLatFunction, BiConsumer<T, String> setAddressConsumer);

    /**
     * 批量转WKT 泛型版
     * <T>
     *
     * @param records
     * @param from      default为默认原始坐标系,不进行转换
     * @param to        default为默认原始坐标系,不进行转换
     * @param getGeometryFunction
     * @param setGeometryConsumer
     * @return
     */
    <T> List<T> coordinateConvertGeometry(List<T> records, String from, String to, Function<T, Geometry> getGeometryFunction, BiConsumer<T, Geometry> setGeometryConsumer);

    /**
     * 批量转WKT
     *
     * @param geometry
     * @param from     default为默认原始坐标系,不进行转换
     * @param to       default为默认原始坐标系,不进行转换
     * @return
     */
    Geometry coordinateConvertGeometry(Geometry geometry, String from, String to);

    /**
     * 省略wkt
     *
     * @param from     default为默认原始坐标系,不进行转换
     * @param to       default为默认原始坐标系,不进行转换
     * @param lngLats
     * @return
     */
    String coordinateConvertLngLats(String from, String to, String lngLats);
}
