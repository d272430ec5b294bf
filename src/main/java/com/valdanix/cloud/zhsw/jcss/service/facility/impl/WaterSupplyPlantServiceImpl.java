/*
 * Manages water supply plant records: create, update, delete, detail reads, paged and plain
 * listing, and a few statistics passed straight to the mapper. Each plant has a row id and a
 * separately generated facilityId. Its child production lines and process units live in
 * WaterSupplyPlantFacilityService, grouped by sewagePlantId and looked up by the plant row id. A
 * water supply point links to the plant through its relationFacilityId. Reads build tenant-wide
 * lookup maps and pass each entity through toDto; writes save the plant, its file relation, lines
 * before units, and the point link, then reload through getById.
 */
package com.valdanix.cloud.zhsw.jcss.service.facility.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IFileSdkService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPlant;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPoint;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.BusinessFileRelationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyPlantQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WaterSupplyPlantSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WaterSupplyPointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ProcessUnitDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ProductionLineDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.SewageTreatmentPlantFacilityDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyPlantDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyPointDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BusinessFileRelationFileTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BusinessFileRelationTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyPointAppendEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyPointFeatureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.runguard.RealStatusEnum;
import com.valdanix.cloud.zhsw.jcss.manager.ConsistencyLogManagerService;
import com.valdanix.cloud.zhsw.jcyj.manager.DataPermissionService;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.sewage.WaterSupplyPlantMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.BusinessFileRelationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyPointService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcss.service.facility.WaterSupplyPlantFacilityService;
import com.valdanix.cloud.zhsw.jcss.service.facility.WaterSupplyPlantService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcss.util.SnowflakIdWokerUtil;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.tool.consistency.api.Consistency;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * The service is stateless between calls; every lookup map below is rebuilt inside each public
 * method for the tenant it is given, so data from one tenant is never carried into another call.
 */
@Service
public class WaterSupplyPlantServiceImpl extends ServiceImpl<WaterSupplyPlantMapper, WaterSupplyPlant> implements WaterSupplyPlantService {
    private static final Logger log = LoggerFactory.getLogger(WaterSupplyPlantServiceImpl.class);
    @Resource
    private IJcssService iJcssService;
    @Resource
    private BusinessFileRelationService businessFileRelationService;
    @Resource
    private WaterSupplyPlantFacilityService waterSupplyPlantFacilityService;
    @Resource
    private IUmsService umsService;
    @Resource
    private IFileSdkService fileSdkService;
    @Resource
    private UmsManagerService umsManagerService;
    /**
     * Source of the per-device real-time values that list uses to derive each plant's deviceStatus
     * through judgeStatus.
     */
    @Resource
    private IFactorRealTimeService iFactorRealTimeService;
    @Resource
    private FacilityService facilityService;

    /**
     * Water supply points; a plant is tied to one point, and the point stores the plant's
     * facilityId in its relationFacilityId.
     */
    @Resource
    private WaterSupplyPointService supplyPointService;

    /**
     * Used only by updateHasBindDevice, which writes a consistency log by hand because it changes
     * the row through the mapper instead of through the annotated update methods.
     */
    @Resource
    private ConsistencyLogManagerService consistencyLogManagerService;

    /**
     * Supplies the user's permitted department and division ids, which page and list copy onto the
     * query before it reaches the mapper.
     */
    @Resource
    private DataPermissionService permissionUtils;

