package com.valdanix.cloud.zhsw.jcss.service.facility.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.StrUtil;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeCountDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IMonitorFactorService;
import com.valdanix.cloud.vfs.common.base.data.DataStore;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseOutletQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FactorDataQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FactorWarnQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.facility.FacilityPageReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.facility.FacilityReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseOutletDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.FacilityDrainagePathDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ProductResourceDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityIdNameDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityWarnInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityWarnInfoDataTimeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.MonitorFactorDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpStationBigTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcss.service.basic.EnterpriseOutletService;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpStationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSourceService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcss.service.facility.SewagePlantService;
import com.valdanix.cloud.zhsw.jcss.service.facility.WaterSupplyPlantService;
import java.time.LocalDateTime;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.IterableUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Slf4j
@Service
public class FacilityServiceImpl implements FacilityService {
    @Resource
    private IJcssService iJcssService;
    @Resource
    private IMonitorFactorService factorService;
    @Resource
    private IDeviceEntityService deviceEntityService;
    @Resource
    private PointService pointService;
    @Resource
    private LineService lineService;
    @Resource
    private WaterSourceService waterSourceService;
    @Resource
    private PumpStationService pumpStationService;
    @Resource
    private SewagePlantService sewagePlantService;
    @Resource
    private WaterSupplyPlantService supplyPlantService;
    @Resource
    private EnterpriseOutletService enterpriseOutletService;

    @Override
    public List<CommonEnumValueItemDTO> getFacilityIdNameMapByCode(String tenantId, String facilityTypeCode, String belongFacility) {
        FacilitySimpleSearchDTO searchDTO = new FacilitySimpleSearchDTO();
        searchDTO.setTypeCode(facilityTypeCode);
        // Product lines are filtered by the plant they belong to, through the extend field
        // sewagePlantId. Each matching branch replaces extendData, so at most one filter is ever
        // sent.
        if ((FacilityTypeEnum.WS_PRODUCT_LINE.name().toLowerCase().equals(facilityTypeCode) || FacilityTypeEnum.GS_PRODUCT_LINE.name().toLowerCase().equals(facilityTypeCode)) && StringUtils.hasText(belongFacility)) {
            List<FacilityMapperDTO> queryList = Lists.newArrayList();
            FacilityMapperDTO query = new FacilityMapperDTO();
            query.setKey("sewagePlantId");
            query.setOperator("=");
            query.setValue(belongFacility);
            queryList.add(query);
            searchDTO.setExtendData(queryList);
        }
        // Unlike the product-line branch, this check accepts a whitespace-only belongFacility as
        // non-empty.
        if (FacilityTypeEnum.WATER_COMPANY.name().toLowerCase().equals(facilityTypeCode) && StrUtil.isNotEmpty(belongFacility)) {
            List<FacilityMapperDTO> queryList = Lists.newArrayList();
            FacilityMapperDTO query = new FacilityMapperDTO();
            query.setKey("waterCompanyId");
            query.setOperator("=");
            query.setValue(belongFacility);
            queryList.add(query);
            searchDTO.setExtendData(queryList);
        }
        if (FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase().equals(facilityTypeCode) && StrUtil.isNotEmpty(belongFacility)) {
            List<FacilityMapperDTO> queryList = Lists.newArrayList();
            FacilityMapperDTO query = new FacilityMapperDTO();
            query.setKey("waterCompanyId");
            query.setOperator("=");
            query.setValue(belongFacility);
            queryList.add(query);
            searchDTO.setExtendData(queryList);
        }
        Collection<FacilitySimpleDTO> list = iJcssService.simpleList(tenantId, searchDTO);
        // An empty result returns null rather than an empty list, so callers must check for null.
        if (CollUtil.isEmpty(list)) {
            log.error("基础设施为空,基础设施类型编码为：{}", facilityTypeCode);
            return null;
        }
        return list.stream().map(facility -> new CommonEnumValueItemDTO(facility.getId(), facility.getName())).collect(Collectors.toList());
    }

