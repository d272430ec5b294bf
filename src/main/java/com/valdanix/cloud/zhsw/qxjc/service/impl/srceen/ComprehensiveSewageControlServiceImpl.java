/*
 * Builds the statistics for a sewage and rainwater control screen. It combines facility counts and
 * lists from the facility service, a Redis cache of district-to-facility relations, device lists,
 * real-time and historical monitor factor values, patrol task statistics and flow-direction
 * analysis. Most public methods take a ComprehensiveSewageControlQueryDTO, and its tenant,
 * district and type (1 rainwater, 2 sewage) become filter entries through the private helpers
 * getDistrictValue, getFacilityList and getFacilityCount. Some methods write back into the query
 * they receive: getByTypeTwo swaps the extra filter list, and endTreatmentStatistic fills in
 * missing times, so a query reused across calls carries these changes. Several methods return
 * fixed literal figures or an empty list without reading the query.
 */
package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DatePattern;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBasicInfoDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBasicInfoVO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.AxisSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorChartSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.IndicatorDataBaseSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.IndicatorDataSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDynamicCountDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDynamicSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySdkFilterDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.enums.zdjg.FactorCollectFrequencyEnum;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IMonitorIndicatorService;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.district.DistrictApiScreenDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.district.DistrictFacilityRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserSampleListDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineNetworkTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpStationBigTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.district.DistrictLevelEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.runguard.RealStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.ui.api.IDistrictService;
import com.valdanix.cloud.zhsw.jcss.ui.api.ILineService;
import com.valdanix.cloud.zhsw.jcss.ui.api.IManholeService;
import com.valdanix.cloud.zhsw.jcss.ui.api.IPumpStationService;
import com.valdanix.cloud.zhsw.jcss.ui.api.ISewageUserService;
import com.valdanix.cloud.zhsw.jcyj.api.IJcyjService;
import com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling.SewageFlowDirectionQueryDTO;
import com.valdanix.cloud.zhsw.putian.dto.CommonTimeValueDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.SewageFlowDirectionDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.dataquery.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.ComprehensiveSewageControlQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.ComprehensiveSewageControlBasicInfoStatisticDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.DeviceStatusDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.DrainHouseholdDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.EndTreatmentFactoryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.EventWorkOrderHandlingDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.MaintenanceOperationAndMaintenanceAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.MaintenanceOperationTodayDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.OperationTodayDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.ProcessTransportDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.ProcessTransportPumpStationDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.SewageInvestmentDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.SewageUserSourceControlDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.SourceControlDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.StatisticRateDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.StatisticalAnalysisOfInspectionDTO;
import com.valdanix.cloud.zhsw.qxjc.service.screen.ComprehensiveSewageControlService;
import com.valdanix.zhsw.gcgl.dto.query.engineering.EngineeringManagementQueryDTO;
import com.valdanix.zhsw.gcgl.ui.api.IScreenService;
import com.valdanix.zhsw.psfw.dto.query.basic.watersupplyplant.SewagePlantQueryDTO;
import com.valdanix.zhsw.psfw.ui.api.ISewageUserDetectionService;
import com.valdanix.zhsw.xcgl.dto.request.patrol.PatrolTaskTodayCockpitStatisticsQueryDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.PatrolTaskTodayCockpitStatisticsDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.TaskConfigTypeEnum;
import com.valdanix.zhsw.xcgl.enums.patrol.TaskRecordStateEnum;
import com.valdanix.zhsw.xcgl.ui.xcgl.IXcglService;
import com.valdanix.zhsw.znfx.dto.request.gisanalysis.DirectionAnalysisReqDTO;
import com.valdanix.zhsw.znfx.ui.api.IGisAnalyzeService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * <p>
 * Comprehensive sewage control screen statistics.
 * </p>
 *
 */
@Service
public class ComprehensiveSewageControlServiceImpl implements ComprehensiveSewageControlService {
    private static final Logger log = LoggerFactory.getLogger(ComprehensiveSewageControlServiceImpl.class);
    /**
     * Facility service used for counts, lists, simple lists and single lookups; each facility call
     * in this class passes the tenant id explicitly.
     */
    @Resource
    private IJcssService iJcssService;
    @Resource
    private IScreenService iScreenService;
    @Resource
    private IDistrictService districtFeignClient;
    @Resource
    private IMonitorIndicatorService indicatorService;
    @Resource
    private IJcyjService jcyjService;
    @Resource
    private IXcglService iXcglFeignClient;
    @Resource
    private IPumpStationService iPumpStationFeignClient;
    /**
     * Same interface type as iGisAnalyzeService. processTransportPump calls getSewagePlantStartMap
     * through this field, and listSourceControl calls it through the other field.
     */
    @Resource
    private IGisAnalyzeService gisAnalyzeFeignClient;
    @Resource
    private ILineService iLineClient;
    @Resource
    private IManholeService manholeClient;
    @Resource
    private IDeviceEntityService iDeviceEntityService;
    @Resource
    private IFactorRealTimeService iFactorRealTimeService;
    @Resource
    private IFactorHistoryService factorHistoryService;
    @Resource
    private ISewageUserDetectionService iSewageUserDetectionService;
    @Resource
    private ISewageUserService iSewageUserService;
    @Resource
    private IGisAnalyzeService iGisAnalyzeService;
    /**
     * Raw template read only by getDistrictValue. Keys are found by pattern, and each value is
     * used only when it deserializes as an ArrayList of DistrictFacilityRelationDTO.
     */
    @Resource
    RedisTemplate redisTemplate;

    /**
     * Prefix of the cached district-index keys. getDistrictValue appends ":district_index:", so
     * the keys it scans start with zhsw-jcss-backboot::district_index: followed by the facility
     * type code and a colon.
     */
    private static final String KEY = "zhsw-jcss-backboot:";

    @Override
    public ComprehensiveSewageControlBasicInfoStatisticDTO basicInfoStatistic(ComprehensiveSewageControlQueryDTO query) {

        // A null type fails here with IllegalArgumentException from Spring's Assert before any
        // remote call is made.
        Assert.notNull(query.getType(), "片区类型 1-雨水 2-污水  不为空");
        // sewage
        if (query.getType() == 2) {
            return getByTypeTwo(query);
        }
        // rainwater
        if (query.getType() == 1) {
            return getByTypeOne(query);
        }

        // Any type other than 1 or 2 passes the assertion and gets null, so callers must handle a
        // null result.
        return null;
    }

    /**
     * Rainwater statistics. Points with the YSJXJ appendage and lines are read from the cached
     * district index, six facility types are counted by the facility service, and device totals
     * are added. The cached figures are not filtered by rain or sewage type. The counts pass
     * query.getType() to getFacilityCount, but that method turns it into a filter only for pump
     * stations among the six types requested here.
     */
    private ComprehensiveSewageControlBasicInfoStatisticDTO getByTypeOne(ComprehensiveSewageControlQueryDTO query) {
        ComprehensiveSewageControlBasicInfoStatisticDTO statisticDTO =
                new ComprehensiveSewageControlBasicInfoStatisticDTO();
        // points of the district, grouped by appendage
        List<DistrictFacilityRelationDTO> list = new ArrayList<>(getDistrictValue(FacilityTypeCodeEnum.POINT.getValue(), query));
        // Points without an appendage are dropped first because Collectors.groupingBy throws
        // NullPointerException on a null key.
        list = list.stream().filter(a -> a.getAppendage() != null).collect(Collectors.toList());
        Map<Integer, List<DistrictFacilityRelationDTO>> map =
                list.stream().collect(Collectors.groupingBy(DistrictFacilityRelationDTO::getAppendage));
        // When no point has the YSJXJ appendage, the count is left unset on the DTO rather than
        // set to zero.
        if (map.containsKey(PointAppendantEnum.YSJXJ.getKey())) {
            statisticDTO.setYsPoint(map.get(PointAppendantEnum.YSJXJ.getKey()).size());
        }
        // lines of the district, lengths in km
        List<DistrictFacilityRelationDTO> lineList = new ArrayList<>(getDistrictValue(FacilityTypeCodeEnum.LINE.getValue(), query));
        // The count includes every cached line, even lines whose length is missing.
        statisticDTO.setYsLineCount(lineList.size());
        if (CollUtil.isNotEmpty(lineList)) {
            // Lines without a length are skipped. The sum is divided by 1000 and rounded half-up
            // to two places, e.g. 12345.6 becomes 12.35.
            double lineLength = lineList.stream().filter(t -> Objects.nonNull(t.getLineLength())).mapToDouble(DistrictFacilityRelationDTO::getLineLength).sum();
            statisticDTO.setYsLineLength(BigDecimal.valueOf(lineLength / 1000).setScale(2, RoundingMode.HALF_UP));
            // Backbone lines are those whose isBackbone flag is true; a null flag counts as not
            // backbone.
            List<DistrictFacilityRelationDTO> backboneList =
                    lineList.stream().filter(t -> Objects.nonNull(t.getIsBackbone()) && t.getIsBackbone()).collect(Collectors.toList());
            statisticDTO.setBackboneCount(backboneList.size());
            if (CollUtil.isNotEmpty(backboneList)) {
                double length = backboneList.stream().filter(t -> Objects.nonNull(t.getLineLength())).mapToDouble(DistrictFacilityRelationDTO::getLineLength).sum();
                statisticDTO.setBackboneLength(BigDecimal.valueOf(length / 1000).setScale(2, RoundingMode.HALF_UP));
            } else {
                statisticDTO.setBackboneLength(BigDecimal.ZERO);
            }
        } else {
            // With no cached lines, the backbone count and backbone length stay unset; only the
            // total length is set to zero.
            statisticDTO.setYsLineLength(BigDecimal.ZERO);
        }
        // Each count is a separate paged call with page size 0 whose total is read, filtered by
        // district when one is given.
        statisticDTO.setRainPumpStation(getFacilityCount(query, FacilityTypeEnum.PUMP_STATION.name(), query.getType()));
        statisticDTO.setBridge(getFacilityCount(query, FacilityTypeEnum.UNDERPASS_BRIDGE.name(), query.getType()));
        statisticDTO.setRainStation(getFacilityCount(query, FacilityTypeEnum.RAIN_STATION.name(), query.getType()));
        statisticDTO.setRiver(getFacilityCount(query, FacilityTypeEnum.RIVER.name(), query.getType()));
        statisticDTO.setGateStation(getFacilityCount(query, FacilityTypeEnum.GATE_STATION.name(), query.getType()));
        statisticDTO.setOutlet(getFacilityCount(query, FacilityTypeEnum.OUTLET.name(), query.getType()));
        // device totals and online counts per device type
        setDevice(statisticDTO, query);
        // The sums run over the per-type rows that setDevice has just built, so setDevice must run
        // first. For example, rows with totals 4 and 6 and online counts 3 and 5 give 10 devices,
        // 8 of them online.
        if (CollUtil.isNotEmpty(statisticDTO.getDeviceStatusList())) {
            statisticDTO.setAllDevice(statisticDTO.getDeviceStatusList().stream().mapToInt(DeviceStatusDTO::getTotal).sum());
            statisticDTO.setOnlineDevice(statisticDTO.getDeviceStatusList().stream().mapToInt(DeviceStatusDTO::getOnlineCount).sum());
        }

        return statisticDTO;
    }

