/*
 * Manages manhole records, each tied by its generated facility id to a pipe point whose
 * relationFacilityId names it. Save and update paths validate a DTO, write the manhole row through
 * MyBatis-Plus, then create, link or unlink points through PointService. Read paths load rows,
 * build name lookups once per call from UMS, district, facility and parameter services, and turn
 * each row into a DTO with getDto. Excel import checks rows with an ExcelReader, maps cells to
 * DTOs and saves them on the thread pool through the lazy self-proxy. Export saves a log first and
 * writes the file in the background.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.ParamSettingDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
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
import com.valdanix.cloud.zhsw.jcss.domain.basic.Manhole;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.PointImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.PtPointImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.ManholeSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ManholeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointPortrayalDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.data.MonitorDataDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.ManholeCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointFormEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointWellShapeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointWellTextureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.warehouse.enums.excel.ManholeExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.PtPointExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.manager.ConsistencyLogManagerService;
import com.valdanix.cloud.zhsw.jcyj.manager.DataPermissionService;
import com.valdanix.cloud.zhsw.jcss.manager.RealFactorDataService;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.ManholeMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ManholeService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcss.util.SnowflakIdWokerUtil;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.tool.consistency.api.Consistency;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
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
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * Spring service bean for the Manhole entity; the inherited ServiceImpl supplies baseMapper and
 * the generic save, updateById and getOne calls used below.
 */
@Service
public class ManholeServiceImpl extends ServiceImpl<ManholeMapper, Manhole> implements ManholeService {

    private static final Logger log = LoggerFactory.getLogger(ManholeServiceImpl.class);
    /**
     * Matches an optional sign followed by one or more digits or dots: "-3.5" and "12" match,
     * while "3e2" and " 4" do not.
     */
    private static final Pattern PATTERN = Pattern.compile("^[+-]?[0-9.]+$");
    /**
     * Fills caller-supplied sets with the department and division ids a user may see; see
     * setPermissionDivisions for how the sets reach the query.
     */
    @Resource
    private DataPermissionService permissionUtils;
    @Resource
    private DistrictService districtService;
    @Resource
    private UmsManagerService umsManagerService;
    @Resource
    private IJcssService iJcssService;

    @Resource
    private RealFactorDataService realFactorDataService;

    @Resource
    private PointService pointService;

    @Resource
    private FacilityService facilityService;

    /**
     * Runs the background export file writing and the bulk save of imported rows, so both finish
     * after the request that started them has returned.
     */
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    @Resource
    @Lazy
    private ManholeService manholeService;

    @Resource
    private ExportLogService exportLogService;

    @Resource
    private ExportService exportService;

    @Resource
    private ExportLogMapper exportLogMapper;

    @Resource
    private IUmsService umsService;

    @Resource
    private ConsistencyLogManagerService consistencyLogManagerService;

    /**
     * Creates a manhole for an existing point. dto.pointId must hold that point's facility id. The
     * new manhole gets a fresh snowflake facility id, separate from the primary key set by the
     * insert, and the point's relationFacilityId is then set to it. The generated id and facility
     * id are written back into dto, so callers see them after return; any failure rolls the whole
     * call back.
     */
    @Override
    @Transactional(rollbackFor = {Exception.class})
    @Consistency(type = "MANHOLE")
    public String save(ManholeSaveUpdateDTO dto) {
        validate(dto);
        Manhole manhole = new Manhole();
        BeanUtils.copyProperties(dto, manhole);
        // Looked up by facility id, not primary key; a missing point fails the Assert with
        // IllegalArgumentException before anything is written.
        Point  point = pointService.getByFacilityId(dto.getPointId());
        Assert.isTrue(null != point, "管点不存在");

        if (!Objects.isNull(dto.getGeometryInfo())) {
            manhole.setGeometryInfo(dto.getGeometryInfo());
            manhole.setDistrictId(dto.getDistrictId());
        }
        // Snowflake id rendered as a decimal string; it is the business key that points and the
        // remote facility service use, not the row id.
        String facilityId = String.valueOf(SnowflakIdWokerUtil.getId());
        manhole.setFacilityId(facilityId);
        // The inherited insert fills manhole.getId, which is read right after; the point is
        // updated only once the manhole row exists, in the same transaction.
        save(manhole);
        dto.setId(manhole.getId());
        dto.setFacilityId(facilityId);
        point.setRelationFacilityId(facilityId);
        pointService.updateById(point);
        return manhole.getId();
    }

    /**
     * Creates a manhole together with a brand-new point built from the same DTO, instead of
     * linking an existing one. The point is saved first so its returned id can be stored as the
     * manhole's pointId before the manhole insert; both writes share one transaction.
     */
    @Override
    @Transactional(rollbackFor = {Exception.class})
    @Consistency(type = "MANHOLE")
    public String saveNew(ManholeSaveUpdateDTO dto) {
        validate(dto);
        Manhole manhole = new Manhole();
        BeanUtils.copyProperties(dto, manhole);
        if (!Objects.isNull(dto.getGeometryInfo())) {
            manhole.setGeometryInfo(dto.getGeometryInfo());
            manhole.setDistrictId(dto.getDistrictId());
        }
        String facilityId = String.valueOf(SnowflakIdWokerUtil.getId());
        manhole.setFacilityId(facilityId);
        //保存管点信息
        PointSaveUpdateDTO pointSaveUpdateDTO = new PointSaveUpdateDTO();
        BeanUtils.copyProperties(dto, pointSaveUpdateDTO);
        pointSaveUpdateDTO.setGeometryInfo(dto.getGeometryInfo());
        pointSaveUpdateDTO.setRelationFacilityId(facilityId);
        //按窨井类别设置管点附属物
        if(PointCategoryEnum.YSJ.getKey()==dto.getCategory()){
            pointSaveUpdateDTO.setAppendant(PointAppendantEnum.YSJXJ.getKey());
        }else if(PointCategoryEnum.WSJ.getKey()==dto.getCategory()){
            pointSaveUpdateDTO.setAppendant(PointAppendantEnum.MANHOLE.getKey());
        }else{
            pointSaveUpdateDTO.setAppendant(PointAppendantEnum.YJ.getKey());
        }
        // The id returned by the point save is what links the manhole back to its point.
        String pointId = pointService.saveNew(pointSaveUpdateDTO);
        manhole.setPointId(pointId);
        save(manhole);
        dto.setId(manhole.getId());
        dto.setFacilityId(facilityId);
        return manhole.getId();
    }

