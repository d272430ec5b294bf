/*
 * Implements create, read, update, delete, statistics, spatial search, Excel import and background
 * export for water supply pipe lines. Each line is a row that joins a start and an end water
 * supply point by their codes. Single-record writes rebuild the line's WGS84 polyline from those
 * two points and, when no length is given, its geodesic length; save, update and deleteById also
 * queue a pipe-maintenance change message on the shared thread pool. Reads turn rows into DTOs
 * through getDto, which fills names and point details from maps loaded once per call. Both imports
 * build entities per spreadsheet row and hand them to saveLine on the pool, which sends each one
 * back through the single-record save or update.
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
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.kafka.api.dto.DataChangeNotifyDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;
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
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyLine;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPoint;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.WaterSupplyLineImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.AnalysisQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssWaterSupplyLineDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WaterSupplyLineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WaterSupplyPointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ComprehensiveWaterDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PipeMaintenanceMsgDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RetrievalLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyAdjacentDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LineAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.linehealth.LineHealthNewDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.page.LinePageDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineDirectionEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineTextureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyLineLayWayEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyLineTextureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.OperateEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.WaterSupplyLineExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operation.OperationEnum;
import com.valdanix.cloud.zhsw.jcss.manager.ConsistencyLogManagerService;
import com.valdanix.cloud.zhsw.jcyj.manager.DataPermissionService;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.WaterSupplyLineMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.WaterSupplyPointMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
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
import java.lang.reflect.Field;
import java.math.BigDecimal;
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

import org.geotools.referencing.GeodeticCalculator;
import org.geotools.referencing.crs.DefaultGeographicCRS;
import org.locationtech.jts.geom.Geometry;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 供水管线 服务实现类
 * </p>
 *
 */
