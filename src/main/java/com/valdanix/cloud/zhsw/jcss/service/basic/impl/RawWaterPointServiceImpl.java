/*
 * Manages raw water pipe points: creating, updating and deleting them, looking them up, listing
 * and paging them, searching by location, importing them from Excel and exporting them to Excel in
 * the background. Writes are checked by validate or validateNew, and the request's geometry info
 * is turned into a stored location. save, update and deleteById hand a change notice to sendMsg,
 * which publishes it on a pool thread. An update also re-saves each line found for the point's
 * code and pushes the new location to a linked facility. Reads convert entities in getDto, using
 * division and org name maps fetched once per call.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.kafka.api.dto.DataChangeNotifyDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportCell;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportField;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportRow;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelReader;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpStation;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RawWaterLine;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RawWaterPoint;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSource;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RawWaterLineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RawWaterPointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ComprehensiveWaterDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PipeMaintenanceMsgDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RawWaterPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RetrievalPointDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointFeatureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyPointAppendEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyPointFeatureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.OperateEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.RawWaterPointExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.manager.ConsistencyLogManagerService;
import com.valdanix.cloud.zhsw.jcyj.manager.DataPermissionService;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.RawWaterPointMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpStationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RawWaterLineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RawWaterPointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSourceService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcss.service.kafka.PipeMaintenanceKafkaService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcss.util.PipeMaintenanceRecordUtils;
import com.valdanix.cloud.zhsw.jcss.util.SnowflakIdWokerUtil;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.tool.consistency.api.Consistency;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.locationtech.jts.geom.Geometry;
import org.springframework.beans.BeanUtils;
import org.springframework.context.annotation.Lazy;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.http.ResponseEntity;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 原水管点 服务实现类
 * </p>
 *
 */
@Slf4j
@Service
public class RawWaterPointServiceImpl extends ServiceImpl<RawWaterPointMapper, RawWaterPoint> implements RawWaterPointService {

    /**
     * Facility store used to fetch a linked facility when its geometry is synced, to save a pump
     * station facility's geometry, and to delete facility records after points are removed.
     */
    @Resource
    private IJcssService iJcssService;
    @Resource
    private RawWaterLineService rawWaterLineService;
    @Resource
    private UmsManagerService umsManagerService;
    /**
     * Fills the department and division id sets that list, page and pageAll apply as
     * data-permission filters when the query asks for it.
     */
    @Resource
    private DataPermissionService permissionUtils;
    /**
     * Shared pool for message publishing, background export and saving imported rows; the
     * submitting method does not wait for work handed to it.
     */
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;
    @Resource
    private ExportLogService exportLogService;
    @Resource
    private ExportService exportService;
    /**
     * Read and updated directly in exportAsync to mark an export log finished.
     */
    @Resource
    private ExportLogMapper exportLogMapper;
    @Resource
    private FacilityService facilityService;
    @Resource
    private PumpStationService pumpStationService;
    @Resource
    private WaterSourceService waterSourceService;
    @Resource
    private ConsistencyLogManagerService consistencyLogManagerService;
    /**
     * Publishes the change notices assembled in sendMsg.
     */
    @Resource
    private PipeMaintenanceKafkaService kafkaService;
    /**
     * Self reference resolved lazily so the bean can inject itself; calls made through it pass
     * through the Spring proxy, so the transactional and consistency annotations on save and
     * update take effect for imported rows.
     */
    @Resource
    @Lazy
    private RawWaterPointService rawWaterPointService;

    /**
     * Creates a point once validate passes. The facility id is a new snowflake value, separate
     * from the row id that save(point) assigns. Both ids are written back into the request DTO
     * before it is serialized as the notice's after data, so the ADD notice carries them. Returns
     * the row id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "RAWWATERPOINT")
    public String save(RawWaterPointSaveUpdateDTO dto) {
        validate(dto);
        RawWaterPoint point = new RawWaterPoint();
        BeanUtils.copyProperties(dto, point);
        if (!Objects.isNull(dto.getGeometryInfo())) {
            // The geometry type is lowercased before the category lookup, e.g. "Point" becomes
            // "point"; lngLats supplies the coordinates.
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()),
                    dto.getGeometryInfo().getLngLats());
            point.setLocation(location);
            point.setGeometryInfo(dto.getGeometryInfo());
        }
        String snowFlakeId = String.valueOf(SnowflakIdWokerUtil.getId());
        String facilityId = snowFlakeId;
        point.setFacilityId(facilityId);
        save(point);

        dto.setId(point.getId());
        dto.setFacilityId(facilityId);
        // An add has no before data. The notice is submitted while this transaction is still open
        // and is not tied to whether it later commits.
        sendMsg(dto.getUserId(), point, OperateEnum.ADD, null, JSONUtil.toJsonStr(dto));
        return point.getId();
    }

    /**
     * 发送移动端 管线维护消息
     *
     * @param point
     * @param operate
     */
    private void sendMsg(String userId, RawWaterPoint point, OperateEnum operate, String beforeData, String afterData) {
        // The message DTO is filled on the calling thread from the entity as saved; only the Kafka
        // send runs on the pool. The facility type code is the enum name lowercased with a fixed
        // locale, so RAW_WATER_POINT becomes raw_water_point whatever the server locale. The same
        // user id fills both the approver and the operator.
        PipeMaintenanceMsgDTO msgDTO = new PipeMaintenanceMsgDTO();
        msgDTO.setTenantId(point.getTenantId());
        msgDTO.setCode(point.getCode());
        msgDTO.setName(point.getName());
        msgDTO.setObjectId(point.getId());
        msgDTO.setFacilityTypeCode(FacilityTypeEnum.RAW_WATER_POINT.name().toLowerCase(Locale.ROOT));
        msgDTO.setOperationType(operate.getKey());
        msgDTO.setBeforeData(beforeData);
        msgDTO.setAfterData(afterData);
        msgDTO.setGeometryInfo(point.getGeometryInfo());
        msgDTO.setRoadName(point.getRoadName());
        msgDTO.setAddress(point.getAddress());
        msgDTO.setApprovalUserId(userId);
        msgDTO.setOperatorId(userId);
        msgDTO.setManageUnitId(point.getManageUnitId());
        // Send failures are caught and logged inside the task, so the caller never sees them and
        // the shown code does not retry.
        threadPoolTaskExecutor.execute(() -> {
            try {
                DataChangeNotifyDTO changeNotifyDTO = new DataChangeNotifyDTO();
                changeNotifyDTO.setSource("CRUD");
                changeNotifyDTO.setTenantId(msgDTO.getTenantId());
                changeNotifyDTO.setDataKey("pipeMaintenance");
                // The event uses the operation's value, while the payload's operationType uses its
                // key.
                changeNotifyDTO.setEvent(operate.getValue());
                changeNotifyDTO.setContent(msgDTO);
                kafkaService.sendGenMsg(changeNotifyDTO);
            } catch (Exception e) {
                log.error("管网移动维护消息发送失败" + e.getMessage(), e);
            }
        });
    }