    @Override
    public List<DeviceEntityVO> getDeviceList(String tenantId, String facilityTypeCode, String facilityId) {
        // 查询设施关联的设备列表
        DeviceEntityQueryDTO deviceEntityQueryDTO = new DeviceEntityQueryDTO();
        if (StrUtil.isNotBlank(facilityTypeCode)) {
            deviceEntityQueryDTO.setFacilitySubTypes(Collections.singleton(facilityTypeCode));
        }

        // The set always starts with the requested facility itself. Child facility ids are added
        // to it, and a set is used so that duplicates collapse. When facilityId is blank, an empty
        // set is passed as objectIds.
        Set<String> facilityIds = Sets.newHashSet();
        // 企业、车间、给水厂、污水厂要特殊处理
        if (StrUtil.isNotBlank(facilityId)) {
            facilityIds.add(facilityId);
            com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO facilityDTO = iJcssService.get(tenantId, facilityId);
            // If the facility cannot be found, only its own id is used and no child facilities are
            // added.
            if (null != facilityDTO) {
                // Type codes are compared in lower case with Locale.ROOT, so the result does not
                // depend on the default locale.
                if (FacilityTypeEnum.DRAINAGE_ENTITY.name().toLowerCase(Locale.ROOT).equals(facilityDTO.getTypeCode())) {
                    // 查这个企业的排口，增加排口的设备
                    EnterpriseOutletQueryDTO outletQueryDTO = new EnterpriseOutletQueryDTO();
                    outletQueryDTO.setTenantId(tenantId);
                    outletQueryDTO.setEnterpriseFacilityIds(Collections.singletonList(facilityId));
                    List<EnterpriseOutletDTO> outlets = enterpriseOutletService.getOutlets(outletQueryDTO);
                    if (CollUtil.isNotEmpty(outlets)) {
                        // Outlets without a facility id are skipped, so empty strings never reach
                        // the device query.
                        facilityIds.addAll(outlets.stream().map(EnterpriseOutletDTO::getFacilityId).filter(CharSequenceUtil::isNotEmpty).collect(Collectors.toSet()));
                    }
                }
                if (FacilityTypeEnum.WORKSHOP.name().toLowerCase(Locale.ROOT).equals(facilityDTO.getTypeCode())) {
                    // 查这个车间下的排口，增加排口的设备
                    EnterpriseOutletQueryDTO outletQueryDTO = new EnterpriseOutletQueryDTO();
                    outletQueryDTO.setTenantId(tenantId);
                    outletQueryDTO.setWorkshopFacilityIds(Collections.singletonList(facilityId));
                    List<EnterpriseOutletDTO> outlets = enterpriseOutletService.getOutlets(outletQueryDTO);
                    if (CollUtil.isNotEmpty(outlets)) {
                        facilityIds.addAll(outlets.stream().map(EnterpriseOutletDTO::getFacilityId).filter(CharSequenceUtil::isNotEmpty).collect(Collectors.toSet()));
                    }
                }
                if (FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase(Locale.ROOT).equals(facilityDTO.getTypeCode())) {
                    // 添加这个水厂下的产线下的设备
                    addSewagePlantIdFacilityIds(tenantId, facilityIds, facilityId, FacilityTypeEnum.GS_PRODUCT_LINE);
                    // 添加生产单元下的设备
                    addSewagePlantIdFacilityIds(tenantId, facilityIds, facilityId, FacilityTypeEnum.GS_PROCESS_UNIT);
                }
                if (FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase(Locale.ROOT).equals(facilityDTO.getTypeCode())) {
                    // 添加这个水厂下的产线下的设备
                    addSewagePlantIdFacilityIds(tenantId, facilityIds, facilityId, FacilityTypeEnum.WS_PRODUCT_LINE);
                    // 添加生产单元下的设备
                    addSewagePlantIdFacilityIds(tenantId, facilityIds, facilityId, FacilityTypeEnum.WS_PROCESS_UNIT);
                }
            }
        }

        deviceEntityQueryDTO.setObjectIds(facilityIds);
        return deviceEntityService.getDeviceList(tenantId, deviceEntityQueryDTO);
    }

