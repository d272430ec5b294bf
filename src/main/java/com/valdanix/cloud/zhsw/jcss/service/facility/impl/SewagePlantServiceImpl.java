/*
 * Manages sewage treatment plants by joining the local plant table with facility records from the
 * remote jcss facility service, live and historical device readings, organisation and staff lists,
 * and picture relations. Read methods build a plant, product line, process unit and device tree,
 * online statistics, status lists, and detail or page DTOs. Detail and page DTOs go through toDto,
 * which takes lookup maps each caller builds once and shares across all records. Write methods
 * change plant rows with their pipe-point link, picture, production lines and process units in
 * transactions that roll back on any exception.
 */
package com.valdanix.cloud.zhsw.jcss.service.facility.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IFileSdkService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.domain.basic.SewageTreatmentPlant;
import com.valdanix.cloud.zhsw.jcss.domain.czdd.SewagePlantAbility;
import com.valdanix.cloud.zhsw.jcss.dto.CommonTimeValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.BusinessFileRelationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.SewageTreatmentPlantQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.SewagePlantQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.SewagePlantSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.analysis.DataFactorDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ProcessUnitDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ProductionLineDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.SewagePlantDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.SewageTreatmentPlantFacilityDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.czdd.SewagePlantAbilityDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityDeviceListDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.runguard.SubsidiaryDeviceDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageplant.DealWaterRankDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageplant.MonitoringStatisticsDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageplant.SewagePlantLinkage;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageplant.SewagePlantStatusDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageplant.SewageStatiscsDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BusinessFileRelationFileTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BusinessFileRelationTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.SewageDealEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.SewageLevelEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.runguard.RealStatusEnum;
import com.valdanix.cloud.zhsw.jcss.manager.ConsistencyLogManagerService;
import com.valdanix.cloud.zhsw.jcyj.manager.DataPermissionService;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.sewage.SewageTreatmentPlantMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.BusinessFileRelationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.SewagePlantAbilityService;
import com.valdanix.cloud.zhsw.jcss.service.basic.SewagePlantDailyOnlineService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcss.service.facility.SewagePlantService;
import com.valdanix.cloud.zhsw.jcss.service.facility.SewageTreatmentPlantFacilityService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcss.util.SnowflakIdWokerUtil;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.tool.consistency.api.Consistency;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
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
 * Spring service on the MyBatis-Plus ServiceImpl, so save, updateById, getById, listByIds,
 * removeByIds and baseMapper act on the SewageTreatmentPlant table; every other source is reached
 * through the injected services below.
 */
@Service
public class SewagePlantServiceImpl extends ServiceImpl<SewageTreatmentPlantMapper, SewageTreatmentPlant> implements SewagePlantService {
    private static final Logger log = LoggerFactory.getLogger(SewagePlantServiceImpl.class);

    /**
     * Remote facility registry; every facility list, single lookup and facility deletion here goes
     * through it, filtered by type code, ids, name or dataJson conditions passed as
     * FacilityMapperDTO entries.
     */
    @Resource
    private IJcssService iJcssService;
    @Resource
    private IDeviceEntityService deviceEntityService;
    @Resource
    private IFactorRealTimeService factorRealTimeService;
    /**
     * Supplies the weekly online series that monitoringStatistics attaches once current online
     * counts are known.
     */
    @Resource
    private SewagePlantDailyOnlineService sewagePlantDailyOnlineService;
    @Resource
    private IUmsService umsService;
    @Resource
    private SewageTreatmentPlantFacilityService sewageTreatmentPlantFacilityService;
    @Resource
    private BusinessFileRelationService businessFileRelationService;
    @Resource
    private IFileSdkService fileSdkService;
    @Resource
    private UmsManagerService umsManagerService;
    @Resource
    private PointService pointService;
    @Resource
    private DistrictService districtService;
    @Resource
    private FacilityService facilityService;
    @Resource
    private IFactorHistoryService factorHistoryService;

    /**
     * Stores ability rows keyed by tenant and facility id; toDto and getByFacilityIdClean read
     * them, and updateOther replaces them wholesale.
     */
    @Resource
    private SewagePlantAbilityService sewagePlantAbilityService;
    /**
     * Writes the consistency log entry that updateHasBindDevice records by hand after its mapper
     * update.
     */
    @Resource
    private ConsistencyLogManagerService consistencyLogManagerService;
    /**
     * Fills the caller's permitted department and division id sets that restrict page and list
     * queries.
     */
    @Resource
    private DataPermissionService permissionUtils;

    /**
     * Builds the plant tree bottom-up in four remote passes: devices of process units grouped by
     * facility id, process units grouped by the productLineId in their dataJson, product lines
     * grouped by the sewagePlantId in their dataJson, then plants taking their lines. The order
     * matters because each level attaches the grouped map built by the pass before it. A child
     * whose parent key is missing from dataJson is dropped from the tree. All type codes here are
     * lowercase enum names.
     */
    @Override
    public List<FacilityDeviceListDTO> tree(SewagePlantQueryDTO queryDTO) {
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase());
        Collection<FacilityDTO> sewagePlantList = iJcssService.getList(queryDTO.getTenantId(), searchDTO);
        // An empty plant list yields null rather than an empty list, so callers must handle null;
        // devices and lower levels are not fetched in that case.
        if (CollUtil.isEmpty(sewagePlantList)) {
            log.error("污水厂基础设施为空");
            return null;
        }

        Map<String, List<FacilityDeviceListDTO>> productLineMap = Maps.newHashMap();
        Map<String, List<FacilityDeviceListDTO>> processUnitMap = Maps.newHashMap();
        Map<String, List<FacilityDeviceListDTO>> deviceMap = Maps.newHashMap();

        DeviceEntityQueryDTO entityQueryDTO = new DeviceEntityQueryDTO();
        // Only devices bound to process-unit facilities are requested, so devices attached
        // directly to plants or product lines never appear in the tree.
        Set<String> typeSet = Sets.newHashSet(FacilityTypeEnum.WS_PROCESS_UNIT.name().toLowerCase());
        entityQueryDTO.setFacilitySubTypes(typeSet);//处理单元下的设备
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(queryDTO.getTenantId(), entityQueryDTO);
        if (CollUtil.isNotEmpty(deviceList)) {
            List<FacilityDeviceListDTO> retList = Lists.newArrayList();
            for (DeviceEntityVO dto : deviceList) {
                FacilityDeviceListDTO deviceDTO = new FacilityDeviceListDTO();
                deviceDTO.setId(dto.getId());
                // A device node shows the device code as its name, and its parent id is the
                // facility the device is bound to, matched below against process unit ids.
                deviceDTO.setName(dto.getCode());
                deviceDTO.setParentRelationId(dto.getFacilityId());
                retList.add(deviceDTO);
            }
            if (CollUtil.isNotEmpty(retList)) {
                // Devices are grouped without a null filter, and Collectors.groupingBy does not
                // accept a null key, so every returned device must carry a facility id.
                deviceMap = retList.stream().collect(Collectors.groupingBy(FacilityDeviceListDTO::getParentRelationId));
            }
        }

        // The same search object is reused with only its type code changed, so any other criteria
        // set on it carry over to the process unit and product line queries.
        searchDTO.setTypeCode(FacilityTypeEnum.WS_PROCESS_UNIT.name().toLowerCase());
        Collection<FacilityDTO> processUnitList = iJcssService.getList(queryDTO.getTenantId(), searchDTO);
        if (CollUtil.isNotEmpty(processUnitList)) {
            List<FacilityDeviceListDTO> retList = Lists.newArrayList();
            for (FacilityDTO dto : processUnitList) {
                FacilityDeviceListDTO processUnitDTO = getListDTO(dto, FacilityTypeEnum.WS_PROCESS_UNIT.name().toLowerCase());
                if (CollUtil.isNotEmpty(dto.getDataJson())) {
                    // A process unit's parent is the productLineId value in its dataJson; when
                    // dataJson is empty or lacks the key the parent stays null and the filter
                    // below removes the unit from the tree.
                    Object sewagePlantId = dto.getDataJson().get("productLineId");
                    processUnitDTO.setParentRelationId(null == sewagePlantId ? null : sewagePlantId.toString());
                }
                if (CollUtil.isNotEmpty(deviceMap)) {
                    // deviceMap.get returns null for a unit without devices, so such a node gets a
                    // null child list rather than an empty one.
                    processUnitDTO.setList(deviceMap.get(dto.getId()));
                }
                retList.add(processUnitDTO);
            }
            if (CollUtil.isNotEmpty(retList)) {
                // Example: units U1 and U2 with productLineId L1 and U3 with none give the map
                // {L1: [U1, U2]}, and U3 appears nowhere in the result.
                processUnitMap = retList.stream().filter(d -> d.getParentRelationId() != null).collect(Collectors.groupingBy(FacilityDeviceListDTO::getParentRelationId));
            }
        }


        searchDTO.setTypeCode(FacilityTypeEnum.WS_PRODUCT_LINE.name().toLowerCase());
        Collection<FacilityDTO> productLineList = iJcssService.getList(queryDTO.getTenantId(), searchDTO);
        if (CollUtil.isNotEmpty(productLineList)) {
            List<FacilityDeviceListDTO> retList = Lists.newArrayList();
            for (FacilityDTO dto : productLineList) {
                FacilityDeviceListDTO productLineDTO = getListDTO(dto, FacilityTypeEnum.WS_PRODUCT_LINE.name().toLowerCase());
                if (CollUtil.isNotEmpty(dto.getDataJson())) {
                    // Product lines hang off the sewagePlantId value in their dataJson, matched
                    // against plant facility ids in the final pass.
                    Object sewagePlantId = dto.getDataJson().get("sewagePlantId");
                    productLineDTO.setParentRelationId(null == sewagePlantId ? null : sewagePlantId.toString());
                }
                if (CollUtil.isNotEmpty(processUnitMap)) {
                    productLineDTO.setList(processUnitMap.get(dto.getId()));
                }
                retList.add(productLineDTO);
            }
            if (CollUtil.isNotEmpty(retList)) {
                productLineMap = retList.stream().filter(d -> d.getParentRelationId() != null).collect(Collectors.groupingBy(FacilityDeviceListDTO::getParentRelationId));
            }
        }

        List<FacilityDeviceListDTO> retList = Lists.newArrayList();
        // Plants are the roots; a plant with no matching product line gets a null child list,
        // because productLineMap.get finds nothing.
        for (FacilityDTO dto : sewagePlantList) {
            FacilityDeviceListDTO sewagePlantDTO = getListDTO(dto, FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase());
            if (CollUtil.isNotEmpty(productLineMap)) {
                sewagePlantDTO.setList(productLineMap.get(dto.getId()));
            }
            retList.add(sewagePlantDTO);
        }