    /**
     * Uses the same insert path as save, but is checked by validateNew, which does not require
     * ground elevation, and sends no change notice. Returns the new facility id rather than the
     * row id. The DTO still receives both ids.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "RAWWATERPOINT")
    public String saveNew(RawWaterPointSaveUpdateDTO dto) {
        validateNew(dto);
        RawWaterPoint point = new RawWaterPoint();
        BeanUtils.copyProperties(dto, point);
        if (!Objects.isNull(dto.getGeometryInfo())) {
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()),
                    dto.getGeometryInfo().getLngLats());
            point.setLocation(location);
            point.setGeometryInfo(dto.getGeometryInfo());
        }
        String snowFlakeId = String.valueOf(SnowflakIdWokerUtil.getId());
        String facilityId = snowFlakeId;
        point.setFacilityId(facilityId);
        save(point);

        dto.setId(point.getId());
        dto.setFacilityId(facilityId);
        return point.getFacilityId();
    }

    /**
     * 验证
     *
     * @param dto
     */
    private void validate(RawWaterPointSaveUpdateDTO dto) {
        // Code, ground elevation, geometry and division are required. Each failed Spring Assert
        // throws IllegalArgumentException with the given message, which rolls back callers marked
        // rollbackFor Exception.
        Assert.isTrue(StrUtil.isNotEmpty(dto.getCode()), "编码为空");
        Assert.isTrue(null != dto.getGroundElevation(), "地面高程为空");
        Assert.isTrue(null != dto.getGeometryInfo(), "空间信息为空");

        Assert.isTrue(null != dto.getDivisionId(), "行政区划为空");

        // The duplicate check gets the code, the DTO's id (null on create) and the tenant; any
        // non-zero count rejects the code.
        int count = baseMapper.getSameCount(dto.getCode(), dto.getId(), dto.getTenantId());
        Assert.isTrue(count == 0, "编码已存在");
    }

    /**
     * 验证
     *
     * @param dto
     */
    private void validateNew(RawWaterPointSaveUpdateDTO dto) {
        // Same rules as validate, without the ground elevation requirement.
        Assert.isTrue(StrUtil.isNotEmpty(dto.getCode()), "编码为空");
        Assert.isTrue(null != dto.getGeometryInfo(), "空间信息为空");

        Assert.isTrue(null != dto.getDivisionId(), "行政区划为空");

        int count = baseMapper.getSameCount(dto.getCode(), dto.getId(), dto.getTenantId());
        Assert.isTrue(count == 0, "编码已存在");
    }


