/*
 * Manages raw water source records: it creates, updates, deletes and reads them, and also produces
 * statistics and an asynchronous spreadsheet export, all persisted through the MyBatis-Plus base
 * mapper. The save paths first validate the request. They then build a geometry from the supplied
 * coordinates and fill a missing address from the location service. Each new record gets a daily
 * sequential code and a snowflake facility id, and the save then writes file links, supply-plant
 * relation rows and the link on the supply point. The read paths narrow the query to the user's
 * permitted organisations and to the manage unit's descendants, then enrich each record through
 * getDto using tenant-wide lookup maps of supply plants, departments, staff and divisions. The
 * export saves a log entry on the calling thread and hands the spreadsheet build and file write to
 * a thread pool, which then marks the log finished.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBasicInfoDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IFileSdkService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSource;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSourceSupplyPlantRelation;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPoint;
import com.valdanix.cloud.zhsw.jcss.dto.ExportColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.NameValueDTO;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.BusinessFileRelationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSourceQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RawWaterPointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WaterSourceSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DeviceAlarmStatusDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSourceDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSourceStatisticsDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyPlantDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyPointDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BusinessFileRelationFileTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BusinessFileRelationTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.DataStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.ProjectScaleEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterQualityEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSourceExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyPointAppendEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyPointFeatureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.bzzpremission.DeviceStatusTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.AlarmStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operation.OperationEnum;
import com.valdanix.cloud.zhsw.jcss.manager.ConsistencyLogManagerService;
import com.valdanix.cloud.zhsw.jcyj.manager.DataPermissionService;
import com.valdanix.cloud.zhsw.jcss.manager.LbsManagerService;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.WaterSourceMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.WaterSourceSupplyPlantRelationMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.BusinessFileRelationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RawWaterPointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSourceService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSourceSupplyPlantRelationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyPointService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcss.service.facility.WaterSupplyPlantService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcss.util.SnowflakIdWokerUtil;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.AlarmTypeEnum;
import com.valdanix.tool.consistency.api.Consistency;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.locationtech.jts.geom.Geometry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 原水信息表 服务实现类
 * </p>
 */
@Service
public class WaterSourceServiceImpl extends ServiceImpl<WaterSourceMapper, WaterSource> implements WaterSourceService {

    private static final Logger log = LoggerFactory.getLogger(WaterSourceServiceImpl.class);
    /**
     * Remote facility service, used here to list the tenant's supply plants for name lookups and
     * to delete facilities when water sources are removed.
     */
    @Resource
    private IJcssService iJcssService;
    /**
     * Fills the caller's permitted department and division id sets; only the department ids are
     * copied onto queries.
     */
    @Resource
    private DataPermissionService permissionUtils;
    /**
     * Batch-inserts supply-plant relation rows during save, saveNew and update.
     */
    @Resource
    private WaterSourceSupplyPlantRelationService relationService;
    /**
     * Reads relation rows by tenant, water source ids and plant ids, and removes all relations of
     * one water source before update re-inserts them.
     */
    @Resource
    private WaterSourceSupplyPlantRelationMapper relationMapper;
    @Resource
    private UmsManagerService umsManagerService;
    @Resource
    private WaterSupplyPlantService waterSupplyPlantService;
    /**
     * Supply points whose relationFacilityId links back to a water source's facility id; save,
     * update and the delete paths keep that link in step.
     */
    @Resource
    private WaterSupplyPointService supplyPointService;
    /**
     * Creates the raw water point that saveNew attaches to a new water source.
     */
    @Resource
    private RawWaterPointService rawWaterPointService;
    @Resource
    private IUmsService umsService;
    @Resource
    private BusinessFileRelationService businessFileRelationService;
    @Resource
    private IFileSdkService fileSdkService;
    @Resource
    private IDeviceEntityService deviceEntityService;
    @Resource
    private IDeviceAlarmService deviceAlarmService;
    /**
     * Runs exportAsync off the request thread, so exportExcelNew returns before the file is
     * written.
     */
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;
    @Resource
    private ExportLogService exportLogService;
    @Resource
    private ExportService exportService;
    @Resource
    private ExportLogMapper exportLogMapper;
    @Resource
    private FacilityService facilityService;
    @Resource
    private LbsManagerService lbsManagerService;
    @Resource
    private ConsistencyLogManagerService consistencyLogManagerService;
    /**
     * Supplies the yyyyMMdd date part of codes built by getCode; DateTimeFormatter is immutable,
     * so this shared instance can be used across threads.
     */
    private final DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyyMMdd");

    /**
     * 新增原水信息
     *
     * @param dto
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "WATERSOURCE")
    public String save(WaterSourceSaveUpdateDTO dto) {
        //校验必传字段
        this.validate(dto);
        // The referenced supply point must already exist, because it is updated at the end to
        // point back at the new facility; the assertion fails before anything is written.
        WaterSupplyPoint point = supplyPointService.getByFacilityId(dto.getPointId());
        Assert.isTrue(null != point, "管点不存在");
        //保存数据
        WaterSource waterSource = new WaterSource();
        // Spring BeanUtils copies every same-named readable property from the request onto the new
        // entity, including the geometry info and the supply plant ids list.
        BeanUtils.copyProperties(dto, waterSource);
        if (!Objects.isNull(dto.getGeometryInfo())) {
            // The geometry type name is lower-cased before the enum lookup, so a request type of
            // "Point" is looked up as "point"; the resulting JTS geometry is stored as the
            // entity's location.
            Geometry geometry = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            waterSource.setLocation(geometry);
            waterSource.setGeometryInfo(dto.getGeometryInfo());
            // setAddress runs only after the geometry info is set on the entity, because it reads
            // the coordinates and coordinate type from it.
            this.setAddress(waterSource);
        }
        // The code counts the records created today, so it must be generated before this record is
        // inserted, or the new row would count itself.
        waterSource.setCode(this.getCode());
        // The facility id is produced in application code rather than by the database, so it can
        // be used as the link key for the supply point before or after the insert.
        String facilityId = String.valueOf(SnowflakIdWokerUtil.getId());
        waterSource.setFacilityId(facilityId);
        // This is the inherited single-entity insert, not the DTO overload; it fills the entity
        // id, which the file links and relation rows below depend on.
        this.save(waterSource);
        // The generated id and facility id are written back into the caller's DTO, so the caller
        // sees them after the method returns.
        dto.setId(waterSource.getId());
        dto.setFacilityId(waterSource.getFacilityId());
        //关联附件
        this.dealFile(waterSource, dto.getFileId(), dto.getDelFileId());
        //保存关联
        if (CollUtil.isNotEmpty(dto.getWaterSupplyIds())) {
            // One relation row is built per supply plant id in request order, so a plant id that
            // appears twice in the request produces two rows.
            List<WaterSourceSupplyPlantRelation> relations = Lists.newArrayList();
            dto.getWaterSupplyIds().forEach(e -> {
                WaterSourceSupplyPlantRelation relation = new WaterSourceSupplyPlantRelation();
                relation.setWaterSourceId(waterSource.getId());
                relation.setWaterSupplyPlantId(e);
                relations.add(relation);
            });
            relationService.saveBatch(relations);
        }
        //点位关联设施id
        point.setRelationFacilityId(waterSource.getFacilityId());
        // Runs after the insert, so the point now stores the new facility id; deleteById and
        // deleteByFacilityIds clear this link again through deleteRelationFacilityIds.
        supplyPointService.updateById(point);
        return waterSource.getId();
    }

    /**
     * Fills the address from the location service only when it is empty, so an address the user
     * supplied is kept. The caller must have set geometry info first, since its coordinates and
     * coordinate type are read here.
     */
    private void setAddress(WaterSource waterSource) {
        if (StrUtil.isEmpty(waterSource.getAddress())) {
            waterSource.setAddress(this.lbsManagerService.getAddress(waterSource.getGeometryInfo().getLngLats(), waterSource.getGeometryInfo().getCoordType()));
        }
    }