    /**
     * Updates a manhole and reconciles its point link. The stored row is loaded and overwritten
     * with every matching DTO property, nulls included, since Spring BeanUtils copies all
     * readable-to-writable properties.
     */
    @Override
    @Transactional(rollbackFor = {Exception.class})
    @Consistency(type = "MANHOLE")
    public String update(ManholeSaveUpdateDTO dto) {
        // Only an explicit false skips validation; a null isCheck still validates.
        if (null == dto.getIsCheck() || dto.getIsCheck().equals(true)) {
            validate(dto);
        }
        // Read by primary key through the mapper; if no row matches, the copy below fails because
        // copyProperties rejects a null target.
        Manhole manhole = baseMapper.getById(dto.getId());
        BeanUtils.copyProperties(dto, manhole);
        if (!Objects.isNull(dto.getGeometryInfo())) {
            manhole.setGeometryInfo(dto.getGeometryInfo());
            manhole.setDistrictId(dto.getDistrictId());
        }
        // Three cases: no point refers to this manhole, so the point named by dto.pointId is
        // linked or, when none exists, a new point is created; another point is linked and
        // dto.pointId names a different one, so the old link is cleared and the new one set;
        // otherwise the link is left alone. Any exception is rethrown as VortexException carrying
        // the cause message, and the manhole row below is then not updated.
        try {
            PointDTO pointDTO = pointService.getByRelationFacilityId(manhole.getFacilityId());
            if (null == pointDTO) {
                //关联新管点
                PointDTO newPoint = pointService.getDetailByFacilityId(dto.getPointId());
                if (Objects.nonNull(newPoint)) {
                    PointSaveUpdateDTO p = new PointSaveUpdateDTO();
                    BeanUtils.copyProperties(newPoint, p);
                    p.setRelationFacilityId(manhole.getFacilityId());
                    pointService.update(p);
                }else{
                    //保存管点信息
                    PointSaveUpdateDTO pointSaveUpdateDTO = new PointSaveUpdateDTO();
                    BeanUtils.copyProperties(dto, pointSaveUpdateDTO);
                    pointSaveUpdateDTO.setGeometryInfo(dto.getGeometryInfo());
                    pointSaveUpdateDTO.setRelationFacilityId(manhole.getFacilityId());

                    //按窨井类别设置管点附属物
                    if(PointCategoryEnum.YSJ.getKey()==dto.getCategory()){
                        pointSaveUpdateDTO.setAppendant(PointAppendantEnum.YSJXJ.getKey());
                    }else if(PointCategoryEnum.WSJ.getKey()==dto.getCategory()){
                        pointSaveUpdateDTO.setAppendant(PointAppendantEnum.MANHOLE.getKey());
                    }else{
                        pointSaveUpdateDTO.setAppendant(PointAppendantEnum.YJ.getKey());
                    }
                    String pointId = pointService.saveNew(pointSaveUpdateDTO);
                    dto.setPointId(pointId);
                }
            } else if (StrUtil.isNotEmpty(dto.getPointId()) && !dto.getPointId().equals(pointDTO.getFacilityId())) {
                //解除以前管点的关联
                PointSaveUpdateDTO p = new PointSaveUpdateDTO();
                // Rewrites the previously related point with a null relationFacilityId before the
                // newly named point is linked.
                BeanUtils.copyProperties(pointDTO, p);
                p.setRelationFacilityId(null);
                pointService.update(p);
                //关联新管点
                PointDTO newPoint = pointService.getDetailByFacilityId(dto.getPointId());
                PointSaveUpdateDTO p1 = new PointSaveUpdateDTO();
                BeanUtils.copyProperties(newPoint, p1);
                p1.setRelationFacilityId(dto.getFacilityId());
                pointService.update(p1);
            }
        } catch (Exception e) {
            // rollbackFor Exception covers the thrown VortexException, so point changes made
            // inside the try are undone as well.
            throw new VortexException("基础设施保存失败" + e.getMessage());
        }
        // Reached only after the point link work succeeded.
        updateById(manhole);
        return manhole.getId();
    }

