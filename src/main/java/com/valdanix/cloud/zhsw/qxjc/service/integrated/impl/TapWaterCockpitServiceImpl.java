/*
 * Builds the data behind a tap-water dashboard by querying facility, device, monitoring-factor,
 * alarm, warning and work-order services, then folding the results into response DTOs. Nothing is
 * stored between calls; the only shared state is the injected collaborators. Several endpoints
 * share three private helpers. getMonitorSite turns a monitor type code into its id and lists the
 * matching devices. getData lays history values onto a fixed grid of hour, day or month slots
 * chosen by the search's timeType. detailInfos pairs facilities with their real-time factor
 * values. Period comparisons query the same factors over windows shifted by
 * TimeTypeEnum.setQueryTimeByType and pass both totals to DoubleUtils.
 */
package com.valdanix.cloud.zhsw.qxjc.service.integrated.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.date.LocalDateTimeUtil;
import cn.hutool.core.lang.Assert;

import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorTypeSdkVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeCountDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoVO;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IMonitorTypeService;
import com.valdanix.cloud.sdk.api.service.IZhxtService;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyAdjacentDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyLineDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.runguard.RealStatusEnum;
import com.valdanix.cloud.zhsw.jcss.ui.api.IWaterSupplyLineService;
import com.valdanix.cloud.zhsw.jcss.ui.api.IWaterSupplyPointService;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.dataquery.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.AlarmStatusEnum;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.cloud.zhsw.qxjc.dto.query.integrated.TapWaterCockpitSearchDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.request.MonitorInfoSearchDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.CommonTimeValueDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.NameValueDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.FactorDataDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.MarketeAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.MonitorInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.PreAlarmDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.QualityIntakeAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.TapIntelligentPoliceSituationAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.TapWaterBaseInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.TubeExplosionEventsTopFiveDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WaterInTakeAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WaterMakeAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WaterMakeDataDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WaterSupplyMonitorDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WaterSupplyMonitorDetailDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.WaterCutOffNoticeDTO;
import com.valdanix.cloud.zhsw.jcyj.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.qxjc.mapper.integrated.IntegratedMapper;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.ITapWaterCockpitService;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.ManagementCockpitService;
import com.valdanix.zhsw.xcgl.dto.response.patrol.ZhswWorkOrderReportDTO;
import com.valdanix.zhsw.znfx.ui.api.ISquibWarningRecordService;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Spring singleton with no mutable fields of its own, but waterMakeAnalysis rewrites the start and
 * end times of the search object it receives, and getData and tubeExplosionEventsTrend rewrite
 * time fields on the DTOs returned by the remote services.
 */
@Service
public class TapWaterCockpitServiceImpl implements ITapWaterCockpitService {

	private static final Logger log = LoggerFactory.getLogger(TapWaterCockpitServiceImpl.class);



	@Resource
	private IJcssService jcssService;

	/**
	 * Lists supply lines for statistics and resolves line neighbours by facility code in
	 * adjacentPressurePoints.
	 */
	@Resource
	private IWaterSupplyLineService waterSupplyLineFeignClient;

	@Resource
	private IFactorHistoryService factorHistoryService;

	@Resource
	private IFactorRealTimeService factorRealTimeService;

	@Resource
	private IDeviceAlarmService deviceAlarmService;

	@Resource
	private IDeviceEntityService deviceEntityService;

	@Resource
	private IMonitorTypeService monitorTypeService;

	@Resource
	private ISquibWarningRecordService iSquibWarningRecordService;

	/**
	 * Case-report service, used only by squibWorkOrderReport to create the case that a squib
	 * warning is then linked to.
	 */
	@Resource
	private IZhxtService service;

	@Resource
	private IWaterSupplyPointService waterSupplyPointFeignClient;

	@Resource
	private ManagementCockpitService managementCockpitService;

	/**
	 * Supplies the pre-grouped repair-notice rows (division, group count, diameter) that
	 * tubeExplosionEventsTopFive relabels.
	 */
	@Resource
	private IntegratedMapper integratedMapper;

	/**
	 * Provides the division id-to-name map that the repair-notice distribution and top-five views
	 * use both to name rows and to drop unknown divisions.
	 */
	@Resource
	private UmsManagerService umsManagerService;



	/**
	 * Fills the headline counts: supply plants and their planned output, supply lines and their
	 * summed length, pump stations, flow, pressure and quality monitor devices, second-pump
	 * stations and places. Each figure comes from its own remote call. A figure whose call returns
	 * nothing keeps the DTO's default.
	 */
	@Override
	public TapWaterBaseInfoDTO statistics(String tenantId, String orgId) {
		TapWaterBaseInfoDTO result = new TapWaterBaseInfoDTO();
		FacilitySearchDTO facilitySearch = new FacilitySearchDTO();
		// Facility type codes in this class are the lowercased enum names; the remote services
		// must use the same form, or the filters match nothing.
		facilitySearch.setTypeCode(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase());
		// orgId narrows only the plant query here and the line query below; the countByType and
		// monitor-site lookups are passed only tenantId.
		if(StringUtils.hasText(orgId)) {
			facilitySearch.setManageUnitIds(orgId);
		}
		Collection<FacilityDTO> facilitys = jcssService.getList(tenantId,facilitySearch);
		result.setWaterSupplyCount(facilitys.size());
		if(CollUtil.isNotEmpty(facilitys)) {
			// Only plants whose dataJson has a non-null planOutWater are summed.
			// Double.parseDouble throws NumberFormatException on a non-numeric value, which fails
			// the whole call rather than skipping that plant.
			result.setDayInWaterTotal(facilitys.stream().filter(f ->
					CollUtil.isNotEmpty(f.getDataJson()) &&  f.getDataJson().containsKey("planOutWater") && f.getDataJson().get("planOutWater") != null)
					.mapToDouble(e -> Double.parseDouble(e.getDataJson().get("planOutWater").toString())).sum());
		}
		WaterSupplyLineQueryDTO query = new WaterSupplyLineQueryDTO();
		query.setTenantId(tenantId);
		query.setManageUnitId(orgId);
		List<WaterSupplyLineDTO> waterSupplyLines = waterSupplyLineFeignClient.getList(query);

		if(CollUtil.isNotEmpty(waterSupplyLines)) {
			// Lines with a null length are skipped, and each length is divided by 1000.0 before
			// summing, so lengths 2500 and 1500 give 4.0.
			result.setWaterSupplyLineLength(waterSupplyLines.stream().filter(w -> w.getLineLength() != null)
					.mapToDouble(l -> l.getLineLength() / 1000.0).sum());
		}
		result.setWaterSupplyLineCount(waterSupplyLines.size());
		// countByType is asked for a single type code, so only the first element is read; an empty
		// result leaves boosterPumpStation unset.
		List<FacilityTypeCountDTO> facilityTypeCounts = jcssService.countByType(tenantId,FacilityTypeEnum.GS_PUMP_STATION.name().toLowerCase());
		if(CollUtil.isNotEmpty(facilityTypeCounts)) {
			result.setBoosterPumpStation(facilityTypeCounts.get(0).getCount().intValue());
		}
		// The same three facility sub-types bound all three monitor-site lookups below and the
		// lookup in waterSupplyMonitor.
		Set<String> facilityTypeCodes = new HashSet<>();
		facilityTypeCodes.add(FacilityTypeEnum.GS_PUMP_STATION.name().toLowerCase());
		facilityTypeCodes.add(FacilityTypeEnum.WATER_SUPPLY_LINE.name().toLowerCase());
		facilityTypeCodes.add(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase());
		// Each lookup refetches the tenant's monitor type list. The counts are numbers of devices,
		// not facilities, so a facility carrying two flow devices counts twice.
		List<DeviceEntityVO> flowMonitorSites = getMonitorSite(tenantId ,"LLJC" ,facilityTypeCodes);
		result.setFlowMonitorCount(flowMonitorSites.size());
		List<DeviceEntityVO> pressureMonitorSites = getMonitorSite(tenantId ,"YLJC" ,facilityTypeCodes);
		result.setPressureMonitorCount(pressureMonitorSites.size());
		List<DeviceEntityVO> qualityMonitorSites = getMonitorSite(tenantId ,"water_quality_factory" ,facilityTypeCodes);
		result.setQualityMonitorCount(qualityMonitorSites.size());
		List<FacilityTypeCountDTO> secondPumpStationCount = jcssService.countByType(tenantId,FacilityTypeEnum.PUMP.name().toLowerCase());
		if(CollUtil.isNotEmpty(secondPumpStationCount)) {
			result.setSecondPumpStation(secondPumpStationCount.get(0).getCount().intValue());
		}
		List<FacilityTypeCountDTO> placeCount = jcssService.countByType(tenantId,FacilityTypeEnum.BUSSINESS.name().toLowerCase());
		if(CollUtil.isNotEmpty(placeCount)) {
			result.setPlaceCount(placeCount.get(0).getCount().intValue());
		}
		return result;
	}

