/*
 * Stores geometries attached to fields of other tables, keeping, for each tenant, objectType,
 * objectId and objectAttr, one row in each of wgs84, gcj02 and bd09, plus one row in the caller's
 * own system when it is none of these. The lng/lat and GeoJSON entry points build a JTS Geometry
 * and hand it to saveOrUpdateGeometry. That method reads the existing rows, builds the per-system
 * rows in getGeometryInfoList by converting through lbsSDKService, and then inserts or updates
 * them. The two read methods fetch rows in one stored system and group them by objectId, then by
 * objectAttr. buildQuery supplies the tenant-scoped filters for both paths.
 */
package com.valdanix.cloud.vfs.geometry.service.impl;

import cn.hutool.core.collection.CollStreamUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.stream.CollectorUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.service.ILbsSDKService;
import com.valdanix.cloud.vfs.geometry.domain.GeometryInfo;
import com.valdanix.cloud.vfs.geometry.mapper.GeometryInfoMapper;
import com.valdanix.cloud.vfs.geometry.service.GeometryInfoService;
import com.valdanix.cloud.vfs.lite.base.util.GeometryUtils;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

import org.locationtech.jts.geom.Geometry;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * <p>
 * 公共模块-地理信息 Service实现类
 * </p>
 *
 */
@Service
public class GeometryInfoServiceImpl extends ServiceImpl<GeometryInfoMapper, GeometryInfo> implements GeometryInfoService {

