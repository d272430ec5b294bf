/*
 * Manages a tenant's gate station records: it creates, updates, deletes, queries and exports them,
 * and keeps linked data in step. Saves and updates check the division, code and name, derive a
 * district from the location, write the station row and then write its gate and pump attachments.
 * saveNew also creates a linked point first. Deletes clear point relations and the remote facility
 * before the local rows go. Reads add names from the user service and the facility client. Sync
 * and Excel export run on a shared thread pool, and the export records its progress in an export
 * log.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.GateStation;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.GateStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpAttachmentQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.GateStationSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.GateStationDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.GateStationListDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpAttachmentDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.GateStationCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.GateStationColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.GateStationTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.manager.ConsistencyLogManagerService;
import com.valdanix.cloud.zhsw.jcyj.manager.DataPermissionService;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.GateStationMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.PumpAttachmentMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictService;
import com.valdanix.cloud.zhsw.jcss.service.basic.GateAttachmentService;
import com.valdanix.cloud.zhsw.jcss.service.basic.GateStationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpAttachmentService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcss.util.SnowflakIdWokerUtil;
import com.valdanix.tool.consistency.api.Consistency;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.compress.utils.Lists;
import org.locationtech.jts.geom.Geometry;
import org.springframework.beans.BeanUtils;
import org.springframework.context.annotation.Lazy;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.http.ResponseEntity;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * MyBatis-Plus base service for GateStation rows; save, updateById, list, getOne and removeByIds
 * below come from ServiceImpl and act on the table behind GateStationMapper.
 */
@Slf4j
@Service
public class GateStationServiceImpl extends ServiceImpl<GateStationMapper, GateStation> implements GateStationService {
    @Resource
    private GateStationMapper gateStationMapper;
    @Resource
    private GateAttachmentService gateAttachmentService;
    @Resource
    private UmsManagerService umsManagerService;
    /**
     * Fills a user's permitted department and division id sets; setPermissionDivisions applies
     * only the division set to queries.
     */
    @Resource
    private DataPermissionService permissionUtils;
    @Resource
    private IJcssService iJcssService;