    /**
     * Children of any type are matched here through the extend field sewagePlantId equal to the
     * parent plant id. The same key is used for both supply and sewage plants. The last parameter
     * is the type that is searched, whatever its name says.
     */
    private void addSewagePlantIdFacilityIds(String tenantId, Set<String> facilityIds, String facilityId, FacilityTypeEnum gsProcessUnit) {
        // 添加所属水厂下指定类型的设施
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        List<FacilityMapperDTO> extendData = Lists.newArrayList();
        FacilityMapperDTO mapperDTO = new FacilityMapperDTO();
        mapperDTO.setKey("sewagePlantId");
        mapperDTO.setOperator("=");
        mapperDTO.setValue(facilityId);
        extendData.add(mapperDTO);
        searchDTO.setExtendData(extendData);
        // The type code is sent as the enum name exactly as declared.
        searchDTO.setTypeCode(gsProcessUnit.name());
        Collection<FacilityDTO> productUnits = iJcssService.getList(tenantId, searchDTO);
        if (CollUtil.isNotEmpty(productUnits)) {
            facilityIds.addAll(productUnits.stream().map(FacilityDTO::getId).collect(Collectors.toList()));
        }
    }

    @Override
    public FacilityDrainagePathDTO getDrainagePath(String tenantId, String pointCode) {
        FacilityDrainagePathDTO dto = new FacilityDrainagePathDTO();

        // The point and its line are both looked up by the same point code, and either may be
        // absent independently.
        dto.setPoint(pointService.getByCode(pointCode, tenantId));
        dto.setLine(lineService.getByPointCode(pointCode, tenantId));
        return dto;
    }

    @Override
    public List<FacilityWarnInfoDataTimeDTO> warnInfoByTime(FactorWarnQueryDTO queryDTO) throws Exception {
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getStartTime()), "开始时间为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getEndTime()), "结束时间为空");
        Assert.isTrue((queryDTO.getTimeType() != null), "时间类型为空");
        LocalDateTime startTime = DateUtil.parseLocalDateTime(queryDTO.getStartTime());
        LocalDateTime endTime = DateUtil.parseLocalDateTime(queryDTO.getEndTime());
        // The start must be strictly earlier than the end; equal times are rejected along with
        // reversed ones.
        Assert.isTrue(startTime.isBefore(endTime), "开始日期应早于结束日期");

