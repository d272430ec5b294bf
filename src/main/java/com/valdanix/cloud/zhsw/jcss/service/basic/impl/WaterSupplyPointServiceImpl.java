/*
 * Manages water-supply pipe points per tenant: creating, updating and deleting rows through
 * MyBatis-Plus, turning them into display DTOs, importing them from Excel in two formats,
 * exporting them in the background, and answering spatial and adjacency queries. Writes turn the
 * incoming GeometryInfoDTO into a JTS geometry. They keep lines that start at an edited point in
 * its division, push location changes to a related facility, and hand a change message to the
 * thread pool for Kafka. Reads share one path: the query gets permission and child-id expansion,
 * the mapper runs, and getDto maps each row using division and organisation name maps fetched once
 * per call. Imports parse rows on the caller's thread but save them on the pool through the lazily
 * injected self reference.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.kafka.api.dto.DataChangeNotifyDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.lbs.BasicLocation;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.ILbsSDKService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelReadDTO;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportCell;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportField;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportRow;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelReader;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpStation;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyLine;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPoint;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.WaterSupplyPointImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.AnalysisQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssWaterSupplyPointDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WaterSupplyPointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ComprehensiveWaterDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PipeMaintenanceMsgDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointAppendFeatureRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RetrievalPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyAdjacentDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LineAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.PointAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointFeatureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointWellShapeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointWellTextureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyPointAppendEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyPointFeatureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.OperateEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.WaterSupplyPointExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.manager.ConsistencyLogManagerService;
import com.valdanix.cloud.zhsw.jcyj.manager.DataPermissionService;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.WaterSupplyLineMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.WaterSupplyPointMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpStationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyLineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyPointService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcss.service.kafka.PipeMaintenanceKafkaService;
import com.valdanix.cloud.zhsw.tiexin.util.ExcelUtils;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcss.util.PipeMaintenanceRecordUtils;
import com.valdanix.cloud.zhsw.jcss.util.SnowflakIdWokerUtil;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.tool.consistency.api.Consistency;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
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
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.locationtech.jts.geom.Geometry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.context.annotation.Lazy;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

@Service
public class WaterSupplyPointServiceImpl extends ServiceImpl<WaterSupplyPointMapper, WaterSupplyPoint> implements WaterSupplyPointService {

    private static final Logger log = LoggerFactory.getLogger(WaterSupplyPointServiceImpl.class);
    /**
     * Accepts an optional sign followed by one or more digits or dots, so "-12.5" and "30" match
     * while "1e3", "12m" and "1,5" do not; checkPoint uses it on the elevation text cells.
     */
    private static final Pattern PATTERN = Pattern.compile("^[+-]?[0-9.]+$");

    @Resource
    private UmsManagerService umsManagerService;
    @Resource
    private IJcssService iJcssService;
    /**
     * Fills permitted department and division id sets for a user; used only by
     * setPermissionDivisions.
     */
    @Resource
    private DataPermissionService permissionUtils;
    /**
     * Runs the Kafka change messages, both Excel import saves and the background export, so all of
     * them finish after the calling method has returned.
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
    private WaterSupplyLineMapper waterSupplyLineMapper;
    @Resource
    private WaterSupplyLineService waterSupplyLineService;
    @Resource
    private ILbsSDKService lbsSDKService;
    @Resource
    private FacilityService facilityService;
    @Resource
    private PumpStationService pumpStationService;
    @Resource
    private ConsistencyLogManagerService consistencyLogManagerService;
    @Resource
    private PipeMaintenanceKafkaService kafkaService;
    /**
     * The bean's own interface, injected lazily so Spring can hand this class a reference to
     * itself; the import save paths call save and update through it rather than through this, so
     * the annotations on those methods take effect.
     */
    @Resource
    @Lazy
    private WaterSupplyPointService waterSupplyPointService;


    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type="WATERSUPPLYPOINT")
    public String save(WaterSupplyPointSaveUpdateDTO dto) {
        // Rejects a blank code, a null division id or a code the mapper already counts for this
        // tenant, before anything is written.
        validate(dto);
        WaterSupplyPoint waterSupplyPoint = new WaterSupplyPoint();
        BeanUtils.copyProperties(dto, waterSupplyPoint);
        if(!Objects.isNull(dto.getGeometryInfo())){
            log.error("传入管点经纬度为:{}", dto.getGeometryInfo());
            // The geometry type string is lowercased before the enum lookup, so "POINT" and
            // "point" resolve the same; the lng/lat text is then parsed into the stored JTS
            // location.
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            waterSupplyPoint.setLocation(location);
            log.error("转换后管点经纬度为:{}", location);
            waterSupplyPoint.setGeometryInfo(dto.getGeometryInfo());
        }
        // Each new point gets a fresh snowflake id as its facility id; the row id is a separate
        // value filled in by the save below.
        String facilityId = String.valueOf(SnowflakIdWokerUtil.getId());
        waterSupplyPoint.setFacilityId(facilityId);
        // MyBatis-Plus assigns the row id during this insert, which is why the id is read back
        // from the entity only afterwards.
        save(waterSupplyPoint);

        // The dto is completed with the generated ids before serialising, so the JSON sent as the
        // message's after-data carries the same id and facility id as the stored row.
        dto.setId(waterSupplyPoint.getId());
        dto.setFacilityId(facilityId);
        sendMsg(dto.getUserId(), waterSupplyPoint, OperateEnum.ADD, null, JSONUtil.toJsonStr(dto));
        return waterSupplyPoint.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type="WATERSUPPLYPOINT")
    public String saveNew(WaterSupplyPointSaveUpdateDTO dto) {
        // Same path as save except that no change message is sent and the facility id, not the row
        // id, is returned.
        validateNew(dto);
        WaterSupplyPoint waterSupplyPoint = new WaterSupplyPoint();
        BeanUtils.copyProperties(dto, waterSupplyPoint);
        if(!Objects.isNull(dto.getGeometryInfo())){
            log.error("传入管点经纬度为:{}", dto.getGeometryInfo());
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            waterSupplyPoint.setLocation(location);
            log.error("转换后管点经纬度为:{}", location);
            waterSupplyPoint.setGeometryInfo(dto.getGeometryInfo());
        }
        String facilityId = String.valueOf(SnowflakIdWokerUtil.getId());
        waterSupplyPoint.setFacilityId(facilityId);
        save(waterSupplyPoint);

        dto.setId(waterSupplyPoint.getId());
        dto.setFacilityId(facilityId);
        return waterSupplyPoint.getFacilityId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type="WATERSUPPLYPOINT")
    public void updateEntity(WaterSupplyPointSaveUpdateDTO dto) {
        // Unlike update, this path runs no code or division validation, no geometry conversion and
        // sends no message; it copies the dto onto a fresh entity and updates by id.
        Assert.isTrue(dto.getId() != null, "id为空");
        WaterSupplyPoint waterSupplyPoint = new WaterSupplyPoint();
        BeanUtils.copyProperties(dto, waterSupplyPoint);
        updateById(waterSupplyPoint);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type="WATERSUPPLYPOINT")
    public String update(WaterSupplyPointSaveUpdateDTO dto) {
        // Validation runs before the existing row is read, so a duplicate code or missing division
        // fails even for an id that does not exist.
        validate(dto);
        WaterSupplyPoint waterSupplyPoint = this.baseMapper.selectById(dto.getId());
        org.springframework.util.Assert.notNull(waterSupplyPoint, "没有发现数据");
        // Snapshot of the row as stored, taken before the dto is copied over it; it becomes the
        // before-data of the diff and of the change message.
        WaterSupplyPointSaveUpdateDTO beforeData = getBeforeData(waterSupplyPoint);
        // An empty relation id in the request keeps the stored one, so this method cannot clear a
        // relation: a stored "F1" with a request of "" stays "F1".
        dto.setRelationFacilityId(StrUtil.isEmpty(dto.getRelationFacilityId()) ?
                waterSupplyPoint.getRelationFacilityId() : dto.getRelationFacilityId());

        // Blocks only a change of appendage on a point already linked to a facility: stored
        // relation "F1", append 3, request append 5 fails; request append null or 3 passes, as
        // does any append on an unlinked point.
        boolean canNotUpdate = StrUtil.isNotEmpty(waterSupplyPoint.getRelationFacilityId()) && null != dto.getAppend() && !dto.getAppend().equals(waterSupplyPoint.getAppend());
        org.springframework.util.Assert.isTrue(!canNotUpdate, "已被其它设施关联的管点不能修改附属物");

        // The stored facility id is written into the dto so the property copy below keeps it and
        // the diff does not count it as changed.
        dto.setFacilityId(waterSupplyPoint.getFacilityId());
        String oldCode = waterSupplyPoint.getCode();
        // Lines are looked up by the code as stored, before the copy can replace it with a new
        // code; looking them up afterwards would miss lines still recorded under the old code.
        List<WaterSupplyLine> lineList = waterSupplyLineMapper.getByPointCode(oldCode, waterSupplyPoint.getTenantId());
        // Spring's copy also copies null properties, so every dto field, set or not, is written
        // onto the loaded entity.
        BeanUtils.copyProperties(dto, waterSupplyPoint);
        if(!Objects.isNull(dto.getGeometryInfo())){
            log.error("传入管点经纬度为:{}", dto.getGeometryInfo());
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            waterSupplyPoint.setLocation(location);
            log.error("转换后管点经纬度为:{}", location);
            waterSupplyPoint.setGeometryInfo(dto.getGeometryInfo());
        }
        dto.setId(waterSupplyPoint.getId());
        updateById(waterSupplyPoint);
        //同步更新以该管点为起点的管线的行政区划

        if (CollUtil.isNotEmpty(lineList)) {
            for (WaterSupplyLine line : lineList) {
                // Only lines whose start point is this point take its division; lines that merely
                // end here are written back unchanged by the batch update.
                if (line.getStartPoint().equals(oldCode)) {
                    line.setDivisionId(waterSupplyPoint.getDivisionId());
                }
            }
            waterSupplyLineService.updateBatchById(lineList);
        }
        //同步更新关联设施的位置信息
        if (StrUtil.isNotEmpty(waterSupplyPoint.getRelationFacilityId()) && !Objects.isNull(dto.getGeometryInfo())) {
            updateRelationGeoInfo(waterSupplyPoint);
        }
        // Counts differing fields between the stored snapshot and the request JSON; a request that
        // changes nothing sends no message, while the row update above still runs.
        Integer diffCount = PipeMaintenanceRecordUtils.getDiffCount(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase(Locale.ROOT), JSONUtil.toJsonStr(beforeData), JSONUtil.toJsonStr(dto));
        if (diffCount > 0) {
            sendMsg(dto.getUserId(), waterSupplyPoint, OperateEnum.UPD, JSONUtil.toJsonStr(beforeData), JSONUtil.toJsonStr(dto));
        }
        return waterSupplyPoint.getId();
    }

    /**
     * Builds a save/update dto from an entity so it can be compared with, and serialised like, an
     * incoming request. The stored JTS location is turned back into a WGS84 GeometryInfoDTO; a
     * point without a location keeps whatever geometry info the entity copy left.
     */
    private WaterSupplyPointSaveUpdateDTO getBeforeData(WaterSupplyPoint waterSupplyPoint) {
        WaterSupplyPointSaveUpdateDTO pointDTO = new WaterSupplyPointSaveUpdateDTO();
        BeanUtils.copyProperties(waterSupplyPoint, pointDTO);
        //赋值经纬度
        if (Objects.nonNull(waterSupplyPoint.getLocation())) {
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), waterSupplyPoint.getLocation());
            pointDTO.setGeometryInfo(geometryInfoDTO);
        }
        return pointDTO;
    }

    @Transactional(rollbackFor = Exception.class)
    void updateRelationGeoInfo(WaterSupplyPoint point) {
        //根据关联id获取对应设备设施维护对象
        FacilityDTO dto = iJcssService.get(point.getTenantId(), point.getRelationFacilityId());
        if (ObjectUtil.isEmpty(dto)) {
            return;
        }
        GeometryInfoDTO geometryInfo = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), point.getLocation());
        if (dto.getTypeCode().equalsIgnoreCase(FacilityTypeEnum.GS_PUMP_STATION.name())) {
            pumpStationService.update(null, new LambdaUpdateWrapper<PumpStation>()
                    .set(PumpStation::getLocation, point.getLocation())
                    .set(StrUtil.isNotEmpty(point.getAddress()), PumpStation::getAddress, point.getAddress())
                    .eq(PumpStation::getFacilityId, point.getRelationFacilityId()));
        }
        dto.setGeometryInfo(geometryInfo);
        iJcssService.saveOrUpdateFacility(point.getTenantId(), dto);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteById(Collection<String> ids, String tenantId, String userId) {
        // An empty or null id collection is a no-op, with no remote call.
        if (CollUtil.isEmpty(ids)) {
            return;
        }
        List<String> facilityIds = Lists.newArrayList();
        for (String id : ids) {
            // Each id is checked and deleted in turn; the first missing row, linked point or point
            // with lines throws, and the transaction rolls back the rows deleted earlier in the
            // loop.
            WaterSupplyPoint waterSupplyPoint = this.baseMapper.selectById(id);
            org.springframework.util.Assert.notNull(waterSupplyPoint, "没有发现数据");
            WaterSupplyPointSaveUpdateDTO beforeData = getBeforeData(waterSupplyPoint);

            boolean canNotDel = StrUtil.isEmpty(waterSupplyPoint.getRelationFacilityId());
            org.springframework.util.Assert.isTrue(canNotDel, "已被其它设施关联的管点不能删除");
            List<WaterSupplyLine> list = waterSupplyLineMapper.getByPointCode(waterSupplyPoint.getCode(), waterSupplyPoint.getTenantId());
            // A point that any supply line names as its start or end cannot be deleted until those
            // lines are removed.
            org.springframework.util.Assert.isTrue(CollUtil.isEmpty(list), waterSupplyPoint.getCode() + "已存在关联供水管线！");
            // Only points that carry a facility id are passed on to the facility service for
            // deletion.
            if (StrUtil.isNotBlank(waterSupplyPoint.getFacilityId())) {
                facilityIds.add(waterSupplyPoint.getFacilityId());
            }
            // The message is built before the row is deleted, so it still carries the point's
            // name, code and geometry; its after-data is null for a delete.
            sendMsg(userId, waterSupplyPoint, OperateEnum.DEL, JSONUtil.toJsonStr(beforeData), null);
            this.baseMapper.deleteById(waterSupplyPoint.getId());
        }
        // The remote facility delete runs once after the loop; a failure there is only logged, so
        // the local deletes still commit.
        try {
            iJcssService.deleteFacility(tenantId, userId, facilityIds);
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }

    /**
     * Copies the fields the message needs from the point on the caller's thread, then wraps them
     * in a change notification keyed "pipeMaintenance" with the operation's value as event and
     * sends it from the thread pool. A send failure is logged and not returned to the caller.
     */
    private void sendMsg(String userId, WaterSupplyPoint point, OperateEnum operate,
                         String beforeData, String afterData) {
        PipeMaintenanceMsgDTO msgDTO = new PipeMaintenanceMsgDTO();
        msgDTO.setTenantId(point.getTenantId());
        msgDTO.setCode(point.getCode());
        msgDTO.setName(point.getName());
        msgDTO.setObjectId(point.getId());
        msgDTO.setFacilityTypeCode(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase(Locale.ROOT));
        msgDTO.setOperationType(operate.getKey());
        msgDTO.setBeforeData(beforeData);
        msgDTO.setAfterData(afterData);
        msgDTO.setGeometryInfo(point.getGeometryInfo());
        msgDTO.setRoadName(point.getRoadName());
        msgDTO.setAddress(point.getAddress());
        msgDTO.setApprovalUserId(userId);
        msgDTO.setOperatorId(userId);
        msgDTO.setManageUnitId(point.getManageUnitId());
        threadPoolTaskExecutor.execute(() -> {
            try {
                DataChangeNotifyDTO changeNotifyDTO = new DataChangeNotifyDTO();
                changeNotifyDTO.setSource("CRUD");
                changeNotifyDTO.setTenantId(msgDTO.getTenantId());
                changeNotifyDTO.setDataKey("pipeMaintenance");
                changeNotifyDTO.setEvent(operate.getValue());
                changeNotifyDTO.setContent(msgDTO);
                kafkaService.sendGenMsg(changeNotifyDTO);
            } catch (Exception e) {
                log.error("管网移动维护消息发送失败" + e.getMessage(), e);
            }
        });

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByFacilityIds(Collection<String> facilityIds, String tenantId, String userId) {
        // Unlike deleteById, an empty collection is rejected here; this path also sends no change
        // messages.
        org.springframework.util.Assert.isTrue(CollUtil.isNotEmpty(facilityIds), "参数不能为空");
        for (String facilityId : facilityIds) {
            // Each facility id must resolve to a point that is unlinked and has no supply lines,
            // or the call throws and rolls back the deletes done so far.
            WaterSupplyPoint point = this.baseMapper.getByFacilityId(facilityId);
            org.springframework.util.Assert.notNull(point, "没有发现数据");
            boolean canNotDel = StrUtil.isEmpty(point.getRelationFacilityId());
            org.springframework.util.Assert.isTrue(canNotDel, "已被其它设施关联的管点不能删除");
            List<WaterSupplyLine> list = waterSupplyLineMapper.getByPointCode(point.getCode(), point.getTenantId());
            org.springframework.util.Assert.isTrue(CollUtil.isEmpty(list), point.getCode() + "已存在关联管线");
            this.baseMapper.deleteById(point.getId());
        }
        // Every id given is passed to the facility service, not only those found locally; a
        // failure there is logged and swallowed.
        try {
            iJcssService.deleteFacility(tenantId, userId, facilityIds);
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }

    @Override
    public WaterSupplyPointDTO getById(String id) {
        WaterSupplyPoint waterSupplyPoint = this.baseMapper.selectById(id);
        if (Objects.isNull(waterSupplyPoint)) {
            log.error("没有找到此id详情： " + id);
            return null;
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(waterSupplyPoint.getTenantId(), true, null, null);
        // Collectors.toMap rejects duplicate keys and null values, so two organisations with the
        // same id, or one with a null name, make this throw.
        Map<String, String> orgMap = umsManagerService.orgsByTenantId(waterSupplyPoint.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
        return getDto(waterSupplyPoint, divisionIdNameMap, orgMap);
    }

    @Override
    public WaterSupplyPointDTO getByCode(String code, String tenantId) {
        // Same as getById but looks the row up by code within the tenant; the organisation map
        // uses the passed tenant id.
        WaterSupplyPoint waterSupplyPoint = this.baseMapper.getByCode(code, tenantId);
        if (Objects.isNull(waterSupplyPoint)) {
            log.error("没有找到此code详情： " + code);
            return null;
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(waterSupplyPoint.getTenantId(), true, null, null);
        Map<String, String> orgMap = umsManagerService.orgsByTenantId(tenantId).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
        return getDto(waterSupplyPoint, divisionIdNameMap, orgMap);
    }

    @Override
    public WaterSupplyPoint getByFacilityId(String facilityId) {
        return this.baseMapper.getByFacilityId(facilityId);
    }

    @Override
    public WaterSupplyPointDTO getByRelationFacilityId(String relationFacilityId) {
        // Plain property copy with no name lookups or geometry conversion, unlike getById.
        WaterSupplyPoint point = this.baseMapper.getByRelationFacilityId(relationFacilityId);
        if (point == null) {
            return null;
        }
        WaterSupplyPointDTO dto = new WaterSupplyPointDTO();
        BeanUtils.copyProperties(point, dto);
        return dto;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteRelationFacilityIds(List<String> relationFacilityIds) {
        this.baseMapper.deleteRelationFacilityIds(relationFacilityIds);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateRelationFacilityId(String tenantId, String code, String relationFacilityId) {
        // An unknown code is logged and ignored, so nothing is created or thrown.
        WaterSupplyPoint point = this.baseMapper.getByCode(code, tenantId);
        if (null == point) {
            log.error("没有发现数据，编号为{}", code);
            return;
        }
        // The whole row is written back by id, and no change message is sent.
        point.setRelationFacilityId(relationFacilityId);
        updateById(point);
    }

    @Override
    public PointAnalysisDTO getAnalysisByCode(String code, String tenantId) {
        return this.baseMapper.getAnalysisByCode(code, tenantId);
    }

    @Override
    public DataStoreDTO<WaterSupplyPointDTO> page(WaterSupplyPointQueryDTO query, Pageable pageable) {
        // This page object only carries the total, page count and converted records; the actual
        // paging comes from the Pageable passed to the mapper.
        IPage<WaterSupplyPointDTO> waterSupplyPointPage = new Page<>(query.getCurrent().intValue(), query.getSize().intValue());
        // With the permission flag set, the user's permitted division and organisation ids are
        // added to the query before the mapper runs.
        if (query.getIsFilterPermission() != null && query.getIsFilterPermission()) {
            setPermissionDivisions(query);
        }
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            // A division filter is widened to the id list the user service returns for that
            // parent, stored as the child division ids.
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        setChildManageUnitIds(query);
        IPage<WaterSupplyPoint> page = this.baseMapper.page(PageUtils.transferPage(pageable), query);
        // An empty page returns an empty DataStoreDTO without fetching the name maps.
        if (CollUtil.isEmpty(page.getRecords())) {
            return new DataStoreDTO<>();
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        Map<String, String> orgMap = umsManagerService.orgsByTenantId(query.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
        waterSupplyPointPage.setTotal(page.getTotal());
        waterSupplyPointPage.setPages(page.getPages());
        waterSupplyPointPage.setRecords(page.getRecords().stream().map(x -> getDto(x, divisionIdNameMap, orgMap)).collect(Collectors.toList()));
        return new DataStoreDTO<>(waterSupplyPointPage.getTotal(), waterSupplyPointPage.getRecords());
    }

    @Override
    public List<WaterSupplyPointDTO> list(WaterSupplyPointQueryDTO query, Sort sort) {
        List<WaterSupplyPointDTO> waterSupplyPointList = Lists.newArrayList();
        if (query.getIsFilterPermission() != null && query.getIsFilterPermission()) {
            setPermissionDivisions(query);
        }
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        setChildManageUnitIds(query);
        List<WaterSupplyPoint> list = this.baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
        if(CollUtil.isEmpty(list)){
            return waterSupplyPointList;
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        Map<String, String> orgMap = umsManagerService.orgsByTenantId(query.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
        return list.stream().map(x -> getDto(x, divisionIdNameMap, orgMap)).collect(Collectors.toList());
    }

    @Override
    public List<WaterSupplyPointDTO> exportList(WaterSupplyPointQueryDTO query, Sort sort) {
        if (query.getIsFilterPermission() != null && query.getIsFilterPermission()) {
            setPermissionDivisions(query);
        }
        setChildManageUnitIds(query);
        List<WaterSupplyPoint> list = this.baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
        if (CollUtil.isEmpty(list)) {
            return Lists.newArrayList();
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        Map<String, String> orgMap = umsManagerService.orgsByTenantId(query.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
        return list.stream().map(x -> getDto(x, divisionIdNameMap, orgMap)).collect(Collectors.toList());
    }


    @Override
    public String getColumnJson() {
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        for (WaterSupplyPointExcelColumnEnum value : WaterSupplyPointExcelColumnEnum.values()) {
            ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
            columnDTO.setTitle(value.getTitle());
            columnDTO.setField(value.getField());
            columnDTO.setRequired(value.getRequired());
            excelColumnDTOList.add(columnDTO);
        }
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    @Override
    public HashMap<String, String[]> getDownMap(String tenantId) {
        HashMap<String, String[]> downMap = new HashMap<>(8);
        downMap.put("featureName", Arrays.stream(WaterSupplyPointFeatureEnum.values()).map(WaterSupplyPointFeatureEnum::getValue).toArray(String[]::new));
        downMap.put("appendName", Arrays.stream(WaterSupplyPointAppendEnum.values()).map(WaterSupplyPointAppendEnum::getValue).toArray(String[]::new));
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
    public String importExcel(String tenantId, MultipartFile file, String fileName) {
        // Reads rows from the data sheet into import DTOs, all cells as text, with header handling
        // and other options left to ExcelUtils defaults.
        ExcelReadDTO<WaterSupplyPointImportExcelDTO> readExcel = ExcelUtils.readExcel(file, WaterSupplyPointImportExcelDTO.class, 1, null, null, null);
        List<WaterSupplyPointImportExcelDTO> dtoList = readExcel.getDatas();
        if (CollUtil.isEmpty(dtoList)) {
            return "excel为空！";
        }
        LambdaQueryWrapper<WaterSupplyPoint> pointWrapper = new LambdaQueryWrapper<>();
        pointWrapper.eq(WaterSupplyPoint::getTenantId, tenantId);
        List<WaterSupplyPoint> pointList = list(pointWrapper);
        // Existing points of the tenant keyed by code; two stored points with the same code make
        // toMap throw before any row is processed.
        Map<String, WaterSupplyPoint> pointMap = pointList.stream().collect(Collectors.toMap(WaterSupplyPoint::getCode, Function.identity()));
        //存在多设备的时候取第一个
        Map<String, List<WaterSupplyPoint>> pointFacilityMap = pointList.stream().collect(Collectors.groupingBy(WaterSupplyPoint::getCode));
        // The merge function keeps the first id when two divisions or organisations share a name,
        // so a name in the sheet always resolves to one id.
        Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream().collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId, (k1, k2) -> k1));
        Map<String, String> orgMap = umsManagerService.orgsByTenantId(tenantId).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getName, DeptOrgDetailDTO::getId, (k1, k2) -> k1));
        List<WaterSupplyPoint> successResult = Lists.newArrayList();
        List<WaterSupplyPoint> defeatResult = Lists.newArrayList();
        int success = 0;
        int fail = 0;
        for (WaterSupplyPointImportExcelDTO dto : dtoList) {
            // A row whose code already exists reuses that row's id, which later sends it through
            // update instead of save.
            WaterSupplyPoint point = pointMap.get(dto.getCode());
            if (null == point) {
                point = new WaterSupplyPoint();
            } else {
                dto.setId(point.getId());
            }
            // The copy happens before number parsing, so a failed row still carries the text
            // fields when it is added to the failures.
            BeanUtils.copyProperties(dto, point);

            try {
                // Blank numeric cells become null; a non-numeric one throws NumberFormatException,
                // which counts the row as failed and skips it.
                point.setGroundElevation(StrUtil.isNotBlank(dto.getGroundElevation()) ? Double.valueOf(dto.getGroundElevation()) : null);
                point.setPointTopElevation(StrUtil.isNotBlank(dto.getPointTopElevation()) ? Double.valueOf(dto.getPointTopElevation()) : null);
                point.setWellDeep(StrUtil.isNotBlank(dto.getWellDeep()) ? Double.valueOf(dto.getWellDeep()) : null);
                point.setWellSize(StrUtil.isNotBlank(dto.getWellSize()) ? Double.valueOf(dto.getWellSize()) : null);
            } catch (NumberFormatException e) {
                fail++;
                defeatResult.add(point);
                continue;
            }
            //设备存在，编号相同默认设备一致
            point.setTenantId(tenantId);
            List<WaterSupplyPoint> points = pointFacilityMap.get(point.getCode());
            if (CollUtil.isNotEmpty(points)) {
                point.setFacilityId(points.get(0).getFacilityId());
            }
            // Enum keys, division, managing unit and date are filled from the display names before
            // the required-field check.
            setPoint(divisionMap, dto, point, orgMap);
            // A row with any missing or malformed required field fails; for example "12m" in
            // ground elevation already failed parsing, and "1e3" parses as 1000.0 but fails the
            // pattern here.
            int counter = checkPoint(dtoList, dto);
            if (counter > 0) {
                fail++;
                defeatResult.add(point);
                continue;
            } else {
                success++;
            }
            // Each row becomes a WGS84 point built from its lng/lat text; the geometry is set only
            // on rows that passed the checks.
            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
            geometryInfoDTO.setLngLats(dto.getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.POINT.name().toLowerCase());
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
            point.setLocation(location);
            point.setGeometryInfo(geometryInfoDTO);
            successResult.add(point);
        }
        // The valid rows are handed to the pool before the failure check, so they are saved even
        // when the method then throws with the success and failure counts.
        threadPoolTaskExecutor.execute(() -> savePoint(successResult));
        if (fail > 0) {
            throw new RuntimeException("已成功上传" + success + "条," + "失败" + fail + "条！");
        }
        return "已成功上传" + success + "条," + "失败" + fail + "条！";
    }

    @Override
    public RestResultDTO<?> importExcelNew(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        // A blank tenant id fails before the file is opened.
        org.springframework.util.Assert.hasText(tenantId, "租户ID不能为空");
        ExcelReader excelReader = buildExcelReader(file, startRowNum, startCellNum);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        // Rows are saved only when every row read without error; any error, even in one row,
        // writes an error file and returns its id as the data of a failure result, and nothing is
        // saved.
        if (!excelReader.hasError()) {
            //添加数据
            Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream().collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId, (k1, k2) -> k1));
            Map<String, List<DeptOrgDetailDTO>> orgMap = umsManagerService.orgsByTenantId(tenantId).stream().collect(Collectors.groupingBy(DeptOrgDetailDTO::getName));
            saveList(tenantId, excelImportRows, divisionMap, orgMap);
            // The reported count is the number of rows read; the saves themselves run later on the
            // pool.
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        } else {
            String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }
    }

    /**
     * Declares one import field per column enum value with its title and required flag. Ground
     * elevation, point-top elevation and the DEEP column are read as Double and every other column
     * as String, so the reader reports any non-numeric value in those three as a row error.
     */
    private ExcelReader buildExcelReader(MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        List<ExcelImportField> fields = Lists.newArrayList();
        for (WaterSupplyPointExcelColumnEnum value : WaterSupplyPointExcelColumnEnum.values()) {
            String key = value.getField();
            String name = value.getTitle();
            Boolean required = value.getRequired();
            if (key.equals(WaterSupplyPointExcelColumnEnum.GROUND_ELEVATION.getField()) ||
                    key.equals(WaterSupplyPointExcelColumnEnum.POINT_TOP_ELEVATION.getField()) ||
                    key.equals(WaterSupplyPointExcelColumnEnum.DEEP.getField())) {
                fields.add(ExcelImportField.builder().key(key).title(name).type(Double.class).required(required).build());
            } else {
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).build());

            }
        }
        return ExcelReader.builder()
                .inputStream(file.getInputStream())
                .fields(fields)
                .startRowNum(startRowNum)
                .startColNum(startCellNum)
                .build();
    }

    /**
     * Turns each read row into a save/update dto by switching on the cell's field key and hands
     * the whole list to the pool. Cells are converted on the caller's thread, so an unknown enum
     * name, a number that fails to parse or a date in another format throws here and no row of the
     * file is scheduled.
     */
    private void saveList(String tenantId, List<ExcelImportRow> excelImportRows, Map<String, String> divisionMap, Map<String, List<DeptOrgDetailDTO>> orgMap) {
        List<WaterSupplyPointSaveUpdateDTO> points = Lists.newArrayList();
        WaterSupplyPointQueryDTO queryDTO = new WaterSupplyPointQueryDTO();
        queryDTO.setTenantId(tenantId);
        // Existing points of the tenant keyed by code so a row with a known code becomes an
        // update; a duplicate stored code makes toMap throw.
        Map<String, WaterSupplyPointDTO> pointMap = list(queryDTO, null).stream().collect(Collectors.toMap(WaterSupplyPointDTO::getCode, Function.identity()));
        for (ExcelImportRow excelImportRow : excelImportRows) {
            WaterSupplyPointSaveUpdateDTO dto = new WaterSupplyPointSaveUpdateDTO();
            dto.setTenantId(tenantId);

            for (ExcelImportCell cell : excelImportRow.getCells()) {
                switch (cell.getField().getKey()) {
                    case "code":
                        dto.setCode(String.valueOf(cell.getTargetValue()));
                        // A matched code copies both the row id and the facility id, so the later
                        // update keeps the existing facility.
                        if (CollUtil.isNotEmpty(pointMap) && pointMap.containsKey(dto.getCode())) {
                            dto.setId(pointMap.get(dto.getCode()).getId());
                            dto.setFacilityId(pointMap.get(dto.getCode()).getFacilityId());
                        }
                        break;
                    case "groundElevation":
                        // Values are parsed from their text form, so a Double or String cell both
                        // work; a null cell leaves the field null.
                        dto.setGroundElevation(null != cell.getTargetValue() ? Double.valueOf(Double.parseDouble(cell.getTargetValue().toString())) : null);
                        break;
                    case "pointTopElevation":
                        dto.setPointTopElevation(null != cell.getTargetValue() ? Double.valueOf(Double.parseDouble(cell.getTargetValue().toString())) : null);
                        break;
                    case "appendName":
                        // Blank appendage or feature text yields null rather than an enum lookup.
                        dto.setAppend(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(PointAppendantEnum.class, (String) cell.getTargetValue()).getKey() : null);
                        break;
                    case "featureName":
                        dto.setFeature(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(PointFeatureEnum.class, (String) cell.getTargetValue()).getKey() : null);
                        break;
                    case "wellDeep":
                        dto.setWellDeep(null != cell.getTargetValue() ? Double.valueOf(Double.parseDouble(cell.getTargetValue().toString())) : null);
                        break;
                    case "wellShapeName":
                        dto.setWellShape(IBaseEnum.fromName(PointWellShapeEnum.class, cell.getTargetValue().toString()).getKey());
                        break;
                    case "wellSize":
                        dto.setWellSize(null != cell.getTargetValue() ? Double.valueOf(Double.parseDouble(cell.getTargetValue().toString())) : null);
                        break;
                    case "wellTextureName":
                        dto.setWellTexture(IBaseEnum.fromName(PointWellTextureEnum.class, cell.getTargetValue().toString()).getKey());
                        break;
                    case "lngLats":
                        GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
                        geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
                        geometryInfoDTO.setLngLats((String) cell.getTargetValue());
                        geometryInfoDTO.setType(GisCategoryEnum.POINT.name().toLowerCase());
                        dto.setGeometryInfo(geometryInfoDTO);
                        break;
                    case "divisionName":
                        // An unknown division name leaves the division id null, and validate in
                        // save or update then rejects that row on the pool thread.
                        dto.setDivisionId(CollUtil.isNotEmpty(divisionMap) ? divisionMap.get((String) cell.getTargetValue()) : null);
                        break;
                    case "roadName":
                        dto.setRoadName((String) cell.getTargetValue());
                        break;
                    case "manageUnitName":
                        // Several organisations may share a name; the first one grouped under it
                        // is used, and an unknown name gives null.
                        dto.setManageUnitId(CollUtil.isNotEmpty(orgMap) && orgMap.containsKey((String) cell.getTargetValue()) ? orgMap.get((String) cell.getTargetValue()).get(0).getId() : null);
                        break;
                    case "infoTime":
                        // The cell must hold date and time in "yyyy-MM-dd HH:mm:ss" form; only the
                        // date part is kept.
                        LocalDateTime l = LocalDateTime.parse((String) cell.getTargetValue(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                        dto.setInfoTime(l.toLocalDate());
                        break;
                    case "remark":
                        dto.setRemark((String) cell.getTargetValue());
                        break;
                    default:
                        break;
                }
            }
            points.add(dto);
        }
        // Rows are persisted on the pool thread after this method returns and the caller has been
        // told the import succeeded. A failed row is logged and skipped, and is not reported back.
        threadPoolTaskExecutor.execute(() -> {
            savePointNew(points);
        });
    }

    private void savePointNew(List<WaterSupplyPointSaveUpdateDTO> points) {
        for (WaterSupplyPointSaveUpdateDTO dto : points) {
            // The calls go through the service proxy, so each row runs in its own transaction.
            try {
                // A dto with an id, set from a matching code during parsing, is updated; one
                // without is inserted with a new facility id.
                if (StringUtils.hasText(dto.getId())) {
                    waterSupplyPointService.update(dto);
                } else {
                    waterSupplyPointService.save(dto);
                }
            } catch (Exception e) {
                log.error("供水管点导入保存失败, code={}", dto.getCode(), e);
            }
        }
    }

    @Override
    public Map<String, WaterSupplyPointDTO> getMap(WaterSupplyPointQueryDTO pointQuery) {
        Map<String, WaterSupplyPointDTO> pMap = new HashMap<>(8);
        List<WaterSupplyPointDTO> pointList = this.list(pointQuery, null);
        if (CollUtil.isNotEmpty(pointList)) {
            // Only points returned by list, and so by its permission and division filters, appear
            // in the result.
            pMap = pointList.stream().filter(e -> StringUtils.hasText(e.getCode())).collect(Collectors.toMap(WaterSupplyPointDTO::getCode, Function.identity()));
        }
        return pMap;
    }

    @Override
    public ComprehensiveWaterDTO getTypeAnalyze(String tenantId, Set<String> orgIds, List<String> divisionIds) {
        return this.baseMapper.getTypeAnalyze(tenantId, orgIds, divisionIds);
    }

    @Override
    public List<WaterSupplyPointDTO> listAllTenant() {
        // Reads every point of every tenant with no filter, converting stored locations back to
        // WGS84 geometry and skipping the name lookups getDto does.
        List<WaterSupplyPoint> list = this.baseMapper.selectList(null);
        List<WaterSupplyPointDTO> dtoList = Lists.newArrayList();
        for (WaterSupplyPoint point : list) {
            WaterSupplyPointDTO waterSupplyPointDTO = new WaterSupplyPointDTO();
            BeanUtils.copyProperties(point, waterSupplyPointDTO);
            if (Objects.nonNull(point.getLocation())) {
                GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), point.getLocation());
                waterSupplyPointDTO.setGeometryInfo(geometryInfoDTO);
            }
            dtoList.add(waterSupplyPointDTO);
        }
        return dtoList;
    }

    @Override
    public WaterSupplyAdjacentDTO adjacentByCode(String code, String tenantId) {
        WaterSupplyAdjacentDTO result = new WaterSupplyAdjacentDTO();
        AnalysisQueryDTO analysisQuery = new AnalysisQueryDTO();
        analysisQuery.setPointCodes(Lists.newArrayList(code));
        analysisQuery.setTenantId(tenantId);
        List<LineAnalysisDTO> lines = waterSupplyLineMapper.getAnalysisByPointCodes(analysisQuery);
        if (CollUtil.isEmpty(lines)) {
            log.warn("没有对应管线！");
            return new WaterSupplyAdjacentDTO();
        }

        List<WaterSupplyLineDTO> waterSupplyLines = waterSupplyLineMapper.adjacentLineByCodes(tenantId, lines.stream().map(LineAnalysisDTO::getCode).collect(Collectors.toList()));
        if (CollUtil.isEmpty(waterSupplyLines)) {
            log.warn("没有相邻管线");
            return new WaterSupplyAdjacentDTO();
        }
        result.setLines(waterSupplyLines);
        List<String> pointCodes = Lists.newArrayList();
        // Collects each distinct start and end code in first-seen order; for lines A-B and B-C the
        // codes are A, B, C.
        waterSupplyLines.forEach(w -> {
            if (!pointCodes.contains(w.getStartPoint())) {
                pointCodes.add(w.getStartPoint());
            }
            if (!pointCodes.contains(w.getEndPoint())) {
                pointCodes.add(w.getEndPoint());
            }
        });
        if (CollUtil.isNotEmpty(pointCodes)) {
            WaterSupplyPointQueryDTO waterSupplyPointQuery = new WaterSupplyPointQueryDTO();
            waterSupplyPointQuery.setTenantId(tenantId);
            waterSupplyPointQuery.setCodeList(pointCodes);
            // The end points are loaded through list, so they get the same DTO conversion as other
            // reads.
            result.setPoints(list(waterSupplyPointQuery, null));
        }
        return result;
    }

    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName,
                                 WaterSupplyPointQueryDTO query, Sort sort) {
        // The generated id is both the export log id and the value returned to the caller, who
        // uses it to find the finished file.
        String exportId = IdWorker.getIdStr();
        ExportLogDTO exportLog = null;
        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            // A missing file name falls back to the title of the JCSS export key.
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.JCSS.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        org.springframework.util.Assert.notNull(exportLog, "导出失败");

        ExportLogDTO finalExportLog = exportLog;
        // The log is written on the caller's thread and the export itself on the pool, so the id
        // is returned before the file exists.
        threadPoolTaskExecutor.execute(() -> exportAsync(query, extension,
                finalExportLog, fileName, sort));
        return exportId;
    }

    @Override
    public List<WaterSupplyPointSaveUpdateDTO> genAddress(String tenantId) {
        org.springframework.util.Assert.isTrue(StrUtil.isNotEmpty(tenantId), "租户ID不能为空");
        WaterSupplyPointQueryDTO queryDTO = new WaterSupplyPointQueryDTO();
        queryDTO.setTenantId(tenantId);
        List<WaterSupplyPointDTO> list = list(queryDTO, null);
        org.springframework.util.Assert.isTrue(CollUtil.isNotEmpty(list), "智慧水务关联数据不存在，请检查数据来源");
        List<WaterSupplyPointSaveUpdateDTO> updateList = Lists.newArrayList();
        for (WaterSupplyPointDTO dto : list) {
            if (ObjectUtil.isEmpty(dto.getGeometryInfo()) || StrUtil.isNotEmpty(dto.getAddress())) {
                continue;
            }
            // Coordinates are separated by ";", so only the first lng/lat pair is geocoded.
            String[] split = dto.getGeometryInfo().getLngLats().split(";");
            List<BasicLocation> wgs84 = lbsSDKService.geoconvert2(split[0], true, "wgs84");
            if (CollUtil.isNotEmpty(wgs84)) {
                dto.setAddress(wgs84.get(0).getAddress());
            }
            WaterSupplyPointSaveUpdateDTO updateDTO = new WaterSupplyPointSaveUpdateDTO();
            BeanUtils.copyProperties(dto, updateDTO);
            updateList.add(updateDTO);
        }
        return updateList;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type="WATERSUPPLYPOINT")
    public String updateEntity(WaterSupplyPoint entity) {
        // Writes the entity as given by id, with no validation or message; the consistency
        // annotation still applies.
        updateById(entity);
        return entity.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateHasBindDevice(String facilityId, Boolean  hasDevice) {
        // The consistency log is written only when the mapper reports at least one changed row, so
        // an unknown facility id does nothing.
        int row = this.baseMapper.updateHasBindDevice(facilityId,hasDevice);
        if(row >0){
            LambdaQueryWrapper<WaterSupplyPoint> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(WaterSupplyPoint::getFacilityId,facilityId);
            // The point is reloaded by facility id to get its tenant and row id for the
            // consistency log.
            WaterSupplyPoint waterSupplyPoint = getOne(wrapper);
            consistencyLogManagerService.saveLog(waterSupplyPoint.getTenantId(),"WATERSUPPLYPOINT",waterSupplyPoint.getId(),waterSupplyPoint.getFacilityId());
        }
    }

    @Override
    public List<PointAppendFeatureRelationDTO> getAppendFeatureRelation(String tenantId, Integer type) {
        return this.baseMapper.getAppendFeatureRelation(tenantId,type);
    }

    @Override
    public List<RetrievalPointDTO> locationRetrieval(String tenantId, GeometryInfoDTO geometryInfo, Integer distance, Integer searchCount, Set<String> manageUnitIds) {
        Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfo.getType().toLowerCase()),
         geometryInfo.getLngLats());
        List<RetrievalPointDTO>  dtoList= this.baseMapper.locationRetrieval(tenantId,location.toString(), distance, searchCount,manageUnitIds);
        if(CollUtil.isEmpty(dtoList)){
            return Lists.newArrayList();
        }
        Map<String, String> orgIdNameMap = umsManagerService.orgIdNameMap(tenantId);
        dtoList.forEach(dto ->{
            if (null != dto.getAppendant()) {
                dto.setAppendantName(IBaseEnum.fromValue(WaterSupplyPointAppendEnum.class, dto.getAppendant()).getValue());
            }
            if (null != dto.getFeature()) {
                dto.setFeatureName(IBaseEnum.fromValue(WaterSupplyPointFeatureEnum.class, dto.getFeature()).getValue());
            }
            dto.setDistance(DoubleUtils.fixNumber(dto.getDistance(),2));
            dto.setCategoryName("供水");
            if(StrUtil.isNotEmpty(dto.getManageUnitId())){
                dto.setManageUnitName(orgIdNameMap.get(dto.getManageUnitId()));
            }
        });
        return dtoList;
    }

    @Override
    public DataStoreDTO<WaterSupplyPointDTO> pageAll(WaterSupplyPointQueryDTO query, Pageable pageable) {
        IPage<WaterSupplyPointDTO> waterSupplyPointPage = new Page<>(query.getCurrent().intValue(), query.getSize().intValue());
        if (query.getIsFilterPermission() != null && query.getIsFilterPermission()) {
            setPermissionDivisions(query);
        }
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        setChildManageUnitIds(query);
        IPage<WaterSupplyPoint> page = this.baseMapper.pageAll(PageUtils.transferPage(pageable), query);
        if (CollUtil.isEmpty(page.getRecords())) {
            return new DataStoreDTO<>();
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        Map<String, String> orgMap = umsManagerService.orgsByTenantId(query.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
        waterSupplyPointPage.setTotal(page.getTotal());
        waterSupplyPointPage.setPages(page.getPages());
        waterSupplyPointPage.setRecords(page.getRecords().stream().map(x -> getDto(x, divisionIdNameMap, orgMap)).collect(Collectors.toList()));
        return new DataStoreDTO<>(waterSupplyPointPage.getTotal(), waterSupplyPointPage.getRecords());
    }

    private void exportAsync(WaterSupplyPointQueryDTO query,
                             String extension, ExportLogDTO export, String fileName, Sort sort) {
        List<WaterSupplyPointDTO> results = Lists.newArrayList();
        if (query.getExportType() ==2){
            results = exportList(query, sort);
        }
        String columnJson;
        // A column layout sent with the query wins; otherwise the stored layout for the
        // supply-point facility type is used.
        if (Objects.nonNull(query.getColumnJson())) {
            columnJson = query.getColumnJson();
        } else {
            columnJson = facilityService.getColumnJson(query.getTenantId(), FacilityTypeCodeEnum.WATER_SUPPLY_POINT.getValue());
        }
        HashMap<String, String[]> downMap = getDownMap(query.getTenantId());
        byte[] bytes = exportService.exportExcel(fileName, extension, columnJson, results, downMap, query.getExportType(),null, null).getBody();

        //数据写入文件
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            fos.write(bytes);
        } catch (IOException e) {
            log.error("写入失败" + e.getMessage());
            return;
        }
        // The log row is found by the export's file id, then given an end time and marked
        // finished.
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        org.springframework.util.Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }

    private void savePoint(List<WaterSupplyPoint> successResult) {
        // A row with an id goes through update and its change diff; a row without one is inserted
        // with a new facility id. savePointNew makes the calls through the service proxy, so each
        // row runs in its own transaction; a failed row is logged and skipped.
        savePointNew(successResult.stream().map(point -> {
            WaterSupplyPointSaveUpdateDTO dto = new WaterSupplyPointSaveUpdateDTO();
            BeanUtils.copyProperties(point, dto);
            return dto;
        }).collect(Collectors.toList()));
    }

    /**
     * Returns how many distinct required fields are blank or malformed in one import row, for
     * example 2 for a row with a blank code and ground elevation "abc". Code, feature, appendage,
     * both elevations and division must be present, and a present elevation must match PATTERN.
     * Because the fields go into a set, one field never counts twice.
     */
    private int checkPoint(List<WaterSupplyPointImportExcelDTO> pointList, WaterSupplyPointImportExcelDTO detailDTO) {
        Set<String> redFields = new HashSet<>();
        if (StrUtil.isBlank(detailDTO.getCode())) {
            redFields.add("code");
        }
        if (StrUtil.isBlank(detailDTO.getFeatureName())) {
            redFields.add("featureName");
        }
        if (StrUtil.isBlank(detailDTO.getAppendName())) {
            redFields.add("appendName");
        }
        if (StrUtil.isBlank(detailDTO.getGroundElevation())) {
            redFields.add("groundElevation");
        }
        if (StrUtil.isBlank(detailDTO.getPointTopElevation())) {
            redFields.add("pointTopElevation");
        }
        if (StrUtil.isNotBlank(detailDTO.getGroundElevation()) && !PATTERN.matcher(detailDTO.getGroundElevation()).matches()) {
            redFields.add("groundElevation");
        }
        if (StrUtil.isNotBlank(detailDTO.getPointTopElevation()) && !PATTERN.matcher(detailDTO.getPointTopElevation()).matches()) {
            redFields.add("pointTopElevation");
        }
        if (StrUtil.isBlank(detailDTO.getDivisionName())) {
            redFields.add("divisionName");
        }
        return redFields.size();
    }

    /**
     * Maps the sheet's display names to stored values. Feature and appendage are mapped only when
     * non-empty, well texture, shape and division whenever non-null, and the managing unit only
     * when its name is known. The date is set only when it has text. An unrecognised division name
     * sets null.
     */
    private void setPoint(Map<String, String> divisionMap, WaterSupplyPointImportExcelDTO dto, WaterSupplyPoint point, Map<String, String> orgMap) {
        if (StrUtil.isNotEmpty(dto.getFeatureName())) {
            point.setFeature(IBaseEnum.fromName(WaterSupplyPointFeatureEnum.class, dto.getFeatureName()).getKey());
        }
        if (StrUtil.isNotEmpty(dto.getAppendName())) {
            point.setAppend(IBaseEnum.fromName(WaterSupplyPointAppendEnum.class, dto.getAppendName()).getKey());
        }
        if (null != dto.getWellTextureName()) {
            point.setWellTexture(IBaseEnum.fromName(PointWellTextureEnum.class, dto.getWellTextureName()).getKey());
        }
        if (null != dto.getWellShapeName()) {
            point.setWellShape(IBaseEnum.fromName(PointWellShapeEnum.class, dto.getWellShapeName()).getKey());
        }
        if (null != dto.getDivisionName()) {
            point.setDivisionId(divisionMap.get(dto.getDivisionName()));
        }
        if (null != dto.getManageUnitName() && orgMap.containsKey(dto.getManageUnitName())) {
            point.setManageUnitId(orgMap.get(dto.getManageUnitName()));
        }
        if (StringUtils.hasText(dto.getInfoTime())) {
            // Info time here must be a plain ISO date such as yyyy-MM-dd, unlike the date-time
            // format of importExcelNew.
            point.setInfoTime(LocalDate.parse(dto.getInfoTime(), DateTimeFormatter.ISO_LOCAL_DATE));
        }
    }

    private void setPermissionDivisions(WaterSupplyPointQueryDTO dto) {
        Set<String> permissionDeptIds = new HashSet<>();
        Set<String> permissionDivisionIds = new HashSet<>();
        // The two sets are filled in place by the permission service and then stored on the query.
        permissionUtils.getDataPermission(dto.getUserId(), permissionDeptIds, permissionDivisionIds);
        dto.setPermissionDivisionIds(permissionDivisionIds);
        dto.setPermissionOrgIds(permissionDeptIds);
    }

    private void setChildManageUnitIds(WaterSupplyPointQueryDTO query) {
        if (StrUtil.isNotEmpty(query.getManageUnitId())) {
            // The unit id is replaced by a comma-joined list of the ids returned for that parent,
            // for example "A" becomes "A,B,C"; the mapper receives that joined string.
            Set<String> manageUnitIds = umsManagerService.getOrgIdByParentId(query.getTenantId(), query.getManageUnitId(), true);
            query.setManageUnitId(String.join(",", manageUnitIds));
        }
    }

    /**
     * Builds the display DTO. It converts timestamps to LocalDateTime, rebuilds WGS84 geometry and
     * the lng/lat text from the stored location, and turns enum keys into names. Division and
     * managing-unit names come from the maps the caller passed in, so a call needs no further
     * user-service lookups.
     */
    private WaterSupplyPointDTO getDto(WaterSupplyPoint waterSupplyPoint, Map<String, String> divisionIdNameMap, Map<String, String> orgMap) {
        WaterSupplyPointDTO dto = new WaterSupplyPointDTO();
        BeanUtils.copyProperties(waterSupplyPoint, dto);
        if (null != waterSupplyPoint.getCreateTime()) {
            dto.setCreateTime(DateUtil.toLocalDateTime(waterSupplyPoint.getCreateTime()));
        }
        if (null != waterSupplyPoint.getUpdateTime()) {
            dto.setUpdateTime(DateUtil.toLocalDateTime(waterSupplyPoint.getUpdateTime()));
        }
        if (Objects.nonNull(waterSupplyPoint.getLocation())) {
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto("wgs84", waterSupplyPoint.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
            // The lng/lat text is copied to the top level so list views can read it without the
            // geometry object.
            dto.setLngLats(null == geometryInfoDTO ? null : geometryInfoDTO.getLngLats());
        }
        if (null != dto.getAppend()) {
            dto.setAppendName(IBaseEnum.fromValue(WaterSupplyPointAppendEnum.class, dto.getAppend()).getValue());
        }
        if (null != dto.getFeature()) {
            dto.setFeatureName(IBaseEnum.fromValue(WaterSupplyPointFeatureEnum.class, dto.getFeature()).getValue());
        }
        if (null != dto.getWellShape()) {
            dto.setWellShapeName(IBaseEnum.fromValue(PointWellShapeEnum.class, dto.getWellShape()).getValue());
        }
        if (null != dto.getWellTexture()) {
            dto.setWellTextureName(IBaseEnum.fromValue(PointWellTextureEnum.class, dto.getWellTexture()).getValue());
        }
        if (StrUtil.isNotEmpty(dto.getDivisionId())) {
            dto.setDivisionName(divisionIdNameMap.get(dto.getDivisionId()));
        }
        if (null != dto.getManageUnitId() && CollUtil.isNotEmpty(orgMap)) {
            dto.setManageUnitName(orgMap.get(dto.getManageUnitId()));
        }

        // Every point is given the same facility class name.
        dto.setFacilityClassName(WaterTypeEnum.YUANS.getValue());
        return dto;
    }


    /**
     * Builds the facility record for a point and saves it through the facility service, returning
     * that service's result. Enum keys become strings, and reflection puts every non-null declared
     * field of the data-json DTO into the data map. The code serves as both name and code, and the
     * type id is looked up by the lowercased supply-point type name.
     */
    private String saveJcss(WaterSupplyPoint waterSupplyPoint) throws IllegalAccessException {
        FacilityDTO facilityDTO = new FacilityDTO();
        facilityDTO.setId(waterSupplyPoint.getFacilityId());
        JcssWaterSupplyPointDataJsonDTO dataJsonDTO = new JcssWaterSupplyPointDataJsonDTO();
        BeanUtils.copyProperties(waterSupplyPoint, dataJsonDTO);
        dataJsonDTO.setFeatureId(null != waterSupplyPoint.getFeature() ? String.valueOf(waterSupplyPoint.getFeature()) : null);
        dataJsonDTO.setAppendId(null != waterSupplyPoint.getAppend() ? String.valueOf(waterSupplyPoint.getAppend()) : null);
        dataJsonDTO.setLayWayId(null != waterSupplyPoint.getLayWay() ? String.valueOf(waterSupplyPoint.getLayWay()) : null);
        dataJsonDTO.setWellTextureId(null != waterSupplyPoint.getWellTexture() ? String.valueOf(waterSupplyPoint.getWellTexture()) : null);
        dataJsonDTO.setWellShapeId(null != waterSupplyPoint.getWellShape() ? String.valueOf(waterSupplyPoint.getWellShape()) : null);
        if (waterSupplyPoint.getInfoTime() != null) {
            dataJsonDTO.setInfoTime(waterSupplyPoint.getInfoTime().format(DateTimeFormatter.ISO_LOCAL_DATE));
        }
        Field[] fields = JcssWaterSupplyPointDataJsonDTO.class.getDeclaredFields();
        Map<String, Object> dataJsonMap = new HashMap<>(8);
        for (Field field : fields) {
            field.setAccessible(true);
            if (null != field.get(dataJsonDTO)) {
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        facilityDTO.setDescription(waterSupplyPoint.getRemark());
        facilityDTO.setDataJson(dataJsonMap);
        facilityDTO.setName(waterSupplyPoint.getCode());
        facilityDTO.setCode(waterSupplyPoint.getCode());
        facilityDTO.setTenantId(waterSupplyPoint.getTenantId());
        facilityDTO.setManageUnitId(waterSupplyPoint.getManageUnitId());
        facilityDTO.setDivisionId(waterSupplyPoint.getDivisionId());
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(waterSupplyPoint.getTenantId(), new FacilityTypeSearchDTO());
        // Facility types are keyed by code; two types with the same code make toMap throw.
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.WATER_SUPPLY_POINT.getKey()).toLowerCase());
        facilityDTO.setGeometryInfo(waterSupplyPoint.getGeometryInfo());

        return iJcssService.saveOrUpdateFacility(waterSupplyPoint.getTenantId(), facilityDTO);
    }

    private void validate(WaterSupplyPointSaveUpdateDTO dto) {
        // Code and division are required; the mapper counts rows with this code for the tenant,
        // given the dto's id, and any nonzero count rejects the save or update.
        org.springframework.util.Assert.isTrue(StrUtil.isNotEmpty(dto.getCode()), "编码为空");
        org.springframework.util.Assert.isTrue(null != dto.getDivisionId(), "行政区划为空");
        int count = this.baseMapper.getSameCount(dto.getCode(), dto.getId(), dto.getTenantId());
        org.springframework.util.Assert.isTrue(count == 0, "编码已存在");
    }

    private void validateNew(WaterSupplyPointSaveUpdateDTO dto) {
        // Applies the same three checks as validate: a code, a division id and a zero duplicate
        // count from the mapper.
        org.springframework.util.Assert.isTrue(StrUtil.isNotEmpty(dto.getCode()), "编码为空");
        org.springframework.util.Assert.isTrue(null != dto.getDivisionId(), "行政区划为空");
        int count = this.baseMapper.getSameCount(dto.getCode(), dto.getId(), dto.getTenantId());
        org.springframework.util.Assert.isTrue(count == 0, "编码已存在");
    }
}