    /**
     * Shared pool used by sync, with one update task per station, and by exportExcelNew for the
     * background export; work handed to it runs after the calling method has returned.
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
    private PointService pointService;
    @Resource
    private FacilityService facilityService;
    @Resource
    private DistrictService districtService;

    @Resource
    private ConsistencyLogManagerService consistencyLogManagerService;
    @Resource
    private PumpAttachmentService pumpAttachmentService;
    @Resource
    private PumpAttachmentMapper pumpAttachmentMapper;
    @Resource
    @Lazy
    private GateStationService gateStationService;


    /**
     * Creates a station without a point. All checks run before any write: the division must be
     * set, the code must not exist in the tenant and the name must not clash, and any failure
     * throws before anything is stored. Attachment type 2 stores gateAttachments and type 1 stores
     * gateAttachmentPumps, the same codes getDto reads back. Returns the freshly reloaded detail,
     * not the request.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "GATESTATION")
    public GateStationDetailDTO save(GateStationSaveUpdateDTO dto) {
        Assert.isTrue(null != dto.getDivisionId(), "行政区划为空");
        if (existGateStationCode(dto.getCode(), dto.getTenantId())) {
            throw new IllegalArgumentException("闸站编号已存在");
        }
        // Passes the request id, normally null on create, as the station id for the name count;
        // the code check uses the two-argument form, which passes null there.
        if (existGateStationName(dto.getName(), dto.getId(), dto.getTenantId())) {
            throw new IllegalArgumentException("闸站名称已存在");
        }
        if (!Objects.isNull(dto.getLocation())) {
            // The geometry becomes text through Geometry.toString, which in JTS yields WKT, and
            // the district service resolves a district from it; the result overwrites the
            // request's districtId. Without a location, the request's districtId is kept.
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getLocation().getType().toLowerCase()), dto.getLocation().getLngLats());
            dto.setDistrictId(districtService.getDistrictIdByLocation(dto.getTenantId(), dto.getCategory(), null != location ? location.toString() : null));
        }
        GateStation station = GateStation.builder()
                .tenantId(dto.getTenantId())
                .divisionId(dto.getDivisionId())
                .districtId(dto.getDistrictId())
                .code(dto.getCode())
                .name(dto.getName())
                .location(Objects.isNull(dto.getLocation()) ? null : GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getLocation().getType().toLowerCase()), dto.getLocation().getLngLats()))
                .address(dto.getAddress())
                .riverId(dto.getRiverId())
                .type(dto.getType())
                .gateWidth(dto.getGateWidth())
                .gateTopElevation(dto.getGateTopElevation())
                .gateBottomElevation(dto.getGateBottomElevation())
                .gateHeight(dto.getGateHeight())
                .ownershipUnit(dto.getOwnershipUnit())
                .dutyUserName(dto.getDutyUserName())
                .remark(dto.getRemark())
                .longitude(dto.getLongitude())
                .latitude(dto.getLatitude())
                .facilityId(dto.getFacilityId())
                .manageUnitId(dto.getManageUnitId())
                .category(dto.getCategory())
                .build();

        // Set after the builder, so the generated snowflake id always replaces any facilityId from
        // the request; the same id is echoed into the request and tags the attachments.
        long id = SnowflakIdWokerUtil.getId();
        station.setFacilityId(String.valueOf(id));
        this.save(station);

        // station.getId() is filled in by the insert, so the attachments can only be written after
        // save(station).
        dto.setId(station.getId());
        dto.setFacilityId(String.valueOf(id));

        if (CollUtil.isNotEmpty(dto.getGateAttachments())) {
            gateAttachmentService.saveGateAttachment(dto.getTenantId(), dto.getGateAttachments(), station.getId(), String.valueOf(id), 2);
        }
        if (CollUtil.isNotEmpty(dto.getGateAttachmentPumps())) {
            gateAttachmentService.saveGateAttachment(dto.getTenantId(), dto.getGateAttachmentPumps(), station.getId(), String.valueOf(id), 1);
        }

        return getById(station.getId(), dto.getTenantId());
    }

    /**
     * Like save, but it also creates a point bound to the station through a new facility id. Here
     * the location handling runs before the checks, so the district lookup happens even when
     * validation then rejects the request.
     */
    @Override
    @Consistency(type = "GATESTATION")
    @Transactional(rollbackFor = Exception.class)
    public GateStationDetailDTO saveNew(GateStationSaveUpdateDTO dto) {
        if (Objects.nonNull(dto.getLocation())) {
            // lngLats is read as longitude first, then latitude. For "120.15,30.28", longitude
            // becomes "120.15" and latitude "30.28", replacing whatever the request carried before
            // the builder copies them.
            dto.setLatitude(dto.getLocation().getLngLats().split(",")[1]);
            dto.setLongitude(dto.getLocation().getLngLats().split(",")[0]);
        }
        if (!Objects.isNull(dto.getLocation())) {
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getLocation().getType().toLowerCase()), dto.getLocation().getLngLats());
            dto.setDistrictId(districtService.getDistrictIdByLocation(dto.getTenantId(), dto.getCategory(), null != location ? location.toString() : null));
        }
        Assert.isTrue(null != dto.getDivisionId(), "行政区划为空");
        if (existGateStationCode(dto.getCode(), dto.getTenantId())) {
            throw new IllegalArgumentException("闸站编号已存在");
        }
        if (existGateStationName(dto.getName(), dto.getId(), dto.getTenantId())) {
            throw new IllegalArgumentException("闸站名称已存在");
        }
        GateStation station = GateStation.builder()
                .tenantId(dto.getTenantId())
                .divisionId(dto.getDivisionId())
                .districtId(dto.getDistrictId())
                .code(dto.getCode())
                .name(dto.getName())
                .location(Objects.isNull(dto.getLocation()) ? null : GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getLocation().getType().toLowerCase()), dto.getLocation().getLngLats()))
                .address(dto.getAddress())
                .riverId(dto.getRiverId())
                .type(dto.getType())
                .gateWidth(dto.getGateWidth())
                .gateTopElevation(dto.getGateTopElevation())
                .gateBottomElevation(dto.getGateBottomElevation())
                .gateHeight(dto.getGateHeight())
                .ownershipUnit(dto.getOwnershipUnit())
                .dutyUserName(dto.getDutyUserName())
                .remark(dto.getRemark())
                .longitude(dto.getLongitude())
                .latitude(dto.getLatitude())
                .facilityId(dto.getFacilityId())
                .manageUnitId(dto.getManageUnitId())
                .category(dto.getCategory())
                .build();

        // Generated before the point is saved, so the point can carry it as relationFacilityId and
        // the station can store the same value.
        String facilityId = String.valueOf(SnowflakIdWokerUtil.getId());

        PointSaveUpdateDTO point = new PointSaveUpdateDTO();
        // copyProperties copies every same-named, type-compatible property of the request; the
        // lines after it then set the point's geometry, its appendant kind ZZ, its code and its
        // relation explicitly.
        BeanUtils.copyProperties(dto, point);
        point.setGeometryInfo(dto.getLocation());
        point.setAppendant(PointAppendantEnum.ZZ.getKey());
        point.setCode(dto.getCode());
        point.setRelationFacilityId(facilityId);
        // 保存关联的点位

        String pointId = pointService.saveNew(point);
        station.setPointId(pointId);
        station.setFacilityId(facilityId);
        this.save(station);

        dto.setId(station.getId());
        dto.setFacilityId(facilityId);

        if (CollUtil.isNotEmpty(dto.getGateAttachments())) {
            gateAttachmentService.saveGateAttachment(dto.getTenantId(), dto.getGateAttachments(), station.getId(), facilityId, 2);
        }
        if (CollUtil.isNotEmpty(dto.getGateAttachmentPumps())) {
            gateAttachmentService.saveGateAttachment(dto.getTenantId(), dto.getGateAttachmentPumps(), station.getId(), facilityId, 1);
        }
        return getById(station.getId(), dto.getTenantId());
    }

    /**
     * Overwrites the builder-listed columns of an existing station, applies attachment deletions
     * and additions, and returns the reloaded detail. The code and name checks pass the station's
     * own id, so the station's current values are accepted when they are unchanged.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "GATESTATION")
    public GateStationDetailDTO update(GateStationSaveUpdateDTO dto) {
        Assert.isTrue(null != dto.getDivisionId(), "行政区划为空");
        if (existGateStationCode(dto.getCode(), dto.getId(), dto.getTenantId())) {
            throw new IllegalArgumentException("闸站编号已存在");
        }
        if (existGateStationName(dto.getName(), dto.getId(), dto.getTenantId())) {
            throw new IllegalArgumentException("闸站名称已存在");
        }
        if (!Objects.isNull(dto.getLocation())) {
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getLocation().getType().toLowerCase()), dto.getLocation().getLngLats());
            dto.setDistrictId(districtService.getDistrictIdByLocation(dto.getTenantId(), dto.getCategory(), null != location ? location.toString() : null));
        }

        GateStation station = GateStation.builder()
                .id(dto.getId())
                .tenantId(dto.getTenantId())
                .manageUnitId(dto.getManageUnitId())
                .divisionId(dto.getDivisionId())
                .districtId(dto.getDistrictId())
                .code(dto.getCode())
                .name(dto.getName())
                .location(Objects.isNull(dto.getLocation()) ? null : GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getLocation().getType().toLowerCase()), dto.getLocation().getLngLats()))
                .address(dto.getAddress())
                .riverId(dto.getRiverId())
                .type(dto.getType())
                .gateWidth(dto.getGateWidth())
                .gateTopElevation(dto.getGateTopElevation())
                .gateBottomElevation(dto.getGateBottomElevation())
                .gateHeight(dto.getGateHeight())
                .ownershipUnit(dto.getOwnershipUnit())
                .dutyUserName(dto.getDutyUserName())
                .remark(dto.getRemark())
                .longitude(dto.getLongitude())
                .latitude(dto.getLatitude())
                .facilityId(dto.getFacilityId())
                .category(dto.getCategory())
                .build();
        // Re-links the point to this station's facility. If no point references the facility yet,
        // the requested point is bound. If another point does, that point is unbound (relation set
        // to null) before the requested one is bound. If the same point is already bound, nothing
        // changes. Any exception in these steps is logged, and the station update still proceeds.
        try {
            // 更新点位关联
            PointDTO pointDTO = pointService.getByRelationFacilityId(dto.getFacilityId());
            if (null == pointDTO) {
                PointDTO newPoint = pointService.getDetailByFacilityId(dto.getPointId());
                pointService.updateRelationFacilityId(dto.getTenantId(), newPoint.getCode(), dto.getFacilityId());
            } else {
                // Compares the bound point's facilityId with the requested pointId, so pointId
                // holds a point's facility id, the same key getDetailByFacilityId looks up.
                if (!dto.getPointId().equals(pointDTO.getFacilityId())) {
                    pointService.updateRelationFacilityId(dto.getTenantId(), pointDTO.getCode(), null);
                    PointDTO newPoint = pointService.getDetailByFacilityId(dto.getPointId());
                    pointService.updateRelationFacilityId(dto.getTenantId(), newPoint.getCode(), dto.getFacilityId());
                }
            }
        } catch (Exception e) {
            log.error("基础设施保存失败" + e.getMessage());
        }

        this.updateById(station);

        // Runs for both attachment kinds even when the lists are empty, passing the ids to delete
        // and the entries to save; type 2 is gate attachments and type 1 is pump attachments, as
        // in save.
        gateAttachmentService.updateGateAttachment(dto.getTenantId(), dto.getDelGateAttachmentIds(), dto.getGateAttachments(), station.getId(),
                station.getFacilityId(), 2);

        gateAttachmentService.updateGateAttachment(dto.getTenantId(), dto.getDelGateAttachmentPumpIds(), dto.getGateAttachmentPumps(), station.getId(),
                station.getFacilityId(), 1);

        return getById(station.getId(), dto.getTenantId());
    }

    /**
     * Re-saves every station of a tenant through update, so values derived there, such as
     * districtId and the point link, are recomputed. It reads page 0 with size 65535, so at most
     * 65535 stations are handled per call. Each update is queued on the thread pool and runs in
     * its own transaction; the method returns before they finish.
     */
    @Override
    public void sync(String tenantId) {
        GateStationQueryDTO query = new GateStationQueryDTO();
        query.setTenantId(tenantId);
        List<GateStationListDTO> result = gateStationMapper.page(PageUtils.transferPage(PageRequest.of(0, 65535)), query).getRecords();
        result.forEach(l -> {
            GateStationSaveUpdateDTO gateStationSaveUpdate = new GateStationSaveUpdateDTO();
            BeanUtils.copyProperties(l, gateStationSaveUpdate);
            if (Objects.nonNull(l.getLocation())) {
                // Converts the stored geometry back into the request form in WGS84 so update can
                // rebuild it. tenantId is set explicitly only in this branch; for a station
                // without a location, it comes from whatever copyProperties copied.
                GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), l.getLocation());
                gateStationSaveUpdate.setLocation(geometryInfoDTO);
                gateStationSaveUpdate.setTenantId(tenantId);
            }

            threadPoolTaskExecutor.execute(() -> gateStationService.update(gateStationSaveUpdate));
        });
    }

    /**
     * Returns null when no row has the id. getDto already fills riverName from the tenant's
     * facility list. When riverId is set, the facility is fetched again on its own and its name
     * replaces that value, becoming null if the client returns nothing.
     */
    @Override
    public GateStationDetailDTO getById(String id, String tenantId) {
        GateStation dto = baseMapper.selectById(id);
        if (Objects.isNull(dto)) {
            return null;
        }
        GateStationDetailDTO result = getDto(dto, tenantId);
        if (result.getRiverId() != null) {
            FacilityDTO facilityDTO = iJcssService.get(tenantId, result.getRiverId());
            result.setRiverName(null != facilityDTO ? facilityDTO.getName() : null);
        }
        return result;
    }

    /**
     * Unpaged variant of page, used by the export. It applies the same permission and division
     * filters, passes only the sort, and returns every matching row with names, category and
     * geometry filled in.
     */
    @Override
    public List<GateStationListDTO> list(GateStationQueryDTO query, Sort sort) {
        setPermissionDivisions(query);
        // A division filter is widened to the id list the user service returns for that parent
        // division.
        if (StringUtils.hasText(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        Page<GateStationListDTO> result = gateStationMapper.page(PageUtils.transferSort(sort), query);

        // Collectors.toMap throws IllegalStateException if two organisations share an id, and
        // fails on a null name, so unit ids must be unique per tenant and every unit must have a
        // name.
        Map<String, String> deptDetailsMap = umsManagerService.orgsByTenantId(query.getTenantId()).stream()
                .collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        for (GateStationListDTO dto : result.getRecords()) {
            if (dto.getType() != null) {
                // An unknown type code gives an empty type name instead of null.
                dto.setTypeName(GateStationTypeEnum.findByType(dto.getType()) == null ?
                        "" : GateStationTypeEnum.findByType(dto.getType()).getValue());
            }
            if (Objects.nonNull(dto.getLocation())) {
                GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), dto.getLocation());
                dto.setGeometryInfo(geometryInfoDTO);
            }
            if (Objects.nonNull(dto.getCategory())) {
                // facilityClassName mirrors the category's display value.
                dto.setCategoryName(IBaseEnum.fromValue(GateStationCategoryEnum.class, dto.getCategory()).getValue());
                dto.setFacilityClassName(dto.getCategoryName());
            }
            if (StrUtil.isNotEmpty(dto.getManageUnitId())) {
                dto.setManageUnitName(deptDetailsMap.get(dto.getManageUnitId()));
            }
            if (StrUtil.isNotEmpty(dto.getDivisionId())) {
                dto.setDivisionName(divisionIdNameMap.get(dto.getDivisionId()));
            }
        }
        return result.getRecords();
    }

    /**
     * Always overwrites the query's permission division ids with the user's current set; the
     * department ids collected alongside are not applied to the query.
     */
    private void setPermissionDivisions(GateStationQueryDTO query) {
        Set<String> permissionDeptIds = new HashSet<>();
        Set<String> permissionDivisionIds = new HashSet<>();
        permissionUtils.getDataPermission(query.getUserId(), permissionDeptIds, permissionDivisionIds);
        query.setPermissionDivisionIds(permissionDivisionIds);
    }

    /**
     * Paged listing with the same permission and division filtering as list. It fills type,
     * division and unit names but, unlike list, leaves geometry and category names unset. Names
     * missing from the lookup maps stay null, and the total comes from the mapper's page result.
     */
    @Override
    public DataStoreDTO<GateStationListDTO> page(GateStationQueryDTO query, Pageable pageable) {
        setPermissionDivisions(query);
        if (StringUtils.hasText(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        Page<GateStationListDTO> result = gateStationMapper.page(PageUtils.transferPage(pageable), query);
        Map<String, String> aMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);

        // Keys the whole org record by id; the same duplicate-id rule of toMap applies as in list.
        Map<String, DeptOrgDetailDTO> deptDetailsMap = umsManagerService.orgsByTenantId(query.getTenantId()).stream()
                .collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));
        for (GateStationListDTO dto : result.getRecords()) {
            if (dto.getType() != null) {
                dto.setTypeName(GateStationTypeEnum.findByType(dto.getType()) == null ?
                        "" : GateStationTypeEnum.findByType(dto.getType()).getValue());
            }
            if (dto.getDivisionId() != null && aMap.containsKey(dto.getDivisionId())) {
                dto.setDivisionName(aMap.get(dto.getDivisionId()));
            }
            if (dto.getManageUnitId() != null && deptDetailsMap.containsKey(dto.getManageUnitId())) {
                dto.setManageUnitName(deptDetailsMap.get(dto.getManageUnitId()).getName());
            }
        }
        return new DataStoreDTO<>(result.getTotal(), result.getRecords());
    }

    /**
     * Maps an entity to its detail view, then fills what needs other services: the river name, the
     * division name, both attachment kinds and the attached pumps. Each call makes several remote
     * and database requests, including loading every facility of the tenant with type code road to
     * resolve one name.
     */
    private GateStationDetailDTO getDto(GateStation dto, String tenantId) {
        GateStationDetailDTO result = GateStationDetailDTO.builder()
                .code(dto.getCode())
                .name(dto.getName())
                .riverId(dto.getRiverId())
                .type(dto.getType())
                .gateWidth(dto.getGateWidth())
                .gateHeight(dto.getGateHeight())
                .gateTopElevation(dto.getGateTopElevation())
                .gateBottomElevation(dto.getGateBottomElevation())
                .ownershipUnit(dto.getOwnershipUnit())
                .dutyUserName(dto.getDutyUserName())
                .latitude(dto.getLatitude())
                .longitude(dto.getLongitude())
                .location(GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), dto.getLocation()))
                .address(dto.getAddress())
                .remark(dto.getRemark())
                .facilityId(dto.getFacilityId())
                .pointId(dto.getPointId())
                .category(dto.getCategory())
                .supportedControl(dto.getSupportedControl())
                .dispatcherStaffIds(dto.getDispatcherStaffIds())
                .controlModes(dto.getControlModes())
                .build();
        result.setDivisionId(dto.getDivisionId());
        result.setManageUnitId(dto.getManageUnitId());
        result.setId(dto.getId());
        if (result.getType() != null) {
            result.setTypeName(GateStationTypeEnum.findByType(result.getType()) == null ?
                    "" : GateStationTypeEnum.findByType(result.getType()).getValue());
        }
        // The river name is looked up among all facilities with type code "road"; a riverId that
        // is null or not in that list leaves riverName unset.
        FacilitySearchDTO allRiverSearch = new FacilitySearchDTO();
        allRiverSearch.setTypeCode("road");
        Collection<FacilityDTO> rivers = iJcssService.getList(tenantId, allRiverSearch);
        Map<String, FacilityDTO> rMap = rivers.stream()
                .collect(Collectors.toMap(FacilityDTO::getId, Function.identity()));
        if (rMap.containsKey(result.getRiverId())) {
            result.setRiverName(rMap.get(result.getRiverId()).getName());
        }
        if (StringUtils.hasText(result.getDivisionId())) {
            // The division and attachment lookups use the entity's own tenant; the tenantId
            // parameter is used only for the facility client.
            DivisionDTO division = umsManagerService.getDivisionById(dto.getTenantId(), result.getDivisionId());
            if (division != null) {
                result.setDivisionName(division.getName());
            }
        }
        result.setGateAttachments(gateAttachmentService.getGateAttachmentInfoByGateStationId(dto.getTenantId(), result.getId(), 2));
        result.setGateAttachmentPumps(gateAttachmentService.getGateAttachmentInfoByGateStationId(dto.getTenantId(), result.getId(), 1));

        // Pump attachments are matched by the station id in the pumpId field with type 1; a null
        // or empty result becomes an empty list, so the detail never carries null here.
        PumpAttachmentQueryDTO attachPumpQuery = new PumpAttachmentQueryDTO();
        attachPumpQuery.setPumpId(result.getId());
        attachPumpQuery.setType(1);
        List<PumpAttachmentDTO> pumpAttachmentDTOList = pumpAttachmentService.list(attachPumpQuery);
        result.setAttachPumpList(CollUtil.isEmpty(pumpAttachmentDTOList) ? new ArrayList<>() : pumpAttachmentDTOList);
        return result;
    }

    /**
     * Deletes stations by primary key. For the stations found, the distinct non-blank facility ids
     * are collected, their point relations are removed and the remote facilities are deleted, all
     * before the local rows go. If none of the ids exist, the remote steps are skipped but
     * removeByIds and the attachment delete still run.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delete(Collection<String> ids, String userId, String tenantId) {
        List<GateStation> gateStations = this.listByIds(ids);
        if (CollUtil.isNotEmpty(gateStations)) {
            Set<String> gIds = gateStations.stream().map(GateStation::getFacilityId)
                    .filter(StringUtils::hasText)
                    .collect(Collectors.toSet());
            pointService.deleteRelationFacilityIds(new ArrayList<>(gIds));
            // A failed remote facility delete is logged and rethrown, so the local deletes are
            // rolled back.
            try {
                iJcssService.deleteFacility(tenantId, userId, gIds);
            } catch (Exception e) {
                log.error(e.getMessage());
                throw e;
            }
        }
        this.removeByIds(ids);
        gateAttachmentService.deleteGateAttachmentByStationIds(ids);
    }

    /**
     * Deletes by facility id instead of primary key. It asserts that the input is non-empty and
     * that at least one station matches. It then passes the full input set, not only the matched
     * ids, to the point and remote facility deletes; a failure there propagates and rolls back the
     * local transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByFacilityIds(Collection<String> facilityIds, String userId, String tenantId) {
        Assert.isTrue(CollUtil.isNotEmpty(facilityIds), "参数不能为空");
        List<GateStation> gateStations = this.list(new LambdaQueryWrapper<GateStation>()
                .in(GateStation::getFacilityId, facilityIds));
        Assert.isTrue(CollUtil.isNotEmpty(gateStations), "未查到需要删除的数据");

        Set<String> ids = gateStations.stream().map(GateStation::getId).collect(Collectors.toSet());

        pointService.deleteRelationFacilityIds(new ArrayList<>(facilityIds));
        iJcssService.deleteFacility(tenantId, userId, facilityIds);

        this.removeByIds(ids);
        gateAttachmentService.deleteGateAttachmentByStationIds(ids);
    }

    /**
     * Builds the default export columns from GateStationColumnEnum's map, each entry becoming an
     * ExcelColumnDTO of its key and value in the map's iteration order, and serialises them as a
     * JSON array.
     */
    @Override
    public String getColumnJson() {
        List<ExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        Map<String, String> map = GateStationColumnEnum.getMap();
        map.forEach((a, b) -> {
            excelColumnDTOList.add(new ExcelColumnDTO(a, b));
        });
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    /**
     * Same result as getById, but the row is found by facility id through the mapper's own select;
     * returns null when none matches.
     */
    @Override
    public GateStationDetailDTO getByFacilityId(String facilityId, String tenantId) {
        GateStation g = baseMapper.selectByFaciltyId(facilityId);
        if (Objects.isNull(g)) {
            return null;
        }
        GateStationDetailDTO dto = getDto(g, tenantId);

        if (dto.getRiverId() != null) {
            FacilityDTO facilityDTO = iJcssService.get(tenantId, dto.getRiverId());
            dto.setRiverName(null != facilityDTO ? facilityDTO.getName() : null);
        }
        return dto;
    }

    /**
     * Grants access only when the station exists, has dispatcher staff ids and those contain the
     * user id; every other case, including an unknown facility id, returns false. It loads the
     * full detail, so each check pays for every lookup in getDto.
     */
    @Override
    public Boolean getPermission(String facilityId, String tenantId, String userId) {
        GateStationDetailDTO dto = getByFacilityId(facilityId, tenantId);
        if (Objects.nonNull(dto) && Objects.nonNull(dto.getDispatcherStaffIds()) && dto.getDispatcherStaffIds().contains(userId)) {
            return true;
        }
        return false;
    }

    /**
     * Updates only the control settings. The entity carries the id plus control modes, supported
     * control and dispatcher staff ids. Under MyBatis-Plus's default not-null field strategy, the
     * other columns, left null here, are not written.
     */
    @Override
    public Boolean updateOther(GateStationSaveUpdateDTO dto) {
        cn.hutool.core.lang.Assert.notNull(dto.getId(), "id不为空");
        GateStation gateStation = new GateStation();
        gateStation.setId(dto.getId());
        gateStation.setControlModes(dto.getControlModes());
        gateStation.setSupportedControl(dto.getSupportedControl());
        gateStation.setDispatcherStaffIds(dto.getDispatcherStaffIds());
        return this.updateById(gateStation);
    }

    /**
     * Starts a background export and returns its id at once. The export log is stored first and
     * synchronously, so the id the caller gets already has a record; any failure there is logged
     * and rethrown as VortexException. An empty fileName falls back to the JCSS title for the log,
     * while the raw fileName is passed on to exportAsync.
     */
    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, GateStationQueryDTO query, Sort sort) {
        String exportId = IdWorker.getIdStr();
        ExportLogDTO exportLog = null;
        try {
            // 创建导出日志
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
        // The lambda needs an effectively final copy, because exportLog is reassigned inside the
        // try.
        ExportLogDTO finalExportLog = exportLog;
        threadPoolTaskExecutor.execute(() -> {
            exportAsync(query, extension, finalExportLog, fileName, sort);
        });
        return exportId;
    }

    /**
     * Writes the given entity by id as it is and returns that id, under the same GATESTATION
     * consistency type as the other writes.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "GATESTATION")
    public String updateEntity(GateStation dto) {
        updateById(dto);
        return dto.getId();
    }

    /**
     * copyProperties copies only properties whose names match and whose types are assignable, so
     * the request's GeometryInfoDTO location does not land on the entity's Geometry field.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "GATESTATION")
    public String updateEntity(GateStationSaveUpdateDTO dto) {
        GateStation gateStation = new GateStation();
        BeanUtils.copyProperties(dto, gateStation);
        updateById(gateStation);
        return dto.getId();
    }

    // 更新设备绑定状态
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateHasBindDevice(String facilityId, Boolean hasDevice) {
        // This method has no Consistency annotation, so when at least one row changed, the station
        // is reloaded by facility id and a GATESTATION consistency log is written directly with
        // its tenant, id and facility id; getOne expects at most one station per facility id.
        int row = baseMapper.updateHasBindDevice(facilityId, hasDevice);
        if (row > 0) {
            // 同步站点信息
            LambdaQueryWrapper<GateStation> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(GateStation::getFacilityId, facilityId);
            GateStation gateStation = getOne(wrapper);
            consistencyLogManagerService.saveLog(gateStation.getTenantId(), "GATESTATION", gateStation.getId(), gateStation.getFacilityId());
        }
    }

    /**
     * Runs on a pool thread. It loads all matching rows through list, renders them with the
     * query's column JSON or the default columns, and writes the bytes into the file the export
     * log prepared. Only after a successful write is the log marked finished with an end time; an
     * IOException is logged and leaves the log unfinished, and other exceptions end the task
     * uncaught.
     */
    private void exportAsync(GateStationQueryDTO query, String extension, ExportLogDTO export, String fileName, Sort sort) {
        List<GateStationListDTO> list = list(query, sort);

        String columnJson;
        if (Objects.nonNull(query.getColumnJson())) {
            columnJson = query.getColumnJson();
        } else {
            columnJson = getColumnJson();
        }
        ResponseEntity<byte[]> responseEntity = exportService.exportExcel(fileName, extension, columnJson, list, null, null);
        byte[] bytes = responseEntity.getBody();
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            fos.write(bytes);
        } catch (IOException e) {
            log.error("写入失败" + e.getMessage());
            return;
        }
        // The log is reloaded by the export's fileId before its finish flag and end time are set.
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }

    /**
     * Counts stations with this code in the tenant, passing null as the station id; any count
     * above zero counts as existing.
     */
    private boolean existGateStationCode(String code, String tenantId) {
        Integer count = gateStationMapper.getGateStationCountByCode(code, null, tenantId);
        return count > 0;
    }

    private boolean existGateStationName(String name, String tenantId) {
        Integer count = gateStationMapper.getGateStationCountByName(name, null, tenantId);
        return count > 0;
    }

    /**
     * Passes the station's own id to the mapper count along with code and tenant; update uses this
     * form so it can keep its current code.
     */
    private boolean existGateStationCode(String code, String stationId, String tenantId) {
        Integer count = gateStationMapper.getGateStationCountByCode(code, stationId, tenantId);
        return count > 0;
    }

    private boolean existGateStationName(String name, String stationId, String tenantId) {
        Integer count = gateStationMapper.getGateStationCountByName(name, stationId, tenantId);
        return count > 0;
    }

}