	/**
	 * Resolves monitorTypeCode to a monitor type id from the tenant's type list, then asks the
	 * device service for devices of that type whose facility sub-type is in facilityTypeCode.
	 * Returns an empty list, after logging, when the tenant has no types or the code is unknown.
	 * Callers therefore see a count of zero rather than an error.
	 */
	private List<DeviceEntityVO> getMonitorSite(String tenantId, String monitorTypeCode, Set<String> facilityTypeCode) {
		List<MonitorTypeSdkVO> monitorTypeSdk = monitorTypeService.getMonitorTypeList(tenantId);
		if(CollUtil.isEmpty(monitorTypeSdk)){
			log.info("监测类型为空");
			return Lists.newArrayList();
		}
		String monitorTypeId = "";
		// The loop does not stop at the first match, so if two types share a code the id of the
		// last one wins.
		for(MonitorTypeSdkVO m : monitorTypeSdk ) {
			if(monitorTypeCode.equals(m.getCode())) {
				monitorTypeId = m.getId();
			}
		}
		if(StringUtils.isEmpty(monitorTypeId)) {
			log.info("不存在监测类型{}",monitorTypeCode);
			return Lists.newArrayList();
		}
		DeviceEntityQueryDTO deviceEntityQuery = new DeviceEntityQueryDTO();
		deviceEntityQuery.setMonitorTypeId(monitorTypeId);
		deviceEntityQuery.setFacilitySubTypes(facilityTypeCode);
		return deviceEntityService.getDeviceList(tenantId,deviceEntityQuery);
	}

	/**
	 * Sums the hourly W_WV_IN_TOTAL readings between startTime and endTime, optionally for one
	 * facility. It then sums the same factor over two windows derived from timeType and compares
	 * each shifted total with the current one. The hour/day/month series comes from getData.
	 */
	@Override
	public WaterInTakeAnalysisDTO waterIntakeAnalysis(TapWaterCockpitSearchDTO search) {
		WaterInTakeAnalysisDTO result = new WaterInTakeAnalysisDTO();
		MonitorFactorQuerySdkDTO monitorFactorQuery = new MonitorFactorQuerySdkDTO();
		if(StringUtils.hasText(search.getFacilityId())) {
			monitorFactorQuery.setFacilityId(search.getFacilityId());
		}
		monitorFactorQuery.setMonitorItemCode(MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey());
		monitorFactorQuery.setCollectFrequency(TimeTypeEnum.HOUR.name());
		// startTime and endTime must be strings DateUtil.parseDateTime can read; a parse failure
		// aborts the call before any remote query.
		List<FactorValueLiteSdkDTO> factorValueLites = factorHistoryService.factorValues(search.getTenantId(),
				DateUtil.parseDateTime(search.getStartTime()),DateUtil.parseDateTime(search.getEndTime()),monitorFactorQuery);
		if(CollUtil.isNotEmpty(factorValueLites)){
			// Readings with a blank value are skipped; non-blank values must parse as doubles.
			result.setInTaskWaterTotal(factorValueLites.stream().filter(e -> StringUtils.hasText(e.getValue()))
					.mapToDouble(e -> Double.parseDouble(e.getValue())).sum());
		}
		// Window for the "Tong" comparison: both ends shifted with setQueryTimeByType mode 2, then
		// formatted and reparsed into Date objects for the history service.
		LocalDateTime chainStartTime = TimeTypeEnum.setQueryTimeByType(search.getTimeType(),DateUtil.parseLocalDateTime(search.getStartTime()),2) ;
		LocalDateTime chainEndTime = TimeTypeEnum.setQueryTimeByType(search.getTimeType(),DateUtil.parseLocalDateTime(search.getEndTime()),2);
		List<FactorValueLiteSdkDTO> tongData = factorHistoryService.factorValues(search.getTenantId(),
				DateUtil.parseDateTime((LocalDateTimeUtil.formatNormal(chainStartTime))),DateUtil.parseDateTime(LocalDateTimeUtil.formatNormal(chainEndTime)),monitorFactorQuery);
		// The comparison is set only when the shifted window has data; otherwise
		// inTaskWaterTotalTong keeps its DTO default instead of becoming a comparison against
		// zero.
		if(CollUtil.isNotEmpty(tongData)){
			result.setInTaskWaterTotalTong(DoubleUtils.getCompareValue(result.getInTaskWaterTotal(),
					tongData.stream().filter(e -> StringUtils.hasText(e.getValue()))
					.mapToDouble(e -> Double.parseDouble(e.getValue())).sum()));
		}
		// Same as above with mode 1; the result goes to the "Huan" field.
		LocalDateTime comStartTime = TimeTypeEnum.setQueryTimeByType(search.getTimeType(),DateUtil.parseLocalDateTime(search.getStartTime()),1) ;
		LocalDateTime comEndTime = TimeTypeEnum.setQueryTimeByType(search.getTimeType(),DateUtil.parseLocalDateTime(search.getEndTime()),1);
		List<FactorValueLiteSdkDTO> haunData = factorHistoryService.factorValues(search.getTenantId(),
				DateUtil.parseDateTime((LocalDateTimeUtil.formatNormal(comStartTime))),DateUtil.parseDateTime(LocalDateTimeUtil.formatNormal(comEndTime)),monitorFactorQuery);
		if(CollUtil.isNotEmpty(haunData)){
			result.setInTaskWaterTotalHuan(DoubleUtils.getCompareValue(result.getInTaskWaterTotal(),
					haunData.stream().filter(e -> StringUtils.hasText(e.getValue()))
					.mapToDouble(e -> Double.parseDouble(e.getValue())).sum()));
		}
		// The series is built from the first query's readings. getData rewrites their timeDesc,
		// which is harmless here because the sums above read only values.
		result.setData(getData(search,factorValueLites));
		return result;
	}

