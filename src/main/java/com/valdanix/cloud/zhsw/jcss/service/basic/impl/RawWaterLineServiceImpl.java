/*
 * Stores and serves raw-water pipeline records for a tenant. Saves and updates build a two-vertex
 * WGS84 polyline from the start and end point coordinates, and compute the geodesic length when
 * none is given. Saves, updates and deletes queue a change notification to Kafka on the shared
 * thread pool. Reads add division names, organisation names and endpoint details. Paged queries
 * first widen the filter with the user's permitted ids and with child divisions and organisations.
 * Excel import checks every row, then persists rows later on the pool through the service's own
 * proxy; export writes an export log first and builds the file later on the pool.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.valdanix.cloud.kafka.api.dto.DataChangeNotifyDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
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
import com.valdanix.cloud.zhsw.jcss.domain.basic.RawWaterLine;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RawWaterLineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RawWaterPointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ComprehensiveWaterDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PipeMaintenanceMsgDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RawWaterLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RawWaterPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RetrievalLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.linehealth.LineHealthNewDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.page.LinePageDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineDirectionEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineLayWayEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineTextureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.OperateEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.RawWaterLineExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operation.OperationEnum;
import com.valdanix.cloud.zhsw.jcss.manager.ConsistencyLogManagerService;
import com.valdanix.cloud.zhsw.jcyj.manager.DataPermissionService;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.RawWaterLineMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RawWaterLineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RawWaterPointService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcss.service.kafka.PipeMaintenanceKafkaService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcss.util.PipeMaintenanceRecordUtils;
import com.valdanix.cloud.zhsw.jcss.util.SnowflakIdWokerUtil;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.tool.consistency.api.Consistency;

import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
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

import org.geotools.referencing.GeodeticCalculator;
import org.geotools.referencing.crs.DefaultGeographicCRS;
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
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 原水管线 服务实现类
 * </p>
 *
 */
@Service
public class RawWaterLineServiceImpl extends ServiceImpl<RawWaterLineMapper, RawWaterLine> implements RawWaterLineService {

    private static final Logger log = LoggerFactory.getLogger(RawWaterLineServiceImpl.class);