    /**
     * Creates a plant attached to an existing point. Spring's Assert.isTrue throws
     * IllegalArgumentException when manageUnitId is null or when no point matches dto.pointId;
     * both checks run before anything is written.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "WATERSUPPLYPLANT")
    public WaterSupplyPlantDetailDTO save(WaterSupplyPlantSaveUpdateDTO dto) {
        Assert.isTrue(null!=dto.getManageUnitId(),"管理单位为空");
        WaterSupplyPoint point = supplyPointService.getByFacilityId(dto.getPointId());
        Assert.isTrue(null != point, "管点不存在");
        WaterSupplyPlant waterSupplyPlant = new WaterSupplyPlant();
        BeanUtils.copyProperties(dto, waterSupplyPlant);
        // The location type is lower-cased before GisCategoryEnum.findByName, so a type sent as
        // "Point" is looked up as "point"; location and its type must be non-null here.
        waterSupplyPlant.setLocation(GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getLocation().getType().toLowerCase()), dto.getLocation().getLngLats()));
        // The facilityId is a fresh snowflake number rendered as a string, independent of the row
        // id that save assigns.
        String facilityId = String.valueOf(SnowflakIdWokerUtil.getId());
        waterSupplyPlant.setFacilityId(facilityId);
        this.save(waterSupplyPlant);
        // The new id and facilityId are written back onto the incoming dto, so the caller's object
        // reflects the stored plant after the call.
        dto.setId(waterSupplyPlant.getId());
        dto.setFacilityId(facilityId);
        // Must follow this.save, because dealFile keys the file relation by the plant id that the
        // insert has just filled in.
        dealFile(waterSupplyPlant, dto.getPicId(), dto.getDelFileId());
        // Lines are stored before units, and the unit batch also receives the line type name. Any
        // exception from either batch is rethrown as VortexException; since rollbackFor covers
        // Exception, the plant insert and file relation are undone as well.
        try {
            //处理生产线
            if (CollUtil.isNotEmpty(dto.getProductionLine())) {
                waterSupplyPlantFacilityService.saveOrUpdateProductionLineBatch(dto.getTenantId(), waterSupplyPlant, dto.getProductionLine(), FacilityTypeEnum.GS_PRODUCT_LINE.name());
            }

            //处理工艺单元
            if (CollUtil.isNotEmpty(dto.getProcessUnit())) {
                waterSupplyPlantFacilityService.saveOrUpdateProcessUnitBatch(dto.getTenantId(), waterSupplyPlant, dto.getProcessUnit(), FacilityTypeEnum.GS_PROCESS_UNIT.name(), FacilityTypeEnum.GS_PRODUCT_LINE.name());
            }
        } catch (Exception e) {
            throw new VortexException("基础设施保存失败", e);
        }
        // The point is linked only after all child saves succeed, pointing its relationFacilityId
        // at the new plant's facilityId.
        point.setRelationFacilityId(facilityId);
        supplyPointService.updateById(point);
        return getById(waterSupplyPlant.getId(), waterSupplyPlant.getTenantId());
    }

    /**
     * Creates a plant together with a new point, instead of requiring an existing one as save
     * does. The point copies the dto's matching properties, takes its code and geometry, and gets
     * the GSC append and feature keys.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "WATERSUPPLYPLANT")
    public WaterSupplyPlantDetailDTO saveNew(WaterSupplyPlantSaveUpdateDTO dto) {
        Assert.isTrue(null!=dto.getManageUnitId(),"管理单位为空");
        String facilityId = String.valueOf(SnowflakIdWokerUtil.getId());
        WaterSupplyPlant waterSupplyPlant = new WaterSupplyPlant();
        BeanUtils.copyProperties(dto, waterSupplyPlant);
        WaterSupplyPointSaveUpdateDTO point = new WaterSupplyPointSaveUpdateDTO();
        BeanUtils.copyProperties(dto, point);
        point.setCode(dto.getCode());
        point.setGeometryInfo(dto.getLocation());
        point.setAppend(WaterSupplyPointAppendEnum.GSC.getKey());
        point.setFeature(WaterSupplyPointFeatureEnum.GSC.getKey());
        // The facilityId is generated first so the point can be saved already linked to the plant;
        // unlike save, no point update is needed afterwards.
        point.setRelationFacilityId(facilityId);

        // The id returned for the new point is stored as the plant's pointId before the plant
        // insert.
        String pointId = supplyPointService.saveNew(point);
        waterSupplyPlant.setLocation(GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getLocation().getType().toLowerCase()), dto.getLocation().getLngLats()));
        waterSupplyPlant.setFacilityId(facilityId);
        waterSupplyPlant.setPointId(pointId);
        this.save(waterSupplyPlant);
        dto.setId(waterSupplyPlant.getId());
        dto.setFacilityId(facilityId);
        dealFile(waterSupplyPlant, dto.getPicId(), dto.getDelFileId());
        try {
            //处理生产线
            if (CollUtil.isNotEmpty(dto.getProductionLine())) {
                waterSupplyPlantFacilityService.saveOrUpdateProductionLineBatch(dto.getTenantId(), waterSupplyPlant, dto.getProductionLine(), FacilityTypeEnum.GS_PRODUCT_LINE.name());
            }

            //处理工艺单元
            if (CollUtil.isNotEmpty(dto.getProcessUnit())) {
                waterSupplyPlantFacilityService.saveOrUpdateProcessUnitBatch(dto.getTenantId(), waterSupplyPlant, dto.getProcessUnit(), FacilityTypeEnum.GS_PROCESS_UNIT.name(), FacilityTypeEnum.GS_PRODUCT_LINE.name());
            }
        } catch (Exception e) {
            throw new VortexException("基础设施保存失败", e);
        }
        return getById(waterSupplyPlant.getId(), waterSupplyPlant.getTenantId());
    }

    /**
     * Replaces the plant's picture relation. A delFileId with text removes the relation matching
     * that cloud file, this plant id and business type GSC; a fileId with text then adds a TP
     * relation. Null, empty or blank ids are skipped. Because the delete runs first, passing the
     * same id in both ends with that relation present: "f1" is removed, then added again.
     */
    private void dealFile(WaterSupplyPlant waterSupplyPlant, String fileId, String delFileId) {
        if (StringUtils.hasText(delFileId)) {
            BusinessFileRelationQueryDTO params = new BusinessFileRelationQueryDTO();
            params.setCloudFileId(delFileId);
            params.setBusinessId(waterSupplyPlant.getId());
            params.setBusinessType(BusinessFileRelationTypeEnum.GSC.getKey());
            businessFileRelationService.deleteByParams(params);
        }

        if (StringUtils.hasText(fileId)) {
            BusinessFileRelationDTO businessFileRelationDTO = new BusinessFileRelationDTO();
            businessFileRelationDTO.setTenantId(waterSupplyPlant.getTenantId());
            businessFileRelationDTO.setCloudFileId(fileId);
            businessFileRelationDTO.setFileType(BusinessFileRelationFileTypeEnum.TP.getKey());
            businessFileRelationDTO.setBusinessType(BusinessFileRelationTypeEnum.GSC.getKey());
            businessFileRelationDTO.setBusinessId(waterSupplyPlant.getId());
            businessFileRelationService.save(businessFileRelationDTO);

        }
    }

