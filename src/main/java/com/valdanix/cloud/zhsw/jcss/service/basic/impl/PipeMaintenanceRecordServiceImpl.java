/*
 * Runs an approval workflow for edits to six kinds of pipe-network facility, named by the
 * lowercase FacilityTypeEnum codes point, line, water_supply_point, water_supply_line,
 * raw_water_point and raw_water_line. save checks a submitted change against pending and approved
 * records and stores it as a WAIT record with its geometry. approved then stamps a decision and,
 * on PASS, replays the stored afterData JSON through the matching facility service, passing the
 * decision between lines and their end points. The read methods query the mapper, scope some
 * queries to the caller's permitted departments through setPermissionDivisions, and label results
 * with staff names from umsService and enum texts. sync seeds approved records from facilities
 * that already exist.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PipeMaintenanceRecord;
import com.valdanix.cloud.zhsw.jcss.dto.NameValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PipeMaintenanceQueryDTO;
import com.valdanix.cloud.zhsw.putian.dto.query.basic.PipeMaintenanceRecordQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.LineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.putian.dto.request.basic.PipeMaintenanceRecordSaveDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RawWaterLineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RawWaterPointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WaterSupplyLineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WaterSupplyPointSaveUpdateDTO;
import com.valdanix.cloud.warehouse.dto.response.PermissionDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LocationRetrievalDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PipeMaintenanceRecordDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RawWaterLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RawWaterPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RetrievalLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RetrievalPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyPointDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.ApprovalStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BooleanEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.GroundAttachmentsEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineDirectionEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineLayWayEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineNetworkTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LinePressureTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineSectionFormEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineTextureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointFeatureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointWellShapeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointWellTextureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyLineLayWayEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyLineTextureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyPointAppendEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyPointFeatureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.OperateEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operation.OperationEnum;
import com.valdanix.cloud.zhsw.jcyj.manager.DataPermissionService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.PipeMaintenanceRecordMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PipeMaintenanceRecordService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RawWaterLineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RawWaterPointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyLineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyPointService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;

import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.locationtech.jts.geom.Geometry;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * Extends MyBatis-Plus ServiceImpl over PipeMaintenanceRecordMapper. That base class supplies the
 * this.list, this.getOne, saveOrUpdate, updateById and saveBatch calls used below, and baseMapper
 * for the custom page, pointPage and filterList queries.
 */
@Service
public class PipeMaintenanceRecordServiceImpl extends ServiceImpl<PipeMaintenanceRecordMapper, PipeMaintenanceRecord> implements PipeMaintenanceRecordService {

    /**
     * Each of the six facility services serves one facility type code. locationRetrieval, approved
     * and sync each choose among them with the same chain of string comparisons, so a new facility
     * type needs a branch in each of those methods.
     */
    @Resource
    private PointService pointService;
    @Resource
    private LineService lineService;
    @Resource
    private WaterSupplyPointService waterSupplyPointService;
    @Resource
    private WaterSupplyLineService waterSupplyLineService;
    @Resource
    private RawWaterPointService rawWaterPointService;
    @Resource
    private RawWaterLineService rawWaterLineService;
    /**
     * Used only by setPermissionDivisions, to fill the caller's permitted department and division
     * id sets.
     */
    @Resource
    private DataPermissionService permissionUtils;
    /**
     * Supplies the tenant's staff list. It is used both to turn operator names or staff ids into
     * user ids for filtering and to map user ids back to staff names for display.
     */
    @Resource
    private IUmsService umsService;
    /**
     * Called only from setValue, to turn a stored roadId into a facility name.
     */
    @Resource
    private IJcssService iJcssService;

    /**
     * Finds facilities near the given geometry. Each facility service whose type matches
     * query.getFacilityTypeCode is asked for results, or all six when the code is blank. Point and
     * line results are pooled into separate lists sorted by ascending distance. The distance and
     * count limits go to each service on its own and the pooled lists are not trimmed, so with a
     * blank type three services feed each list and it can hold more entries than searchCount.
     */
    @Override
    public LocationRetrievalDTO locationRetrieval(String tenantId, String userId, PipeMaintenanceQueryDTO query) {
        // Assert.isTrue throws IllegalArgumentException with the given message, so a missing
        // geometry rejects the call before any permission or search work.
        Assert.isTrue(null != query.getGeometryInfo(), "当前点位不能为空");

        //获取当前人的权限范围
        PermissionDTO permissionDTO = new PermissionDTO();
        permissionDTO.setUserId(userId);
        // The permission lookup replaces the client's manageUnitIds only when the user has at
        // least one permitted department. With an empty set, the query keeps whatever unit ids the
        // client sent, including none.
        setPermissionDivisions(permissionDTO);
        if (CollUtil.isNotEmpty(permissionDTO.getPermissionDeptIds())) {
            query.setManageUnitIds(permissionDTO.getPermissionDeptIds());
        }
        // Defaults are 1000 for distance and 5 for count. intValue drops any fraction the supplied
        // value carries, so a distance of 250.7 would be searched as 250.
        Integer distance = null != query.getDistance() ? query.getDistance().intValue() : 1000;
        Integer searchCount = null != query.getSearchCount() ? query.getSearchCount().intValue() : 5;
        List<RetrievalPointDTO> points = Lists.newArrayList();
        List<RetrievalLineDTO> lines = Lists.newArrayList();
        LocationRetrievalDTO dto = new LocationRetrievalDTO();
        // Type codes are compared case-sensitively against the lowercased enum names, for example
        // "water_supply_point". A code that matches none of the six branches, such as "Point",
        // leaves both lists empty.
        if(StrUtil.isBlank(query.getFacilityTypeCode()) || query.getFacilityTypeCode().equals(FacilityTypeEnum.POINT.name().toLowerCase(Locale.ROOT))){
            List<RetrievalPointDTO> pointList = pointService.locationRetrieval(tenantId, query.getGeometryInfo(), distance,searchCount,query.getManageUnitIds());
            points.addAll(pointList);
        }
        if(StrUtil.isBlank(query.getFacilityTypeCode()) || query.getFacilityTypeCode().equals(FacilityTypeEnum.LINE.name().toLowerCase(Locale.ROOT))){
            List<RetrievalLineDTO> lineList = lineService.locationRetrieval(tenantId, query.getGeometryInfo(), distance,searchCount,query.getManageUnitIds());
            lines.addAll(lineList);
        }
        if(StrUtil.isBlank(query.getFacilityTypeCode()) || query.getFacilityTypeCode().equals(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase(Locale.ROOT))){
            List<RetrievalPointDTO> waterSupplyPointList = waterSupplyPointService.locationRetrieval(tenantId, query.getGeometryInfo(), distance,searchCount,query.getManageUnitIds());
            points.addAll(waterSupplyPointList);
        }
        if(StrUtil.isBlank(query.getFacilityTypeCode()) || query.getFacilityTypeCode().equals(FacilityTypeEnum.WATER_SUPPLY_LINE.name().toLowerCase(Locale.ROOT))){
            List<RetrievalLineDTO> waterSupplyLineList = waterSupplyLineService.locationRetrieval(tenantId, query.getGeometryInfo(), distance,searchCount,query.getManageUnitIds());
            lines.addAll(waterSupplyLineList);
        }
        if(StrUtil.isBlank(query.getFacilityTypeCode()) || query.getFacilityTypeCode().equals(FacilityTypeEnum.RAW_WATER_POINT.name().toLowerCase(Locale.ROOT))){
            List<RetrievalPointDTO> rawWaterPointList = rawWaterPointService.locationRetrieval(tenantId, query.getGeometryInfo(), distance,searchCount,query.getManageUnitIds());
            points.addAll(rawWaterPointList);
        }
        if(StrUtil.isBlank(query.getFacilityTypeCode()) || query.getFacilityTypeCode().equals(FacilityTypeEnum.RAW_WATER_LINE.name().toLowerCase(Locale.ROOT))){
            List<RetrievalLineDTO> rawWaterLineList = rawWaterLineService.locationRetrieval(tenantId, query.getGeometryInfo(), distance,searchCount,query.getManageUnitIds());
            lines.addAll(rawWaterLineList);
        }
        // Results from all services are merged before sorting, so facility types interleave by
        // distance. Comparator.comparing throws if any result carries a null distance.
        points = points.stream().sorted(Comparator.comparing(RetrievalPointDTO::getDistance)).collect(Collectors.toList());
        lines = lines.stream().sorted(Comparator.comparing(RetrievalLineDTO::getDistance)).collect(Collectors.toList());
        dto.setPoints(points);
        dto.setLines(lines);
        return dto;
    }