	/**
	 * Copies the latest real-time factor values, filtered by optional facility and monitor type
	 * codes, into flat time-value DTOs. The factor data is an empty list, never null, when nothing
	 * matches.
	 */
	@Override
	public QualityIntakeAnalysisDTO qualityIntakeAnalysis(TapWaterCockpitSearchDTO search) {
		QualityIntakeAnalysisDTO result = new QualityIntakeAnalysisDTO();
		List<CommonTimeValueDTO> factorData = Lists.newArrayList();
		MonitorFactorQuerySdkDTO monitorFactorQuerySdk = new MonitorFactorQuerySdkDTO();
		if(StringUtils.hasText(search.getFacilityId())) {
			monitorFactorQuerySdk.setFacilityId(search.getFacilityId());
		}
		if(CollUtil.isNotEmpty(search.getMonitorTypeCodes())) {
			monitorFactorQuerySdk.setMonitorTypeCodes(search.getMonitorTypeCodes());
		}
		// Real-time values are fetched per user as well as per tenant, so two users may see
		// different factor sets.
		List<FactorValueSdkDTO> factorValues = factorRealTimeService.factorValues(
				search.getTenantId(),search.getUserId(),monitorFactorQuerySdk);
		if(CollUtil.isNotEmpty(factorValues)){
			factorValues.forEach(f -> {
				CommonTimeValueDTO dto = new CommonTimeValueDTO();
				dto.setFactorName(f.getFactorName());
				dto.setValue(f.getFormatValue());
				dto.setUnit(f.getUnit());
				dto.setMonitorTypeCode(f.getMonitorTypeCode());
				dto.setMonitorTypeName(f.getMonitorTypeName());
				dto.setMonitorItemCode(f.getMonitorItemCode());
				dto.setOnAlarm(f.getOnAlarm());
				factorData.add(dto);
			});
		}
		result.setFactorData(factorData);
		return result;
	}

	/**
	 * Returns the history series of one factor and that factor's alarm definition. Facility, item
	 * code and frequency are each set on the query only when the search gives them as text.
	 */
	@Override
	public FactorDataDTO getDataByFactorId(TapWaterCockpitSearchDTO search) {
		FactorDataDTO result = new FactorDataDTO();
		MonitorFactorQuerySdkDTO monitorFactorQuery = new MonitorFactorQuerySdkDTO();
		if(StringUtils.hasText(search.getFacilityId())) {
			monitorFactorQuery.setFacilityId(search.getFacilityId());
		}
		if(StringUtils.hasText(search.getMonitorItemCode())) {
			monitorFactorQuery.setMonitorItemCode(search.getMonitorItemCode());
		}
		if(StringUtils.hasText(search.getCollectFrequency())){
			monitorFactorQuery.setCollectFrequency(search.getCollectFrequency());
		}
		List<FactorValueLiteSdkDTO> factorValueLites = factorHistoryService.factorValues(search.getTenantId(),
				DateUtil.parseDateTime(search.getStartTime()),DateUtil.parseDateTime(search.getEndTime()),monitorFactorQuery);

		result.setFactorData(getData(search,factorValueLites));
		// The alarm definition is looked up by factorId alone, independent of the facility and
		// item filters used for the series.
		result.setAlarmConfig(deviceAlarmService.getDefinitionByFactorId(search.getFactorId()));
		return result;
	}