        List<FacilityWarnInfoDataTimeDTO> list = Lists.newArrayList();
        // Only one of the three branches runs for a given key. A timeType matching none of DAY,
        // MONTH or YEAR returns an empty list.
        if (TimeTypeEnum.DAY.getKey().equals(queryDTO.getTimeType())) {
            // One bucket is produced for each day step counted from the parsed start time up to
            // the end time.
            List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.parse(queryDTO.getStartTime()), DateUtil.parse(queryDTO.getEndTime()),
                    DateField.DAY_OF_YEAR);
            // The loop reuses queryDTO, overwriting its start and end time for every bucket before
            // calling warnInfo. The bucket list was built from the original strings beforehand, so
            // this does not change the iteration. After return, the caller's DTO holds the last
            // bucket's range.
            for (DateTime dateTime : dateTimes) {
                FacilityWarnInfoDataTimeDTO trendDTO = new FacilityWarnInfoDataTimeDTO();
                LocalDateTime start = dateTime.toLocalDateTime();
                trendDTO.setTime(DateUtil.format(start, "yyyy-MM-dd"));
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(start.with(ChronoField.SECOND_OF_DAY, 0L)));
                // The end of day is second 86400 - 1 = 86399 of the day, i.e. 23:59:59, so each
                // day bucket covers 00:00:00 through 23:59:59 of that date.
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(start.with(ChronoField.SECOND_OF_DAY,ChronoUnit.DAYS.getDuration().getSeconds()-1)));
                List<FacilityWarnInfoDTO> warnInfoList = warnInfo(queryDTO);
                trendDTO.setWarns(warnInfoList);
                list.add(trendDTO);
            }
        }
        if (TimeTypeEnum.MONTH.getKey().equals(queryDTO.getTimeType())) {
            List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.parse(queryDTO.getStartTime()), DateUtil.parse(queryDTO.getEndTime()),
                    DateField.MONTH);
            for (DateTime dateTime : dateTimes) {
                FacilityWarnInfoDataTimeDTO trendDTO = new FacilityWarnInfoDataTimeDTO();
                // Each month step is snapped to the 1st, so a start in mid-month still yields a
                // bucket labelled by its month. For February in a non-leap year, the range runs
                // from the 1st 00:00:00 to the 28th 23:59:59.
                LocalDateTime start = dateTime.toLocalDateTime().with(TemporalAdjusters.firstDayOfMonth());
                trendDTO.setTime(DateUtil.format(start, "yyyy-MM"));
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(start.with(TemporalAdjusters.firstDayOfMonth()).with(ChronoField.SECOND_OF_DAY, 0L)));
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(start.with(TemporalAdjusters.lastDayOfMonth()).with(ChronoField.SECOND_OF_DAY,ChronoUnit.DAYS.getDuration().getSeconds()-1)));
                List<FacilityWarnInfoDTO> warnInfoList = warnInfo(queryDTO);
                trendDTO.setWarns(warnInfoList);
                list.add(trendDTO);
            }
        }
        if (TimeTypeEnum.YEAR.getKey().equals(queryDTO.getTimeType())) {
            List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.parse(queryDTO.getStartTime()), DateUtil.parse(queryDTO.getEndTime()),
                   DateField.YEAR);
            for (DateTime dateTime : dateTimes) {
                FacilityWarnInfoDataTimeDTO trendDTO = new FacilityWarnInfoDataTimeDTO();
                // Each year step is snapped to the 1st of January, and the bucket ends on the 31st
                // of December at 23:59:59.
                LocalDateTime start = dateTime.toLocalDateTime().with(TemporalAdjusters.firstDayOfYear());
                trendDTO.setTime(DateUtil.format(start, "yyyy"));
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(start.with(TemporalAdjusters.firstDayOfYear()).with(ChronoField.SECOND_OF_DAY, 0L)));
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(start.with(TemporalAdjusters.lastDayOfYear()).with(ChronoField.SECOND_OF_DAY, ChronoUnit.DAYS.getDuration().getSeconds() - 1)));
                List<FacilityWarnInfoDTO> warnInfoList = warnInfo(queryDTO);
                trendDTO.setWarns(warnInfoList);
                list.add(trendDTO);
            }
        }
        return list;
    }

    @Override
    public ProductResourceDTO productResource(String tenantId) {
        ProductResourceDTO dto = new ProductResourceDTO();
        dto.setWaterSourceCount(waterSourceService.getCount(tenantId));
        List<Map<String, Object>> countList = pumpStationService.getCount(tenantId);
        if (CollUtil.isNotEmpty(countList)) {
            for (Map<String, Object> map : countList) {
                // Both values are read through String.valueOf. A missing key becomes "null" and a
                // non-numeric value fails the same way, so either one throws
                // NumberFormatException.
                int bigType = new Integer(String.valueOf(map.get("big_type")));
                Integer pumpCount = new Integer(String.valueOf(map.get("pump_count")));
                // If several rows carry the same big_type, the last row wins. Rows whose type
                // matches none of the three keys are ignored, and a count that no row sets stays
                // at the DTO's default.
                if (PumpStationBigTypeEnum.WS.getKey() == bigType) {
                    dto.setSewagePumpCount(pumpCount);
                }
                if (PumpStationBigTypeEnum.GS.getKey() == bigType) {
                    dto.setSupplyPumpCount(pumpCount);
                }
                if (PumpStationBigTypeEnum.ORIGIN.getKey() == bigType) {
                    dto.setOriginPumpCount(pumpCount);
                }
            }
        }
        dto.setSewageCount(sewagePlantService.getCount(tenantId));
        dto.setSupplyWaterCount(supplyPlantService.getCount(tenantId));
        return dto;
    }

    /**
     * 基础设施mapper
     * @param req 参数
     * @return
     */
    @Override
    public Map<String, FacilityDTO> getFacilityMap(FacilityReqDTO req) {
        // The map is never null; when no facilities match, it is returned empty.
        Map<String, FacilityDTO> map = new HashMap<>(16);
        List<FacilityDTO> dataList = queryFacilityList(req);
        if (CollUtil.isNotEmpty(dataList)) {
            // If two facilities share an id, the first one in list order is kept and later ones
            // are dropped.
            map.putAll(dataList.stream().collect(Collectors.toMap(FacilityDTO::getId, x -> x, (e1, e2) -> e1)));
        }
        return map;
    }

    @Override
    public List<FacilityDTO> queryFacilityList(FacilityReqDTO req) {
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        BeanUtils.copyProperties(req, facilitySearchDTO);
        Collection<FacilityDTO> ls = iJcssService.getList(req.getTenantId(), facilitySearchDTO);
        // A null result from the SDK becomes an empty list. The returned list is a new ArrayList
        // that callers may modify.
        return ls == null ? Lists.newArrayList() : Lists.newArrayList(ls);
    }

    @Override
    public Integer queryFacilityCount(String tenantId, String typeCode) {
        List<FacilityTypeCountDTO> dataList = iJcssService.countByType(tenantId, typeCode);
        if (CollUtil.isEmpty(dataList)) {
            return 0;
        }
        // Only the first entry's count is returned. An empty or null result counts as 0.
        return IterableUtils.first(dataList).getCount();
    }

    @Override
    public com.valdanix.cloud.vfs.data.dto.DataStore<FacilityDTO> queryFacilityPage(FacilityPageReqDTO req) {
        // Request pages count from 1, and the value passed on is one less, so page 1 goes out as
        // 0.
        return iJcssService.getPageList(req.getPage() - 1, req.getSize(), req.getTenantId(), req.getUserId(), req.getTypeCode(), req.getDesensitization(), req.getCoordType(), req.getParameters());
    }

    @Override
    public List<FacilityIdNameDTO> getFacilityIdNameList(List<String> typeCodeList) {
        return null;
    }

    @Override
    public List<MonitorFactorDTO> getMonitorFactor(FactorDataQueryDTO queryDTO) {
        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();

        querySdkDTO.setFacilityId(queryDTO.getFacilityId());
        // Only the optional criteria that are present get copied, so blank values are never sent
        // as filters. deviceId is checked with isNotBlank, while the other criteria are checked
        // with isNotEmpty.
        if (StrUtil.isNotEmpty(queryDTO.getCollectFrequency())) {
            querySdkDTO.setCollectFrequency(queryDTO.getCollectFrequency());
        }
        if (StrUtil.isNotBlank(queryDTO.getDeviceId())) {
            querySdkDTO.setDeviceId(queryDTO.getDeviceId());
        }
        if (StrUtil.isNotEmpty(queryDTO.getMonitorItemId())) {
            querySdkDTO.setMonitorItemId(queryDTO.getMonitorItemId());
        }
        if (StrUtil.isNotEmpty(queryDTO.getMonitorTypeId())) {
            querySdkDTO.setMonitorTypeId(queryDTO.getMonitorTypeId());
        }
        if (StrUtil.isNotEmpty(queryDTO.getMonitorTypeCode())) {
            querySdkDTO.setMonitorTypeCode(queryDTO.getMonitorTypeCode());
        }
        List<MonitorFactorSdkDTO> factorList = factorService.factorList(queryDTO.getTenantId(), querySdkDTO);
        // The type filter runs before the emptiness check, so a list that ends up empty after
        // filtering also takes the empty-result path below.
        if (queryDTO.getType() != null) {
            factorList = filterFactor(factorList, queryDTO.getType());
        }
        // This path returns an empty list, never null.
        if (CollUtil.isEmpty(factorList)) {
            log.error("设施未配置因子:{}", queryDTO.getFacilityId());
            return new ArrayList<>();
        }
        List<MonitorFactorDTO> result = Lists.newArrayList();
        for (MonitorFactorSdkDTO dto : factorList) {
            // Both filters must match when they are set: a factor is kept only if its code
            // contains every non-empty filter string. factorCode must be non-null whenever a
            // filter is given.
            if ((StrUtil.isNotEmpty(queryDTO.getFactorFilter1()) && !dto.getFactorCode().contains(queryDTO.getFactorFilter1())) ||
                    (StrUtil.isNotEmpty(queryDTO.getFactorFilter2()) && !dto.getFactorCode().contains(queryDTO.getFactorFilter2()))) {
                continue;
            }
            MonitorFactorDTO monitorFactorDTO = new MonitorFactorDTO();
            BeanUtil.copyProperties(dto,monitorFactorDTO);
            result.add(monitorFactorDTO);
        }
        return result;
    }

}