    /**
     * Converts a geometry from one named coordinate system to another, both when rows are written
     * and when reads ask for an unstored system.
     */
    @Autowired
    private ILbsSDKService lbsSDKService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Map<String, Geometry> saveOrUpdateLngLats(String tenantId, String objectType, String objectId,
                                                     String objectAttr, String coordinateType, String geometryType,
                                                     String lngLats) {
        // A null or empty result makes saveOrUpdateGeometry delete the stored rows for this
        // attribute instead of writing anything.
        Geometry geometry = GeometryUtils.lngLatsToGeometry(geometryType, lngLats);
        // This is a direct self-call, so it runs inside this method's transaction rather than
        // starting its own.
        return saveOrUpdateGeometry(tenantId, objectType, objectId, objectAttr, coordinateType, geometry);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Map<String, Geometry> saveOrUpdateGeoJson(String tenantId, String objectType, String objectId,
                                                     String objectAttr, String coordinateType,
                                                     com.alibaba.fastjson.support.geo.Geometry geoJson) {
        // Same flow as the lng/lat variant, with the input parsed from a fastjson GeoJSON object.
        Geometry geometry = GeometryUtils.geoJsonToGeometry(geoJson);
        return saveOrUpdateGeometry(tenantId,objectType,objectId,objectAttr,coordinateType,geometry);
    }

    /**
     * Returns a map from coordinate type to the stored geometry. The map is empty when the input
     * clears the attribute.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Map<String, Geometry> saveOrUpdateGeometry(String tenantId, String objectType, String objectId,
                                                      String objectAttr, String coordinateType,
                                                      Geometry geometry) {
        // All five keys are required. Spring's Assert throws IllegalArgumentException before any
        // database access if one is blank.
        Assert.hasText(tenantId, "租户ID不能为空");
        Assert.hasText(objectType, "objectType不能为空");
        Assert.hasText(objectId, "objectId不能为空");
        Assert.hasText(objectAttr, "objectAttr不能为空");
        Assert.hasText(coordinateType, "coordinateType不能为空");
        if (Objects.isNull(geometry) || geometry.isEmpty()) {
            // This removes the rows of every coordinate type for this attribute, because no
            // coordinateType filter is added.
            remove(Wrappers.lambdaQuery(GeometryInfo.class)
                    .eq(GeometryInfo::getTenantId, tenantId)
                    .eq(GeometryInfo::getObjectType, objectType)
                    .eq(GeometryInfo::getObjectId, objectId)
                    .eq(GeometryInfo::getObjectAttr, objectAttr));
            return Maps.newHashMap();
        }

        // The coordinateType argument is null, so rows of every system for this one attribute are
        // loaded.
        List<GeometryInfo> existRecordList = list(buildQuery(tenantId, objectType, objectAttr, null, Sets.newHashSet(objectId)));
        Map<String, GeometryInfo> existRecordMap = CollStreamUtil.toMap(existRecordList, GeometryInfo::getCoordinateType, Function.identity());
        List<GeometryInfo> results;
        // Nothing is stored yet, so three or four new entities without ids are inserted.
        if (MapUtil.isEmpty(existRecordMap)) {
            List<GeometryInfo> geometryInfoList = getGeometryInfoList(existRecordMap, tenantId, objectType, objectId, objectAttr, coordinateType, geometry);
            saveBatch(geometryInfoList);
            results = geometryInfoList;
        } else {
            // Rows exist, but none is in the caller's system. For example, wgs84, gcj02 and bd09
            // rows exist and the caller sends a custom type. The three existing entities are
            // reused with their ids and a fresh custom entity is added. saveOrUpdateBatch updates
            // the entities that have an id and inserts the new one.
            GeometryInfo existRecord = existRecordMap.get(coordinateType);
            if (Objects.isNull(existRecord)) {
                List<GeometryInfo> geometryInfoList = getGeometryInfoList(existRecordMap, tenantId, objectType, objectId, objectAttr, coordinateType, geometry);
                saveOrUpdateBatch(geometryInfoList);
                results = geometryInfoList;
            } else {
                // Both geometries are compared as GeoJSON strings in the caller's system. An
                // identical string skips every write.
                String existGeoJson = GeometryUtils.geometryToGeoJsonStr(existRecord.getGeoLocation());
                String newGeoJson = GeometryUtils.geometryToGeoJsonStr(geometry);
                if (Objects.equals(existGeoJson, newGeoJson)) {
                    // The result is all stored rows of this attribute, so its map may hold more
                    // types than getGeometryInfoList would produce.
                    results = existRecordList;
                } else {
                    List<GeometryInfo> geometryInfoList = getGeometryInfoList(existRecordMap, tenantId, objectType, objectId, objectAttr, coordinateType, geometry);
                    // Every row goes through updateBatchById, because each built entity is one
                    // already loaded and still carries its id.
                    updateBatchById(geometryInfoList);
                    results = geometryInfoList;
                }
            }
        }

        // For example, gcj02 input for a new attribute yields the keys wgs84, gcj02 and bd09.
        return CollStreamUtil.toMap(results, GeometryInfo::getCoordinateType, GeometryInfo::getGeoLocation);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delete(String objectType, Set<String> objectIds) {
        // Rows are matched on objectType and objectId only, so they go for every tenant, attribute
        // and coordinate type.
        Assert.hasText(objectType, "objectType不能为空");
        Assert.notEmpty(objectIds, "objectIds不能为空");
        // The ids are split into chunks of at most 1000 to bound each IN list. For example, 2500
        // ids become three deletes of 1000, 1000 and 500.
        for (List<String> subList : CollUtil.split(objectIds, 1000)) {
            remove(Wrappers.lambdaQuery(GeometryInfo.class)
                    .eq(GeometryInfo::getObjectType, objectType)
                    .in(GeometryInfo::getObjectId, subList));
        }
    }

    @Override
    @Transactional(readOnly = true)
    public Map<String, Map<String, Geometry>> mapGeometryByObjectIdAndAttr(String tenantId, String objectType,
                                                                           String coordinateType, Set<String> objectIds) {
        Assert.hasText(tenantId, "租户ID不能为空");
        Assert.hasText(coordinateType, "coordinateType不能为空");
        // Only wgs84, gcj02 and bd09 are read directly. Any other requested system is served by
        // reading the wgs84 rows and converting each geometry.
        boolean needConvert = !(Objects.equals(coordinateType, "wgs84")
                || Objects.equals(coordinateType, "gcj02")
                || Objects.equals(coordinateType, "bd09"));
        String queryCoordinateType = needConvert ? "wgs84" : coordinateType;

        List<GeometryInfo> geometryInfoList = Lists.newArrayList();
        // A null or empty id set means no id filter, so every row of the tenant in that system is
        // returned. The same happens with objectType too when it is blank.
        if (CollUtil.isEmpty(objectIds)) {
            geometryInfoList.addAll(list(buildQuery(tenantId, objectType, null, queryCoordinateType, null)));
        } else {
            for (List<String> subList : CollUtil.split(objectIds, 1000)) {
                geometryInfoList.addAll(list(buildQuery(tenantId, objectType, null, queryCoordinateType,
                        Sets.newHashSet(subList))));
            }
        }
        if (CollUtil.isEmpty(geometryInfoList)) {
            return Maps.newHashMap();
        }
        // The outer key is objectId and the inner key is objectAttr. If two rows share both keys,
        // the first one is kept.
        return CollStreamUtil.groupBy(geometryInfoList, GeometryInfo::getObjectId,
                CollectorUtil.toMap(
                        GeometryInfo::getObjectAttr,
                        r -> needConvert ? lbsSDKService.coordinateConvertGeometry(r.getGeoLocation(), queryCoordinateType, coordinateType) :r.getGeoLocation(),
                        (r1, r2) -> r1));
    }

    @Override
    @Transactional(readOnly = true)
    public Map<String, Map<String, com.alibaba.fastjson.support.geo.Geometry>> mapGeoJsonByObjectIdAndAttr(String tenantId, String objectType,
                                                                                  String coordinateType, Set<String> objectIds) {
        Assert.hasText(tenantId, "租户ID不能为空");
        Assert.hasText(coordinateType, "coordinateType不能为空");
        boolean needConvert = !(Objects.equals(coordinateType, "wgs84")
                || Objects.equals(coordinateType, "gcj02")
                || Objects.equals(coordinateType, "bd09"));
        String queryCoordinateType = needConvert ? "wgs84" : coordinateType;

        List<GeometryInfo> geometryInfoList = Lists.newArrayList();
        if (CollUtil.isEmpty(objectIds)) {
            geometryInfoList.addAll(list(buildQuery(tenantId, objectType, null, queryCoordinateType, null)));
        } else {
            for (List<String> subList : CollUtil.split(objectIds, 1000)) {
                geometryInfoList.addAll(list(buildQuery(tenantId, objectType, null, queryCoordinateType,
                        Sets.newHashSet(subList))));
            }
        }
        if (CollUtil.isEmpty(geometryInfoList)) {
            return Maps.newHashMap();
        }
        // Same query and grouping as mapGeometryByObjectIdAndAttr, with each geometry, after any
        // conversion, turned into a fastjson GeoJSON object.
        return CollStreamUtil.groupBy(geometryInfoList, GeometryInfo::getObjectId,
                CollectorUtil.toMap(
                        GeometryInfo::getObjectAttr,
                        r -> GeometryUtils.geometryToGeoJson(needConvert ? lbsSDKService.coordinateConvertGeometry(r.getGeoLocation(), queryCoordinateType, coordinateType) :r.getGeoLocation()),
                        (r1, r2) -> r1));
    }

    /**
     * The tenant filter is always applied. Every other filter is added only when its argument is
     * non-blank or non-empty, so a null argument widens the query.
     */
    private QueryWrapper<GeometryInfo> buildQuery(String tenantId, String objectType, String objectAttr, String coordinateType,
                                                  Set<String> objectIds) {
        QueryWrapper<GeometryInfo> queryWrapper = Wrappers.query();
        queryWrapper.lambda()
                .eq(GeometryInfo::getTenantId, tenantId);
        if (StrUtil.isNotBlank(objectType)) {
            queryWrapper.lambda().eq(GeometryInfo::getObjectType, objectType);
        }
        if (StrUtil.isNotBlank(objectAttr)) {
            queryWrapper.lambda().eq(GeometryInfo::getObjectAttr, objectAttr);
        }
        if (StrUtil.isNotBlank(coordinateType)) {
            queryWrapper.lambda().eq(GeometryInfo::getCoordinateType, coordinateType);
        }
        if (CollUtil.isNotEmpty(objectIds)) {
            queryWrapper.lambda().in(GeometryInfo::getObjectId, objectIds);
        }

        return queryWrapper;
    }

    private GeometryInfo transferToEntity(GeometryInfo entity,String tenantId, String objectType, String objectId, String objectAttr,
                                          String coordinateType, Geometry geometry) {
        // Reusing the passed entity keeps its id, which is what lets the batch update calls hit
        // the existing row. A new entity has no id and is inserted.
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

    private List<GeometryInfo> getGeometryInfoList(Map<String, GeometryInfo> existRecordMap,String tenantId, String objectType, String objectId,
                                                   String objectAttr, String coordinateType, Geometry geometry) {
        // Any existing rows are picked up here so their ids carry over into the rebuilt entities.
        GeometryInfo wgs84 = existRecordMap.get("wgs84");
        GeometryInfo gcj02 = existRecordMap.get("gcj02");
        GeometryInfo bd09 = existRecordMap.get("bd09");
        List<GeometryInfo> geometryInfos = Lists.newArrayList();
        // Each of the three standard rows is converted from the caller's coordinateType, including
        // the caller's own system if it is one of these.
        geometryInfos.add(transferToEntity(wgs84,tenantId,objectType,objectId,objectAttr,"wgs84",
                lbsSDKService.coordinateConvertGeometry(geometry,coordinateType,"wgs84")));

        geometryInfos.add(transferToEntity(gcj02,tenantId,objectType,objectId,objectAttr,"gcj02",
                lbsSDKService.coordinateConvertGeometry(geometry,coordinateType,"gcj02")));

        geometryInfos.add(transferToEntity(bd09,tenantId,objectType,objectId,objectAttr,"bd09",
                lbsSDKService.coordinateConvertGeometry(geometry,coordinateType,"bd09")));

        // A non-standard system, for example "local", adds a fourth row that holds the input
        // geometry unconverted.
        if (!Objects.equals(coordinateType, "wgs84")
                && !Objects.equals(coordinateType, "gcj02")
                && !Objects.equals(coordinateType, "bd09")) {
            GeometryInfo custom = existRecordMap.get(coordinateType);
            geometryInfos.add(transferToEntity(custom,tenantId, objectType, objectId, objectAttr,coordinateType, geometry));
        }
        return geometryInfos;
    }
}