    /**
     * Counts facilities of one type code through the dynamic count endpoint. Division ids and
     * management unit ids narrow the search only when those collections are non-empty.
     */
    private Integer getCountForFacilityTypeCode(String tenantId, Set<String> orgIds, List<String> divisionIds, String facilityTypeCode) {
        FacilityDynamicSearchDTO f = new FacilityDynamicSearchDTO();
        if (CollUtil.isNotEmpty(divisionIds)) {
            f.setDivisionIds(new HashSet<>(divisionIds));
        }
        if (CollUtil.isNotEmpty(orgIds)) {
            f.setManageUnitIds(orgIds);
        }
        f.setTypeCode(facilityTypeCode);
        List<FacilityDynamicCountDTO> list = iJcssService.facilityDynamicCount(tenantId, f);
        // The first list element is cast to LinkedHashMap and its "count" entry is parsed as an
        // int. The cast only succeeds if the element really is such a map at runtime. An empty
        // list raises IndexOutOfBoundsException, and a missing count raises NullPointerException.
        LinkedHashMap<String, Object> map = (LinkedHashMap<String, Object>) list.get(0);
        return Integer.parseInt(map.get("count").toString());
    }

    /**
     * Collects cached district-facility relations of one facility type code from Redis and keeps
     * one per facility id. With no district id, every key of the type is read. With a district id,
     * the pattern puts wildcards on both sides of the id, so any key containing the id as a
     * substring matches; e.g. id 12 matches keys containing 12 or 123.
     */
    private Set<DistrictFacilityRelationDTO> getDistrictValue(String facilityTypeCode, ComprehensiveSewageControlQueryDTO query) {
        Set<DistrictFacilityRelationDTO> list = new HashSet<>();
        List<String> redisKeys = new ArrayList<>();
        String redisKey = KEY + ":district_index:" + facilityTypeCode + ":";
        Object s;
        if (Objects.isNull(query.getDistrictId())) {
            // The pattern result is used only when it is a LinkedHashSet; otherwise no keys are
            // collected and an empty set is returned.
            s = redisTemplate.keys(redisKey + "*");
        } else {
            s = redisTemplate.keys(redisKey + "*" + query.getDistrictId() + "*");
        }

        if (Objects.nonNull(s) && s instanceof LinkedHashSet) {
            for (Object o : (LinkedHashSet<?>) s) {
                redisKeys.add((String) o);
            }
        }
        if (CollUtil.isNotEmpty(redisKeys)) {
            Set<DistrictFacilityRelationDTO> finalList = list;
            // Each key is fetched with its own GET. Values that are not ArrayList instances are
            // ignored, and each element is cast to DistrictFacilityRelationDTO, so a list holding
            // other element types fails with ClassCastException.
            redisKeys.forEach(l -> {
                Object r = redisTemplate.opsForValue().get(l);
                if (Objects.nonNull(r) && r instanceof ArrayList) {
                    for (Object o : (List<?>) r) {
                        finalList.add((DistrictFacilityRelationDTO) o);
                    }
                }
            });
        }
        // The same facility can appear under several keys. The HashSet merges only entries that
        // are equal by the DTO's own equals. distinctByKey then keeps one entry per facility id,
        // and which entry survives depends on set iteration order.
        list = list.stream().filter(distinctByKey(DistrictFacilityRelationDTO::getFacilityId)).collect(Collectors.toSet());
        return list;
    }

    /**
     * Returns a stateful predicate that passes an element only the first time its key is seen. The
     * seen-set is concurrent, so it also works in parallel streams. A new predicate is needed for
     * each stream because the set is never cleared. A null key throws NullPointerException,
     * because ConcurrentHashMap key sets reject null.
     */
    static <T> Predicate<T> distinctByKey(Function<? super T, ?> keyExtractor) {
        Set<Object> seen = ConcurrentHashMap.newKeySet();
        return t -> seen.add(keyExtractor.apply(t));
    }

    /**
     * Sewage statistics. It reports cached points and lines of the district, sewerage user counts
     * (all and important), the pump station count filtered by type, tenant-wide sewage plants with
     * their summed design capacity, water quality stations and device totals.
     */
    private ComprehensiveSewageControlBasicInfoStatisticDTO getByTypeTwo(ComprehensiveSewageControlQueryDTO query) {
        ComprehensiveSewageControlBasicInfoStatisticDTO statisticDTO =
                new ComprehensiveSewageControlBasicInfoStatisticDTO();
        // points of the district, grouped by appendage
        List<DistrictFacilityRelationDTO> list = new ArrayList<>(getDistrictValue(FacilityTypeCodeEnum.POINT.getValue(), query));
        list = list.stream().filter(a -> a.getAppendage() != null).collect(Collectors.toList());
        Map<Integer, List<DistrictFacilityRelationDTO>> map = list.stream().collect(Collectors.groupingBy(DistrictFacilityRelationDTO::getAppendage));
        // Counted before the temporary filter below is installed, so this is the number of all
        // sewerage users in the district.
        statisticDTO.setPshCount(getFacilityCount(query, FacilityTypeEnum.SEWERAGE_USER.name(), query.getType()));
        // important sewerage users only
        FacilityMapperDTO facilityMapperDTO = new FacilityMapperDTO();
        facilityMapperDTO.setKey("ifImportant");
        facilityMapperDTO.setValue("true");
        // The extra filter travels through the query because getFacilityCount appends
        // query.getFacilitySearchDTOList to its own filter list. It must be cleared right after,
        // or every later count in this method would also be limited to important users. Clearing
        // sets the list to null, which also discards any list the caller had put there.
        query.setFacilitySearchDTOList(Lists.newArrayList(facilityMapperDTO));
        statisticDTO.setZdPshCount(getFacilityCount(query, FacilityTypeEnum.SEWERAGE_USER.name(), query.getType()));
        query.setFacilitySearchDTOList(null);
        // lines of the district, lengths in km
        List<DistrictFacilityRelationDTO> lineList = new ArrayList<>(getDistrictValue(FacilityTypeCodeEnum.LINE.getValue(), query));
        statisticDTO.setWsLineCount(lineList.size());
        if (CollUtil.isNotEmpty(lineList)) {
            double lineLength = lineList.stream().filter(t -> Objects.nonNull(t.getLineLength())).mapToDouble(DistrictFacilityRelationDTO::getLineLength).sum();
            statisticDTO.setWsLineLength(BigDecimal.valueOf(lineLength / 1000).setScale(2, RoundingMode.HALF_UP));
            List<DistrictFacilityRelationDTO> backboneList =
                    lineList.stream().filter(t -> Objects.nonNull(t.getIsBackbone()) && t.getIsBackbone()).collect(Collectors.toList());
            statisticDTO.setBackboneCount(backboneList.size());
            if (CollUtil.isNotEmpty(backboneList)) {
                double length = backboneList.stream().filter(t -> Objects.nonNull(t.getLineLength())).mapToDouble(DistrictFacilityRelationDTO::getLineLength).sum();
                statisticDTO.setBackboneLength(BigDecimal.valueOf(length / 1000).setScale(2, RoundingMode.HALF_UP));
            } else {
                statisticDTO.setBackboneLength(BigDecimal.ZERO);
            }
        } else {
            statisticDTO.setWsLineLength(BigDecimal.ZERO);
        }
        // MANHOLE points are counted from the grouping made at the start; as in the rainwater
        // case, the count stays unset when there are none.
        if (map.containsKey(PointAppendantEnum.MANHOLE.getKey())) {
            statisticDTO.setWsPoint(map.get(PointAppendantEnum.MANHOLE.getKey()).size());
        }
        statisticDTO.setSewagePumpStation(getFacilityCount(query, FacilityTypeEnum.PUMP_STATION.name(), query.getType()));
        // Sewage plants are listed for the whole tenant with their data JSON. No district filter
        // applies here, unlike the counts above.
        List<FacilitySimpleDTO> sewagePlant = getFacilitySimpList(query.getTenantId(), FacilityTypeEnum.SEWAGE_PLANT.name(), true);
        // A null or empty plant list counts as zero plants.
        statisticDTO.setSewageTreatmentPlant(CollUtil.isEmpty(sewagePlant) ? 0 : sewagePlant.size());
        if (CollUtil.isNotEmpty(sewagePlant)) {
            // Design capacity is summed over plants whose sewageTreatmentDesign entry is present
            // and non-empty; e.g. "20" and "15.5" give 35.5, with no rescaling. Each plant must
            // carry data JSON, and the entry must parse as a number, or this stream throws. With
            // no plants, the processing capacity stays unset.
            double sewageTreatmentDesign = sewagePlant.stream().filter(t -> Objects.nonNull(t.getDataJson().get("sewageTreatmentDesign")) && StrUtil.isNotEmpty(t.getDataJson().get("sewageTreatmentDesign").toString()))
                    .mapToDouble(facilityDTO -> Double.parseDouble(facilityDTO.getDataJson().get("sewageTreatmentDesign").toString())).sum();
            statisticDTO.setProcessingCapacity(BigDecimal.valueOf(sewageTreatmentDesign));
        }
        // water quality stations, big and small
        statisticDTO.setSzzCount(getFacilityCount(query, FacilityTypeEnum.BIG_WATER_QUALITY_STATION.name(), query.getType()) + getFacilityCount(query, FacilityTypeEnum.SMALL_WATER_QUALITY_STATION.name(), query.getType()));
        // device totals and online counts per device type
        setDevice(statisticDTO, query);
        if (CollUtil.isNotEmpty(statisticDTO.getDeviceStatusList())) {
            statisticDTO.setAllDevice(statisticDTO.getDeviceStatusList().stream().mapToInt(DeviceStatusDTO::getTotal).sum());
            statisticDTO.setOnlineDevice(statisticDTO.getDeviceStatusList().stream().mapToInt(DeviceStatusDTO::getOnlineCount).sum());
        }

        return statisticDTO;
    }