    /**
     * Validates one submitted change and stores it as a WAIT record for later approval. For ADD,
     * the code must not already be pending as an ADD of the same type, and every object holding it
     * in approved records must also have an approved DEL. For UPD, any other object holding the
     * code among approved or pending records must have a DEL among them. Line types get their
     * geometry rebuilt from their end points. A repeat UPD for the same object overwrites its
     * earlier unversioned pending record instead of adding another.
     */
    @Override
    public Boolean save(PipeMaintenanceRecordSaveDTO dto) {

        Assert.isTrue(StrUtil.isNotBlank(dto.getFacilityTypeCode()), "设施类型编码不能为空");
        Assert.isTrue(null != dto.getOperationType(), "操作类型不能为空");
        // Equal end points are rejected only when both are given. A line type submitted without
        // them still fails later, in setGeometry.
        if(StrUtil.isNotBlank(dto.getStartPoint()) && StrUtil.isNotBlank(dto.getEndPoint())){
            Assert.isTrue(!dto.getStartPoint().equals(dto.getEndPoint()), "管线起终点编号不能相同");
        }
        // Operation types other than ADD and UPD, such as DEL, skip both code checks and go
        // straight to storing the record.
        if(dto.getOperationType() == OperateEnum.ADD.getKey()) {
            //新增
            //1、校验编码code,新增待审核的不能重复存在
            PipeMaintenanceRecord wait = this.getOne(new LambdaQueryWrapper<PipeMaintenanceRecord>().eq(PipeMaintenanceRecord::getTenantId, dto.getTenantId())
                    .eq(PipeMaintenanceRecord::getCode, dto.getCode())
                    .eq(PipeMaintenanceRecord::getFacilityTypeCode, dto.getFacilityTypeCode())
                    .in(PipeMaintenanceRecord::getApprovalStatus, ApprovalStatusEnum.WAIT.getKey())
                    .eq(PipeMaintenanceRecord::getOperationType, dto.getOperationType())
            );
            // getOne with a single wrapper argument throws when more than one row matches. Two
            // existing pending ADD rows for the same code therefore make the call fail before this
            // assertion is reached.
            Assert.isTrue(null == wait, "该编码已存在，无需新增");
            //2、如果已存在审核通过的数据不能新增 除非 该对象存在删除记录
            List<PipeMaintenanceRecord> existPass = this.list(new LambdaQueryWrapper<PipeMaintenanceRecord>().eq(PipeMaintenanceRecord::getTenantId, dto.getTenantId())
                    .eq(PipeMaintenanceRecord::getCode, dto.getCode())
                    .eq(PipeMaintenanceRecord::getFacilityTypeCode, dto.getFacilityTypeCode())
                    .eq(PipeMaintenanceRecord::getApprovalStatus, ApprovalStatusEnum.PASS.getKey())
            );
            if(CollUtil.isNotEmpty(existPass)){
                //按objectId分组，每个对象都必须有删除记录
                Map<String, List<PipeMaintenanceRecord>> objectMap = existPass.stream().collect(Collectors.groupingBy(PipeMaintenanceRecord::getObjectId));
                for (Map.Entry<String, List<PipeMaintenanceRecord>> entry : objectMap.entrySet()) {
                    // match is true when a group has no DEL record, which is exactly the case the
                    // assertion rejects.
                    boolean match = entry.getValue().stream().noneMatch(e -> e.getOperationType().equals(OperateEnum.DEL.getKey()));
                    Assert.isTrue(!match, "该编码已存在，无需新增");
                }
            }
        }
        // Updates follow the same DEL rule, but pending records count as well. The edited object
        // is excluded with ne, so keeping an object's own code never conflicts with its own
        // history.
        if(dto.getOperationType() == OperateEnum.UPD.getKey()) {
            //修改
            //校验编码code,审核通过的，或有待审核 并且 id不等于objectId 不能重复存在
            List<PipeMaintenanceRecord> existPass = this.list(new LambdaQueryWrapper<PipeMaintenanceRecord>().eq(PipeMaintenanceRecord::getTenantId, dto.getTenantId())
                    .eq(PipeMaintenanceRecord::getCode, dto.getCode())
                    .eq(PipeMaintenanceRecord::getFacilityTypeCode, dto.getFacilityTypeCode())
                    .in(PipeMaintenanceRecord::getApprovalStatus, Sets.newHashSet(ApprovalStatusEnum.PASS.getKey(),ApprovalStatusEnum.WAIT.getKey()))
                    .ne(PipeMaintenanceRecord::getObjectId, dto.getObjectId())
            );
            // Example: editing object A to code "J9" while object B holds "J9" in an approved ADD
            // with no DEL fails here.
            if(CollUtil.isNotEmpty(existPass)){
                Map<String, List<PipeMaintenanceRecord>> objectMap = existPass.stream().collect(Collectors.groupingBy(PipeMaintenanceRecord::getObjectId));
                for (Map.Entry<String, List<PipeMaintenanceRecord>> entry : objectMap.entrySet()) {
                    boolean match = entry.getValue().stream().noneMatch(e -> e.getOperationType().equals(OperateEnum.DEL.getKey()));
                    Assert.isTrue(!match, "该编码已存在，不能修改");
                }
            }
        }
        PipeMaintenanceRecord record = new PipeMaintenanceRecord();
        // For the three line types, the matching point type is looked up by start and end code,
        // and a two-vertex polyline replaces the submitted geometry when both points have one.
        // This runs before the copy into the record, so the derived geometry is what gets stored
        // as location.
        if(dto.getFacilityTypeCode().equals(FacilityTypeEnum.LINE.name().toLowerCase(Locale.ROOT))){
            this.setGeometry(dto,FacilityTypeEnum.POINT.name().toLowerCase(Locale.ROOT));
        }
        if(dto.getFacilityTypeCode().equals(FacilityTypeEnum.WATER_SUPPLY_LINE.name().toLowerCase(Locale.ROOT))){
            this.setGeometry(dto,FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase(Locale.ROOT));
        }
        if(dto.getFacilityTypeCode().equals(FacilityTypeEnum.RAW_WATER_LINE.name().toLowerCase(Locale.ROOT))){
            this.setGeometry(dto,FacilityTypeEnum.RAW_WATER_POINT.name().toLowerCase(Locale.ROOT));
        }
        // Reuse is limited to a pending UPD for the same object with a null version, so records
        // written by sync, which carry version 1, are never picked up here. Copying the existing
        // id into dto stops the following copyProperties from replacing it, so saveOrUpdate
        // updates that row.
        if(dto.getOperationType() == OperateEnum.UPD.getKey()) {
            PipeMaintenanceRecord existWait = this.getOne(new LambdaQueryWrapper<PipeMaintenanceRecord>().eq(PipeMaintenanceRecord::getTenantId, dto.getTenantId())
                    .eq(PipeMaintenanceRecord::getObjectId, dto.getObjectId())
                    .eq(PipeMaintenanceRecord::getFacilityTypeCode, dto.getFacilityTypeCode())
                    .eq(PipeMaintenanceRecord::getApprovalStatus, ApprovalStatusEnum.WAIT.getKey())
                    .eq(PipeMaintenanceRecord::getOperationType, OperateEnum.UPD.getKey())
                    .isNull(PipeMaintenanceRecord::getVersion)
            );
            if(null != existWait){
                record = existWait;
                dto.setId(record.getId());
            }
        }
        // Spring's copyProperties copies every readable source property that has a matching
        // writable target property, null values included. On a reused record, a field left null in
        // the new submission therefore clears the stored value. The status, operator and time set
        // afterwards override whatever the DTO carried.
        BeanUtils.copyProperties(dto,record);
        record.setApprovalStatus(ApprovalStatusEnum.WAIT.getKey());
        record.setOperatorId(dto.getUserId());
        record.setOperationTime(LocalDateTime.now());
        // The geometry type string is lowercased before GisCategoryEnum.findByName, so "POLYLINE"
        // and "polyline" resolve alike. Without geometry info, the record keeps any location it
        // already had, or none.
        if(!Objects.isNull(dto.getGeometryInfo())) {
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            record.setLocation(location);
        }
        // saveOrUpdate updates the row when the record's id already exists and inserts it
        // otherwise; the Boolean comes straight from that call.
        return this.saveOrUpdate(record);
    }

    /**
     * Builds a two-vertex polyline from the start and end point codes and writes it onto the DTO,
     * replacing any geometry sent. If either lookup finds no geometry, the DTO keeps its own
     * geometry.
     */
    private void setGeometry(PipeMaintenanceRecordSaveDTO dto,String facilityTypeCode) {
        // Both codes are required, so saving any line type without start and end codes fails with
        // an IllegalArgumentException.
        Assert.isTrue(StrUtil.isNotBlank(dto.getStartPoint()), "起点编号不能为空");
        Assert.isTrue(StrUtil.isNotBlank(dto.getEndPoint()), "终点编号不能为空");
        // One query object serves both lookups: only its code changes between calls, and getByCode
        // also writes its status list onto it. Each lookup prefers the newest approved record for
        // the code and falls back to the newest pending one.
        PipeMaintenanceRecordQueryDTO queryDTO = new PipeMaintenanceRecordQueryDTO();
        queryDTO.setTenantId(dto.getTenantId());
        queryDTO.setFacilityTypeCode(facilityTypeCode);
        queryDTO.setCode(dto.getStartPoint());
        PipeMaintenanceRecordDTO start =  this.getByCode(queryDTO);
        queryDTO.setCode(dto.getEndPoint());
        PipeMaintenanceRecordDTO end =  this.getByCode(queryDTO);
        // getByCode returns an empty DTO rather than null when nothing matches, so the geometry
        // checks are what detect an unknown code. The two endpoints' lngLats strings are joined
        // start-then-end with the SEMICOLON value, and the result is tagged WGS84 and polyline.
        if(null != start && null != end && null != start.getGeometryInfo() && null != end.getGeometryInfo()){
            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
            geometryInfoDTO.setLngLats(start.getGeometryInfo().getLngLats() + OperationEnum.SEMICOLON.getValue() + end.getGeometryInfo().getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());
            dto.setGeometryInfo(geometryInfoDTO);
        }
    }