    /**
     * Deletes manholes by primary key, then passes their facility ids to the point service and to
     * the remote facility service. Empty input only logs and returns. Each id must exist; the
     * first missing one fails the Assert and rolls back deletes already made in this call.
     */
    @Override
    @Transactional(rollbackFor = {Exception.class})
    public void deleteById(Collection<String> ids, String tenantId, String userId) {
        if (CollUtil.isEmpty(ids)) {
            log.error("id为空");
            return;
        }

        List<String> facilityIds = Lists.newArrayList();
        for (String id : ids) {
            Manhole manhole = baseMapper.selectById(id);
            Assert.notNull(manhole, "没有发现数据");
            // Rows without a facility id are still deleted but add nothing to the lists sent on.
            if (StrUtil.isNotBlank(manhole.getFacilityId())) {
                facilityIds.add(manhole.getFacilityId());
            }
            baseMapper.deleteById(manhole.getId());
        }
        // deleteRelationFacilityIds receives the collected facility ids, which may be an empty
        // list when no deleted row had one.
        pointService.deleteRelationFacilityIds(facilityIds);
        // A failure of the remote delete is only logged, so the local deletes and point changes
        // still commit.
        try {
            iJcssService.deleteFacility(tenantId, userId, facilityIds);
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }

    /**
     * Deletes by facility id within a tenant. Unlike deleteById, empty input throws, and a remote
     * delete failure propagates and rolls back the local delete and point changes.
     */
    @Override
    @Transactional(rollbackFor = {Exception.class})
    public void deleteByFacilityIds(Collection<String> facilityIds, String tenantId, String userId) {
        Assert.isTrue(CollUtil.isNotEmpty(facilityIds), "id为空");
        baseMapper.removeByFacilityIds(tenantId, facilityIds);
        pointService.deleteRelationFacilityIds(new ArrayList<>(facilityIds));
        iJcssService.deleteFacility(tenantId, userId, facilityIds);
    }

    /**
     * Returns one manhole DTO with names filled in, or null when the id is unknown. All lookup
     * maps are built for the row's own tenant. No road map is passed to getDto; the road name is
     * fetched afterwards with one remote call by road id and stays null if that facility is
     * missing.
     */
    @Override
    public ManholeDTO getById(String id) {
        Manhole manhole = baseMapper.getById(id);
        if (Objects.isNull(manhole)) {
            log.error("窨井不存在，id为{}", id);
            return null;
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(manhole.getTenantId(), true, null, null);
        Map<String, String> districtMap = districtService.facilityIdNameMap(manhole.getTenantId());
        Map<String, String> orgMap = umsManagerService.orgIdNameMap(manhole.getTenantId());
        // Three parameter type codes are fetched in one call; each present, non-empty list becomes
        // a code-to-name map, and a missing type leaves its map empty so getDto sets no name.
        // Collectors.toMap throws IllegalStateException if a type holds two entries with the same
        // code, and NullPointerException on a null name.
        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(manhole.getTenantId(), Lists.newArrayList("param_point_well_shape",
                "param_point_well_texture",
                "param_point_type"));
        Map<String, String> wellShapeMap = new HashMap<>();
        Map<String, String> wellTextureMap = new HashMap<>();
        Map<String, String> typeMap = new HashMap<>();
        if (CollUtil.isNotEmpty(paramsMap)) {
            if (paramsMap.containsKey("param_point_well_shape") && CollUtil.isNotEmpty(paramsMap.get("param_point_well_shape"))) {
                wellShapeMap = paramsMap.get("param_point_well_shape").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_point_well_texture") && CollUtil.isNotEmpty(paramsMap.get("param_point_well_texture"))) {
                wellTextureMap = paramsMap.get("param_point_well_texture").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_point_type") && CollUtil.isNotEmpty(paramsMap.get("param_point_type"))) {
                typeMap = paramsMap.get("param_point_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
        }
        // getDto looks the integer fields up by their string form, so a well shape of 2 reads
        // wellShapeMap key "2".
        ManholeDTO dto = getDto(manhole, divisionIdNameMap, districtMap, orgMap, null, wellShapeMap, wellTextureMap, typeMap);
        //查询道路
        if (StrUtil.isNotEmpty(dto.getRoadId())) {
            FacilityDTO road = iJcssService.get(dto.getTenantId(), dto.getRoadId());
            dto.setRoadName(road == null ? null : road.getName());
        }


        return dto;
    }

    /**
     * Same enrichment as getById, but the manhole is found by its facilityId through the mapper.
     */
    @Override
    public ManholeDTO getByPointFacility(String facilityId) {
        Manhole manhole = baseMapper.getByFacilityId(facilityId);
        if (Objects.isNull(manhole)) {
            log.error("窨井不存在，id为{}", facilityId);
            return null;
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(manhole.getTenantId(), true, null, null);
        Map<String, String> districtMap = districtService.facilityIdNameMap(manhole.getTenantId());
        Map<String, String> orgMap = umsManagerService.orgIdNameMap(manhole.getTenantId());
        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(manhole.getTenantId(), Lists.newArrayList("param_point_well_shape",
                "param_point_well_texture",
                "param_point_type"));
        Map<String, String> wellShapeMap = new HashMap<>();
        Map<String, String> wellTextureMap = new HashMap<>();
        Map<String, String> typeMap = new HashMap<>();

        if (CollUtil.isNotEmpty(paramsMap)) {
            if (paramsMap.containsKey("param_point_well_shape") && CollUtil.isNotEmpty(paramsMap.get("param_point_well_shape"))) {
                wellShapeMap = paramsMap.get("param_point_well_shape").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_point_well_texture") && CollUtil.isNotEmpty(paramsMap.get("param_point_well_texture"))) {
                wellTextureMap = paramsMap.get("param_point_well_texture").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_point_type") && CollUtil.isNotEmpty(paramsMap.get("param_point_type"))) {
                typeMap = paramsMap.get("param_point_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
        }

        ManholeDTO dto = getDto(manhole, divisionIdNameMap, districtMap, orgMap, null, wellShapeMap, wellTextureMap, typeMap);
        //查询道路
        if (StrUtil.isNotEmpty(dto.getRoadId())) {
            FacilityDTO road = iJcssService.get(dto.getTenantId(), dto.getRoadId());
            dto.setRoadName(road == null ? null : road.getName());
        }
        return dto;
    }

    /**
     * Tenant-scoped lookup by code. Road names come from the tenant's road list map, so no
     * per-record remote call is made; the division map uses the row's tenant while the other maps
     * use the given tenantId.
     */
    @Override
    public ManholeDTO getByCode(String code, String tenantId) {
        Manhole manhole = baseMapper.getByCode(code, tenantId);
        if (Objects.isNull(manhole)) {
            log.error("窨井不存在，编号为{}", code);
            return null;
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(manhole.getTenantId(), true, null, null);
        Map<String, String> districtMap = districtService.facilityIdNameMap(tenantId);
        Map<String, String> orgMap = umsManagerService.orgIdNameMap(tenantId);
        List<CommonEnumValueItemDTO> nameMapByCode = facilityService.getFacilityIdNameMapByCode(tenantId, FacilityTypeEnum.ROAD.name().toLowerCase(), null);
        // Keyed by each road item's key; left null when the tenant has no roads, which getDto
        // treats as no road map. Duplicate keys would make toMap throw.
        Map<Object, CommonEnumValueItemDTO> roadIdNameMap = CollUtil.isEmpty(nameMapByCode) ? null : nameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));
        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(tenantId, Lists.newArrayList("param_point_well_shape",
                "param_point_well_texture",
                "param_point_type"));
        Map<String, String> wellShapeMap = new HashMap<>();
        Map<String, String> wellTextureMap = new HashMap<>();
        Map<String, String> typeMap = new HashMap<>();

        if (CollUtil.isNotEmpty(paramsMap)) {
            if (paramsMap.containsKey("param_point_well_shape") && CollUtil.isNotEmpty(paramsMap.get("param_point_well_shape"))) {
                wellShapeMap = paramsMap.get("param_point_well_shape").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_point_well_texture") && CollUtil.isNotEmpty(paramsMap.get("param_point_well_texture"))) {
                wellTextureMap = paramsMap.get("param_point_well_texture").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_point_type") && CollUtil.isNotEmpty(paramsMap.get("param_point_type"))) {
                typeMap = paramsMap.get("param_point_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
        }
        return getDto(manhole, divisionIdNameMap, districtMap, orgMap, roadIdNameMap, wellShapeMap, wellTextureMap, typeMap);
    }

    /**
     * Returns every matching manhole, sorted but not paged, as DTOs. An empty result logs and
     * returns an empty list.
     */
    @Override
    public List<ManholeDTO> list(PointQueryDTO query, Sort sort) {
        // Narrowing steps mutate the caller's query: the user's permitted departments and
        // divisions are added, a chosen division is widened to the ids UMS returns under it, and a
        // manage unit is widened the same way.
        setPermissionDivisions(query);
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        setChildManageUnitIds(query);
        // PageUtils.transferSort turns the Sort into the page argument of the mapper's page query;
        // only the records are read from the result.
        List<Manhole> list = baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
        if (CollUtil.isEmpty(list)) {
            log.error("窨井不存在");
            return Lists.newArrayList();
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        Map<String, String> districtMap = districtService.facilityIdNameMap(query.getTenantId());
        Map<String, String> orgMap = umsManagerService.orgIdNameMap(query.getTenantId());
        List<CommonEnumValueItemDTO> nameMapByCode = facilityService.getFacilityIdNameMapByCode(query.getTenantId(), FacilityTypeEnum.ROAD.name().toLowerCase(), null);
        Map<Object, CommonEnumValueItemDTO> roadIdNameMap = CollUtil.isEmpty(nameMapByCode) ? null : nameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));
        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(query.getTenantId(), Lists.newArrayList("param_point_well_shape",
                "param_point_well_texture",
                "param_point_type"));
        Map<String, String> wellShapeMap = new HashMap<>();
        Map<String, String> wellTextureMap = new HashMap<>();
        Map<String, String> typeMap = new HashMap<>();
        if (CollUtil.isNotEmpty(paramsMap)) {
            if (paramsMap.containsKey("param_point_well_shape") && CollUtil.isNotEmpty(paramsMap.get("param_point_well_shape"))) {
                wellShapeMap = paramsMap.get("param_point_well_shape").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_point_well_texture") && CollUtil.isNotEmpty(paramsMap.get("param_point_well_texture"))) {
                wellTextureMap = paramsMap.get("param_point_well_texture").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_point_type") && CollUtil.isNotEmpty(paramsMap.get("param_point_type"))) {
                typeMap = paramsMap.get("param_point_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
        }
        // Effectively final copies so the lambda below may capture them, since the maps above were
        // reassigned.
        Map<String, String> finalWellShapeMap = wellShapeMap;
        Map<String, String> finalWellTexturMap = wellTextureMap;
        Map<String, String> finalTypeMap = typeMap;
        return list.stream().map(x -> getDto(x, divisionIdNameMap, districtMap, orgMap, roadIdNameMap, finalWellShapeMap, finalWellTexturMap, finalTypeMap)).collect(Collectors.toList());
    }

    /**
     * Paged variant of list. Paging itself comes from pageable; the IPage built from query.current
     * and query.size only carries the total and records into the result.
     */
    @Override
    public DataStoreDTO<ManholeDTO> page(PointQueryDTO query, Pageable pageable) {
        // query.current and query.size must be non-null, or intValue throws before any query runs.
        IPage<ManholeDTO> pointPage = new Page<>(query.getCurrent().intValue(), query.getSize().intValue());
        setPermissionDivisions(query);
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        setChildManageUnitIds(query);
        // An empty page returns an empty DataStoreDTO without loading any lookup maps.
        IPage<Manhole> page = baseMapper.page(PageUtils.transferPage(pageable), query);
        if (CollUtil.isEmpty(page.getRecords())) {
            return new DataStoreDTO<>();
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        Map<String, String> districtMap = districtService.facilityIdNameMap(query.getTenantId());
        Map<String, String> orgMap = umsManagerService.orgIdNameMap(query.getTenantId());

        pointPage.setTotal(page.getTotal());
        pointPage.setPages(page.getPages());
        // 将行政区（区域）ID、设施类型描述翻译成字符串
        List<CommonEnumValueItemDTO> nameMapByCode = facilityService.getFacilityIdNameMapByCode(query.getTenantId(), FacilityTypeEnum.ROAD.name().toLowerCase(), null);
        Map<Object, CommonEnumValueItemDTO> roadIdNameMap = CollUtil.isEmpty(nameMapByCode) ? null : nameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));
        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(query.getTenantId(), Lists.newArrayList("param_point_well_shape",
                "param_point_well_texture",
                "param_point_type"));
        Map<String, String> wellShapeMap = new HashMap<>();
        Map<String, String> wellTextureMap = new HashMap<>();
        Map<String, String> typeMap = new HashMap<>();
        if (CollUtil.isNotEmpty(paramsMap)) {
            if (paramsMap.containsKey("param_point_well_shape") && CollUtil.isNotEmpty(paramsMap.get("param_point_well_shape"))) {
                wellShapeMap = paramsMap.get("param_point_well_shape").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_point_well_texture") && CollUtil.isNotEmpty(paramsMap.get("param_point_well_texture"))) {
                wellTextureMap = paramsMap.get("param_point_well_texture").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_point_type") && CollUtil.isNotEmpty(paramsMap.get("param_point_type"))) {
                typeMap = paramsMap.get("param_point_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
        }
        Map<String, String> finalWellShapeMap = wellShapeMap;
        Map<String, String> finalWellTexturMap = wellTextureMap;
        Map<String, String> finalTypeMap = typeMap;
        pointPage.setRecords(page.getRecords().stream().map(x -> getDto(x, divisionIdNameMap, districtMap, orgMap, roadIdNameMap, finalWellShapeMap, finalWellTexturMap, finalTypeMap)).collect(Collectors.toList()));
        return new DataStoreDTO<>(pointPage.getTotal(), pointPage.getRecords());
    }

    /**
     * Describes the Excel columns as a JSON array of title, field and required, one entry per
     * ManholeExcelColumnEnum constant in declaration order.
     */
    @Override
    public String getColumnJson() {
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        for (ManholeExcelColumnEnum value : ManholeExcelColumnEnum.values()) {
            ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
            columnDTO.setTitle(value.getTitle());
            columnDTO.setField(value.getField());
            columnDTO.setRequired(value.getRequired());
            excelColumnDTOList.add(columnDTO);
        }
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    @Override
    public String importExcel(String tenantId, MultipartFile file, String fileName) {
        return null;
    }

    @Override
    public String importExcelPt(String tenantId, MultipartFile file, String fileName) {
        return null;
    }


    /**
     * Empty or null input returns null rather than an empty list; otherwise the mapper resolves
     * the codes to facility ids within the tenant.
     */
    @Override
    public List<String> getFacilityIdByCode(String tenantId, List<String> pointCodes) {
        if (CollUtil.isEmpty(pointCodes)) {
            log.error("窨井不存在");
            return null;
        }
        return baseMapper.getFacilityIdByCode(tenantId, pointCodes);
    }

    /**
     * Counts manholes per type: the first item is a total labelled 总数 (total), then one item per
     * type with its count. Example: types [1, 1, 2] give total 3, then the name of type 1 with 2
     * and of type 2 with 1. Group order follows the HashMap from groupingBy, which also throws on
     * a null type. No rows returns null.
     */
    @Override
    public List<CommonEnumValueItemDTO> pointTypeAnalyze(String tenantId) {
        List<Manhole> pointList = baseMapper.pointTypeAnalyze(tenantId);
        if (CollUtil.isEmpty(pointList)) {
            log.error("窨井不存在");
            return null;
        }
        List<CommonEnumValueItemDTO> list = Lists.newArrayList();
        list.add(new CommonEnumValueItemDTO("总数", pointList.size()));
        Map<Integer, List<Manhole>> map = pointList.stream().collect(Collectors.groupingBy(Manhole::getType));
        for (Map.Entry<Integer, List<Manhole>> entry : map.entrySet()) {
            CommonEnumValueItemDTO dto = new CommonEnumValueItemDTO();
            dto.setKey(PointTypeEnum.getNameByType(entry.getKey()));
            int sum = entry.getValue().size();
            dto.setValue(sum);
            list.add(dto);
        }
        return list;
    }

    /**
     * Same JSON shape as getColumnJson, built from PtPointExcelColumnEnum.
     */
    @Override
    public String getPtColumnJson() {
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        for (PtPointExcelColumnEnum value : PtPointExcelColumnEnum.values()) {
            ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
            columnDTO.setTitle(value.getTitle());
            columnDTO.setField(value.getField());
            columnDTO.setRequired(value.getRequired());
            excelColumnDTOList.add(columnDTO);
        }
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    /**
     * Reads an uploaded sheet and, only when every row passes the reader's checks, builds DTOs and
     * queues them for saving. The success result counts rows read, not rows saved, because saving
     * runs later on the thread pool and per-row failures are only logged.
     */
    @Override
    public RestResultDTO<?> importExcel(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        Assert.hasText(tenantId, "租户ID不能为空");
        PointQueryDTO queryDTO = new PointQueryDTO();
        queryDTO.setTenantId(tenantId);
        // Every point of the tenant keyed by code, so imported rows can take point data by
        // matching code; two points with the same code make toMap throw.
        Map<String, PointDTO> pointMap = pointService.list(queryDTO, null).stream().collect(Collectors.toMap(PointDTO::getCode, Function.identity()));
        Map<String, String> orgNameIdMap = umsManagerService.orgNameIdMap(tenantId);
        Map<String, String> divisionNameIdMap = umsManagerService.divisionNameIdMap(tenantId, true, null, null);
        ExcelReader excelReader = buildExcelReader(file, startRowNum, startCellNum, orgNameIdMap, divisionNameIdMap);
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        if (!excelReader.hasError()) {
            // 入库操作
            saveList(tenantId, excelImportRows, pointMap, orgNameIdMap, divisionNameIdMap);
            return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
        }
        // writeError returns an id for the error file, which the failure result carries as its
        // data.
        String errorFileId = excelReader.writeError();
        RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
        restResultDTO.setData(errorFileId);
        return restResultDTO;
    }

    @Override
    public List<String> getRoadList(PointQueryDTO queryDTO) {

        return baseMapper.getRoadList(queryDTO);
    }

    /**
     * Passing null as the excluded id counts every row with this code in the tenant, so any
     * existing one returns true.
     */
    @Override
    public Boolean existCode(String code, String tenantId) {
        int sameCount = baseMapper.getSameCount(code, null, tenantId);
        return sameCount > 0;
    }

    /**
     * Starts a background export and returns its id at once. The log row is saved synchronously
     * first, so the returned id refers to an existing log; a failure there becomes
     * VortexException.
     */
    @Override
    public String exportExcelNew(String tenantId,
                                 String userId,
                                 String extension,
                                 String uniqueKey,
                                 String fileName,
                                 PointQueryDTO query,
                                 Sort sort) {
        // Generated here and used both as the log id and as the value handed back to the caller.
        String exportId = IdWorker.getIdStr();
        ExportLogDTO exportLog = null;
        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            // An empty name falls back to the JCSS export title, but only in the log; exportAsync
            // receives the name as given.
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.JCSS.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        Assert.notNull(exportLog, "导出失败");
        ExportLogDTO finalExportLog = exportLog;
        // Exceptions thrown inside the task stay on the worker thread and never reach this caller.
        threadPoolTaskExecutor.execute(() -> exportAsync(query, extension, finalExportLog, fileName, sort));
        return exportId;
    }

    /**
     * Writes the entity as given, with no validation and no point relinking; annotated for a
     * transaction and a MANHOLE consistency record like save and update.
     */
    @Override
    @Transactional(rollbackFor = {Exception.class})
    @Consistency(type = "MANHOLE")
    public String updateEntity(Manhole dto) {
        updateById(dto);
        return dto.getId();
    }

    /**
     * Sets the device flag by facility id; only when a row changed is the manhole reloaded and a
     * consistency log written for it. getOne expects a single match by default, so two manholes
     * sharing the facility id would throw.
     */
    @Override
    @Transactional(rollbackFor = {Exception.class})
    public void updateHasBindDevice(String facilityId, Boolean hasDevice) {
        int row = baseMapper.updateHasBindDevice(facilityId, hasDevice);
        if (row > 0) {
            LambdaQueryWrapper<Manhole> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(Manhole::getFacilityId, facilityId);
            Manhole manhole = getOne(wrapper);
            consistencyLogManagerService.saveLog(manhole.getTenantId(), "MANHOLE", manhole.getId(), manhole.getFacilityId());
        }
    }

    /**
     * Runs on the executor: gathers rows, renders the file and marks the log finished. A null
     * exportType fails the Assert on the worker thread and leaves the log unfinished.
     */
    private void exportAsync(PointQueryDTO query,
                             String extension,
                             ExportLogDTO export,
                             String fileName,
                             Sort sort) {
        Assert.isTrue(null != query.getExportType(), "导出类型为空");
        List<ManholeDTO> results = Lists.newArrayList();
        // Only export type 2 loads data; any other type renders with an empty row list.
        if (query.getExportType() == 2) {
            results = exportList(query, sort);
        }
        String columnJson;
        // A column layout sent with the query wins; otherwise the tenant's stored manhole layout
        // is fetched.
        if (Objects.nonNull(query.getColumnJson())) {
            columnJson = query.getColumnJson();
        } else {
            columnJson = facilityService.getColumnJson(query.getTenantId(), FacilityTypeCodeEnum.MANHOLE.getValue());
        }
        HashMap<String, String[]> downMap = getDownMap(query.getTenantId());
        // exportExcel gets the original fileName, which may be empty, along with the dropdown
        // values from getDownMap.
        byte[] bytes = exportService.exportExcel(fileName, extension, columnJson, results, downMap, query.getExportType(), null, null).getBody();
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            // A write failure is logged, and the log below is not marked finished.
            fos.write(bytes);
        } catch (IOException e) {
            log.error("写入失败" + e.getMessage());
            return;
        }
        //更新日志
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }

    /**
     * 保存导入的数据
     *
     * @param tenantId
     * @param excelImportRows
     * @param pointMap
     * @param deptDetailsMap
     * @param divisionNameIdMap
     */
    private void saveList(String tenantId, List<ExcelImportRow> excelImportRows, Map<String, PointDTO> pointMap, Map<String, String> deptDetailsMap, Map<String, String> divisionNameIdMap) {
        // Turns reader rows into save DTOs and hands them to savePoint on the thread pool, so this
        // returns before anything is saved. Cells are handled in sheet order, and a later cell
        // overwrites what an earlier one set, including values copied from the matching point.
        List<ManholeSaveUpdateDTO> dtoList = Lists.newArrayList();
        PointQueryDTO queryDTO = new PointQueryDTO();
        queryDTO.setTenantId(tenantId);
        // Existing manholes of the tenant keyed by code; a row whose code is present takes that id
        // and facility id and is later updated instead of inserted. Two stored manholes sharing a
        // code make toMap throw.
        Map<String, Manhole> manholeMap = baseMapper.simpleList(queryDTO).stream().collect(Collectors.toMap(Manhole::getCode, Function.identity()));
        for (ExcelImportRow excelImportRow : excelImportRows) {
            ManholeSaveUpdateDTO dto = new ManholeSaveUpdateDTO();
            dto.setTenantId(tenantId);
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                switch (cell.getField().getKey()) {
                    case "code":
                        // Example: a code YJ-01 already stored gives the row an id; if a point
                        // with code YJ-01 also exists, its category, elevation, geometry, road,
                        // address, district, division, manage unit and facility id (as pointId)
                        // are copied too.
                        dto.setCode(String.valueOf(cell.getTargetValue()));
                        if (CollUtil.isNotEmpty(manholeMap) && manholeMap.containsKey(dto.getCode())) {
                            dto.setId(manholeMap.get(dto.getCode()).getId());
                            dto.setFacilityId(manholeMap.get(dto.getCode()).getFacilityId());
                        }
                        if (CollUtil.isNotEmpty(pointMap) && pointMap.containsKey(dto.getCode())) {
                            dto.setCategory(pointMap.get(dto.getCode()).getCategory());
                            dto.setGroundElevation(pointMap.get(dto.getCode()).getGroundElevation());
                            dto.setGeometryInfo(pointMap.get(dto.getCode()).getGeometryInfo());
                            dto.setRoadName(pointMap.get(dto.getCode()).getRoadName());
                            dto.setAddress(pointMap.get(dto.getCode()).getAddress());
                            dto.setDistrictId(pointMap.get(dto.getCode()).getDistrictId());
                            dto.setDivisionId(pointMap.get(dto.getCode()).getDivisionId());
                            dto.setManageUnitId(pointMap.get(dto.getCode()).getManageUnitId());
                            dto.setPointId(pointMap.get(dto.getCode()).getFacilityId());
                        }
                        break;
                    case "categoryStr":
                        // Converts the display name to its enum key; a blank cell sets category to
                        // null, replacing any category taken from the point.
                        dto.setCategory(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(PointCategoryEnum.class, (String) cell.getTargetValue()).getKey() : null);
                        break;
                    // Ground elevation, road name and address cells are skipped; those values come
                    // only from the matching point.
                    case "groundElevation":
                        break;
                    case "lngLats":
                        GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
                        geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
                        geometryInfoDTO.setLngLats((String) cell.getTargetValue());
                        geometryInfoDTO.setType(GisCategoryEnum.POINT.name().toLowerCase());
                        dto.setGeometryInfo(geometryInfoDTO);
                        // The district is looked up from this geometry and dto.category as set so
                        // far, so the result depends on the code or category column having been
                        // read earlier in the row; an unparsed location passes null.
                        Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(FacilityTypeEnum.POINT.name()), (String) cell.getTargetValue());
                        dto.setDistrictId(districtService.getDistrictIdByLocation(tenantId, dto.getCategory(), null != location ? location.toString() : null));
                        break;
                    case "roadName":
                        break;
                    case "address":
                        break;
                    case "typeStr":
                        dto.setType(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(PointTypeEnum.class, (String) cell.getTargetValue()).getKey() : null);
                        break;
                    case "wellDeep":
                        // The reader keeps these columns as strings and they are parsed here; a
                        // non-numeric value throws NumberFormatException and aborts the whole
                        // import before anything is queued.
                        dto.setWellDeep(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "wellSize":
                        dto.setWellSize(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "bottomElevation":
                        dto.setBottomElevation(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "wellShapeStr":
                        dto.setWellShape(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(PointWellShapeEnum.class, (String) cell.getTargetValue()).getKey() : null);
                        break;
                    case "wellTextureStr":
                        dto.setWellTexture(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(PointWellTextureEnum.class, (String) cell.getTargetValue()).getKey() : null);
                        break;
                    case "ownershipUnit":
                        dto.setOwnershipUnit((String) cell.getTargetValue());
                        break;
                    case "buildTime":
                        dto.setBuildTime((String) cell.getTargetValue());
                        break;
                    case "infoTime":
                        // buildExcelReader types this column as LocalDate, which this cast relies
                        // on.
                        dto.setInfoTime((LocalDate) cell.getTargetValue());
                        break;
                    case "remark":
                        dto.setRemark((String) cell.getTargetValue());
                        break;
                    case "manageUnitName":
                        // A name missing from the map gives a null id, replacing any manage unit
                        // copied from the point; since saveList runs only when the reader found no
                        // errors, a value here is either empty or a known name.
                        dto.setManageUnitId(CollUtil.isNotEmpty(deptDetailsMap) && deptDetailsMap.containsKey((String) cell.getTargetValue()) ? deptDetailsMap.get((String) cell.getTargetValue()) : null);
                        break;
                    case "divisionName":
                        dto.setDivisionId(CollUtil.isNotEmpty(divisionNameIdMap) && divisionNameIdMap.containsKey((String) cell.getTargetValue()) ? divisionNameIdMap.get((String) cell.getTargetValue()) : null);
                        break;
                }
            }
            dtoList.add(dto);
        }
        //保存到库
        threadPoolTaskExecutor.execute(() -> savePoint(dtoList));
    }

    /**
     * excel过程处理
     *
     * @param file
     * @param startRowNum
     * @param startCellNum
     * @param orgNameIdMap
     * @param divisionNameIdMap
     * @return
     * @throws Exception
     */
    private ExcelReader buildExcelReader(MultipartFile file, Integer startRowNum, Integer startCellNum,
                                         Map<String, String> orgNameIdMap, Map<String, String> divisionNameIdMap) throws Exception {
        // Builds one import field per ManholeExcelColumnEnum constant, carrying its key, title and
        // required flag. Most columns are plain strings; manage unit and division names get
        // converters that record a message for unknown names, and the info time is typed as
        // LocalDate. Depth, size and bottom elevation stay strings and are parsed in saveList.
        List<ExcelImportField> fields = Lists.newArrayList();
        for (ManholeExcelColumnEnum value : ManholeExcelColumnEnum.values()) {
            String key = value.getField();
            String name = value.getTitle();
            Boolean required = value.getRequired();
            if (key.equals(ManholeExcelColumnEnum.CODE.getField())) {
                fields.add(ExcelImportField.builder()
                        .key(key)
                        .title(name)
                        .type(String.class)
                        .required(required)
                        .build());
            } else if (key.equals(ManholeExcelColumnEnum.MANAGE_UNIT_NAME.getField())) {
                fields.add(ExcelImportField.builder()
                        .key(key)
                        .title(name)
                        .type(String.class)
                        .required(required)
                        .convertFunction((messages, sourceValue) -> {
                            // Flags the cell when the tenant has no units at all, or when a
                            // non-empty value is not a known name; an empty value passes when the
                            // map has entries. The value is returned unchanged, and saveList maps
                            // it to an id.
                            boolean noDivision = CollUtil.isEmpty(orgNameIdMap)
                                    || ObjectUtil.isNotEmpty(sourceValue) && !orgNameIdMap.containsKey(sourceValue.toString());
                            if (noDivision) {
                                messages.add("管理单位" + sourceValue + "在系统中不存在");
                            }
                            return sourceValue;
                        })
                        .build());
            } else if (key.equals(ManholeExcelColumnEnum.DIVISION_NAME.getField())) {
                fields.add(ExcelImportField.builder()
                        .key(key)
                        .title(name)
                        .type(String.class)
                        .required(required)
                        .convertFunction((messages, sourceValue) -> {
                            // Division is checked more strictly: an empty value always adds
                            // 行政区划不能为空 (division must not be empty), and a value X missing from
                            // the map adds 行政区划X在系统中不存在 (does not exist). With an empty map, an
                            // empty cell gets both messages.
                            boolean noDivision = CollUtil.isEmpty(divisionNameIdMap)
                                    || ObjectUtil.isNotEmpty(sourceValue) && !divisionNameIdMap.containsKey(sourceValue.toString());
                            if (ObjectUtil.isEmpty(sourceValue)) {
                                messages.add("行政区划不能为空");
                            }
                            if (noDivision) {
                                messages.add("行政区划" + sourceValue + "在系统中不存在");
                            }
                            return sourceValue;
                        })
                        .build());
            } else if (key.equals(ManholeExcelColumnEnum.DEEP.getField())
                    || key.equals(ManholeExcelColumnEnum.SIZE.getField())
                    || key.equals(ManholeExcelColumnEnum.BOTTOM_ELEVATION.getField())) {
                fields.add(ExcelImportField.builder()
                        .key(key)
                        .title(name)
                        .type(String.class)
                        .required(required)
                        .build());
            } else if (key.equals(ManholeExcelColumnEnum.INFO_TIME.getField())) {
                fields.add(ExcelImportField.builder()
                        .key(key)
                        .title(name)
                        .type(LocalDate.class)
                        .required(required)
                        .build());
            } else {
                fields.add(ExcelImportField.builder()
                        .key(key)
                        .title(name)
                        .type(String.class)
                        .required(required)
                        .build());
            }
        }
        // The reader starts at startRowNum and startCellNum and reads straight from the multipart
        // file's input stream.
        return ExcelReader.builder()
                .inputStream(file.getInputStream())
                .fields(fields)
                .startRowNum(startRowNum)
                .startColNum(startCellNum)
                .build();
    }

    /**
     * Runs on the executor thread after saveList has returned; rows are saved one by one in list
     * order, and the closing info log is written however many rows failed.
     */
    private void savePoint(List<ManholeSaveUpdateDTO> successResult) {
        for (ManholeSaveUpdateDTO dto : successResult) {
            // A row with an id is updated; a row without one links to an existing point when
            // pointId is set, otherwise it creates its own point. The calls go through the service
            // proxy, so each row runs in its own transaction; a failed row is logged and skipped.
            try {
                if (StringUtils.hasText(dto.getId())) {
                    manholeService.update(dto);
                } else {
                    if (StrUtil.isNotEmpty(dto.getPointId())) {
                        // 已存在管点，直接匹配
                        manholeService.save(dto);
                    } else {
                        // 不存在管点 自己创建
                        manholeService.saveNew(dto);
                    }
                }
            } catch (Exception e) {
                log.error("窨井导入保存失败, code={}", dto.getCode(), e);
            }
        }
        log.info("导入成功");
    }

    /**
     * Keyed by manhole id; returns null, not an empty map, when nothing matches. Duplicate ids
     * would make toMap throw.
     */
    @Override
    public Map<String, ManholeDTO> pointMapByParams(PointQueryDTO query) {
        List<ManholeDTO> list = baseMapper.pointListByParams(query);
        if (CollUtil.isEmpty(list)) {
            log.error("窨井不存在");
            return null;
        }
        return list.stream().collect(Collectors.toMap(ManholeDTO::getId, Function.identity()));
    }

    @Override
    public HashMap<String, String[]> getDownMap(String tenantId) {
        // Dropdown values for export columns, keyed by the DTO field names used in the file; each
        // array lists an enum's display values in declaration order.
        HashMap<String, String[]> downMap = new HashMap<>(8);
        //类别
        downMap.put("categoryName", Arrays.stream(ManholeCategoryEnum.values()).map(ManholeCategoryEnum::getValue).toArray(String[]::new));
        downMap.put("typeName", Arrays.stream(PointTypeEnum.values()).map(PointTypeEnum::getValue).toArray(String[]::new));
        //井形
        downMap.put("wellShapeName", Arrays.stream(PointWellShapeEnum.values()).map(PointWellShapeEnum::getValue).toArray(String[]::new));
        //设施类型
        downMap.put("facilityClassName", Arrays.stream(WaterTypeEnum.values()).map(WaterTypeEnum::getValue).toArray(String[]::new));
        //井盖材质
        downMap.put("wellTextureName", Arrays.stream(PointWellTextureEnum.values()).map(PointWellTextureEnum::getValue).toArray(String[]::new));
        return downMap;
    }

    /**
     * 导出导入模版
     *
     * @param tenantId
     * @return
     */
    @Override
    public HashMap<Integer, String[]> getPtDownMap(String tenantId) {
        // Dropdown values keyed by integers: enum display values, plus the tenant's division names
        // and organisation names from UMS. The organisation names are the map's values, so their
        // order follows that map's iteration.
        HashMap<Integer, String[]> downMap = new HashMap<>(8);
        downMap.put(8, Arrays.stream(PointTypeEnum.values()).map(PointTypeEnum::getValue).toArray(String[]::new));
        downMap.put(5, Arrays.stream(PointWellShapeEnum.values()).map(PointWellShapeEnum::getValue).toArray(String[]::new));
        downMap.put(7, Arrays.stream(PointWellTextureEnum.values()).map(PointWellTextureEnum::getValue).toArray(String[]::new));
        downMap.put(9, Arrays.stream(PointFormEnum.values()).map(PointFormEnum::getValue).toArray(String[]::new));
        List<DivisionDTO> divisions = umsManagerService.divisionsByTenantId(tenantId);
        downMap.put(15, divisions.stream().map(DivisionDTO::getName).toArray(String[]::new));
        Map<String, String> orgIdNameMap = umsManagerService.orgIdNameMap(tenantId);
        downMap.put(11, orgIdNameMap.values().toArray(new String[0]));
        return downMap;
    }

    /**
     * Same narrowing and translation as list; exportAsync uses it for export type 2. An empty
     * result returns an empty list without logging.
     */
    @Override
    public List<ManholeDTO> exportList(PointQueryDTO query, Sort sort) {
        setPermissionDivisions(query);
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        setChildManageUnitIds(query);
        List<Manhole> list = baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
        if (CollUtil.isEmpty(list)) {
            return Lists.newArrayList();
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        Map<String, String> districtMap = districtService.facilityIdNameMap(query.getTenantId());
        Map<String, String> orgMap = umsManagerService.orgIdNameMap(query.getTenantId());
        // 将行政区（区域）ID、设施类型描述翻译成字符串
        List<CommonEnumValueItemDTO> nameMapByCode = facilityService.getFacilityIdNameMapByCode(query.getTenantId(), FacilityTypeEnum.ROAD.name().toLowerCase(), null);
        Map<Object, CommonEnumValueItemDTO> roadIdNameMap = CollUtil.isEmpty(nameMapByCode) ? null : nameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));
        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(query.getTenantId(), Lists.newArrayList("param_point_well_shape",
                "param_point_well_texture",
                "param_point_type"));
        Map<String, String> wellShapeMap = new HashMap<>();
        Map<String, String> wellTextureMap = new HashMap<>();
        Map<String, String> typeMap = new HashMap<>();
        if (CollUtil.isNotEmpty(paramsMap)) {
            if (paramsMap.containsKey("param_point_well_shape") && CollUtil.isNotEmpty(paramsMap.get("param_point_well_shape"))) {
                wellShapeMap = paramsMap.get("param_point_well_shape").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_point_well_texture") && CollUtil.isNotEmpty(paramsMap.get("param_point_well_texture"))) {
                wellTextureMap = paramsMap.get("param_point_well_texture").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_point_type") && CollUtil.isNotEmpty(paramsMap.get("param_point_type"))) {
                typeMap = paramsMap.get("param_point_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
        }
        Map<String, String> finalWellShapeMap = wellShapeMap;
        Map<String, String> finalWellTexturMap = wellTextureMap;
        Map<String, String> finalTypeMap = typeMap;
        return list.stream().map(x -> getDto(x, divisionIdNameMap, districtMap, orgMap, roadIdNameMap, finalWellShapeMap, finalWellTexturMap, finalTypeMap)).collect(Collectors.toList());
    }

    /**
     * Builds a portrait for the facility fetched from the remote service by id: an empty result
     * when it is missing, otherwise a PointDTO filled from the facility's dataJson plus device
     * values from RealFactorDataService. Numbers are parsed from each value's string form, so a
     * wellDeep of "2.5" becomes 2.5; most keys that are absent or null are skipped.
     */
    @Override
    public PointPortrayalDTO pointPortrayal(String facilityId, String tenantId, String userId) {
        PointPortrayalDTO result = new PointPortrayalDTO();
        PointDTO manholeDTO = new PointDTO();
        FacilityDTO facility = iJcssService.get(tenantId, facilityId);
        if (Objects.isNull(facility)) {
            return result;
        }
        manholeDTO.setFacilityId(facility.getId());
        manholeDTO.setCode(facility.getCode());
        if (CollUtil.isNotEmpty(facility.getDataJson())) {
            if (facility.getDataJson().containsKey("wellDeep") && Objects.nonNull(facility.getDataJson().get("wellDeep"))) {
                manholeDTO.setWellDeep(Double.parseDouble(facility.getDataJson().get("wellDeep").toString()));
            }
            if (facility.getDataJson().containsKey("districtId") && Objects.nonNull(facility.getDataJson().get("districtId"))) {
                manholeDTO.setDistrictId(facility.getDataJson().get("districtId").toString());
                // The district name comes from a separate lookup and stays unset when that
                // district is not found.
                DistrictDTO district = districtService.getById(manholeDTO.getDistrictId());
                if (district != null) {
                    manholeDTO.setDistrictName(district.getName());
                }
            }
            if (facility.getDataJson().containsKey("groundElevation") && Objects.nonNull(facility.getDataJson().get("groundElevation"))) {
                manholeDTO.setGroundElevation(Double.parseDouble(facility.getDataJson().get("groundElevation").toString()));
            }
            // categoryId is read only when the facility's type code equals the manhole code; for
            // other types the category stays unset.
            if (facility.getDataJson().containsKey("categoryId") && Objects.nonNull(facility.getDataJson().get("categoryId")) && facility.getTypeCode().equals(FacilityTypeCodeEnum.MANHOLE.getValue())) {
                manholeDTO.setCategory(Integer.parseInt(facility.getDataJson().get("categoryId").toString()));
            }
            if (facility.getDataJson().containsKey("categoryName")) {
                manholeDTO.setCategoryName(facility.getDataJson().get("categoryName").toString());
            }
        }
        List<MonitorDataDTO> pointDeviceValue = realFactorDataService.getDeviceValue(tenantId, userId, facility.getId());
        result.setPointDTO(manholeDTO);
        result.setPointData(pointDeviceValue);

        return result;
    }

    /**
     * Copies a row into a DTO and fills display fields from the given maps, each of which may be
     * null or empty. The stored location becomes WGS84 geometry info plus its lngLats string. The
     * category name from PointCategoryEnum fills both categoryName and facilityClassName; well
     * shape, texture and type names come from the parameter maps keyed by the integer's string
     * form.
     */
    private ManholeDTO getDto(Manhole manhole,
                              Map<String, String> divisionIdNameMap,
                              Map<String, String> districtMap,
                              Map<String, String> orgMap,
                              Map<Object, CommonEnumValueItemDTO> roadMap,
                              Map<String, String> wellShapeMap,
                              Map<String, String> wellTextureMap,
                              Map<String, String> typeMap) {
        ManholeDTO dto = new ManholeDTO();
        BeanUtils.copyProperties(manhole, dto);
        if (Objects.nonNull(manhole.getLocation())) {
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto("wgs84", manhole.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
            dto.setLngLats(null == geometryInfoDTO ? null : geometryInfoDTO.getLngLats());
        }

        if (null != dto.getDistrictId()) {
            dto.setDistrictName(CollUtil.isNotEmpty(districtMap) ? districtMap.get(dto.getDistrictId()) : null);
        }
        if (null != dto.getCategory()) {
            dto.setCategoryName(IBaseEnum.fromValue(PointCategoryEnum.class, dto.getCategory()).getValue());
            dto.setFacilityClassName(IBaseEnum.fromValue(PointCategoryEnum.class, dto.getCategory()).getValue());
        }
        if (null != dto.getWellShape() && wellShapeMap != null) {
            dto.setWellShapeName(wellShapeMap.get(String.valueOf(dto.getWellShape())));
        }
        if (null != dto.getWellTexture() && wellTextureMap != null) {
            dto.setWellTextureName(wellTextureMap.get(String.valueOf(dto.getWellTexture())));
        }
        if (null != dto.getType() && typeMap != null) {
            dto.setTypeName(typeMap.get(String.valueOf(dto.getType())));
        }
        if (StrUtil.isNotEmpty(dto.getDivisionId())) {
            dto.setDivisionName(CollUtil.isNotEmpty(divisionIdNameMap) ? divisionIdNameMap.get(dto.getDivisionId()) : null);
        }
        if (StringUtils.hasText(dto.getManageUnitId())) {
            dto.setManageUnitName(CollUtil.isNotEmpty(orgMap) ? orgMap.get(dto.getManageUnitId()) : null);
        }
        if (CollUtil.isNotEmpty(roadMap)) {
            CommonEnumValueItemDTO road = roadMap.get(dto.getRoadId());
            // With a road map present, a road id absent from it sets the name to null even if the
            // row carried one; without a map the copied name is kept.
            dto.setRoadName(road == null ? null : road.getValue().toString());
        }
        // A form value with no matching PointFormEnum leaves formStr unset.
        if(dto.getForm()!=null) {
            PointFormEnum pointFormEnum = IBaseEnum.fromValue(PointFormEnum.class, dto.getForm());
            if(pointFormEnum!=null){
                dto.setFormStr(pointFormEnum.getValue());
            }
        }

        return dto;
    }

    /**
     * The permission service fills both sets for the query's user; they replace whatever
     * permission sets the query held, and an empty set is stored as is.
     */
    private void setPermissionDivisions(PointQueryDTO dto) {
        Set<String> permissionDeptIds = new HashSet<>();
        Set<String> permissionDivisionIds = new HashSet<>();
        permissionUtils.getDataPermission(dto.getUserId(), permissionDeptIds, permissionDivisionIds);
        dto.setPermissionDivisionIds(permissionDivisionIds);
        dto.setPermissionOrgIds(permissionDeptIds);

    }

    /**
     * Replaces the single manage unit id with a comma-joined string of the ids UMS returns for it;
     * e.g. a result of A, B and C becomes "A,B,C" in the set's iteration order.
     */
    private void setChildManageUnitIds(PointQueryDTO query) {
        if (StrUtil.isNotEmpty(query.getManageUnitId())) {
            Set<String> manageUnitIds = umsManagerService.getOrgIdByParentId(query.getTenantId(), query.getManageUnitId(), true);
            query.setManageUnitId(String.join(",", manageUnitIds));
        }
    }

    /**
     * Requires code, category, ground elevation, geometry and division; each failed check throws
     * IllegalArgumentException with a short message. Bottom elevation, when given, is passed
     * through DoubleUtils.fixNumber with 4 and written back into the DTO.
     */
    private void validate(ManholeSaveUpdateDTO dto) {
        Assert.isTrue(StrUtil.isNotEmpty(dto.getCode()), "编码为空");
        Assert.isTrue(null != dto.getCategory(), "窨井类别为空");
        Assert.isTrue(null != dto.getGroundElevation(), "地面高程为空");
        Assert.isTrue(null != dto.getGeometryInfo(), "空间信息为空");
        Assert.isTrue(null != dto.getDivisionId(), "行政区划为空");
        // The count excludes the row with dto.id, so an update may keep its own code, while a new
        // row (null id) may not reuse any code in the tenant.
        int count = baseMapper.getSameCount(dto.getCode(), dto.getId(), dto.getTenantId());
        Assert.isTrue(count == 0, "编码已存在");
        if (dto.getBottomElevation() != null) {
            dto.setBottomElevation(DoubleUtils.fixNumber(dto.getBottomElevation(), 4));
        }
    }

    /**
     * excel导入数据校验
     *
     * @param pointList
     * @param detailDTO
     * @return
     */
    private int checkPoint(List<PointImportExcelDTO> pointList, PointImportExcelDTO detailDTO) {
        Set<String> redFields = new HashSet<>();
        if (StrUtil.isBlank(detailDTO.getCode())) {
            redFields.add("code");
        }
        if (StrUtil.isBlank(detailDTO.getGroundElevation())) {
            redFields.add("groundElevation");
        }
        //校验是否是数字
        if (StrUtil.isNotBlank(detailDTO.getGroundElevation())
                && !PATTERN.matcher(detailDTO.getGroundElevation()).matches()) {
            redFields.add("groundElevation");
        }
        if (StrUtil.isBlank(detailDTO.getWellShapeStr())) {
            redFields.add("wellShapeStr");
        }
        if (StrUtil.isBlank(detailDTO.getDivisionStr())) {
            redFields.add("divisionStr");
        }
        return redFields.size();
    }

    private int checkPoint(List<PtPointImportExcelDTO> pointList, PtPointImportExcelDTO detailDTO) {
        Set<String> redFields = new HashSet<>();
        if (StrUtil.isBlank(detailDTO.getCode())) {
            redFields.add("code");
        }
        if (StrUtil.isBlank(detailDTO.getGroundElevation())) {
            redFields.add("groundElevation");
        }
        //校验是否是数字
        if (StrUtil.isNotBlank(detailDTO.getGroundElevation())
                && !PATTERN.matcher(detailDTO.getGroundElevation()).matches()) {
            redFields.add("groundElevation");
        }
        if (StrUtil.isBlank(detailDTO.getDivisionStr())) {
            redFields.add("divisionStr");
        }
        return redFields.size();
    }
}