    /**
     * Builds one DeviceStatusDTO per device type, with total and online counts, from the devices
     * that getDeviceInfo finds in the district. Rows come in the iteration order of the grouping
     * HashMap, not sorted by type.
     */
    private void setDevice(ComprehensiveSewageControlBasicInfoStatisticDTO statisticDTO, ComprehensiveSewageControlQueryDTO query) {
        List<DeviceEntityVO> deviceInfo =
                getDeviceInfo(query.getDistrictId(), query.getDeviceTypeIds(), query.getTenantId(),
                        query.getType());
        // An empty device list is logged and the status list is set empty. Execution then
        // continues; grouping an empty list yields no rows, so an empty list is set again at the
        // end.
        if (CollUtil.isEmpty(deviceInfo)) {
            log.error("通过设备类型：[{}]查询到的设备为空", query.getDeviceTypeIds());
            statisticDTO.setDeviceStatusList(Lists.newArrayList());
        }
        List<DeviceStatusDTO> deviceStatusList = Lists.newArrayList();
        Map<String, List<DeviceEntityVO>> deviceTypeEntityListMap =
                deviceInfo.stream().collect(Collectors.groupingBy(DeviceEntityBasicInfoDTO::getDeviceTypeId));
        // When devices of one type carry different type names, the name of the first device met is
        // kept.
        Map<String, String> deviceTypeNameMap =
                deviceInfo.stream().collect(Collectors.toMap(DeviceEntityBasicInfoDTO::getDeviceTypeId,
                        DeviceEntityVO::getDeviceTypeName, (e1, e2) -> e1));
        deviceTypeEntityListMap.forEach((k, v) -> {
            DeviceStatusDTO deviceStatusDTO = new DeviceStatusDTO();
            deviceStatusDTO.setDeviceType(k);
            deviceStatusDTO.setDeviceTypeName(deviceTypeNameMap.get(k));
            deviceStatusDTO.setTotal(v.size());
            // A device counts as online only when its realStatus equals the ONLINE key of
            // RealStatusEnum; empty or other statuses count as offline.
            List<DeviceEntityVO> onlineList =
                    v.stream().filter(x -> StrUtil.isNotEmpty(x.getRealStatus()) && RealStatusEnum.ONLINE.getKey().equals(x.getRealStatus())).collect(Collectors.toList());
            deviceStatusDTO.setOnlineCount(onlineList.size());
            deviceStatusList.add(deviceStatusDTO);
        });
        statisticDTO.setDeviceStatusList(deviceStatusList);
    }

    /**
     * Lists sewerage users from the sewage user service, each with the sewage plants its point
     * flows to. Important users get a fixed list of three pollutant names; other users get their
     * category code and its name.
     */
    @Override
    public List<SewageUserSourceControlDTO> listSourceControl(SewageUserQueryDTO query) {
        Boolean ifImportant = query.getIfImportant();
        // ifImportant is required because it decides which fields each record gets.
        Assert.notNull(ifImportant, "是否为重点排水户不可为空");
        List<SewageUserSampleListDTO> dataList = iSewageUserService.sdkList(query);
        List<SewageUserSourceControlDTO> records = Lists.newArrayList();
        // One list instance holding COD, PH and ammonia nitrogen is shared by every important
        // record, so changing one record's list changes it for all of them.
        List<String> list = Lists.newArrayList();
        list.add("COD");
        list.add("PH");
        list.add("氨氮");
        DirectionAnalysisReqDTO reqDTO = new DirectionAnalysisReqDTO();
        reqDTO.setTenantId(query.getTenantId());
        reqDTO.setAppurtenanceCode(PointAppendantEnum.PSH.name());
        // Maps a point id to the sewage plants reached from that point, built for points with the
        // PSH appendage. Users whose point id is absent get no plant names.
        Map<String, List<FacilityDTO>> data = iGisAnalyzeService.getSewagePlantStartMap(reqDTO);
        for (SewageUserSampleListDTO sewageUserInfoDTO : dataList) {
            SewageUserSourceControlDTO sewageUserSourceControlDTO = new SewageUserSourceControlDTO();
            sewageUserSourceControlDTO.setName(sewageUserInfoDTO.getName());
            if (CollUtil.isNotEmpty(data) && data.containsKey(sewageUserInfoDTO.getPointId())) {
                sewageUserSourceControlDTO.setSewageDirectionFactoryName(data.get(sewageUserInfoDTO.getPointId()).stream().map(FacilityDTO::getName).collect(Collectors.toList()));
            }
            if (ifImportant) {
                sewageUserSourceControlDTO.setPollutionEmissionCharacteristics(list);
            } else {
                sewageUserSourceControlDTO.setSixSmallIndustryCategory(sewageUserInfoDTO.getSixSmallIndustryCategory());
                sewageUserSourceControlDTO.setSixSmallIndustryCategoryName(SewageUserCategoryEnum.getNameByType(sewageUserInfoDTO.getSixSmallIndustryCategory()));
            }
            records.add(sewageUserSourceControlDTO);
        }
        return records;
    }

    /**
     * Fetches facilities of one type code. The search is limited to the given ids when any are
     * given, and to the district by a like match on districtId when a district is given. With
     * neither, all facilities of the type for the tenant are requested. The filter list is
     * attached only when it is non-empty.
     */
    private Collection<FacilityDTO> getFacilityList(String districtId, String typeCode, List<String> facilityIds, String tenantId) {
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        if (CollUtil.isNotEmpty(facilityIds)) {
            searchDTO.setIds(facilityIds);
        }
        searchDTO.setTypeCode(typeCode);
        List<FacilityMapperDTO> extendData = Lists.newArrayList();
        FacilityMapperDTO mapperDto = new FacilityMapperDTO();
        if (Objects.nonNull(districtId)) {
            mapperDto.setKey("districtId");
            mapperDto.setOperator("like");
            mapperDto.setValue(districtId);
            extendData.add(mapperDto);
        }
        if (CollUtil.isNotEmpty(extendData)) {
            searchDTO.setExtendData(extendData);
        }
        return iJcssService.getList(tenantId, searchDTO);
    }