    /**
     * Applies one approval decision to a batch of pending records of a single facility type. Ids
     * that are not WAIT, belong to another tenant or have another type are skipped without error,
     * and an empty match returns true. On PASS, ADD and UPD records replay afterData through the
     * facility service. On REFUSE, point records pass the refusal to their pending lines. The
     * cascades call this method again, but PASS flows only from lines to points and REFUSE only
     * from points to lines, so each cascade stops after one extra level.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean approved(PipeMaintenanceRecordSaveDTO dto) throws Exception {
        // Exceptions of any type roll back the whole call, cascades included. The recursive calls
        // go through this rather than the Spring proxy, so they run inside the same transaction.
        Assert.isTrue(CollUtil.isNotEmpty(dto.getIds()), "id不能为空");
        List<PipeMaintenanceRecord> records = this.list(new LambdaQueryWrapper<PipeMaintenanceRecord>()
                .eq(PipeMaintenanceRecord::getTenantId, dto.getTenantId())
                .in(PipeMaintenanceRecord::getId, dto.getIds())
                .eq(PipeMaintenanceRecord::getFacilityTypeCode, dto.getFacilityTypeCode())
                .eq(PipeMaintenanceRecord::getApprovalStatus, ApprovalStatusEnum.WAIT.getKey())
        );
        if(CollUtil.isEmpty(records)){
            return true;
        }
        // Every record in the batch shares one timestamp; cascaded records get their own from the
        // nested call.
        LocalDateTime now = LocalDateTime.now();
        for (PipeMaintenanceRecord record : records) {
            record.setApprovalStatus(dto.getApprovalStatus());
            record.setApprovalUserId(dto.getUserId());
            record.setApprovalTime(now);
            // code is the record's own code and is used to find related records. A line's code is
            // split into its end point codes; a point's code is matched against lines' start and
            // end points.
            String code = record.getCode();
            // A status other than PASS or REFUSE is still stamped onto the records, but triggers
            // no facility write and no cascade. Under PASS, operation types other than ADD and
            // UPD, such as DEL, only change the record's status.
            if(dto.getApprovalStatus() == ApprovalStatusEnum.PASS.getKey()){
                if(record.getOperationType() == OperateEnum.ADD.getKey()) {
                    // This branch reads the type from dto while the others read it from the
                    // record. They agree because the query above selects only records of dto's
                    // type.
                    if (dto.getFacilityTypeCode().equals(FacilityTypeEnum.POINT.name().toLowerCase(Locale.ROOT))) {
                        // afterData holds the facility service's save DTO as JSON. Operator and
                        // tenant are taken from the record, so the facility is written as the
                        // submitter, not the approver. The id returned by save becomes objectId,
                        // which the objectId checks in save and getApprovalStatus compare against.
                        PointSaveUpdateDTO saveUpdateDTO = JSONUtil.toBean(record.getAfterData(), PointSaveUpdateDTO.class);
                        saveUpdateDTO.setUserId(record.getOperatorId());
                        saveUpdateDTO.setTenantId(record.getTenantId());
                        record.setObjectId(pointService.save(saveUpdateDTO));
                    }
                    if (record.getFacilityTypeCode().equals(FacilityTypeEnum.LINE.name().toLowerCase(Locale.ROOT))) {
                        LineSaveUpdateDTO saveUpdateDTO = JSONUtil.toBean(record.getAfterData(), LineSaveUpdateDTO.class);
                        saveUpdateDTO.setUserId(record.getOperatorId());
                        saveUpdateDTO.setTenantId(record.getTenantId());
                        record.setObjectId(lineService.save(saveUpdateDTO));
                        // The line is written before its end points are approved, in the same
                        // transaction. associatedPointApproval then passes PASS on to the pending
                        // point records named in the line's code.
                        this.associatedPointApproval(dto,code,FacilityTypeEnum.POINT.name().toLowerCase(Locale.ROOT));
                    }
                    if (record.getFacilityTypeCode().equals(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase(Locale.ROOT))) {
                        WaterSupplyPointSaveUpdateDTO saveUpdateDTO = JSONUtil.toBean(record.getAfterData(), WaterSupplyPointSaveUpdateDTO.class);
                        saveUpdateDTO.setUserId(record.getOperatorId());
                        saveUpdateDTO.setTenantId(record.getTenantId());
                        record.setObjectId(waterSupplyPointService.save(saveUpdateDTO));
                    }
                    if (record.getFacilityTypeCode().equals(FacilityTypeEnum.WATER_SUPPLY_LINE.name().toLowerCase(Locale.ROOT))) {
                        WaterSupplyLineSaveUpdateDTO saveUpdateDTO = JSONUtil.toBean(record.getAfterData(), WaterSupplyLineSaveUpdateDTO.class);
                        saveUpdateDTO.setUserId(record.getOperatorId());
                        saveUpdateDTO.setTenantId(record.getTenantId());
                        record.setObjectId(waterSupplyLineService.save(saveUpdateDTO));
                        this.associatedPointApproval(dto,code,FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase(Locale.ROOT));
                    }
                    if (record.getFacilityTypeCode().equals(FacilityTypeEnum.RAW_WATER_POINT.name().toLowerCase(Locale.ROOT))) {
                        RawWaterPointSaveUpdateDTO saveUpdateDTO = JSONUtil.toBean(record.getAfterData(), RawWaterPointSaveUpdateDTO.class);
                        saveUpdateDTO.setUserId(record.getOperatorId());
                        saveUpdateDTO.setTenantId(record.getTenantId());
                        record.setObjectId(rawWaterPointService.save(saveUpdateDTO));
                    }
                    if (record.getFacilityTypeCode().equals(FacilityTypeEnum.RAW_WATER_LINE.name().toLowerCase(Locale.ROOT))) {
                        RawWaterLineSaveUpdateDTO saveUpdateDTO = JSONUtil.toBean(record.getAfterData(), RawWaterLineSaveUpdateDTO.class);
                        saveUpdateDTO.setUserId(record.getOperatorId());
                        saveUpdateDTO.setTenantId(record.getTenantId());
                        record.setObjectId(rawWaterLineService.save(saveUpdateDTO));
                        this.associatedPointApproval(dto,code,FacilityTypeEnum.RAW_WATER_POINT.name().toLowerCase(Locale.ROOT));
                    }
                }
                // Updates leave objectId as it was; which facility the service updates depends on
                // the id carried inside afterData.
                if(record.getOperationType() == OperateEnum.UPD.getKey()){
                    if (record.getFacilityTypeCode().equals(FacilityTypeEnum.POINT.name().toLowerCase(Locale.ROOT))) {
                        PointSaveUpdateDTO saveUpdateDTO = JSONUtil.toBean(record.getAfterData(), PointSaveUpdateDTO.class);
                        saveUpdateDTO.setUserId(record.getOperatorId());
                        saveUpdateDTO.setTenantId(record.getTenantId());
                        pointService.update(saveUpdateDTO);
                    }
                    if (record.getFacilityTypeCode().equals(FacilityTypeEnum.LINE.name().toLowerCase(Locale.ROOT))) {
                        LineSaveUpdateDTO saveUpdateDTO = JSONUtil.toBean(record.getAfterData(), LineSaveUpdateDTO.class);
                        saveUpdateDTO.setUserId(record.getOperatorId());
                        saveUpdateDTO.setTenantId(record.getTenantId());
                        lineService.update(saveUpdateDTO);
                        this.associatedPointApproval(dto,code,FacilityTypeEnum.POINT.name().toLowerCase(Locale.ROOT));
                    }
                    if (record.getFacilityTypeCode().equals(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase(Locale.ROOT))) {
                        WaterSupplyPointSaveUpdateDTO saveUpdateDTO = JSONUtil.toBean(record.getAfterData(), WaterSupplyPointSaveUpdateDTO.class);
                        saveUpdateDTO.setUserId(record.getOperatorId());
                        saveUpdateDTO.setTenantId(record.getTenantId());
                        waterSupplyPointService.update(saveUpdateDTO);
                    }
                    if (record.getFacilityTypeCode().equals(FacilityTypeEnum.WATER_SUPPLY_LINE.name().toLowerCase(Locale.ROOT))) {
                        WaterSupplyLineSaveUpdateDTO saveUpdateDTO = JSONUtil.toBean(record.getAfterData(), WaterSupplyLineSaveUpdateDTO.class);
                        saveUpdateDTO.setUserId(record.getOperatorId());
                        saveUpdateDTO.setTenantId(record.getTenantId());
                        waterSupplyLineService.update(saveUpdateDTO);
                        this.associatedPointApproval(dto,code,FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase(Locale.ROOT));
                    }
                    if (record.getFacilityTypeCode().equals(FacilityTypeEnum.RAW_WATER_POINT.name().toLowerCase(Locale.ROOT))) {
                        RawWaterPointSaveUpdateDTO saveUpdateDTO = JSONUtil.toBean(record.getAfterData(), RawWaterPointSaveUpdateDTO.class);
                        saveUpdateDTO.setUserId(record.getOperatorId());
                        saveUpdateDTO.setTenantId(record.getTenantId());
                        rawWaterPointService.update(saveUpdateDTO);
                    }
                    if (record.getFacilityTypeCode().equals(FacilityTypeEnum.RAW_WATER_LINE.name().toLowerCase(Locale.ROOT))) {
                        RawWaterLineSaveUpdateDTO saveUpdateDTO = JSONUtil.toBean(record.getAfterData(), RawWaterLineSaveUpdateDTO.class);
                        saveUpdateDTO.setUserId(record.getOperatorId());
                        saveUpdateDTO.setTenantId(record.getTenantId());
                        rawWaterLineService.update(saveUpdateDTO);
                        this.associatedPointApproval(dto,code,FacilityTypeEnum.RAW_WATER_POINT.name().toLowerCase(Locale.ROOT));
                    }
                }
            }
            // Refusing a pending point also refuses every pending line of the paired line type
            // whose start or end code equals this point's code. Refusing a line reaches no other
            // records.
            if(dto.getApprovalStatus() == ApprovalStatusEnum.REFUSE.getKey()){
                if (record.getFacilityTypeCode().equals(FacilityTypeEnum.POINT.name().toLowerCase(Locale.ROOT))) {
                    this.associatedLineApproval(dto,code,FacilityTypeEnum.LINE.name().toLowerCase(Locale.ROOT));
                }
                if (record.getFacilityTypeCode().equals(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase(Locale.ROOT))) {
                    this.associatedLineApproval(dto,code,FacilityTypeEnum.WATER_SUPPLY_LINE.name().toLowerCase(Locale.ROOT));
                }
                if (record.getFacilityTypeCode().equals(FacilityTypeEnum.RAW_WATER_POINT.name().toLowerCase(Locale.ROOT))) {
                    this.associatedLineApproval(dto,code,FacilityTypeEnum.RAW_WATER_LINE.name().toLowerCase(Locale.ROOT));
                }
            }
            // The record is written after any cascade, so cascaded records reach the database
            // before the one that triggered them.
            this.updateById(record);
        }
        return true;
    }

    //如果管点的审核，级联审核管线
    private void associatedLineApproval(PipeMaintenanceRecordSaveDTO dto,String code,String facilityTypeCode) throws Exception {
        // The nested and() groups the start/end OR, so the tenant, status and type conditions
        // apply to both alternatives. Without it, SQL precedence would let records of other
        // tenants match on their end point. Only WAIT lines are picked, so lines already decided
        // keep their status.
        List<PipeMaintenanceRecord> pointRecords = this.list(new LambdaQueryWrapper<PipeMaintenanceRecord>().eq(PipeMaintenanceRecord::getTenantId, dto.getTenantId())
                .and(e -> e.eq(PipeMaintenanceRecord::getStartPoint, code).or().eq(PipeMaintenanceRecord::getEndPoint, code))
                .eq(PipeMaintenanceRecord::getApprovalStatus, ApprovalStatusEnum.WAIT.getKey())
                .eq(PipeMaintenanceRecord::getFacilityTypeCode, facilityTypeCode)
        );
        if(CollUtil.isNotEmpty(pointRecords)){
            // The recursive call carries only tenant, type, ids, status and user. Under REFUSE,
            // the lines it processes are refused and trigger no further cascade.
            PipeMaintenanceRecordSaveDTO recordSaveDTO = new PipeMaintenanceRecordSaveDTO();
            recordSaveDTO.setTenantId(dto.getTenantId());
            recordSaveDTO.setFacilityTypeCode(facilityTypeCode);
            recordSaveDTO.setIds(pointRecords.stream().map(PipeMaintenanceRecord::getId).collect(Collectors.toSet()));
            recordSaveDTO.setApprovalStatus(dto.getApprovalStatus());
            recordSaveDTO.setUserId(dto.getUserId());
            this.approved(recordSaveDTO);
        }
    }

    //如果是审核管线，级联审核对应起终点
    private void associatedPointApproval(PipeMaintenanceRecordSaveDTO dto,String code,String facilityTypeCode) throws Exception {
        // A line code is read as two point codes joined by an underscore; for example, "J1_J2"
        // gives J1 and J2. A code without exactly two parts, such as "J1" or "J1_J2_J3", cascades
        // to nothing. split drops trailing empty strings, so "J1_" also yields one part.
        String[] split = code.split("_");
        if(split.length == 2){
            // The set removes a repeated code, so "J1_J1" queries a single point. The record's
            // startPoint and endPoint fields are not consulted here.
            Set<String> pointCodes = Arrays.stream(split).collect(Collectors.toSet());
            List<PipeMaintenanceRecord> pointRecords = this.list(new LambdaQueryWrapper<PipeMaintenanceRecord>().eq(PipeMaintenanceRecord::getTenantId, dto.getTenantId())
                    .in(PipeMaintenanceRecord::getCode,pointCodes)
                    .eq(PipeMaintenanceRecord::getApprovalStatus, ApprovalStatusEnum.WAIT.getKey())
                    .eq(PipeMaintenanceRecord::getFacilityTypeCode, facilityTypeCode)
            );
            // Only pending records of the paired point type are approved; points already decided
            // are left as they are.
            if(CollUtil.isNotEmpty(pointRecords)){
                PipeMaintenanceRecordSaveDTO recordSaveDTO = new PipeMaintenanceRecordSaveDTO();
                recordSaveDTO.setTenantId(dto.getTenantId());
                recordSaveDTO.setFacilityTypeCode(facilityTypeCode);
                recordSaveDTO.setIds(pointRecords.stream().map(PipeMaintenanceRecord::getId).collect(Collectors.toSet()));
                recordSaveDTO.setApprovalStatus(dto.getApprovalStatus());
                recordSaveDTO.setUserId(dto.getUserId());
                this.approved(recordSaveDTO);
            }
        }
    }

    /**
     * Pages maintenance records for a tenant. Operator-name and staff-id filters are resolved
     * against the tenant's staff list into operator user ids before the mapper query. A filter
     * that matches nobody returns an empty DataStoreDTO without querying. Each row is then
     * converted by getDto, using one id-to-name map built from the same staff list.
     */
    @Override
    public DataStoreDTO<PipeMaintenanceRecordDTO> page(PipeMaintenanceRecordQueryDTO query, Pageable pageable) {
        List<UserStaffDetailDTO> userList = umsService.getusersbycondiction(query.getTenantId());
        if(StrUtil.isNotBlank(query.getOperatorName())){
            if(CollUtil.isEmpty(userList) || userList.stream().noneMatch(e -> e.getStaffName().contains(query.getOperatorName()))){
                return new DataStoreDTO<>();
            }
            // Name matching is by substring: "Li" selects every staff member whose name contains
            // it, and all their user ids go into the filter.
            Set<String> userIds = userList.stream().filter(e -> StrUtil.contains(e.getStaffName(), query.getOperatorName())).map(UserStaffDetailDTO::getId).collect(Collectors.toSet());
            query.setOperatorIds(userIds);
        }
        // When both filters are given, the staff-id result replaces the ids from the name filter
        // rather than intersecting with them.
        if(StrUtil.isNotBlank(query.getStaffId())){
            if(CollUtil.isEmpty(userList) || userList.stream().noneMatch(e -> e.getStaffId().equals(query.getStaffId()))){
                return new DataStoreDTO<>();
            }
            Set<String> userIds = userList.stream().filter(e -> e.getStaffId().equals(query.getStaffId())).map(UserStaffDetailDTO::getId).collect(Collectors.toSet());
            query.setOperatorIds(userIds);
        }
        IPage<PipeMaintenanceRecord> page = baseMapper.page(PageUtils.transferPage(pageable), query);
        // An empty page returns a DataStoreDTO built with no arguments, not one carrying the
        // total.
        if (CollUtil.isEmpty(page.getRecords())) {
            return new DataStoreDTO<>();
        }
        Map<String,String> userMap = Maps.newHashMap();
        if(CollUtil.isNotEmpty(userList)){
            // Duplicate user ids keep the first staff name. The map stays empty when the staff
            // list is empty, and getDto then leaves both name fields unset.
            userMap = userList.stream().collect(Collectors.toMap(UserStaffDetailDTO::getId, UserStaffDetailDTO::getStaffName,(e1, e2) -> e1));
        }
        // Copying into a local that is never reassigned lets the lambda below capture the map,
        // which was reassigned above.
        Map<String, String> finalUserMap = userMap;
        List<PipeMaintenanceRecordDTO> dtoList = page.getRecords().stream().map(x -> getDto(finalUserMap, x)).collect(Collectors.toList());
        return new DataStoreDTO<>(page.getTotal(), dtoList);
    }

