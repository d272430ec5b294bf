/*
 * Stores and reads geometries for business objects, keeping each object attribute in three
 * coordinate systems at once. The three save methods turn a coordinate string, GeoJSON or JTS
 * geometry into one JTS geometry and all end in saveOrUpdateGeometry. That method loads the rows
 * already stored for the object attribute, builds wgs84, gcj02 and bd09 rows through
 * getGeometryInfoList, and writes them in one transaction. A null or empty geometry deletes those
 * rows instead. The read methods query in chunks of 1000 IDs and group the rows by object ID, then
 * by attribute.
 */
package com.valdanix.cloud.vfs.lite.geometry.service.impl;

import cn.hutool.core.collection.CollStreamUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.stream.CollectorUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.service.ILbsSDKService;
import com.valdanix.cloud.vfs.lite.base.util.GeometryUtils;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.vfs.lite.geometry.domain.GeometryInfo;
import com.valdanix.cloud.vfs.lite.geometry.mapper.GeometryInfoMapper;
import com.valdanix.cloud.vfs.lite.geometry.service.GeometryInfoService;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.locationtech.jts.geom.Geometry;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * 公共-经纬度记录
 *
 */
@Service
public class GeometryInfoServiceImpl extends ServiceImpl<GeometryInfoMapper, GeometryInfo> implements GeometryInfoService {
    /**
     * Used only in getGeometryInfoList, to convert a geometry from the input's coordinate system
     * into the other two.
     */
    @Autowired
    private ILbsSDKService lbsSDKService;


