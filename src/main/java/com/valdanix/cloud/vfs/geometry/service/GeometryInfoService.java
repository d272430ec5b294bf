package com.valdanix.cloud.vfs.geometry.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.geometry.domain.GeometryInfo;

import java.util.Map;
import java.util.Set;

import org.locationtech.jts.geom.Geometry;

/**
 * <p>
 * 公共模块-地理信息 Service
 * </p>
 *
 */
public interface GeometryInfoService extends IService<GeometryInfo> {

    /**
     * 保存或更新经纬度
     *
     * @param tenantId       租户ID
     * @param objectType     原表名
     * @param objectId       原表的记录ID
     * @param objectAttr     原表的字段名
     * @param coordinateType 坐标系类型
     * @param geometryType   几何图形类型
     * @param lngLats        经纬度信息
     * @return 更新后的各坐标系的几何信息, 包含wgs84, gcj02, bd09
     */
    Map<String, Geometry> saveOrUpdateLngLats(String tenantId, String objectType, String objectId,
                                              String objectAttr, String coordinateType,
                                              String geometryType, String lngLats);

    /**
     * 保存或更新经纬度
     *
     * @param tenantId       租户ID
     * @param objectType     原表名
     * @param objectId       原表的记录ID
     * @param objectAttr     原表的字段名
     * @param coordinateType 坐标系类型
     * @param geoJson        GeoJson信息
     * @return 更新后的各坐标系的几何信息, 包含wgs84, gcj02, bd09
     */
    Map<String, Geometry> saveOrUpdateGeoJson(String tenantId, String objectType, String objectId,
                                              String objectAttr, String coordinateType,
                                              com.alibaba.fastjson.support.geo.Geometry geoJson);

    /**
     * 保存或更新经纬度
     *
     * @param tenantId       租户ID
     * @param objectType     原表名
     * @param objectId       原表的记录ID
     * @param objectAttr     原表的字段名
     * @param coordinateType 坐标系类型
     * @param geometry       经纬度几何信息
     * @return 更新后的各坐标系的几何信息, 包含wgs84, gcj02, bd09
     */
    Map<String, Geometry> saveOrUpdateGeometry(String tenantId, String objectType, String objectId,
                                               String objectAttr, String coordinateType, Geometry geometry);

    /**
     * 根据原表记录ID 删除关联的经纬度信息
     *
     * @param objectType 原表名
     * @param objectIds  原表的记录ID
     */
    void delete(String objectType, Set<String> objectIds);

    /**
     * 根据原表记录ID 查询关联的经纬度信息
     *
     * @param tenantId       租户ID
     * @param objectType     原表名
     * @param coordinateType 坐标系类型
     * @param objectIds      原表的记录ID
     * @return 经纬度信息, Map的key为原表记录ID, value为字段名和几何信息的Map
     */
    Map<String, Map<String, Geometry>> mapGeometryByObjectIdAndAttr(String tenantId, String objectType,
                                                                    String coordinateType, Set<String> objectIds);

    /**
     * 根据原表记录ID 查询关联的经纬度信息
     *
     * @param tenantId       租户ID
     * @param objectType     原表名
     * @param coordinateType 坐标系类型
     * @param objectIds      原表的记录ID
     * @return 经纬度信息, Map的key为原表记录ID, value为字段名和GeoJson信息的Map
     */
    Map<String, Map<String, com.alibaba.fastjson.support.geo.Geometry>> mapGeoJsonByObjectIdAndAttr(
            String tenantId, String objectType, String coordinateType, Set<String> objectIds);
}