    /**
     * Devices of the given types whose facilities lie in the district.
     *
     * @param districtId    district id
     * @param deviceTypeIds device type ids
     * @param tenantId      tenant id
     * @param type          facility class code
     * @return matching devices
     */
    private List<DeviceEntityVO> getDeviceInfo(String districtId, Set<String> deviceTypeIds, String tenantId,
                                               Integer type) {
        DeviceEntityQueryDTO deviceEntityQueryDTO = new DeviceEntityQueryDTO();
        deviceEntityQueryDTO.setDeviceTypeIds(deviceTypeIds);
        // The rain or sewage type is passed as its decimal string, as the only facility class
        // code. A null type leaves class codes unset.
        if (Objects.nonNull(type)) {
            deviceEntityQueryDTO.setFacilityClassCodes(Collections.singleton(String.valueOf(type)));
        }
        List<DeviceEntityVO> deviceInfo = iDeviceEntityService.getDeviceList(tenantId, deviceEntityQueryDTO);
        // Devices lacking a facility id or a facility sub type cannot be placed in a district and
        // are dropped. The rest are grouped by sub type, which then serves as the facility type
        // code for the lookup.
        Map<String, List<DeviceEntityVO>> typeCodeListMap =
                deviceInfo.stream().filter(x -> StrUtil.isNotEmpty(x.getFacilityId()) && StrUtil.isNotEmpty(x.getFacilitySubType())).collect(Collectors.groupingBy(DeviceEntityVO::getFacilitySubType));
        List<FacilityDTO> facilityList = Lists.newArrayList();
        // One facility query per sub type, using that group's facility ids plus the district
        // filter, returns only the facilities inside the district.
        typeCodeListMap.forEach((typeCode, list) -> {
            Collection<FacilityDTO> fList =
                    getFacilityList(districtId, typeCode,
                            list.stream().map(DeviceEntityVO::getFacilityId).collect(Collectors.toList()),
                            tenantId);
            if (CollUtil.isNotEmpty(fList)) {
                facilityList.addAll(fList);
            }
        });
        // A device is kept when its facility id is among the facilities found. For example,
        // devices on F1 and F2, where only F1 lies in the district, leave just the F1 device. When
        // nothing is found, the result is empty, not the unfiltered list.
        if (CollUtil.isNotEmpty(facilityList)) {
            List<String> ids = facilityList.stream().map(FacilityDTO::getId).collect(Collectors.toList());
            deviceInfo = deviceInfo.stream().filter(x -> StrUtil.isNotEmpty(x.getFacilityId()) && ids.contains(x.getFacilityId())).collect(Collectors.toList());
        } else {
            deviceInfo = Lists.newArrayList();
        }
        return deviceInfo;
    }

    /**
     * Always returns a new empty list; the query is not read.
     */
    @Override
    public List<SewageInvestmentDTO> sewageInvestment(EngineeringManagementQueryDTO query) {

        return Lists.newArrayList();
    }

    /**
     * Splits the district's sewerage users into important users and the rest, and adds the
     * tenant's detection qualified rate for important users.
     */
    @Override
    public SourceControlDTO sourceControlStatistic(ComprehensiveSewageControlQueryDTO query) {
        SourceControlDTO sourceControlDTO = new SourceControlDTO();
        // Sewerage users of the district come from the facility service; the type argument adds no
        // filter for this facility type code.
        Collection<FacilityDTO> list = getFacilityList(query, FacilityTypeEnum.SEWERAGE_USER.name(), query.getType());
        // important sewerage users
        List<FacilityDTO> zdPshList =
                list.stream().filter(a -> a.getDataJson() != null && a.getDataJson().get("ifImportant") != null && Boolean.parseBoolean(a.getDataJson().get("ifImportant").toString())).collect(Collectors.toList());
        // The important list is narrowed again by a substring test on each user's own districtId
        // value. When a district is given, every important user must carry a districtId entry, or
        // this throws NullPointerException.
        if (Objects.nonNull(query.getDistrictId())) {
            zdPshList = zdPshList.stream().filter(a -> a.getDataJson().get("districtId").toString().contains(query.getDistrictId())).collect(Collectors.toList());
        }
        // The two counts add up to the total; e.g. 10 users with 3 important give 3 and 7.
        if (CollUtil.isEmpty(zdPshList)) {
            sourceControlDTO.setKeyDrainer(0);
            sourceControlDTO.setSixSmallIndustries(list.size());
        } else {
            sourceControlDTO.setKeyDrainer(zdPshList.size());
            sourceControlDTO.setSixSmallIndustries(list.size() - zdPshList.size());
        }
        // The rate is requested per tenant, not per district. The inspection coverage is a fixed
        // zero.
        BigDecimal result = iSewageUserDetectionService.ifImportantDetectionQualifiedRate(query.getTenantId());
        sourceControlDTO.setKeyDrainerRate(result);
        sourceControlDTO.setKeyDrainerInspectionCoverage(BigDecimal.valueOf(0));

        return sourceControlDTO;
    }

    /**
     * Returns the total cached line length of the district in km and the number of cached points
     * with the BZ appendage, both read from the Redis index through getDistrictValue.
     */
    @Override
    public ProcessTransportDTO processTransport(ComprehensiveSewageControlQueryDTO query) {
        // Both times must be non-null, or IllegalArgumentException is thrown before anything is
        // read.
        Assert.notNull(query.getStartTime(), "开始时间不可为空");
        Assert.notNull(query.getEndTime(), "结束时间不可为空");
        ProcessTransportDTO processTransportDTO = new ProcessTransportDTO();
        // total sewage line length in km
        List<DistrictFacilityRelationDTO> lineList = new ArrayList<>(getDistrictValue(FacilityTypeCodeEnum.LINE.getValue(), query));
        // With no cached lines, the sewage line length stays unset.
        if (CollUtil.isNotEmpty(lineList)) {
            double sum = lineList.stream().filter(x -> Objects.nonNull(x.getLineLength())).mapToDouble(DistrictFacilityRelationDTO::getLineLength).sum();
            processTransportDTO.setSewageLineLength(BigDecimal.valueOf(sum / 1000).setScale(2,
                    RoundingMode.HALF_UP));
        }
        // pump station points
        List<DistrictFacilityRelationDTO> pointList = new ArrayList<>(getDistrictValue(FacilityTypeCodeEnum.POINT.getValue(), query));
        // Only points with a non-null appendage equal to the BZ key are counted.
        List<DistrictFacilityRelationDTO> pumpList = pointList.stream().filter(a -> a.getAppendage() != null && a.getAppendage().intValue() == PointAppendantEnum.BZ.getKey()).collect(Collectors.toList());
        processTransportDTO.setWsPumpStationCount(CollUtil.isEmpty(pumpList) ? 0 : pumpList.size());

        return processTransportDTO;
    }

    /**
     * Lists sewage pump stations (big type WS), each with today's daily total flow from real-time
     * factor values and the sewage plants it flows to. Flows are matched by facility id and plants
     * by point id. A station without a flow value gets zero.
     */
    @Override
    public List<ProcessTransportPumpStationDTO> processTransportPump(ComprehensiveSewageControlQueryDTO query) {
        List<ProcessTransportPumpStationDTO> pumpStationDTOList = Lists.newArrayList();
        PumpStationQueryDTO queryDTO = new PumpStationQueryDTO();
        queryDTO.setTenantId(query.getTenantId());
        queryDTO.setBigType(PumpStationBigTypeEnum.WS.getKey());
        // Pump stations are listed for the whole tenant; the query's district is not applied.
        List<PumpStationDTO> simpleList = iPumpStationFeignClient.getSimpleList(queryDTO);
        // daily total flow per pump station
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        // Facility ids are converted with String.valueOf so they match the string facility ids in
        // the factor values; a null facility id becomes the text "null".
        sdkDTO.setFacilityIds(simpleList.stream().map(a -> String.valueOf(a.getFacilityId())).collect(Collectors.toSet()));
        // The frequency is the lower-cased DAY name, that is "day".
        sdkDTO.setCollectFrequency(TimeTypeEnum.DAY.name().toLowerCase());
        sdkDTO.setMonitorItemCode(MonitorItemCodeEnum.W_FLOW_TOTAL.getKey());
        List<FactorValueSdkDTO> sdkValueList = iFactorRealTimeService.factorValues(query.getTenantId(),
                query.getUserId(), sdkDTO);
        // The map stays empty when the service returns null, so every station then gets zero flow.
        Map<String, String> dataMap = new HashMap<>(10);
        if (sdkValueList != null) {
            // If a facility id occurs twice, the first value is kept.
            dataMap = sdkValueList.stream()
                    .filter(x -> StrUtil.isNotEmpty(x.getValue()))
                    .collect(Collectors.toMap(MonitorFactorSdkDTO::getFacilityId, FactorValueSdkDTO::getFormatValue, (x1, x2) -> x1));
        }
        // sewage plants each pump station flows to
        DirectionAnalysisReqDTO reqDTO = new DirectionAnalysisReqDTO();
        reqDTO.setTenantId(query.getTenantId());
        reqDTO.setAppurtenanceCode(PointAppendantEnum.BZ.name());
        Map<String, List<FacilityDTO>> sewagePlantStartMap = gisAnalyzeFeignClient.getSewagePlantStartMap(reqDTO);
        for (PumpStationDTO pump : simpleList) {
            ProcessTransportPumpStationDTO processTransportPumpStationDTO = new ProcessTransportPumpStationDTO();
            processTransportPumpStationDTO.setId(pump.getId());
            processTransportPumpStationDTO.setName(pump.getName());
            processTransportPumpStationDTO.setCode(pump.getCode());
            if (dataMap.containsKey(String.valueOf(pump.getFacilityId()))) {
                // The formatted value is parsed as a double and rounded half-up to two places,
                // e.g. "1234.567" becomes 1234.57. A formatted value that is not a plain number
                // makes parseDouble throw.
                processTransportPumpStationDTO.setTotalFlow(BigDecimal.valueOf(Double.parseDouble(dataMap.get(String.valueOf(pump.getFacilityId())))).setScale(2, RoundingMode.HALF_UP));
            } else {
                processTransportPumpStationDTO.setTotalFlow(BigDecimal.ZERO);
            }
            // Plant names come from the flow-direction map built for BZ points, looked up by the
            // station's point id.
            if (CollUtil.isNotEmpty(sewagePlantStartMap) && sewagePlantStartMap.containsKey(pump.getPointId())) {
                processTransportPumpStationDTO.setSewageDirectionFactoryName(sewagePlantStartMap.get(pump.getPointId()).stream().map(FacilityDTO::getName).collect(Collectors.toList()));
            }
            pumpStationDTOList.add(processTransportPumpStationDTO);
        }

        return pumpStationDTOList;
    }