    @Override
    @Transactional(rollbackFor = Exception.class)
    public Map<String, Geometry> saveOrUpdateLngLats(String tenantId, String objectType, String objectId, String objectAttr, String coordinateType, String geometryType, String lngLats) {
        // Whatever geometry the parse yields goes through the shared path, so a null or empty
        // result deletes the stored rows instead of saving.
        Geometry geometry = GeometryUtils.lngLatsToGeometry(geometryType, lngLats);
        return saveOrUpdateGeometry(tenantId, objectType, objectId, objectAttr, coordinateType, geometry);
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public Map<String, Geometry> saveOrUpdateGeoJson(String tenantId, String objectType, String objectId, String objectAttr, String coordinateType, com.alibaba.fastjson.support.geo.Geometry geoJson) {
        // Same route as saveOrUpdateLngLats, but the geometry is built from GeoJSON.
        Geometry geometry = GeometryUtils.geoJsonToGeometry(geoJson);
        return saveOrUpdateGeometry(tenantId, objectType, objectId, objectAttr, coordinateType, geometry);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Map<String, Geometry> saveOrUpdateGeometry(String tenantId, String objectType, String objectId, String objectAttr, String coordinateType, Geometry geometry) {
        // All five keys are required, because they together identify the stored rows that are
        // replaced or deleted.
        Assert.hasText(tenantId, "租户ID不能为空");
        Assert.hasText(objectType, "objectType不能为空");
        Assert.hasText(objectId, "objectId不能为空");
        Assert.hasText(objectAttr, "objectAttr不能为空");
        Assert.hasText(coordinateType, "coordinateType不能为空");

        // The delete has no coordinate type filter, so it removes the rows for the attribute in
        // all three coordinate systems.
        if (Objects.isNull(geometry) || geometry.isEmpty()) {
            // 地图边界为空时删除已有记录
            this.remove(Wrappers.lambdaQuery(GeometryInfo.class)
                    .eq(AbstractBaseModel::getTenantId, tenantId)
                    .eq(GeometryInfo::getObjectType, objectType)
                    .eq(GeometryInfo::getObjectId, objectId)
                    .eq(GeometryInfo::getObjectAttr, objectAttr));
            return Maps.newHashMap();
        }

        // Passing null as the coordinate type loads the rows for every coordinate system.
        // getGeometryInfoList can then reuse each stored row instead of inserting a duplicate.
        List<GeometryInfo> existRecordList = this.list(this.buildQuery(tenantId, objectType, objectAttr, null, Sets.newHashSet(objectId)));
        // Keyed by coordinate type, for example {"wgs84": row, "gcj02": row, "bd09": row} when all
        // three are stored.
        Map<String, GeometryInfo> existRecordMap = CollStreamUtil.toMap(existRecordList, GeometryInfo::getCoordinateType, Function.identity());
        List<GeometryInfo> results;

        // With nothing stored, getGeometryInfoList creates new entities, and all of them are
        // inserted.
        if (MapUtils.isEmpty(existRecordMap)) {
            // 都不存在
            List<GeometryInfo> geometryInfoList = this.getGeometryInfoList(existRecordMap, tenantId, objectType, objectId, objectAttr, coordinateType, geometry);
            this.saveBatch(geometryInfoList);
            results = geometryInfoList;
        } else {
            // 存在
            GeometryInfo existRecord = existRecordMap.get(coordinateType);
            // Only the row in the caller's coordinate system is compared, because the other two
            // rows are derived from it.
            String existGeoJson = Objects.isNull(existRecord) ? null : GeometryUtils.geometryToGeoJsonStr(existRecord.getGeoLocation());
            String newGeoJson = GeometryUtils.geometryToGeoJsonStr(geometry);

            // If the stored geometry already serializes to the same GeoJSON, nothing is written
            // and no conversion service is called. The stored rows are returned as they are.
            if (Objects.equals(existGeoJson, newGeoJson)) {
                results = existRecordList;
            } else {
                // The existing entities are reused and overwritten, so the update targets the rows
                // already stored; a row not stored yet is inserted.
                List<GeometryInfo> geometryInfoList = this.getGeometryInfoList(existRecordMap, tenantId, objectType, objectId, objectAttr, coordinateType, geometry);
                this.saveOrUpdateBatch(geometryInfoList);
                results = geometryInfoList;
            }
        }

        // Result keyed by coordinate type. Saving in wgs84 returns the input under "wgs84" and the
        // converted shapes under "gcj02" and "bd09".
        return CollStreamUtil.toMap(results, GeometryInfo::getCoordinateType, GeometryInfo::getGeoLocation);
    }



    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delete(String objectType, Set<String> objectIds) {
        Assert.hasText(objectType, "objectType不能为空");
        // No tenant filter is applied here, so matching rows of every tenant are deleted.
        Assert.notEmpty(objectIds, "objectIds不能为空");

        // Splits the IDs into lists of at most 1000 to keep each IN clause bounded. For example,
        // 2500 IDs give deletes of 1000, 1000 and 500. All of them run in this one transaction.
        for (List<String> subList : CollUtil.split(objectIds, 1000)) {
            this.remove(Wrappers.lambdaQuery(GeometryInfo.class)
                    .eq(GeometryInfo::getObjectType, objectType)
                    .in(GeometryInfo::getObjectId, subList));
        }
    }

    @Override
    @Transactional(readOnly = true)
    public Map<String, Map<String, Geometry>> mapGeometryByObjectIdAndAttr(String tenantId, String objectType, String coordinateType, Set<String> objectIds) {
        Assert.hasText(tenantId, "租户ID不能为空");

        List<GeometryInfo> geometryInfoList = Lists.newArrayList();
        // An empty or null ID set drops the ID filter and returns all of the tenant's rows that
        // match the other filters.
        if (CollUtil.isEmpty(objectIds)) {
            geometryInfoList.addAll(this.list(this.buildQuery(tenantId, objectType, null, coordinateType, null)));
        } else {
            // Same 1000-ID chunking as delete, and the results of all chunks are collected into
            // one list.
            for (List<String> subList : CollUtil.split(objectIds, 1000)) {
                geometryInfoList.addAll(this.list(this.buildQuery(tenantId, objectType, null, coordinateType, Sets.newHashSet(subList))));
            }
        }
        if (CollectionUtils.isEmpty(geometryInfoList)) {
            return Maps.newHashMap();
        }

        // Builds Map[objectId, Map[objectAttr, geometry]]. When a blank coordinate type lets one
        // attribute appear in several coordinate systems, the merge keeps the first row in list
        // order.
        return CollStreamUtil.groupBy(geometryInfoList, GeometryInfo::getObjectId, CollectorUtil.toMap(GeometryInfo::getObjectAttr, GeometryInfo::getGeoLocation, (r1, r2) -> r1));
    }

    @Override
    @Transactional(readOnly = true)
    public Map<String, Map<String, com.alibaba.fastjson.support.geo.Geometry>> mapGeoJsonByObjectIdAndAttr(String tenantId, String objectType, String coordinateType, Set<String> objectIds) {
        Assert.hasText(tenantId, "租户ID不能为空");

        List<GeometryInfo> geometryInfoList = Lists.newArrayList();
        if (CollUtil.isEmpty(objectIds)) {
            geometryInfoList.addAll(this.list(this.buildQuery(tenantId, objectType, null, coordinateType, null)));
        } else {
            for (List<String> subList : CollUtil.split(objectIds, 1000)) {
                geometryInfoList.addAll(this.list(this.buildQuery(tenantId, objectType, null, coordinateType, Sets.newHashSet(subList))));
            }
        }
        if (CollectionUtils.isEmpty(geometryInfoList)) {
            return Maps.newHashMap();
        }

        // Same grouping as mapGeometryByObjectIdAndAttr, but each JTS geometry is converted to a
        // GeoJSON object.
        return CollStreamUtil.groupBy(geometryInfoList, GeometryInfo::getObjectId, CollectorUtil.toMap(GeometryInfo::getObjectAttr, r -> GeometryUtils.geometryToGeoJson(r.getGeoLocation()), (r1, r2) -> r1));
    }

    /**
     * The tenant condition is always applied. Any other blank argument or empty set is left out of
     * the WHERE clause, so it does not filter.
     */
    private QueryWrapper<GeometryInfo> buildQuery(String tenantId, String objectType, String objectAttr, String coordinateType, Set<String> objectIds) {
        QueryWrapper<GeometryInfo> queryWrapper = Wrappers.query();
        queryWrapper.lambda().eq(AbstractBaseModel::getTenantId, tenantId);
        if (StringUtils.isNotBlank(objectType)) {
            queryWrapper.lambda().eq(GeometryInfo::getObjectType, objectType);
        }
        if (StringUtils.isNotBlank(objectAttr)) {
            queryWrapper.lambda().eq(GeometryInfo::getObjectAttr, objectAttr);
        }
        if (StringUtils.isNotBlank(coordinateType)) {
            queryWrapper.lambda().eq(GeometryInfo::getCoordinateType, coordinateType);
        }
        if (CollectionUtils.isNotEmpty(objectIds)) {
            queryWrapper.lambda().in(GeometryInfo::getObjectId, objectIds);
        }
        return queryWrapper;
    }

    /**
     * When a stored entity is given, it is overwritten in place, so that instance inside
     * existRecordMap changes too. Otherwise a new entity is created.
     */
    private GeometryInfo transferToEntity(GeometryInfo entity, String tenantId, String objectType, String objectId, String objectAttr, String coordinateType, Geometry geometry) {
        if (Objects.isNull(entity)) {
            entity = new GeometryInfo();
        }

        entity.setTenantId(tenantId);
        entity.setObjectType(objectType);
        entity.setObjectId(objectId);
        entity.setObjectAttr(objectAttr);
        entity.setCoordinateType(coordinateType);
        entity.setGeoLocation(geometry);
        return entity;
    }

    /**
     * Returns the rows in wgs84, gcj02, bd09 order. Each row reuses the stored entity of its
     * coordinate type when one exists.
     */
    private List<GeometryInfo> getGeometryInfoList(Map<String, GeometryInfo> existRecordMap, String tenantId,String objectType, String objectId, String objectAttr, String coordinateType, Geometry geometry){
        GeometryInfo wgs84 = existRecordMap.get("wgs84");
        GeometryInfo gcj02 = existRecordMap.get("gcj02");
        GeometryInfo bd09 = existRecordMap.get("bd09");
        List<GeometryInfo> geometryInfos = Lists.newArrayList();

        // The caller's own coordinate type keeps the input geometry unchanged. The other two get
        // the input converted from that coordinate type.
        switch (coordinateType) {
            case "wgs84": {
                geometryInfos.add(this.transferToEntity(wgs84, tenantId, objectType, objectId, objectAttr, "wgs84", geometry));
                geometryInfos.add(this.transferToEntity(gcj02, tenantId, objectType, objectId, objectAttr, "gcj02", lbsSDKService.coordinateConvertGeometry(geometry, "wgs84", "gcj02")));
                geometryInfos.add(this.transferToEntity(bd09, tenantId, objectType, objectId, objectAttr, "bd09", lbsSDKService.coordinateConvertGeometry(geometry, "wgs84", "bd09")));
                break;
            }
            case "gcj02": {
                geometryInfos.add(this.transferToEntity(wgs84, tenantId, objectType, objectId, objectAttr, "wgs84", lbsSDKService.coordinateConvertGeometry(geometry, "gcj02", "wgs84")));
                geometryInfos.add(this.transferToEntity(gcj02, tenantId, objectType, objectId, objectAttr, "gcj02", geometry));
                geometryInfos.add(this.transferToEntity(bd09, tenantId, objectType, objectId, objectAttr, "bd09", lbsSDKService.coordinateConvertGeometry(geometry, "gcj02", "bd09")));
                break;
            }
            case "bd09": {
                geometryInfos.add(this.transferToEntity(wgs84, tenantId, objectType, objectId, objectAttr, "wgs84", lbsSDKService.coordinateConvertGeometry(geometry, "bd09", "wgs84")));
                geometryInfos.add(this.transferToEntity(gcj02, tenantId, objectType, objectId, objectAttr, "gcj02", lbsSDKService.coordinateConvertGeometry(geometry, "bd09", "gcj02")));
                geometryInfos.add(this.transferToEntity(bd09, tenantId, objectType, objectId, objectAttr, "bd09", geometry));
                break;
            }
            // Any other coordinate type gives an empty list, so nothing is written and the result
            // map is empty.
            default:
                break;
        }
        return geometryInfos;

    }
}
