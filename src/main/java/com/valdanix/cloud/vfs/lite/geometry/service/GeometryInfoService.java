package com.valdanix.cloud.vfs.lite.geometry.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.geometry.domain.GeometryInfo;

import java.util.Map;
import java.util.Set;

import org.locationtech.jts.geom.Geometry;

/**
 * 公共-经纬度记录
 *
 */
public interface GeometryInfoService extends IService<GeometryInfo> {

    /**
     * 保存或更新经纬度
     *
     * @param tenantId       租户ID
     * @param objectType     对象类型
     * @param objectId       对象ID
     * @param objectAttr     对象ID对应的字段
     * @param geometryType   经纬度类型
     * @param coordinateType 坐标系类型
     * @param lngLats        经纬度坐标串
     * @return java.util.Map<java.lang.String , org.locationtech.jts.geom.Geometry>
     */
    Map<String, Geometry> saveOrUpdateLngLats(String tenantId, String objectType, String objectId, String objectAttr, String coordinateType, String geometryType, String lngLats);

    /**
     * 保存或更新
     *
     * @param tenantId       租户ID
     * @param objectType     对象类型
     * @param objectId       对象ID
     * @param objectAttr     对象ID对应的字段
     * @param geometry       GeoJSON格式的地图边界
     * @param coordinateType 坐标系类型
     * @return java.util.Map<java.lang.String , org.locationtech.jts.geom.Geometry>
     */
    Map<String, Geometry> saveOrUpdateGeoJson(String tenantId, String objectType, String objectId, String objectAttr, String coordinateType, com.alibaba.fastjson.support.geo.Geometry geometry);

    /**
     * 保存或更新
     *
     * @param tenantId       租户ID
     * @param objectType     对象类型
     * @param objectId       对象ID
     * @param objectAttr     对象ID对应的字段
     * @param coordinateType 坐标系类型
     * @param geometry       地图边界;为空时删除已有记录
     * @return java.util.Map<java.lang.String,org.locationtech.jts.geom.Geometry>
     */
    Map<String, Geometry> saveOrUpdateGeometry(String tenantId, String objectType, String objectId, String objectAttr, String coordinateType, org.locationtech.jts.geom.Geometry geometry);

    /**
     * 删除
     *
     * @param objectType 对象类型
     * @param objectIds  对象ID;不能为空
     */
    void delete(String objectType, Set<String> objectIds);

    /**
     * 根据objectId返回Geometry
     * Map[ObjectId,Map[ObjectAttr,Geometry]]
     *
     * @param tenantId       租户ID
     * @param objectType     对象类型
     * @param objectIds      对象ID;若为空则查询全部
     * @param coordinateType 坐标系类型
     * @return java.util.Map<java.lang.String , java.util.Map<java.lang.String , org.locationtech.jts.geom.Geometry>>
     */
    Map<String, Map<String, Geometry>> mapGeometryByObjectIdAndAttr(String tenantId, String objectType, String coordinateType, Set<String> objectIds);

    /**
     * 根据objectId返回Geometry
     * Map[ObjectId,Map[ObjectAttr,GeoJSON]]
     *
     * @param tenantId       租户ID
     * @param coordinateType 坐标系类型
     * @param objectIds      对象ID;若为空则查询全部
     * @param objectType     对象类型
     * @return java.util.Map<java.lang.String , java.util.Map<java.lang.String , com.alibaba.fastjson.support.geo.Geometry>>
     */
    Map<String, Map<String, com.alibaba.fastjson.support.geo.Geometry>> mapGeoJsonByObjectIdAndAttr(String tenantId, String objectType, String coordinateType, Set<String> objectIds);
}