    /**
     * Summarises patrol tasks in the query's time range. It reports the number of distinct patrol
     * users; for each job object type, the task count and the number in state YWC; and completion
     * percentages for the XH and ZP task types.
     */
    @Override
    public MaintenanceOperationTodayDTO maintenanceOperationTodayStatistic(ComprehensiveSewageControlQueryDTO query) {
        MaintenanceOperationTodayDTO res = new MaintenanceOperationTodayDTO();
        // Zero defaults and an empty operations list are set before the remote call, so an empty
        // result still returns a filled DTO. The two ranks stay unset in that case.
        res.setReportEventNum(0);
        res.setInspectionPersonal(0);
        List<OperationTodayDTO> operations = Lists.newArrayList();
        res.setOperations(operations);
        PatrolTaskTodayCockpitStatisticsQueryDTO dataQuery = new PatrolTaskTodayCockpitStatisticsQueryDTO();
        dataQuery.setTenantId(query.getTenantId());
        dataQuery.setStartTime(query.getStartTime());
        dataQuery.setEndTime(query.getEndTime());
        List<PatrolTaskTodayCockpitStatisticsDTO> data = iXcglFeignClient.patrolTaskTodayCockpitStatistics(query.getTenantId(), dataQuery);
        if (CollUtil.isEmpty(data)) {
            log.error("数据为空");
            return res;
        }
        // distinct patrol users
        List<String> userIdList =
                data.stream().map(PatrolTaskTodayCockpitStatisticsDTO::getUserId).distinct().collect(Collectors.toList());
        res.setInspectionPersonal(userIdList.size());
        // tasks grouped by job object type
        Map<String, List<PatrolTaskTodayCockpitStatisticsDTO>> collect = data.stream().filter(e -> StringUtils.hasText(e.getJobObjectTypeName())).collect(Collectors.groupingBy(PatrolTaskTodayCockpitStatisticsDTO::getJobObjectTypeId));
        // Tasks with a blank job object type name are left out. Grouping is by type id, and each
        // group's displayed name is taken from its first task.
        for (Map.Entry<String, List<PatrolTaskTodayCockpitStatisticsDTO>> integerListEntry : collect.entrySet()) {
            OperationTodayDTO operationTodayDTO = new OperationTodayDTO();
            List<PatrolTaskTodayCockpitStatisticsDTO> value = integerListEntry.getValue();
            operationTodayDTO.setTotal(value.size());
            operationTodayDTO.setName(value.get(0).getJobObjectTypeName());
            // A task counts as complete when its state equals the YWC code; the count is a long.
            operationTodayDTO.setCompeteNum(value.stream().filter(t -> t.getState().equals(TaskRecordStateEnum.YWC.getCode())).count());
            operations.add(operationTodayDTO);
        }
        res.setOperations(operations);
        // XH and ZP tasks are ranked separately; tasks with a null type fall into neither group.
        List<PatrolTaskTodayCockpitStatisticsDTO> cycleData =
                data.stream().filter(e -> e.getType() != null && TaskConfigTypeEnum.XH.getCode().equals(e.getType())).collect(Collectors.toList());
        List<PatrolTaskTodayCockpitStatisticsDTO> tempData =
                data.stream().filter(e -> e.getType() != null && TaskConfigTypeEnum.ZP.getCode().equals(e.getType())).collect(Collectors.toList());
        res.setCycleRank(getRank(cycleData));
        res.setTempRank(getRank(tempData));
        return res;
    }

    /**
     * Percentage of tasks in state YWC, passed to DoubleUtils.fixNumber with 2 digits; e.g. 3 of 8
     * gives 37.5. An empty list gives 0.
     */
    private Double getRank(List<PatrolTaskTodayCockpitStatisticsDTO> data) {
        if (CollUtil.isEmpty(data)) {
            log.info("统计数据为空");
            return 0d;
        }
        Long overCount = data.stream().filter(e -> TaskRecordStateEnum.YWC.getCode().equals(e.getState())).count();
        return DoubleUtils.fixNumber(overCount * 100d / data.size(), 2);
    }

    /**
     * Reports each sewage plant's handled volume, design capacity and load rate for the time
     * range, the totals, and the names of plants above 90 percent load.
     */
    @Override
    public EndTreatmentFactoryDTO endTreatmentStatistic(ComprehensiveSewageControlQueryDTO query) {
        EndTreatmentFactoryDTO total = new EndTreatmentFactoryDTO();
        List<String> suggest = new ArrayList<>();
        // Missing times default to today from 00:00 to 23:59:59.999999999. They are written back
        // into the query, so the caller sees the filled values afterwards.
        query.setStartTime(Objects.nonNull(query.getStartTime()) ? query.getStartTime() : LocalDateTime.of(LocalDate.from(LocalDateTime.now()),
                LocalDateTime.MIN.toLocalTime()));
        query.setEndTime(Objects.nonNull(query.getEndTime()) ? query.getEndTime() : LocalDateTime.of(LocalDate.from(LocalDateTime.now()),
                LocalDateTime.MAX.toLocalTime()));
        List<EndTreatmentFactoryDTO> factoryDTOList = Lists.newArrayList();
        // Plants of the district; no type filter applies to this facility type code. With no
        // plants, an empty total is returned without a list, totals or recommendation.
        Collection<FacilityDTO> sewagePlant = getFacilityList(query, FacilityTypeEnum.SEWAGE_PLANT.name(), query.getType());
        if (CollUtil.isEmpty(sewagePlant)) {
            return total;
        }
        // daily outflow totals per sewage plant
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        // Daily outflow totals are read from the factor history between the two times, which are
        // converted to Date in the system default zone.
        sdkDTO.setFacilityIds(sewagePlant.stream().map(a -> String.valueOf(a.getId())).collect(Collectors.toSet()));
        sdkDTO.setCollectFrequency(TimeTypeEnum.DAY.name().toLowerCase());
        sdkDTO.setMonitorItemCode(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());
        List<FactorValueLiteSdkDTO> sdkValueList = factorHistoryService.factorValues(query.getTenantId(), Date.from(query.getStartTime().atZone(ZoneId.systemDefault()).toInstant()), Date.from(query.getEndTime().atZone(ZoneId.systemDefault()).toInstant()), sdkDTO);
        // Values that are empty are dropped, and for each facility id only the first returned
        // value is used.
        Map<String, String> dataMap = new HashMap<>(10);
        if (sdkValueList != null) {
            dataMap = sdkValueList.stream()
                    .filter(x -> StrUtil.isNotEmpty(x.getValue()))
                    .collect(Collectors.toMap(MonitorFactorSdkDTO::getFacilityId, FactorValueLiteSdkDTO::getValue, (x1, x2) -> x1));
        }

        for (FacilityDTO facilityDTO : sewagePlant) {
            // Each plant is looked up by its facility id; a plant without a value gets zero
            // handled volume.
            String s = dataMap.get(facilityDTO.getId());
            EndTreatmentFactoryDTO endTreatmentFactoryDTO = new EndTreatmentFactoryDTO();
            endTreatmentFactoryDTO.setId(facilityDTO.getId());
            endTreatmentFactoryDTO.setName(facilityDTO.getName());
            if (StrUtil.isNotEmpty(s)) {
                // The value is divided by 10000 and rounded half-up to two places, e.g. 52000
                // becomes 5.20.
                endTreatmentFactoryDTO.setHandlingCapacity(BigDecimal.valueOf(Double.parseDouble(s)).divide(BigDecimal.valueOf(10000), 2, RoundingMode.HALF_UP));
            } else {
                endTreatmentFactoryDTO.setHandlingCapacity(BigDecimal.ZERO);
            }
            // The load rate is the handled volume divided by one hundredth of the design capacity,
            // which gives a percentage: handled 5.20 and design 8 give 5.20 / 0.08 = 65.00. A
            // design of zero gives zero instead of dividing. The design value is used as given, so
            // it must be in the same unit as the handled volume.
            if (Objects.nonNull(facilityDTO.getDataJson()) && Objects.nonNull(facilityDTO.getDataJson().get("sewageTreatmentDesign")) && StrUtil.isNotEmpty(facilityDTO.getDataJson().get("sewageTreatmentDesign").toString())) {
                // design treatment capacity
                double sewageTreatmentDesign = Double.parseDouble(facilityDTO.getDataJson().get("sewageTreatmentDesign").toString());
                endTreatmentFactoryDTO.setProcessingCapacity(BigDecimal.valueOf(sewageTreatmentDesign));
                // load rate in percent
                endTreatmentFactoryDTO.setLoadRate(sewageTreatmentDesign == 0 ? BigDecimal.ZERO : endTreatmentFactoryDTO.getHandlingCapacity().divide(endTreatmentFactoryDTO.getProcessingCapacity().movePointLeft(2), 2, RoundingMode.HALF_UP));
            } else {
                endTreatmentFactoryDTO.setProcessingCapacity(BigDecimal.ZERO);
                endTreatmentFactoryDTO.setLoadRate(BigDecimal.ZERO);
            }
            // Plants strictly above 90 are added to the recommendation list; a rate of exactly 90
            // is not.
            if (endTreatmentFactoryDTO.getLoadRate().compareTo(new BigDecimal("90")) > 0) {
                suggest.add(endTreatmentFactoryDTO.getName());
            }
            factoryDTOList.add(endTreatmentFactoryDTO);
        }
        total.setList(factoryDTOList);
        if (CollUtil.isNotEmpty(factoryDTOList)) {
            // Totals sum the per-plant figures, so plants without values contribute zero. The
            // overall load rate uses the same percentage formula; e.g. 9.00 handled against a
            // design of 12 gives 75.00.
            List<BigDecimal> listHand = factoryDTOList.stream().map(EndTreatmentFactoryDTO::getHandlingCapacity).collect(Collectors.toList());
            total.setHandlingCapacity(listHand.stream().reduce(BigDecimal.ZERO, BigDecimal::add));
            List<BigDecimal> process = factoryDTOList.stream().map(EndTreatmentFactoryDTO::getProcessingCapacity).collect(Collectors.toList());
            total.setProcessingCapacity(process.stream().reduce(BigDecimal.ZERO, BigDecimal::add));
            // overall load rate = total handled / total design capacity
            if (total.getProcessingCapacity().compareTo(BigDecimal.ZERO) == 0) {
                total.setLoadRate(BigDecimal.ZERO);
            } else {
                total.setLoadRate(total.getHandlingCapacity().divide(total.getProcessingCapacity().movePointLeft(2), 2
                        , RoundingMode.HALF_UP));
            }
            total.setRecommendation(suggest);
        }
        return total;
    }