    @Resource
    private RawWaterPointService rawWaterPointService;
    @Resource
    private RawWaterLineService rawWaterLineService;
    @Resource
    private IJcssService iJcssService;
    @Resource
    private UmsManagerService umsManagerService;
    /**
     * Fills the permitted organisation and division id sets that setPermissionDivisions places on
     * queries.
     */
    @Resource
    private DataPermissionService permissionUtils;
    /**
     * Shared pool for notifications, asynchronous export and import persistence. Work run here is
     * on another thread, outside the caller's transaction, and its exceptions never reach the
     * caller.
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
    private ConsistencyLogManagerService consistencyLogManagerService;
    @Resource
    private PipeMaintenanceKafkaService kafkaService;

    /**
     * Creates a line whose endpoints already exist. After validation it copies the DTO onto a new
     * entity and looks up both point codes in the tenant. Geometry, address and a computed length
     * are filled only when both points are found; otherwise the line is stored without geometry.
     * The generated record id and facilityId are written back into the DTO before the ADD
     * notification is queued, and the record id is returned.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "RAWWATERLINE")
    public String save(RawWaterLineSaveUpdateDTO dto) {
        // Runs first so that empty codes, equal endpoints or a duplicate line code are rejected
        // before any lookup or insert.
        validate(dto);
        RawWaterLine line = new RawWaterLine();
        BeanUtils.copyProperties(dto, line);
        RawWaterPointDTO start = rawWaterPointService.getByCode(dto.getStartPoint(), dto.getTenantId());
        RawWaterPointDTO end = rawWaterPointService.getByCode(dto.getEndPoint(), dto.getTenantId());

        if (null != start && null != end) {
            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
            geometryInfoDTO.setLngLats(start.getGeometryInfo().getLngLats() + OperationEnum.SEMICOLON.getValue() + end.getGeometryInfo().getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());
            // The type string is lowercased again before findByName resolves it to the polyline
            // category, which turns the joined coordinate string into a JTS geometry.
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
            line.setLocation(location);
            line.setAddress(start.getAddress());
            line.setGeometryInfo(geometryInfoDTO);

            // Takes effect only when the caller gave no length. A given length was already rounded
            // in validate and copied onto the entity.
            setLineLength(dto, line, start.getGeometryInfo(), end.getGeometryInfo());
        }
        // The snowflake facility id is separate from the record's primary key. line.getId() is
        // read only after save(line) has inserted the row.
        long id = SnowflakIdWokerUtil.getId();
        line.setFacilityId(String.valueOf(id));
        save(line);
        // The keys are copied back so that the afterData JSON built below carries both ids.
        dto.setId(line.getId());
        dto.setFacilityId(String.valueOf(id));
        //发送管网移动维护信息
        sendMsg(dto.getUserId(), line, OperateEnum.ADD, null, JSONUtil.toJsonStr(dto));
        return line.getId();
    }

    /**
     * Builds the message on the caller's thread from the entity's current fields, then queues only
     * the send. The send is queued while the caller's transaction is still open and does not wait
     * for it to commit. beforeData is null for ADD and afterData is null for DEL.
     */
    private void sendMsg(String userId, RawWaterLine line, OperateEnum operate, String beforeData, String afterData) {
        PipeMaintenanceMsgDTO msgDTO = new PipeMaintenanceMsgDTO();
        msgDTO.setTenantId(line.getTenantId());
        msgDTO.setCode(line.getCode());
        msgDTO.setObjectId(line.getId());
        // The facility type code is the enum name lowercased with Locale.ROOT, so RAW_WATER_LINE
        // becomes raw_water_line regardless of the server locale.
        msgDTO.setFacilityTypeCode(FacilityTypeEnum.RAW_WATER_LINE.name().toLowerCase(Locale.ROOT));
        msgDTO.setOperationType(operate.getKey());
        msgDTO.setBeforeData(beforeData);
        msgDTO.setAfterData(afterData);
        msgDTO.setGeometryInfo(line.getGeometryInfo());
        msgDTO.setRoadName(line.getRoadName());
        msgDTO.setAddress(line.getAddress());
        // The one user id given here is recorded as both approver and operator.
        msgDTO.setApprovalUserId(userId);
        msgDTO.setOperatorId(userId);
        msgDTO.setManageUnitId(line.getManageUnitId());
        //异步处理推送
        this.threadPoolTaskExecutor.execute(() -> {
            try {
                DataChangeNotifyDTO changeNotifyDTO = new DataChangeNotifyDTO();
                // The envelope has a fixed source and data key. Its event is the operation's
                // value, while the content's operationType holds the operation's key.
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
     * Creates a line together with both endpoints. The shared fields are copied into two new point
     * DTOs, which take their codes from startPoint/endPoint and their geometry from
     * startLocation/endLocation, and both are saved first. The line geometry comes straight from
     * those two locations, with no point lookup. The address is not taken from a point, and no
     * notification is sent. startLocation and endLocation must be non-null.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "RAWWATERLINE")
    public String saveNew(RawWaterLineSaveUpdateDTO dto) {
        validate(dto);
        RawWaterLine line = new RawWaterLine();
        BeanUtils.copyProperties(dto, line);
        RawWaterPointSaveUpdateDTO start = new RawWaterPointSaveUpdateDTO();
        // copyProperties copies every property whose name matches, so code and geometryInfo are
        // overwritten right after it.
        BeanUtils.copyProperties(dto, start);
        start.setCode(dto.getStartPoint());
        start.setGeometryInfo(dto.getStartLocation());
        RawWaterPointSaveUpdateDTO end = new RawWaterPointSaveUpdateDTO();
        BeanUtils.copyProperties(dto, end);
        end.setCode(dto.getEndPoint());
        end.setGeometryInfo(dto.getEndLocation());

        // The points are inserted before the line. An exception later in this method rolls back
        // the transaction it runs in.
        rawWaterPointService.saveNew(start);
        rawWaterPointService.saveNew(end);
        GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
        geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
        geometryInfoDTO.setLngLats(dto.getStartLocation().getLngLats() + OperationEnum.SEMICOLON.getValue() + dto.getEndLocation().getLngLats());
        geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());
        Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
        line.setLocation(location);
        line.setGeometryInfo(geometryInfoDTO);

        // The length comes from the request's own start and end locations, not from stored points.
        setLineLength(dto, line, start.getGeometryInfo(), end.getGeometryInfo());

        long id = SnowflakIdWokerUtil.getId();
        line.setFacilityId(String.valueOf(id));

        save(line);
        dto.setId(line.getId());
        dto.setFacilityId(String.valueOf(id));
        return line.getId();
    }

    //填充管线长度信息
    private void setLineLength(RawWaterLineSaveUpdateDTO dto, RawWaterLine line, GeometryInfoDTO geometryInfo, GeometryInfoDTO geometryInfo2) {
        // Each lngLats value must be a single "lng,lat" pair. A string holding more vertices would
        // give a second comma token that does not parse as a double.
        if (null == dto.getLineLength()) {
            GeodeticCalculator geodeticCalculator = new GeodeticCalculator(DefaultGeographicCRS.WGS84);
            // GeoTools takes longitude first and latitude second, matching the token order in
            // lngLats.
            geodeticCalculator.setStartingGeographicPoint(
                    Double.parseDouble(geometryInfo.getLngLats().split(",")[0]),
                    Double.parseDouble(geometryInfo.getLngLats().split(",")[1])
            );
            geodeticCalculator.setDestinationGeographicPoint(
                    Double.parseDouble(geometryInfo2.getLngLats().split(",")[0]),
                    Double.parseDouble(geometryInfo2.getLngLats().split(",")[1])
            );
            // The orthodromic distance is measured on the WGS84 ellipsoid in metres, then passed
            // through DoubleUtils.fixNumber with 3 decimals.
            double distance = geodeticCalculator.getOrthodromicDistance();
            line.setLineLength(DoubleUtils.fixNumber(distance, 3));
        }
    }

    /**
     * 校验
     *
     * @param dto 原水管线
     */
    private void validate(RawWaterLineSaveUpdateDTO dto) {
        // Spring's Assert throws IllegalArgumentException with the given message. The checks run
        // in order, so the first missing field is the one reported.
        Assert.isTrue(StrUtil.isNotEmpty(dto.getCode()), "编码为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getStartPoint()), "起点编码为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getEndPoint()), "终点编码为空");
        // This comparison can dereference getStartPoint safely only because the assertion above
        // has already rejected an empty start code.
        Assert.isTrue(!dto.getStartPoint().equals(dto.getEndPoint()), "起终点编码相同");
        Assert.isTrue(null != dto.getDs(), "管径为空");
        Assert.isTrue(null != dto.getDivisionId(), "行政区划为空");

        // The count query receives the DTO id as well as code and tenant. Any non-zero count
        // rejects the code.
        int count = baseMapper.getSameCount(dto.getCode(), dto.getId(), dto.getTenantId());
        Assert.isTrue((count == 0), "编码已存在");


        // Rounds a supplied length in place on the DTO, so the entity later copied from it stores
        // the rounded value.
        if (dto.getLineLength() != null) {
            dto.setLineLength(DoubleUtils.fixNumber(dto.getLineLength(), 3));
        }
    }

    /**
     * Updates a line by id. Validation, including the duplicate-code check, runs unless isCheck is
     * explicitly false. Spring's BeanUtils also copies null properties, so every field left null
     * in the DTO overwrites the stored value. Geometry and address are rebuilt only when both
     * endpoint codes resolve, and the length is recomputed only when the DTO's length is null. The
     * UPD notification is queued only when the before/after comparison finds differences.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "RAWWATERLINE")
    public String update(RawWaterLineSaveUpdateDTO dto) {
        if (null == dto.getIsCheck() || dto.getIsCheck().equals(true)) {
            validate(dto);
        }
        RawWaterLine line = baseMapper.selectById(dto.getId());
        Assert.notNull(line, "没有发现数据");
        // The snapshot has to be taken before copyProperties changes the same entity object; taken
        // afterwards, before and after would be equal.
        RawWaterLineSaveUpdateDTO beforeData = getBeforeData(line);
        BeanUtils.copyProperties(dto, line);
        // The DTO takes whatever facilityId the entity holds after the copy, so the afterData JSON
        // shows it.
        dto.setFacilityId(line.getFacilityId());

        RawWaterPointDTO start = rawWaterPointService.getByCode(dto.getStartPoint(), dto.getTenantId());
        RawWaterPointDTO end = rawWaterPointService.getByCode(dto.getEndPoint(), dto.getTenantId());
        if (null != start && null != end) {
            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
            geometryInfoDTO.setLngLats(start.getGeometryInfo().getLngLats() + OperationEnum.SEMICOLON.getValue() + end.getGeometryInfo().getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
            line.setLocation(location);
            line.setAddress(start.getAddress());
            line.setGeometryInfo(geometryInfoDTO);
            setLineLength(dto, line, start.getGeometryInfo(), end.getGeometryInfo());
        }

        updateById(line);
        dto.setId(line.getId());
        // Both sides are serialized from the same DTO type, so the comparison sees the same JSON
        // keys. The facility type key selects the fields it counts.
        Integer diffCount = PipeMaintenanceRecordUtils.getDiffCount(FacilityTypeEnum.RAW_WATER_LINE.name().toLowerCase(Locale.ROOT), JSONUtil.toJsonStr(beforeData), JSONUtil.toJsonStr(dto));

        if (diffCount > 0) {
            //发送管网移动维护信息
            sendMsg(dto.getUserId(), line, OperateEnum.UPD, JSONUtil.toJsonStr(beforeData), JSONUtil.toJsonStr(dto));
        }

        return line.getId();
    }

    /**
     * Copies the entity into the save/update DTO shape so that before and after snapshots
     * serialize alike.
     */
    private RawWaterLineSaveUpdateDTO getBeforeData(RawWaterLine line) {
        RawWaterLineSaveUpdateDTO lineDTO = new RawWaterLineSaveUpdateDTO();
        BeanUtils.copyProperties(line, lineDTO);
        return lineDTO;
    }

    @Override
    public void deleteById(Collection<String> ids, String userId) {
        if (CollectionUtils.isEmpty(ids)) {
            return;
        }

        List<String> facilityIds = Lists.newArrayList();
        for (String id : ids) {
            RawWaterLine line = baseMapper.selectById(id);
            Assert.notNull(line, "没有发现数据");
            RawWaterLineSaveUpdateDTO beforeData = getBeforeData(line);
            updateById(line);

            // Lines without a facilityId are left out of the remote delete list.
            if (StrUtil.isNotBlank(line.getFacilityId())) {
                facilityIds.add(line.getFacilityId());
            }

            //发送管网移动维护信息
            sendMsg(userId, line, OperateEnum.DEL, JSONUtil.toJsonStr(beforeData), null);
        }

        removeByIds(ids);
        try {
            iJcssService.deleteFacility(null, userId, facilityIds);
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }

    /**
     * Unlike deleteById, the remote delete here is not wrapped in a try block. Its failure
     * propagates, and rollbackFor = Exception rolls back the local removal.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByFacilityIds(List<String> facilityIds, String tenantId, String userId) {
        Assert.isTrue(CollUtil.isNotEmpty(facilityIds), "参数不能为空");
        baseMapper.removeByFacilityIds(tenantId, facilityIds);
        iJcssService.deleteFacility(null, userId, facilityIds);
    }

    /**
     * includeDeleted is passed through to the mapper. A missing record is logged and returned as
     * null. The tenant's full point map is loaded so the result carries its start and end point
     * details.
     */
    @Override
    public RawWaterLineDTO getById(String id, Boolean includeDeleted) {
        RawWaterLine line = baseMapper.getById(id, includeDeleted);
        if (Objects.isNull(line)) {
            log.error("没有找到此id详情： ");
            return null;
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(line.getTenantId(), true, null, null);
        Map<String, RawWaterPointDTO> pointMap = rawWaterPointService.getPointMap(line.getTenantId());
        return getDto(line, divisionIdNameMap, pointMap);
    }

    /**
     * Converts an entity to its response DTO. The geometry is rebuilt from the stored location,
     * not from the stored geometryInfo. Each non-null integer code is resolved with
     * IBaseEnum.fromValue, and the constant's getValue() fills the matching Str field. The manage
     * unit name is fetched with one call per DTO. A null or empty point map leaves the start and
     * end point DTOs unset.
     */
    private RawWaterLineDTO getDto(RawWaterLine line, Map<String, String> divisionIdNameMap, Map<String, RawWaterPointDTO> pointMap) {
        RawWaterLineDTO dto = new RawWaterLineDTO();
        BeanUtils.copyProperties(line, dto);
        // Date fields are converted to LocalDateTime, and only when present; a null time stays
        // null in the DTO.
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
            dto.setFlowDirectionStr(IBaseEnum.fromValue(LineDirectionEnum.class, dto.getFlowDirection()).getValue());
        }
        if (null != dto.getLineTexture()) {
            dto.setLineTextureStr(IBaseEnum.fromValue(LineTextureEnum.class, dto.getLineTexture()).getValue());
        }
        if (null != dto.getLayWay()) {
            dto.setLayWayStr(IBaseEnum.fromValue(LineLayWayEnum.class, dto.getLayWay()).getValue());
        }
        if (StrUtil.isNotEmpty(dto.getDivisionId())) {
            // A division id missing from the map leaves divisionName null.
            dto.setDivisionName(divisionIdNameMap.get(dto.getDivisionId()));
        }
        if (null != dto.getManageUnitId()) {
            dto.setManageUnitName(umsManagerService.getOrgNameById(dto.getTenantId(), dto.getManageUnitId()));
        }
        if (CollUtil.isNotEmpty(pointMap)) {
            if (pointMap.get(line.getStartPoint()) != null) {
                dto.setStartPointDto(pointMap.get(line.getStartPoint()));
            }
            if (pointMap.get(line.getEndPoint()) != null) {
                dto.setEndPointDto(pointMap.get(line.getEndPoint()));
            }
        }

        return dto;
    }

    /**
     * Passes no point map, so the result has no start or end point DTOs.
     */
    @Override
    public RawWaterLineDTO getByCode(String code, String tenantId) {
        RawWaterLine line = baseMapper.getByCode(code, tenantId);
        if (Objects.isNull(line)) {
            log.error("没有找到此code详情： " + code);
            return null;
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(line.getTenantId(), true, null, null);
        return getDto(line, divisionIdNameMap, null);
    }

    /**
     * Applies the same filter preparation as page, then reads records through the mapper's page
     * query with a page object built from the sort alone. Results are converted without point
     * details. An empty result gives a new empty list, not null.
     */
    @Override
    public List<RawWaterLineDTO> list(RawWaterLineQueryDTO query, Sort sort) {
        // 权限处理
        setPermissionDivisions(query);
        // 包含子节点
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            // Child divisions are resolved only when a division id is given; otherwise the
            // division filter is not widened.
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        // 包含子机构Ids
        setChildManageUnitIds(query);
        List<RawWaterLine> list = baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
        if (CollUtil.isEmpty(list)) {
            return Lists.newArrayList();
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        return list.stream().map(x -> getDto(x, divisionIdNameMap, null)).collect(Collectors.toList());
    }

    /**
     * Fresh sets are filled for the query's userId and replace any permission sets already on the
     * query; the mapper receives both.
     */
    private void setPermissionDivisions(RawWaterLineQueryDTO dto) {
        Set<String> permissionDeptIds = new HashSet<>();
        Set<String> permissionDivisionIds = new HashSet<>();
        permissionUtils.getDataPermission(dto.getUserId(), permissionDeptIds, permissionDivisionIds);
        dto.setPermissionDivisionIds(permissionDivisionIds);
        dto.setPermissionOrgIds(permissionDeptIds);
    }

    /**
     * Replaces the single manage unit id with the comma-joined ids returned for it. For example, a
     * lookup returning {u1, u2} sets the field to "u1,u2", in the set's iteration order. An empty
     * id leaves the field as it is.
     */
    private void setChildManageUnitIds(RawWaterLineQueryDTO query) {
        if (StrUtil.isNotEmpty(query.getManageUnitId())) {
            Set<String> manageUnitIds = umsManagerService.getOrgIdByParentId(query.getTenantId(), query.getManageUnitId(), true);
            query.setManageUnitId(String.join(",", manageUnitIds));
        }
    }

    /**
     * Returns a page with rows, total and the summed length. When the page has no records, the DTO
     * comes back with none of these set.
     */
    @Override
    public LinePageDTO<RawWaterLineDTO> page(RawWaterLineQueryDTO query, Pageable pageable) {
        LinePageDTO<RawWaterLineDTO> linePageDTO = new LinePageDTO<>();
        // 权限处理
        setPermissionDivisions(query);
        // 包含子节点
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        // 包含子机构Ids
        setChildManageUnitIds(query);
        IPage<RawWaterLine> page = baseMapper.page(PageUtils.transferPage(pageable), query);
        if (CollUtil.isEmpty(page.getRecords())) {
            return linePageDTO;
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        // The length is summed by the mapper over the whole filtered query, not only the current
        // page.
        double length = baseMapper.getLength(query);
        // Divides by 1000 and rounds half up to two places. For example, 12345.6 gives 12.3456,
        // which becomes 12.35.
        linePageDTO.setLineLength(BigDecimal.valueOf(length / 1000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        linePageDTO.setTotal(page.getTotal());
        Map<String, RawWaterPointDTO> pointMap = rawWaterPointService.getPointMap(query.getTenantId());
        linePageDTO.setRows(page.getRecords().stream().map(x -> getDto(x, divisionIdNameMap, pointMap)).collect(Collectors.toList()));
        return linePageDTO;
    }

    @Override
    public List<RawWaterLine> getByPointCode(String pointCode, String tenantId) {
        return baseMapper.getByPointCode(pointCode, tenantId);
    }

    /**
     * Only the tenant is set on the query, so no permission, division or organisation filter
     * narrows the sum.
     */
    @Override
    public Double getLength(String tenantId) {
        RawWaterLineQueryDTO query = new RawWaterLineQueryDTO();
        query.setTenantId(tenantId);
        return baseMapper.getLength(query);
    }

    @Override
    public List<CommonCountValueDTO> getDivisionCountList(String tenantId) {
        return baseMapper.getDivisionCountList(tenantId);
    }

    /**
     * Each row's value holds the texture key. It is parsed as an int, and findByKey's name is
     * written into the row's key field.
     */
    @Override
    public List<CommonCountValueDTO> getLineTextureList(String tenantId) {
        List<CommonCountValueDTO> lineTextureList = baseMapper.getLineTextureList(tenantId);
        if (CollUtil.isNotEmpty(lineTextureList)) {
            for (CommonCountValueDTO dto : lineTextureList) {
                dto.setKey(LineTextureEnum.findByKey(Integer.valueOf(dto.getValue().toString())).getName());
            }

        }
        return lineTextureList;
    }

    /**
     * Reads and checks the whole sheet before anything is stored. When any row has errors, an
     * error file is written, its id goes into the failed result, and nothing is saved. On success,
     * the returned row count and message are sent as soon as the rows are queued. Persistence then
     * happens later on the pool, and rows that fail there are only logged.
     */
    @Override
    public RestResultDTO<?> importExcel(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        Assert.hasText(tenantId, "租户ID不能为空");
        RawWaterPointQueryDTO queryDTO = new RawWaterPointQueryDTO();
        queryDTO.setTenantId(tenantId);
        // Collectors.toMap throws IllegalStateException if two points share a code. The same
        // applies to line codes in saveList; for duplicate division names the first id wins.
        Map<String, RawWaterPointDTO> pointMap = rawWaterPointService.list(queryDTO, null).stream().collect(Collectors.toMap(RawWaterPointDTO::getCode, Function.identity()));
        // 解析excel
        ExcelReader excelReader = this.buildExcelReader(file, startRowNum, startCellNum, pointMap);
        // The point map built above serves both the point-code checks during reading and, in
        // saveList, the elevation and depth lookups.
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        if (!excelReader.hasError()) {
            // 获取行政区域信息
            Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream().collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId, (k1, k2) -> k1));
            // 获取部门机构信息
            Map<String, List<DeptOrgDetailDTO>> orgMap = umsManagerService.orgsByTenantId(tenantId).stream().collect(Collectors.groupingBy(DeptOrgDetailDTO::getName));
            // 导入基础表
            this.saveList(tenantId, excelImportRows, divisionMap, orgMap, pointMap);
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        } else {
            String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }
    }

    /**
     * Produces one column entry per RawWaterLineExcelColumnEnum constant, in declaration order, as
     * a JSON array.
     */
    @Override
    public String getColumnJson() {
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        for (RawWaterLineExcelColumnEnum value : RawWaterLineExcelColumnEnum.values()) {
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
        // Capacity 8 with the default 0.75 load factor allows 6 entries before a resize, which
        // covers the at most six keys put below.
        HashMap<String, String[]> downMap = new HashMap<>(8);
        downMap.put("layWayName", Arrays.stream(LineLayWayEnum.values()).map(LineLayWayEnum::getValue).toArray(String[]::new));
        downMap.put("lineTextureName", Arrays.stream(LineTextureEnum.values()).map(LineTextureEnum::getValue).toArray(String[]::new));
        downMap.put("flowDirectionName", Arrays.stream(LineDirectionEnum.values()).map(LineDirectionEnum::getValue).toArray(String[]::new));
        downMap.put("facilityClassName", Arrays.stream(WaterTypeEnum.values()).map(WaterTypeEnum::getValue).toArray(String[]::new));
        List<DivisionDTO> divisions = umsManagerService.divisionsByTenantId(tenantId);
        if (CollUtil.isNotEmpty(divisions)) {
            // The division and organisation dropdowns are added only when the tenant has any. A
            // key that is missing means that column gets no dropdown.
            downMap.put("divisionName", divisions.stream().map(DivisionDTO::getName).toArray(String[]::new));
        }
        Map<String, String> orgIdNameMap = umsManagerService.orgIdNameMap(tenantId);
        if (CollUtil.isNotEmpty(orgIdNameMap)) {
            downMap.put("manageUnitName", orgIdNameMap.values().toArray(new String[0]));
        }

        return downMap;
    }

    /**
     * Same computation as getLength: a tenant-wide sum with no other filters.
     */
    @Override
    public Double getLineLength(String tenantId) {
        RawWaterLineQueryDTO query = new RawWaterLineQueryDTO();
        query.setTenantId(tenantId);
        return baseMapper.getLength(query);
    }

    @Override
    public ComprehensiveWaterDTO getTypeAnalyze(String tenantId, Set<String> orgIds, List<String> divisionIds) {
        return baseMapper.getTypeAnalyze(tenantId, orgIds,divisionIds);
    }

    /**
     * The diameter analysis is delegated to the mapper's getDsAnalyze query.
     */
    @Override
    public List<ComprehensiveWaterDTO> getDemeterAnalyze(String tenantId, Set<String> orgIds, List<String> divisionIds) {
        return baseMapper.getDsAnalyze(tenantId, orgIds,divisionIds);
    }

    /**
     * Returns null, not an empty list, when there are no rows, so callers must check for null.
     * Each row's name comes from the texture enum found by its type key.
     */
    @Override
    public List<ComprehensiveWaterDTO> getTextureAnalyze(String tenantId, Set<String> orgIds, List<String> divisionIds) {
        List<ComprehensiveWaterDTO> list = baseMapper.getTextureAnalyze(tenantId, orgIds,divisionIds);
        if (CollUtil.isEmpty(list)) {
            return null;
        }
        for (ComprehensiveWaterDTO dto : list) {
            dto.setName(LineTextureEnum.findByKey(dto.getType()).getName());
        }
        return list;
    }

    /**
     * Saves the export log on the calling thread, so a log failure becomes VortexException at
     * once. The file is built later on the pool, and the caller gets the generated export id to
     * follow progress. An empty fileName is replaced by the JCSS title only in the log;
     * exportAsync receives the original value.
     */
    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, RawWaterLineQueryDTO query, Sort sort) {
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
        // The lambda needs an effectively final reference, so the assigned log is copied into
        // finalExportLog.
        threadPoolTaskExecutor.execute(() -> exportAsync(query, extension, finalExportLog, fileName, sort));
        return exportId;
    }

    /**
     * Reloads every line of the tenant and resaves each with its length cleared, so update
     * recomputes geometry and length from the current endpoint coordinates. Each update goes
     * through the proxy in its own transaction and may queue an UPD notification. The first
     * exception stops the loop; earlier lines stay updated.
     */
    @Override
    public void updateLength(String tenantId) {
        RawWaterLineQueryDTO query = new RawWaterLineQueryDTO();
        query.setTenantId(tenantId);
        List<RawWaterLine> records = baseMapper.page(PageUtils.transferSort(null), query).getRecords();
        records.forEach(l -> {
            RawWaterLineSaveUpdateDTO lineSaveUpdate = new RawWaterLineSaveUpdateDTO();
            BeanUtils.copyProperties(l, lineSaveUpdate);
            lineSaveUpdate.setLineLength(null);
            rawWaterLineService.update(lineSaveUpdate);
        });
    }

    /**
     * Writes the entity as given, without validation, geometry rebuilding or a notification.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "RAWWATERLINE")
    public String updateEntity(RawWaterLine dto) {
        updateById(dto);
        return dto.getId();
    }

    /**
     * A consistency log is written only when the flag update changed at least one row. getOne
     * expects at most one line per facilityId.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateHasBindDevice(String facilityId, Boolean hasDevice) {
        int row = this.baseMapper.updateHasBindDevice(facilityId, hasDevice);
        if (row > 0) {
            LambdaQueryWrapper<RawWaterLine> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(RawWaterLine::getFacilityId, facilityId);
            RawWaterLine rawWaterLine = getOne(wrapper);
            consistencyLogManagerService.saveLog(rawWaterLine.getTenantId(),"RAWWATERLINE",rawWaterLine.getId(),rawWaterLine.getFacilityId());
        }
    }

    @Override
    public List<LineHealthNewDTO> getHealthNewParam(String tenantId, String lineCode) {
        return baseMapper.getHealthNewParam(tenantId, lineCode);
    }

    /**
     * Finds lines near a geometry. The query geometry is passed to the mapper as text from JTS
     * toString, together with distance, result count and manage unit ids. Only the points
     * referenced by the hits are loaded, in one query. Each hit gets its texture name, a distance
     * rounded to 2 places and the fixed network type name.
     */
    @Override
    public List<RetrievalLineDTO> locationRetrieval(String tenantId, GeometryInfoDTO geometryInfo, Integer distance, Integer searchCount, Set<String> manageUnitIds) {
        Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfo.getType().toLowerCase()), geometryInfo.getLngLats());
        List<RetrievalLineDTO> dtoList = baseMapper.locationRetrieval(tenantId, location.toString(), distance, searchCount, manageUnitIds);
        if (CollUtil.isEmpty(dtoList)) {
            return Lists.newArrayList();
        }
        Set<String> pointCodes = Sets.newHashSet();
        // Start and end codes are merged into one set, so a point shared by several hits is
        // queried once.
        pointCodes.addAll(dtoList.stream().map(RetrievalLineDTO::getStartPoint).collect(Collectors.toSet()));
        pointCodes.addAll(dtoList.stream().map(RetrievalLineDTO::getEndPoint).collect(Collectors.toSet()));
        RawWaterPointQueryDTO queryDTO = new RawWaterPointQueryDTO();
        queryDTO.setTenantId(tenantId);
        queryDTO.setCodes(pointCodes);
        Map<String, RawWaterPointDTO> pointMap = rawWaterPointService.list(queryDTO, null).stream().collect(Collectors.toMap(RawWaterPointDTO::getCode, Function.identity()));
        //查询所有的机构
        Map<String, String> orgIdNameMap = umsManagerService.orgIdNameMap(tenantId);
        dtoList.forEach(dto -> {
            if (null != dto.getLineTexture()) {
                dto.setLineTextureName(IBaseEnum.fromValue(LineTextureEnum.class, dto.getLineTexture()).getValue());
            }
            dto.setDistance(DoubleUtils.fixNumber(dto.getDistance(), 2));
            dto.setNetworkTypeName("原水");
            // When no points are found, the addresses and also the line age and manage unit name
            // all stay unset, because those steps sit inside this check.
            if (CollUtil.isNotEmpty(pointMap)) {
                if (pointMap.containsKey(dto.getStartPoint())) {
                    RawWaterPointDTO pointDTO = pointMap.get(dto.getStartPoint());
                    dto.setStartAddress(pointDTO.getAddress());
                    dto.setStartAppendantName(pointDTO.getAppendantStr());
                }
                if (pointMap.containsKey(dto.getEndPoint())) {
                    RawWaterPointDTO pointDTO = pointMap.get(dto.getEndPoint());
                    dto.setEndAddress(pointDTO.getAddress());
                    dto.setEndAppendantName(pointDTO.getAppendantStr());
                }
                if (dto.getInfoTime() != null) {
                    // The line age is the difference of calendar years only. A record whose info
                    // time falls ten years before the current year gets 10, whatever the month.
                    dto.setLineAge(LocalDate.now().getYear() - dto.getInfoTime().getYear());
                }
                if (StrUtil.isNotEmpty(dto.getManageUnitId())) {
                    dto.setManageUnitName(orgIdNameMap.get(dto.getManageUnitId()));
                }
            }
        });
        return dtoList;
    }

    /**
     * Same flow as page, except the rows come from the mapper's pageAll query. The total length
     * still uses getLength with the same query.
     */
    @Override
    public LinePageDTO<RawWaterLineDTO> pageAll(RawWaterLineQueryDTO query, Pageable pageable) {
        LinePageDTO<RawWaterLineDTO> linePageDTO = new LinePageDTO<>();
        // 权限处理
        setPermissionDivisions(query);
        // 包含子节点
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        // 包含子机构Ids
        setChildManageUnitIds(query);
        IPage<RawWaterLine> page = baseMapper.pageAll(PageUtils.transferPage(pageable), query);
        if (CollUtil.isEmpty(page.getRecords())) {
            return linePageDTO;
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        double length = baseMapper.getLength(query);
        linePageDTO.setLineLength(BigDecimal.valueOf(length / 1000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        linePageDTO.setTotal(page.getTotal());
        Map<String, RawWaterPointDTO> pointMap = rawWaterPointService.getPointMap(query.getTenantId());
        linePageDTO.setRows(page.getRecords().stream().map(x -> getDto(x, divisionIdNameMap, pointMap)).collect(Collectors.toList()));
        return linePageDTO;
    }

    /**
     * Runs on a pool thread. An exception here never reaches the requester, and the export log
     * then stays unfinished. Only exportType 2 loads rows, through list with the query's
     * permission filters, and it also fixes the file name. Any other type exports an empty row
     * list with the columns and dropdowns.
     */
    private void exportAsync(RawWaterLineQueryDTO query, String extension, ExportLogDTO export, String fileName, Sort sort) {
        Assert.isTrue((null != query.getExportType()), "导出类型为空");
        List<RawWaterLineDTO> results = Lists.newArrayList();
        if (query.getExportType() == 2) {
            results = list(query, sort);
            fileName = "原水管线";
        }

        // 下拉框填充数据
        HashMap<String, String[]> downMap = getDownMap(query.getTenantId());
        String columnJson = query.getColumnJson();
        // An explicit column JSON on the query takes precedence over the tenant's configured
        // columns for this facility type.
        if (Objects.isNull(query.getColumnJson())) {
            columnJson = this.facilityService.getColumnJson(query.getTenantId(), FacilityTypeCodeEnum.RAW_WATER_LINE.getValue());
        }

        // The spreadsheet is produced in memory as the response body's bytes before the file is
        // written.
        byte[] bytes = this.exportService.exportExcel(fileName, extension, columnJson, results, downMap, query.getExportType(), null, null).getBody();

        // An IOException is logged and the log below is not marked finished.
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            fos.write(bytes);
        } catch (IOException e) {
            log.error("写入失败" + e.getMessage(), e);
            return;
        }

        // The log row is looked up by the export's file id and marked finished with the current
        // time. Only this step shows the export as complete.
        ExportLog exportLog = this.exportLogMapper.selectById(export.getFileId());
        Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }

    /**
     * Turns checked rows into save/update DTOs and hands the whole list to the pool. A row whose
     * code matches an existing line takes that line's id and facilityId, so saveLine updates it
     * instead of inserting. Cells with keys not listed in the switch are ignored.
     */
    private void saveList(String tenantId, List<ExcelImportRow> excelImportRows, Map<String, String> divisionMap, Map<String, List<DeptOrgDetailDTO>> orgMap, Map<String, RawWaterPointDTO> pointMap) {
        List<RawWaterLineSaveUpdateDTO> lines = Lists.newArrayList();
        RawWaterLineQueryDTO lineQueryDTO = new RawWaterLineQueryDTO();
        lineQueryDTO.setTenantId(tenantId);
        // All lines of the tenant are loaded once, keyed by code, for the matching in the code
        // case.
        Map<String, RawWaterLine> lineMap = baseMapper.list(lineQueryDTO).stream().collect(Collectors.toMap(RawWaterLine::getCode, Function.identity()));
        for (ExcelImportRow excelImportRow : excelImportRows) {
            RawWaterLineSaveUpdateDTO dto = new RawWaterLineSaveUpdateDTO();
            dto.setTenantId(tenantId);
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                switch (cell.getField().getKey()) {
                    case "code":
                        dto.setCode(String.valueOf(cell.getTargetValue()));
                        if (CollUtil.isNotEmpty(lineMap) && lineMap.containsKey(dto.getCode())) {
                            dto.setId(lineMap.get(dto.getCode()).getId());
                            dto.setFacilityId(lineMap.get(dto.getCode()).getFacilityId());
                        }
                        break;
                    case "startPoint":
                        dto.setStartPoint(String.valueOf(cell.getTargetValue()));
                        if (CollUtil.isNotEmpty(pointMap) && pointMap.containsKey(dto.getStartPoint())) {
                            // Elevation and depth at the start come from the point's ground
                            // elevation and well depth, when the point is known.
                            dto.setStartZ(pointMap.get(dto.getStartPoint()).getGroundElevation());
                            dto.setStartDeep(pointMap.get(dto.getStartPoint()).getWellDeep());
                        }
                        break;
                    case "endPoint":
                        dto.setEndPoint(String.valueOf(cell.getTargetValue()));
                        if (CollUtil.isNotEmpty(pointMap) && pointMap.containsKey(dto.getStartPoint())) {
                            dto.setEndZ(pointMap.get(dto.getEndPoint()).getGroundElevation());
                            dto.setEndDeep(pointMap.get(dto.getEndPoint()).getWellDeep());
                        }
                        break;
                    case "lineLength":
                        // A non-null value is parsed from its text. A null length stays null, so
                        // save or update computes it from the points.
                        dto.setLineLength(null != cell.getTargetValue() ? Double.valueOf(Double.parseDouble(cell.getTargetValue().toString())) : null);
                        break;
                    case "ds":
                        dto.setDs(null != cell.getTargetValue() ? Double.valueOf(Double.parseDouble(cell.getTargetValue().toString())) : null);
                        break;
                    case "lngLats":
                        GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
                        geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
                        geometryInfoDTO.setLngLats((String) cell.getTargetValue());
                        geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());
                        dto.setGeometryInfo(geometryInfoDTO);
                        break;
                    case "layWayStr":
                        // The three enum columns map a non-blank name to the enum key with
                        // IBaseEnum.fromName; a blank cell leaves the field null.
                        dto.setLayWay(StrUtil.isNotBlank((String) cell.getTargetValue()) ? Integer.valueOf(IBaseEnum.fromName(LineLayWayEnum.class, (String) cell.getTargetValue()).getKey()) : null);
                        break;
                    case "lineTextureStr":
                        dto.setLineTexture(StrUtil.isNotBlank((String) cell.getTargetValue()) ? Integer.valueOf(IBaseEnum.fromName(LineTextureEnum.class, (String) cell.getTargetValue()).getKey()) : null);
                        break;
                    case "flowDirectionStr":
                        dto.setFlowDirection(StrUtil.isNotBlank((String) cell.getTargetValue()) ? Integer.valueOf(IBaseEnum.fromName(LineDirectionEnum.class, (String) cell.getTargetValue()).getKey()) : null);
                        break;
                    case "divisionName":
                        // A division name missing from the map gives a null divisionId, which
                        // validate rejects later on the pool; that row is then only logged.
                        dto.setDivisionId(CollUtil.isNotEmpty(divisionMap) ? divisionMap.get((String) cell.getTargetValue()) : null);
                        break;
                    case "roadName":
                        dto.setRoadName((String) cell.getTargetValue());
                        break;
                    case "address":
                        dto.setAddress((String) cell.getTargetValue());
                        break;
                    case "manageUnitName":
                        // A duplicated organisation name resolves to the first organisation in its
                        // group; an unknown name leaves the unit unset.
                        dto.setManageUnitId(CollUtil.isNotEmpty(orgMap) && orgMap.containsKey((String) cell.getTargetValue()) ? orgMap.get((String) cell.getTargetValue()).get(0).getId() : null);
                        break;
                    case "remark":
                        dto.setRemark((String) cell.getTargetValue());
                        break;
                }
            }
            lines.add(dto);
        }
        // Persisting happens on the pool, so importExcel returns before any row is stored.
        threadPoolTaskExecutor.execute(() -> {
            this.saveLine(lines);
        });
    }
    private void saveLine(List<RawWaterLineSaveUpdateDTO> lines) {
        // Rows matched to an existing code carry an id and are updated; the rest are inserted.
        // The calls go through the rawWaterLineService proxy, so each row runs in its own
        // transaction; a failed row is logged and skipped.
        for (RawWaterLineSaveUpdateDTO dto : lines) {
            try {
                if (StringUtils.hasText(dto.getId())){
                    rawWaterLineService.update(dto);
                } else {
                    rawWaterLineService.save(dto);
                }
            } catch (Exception e) {
                log.error("原水管线导入保存失败, code={}", dto.getCode(), e);
            }
        }
        // Logged after the loop even when some rows failed.
        log.info("导入成功");
    }
    /**
     * 构建excel阅读对象
     */
    private ExcelReader buildExcelReader(MultipartFile file, Integer startRowNum, Integer startCellNum, Map<String, RawWaterPointDTO> pointMap) throws Exception {
        // Declares one import field per column enum constant. The start and end point fields flag
        // codes that are absent from the point map, but only when the map is non-empty, so a
        // tenant with no points accepts any code. The diameter and length columns are read as
        // Double and all other columns as String.
        List<ExcelImportField> fields = Lists.newArrayList();
        for (RawWaterLineExcelColumnEnum value : RawWaterLineExcelColumnEnum.values()) {
            String key = value.getField();
            String name = value.getTitle();
            Boolean required = value.getRequired();
            if (key.equals(RawWaterLineExcelColumnEnum.START_POINT.getField())) {
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required)
                        .convertFunction((messages, sourceValue) -> {
                            if (CollUtil.isNotEmpty(pointMap) && !pointMap.containsKey(sourceValue.toString())) {
                                messages.add("起点编码错误");
                            }
                            return sourceValue;
                        })
                        .build());
            } else if (key.equals(RawWaterLineExcelColumnEnum.END_POINT.getField())) {
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required)
                        .convertFunction((messages, sourceValue) -> {
                            if (CollUtil.isNotEmpty(pointMap) && !pointMap.containsKey(sourceValue.toString())) {
                                messages.add("终点编码错误");
                            }
                            return sourceValue;
                        })
                        .build());
            } else if (key.equals(RawWaterLineExcelColumnEnum.DS.getField()) || key.equals(RawWaterLineExcelColumnEnum.LENGTH.getField())) {
                fields.add(ExcelImportField.builder().key(key).title(name).type(Double.class).required(required).build());
            } else {
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).build());
            }
        }

        // The row check reads the code from an earlier cell, so the code column must come before
        // both point columns in the enum order. The code must contain the underline separator. Its
        // first segment must equal the start point and its second segment the end point.
        ExcelReader excelReader = ExcelReader.builder().inputStream(file.getInputStream()).fields(fields).startRowNum(startRowNum).startColNum(startCellNum)
                .rowValidateFunction(((readRows, currentRow) -> {
                    String code = null;
                    String startPoint = null;
                    String endPoint = null;
                    for (ExcelImportCell cell : currentRow.getCells()) {
                        if (cell.getField().getKey().equals(RawWaterLineExcelColumnEnum.CODE.getField())) {
                            code = (String) cell.getTargetValue();
                            if (!code.contains(OperationEnum.UNDERLINE.getValue())) {
                                cell.getMessages().add("管线编码格式不正确");
                            }
                        }
                        if (cell.getField().getKey().equals(RawWaterLineExcelColumnEnum.START_POINT.getField())) {
                            startPoint = (String) cell.getTargetValue();
                            // The code is split by the separator, and only its first segment is
                            // compared with the start point.
                            if (!startPoint.equals(code.split(OperationEnum.UNDERLINE.getValue())[0])) {
                                cell.getMessages().add("起点编码与管线编号不符");
                            }
                        }
                        if (cell.getField().getKey().equals(RawWaterLineExcelColumnEnum.END_POINT.getField())) {
                            endPoint = (String) cell.getTargetValue();
                            // A code without the separator has no second segment, so such a row
                            // is flagged here as well.
                            String[] codeParts = code.split(OperationEnum.UNDERLINE.getValue());
                            if (codeParts.length < 2 || !endPoint.equals(codeParts[1])) {
                                cell.getMessages().add("终点编码与管线编号不符");
                            }
                        }
                    }
                })).build();
        return excelReader;
    }
}