	/**
	 * Sums produced water, intake water, PAC and sodium consumption over the requested range, with
	 * optional facility. It compares each sum against the mode 2 and mode 1 shifted windows and
	 * derives per-ton PAC and sodium figures. It also builds an out/in water series over the month
	 * ending at endTime. The step order matters: every comparison reads the totals set by the
	 * first block, and the last-month query overwrites the search times.
	 */
	@Override
	public WaterMakeAnalysisDTO waterMakeAnalysis(TapWaterCockpitSearchDTO search) {
		WaterMakeAnalysisDTO result = new WaterMakeAnalysisDTO();
		// Pre-initialised so the variables hold an empty map when a query returns nothing.
		Map<String, List<FactorValueLiteSdkDTO>>  monitorItemCodeMap = new HashMap<>(16);
		Map<String, List<FactorValueLiteSdkDTO>>  chainMonitorItemCodeMap = new HashMap<>(16);
		Map<String, List<FactorValueLiteSdkDTO>>  comMonitorItemCodeMap = new HashMap<>(16);
		List<FactorValueLiteSdkDTO> factorValueLiteSdkFilterData = Lists.newArrayList();
		List<FactorValueLiteSdkDTO> factorValueLiteSdkFilterDataIn = Lists.newArrayList();
		MonitorFactorQuerySdkDTO monitorFactorQuerySdk = new MonitorFactorQuerySdkDTO();
		monitorFactorQuerySdk.setCollectFrequency(search.getCollectFrequency());
		if(StringUtils.hasText(search.getFacilityId())) {
			monitorFactorQuerySdk.setFacilityId(search.getFacilityId());
		}
		// Two codes are written as lowercased enum names and two through getKey(); each branch
		// below tests the key in the same form, so the query set and the grouping keys agree.
		monitorFactorQuerySdk.setMonitorItemCodes(Sets.newHashSet(MonitorItemCodeEnum.W_WV_OUT_TOTAL.name().toLowerCase()
				,MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey(),MonitorItemCodeEnum.W_DC_PAC.name().toLowerCase(),
				MonitorItemCodeEnum.W_DC_CLNA.getKey()));
		List<FactorValueLiteSdkDTO> factorValueLists = factorHistoryService.factorValues(search.getTenantId(),
				DateUtil.parseDateTime(search.getStartTime()),DateUtil.parseDateTime(search.getEndTime()),monitorFactorQuerySdk);
		if(CollUtil.isNotEmpty(factorValueLists)) {
			// Readings without an item code are dropped; each remaining code's readings are summed
			// once in its matching branch, and any other code is ignored.
			monitorItemCodeMap = factorValueLists.stream().filter(f -> StringUtils.hasText(f.getMonitorItemCode()))
					.collect(Collectors.groupingBy(MonitorFactorSdkDTO::getMonitorItemCode));
			monitorItemCodeMap.forEach((key,value) -> {
				if(key.equals(MonitorItemCodeEnum.W_WV_OUT_TOTAL.name().toLowerCase())) {
					result.setMakeWaterTotal(value.stream().filter(e -> StringUtils.hasText(e.getValue()))
							.mapToDouble(e -> Double.parseDouble(e.getValue())).sum());
				}
				if(key.equals(MonitorItemCodeEnum.W_DC_PAC.name().toLowerCase())) {
					result.setPac(value.stream().filter(e -> StringUtils.hasText(e.getValue()))
							.mapToDouble(e -> Double.parseDouble(e.getValue())).sum());
				}
				if(key.equals(MonitorItemCodeEnum.W_DC_CLNA.getKey())) {
					result.setSodiumConsume(value.stream().filter(e -> StringUtils.hasText(e.getValue()))
							.mapToDouble(e -> Double.parseDouble(e.getValue())).sum());
				}
				if(key.equals(MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey())) {
					result.setInWaterTotal(value.stream().filter(e -> StringUtils.hasText(e.getValue()))
							.mapToDouble(e -> Double.parseDouble(e.getValue())).sum());
				}
			});
		}
		// Mode 2 shifted window for the "Tong" fields. A code missing from this window leaves its
		// comparison unset.
		LocalDateTime chainStartTime = TimeTypeEnum.setQueryTimeByType(search.getTimeType(),DateUtil.parseLocalDateTime(search.getStartTime()),2) ;
		LocalDateTime chainEndTime = TimeTypeEnum.setQueryTimeByType(search.getTimeType(),DateUtil.parseLocalDateTime(search.getEndTime()),2);
		List<FactorValueLiteSdkDTO> chainFactorValueLists = factorHistoryService.factorValues(search.getTenantId(),
				DateUtil.parseDateTime((LocalDateTimeUtil.formatNormal(chainStartTime))),DateUtil.parseDateTime(LocalDateTimeUtil.formatNormal(chainEndTime)),monitorFactorQuerySdk);
		if(CollUtil.isNotEmpty(chainFactorValueLists)) {
			chainMonitorItemCodeMap = chainFactorValueLists.stream().filter(f -> StringUtils.hasText(f.getMonitorItemCode()))
					.collect(Collectors.groupingBy(MonitorFactorSdkDTO::getMonitorItemCode));
			chainMonitorItemCodeMap.forEach((key,value) -> {
				if(key.equals(MonitorItemCodeEnum.W_WV_OUT_TOTAL.name().toLowerCase())) {
					result.setMakeWaterTotalTong(DoubleUtils.getCompareValue(
							result.getMakeWaterTotal(),value.stream().filter(e -> StringUtils.hasText(e.getValue()))
							.mapToDouble(e -> Double.parseDouble(e.getValue())).sum()));
				}
				if(key.equals(MonitorItemCodeEnum.W_DC_PAC.name().toLowerCase())) {
					result.setPacTong(DoubleUtils.getCompareValue(
							result.getPac(),value.stream().filter(e -> StringUtils.hasText(e.getValue()))
							.mapToDouble(e -> Double.parseDouble(e.getValue())).sum()));
				}
				if(key.equals(MonitorItemCodeEnum.W_DC_CLNA.getKey())) {
					result.setSodiumConsumeTong(DoubleUtils.getCompareValue(
							result.getSodiumConsume(),value.stream().filter(e -> StringUtils.hasText(e.getValue()))
							.mapToDouble(e -> Double.parseDouble(e.getValue())).sum()));
				}
				if(key.equals(MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey())) {
					result.setInWaterTotalTong(DoubleUtils.getCompareValue(
							result.getInWaterTotal(),value.stream().filter(e -> StringUtils.hasText(e.getValue()))
							.mapToDouble(e -> Double.parseDouble(e.getValue())).sum()));
				}
			});
		}
		// Mode 1 shifted window for the "Huan" fields, handled exactly like the mode 2 window.
		LocalDateTime comStartTime = TimeTypeEnum.setQueryTimeByType(search.getTimeType(),DateUtil.parseLocalDateTime(search.getStartTime()),1) ;
		LocalDateTime comEndTime = TimeTypeEnum.setQueryTimeByType(search.getTimeType(),DateUtil.parseLocalDateTime(search.getEndTime()),1);
		List<FactorValueLiteSdkDTO> comFactorValueLists = factorHistoryService.factorValues(search.getTenantId(),
				DateUtil.parseDateTime((LocalDateTimeUtil.formatNormal(comStartTime))),DateUtil.parseDateTime(LocalDateTimeUtil.formatNormal(comEndTime)),monitorFactorQuerySdk);
		if(CollUtil.isNotEmpty(comFactorValueLists)) {
			comMonitorItemCodeMap = comFactorValueLists.stream().filter(f -> StringUtils.hasText(f.getMonitorItemCode()))
					.collect(Collectors.groupingBy(MonitorFactorSdkDTO::getMonitorItemCode));
			comMonitorItemCodeMap.forEach((key,value) -> {
				if(key.equals(MonitorItemCodeEnum.W_WV_OUT_TOTAL.name().toLowerCase())) {
					result.setMakeWaterTotalHuan(DoubleUtils.getCompareValue(
							result.getMakeWaterTotal(),value.stream().filter(e -> StringUtils.hasText(e.getValue()))
							.mapToDouble(e -> Double.parseDouble(e.getValue())).sum()));
				}
				if(key.equals(MonitorItemCodeEnum.W_DC_PAC.name().toLowerCase())) {
					result.setPacHuan(DoubleUtils.getCompareValue(
							result.getPac(),value.stream().filter(e -> StringUtils.hasText(e.getValue()))
							.mapToDouble(e -> Double.parseDouble(e.getValue())).sum()));
				}
				if(key.equals(MonitorItemCodeEnum.W_DC_CLNA.getKey())) {
					result.setSodiumConsumeHuan(DoubleUtils.getCompareValue(
							result.getSodiumConsume(),value.stream().filter(e -> StringUtils.hasText(e.getValue()))
							.mapToDouble(e -> Double.parseDouble(e.getValue())).sum()));
				}
				if(key.equals(MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey())) {
					result.setInWaterTotalHuan(DoubleUtils.getCompareValue(
							result.getInWaterTotal(),value.stream().filter(e -> StringUtils.hasText(e.getValue()))
							.mapToDouble(e -> Double.parseDouble(e.getValue())).sum()));
				}
			});
		}
		search.setStartTime(LocalDateTimeUtil.formatNormal(DateUtil.parseLocalDateTime(search.getEndTime()).
				plusMonths(-1L).plusSeconds(1L)));
		search.setEndTime(LocalDateTimeUtil.formatNormal(DateUtil.parseLocalDateTime(search.getEndTime())));
		// Same factor query as before, now over the one-month window, so the series below ignores
		// the original startTime.
		List<FactorValueLiteSdkDTO> thiryData = factorHistoryService.factorValues(search.getTenantId(),
				DateUtil.parseDateTime(search.getStartTime()),DateUtil.parseDateTime(search.getEndTime()),monitorFactorQuerySdk);
		if(CollUtil.isNotEmpty(thiryData)){
			// Only produced-water and intake-water readings feed the series; PAC and sodium
			// readings from this window are discarded.
			factorValueLiteSdkFilterData =thiryData.stream().filter(e -> StringUtils.hasText(e.getMonitorItemCode()) &&
					MonitorItemCodeEnum.W_WV_OUT_TOTAL.name().toLowerCase().equals(e.getMonitorItemCode())).collect(Collectors.toList());
			factorValueLiteSdkFilterDataIn =thiryData.stream().filter(e -> StringUtils.hasText(e.getMonitorItemCode()) &&
					MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey().equals(e.getMonitorItemCode())).collect(Collectors.toList());
		}

		// Per-ton figures use the full-range totals from the first query, not the one-month
		// window; DoubleUtils.getTwoValueCompare takes the consumption as first argument and
		// produced water as second.
		result.setPacPerTon(DoubleUtils.getTwoValueCompare(result.getPac(),result.getMakeWaterTotal()));
		result.setSodiumConsumePerTon(DoubleUtils.getTwoValueCompare(result.getSodiumConsume() ,result.getMakeWaterTotal()));
		// getData reads the rewritten search times but the original timeType, so the slot size
		// (hour, day or month) still follows the caller's choice.
		List<CommonTimeValueDTO> outDatas =getData(search,factorValueLiteSdkFilterData);
		List<CommonTimeValueDTO> inDatas =  getData(search,factorValueLiteSdkFilterDataIn);
		List<WaterMakeDataDTO> waterMakeDatas = Lists.newArrayList();
		// Both series must be non-empty, otherwise the data list stays empty. toMap would throw
		// IllegalStateException on duplicate times, but getData emits each slot once.
		if(CollUtil.isNotEmpty(outDatas) && CollUtil.isNotEmpty(inDatas)) {
			Map<String , CommonTimeValueDTO> inDataMap = inDatas.stream().collect(Collectors.toMap(CommonTimeValueDTO::getTime, Function.identity()));
			// One row per produced-water slot; inData is filled only where the intake series has
			// the same time string.
			outDatas.forEach(d ->{
				WaterMakeDataDTO data = new WaterMakeDataDTO();
				data.setTime(d.getTime());
				data.setOutData(d.getValue());
				if(inDataMap.containsKey(d.getTime())) {
					data.setInData(inDataMap.get(d.getTime()).getValue());
				}
				waterMakeDatas.add(data);
			});
		}
		result.setData(waterMakeDatas);
		return result;
	}