    /**
     * For each district of the query's type, reports how many users of the chosen kind there are
     * and how many have an interceptor sewer, with the rate. drainageType 1 selects important
     * users; any other value selects industrial enterprises. When there are no users, or none with
     * a districtId, each district is reported with zero counts.
     */
    @Override
    public List<DrainHouseholdDTO> getDrainHousehold(ComprehensiveSewageControlQueryDTO query) {
        List<DrainHouseholdDTO> res = Lists.newArrayList();
        Collection<FacilityDTO> district = getFacilityList(query, FacilityTypeEnum.DISTRICT.name(),
                query.getType());
        if (CollUtil.isEmpty(district)) {
            return res;
        }
        // Collectors.toMap without a merge function throws IllegalStateException if two districts
        // share an id. The map is a HashMap, so rows are not ordered by name or id.
        Map<String, String> districtMap =
                district.stream().collect(Collectors.toMap(FacilityDTO::getId, FacilityDTO::getName));
        Collection<FacilityDTO> list = getFacilityList(query, FacilityTypeEnum.SEWERAGE_USER.name(),
                query.getType());
        if (CollUtil.isEmpty(list)) {
            for (Map.Entry<String, String> stringStringEntry : districtMap.entrySet()) {
                DrainHouseholdDTO dto = new DrainHouseholdDTO();
                dto.setDistrictName(stringStringEntry.getValue());
                dto.setAllCount(0L);
                dto.setManagedCount(0L);
                dto.setManagedRate(BigDecimal.ZERO);
                res.add(dto);
            }
            return res;
        }
        // Only users whose data JSON carries a districtId can be assigned to a district.
        List<FacilityDTO> districtIdList =
                list.stream().filter(a -> a.getDataJson() != null && a.getDataJson().get(
                        "districtId") != null).collect(Collectors.toList());
        if (CollUtil.isEmpty(districtIdList)) {
            for (Map.Entry<String, String> stringStringEntry : districtMap.entrySet()) {
                DrainHouseholdDTO dto = new DrainHouseholdDTO();
                dto.setDistrictName(stringStringEntry.getValue());
                dto.setAllCount(0L);
                dto.setManagedCount(0L);
                dto.setManagedRate(BigDecimal.ZERO);
                res.add(dto);
            }
            return res;
        }
        // important sewerage users
        if (query.getDrainageType() == 1) {
            List<FacilityDTO> isImportantList =
                    districtIdList.stream().filter(a -> a.getDataJson() != null &&
                                    a.getDataJson().get("ifImportant") != null &&
                                    Boolean.parseBoolean(a.getDataJson().get("ifImportant").toString()))
                            .collect(Collectors.toList());
            return getDrainHouseholdList(res, districtMap, isImportantList);

        } else {
            // industrial enterprises
            List<FacilityDTO> gyqyList =
                    districtIdList.stream().filter(a -> a.getDataJson() != null &&
                                    a.getDataJson().get("ifIndustrialEnterprise") != null &&
                                    Boolean.parseBoolean(a.getDataJson().get("ifIndustrialEnterprise").toString())).collect(Collectors.toList());
            return getDrainHouseholdList(res, districtMap, gyqyList);
        }
    }

    /**
     * Fills the sewage screen of one district. It adds names for the district's pump and sewage
     * plant, the line length in km from the district service, counts of sewerage users and sewage
     * pump stations, the water balance and the end facility.
     */
    @Override
    public DistrictApiScreenDTO getWsScreen(String tenantId, String districtId) {
        // The district service takes districtId first and tenantId second, the reverse of this
        // method's parameter order.
        DistrictApiScreenDTO dto = districtFeignClient.getWsScreen(districtId, tenantId);
        if (dto == null) {
            return new DistrictApiScreenDTO();
        }
        if (dto.getPumpId() != null) {
            FacilityDTO f = iJcssService.get(tenantId, dto.getPumpId());
            // A facility that cannot be found leaves the name as an empty string.
            dto.setPumpName(f == null ? "": f.getName());
        }
        if (dto.getSewagePlantId() != null) {
            FacilityDTO f = iJcssService.get(tenantId, dto.getSewagePlantId());
            dto.setSewagePlantName(f == null ? "": f.getName());
        }

        // line length of the district in km
        List<DistrictFacilityRelationDTO> lineList = districtFeignClient.getDistrictFacility(null, FacilityTypeCodeEnum.LINE.getValue(), districtId);
        // Line relations here come from the district service, not from the Redis cache used
        // elsewhere in this class. The length sum is divided by 1000 and rounded half-up to two
        // places.
        if (CollUtil.isNotEmpty(lineList)) {
            double lineLength = lineList.stream().filter(t -> Objects.nonNull(t.getLineLength())).mapToDouble(DistrictFacilityRelationDTO::getLineLength).sum();
            dto.setLineLength(BigDecimal.valueOf(lineLength / 1000).setScale(2, RoundingMode.HALF_UP).doubleValue());
        } else {
            dto.setLineLength(BigDecimal.ZERO.doubleValue());
        }
        // A query built here lets getFacilityList be reused with the WS network type key. For pump
        // stations this adds a bigTypeId filter; for sewerage users only the district filter
        // applies.
        ComprehensiveSewageControlQueryDTO query = new ComprehensiveSewageControlQueryDTO();
        query.setTenantId(tenantId);
        query.setDistrictId(districtId);
        query.setType(LineNetworkTypeEnum.WS.getKey());
        Collection<FacilityDTO> sewageUserList = getFacilityList(query, FacilityTypeEnum.SEWERAGE_USER.name(),
                query.getType());
        // The sizes of the returned lists are used, so every matching facility is fetched in order
        // to count it.
        dto.setSewerageUsers(sewageUserList.size());
        Collection<FacilityDTO> pumpList = getFacilityList(query, FacilityTypeEnum.PUMP_STATION.name(),
                query.getType());
        dto.setPumpCount(pumpList.size());

        // water balance = displacement / water supply
        if (dto.getDisplacementHour() != null && dto.getWaterSupply() != null) {
            // Water balance is displacementHour divided by waterSupply, truncated (not rounded) to
            // two places; e.g. 2 / 3 gives 0.66. Zero supply gives 0.0, and when either value is
            // null the balance is left unset.
            if (BigDecimal.valueOf(dto.getWaterSupply().doubleValue()).compareTo(BigDecimal.ZERO) == 0) {
                dto.setWaterBalance(0.0);
            } else {
                dto.setWaterBalance(BigDecimal.valueOf(dto.getDisplacementHour().doubleValue() / dto.getWaterSupply().doubleValue()).setScale(2,
                        RoundingMode.DOWN).doubleValue());
            }
        }
        // Runs last because it reads the level, pump id and parent index already on the DTO.
        setEndFacilityName(dto, tenantId);

        return dto;
    }