        return retList;
    }

    /**
     * Counts plants and online plants and derives a percentage rounded to two places. The plant
     * query uses the uppercase enum name, unlike tree. Both early returns leave online count and
     * rate at zero and the weekly series unset; the series is fetched only after real-time values
     * were found.
     */
    @Override
    public MonitoringStatisticsDTO monitoringStatistics(String tenantId, String userId) {
        MonitoringStatisticsDTO dto = new MonitoringStatisticsDTO();
        dto.setOnLineCount(0);
        dto.setOnLineRate(0d);
        int onLineCount = 0;
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        facilitySearchDTO.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name());
        Collection<FacilityDTO> plantList = iJcssService.getList(tenantId, facilitySearchDTO);
        // The total is taken before the emptiness check, so the service must return a non-null
        // collection; with zero plants the total is 0 and the method returns before any division.
        dto.setTotalCount(plantList.size());
        if (CollUtil.isEmpty(plantList)) {
            log.error("污水厂列表为空");
            return dto;
        }

        Set<String> ids = plantList.stream().map(FacilityDTO::getId).collect(Collectors.toSet());
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setFacilityIds(ids);
        List<DeviceValueSdkDTO> sdks = factorRealTimeService.deviceValues(tenantId, userId, sdkDto);
        if (CollUtil.isEmpty(sdks)) {
            log.error("设备实时数据为空");
            return dto;
        }
        // Ids come from a set, so a plant id listed twice counts once toward online plants while
        // the total uses the raw list size.
        for (String id : ids) {
            String status = getStatus(sdks, id);
            if ("在线".equals(status)) {
                onLineCount++;
            }
        }
        dto.setOnLineCount(onLineCount);
        // Example: 2 online of 3 plants gives 2 / 3 * 100 = 66.666…, which HALF_UP at scale 2
        // turns into 66.67; 3 of 8 gives 37.5. The zero guard skips the arithmetic when nothing is
        // online.
        dto.setOnLineRate(onLineCount == 0 ? 0d : BigDecimal.valueOf(Double.parseDouble(String.valueOf(onLineCount)) / dto.getTotalCount() * 100).setScale(2, RoundingMode.HALF_UP).doubleValue());

        List<CommonTimeValueDTO> onLineList = sewagePlantDailyOnlineService.getWeekOnline(tenantId);
        dto.setOnLineList(onLineList);
        return dto;
    }

    /**
     * Lists facilities of the requested type code, narrowed by name keyword when given, with
     * geometry and an online label. Labels come from getStatus over one real-time call for all
     * listed ids; if that call returns nothing, every facility is marked 离线 (offline).
     */
    @Override
    public List<SewagePlantStatusDTO> runStatusList(SewagePlantQueryDTO queryDTO) {
        List<SewagePlantStatusDTO> res = Lists.newArrayList();
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        facilitySearchDTO.setTypeCode(queryDTO.getFacilityTypeCode());
        if (StrUtil.isNotEmpty(queryDTO.getKeyWord())) {
            facilitySearchDTO.setName(queryDTO.getKeyWord());
        }
        Collection<FacilityDTO> plantList = iJcssService.getList(queryDTO.getTenantId(), facilitySearchDTO);
        if (CollUtil.isEmpty(plantList)) {
            log.error("设施列表为空");
            return res;
        }
        res = plantList.stream().map(x -> {
            SewagePlantStatusDTO dto = new SewagePlantStatusDTO();
            dto.setFacilityId(x.getId());
            dto.setName(x.getName());
            dto.setFacilityType(x.getFacilityClassCode());
            dto.setGeometryInfo(x.getGeometryInfo());
            return dto;
        }).collect(Collectors.toList());

        Set<String> ids = plantList.stream().map(FacilityDTO::getId).collect(Collectors.toSet());
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setFacilityIds(ids);
        List<DeviceValueSdkDTO> sdks = factorRealTimeService.deviceValues(queryDTO.getTenantId(), queryDTO.getUserId(), sdkDto);
        if (CollUtil.isEmpty(sdks)) {
            log.error("设备实时数据为空");
            res.forEach(x -> x.setStatus("离线"));
            return res;
        }
        res.forEach(l -> l.setStatus(getStatus(sdks, l.getFacilityId())));
        return res;
    }

    /**
     * Like runStatusList but also returns each facility's devices, their factors and the latest
     * monitor time. The Assert throws IllegalArgumentException when the type code is blank.
     * Process units are looked up by dataJson sewagePlantId and productLineId equality; any other
     * type by the single facilityId from the query, which must then be given.
     */
    @Override
    public List<SewagePlantStatusDTO> processUnitFactorList(SewagePlantQueryDTO queryDTO) {
        Assert.isTrue(StrUtil.isNotBlank(queryDTO.getFacilityTypeCode()), "设施类型为空");
        List<SewagePlantStatusDTO> res = Lists.newArrayList();
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        if (StrUtil.isNotBlank(queryDTO.getKeyWord())) {
            searchDTO.setName(queryDTO.getKeyWord());
        }
        searchDTO.setTypeCode(queryDTO.getFacilityTypeCode());
        // The comparison is exact and case-sensitive against the uppercase enum name, so a
        // lowercase code falls into the id-based branch.
        if (queryDTO.getFacilityTypeCode().equals(FacilityTypeEnum.WS_PROCESS_UNIT.name())) {
            List<FacilityMapperDTO> queryList = Lists.newArrayList();
            FacilityMapperDTO query1 = new FacilityMapperDTO();
            query1.setKey("sewagePlantId");
            query1.setOperator("=");
            query1.setValue(queryDTO.getSewagePlantId());
            queryList.add(query1);
            FacilityMapperDTO query2 = new FacilityMapperDTO();
            query2.setKey("productLineId");
            query2.setOperator("=");
            query2.setValue(queryDTO.getProductLineId());
            // Both equality conditions are sent together, each carrying the query's value as
            // given.
            queryList.add(query2);
            searchDTO.setExtendData(queryList);
        } else {
            searchDTO.setIds(Collections.singletonList(queryDTO.getFacilityId()));
        }

        Collection<FacilityDTO> facilityList = iJcssService.getList(queryDTO.getTenantId(), searchDTO);
        if (CollUtil.isEmpty(facilityList)) {
            log.error("设施列表为空！");
            return res;
        }
        res = facilityList.stream().map(x -> {
            SewagePlantStatusDTO dto = new SewagePlantStatusDTO();
            dto.setFacilityId(x.getId());
            dto.setName(x.getName());
            dto.setFacilityType(x.getFacilityClassCode());
            dto.setGeometryInfo(x.getGeometryInfo());
            // Offline is the starting label, so facilities keep it when no real-time data arrives.
            dto.setStatus("离线");//默认离线
            return dto;
        }).collect(Collectors.toList());
        Set<String> ids = facilityList.stream().map(FacilityDTO::getId).collect(Collectors.toSet());
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setFacilityIds(ids);
        List<DeviceValueSdkDTO> sdks = factorRealTimeService.deviceValues(queryDTO.getTenantId(), queryDTO.getUserId(), sdkDto);
        if (CollUtil.isEmpty(sdks)) {
            log.error("设备实时数据为空");
            res.forEach(x -> x.setStatus("离线"));
            return res;
        }
        res.forEach(l -> {
            // Devices are built before the label; both scan the full real-time list filtered by
            // this facility id, and each device is one DeviceValueSdkDTO entry.
            l.setDeviceList(getDevices(sdks, l.getFacilityId()));
            l.setStatus(getStatus(sdks, l.getFacilityId()));
            if (CollUtil.isNotEmpty(l.getDeviceList())) {
                // The facility time is the latest non-null device monitor time, or null when no
                // device has one.
                l.setMonitorTime(l.getDeviceList().stream().map(SubsidiaryDeviceDTO::getMonitorTime).filter(Objects::nonNull).max(Comparator.naturalOrder()).orElse(null));
            }
        });
        return res;
    }

    /**
     * Turns the real-time entries bound to one facility into device DTOs, each with its online
     * label, factor list and latest factor time. Properties are copied by name from the SDK entry,
     * then name and label are overwritten. Returns an empty list, after logging, when the facility
     * has no entries.
     */
    private List<SubsidiaryDeviceDTO> getDevices(List<DeviceValueSdkDTO> sdks, String facilityId) {
        List<SubsidiaryDeviceDTO> devices = Lists.newArrayList();
        //找到设施下的设备
        sdks = sdks.stream().filter(a -> a.getFacilityId() != null && a.getFacilityId().equals(facilityId)).collect(Collectors.toList());
        if (CollUtil.isEmpty(sdks)) {
            log.error("设施下不存在设备");
            return devices;
        }
        for (DeviceValueSdkDTO sdk : sdks) {
            List<DataFactorDTO> dtoFactors = new ArrayList<>();
            SubsidiaryDeviceDTO deviceDTO = new SubsidiaryDeviceDTO();
            BeanUtils.copyProperties(sdk, deviceDTO);
            deviceDTO.setName(sdk.getDeviceCode());
            deviceDTO.setStatusName(null != sdk.getRealStatus() && RealStatusEnum.ONLINE.getKey().equals(sdk.getRealStatus()) ? "在线" : "离线");
            // A fresh list goes to each device; getFactors searches only entries already filtered
            // to this facility, and if a device appears in several entries each resulting DTO
            // gathers factors from all of them.
            deviceDTO.setFactors(getFactors(sdks, dtoFactors, sdk.getDeviceId()));
            if (CollUtil.isNotEmpty(deviceDTO.getFactors())) {
                // Factor times can be compared directly because getFactors never leaves a monitor
                // time null; it substitutes the current time.
                deviceDTO.setMonitorTime(deviceDTO.getFactors().stream().max(Comparator.comparing(DataFactorDTO::getMonitorTime)).map(DataFactorDTO::getMonitorTime).orElse(null));
            }
            devices.add(deviceDTO);
        }
        return devices;
    }

    /**
     * Returns 在线 (online) as soon as any device of the facility reports the ONLINE key, otherwise
     * 离线; a facility with no devices in the list is offline. Example: statuses null, an offline
     * key and the ONLINE key give online; the first two alone give offline.
     */
    private String getStatus(List<DeviceValueSdkDTO> sdks, String facilityId) {
        sdks = sdks.stream().filter(a -> a.getFacilityId() != null && a.getFacilityId().equals(facilityId)).collect(Collectors.toList());
        if (CollUtil.isEmpty(sdks)) {
            return "离线";
        }
        for (DeviceValueSdkDTO sdk : sdks) {
            if (null != sdk.getRealStatus() && RealStatusEnum.ONLINE.getKey().equals(sdk.getRealStatus())) {
                return "在线";
            }
        }
        return "离线";
    }

    /**
     * Returns plants, optionally narrowed to one id, followed by their product lines, as one flat
     * list of facility DTOs. When no plant is found the list is empty; when plants exist but have
     * no lines only the plants are returned.
     */
    @Override
    public List<FacilityDTO> getAllFacility(String tenantId, String sewagePlantId) {
        List<FacilityDTO> res = Lists.newArrayList();
        FacilitySearchDTO plantSearchDTO = new FacilitySearchDTO();
        plantSearchDTO.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase());
        if (StrUtil.isNotBlank(sewagePlantId)) {
            plantSearchDTO.setIds(Collections.singletonList(sewagePlantId));
        }
        Collection<FacilityDTO> sewagePlantList = iJcssService.getList(tenantId, plantSearchDTO);
        if (CollUtil.isEmpty(sewagePlantList)) {
            log.error("污水厂基础设施为空");
            return res;
        }
        res.addAll(sewagePlantList);

        List<String> plantIds = sewagePlantList.stream().map(FacilityDTO::getId).collect(Collectors.toList());
        List<FacilityDTO> wsProductLine = this.getWsProductLine(tenantId, plantIds, FacilityTypeEnum.WS_PRODUCT_LINE.name().toLowerCase(Locale.ROOT));
        if (CollUtil.isEmpty(wsProductLine)) {
            log.error("污水生产线为空");
            return res;
        }
        res.addAll(wsProductLine);
        return res;
    }

    /**
     * Searches facilities of the given type code, defaulting to lowercase product line, whose
     * dataJson sewagePlantId is in the given list. With a null or empty id list no dataJson
     * condition is sent, so every facility of that type for the tenant comes back.
     */
    @Override
    public List<FacilityDTO> getWsProductLine(String tenantId, List<String> sewagePlantIds, String typeCode) {
        List<FacilityDTO> res = Lists.newArrayList();
        FacilitySearchDTO lineSearchDTO = new FacilitySearchDTO();
        if (StrUtil.isNotBlank(typeCode)) {
            lineSearchDTO.setTypeCode(typeCode);
        } else {
            lineSearchDTO.setTypeCode(FacilityTypeEnum.WS_PRODUCT_LINE.name().toLowerCase(Locale.ROOT));
        }

        if (CollUtil.isNotEmpty(sewagePlantIds)) {
            List<FacilityMapperDTO> queryList = Lists.newArrayList();
            FacilityMapperDTO query = new FacilityMapperDTO();
            query.setKey("sewagePlantId");
            query.setOperator("in");
            query.setValue(sewagePlantIds);
            queryList.add(query);
            lineSearchDTO.setExtendData(queryList);
        }
        Collection<FacilityDTO> productUnitList = iJcssService.getList(tenantId, lineSearchDTO);
        if (CollUtil.isEmpty(productUnitList)) {
            log.error("污水生产线为空");
            return res;
        }
        res.addAll(productUnitList);
        return res;
    }

    /**
     * Gathers the district, the linked pipe point and the pipe lines touching that point for one
     * plant. The plant's dataJson must be non-null, since it is read without a check; districtId
     * and relationFacilityId inside it are optional. A missing plant returns an empty linkage
     * after logging.
     */
    @Override
    public SewagePlantLinkage facilityLinkage(String tenantId, String sewagePlantId) {
        SewagePlantLinkage linkage = new SewagePlantLinkage();
        Assert.isTrue(StrUtil.isNotBlank(sewagePlantId), "id为空");
        FacilityDTO facilityDTO = iJcssService.get(tenantId, sewagePlantId);
        if (null == facilityDTO) {
            log.error("污水厂不存在");
            return linkage;
        }
        Object districtId = facilityDTO.getDataJson().get("districtId");
        if (null != districtId) {
            FacilityDTO district = iJcssService.get(tenantId, String.valueOf(districtId));
            linkage.setDistrict(district);
        }

        Object pointId = facilityDTO.getDataJson().get("relationFacilityId");
        if (null != pointId) {
            FacilityDTO point = iJcssService.get(tenantId, String.valueOf(pointId));
            linkage.setPoint(point);
            if (null != point) {
                FacilitySearchDTO searchDTO = new FacilitySearchDTO();
                searchDTO.setTypeCode(FacilityTypeEnum.LINE.name());
                List<FacilityMapperDTO> queryList = Lists.newArrayList();
                FacilityMapperDTO query1 = new FacilityMapperDTO();
                query1.setKey("startPointId");
                query1.setOperator("=");
                query1.setValue(point.getId());
                queryList.add(query1);
                searchDTO.setExtendData(queryList);
                // First query: lines whose startPointId equals the point.
                Collection<FacilityDTO> startLines = iJcssService.getList(tenantId, searchDTO);
                FacilityMapperDTO query2 = new FacilityMapperDTO();
                query2.setKey("endPointId");
                query2.setOperator("=");
                query2.setValue(point.getId());
                // The condition list is replaced, not extended, so this second query returns lines
                // ending at the point regardless of where they start.
                searchDTO.setExtendData(Lists.newArrayList(query2));
                Collection<FacilityDTO> endLines = iJcssService.getList(tenantId, searchDTO);
                List<FacilityDTO> lineList = Lists.newArrayList();
                if (CollUtil.isNotEmpty(startLines)) {
                    lineList.addAll(startLines);
                }
                if (CollUtil.isNotEmpty(endLines)) {
                    Set<String> lineIds = lineList.stream().map(FacilityDTO::getId).collect(Collectors.toSet());
                    // Lines found by both queries are kept once by id; a loop line starting and
                    // ending at the same point appears in both results but is added only the first
                    // time.
                    endLines.stream().filter(l -> !lineIds.contains(l.getId())).forEach(lineList::add);
                }
                if (CollUtil.isNotEmpty(lineList)) {
                    linkage.setLines(lineList);
                }
            }
        }
        return linkage;
    }

    /**
     * Creates a plant bound to an existing pipe point whose facility id is dto.pointId, under a
     * new id from SnowflakIdWokerUtil. Runs in one transaction rolled back on any exception,
     * wrapped by the SEWAGEPLANT consistency aspect. Order: insert the row, record picture
     * relations, link the point back, upsert lines and units, then reload the detail via getById.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "SEWAGEPLANT")
    public SewagePlantDetailDTO save(SewagePlantSaveUpdateDTO dto) {
        SewageTreatmentPlant sewageTreatmentPlant = new SewageTreatmentPlant();
        BeanUtils.copyProperties(dto, sewageTreatmentPlant);
        Point point = pointService.getByFacilityId(dto.getPointId());
        // The Assert throws IllegalArgumentException before anything is written when the point is
        // unknown.
        Assert.isTrue(null != point, "管点不存在");
        // The location type is lowercased to find its GIS category and the coordinate list becomes
        // the stored geometry, so dto.getLocation() must not be null.
        sewageTreatmentPlant.setLocation(GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getLocation().getType().toLowerCase()), dto.getLocation().getLngLats()));
        // The district is resolved from the geometry's string form, or from null when no geometry
        // was produced.
        sewageTreatmentPlant.setDistrictId(districtService.getDistrictIdByLocation(dto.getTenantId(), 2, null != sewageTreatmentPlant.getLocation() ? sewageTreatmentPlant.getLocation().toString() : null));
        String facilityId = String.valueOf(SnowflakIdWokerUtil.getId());
        sewageTreatmentPlant.setFacilityId(facilityId);
        // Supply capacity is always set equal to the designed treatment capacity, overriding any
        // value copied from the request.
        sewageTreatmentPlant.setSupplyCapacity(sewageTreatmentPlant.getSewageTreatmentDesign());
        // The insert must precede dealFile and the returned id, since both use the generated row
        // id.
        save(sewageTreatmentPlant);
        // 处理文件关联
        this.dealFile(sewageTreatmentPlant, dto.getPicId(), dto.getDelFileId());

        dto.setId(sewageTreatmentPlant.getId());
        dto.setFacilityId(facilityId);
        // The point stores the new facility id so later lookups by relation facility id find this
        // plant.
        point.setRelationFacilityId(facilityId);
        pointService.updateById(point);

        // 保存生成线 处理单元
        try {
            if (CollUtil.isNotEmpty(dto.getProductionLine())) {
                sewageTreatmentPlantFacilityService.saveOrUpdateProductionLineBatch(dto.getTenantId(), sewageTreatmentPlant, dto.getProductionLine(), FacilityTypeEnum.WS_PRODUCT_LINE.name());
            }
            if (CollUtil.isNotEmpty(dto.getProcessUnit())) {
                sewageTreatmentPlantFacilityService.saveOrUpdateProcessUnitBatch(dto.getTenantId(), sewageTreatmentPlant, dto.getProcessUnit(), FacilityTypeEnum.WS_PROCESS_UNIT.name(), FacilityTypeEnum.WS_PRODUCT_LINE.name());
            }
        } catch (Exception e) {
            // Any failure from the line or unit upserts becomes a VortexException carrying the
            // original message; as it propagates, the whole transaction, including the inserted
            // row and point link, rolls back.
            throw new VortexException("基础设施保存失败" + e.getMessage());
        }
        return getById(sewageTreatmentPlant.getId(), sewageTreatmentPlant.getTenantId());
    }

    /**
     * Variant of save used by saveNew: the caller already supplies facility id and point id, and
     * the point already refers to the plant, so no point lookup or relink happens. Called as
     * this.saveSewagePlant, it bypasses the Spring proxy and runs inside saveNew's transaction
     * rather than one of its own.
     */
    @Transactional(rollbackFor = Exception.class)
    public SewagePlantDetailDTO saveSewagePlant(SewagePlantSaveUpdateDTO dto) {
        SewageTreatmentPlant sewageTreatmentPlant = new SewageTreatmentPlant();
        BeanUtils.copyProperties(dto, sewageTreatmentPlant);
        sewageTreatmentPlant.setLocation(GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getLocation().getType().toLowerCase()), dto.getLocation().getLngLats()));
        sewageTreatmentPlant.setDistrictId(districtService.getDistrictIdByLocation(dto.getTenantId(), 2, null != sewageTreatmentPlant.getLocation() ? sewageTreatmentPlant.getLocation().toString() : null));
        sewageTreatmentPlant.setFacilityId(dto.getFacilityId());
        sewageTreatmentPlant.setSupplyCapacity(sewageTreatmentPlant.getSewageTreatmentDesign());
        sewageTreatmentPlant.setPointId(dto.getPointId());
        save(sewageTreatmentPlant);
        // 处理文件关联
        this.dealFile(sewageTreatmentPlant, dto.getPicId(), dto.getDelFileId());

        dto.setId(sewageTreatmentPlant.getId());

        // 保存生成线 处理单元
        try {
            if (CollUtil.isNotEmpty(dto.getProductionLine())) {
                sewageTreatmentPlantFacilityService.saveOrUpdateProductionLineBatch(dto.getTenantId(), sewageTreatmentPlant, dto.getProductionLine(), FacilityTypeEnum.WS_PRODUCT_LINE.name());
            }
            if (CollUtil.isNotEmpty(dto.getProcessUnit())) {
                sewageTreatmentPlantFacilityService.saveOrUpdateProcessUnitBatch(dto.getTenantId(), sewageTreatmentPlant, dto.getProcessUnit(), FacilityTypeEnum.WS_PROCESS_UNIT.name(), FacilityTypeEnum.WS_PRODUCT_LINE.name());
            }
        } catch (Exception e) {
            throw new VortexException("基础设施保存失败" + e.getMessage());
        }
        return getById(sewageTreatmentPlant.getId(), sewageTreatmentPlant.getTenantId());
    }

    /**
     * Creates a new pipe point from the request first, with the WSJ category and WSC appendant
     * keys and the plant's geometry, pre-linked to a freshly generated plant facility id. The
     * plant is then saved under that same facility id and the returned point id; both writes share
     * one transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "SEWAGEPLANT")
    public SewagePlantDetailDTO saveNew(SewagePlantSaveUpdateDTO dto) {
        PointSaveUpdateDTO point = new PointSaveUpdateDTO();
        BeanUtils.copyProperties(dto, point);
        point.setCategory(PointCategoryEnum.WSJ.getKey());
        point.setCode(dto.getCode());
        point.setAppendant(PointAppendantEnum.WSC.getKey());
        point.setGeometryInfo(dto.getLocation());
        String facilityId = String.valueOf(SnowflakIdWokerUtil.getId());
        point.setRelationFacilityId(facilityId);

        String pointId = pointService.saveNew(point);

        dto.setFacilityId(facilityId);
        dto.setPointId(pointId);
        return saveSewagePlant(dto);
    }

    /**
     * Applies a picture change: removes the relation for delFileId, then adds an image relation
     * for fileId; blank ids skip their step. Deleting first means the same id in both leaves
     * exactly one relation. The plant must already have its row id, which scopes both the delete
     * and the new relation.
     */
    private void dealFile(SewageTreatmentPlant sewageTreatmentPlant, String fileId, String delFileId) {
        if (StringUtils.hasText(delFileId)) {
            BusinessFileRelationQueryDTO params = new BusinessFileRelationQueryDTO();
            params.setCloudFileId(delFileId);
            params.setBusinessId(sewageTreatmentPlant.getId());
            params.setBusinessType(BusinessFileRelationTypeEnum.WSC.getKey());
            businessFileRelationService.deleteByParams(params);
        }
        // 保存文件
        if (StringUtils.hasText(fileId)) {
            BusinessFileRelationDTO businessFileRelationDTO = new BusinessFileRelationDTO();
            businessFileRelationDTO.setTenantId(sewageTreatmentPlant.getTenantId());
            businessFileRelationDTO.setCloudFileId(fileId);
            businessFileRelationDTO.setFileType(BusinessFileRelationFileTypeEnum.TP.getKey());
            businessFileRelationDTO.setBusinessType(BusinessFileRelationTypeEnum.WSC.getKey());
            businessFileRelationDTO.setBusinessId(sewageTreatmentPlant.getId());
            businessFileRelationService.save(businessFileRelationDTO);
        }
    }

    /**
     * Builds the full detail of one plant by row id. Organisations, staff, water companies,
     * production lines, process units and line names are loaded tenant-wide, then toDto with
     * isPage false also loads the picture. The plant must exist, as its fields are read without a
     * null check. Collectors.toMap throws IllegalStateException on duplicate keys, so organisation
     * and staff ids must be unique.
     */
    @Override
    public SewagePlantDetailDTO getById(String id, String tenantId) {
        SewageTreatmentPlant sewageTreatmentPlant = getById(id);

        // 获取所有机构
        List<DeptOrgDetailDTO> deptOrg = umsService.findOrgList(tenantId);
        Map<String, DeptOrgDetailDTO> deptOrgMap = deptOrg.stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));
        // 获取所有人员
        List<UserStaffDetailDTO> aUser = umsService.getusersbycondiction(tenantId);
        Map<String, UserStaffDetailDTO> aUserMap = aUser.stream().filter(e -> StringUtils.hasText(e.getStaffId())).collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, Function.identity()));
        // 所属组织
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        facilitySearchDTO.setTypeCode(FacilityTypeEnum.WATER_COMPANY.name());
        Collection<FacilityDTO> waterDivisions = iJcssService.getList(sewageTreatmentPlant.getTenantId(), facilitySearchDTO);
        Map<String, FacilityDTO> waterDivisionMap = null;
        if (CollUtil.isNotEmpty(waterDivisions)) {
            waterDivisionMap = waterDivisions.stream().collect(Collectors.toMap(FacilityDTO::getId, Function.identity()));
        }
        List<SewageTreatmentPlantFacilityDTO> produceLinesAll = sewageTreatmentPlantFacilityService.getFacilityInfo(tenantId, FacilityTypeEnum.WS_PRODUCT_LINE.name(), null);
        // 设施数据(生成线)
        Map<String, List<SewageTreatmentPlantFacilityDTO>> produceLineMap = null;
        if (CollUtil.isNotEmpty(produceLinesAll)) {
            // Lines without a sewagePlantId are dropped first, as groupingBy rejects a null key;
            // the map is keyed by plant row id, which toDto uses for its lookup.
            produceLineMap = produceLinesAll.stream().filter(p -> StringUtils.hasText(p.getSewagePlantId())).collect(Collectors.groupingBy(SewageTreatmentPlantFacilityDTO::getSewagePlantId));
        }

        List<SewageTreatmentPlantFacilityDTO> relationsAll = sewageTreatmentPlantFacilityService.getFacilityInfo(tenantId, FacilityTypeEnum.WS_PROCESS_UNIT.name(), null);
        // 设施数据(处理单元)
        Map<String, List<SewageTreatmentPlantFacilityDTO>> relationMap = null;
        if (CollUtil.isNotEmpty(relationsAll)) {
            relationMap = relationsAll.stream().filter(p -> StringUtils.hasText(p.getSewagePlantId())).collect(Collectors.groupingBy(SewageTreatmentPlantFacilityDTO::getSewagePlantId));

        }
        // 生产线
        List<CommonEnumValueItemDTO> produceLineNameMapByCode = facilityService.getFacilityIdNameMapByCode(tenantId, FacilityTypeEnum.WS_PRODUCT_LINE.name().toLowerCase(), null);
        Map<Object, CommonEnumValueItemDTO> produceLineIdNameMap = CollUtil.isEmpty(produceLineNameMapByCode) ? null : produceLineNameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));

        Map<String, FacilityDTO> pMap = new HashMap<>(16);
        FacilitySearchDTO pointFacilitySearchDTO = new FacilitySearchDTO();
        pointFacilitySearchDTO.setTypeCode(FacilityTypeEnum.POINT.name());
        // Only the plant's own related point facility is fetched, so the point map holds at most
        // that one entry.
        pointFacilitySearchDTO.setIds(Lists.newArrayList(sewageTreatmentPlant.getRelationFacilityId()));
        Collection<FacilityDTO> points = iJcssService.getList(tenantId, pointFacilitySearchDTO);
        pMap = points.stream().collect(Collectors.toMap(FacilityDTO::getId, Function.identity()));

        // 管点
        Map<String, FacilityDTO> pointMap = pMap;
        SewagePlantDetailDTO dto = toDto(sewageTreatmentPlant, deptOrgMap, aUserMap, false, waterDivisionMap, pointMap, produceLineMap, relationMap, null, produceLineIdNameMap);
        // No road map is passed to toDto here, so the road name is fetched separately by id when a
        // road id is present.
        if (StrUtil.isNotEmpty(dto.getRoadId())) {
            FacilityDTO road = iJcssService.get(sewageTreatmentPlant.getTenantId(), dto.getRoadId());
            dto.setRoadName(road == null ? null : road.getName());
        }
        return dto;
    }

    /**
     * Same assembly as getById but finds the row by facility id, asserts that it exists, and also
     * fills the point name.
     */
    @Override
    public SewagePlantDetailDTO getByFacilityId(String facilityId, String tenantId) {
        SewageTreatmentPlant sewageTreatmentPlant = baseMapper.getByFacilityId(facilityId);
        Assert.isTrue(ObjectUtil.isNotNull(sewageTreatmentPlant), "该污水厂不存在");
        // 获取所有机构
        List<DeptOrgDetailDTO> deptOrg = umsService.findOrgList(tenantId);
        Map<String, DeptOrgDetailDTO> deptOrgMap = deptOrg.stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));
        // 获取所有人员
        List<UserStaffDetailDTO> aUser = umsService.getusersbycondiction(tenantId);
        Map<String, UserStaffDetailDTO> aUserMap = aUser.stream().filter(e -> StringUtils.hasText(e.getStaffId())).collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, Function.identity()));
        // 所属组织
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        facilitySearchDTO.setTypeCode(FacilityTypeEnum.WATER_COMPANY.name());
        Collection<FacilityDTO> waterDivisions = iJcssService.getList(sewageTreatmentPlant.getTenantId(), facilitySearchDTO);
        Map<String, FacilityDTO> waterDivisionMap = null;
        if (CollUtil.isNotEmpty(waterDivisions)) {
            waterDivisionMap = waterDivisions.stream().collect(Collectors.toMap(FacilityDTO::getId, Function.identity()));
        }
        List<SewageTreatmentPlantFacilityDTO> produceLinesAll = sewageTreatmentPlantFacilityService.getFacilityInfo(tenantId, FacilityTypeEnum.WS_PRODUCT_LINE.name(), null);
        // 设施数据(生成线)
        Map<String, List<SewageTreatmentPlantFacilityDTO>> produceLineMap = null;
        if (CollUtil.isNotEmpty(produceLinesAll)) {
            produceLineMap = produceLinesAll.stream().filter(p -> StringUtils.hasText(p.getSewagePlantId())).collect(Collectors.groupingBy(SewageTreatmentPlantFacilityDTO::getSewagePlantId));
        }

        List<SewageTreatmentPlantFacilityDTO> relationsAll = sewageTreatmentPlantFacilityService.getFacilityInfo(tenantId, FacilityTypeEnum.WS_PROCESS_UNIT.name(), null);
        // 设施数据(处理单元)
        Map<String, List<SewageTreatmentPlantFacilityDTO>> relationMap = null;
        if (CollUtil.isNotEmpty(relationsAll)) {
            relationMap = relationsAll.stream().filter(p -> StringUtils.hasText(p.getSewagePlantId())).collect(Collectors.groupingBy(SewageTreatmentPlantFacilityDTO::getSewagePlantId));
        }
        // 生产线
        List<CommonEnumValueItemDTO> produceLineNameMapByCode = facilityService.getFacilityIdNameMapByCode(tenantId, FacilityTypeEnum.WS_PRODUCT_LINE.name().toLowerCase(), null);
        Map<Object, CommonEnumValueItemDTO> produceLineIdNameMap = CollUtil.isEmpty(produceLineNameMapByCode) ? null : produceLineNameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));

        Map<String, FacilityDTO> pMap = new HashMap<>(16);
        FacilitySearchDTO pointFacilitySearchDTO = new FacilitySearchDTO();
        pointFacilitySearchDTO.setTypeCode(FacilityTypeEnum.POINT.name());
        pointFacilitySearchDTO.setIds(Lists.newArrayList(sewageTreatmentPlant.getRelationFacilityId()));
        Collection<FacilityDTO> points = iJcssService.getList(tenantId, pointFacilitySearchDTO);
        pMap = points.stream().collect(Collectors.toMap(FacilityDTO::getId, Function.identity()));

        // 管点
        Map<String, FacilityDTO> pointMap = pMap;
        SewagePlantDetailDTO dto = toDto(sewageTreatmentPlant, deptOrgMap, aUserMap, false, waterDivisionMap, pointMap, produceLineMap, relationMap, null, produceLineIdNameMap);
        if (StrUtil.isNotEmpty(dto.getRoadId())) {
            FacilityDTO road = iJcssService.get(sewageTreatmentPlant.getTenantId(), dto.getRoadId());
            dto.setRoadName(road == null ? null : road.getName());
        }

        if (StringUtils.hasText(dto.getPointId())) {
            PointDTO point = pointService.getById(dto.getPointId());
            // The point name shown is the point's code, or null when no point matches the id.
            dto.setPointName(point == null ? null : point.getCode());
        }

        return dto;
    }

    /**
     * Light detail by facility id: copied fields, wgs84 geometry and ability rows only, without
     * organisation, staff, file or line lookups. The row must exist, since it is copied without a
     * null check.
     */
    @Override
    public SewagePlantDetailDTO getByFacilityIdClean(String facilityId, String tenantId) {
        SewageTreatmentPlant sewageTreatmentPlant = baseMapper.getByFacilityId(facilityId);
        SewagePlantDetailDTO dto = new SewagePlantDetailDTO();
        BeanUtils.copyProperties(sewageTreatmentPlant, dto);
        if (sewageTreatmentPlant.getLocation() != null) {
            dto.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto("wgs84", sewageTreatmentPlant.getLocation()));
        }
        LambdaQueryWrapper<SewagePlantAbility> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(AbstractBaseModel::getTenantId, sewageTreatmentPlant.getTenantId());
        wrapper.eq(SewagePlantAbility::getFacilityId, sewageTreatmentPlant.getFacilityId());
        List<SewagePlantAbility> list = sewagePlantAbilityService.list(wrapper);
        if (CollUtil.isNotEmpty(list)) {
            List<SewagePlantAbilityDTO> sewagePlantAbilityDTOS = Lists.newArrayList();
            for (SewagePlantAbility sewagePlantAbility : list) {
                sewagePlantAbilityDTOS.add(BeanUtil.copyProperties(sewagePlantAbility, SewagePlantAbilityDTO.class));
            }
            dto.setSewagePlantAbilityList(sewagePlantAbilityDTOS);
        }
        return dto;
    }

    /**
     * Pages plants for the caller, limited by permission sets and by optional division, manage
     * unit and organisation filters. Lookup maps are built once, then each record goes through
     * toDto with isPage true, so pictures are not loaded. Only total and records are returned;
     * page number and size are dropped.
     */
    @Override
    public DataStoreDTO<SewagePlantDetailDTO> page(SewageTreatmentPlantQueryDTO query, Pageable pageable) {
        this.setPermissionDivisions(query);
        // 获取所有机构
        List<DeptOrgDetailDTO> deptOrg = umsService.findOrgList(query.getTenantId());
        Map<String, DeptOrgDetailDTO> deptOrgMap = deptOrg.stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));
        // 获取所有人员
        List<UserStaffDetailDTO> aUser = umsService.getusersbycondiction(query.getTenantId());
        Map<String, UserStaffDetailDTO> aUserMap = aUser.stream().filter(e -> StringUtils.hasText(e.getStaffId())).collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, Function.identity()));
        // 所属组织
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        facilitySearchDTO.setTypeCode(FacilityTypeEnum.WATER_COMPANY.name());
        Collection<FacilityDTO> waterDivisions = iJcssService.getList(query.getTenantId(), facilitySearchDTO);
        Map<String, FacilityDTO> waterDivisionMap = null;
        if (CollUtil.isNotEmpty(waterDivisions)) {
            waterDivisionMap = waterDivisions.stream().collect(Collectors.toMap(FacilityDTO::getId, Function.identity()));
        }
        List<SewageTreatmentPlantFacilityDTO> produceLinesAll = sewageTreatmentPlantFacilityService.getFacilityInfo(query.getTenantId(), FacilityTypeEnum.WS_PRODUCT_LINE.name(), null);
        // 设施数据(生成线)
        Map<String, List<SewageTreatmentPlantFacilityDTO>> produceLineMap = null;
        if (CollUtil.isNotEmpty(produceLinesAll)) {
            produceLineMap = produceLinesAll.stream().filter(p -> StringUtils.hasText(p.getSewagePlantId())).collect(Collectors.groupingBy(SewageTreatmentPlantFacilityDTO::getSewagePlantId));
        }

        List<SewageTreatmentPlantFacilityDTO> relationsAll = sewageTreatmentPlantFacilityService.getFacilityInfo(query.getTenantId(), FacilityTypeEnum.WS_PROCESS_UNIT.name(), null);
        // 设施数据(处理单元)
        Map<String, List<SewageTreatmentPlantFacilityDTO>> relationMap = null;
        if (CollUtil.isNotEmpty(relationsAll)) {
            relationMap = relationsAll.stream().filter(p -> StringUtils.hasText(p.getSewagePlantId())).collect(Collectors.groupingBy(SewageTreatmentPlantFacilityDTO::getSewagePlantId));
        }
        // 生产线
        List<CommonEnumValueItemDTO> produceLineNameMapByCode = facilityService.getFacilityIdNameMapByCode(query.getTenantId(), FacilityTypeEnum.WS_PRODUCT_LINE.name().toLowerCase(), null);
        Map<Object, CommonEnumValueItemDTO> produceLineIdNameMap = CollUtil.isEmpty(produceLineNameMapByCode) ? null : produceLineNameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));

        if (StringUtils.hasText(query.getDivisionId())) {
            // A division filter is expanded to child division ids; an empty expansion means
            // nothing can match, so an empty result is returned without querying.
            Set<String> childDTO = umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true);
            if (!CollUtil.isNotEmpty(childDTO)) {
                return new DataStoreDTO<>();
            }
            Set<String> divisionIds = new HashSet<>(childDTO);
            query.setChildDivisionIds(divisionIds);
        }

        if (StringUtils.hasText(query.getManageUnitId())) {
            // The manage unit filter expands the same way into child org ids, with the same
            // empty-result shortcut.
            Set<String> childDTO = umsManagerService.getOrgIdByParentId(query.getTenantId(), query.getManageUnitId(), true);
            if (!CollUtil.isNotEmpty(childDTO)) {
                return new DataStoreDTO<>();
            }
            Set<String> orgIds = new HashSet<>(childDTO);
            query.setChildOrgIds(orgIds);
        }

        if (StrUtil.isNotEmpty(query.getOrgId())) {
            // This expansion runs after the manage unit one and overwrites childOrgIds, so when
            // both are given only orgId's children apply; it has no empty-result shortcut.
            Set<String> orgIds = umsManagerService.getOrgIdByParentId(query.getTenantId(), query.getOrgId(), true);
            query.setChildOrgIds(orgIds);
        }

        Page<SewageTreatmentPlant> records = baseMapper.page(PageUtils.transferPage(pageable), query);
        Page<SewagePlantDetailDTO> result = new Page<>();
        result.setSize(records.getSize());
        result.setTotal(records.getTotal());
        result.setCurrent(records.getCurrent());

        // Point facilities are fetched only for this page's records that have a relation facility
        // id.
        List<String> facilityIds = records.getRecords().stream().map(SewageTreatmentPlant::getRelationFacilityId).filter(StringUtils::hasText).collect(Collectors.toList());
        Map<String, FacilityDTO> pMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(facilityIds)) {
            FacilitySearchDTO pointFacilitySearchDTO = new FacilitySearchDTO();
            pointFacilitySearchDTO.setTypeCode(FacilityTypeEnum.POINT.name());
            pointFacilitySearchDTO.setIds(facilityIds);
            Collection<FacilityDTO> points = iJcssService.getList(query.getTenantId(), pointFacilitySearchDTO);
            pMap = points.stream().collect(Collectors.toMap(FacilityDTO::getId, Function.identity()));
        }

        Map<String, FacilityDTO> pointMap = pMap;
        // 道路
        List<CommonEnumValueItemDTO> nameMapByCode = facilityService.getFacilityIdNameMapByCode(query.getTenantId(), FacilityTypeEnum.ROAD.name().toLowerCase(), null);
        Map<Object, CommonEnumValueItemDTO> roadIdNameMap = CollUtil.isEmpty(nameMapByCode) ? null : nameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));
        // The lookup maps were reassigned after declaration, so these final copies let the mapping
        // lambda capture them.
        final Map<String, FacilityDTO> finalWaterDivisionMap = waterDivisionMap;
        final Map<String, List<SewageTreatmentPlantFacilityDTO>> finalProduceLineMap = produceLineMap;
        final Map<String, List<SewageTreatmentPlantFacilityDTO>> finalRelationMap = relationMap;

        List<SewagePlantDetailDTO> data = records.getRecords().stream().map(e -> toDto(e, deptOrgMap, aUserMap, true, finalWaterDivisionMap, pointMap, finalProduceLineMap, finalRelationMap, roadIdNameMap, produceLineIdNameMap)).collect(Collectors.toList());

        result.setRecords(data);
        return new DataStoreDTO<>(result.getTotal(), result.getRecords());
    }

    /**
     * Asks the permission service to fill two empty sets in place, then stores them on the query
     * as permitted division and org ids for the mapper to apply.
     */
    private void setPermissionDivisions(SewageTreatmentPlantQueryDTO dto) {
        Set<String> permissionDeptIds = new HashSet<>();
        Set<String> permissionDivisionIds = new HashSet<>();
        permissionUtils.getDataPermission(dto.getUserId(), permissionDeptIds, permissionDivisionIds);
        dto.setPermissionDivisionIds(permissionDivisionIds);
        dto.setPermissionOrgIds(permissionDeptIds);
    }

    /**
     * Returns all matching plants as a list, sorted but not paged. It applies permissions and
     * orgId expansion but not division or manage unit expansion, and can narrow by district
     * afterwards. toDto runs with isPage false, so each plant triggers its own file, picture and
     * ability lookups.
     */
    @Override
    public List<SewagePlantDetailDTO> list(SewageTreatmentPlantQueryDTO query, Sort sort) {
        this.setPermissionDivisions(query);
        // 获取所有机构
        List<DeptOrgDetailDTO> deptOrg = umsService.findOrgList(query.getTenantId());
        Map<String, DeptOrgDetailDTO> deptOrgMap = deptOrg.stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));
        // 获取所有人员
        List<UserStaffDetailDTO> aUser = umsService.getusersbycondiction(query.getTenantId());
        Map<String, UserStaffDetailDTO> aUserMap = aUser.stream().filter(e -> StringUtils.hasText(e.getStaffId())).collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, Function.identity()));
        // 所属组织
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        facilitySearchDTO.setTypeCode(FacilityTypeEnum.WATER_COMPANY.name());
        Collection<FacilityDTO> waterDivisions = iJcssService.getList(query.getTenantId(), facilitySearchDTO);
        Map<String, FacilityDTO> waterDivisionMap = null;
        if (CollUtil.isNotEmpty(waterDivisions)) {
            waterDivisionMap = waterDivisions.stream().collect(Collectors.toMap(FacilityDTO::getId, Function.identity()));
        }

        List<SewageTreatmentPlantFacilityDTO> produceLinesAll = sewageTreatmentPlantFacilityService.getFacilityInfo(query.getTenantId(), FacilityTypeEnum.WS_PRODUCT_LINE.name(), null);
        // 设施数据(生成线)
        Map<String, List<SewageTreatmentPlantFacilityDTO>> produceLineMap = null;
        if (CollUtil.isNotEmpty(produceLinesAll)) {
            produceLineMap = produceLinesAll.stream().filter(p -> StringUtils.hasText(p.getSewagePlantId())).collect(Collectors.groupingBy(SewageTreatmentPlantFacilityDTO::getSewagePlantId));
        }

        List<SewageTreatmentPlantFacilityDTO> relationsAll = sewageTreatmentPlantFacilityService.getFacilityInfo(query.getTenantId(), FacilityTypeEnum.WS_PROCESS_UNIT.name(), null);
        // 设施数据(处理单元)
        Map<String, List<SewageTreatmentPlantFacilityDTO>> relationMap = null;
        if (CollUtil.isNotEmpty(relationsAll)) {
            relationMap = relationsAll.stream().filter(p -> StringUtils.hasText(p.getSewagePlantId())).collect(Collectors.groupingBy(SewageTreatmentPlantFacilityDTO::getSewagePlantId));
        }

        // 生产线
        List<CommonEnumValueItemDTO> produceLineNameMapByCode = facilityService.getFacilityIdNameMapByCode(query.getTenantId(), FacilityTypeEnum.WS_PRODUCT_LINE.name().toLowerCase(), null);
        Map<Object, CommonEnumValueItemDTO> produceLineIdNameMap = CollUtil.isEmpty(produceLineNameMapByCode) ? null : produceLineNameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));
        if (StrUtil.isNotEmpty(query.getOrgId())) {
            Set<String> orgIds = umsManagerService.getOrgIdByParentId(query.getTenantId(), query.getOrgId(), true);
            query.setChildOrgIds(orgIds);
        }

        // The sort becomes a page object so the same mapper page query serves the list, and its
        // records are taken as the full result.
        List<SewageTreatmentPlant> records = baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
        // 根据区域筛选污水厂
        if (StrUtil.isNotEmpty(query.getDistrictId())) {
            FacilitySearchDTO searchDTO = new FacilitySearchDTO();
            searchDTO.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name());
            List<FacilityMapperDTO> extendData = Lists.newArrayList();

            FacilityMapperDTO mapperDto = new FacilityMapperDTO();
            mapperDto.setKey("districtId");
            mapperDto.setOperator("like");
            mapperDto.setValue(query.getDistrictId());
            extendData.add(mapperDto);
            if (CollUtil.isNotEmpty(extendData)) {
                searchDTO.setExtendData(extendData);
            }
            // The district filter runs after the database query: plant facilities whose dataJson
            // districtId matches with like are fetched, and only records whose facility id is
            // among them are kept.
            Collection<FacilityDTO> sewagePlant = iJcssService.getList(query.getTenantId(), searchDTO);
            List<String> facilityIds = sewagePlant.stream().map(FacilityDTO::getId).collect(Collectors.toList());
            records = records.stream().filter(x -> facilityIds.contains(x.getFacilityId())).collect(Collectors.toList());
        }

        List<String> facilityIds = records.stream().map(SewageTreatmentPlant::getRelationFacilityId).filter(StringUtils::hasText).collect(Collectors.toList());
        Map<String, FacilityDTO> pMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(facilityIds)) {
            FacilitySearchDTO pointFacilitySearchDTO = new FacilitySearchDTO();
            pointFacilitySearchDTO.setTypeCode(FacilityTypeEnum.POINT.name());
            pointFacilitySearchDTO.setIds(facilityIds);
            Collection<FacilityDTO> points = iJcssService.getList(query.getTenantId(), pointFacilitySearchDTO);
            pMap = points.stream().collect(Collectors.toMap(FacilityDTO::getId, Function.identity()));
        }

        Map<String, FacilityDTO> pointMap = pMap;
        List<CommonEnumValueItemDTO> nameMapByCode = facilityService.getFacilityIdNameMapByCode(query.getTenantId(), FacilityTypeEnum.ROAD.name().toLowerCase(), null);
        Map<Object, CommonEnumValueItemDTO> roadIdNameMap = CollUtil.isEmpty(nameMapByCode) ? null : nameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));

        final Map<String, FacilityDTO> finalWaterDivisionMap = waterDivisionMap;
        final Map<String, List<SewageTreatmentPlantFacilityDTO>> finalProduceLineMap = produceLineMap;
        final Map<String, List<SewageTreatmentPlantFacilityDTO>> finalRelationMap = relationMap;

        return records.stream().map(e -> toDto(e, deptOrgMap, aUserMap, false, finalWaterDivisionMap, pointMap, finalProduceLineMap, finalRelationMap, roadIdNameMap, produceLineIdNameMap)).collect(Collectors.toList());
    }

    /**
     * Deletes plants by row id in one transaction: their production lines and process units first,
     * then point links and facility registry entries by facility id, then the rows. ids must be
     * non-null, since the loop runs before the emptiness check.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delete(Collection<String> ids, String tenantId, String userId) {
        for (String id : ids) {
            sewageTreatmentPlantFacilityService.deleteBySewagePlantId(id, tenantId);
        }
        // 1. 更改管点中 relation_facility_id字段
        if (CollUtil.isNotEmpty(ids)) {
            List<SewageTreatmentPlant> sewageTreatmentPlants = listByIds(ids);

            if (CollUtil.isNotEmpty(sewageTreatmentPlants)) {
                List<String> facilitys = sewageTreatmentPlants.stream().map(SewageTreatmentPlant::getFacilityId).collect(Collectors.toList());
                if (CollUtil.isNotEmpty(facilitys)) {
                    pointService.deleteRelationFacilityIds(facilitys);//删除管点与设施关联
                    // 2. 删除基础设施表（污水厂）
                    try {
                        // Failures are logged and rethrown unchanged, so the transaction rolls
                        // back every delete made so far.
                        iJcssService.deleteFacility(tenantId, userId, facilitys);
                    } catch (Exception e) {
                        log.error(e.getMessage());
                        throw e;
                    }
                }
                // 3.删除污水厂
                removeByIds(ids);
            }

        }
    }

    /**
     * Deletes plants by facility id. The Asserts throw IllegalArgumentException on empty input and
     * when no row matches. Unlike delete, the registry delete is called with null tenant and user
     * and happens before point links are cleared.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByFacilityIds(Collection<String> facilityIds, String tenantId, String userId) {
        Assert.isTrue(CollUtil.isNotEmpty(facilityIds), "参数为空");
        List<String> ids = baseMapper.getIdsByFacilityIds(tenantId, facilityIds);
        Assert.isTrue(CollUtil.isNotEmpty(ids), "没有发现数据");
        for (String id : ids) {
            sewageTreatmentPlantFacilityService.deleteBySewagePlantId(id, tenantId);
        }
        iJcssService.deleteFacility(null, null, facilityIds);
        pointService.deleteRelationFacilityIds(new ArrayList<>(facilityIds));
        // 删除污水厂
        removeByIds(ids);
    }

    /**
     * Updates a plant and its links in one transaction under the consistency aspect. The stored
     * facility id is written onto the request before copying, so the copy cannot change it. Supply
     * capacity again follows the designed capacity and the location is rebuilt from the request.
     * Any failure inside the try becomes a VortexException with a fixed message and rolls
     * everything back.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "SEWAGEPLANT")
    public SewagePlantDetailDTO update(SewagePlantSaveUpdateDTO dto) {
        SewageTreatmentPlant sewageTreatmentPlant = getById(dto.getId());
        if (sewageTreatmentPlant == null) {
            log.error("污水厂不存在");
            throw new IllegalArgumentException("污水厂不存在");
        }
        dto.setFacilityId(sewageTreatmentPlant.getFacilityId());
        BeanUtils.copyProperties(dto, sewageTreatmentPlant);
        // 手动填充供档能力
        sewageTreatmentPlant.setSupplyCapacity(sewageTreatmentPlant.getSewageTreatmentDesign());
        sewageTreatmentPlant.setLocation(GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getLocation().getType().toLowerCase()), dto.getLocation().getLngLats()));
        try {
            sewageTreatmentPlant.setFacilityId(sewageTreatmentPlant.getFacilityId());
            updateById(sewageTreatmentPlant);

            // Point relinking has three cases: no point links to this plant yet, so the chosen one
            // is linked; a different point is linked, so its link is cleared by code and the
            // chosen one linked; the chosen point is already linked, so nothing changes.
            // dto.pointId is compared with the linked point's facility id, so it must be a point
            // facility id.
            PointDTO pointDTO = pointService.getByRelationFacilityId(dto.getFacilityId());
            if (null == pointDTO) {
                // The chosen point must exist, because its code is read without a null check;
                // otherwise the failure ends in the catch block.
                PointDTO newPoint = pointService.getDetailByFacilityId(dto.getPointId());
                pointService.updateRelationFacilityId(dto.getTenantId(), newPoint.getCode(), dto.getFacilityId());
            } else if (!dto.getPointId().equals(pointDTO.getFacilityId())) {//原先管点设施id 与 页面选择管点设施Id 不一致
                //删除原管点 的设施字段
                pointService.updateRelationFacilityId(dto.getTenantId(), pointDTO.getCode(), null);
                //更新新增的 管点设施字段
                PointDTO newPoint = pointService.getDetailByFacilityId(dto.getPointId());
                pointService.updateRelationFacilityId(dto.getTenantId(), newPoint.getCode(), dto.getFacilityId());
            }

            // 处理文件关联
            this.dealFile(sewageTreatmentPlant, dto.getPicId(), dto.getDelFileId());

            // 保存生产线
            if (CollUtil.isNotEmpty(dto.getDelProductionLineId())) {
                // Requested deletions run before the matching upserts, lines first and units
                // second.
                sewageTreatmentPlantFacilityService.deleteByIds(dto.getDelProductionLineId());
            }
            if (CollUtil.isNotEmpty(dto.getProductionLine())) {
                sewageTreatmentPlantFacilityService.saveOrUpdateProductionLineBatch(dto.getTenantId(), sewageTreatmentPlant, dto.getProductionLine(), FacilityTypeEnum.WS_PRODUCT_LINE.name());
            }
            // 保存处理单元
            if (CollUtil.isNotEmpty(dto.getDelProcessUnitId())) {
                sewageTreatmentPlantFacilityService.deleteByIds(dto.getDelProcessUnitId());
            }
            if (CollUtil.isNotEmpty(dto.getProcessUnit())) {
                sewageTreatmentPlantFacilityService.saveOrUpdateProcessUnitBatch(dto.getTenantId(), sewageTreatmentPlant, dto.getProcessUnit(), FacilityTypeEnum.WS_PROCESS_UNIT.name(), FacilityTypeEnum.WS_PRODUCT_LINE.name());
            }
        } catch (Exception e) {
            log.error("基础设施保存失败" + e.getMessage());
            throw new VortexException("基础设施保存失败");
        }
        return getById(sewageTreatmentPlant.getId(), sewageTreatmentPlant.getTenantId());
    }

    /**
     * Plain update by id, wrapped in a transaction so the SEWAGEPLANT consistency aspect also runs
     * for direct entity updates.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @Consistency(type = "SEWAGEPLANT")
    public void updateEntity(SewageTreatmentPlant plant) {
        this.updateById(plant);
    }

    @Override
    public Integer getCount(String tenantId) {
        return baseMapper.getCount(tenantId);
    }

    @Override
    public Boolean existCode(String code, String tenantId) {
        // Any positive match count means the code is already taken within the tenant.
        int count = baseMapper.existCode(code, tenantId);
        return count > 0;
    }

    @Override
    public SewageStatiscsDTO sewageStatiscs(String tenantId) {
        return baseMapper.sewageStatiscs(tenantId);
    }

    /**
     * 今日处理量排行
     *
     * @param tenantId
     * @param orgId
     * @return
     */
    @Override
    public List<DealWaterRankDTO> dealWaterRank(String tenantId, String orgId) {
        // Unlike the detail methods, these lists are streamed without an emptiness check, so
        // getFacilityInfo must return a non-null list.
        List<SewageTreatmentPlantFacilityDTO> produceLinesAll = sewageTreatmentPlantFacilityService.getFacilityInfo(tenantId, FacilityTypeEnum.WS_PRODUCT_LINE.name(), null);
        // 设施数据(生成线)
        Map<String, List<SewageTreatmentPlantFacilityDTO>> produceLineMap = produceLinesAll.stream().filter(p -> StringUtils.hasText(p.getSewagePlantId())).collect(Collectors.groupingBy(SewageTreatmentPlantFacilityDTO::getSewagePlantId));

        List<SewageTreatmentPlantFacilityDTO> relationsAll = sewageTreatmentPlantFacilityService.getFacilityInfo(tenantId, FacilityTypeEnum.WS_PROCESS_UNIT.name(), null);
        // 设施数据(处理单元)
        Map<String, List<SewageTreatmentPlantFacilityDTO>> relationMap = relationsAll.stream().filter(p -> StringUtils.hasText(p.getSewagePlantId())).collect(Collectors.groupingBy(SewageTreatmentPlantFacilityDTO::getSewagePlantId));

        Set<String> orgIds = Sets.newHashSet();
        // Without an orgId the empty set goes to the mapper; with one, it is replaced by the org
        // and its children.
        if (StrUtil.isNotBlank(orgId)) orgIds = umsManagerService.getOrgIdByParentId(tenantId, orgId, true);
        List<DealWaterRankDTO> result = baseMapper.dealWaterRank(tenantId, orgIds);

        return result.stream().map(r -> {
            // Each rank row queries readings for the plant facility plus all its production lines
            // and process units, so a reading on any of them counts toward the plant's daily
            // total.
            Set<String> facilityIds = new HashSet<>();
            facilityIds.add(r.getFacilityId());

            if (r.getDealProcess() != null) {
                SewageDealEnum sewageDealEnum = SewageDealEnum.findByKey(r.getDealProcess());
                if (sewageDealEnum != null) {
                    r.setDealProcessName(sewageDealEnum.getValue());
                }
            }
            // Groups are keyed by plant row id, so the row id, not the facility id, is used for
            // lookup.
            if (CollUtil.isNotEmpty(produceLineMap) && produceLineMap.containsKey(r.getId())) {
                List<SewageTreatmentPlantFacilityDTO> produceLines = produceLineMap.get(r.getId());
                facilityIds.addAll(produceLines.stream().map(SewageTreatmentPlantFacilityDTO::getFacilityId).collect(Collectors.toList()));
            }
            if (CollUtil.isNotEmpty(relationMap) && relationMap.containsKey(r.getId())) {
                List<SewageTreatmentPlantFacilityDTO> relation = relationMap.get(r.getId());
                facilityIds.addAll(relation.stream().map(SewageTreatmentPlantFacilityDTO::getFacilityId).collect(Collectors.toList()));
            }

            // The window runs from midnight to the end of today in server local time; DateUtil
            // formatting drops sub-seconds, so the end becomes 23:59:59.
            LocalDateTime endTime = LocalDateTime.now().with(LocalTime.MAX);
            LocalDateTime startTime = LocalDateTime.now().with(LocalTime.MIN);
            MonitorFactorQuerySdkDTO query = new MonitorFactorQuerySdkDTO();
            query.setFacilityIds(facilityIds);
            // Only daily values of the total outflow monitor item are requested, with one history
            // call per rank row.
            query.setMonitorItemCode(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());
            query.setCollectFrequency(TimeTypeEnum.DAY.name().toLowerCase());
            // 今日管网排放量
            List<FactorValueLiteSdkDTO> dataList = factorHistoryService.factorValues(tenantId, DateUtil.parse(DateUtil.formatLocalDateTime(startTime)),
                    DateUtil.parse(DateUtil.formatLocalDateTime(endTime)), query);
            if (CollUtil.isNotEmpty(dataList)) {
                // Blank values are skipped and the rest summed; example: "12.5", "" and "7.25"
                // give 19.75. A non-numeric value makes Double.parseDouble throw. Rows without
                // readings keep whatever dealWaterToday the mapper returned.
                double sum = dataList.stream().filter(v -> StringUtils.hasText(v.getValue())).mapToDouble(v -> Double.parseDouble(v.getValue())).sum();
                r.setDealWaterToday(DoubleUtils.fixNumber(sum, 2));
            }
            // Rows keep the mapper's order; this method does not re-sort them by today's volume.
            return r;
        }).collect(Collectors.toList());
    }

    @Override
    public List<CommonCountValueDTO> getDivisionCountList(String tenantId, String divisionId) {
        return baseMapper.getDivisionCountList(tenantId, divisionId);
    }

    @Override
    public List<CommonCountValueDTO> getAloneCountList(String tenantId, String divisionId) {
        List<CommonCountValueDTO> dealProcessList = baseMapper.getAloneCountList(tenantId, divisionId);
        if (CollUtil.isNotEmpty(dealProcessList)) {
            // Fills each non-null key's label from the treatment-process enum. peek runs because
            // collect is terminal; the collected list is discarded and the labels land on the
            // original elements. Keys must be Integer, since the cast unboxes them.
            dealProcessList.stream().filter(e -> e.getKey() != null).peek(e -> {
                SewageDealEnum sewageDealEnum = SewageDealEnum.findByKey((int) e.getKey());
                if (sewageDealEnum != null) {
                    e.setValue(sewageDealEnum.getValue());
                }
            }).collect(Collectors.toList());
        }
        return dealProcessList;
    }

    @Override
    public Integer getCountByOrgId(String tenantId, Set<String> orgIds) {
        return baseMapper.getCountByOrgId(tenantId, orgIds);
    }

    @Override
    public List<SewagePlantDetailDTO> getSimpleList(SewageTreatmentPlantQueryDTO query) {
        List<SewagePlantDetailDTO> res = Lists.newArrayList();
        // Rows come straight from the mapper, with no permissions, org expansion or lookup maps;
        // only geometry is converted to wgs84.
        List<SewageTreatmentPlant> list = this.baseMapper.list(query);
        if (CollUtil.isEmpty(list)) {
            log.error("污水厂列表为空");
            return res;
        }

        res = list.stream().map(a -> {
            SewagePlantDetailDTO dto = new SewagePlantDetailDTO();
            BeanUtils.copyProperties(a, dto);
            if (Objects.nonNull(a.getLocation())) {
                GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto("wgs84", a.getLocation());
                dto.setGeometryInfo(geometryInfoDTO);
            }
            return dto;
        }).collect(Collectors.toList());

        return res;
    }

    /**
     * Partial update of capacity, pool and memo fields by row id, then replacement of the plant's
     * ability rows; the Assert requires an id. Abilities are removed by the request's tenant and
     * facility id, so facilityId must be sent. Returns the batch save result; false when the
     * update matched nothing, leaving abilities intact, or when no list came, after the old
     * abilities were removed.
     */
    @Override
    @Consistency(type = "SEWAGEPLANT")
    public Boolean updateOther(SewagePlantSaveUpdateDTO dto) {
        Assert.notNull(dto.getId(), "id不为空");
        SewageTreatmentPlant sewageTreatmentPlant = new SewageTreatmentPlant();
        sewageTreatmentPlant.setId(dto.getId());
        sewageTreatmentPlant.setSewageTreatmentDesign(dto.getSewageTreatmentDesign());
        sewageTreatmentPlant.setHourlyProcessingCapacity(dto.getHourlyProcessingCapacity());
        sewageTreatmentPlant.setHasPool(dto.getHasPool());
        sewageTreatmentPlant.setStorageCapacityOfReservoir(dto.getStorageCapacityOfReservoir());
        sewageTreatmentPlant.setMemo(dto.getMemo());
        boolean b = this.updateById(sewageTreatmentPlant);
        if (b) {
            LambdaQueryWrapper<SewagePlantAbility> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(AbstractBaseModel::getTenantId, dto.getTenantId());
            wrapper.eq(SewagePlantAbility::getFacilityId, dto.getFacilityId());
            sewagePlantAbilityService.remove(wrapper);
            List<SewagePlantAbilityDTO> sewagePlantAbilityList = dto.getSewagePlantAbilityList();
            if (CollUtil.isNotEmpty(sewagePlantAbilityList)) {
                List<SewagePlantAbility> sewagePlantAbilities = Lists.newArrayList();
                for (SewagePlantAbilityDTO sewagePlantAbilityDTO : sewagePlantAbilityList) {
                    SewagePlantAbility sewagePlantAbility = BeanUtil.copyProperties(sewagePlantAbilityDTO, SewagePlantAbility.class);
                    sewagePlantAbility.setFacilityId(dto.getFacilityId());
                    sewagePlantAbility.setTenantId(dto.getTenantId());
                    // Clearing the copied id makes every ability an insert with a new id rather
                    // than an update of an existing row.
                    sewagePlantAbility.setId(null);
                    sewagePlantAbilities.add(sewagePlantAbility);
                }
                return sewagePlantAbilityService.saveBatch(sewagePlantAbilities);
            }
        }
        return false;
    }

    /**
     * Sets the bound-device flag by facility id and, when a row changed, writes the SEWAGEPLANT
     * consistency log by hand with that row's tenant, id and facility id; nothing is logged when
     * no row matched.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateHasBindDevice(String facilityId, Boolean hasDevice) {
        int row = baseMapper.updateHasBindDevice(facilityId, hasDevice);
        if (row > 0) {
            LambdaQueryWrapper<SewageTreatmentPlant> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(SewageTreatmentPlant::getFacilityId, facilityId);
            SewageTreatmentPlant sewageTreatmentPlant = this.getOne(wrapper);
            consistencyLogManagerService.saveLog(sewageTreatmentPlant.getTenantId(), "SEWAGEPLANT", sewageTreatmentPlant.getId(), sewageTreatmentPlant.getFacilityId());
        }
    }

    /**
     * Converts one plant row into its detail DTO from maps prepared by the caller. deptOrgMap,
     * aUserMap and pMap must be non-null; the water division, line, unit, road and line-name maps
     * may be null. With isPage false it also loads the first picture. Each call queries ability
     * rows, so n plants make n ability queries.
     */
    private SewagePlantDetailDTO toDto(SewageTreatmentPlant sewageTreatmentPlant, Map<String, DeptOrgDetailDTO> deptOrgMap, Map<String, UserStaffDetailDTO> aUserMap, Boolean isPage, Map<String, FacilityDTO> waterDivisionMap, Map<String, FacilityDTO> pMap, Map<String, List<SewageTreatmentPlantFacilityDTO>> produceLineMap, Map<String, List<SewageTreatmentPlantFacilityDTO>> relationMap, Map<Object, CommonEnumValueItemDTO> roadMap, Map<Object, CommonEnumValueItemDTO> produceLineIdNameMap) {
        SewagePlantDetailDTO dto = new SewagePlantDetailDTO();
        BeanUtils.copyProperties(sewageTreatmentPlant, dto);

        if (sewageTreatmentPlant.getLocation() != null) {
            dto.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto("wgs84", sewageTreatmentPlant.getLocation()));
        }

        // The duty person id is matched against staff ids, as the staff map is keyed by staffId.
        if (StringUtils.hasText(dto.getDutyPeopleId()) && aUserMap.containsKey(dto.getDutyPeopleId())) {
            dto.setDutyPeopleName(aUserMap.get(dto.getDutyPeopleId()).getStaffName());
        }

        if (StringUtils.hasText(dto.getManageUnitId()) && deptOrgMap.containsKey(dto.getManageUnitId()))
            dto.setManageUnitName(deptOrgMap.get(dto.getManageUnitId()).getName());
        if (StringUtils.hasText(dto.getManageUnitShowId()) && deptOrgMap.containsKey(dto.getManageUnitShowId())) {
            dto.setManageUnitShowName(deptOrgMap.get(dto.getManageUnitShowId()).getName());
        }

        // 处理等级处理 和 处理工艺
        if (dto.getDealLevel() != null) {
            SewageLevelEnum sewageLevelEnum = SewageLevelEnum.findByKey(dto.getDealLevel());
            if (sewageLevelEnum != null) {
                dto.setDealLevelStr(sewageLevelEnum.getValue());
            }
        }
        if (dto.getDealProcess() != null) {
            SewageDealEnum sewageDealEnum = SewageDealEnum.findByKey(dto.getDealProcess());
            if (sewageDealEnum != null) {
                dto.setDealProcessStr(sewageDealEnum.getValue());
            }
        }

        // 不是分页的时候才需要填充文件信息
        if (!isPage) {
            BusinessFileRelationQueryDTO query = new BusinessFileRelationQueryDTO();
            query.setBusinessId(dto.getId());
            query.setBusinessType(BusinessFileRelationTypeEnum.WSC.getKey());
            List<BusinessFileRelationDTO> files = businessFileRelationService.getList(query);

            // 获取基础设施图片
            if (CollUtil.isNotEmpty(files)) {
                // Only the first relation is shown; a failing file call is logged at info level
                // and leaves the file unset rather than failing the whole detail.
                BusinessFileRelationDTO fileRelationDTO = files.get(0);
                try {
                    dto.setFile(fileSdkService.getFileInfoById(fileRelationDTO.getCloudFileId()));
                } catch (Exception e) {
                    log.info("文件获取失败:{}", e.getMessage());
                }
            }
        }

        // 装入生产线
        List<SewageTreatmentPlantFacilityDTO> produceLines = Lists.newArrayList();
        // When the production-line map is null or empty the field stays null; when it has entries,
        // a plant without lines gets an empty list.
        if (CollUtil.isNotEmpty(produceLineMap)) {
            if (produceLineMap.containsKey(sewageTreatmentPlant.getId())) {
                produceLines = produceLineMap.get(sewageTreatmentPlant.getId());
            }
            // 生产线信息
            List<ProductionLineDetailDTO> productionLines = getProductionLines(produceLines, sewageTreatmentPlant);
            dto.setProductionLine(productionLines);
        }

        // 装入处理单元
        List<SewageTreatmentPlantFacilityDTO> relations = Lists.newArrayList();
        // Same rule for process units: null when the tenant has none, an empty list when only this
        // plant has none.
        if (CollUtil.isNotEmpty(relationMap)) {
            if (relationMap.containsKey(sewageTreatmentPlant.getId())) {
                relations = relationMap.get(sewageTreatmentPlant.getId());
            }
            List<ProcessUnitDetailDTO> processUnits = getProcessUnits(relations, sewageTreatmentPlant, produceLineIdNameMap);
            dto.setProcessUnit(processUnits);
        }

        // 装入所属组织
        if (CollUtil.isNotEmpty(waterDivisionMap) && StringUtils.hasText(sewageTreatmentPlant.getWaterDivisionId()) && waterDivisionMap.containsKey(sewageTreatmentPlant.getWaterDivisionId()))
            dto.setWaterDivision(waterDivisionMap.get(sewageTreatmentPlant.getWaterDivisionId()));
        // 装入管点设施关联
        if (StringUtils.hasText(sewageTreatmentPlant.getRelationFacilityId()) && pMap.containsKey(sewageTreatmentPlant.getRelationFacilityId())) {
            dto.setRelationFacility(pMap.get(sewageTreatmentPlant.getRelationFacilityId()));
        }

        // 道路
        if (CollUtil.isNotEmpty(roadMap)) {
            // A null or unknown road id yields a null road name; the name is the item's value
            // turned into a string.
            CommonEnumValueItemDTO road = roadMap.get(dto.getRoadId());
            dto.setRoadName(road == null ? null : road.getValue().toString());
        }

        // 污水厂能力信息
        LambdaQueryWrapper<SewagePlantAbility> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(AbstractBaseModel::getTenantId, sewageTreatmentPlant.getTenantId());
        wrapper.eq(SewagePlantAbility::getFacilityId, sewageTreatmentPlant.getFacilityId());
        List<SewagePlantAbility> list = sewagePlantAbilityService.list(wrapper);
        if (CollUtil.isNotEmpty(list)) {
            List<SewagePlantAbilityDTO> sewagePlantAbilityDTOS = Lists.newArrayList();
            for (SewagePlantAbility sewagePlantAbility : list) {
                sewagePlantAbilityDTOS.add(BeanUtil.copyProperties(sewagePlantAbility, SewagePlantAbilityDTO.class));
            }
            dto.setSewagePlantAbilityList(sewagePlantAbilityDTOS);
        }
        return dto;
    }

    /**
     * Maps process-unit relations to detail DTOs, skipping entries without a facility record.
     * Product line id and phone come from the facility's dataJson, which must be non-null. The
     * line name is found by id in the given map, which matches only if its keys are Strings equal
     * to that id.
     */
    private List<ProcessUnitDetailDTO> getProcessUnits(List<SewageTreatmentPlantFacilityDTO> produceLines, SewageTreatmentPlant sewageTreatmentPlant, Map<Object, CommonEnumValueItemDTO> produceLineIdNameMap) {
        List<ProcessUnitDetailDTO> results = Lists.newArrayList();
        for (SewageTreatmentPlantFacilityDTO facilityDTO : produceLines) {
            if (facilityDTO.getFacilityDTO() == null) {
                continue;
            }
            ProcessUnitDetailDTO processUnitDetailDTO = new ProcessUnitDetailDTO();
            processUnitDetailDTO.setId(facilityDTO.getId());
            processUnitDetailDTO.setSewagePlantId(sewageTreatmentPlant.getId());
            processUnitDetailDTO.setFacilityId(facilityDTO.getFacilityId());
            processUnitDetailDTO.setName(facilityDTO.getFacilityDTO().getName());
            processUnitDetailDTO.setBuildDate(facilityDTO.getFacilityDTO().getBuildDate());
            processUnitDetailDTO.setManageStaffId(facilityDTO.getFacilityDTO().getManageStaffId());
            processUnitDetailDTO.setManageStaffName(facilityDTO.getFacilityDTO().getManageStaffName());
            if (facilityDTO.getFacilityDTO().getDataJson().containsKey("productLineId")) {
                processUnitDetailDTO.setProductLineId(facilityDTO.getFacilityDTO().getDataJson().get("productLineId").toString());
                // 生产线名称
                if (CollUtil.isNotEmpty(produceLineIdNameMap) && produceLineIdNameMap.containsKey(processUnitDetailDTO.getProductLineId())) {
                    CommonEnumValueItemDTO productLine = produceLineIdNameMap.get(processUnitDetailDTO.getProductLineId());
                    processUnitDetailDTO.setProductLineName(productLine == null ? null : productLine.getValue().toString());
                }
            }

            if (facilityDTO.getFacilityDTO().getDataJson().containsKey("phone")) {
                processUnitDetailDTO.setPhone(facilityDTO.getFacilityDTO().getDataJson().get("phone").toString());
            }
            results.add(processUnitDetailDTO);
        }
        return results;
    }

    /**
     * Same mapping for production lines, without a line reference; entries without a facility
     * record are skipped and phone is read from dataJson when present.
     */
    private List<ProductionLineDetailDTO> getProductionLines(List<SewageTreatmentPlantFacilityDTO> produceLines, SewageTreatmentPlant sewageTreatmentPlant) {
        List<ProductionLineDetailDTO> result = Lists.newArrayList();
        for (SewageTreatmentPlantFacilityDTO facilityDTO : produceLines) {
            if (facilityDTO.getFacilityDTO() == null) {
                continue;
            }
            ProductionLineDetailDTO productionLineDetailDTO = new ProductionLineDetailDTO();
            productionLineDetailDTO.setId(facilityDTO.getId());
            productionLineDetailDTO.setSewagePlantId(sewageTreatmentPlant.getId());
            productionLineDetailDTO.setFacilityId(facilityDTO.getFacilityId());
            productionLineDetailDTO.setName(facilityDTO.getFacilityDTO().getName());
            productionLineDetailDTO.setBuildDate(facilityDTO.getFacilityDTO().getBuildDate());
            productionLineDetailDTO.setManageStaffId(facilityDTO.getFacilityDTO().getManageStaffId());
            productionLineDetailDTO.setManageStaffName(facilityDTO.getFacilityDTO().getManageStaffName());
            if (facilityDTO.getFacilityDTO().getDataJson().containsKey("phone")) {
                productionLineDetailDTO.setPhone(facilityDTO.getFacilityDTO().getDataJson().get("phone").toString());
            }
            result.add(productionLineDetailDTO);
        }
        return result;
    }

    /**
     * Collects the factor values of every entry for the device, converts them, appends them to the
     * given list and returns that same list. Each matching entry must have a non-null factor list,
     * as addAll rejects null.
     */
    private List<DataFactorDTO> getFactors(List<DeviceValueSdkDTO> sdks, List<DataFactorDTO> dtoFactors, String deviceId) {
        List<FactorValueSdkDTO> factorValues = new ArrayList<>();

        sdks = sdks.stream().filter(a -> a.getDeviceId() != null && a.getDeviceId().equals(deviceId)).collect(Collectors.toList());
        sdks.forEach(s -> factorValues.addAll(s.getFactorValues()));
        if (CollUtil.isNotEmpty(factorValues)) {
            factorValues.forEach(l -> {
                DataFactorDTO m = new DataFactorDTO();
                m.setAlarmOnOff(l.getAlarmOnOff());
                m.setFactorCode(l.getCode());
                m.setOpcCode(l.getOpcCode());
                // Epoch milliseconds are read at a fixed UTC+8 offset; example: 0 becomes
                // 1970-01-01T08:00. A missing time is replaced by the current server time, keeping
                // later max comparisons free of nulls.
                m.setMonitorTime(null == l.getTime() ? LocalDateTime.now() : LocalDateTime.ofInstant(Instant.ofEpochMilli(l.getTime()), ZoneOffset.of("+8")));
                m.setMonitorValue(l.getFormatValue());
                m.setFactorName(l.getName());
                dtoFactors.add(m);
            });
        }


        return dtoFactors;
    }

    /**
     * Creates a bare tree node with id, name and the given type code; tree sets its parent and
     * children.
     */
    private FacilityDeviceListDTO getListDTO(FacilityDTO dto, String typeCode) {
        FacilityDeviceListDTO productLineDTO = new FacilityDeviceListDTO();
        productLineDTO.setId(dto.getId());
        productLineDTO.setName(dto.getName());
        productLineDTO.setTypeCode(typeCode);
        return productLineDTO;
    }
}