    /**
     * Updates a point and propagates the change. Order matters. The before snapshot is taken from
     * the stored row before copyProperties overwrites it. The point row is written before the
     * linked lines are re-saved. The notice is sent last, and only when the record utility finds
     * at least one difference between the before and after JSON. Returns the row id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "RAWWATERPOINT")
    public String update(RawWaterPointSaveUpdateDTO dto) {
        // isCheck 为空或为 true 时才校验
        if (null == dto.getIsCheck() || dto.getIsCheck().equals(Boolean.TRUE)) {
            // With isCheck false, neither the required fields nor code uniqueness are checked.
            validate(dto);
        }
        RawWaterPoint point = baseMapper.selectById(dto.getId());
        Assert.notNull(point, "没有发现数据");
        RawWaterPointSaveUpdateDTO beforeData = getBeforeData(point);
        // An empty relation id in the request keeps the stored link, so this method cannot clear
        // it.
        dto.setRelationFacilityId(StrUtil.isEmpty(dto.getRelationFacilityId()) ? point.getRelationFacilityId() : dto.getRelationFacilityId());
        // While the point is linked to another facility, an appendant in the request must equal
        // the stored one. Any other value is rejected; no appendant keeps the stored one.
        boolean canNotUpdate = StrUtil.isNotEmpty(point.getRelationFacilityId()) && null != dto.getAppendant() && !dto.getAppendant().equals(point.getAppendant());
        Assert.isTrue(!canNotUpdate, "已被其它设施关联的管点不能修改附属物");
        // Spring's copyProperties below copies null values too, so the stored facility id is put
        // on the DTO first; other request fields left null will overwrite stored values.
        dto.setFacilityId(point.getFacilityId());

        List<RawWaterLine> lineList = rawWaterLineService.getByPointCode(point.getCode(), dto.getTenantId());
        // The code may change only when no line references the old code; keeping the same code
        // always passes this check.
        Assert.isTrue(point.getCode().equals(dto.getCode()) || !CollUtil.isNotEmpty(lineList), point.getCode() + "已存在关联管线，不能修改编号！");
        BeanUtils.copyProperties(dto, point);
        if (!Objects.isNull(dto.getGeometryInfo())) {
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()),
                    dto.getGeometryInfo().getLngLats());
            point.setLocation(location);
            point.setGeometryInfo(dto.getGeometryInfo());
        }
        dto.setId(point.getId());
        updateById(point);
        // Each line found for the point's original code is copied into a save DTO and passed to
        // the line service's update with isCheck false. This happens after the point row has been
        // written in this transaction.
        if (CollUtil.isNotEmpty(lineList)) {
            for (RawWaterLine line : lineList) {
                RawWaterLineSaveUpdateDTO updateDTO = new RawWaterLineSaveUpdateDTO();
                BeanUtils.copyProperties(line, updateDTO);
                updateDTO.setIsCheck(false);
                rawWaterLineService.update(updateDTO);
            }
        }
        // 更新关联设施
        if (StrUtil.isNotEmpty(point.getRelationFacilityId()) && !Objects.isNull(dto.getGeometryInfo())) {
            updateRelationGeoInfo(point);
        }
        // Both sides are serialized to JSON. The before side comes from getBeforeData, with
        // geometry rebuilt from the stored location in WGS84, so locations are compared in the
        // same geometry-info form the request uses.
        Integer diffCount = PipeMaintenanceRecordUtils.getDiffCount(FacilityTypeEnum.RAW_WATER_POINT.name().toLowerCase(Locale.ROOT), JSONUtil.toJsonStr(beforeData), JSONUtil.toJsonStr(dto));
        if (diffCount > 0) {
            sendMsg(dto.getUserId(), point, OperateEnum.UPD, JSONUtil.toJsonStr(beforeData), JSONUtil.toJsonStr(dto));
        }
        return point.getId();
    }

    /**
     * 封装dto前端入参
     *
     * @param point
     * @return
     */
    private RawWaterPointSaveUpdateDTO getBeforeData(RawWaterPoint point) {
        // Rebuilds a request-shaped DTO from the stored entity, used both for diffing against the
        // incoming request and as a notice's before data. When a location exists, its geometry
        // info is regenerated from that location rather than copied.
        RawWaterPointSaveUpdateDTO pointDTO = new RawWaterPointSaveUpdateDTO();
        BeanUtils.copyProperties(point, pointDTO);
        if (Objects.nonNull(point.getLocation())) {
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), point.getLocation());
            pointDTO.setGeometryInfo(geometryInfoDTO);
        }
        return pointDTO;
    }

    /**
     * Pushes the point's location to the facility it is linked to. It is called directly from
     * update, so it runs inside update's transaction. A facility the remote service does not
     * return is ignored. For a water source, only that row's location and, if non-empty, its
     * address are set. For a raw water pump station, its row is updated the same way and the
     * remote facility is also saved with the new WGS84 geometry. Other facility types are not
     * touched.
     */
    @Transactional(rollbackFor = Exception.class)
    void updateRelationGeoInfo(RawWaterPoint point) {
        FacilityDTO dto = iJcssService.get(point.getTenantId(), point.getRelationFacilityId());
        if (ObjectUtil.isEmpty(dto)) {
            return;
        }
        GeometryInfoDTO geometryInfo = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), point.getLocation());
        // equalsIgnoreCase lets a type code such as water_resource match the enum name
        // WATER_RESOURCE.
        if (dto.getTypeCode().equalsIgnoreCase(FacilityTypeEnum.WATER_RESOURCE.name())) {
            waterSourceService.update(null, new LambdaUpdateWrapper<WaterSource>()
                    .set(WaterSource::getLocation, point.getLocation())
                    .set(StrUtil.isNotEmpty(point.getAddress()), WaterSource::getAddress, point.getAddress())
                    .eq(WaterSource::getFacilityId, point.getRelationFacilityId()));
        } else if (dto.getTypeCode().equalsIgnoreCase(FacilityTypeEnum.RAW_WATER_PUMP_STATION.name())) {
            pumpStationService.update(null, new LambdaUpdateWrapper<PumpStation>()
                    .set(PumpStation::getLocation, point.getLocation())
                    .set(StrUtil.isNotEmpty(point.getAddress()), PumpStation::getAddress, point.getAddress())
                    .eq(PumpStation::getFacilityId, point.getRelationFacilityId()));
            dto.setGeometryInfo(geometryInfo);
            iJcssService.saveOrUpdateFacility(point.getTenantId(), dto);
        }
    }

    /**
     * Deletes points by row id; a null or empty collection does nothing. Each point must exist,
     * have no linked facility and have no line referencing its code; otherwise an
     * IllegalArgumentException stops the loop. A point's DEL notice is submitted before its row is
     * deleted, with the stored snapshot as before data and no after data.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteById(Collection<String> ids, String tenantId, String userId) {
        if (CollUtil.isEmpty(ids)) {
            return;
        }
        List<String> facilityIds = Lists.newArrayList();
        for (String id : ids) {
            RawWaterPoint point = baseMapper.selectById(id);
            Assert.notNull(point, "没有发现数据");
            RawWaterPointSaveUpdateDTO beforeData = getBeforeData(point);
            boolean canNotDel = StrUtil.isEmpty(point.getRelationFacilityId());
            Assert.isTrue(canNotDel, "已被其它设施关联的管点不能删除");
            List<RawWaterLine> list = rawWaterLineService.getByPointCode(point.getCode(), tenantId);
            Assert.isTrue(CollUtil.isEmpty(list), point.getCode() + "已存在关联管线");
            // Points without a facility id are left out of the remote delete, so the collected
            // list may be empty.
            if (StrUtil.isNotBlank(point.getFacilityId())) {
                facilityIds.add(point.getFacilityId());
            }
            sendMsg(userId, point, OperateEnum.DEL, JSONUtil.toJsonStr(beforeData), null);
            baseMapper.deleteById(point.getId());
        }
        // Remote facility deletion runs once, after all local rows are gone. A failure here is
        // only logged and does not bring the points back. A failing assertion rolls back the
        // points removed before it.
        try {
            iJcssService.deleteFacility(tenantId, userId, facilityIds);
        } catch (Exception ex) {
            log.error(ex.getMessage());
        }

    }

    /**
     * Applies the same guards as deleteById, but finds points by facility id. A null or empty
     * input fails the assertion instead of returning. The input collection itself, not a filtered
     * list, goes to the remote delete.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByFacilityIds(Collection<String> facilityIds, String tenantId, String userId) {
        Assert.isTrue(CollUtil.isNotEmpty(facilityIds), "参数不能为空");
        // Unlike deleteById, this method sends no messages. An exception from the remote
        // deletion rolls back the local deletes.
        for (String facilityId : facilityIds) {
            RawWaterPoint point = baseMapper.getByFacilityId(facilityId);
            Assert.notNull(point, "没有发现数据");
            boolean canNotDel = StrUtil.isEmpty(point.getRelationFacilityId());
            Assert.isTrue(canNotDel, "已被其它设施关联的管点不能删除");
            List<RawWaterLine> list = rawWaterLineService.getByPointCode(point.getCode(), tenantId);
            Assert.isTrue(CollUtil.isEmpty(list), point.getCode() + "已存在关联管线");
            baseMapper.deleteById(point.getId());

        }
        iJcssService.deleteFacility(tenantId, userId, facilityIds);

    }

    /**
     * For an unknown id, logs an error and returns null. Otherwise it fetches the tenant's
     * division and org name maps and converts the point through getDto.
     */
    @Override
    public RawWaterPointDTO getById(String id) {
        RawWaterPoint point = baseMapper.getById(id);
        if (Objects.isNull(point)) {
            log.error("管点不存在，id为{}", id);
            return null;
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(point.getTenantId(), true, null, null);
        Map<String, String> orgMap = umsManagerService.orgIdNameMap(point.getTenantId());
        return getDto(point, divisionIdNameMap, orgMap);
    }

    @Override
    public RawWaterPoint getByFacilityId(String facilityId) {
        return baseMapper.getByFacilityId(facilityId);
    }

    /**
     * A plain property copy: unlike getById, no names, geometry info or enum labels are filled in.
     * Returns null when nothing matches.
     */
    @Override
    public RawWaterPointDTO getByRelationFacilityId(String relationFacilityId) {
        RawWaterPoint point = baseMapper.getByRelationFacilityId(relationFacilityId);
        if (point == null) return null;
        RawWaterPointDTO dto = new RawWaterPointDTO();
        BeanUtils.copyProperties(point, dto);
        return dto;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteRelationFacilityIds(List<String> relationFacilityIds) {
        baseMapper.deleteRelationFacilityIds(relationFacilityIds);
    }

    /**
     * Sets the link on the point found by code within the tenant; an unknown code is logged and
     * ignored. updateById writes the entity as read, plus the new link.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateRelationFacilityId(String tenantId, String code, String relationFacilityId) {
        RawWaterPoint point = baseMapper.getByCode(code, tenantId);
        if (null == point) {
            log.error("没有发现数据，编号为{}", code);
            return;
        }
        point.setRelationFacilityId(relationFacilityId);
        updateById(point);
    }

    /**
     * Used by getById, getByCode, list, page and pageAll. Dates become LocalDateTime, and the
     * location becomes WGS84 geometry info whose lngLats are also copied to the top level. A
     * division or unit name is set only when its id is present, and it is null when the name map
     * is empty. Appendant and feature codes become labels through the point enums.
     */
    private RawWaterPointDTO getDto(RawWaterPoint point, Map<String, String> divisionIdNameMap, Map<String, String> orgMap) {
        RawWaterPointDTO dto = new RawWaterPointDTO();
        BeanUtils.copyProperties(point, dto);
        if (null != point.getCreateTime()) {
            dto.setCreateTime(DateUtil.toLocalDateTime(point.getCreateTime()));
        }
        if (null != point.getUpdateTime()) {
            dto.setUpdateTime(DateUtil.toLocalDateTime(point.getUpdateTime()));
        }
        if (Objects.nonNull(point.getLocation())) {
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), point.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
            dto.setLngLats(null == geometryInfoDTO ? null : geometryInfoDTO.getLngLats());
        }
        if (StrUtil.isNotEmpty(dto.getDivisionId())) {
            dto.setDivisionName(CollUtil.isNotEmpty(divisionIdNameMap) ? divisionIdNameMap.get(dto.getDivisionId()) : null);
        }
        if (null != dto.getManageUnitId()) {
            dto.setManageUnitName(CollUtil.isNotEmpty(orgMap) ? orgMap.get(dto.getManageUnitId()) : null);
        }
        if (null != dto.getAppendant()) {
            dto.setAppendantStr(IBaseEnum.fromValue(PointAppendantEnum.class, dto.getAppendant()).getValue());
        }
        if (null != dto.getFeature()) {
            dto.setFeatureStr(IBaseEnum.fromValue(PointFeatureEnum.class, dto.getFeature()).getValue());
        }
        return dto;
    }


    /**
     * Same as getById, but keyed by code and tenant.
     */
    @Override
    public RawWaterPointDTO getByCode(String code, String tenantId) {
        RawWaterPoint point = baseMapper.getByCode(code, tenantId);
        if (Objects.isNull(point)) {
            log.error("管点不存在，编号为{}", code);
            return null;
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(point.getTenantId(), true, null, null);
        Map<String, String> orgMap = umsManagerService.orgIdNameMap(tenantId);
        return getDto(point, divisionIdNameMap, orgMap);
    }

    /**
     * Prepares the query in place, then reads through the mapper's paged query using only the
     * sort. Permission sets are applied only when isFilterPermission is true. A division id is
     * widened to the ids the UMS service returns for it, and a unit id is widened by
     * setChildManageUnitIds. An empty result returns a new empty list before any name maps are
     * fetched.
     */
    @Override
    public List<RawWaterPointDTO> list(RawWaterPointQueryDTO query, Sort sort) {
        if (query.getIsFilterPermission() != null && query.getIsFilterPermission()) {
            setPermissionDivisions(query);
        }
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        setChildManageUnitIds(query);
        List<RawWaterPoint> list = baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
        if (CollUtil.isEmpty(list)) {
            return Lists.newArrayList();
        }
        // 行政区划Map
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        Map<String, String> orgMap = umsManagerService.orgIdNameMap(query.getTenantId());
        return list.stream().map(x -> getDto(x, divisionIdNameMap, orgMap)).collect(Collectors.toList());
    }

    /**
     * 获取数据权限
     *
     * @param dto
     */
    private void setPermissionDivisions(RawWaterPointQueryDTO dto) {
        // The permission service fills the two empty sets in place for the query's user; the
        // department ids become the org filter.
        Set<String> permissionDeptIds = new HashSet<>();
        Set<String> permissionDivisionIds = new HashSet<>();
        permissionUtils.getDataPermission(dto.getUserId(), permissionDeptIds, permissionDivisionIds);
        dto.setPermissionDivisionIds(permissionDivisionIds);
        dto.setPermissionOrgIds(permissionDeptIds);
    }

    /**
     * 设置子管养单位id
     *
     * @param query
     */
    private void setChildManageUnitIds(RawWaterPointQueryDTO query) {
        // Replaces the single unit id with a comma-joined list of the ids returned for it. For
        // example, a result of u1 and u2 becomes "u1,u2", in the returned set's iteration order.
        if (StrUtil.isNotEmpty(query.getManageUnitId())) {
            Set<String> manageUnitIds = umsManagerService.getOrgIdByParentId(query.getTenantId(), query.getManageUnitId(), true);
            query.setManageUnitId(String.join(",", manageUnitIds));
        }
    }

    /**
     * Paged variant of list. The mapper page comes from the Pageable, while current and size must
     * be non-null because they build pointPage; only its total and records reach the result. An
     * empty page returns a DataStoreDTO built with no arguments.
     */
    @Override
    public DataStoreDTO<RawWaterPointDTO> page(RawWaterPointQueryDTO query, Pageable pageable) {
        IPage<RawWaterPointDTO> pointPage = new Page<>(query.getCurrent().intValue(), query.getSize().intValue());
        if (query.getIsFilterPermission() != null && query.getIsFilterPermission()) {
            setPermissionDivisions(query);
        }
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        setChildManageUnitIds(query);
        IPage<RawWaterPoint> page = baseMapper.page(PageUtils.transferPage(pageable), query);
        if (CollUtil.isEmpty(page.getRecords())) {
            return new DataStoreDTO<>();
        }
        // 行政区划Map
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        Map<String, String> orgMap = umsManagerService.orgIdNameMap(query.getTenantId());
        pointPage.setTotal(page.getTotal());
        pointPage.setPages(page.getPages());
        pointPage.setRecords(page.getRecords().stream().map(x -> getDto(x, divisionIdNameMap, orgMap)).collect(Collectors.toList()));
        return new DataStoreDTO<>(pointPage.getTotal(), pointPage.getRecords());
    }

    @Override
    public Integer getValveCount(String tenantId) {
        return baseMapper.getValveCount(tenantId);
    }

    /**
     * Reads and checks the upload synchronously. If the reader reports errors, it writes an error
     * workbook, returns that file's id in a failed result and saves nothing. Otherwise it builds
     * the tenant's division and org maps, and saveList converts the rows and starts saving them on
     * the pool. The success result therefore counts rows read, not rows stored.
     */
    @Override
    public RestResultDTO<?> importExcel(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        Assert.hasText(tenantId, "租户ID不能为空");

        final ExcelReader excelReader = buildExcelReader(file, startRowNum, startCellNum);
        // 读取Excel数据
        final List<ExcelImportRow> excelImportRows = excelReader.readRows();
        if (excelReader.hasError()) {
            // 保存Excel错误文件
            final String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }

        // 行政区划缓存
        final Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream()
                .collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId, (k1, k2) -> k1));
        // 管养单位缓存
        final Map<String, List<DeptOrgDetailDTO>> orgMap = umsManagerService.orgsByTenantId(tenantId).stream()
                .collect(Collectors.groupingBy(DeptOrgDetailDTO::getName));

        // For duplicate division names the first id wins. Org names may repeat, so they are
        // grouped into lists.
        saveList(tenantId, excelImportRows, divisionMap, orgMap);

        return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
    }

    /**
     * Serializes the title, field and required flag of each column enum constant, in declaration
     * order. buildExcelReader walks the same enum, so the import columns match this description.
     */
    @Override
    public String getColumnJson() {
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        for (RawWaterPointExcelColumnEnum value : RawWaterPointExcelColumnEnum.values()) {
            ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
            columnDTO.setTitle(value.getTitle());
            columnDTO.setField(value.getField());
            columnDTO.setRequired(value.getRequired());
            excelColumnDTOList.add(columnDTO);
        }
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    /**
     * Dropdown options for the Excel template, keyed by column field name. The three enum label
     * lists are always present; division and unit names are added only when the tenant has any.
     * Unit names are taken from the id-to-name map's values, so two units with the same name both
     * appear.
     */
    @Override
    public HashMap<String, String[]> getDownMap(String tenantId) {
        HashMap<String, String[]> downMap = new HashMap<>(8);
        downMap.put("appendantName", Arrays.stream(PointAppendantEnum.values()).map(PointAppendantEnum::getValue).toArray(String[]::new));
        downMap.put("featureName", Arrays.stream(PointFeatureEnum.values()).map(PointFeatureEnum::getValue).toArray(String[]::new));
        downMap.put("facilityClassName", Arrays.stream(WaterTypeEnum.values()).map(WaterTypeEnum::getValue).toArray(String[]::new));
        List<DivisionDTO> divisions = umsManagerService.divisionsByTenantId(tenantId);
        if (CollUtil.isNotEmpty(divisions)) {
            downMap.put("divisionName", divisions.stream().map(DivisionDTO::getName).toArray(String[]::new));
        }
        Map<String, String> orgIdNameMap = umsManagerService.orgIdNameMap(tenantId);
        if (CollUtil.isNotEmpty(orgIdNameMap)) {
            downMap.put("manageUnitName", orgIdNameMap.values().toArray(new String[0]));
        }
        return downMap;
    }

    @Override
    public ComprehensiveWaterDTO getTypeAnalyze(String tenantId, Set<String> orgIds, List<String> divisionIds) {
        return baseMapper.getTypeAnalyze(tenantId, orgIds, divisionIds);
    }

    /**
     * Loads all of the tenant's points through list without a sort and keys them by code, dropping
     * null or empty codes. Returns null, not an empty map, when the tenant has no points. Two
     * points with the same code make Collectors.toMap throw IllegalStateException.
     */
    @Override
    public Map<String, RawWaterPointDTO> getPointMap(String tenantId) {
        Assert.isTrue(StrUtil.isNotEmpty(tenantId), "租户ID不能为空");
        RawWaterPointQueryDTO queryDTO = new RawWaterPointQueryDTO();
        queryDTO.setTenantId(tenantId);
        List<RawWaterPointDTO> list = list(queryDTO, null);
        if (CollUtil.isEmpty(list)) {
            log.error("管点不存在getPointMap，租户id = {}", tenantId);
            return null;
        }
        return list.stream().filter(a -> StrUtil.isNotEmpty(a.getCode())).collect(Collectors.toMap(RawWaterPointDTO::getCode, Function.identity()));
    }

    /**
     * Starts a background export and returns its id at once. The log row is saved first; any
     * failure there is logged and rethrown as VortexException. A blank file name falls back to the
     * enum title only for the log, while exportAsync receives the fileName argument as given.
     */
    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, RawWaterPointQueryDTO query, Sort sort) {
        String exportId = IdWorker.getIdStr();

        ExportLogDTO exportLog = null;
        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.JCSS.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        Assert.notNull(exportLog, "导出失败");
        ExportLogDTO finalExportLog = exportLog;
        threadPoolTaskExecutor.execute(() -> exportAsync(query, extension, finalExportLog, fileName, sort));
        return exportId;
    }

    /**
     * Writes the given entity as is, under the consistency annotation, with no validation, diffing
     * or notice.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "RAWWATERPOINT")
    public String updateEntity(RawWaterPoint dto) {
        updateById(dto);
        return dto.getId();
    }

    /**
     * Updates the flag by facility id. Only if a row changed does it reload that point to record a
     * consistency log entry; with no match, nothing is logged.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateHasBindDevice(String facilityId, Boolean hasDevice) {
        int row = baseMapper.updateHasBindDevice(facilityId, hasDevice);
        if (row > 0) {
            LambdaQueryWrapper<RawWaterPoint> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(RawWaterPoint::getFacilityId, facilityId);
            RawWaterPoint rawWaterPoint = getOne(wrapper);
            consistencyLogManagerService.saveLog(rawWaterPoint.getTenantId(), "RAWWATERPOINT", rawWaterPoint.getId(), rawWaterPoint.getFacilityId());
        }
    }

    /**
     * Builds a geometry from the request and passes it to the mapper as its toString text, which
     * JTS renders as WKT, together with distance, searchCount and the unit filter. Each hit is
     * then filled in. Labels come from the water-supply point enums, the distance goes through
     * DoubleUtils.fixNumber with 2, unit names come from the tenant's org map, and each hit gets
     * the fixed category name.
     */
    @Override
    public List<RetrievalPointDTO> locationRetrieval(String tenantId, GeometryInfoDTO geometryInfo, Integer distance, Integer searchCount, Set<String> manageUnitIds) {
        Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfo.getType().toLowerCase()),
                geometryInfo.getLngLats());
        List<RetrievalPointDTO> dtoList = baseMapper.locationRetrieval(tenantId, location.toString(), distance, searchCount, manageUnitIds);
        if (CollUtil.isEmpty(dtoList)) {
            return Lists.newArrayList();
        }
        Map<String, String> orgIdNameMap = umsManagerService.orgIdNameMap(tenantId);
        dtoList.forEach(dto -> {
            if (null != dto.getAppendant()) {
                dto.setAppendantName(IBaseEnum.fromValue(WaterSupplyPointAppendEnum.class, dto.getAppendant()).getValue());
            }
            if (null != dto.getFeature()) {
                dto.setFeatureName(IBaseEnum.fromValue(WaterSupplyPointFeatureEnum.class, dto.getFeature()).getValue());
            }
            dto.setDistance(DoubleUtils.fixNumber(dto.getDistance(), 2));
            if (StrUtil.isNotEmpty(dto.getManageUnitId())) {
                dto.setManageUnitName(orgIdNameMap.get(dto.getManageUnitId()));
            }
            dto.setCategoryName("原水");
        });
        return dtoList;
    }

    /**
     * Identical to page, except that the mapper's pageAll query is used.
     */
    @Override
    public DataStoreDTO<RawWaterPointDTO> pageAll(RawWaterPointQueryDTO query, Pageable pageable) {
        IPage<RawWaterPointDTO> pointPage = new Page<>(query.getCurrent().intValue(), query.getSize().intValue());
        if (query.getIsFilterPermission() != null && query.getIsFilterPermission()) {
            setPermissionDivisions(query);
        }
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        setChildManageUnitIds(query);
        IPage<RawWaterPoint> page = baseMapper.pageAll(PageUtils.transferPage(pageable), query);
        if (CollUtil.isEmpty(page.getRecords())) {
            return new DataStoreDTO<>();
        }
        // 行政区划Map
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        Map<String, String> orgMap = umsManagerService.orgIdNameMap(query.getTenantId());
        pointPage.setTotal(page.getTotal());
        pointPage.setPages(page.getPages());
        pointPage.setRecords(page.getRecords().stream().map(x -> getDto(x, divisionIdNameMap, orgMap)).collect(Collectors.toList()));
        return new DataStoreDTO<>(pointPage.getTotal(), pointPage.getRecords());
    }

    /**
     * 异步导出数据
     *
     * @param query
     */
    private void exportAsync(RawWaterPointQueryDTO query, String extension, ExportLogDTO export, String fileName, Sort sort) {
        // Runs on the pool thread. Only export type 2 loads data, through list with the caller's
        // query and sort, and it also replaces the file name. Any other type exports an empty
        // result list. The column JSON comes from the query when given, otherwise from the
        // facility service's point columns.
        Assert.isTrue(null != query.getExportType(), "导出类型为空");
        List<RawWaterPointDTO> results = Lists.newArrayList();
        if (query.getExportType() == 2) {
            results = list(query, sort);
            fileName = "原水管点管点";
        }
        String columnJson = Objects.nonNull(query.getColumnJson()) ? query.getColumnJson() : facilityService.getColumnJson(query.getTenantId(), FacilityTypeCodeEnum.POINT.getValue());
        HashMap<String, String[]> downMap = getDownMap(query.getTenantId());
        ResponseEntity<?> resp = exportService.exportExcel(fileName, extension, columnJson, results, downMap, query.getExportType(), null, null);
        // The export service's response body is taken as the raw file bytes.
        byte[] bytes = (byte[]) resp.getBody();
        // A write failure is logged, and the log below is then not marked finished.
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            fos.write(bytes);
        } catch (IOException e) {
            log.error("写入失败" + e.getMessage(), e);
            return;
        }
        // The log is looked up by the export DTO's file id and marked finished, with an end time.
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }

    /**
     * Turns the rows into save DTOs without writing anything, then hands the whole list to
     * savePoint on the pool. Existing points are loaded once and keyed by code. A row whose code
     * matches gets that point's id and facility id, which routes it to update instead of save.
     * Cells are matched by field key, and unknown keys are ignored.
     */
    private void saveList(String tenantId, List<ExcelImportRow> excelImportRows, Map<String, String> divisionMap, Map<String, List<DeptOrgDetailDTO>> orgMap) {
        List<RawWaterPointSaveUpdateDTO> points = Lists.newArrayList();
        RawWaterPointQueryDTO queryDTO = new RawWaterPointQueryDTO();
        queryDTO.setTenantId(tenantId);
        // Collectors.toMap throws IllegalStateException if the tenant already has two points with
        // the same code.
        Map<String, RawWaterPointDTO> pointMap = list(queryDTO, null).stream().collect(Collectors.toMap(RawWaterPointDTO::getCode, Function.identity()));
        for (ExcelImportRow excelImportRow : excelImportRows) {
            RawWaterPointSaveUpdateDTO dto = new RawWaterPointSaveUpdateDTO();
            dto.setTenantId(tenantId);
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                switch (cell.getField().getKey()) {
                    case "code":
                        dto.setCode((String.valueOf(cell.getTargetValue())));
                        if (CollUtil.isNotEmpty(pointMap) && pointMap.containsKey(dto.getCode())) {
                            dto.setId(pointMap.get(dto.getCode()).getId());
                            dto.setFacilityId(pointMap.get(dto.getCode()).getFacilityId());
                        }
                        break;
                    case "groundElevation":
                        // Numeric cells are parsed from their string form, e.g. "12.5" gives 12.5;
                        // a null cell stays null.
                        dto.setGroundElevation(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "appendantStr":
                        // Appendant and feature cells hold labels; fromName maps a label to its
                        // enum constant and its key is stored. A blank cell gives null.
                        dto.setAppendant(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(PointAppendantEnum.class, (String) cell.getTargetValue()).getKey() : null);
                        break;
                    case "featureStr":
                        dto.setFeature(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(PointFeatureEnum.class, (String) cell.getTargetValue()).getKey() : null);
                        break;
                    case "wellDeep":
                        dto.setWellDeep(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "ds":
                        // ds is declared as a String field in buildExcelReader, so its text is
                        // parsed here.
                        dto.setDs(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "lngLats":
                        // Each coordinate cell becomes a point geometry in WGS84 with the cell
                        // text as lngLats; the lowercase type string is what save looks up as a
                        // category.
                        GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
                        geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
                        geometryInfoDTO.setLngLats((String) cell.getTargetValue());
                        geometryInfoDTO.setType(GisCategoryEnum.POINT.name().toLowerCase());
                        dto.setGeometryInfo(geometryInfoDTO);
                        break;
                    case "divisionName":
                        // An unknown division name resolves to null, which validate rejects when
                        // the row is saved.
                        dto.setDivisionId(CollUtil.isNotEmpty(divisionMap) ? divisionMap.get((String) cell.getTargetValue()) : null);
                        break;
                    case "roadName":
                        dto.setRoadName((String) cell.getTargetValue());
                        break;
                    case "address":
                        dto.setAddress((String) cell.getTargetValue());
                        break;
                    case "manageUnitName":
                        // When several units share a name, the first one in the grouped list is
                        // used; an unknown name gives null.
                        dto.setManageUnitId(CollUtil.isNotEmpty(orgMap) && orgMap.containsKey((String) cell.getTargetValue()) ? orgMap.get((String) cell.getTargetValue()).get(0).getId() : null);
                        break;
                    case "remark":
                        dto.setRemark((String) cell.getTargetValue());
                        break;
                }
            }
            points.add(dto);
        }
        // 异步导入
        threadPoolTaskExecutor.execute(() -> savePoint(points));
    }

    /**
     * Rows are written in order on the pool thread, through the service proxy, so each row runs
     * in its own transaction; a failed row is logged and skipped.
     */
    private void savePoint(List<RawWaterPointSaveUpdateDTO> points) {
        for (RawWaterPointSaveUpdateDTO dto : points) {
            try {
                if (StringUtils.hasText(dto.getId())) {
                    rawWaterPointService.update(dto);
                } else {
                    rawWaterPointService.save(dto);
                }
            } catch (Exception e) {
                log.error("原水管点导入保存失败, code={}", dto.getCode(), e);
            }
        }
        log.info("导入成功");
    }

    /**
     * Declares one import field per column enum constant: ground elevation and well depth are read
     * as Double, all others as String, each with its column's required flag. The row and column
     * offsets are passed through from the request.
     */
    private ExcelReader buildExcelReader(MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        List<ExcelImportField> fields = Lists.newArrayList();
        for (RawWaterPointExcelColumnEnum value : RawWaterPointExcelColumnEnum.values()) {
            String key = value.getField();
            String name = value.getTitle();
            Boolean required = value.getRequired();
            if (key.equals(RawWaterPointExcelColumnEnum.GROUND_ELEVATION.getField()) || key.equals(RawWaterPointExcelColumnEnum.WELL_DEEP.getField())) {
                fields.add(ExcelImportField.builder().key(key).title(name)
                        .type(Double.class)
                        .required(required)
                        .build());
            } else {
                fields.add(ExcelImportField.builder().key(key).title(name)
                        .type(String.class)
                        .required(required)
                        .build());
            }
        }
        return ExcelReader.builder()
                .inputStream(file.getInputStream())
                .fields(fields)
                .startRowNum(startRowNum)
                .startColNum(startCellNum)
                .build();
    }

}
