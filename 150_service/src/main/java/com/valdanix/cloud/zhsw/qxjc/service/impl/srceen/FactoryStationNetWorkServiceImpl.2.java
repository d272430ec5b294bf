package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DatePattern;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.enums.zdjg.FactorCollectFrequencyEnum;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.dataquery.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.WaterDispatchQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.CommonTimeValueDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.BlowdownAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.HandlingCapacityDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.SewagePlantCapacityDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.WaterLevelSchedulingDTO;
import com.valdanix.cloud.zhsw.qxjc.enums.WaterLevelStatusEnum;
import com.valdanix.cloud.zhsw.qxjc.enums.WaterLevelTrendStatusEnum;
import com.valdanix.cloud.zhsw.qxjc.service.screen.FactoryStationNetWorkService;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * Screen service: sewage plant capacity reports, blowdown analysis and
 * pump station water level scheduling.
 */
@Service
public class FactoryStationNetWorkServiceImpl implements FactoryStationNetWorkService {

	private static final Logger log = LoggerFactory.getLogger(FactoryStationNetWorkServiceImpl.class);

	@Resource
	private IJcssService jcssService;
	@Resource
	private IFactorHistoryService factorHistoryService;
	/**
	 * All start and end strings are parsed and formatted with this pattern, so inputs must be
	 * yyyy-MM-dd HH:mm:ss.
	 */
	public final static DateTimeFormatter DF = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	/**
	 * Used only for the day and month counts of the week and year ranges.
	 */
	private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * One entry per sewage plant, with cumulative outflow read three times: today so far,
	 * yesterday up to the same time, and all of yesterday.
	 */
	@Override
	public List<SewagePlantCapacityDTO> sewagePlantDailyCapacity(WaterDispatchQueryDTO query) throws ParseException {

		List<SewagePlantCapacityDTO> res = Lists.newArrayList();
		FacilitySearchDTO searchDTO = new FacilitySearchDTO();
		searchDTO.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name());
		Collection<FacilityDTO> list = jcssService.getList(query.getTenantId(), searchDTO);
		if (CollUtil.isEmpty(list)) {
			log.error("污水厂列表为空");
			return res;
		}
		Set<String> idList = list.stream().map(FacilityDTO::getId).collect(Collectors.toSet());

		// The query object is changed in place, and later steps read back the values set on it.
		query.setMonitorItemCode(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());
		query.setTimeTypeStr(TimeTypeEnum.DAY.name().toLowerCase());
		//  ①今天实时的
		Map<String, List<FactorValueLiteSdkDTO>> realDataMap = getHistoryDataMap(query, idList);
		//  ②昨天零点至昨天同一时刻
		query.setStartTime(DF.format(LocalDateTime.parse(query.getStartTime(), DF).minusDays(1).withHour(0).withMinute(0).withSecond(0).withNano(0)));
		// Step ② must run before ③: the end time set here, today's end moved back one day, is what
		// ③ re-parses to get yesterday 23:59:59.
		query.setEndTime(DF.format(LocalDateTime.parse(query.getEndTime(), DF).minusDays(1) ));
		Map<String, List<FactorValueLiteSdkDTO>> yesterdayDataMap = getHistoryDataMap(query, idList);
		//   ③昨天全天的(00:00:00~23:59:59)
		query.setEndTime(DF.format(LocalDateTime.parse(query.getEndTime(), DF).withHour(23).withMinute(59).withSecond(59).withNano(59)));
		Map<String, List<FactorValueLiteSdkDTO>> historyDataMap = getHistoryDataMap(query, idList);