    /**
     * Loads one plant by row id with its related names, files, lines and units. It returns null
     * and logs an error when no row matches. The UMS maps are built with Collectors.toMap, which
     * throws IllegalStateException if two orgs share an id or two staff share a staffId.
     */
    @Override
    public WaterSupplyPlantDetailDTO getById(String id, String tenantId) {
        WaterSupplyPlant waterSupplyPlant = this.getById(id);
        // 获取部门机构列表
        List<DeptOrgDetailDTO> deptOrg = umsService.findOrgList(tenantId);
        Map<String, DeptOrgDetailDTO> deptOrgMap = deptOrg.stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));
        // 获取账号信息
        List<UserStaffDetailDTO> aUser = umsService.getusersbycondiction(tenantId);
        // Staff without a staffId are dropped before mapping, since the map is keyed by staffId
        // and toDto matches it against dutyPeopleId.
        Map<String, UserStaffDetailDTO> aUserMap = aUser.stream().filter(e -> StringUtils.hasText(e.getStaffId())).collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, Function.identity()));
        // 查询自来水公司
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        facilitySearchDTO.setTypeCode(FacilityTypeEnum.WATER_COMPANY.name());
        if (waterSupplyPlant == null) {
            log.error("供水厂详情查询为空，入参:id = {},tenantId = {}", id, tenantId);
            return null;
        }
        // 查询自来水公司
        Collection<FacilityDTO> waterDivisions = iJcssService.getList(waterSupplyPlant.getTenantId(), facilitySearchDTO);
        // Water companies are keyed by facility id, so toDto can attach the full FacilityDTO whose
        // id equals the plant's waterDivisionId.
        Map<String, FacilityDTO> waterDivisionMap = waterDivisions.stream().collect(Collectors.toMap(FacilityDTO::getId, Function.identity()));

        // 查询区划
        Map<String,String> divisionIdNameMap = umsManagerService.divisionIdNameMap(tenantId, true, null, null);
        // 查询生产线
        List<SewageTreatmentPlantFacilityDTO> produceLinesAll = waterSupplyPlantFacilityService.getFacilityInfo(tenantId, FacilityTypeEnum.GS_PRODUCT_LINE.name(), null);
        // 分组
        Map<String, List<SewageTreatmentPlantFacilityDTO>> produceLineMap = produceLinesAll.stream().filter(p -> StringUtils.hasText(p.getSewagePlantId()))
                .collect(Collectors.groupingBy(SewageTreatmentPlantFacilityDTO::getSewagePlantId));
        // 查询工艺单元
        List<SewageTreatmentPlantFacilityDTO> relationsAll = waterSupplyPlantFacilityService.getFacilityInfo(tenantId, FacilityTypeEnum.GS_PROCESS_UNIT.name(), null);
        // 分组
        Map<String, List<SewageTreatmentPlantFacilityDTO>> relationMap = relationsAll.stream().filter(p -> StringUtils.hasText(p.getSewagePlantId()))
                .collect(Collectors.groupingBy(SewageTreatmentPlantFacilityDTO::getSewagePlantId));



        //查询生产线id生产线名称map,用于转换工艺单元关联生产线名称
        List<CommonEnumValueItemDTO> produceLineNameMapByCode = facilityService.getFacilityIdNameMapByCode(tenantId, FacilityTypeEnum.GS_PRODUCT_LINE.name().toLowerCase(), null);
        // Keyed by each item's key, which toDto compares with a unit's productLineId to fill
        // productLineName; when the list is empty the map is null, and getProcessUnits checks for
        // that.
        Map<Object, CommonEnumValueItemDTO> produceLineIdNameMap = CollUtil.isEmpty(produceLineNameMapByCode) ? null : produceLineNameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));
        // isPage false makes toDto also load the plant's attached file.
        return toDto(waterSupplyPlant, deptOrgMap, aUserMap, false, waterDivisionMap, divisionIdNameMap, produceLineMap, relationMap, produceLineIdNameMap);
    }

    /**
     * Same as getById, but the plant is found by facilityId through the mapper's queryByFacility,
     * and the null check comes before any remote lookup, so an unknown facilityId returns null
     * without calling UMS.
     */
    @Override
    public WaterSupplyPlantDetailDTO getByFacilityId(String facilityId, String tenantId) {
        WaterSupplyPlant waterSupplyPlant = this.baseMapper.queryByFacility(facilityId);
        if (waterSupplyPlant == null) {
            log.error("供水厂详情查询为空，入参:facilityId = {},tenantId = {}", facilityId, tenantId);
            return null;
        }
        // 获取部门机构列表
        List<DeptOrgDetailDTO> deptOrg = umsService.findOrgList(tenantId);
        Map<String, DeptOrgDetailDTO> deptOrgMap = deptOrg.stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));
        // 获取账号信息
        List<UserStaffDetailDTO> aUser = umsService.getusersbycondiction(tenantId);
        Map<String, UserStaffDetailDTO> aUserMap = aUser.stream().filter(e -> StringUtils.hasText(e.getStaffId())).collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, Function.identity()));
        // 查询自来水公司
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        facilitySearchDTO.setTypeCode(FacilityTypeEnum.WATER_COMPANY.name());
        Collection<FacilityDTO> waterDivisions = iJcssService.getList(waterSupplyPlant.getTenantId(), facilitySearchDTO);
        Map<String, FacilityDTO> waterDivisionMap = waterDivisions.stream().collect(Collectors.toMap(FacilityDTO::getId, Function.identity()));

        // 查询区划
        Map<String,String> divisionIdNameMap = umsManagerService.divisionIdNameMap(tenantId, true, null, null);
        // 查询生产线
        List<SewageTreatmentPlantFacilityDTO> produceLinesAll = waterSupplyPlantFacilityService.getFacilityInfo(tenantId, FacilityTypeEnum.GS_PRODUCT_LINE.name(), null);
        // 分组
        Map<String, List<SewageTreatmentPlantFacilityDTO>> produceLineMap = produceLinesAll.stream().filter(p -> StringUtils.hasText(p.getSewagePlantId()))
                .collect(Collectors.groupingBy(SewageTreatmentPlantFacilityDTO::getSewagePlantId));
        // 查询工艺单元
        List<SewageTreatmentPlantFacilityDTO> relationsAll = waterSupplyPlantFacilityService.getFacilityInfo(tenantId, FacilityTypeEnum.GS_PROCESS_UNIT.name(), null);
        // 分组
        Map<String, List<SewageTreatmentPlantFacilityDTO>> relationMap = relationsAll.stream().filter(p -> StringUtils.hasText(p.getSewagePlantId()))
                .collect(Collectors.groupingBy(SewageTreatmentPlantFacilityDTO::getSewagePlantId));



        //查询生产线id生产线名称map,用于转换工艺单元关联生产线名称
        List<CommonEnumValueItemDTO> produceLineNameMapByCode = facilityService.getFacilityIdNameMapByCode(tenantId, FacilityTypeEnum.GS_PRODUCT_LINE.name().toLowerCase(), null);
        Map<Object, CommonEnumValueItemDTO> produceLineIdNameMap = CollUtil.isEmpty(produceLineNameMapByCode) ? null : produceLineNameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));
        return toDto(waterSupplyPlant, deptOrgMap, aUserMap, false, waterDivisionMap, divisionIdNameMap, produceLineMap, relationMap, produceLineIdNameMap);
    }

    /**
     * Builds the detail view from one plant and the shared lookup maps. Each name is filled only
     * when its id has text and is present in its map, otherwise the field stays as copied. When
     * isPage is false the file is fetched too; paged results skip that per-row call.
     */
    private WaterSupplyPlantDetailDTO toDto(WaterSupplyPlant waterSupplyPlant, Map<String, DeptOrgDetailDTO> deptOrgMap, Map<String, UserStaffDetailDTO> aUserMap, Boolean isPage, Map<String, FacilityDTO> waterDivisionMap, Map<String,String> divisionIdNameMap, Map<String, List<SewageTreatmentPlantFacilityDTO>> produceLineMap, Map<String, List<SewageTreatmentPlantFacilityDTO>> relationMap, Map<Object, CommonEnumValueItemDTO> produceLineIdNameMap) {
        WaterSupplyPlantDetailDTO dto = new WaterSupplyPlantDetailDTO();
        BeanUtils.copyProperties(waterSupplyPlant, dto);
        if (waterSupplyPlant.getLocation() != null) {
            // Geometry is returned with the "wgs84" label; a plant without a location gets no
            // geometryInfo.
            dto.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto("wgs84", waterSupplyPlant.getLocation()));
        }
        // 转换人员名称
        if (StringUtils.hasText(dto.getDutyPeopleId()) && aUserMap.containsKey(dto.getDutyPeopleId())) {
            dto.setDutyPeopleName(aUserMap.get(dto.getDutyPeopleId()).getStaffName());
        }
        // 转换管理单位名称
        if (StringUtils.hasText(dto.getManageUnitId()) && deptOrgMap.containsKey(dto.getManageUnitId())) {
            dto.setManageUnitName(deptOrgMap.get(dto.getManageUnitId()).getName());
        }
        // 转换管理单位名称
        if (StringUtils.hasText(dto.getManageUnitShowId()) && deptOrgMap.containsKey(dto.getManageUnitShowId())) {
            dto.setManageUnitShowName(deptOrgMap.get(dto.getManageUnitShowId()).getName());
        }

        if (StrUtil.isNotBlank(waterSupplyPlant.getDivisionId())) {
            // An empty or null division map leaves divisionName null, and so does an id missing
            // from the map.
            dto.setDivisionName(CollUtil.isNotEmpty(divisionIdNameMap) ? divisionIdNameMap.get(waterSupplyPlant.getDivisionId()) : null);
        }

        // 填充文件
        if (!isPage) {
            BusinessFileRelationQueryDTO query = new BusinessFileRelationQueryDTO();
            query.setBusinessId(dto.getId());
            query.setBusinessType(BusinessFileRelationTypeEnum.GSC.getKey());
            List<BusinessFileRelationDTO> files = businessFileRelationService.getList(query);
            // Only the first relation's file is returned, wrapped in a one-element list. A failed
            // file fetch is logged at info level and the file field stays unset, so the detail
            // still returns.
            if (CollUtil.isNotEmpty(files)) {
                BusinessFileRelationDTO fileRelationDTO = files.get(0);
                try {
                    dto.setFile(Lists.newArrayList(fileSdkService.getFileInfoById(fileRelationDTO.getCloudFileId())));
                } catch (Exception e) {
                    log.info("文件获取失败:{}", e.getMessage());
                }
            }

        }

        // A plant with no grouped lines or units gets an empty list rather than null, so the
        // result always carries both lists.
        List<SewageTreatmentPlantFacilityDTO> produceLines = Lists.newArrayList();
        if (produceLineMap.containsKey(waterSupplyPlant.getId())) {
            produceLines = produceLineMap.get(waterSupplyPlant.getId());
        }
        List<ProductionLineDetailDTO> productionLines = getProductionLines(produceLines, waterSupplyPlant);
        dto.setProductionLine(productionLines);

        List<SewageTreatmentPlantFacilityDTO> relations = Lists.newArrayList();
        if (relationMap.containsKey(waterSupplyPlant.getId())) {
            relations = relationMap.get(waterSupplyPlant.getId());
        }
        List<ProcessUnitDetailDTO> processUnits = getProcessUnits(relations, waterSupplyPlant, produceLineIdNameMap);
        dto.setProcessUnit(processUnits);
        dto.setProcessUnit(processUnits);

        // The attached water division is the whole FacilityDTO of the matching water company, not
        // only its name.
        if (StringUtils.hasText(waterSupplyPlant.getWaterDivisionId()) && waterDivisionMap.containsKey(waterSupplyPlant.getWaterDivisionId())) {
            dto.setWaterDivision(waterDivisionMap.get(waterSupplyPlant.getWaterDivisionId()));
        }

        return dto;
    }

    /**
     * Turns the grouped unit records of one plant into detail rows; entries without a FacilityDTO
     * are skipped. The parameter holds units, despite its name. The dataJson map must be present
     * for every remaining entry.
     */
    private List<ProcessUnitDetailDTO> getProcessUnits(List<SewageTreatmentPlantFacilityDTO> produceLines, WaterSupplyPlant waterSupplyPlant, Map<Object, CommonEnumValueItemDTO> produceLineIdNameMap) {
        List<ProcessUnitDetailDTO> results = Lists.newArrayList();
        for (SewageTreatmentPlantFacilityDTO facilityDTO : produceLines) {
            if (facilityDTO.getFacilityDTO() == null) {
                continue;
            }
            ProcessUnitDetailDTO processUnitDetailDTO = new ProcessUnitDetailDTO();
            processUnitDetailDTO.setId(facilityDTO.getId());
            processUnitDetailDTO.setSewagePlantId(waterSupplyPlant.getId());
            processUnitDetailDTO.setFacilityId(facilityDTO.getFacilityId());
            processUnitDetailDTO.setName(facilityDTO.getFacilityDTO().getName());
            processUnitDetailDTO.setBuildDate(facilityDTO.getFacilityDTO().getBuildDate());
            processUnitDetailDTO.setManageStaffId(facilityDTO.getFacilityDTO().getManageStaffId());
            processUnitDetailDTO.setManageStaffName(facilityDTO.getFacilityDTO().getManageStaffName());
            // The line id is read from dataJson as text, for example {"productLineId": "77"} gives
            // "77"; the name is then taken from produceLineIdNameMap only when that map is
            // non-empty and contains the same key.
            if (facilityDTO.getFacilityDTO().getDataJson().containsKey("productLineId")) {
                processUnitDetailDTO.setProductLineId(facilityDTO.getFacilityDTO().getDataJson().get("productLineId").toString());
                if (CollUtil.isNotEmpty(produceLineIdNameMap) && produceLineIdNameMap.containsKey(processUnitDetailDTO.getProductLineId())) {
                    CommonEnumValueItemDTO productLine = produceLineIdNameMap.get(processUnitDetailDTO.getProductLineId());
                    processUnitDetailDTO.setProductLineName(productLine == null ? null : productLine.getValue().toString());
                }
            }
            // A phone entry is copied as its toString form; an absent key leaves phone null.
            if (facilityDTO.getFacilityDTO().getDataJson().containsKey("phone")) {
                processUnitDetailDTO.setPhone(facilityDTO.getFacilityDTO().getDataJson().get("phone").toString());
            }

            results.add(processUnitDetailDTO);
        }
        return results;
    }

    /**
     * Turns the grouped line records of one plant into detail rows; entries without a FacilityDTO
     * are skipped, and every row gets the plant row id as sewagePlantId.
     */
    private List<ProductionLineDetailDTO> getProductionLines(List<SewageTreatmentPlantFacilityDTO> produceLines, WaterSupplyPlant waterSupplyPlant) {
        List<ProductionLineDetailDTO> result = Lists.newArrayList();
        for (SewageTreatmentPlantFacilityDTO facilityDTO : produceLines) {
            if (facilityDTO.getFacilityDTO() == null) {
                continue;
            }
            ProductionLineDetailDTO productionLineDetailDTO = new ProductionLineDetailDTO();
            productionLineDetailDTO.setId(facilityDTO.getId());
            productionLineDetailDTO.setSewagePlantId(waterSupplyPlant.getId());
            productionLineDetailDTO.setFacilityId(facilityDTO.getFacilityId());
            productionLineDetailDTO.setName(facilityDTO.getFacilityDTO().getName());
            productionLineDetailDTO.setBuildDate(facilityDTO.getFacilityDTO().getBuildDate());
            productionLineDetailDTO.setManageStaffId(facilityDTO.getFacilityDTO().getManageStaffId());
            productionLineDetailDTO.setManageStaffName(facilityDTO.getFacilityDTO().getManageStaffName());
            if (facilityDTO.getFacilityDTO().getDataJson().containsKey("phone")) {
                productionLineDetailDTO.setPhone(facilityDTO.getFacilityDTO().getDataJson().get("phone").toString());
            }
            // The three clear-water values are read from dataJson as text and passed through
            // DoubleUtils.fixNumber with argument 2; a missing key leaves the field unset.
            if (facilityDTO.getFacilityDTO().getDataJson().containsKey("clearWaterLowLimit")) {
                productionLineDetailDTO.setClearWaterLowLimit(DoubleUtils.fixNumber(facilityDTO.getFacilityDTO().getDataJson().get("clearWaterLowLimit").toString(), 2));
            }
            if (facilityDTO.getFacilityDTO().getDataJson().containsKey("clearWaterFullLevel")) {
                productionLineDetailDTO.setClearWaterFullLevel(DoubleUtils.fixNumber(facilityDTO.getFacilityDTO().getDataJson().get("clearWaterFullLevel").toString(), 2));
            }
            if (facilityDTO.getFacilityDTO().getDataJson().containsKey("clearWaterFullCapacity")) {
                productionLineDetailDTO.setClearWaterFullCapacity(DoubleUtils.fixNumber(facilityDTO.getFacilityDTO().getDataJson().get("clearWaterFullCapacity").toString(), 2));
            }
            result.add(productionLineDetailDTO);
        }
        return result;
    }

    /**
     * Returns one page of plants. The permitted divisions and orgs are set on the query first,
     * then a divisionId or manageUnitId filter is expanded into the set of child ids before the
     * mapper runs.
     */
    @Override
    public DataStoreDTO<WaterSupplyPlantDetailDTO> page(WaterSupplyPlantQueryDTO query, Pageable pageable) {
        //更新权限信息
        setPermissionDivisions(query);
        // 获取部门机构列表
        List<DeptOrgDetailDTO> deptOrg = umsService.findOrgList(query.getTenantId());
        Map<String, DeptOrgDetailDTO> deptOrgMap = deptOrg.stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));
        // 获取账号信息
        List<UserStaffDetailDTO> aUser = umsService.getusersbycondiction(query.getTenantId());
        Map<String, UserStaffDetailDTO> aUserMap = aUser.stream().filter(e -> StringUtils.hasText(e.getStaffId())).collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, Function.identity()));
        // 查询自来水公司
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        facilitySearchDTO.setTypeCode(FacilityTypeEnum.WATER_COMPANY.name());
        Collection<FacilityDTO> waterDivisions = iJcssService.getList(query.getTenantId(), facilitySearchDTO);
        Map<String, FacilityDTO> waterDivisionMap = waterDivisions.stream().collect(Collectors.toMap(FacilityDTO::getId, Function.identity()));

        // 查询区划
        Map<String,String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);

        if(StringUtils.hasText(query.getDivisionId())) {
            Set<String> childDTO = umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true);
            // When the division has no children, including itself, an empty DataStoreDTO is
            // returned and the mapper is never queried.
            if (!CollUtil.isNotEmpty(childDTO)) {
                return new DataStoreDTO();
            }
            Set<String> divisionIds = new HashSet<>(childDTO);
            query.setChildDivisionIds(divisionIds);
        }

        if (StringUtils.hasText(query.getManageUnitId())) {
            Set<String> childDTO = umsManagerService.getOrgIdByParentId(query.getTenantId(), query.getManageUnitId(), true);
            if (!CollUtil.isNotEmpty(childDTO)) {
                return new DataStoreDTO();
            }
            Set<String> orgIds = new HashSet<>(childDTO);
            query.setChildOrgIds(orgIds);
            // The single manageUnitId is cleared after its child org ids are stored, so the query
            // carries the org set instead of the one id.
            query.setManageUnitId(null);
        }

        // PageUtils converts the Spring Pageable into the mapper's page argument; only size, total
        // and current are copied from the result, and the records are rebuilt below as detail
        // rows.
        Page<WaterSupplyPlant> records = this.baseMapper.page(PageUtils.transferPage(pageable), query);
        Page<WaterSupplyPlantDetailDTO> result = new Page<>();
        result.setSize(records.getSize());
        result.setTotal(records.getTotal());
        result.setCurrent(records.getCurrent());
        // 查询生产线
        List<SewageTreatmentPlantFacilityDTO> produceLinesAll = waterSupplyPlantFacilityService.getFacilityInfo(query.getTenantId(), FacilityTypeEnum.GS_PRODUCT_LINE.name(), null);
        // 分组
        Map<String, List<SewageTreatmentPlantFacilityDTO>> produceLineMap = produceLinesAll.stream().filter(p -> StringUtils.hasText(p.getSewagePlantId()))
                .collect(Collectors.groupingBy(SewageTreatmentPlantFacilityDTO::getSewagePlantId));
        // 查询工艺单元
        List<SewageTreatmentPlantFacilityDTO> relationsAll = waterSupplyPlantFacilityService.getFacilityInfo(query.getTenantId(), FacilityTypeEnum.GS_PROCESS_UNIT.name(), null);
        // 分组
        Map<String, List<SewageTreatmentPlantFacilityDTO>> relationMap = relationsAll.stream().filter(p -> StringUtils.hasText(p.getSewagePlantId()))
                .collect(Collectors.groupingBy(SewageTreatmentPlantFacilityDTO::getSewagePlantId));


        //查询生产线id生产线名称map,用于转换工艺单元关联生产线名称
        List<CommonEnumValueItemDTO> produceLineNameMapByCode = facilityService.getFacilityIdNameMapByCode(query.getTenantId(), FacilityTypeEnum.GS_PRODUCT_LINE.name().toLowerCase(), null);
        Map<Object, CommonEnumValueItemDTO> produceLineIdNameMap = CollUtil.isEmpty(produceLineNameMapByCode) ? null : produceLineNameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));

        // isPage true makes toDto skip the file lookup for every row of the page.
        List<WaterSupplyPlantDetailDTO> data = records.getRecords().stream().map(e -> toDto(e, deptOrgMap, aUserMap, true, waterDivisionMap, divisionIdNameMap, produceLineMap, relationMap, produceLineIdNameMap))
                .collect(Collectors.toList());
        result.setRecords(data);

        // Only the total and the mapped records leave this method; size and current are set on the
        // intermediate page but not returned.
        return new DataStoreDTO<>(result.getTotal(), result.getRecords());

    }

    /**
     * Two new empty sets are handed to getDataPermission for the query's user, and whatever they
     * hold after that call is stored on the query as permissionOrgIds and permissionDivisionIds.
     */
    private void setPermissionDivisions(WaterSupplyPlantQueryDTO dto) {
        Set<String> permissionDeptIds = new HashSet<>();

        Set<String> permissionDivisionIds = new HashSet<>();

        permissionUtils.getDataPermission(dto.getUserId(), permissionDeptIds, permissionDivisionIds);
        dto.setPermissionDivisionIds(permissionDivisionIds);
        dto.setPermissionOrgIds(permissionDeptIds);
    }

    /**
     * Returns all matching plants in the given order with real-time status. It uses the same
     * lookup maps as page but loads files for every plant, and it has no early return for an org
     * without children.
     */
    @Override
    public List<WaterSupplyPlantDetailDTO> list(WaterSupplyPlantQueryDTO query, Sort sort) {
        //更新权限信息
        setPermissionDivisions(query);
        // 获取部门机构列表
        List<DeptOrgDetailDTO> deptOrg = umsService.findOrgList(query.getTenantId());
        Map<String, DeptOrgDetailDTO> deptOrgMap = deptOrg.stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));
        // 获取账号信息
        List<UserStaffDetailDTO> aUser = umsService.getusersbycondiction(query.getTenantId());
        Map<String, UserStaffDetailDTO> aUserMap = aUser.stream().filter(e -> StringUtils.hasText(e.getStaffId())).collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, Function.identity()));
        // 查询自来水公司
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        facilitySearchDTO.setTypeCode(FacilityTypeEnum.WATER_COMPANY.name());
        Collection<FacilityDTO> waterDivisions = iJcssService.getList(query.getTenantId(), facilitySearchDTO);
        Map<String, FacilityDTO> waterDivisionMap = waterDivisions.stream().collect(Collectors.toMap(FacilityDTO::getId, Function.identity()));

        // 查询区划
        Map<String,String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        // 查询生产线
        List<SewageTreatmentPlantFacilityDTO> produceLinesAll = waterSupplyPlantFacilityService.getFacilityInfo(query.getTenantId(), FacilityTypeEnum.GS_PRODUCT_LINE.name(), null);
        // 分组
        Map<String, List<SewageTreatmentPlantFacilityDTO>> produceLineMap = produceLinesAll.stream().filter(p -> StringUtils.hasText(p.getSewagePlantId()))
                .collect(Collectors.groupingBy(SewageTreatmentPlantFacilityDTO::getSewagePlantId));
        // 查询工艺单元
        List<SewageTreatmentPlantFacilityDTO> relationsAll = waterSupplyPlantFacilityService.getFacilityInfo(query.getTenantId(), FacilityTypeEnum.GS_PROCESS_UNIT.name(), null);
        // 分组
        Map<String, List<SewageTreatmentPlantFacilityDTO>> relationMap = relationsAll.stream().filter(p -> StringUtils.hasText(p.getSewagePlantId()))
                .collect(Collectors.groupingBy(SewageTreatmentPlantFacilityDTO::getSewagePlantId));



        //查询生产线id生产线名称map,用于转换工艺单元关联生产线名称
        List<CommonEnumValueItemDTO> produceLineNameMapByCode = facilityService.getFacilityIdNameMapByCode(query.getTenantId(), FacilityTypeEnum.GS_PRODUCT_LINE.name().toLowerCase(), null);
        Map<Object, CommonEnumValueItemDTO> produceLineIdNameMap = CollUtil.isEmpty(produceLineNameMapByCode) ? null : produceLineNameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));


        // A non-empty orgId is expanded to its child org ids and manageUnitId is cleared, so the
        // filter uses the org set; the set is stored even when empty.
        if (StrUtil.isNotEmpty(query.getOrgId())) {
            Set<String> orgIds = umsManagerService.getOrgIdByParentId(query.getTenantId(), query.getOrgId(), true);
            query.setChildOrgIds(orgIds);
            query.setManageUnitId(null);
        }
        // The mapper's page query is reused with a sort-only argument from PageUtils.transferSort,
        // and its records are taken as the full list.
        List<WaterSupplyPlant> records = this.baseMapper.page(PageUtils.transferSort(sort), query).getRecords();

        //查询实时数据
        Set<String> facilityIds = records.stream().map(WaterSupplyPlant::getFacilityId).collect(Collectors.toSet());
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setFacilityIds(facilityIds);
        // Real-time device values for all listed facilities are fetched in one call for the tenant
        // and user, then grouped by facility id.
        List<DeviceValueSdkDTO> deviceValueSdkList = iFactorRealTimeService.deviceValues(query.getTenantId(), query.getUserId(), sdkDto);
        Map<String, List<DeviceValueSdkDTO>> facilityDeviceValueListMap = deviceValueSdkList.stream().collect(Collectors.groupingBy(DeviceValueSdkDTO::getFacilityId));


        List<WaterSupplyPlantDetailDTO> data = records.stream().map(e -> toDto(e, deptOrgMap, aUserMap, false, waterDivisionMap, divisionIdNameMap, produceLineMap, relationMap, produceLineIdNameMap))
                .collect(Collectors.toList());
        for (WaterSupplyPlantDetailDTO dto : data) {
            // Plants with no device values keep deviceStatus and deviceStatusName unset; the name
            // is looked up from FacilityStatusEnum only when a status was found.
            if (facilityDeviceValueListMap.containsKey(dto.getFacilityId()) && CollUtil.isNotEmpty(facilityDeviceValueListMap.get(dto.getFacilityId()))) {
                List<DeviceValueSdkDTO> deviceValueList = facilityDeviceValueListMap.get(dto.getFacilityId());
                dto.setDeviceStatus(judgeStatus(deviceValueList));
                dto.setDeviceStatusName(null != dto.getDeviceStatus() ? FacilityStatusEnum.getValueByKey(dto.getDeviceStatus()) : null);
            }
        }
        return data;
    }

    /**
     * Picks one facility status from its devices, checked in priority order: FAILURE, then
     * WARNING, then OFFLINE, else ONLINE. For two devices where one has onAlarm true, the result
     * is FAILURE, even if the other has alarming factors or is offline. An empty list passes every
     * check and gives ONLINE.
     */
    private Integer judgeStatus(List<DeviceValueSdkDTO> deviceValueList) {
        //设施下有一组设备故障+"设施告警"-故障单
        long failureNum = deviceValueList.stream().filter(dvk -> dvk.getOnAlarm() != null && dvk.getOnAlarm()).count();
        if (failureNum > 0) {
            return FacilityStatusEnum.FAILURE.getKey();
        }

        //设施下有一组设备告警+"设施告警"-告警单
        Long[] alarmNum = {0L};
        deviceValueList.forEach(i -> {
            long num = i.getFactorValues().stream().filter(FactorValueSdkDTO::getOnAlarm).count();
            if (num > 0) {
                alarmNum[0]++;
            }
        });
        if (alarmNum[0] > 0) {
            return FacilityStatusEnum.WARNING.getKey();
        }

        //设施下存在组设备"离线"-离线
        long offLineNum = deviceValueList.stream().filter(e -> RealStatusEnum.OFFLINE.getKey().equals(e.getRealStatus())).count();
        if (offLineNum > 0) {
            return FacilityStatusEnum.OFFLINE.getKey();
        }

        // 在线
        return FacilityStatusEnum.ONLINE.getKey();
    }

    /**
     * Child lines and units are deleted per id before the plants. A failure of the remote facility
     * delete is logged and rethrown, so the local deletes are rolled back. An empty or null-free
     * empty collection does nothing.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delete(Collection<String> ids, String tenantId, String userId) {
        // Children are removed per plant id before the plants are loaded, so lines and units are
        // gone even when the plant row itself no longer exists.
        for (String id : ids) {
            waterSupplyPlantFacilityService.deleteBySewagePlantId(id, tenantId, userId);
        }
        if (CollUtil.isNotEmpty(ids)) {
            List<WaterSupplyPlant> waterSupplyPlants = this.listByIds(ids);
            if(CollUtil.isNotEmpty(waterSupplyPlants)){
                // Plants without a facilityId are left out of the remote and point steps but are
                // still removed below.
                List<String> facilityIds = waterSupplyPlants.stream().map(WaterSupplyPlant::getFacilityId).filter(StringUtils::hasText).collect(Collectors.toList());
                if(CollUtil.isNotEmpty(facilityIds)){
                    try {
                        iJcssService.deleteFacility(tenantId, userId, facilityIds);
                    } catch (Exception e) {
                        log.error(e.getMessage());
                        throw e;
                    }
                    // Remote facility deletion runs before the points are unlinked, so the point
                    // links are cleared only after the remote call has succeeded.
                    supplyPointService.deleteRelationFacilityIds(new ArrayList<>(facilityIds));
                }
            }
            this.removeByIds(ids);
        }
    }

    /**
     * Deletes by facility id instead of row id. Both asserts throw IllegalArgumentException, on an
     * empty input or when no plant rows match, before anything is deleted; the given facility ids
     * go to the remote delete and the point unlink as passed in.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByFacilityIds(Collection<String> facilityIds, String tenantId, String userId) {
        Assert.isTrue(CollUtil.isNotEmpty(facilityIds), "参数为空");
        List<String> ids = this.baseMapper.getIdsByFacilityIds(tenantId, facilityIds);
        Assert.isTrue(CollUtil.isNotEmpty(ids), "没有发现数据");
        for (String id : ids) {
            waterSupplyPlantFacilityService.deleteBySewagePlantId(id, tenantId, userId);
        }
        try {
            // An error here is logged and rethrown, so the local deletes are rolled back.
            iJcssService.deleteFacility(tenantId, userId, facilityIds);
        } catch (Exception e) {
            log.error(e.getMessage());
            throw e;
        }
        supplyPointService.deleteRelationFacilityIds(new ArrayList<>(facilityIds));
        this.removeByIds(ids);
    }

    /**
     * Updates a plant, its file, its children and its point link. A missing plant is logged and
     * rejected with IllegalArgumentException before any write.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "WATERSUPPLYPLANT")
    public WaterSupplyPlantDetailDTO update(WaterSupplyPlantSaveUpdateDTO dto) {
        Assert.isTrue(null!=dto.getManageUnitId(),"管理单位为空");
        WaterSupplyPlant waterSupplyPlant = this.getById(dto.getId());
        if (waterSupplyPlant == null) {
            log.error("供水厂不存在");
            throw new IllegalArgumentException("供水厂不存在");
        }
        // The stored facilityId is put on the dto before copyProperties, so the copy writes it
        // back unchanged and a facilityId sent by the client cannot replace it.
        dto.setFacilityId(waterSupplyPlant.getFacilityId());
        BeanUtils.copyProperties(dto, waterSupplyPlant);
        waterSupplyPlant.setLocation(GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getLocation().getType().toLowerCase()), dto.getLocation().getLngLats()));
        try {
            dto.setId(waterSupplyPlant.getId());
            this.updateById(waterSupplyPlant);
            dealFile(waterSupplyPlant, dto.getPicId(), dto.getDelFileId());
            // 删除生产线

            if (CollUtil.isNotEmpty(dto.getDelProductionLineId())) {
                waterSupplyPlantFacilityService.deleteByIds(dto.getDelProductionLineId(), dto.getTenantId(), dto.getUserId());
            }
            if (CollUtil.isNotEmpty(dto.getProductionLine())) {
                waterSupplyPlantFacilityService.saveOrUpdateProductionLineBatch(dto.getTenantId(), waterSupplyPlant, dto.getProductionLine(), FacilityTypeEnum.GS_PRODUCT_LINE.name());
            }

            // 删除工艺单元
            if (CollUtil.isNotEmpty(dto.getDelProcessUnitId())) {
                waterSupplyPlantFacilityService.deleteByIds(dto.getDelProcessUnitId(), dto.getTenantId(), dto.getUserId());
            }
            if (CollUtil.isNotEmpty(dto.getProcessUnit())) {
                waterSupplyPlantFacilityService.saveOrUpdateProcessUnitBatch(dto.getTenantId(), waterSupplyPlant, dto.getProcessUnit(), FacilityTypeEnum.GS_PROCESS_UNIT.name(), FacilityTypeEnum.GS_PRODUCT_LINE.name());
            }
        } catch (Exception e) {
            throw new VortexException("基础设施保存失败", e);
        }
        try {
            // Re-links the point. If no point is linked to this facility yet, the point named by
            // pointId is linked. If a different point is linked, the old one is cleared and the
            // new one set, both by code. If the same point is already linked, nothing changes.
            WaterSupplyPointDTO pointDTO = supplyPointService.getByRelationFacilityId(dto.getFacilityId());
            if (null == pointDTO) {
                WaterSupplyPoint newPoint = supplyPointService.getByFacilityId(dto.getPointId());
                newPoint.setRelationFacilityId(dto.getFacilityId());
                supplyPointService.updateById(newPoint);
            } else if(!dto.getPointId().equals(pointDTO.getFacilityId())) {
                supplyPointService.updateRelationFacilityId(dto.getTenantId(), pointDTO.getCode(), null);
                WaterSupplyPoint newPoint = supplyPointService.getByFacilityId(dto.getPointId());
                supplyPointService.updateRelationFacilityId(dto.getTenantId(), newPoint.getCode(), dto.getFacilityId());
            }
        } catch (Exception e) {
            // The cause's message is appended to the text, but the cause itself is not attached to
            // this VortexException.
            throw new VortexException("基础设施保存失败" + e.getMessage());
        }

        return getById(waterSupplyPlant.getId(), waterSupplyPlant.getTenantId());
    }

    /**
     * Maps facility id to name for the tenant's water supply plant facilities, searched by the
     * lower-cased type name. An empty result is logged and returned as an empty mutable map.
     */
    @Override
    public Map<String, String> idNameMapByParams(String tenantId) {
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase());
        Collection<FacilityDTO> dtoList = iJcssService.getList(tenantId, searchDTO);
        if (CollUtil.isEmpty(dtoList)) {
            log.error("供水厂列表为空");
            return Maps.newHashMap();
        }
        // Collectors.toMap needs unique ids and non-null names; a duplicate id throws
        // IllegalStateException and a null name throws NullPointerException.
        return dtoList.stream().collect(Collectors.toMap(FacilityDTO::getId, FacilityDTO::getName));
    }

    /**
     * Count of the tenant's plants as computed by the mapper.
     */
    @Override
    public Integer getCount(String tenantId) {
        return baseMapper.getCount(tenantId);
    }

    /**
     * Both arguments are comma-separated strings turned into sets before the mapper call; "a,b,a"
     * gives {"a", "b"}. Null or empty strings give empty sets, not null.
     */
    @Override
    public Map<String, Object> makingWaterStatistics(String tenantId, String facilityIds, String status) {
        Set<String> facilityIdSet = Sets.newHashSet();
        if (StrUtil.isNotEmpty(facilityIds)) {
            facilityIdSet = Arrays.stream(facilityIds.split(",")).collect(Collectors.toSet());
        }
        Set<String> statusSet = Sets.newHashSet();
        if (StrUtil.isNotEmpty(status)) {
            statusSet = Arrays.stream(status.split(",")).collect(Collectors.toSet());
        }
        return baseMapper.makingWaterStatistics(tenantId, facilityIdSet, statusSet);
    }

    /**
     * Per-division counts for the tenant, passed through unchanged from the mapper.
     */
    @Override
    public List<CommonCountValueDTO> getDivisionCountList(String tenantId) {
        return baseMapper.getDivisionCountList(tenantId);
    }

    /**
     * Supply capacity values for the tenant, passed through unchanged from the mapper.
     */
    @Override
    public List<Double> getSupplyCapacity(String tenantId) {
        return baseMapper.getSupplyCapacity(tenantId);
    }

    /**
     * Writes an already built entity by its id without any of update's child, file or point
     * handling, and returns that id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "WATERSUPPLYPLANT")
    public String updateEntity(WaterSupplyPlant plant) {
        this.updateById(plant);
        return plant.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateHasBindDevice(String facilityId, Boolean hasDevice) {
        // The flag is written by facility id through the mapper; the consistency log is written
        // only when at least one row changed.
        int row = baseMapper.updateHasBindDevice(facilityId, hasDevice);
        if (row > 0) {
            LambdaQueryWrapper<WaterSupplyPlant> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(WaterSupplyPlant::getFacilityId, facilityId);
            // getOne expects at most one plant per facility id; the reload supplies the tenant and
            // row id needed for the log entry.
            WaterSupplyPlant waterSupplyPlant = this.getOne(wrapper);
            //更新一致性表
            consistencyLogManagerService.saveLog(waterSupplyPlant.getTenantId(), "WATERSUPPLYPLANT", waterSupplyPlant.getId(), waterSupplyPlant.getFacilityId());
        }
    }
}