    /**
     * Differs from save in that it does not require an existing supply point. It creates a new raw
     * water point from the same request fields, shares the generated code with it, and links that
     * point to the new facility id before the water source row is inserted.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "WATERSOURCE")
    public String saveNew(WaterSourceSaveUpdateDTO dto) {
        //校验必传字段
        this.validate(dto);
        //保存数据
        WaterSource waterSource = new WaterSource();
        BeanUtils.copyProperties(dto, waterSource);
        if (!Objects.isNull(dto.getGeometryInfo())) {
            Geometry geometry = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            waterSource.setLocation(geometry);
            waterSource.setGeometryInfo(dto.getGeometryInfo());
            this.setAddress(waterSource);
        }
        waterSource.setCode(this.getCode());
        String facilityId = String.valueOf(SnowflakIdWokerUtil.getId());
        waterSource.setFacilityId(facilityId);
        //创建点位
        RawWaterPointSaveUpdateDTO point = new RawWaterPointSaveUpdateDTO();
        // The point receives the request's same-named fields, such as the name and geometry, and
        // is then tagged below with the SYD appendant and feature keys.
        BeanUtils.copyProperties(dto, point);
        point.setCode(waterSource.getCode());
        point.setAppendant(WaterSupplyPointAppendEnum.SYD.getKey());
        point.setFeature(WaterSupplyPointFeatureEnum.SYD.getKey());
        // The point is given the facility id up front, so no later point update is needed, unlike
        // in save.
        point.setRelationFacilityId(facilityId);
        // The point is saved first so that its returned id can be stored as the water source's
        // pointId; both writes share this method's transaction.
        String pointId = rawWaterPointService.saveNew(point);
        waterSource.setPointId(pointId);
        this.save(waterSource);
        dto.setId(waterSource.getId());
        dto.setFacilityId(waterSource.getFacilityId());
        //关联附件
        this.dealFile(waterSource, dto.getFileId(), dto.getDelFileId());
        //保存关联
        if (CollUtil.isNotEmpty(dto.getWaterSupplyIds())) {
            List<WaterSourceSupplyPlantRelation> relations = Lists.newArrayList();
            dto.getWaterSupplyIds().forEach(e -> {
                WaterSourceSupplyPlantRelation relation = new WaterSourceSupplyPlantRelation();
                relation.setWaterSourceId(waterSource.getId());
                relation.setWaterSupplyPlantId(e);
                relations.add(relation);
            });
            relationService.saveBatch(relations);
        }
        return waterSource.getId();
    }

    /**
     * SYD+当年当月当日+当日已创建的原水数据数量（三位序号，如001、002）
     *
     * @return
     */
    private String getCode() {
        // Example: if two water sources already exist for today, count is 2 and the code ends in
        // "003". Beyond 999 the %03d format widens, so a count of 999 gives "1000".
        LocalDateTime now = LocalDateTime.now();
        // The count covers the current day, from hour 0 to 23:59:59 of the current date, as
        // computed by the custom mapper query.
        int count = this.baseMapper.getAllCount(now.withHour(0).withMinute(0).withSecond(0),
                now.withHour(23).withMinute(59).withSecond(59));
        return "SYD" + df.format(now) + String.format("%03d", count + 1);
    }