		return list.stream().map(x -> {
			SewagePlantCapacityDTO dto = new SewagePlantCapacityDTO();
			dto.setPlantName(x.getName());
			if (CollUtil.isNotEmpty(x.getDataJson())) {
				// Design capacity is scaled by 10000 and rounded to 2 places. For example, 1.5
				// becomes 15000.0. A non-numeric value throws NumberFormatException.
				dto.setSewageTreatmentDesign(null != x.getDataJson().get("sewageTreatmentDesign") ? String.valueOf(DoubleUtils.fixNumber(Double.parseDouble(String.valueOf(x.getDataJson().get("sewageTreatmentDesign"))) * 10000.00, 2)) : null);
			}
			//今天实时的
			if (CollUtil.isNotEmpty(realDataMap) && CollUtil.isNotEmpty(realDataMap.get(x.getId()))) {
				// Takes the first value the service returned for this plant.
				dto.setRealData(realDataMap.get(x.getId()).get(0).getValue());
			}
			//昨天零点至昨天同一时刻
			if (CollUtil.isNotEmpty(yesterdayDataMap) && CollUtil.isNotEmpty(yesterdayDataMap.get(x.getId()))) {
				dto.setYearData(yesterdayDataMap.get(x.getId()).get(0).getValue());
			}
			//昨天全天的
			if (CollUtil.isNotEmpty(historyDataMap) && CollUtil.isNotEmpty(historyDataMap.get(x.getId()))) {
				dto.setYesterdayTotal(historyDataMap.get(x.getId()).get(0).getValue());
			}
			return dto;
		}).collect(Collectors.toList());
	}

	//获得监测项的历史数据，按设施id分组
	private Map<String, List<FactorValueLiteSdkDTO>> getHistoryDataMap(WaterDispatchQueryDTO query, Set<String> idList) throws ParseException {
		Map<String, List<FactorValueLiteSdkDTO>> map = Maps.newHashMap();
		MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
		querySdkDTO.setMonitorItemCode(query.getMonitorItemCode());
		querySdkDTO.setCollectFrequency(query.getTimeTypeStr());
		querySdkDTO.setFacilityIds(idList);
		List<FactorValueLiteSdkDTO> historyValues = Lists.newArrayList();
		if (null != query.getTimeType() && query.getTimeType().equals(TimeTypeEnum.WEEK.getKey())) {
			//一周
			long l = DateUtil.betweenDay(sdf.parse(query.getStartTime()), sdf.parse(query.getEndTime()), false) + 1;
			for (long i = 0; i < l; i++) {
				LocalDate startTime = LocalDate.parse(query.getStartTime(), DF).plusDays(i);
				historyValues.addAll(factorHistoryService.factorValues(query.getTenantId(),
						Date.from(startTime.atStartOfDay(ZoneId.systemDefault()).toInstant()),
						Date.from(LocalDateTime.of(startTime, LocalTime.MAX).toInstant(ZoneOffset.ofHours(8))),
						querySdkDTO));

			}
		} else if (null != query.getTimeType() && query.getTimeType().equals(TimeTypeEnum.YEAR.getKey())) {
			//一年
			long l = DateUtil.betweenMonth(sdf.parse(query.getStartTime()), sdf.parse(query.getEndTime()), false) + 1;
			for (long i = 0; i < l; i++) {
				LocalDate startTime = LocalDate.parse(query.getStartTime(), DF).plusMonths(i);
				LocalDate firstDayOfMonth = startTime.with(TemporalAdjusters.firstDayOfMonth());
				LocalDate lastDayOfMonth = startTime.with(TemporalAdjusters.lastDayOfMonth());
				historyValues.addAll(factorHistoryService.factorValues(query.getTenantId(),
						Date.from(firstDayOfMonth.atStartOfDay(ZoneId.systemDefault()).toInstant()),
						Date.from(LocalDateTime.of(lastDayOfMonth, LocalTime.MAX).toInstant(ZoneOffset.ofHours(8))),
						querySdkDTO));

			}
		} else {
			// Any other time type is fetched in a single call over the exact range.
			historyValues = factorHistoryService.factorValues(query.getTenantId(), DateUtil.parse(query.getStartTime(), DatePattern.NORM_DATETIME_FORMATTER),
					DateUtil.parse(query.getEndTime(), DatePattern.NORM_DATETIME_FORMATTER), querySdkDTO);
		}
		if (CollUtil.isNotEmpty(historyValues)) {
			// Values are grouped by facility id in the order the service returned them. Callers
			// that take get(0) depend on that order.
			return historyValues.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
		}
		// An empty map, never null, when there are no values, so callers only test for emptiness.
		return map;
	}


	private List<FactorValueLiteSdkDTO> getHistoryData(String tenantId, String startTime, String endTime, String factorCode, String collectFrequency, Set<String> codeTypes, Set<String> ids) {
		MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
		querySdkDTO.setFactorCode(factorCode);
		querySdkDTO.setFacilitySubTypes(codeTypes);
		querySdkDTO.setCollectFrequency(collectFrequency);
		querySdkDTO.setFacilityIds(ids);
		List<FactorValueLiteSdkDTO> historyValues = factorHistoryService.factorValues(tenantId, DateUtil.parse(startTime, DatePattern.NORM_DATETIME_FORMATTER),
				DateUtil.parse(endTime, DatePattern.NORM_DATETIME_FORMATTER), querySdkDTO);
		return historyValues;
	}

	@Override
	public List<SewagePlantCapacityDTO> sewagePlantMonthCapacity(WaterDispatchQueryDTO query) throws ParseException {

		List<SewagePlantCapacityDTO> res = Lists.newArrayList();
		FacilitySearchDTO searchDTO = new FacilitySearchDTO();
		searchDTO.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name());
		Collection<FacilityDTO> list = jcssService.getList(query.getTenantId(), searchDTO);
		if (CollUtil.isEmpty(list)) {
			log.error("污水厂列表为空");
			return res;
		}
		Set<String> idList = list.stream().map(FacilityDTO::getId).collect(Collectors.toSet());

		query.setMonitorItemCode(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());
		query.setTimeTypeStr(TimeTypeEnum.MONTH.name().toLowerCase());
		// The formatted start must stay in the yyyy-MM-dd HH:mm:ss form, because the next line
		// parses it with DF.
		query.setStartTime(DateUtil.formatLocalDateTime(LocalDateTime.parse(query.getStartTime(), DF).with(TemporalAdjusters.firstDayOfYear()).with(ChronoField.SECOND_OF_DAY, 0)));
		// This re-parses the start time already moved to 1 January 00:00:00, so the end is 31
		// December of the same year. 86400 - 1 = 86399 seconds of day gives 23:59:59, and the
		// month range below has 12 entries.
		query.setEndTime(DateUtil.formatLocalDateTime(LocalDateTime.parse(query.getStartTime(), DF).with(TemporalAdjusters.lastDayOfYear()).with(ChronoField.SECOND_OF_DAY, ChronoUnit.DAYS.getDuration().getSeconds() - 1)));

		List<DateTime> dateTimes = DateUtil.rangeToList(Date.from(LocalDateTime.parse(query.getStartTime(), DF).atZone(ZoneId.systemDefault()).toInstant()),
				Date.from(LocalDateTime.parse(query.getEndTime(), DF).atZone(ZoneId.systemDefault()).toInstant()), DateField.MONTH);

		Map<String, List<FactorValueLiteSdkDTO>> dataMap = getHistoryDataMap(query, idList);

		return list.stream().map(x -> {
			SewagePlantCapacityDTO dto = new SewagePlantCapacityDTO();
			dto.setPlantName(x.getName());
			List<CommonTimeValueDTO> dataList = Lists.newArrayList();
			for (DateTime dataTime : dateTimes) {
				// Only values whose timeDesc equals this yyyy-MM text fill the month. Months
				// without one keep a null value.
				String time = new SimpleDateFormat("yyyy-MM").format(new Date(dataTime.getTime()));
				CommonTimeValueDTO valueDTO = new CommonTimeValueDTO();
				valueDTO.setTime(time);
				if (CollUtil.isNotEmpty(dataMap) && CollUtil.isNotEmpty(dataMap.get(x.getId()))) {
					List<FactorValueLiteSdkDTO> dtoList = dataMap.get(x.getId());
					// Groups by timeDesc and skips blank ones. Only the first value per key is
					// used.
					Map<String, List<FactorValueLiteSdkDTO>> timeMap = dtoList.stream().filter(e -> StringUtils.hasText(e.getTimeDesc())).collect(Collectors.groupingBy(FactorValueLiteSdkDTO::getTimeDesc));
					if (timeMap.containsKey(time)) {
						valueDTO.setValue(timeMap.get(time).get(0).getValue());
					}
				}
				dataList.add(valueDTO);
			}
			dto.setDataList(dataList);
			return dto;
		}).collect(Collectors.toList());
	}

	@Override
	public List<BlowdownAnalysisDTO> blowdownAnalysis(WaterDispatchQueryDTO query) throws ParseException {
		// Required because the branch below calls equals on the time type.
		Assert.isTrue(null != query.getTimeType(), "时间类型为空");

		List<BlowdownAnalysisDTO> res = Lists.newArrayList();

		FacilitySearchDTO searchDTO = new FacilitySearchDTO();
		searchDTO.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name());
		Collection<FacilityDTO> list = jcssService.getList(query.getTenantId(), searchDTO);
		if (CollUtil.isEmpty(list)) {
			log.error("污水厂列表为空");
			return res;
		}
		Set<String> idList = list.stream().map(FacilityDTO::getId).collect(Collectors.toSet());
		query.setMonitorItemCode(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());
		query.setTimeTypeStr(TimeTypeEnum.HOUR.name().toLowerCase());

		//获得污水厂流量  hour类型数据
		//构建日期段
		List<DateTime> dateTimes = DateUtil.rangeToList(Date.from(LocalDateTime.parse(query.getStartTime(), DF).atZone(ZoneId.systemDefault()).toInstant()),
				Date.from(LocalDateTime.parse(query.getEndTime(), DF).atZone(ZoneId.systemDefault()).toInstant()), DateField.HOUR_OF_DAY);

		Map<String, List<FactorValueLiteSdkDTO>> dataMap = getHistoryDataMap(query, idList);

		// Time type 6 takes the same per-hour series path as DAY. Any other type gets a 24-slot
		// hour-of-day profile.
		if (query.getTimeType().equals(TimeTypeEnum.DAY.getKey()) || query.getTimeType() == 6) {
			return list.stream().map(x -> {
				BlowdownAnalysisDTO dto = new BlowdownAnalysisDTO();
				dto.setPlantName(x.getName());
				List<HandlingCapacityDTO> dataList = Lists.newArrayList();
				double totalValue = 0d;
				for (DateTime dataTime : dateTimes) {
					// The key is the full hour timestamp and must equal timeDesc exactly to match.
					String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(dataTime.getTime()));
					HandlingCapacityDTO valueDTO = new HandlingCapacityDTO();
					valueDTO.setTime(time);
					if (CollUtil.isNotEmpty(dataMap) && CollUtil.isNotEmpty(dataMap.get(x.getId()))) {
						List<FactorValueLiteSdkDTO> dtoList = dataMap.get(x.getId());
						//key = timeDesc   value=value小时
						Map<String, List<FactorValueLiteSdkDTO>> timeMap = dtoList.stream().filter(e -> StringUtils.hasText(e.getTimeDesc())).collect(Collectors.groupingBy(FactorValueLiteSdkDTO::getTimeDesc));
						if (timeMap.containsKey(time)) {
							valueDTO.setHourValue(timeMap.get(time).get(0).getValue());
							// The running total only grows at hours that have a value. Hours
							// without one keep a null hour and total value.
							totalValue += Double.parseDouble(valueDTO.getHourValue());
							valueDTO.setTotalValue(String.valueOf(totalValue));
						}
					}
					dataList.add(valueDTO);
				}
				dto.setDataList(dataList);
				return dto;
			}).collect(Collectors.toList());
		} else {
			return list.stream().map(x -> {
				Map<String, List<FactorValueLiteSdkDTO>> timeMap = new HashMap<>(16);
				BlowdownAnalysisDTO dto = new BlowdownAnalysisDTO();
				dto.setPlantName(x.getName());
				List<HandlingCapacityDTO> dataList = Lists.newArrayList();
				if (CollUtil.isNotEmpty(dataMap) && CollUtil.isNotEmpty(dataMap.get(x.getId()))) {
					List<FactorValueLiteSdkDTO> dtoList = dataMap.get(x.getId());
					// Rewrites each timeDesc in place to HH:mm:ss, so readings from different days
					// share one hour-of-day key. This changes the objects held in dataMap, and a
					// null timeDesc throws here.
					dtoList.forEach(e -> e.setTimeDesc(LocalDateTime.parse(e.getTimeDesc(), DF).format(DateTimeFormatter.ofPattern("HH:mm:ss"))));
					//key = timeDesc   value=value小时
					timeMap = dtoList.stream().filter(e -> StringUtils.hasText(e.getTimeDesc())).collect(Collectors.groupingBy(FactorValueLiteSdkDTO::getTimeDesc));
				}
				// Always 24 entries, 00:00:00 to 23:00:00, even when the plant has no data.
				for (int i = 0; i < 24; i++) {
					String time = String.format("%02d", i) + ":00:00";
					HandlingCapacityDTO valueDTO = new HandlingCapacityDTO();
					valueDTO.setTime(time);
					if (timeMap.containsKey(time)) {
						// Averages every day's reading for that hour, rounded to 2 places. For
						// example, 10 and 13 give 11.5.
						double v = timeMap.get(time).stream().mapToDouble(e -> Double.parseDouble(e.getValue())).average().orElse(0.00);
						valueDTO.setHourValue(String.valueOf(DoubleUtils.fixNumber(v, 2)));
					}
					dataList.add(valueDTO);
				}
				dto.setDataList(dataList);
				return dto;
			}).collect(Collectors.toList());
		}

	}

	@Override
	public List<WaterLevelSchedulingDTO> waterLevelScheduling(WaterDispatchQueryDTO query) {
		List<WaterLevelSchedulingDTO> res = Lists.newArrayList();
		FacilitySearchDTO searchDTO = new FacilitySearchDTO();
		searchDTO.setTypeCode(FacilityTypeEnum.PUMP_STATION.name());
		Collection<FacilityDTO> list = jcssService.getList(query.getTenantId(), searchDTO);
		if (CollUtil.isEmpty(list)) {
			log.error("泵站列表为空");
			return res;
		}
		Set<String> idList = list.stream().map(FacilityDTO::getId).collect(Collectors.toSet());
		query.setTimeTypeStr(FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey());
		// The caller's start and end are replaced: this always covers today from midnight to now.
		query.setStartTime(DF.format(LocalDateTime.now().withHour(0).withMinute(0).withSecond(0).withNano(0)));
		query.setEndTime(DF.format(LocalDateTime.now()));
		//获得因子 实时数据 液位
		query.setMonitorItemCode(MonitorItemCodeEnum.W_LIQUID_LEVEL.getKey());
		Map<String, List<FactorValueLiteSdkDTO>> dataMap = new HashMap<>(16);
		// A parse failure is only logged. dataMap stays empty and every station is still returned,
		// without level data.
		try {
			dataMap = getHistoryDataMap(query, idList);
		} catch (ParseException e) {
			log.error(e.getMessage());
		}
		Map<String, List<FactorValueLiteSdkDTO>> finalDataMap = dataMap;
		return list.stream().map(x -> {
			WaterLevelSchedulingDTO schedulingDTO = new WaterLevelSchedulingDTO();
			schedulingDTO.setFacilityId(x.getId());
			schedulingDTO.setFacilityName(x.getName());
			if (CollUtil.isNotEmpty(x.getDataJson())) {
				schedulingDTO.setDutyPeople(null != x.getDataJson().get("dutyUserName") ? String.valueOf(x.getDataJson().get("dutyUserName")) : null);
				schedulingDTO.setPhone(null != x.getDataJson().get("phone") ? String.valueOf(x.getDataJson().get("phone")) : null);
			}
			if (CollUtil.isNotEmpty(finalDataMap) && CollUtil.isNotEmpty(finalDataMap.get(x.getId()))) {
				List<FactorValueLiteSdkDTO> dtoList = finalDataMap.get(x.getId());
				// Newest first: timeDesc is sorted descending as text, with nulls last after the
				// reversal. get(0) is then the latest reading and get(1) the one before it.
				dtoList = dtoList.stream().sorted(Comparator.comparing(FactorValueLiteSdkDTO::getTimeDesc, Comparator.nullsFirst(String::compareTo).reversed())).collect(Collectors.toList());
				schedulingDTO.setLevelData(dtoList.get(0).getValue());
				schedulingDTO.setLevelDataTra(getLevelDataTra(schedulingDTO.getLevelData()));
				if (dtoList.size() > 1 && null != dtoList.get(1) && null != dtoList.get(1).getValue()) {
					// Compares the latest level with the previous one. Equal gives 不变, higher
					// gives 升高, otherwise 降低. A null latest value throws here.
					schedulingDTO.setLevelChange(Double.parseDouble(dtoList.get(0).getValue()) == Double.parseDouble(dtoList.get(1).getValue()) ? "不变" : (Double.parseDouble(dtoList.get(0).getValue()) > Double.parseDouble(dtoList.get(1).getValue()) ? "升高" : "降低"));
				}
			}

			// An instruction is set only when both the level class and the trend resolve to known
			// aliases.
			if (StringUtils.hasText(schedulingDTO.getLevelChange()) && StringUtils.hasText(schedulingDTO.getLevelDataTra())) {
				WaterLevelStatusEnum waterLevelStatusEnum = WaterLevelStatusEnum.getEnumByAlias(schedulingDTO.getLevelDataTra());
				WaterLevelTrendStatusEnum waterLevelTrendStatusEnum = WaterLevelTrendStatusEnum.getEnumByAlias(schedulingDTO.getLevelChange());
				if (waterLevelStatusEnum != null && waterLevelTrendStatusEnum != null) {
					schedulingDTO.setSchedulingInstruction(waterLevelStatusEnum.getInstruction(waterLevelTrendStatusEnum).getValue());
				}
			}

			return schedulingDTO;
		}).collect(Collectors.toList());
	}

}