    /**
     * Returns fixed percentages and two fixed unit rows; the query is not read, and the map's
     * order is that of a HashMap.
     */
    @Override
    public MaintenanceOperationAndMaintenanceAnalysisDTO maintenanceOperationAndMaintenanceAnalysis(ComprehensiveSewageControlQueryDTO query) {
        MaintenanceOperationAndMaintenanceAnalysisDTO dto = new MaintenanceOperationAndMaintenanceAnalysisDTO();
        Map<String, Object> map = new HashMap();
        map.put("养护目标完成进度", "90%");
        map.put("管网养护计划", "91%");
        map.put("泵站养护计划", "89%");
        map.put("2023管网养护计划", "97%");
        List<StatisticRateDTO> list = Lists.newArrayList();
        list.add(new StatisticRateDTO("一号养护单位", 25, 40));
        list.add(new StatisticRateDTO("二号养护单位", 25, 90));
        dto.setMap(map);
        dto.setList(list);
        return dto;
    }

    /**
     * Returns fixed inspection percentages and one fixed row; the query is not read.
     */
    @Override
    public StatisticalAnalysisOfInspectionDTO statisticalAnalysisOfInspection(ComprehensiveSewageControlQueryDTO query) {
        StatisticalAnalysisOfInspectionDTO dto = new StatisticalAnalysisOfInspectionDTO();
        Map<String, Object> map = new HashMap();
        map.put("巡检目标完成进度", "92%");
        map.put("管网巡检目标", "99%");
        map.put("月泵站巡检目标", "88%");
        map.put("2023管网巡检目标", "93%");
        List<StatisticRateDTO> list = Lists.newArrayList();
        list.add(new StatisticRateDTO("巡检事件数量", 24, 25));
        dto.setMap(map);
        dto.setList(list);

        return dto;
    }

    /**
     * Returns a fixed work order map mixing integer counts and a percentage string; the query is
     * not read.
     */
    @Override
    public EventWorkOrderHandlingDTO eventWorkOrderHandling(ComprehensiveSewageControlQueryDTO query) {
        EventWorkOrderHandlingDTO dto = new EventWorkOrderHandlingDTO();
        Map<String, Object> workOrderMap = new HashMap<>();
        workOrderMap.put("待审核", 15);
        workOrderMap.put("事件完成率", "80%");
        workOrderMap.put("待处置", 20);
        workOrderMap.put("待派发", 15);
        dto.setWorkOrderMap(workOrderMap);
        return dto;
    }

    /**
     * Sets the end facility according to the district level. Levels TWO and THREE use the
     * flow-direction record starting at the district's pump. Level FOUR uses the sewage plant of
     * the parent district. Other levels, or no matching data, leave the end facility unset. The
     * level must be non-null.
     */
    private void setEndFacilityName(DistrictApiScreenDTO dto, String tenantId) {
        if (dto.getLevel().equals(DistrictLevelEnum.TWO.getKey()) || dto.getLevel().equals(DistrictLevelEnum.THREE.getKey())) {
            if (dto.getPumpId() != null) {
                SewageFlowDirectionQueryDTO sewageFlowDirectionQueryDTO = new SewageFlowDirectionQueryDTO();
                sewageFlowDirectionQueryDTO.setStartFacilityId(dto.getPumpId());
                SewageFlowDirectionDTO data = jcyjService.getByStartFacilityId(sewageFlowDirectionQueryDTO);
                if (null != data) {
                    dto.setEndFacilityId(data.getEndFacilityId());
                    dto.setEndFacilityName(data.getEndFacilityName());
                }
            }
        } else if (dto.getLevel().equals(DistrictLevelEnum.FOUR.getKey())) {
            // the sewage plant of the parent district is the end facility
            String parentIndex = dto.getParentIndex();
            // The parent district id is the second underscore-separated part of parentIndex; e.g.
            // "a_b_c" gives "b". An index without an underscore raises
            // ArrayIndexOutOfBoundsException, and a null index raises NullPointerException.
            DistrictApiScreenDTO data = districtFeignClient.getWsScreen(parentIndex.split("_")[1], tenantId);
            if (data != null && data.getSewagePlantId() != null) {
                FacilityDTO f = iJcssService.get(tenantId, data.getSewagePlantId());
                // The end facility is set only when the plant facility can still be found.
                if (Objects.nonNull(f)) {
                    dto.setEndFacilityId(data.getSewagePlantId());
                    dto.setEndFacilityName(f.getName());
                }
            }
        }
    }

    /**
     * Sum of today's daily values for the given device factors.
     *
     * @param combination comma-separated entries of four underscore-separated parts; part 2 is the device id,
     *                    part 4 the monitor item id
     * @return summed value
     */
    private Double getValue(String combination, String tenantId) {
        String[] strings = combination.split(",");
        Set<String> devices = new HashSet<>();
        Set<String> items = new HashSet<>();
        // Entries are split on underscores and used only when they have exactly four parts.
        // Devices and items go into separate sets; e.g. "p_d1_q_i1,p_d2_q_i2" gives devices {d1,
        // d2} and items {i1, i2}. The query therefore covers every device with every item, not
        // only the listed pairs.
        for (String l : strings) {
            List<String> list = Arrays.asList(l.split("_"));
            if (list.size() == 4) {
                devices.add(list.get(1));
                items.add(list.get(3));
            }
        }
        MonitorFactorQuerySdkDTO m = new MonitorFactorQuerySdkDTO();
        m.setDeviceIds(devices);
        m.setMonitorItemIds(items);
        m.setCollectFrequency(FactorCollectFrequencyEnum.DAY_COLLECT.getKey());
        // The range runs from today's midnight in the system zone to the current moment, at daily
        // collect frequency.
        List<FactorChartSdkDTO> list =
                factorHistoryService.eCharts(tenantId,
                        Date.from(LocalDateTime.now().withHour(0).withSecond(0).withMinute(0).atZone(ZoneId.systemDefault()).toInstant()),
                        Date.from(LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant()), m);
        List<AxisSdkDTO> value = new ArrayList<>();
        // Values of all returned series are pooled, each Y is parsed as a double and summed, and
        // an empty pool gives 0.
        list.forEach(l -> {
            value.addAll(l.getValues());
        });
        if (CollUtil.isNotEmpty(value)) {
            return value.stream().mapToDouble(x -> Double.parseDouble(x.getY())).sum();
        } else {
            return 0D;
        }
    }

    /**
     * Appends one row per district to res and returns that same list, so the caller's list is
     * filled in place.
     */
    private List<DrainHouseholdDTO> getDrainHouseholdList(List<DrainHouseholdDTO> res,
                                                          Map<String, String> districtMap,
                                                          List<FacilityDTO> facilityDTOList) {
        // With no users of the chosen kind, every district gets zero counts and a zero rate.
        if (CollUtil.isEmpty(facilityDTOList)) {
            for (Map.Entry<String, String> stringStringEntry : districtMap.entrySet()) {
                DrainHouseholdDTO dto = new DrainHouseholdDTO();
                dto.setDistrictName(stringStringEntry.getValue());
                dto.setAllCount(0L);
                dto.setManagedCount(0L);
                dto.setManagedRate(BigDecimal.ZERO);
                res.add(dto);
            }
            return res;
        }
        // users per district
        Map<String, Long> facilityMap =
                facilityDTOList.stream().collect(Collectors.groupingBy(a -> a.getDataJson().get("districtId").toString(),
                        Collectors.counting()));
        // users with interceptor sewer per district
        Map<String, Long> isJwMap =
                facilityDTOList.stream().filter(a -> a.getDataJson() != null && a.getDataJson().get(
                                "ifInstallInterceptorSewer") != null
                                && Boolean.parseBoolean(a.getDataJson().get("ifInstallInterceptorSewer").toString()))
                        .collect(Collectors.groupingBy(a -> a.getDataJson().get("districtId").toString(),
                                Collectors.counting()));
        // users without interceptor sewer per district
        Map<String, List<FacilityDTO>> noMap =
                facilityDTOList.stream().filter(a -> a.getDataJson() != null && a.getDataJson().get(
                                "ifInstallInterceptorSewer") != null
                                && !Boolean.parseBoolean(a.getDataJson().get("ifInstallInterceptorSewer").toString()))
                        .collect(Collectors.groupingBy(a -> a.getDataJson().get("districtId").toString()));
        // Users are matched to districts by exact equality between the districtId text and the
        // district's facility id; users whose districtId matches no district are not reported. A
        // district with no users gets null counts rather than zero, because Map.get returns null.
        for (Map.Entry<String, String> stringStringEntry : districtMap.entrySet()) {
            DrainHouseholdDTO dto = new DrainHouseholdDTO();
            dto.setDistrictName(stringStringEntry.getValue());
            dto.setAllCount(facilityMap.get(stringStringEntry.getKey()));
            dto.setManagedCount(isJwMap.get(stringStringEntry.getKey()));
            // The rate is managed / all × 100, rounded half-up to two places; e.g. 3 of 8 gives
            // 37.50. Null or zero counts give zero.
            if (dto.getAllCount() == null || dto.getAllCount() == 0 || dto.getManagedCount() == null || dto.getManagedCount() == 0) {
                dto.setManagedRate(BigDecimal.ZERO);
            } else {
                dto.setManagedRate(BigDecimal.valueOf((double) dto.getManagedCount() / dto.getAllCount() * 100).setScale(2, RoundingMode.HALF_UP));
            }

            // The listed facilities are those whose ifInstallInterceptorSewer flag is present and
            // false. Users without the flag appear in neither the managed count nor this list, and
            // a district without such users gets null.
            dto.setFacilityDTOList(noMap.get(stringStringEntry.getKey()));
            res.add(dto);
        }

        return res;
    }