@Service
public class WaterSupplyLineServiceImpl extends ServiceImpl<WaterSupplyLineMapper, WaterSupplyLine> implements
        WaterSupplyLineService {

    /**
     * Accepts an optional sign followed only by digits and dots. checkLine applies it to the
     * imported length text, so "12.5" and "-3" pass while "1e3" or "12 m" fail.
     */
    private static final Pattern PATTERN = Pattern.compile("^[+-]?[0-9.]+$");

    /**
     * Point service: resolves start and end points by code and builds the code-keyed point maps
     * that supply coordinates, elevations and point details.
     */
    @Resource
    private WaterSupplyPointService waterSupplyPointService;

    /**
     * Used only by saveJcss, to look up the remote facility ids of a line's start and end points.
     */
    @Resource
    private WaterSupplyPointMapper waterSupplyPointMapper;

    /**
     * Remote facility service: deleteById removes the lines' facilities through it, and saveJcss
     * reads facility types and writes facility records with it.
     */
    @Resource
    private IJcssService iJcssService;

    /**
     * Supplies per-tenant division and organization lists, id-to-name maps and child id sets for
     * queries, imports and DTO conversion.
     */
    @Resource
    private UmsManagerService umsManagerService;

    /**
     * Fills the permitted organization and division id sets for a user inside
     * setPermissionDivisions.
     */
    @Resource
    private DataPermissionService permissionUtils;

    /**
     * Shared pool for work done off the request thread: maintenance messages, saving imported
     * lines and writing export files. Tasks submitted here run outside the caller's transaction,
     * and their exceptions never reach the caller.
     */
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    /**
     * Creates the export log row that exportExcelNew returns the id of.
     */
    @Resource
    private ExportLogService exportLogService;

    @Resource
    private ExportService exportService;

    /**
     * Reads the export log row back after the file is written and marks it finished.
     */
    @Resource
    private ExportLogMapper exportLogMapper;

    /**
     * Provides the default export column JSON when the export query carries none.
     */
    @Resource
    private FacilityService facilityService;

    /**
     * This same service taken from the container. updateLength calls update through it, so each
     * call passes through the Spring proxy and the transaction and consistency annotations on
     * update take effect, which a plain call on this would bypass.
     */
    @Resource
    private WaterSupplyLineService waterSupplyLineService;

    /**
     * Writes the consistency log entry in updateHasBindDevice.
     */
    @Resource
    private ConsistencyLogManagerService consistencyLogManagerService;

    /**
     * Kafka sender that sendMsg's background task hands the change notification to.
     */
    @Resource
    private PipeMaintenanceKafkaService kafkaService;

    /**
     * Creates one line. After validate, the dto fields are copied and both end points are looked
     * up by code in the dto's tenant. Geometry, end elevations and a computed length are filled
     * only when both points exist; otherwise the row is saved with only what the dto carried. A
     * snowflake id becomes the facility id, and it is written to the row and back into the dto
     * along with the generated row id. The dto is then serialized into the ADD message, and the
     * row id is returned.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "WATERSUPPLYLINE")
    public String save(WaterSupplyLineSaveUpdateDTO dto) {
        validate(dto);
        WaterSupplyLine waterSupplyLine = new WaterSupplyLine();
        BeanUtils.copyProperties(dto, waterSupplyLine);
        // Either lookup returning null skips the whole geometry block below, leaving location and
        // geometry info unset.
        WaterSupplyPointDTO start = waterSupplyPointService.getByCode(dto.getStartPoint(), dto.getTenantId());
        WaterSupplyPointDTO end = waterSupplyPointService.getByCode(dto.getEndPoint(), dto.getTenantId());
        if (null != start && null != end) {
            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
            // The polyline text is the start point's coordinate text, the SEMICOLON separator,
            // then the end point's text, e.g. "lngA,latA" + separator + "lngB,latB"; GisSpaceUtils
            // then parses it as a POLYLINE.
            geometryInfoDTO.setLngLats(start.getGeometryInfo().getLngLats()
                    + OperationEnum.SEMICOLON.getValue()
                    + end.getGeometryInfo().getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());
            Geometry location = GisSpaceUtils.getGeoLocation(
                    GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()),
                    geometryInfoDTO.getLngLats());
            waterSupplyLine.setLocation(location);
            waterSupplyLine.setStartPointGroundElevation(start.getGroundElevation());
            waterSupplyLine.setStartPointTopElevation(start.getPointTopElevation());
            waterSupplyLine.setEndPointGroundElevation(end.getGroundElevation());
            waterSupplyLine.setEndPointTopElevation(end.getPointTopElevation());
            waterSupplyLine.setGeometryInfo(geometryInfoDTO);
            // Fills the length only when the request left it null; otherwise the value already
            // copied from the dto stands.
            setLineLength(dto, waterSupplyLine, start.getGeometryInfo(), end.getGeometryInfo());
        }
        // 生成管线facility
        long id = SnowflakIdWokerUtil.getId();
        waterSupplyLine.setFacilityId(String.valueOf(id));
        // Calls the entity overload inherited from ServiceImpl, not this class's dto save, so the
        // row is inserted once; the id read on the next line is the one set on the entity by that
        // insert.
        this.save(waterSupplyLine);
        dto.setId(waterSupplyLine.getId());
        dto.setFacilityId(String.valueOf(id));
        // 发送管网运维消息
        sendMsg(dto.getUserId(), waterSupplyLine, OperateEnum.ADD, null, JSONUtil.toJsonStr(dto));
        return waterSupplyLine.getId();
    }

    /**
     * Computes the geodesic distance on the WGS84 ellipsoid between the two points, only when the
     * dto has no length. Each point's lngLats is split on commas, and its first two values are
     * read as longitude then latitude, the order GeodeticCalculator expects. With several
     * coordinates, only the first pair counts. The orthodromic distance, in metres for WGS84, is
     * passed through DoubleUtils.fixNumber with 3 before it is set. A non-numeric or one-value
     * coordinate string throws from parseDouble or the array index.
     */
    private void setLineLength(WaterSupplyLineSaveUpdateDTO dto, WaterSupplyLine waterSupplyLine,
                               GeometryInfoDTO geometryInfo, GeometryInfoDTO geometryInfo2) {
        if (null == dto.getLineLength()) {
            GeodeticCalculator geodeticCalculator = new GeodeticCalculator(DefaultGeographicCRS.WGS84);
            geodeticCalculator.setStartingGeographicPoint(Double.parseDouble(geometryInfo.getLngLats().split(",")[0]),
                    Double.parseDouble(geometryInfo.getLngLats().split(",")[1]));
            geodeticCalculator.setDestinationGeographicPoint(Double.parseDouble(geometryInfo2.getLngLats().split(",")[0]),
                    Double.parseDouble(geometryInfo2.getLngLats().split(",")[1]));
            double distance = geodeticCalculator.getOrthodromicDistance();
            waterSupplyLine.setLineLength(DoubleUtils.fixNumber(distance, 3));
        }
    }

    /**
     * Creates the line together with its two points. Both start and end locations are required.
     * The shared dto fields are copied into two point dtos, each given its own code, location and
     * well depth, and both are saved through the point service before the line. The line geometry
     * comes straight from the request locations rather than from stored points, and elevations
     * come only from what the dto carried. Unlike save, no maintenance message is queued here.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "WATERSUPPLYLINE")
    public String saveNew(WaterSupplyLineSaveUpdateDTO dto) {
        validate(dto);
        Assert.isTrue(ObjectUtil.isNotEmpty(dto.getStartLocation()) && ObjectUtil.isNotEmpty(dto.getEndLocation()), "起点和终点经纬度不能为空");
        WaterSupplyPointSaveUpdateDTO start = new WaterSupplyPointSaveUpdateDTO();
        BeanUtils.copyProperties(dto, start);
        start.setCode(dto.getStartPoint());
        start.setGeometryInfo(dto.getStartLocation());
        start.setWellDeep(dto.getStartDeep());
        WaterSupplyPointSaveUpdateDTO end = new WaterSupplyPointSaveUpdateDTO();
        BeanUtils.copyProperties(dto, end);
        end.setCode(dto.getEndPoint());
        end.setGeometryInfo(dto.getEndLocation());
        end.setWellDeep(dto.getEndDeep());
        // 新增管点
        waterSupplyPointService.saveNew(start);
        waterSupplyPointService.saveNew(end);

        WaterSupplyLine waterSupplyLine = new WaterSupplyLine();
        BeanUtils.copyProperties(dto, waterSupplyLine);
        GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
        geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
        geometryInfoDTO.setLngLats(dto.getStartLocation().getLngLats()
                + OperationEnum.SEMICOLON.getValue()
                + dto.getEndLocation().getLngLats());
        geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());
        Geometry location = GisSpaceUtils.getGeoLocation(
                GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()),
                geometryInfoDTO.getLngLats());
        waterSupplyLine.setLocation(location);
        waterSupplyLine.setGeometryInfo(geometryInfoDTO);
        // The point dtos hold the request locations, so the computed length is measured between
        // the coordinates the caller sent.
        setLineLength(dto, waterSupplyLine, start.getGeometryInfo(), end.getGeometryInfo());
        // 生成管线facility
        long id = SnowflakIdWokerUtil.getId();
        waterSupplyLine.setFacilityId(String.valueOf(id));
        this.save(waterSupplyLine);
        dto.setId(waterSupplyLine.getId());
        dto.setFacilityId(String.valueOf(id));
        return waterSupplyLine.getId();
    }

    /**
     * Minimal update: it only asserts that an id is present, then copies the dto onto a fresh
     * entity and updates by id. There is no validation, geometry rebuild or maintenance message.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "WATERSUPPLYLINE")
    public void updateEntity(WaterSupplyLineSaveUpdateDTO dto) {
        cn.hutool.core.lang.Assert.isTrue(dto.getId() != null, "id为空");
        WaterSupplyLine waterSupplyLine = new WaterSupplyLine();
        BeanUtils.copyProperties(dto, waterSupplyLine);
        this.updateById(waterSupplyLine);
    }

    /**
     * Full update. It validates, loads the current row (failing with "line already deleted" when
     * it is missing) and snapshots it as before-data. It then overlays the dto and rebuilds
     * geometry, elevations and possibly the length from the points as save does. Finally it writes
     * the row and queues an UPD message only when the tracked fields differ.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "WATERSUPPLYLINE")
    public String update(WaterSupplyLineSaveUpdateDTO dto) {
        validate(dto);
        // Loaded before copying, so properties that the dto type does not declare keep their
        // stored values. A null dto property does overwrite the stored one, because Spring's
        // BeanUtils copies nulls.
        WaterSupplyLine waterSupplyLine = baseMapper.selectById(dto.getId());
        Assert.isTrue(null != waterSupplyLine, "管线已被删除");
        WaterSupplyLineSaveUpdateDTO beforeData = getBeforeData(waterSupplyLine);
        BeanUtils.copyProperties(dto, waterSupplyLine);
        WaterSupplyPointDTO start = waterSupplyPointService.getByCode(dto.getStartPoint(), dto.getTenantId());
        WaterSupplyPointDTO end = waterSupplyPointService.getByCode(dto.getEndPoint(), dto.getTenantId());
        if (null != start && null != end) {
            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
            geometryInfoDTO.setLngLats(start.getGeometryInfo().getLngLats()
                    + OperationEnum.SEMICOLON.getValue()
                    + end.getGeometryInfo().getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());
            Geometry location = GisSpaceUtils.getGeoLocation(
                    GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()),
                    geometryInfoDTO.getLngLats());
            waterSupplyLine.setLocation(location);
            waterSupplyLine.setStartPointGroundElevation(start.getGroundElevation());
            waterSupplyLine.setStartPointTopElevation(start.getPointTopElevation());
            waterSupplyLine.setEndPointGroundElevation(end.getGroundElevation());
            waterSupplyLine.setEndPointTopElevation(end.getPointTopElevation());
            waterSupplyLine.setGeometryInfo(geometryInfoDTO);
            setLineLength(dto, waterSupplyLine, start.getGeometryInfo(), end.getGeometryInfo());
        }
        // The explicit set puts infoTime into the SET clause whatever its value, so a null date in
        // the request is written rather than dropped along with the entity's other null fields.
        this.update(waterSupplyLine, new LambdaUpdateWrapper<WaterSupplyLine>()
                .set(WaterSupplyLine::getInfoTime, waterSupplyLine.getInfoTime())
                .eq(AbstractBaseModel::getId, waterSupplyLine.getId()));

        // 管网运维修改
        Integer diffCount = PipeMaintenanceRecordUtils.getDiffCount(FacilityTypeEnum.WATER_SUPPLY_LINE.name().toLowerCase(Locale.ROOT), JSONUtil.toJsonStr(beforeData), JSONUtil.toJsonStr(dto));
        if (diffCount > 0) {
            // 发送管网运维消息
            sendMsg(dto.getUserId(), waterSupplyLine, OperateEnum.UPD, JSONUtil.toJsonStr(beforeData), JSONUtil.toJsonStr(dto));
        }

        return waterSupplyLine.getId();
    }

    /**
     * Copies the entity's matching properties into a fresh dto, so the before and after snapshots
     * serialize with the same shape for the diff and the message.
     */
    private WaterSupplyLineSaveUpdateDTO getBeforeData(WaterSupplyLine waterSupplyLine) {
        WaterSupplyLineSaveUpdateDTO lineDTO = new WaterSupplyLineSaveUpdateDTO();
        BeanUtils.copyProperties(waterSupplyLine, lineDTO);
        return lineDTO;
    }

    /**
     * Deletes several lines; a null or empty collection returns at once. Each id must exist, or an
     * IllegalArgumentException ends the call before any row is removed, although messages queued
     * for earlier ids still go out. For each line found, a non-blank facility id is collected and
     * a DEL message with the before-data is queued. The rows are then removed in one call, and the
     * facility ids are deleted remotely. A remote failure is only logged, and the rows stay
     * deleted.
     */
    @Override
    public void deleteById(Collection<String> ids, String tenantId, String userId) {
        if (CollectionUtils.isEmpty(ids)) {
            return;
        }
        List<String> facilityIds = Lists.newArrayList();
        for (String id : ids) {
            WaterSupplyLine waterSupplyLine = baseMapper.selectById(id);
            Assert.notNull(waterSupplyLine, "没有发现数据");
            WaterSupplyLineSaveUpdateDTO beforeData = getBeforeData(waterSupplyLine);

            if (StrUtil.isNotBlank(waterSupplyLine.getFacilityId())) {
                facilityIds.add(waterSupplyLine.getFacilityId());
            }

            // 发送管网运维消息
            sendMsg(userId, waterSupplyLine, OperateEnum.DEL, JSONUtil.toJsonStr(beforeData), null);
        }
        this.removeByIds(ids);
        // 清理iJcss
        try {
            iJcssService.deleteFacility(tenantId, userId, facilityIds);
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }

    /**
     * Builds the maintenance payload on the calling thread from the line's tenant, code, id,
     * geometry, road and manage unit, with the user as both approver and operator. The operate key
     * becomes the payload's operation type, and its value becomes the notification event. Sending
     * happens on the pool, independently of the caller's transaction, and failures are logged and
     * swallowed.
     */
    private void sendMsg(String userId, WaterSupplyLine line, OperateEnum operate, String beforeData, String afterData) {
        PipeMaintenanceMsgDTO msgDTO = new PipeMaintenanceMsgDTO();
        msgDTO.setTenantId(line.getTenantId());
        msgDTO.setCode(line.getCode());
        msgDTO.setObjectId(line.getId());
        msgDTO.setFacilityTypeCode(FacilityTypeEnum.WATER_SUPPLY_LINE.name().toLowerCase(Locale.ROOT));
        msgDTO.setOperationType(operate.getKey());
        msgDTO.setBeforeData(beforeData);
        msgDTO.setAfterData(afterData);
        msgDTO.setGeometryInfo(line.getGeometryInfo());
        msgDTO.setRoadName(line.getRoadName());
        msgDTO.setApprovalUserId(userId);
        msgDTO.setOperatorId(userId);
        msgDTO.setManageUnitId(line.getManageUnitId());
        // The task only reads the already-built msgDTO and the operate constant, so later changes
        // to the line object do not affect the payload.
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

    /**
     * Loads a line by id and returns null, after logging, when it is absent. Division names, all
     * of the tenant's points keyed by code, and organization id-to-name are fetched so getDto can
     * fill names and point details. The org map uses a plain toMap, so a duplicate org id or a
     * null org name makes it throw.
     */
    @Override
    public WaterSupplyLineDTO getById(String id) {
        WaterSupplyLine waterSupplyLine = baseMapper.getById(id);
        if (Objects.isNull(waterSupplyLine)) {
            log.error("没有找到此id详情： " + id);
            return null;
        }
        WaterSupplyPointQueryDTO pointQueryDTO = new WaterSupplyPointQueryDTO();
        pointQueryDTO.setTenantId(waterSupplyLine.getTenantId());
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(waterSupplyLine.getTenantId(), true, null, null);
        Map<String, WaterSupplyPointDTO> pointMap = waterSupplyPointService.getMap(pointQueryDTO);
        Map<String, String> orgMap = umsManagerService.orgsByTenantId(waterSupplyLine.getTenantId())
                .stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
        return getDto(waterSupplyLine, divisionIdNameMap, pointMap, orgMap);
    }

    /**
     * Same as getById, except that the row is found by code and tenant, and the point map is
     * queried with the tenantId argument.
     */
    @Override
    public WaterSupplyLineDTO getByCode(String code, String tenantId) {
        WaterSupplyLine waterSupplyLine = baseMapper.getByCode(code, tenantId);
        if (Objects.isNull(waterSupplyLine)) {
            log.error("没有找到此code详情： " + code);
            return null;
        }
        WaterSupplyPointQueryDTO pointQueryDTO = new WaterSupplyPointQueryDTO();
        pointQueryDTO.setTenantId(tenantId);
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(waterSupplyLine.getTenantId(), true, null, null);
        Map<String, WaterSupplyPointDTO> pointMap = waterSupplyPointService.getMap(pointQueryDTO);
        Map<String, String> orgMap = umsManagerService.orgsByTenantId(waterSupplyLine.getTenantId())
                .stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
        return getDto(waterSupplyLine, divisionIdNameMap, pointMap, orgMap);
    }

    /**
     * Returns the mapper's rows unchanged when there are none or when the tenant has no
     * organizations. Otherwise it sets manageUnitName on each row whose manage unit id appears in
     * the id-to-name map and leaves the others untouched.
     */
    @Override
    public List<LineAnalysisDTO> getAnalysisByCodes(List<String> codes, String tenantId) {
        List<LineAnalysisDTO> analysisByCodes = baseMapper.getAnalysisByCodes(codes, tenantId);
        if (CollUtil.isEmpty(analysisByCodes)) {
            return analysisByCodes;
        }
        Map<String, String> orgIdNameMap = umsManagerService.orgIdNameMap(tenantId);
        if (CollUtil.isEmpty(orgIdNameMap)) {
            return analysisByCodes;
        }
        for (LineAnalysisDTO analysisByCode : analysisByCodes) {
            if (StrUtil.isNotEmpty(analysisByCode.getManageUnitId())
                    && orgIdNameMap.containsKey(analysisByCode.getManageUnitId())) {
                analysisByCode.setManageUnitName(orgIdNameMap.get(analysisByCode.getManageUnitId()));
            }
        }
        return analysisByCodes;
    }

    /**
     * Pages lines after adding the user's permission ids and expanding divisionId to child
     * divisions and manageUnitId to child units. A feature or append filter turns the matching
     * points' codes into the allowed start point codes. Rows are converted by getDto. The result
     * also carries the length of every matching line, divided by 1000 and rounded half-up to two
     * places: 12345.0 gives 12.345, then 12.35.
     */
    @Override
    public LinePageDTO<WaterSupplyLineDTO> page(WaterSupplyLineQueryDTO query, Pageable pageable) {
        LinePageDTO<WaterSupplyLineDTO> linePageDTO = new LinePageDTO<>();
        setPermissionDivisions(query);
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        setChildManageUnitIds(query);
        // Stays empty unless the feature or append filter fills it. It is then reused for row
        // conversion, so only points matching the filter supply start or end details.
        Map<String, WaterSupplyPointDTO> pointMap = new HashMap<>(16);
        WaterSupplyPointQueryDTO pointQuery = new WaterSupplyPointQueryDTO();
        pointQuery.setTenantId(query.getTenantId());
        if (query.getFeature() != null) {
            pointQuery.setFeature(query.getFeature());
        }
        if (query.getAppend() != null) {
            pointQuery.setAppend(query.getAppend());
        }
        if (query.getFeature() != null || query.getAppend() != null) {
            pointMap = waterSupplyPointService.getMap(pointQuery);
            // A filter that matches no point returns the page object before the line query, with
            // rows and total unset.
            if (CollUtil.isEmpty(pointMap)) {
                return linePageDTO;
            }
            List<String> startPointCodes = Lists.newArrayList();
            pointMap.forEach((k, v) -> {
                startPointCodes.add(k);
            });
            query.setStartPointCodes(startPointCodes);
        }
        IPage<WaterSupplyLine> page = baseMapper.page(PageUtils.transferPage(pageable), query);
        if (CollUtil.isEmpty(page.getRecords())) {
            return linePageDTO;
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        // Without a filter, the whole tenant's point map is loaded here, only after the page is
        // known to have rows.
        if (CollUtil.isEmpty(pointMap)) {
            pointMap = waterSupplyPointService.getMap(pointQuery);
        }
        Map<String, String> orgMap = umsManagerService.orgsByTenantId(query.getTenantId())
                .stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
        // Runs with the full query rather than the page bounds, so the length covers all matching
        // lines, not just this page.
        double length = baseMapper.getLength(query);
        linePageDTO.setLineLength(BigDecimal.valueOf(length / 1000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        linePageDTO.setTotal(page.getTotal());
        // Copied to a final local because pointMap was reassigned and the lambda below may capture
        // only effectively final variables.
        Map<String, WaterSupplyPointDTO> finalPointMap = pointMap;
        linePageDTO.setRows(page.getRecords().stream().map(x -> getDto(x, divisionIdNameMap, finalPointMap, orgMap)).collect(Collectors.toList()));
        return linePageDTO;
    }

    /**
     * Applies the same permission, division and manage unit narrowing as page, but without the
     * point filter. It returns the records of the page that PageUtils.transferSort builds from the
     * sort, each converted with the tenant's full point map. No rows gives a new empty list.
     */
    @Override
    public List<WaterSupplyLineDTO> list(WaterSupplyLineQueryDTO query, Sort sort) {

        setPermissionDivisions(query);
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        setChildManageUnitIds(query);
        List<WaterSupplyLine> list = baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
        if (CollUtil.isEmpty(list)) {
            return Lists.newArrayList();
        }

        WaterSupplyPointQueryDTO pointQueryDTO = new WaterSupplyPointQueryDTO();
        pointQueryDTO.setTenantId(query.getTenantId());
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        Map<String, WaterSupplyPointDTO> pointMap = waterSupplyPointService.getMap(pointQueryDTO);
        Map<String, String> orgMap = umsManagerService.orgsByTenantId(query.getTenantId())
                .stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
        return list.stream().map(x -> getDto(x, divisionIdNameMap, pointMap, orgMap)).collect(Collectors.toList());
    }

    /**
     * Same steps as list; exportAsync calls it to gather the rows of a data export.
     */
    @Override
    public List<WaterSupplyLineDTO> exportList(WaterSupplyLineQueryDTO query, Sort sort) {
        setPermissionDivisions(query);
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        setChildManageUnitIds(query);
        List<WaterSupplyLine> list = baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
        if (CollUtil.isEmpty(list)) {
            return Lists.newArrayList();
        }

        WaterSupplyPointQueryDTO pointQueryDTO = new WaterSupplyPointQueryDTO();
        pointQueryDTO.setTenantId(query.getTenantId());
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        Map<String, WaterSupplyPointDTO> pointMap = waterSupplyPointService.getMap(pointQueryDTO);
        Map<String, String> orgMap = umsManagerService.orgsByTenantId(query.getTenantId())
                .stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
        return list.stream().map(x -> getDto(x, divisionIdNameMap, pointMap, orgMap)).collect(Collectors.toList());
    }

    /**
     * Serializes one column descriptor per WaterSupplyLineExcelColumnEnum constant, in enum order,
     * with its title, field and required flag. The same enum drives the fields in
     * buildExcelReader, so template and import stay aligned.
     */
    @Override
    public String getColumnJson() {
        List<ExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        for (WaterSupplyLineExcelColumnEnum value : WaterSupplyLineExcelColumnEnum.values()) {
            ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
            columnDTO.setTitle(value.getTitle());
            columnDTO.setField(value.getField());
            columnDTO.setRequired(value.getRequired());
            excelColumnDTOList.add(columnDTO);
        }
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    @Override
    public List<LineHealthNewDTO> getHealthNewParam(String tenantId, String lineCode) {
        return baseMapper.getHealthNewParam(tenantId, lineCode);
    }

    /**
     * Builds the spreadsheet drop-down choices, keyed by column field name. They are the display
     * values of the lay way, texture, flow direction and water type enums, plus the tenant's
     * division names and organization names. The last two keys are added only when the tenant has
     * any, so users of the map must allow them to be missing.
     */
    @Override
    public HashMap<String, String[]> getDownMap(String tenantId) {
        HashMap<String, String[]> downMap = new HashMap<>(8);
        downMap.put("layWayName", Arrays.stream(WaterSupplyLineLayWayEnum.values()).map(WaterSupplyLineLayWayEnum::getValue).toArray(String[]::new));
        downMap.put("lineTextureName", Arrays.stream(WaterSupplyLineTextureEnum.values()).map(WaterSupplyLineTextureEnum::getValue).toArray(String[]::new));
        downMap.put("flowDirectionName", Arrays.stream(LineDirectionEnum.values()).map(LineDirectionEnum::getValue).toArray(String[]::new));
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

    /**
     * Older import. For each row, the code is built from the start point, the UNDERLINE separator
     * and the end point. An existing tenant line with that code is updated, otherwise a new one is
     * made. Rows with an unparseable length or diameter, or any field flagged by checkLine, count
     * as failures and are skipped. Accepted rows get geometry from both points and are saved on
     * the pool. Any failure makes the method throw a RuntimeException that carries both counts.
     */
    @Override
    public String importExcel(String tenantId, MultipartFile file, String fileName) {
        ExcelReadDTO<WaterSupplyLineImportExcelDTO> readExcel = ExcelUtils.readExcel(file, WaterSupplyLineImportExcelDTO.class, 1, null, null, null);

        List<WaterSupplyLineImportExcelDTO> dtoList = readExcel.getDatas();
        if (CollUtil.isEmpty(dtoList)) {
            return "excel为空！";
        }
        List<WaterSupplyLine> successResult = Lists.newArrayList();
        LambdaQueryWrapper<WaterSupplyPoint> pointWrapper = new LambdaQueryWrapper<>();
        pointWrapper.eq(AbstractBaseModel::getTenantId, tenantId);
        List<WaterSupplyPoint> pointList = waterSupplyPointService.list(pointWrapper);

        LambdaQueryWrapper<WaterSupplyLine> lineWrapper = new LambdaQueryWrapper<>();
        lineWrapper.eq(AbstractBaseModel::getTenantId, tenantId);
        // A toMap with no merge function: two stored lines sharing a code in the tenant make this
        // throw IllegalStateException, and duplicate point codes do the same two lines below.
        Map<String, WaterSupplyLine> lineMap = this.list(lineWrapper).stream()
                .collect(Collectors.toMap(WaterSupplyLine::getCode, Function.identity()));
        List<String> dbCodes = pointList.stream().map(WaterSupplyPoint::getCode).collect(Collectors.toList());
        Map<String, WaterSupplyPoint> pointMap = pointList.stream().collect(Collectors.toMap(WaterSupplyPoint::getCode, Function.identity()));
        // For duplicate division or org names the first id wins.
        Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream().collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId, (k1, k2) -> k1));
        Map<String, String> orgMap = umsManagerService.orgsByTenantId(tenantId).stream()
                .collect(Collectors.toMap(DeptOrgDetailDTO::getName, DeptOrgDetailDTO::getId, (k1, k2) -> k1));
        int success = 0;
        int fail = 0;
        for (WaterSupplyLineImportExcelDTO dto : dtoList) {
            dto.setCode(dto.getStartPoint() + OperationEnum.UNDERLINE.getValue() + dto.getEndPoint());
            WaterSupplyLine line = lineMap.get(dto.getCode());
            if (null == line) {
                line = new WaterSupplyLine();
            } else {
                // Carrying the stored id makes saveLine choose update rather than save for this
                // row.
                dto.setId(line.getId());
            }
            // Spring's BeanUtils copies only properties whose types match. The dto holds length
            // and ds as text, so they are parsed into the entity separately below.
            BeanUtils.copyProperties(dto, line);
            line.setTenantId(tenantId);
            try {
                // An empty cell leaves the value null. Text such as "abc" throws
                // NumberFormatException, and the row counts as failed before any other check.
                line.setLineLength(StrUtil.isNotEmpty(dto.getLineLength()) ? Double.valueOf(dto.getLineLength()) : null);
                line.setDs(StrUtil.isNotEmpty(dto.getDs()) ? Double.valueOf(dto.getDs()) : null);
            } catch (NumberFormatException e) {
                fail++;
                continue;
            }
            // Display names from the sheet become enum keys here, and infoTime text is parsed as
            // an ISO date.
            setLine(dto, line);
            if (null != dto.getDivisionName()) {
                line.setDivisionId(divisionMap.get(dto.getDivisionName()));
            }
            // An unknown unit name leaves manageUnitId as it stood after the property copy.
            if (null != dto.getManageUnitName() && orgMap.containsKey(dto.getManageUnitName())) {
                line.setManageUnitId(orgMap.get(dto.getManageUnitName()));
            }
            // A count above zero means at least one bad field and rejects the row; the entity
            // already built for it is simply discarded.
            int counter = checkLine(dtoList, dbCodes, dto);
            if (counter > 0) {
                fail++;
                continue;
            }
            success++;
            // For accepted rows whose start point is known, the division comes from it. This
            // replaces any division read from the divisionName column above.
            WaterSupplyPoint startPointEntity = pointMap.get(line.getStartPoint());
            if (null != startPointEntity) {
                line.setDivisionId(startPointEntity.getDivisionId());
            }
            setGeometry(line, pointMap);
            successResult.add(line);
        }

        // The save is queued before the failure check, so accepted rows are still written when the
        // method throws. The reported counts are known before any save finishes.
        threadPoolTaskExecutor.execute(() -> saveLine(successResult));
        if (fail > 0) {
            throw new RuntimeException("已成功上传" + success + "条," + "失败" + fail + "条！");
        }
        return "已成功上传" + success + "条,失败" + fail + "条！";
    }

    /**
     * Newer import. It builds a reader whose field converters check point codes and whose row
     * validator checks each code against its start and end, then reads all rows. When no cell
     * carries an error, every row is converted and saved on the pool, and the success result holds
     * the row count. Otherwise nothing is saved, and the fail result carries the id of the error
     * file the reader writes. Points are loaded first because both the converters and the geometry
     * step use them.
     */
    @Override
    public RestResultDTO<?> importExcelNew(String tenantId, MultipartFile file,
                                           Integer startRowNum, Integer startCellNum) throws Exception {
        Assert.hasText(tenantId, "租户ID不能为空");

        LambdaQueryWrapper<WaterSupplyPoint> pointWrapper = new LambdaQueryWrapper<>();
        pointWrapper.eq(AbstractBaseModel::getTenantId, tenantId);
        List<WaterSupplyPoint> pointList = waterSupplyPointService.list(pointWrapper);

        Map<String, WaterSupplyPoint> pointMap = pointList.stream()
                .collect(Collectors.toMap(WaterSupplyPoint::getCode, Function.identity()));

        ExcelReader excelReader = buildExcelReader(file, startRowNum, startCellNum, pointMap);

        // 执行读取
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        // 有错误行，则返回错误文件
        if (!excelReader.hasError()) {
            // Division and org maps are loaded only on the success path, since writing the error
            // file doesn't need them.
            Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream().collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId, (k1, k2) -> k1));
            Map<String, String> orgMap = umsManagerService.orgsByTenantId(tenantId).stream()
                    .collect(Collectors.toMap(DeptOrgDetailDTO::getName, DeptOrgDetailDTO::getId, (k1, k2) -> k1));
            saveList(tenantId, excelImportRows, divisionMap, orgMap, pointMap);
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        }

        String errorFileId = excelReader.writeError();
        RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
        restResultDTO.setData(errorFileId);
        return restResultDTO;
    }

    /**
     * Turns each row into an entity by switching on its cells' field keys, fills geometry from the
     * point map, and queues all entities for saveLine. A code that already exists in the tenant
     * gives the entity the stored id and facility id, so that row becomes an update.
     */
    private void saveList(String tenantId, List<ExcelImportRow> excelImportRows,
                          Map<String, String> divisionMap, Map<String, String> orgMap, Map<String, WaterSupplyPoint> pointMap) {
        List<WaterSupplyLine> lines = Lists.newArrayList();
        LambdaQueryWrapper<WaterSupplyLine> lineWrapper = new LambdaQueryWrapper<>();
        lineWrapper.eq(AbstractBaseModel::getTenantId, tenantId);
        Map<String, WaterSupplyLine> lineMap = this.list(lineWrapper).stream()
                .collect(Collectors.toMap(WaterSupplyLine::getCode, Function.identity()));
        for (ExcelImportRow excelImportRow : excelImportRows) {
            WaterSupplyLine dto = new WaterSupplyLine();
            dto.setTenantId(tenantId);
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                switch (cell.getField().getKey()) {
                    case "code":
                        dto.setCode(String.valueOf(cell.getTargetValue()));
                        // lineMap is loaded once per import, so two rows with the same new code
                        // both arrive at saveLine without an id.
                        if (CollUtil.isNotEmpty(lineMap) && lineMap.containsKey(dto.getCode())) {
                            dto.setId(lineMap.get(dto.getCode()).getId());
                            dto.setFacilityId(lineMap.get(dto.getCode()).getFacilityId());
                        }
                        break;
                    case "startPoint":
                        dto.setStartPoint(String.valueOf(cell.getTargetValue()));
                        break;
                    case "endPoint":
                        dto.setEndPoint(String.valueOf(cell.getTargetValue()));
                        break;
                    case "lineLength":
                        // Numeric cells are read through toString and parseDouble; a null target
                        // value leaves the field null.
                        dto.setLineLength(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "ds":
                        dto.setDs(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "startPointGroundElevation":
                        dto.setStartPointGroundElevation(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "endPointGroundElevation":
                        dto.setEndPointGroundElevation(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "startPointTopElevation":
                        dto.setStartPointTopElevation(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "endPointTopElevation":
                        dto.setEndPointTopElevation(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "layWayName":
                        // IBaseEnum.fromName maps the displayed name back to its constant, and the
                        // key of that constant is stored.
                        dto.setLayWay(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(WaterSupplyLineLayWayEnum.class,
                                (String) cell.getTargetValue()).getKey() : null);
                        break;
                    case "lineTextureName":
                        dto.setLineTexture(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(WaterSupplyLineTextureEnum.class,
                                (String) cell.getTargetValue()).getKey() : null);
                        break;
                    case "flowDirectionName":
                        dto.setFlowDirection(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(LineDirectionEnum.class,
                                (String) cell.getTargetValue()).getKey() : null);
                        break;
                    case "divisionName":
                        // An unknown name, or a tenant with no divisions, leaves the division
                        // null; setGeometry then takes the start point's division.
                        dto.setDivisionId(CollUtil.isNotEmpty(divisionMap) ? divisionMap.get((String) cell.getTargetValue()) : null);
                        break;
                    case "roadName":
                        dto.setRoadName((String) cell.getTargetValue());
                        break;
                    case "remark":
                        dto.setRemark((String) cell.getTargetValue());
                        break;
                    case "manageUnitName":
                        dto.setManageUnitId(CollUtil.isNotEmpty(orgMap) ? orgMap.get((String) cell.getTargetValue()) : null);
                        break;
                    case "infoTime":
                        // Expects the cell text in the pattern yyyy-MM-dd HH:mm:ss and keeps only
                        // the date part; date-only text throws DateTimeParseException here, unlike
                        // the older import, which parses an ISO date.
                        LocalDateTime l = LocalDateTime.parse(((String) cell.getTargetValue()), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                        dto.setInfoTime(l.toLocalDate());
                        break;
                    default:
                        break;
                }
            }
            setGeometry(dto, pointMap);
            lines.add(dto);
        }

        // The method returns before the saves run, so a row that fails later in save or update is
        // not reported back to the importer.
        threadPoolTaskExecutor.execute(() -> saveLine(lines));
    }

    /**
     * Declares one import field per column enum constant. The start and end point columns get
     * converters that add a message when the code is not among the tenant's points. The six
     * numeric columns are typed Double, and all others are String. The point check is skipped when
     * the tenant has no points at all. The row validator then checks each row's code against its
     * start and end codes, and any message added to a cell marks the read as failed.
     */
    private ExcelReader buildExcelReader(MultipartFile file, Integer startRowNum, Integer startCellNum,
                                         Map<String, WaterSupplyPoint> pointMap) throws Exception {
        List<ExcelImportField> fields = Lists.newArrayList();
        for (WaterSupplyLineExcelColumnEnum value : WaterSupplyLineExcelColumnEnum.values()) {
            String key = value.getField();
            String name = value.getTitle();
            Boolean required = value.getRequired();
            if (key.equals(WaterSupplyLineExcelColumnEnum.START_POINT.getField())) {
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required)
                        .convertFunction((messages, sourceValue) -> {
                            if (CollUtil.isNotEmpty(pointMap) && !pointMap.containsKey(sourceValue.toString())) {
                                messages.add("起点编码错误");
                            }
                            // The converter returns the value unchanged; it only records messages.
                            return sourceValue;
                        }).build());
            } else if (key.equals(WaterSupplyLineExcelColumnEnum.END_POINT.getField())
                    || key.equals(WaterSupplyLineExcelColumnEnum.END_POINT.getField())) {
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required)
                        .convertFunction((messages, sourceValue) -> {
                            if (CollUtil.isNotEmpty(pointMap) && !pointMap.containsKey(sourceValue.toString())) {
                                messages.add("终点编码错误");
                            }
                            return sourceValue;
                        }).build());
            } else if (key.equals(WaterSupplyLineExcelColumnEnum.DS.getField())
                    || key.equals(WaterSupplyLineExcelColumnEnum.LENGTH.getField())
                    || key.equals(WaterSupplyLineExcelColumnEnum.START_POINT_GROUND_ELEVATION.getField())
                    || key.equals(WaterSupplyLineExcelColumnEnum.END_POINT_GROUND_ELEVATION.getField())
                    || key.equals(WaterSupplyLineExcelColumnEnum.START_POINT_TOP_ELEVATION.getField())
                    || key.equals(WaterSupplyLineExcelColumnEnum.END_POINT_TOP_ELEVATION.getField())) {
                fields.add(ExcelImportField.builder().key(key).title(name).type(Double.class).required(required).build());
            } else {
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class)
                        .required(required)
                        .build());
            }
        }
        ExcelReader excelReader = ExcelReader.builder()
                .inputStream(file.getInputStream())
                .fields(fields)
                .startRowNum(startRowNum)
                .startColNum(startCellNum)
                .rowValidateFunction((readRows, currentRow) -> {
                    // Relies on the code cell being visited before the start and end cells in the
                    // same row, since both checks split the code found earlier.
                    String code = null;
                    String startPoint = null;
                    String endPoint = null;
                    for (ExcelImportCell cell : currentRow.getCells()) {
                        // 获取管线编码
                        if (cell.getField().getKey().equals(WaterSupplyLineExcelColumnEnum.CODE.getField())) {
                            code = (String) cell.getTargetValue();
                            // The code must contain the UNDERLINE separator; split below treats
                            // that separator as a regular expression.
                            if (!code.contains(OperationEnum.UNDERLINE.getValue())) {
                                cell.getMessages().add("管线编码格式不正确");
                            }
                        }

                        // 获取起点编号
                        if (cell.getField().getKey().equals(WaterSupplyLineExcelColumnEnum.START_POINT.getField())) {
                            startPoint = (String) cell.getTargetValue();
                            // The start must equal the text before the first separator: for a code
                            // made of "A", the separator and "B", the start must be "A".
                            if (!startPoint.equals(code.split(OperationEnum.UNDERLINE.getValue())[0])) {
                                cell.getMessages().add("起点编码与管线编号不符");
                            }
                        }

                        // 获取终点编号
                        if (cell.getField().getKey().equals(WaterSupplyLineExcelColumnEnum.END_POINT.getField())) {
                            endPoint = (String) cell.getTargetValue();
                            String[] codeParts = code.split(OperationEnum.UNDERLINE.getValue());
                            // The end must equal the second part. A code with fewer than two parts
                            // fails, and for three parts such as A, B and C only B is compared.
                            if (codeParts.length < 2 || !endPoint.equals(codeParts[1])) {
                                cell.getMessages().add("终点编码与管线编号不符");
                            }
                        }
                    }
                }).build();
        return excelReader;
    }

    @Override
    public List<CommonCountValueDTO> getDivisionCountList(String tenantId) {
        return baseMapper.getDivisionCountList(tenantId);
    }

    /**
     * Relabels each count row whose key is not null with the LineTextureEnum value for that key,
     * and leaves keys without a matching constant unchanged. The stream runs only for its peek
     * side effect: the collected list is discarded, and the mutated original list is returned.
     */
    @Override
    public List<CommonCountValueDTO> getAloneCountList(String tenantId) {
        List<CommonCountValueDTO> lineTextureList = baseMapper.getAloneCountList(tenantId);
        if (CollUtil.isNotEmpty(lineTextureList)) {
            lineTextureList.stream().filter(e -> e.getKey() != null).peek(e -> {
                LineTextureEnum lineTextureEnum = LineTextureEnum.findByKey((int) e.getKey());
                if (lineTextureEnum != null) {
                    e.setValue(lineTextureEnum.getValue());
                }
            }).collect(Collectors.toList());
        }
        return lineTextureList;
    }

    /**
     * Loads organizations first, then the analysis row. The manage unit name and the start and end
     * top elevations (startZ, endZ) are filled only when the row exists and its manage unit id is
     * a known organization. A row with no unit, or an unknown one, comes back without any of the
     * three. Elevations come from the tenant's points keyed by code and stay null for a missing
     * point.
     */
    @Override
    public LineAnalysisDTO getAnalysisByCode(String code, String tenantId) {
        Map<String, DeptOrgDetailDTO> deptDetailsMap = umsManagerService.orgsByTenantId(tenantId)
                .stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));
        LineAnalysisDTO lineAnalysis = baseMapper.getAnalysisByCode(code, tenantId);
        if (lineAnalysis != null && StringUtils.hasText(lineAnalysis.getManageUnitId())
                && deptDetailsMap.containsKey(lineAnalysis.getManageUnitId())) {
            lineAnalysis.setManageUnitName(deptDetailsMap.get(lineAnalysis.getManageUnitId()).getName());

            WaterSupplyPointQueryDTO pointQueryDTO = new WaterSupplyPointQueryDTO();
            pointQueryDTO.setTenantId(tenantId);
            Map<String, WaterSupplyPointDTO> pointMap = waterSupplyPointService.getMap(pointQueryDTO);
            lineAnalysis.setStartZ(null != pointMap.get(lineAnalysis.getStartPoint())
                    ? pointMap.get(lineAnalysis.getStartPoint()).getPointTopElevation() : null);
            lineAnalysis.setEndZ(null != pointMap.get(lineAnalysis.getEndPoint())
                    ? pointMap.get(lineAnalysis.getEndPoint()).getPointTopElevation() : null);
        }
        return lineAnalysis;
    }

    @Override
    public List<LineAnalysisDTO> getAnalysisByStartCodes(AnalysisQueryDTO queryDTO) {
        return baseMapper.getAnalysisByStartCodes(queryDTO);
    }

    @Override
    public List<LineAnalysisDTO> getAnalysisByPointCodes(AnalysisQueryDTO queryDTO) {
        return baseMapper.getAnalysisByPointCodes(queryDTO);
    }

    @Override
    public ComprehensiveWaterDTO getTypeAnalyze(String tenantId, Set<String> orgIds, List<String> divisionIds) {
        return baseMapper.getTypeAnalyze(tenantId, orgIds, divisionIds);
    }

    @Override
    public List<ComprehensiveWaterDTO> getDemeterAnalyze(String tenantId, Set<String> orgIds, List<String> divisionIds) {
        return baseMapper.getDsAnalyze(tenantId, orgIds, divisionIds);
    }

    /**
     * Returns null, not an empty list, when there are no rows; otherwise it names each row from
     * the texture enum by its type value.
     */
    @Override
    public List<ComprehensiveWaterDTO> getTextureAnalyze(String tenantId, Set<String> orgIds, List<String> divisionIds) {
        List<ComprehensiveWaterDTO> list = baseMapper.getTextureAnalyze(tenantId, orgIds, divisionIds);
        if (CollUtil.isEmpty(list)) {
            return null;
        }
        for (ComprehensiveWaterDTO dto : list) {
            dto.setName(IBaseEnum.fromValue(WaterSupplyLineTextureEnum.class, dto.getType()).getValue());
        }
        return list;
    }

    /**
     * A null wrapper makes selectList read every line of every tenant. Each is copied to a dto and
     * given WGS84 geometry info when it has a location, with no names or point details filled.
     */
    @Override
    public List<WaterSupplyLineDTO> listAllTenant() {
        List<WaterSupplyLine> list = baseMapper.selectList(null);
        List<WaterSupplyLineDTO> dtoList = Lists.newArrayList();
        for (WaterSupplyLine line : list) {
            WaterSupplyLineDTO waterSupplyLineDTO = new WaterSupplyLineDTO();
            BeanUtils.copyProperties(line, waterSupplyLineDTO);
            if (Objects.nonNull(line.getLocation())) {
                GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), line.getLocation());
                waterSupplyLineDTO.setGeometryInfo(geometryInfoDTO);
            }
            dtoList.add(waterSupplyLineDTO);
        }
        return dtoList;
    }

    @Override
    public Double getLineLength(WaterSupplyLineQueryDTO query) {
        return baseMapper.getLength(query);
    }

    /**
     * Returns the lines the mapper reports as adjacent to the given code, plus the points at their
     * ends. Point codes are gathered without repeats in first-seen order, so lines A–B and B–C
     * give A, B, C. With no adjacent line, a fresh result with neither list set is returned.
     */
    @Override
    public WaterSupplyAdjacentDTO adjacentByCode(String code, String tenantId) {
        WaterSupplyAdjacentDTO result = new WaterSupplyAdjacentDTO();
        List<WaterSupplyLineDTO> waterSupplyLines = baseMapper.adjacentLineByCodes(tenantId, Lists.newArrayList(code));
        if (CollUtil.isEmpty(waterSupplyLines)) {
            log.warn("没有相邻管线");
            return new WaterSupplyAdjacentDTO();
        }
        result.setLines(waterSupplyLines);
        List<String> pointCodes = Lists.newArrayList();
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
            result.setPoints(waterSupplyPointService.list(waterSupplyPointQuery, null));
        }
        return result;
    }

    /**
     * Starts a background export. It records an export log row with a fresh id, the user, the
     * unique key, the file type and the file name, falling back to the JCSS title when none is
     * given. It then queues exportAsync and returns the id at once, so the caller can follow the
     * log. A failure to save the log is logged and rethrown as a VortexException.
     */
    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, WaterSupplyLineQueryDTO query, Sort sort) {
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
     * Recomputes geometry and length for the tenant's lines by sending each back through update
     * with the length cleared, which lets setLineLength measure it from the points. Without an
     * outer transaction, each call through the injected service commits on its own. A line that
     * fails validate, for example one without a division or diameter, throws and stops the
     * remaining lines, while earlier ones stay updated.
     */
    @Override
    public void updateLength(String tenantId) {
        WaterSupplyLineQueryDTO query = new WaterSupplyLineQueryDTO();
        query.setTenantId(tenantId);
        List<WaterSupplyLine> records = baseMapper.page(PageUtils.transferSort(null), query).getRecords();
        records.forEach(l -> {
            WaterSupplyLineSaveUpdateDTO lineSaveUpdate = new WaterSupplyLineSaveUpdateDTO();
            BeanUtils.copyProperties(l, lineSaveUpdate);
            lineSaveUpdate.setLineLength(null);
            waterSupplyLineService.update(lineSaveUpdate);
        });
    }

    /**
     * Updates the given entity by id as it stands, with no validation or message, and returns its
     * id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "WATERSUPPLYLINE")
    public String updateEntity(WaterSupplyLine entity) {
        this.updateById(entity);
        return entity.getId();
    }

    /**
     * Sets the bound-device flag for the line with this facility id. Only when the update changed
     * a row is the line read back by facility id and a consistency log entry written by hand under
     * the same "WATERSUPPLYLINE" type the annotated methods use.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateHasBindDevice(String facilityId, Boolean hasDevice) {
        int row = baseMapper.updateHasBindDevice(facilityId, hasDevice);
        if (row > 0) {
            LambdaQueryWrapper<WaterSupplyLine> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(WaterSupplyLine::getFacilityId, facilityId);
            WaterSupplyLine waterSupplyLine = getOne(wrapper);
            consistencyLogManagerService.saveLog(waterSupplyLine.getTenantId(), "WATERSUPPLYLINE", waterSupplyLine.getId(), waterSupplyLine.getFacilityId());
        }
    }

    /**
     * Finds lines near a geometry. The input is built into a JTS geometry and passed to the mapper
     * as its WKT text, along with the distance, result count and manage unit ids. Every result
     * gets its texture name and the fixed network type "供水". Only when at least one end point was
     * found do results also get start and end addresses, appendant names, line age, manage unit
     * name and a distance passed through fixNumber with 2. No results give a new empty list.
     */
    @Override
    public List<RetrievalLineDTO> locationRetrieval(String tenantId, GeometryInfoDTO geometryInfo,
                                                    Integer distance, Integer searchCount, Set<String> manageUnitIds) {
        Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfo.getType()
                .toLowerCase()), geometryInfo.getLngLats());
        List<RetrievalLineDTO> dtoList = baseMapper.locationRetrieval(tenantId, location.toString(), distance,
                searchCount, manageUnitIds);
        if (CollUtil.isEmpty(dtoList)) {
            return Lists.newArrayList();
        }

        List<String> pointCodes = Lists.newArrayList();
        pointCodes.addAll(dtoList.stream().map(RetrievalLineDTO::getStartPoint).collect(Collectors.toSet()));
        pointCodes.addAll(dtoList.stream().map(RetrievalLineDTO::getEndPoint).collect(Collectors.toSet()));
        WaterSupplyPointQueryDTO waterSupplyPointQuery = new WaterSupplyPointQueryDTO();
        waterSupplyPointQuery.setTenantId(tenantId);
        waterSupplyPointQuery.setCodeList(pointCodes);
        // A toMap with no merge function: a code that occurs twice in the returned point list
        // makes it throw IllegalStateException.
        Map<String, WaterSupplyPointDTO> pointMap = waterSupplyPointService.list(waterSupplyPointQuery, null).stream()
                .collect(Collectors.toMap(WaterSupplyPointDTO::getCode, Function.identity()));
        Map<String, String> orgIdNameMap = umsManagerService.orgIdNameMap(tenantId);

        dtoList.forEach(dto -> {
            if (null != dto.getLineTexture()) {
                dto.setLineTextureName(IBaseEnum.fromValue(WaterSupplyLineTextureEnum.class,
                        dto.getLineTexture()).getValue());
            }
            dto.setNetworkTypeName("供水");
            if (CollUtil.isNotEmpty(pointMap)) {
                if (pointMap.containsKey(dto.getStartPoint())) {
                    WaterSupplyPointDTO pointDTO = pointMap.get(dto.getStartPoint());
                    dto.setStartAddress(pointDTO.getAddress());
                    dto.setStartAppendantName(pointDTO.getAppendName());
                }
                if (pointMap.containsKey(dto.getEndPoint())) {
                    WaterSupplyPointDTO pointDTO = pointMap.get(dto.getEndPoint());
                    dto.setEndAddress(pointDTO.getAddress());
                    dto.setEndAppendantName(pointDTO.getAppendName());
                }
                if (dto.getInfoTime() != null) {
                    // Age is the difference of calendar years only; the month and day are ignored.
                    dto.setLineAge(LocalDate.now().getYear() - dto.getInfoTime().getYear());
                }
                if (StrUtil.isNotEmpty(dto.getManageUnitId())) {
                    dto.setManageUnitName(orgIdNameMap.get(dto.getManageUnitId()));
                }
                dto.setDistance(DoubleUtils.fixNumber(dto.getDistance(), 2));
            }
        });
        return dtoList;
    }

    /**
     * Same as page, including the feature and append narrowing and the total length, except that
     * rows come from the mapper's pageAll query.
     */
    @Override
    public LinePageDTO<WaterSupplyLineDTO> pageAll(WaterSupplyLineQueryDTO query, Pageable pageable) {
        LinePageDTO<WaterSupplyLineDTO> linePageDTO = new LinePageDTO<>();
        setPermissionDivisions(query);
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        setChildManageUnitIds(query);
        Map<String, WaterSupplyPointDTO> pointMap = new HashMap<>(16);
        WaterSupplyPointQueryDTO pointQuery = new WaterSupplyPointQueryDTO();
        pointQuery.setTenantId(query.getTenantId());
        if (query.getFeature() != null) {
            pointQuery.setFeature(query.getFeature());
        }
        if (query.getAppend() != null) {
            pointQuery.setAppend(query.getAppend());
        }
        if (query.getFeature() != null || query.getAppend() != null) {
            pointMap = waterSupplyPointService.getMap(pointQuery);
            if (CollUtil.isEmpty(pointMap)) {
                return linePageDTO;
            }
            List<String> startPointCodes = Lists.newArrayList();
            pointMap.forEach((k, v) -> {
                startPointCodes.add(k);
            });
            query.setStartPointCodes(startPointCodes);
        }
        IPage<WaterSupplyLine> page = baseMapper.pageAll(PageUtils.transferPage(pageable), query);
        if (CollUtil.isEmpty(page.getRecords())) {
            return linePageDTO;
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        if (CollUtil.isEmpty(pointMap)) {
            pointMap = waterSupplyPointService.getMap(pointQuery);
        }
        Map<String, String> orgMap = umsManagerService.orgsByTenantId(query.getTenantId())
                .stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
        double length = baseMapper.getLength(query);
        linePageDTO.setLineLength(BigDecimal.valueOf(length / 1000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        linePageDTO.setTotal(page.getTotal());
        Map<String, WaterSupplyPointDTO> finalPointMap = pointMap;
        linePageDTO.setRows(page.getRecords().stream().map(x -> getDto(x, divisionIdNameMap, finalPointMap, orgMap)).collect(Collectors.toList()));
        return linePageDTO;
    }

    /**
     * Sorts the mapper's lines into four age bands and returns, per band, the summed length
     * divided by 1000 and rounded half-up to two places; lines without a length add nothing.
     * Returns null, not an empty list, when there are no lines. The bands are keyed in a HashMap,
     * so the output order need not match the order they were put in.
     */
    @Override
    public List<CommonEnumValueItemDTO> lineAgeAnalyze(String tenantId, String manageUnitId) {
        List<WaterSupplyLine> lineList = baseMapper.lineAgeAnalyze(tenantId, manageUnitId);
        if (CollUtil.isEmpty(lineList)) {
            log.error("列表为空");
            return null;
        }
        List<CommonEnumValueItemDTO> list = Lists.newArrayList();

        // Bands by lineAge: 9 goes to the first band, 10 to 19 to the second, 29 to the third, and
        // 30 or more to the last.
        Map<String, List<WaterSupplyLine>> map = Maps.newHashMap();
        map.put("管龄小于10年", Lists.newArrayList());
        map.put("管龄10年-20年", Lists.newArrayList());
        map.put("管龄20年-30年", Lists.newArrayList());
        map.put("管龄大于30年", Lists.newArrayList());
        for (WaterSupplyLine line : lineList) {
            // A line with no age is counted as 15, which lands in the 10–20 band.
            int age = 15;
            if (null != line.getLineAge()) {
                age = line.getLineAge();
            }
            if (age < 10) {
                map.get("管龄小于10年").add(line);
                continue;
            }
            if (age < 20) {
                map.get("管龄10年-20年").add(line);
                continue;
            }
            if (age < 30) {
                map.get("管龄20年-30年").add(line);
                continue;
            }
            map.get("管龄大于30年").add(line);
        }

        for (Map.Entry<String, List<WaterSupplyLine>> entry : map.entrySet()) {
            CommonEnumValueItemDTO dto = new CommonEnumValueItemDTO();
            dto.setKey(entry.getKey());
            double sum = entry.getValue().stream().filter(a -> !Objects.isNull(a.getLineLength())).mapToDouble(WaterSupplyLine::getLineLength).sum();
            // For example, lengths 2500 and 1234 sum to 3734, which gives 3.734 and is rounded to
            // 3.73.
            sum = BigDecimal.valueOf(sum / 1000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            dto.setValue(sum);
            list.add(dto);
        }
        return list;
    }

    /**
     * Like list, but it passes a null point map to getDto, so no point query is made and no start
     * or end point details are filled.
     */
    @Override
    public List<WaterSupplyLineDTO> simpleList(WaterSupplyLineQueryDTO query, Sort sort) {

        setPermissionDivisions(query);
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        setChildManageUnitIds(query);
        List<WaterSupplyLine> list = baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
        if (CollUtil.isEmpty(list)) {
            return Lists.newArrayList();
        }

        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        Map<String, String> orgMap = umsManagerService.orgsByTenantId(query.getTenantId())
                .stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
        return list.stream().map(x -> getDto(x, divisionIdNameMap, null, orgMap)).collect(Collectors.toList());
    }

    /**
     * Runs on the pool. For exportType 2, rows come from exportList; for any other type, the row
     * list stays empty. Columns come from the query or, when it has none, from the facility
     * service's settings for this line type, and drop-downs come from getDownMap. The workbook
     * bytes are written into the log's prepared file, and the log row is then looked up by file id
     * and given an end time.
     */
    private void exportAsync(WaterSupplyLineQueryDTO query, String extension, ExportLogDTO export, String fileName, Sort sort) {
        // 组装数据
        List<WaterSupplyLineDTO> results = Lists.newArrayList();
        if (query.getExportType() == 2) {
            results = this.exportList(query, sort);
        }
        String columnJson = query.getColumnJson();
        if (Objects.isNull(query.getColumnJson())) {
            columnJson = facilityService.getColumnJson(query.getTenantId(), FacilityTypeCodeEnum.WATER_SUPPLY_LINE.getValue());
        }
        HashMap<String, String[]> downMap = getDownMap(query.getTenantId());
        byte[] bytes = exportService.exportExcel(fileName, extension, columnJson, results, downMap, query.getExportType(), null, null).getBody();
        // Try-with-resources closes the stream even when write throws.
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            // 写入到本地
            fos.write(bytes);
        } catch (IOException e) {
            log.error("写入失败" + e.getMessage());
            return;
        }
        // The log is marked finished only when the file was written.
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        // A missing log row throws on the pool thread, after the file has already been written.
        Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }

    /**
     * Sends each entity back through the dto-level update when it carries an id, otherwise through
     * the dto-level save. Validation, geometry, length and maintenance messages therefore apply as
     * for a single-record request. The entity is copied to a dto first because those methods take
     * the dto type. A record that throws ends the loop, so later records in the list are not
     * saved.
     */
    private void saveLine(List<WaterSupplyLine> successResult) {
        for (WaterSupplyLine waterSupplyLine : successResult) {
            WaterSupplyLineSaveUpdateDTO dto = new WaterSupplyLineSaveUpdateDTO();
            BeanUtils.copyProperties(waterSupplyLine, dto);
            if (StringUtils.hasText(dto.getId())) {
                this.update(dto);
            } else {
                this.save(dto);
            }
        }
    }

    /**
     * When both the start and end codes are in the point map, builds the WGS84 polyline from the
     * stored point locations. It fills the division and the four elevations only where the line
     * has none yet, so values taken from the sheet win. When either point is missing, the line is
     * left unchanged.
     */
    private void setGeometry(WaterSupplyLine line, Map<String, WaterSupplyPoint> pointMap) {
        WaterSupplyPoint start = pointMap.get(line.getStartPoint());
        WaterSupplyPoint end = pointMap.get(line.getEndPoint());
        if (null != start && null != end) {
            GeometryInfoDTO startGeo = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(),
                    start.getLocation());
            GeometryInfoDTO endGeo = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(),
                    end.getLocation());
            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
            // Joined the same way as in save: start coordinates, SEMICOLON separator, end
            // coordinates.
            geometryInfoDTO.setLngLats(startGeo.getLngLats() + OperationEnum.SEMICOLON.getValue() + endGeo.getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());
            Geometry location = GisSpaceUtils.getGeoLocation(
                    GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()),
                    geometryInfoDTO.getLngLats());
            if (null == line.getDivisionId()) {
                line.setDivisionId(start.getDivisionId());
            }
            line.setGeometryInfo(geometryInfoDTO);
            line.setLocation(location);
            if (Objects.isNull(line.getStartPointGroundElevation())) {
                line.setStartPointGroundElevation(start.getGroundElevation());
            }
            if (Objects.isNull(line.getStartPointTopElevation())) {
                line.setStartPointTopElevation(start.getPointTopElevation());
            }
            if (Objects.isNull(line.getEndPointGroundElevation())) {
                line.setEndPointGroundElevation(end.getGroundElevation());
            }
            if (Objects.isNull(line.getEndPointTopElevation())) {
                line.setEndPointTopElevation(end.getPointTopElevation());
            }
        }
    }

    /**
     * Returns how many distinct fields of one row are invalid; a set makes a field flagged twice
     * count once. Code, start, end, length, diameter and texture name are required. Start and end
     * must differ and, when the tenant has any points, must be known point codes. Length must
     * match PATTERN. A row whose start equals its end and whose ds is blank returns 3: startPoint,
     * endPoint and ds.
     */
    private int checkLine(List<WaterSupplyLineImportExcelDTO> dtoList, List<String> dbCodes,
                          WaterSupplyLineImportExcelDTO detailDTO) {
        Set<String> redFields = new HashSet<>();
        if (StrUtil.isBlank(detailDTO.getCode())) {
            redFields.add("code");
        }
        if (StrUtil.isBlank(detailDTO.getStartPoint())) {
            redFields.add("startPoint");
        } else {
            if (CollUtil.isNotEmpty(dbCodes) && !dbCodes.contains(detailDTO.getStartPoint())) {
                redFields.add("startPoint");
            }
        }
        if (StrUtil.isBlank(detailDTO.getEndPoint())) {
            redFields.add("endPoint");
        } else {
            if (com.baomidou.mybatisplus.core.toolkit.CollectionUtils.isNotEmpty(dbCodes) && !dbCodes.contains(detailDTO.getEndPoint())) {
                redFields.add("endPoint");
            }
        }
        if (StrUtil.isNotBlank(detailDTO.getStartPoint()) && StrUtil.isNotBlank(detailDTO.getEndPoint())) {
            if (detailDTO.getStartPoint().equals(detailDTO.getEndPoint())) {
                redFields.add("startPoint");
                redFields.add("endPoint");
            }
        }
        if (StrUtil.isBlank(detailDTO.getLineLength())) {
            redFields.add("lineLength");
        } else {
            if (StrUtil.isNotBlank(detailDTO.getLineLength()) && !PATTERN.matcher(detailDTO.getLineLength()).matches()) {
                redFields.add("lineLength");
            }
        }

        if (StrUtil.isBlank(detailDTO.getDs())) {
            redFields.add("ds");
        }
        if (StrUtil.isBlank(detailDTO.getLineTextureName())) {
            redFields.add("lineTextureName");
        }
        return redFields.size();
    }

    /**
     * Converts the sheet's display names for flow direction, texture and lay way into enum keys
     * when present, and parses infoTime as an ISO date in the yyyy-MM-dd form when it has text.
     */
    private void setLine(WaterSupplyLineImportExcelDTO dto, WaterSupplyLine line) {
        if (null != dto.getFlowDirectionName()) {
            line.setFlowDirection(IBaseEnum.fromName(LineDirectionEnum.class, dto.getFlowDirectionName()).getKey());
        }
        if (null != dto.getLineTextureName()) {
            line.setLineTexture(IBaseEnum.fromName(WaterSupplyLineTextureEnum.class, dto.getLineTextureName()).getKey());
        }
        if (null != dto.getLayWayName()) {
            line.setLayWay(IBaseEnum.fromName(WaterSupplyLineLayWayEnum.class, dto.getLayWayName()).getKey());
        }
        if (StringUtils.hasText(dto.getInfoTime())) {
            line.setInfoTime(LocalDate.parse(dto.getInfoTime(), DateTimeFormatter.ISO_LOCAL_DATE));
        }
    }

    /**
     * The permission service fills the two empty sets passed in, and they are then stored on the
     * query as the permitted division and organization ids.
     */
    private void setPermissionDivisions(WaterSupplyLineQueryDTO dto) {
        Set<String> permissionDeptIds = new HashSet<>();
        Set<String> permissionDivisionIds = new HashSet<>();
        permissionUtils.getDataPermission(dto.getUserId(), permissionDeptIds, permissionDivisionIds);
        dto.setPermissionDivisionIds(permissionDivisionIds);
        dto.setPermissionOrgIds(permissionDeptIds);
    }

    /**
     * Replaces a single manage unit id with the ids the UMS service returns for it as parent,
     * joined by commas; a returned set {x, y} gives "x,y" in the set's iteration order. A null or
     * empty id is left as it is.
     */
    private void setChildManageUnitIds(WaterSupplyLineQueryDTO query) {
        if (StrUtil.isNotEmpty(query.getManageUnitId())) {
            Set<String> manageUnitIds = umsManagerService.getOrgIdByParentId(query.getTenantId(), query.getManageUnitId(), true);
            query.setManageUnitId(String.join(",", manageUnitIds));
        }
    }

    /**
     * Converts one row into its response dto. It copies fields, converts the create and update
     * times to LocalDateTime, turns the stored location into WGS84 geometry info, and maps the
     * flow direction, texture and lay way keys to display names. Division and manage unit names
     * come from the given maps. Line age is the current year minus the info year, and the facility
     * class name is always the YUANS water type value.
     */
    private WaterSupplyLineDTO getDto(WaterSupplyLine line, Map<String, String> divisionIdNameMap,
                                      Map<String, WaterSupplyPointDTO> pointMap, Map<String, String> orgMap) {
        WaterSupplyLineDTO dto = new WaterSupplyLineDTO();
        BeanUtils.copyProperties(line, dto);
        if (null != line.getCreateTime()) {
            dto.setCreateTime(DateUtil.toLocalDateTime(line.getCreateTime()));
        }
        if (null != line.getUpdateTime()) {
            dto.setUpdateTime(DateUtil.toLocalDateTime(line.getUpdateTime()));
        }
        if (Objects.nonNull(line.getLocation())) {
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), line.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }
        if (null != dto.getFlowDirection()) {
            dto.setFlowDirectionName(IBaseEnum.fromValue(LineDirectionEnum.class, dto.getFlowDirection()).getValue());
        }
        if (null != dto.getLineTexture()) {
            dto.setLineTextureName(IBaseEnum.fromValue(WaterSupplyLineTextureEnum.class, dto.getLineTexture()).getValue());
        }
        if (null != dto.getLayWay()) {
            dto.setLayWayName(IBaseEnum.fromValue(WaterSupplyLineLayWayEnum.class, dto.getLayWay()).getValue());
        }
        if (StrUtil.isNotEmpty(dto.getDivisionId())) {
            dto.setDivisionName(divisionIdNameMap.get(dto.getDivisionId()));
        }

        // A null or empty map skips point details entirely. Otherwise a point found by code
        // supplies its dto, elevations, depth, feature and appendage, overwriting the elevations
        // copied from the row.
        if (CollUtil.isNotEmpty(pointMap)) {
            if (StringUtils.hasText(dto.getStartPoint()) && pointMap.containsKey(dto.getStartPoint())) {
                WaterSupplyPointDTO startPoint = pointMap.get(dto.getStartPoint());
                if (startPoint != null) {
                    dto.setStartPointDto(startPoint);
                    dto.setStartPointGroundElevation(startPoint.getGroundElevation());
                    dto.setStartPointTopElevation(startPoint.getPointTopElevation());
                    dto.setStartDeep(startPoint.getWellDeep());
                    dto.setStartFeature(startPoint.getFeature());
                    dto.setStartFeatureName(startPoint.getFeatureName());
                    dto.setStartAppend(startPoint.getAppend());
                    dto.setStartAppendName(startPoint.getAppendName());
                }
            }
            if (StringUtils.hasText(dto.getEndPoint()) && pointMap.containsKey(dto.getEndPoint())) {
                WaterSupplyPointDTO endPoint = pointMap.get(dto.getEndPoint());
                if (endPoint != null) {
                    dto.setEndPointDto(endPoint);
                    dto.setEndPointGroundElevation(endPoint.getGroundElevation());
                    dto.setEndPointTopElevation(endPoint.getPointTopElevation());
                    dto.setEndDeep(endPoint.getWellDeep());
                    dto.setEndFeature(endPoint.getFeature());
                    dto.setEndFeatureName(endPoint.getFeatureName());
                    dto.setEndAppend(endPoint.getAppend());
                    dto.setEndAppendName(endPoint.getAppendName());
                }
            }
        }
        if (null != dto.getManageUnitId() && CollUtil.isNotEmpty(orgMap) && orgMap.containsKey(dto.getManageUnitId())) {
            dto.setManageUnitName(orgMap.get(dto.getManageUnitId()));
        }
        if (dto.getInfoTime() != null) {
            dto.setLineAge(LocalDate.now().getYear() - dto.getInfoTime().getYear());
        }
        dto.setFacilityClassName(WaterTypeEnum.YUANS.getValue());
        return dto;
    }

    /**
     * Writes the line to the remote facility service and returns the id it gives back. The
     * facility id starts as the line's own, but an existing facility found by the line code and
     * the supply-line type code takes over. The data JSON map holds every non-null declared field
     * of JcssWaterSupplyLineDataJsonDTO, after the line is copied in and the end point facility
     * ids and the enum keys, as strings, are added.
     */
    private String saveJcss(WaterSupplyLine waterSupplyLine) throws IllegalAccessException {
        FacilityDTO facilityDTO = new FacilityDTO();
        facilityDTO.setId(waterSupplyLine.getFacilityId());
        FacilitySimpleSearchDTO searchDTO = new FacilitySimpleSearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.WATER_SUPPLY_LINE.name().toLowerCase(Locale.ROOT));
        searchDTO.setFacilityName(waterSupplyLine.getCode());
        List<FacilitySimpleDTO> list = iJcssService.simpleList(waterSupplyLine.getTenantId(), searchDTO);
        if (CollUtil.isNotEmpty(list)) {
            // When several facilities match, only the first one's id is used.
            facilityDTO.setId(list.get(0).getId());
        }

        String startFacilityId = waterSupplyPointMapper.getJcssFacilityId(waterSupplyLine.getStartPoint(), waterSupplyLine.getTenantId());
        String endFacilityId = waterSupplyPointMapper.getJcssFacilityId(waterSupplyLine.getEndPoint(), waterSupplyLine.getTenantId());

        JcssWaterSupplyLineDataJsonDTO dataJsonDTO = new JcssWaterSupplyLineDataJsonDTO();
        BeanUtils.copyProperties(waterSupplyLine, dataJsonDTO);
        dataJsonDTO.setStartPointId(startFacilityId);
        dataJsonDTO.setEndPointId(endFacilityId);
        dataJsonDTO.setFlowDirectionId(null != waterSupplyLine.getFlowDirection() ? String.valueOf(waterSupplyLine.getFlowDirection()) : null);
        dataJsonDTO.setLineTextureId(null != waterSupplyLine.getLineTexture() ? String.valueOf(waterSupplyLine.getLineTexture()) :
                null);
        dataJsonDTO.setLayWayId(null != waterSupplyLine.getLayWay() ? String.valueOf(waterSupplyLine.getLayWay()) : null);
        if (waterSupplyLine.getInfoTime() != null) {
            dataJsonDTO.setInfoTime(waterSupplyLine.getInfoTime().format(DateTimeFormatter.ISO_LOCAL_DATE));
        }
        // getDeclaredFields returns only fields declared on that class, not inherited ones, and
        // setAccessible lets the private ones be read.
        Field[] fields = JcssWaterSupplyLineDataJsonDTO.class.getDeclaredFields();
        Map<String, Object> dataJsonMap = new HashMap<>(8);
        for (Field field : fields) {
            field.setAccessible(true);
            if (null != field.get(dataJsonDTO)) {
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        facilityDTO.setDescription(waterSupplyLine.getRemark());
        facilityDTO.setDataJson(dataJsonMap);
        facilityDTO.setName(waterSupplyLine.getCode());
        facilityDTO.setCode(waterSupplyLine.getCode());
        facilityDTO.setTenantId(waterSupplyLine.getTenantId());
        facilityDTO.setDivisionId(waterSupplyLine.getDivisionId());
        facilityDTO.setManageUnitId(waterSupplyLine.getManageUnitId());
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(waterSupplyLine.getTenantId(), new FacilityTypeSearchDTO());
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        // The type id comes from the tenant's facility types keyed by code. Duplicate type codes
        // make toMap throw, and a missing code leaves typeId null.
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.WATER_SUPPLY_LINE.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.WATER_SUPPLY_LINE.getKey()).toLowerCase());
        facilityDTO.setGeometryInfo(waterSupplyLine.getGeometryInfo());
        return iJcssService.saveOrUpdateFacility(waterSupplyLine.getTenantId(), facilityDTO);
    }

    /**
     * Precondition checks shared by save, saveNew and update. Code, start and end must be
     * non-empty and differ, diameter and division must be set, and getSameCount for the code, dto
     * id and tenant must return zero. Each failure throws IllegalArgumentException with the
     * message shown. A given length is then passed through DoubleUtils.fixNumber with 3 and
     * written back into the dto, so callers see the adjusted value.
     */
    private void validate(WaterSupplyLineSaveUpdateDTO dto) {
        Assert.isTrue(StrUtil.isNotEmpty(dto.getCode()), "编码为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getStartPoint()), "起点编码为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getEndPoint()), "终点编码为空");
        Assert.isTrue(!dto.getStartPoint().equals(dto.getEndPoint()), "起终点编码相同");
        Assert.isTrue(null != dto.getDs(), "管径为空");
        Assert.isTrue(null != dto.getDivisionId(), "行政区划为空");
        int count = baseMapper.getSameCount(dto.getCode(), dto.getId(), dto.getTenantId());
        Assert.isTrue(count == 0, "编码已存在");
        if (dto.getLineLength() != null) {
            dto.setLineLength(DoubleUtils.fixNumber(dto.getLineLength(), 3));
        }
    }
}