    /**
     * 更新原水信息
     *
     * @param dto
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "WATERSOURCE")
    public String update(WaterSourceSaveUpdateDTO dto) {
        //校验必传字段
        this.validate(dto);
        //保存数据
        WaterSource waterSource = this.baseMapper.selectById(dto.getId());
        // Update needs an existing row; an unknown id fails here, before any write.
        Assert.isTrue(null != waterSource, "数据不存在");
        // Spring BeanUtils also copies null values, so any property left null in the request
        // overwrites the stored value on the entity.
        BeanUtils.copyProperties(dto, waterSource);
        if (!Objects.isNull(dto.getGeometryInfo())) {
            Geometry geometry = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            waterSource.setLocation(geometry);
            waterSource.setGeometryInfo(dto.getGeometryInfo());
            this.setAddress(waterSource);
        }
        // Written before the relations and point link, and all of it rolls back together if a
        // later step throws, because rollbackFor covers every Exception.
        this.updateById(waterSource);
        //关联附件
        this.dealFile(waterSource, dto.getFileId(), dto.getDelFileId());
        //保存关联
        relationMapper.removeByWaterSourceId(waterSource.getId());
        // The relation rows were removed unconditionally just above, so an empty or missing
        // waterSupplyIds list leaves the source with no supply plants.
        if (CollUtil.isNotEmpty(dto.getWaterSupplyIds())) {
            List<WaterSourceSupplyPlantRelation> relations = Lists.newArrayList();
            dto.getWaterSupplyIds().forEach(e -> {
                WaterSourceSupplyPlantRelation relation = new WaterSourceSupplyPlantRelation();
                relation.setWaterSourceId(waterSource.getId());
                relation.setWaterSupplyPlantId(e);
                relations.add(relation);
            });
            relationService.saveBatch(relations);
        }
        //修改上报点位关联工程化id
        try {
            //查旧的关联
            WaterSupplyPointDTO pointDTO = supplyPointService.getByRelationFacilityId(dto.getFacilityId());
            // There are three cases. If no point links to this facility yet, the requested point
            // is linked. If a different point is linked, the old point's link is cleared by code
            // and the new one set. If it is the same point, nothing changes.
            if (null == pointDTO) {
                //没有旧关联 直接使用点位id
                WaterSupplyPoint newPoint = this.supplyPointService.getByFacilityId(dto.getPointId());
                newPoint.setRelationFacilityId(dto.getFacilityId());
                this.supplyPointService.updateById(newPoint);
            } else if (!dto.getPointId().equals(pointDTO.getFacilityId())) {
                //如果id相同 忽略 如果id不同 清除旧关联 存新关联
                //清空旧的关联
                this.supplyPointService.updateRelationFacilityId(dto.getTenantId(), pointDTO.getCode(), null);
                WaterSupplyPoint newPoint = this.supplyPointService.getByFacilityId(dto.getPointId());
                this.supplyPointService.updateRelationFacilityId(dto.getTenantId(), newPoint.getCode(), dto.getFacilityId());
            }
        } catch (Exception e) {
            // Any failure while relinking, including a lookup that returns no point, is rethrown
            // with its message appended, which rolls back the whole update.
            throw new VortexException("基础设施保存失败" + e.getMessage());
        }
        return waterSource.getId();
    }

    /**
     * 处理关联文件
     *
     * @param waterSource
     * @param fileId
     * @param delFileId
     */
    private void dealFile(WaterSource waterSource, String fileId, String delFileId) {
        // The deletion runs before the insertion and targets rows that match the given cloud file
        // id, this water source id and the WATER_SOURCE business type.
        if (StringUtils.hasText(delFileId)) {
            BusinessFileRelationQueryDTO params = new BusinessFileRelationQueryDTO();
            params.setCloudFileId(delFileId);
            params.setBusinessId(waterSource.getId());
            params.setBusinessType(BusinessFileRelationTypeEnum.WATER_SOURCE.getKey());
            businessFileRelationService.deleteByParams(params);
        }
        // Each call links at most one file, with file type TP, to this water source for its
        // tenant.
        if (StringUtils.hasText(fileId)) {
            BusinessFileRelationDTO businessFileRelationDTO = new BusinessFileRelationDTO();
            businessFileRelationDTO.setTenantId(waterSource.getTenantId());
            businessFileRelationDTO.setCloudFileId(fileId);
            businessFileRelationDTO.setFileType(BusinessFileRelationFileTypeEnum.TP.getKey());
            businessFileRelationDTO.setBusinessType(BusinessFileRelationTypeEnum.WATER_SOURCE.getKey());
            businessFileRelationDTO.setBusinessId(waterSource.getId());
            businessFileRelationService.save(businessFileRelationDTO);
        }

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteById(Collection<String> ids, String tenantId, String userId) {
        // An empty id collection is rejected, so there is always at least one row to process.
        Assert.isTrue(CollUtil.isNotEmpty(ids), "id为空");
        //查出要删除的数据的facilityId
        List<String> facilityIds = Lists.newArrayList();
        // Each row is loaded to collect its facility id before deletion; rows with a blank
        // facility id are deleted but contribute no facility id.
        for (String id : ids) {
            WaterSource waterSource = this.baseMapper.selectById(id);
            if (StrUtil.isNotBlank(waterSource.getFacilityId())) {
                facilityIds.add(waterSource.getFacilityId());
            }
            this.baseMapper.deleteById(waterSource.getId());
        }
        // After the per-row deletes, the inherited removeByIds is issued for the whole id
        // collection as well.
        this.removeByIds(ids);
        // Points that linked to the deleted facilities have their link cleared, so they can be
        // attached to another source.
        supplyPointService.deleteRelationFacilityIds(new ArrayList<>(facilityIds));
        // A failure of the remote facility deletion is only logged, so the local deletions still
        // commit.
        try {
            //删除设施
            iJcssService.deleteFacility(tenantId, userId, facilityIds);
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByFacilityIds(Collection<String> facilityIds, String tenantId, String userId) {
        // Unlike deleteById, this method does not catch a failure of the remote facility deletion;
        // the error propagates and rolls back the local row removal and the point link changes.
        Assert.isTrue(CollUtil.isNotEmpty(facilityIds), "参数不能为空");
        //删除原水数据
        this.baseMapper.removeByFacilityIds(tenantId, facilityIds);
        //更新点位工程化id
        supplyPointService.deleteRelationFacilityIds(new ArrayList<>(facilityIds));
        //删除设施
        iJcssService.deleteFacility(tenantId, userId, facilityIds);
    }

    /**
     * 详情
     *
     * @param id
     * @return
     */
    @Override
    public WaterSourceDTO getById(String id) {
        // Only null is rejected; a blank id reaches the mapper and, if nothing matches, yields
        // null from the check below.
        Assert.isTrue(null != id, "id为空");
        WaterSource waterSource = this.baseMapper.getById(id);
        // A missing record is logged and returned as null rather than raised as an error.
        if (null == waterSource) {
            log.error("没有发现数据id为{}", id);
            return null;
        }
        Map<String, FacilitySimpleDTO> waterSupplyMap = Maps.newHashMap();
        // All supply plants of the tenant are fetched in wgs84, so that getDto can resolve plant
        // names and geometry from the stored plant ids.
        FacilitySimpleSearchDTO searchDTO = new FacilitySimpleSearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.WATER_SUPPLY_PLANT.name());
        searchDTO.setCoordType("wgs84");
        List<FacilitySimpleDTO> dtoList = iJcssService.simpleList(waterSource.getTenantId(), searchDTO);
        if (CollUtil.isNotEmpty(dtoList)) {
            // Collectors.toMap throws IllegalStateException if two plants share an id.
            waterSupplyMap = dtoList.stream().collect(Collectors.toMap(FacilitySimpleDTO::getId, Function.identity()));
        }
        // Collectors.toMap rejects null values, so a department with a null name makes this throw.
        Map<String, String> deptMap = umsManagerService.orgsByTenantId(waterSource.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
        // Staff without a staff id are dropped before mapping, because duplicate or null keys
        // would fail the collector.
        Map<String, String> aUserMap = umsService.getusersbycondiction(waterSource.getTenantId()).stream().filter(e -> StringUtils.hasText(e.getStaffId())).collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, UserStaffDetailDTO::getStaffName));
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(waterSource.getTenantId(), true, null, null);
        return getDto(waterSource, deptMap, waterSupplyMap, aUserMap, divisionIdNameMap);
    }

    /**
     * Converts one entity using lookup maps built once by the caller, so the list and page paths
     * make no per-record remote calls except the optional file lookup.
     */
    private WaterSourceDTO getDto(WaterSource waterSource, Map<String, String> deptMap, Map<String, FacilitySimpleDTO> waterSupplyMap, Map<String, String> aUserMap, Map<String, String> divisionIdNameMap) {
        WaterSourceDTO waterSourceDTO = new WaterSourceDTO();
        BeanUtils.copyProperties(waterSource, waterSourceDTO);
        //gis信息
        if (Objects.nonNull(waterSource.getLocation())) {
            // Geometry is always reported in the WGS84 coordinate system, built from the stored
            // location.
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), waterSource.getLocation());
            waterSourceDTO.setGeometryInfo(geometryInfoDTO);
        }
        //行政区划
        if (StrUtil.isNotBlank(waterSource.getDivisionId())) {
            // If the division map is empty or lacks the id, the division name stays null.
            waterSourceDTO.setDivisionName(CollUtil.isNotEmpty(divisionIdNameMap) ? divisionIdNameMap.get(waterSource.getDivisionId()) : null);
        }
        //供给水厂
        if (CollUtil.isNotEmpty(waterSource.getWaterSupplyIds())) {
            List<WaterSupplyPlantDetailDTO> waterSupplyPlants = Lists.newArrayList();
            StringBuilder waterSupplyPlantsStr = new StringBuilder();
            // Plant ids that are missing from the map are skipped, so the plant list and the
            // joined names can be shorter than waterSupplyIds.
            waterSource.getWaterSupplyIds().forEach(e -> {
                FacilitySimpleDTO facilityDTO = waterSupplyMap.get(e);
                if (null != facilityDTO) {
                    WaterSupplyPlantDetailDTO dto = new WaterSupplyPlantDetailDTO();
                    dto.setGeometryInfo(facilityDTO.getGeometryInfo());
                    dto.setName(facilityDTO.getName());
                    dto.setId(facilityDTO.getId());
                    waterSupplyPlants.add(dto);
                    waterSupplyPlantsStr.append(facilityDTO.getName()).append(OperationEnum.COMMA.getValue());
                }
            });
            waterSourceDTO.setWaterSupplyPlants(waterSupplyPlants);
            if (StrUtil.isNotEmpty(waterSupplyPlantsStr)) {
                // Drops the last character, which is the separator appended after the final name;
                // for plants named X and Y the result is X, then the separator, then Y. This
                // assumes a one-character separator.
                waterSourceDTO.setSupplyPlantName(waterSupplyPlantsStr.deleteCharAt(waterSupplyPlantsStr.length() - 1).toString());
            }
        }
        //工程规模
        if (null != waterSource.getProjectScale()) {
            // Turns the stored integer scale into its label through the enum's value lookup; the
            // same approach is used for the quality level below.
            waterSourceDTO.setProjectScaleName(IBaseEnum.fromValue(ProjectScaleEnum.class, waterSource.getProjectScale()).getValue());
        }
        //水质类别
        if (null != waterSource.getQualityLevel()) {
            waterSourceDTO.setQualityLevelName(IBaseEnum.fromValue(WaterQualityEnum.class, waterSource.getQualityLevel()).getValue());
        }
        //管理部门id
        if (StrUtil.isNotBlank(waterSource.getManageUnitId())) {
            // An unknown manage unit id yields a null name, not an error.
            waterSourceDTO.setManageUnitName(deptMap.get(waterSource.getManageUnitId()));
        }
        //责任人
        if (StrUtil.isNotBlank(waterSource.getDutyUserId())) {
            waterSourceDTO.setDutyUserName(aUserMap.get(waterSource.getDutyUserId()));
        }
        //关联照片
        if (StrUtil.isNotBlank(waterSource.getFileId())) {
            // A failure to fetch file info is logged at info level, and the DTO is returned
            // without its file.
            try {
                waterSourceDTO.setFile(fileSdkService.getFileInfoById(waterSource.getFileId()));
            } catch (Exception e) {
                log.info("文件获取失败:{}", e.getMessage());
            }
        }
        return waterSourceDTO;
    }

    /**
     * 列表
     *
     * @param query
     */
    @Override
    public List<WaterSourceDTO> list(WaterSourceQueryDTO query, Sort sort) {
//        1. 设置权限相关信息
        this.setPermissionDivisions(query);
        // Both calls change the query in place. Permitted org ids are added, and the manage unit
        // id is replaced by a comma-joined list of that unit and its subordinates.
        this.setChildManageUnitIds(query);
//        2. 按供给水厂筛选后查询数据
        Map<String, List<WaterSourceSupplyPlantRelation>> waterSourceIdMap = null;
        // waterSupplyIds is a comma-separated string of plant ids; for "p1,p2" the relations of
        // both plants are looked up.
        if (StrUtil.isNotEmpty(query.getWaterSupplyIds())) {
            List<String> plantIds = Arrays.stream(query.getWaterSupplyIds().split(",")).collect(Collectors.toList());
            List<WaterSourceSupplyPlantRelation> list = relationMapper.list(query.getTenantId(), query.getIdList(), plantIds);
            if (CollUtil.isNotEmpty(list)) {
                Set<String> waterSourceIds = list.stream().map(WaterSourceSupplyPlantRelation::getWaterSourceId).collect(Collectors.toSet());
                // The id list is replaced with the sources related to the requested plants, which
                // restricts the following mapper query to them.
                query.setIdList(new ArrayList<>(waterSourceIds));
                waterSourceIdMap = list.stream().collect(Collectors.groupingBy(WaterSourceSupplyPlantRelation::getWaterSourceId));
            } else {
                // If no source relates to the requested plants, the result is empty and the main
                // query is skipped.
                return Lists.newArrayList();
            }
        }
        // The list reuses the mapper's page query, with a page object built from the sort only.
        IPage<WaterSource> page = this.baseMapper.page(PageUtils.transferSort(sort), query);
        List<WaterSource> list = page.getRecords();
        if (CollUtil.isEmpty(list)) {
            return Lists.newArrayList();
        }
//        3. 查询关联信息
        if (CollUtil.isNotEmpty(waterSourceIdMap)) {
            // When filtering by plant, the relations were loaded only for the requested plants, so
            // each record's waterSupplyIds lists just the matching plants, not all of its plants.
            for (WaterSource record : list) {
                if (!waterSourceIdMap.containsKey(record.getId())) {
                    continue;
                }
                record.setWaterSupplyIds(waterSourceIdMap.get(record.getId()).stream().map(WaterSourceSupplyPlantRelation::getWaterSupplyPlantId).collect(Collectors.toList()));
            }
        } else {
            // Without a plant filter, all relations of the returned sources are loaded in one
            // query and attached per record.
            List<String> waterSourceIds = list.stream().map(AbstractBaseModel::getId).collect(Collectors.toList());
            List<WaterSourceSupplyPlantRelation> relationList = relationMapper.list(query.getTenantId(), waterSourceIds, null);
            if (CollUtil.isNotEmpty(relationList)) {
                waterSourceIdMap = relationList.stream().collect(Collectors.groupingBy(WaterSourceSupplyPlantRelation::getWaterSourceId));
                for (WaterSource record : list) {
                    if (!waterSourceIdMap.containsKey(record.getId())) {
                        continue;
                    }
                    record.setWaterSupplyIds(waterSourceIdMap.get(record.getId()).stream().map(WaterSourceSupplyPlantRelation::getWaterSupplyPlantId).collect(Collectors.toList()));
                }
            }
        }
//        4. 设置基础数据
        Map<String, FacilitySimpleDTO> waterSupplyMap = Maps.newHashMap();
        FacilitySimpleSearchDTO searchDTO = new FacilitySimpleSearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.WATER_SUPPLY_PLANT.name());
        searchDTO.setCoordType("wgs84");
        List<FacilitySimpleDTO> dtoList = iJcssService.simpleList(query.getTenantId(), searchDTO);
        if (CollUtil.isNotEmpty(dtoList)) {
            waterSupplyMap = dtoList.stream().collect(Collectors.toMap(FacilitySimpleDTO::getId, Function.identity()));
        }
        Map<String, String> deptMap = umsManagerService.orgsByTenantId(query.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
        Map<String, String> aUserMap = umsService.getusersbycondiction(query.getTenantId()).stream().filter(e -> StringUtils.hasText(e.getStaffId())).collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, UserStaffDetailDTO::getStaffName));
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
//        5. 返回数据
        Map<String, FacilitySimpleDTO> finalWaterSupplyMap = waterSupplyMap;
        return list.stream().map(x -> this.getDto(x, deptMap, finalWaterSupplyMap, aUserMap, divisionIdNameMap)).collect(Collectors.toList());
    }

    /**
     * 分页
     *
     * @param query
     * @param pageable
     */
    @Override
    public DataStoreDTO<WaterSourceDTO> page(WaterSourceQueryDTO query, Pageable pageable) {
        // This page object only carries the total, page count and records; the actual database
        // paging uses the pageable argument.
        IPage<WaterSourceDTO> pointPage = new Page<>(query.getCurrent().intValue(), query.getSize().intValue());
//        1.设置权限相关信息
        this.setPermissionDivisions(query);
        // Same query narrowing as in list: permitted org ids are added, and the manage unit is
        // expanded to itself plus its subordinates.
        this.setChildManageUnitIds(query);
//        2. 分页查询数据
        IPage<WaterSource> page = this.baseMapper.page(PageUtils.transferPage(pageable), query);
        if (CollUtil.isEmpty(page.getRecords())) {
            // An empty page returns a default DataStoreDTO rather than one with a zero total built
            // from the page.
            return new DataStoreDTO<>();
        }
//        3.查询关联信息
        List<String> waterSourceIds = page.getRecords().stream().map(AbstractBaseModel::getId).collect(Collectors.toList());
        // All relations of the page's sources are loaded in one query and grouped by water source
        // id.
        List<WaterSourceSupplyPlantRelation> list = relationMapper.list(query.getTenantId(), waterSourceIds, null);
        if (CollUtil.isNotEmpty(list)) {
            Map<String, List<WaterSourceSupplyPlantRelation>> waterSourceIdMap = list.stream().collect(Collectors.groupingBy(WaterSourceSupplyPlantRelation::getWaterSourceId));
            for (WaterSource record : page.getRecords()) {
                if (!waterSourceIdMap.containsKey(record.getId())) {
                    continue;
                }
                record.setWaterSupplyIds(waterSourceIdMap.get(record.getId()).stream().map(WaterSourceSupplyPlantRelation::getWaterSupplyPlantId).collect(Collectors.toList()));
            }
        }
        // The total and page count come from the database page, so they reflect all matching rows,
        // not just this page.
        pointPage.setTotal(page.getTotal());
        pointPage.setPages(page.getPages());
//        4. 设置基础数据
        //供给水厂
        Map<String, FacilitySimpleDTO> waterSupplyMap = Maps.newHashMap();
        FacilitySimpleSearchDTO searchDTO = new FacilitySimpleSearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.WATER_SUPPLY_PLANT.name());
        searchDTO.setCoordType("wgs84");
        List<FacilitySimpleDTO> dtoList = iJcssService.simpleList(query.getTenantId(), searchDTO);
        if (CollUtil.isNotEmpty(dtoList)) {
            waterSupplyMap = dtoList.stream().collect(Collectors.toMap(FacilitySimpleDTO::getId, Function.identity()));
        }
        Map<String, String> deptMap = umsManagerService.orgsByTenantId(query.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
        Map<String, String> aUserMap = umsService.getusersbycondiction(query.getTenantId()).stream().filter(e -> StringUtils.hasText(e.getStaffId())).collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, UserStaffDetailDTO::getStaffName));
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
//        5.返回数据
        Map<String, FacilitySimpleDTO> finalWaterSupplyMap = waterSupplyMap;
        List<WaterSourceDTO> records = page.getRecords().stream().map(x -> this.getDto(x, deptMap, finalWaterSupplyMap, aUserMap, divisionIdNameMap)).collect(Collectors.toList());
        pointPage.setRecords(records);
        // Only the total and the converted records are returned; the page count set above is not
        // part of the result.
        return new DataStoreDTO<>(pointPage.getTotal(), pointPage.getRecords());
    }

    /**
     * 项目规模占比
     *
     * @param query
     * @return
     */
    @Override
    public List<NameValueDTO> projectScaleStatistic(WaterSourceQueryDTO query) {
        List<NameValueDTO> res = Lists.newArrayList();
        // Unlike list and page, this method applies no data permission filtering; it only expands
        // the manage unit.
        this.setChildManageUnitIds(query);
        List<WaterSource> list = this.baseMapper.list(query);
        if (CollUtil.isEmpty(list)) {
            log.error("列表为空");
            return res;
        }
        // Records without a project scale are left out of every group.
        Map<Integer, List<WaterSource>> collect = list.stream().filter(e -> null != e.getProjectScale()).collect(Collectors.groupingBy(WaterSource::getProjectScale));
        for (Map.Entry<Integer, List<WaterSource>> entry : collect.entrySet()) {
            NameValueDTO dto = new NameValueDTO();
            dto.setName(IBaseEnum.fromValue(ProjectScaleEnum.class, entry.getKey()).getValue());
            // Ids are counted once per group, so repeated rows from the mapper do not inflate the
            // value; rows a, a, b with scale 1 give "2".
            dto.setValue(String.valueOf(entry.getValue().stream().map(AbstractBaseModel::getId).distinct().count()));
            res.add(dto);
        }
        return res;
    }

    /**
     * 原水库容量
     *
     * @param query
     * @return
     */
    @Override
    public List<NameValueDTO> capacityRank(WaterSourceQueryDTO query) {
        List<NameValueDTO> res = Lists.newArrayList();
        this.setChildManageUnitIds(query);
        List<WaterSource> list = this.baseMapper.list(query);
        if (CollUtil.isEmpty(list)) {
            log.error("列表为空");
            return res;
        }
        // Rows are deduplicated by id, keeping the first one, then sorted by capacity in
        // descending order. Reversing nullsFirst puts null capacities last, so 30, null, 50
        // becomes 50, 30, null.
        list = list.stream().collect(Collectors.toMap(AbstractBaseModel::getId, Function.identity(), (existing, replacement) -> existing)).values().stream().sorted(Comparator.comparing(WaterSource::getTotalStorageCapacity, Comparator.nullsFirst(Double::compareTo).reversed())).collect(Collectors.toList());
        list.forEach(e -> {
            NameValueDTO dto = new NameValueDTO();
            dto.setName(e.getName());
            // String.valueOf on a null Double yields the text "null" for records without a
            // capacity.
            dto.setValue(String.valueOf(e.getTotalStorageCapacity()));
            dto.setFacilityId(e.getFacilityId());
            res.add(dto);
        });
        return res;
    }

    /**
     * 原水库统计
     *
     * @param query
     * @return
     */
    @Override
    public List<WaterSourceStatisticsDTO> statisticsList(WaterSourceQueryDTO query) {
        List<WaterSourceStatisticsDTO> res = Lists.newArrayList();
//        1. 设置权限相关信息
        this.setPermissionDivisions(query);
        // The query is narrowed by permissions and manage unit, as in list, before the full
        // unpaged list is fetched.
        this.setChildManageUnitIds(query);
        List<WaterSource> list = this.baseMapper.list(query);
        if (CollUtil.isEmpty(list)) {
            return Lists.newArrayList();
        }
//        2. 查询设施关联的设备列表
        Set<String> facilityIds = list.stream().filter(e -> null != e.getFacilityId()).map(WaterSource::getFacilityId).collect(Collectors.toSet());
        DeviceEntityQueryDTO queryDTO = new DeviceEntityQueryDTO();
        queryDTO.setObjectIds(facilityIds);
        // Devices are fetched for all facilities in one call and grouped by facility id, to count
        // them per record.
        Map<String, List<DeviceEntityVO>> deviceMap = deviceEntityService.getDeviceList(query.getTenantId(), queryDTO).stream().collect(Collectors.groupingBy(DeviceEntityVO::getFacilityId));
//        3. 查询告警数
        DeviceAlarmInfoSdkQueryDTO monitorFactorAlarmInfoSdkQueryDTO = new DeviceAlarmInfoSdkQueryDTO();
        monitorFactorAlarmInfoSdkQueryDTO.setFacilityIds(facilityIds);
        // Only alarms that are still occurring count.
        monitorFactorAlarmInfoSdkQueryDTO.setAlarmStatuses(new HashSet<>(Collections.singletonList(AlarmStatusEnum.OCCURRING.getCode())));
        LocalDateTime localDateTime = LocalDateTime.now();
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // The alarm window is the year up to now, formatted as yyyy-MM-dd HH:mm:ss for the alarm
        // service.
        monitorFactorAlarmInfoSdkQueryDTO.setAlarmStartTimeBegin(localDateTime.plusYears(-1L).format(dateTimeFormatter));
        monitorFactorAlarmInfoSdkQueryDTO.setAlarmStartTimeEnd(localDateTime.format(dateTimeFormatter));
        Map<String, List<DeviceAlarmInfoSdkVO>> monitorAlarmMap = deviceAlarmService.getDeviceAlarmInfoList(query.getTenantId(), monitorFactorAlarmInfoSdkQueryDTO).stream().collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getFacilityId));
        res = list.stream().map(x -> {
            WaterSourceStatisticsDTO dto = new WaterSourceStatisticsDTO();
            BeanUtils.copyProperties(x, dto);
            dto.setFacilityId(x.getFacilityId());
            // A facility with no devices or no alarms gets 0 rather than null.
            dto.setDeviceCount(CollUtil.isNotEmpty(deviceMap) && CollUtil.isNotEmpty(deviceMap.get(x.getFacilityId())) ? deviceMap.get(x.getFacilityId()).size() : 0);
            dto.setAlarmCount(CollUtil.isNotEmpty(monitorAlarmMap) && CollUtil.isNotEmpty(monitorAlarmMap.get(x.getFacilityId())) ? monitorAlarmMap.get(x.getFacilityId()).size() : 0);
            //事件数暂固定为0
            dto.setEventCount(0);
            return dto;
        }).collect(Collectors.toList());
        return res;
    }

    /**
     * 设备状态列表
     *
     * @param tenantId
     * @param query
     * @return
     */
    @Override
    public List<DeviceAlarmStatusDTO> deviceStateList(String tenantId, DeviceEntityQueryDTO query) {
        List<DeviceAlarmStatusDTO> res = Lists.newArrayList();
        // The caller's device query is passed through unchanged; if it returns no devices, an
        // empty list is returned.
        List<DeviceEntityVO> list = deviceEntityService.getDeviceList(tenantId, query);
        if (CollUtil.isEmpty(list)) {
            log.error("列表为空");
            return res;
        }
//        1. 查询告警设备
        Set<String> idList = list.stream().map(DeviceEntityBasicInfoDTO::getId).collect(Collectors.toSet());
        DeviceAlarmInfoSdkQueryDTO sdkQueryDTO = new DeviceAlarmInfoSdkQueryDTO();
        sdkQueryDTO.setDeviceIds(idList);
        sdkQueryDTO.setAlarmStatuses(new HashSet<>(Collections.singletonList(AlarmStatusEnum.OCCURRING.getCode())));
        // Only factor alarms that are occurring and started within the last year are considered.
        sdkQueryDTO.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.FACTOR.getTitle())));
        LocalDateTime localDateTime = LocalDateTime.now();
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        sdkQueryDTO.setAlarmStartTimeBegin(localDateTime.plusYears(-1L).format(dateTimeFormatter));
        sdkQueryDTO.setAlarmStartTimeEnd(localDateTime.format(dateTimeFormatter));
        List<DeviceAlarmInfoSdkVO> factorAlarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(tenantId, sdkQueryDTO);
        //相关告警
        Map<String, List<DeviceAlarmInfoSdkVO>> alarmInfoMap = factorAlarmInfoList.stream().collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getDeviceId));
        res = list.stream().map(m -> {
            DeviceAlarmStatusDTO dto = new DeviceAlarmStatusDTO();
            BeanUtils.copyProperties(m, dto);
            dto.setDeviceId(m.getId());
            dto.setFacilityId(m.getFacilityId());
            dto.setFacilityName(m.getFacilityName());
            dto.setModelId(m.getModelName());
            // A missing maintenance status defaults to the NORMAL status label.
            dto.setMaintenanceStatusName(null == m.getMaintenanceStatusName() ? DeviceStatusTypeEnum.NORMAL.getValue() : m.getMaintenanceStatusName());
//        设备离线
            if (DataStatusEnum.ABNORMAL.getValue().equals(m.getDataStatus())) {
                dto.setAlarmStatusName(DeviceStatusTypeEnum.DEVICE_OFFLINE.getValue());
                //默认给横线
                dto.setAlarmValue(OperationEnum.HORIZONTAL.getValue());
            } else if (DataStatusEnum.NORMAL.getValue().equals(m.getDataStatus())) {
                dto.setAlarmStatusName(DeviceStatusTypeEnum.NORMAL.getValue());
            }

//        因子告警 dataStatus有可能 设备离线+因子告警 需要分别给状态
            if (CollUtil.isNotEmpty(alarmInfoMap) && CollUtil.isNotEmpty(alarmInfoMap.get(m.getId()))) {
                //取第一条告警
                DeviceAlarmInfoSdkVO sdkVO = alarmInfoMap.get(m.getId()).get(0);
                // The first alarm in the order returned by the service is used; its value and
                // start time are copied only if it is still occurring.
                if (sdkVO.getAlarmStatus().equals(AlarmStatusEnum.OCCURRING.getCode())) {
                    dto.setAlarmStatusName(DeviceStatusTypeEnum.FACTOR_WARNING.getValue());
                    dto.setAlarmValue(String.valueOf(sdkVO.getAlarmData()));
                    dto.setAlarmTime(sdkVO.getAlarmStartTime());
                }
            }
            return dto;
        }).collect(Collectors.toList());
        return res;
    }

    /**
     * 统计原水库总数量
     *
     * @param tenantId
     * @return
     */
    @Override
    public Integer getCount(String tenantId) {
        // Plain delegation to the mapper's tenant count query; the statistics methods below are
        // delegations too.
        return this.baseMapper.getCount(tenantId);
    }

    /**
     * 水源及水厂统计
     *
     * @param tenantId
     * @return
     */
    @Override
    public Map<String, Object> originalWaterStatistics(String tenantId) {
        return this.baseMapper.originalWaterStatistics(tenantId);
    }

    /**
     * 查询按区域统计的数量
     *
     * @param tenantId
     * @return
     */
    @Override
    public List<CommonCountValueDTO> getDivisionCountList(String tenantId) {
        return this.baseMapper.getDivisionCountList(tenantId);
    }

    /**
     * 查询按工程规模统计的数量
     *
     * @param tenantId
     * @return
     */
    @Override
    public List<CommonCountValueDTO> getProjectScaleList(String tenantId) {
        return this.baseMapper.getProjectScaleList(tenantId);
    }

    /**
     * 通过设施id获取原水信息。
     *
     * @param facilityId
     * @return com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSourceDTO
     */
    @Override
    public WaterSourceDTO getByFacilityId(String facilityId) {
        // Same enrichment as getById, but the record is located by facility id.
        Assert.isTrue(null != facilityId, "id为空");
        WaterSource waterSource = this.baseMapper.getByFacilityId(facilityId);
        if (null == waterSource) {
            log.error("没有发现数据！facilityId{}", facilityId);
            return null;
        }
        Map<String, FacilitySimpleDTO> waterSupplyMap = Maps.newHashMap();
        FacilitySimpleSearchDTO searchDTO = new FacilitySimpleSearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.WATER_SUPPLY_PLANT.name());
        searchDTO.setCoordType("wgs84");
        List<FacilitySimpleDTO> dtoList = iJcssService.simpleList(waterSource.getTenantId(), searchDTO);
        if (CollUtil.isNotEmpty(dtoList)) {
            waterSupplyMap = dtoList.stream().collect(Collectors.toMap(FacilitySimpleDTO::getId, Function.identity()));
        }
        Map<String, String> deptMap = umsManagerService.orgsByTenantId(waterSource.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
        Map<String, String> aUserMap = umsService.getusersbycondiction(waterSource.getTenantId()).stream().filter(e -> StringUtils.hasText(e.getStaffId())).collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, UserStaffDetailDTO::getStaffName));
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(waterSource.getTenantId(), true, null, null);
        return getDto(waterSource, deptMap, waterSupplyMap, aUserMap, divisionIdNameMap);
    }

    @Override
    public String getColumnJson() {
        // One column is produced per enum constant, in declaration order, carrying its title,
        // field and required flag, and the list is serialized with Hutool.
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        for (WaterSourceExcelColumnEnum value : WaterSourceExcelColumnEnum.values()) {
            ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
            columnDTO.setTitle(value.getTitle());
            columnDTO.setField(value.getField());
            columnDTO.setRequired(value.getRequired());
            excelColumnDTOList.add(columnDTO);
        }
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, WaterSourceQueryDTO query, Sort sort) {
        // The export id is generated up front, used as the log id, and returned right away, while
        // the file is produced later on the pool.
        String exportId = IdWorker.getIdStr();
        ExportLogDTO exportLog = null;
        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            // An empty file name falls back to the title of the JCSS export key.
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.JCSS.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        Assert.notNull(exportLog, "导出失败");
        final ExportLogDTO finalExportLog = exportLog;
        // The query and sort are handed to the pool thread by reference, where exportAsync runs
        // list, which changes the query again.
        threadPoolTaskExecutor.execute(() -> this.exportAsync(query, extension, finalExportLog, fileName, sort));
        return exportId;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "WATERSOURCE")
    public String updateEntity(WaterSource entity) {
        // A direct update with no validation, relation or point handling, inside a transaction and
        // under the consistency aspect.
        this.updateById(entity);
        return entity.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateHasBindDevice(String facilityId, Boolean hasDevice) {
        // The consistency log is written only when the mapper reports a changed row; getOne then
        // expects exactly one water source with this facility id.
        int row = this.baseMapper.updateHasBindDevice(facilityId, hasDevice);
        if (row > 0) {
            LambdaQueryWrapper<WaterSource> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(WaterSource::getFacilityId, facilityId);
            WaterSource waterSource = this.getOne(wrapper);
            consistencyLogManagerService.saveLog(waterSource.getTenantId(), "WATERSOURCE", waterSource.getId(), waterSource.getFacilityId());
        }
    }

    private void exportAsync(WaterSourceQueryDTO query, String extension, ExportLogDTO export, String fileName, Sort sort) {
        // Reuses list, so the export applies the same permission, manage unit and plant filters
        // and the same enrichment as the list endpoint.
        List<WaterSourceDTO> results = this.list(query, sort);
        String columnJson;
        // Columns the caller supplies are used as given, except that a column titled 供应水厂 is
        // remapped to the WATERSUPPLYPLANTSSTR field.
        if (Objects.nonNull(query.getColumnJson())) {
            List<ExportColumnDTO> column = JSONObject.parseArray(query.getColumnJson(), ExportColumnDTO.class);
            column = column.stream().map(c -> {
                if ("供应水厂".equals(c.getTitle())) {
                    c.setField(WaterSourceExcelColumnEnum.WATERSUPPLYPLANTSSTR.getField());
                }
                return c;
            }).collect(Collectors.toList());
            columnJson = new JSONArray(column).toString();
        } else {
            // Without custom columns, the tenant's column configuration for the WATER_RESOURCE
            // facility type is used.
            columnJson = facilityService.getColumnJson(query.getTenantId(), FacilityTypeCodeEnum.WATER_RESOURCE.getValue());
        }
        // The spreadsheet bytes are taken from the body of the export service's response.
        byte[] bytes = exportService.exportExcel(fileName, extension, columnJson, results, null, null).getBody();
        // The bytes go to the empty file held by the export log DTO, resolved to an absolute path;
        // try-with-resources closes the stream.
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            fos.write(bytes);
        } catch (IOException e) {
            // A write failure is logged and the log entry below is not marked finished.
            log.error("写入失败" + e.getMessage());
            return;
        }
        // The log row is read by the DTO's file id, then stamped with an end time and marked
        // finished, which happens only after a successful write.
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }

    /**
     * 设置用户的数据权限部门
     *
     * @param dto
     */
    private void setPermissionDivisions(WaterSourceQueryDTO dto) {
        // Both sets are filled by the permission service, but only the department set is copied
        // onto the query.
        Set<String> permissionDeptIds = new HashSet<>();
        Set<String> permissionDivisionIds = new HashSet<>();
        permissionUtils.getDataPermission(dto.getUserId(), permissionDeptIds, permissionDivisionIds);
        dto.setPermissionOrgIds(permissionDeptIds);
    }

    /**
     * 将管理单位替换为其自身及下级单位id
     *
     * @param query
     */
    private void setChildManageUnitIds(WaterSourceQueryDTO query) {

        // A blank manage unit leaves the query unchanged. Otherwise the unit is replaced by itself
        // and its subordinates joined with commas, for example U, C1 and C2, in the set's
        // iteration order.
        if (StrUtil.isNotEmpty(query.getManageUnitId())) {
            Set<String> manageUnitIds = umsManagerService.getOrgIdByParentId(query.getTenantId(), query.getManageUnitId(), true);
            query.setManageUnitId(String.join(",", manageUnitIds));
        }
    }

    /**
     * 校验必传字段
     *
     * @param dto
     */
    private void validate(WaterSourceSaveUpdateDTO dto) {
        // Name, manage unit, geometry info and facility area must be present; these checks only
        // test for null, not for blank text.
        Assert.isTrue(null != dto.getName(), "名称为空");
        Assert.isTrue(null != dto.getManageUnitId(), "管理单位为空");
        Assert.isTrue(null != dto.getGeometryInfo(), "空间信息为空");
        Assert.isTrue(null != dto.getFacilityArea(), "设施区域为空");
        // The name must be unique within the tenant, excluding the record being updated; on create
        // the id is null, so every existing record with that name counts.
        int count = this.baseMapper.getSameCount(dto.getName(), dto.getId(), dto.getTenantId());
        Assert.isTrue(0 == count, "名称已存在");
    }


}