    /**
     * Simple facility list of one type for the whole tenant, with data JSON only when needJson is
     * true; no district filter is applied.
     */
    private List<FacilitySimpleDTO> getFacilitySimpList(String tenantId, String typeCode, Boolean needJson) {
        FacilitySimpleSearchDTO f = new FacilitySimpleSearchDTO();
        f.setTypeCode(typeCode);
        f.setNeedDataJson(needJson);

        return iJcssService.simpleList(tenantId, f);
    }

    /**
     * Builds the facility filter from the query and fetches the list. It adds a like match on
     * districtId when a district is given, and a type filter whose key depends on the facility
     * type code: networkTypeId for LINE, categoryId for POINT, bigTypeId for PUMP_STATION, typeId
     * for DISTRICT, none for other codes. Extra entries from query.getFacilitySearchDTOList are
     * appended. The filter list is always attached, even when empty.
     */
    private Collection<FacilityDTO> getFacilityList(ComprehensiveSewageControlQueryDTO query, String typeCode,
                                                    Integer type) {
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(typeCode);
        List<FacilityMapperDTO> extendData = Lists.newArrayList();
        FacilityMapperDTO mapperDto = new FacilityMapperDTO();
        if (Objects.nonNull(query.getDistrictId())) {
            mapperDto.setKey("districtId");
            mapperDto.setOperator("like");
            mapperDto.setValue(query.getDistrictId());
            extendData.add(mapperDto);
        }
        // filter by rain/sewage type, key depends on facility type
        if (typeCode.equals(FacilityTypeEnum.LINE.name())) {
            FacilityMapperDTO lineMapperDto = new FacilityMapperDTO();
            lineMapperDto.setKey("networkTypeId");
            lineMapperDto.setOperator("=");
            lineMapperDto.setValue(type);
            extendData.add(lineMapperDto);
        } else if (typeCode.equals(FacilityTypeEnum.POINT.name())) {
            FacilityMapperDTO pointMapperDto = new FacilityMapperDTO();
            pointMapperDto.setKey("categoryId");
            pointMapperDto.setOperator("=");
            pointMapperDto.setValue(type);
            extendData.add(pointMapperDto);
        } else if (typeCode.equals(FacilityTypeEnum.PUMP_STATION.name())) {
            FacilityMapperDTO pumpMapperDto = new FacilityMapperDTO();
            pumpMapperDto.setKey("bigTypeId");
            pumpMapperDto.setOperator("=");
            pumpMapperDto.setValue(type);
            extendData.add(pumpMapperDto);
        } else if (typeCode.equals(FacilityTypeEnum.DISTRICT.name())) {
            FacilityMapperDTO pumpMapperDto = new FacilityMapperDTO();
            pumpMapperDto.setKey("typeId");
            pumpMapperDto.setOperator("=");
            pumpMapperDto.setValue(type);
            extendData.add(pumpMapperDto);
        }
        if (CollUtil.isNotEmpty(query.getFacilitySearchDTOList())) {
            extendData.addAll(query.getFacilitySearchDTOList());
        }
        searchDTO.setExtendData(extendData);

        return iJcssService.getList(query.getTenantId(), searchDTO);
    }

    /**
     * Uses the same filters as getFacilityList but asks the paged endpoint for page 0 with size 0
     * and returns only the total, so no facility rows are needed. For the four listed type codes,
     * a null type still adds the type entry with a null value.
     */
    private Long getFacilityCount(ComprehensiveSewageControlQueryDTO query, String typeCode,
                                  Integer type) {
        FacilitySdkFilterDTO searchDTO = new FacilitySdkFilterDTO();
        searchDTO.setTypeCode(typeCode);
        searchDTO.setPage(0);
        searchDTO.setSize(0);
        List<FacilityMapperDTO> extendData = Lists.newArrayList();
        FacilityMapperDTO mapperDto = new FacilityMapperDTO();
        if (Objects.nonNull(query.getDistrictId())) {
            mapperDto.setKey("districtId");
            mapperDto.setOperator("like");
            mapperDto.setValue(query.getDistrictId());
            extendData.add(mapperDto);
        }
        // filter by rain/sewage type, key depends on facility type
        if (typeCode.equals(FacilityTypeEnum.LINE.name())) {
            FacilityMapperDTO lineMapperDto = new FacilityMapperDTO();
            lineMapperDto.setKey("networkTypeId");
            lineMapperDto.setOperator("=");
            lineMapperDto.setValue(type);
            extendData.add(lineMapperDto);
        } else if (typeCode.equals(FacilityTypeEnum.POINT.name())) {
            FacilityMapperDTO pointMapperDto = new FacilityMapperDTO();
            pointMapperDto.setKey("categoryId");
            pointMapperDto.setOperator("=");
            pointMapperDto.setValue(type);
            extendData.add(pointMapperDto);
        } else if (typeCode.equals(FacilityTypeEnum.PUMP_STATION.name())) {
            FacilityMapperDTO pumpMapperDto = new FacilityMapperDTO();
            pumpMapperDto.setKey("bigTypeId");
            pumpMapperDto.setOperator("=");
            pumpMapperDto.setValue(type);
            extendData.add(pumpMapperDto);
        } else if (typeCode.equals(FacilityTypeEnum.DISTRICT.name())) {
            FacilityMapperDTO pumpMapperDto = new FacilityMapperDTO();
            pumpMapperDto.setKey("typeId");
            pumpMapperDto.setOperator("=");
            pumpMapperDto.setValue(type);
            extendData.add(pumpMapperDto);
        }
        if (CollUtil.isNotEmpty(query.getFacilitySearchDTOList())) {
            extendData.addAll(query.getFacilitySearchDTOList());
        }
        searchDTO.setExtendData(extendData);

        return iJcssService.getPageForSdk(query.getTenantId(), query.getUserId(), searchDTO).getTotal();
    }

    /**
     * Reads indicator history between the query's start and end, parsed with the yyyy-MM-dd
     * HH:mm:ss pattern, and maps each record to a time/value DTO. Returns null rather than an
     * empty list when nothing comes back.
     */
    private List<CommonTimeValueDTO> getData (SewagePlantQueryDTO queryDTO) {
        IndicatorDataSdkQueryDTO sdkQueryDTO = new IndicatorDataSdkQueryDTO();
        sdkQueryDTO.setStartDatetime(DateUtil.parse(queryDTO.getStartTime(), DatePattern.NORM_DATETIME_FORMATTER));
        sdkQueryDTO.setEndDatetime(DateUtil.parse(queryDTO.getEndTime(), DatePattern.NORM_DATETIME_FORMATTER));
        // A single factor code replaces the query's factorCodes list, which changes the caller's
        // DTO, and becomes the only indicator code. Without it no indicator filter is sent, even
        // if factorCodes was already set.
        if (StrUtil.isNotEmpty(queryDTO.getFactorCode())) {
            queryDTO.setFactorCodes(Lists.newArrayList(queryDTO.getFactorCode()));
            sdkQueryDTO.setIndicatorCodes(queryDTO.getFactorCodes());
        }
        List<IndicatorDataBaseSdkDTO> valuesForList = indicatorService.getHistoryValuesForList(queryDTO.getTenantId(), sdkQueryDTO);
        if (CollUtil.isEmpty(valuesForList)) {
            return null;
        }
        List<CommonTimeValueDTO> list = valuesForList.stream().map(a -> {
            CommonTimeValueDTO dto = new CommonTimeValueDTO();
            dto.setFacilityId(a.getFacilityId());
            // dataValue must be non-null; its toString becomes the value text.
            dto.setValue(a.getDataValue().toString());
            // Hutool's formatTime keeps only the time of day as HH:mm:ss, so the date of each
            // record is not in the output.
            dto.setTime(DateUtil.formatTime(a.getFillTime()));
            dto.setName(a.getIndicatorName());
            dto.setFactorCode(a.getIndicatorCode());
            return dto;
        }).collect(Collectors.toList());
        return list;
    }

}