	/**
	 * Gathers monitor devices of each requested type on pump stations, supply lines and supply
	 * points, then counts monitored facilities, facilities with an occurring alarm, and online and
	 * offline sites. Rates are figured against the facility count. Per-facility real-time details
	 * are attached. search.getMonitorTypeCodes() must be non-null, since forEach is called on it
	 * directly.
	 */
	@Override
	public WaterSupplyMonitorDTO waterSupplyMonitor(TapWaterCockpitSearchDTO search) {
		WaterSupplyMonitorDTO result = new WaterSupplyMonitorDTO();
		Set<String> facilityTypeCodes = new HashSet<>();
		facilityTypeCodes.add(FacilityTypeEnum.GS_PUMP_STATION.name().toLowerCase());
		facilityTypeCodes.add(FacilityTypeEnum.WATER_SUPPLY_LINE.name().toLowerCase());
		facilityTypeCodes.add(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase());
		List<DeviceEntityVO> monitorSites = Lists.newArrayList();
		search.getMonitorTypeCodes().forEach(m ->{
			monitorSites.addAll(getMonitorSite(search.getTenantId(),m,facilityTypeCodes));
		});
		// With no devices the result is returned with every field at its default, and no alarm or
		// detail queries run.
		if(CollUtil.isEmpty(monitorSites)) {
			return result;
		}
		// Devices without a facilityId are left out of the map, so monitorSiteCount is the number
		// of distinct facilities carrying at least one device.
		Map<String, List<DeviceEntityVO>>  monitorSiteMap = monitorSites.stream().filter(m -> StringUtils.hasText(m.getFacilityId()))
				.collect(Collectors.groupingBy(DeviceEntityVO::getFacilityId));
		result.setMonitorSiteCount(monitorSiteMap.size());
		Integer warningCount = 0;
		// Counters are AtomicReference because the forEach lambda below can only capture
		// effectively final variables; warningCount is assigned outside any lambda, so a plain
		// Integer suffices.
		AtomicReference<Integer> onLineCount = new AtomicReference<>(0);
		AtomicReference<Integer> offLineCount = new AtomicReference<>(0);
		Set<String> facilityIds = new HashSet<>();
		DeviceAlarmInfoSdkQueryDTO deviceAlarmInfoSdkQuery = new DeviceAlarmInfoSdkQueryDTO();
		deviceAlarmInfoSdkQuery.setAlarmStatuses(Sets.newHashSet(AlarmStatusEnum.OCCURRING.name().toLowerCase()));
		// The alarm query uses every device id, including devices that were left out of the
		// facility map.
		deviceAlarmInfoSdkQuery.setDeviceIds(monitorSites.stream().map(m -> m.getId()).collect(Collectors.toSet()));
		List<DeviceAlarmInfoSdkVO> deviceAlarmInfoSdks =deviceAlarmService.getDeviceAlarmInfoList(search.getTenantId(),deviceAlarmInfoSdkQuery);
		if(CollUtil.isNotEmpty(deviceAlarmInfoSdks)) {
			// warningCount is the number of distinct facilities with at least one occurring alarm;
			// alarms without a facilityId are ignored.
			Map<String,List<DeviceAlarmInfoSdkVO>> deviceAlarmInfoSdksMap = deviceAlarmInfoSdks.stream().filter(m -> StringUtils.hasText(m.getFacilityId()))
					.collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getFacilityId));
			warningCount = deviceAlarmInfoSdksMap.size();
		}

		// For each facility the devices are walked in order. Each online device adds one to
		// onLineCount until the first offline device adds one to offLineCount and ends that
		// facility's walk. Devices [online, online, offline] give +2 online and +1 offline;
		// [offline, online] gives +1 offline and 0 online.
		monitorSiteMap.forEach((k,v) -> {
			facilityIds.add(k);
			if(CollUtil.isNotEmpty(v)) {
				for(DeviceEntityVO d : v) {
					// The return leaves only this facility's lambda call; forEach moves on to the
					// next facility.
					if(RealStatusEnum.OFFLINE.getKey().equals(d.getRealStatus())) {
						offLineCount.getAndSet(offLineCount.get() + 1);
						return;
					}
					onLineCount.getAndSet(onLineCount.get() + 1);
				}
			}
		});
		result.setOffLineCount(offLineCount.get());
		result.setOnLineCount(onLineCount.get());
		result.setWarningCount(warningCount);
		// Both rates divide by monitorSiteCount; the counts are cast to long to call the long
		// overload of getTwoValueCompare.
		result.setWarningRate(DoubleUtils.getTwoValueCompare((long)result.getWarningCount(),(long)result.getMonitorSiteCount()));
		result.setOffLineRate(DoubleUtils.getTwoValueCompare((long)result.getOffLineCount(),(long)result.getMonitorSiteCount()));
		// Details are fetched for the facility ids collected above, so only facilities with at
		// least one monitor device appear.
		result.setDetailInfos(detailInfos(search.getTenantId(),search.getUserId(),search.getMonitorTypeCodes(),facilityIds,facilityTypeCodes));
		return result;
	}

	@Override
	public PreAlarmDTO preAlarm(TapWaterCockpitSearchDTO search) {
		return null;
	}

	/**
	 * Reads the latest squib prediction time. It collects the dealt and undealt warning ids at
	 * that time, and then the occurring alarms raised by the two plant water-quality monitor types
	 * on supply plants. Each early return leaves the later fields at their defaults.
	 */
	@Override
	public TapIntelligentPoliceSituationAnalysisDTO intelligentPoliceSituationAnalysis(
			TapWaterCockpitSearchDTO search) {
		TapIntelligentPoliceSituationAnalysisDTO result = new TapIntelligentPoliceSituationAnalysisDTO();
		LocalDateTime predictTime = iSquibWarningRecordService.getLastPredictTime(search.getTenantId());
		// No prediction yet means no squib data, so the result is returned empty and no alarm
		// lookup runs.
		if(predictTime == null) {
			return result;
		}
		// The same formatted prediction time is used for both lists; the boolean selects dealt
		// (true) or undealt (false) warnings.
		result.setDealWarningIds(iSquibWarningRecordService.getSquibWarningIds(search.getTenantId(),
				DateUtil.formatLocalDateTime(predictTime),true));
		result.setUnDealWarningIds(iSquibWarningRecordService.getSquibWarningIds(search.getTenantId(),
				DateUtil.formatLocalDateTime(predictTime),false));
		// squibCount is the sum of both list sizes, so both lookups must return non-null lists.
		result.setSquibCount(result.getDealWarningIds().size() + result.getUnDealWarningIds().size());
		List<MonitorTypeSdkVO> monitorTypeSdk = monitorTypeService.getMonitorTypeList(search.getTenantId());
		if(CollUtil.isEmpty(monitorTypeSdk)){
			log.info("监测类型为空");
			return result;
		}
		Set<String> monitorTypeIds = new HashSet<>();
		// Only the plant inlet and outlet water-quality types count; if neither code exists the
		// method stops before querying alarms.
		for(MonitorTypeSdkVO m : monitorTypeSdk ) {
			if("water_quality_factory_in".equals(m.getCode()) ||
					"water_quality_factory_out".equals(m.getCode())) {
				monitorTypeIds.add(m.getId());
			}
		}
		if(CollUtil.isEmpty(monitorTypeIds)) {
			log.info("不存在监测类型");
			return result;
		}
		DeviceAlarmInfoSdkQueryDTO deviceAlarmInfoSdkQuery = new DeviceAlarmInfoSdkQueryDTO();
		deviceAlarmInfoSdkQuery.setMonitorTypeIds(monitorTypeIds);
		deviceAlarmInfoSdkQuery.setAlarmStatuses(Sets.newHashSet(AlarmStatusEnum.OCCURRING.name().toLowerCase()));
		deviceAlarmInfoSdkQuery.setFacilitySubTypes(Sets.newHashSet(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase()));
		List<DeviceAlarmInfoSdkVO> deviceAlarmInfos = deviceAlarmService.getDeviceAlarmInfoList(search.getTenantId(),deviceAlarmInfoSdkQuery);
		// waterPollution counts alarm records, not facilities, so one plant with two occurring
		// alarms adds two.
		result.setWaterPollution(deviceAlarmInfos.size());
		if(CollUtil.isNotEmpty(deviceAlarmInfos)) {
			result.setUnWaterPollutionWarningIds(deviceAlarmInfos.stream()
					.map(DeviceAlarmInfoSdkVO::getId).collect(Collectors.toList()));
		}
		return result;
	}



	/**
	 * Creates a case from the work-order report and links the squib warning record identified by
	 * primaryId to the new case id.
	 */
	@Override
	public CaseInfoVO squibWorkOrderReport(ZhswWorkOrderReportDTO dto) {
		CaseInfoDTO caseInfoDTO = new CaseInfoDTO();
		// BeanUtils.copyProperties copies every readable property whose name and type match a
		// writable one on CaseInfoDTO; other fields stay unset.
		BeanUtils.copyProperties(dto,caseInfoDTO);
		CaseInfoVO caseInfoVO = service.caseReport(dto.getTenantId(),dto.getUserId(),caseInfoDTO);
		// Must run after caseReport, because it needs the new case's id; if caseReport throws, the
		// warning record is never linked.
		iSquibWarningRecordService.caseReport(dto.getTenantId(),dto.getPrimaryId(),caseInfoVO.getId());
		return caseInfoVO;
	}

	/**
	 * Lists the tenant's monitor devices with their latest value for the requested item codes,
	 * optionally limited to one device type name. The target facility must exist.
	 */
	@Override
	public List<MonitorInfoDTO> adjacentPressurePoints(MonitorInfoSearchDTO searchDTO) {
		List<MonitorInfoDTO> result = Lists.newArrayList();
		FacilityDTO facility = jcssService.get(searchDTO.getTenantId(),searchDTO.getFacilityId());
		// Assert.isTrue throws IllegalArgumentException carrying the message when the facility
		// lookup returns null.
		Assert.isTrue(facility != null,"设施不存在");
		WaterSupplyAdjacentDTO waterSupplyAdjacent = new WaterSupplyAdjacentDTO();
		if(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase().equals(searchDTO.getFacilityTypeCode())) {
			waterSupplyAdjacent = waterSupplyPointFeignClient.adjacentByCode(searchDTO.getTenantId(),facility.getCode());
		}
		if(FacilityTypeEnum.WATER_SUPPLY_LINE.name().toLowerCase().equals(searchDTO.getFacilityTypeCode())) {
			waterSupplyAdjacent = waterSupplyLineFeignClient.adjacentByCode(searchDTO.getTenantId(),facility.getCode());
		}
		Set<String> deviceIds = new HashSet<>();
		// An empty DeviceEntityQueryDTO is passed, so this fetches the tenant's device list
		// without filters; an empty list ends the call with an empty result.
		List<DeviceEntityVO> deviceEntitys = deviceEntityService.getDeviceList(searchDTO.getTenantId(),new DeviceEntityQueryDTO());
		if(CollUtil.isEmpty(deviceEntitys)) {
			return Lists.newArrayList();
		}
		// With a device type name, devices of other types are dropped from both the id set and the
		// device list, and no match returns an empty result. Without one, deviceIds stays an empty
		// set and every device gets a row.
		if(StringUtils.hasText(searchDTO.getDeviceTypeName())){
			deviceIds = deviceEntitys.stream().filter(d -> searchDTO.getDeviceTypeName().equals(d.getDeviceTypeName())).
					map(DeviceEntityVO::getId).collect(Collectors.toSet());
			if(CollUtil.isEmpty(deviceIds)) {
				return Lists.newArrayList();
			}
			deviceEntitys =  deviceEntitys.stream().filter(d -> searchDTO.getDeviceTypeName().equals(d.getDeviceTypeName())).
					collect(Collectors.toList());
		}
		MonitorFactorQuerySdkDTO monitorFactorQuery = new MonitorFactorQuerySdkDTO();
		monitorFactorQuery.setDeviceIds(deviceIds);
		monitorFactorQuery.setMonitorItemCodes(searchDTO.getMonitorItemCodes());
		List<FactorValueSdkDTO> factorValues = factorRealTimeService.factorValues(searchDTO.getTenantId(),searchDTO.getUserId(),monitorFactorQuery);
		Map<String, List<FactorValueSdkDTO>> dataMap = new HashMap<>(16);
		if(CollUtil.isNotEmpty(factorValues)){
			// Values are grouped by deviceId so each device row can find its own readings.
			dataMap = factorValues.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getDeviceId));
		}
		Map<String,List<FactorValueSdkDTO>> finalDataMap = dataMap;
		// Every remaining device yields a row; only the first reading of its group supplies the
		// value and time, and devices without readings get a row carrying just the device.
		deviceEntitys.forEach(d -> {
			MonitorInfoDTO dto = new MonitorInfoDTO();
			dto.setDevices(d);
			if(CollUtil.isNotEmpty(finalDataMap) && finalDataMap.containsKey(d.getId())) {
				List<FactorValueSdkDTO> datas = finalDataMap.get(d.getId());
				dto.setValue(datas.get(0).getFormatValue());
				dto.setTime(datas.get(0).getTimeDesc());
			}
			result.add(dto);
		});
		return result;
	}

	@Override
	public MarketeAnalysisDTO marketeAnalysis(TapWaterCockpitSearchDTO searchDTO) {
		return null;
	}

	/**
	 * Counts repair notices per day (timeType DAY or MONTH) or per month (YEAR) across the search
	 * range, returning one row per slot. Slots without notices have no value. Any other timeType
	 * yields an empty list.
	 */
	@Override
	public List<NameValueDTO> tubeExplosionEventsTrend(TapWaterCockpitSearchDTO searchDTO) {
		List<NameValueDTO> result = Lists.newArrayList();
		// Notices come from ManagementCockpitService filtered by the search range, a fixed
		// category literal and the flag false.
		List<WaterCutOffNoticeDTO>  waterCutOffNotices = managementCockpitService.waterCutOffNoticeList(searchDTO.getStartTime(),
				searchDTO.getEndTime(),"管道抢维修",false);
		List<DateTime> dateTimes = Lists.newArrayList();
		Map<String,List<WaterCutOffNoticeDTO>> waterCutNoticeMap = new HashMap<>(16);
		// This is the jcss facility TimeTypeEnum, compared by key, not the jcyj TimeTypeEnum used
		// for shifted windows elsewhere.
		if(com.valdanix.cloud.zhsw.jcss.enums.facility.TimeTypeEnum.MONTH.getKey().equals(searchDTO.getTimeType())
				|| com.valdanix.cloud.zhsw.jcss.enums.facility.TimeTypeEnum.DAY.getKey().equals(searchDTO.getTimeType())){
			dateTimes = DateUtil.rangeToList(Date.from(DateUtil.parseLocalDateTime((searchDTO.getStartTime())).
							atZone(ZoneId.systemDefault()).toInstant()),
					Date.from(DateUtil.parseLocalDateTime((searchDTO.getEndTime()))
							.atZone(ZoneId.systemDefault()).toInstant()), DateField.DAY_OF_MONTH);
			// peek overwrites each notice's startTime with its day string so grouping and slot
			// names share one format; the notice objects are modified in place.
			waterCutNoticeMap = waterCutOffNotices.stream().peek(e -> e.setStartTime(DateUtil.format(DateUtil.
					parseDate(e.getStartTime()),"yyyy-MM-dd"))).collect(Collectors.groupingBy(WaterCutOffNoticeDTO::getStartTime));
		}else{
			// YEAR uses month steps and "yyyy-MM" keys. Since no other branch fills dateTimes, any
			// other type leaves the loop below with nothing to do.
			if(com.valdanix.cloud.zhsw.jcss.enums.facility.TimeTypeEnum.YEAR.getKey().equals(searchDTO.getTimeType())) {
				dateTimes = DateUtil.rangeToList(Date.from(DateUtil.parseLocalDateTime((searchDTO.getStartTime())).
								atZone(ZoneId.systemDefault()).toInstant()),
						Date.from(DateUtil.parseLocalDateTime((searchDTO.getEndTime()))
								.atZone(ZoneId.systemDefault()).toInstant()), DateField.MONTH);
				waterCutNoticeMap = waterCutOffNotices.stream().peek(e -> e.setStartTime(DateUtil.format(DateUtil.
						parseDate(e.getStartTime()),"yyyy-MM"))).collect(Collectors.groupingBy(WaterCutOffNoticeDTO::getStartTime));
			}
		}
		Map<String,List<WaterCutOffNoticeDTO>> finalWaterCutNoticeMap = waterCutNoticeMap;
		// The slot name is built in the same format as the group keys; the count is stored as a
		// string, for example three notices on a day give "3".
		dateTimes.forEach(dateTime -> {
			NameValueDTO dto = new NameValueDTO();
			if(com.valdanix.cloud.zhsw.jcss.enums.facility.TimeTypeEnum.MONTH.getKey().equals(searchDTO.getTimeType())
					|| com.valdanix.cloud.zhsw.jcss.enums.facility.TimeTypeEnum.DAY.getKey().equals(searchDTO.getTimeType())){
				dto.setName(DateUtil.format(new Date(dateTime.getTime()),"yyyy-MM-dd"));
			}else{
				if(com.valdanix.cloud.zhsw.jcss.enums.facility.TimeTypeEnum.YEAR.getKey().equals(searchDTO.getTimeType())){
					dto.setName(DateUtil.format(new Date(dateTime.getTime()),"yyyy-MM"));
				}
			}
			if(CollUtil.isNotEmpty(finalWaterCutNoticeMap) && finalWaterCutNoticeMap.containsKey(dto.getName())) {
				dto.setValue(String.valueOf(finalWaterCutNoticeMap.get(dto.getName()).size()));
			}
			result.add(dto);
		});
		return result;
	}

	/**
	 * Counts repair notices per administrative division, naming each row from the tenant's
	 * division map.
	 */
	@Override
	public List<NameValueDTO> tubeExplosionEventsDistribution(TapWaterCockpitSearchDTO searchDTO) {
		List<NameValueDTO> result = Lists.newArrayList();
		List<WaterCutOffNoticeDTO>  waterCutOffNotices = managementCockpitService.waterCutOffNoticeList(searchDTO.getStartTime(),
				searchDTO.getEndTime(),"管道抢维修",false);
		Map<String,String> divisionMap = umsManagerService.divisionIdNameMap(searchDTO.getTenantId(),true,null,null);
		if(CollUtil.isNotEmpty(waterCutOffNotices)) {
			// Notices with a blank divisionId are dropped before grouping.
			Map<String,List<WaterCutOffNoticeDTO>> waterCutOffNoticesDivisionMap = waterCutOffNotices.stream().
					filter(waterCutOffNotice -> StringUtils.hasText(waterCutOffNotice.getDivisionId())).
					collect(Collectors.groupingBy(WaterCutOffNoticeDTO::getDivisionId));
			// Divisions absent from the map are skipped. Rows follow HashMap iteration order, so
			// the result is not sorted by count or name.
			waterCutOffNoticesDivisionMap.forEach((k,v) -> {
				if(CollUtil.isNotEmpty(divisionMap) && divisionMap.containsKey(k)) {
					NameValueDTO dto = new NameValueDTO();
					dto.setName(divisionMap.get(k));
					dto.setValue(String.valueOf(v.size()));
					result.add(dto);
				}
			});
		}
		return result;
	}

	/**
	 * Turns the mapper's pre-grouped notice rows into named division rows, keeping the mapper's
	 * row order.
	 */
	@Override
	public List<TubeExplosionEventsTopFiveDTO> tubeExplosionEventsTopFive(TapWaterCockpitSearchDTO searchDTO) {
		List<TubeExplosionEventsTopFiveDTO> result = Lists.newArrayList();
		List<WaterCutOffNoticeDTO>  waterCutOffNotices = integratedMapper.tubeExplosionEventsTopFive(searchDTO,"管道抢维修");
		Map<String,String> divisionMap = umsManagerService.divisionIdNameMap(searchDTO.getTenantId(),true,null,null);
		if(CollUtil.isNotEmpty(waterCutOffNotices)) {
			waterCutOffNotices.forEach(waterCutOffNotice -> {
			// Rows whose division is not in the tenant's division map are dropped, so the result
			// can be shorter than the mapper's list.
			if(CollUtil.isNotEmpty(divisionMap) && divisionMap.containsKey(waterCutOffNotice.getDivisionId())) {
				TubeExplosionEventsTopFiveDTO dto = new TubeExplosionEventsTopFiveDTO();
				dto.setDivisionId(waterCutOffNotice.getDivisionId());
				dto.setDivisionName(divisionMap.get(waterCutOffNotice.getDivisionId()));
				dto.setCount(waterCutOffNotice.getGroupCount());
				dto.setDs(waterCutOffNotice.getDiameter());
				result.add(dto);
			}
			});
		}
		return result;
	}



	/**
	 * Fetches real-time factor values for the given monitor types and facilities, then loads those
	 * facilities once per type code. It returns one row per facility with any matching values
	 * attached.
	 */
	private List<WaterSupplyMonitorDetailDTO> detailInfos(String tenantId ,String userId ,
														  Set<String> monitorTypeCodes,
														  Set<String> facilityIds,
														  Set<String> facilityTypeCodes) {
		List<WaterSupplyMonitorDetailDTO> result = Lists.newArrayList();
		MonitorFactorQuerySdkDTO monitorFactorQuerySdk = new MonitorFactorQuerySdkDTO();
		monitorFactorQuerySdk.setMonitorTypeCodes(monitorTypeCodes);
		monitorFactorQuerySdk.setFacilityIds(facilityIds);
		List<FactorValueSdkDTO> factorValues = factorRealTimeService.factorValues(tenantId ,userId,monitorFactorQuerySdk);
		Map<String,List<FactorValueSdkDTO>> factorValueMap = new HashMap<>(16);
		if(CollUtil.isNotEmpty(factorValues)) {
			// Values without a facilityId cannot be matched to a facility and are dropped here.
			factorValueMap = factorValues.stream().filter(e -> StringUtils.hasText(e.getFacilityId()))
					.collect(Collectors.groupingBy(FactorValueSdkDTO::getFacilityId));
		}
		Collection<FacilityDTO> facilitys = Lists.newArrayList();
		// One search object is reused: ids stay fixed while typeCode is overwritten before each
		// getList call, and the per-type results are appended together.
		FacilitySearchDTO facilitySearch = new FacilitySearchDTO();
		facilitySearch.setIds(facilityIds);
		facilityTypeCodes.forEach(f -> {
			facilitySearch.setTypeCode(f);
			facilitys.addAll(jcssService.getList(tenantId,facilitySearch));
		});
		if(CollUtil.isNotEmpty(facilitys)) {
			Map<String,List<FactorValueSdkDTO>> finalFactorValueMap = factorValueMap;
			// A facility with no real-time values still gets a row, with factorValues left unset.
			facilitys.forEach(f ->{
				WaterSupplyMonitorDetailDTO dto = new WaterSupplyMonitorDetailDTO();
				dto.setFacility(f);
				if(finalFactorValueMap.containsKey(f.getId())) {
					dto.setFactorValues(finalFactorValueMap.get(f.getId()));
				}
				result.add(dto);
			});
		}
		return result;
	}

	/**
	 * Lays history readings onto a grid of time slots from startTime to endTime, one row per slot.
	 * Each slot holds the sum of its readings as a string. DAY steps by hour, MONTH by day, YEAR
	 * by month; any other timeType returns an empty list and leaves the readings untouched. Slots
	 * without readings keep a null value.
	 */
	private List<CommonTimeValueDTO> getData(TapWaterCockpitSearchDTO search, List<FactorValueLiteSdkDTO> factorValueLites) {
		List<CommonTimeValueDTO> datas = Lists.newArrayList();
		List<DateTime> dateTimes = Lists.newArrayList();
		Map<String,List<FactorValueLiteSdkDTO>> factorValueInfoMap = new HashMap<>(16);
		if(com.valdanix.cloud.zhsw.jcss.enums.facility.TimeTypeEnum.DAY.getKey().equals(search.getTimeType())) {
			dateTimes = DateUtil.rangeToList(Date.from(DateUtil.parseLocalDateTime((search.getStartTime())).
							atZone(ZoneId.systemDefault()).toInstant()),
					Date.from(DateUtil.parseLocalDateTime((search.getEndTime()))
							.atZone(ZoneId.systemDefault()).toInstant()), DateField.HOUR_OF_DAY);
			// peek rewrites each reading's timeDesc to its hour ("yyyy-MM-dd HH:00:00") so
			// readings in the same hour group together; the caller's DTOs are modified in place.
			factorValueInfoMap = factorValueLites.stream().peek(e -> e.setTimeDesc(DateUtil.format(DateUtil.
					parseDateTime(e.getTimeDesc()),"yyyy-MM-dd HH:00:00"))).collect(Collectors.groupingBy(FactorValueLiteSdkDTO::getTimeDesc));
		}else if(com.valdanix.cloud.zhsw.jcss.enums.facility.TimeTypeEnum.MONTH.getKey().equals(search.getTimeType())){
			// MONTH slots step one day from startTime, and readings are keyed by "yyyy-MM-dd".
			dateTimes = DateUtil.rangeToList(Date.from(DateUtil.parseLocalDateTime((search.getStartTime())).
							atZone(ZoneId.systemDefault()).toInstant()),
					Date.from(DateUtil.parseLocalDateTime((search.getEndTime()))
							.atZone(ZoneId.systemDefault()).toInstant()), DateField.DAY_OF_MONTH);
			factorValueInfoMap = factorValueLites.stream().peek(e -> e.setTimeDesc(DateUtil.format(DateUtil.
					parseDate(e.getTimeDesc()),"yyyy-MM-dd"))).collect(Collectors.groupingBy(FactorValueLiteSdkDTO::getTimeDesc));
		}else if(com.valdanix.cloud.zhsw.jcss.enums.facility.TimeTypeEnum.YEAR.getKey().equals(search.getTimeType())){
			// YEAR slots step one month from startTime, and readings are keyed by "yyyy-MM".
			dateTimes = DateUtil.rangeToList(Date.from(DateUtil.parseLocalDateTime((search.getStartTime())).
							atZone(ZoneId.systemDefault()).toInstant()),
					Date.from(DateUtil.parseLocalDateTime((search.getEndTime()))
							.atZone(ZoneId.systemDefault()).toInstant()), DateField.MONTH);
			factorValueInfoMap = factorValueLites.stream().peek(e -> e.setTimeDesc(DateUtil.format(DateUtil.
					parseDate(e.getTimeDesc()),"yyyy-MM"))).collect(Collectors.groupingBy(FactorValueLiteSdkDTO::getTimeDesc));
		}
		Map<String,List<FactorValueLiteSdkDTO>> finalFactorValueInfoMap = factorValueInfoMap;
		dateTimes.forEach(d -> {
			CommonTimeValueDTO dto = new CommonTimeValueDTO();
			if(com.valdanix.cloud.zhsw.jcss.enums.facility.TimeTypeEnum.DAY.getKey().equals(search.getTimeType())) {
				// DAY slot names keep startTime's minutes and seconds, so they match the HH:00:00
				// reading keys only when startTime falls exactly on the hour; a start of 08:30:00
				// yields slots that never match.
				dto.setTime(DateUtil.format(new Date(d.getTime()),"yyyy-MM-dd HH:mm:ss"));
			}else if(com.valdanix.cloud.zhsw.jcss.enums.facility.TimeTypeEnum.MONTH.getKey().equals(search.getTimeType())){
				dto.setTime(DateUtil.format(new Date(d.getTime()),"yyyy-MM-dd"));
			}else if(com.valdanix.cloud.zhsw.jcss.enums.facility.TimeTypeEnum.YEAR.getKey().equals(search.getTimeType())) {
				dto.setTime(DateUtil.format(new Date(d.getTime()),"yyyy-MM"));
			}
			if(CollUtil.isNotEmpty(finalFactorValueInfoMap) && finalFactorValueInfoMap.containsKey(dto.getTime())) {
				List<FactorValueLiteSdkDTO> data = finalFactorValueInfoMap.get(dto.getTime());
				// Blank values are skipped and the rest summed as doubles; readings "1.5" and "2"
				// in one slot give "3.5".
				dto.setValue(String.valueOf(data.stream().filter(e -> StringUtils.hasText(e.getValue()))
						.mapToDouble(e -> Double.parseDouble(e.getValue())).sum()));
			}
			datas.add(dto);
		});
		return datas;
	}



}