    /**
     * Builds the list-view DTO. Properties are copied from the record, the stored geometry is
     * turned back into WGS84 GeometryInfoDTO form, and the codes for facility type, approval
     * status and operation type get their display names. Approver and operator names are filled
     * only when their ids appear in userMap; otherwise those fields stay null.
     */
    private PipeMaintenanceRecordDTO getDto(Map<String, String> userMap, PipeMaintenanceRecord record) {
        PipeMaintenanceRecordDTO dto = new PipeMaintenanceRecordDTO();
        BeanUtils.copyProperties(record,dto);
        if (Objects.nonNull(record.getLocation())) {
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), record.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }
        if(StrUtil.isNotBlank(record.getFacilityTypeCode())){
            dto.setFacilityTypeName(FacilityTypeEnum.getValueByName(record.getFacilityTypeCode()));
        }
        if (CollUtil.isNotEmpty(userMap)) {
            if (userMap.containsKey(record.getApprovalUserId())) {
                dto.setApprovalUserName(userMap.get(record.getApprovalUserId()));
            }
            if (userMap.containsKey(record.getOperatorId())) {
                dto.setOperatorName(userMap.get(record.getOperatorId()));
            }
        }
        if(null != record.getApprovalStatus()) {
            // IBaseEnum.fromValue finds the enum entry for the stored key, and its getValue gives
            // the display text.
            dto.setApprovalStatusName(IBaseEnum.fromValue(ApprovalStatusEnum.class, record.getApprovalStatus()).getValue());
        }
        if(null != record.getOperationType()) {
            dto.setOperationTypeName(IBaseEnum.fromValue(OperateEnum.class, record.getOperationType()).getValue());
        }
        return dto;
    }

    /**
     * Loads one record for the detail view and lists the fields whose values differ between
     * beforeData and afterData. A missing id returns an empty DTO instead of null. For each
     * facility type, afterData is parsed into that type's save DTO twice. One copy stays as the
     * after state; the other is overlaid with properties from the view DTO parsed from beforeData.
     * Fields the view DTO lacks therefore keep their after value and never show as changed.
     */
    @Override
    public PipeMaintenanceRecordDTO getById(String id) throws IllegalAccessException {
        Assert.isTrue(StrUtil.isNotBlank(id), "id不能为空");
        PipeMaintenanceRecordDTO dto = new PipeMaintenanceRecordDTO();
        PipeMaintenanceRecord record = baseMapper.selectById(id);
        if(null == record){
            return dto;
        }
        BeanUtils.copyProperties(record,dto);
        if (Objects.nonNull(record.getLocation())) {
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), record.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }

        Map<String,String> userMap = Maps.newHashMap();
        // The staff list is fetched for the record's tenant, so names resolve only for that
        // tenant's users.
        List<UserStaffDetailDTO> userList = umsService.getusersbycondiction(record.getTenantId());
        if (CollUtil.isNotEmpty(userList)) {
            userMap = userList.stream().collect(Collectors.toMap(UserStaffDetailDTO::getId, UserStaffDetailDTO::getStaffName,(e1, e2) -> e1));
        }
        if (CollUtil.isNotEmpty(userMap)) {
            if (userMap.containsKey(record.getApprovalUserId())) {
                dto.setApprovalUserName(userMap.get(record.getApprovalUserId()));
            }
            if (userMap.containsKey(record.getOperatorId())) {
                dto.setOperatorName(userMap.get(record.getOperatorId()));
            }
        }
        if(null != record.getApprovalStatus()) {
            dto.setApprovalStatusName(IBaseEnum.fromValue(ApprovalStatusEnum.class, record.getApprovalStatus()).getValue());
        }
        if(null != record.getOperationType()) {
            dto.setOperationTypeName(IBaseEnum.fromValue(OperateEnum.class, record.getOperationType()).getValue());
        }
        // The two lists are filled in step: entry i of each describes the same field, before and
        // after.
        List<NameValueDTO> beforeDataList = Lists.newArrayList();
        List<NameValueDTO> afterDataList = Lists.newArrayList();
        if (dto.getFacilityTypeCode().equals(FacilityTypeEnum.POINT.name().toLowerCase(Locale.ROOT))) {
            PointSaveUpdateDTO afterData = JSONUtil.toBean(dto.getAfterData(), PointSaveUpdateDTO.class);
            PointSaveUpdateDTO beforeData = JSONUtil.toBean(dto.getAfterData(), PointSaveUpdateDTO.class);
            PointDTO pointDTO = JSONUtil.toBean(dto.getBeforeData(), PointDTO.class);
            if (null != pointDTO) {
                // copyProperties also copies null properties. A property the view DTO has, but
                // that beforeData's JSON lacks, becomes null here and shows as a change whenever
                // afterData has a value for it.
                BeanUtils.copyProperties(pointDTO, beforeData);
            }
            // getDeclaredFields returns only fields declared on the save DTO class itself, not
            // inherited ones. The JVM does not fix their order, so the diff lists follow whatever
            // order it returns.
            Field[] fields = PointSaveUpdateDTO.class.getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                // userId is left out of the comparison for every type; some branches below exclude
                // further fields in their own conditions.
                if(!field.getName().equals("userId")){
                    Object after = field.get(afterData);
                    Object before = field.get(beforeData);
                    // This test treats null and non-null as different and two nulls as equal. A
                    // field changed from 5 to null is listed; a field null on both sides is not.
                    if (after == null ? before != null : !after.equals(before)) {
                        beforeDataList.add(setValue(field,before,dto.getFacilityTypeCode(),record.getTenantId()));
                        afterDataList.add(setValue(field,after,dto.getFacilityTypeCode(),record.getTenantId()));
                    }
                }
            }
        }
        if (dto.getFacilityTypeCode().equals(FacilityTypeEnum.LINE.name().toLowerCase(Locale.ROOT))) {
            LineSaveUpdateDTO afterData = JSONUtil.toBean(dto.getAfterData(), LineSaveUpdateDTO.class);
            LineSaveUpdateDTO beforeData = JSONUtil.toBean(dto.getAfterData(), LineSaveUpdateDTO.class);
            LineDTO lineDTO = JSONUtil.toBean(dto.getBeforeData(), LineDTO.class);
            if (null != lineDTO) {
                BeanUtils.copyProperties(lineDTO, beforeData);
            }
            Field[] fields = LineSaveUpdateDTO.class.getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                // For line, isCheck and updateType are left out of the diff as well.
                if(!field.getName().equals("userId") && !field.getName().equals("isCheck") && !field.getName().equals("updateType")){
                    Object after = field.get(afterData);
                    Object before = field.get(beforeData);
                    if (after == null ? before != null : !after.equals(before)) {
                        beforeDataList.add(setValue(field,before,dto.getFacilityTypeCode(),record.getTenantId()));
                        afterDataList.add(setValue(field,after,dto.getFacilityTypeCode(),record.getTenantId()));
                    }
                }
            }
        }
        if (dto.getFacilityTypeCode().equals(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase(Locale.ROOT))) {
            WaterSupplyPointSaveUpdateDTO afterData = JSONUtil.toBean(dto.getAfterData(), WaterSupplyPointSaveUpdateDTO.class);
            WaterSupplyPointSaveUpdateDTO beforeData = JSONUtil.toBean(dto.getAfterData(), WaterSupplyPointSaveUpdateDTO.class);
            WaterSupplyPointDTO pointDTO = JSONUtil.toBean(dto.getBeforeData(), WaterSupplyPointDTO.class);
            if (null != pointDTO) {
                BeanUtils.copyProperties(pointDTO, beforeData);
            }
            Field[] fields = WaterSupplyPointSaveUpdateDTO.class.getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                if(!field.getName().equals("userId")){
                    Object after = field.get(afterData);
                    Object before = field.get(beforeData);
                    if (after == null ? before != null : !after.equals(before)) {
                        beforeDataList.add(setValue(field,before,dto.getFacilityTypeCode(),record.getTenantId()));
                        afterDataList.add(setValue(field,after,dto.getFacilityTypeCode(),record.getTenantId()));
                    }
                }
            }
        }
        if (dto.getFacilityTypeCode().equals(FacilityTypeEnum.WATER_SUPPLY_LINE.name().toLowerCase(Locale.ROOT))) {
            WaterSupplyLineSaveUpdateDTO afterData = JSONUtil.toBean(dto.getAfterData(), WaterSupplyLineSaveUpdateDTO.class);
            WaterSupplyLineSaveUpdateDTO beforeData = JSONUtil.toBean(dto.getAfterData(), WaterSupplyLineSaveUpdateDTO.class);
            WaterSupplyLineDTO lineDTO = JSONUtil.toBean(dto.getBeforeData(), WaterSupplyLineDTO.class);
            if (null != lineDTO) {
                BeanUtils.copyProperties(lineDTO, beforeData);
            }
            Field[] fields = WaterSupplyLineSaveUpdateDTO.class.getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                // For water_supply_line, startZ, endZ, startDeep and endDeep are left out of the
                // diff as well.
                if(!field.getName().equals("userId") && !field.getName().equals("startZ") && !field.getName().equals("endZ")
                        && !field.getName().equals("startDeep") && !field.getName().equals("endDeep")  ){
                    Object after = field.get(afterData);
                    Object before = field.get(beforeData);
                    if (after == null ? before != null : !after.equals(before)) {
                        beforeDataList.add(setValue(field,before,dto.getFacilityTypeCode(),record.getTenantId()));
                        afterDataList.add(setValue(field,after,dto.getFacilityTypeCode(),record.getTenantId()));
                    }
                }
            }
        }
        // The raw_water_point and raw_water_line branches follow the point pattern and exclude
        // only userId.
        if (dto.getFacilityTypeCode().equals(FacilityTypeEnum.RAW_WATER_POINT.name().toLowerCase(Locale.ROOT))) {
            RawWaterPointSaveUpdateDTO afterData = JSONUtil.toBean(dto.getAfterData(), RawWaterPointSaveUpdateDTO.class);
            RawWaterPointSaveUpdateDTO beforeData = JSONUtil.toBean(dto.getAfterData(), RawWaterPointSaveUpdateDTO.class);
            RawWaterPointDTO pointDTO = JSONUtil.toBean(dto.getBeforeData(), RawWaterPointDTO.class);
            if (null != pointDTO) {
                BeanUtils.copyProperties(pointDTO, beforeData);
            }
            Field[] fields = RawWaterPointSaveUpdateDTO.class.getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                if(!field.getName().equals("userId")){
                    Object after = field.get(afterData);
                    Object before = field.get(beforeData);
                    if (after == null ? before != null : !after.equals(before)) {
                        beforeDataList.add(setValue(field,before,dto.getFacilityTypeCode(),record.getTenantId()));
                        afterDataList.add(setValue(field,after,dto.getFacilityTypeCode(),record.getTenantId()));
                    }
                }
            }
        }
        if (dto.getFacilityTypeCode().equals(FacilityTypeEnum.RAW_WATER_LINE.name().toLowerCase(Locale.ROOT))) {
            RawWaterLineSaveUpdateDTO afterData = JSONUtil.toBean(dto.getAfterData(), RawWaterLineSaveUpdateDTO.class);
            RawWaterLineSaveUpdateDTO beforeData = JSONUtil.toBean(dto.getAfterData(), RawWaterLineSaveUpdateDTO.class);
            RawWaterLineDTO lineDTO = JSONUtil.toBean(dto.getBeforeData(), RawWaterLineDTO.class);
            if (null != lineDTO) {
                BeanUtils.copyProperties(lineDTO, beforeData);
            }
            Field[] fields = RawWaterLineSaveUpdateDTO.class.getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                if(!field.getName().equals("userId")){
                    Object after = field.get(afterData);
                    Object before = field.get(beforeData);
                    if (after == null ? before != null : !after.equals(before)) {
                        beforeDataList.add(setValue(field,before,dto.getFacilityTypeCode(),record.getTenantId()));
                        afterDataList.add(setValue(field,after,dto.getFacilityTypeCode(),record.getTenantId()));
                    }
                }
            }
        }
        // When the record's type matches none of the six codes, both lists stay empty.
        dto.setBeforeDataList(beforeDataList);
        dto.setAfterDataList(afterDataList);
        return dto;
    }

    /**
     * Turns one field value into a name/value pair for the diff view. The name is the Java field
     * name, and the value starts as the value's toString. Known coded fields then get their
     * display label. A null value yields a pair with only the name set.
     */
    private NameValueDTO setValue(Field field, Object object, String facilityTypeCode, String tenantId) {
        NameValueDTO dto = new NameValueDTO();
        dto.setName(field.getName());
        if(null != object) {
            dto.setValue(object.toString());
            // Coded fields are read with Integer.parseInt on the string form, so a stored "2" maps
            // to the enum entry with key 2, while a non-integer string throws
            // NumberFormatException. Fields not listed here keep their toString form.
            switch (field.getName()) {
                case "layWay": {
                    // layWay and lineTexture use the water supply enums only for
                    // water_supply_line. Every other type, raw_water_line included, uses
                    // LineLayWayEnum and LineTextureEnum.
                    if(facilityTypeCode.equals(FacilityTypeEnum.WATER_SUPPLY_LINE.name().toLowerCase(Locale.ROOT))) {
                        dto.setValue(IBaseEnum.fromValue(WaterSupplyLineLayWayEnum.class, Integer.parseInt(object.toString())).getValue());
                    }else {
                        dto.setValue(IBaseEnum.fromValue(LineLayWayEnum.class, Integer.parseInt(object.toString())).getValue());
                    }
                    break;
                }
                case "sectionForm": {
                    dto.setValue(IBaseEnum.fromValue(LineSectionFormEnum.class, Integer.parseInt(object.toString())).getValue());
                    break;
                }
                case "flowDirection": {
                    dto.setValue(IBaseEnum.fromValue(LineDirectionEnum.class, Integer.parseInt(object.toString())).getValue());
                    break;
                }
                case "lineTexture": {
                    if(facilityTypeCode.equals(FacilityTypeEnum.WATER_SUPPLY_LINE.name().toLowerCase(Locale.ROOT))) {
                        dto.setValue(IBaseEnum.fromValue(WaterSupplyLineTextureEnum.class, Integer.parseInt(object.toString())).getValue());
                    }else {
                        dto.setValue(IBaseEnum.fromValue(LineTextureEnum.class, Integer.parseInt(object.toString())).getValue());
                    }
                    break;
                }
                case "pressureType": {
                    dto.setValue(IBaseEnum.fromValue(LinePressureTypeEnum.class, Integer.parseInt(object.toString())).getValue());
                    break;
                }
                case "isInvertedSiphon": {
                    // Booleans become 1 for "true" and 0 for anything else before the BooleanEnum
                    // lookup, so a stored true shows BooleanEnum's label for key 1.
                    dto.setValue(IBaseEnum.fromValue(BooleanEnum.class, Boolean.parseBoolean(object.toString()) ? 1 : 0).getValue());
                    break;
                }
                case "isBackbone": {
                    dto.setValue(IBaseEnum.fromValue(BooleanEnum.class, Boolean.parseBoolean(object.toString()) ? 1 : 0).getValue());
                    break;
                }
                case "networkType": {
                    dto.setValue(IBaseEnum.fromValue(LineNetworkTypeEnum.class,Integer.parseInt(object.toString())).getValue());
                    break;
                }
                //管点
                case "appendant": {
                    // appendant always uses PointAppendantEnum and append always uses
                    // WaterSupplyPointAppendEnum, whatever the facility type.
                    dto.setValue(IBaseEnum.fromValue(PointAppendantEnum.class,Integer.parseInt(object.toString())).getValue());
                    break;
                }
                case "append": {
                    dto.setValue(IBaseEnum.fromValue(WaterSupplyPointAppendEnum.class,Integer.parseInt(object.toString())).getValue());
                    break;
                }
                case "feature": {
                    // feature uses WaterSupplyPointFeatureEnum only for water_supply_point; point
                    // and raw_water_point both use PointFeatureEnum.
                    if(facilityTypeCode.equals(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase(Locale.ROOT))) {
                        dto.setValue(IBaseEnum.fromValue(WaterSupplyPointFeatureEnum.class, Integer.parseInt(object.toString())).getValue());
                    }else {
                        dto.setValue(IBaseEnum.fromValue(PointFeatureEnum.class, Integer.parseInt(object.toString())).getValue());
                    }
                    break;
                }
                case "wellShape": {
                    dto.setValue(IBaseEnum.fromValue(PointWellShapeEnum.class,Integer.parseInt(object.toString())).getValue());
                    break;
                }
                case "wellTexture": {
                    dto.setValue(IBaseEnum.fromValue(PointWellTextureEnum.class,Integer.parseInt(object.toString())).getValue());
                    break;
                }
                case "groundAttachmentsId": {
                    // requireNonNull turns a null result from findByType into a
                    // NullPointerException, which ends the whole detail request.
                    dto.setValue(Objects.requireNonNull(GroundAttachmentsEnum.findByType(Integer.parseInt(object.toString()))).getValue());
                    break;
                }
                case "roadId": {
                    // Each changed roadId costs one iJcssService lookup. An unknown id gives a
                    // null value rather than the raw id.
                    FacilityDTO facilityDTO = iJcssService.get(tenantId,object.toString());
                    dto.setValue(null != facilityDTO ? facilityDTO.getName() : null);
                    break;
                }
                default:
                    break;
            }
        }
        return dto;
    }

    /**
     * Unpaged variant of page, with the same operator filters and name mapping. The mapper's page
     * query receives PageUtils.transferSort(sort), and only its records are returned, as DTOs from
     * getDto. Filters that match no staff, and empty results, return an empty list.
     */
    @Override
    public List<PipeMaintenanceRecordDTO> list(PipeMaintenanceRecordQueryDTO query, Sort sort) {
        List<UserStaffDetailDTO> userList = umsService.getusersbycondiction(query.getTenantId());
        if(StrUtil.isNotBlank(query.getOperatorName())){
            if(CollUtil.isEmpty(userList) || userList.stream().noneMatch(e -> e.getStaffName().contains(query.getOperatorName()))){
                return Lists.newArrayList();
            }
            Set<String> userIds = userList.stream().filter(e -> StrUtil.contains(e.getStaffName(), query.getOperatorName())).map(UserStaffDetailDTO::getId).collect(Collectors.toSet());
            query.setOperatorIds(userIds);
        }
        if(StrUtil.isNotBlank(query.getStaffId())){
            if(CollUtil.isEmpty(userList) || userList.stream().noneMatch(e -> e.getStaffId().equals(query.getStaffId()))){
                return Lists.newArrayList();
            }
            Set<String> userIds = userList.stream().filter(e -> e.getStaffId().equals(query.getStaffId())).map(UserStaffDetailDTO::getId).collect(Collectors.toSet());
            query.setOperatorIds(userIds);
        }
        List<PipeMaintenanceRecord> records = baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
        if (CollUtil.isEmpty(records)) {
            return Lists.newArrayList();
        }
        Map<String,String> userMap = Maps.newHashMap();
        if(CollUtil.isNotEmpty(userList)){
            userMap = userList.stream().collect(Collectors.toMap(UserStaffDetailDTO::getId, UserStaffDetailDTO::getStaffName,(e1, e2) -> e1));
        }
        Map<String, String> finalUserMap = userMap;
        return records.stream().map(x -> getDto(finalUserMap, x)).collect(Collectors.toList());
    }

    /**
     * Seeds maintenance records from facilities that already exist. For the given type, each
     * facility from its service's list becomes an approved ADD record with version 1. The calling
     * user is both operator and approver, and the facility's create time serves as both operation
     * and approval time. All records go in through one saveBatch inside the transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void sync(String tenantId, String userId, String facilityTypeCode) {
        // An unknown type code passes this check, matches no branch and writes nothing. A type
        // whose service returns no facilities returns early, also without writing.
        Assert.isTrue(StrUtil.isNotBlank(facilityTypeCode),"基础设施编码不能为空");
        List<PipeMaintenanceRecord> records = Lists.newArrayList();
        if(facilityTypeCode.equals(FacilityTypeEnum.POINT.name().toLowerCase(Locale.ROOT))){
            PointQueryDTO queryDTO = new PointQueryDTO();
            queryDTO.setTenantId(tenantId);
            List<PointDTO> points = pointService.list(queryDTO,null);
            if(CollUtil.isEmpty(points)){
                return;
            }
            for (PointDTO point : points) {
                PipeMaintenanceRecord record = new PipeMaintenanceRecord();
                record.setTenantId(tenantId);
                // Version 1 sets these records apart from those made by save, whose pending-UPD
                // reuse query requires a null version.
                record.setVersion(1);
                record.setFacilityTypeCode(facilityTypeCode);
                // objectId is the facility's own id, which is what the UPD checks in save and
                // getApprovalStatus compare against.
                record.setObjectId(point.getId());
                record.setCode(point.getCode());
                record.setName(point.getName());
                record.setManageUnitId(point.getManageUnitId());
                record.setOperationType(OperateEnum.ADD.getKey());
                record.setOperatorId(userId);
                record.setOperationTime(point.getCreateTime());
                record.setApprovalTime(point.getCreateTime());
                record.setApprovalUserId(userId);
                if(Objects.nonNull(point.getGeometryInfo())) {
                    Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(point.getGeometryInfo().getType().toLowerCase()), point.getGeometryInfo().getLngLats());
                    record.setLocation(location);
                }
                // afterData is the facility copied into its save DTO and serialized. This is the
                // same shape approved deserializes and getById diffs.
                PointSaveUpdateDTO saveUpdateDTO = new PointSaveUpdateDTO();
                BeanUtils.copyProperties(point,saveUpdateDTO);
                record.setAfterData(JSONUtil.toJsonStr(saveUpdateDTO));
                record.setAddress(point.getAddress());
                record.setRoadName(point.getRoadName());
                record.setApprovalStatus(ApprovalStatusEnum.PASS.getKey());
                records.add(record);
            }
        }
        if(facilityTypeCode.equals(FacilityTypeEnum.LINE.name().toLowerCase(Locale.ROOT))){
            LineQueryDTO queryDTO = new LineQueryDTO();
            queryDTO.setTenantId(tenantId);
            List<LineDTO> lines = lineService.list(queryDTO,null);
            if(CollUtil.isEmpty(lines)){
                return;
            }
            for (LineDTO line : lines) {
                PipeMaintenanceRecord record = new PipeMaintenanceRecord();
                record.setTenantId(tenantId);
                record.setVersion(1);
                record.setFacilityTypeCode(facilityTypeCode);
                record.setObjectId(line.getId());
                record.setCode(line.getCode());
                // Line records carry start and end point codes and no name; point records carry a
                // name and no end points.
                record.setStartPoint(line.getStartPoint());
                record.setEndPoint(line.getEndPoint());
                record.setManageUnitId(line.getManageUnitId());
                record.setOperationType(OperateEnum.ADD.getKey());
                record.setOperatorId(userId);
                record.setOperationTime(line.getCreateTime());
                record.setApprovalTime(line.getCreateTime());
                record.setApprovalUserId(userId);
                if(Objects.nonNull(line.getGeometryInfo())) {
                    Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(line.getGeometryInfo().getType().toLowerCase()), line.getGeometryInfo().getLngLats());
                    record.setLocation(location);
                }
                LineSaveUpdateDTO saveUpdateDTO = new LineSaveUpdateDTO();
                BeanUtils.copyProperties(line,saveUpdateDTO);
                record.setAfterData(JSONUtil.toJsonStr(saveUpdateDTO));
                record.setAddress(line.getAddress());
                record.setRoadName(line.getRoadName());
                record.setApprovalStatus(ApprovalStatusEnum.PASS.getKey());
                records.add(record);
            }
        }
        if(facilityTypeCode.equals(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase(Locale.ROOT))){
            WaterSupplyPointQueryDTO queryDTO = new WaterSupplyPointQueryDTO();
            queryDTO.setTenantId(tenantId);
            List<WaterSupplyPointDTO> points = waterSupplyPointService.list(queryDTO,null);
            if(CollUtil.isEmpty(points)){
                return;
            }
            for (WaterSupplyPointDTO point : points) {
                PipeMaintenanceRecord record = new PipeMaintenanceRecord();
                record.setTenantId(tenantId);
                record.setVersion(1);
                record.setFacilityTypeCode(facilityTypeCode);
                record.setObjectId(point.getId());
                record.setCode(point.getCode());
                record.setName(point.getName());
                record.setManageUnitId(point.getManageUnitId());
                record.setOperationType(OperateEnum.ADD.getKey());
                record.setOperatorId(userId);
                record.setOperationTime(point.getCreateTime());
                record.setApprovalTime(point.getCreateTime());
                record.setApprovalUserId(userId);
                if(Objects.nonNull(point.getGeometryInfo())) {
                    Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(point.getGeometryInfo().getType().toLowerCase()), point.getGeometryInfo().getLngLats());
                    record.setLocation(location);
                }
                WaterSupplyPointSaveUpdateDTO saveUpdateDTO = new WaterSupplyPointSaveUpdateDTO();
                BeanUtils.copyProperties(point,saveUpdateDTO);
                record.setAfterData(JSONUtil.toJsonStr(saveUpdateDTO));
                record.setAddress(point.getAddress());
                record.setRoadName(point.getRoadName());
                record.setApprovalStatus(ApprovalStatusEnum.PASS.getKey());
                records.add(record);
            }
        }
        if(facilityTypeCode.equals(FacilityTypeEnum.WATER_SUPPLY_LINE.name().toLowerCase(Locale.ROOT))){
            WaterSupplyLineQueryDTO queryDTO = new WaterSupplyLineQueryDTO();
            queryDTO.setTenantId(tenantId);
            List<WaterSupplyLineDTO> lines = waterSupplyLineService.list(queryDTO,null);
            if(CollUtil.isEmpty(lines)){
                return;
            }
            for (WaterSupplyLineDTO line : lines) {
                PipeMaintenanceRecord record = new PipeMaintenanceRecord();
                record.setTenantId(tenantId);
                record.setVersion(1);
                record.setFacilityTypeCode(facilityTypeCode);
                record.setObjectId(line.getId());
                record.setCode(line.getCode());
                record.setStartPoint(line.getStartPoint());
                record.setEndPoint(line.getEndPoint());
                record.setManageUnitId(line.getManageUnitId());
                record.setOperationType(OperateEnum.ADD.getKey());
                record.setOperatorId(userId);
                record.setOperationTime(line.getCreateTime());
                record.setApprovalTime(line.getCreateTime());
                record.setApprovalUserId(userId);
                if(Objects.nonNull(line.getGeometryInfo())) {
                    Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(line.getGeometryInfo().getType().toLowerCase()), line.getGeometryInfo().getLngLats());
                    record.setLocation(location);
                }
                WaterSupplyLineSaveUpdateDTO saveUpdateDTO = new WaterSupplyLineSaveUpdateDTO();
                BeanUtils.copyProperties(line,saveUpdateDTO);
                record.setAfterData(JSONUtil.toJsonStr(saveUpdateDTO));
                // Unlike line, the water_supply_line and raw_water_line records get no address.
                record.setRoadName(line.getRoadName());
                record.setApprovalStatus(ApprovalStatusEnum.PASS.getKey());
                records.add(record);
            }
        }
        if(facilityTypeCode.equals(FacilityTypeEnum.RAW_WATER_POINT.name().toLowerCase(Locale.ROOT))){
            RawWaterPointQueryDTO queryDTO = new RawWaterPointQueryDTO();
            queryDTO.setTenantId(tenantId);
            List<RawWaterPointDTO> points = rawWaterPointService.list(queryDTO,null);
            if(CollUtil.isEmpty(points)){
                return;
            }
            for (RawWaterPointDTO point : points) {
                PipeMaintenanceRecord record = new PipeMaintenanceRecord();
                record.setTenantId(tenantId);
                record.setVersion(1);
                record.setFacilityTypeCode(facilityTypeCode);
                record.setObjectId(point.getId());
                record.setCode(point.getCode());
                record.setName(point.getName());
                record.setManageUnitId(point.getManageUnitId());
                record.setOperationType(OperateEnum.ADD.getKey());
                record.setOperatorId(userId);
                record.setOperationTime(point.getCreateTime());
                record.setApprovalTime(point.getCreateTime());
                record.setApprovalUserId(userId);
                if(Objects.nonNull(point.getGeometryInfo())) {
                    Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(point.getGeometryInfo().getType().toLowerCase()), point.getGeometryInfo().getLngLats());
                    record.setLocation(location);
                }
                RawWaterPointSaveUpdateDTO saveUpdateDTO = new RawWaterPointSaveUpdateDTO();
                BeanUtils.copyProperties(point,saveUpdateDTO);
                record.setAfterData(JSONUtil.toJsonStr(saveUpdateDTO));
                record.setAddress(point.getAddress());
                record.setRoadName(point.getRoadName());
                record.setApprovalStatus(ApprovalStatusEnum.PASS.getKey());
                records.add(record);
            }
        }
        if(facilityTypeCode.equals(FacilityTypeEnum.RAW_WATER_LINE.name().toLowerCase(Locale.ROOT))){
            RawWaterLineQueryDTO queryDTO = new RawWaterLineQueryDTO();
            queryDTO.setTenantId(tenantId);
            List<RawWaterLineDTO> lines = rawWaterLineService.list(queryDTO,null);
            if(CollUtil.isEmpty(lines)){
                return;
            }
            for (RawWaterLineDTO line : lines) {
                PipeMaintenanceRecord record = new PipeMaintenanceRecord();
                record.setTenantId(tenantId);
                record.setVersion(1);
                record.setFacilityTypeCode(facilityTypeCode);
                record.setObjectId(line.getId());
                record.setCode(line.getCode());
                record.setStartPoint(line.getStartPoint());
                record.setEndPoint(line.getEndPoint());
                record.setManageUnitId(line.getManageUnitId());
                record.setOperationType(OperateEnum.ADD.getKey());
                record.setOperatorId(userId);
                record.setOperationTime(line.getCreateTime());
                record.setApprovalTime(line.getCreateTime());
                record.setApprovalUserId(userId);
                if(Objects.nonNull(line.getGeometryInfo())) {
                    Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(line.getGeometryInfo().getType().toLowerCase()), line.getGeometryInfo().getLngLats());
                    record.setLocation(location);
                }
                RawWaterLineSaveUpdateDTO saveUpdateDTO = new RawWaterLineSaveUpdateDTO();
                BeanUtils.copyProperties(line,saveUpdateDTO);
                record.setAfterData(JSONUtil.toJsonStr(saveUpdateDTO));
                record.setRoadName(line.getRoadName());
                record.setApprovalStatus(ApprovalStatusEnum.PASS.getKey());
                records.add(record);
            }
        }
        // records is empty here only when the type matched no branch, since the no-facility case
        // returned earlier.
        if(CollUtil.isNotEmpty(records)){
            this.saveBatch(records);
        }
    }

    /**
     * Returns the distinct codes of records matching the query, after permission scoping, using
     * the mapper's page query with PageUtils.transferSort(null). Codes repeated across records
     * collapse into one entry, and an empty result gives an empty set.
     */
    @Override
    public Set<String> pointList(PipeMaintenanceRecordQueryDTO query) {
        Assert.isTrue(StrUtil.isNotBlank(query.getFacilityTypeCode()), "基础设施类型编码为空");
        //获取当前人的权限范围
        PermissionDTO permissionDTO = new PermissionDTO();
        permissionDTO.setUserId(query.getUserId());
        setPermissionDivisions(permissionDTO);
        if (CollUtil.isNotEmpty(permissionDTO.getPermissionDeptIds())) {
            query.setManageUnitIds(permissionDTO.getPermissionDeptIds());
        }
        List<PipeMaintenanceRecord> records = baseMapper.page(PageUtils.transferSort(null), query).getRecords();
        if(CollUtil.isEmpty(records)){
            return Sets.newHashSet();
        }
        return records.stream().map(PipeMaintenanceRecord::getCode).collect(Collectors.toSet());
    }

    /**
     * Resolves a facility code to its current record from the PASS and WAIT records returned by
     * filterList. The approved record with the latest approvalTime wins; only when none is
     * approved does the pending record with the latest operationTime win. A code with no such
     * records returns an empty DTO rather than null, so setGeometry checks for geometry instead of
     * null.
     */
    @Override
    public PipeMaintenanceRecordDTO getByCode(PipeMaintenanceRecordQueryDTO query) {
        Assert.isTrue(StrUtil.isNotBlank(query.getFacilityTypeCode()), "基础设施类型编码为空");
        Assert.isTrue(StrUtil.isNotBlank(query.getCode()), "管点编码为空");
        PipeMaintenanceRecordDTO dto = new PipeMaintenanceRecordDTO();
        // This overwrites any status list already on the caller's own query object.
        query.setApprovalStatusList(Sets.newHashSet(ApprovalStatusEnum.PASS.getKey(),ApprovalStatusEnum.WAIT.getKey()));
        List<PipeMaintenanceRecord> records = baseMapper.filterList(query);
        if(CollUtil.isEmpty(records)){
            return dto;
        }
        List<PipeMaintenanceRecord> pass = records.stream().filter(e -> e.getApprovalStatus().equals(ApprovalStatusEnum.PASS.getKey())).collect(Collectors.toList());
        if(pass.size() >0){
            // nullsFirst followed by reversed puts the newest time first and null times last.
            // Example: approvals at 09:00, 11:00 and null sort as 11:00, 09:00, null, so the 11:00
            // record is used.
            pass = pass.stream().sorted(Comparator.comparing(PipeMaintenanceRecord::getApprovalTime,Comparator.nullsFirst(LocalDateTime::compareTo)).reversed()).collect(Collectors.toList());
            PipeMaintenanceRecord record = pass.get(0);
            BeanUtils.copyProperties(record,dto);
            if(Objects.nonNull(record.getLocation())) {
                GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), record.getLocation());
                dto.setGeometryInfo(geometryInfoDTO);
            }
        }else {
            List<PipeMaintenanceRecord> wait = records.stream().filter(e -> e.getApprovalStatus().equals(ApprovalStatusEnum.WAIT.getKey())).collect(Collectors.toList());
            if (wait.size() > 0) {
                // Pending records use operationTime in the same way, so the most recent submission
                // wins.
                wait = wait.stream().sorted(Comparator.comparing(PipeMaintenanceRecord::getOperationTime, Comparator.nullsFirst(LocalDateTime::compareTo)).reversed()).collect(Collectors.toList());
                PipeMaintenanceRecord record = wait.get(0);
                BeanUtils.copyProperties(record, dto);
                if (Objects.nonNull(record.getLocation())) {
                    GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), record.getLocation());
                    dto.setGeometryInfo(geometryInfoDTO);
                }
            }
        }
        return dto;
    }

    /**
     * Counts pending records per facility type within the caller's permitted departments. The
     * result always has six entries, one per type code, with the count as a string and "0" for
     * types with nothing pending. Pending records with any other type code are not reported.
     * Entries come out in HashSet iteration order, not enum order.
     */
    @Override
    public List<NameValueDTO> unApprovalCount(PipeMaintenanceRecordQueryDTO query) {
        //获取当前人的权限范围
        PermissionDTO permissionDTO = new PermissionDTO();
        permissionDTO.setUserId(query.getUserId());
        setPermissionDivisions(permissionDTO);
        if (CollUtil.isNotEmpty(permissionDTO.getPermissionDeptIds())) {
            query.setManageUnitIds(permissionDTO.getPermissionDeptIds());
        }
        // approvalStatus is forced to WAIT on the caller's query, whatever was sent.
        query.setApprovalStatus(ApprovalStatusEnum.WAIT.getKey());
        List<PipeMaintenanceRecord> records = baseMapper.page(PageUtils.transferSort(null), query).getRecords();
        Map<String, List<PipeMaintenanceRecord>> typeMap = Maps.newHashMap();
        if(CollUtil.isNotEmpty(records)){
            typeMap = records.stream().collect(Collectors.groupingBy(PipeMaintenanceRecord::getFacilityTypeCode));
        }
        List<NameValueDTO> res = Lists.newArrayList();
        Set<String> facilityTypeCodes = Sets.newHashSet(FacilityTypeEnum.POINT.name().toLowerCase(Locale.ROOT), FacilityTypeEnum.LINE.name().toLowerCase(Locale.ROOT)
                , FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase(Locale.ROOT), FacilityTypeEnum.WATER_SUPPLY_LINE.name().toLowerCase(Locale.ROOT)
                , FacilityTypeEnum.RAW_WATER_POINT.name().toLowerCase(Locale.ROOT), FacilityTypeEnum.RAW_WATER_LINE.name().toLowerCase(Locale.ROOT));
        for (String typeCode : facilityTypeCodes) {
            NameValueDTO dto = new NameValueDTO();
            dto.setName(typeCode);
            dto.setValue("0");
            // Example: three pending "line" records and none of any other type give name "line"
            // with value "3", and "0" for the other five.
            if(CollUtil.isNotEmpty(typeMap) && typeMap.containsKey(typeCode)){
                dto.setValue(String.valueOf(typeMap.get(typeCode).size()));
            }
            res.add(dto);
        }
        return res;
    }

    /**
     * Pages the strings returned by the mapper's pointPage query for the given type, after the
     * same permission scoping. An empty page gives a DataStoreDTO without a total.
     */
    @Override
    public DataStoreDTO<String> pointPage(PipeMaintenanceRecordQueryDTO query, Pageable pageable) {
        Assert.isTrue(StrUtil.isNotBlank(query.getFacilityTypeCode()), "基础设施类型编码为空");
        //获取当前人的权限范围
        PermissionDTO permissionDTO = new PermissionDTO();
        permissionDTO.setUserId(query.getUserId());
        setPermissionDivisions(permissionDTO);
        if (CollUtil.isNotEmpty(permissionDTO.getPermissionDeptIds())) {
            query.setManageUnitIds(permissionDTO.getPermissionDeptIds());
        }
        IPage<String> page = baseMapper.pointPage(PageUtils.transferPage(pageable), query);
        if (CollUtil.isEmpty(page.getRecords())) {
            return new DataStoreDTO<>();
        }
        return new DataStoreDTO<>(page.getTotal(), page.getRecords());
    }

    /**
     * Reports whether the object has a pending UPD record. Pending ADD or DEL records do not
     * count, and neither do edits already decided.
     */
    @Override
    public Boolean getApprovalStatus(PipeMaintenanceRecordQueryDTO query) {
        Assert.isTrue(StrUtil.isNotBlank(query.getFacilityTypeCode()), "设施类型编码不能为空");
        Assert.isTrue(StrUtil.isNotBlank(query.getObjectId()), "对象id不能为空");

        List<PipeMaintenanceRecord> list = this.list(new LambdaQueryWrapper<PipeMaintenanceRecord>().eq(PipeMaintenanceRecord::getTenantId, query.getTenantId())
                .eq(PipeMaintenanceRecord::getFacilityTypeCode, query.getFacilityTypeCode())
                .eq(PipeMaintenanceRecord::getObjectId, query.getObjectId())
                .eq(PipeMaintenanceRecord::getOperationType, OperateEnum.UPD.getKey())
                .eq(PipeMaintenanceRecord::getApprovalStatus, ApprovalStatusEnum.WAIT.getKey())
        );
        if(CollUtil.isNotEmpty(list)){
            return true;
        }
        return false;
    }


    /**
     * getDataPermission fills the two fresh sets in place, and both are then stored on dto.
     * Callers in this class use only the department ids, and only when that set is non-empty.
     */
    private void setPermissionDivisions(PermissionDTO dto) {
        Set<String> permissionDeptIds = new HashSet<>();
        Set<String> permissionDivisionIds = new HashSet<>();
        permissionUtils.getDataPermission(dto.getUserId(), permissionDeptIds, permissionDivisionIds);
        dto.setPermissionDivisionIds(permissionDivisionIds);
        dto.setPermissionDeptIds(permissionDeptIds);
    }
}
