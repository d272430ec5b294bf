/*
 * Builds drainage asset statistics for one tenant and caches them in Redis twice: once as a
 * tenant-wide total and once for each administrative division. The XXL-JOB handler chooses the
 * tenant. assetStatistics then loads lines, points, manholes, pump stations, point-source
 * facilities, sewage plants and three device types from their services, and computes tenant totals
 * while grouping each list by division id. Finally it walks the division list from
 * UmsManagerService and builds one DrainageAssetsDTO per division from those groups. Each cached
 * entry expires after one hour, so the keys stay present only while the job reruns within that
 * window.
 */
package com.valdanix.cloud.zhsw.jcss.scheduler.datatotal;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBasicInfoDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.SewageTreatmentPlantQueryDTO;
import com.valdanix.cloud.warehouse.dto.response.DrainageAssetsDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ManholeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.SewagePlantDetailDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.DeviceTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineNetworkTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ManholeService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpStationService;
import com.valdanix.cloud.zhsw.jcss.service.facility.SewagePlantService;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class AssetStatisticsTask {

	private static final Logger log = LoggerFactory.getLogger(AssetStatisticsTask.class);

	@Resource
    private RedisTemplate<String, DrainageAssetsDTO> redisTemplate;

    @Resource
    private LineService lineService;

	@Resource
	private PointService pointService;

	@Resource
	private ManholeService manholeService;

	@Resource
	private PumpStationService pumpStationService;

	@Resource
	private SewagePlantService sewagePlantService;

	@Resource
	private IJcssService iJcssService;

	@Resource
	private IDeviceEntityService deviceEntityService;

	@Resource
	private UmsManagerService umsManagerService;
	@Value("${UMS_TENANT_ID}")
	private String tenantId;

	/**
	 * Redis key prefix. The tenant total is stored at prefix+tenantId and each division at
	 * prefix+tenantId+":"+divisionId. For example, tenant t1 and division d9 give a key ending in
	 * assetStatistics:t1:d9.
	 */
	private static final String key = "zhsw-jcss-backboot:assetStatistics:";

	/**
	 * A non-blank param replaces the injected tenantId for this run only. Later runs with a blank
	 * param use the injected tenant.
	 */
	@XxlJob(value = "assetStatistics")
	public ReturnT<String> assetStatisticsTask(String param) {
		String runTenantId = tenantId;
		if (StrUtil.isNotBlank(param)) {
			runTenantId = param;
		}
		// ReturnT.SUCCESS is returned only if assetStatistics completes; any exception propagates
		// to the XXL-JOB executor.
		assetStatistics(runTenantId);
		return ReturnT.SUCCESS;
	}

	/**
	 * The tenantId parameter shadows the injected field, so every query and key below uses the run
	 * tenant. A total stays unset on the DTO when its source list is null or empty.
	 */
	private void assetStatistics(String tenantId) {

		// Holds the tenant-wide total, which is filled by the setters below and written to Redis
		// after the device counts.
		DrainageAssetsDTO dto = new DrainageAssetsDTO();

		LineQueryDTO lineQuery = new LineQueryDTO();
		lineQuery.setTenantId(tenantId);
		List<LineDTO> lines = lineService.getBasicList(lineQuery);

		PointQueryDTO pointQueryDTO = new PointQueryDTO();
		pointQueryDTO.setTenantId(tenantId);
		List<PointDTO> points = pointService.list(pointQueryDTO,null);

		// Manholes are queried with the same PointQueryDTO as points, so both lists share one
		// tenant filter.
		List<ManholeDTO> manholes = manholeService.list(pointQueryDTO,null);

		PumpStationQueryDTO pumpStationQueryDTO = new PumpStationQueryDTO();
		pumpStationQueryDTO.setTenantId(tenantId);
		List<PumpStationDTO> pumpStations = pumpStationService.list(pumpStationQueryDTO,null);

		FacilitySearchDTO searchDTO = new FacilitySearchDTO();
		// The point-source type code is the enum name lowercased with Locale.ROOT, so the value
		// does not change with the server's default locale.
		searchDTO.setTypeCode(FacilityTypeEnum.POINT_SOURCE.name().toLowerCase(Locale.ROOT));
		Collection<FacilityDTO> pointSources = iJcssService.getList(tenantId, searchDTO);

		SewageTreatmentPlantQueryDTO sewagePlantQueryDTO = new SewageTreatmentPlantQueryDTO();
		sewagePlantQueryDTO.setTenantId(tenantId);
		List<SewagePlantDetailDTO> sewagePlants = sewagePlantService.list(sewagePlantQueryDTO,null);


		// The division maps start empty so the per-division loop finds no entries for a source
		// that returned nothing. Each map is replaced by a groupingBy result only when its list is
		// non-empty.
		Map<String, List<LineDTO>> lineMap = Maps.newHashMap();
		Map<String, List<PointDTO>> pointMap = Maps.newHashMap();
		Map<String, List<ManholeDTO>> manholeMap = Maps.newHashMap();
		Map<String, List<PumpStationDTO>> pumpStationMap = Maps.newHashMap();
		Map<String, List<FacilityDTO>> pointSourceMap = Maps.newHashMap();
		Map<String, List<SewagePlantDetailDTO>> sewagePlantMap = Maps.newHashMap();
		Map<String, List<DeviceEntityVO>> deviceDivisionMap = Maps.newHashMap();
		if (CollUtil.isNotEmpty(lines)) {
			// Records with a blank division id are left out of the grouping but still count toward
			// the tenant totals. Lengths are summed per network type, WS or YS, skipping null
			// lengths, then divided by 1000 and passed to DoubleUtils.fixNumber with 2. For
			// example, WS lengths 1234.5 and 800 sum to 2034.5, and 2034.5 / 1000 = 2.0345 goes
			// into fixNumber.
			lineMap = lines.stream().filter(e -> StrUtil.isNotBlank(e.getDivisionId())).collect(Collectors.groupingBy(BaseDTO::getDivisionId));
			dto.setWLength(DoubleUtils.fixNumber(lines.stream().filter(e -> e.getNetworkType().equals(LineNetworkTypeEnum.WS.getKey()) && e.getLineLength() != null).mapToDouble(LineDTO::getLineLength).sum() / 1000, 2));
			dto.setYLength(DoubleUtils.fixNumber(lines.stream().filter(e -> e.getNetworkType().equals(LineNetworkTypeEnum.YS.getKey()) && e.getLineLength() != null).mapToDouble(LineDTO::getLineLength).sum() / 1000, 2));
		}

		if (CollUtil.isNotEmpty(points)) {
			pointMap = points.stream().filter(e -> StrUtil.isNotBlank(e.getDivisionId())).collect(Collectors.groupingBy(BaseDTO::getDivisionId));
			// Points are counted by appendant value against the WSB and YSB keys. A point with a
			// null appendant falls into neither count.
			dto.setWsbzCount((int) points.stream().filter(e -> null !=e.getAppendant() && e.getAppendant().equals(PointAppendantEnum.WSB.getKey())).count());
			dto.setYsbzCount((int) points.stream().filter(e -> null !=e.getAppendant()  && e.getAppendant().equals(PointAppendantEnum.YSB.getKey())).count());
		}
		if (CollUtil.isNotEmpty(manholes)) {
			manholeMap = manholes.stream().filter(e -> StrUtil.isNotBlank(e.getDivisionId())).collect(Collectors.groupingBy(BaseDTO::getDivisionId));
			// The manhole, pump station, point source and sewage plant totals are plain list
			// sizes, so they include records that have no division.
			dto.setManholeCount(manholes.size());
		}

		if (CollUtil.isNotEmpty(pumpStations)) {
			pumpStationMap = pumpStations.stream().filter(e -> StrUtil.isNotBlank(e.getDivisionId())).collect(Collectors.groupingBy(BaseDTO::getDivisionId));
			dto.setPumpStationCount(pumpStations.size());
		}

		if (CollUtil.isNotEmpty(pointSources)) {
			pointSourceMap = pointSources.stream().filter(e -> StrUtil.isNotBlank(e.getDivisionId())).collect(Collectors.groupingBy(FacilityDTO::getDivisionId));
			dto.setPointSourceCount(pointSources.size());
		}

		if (CollUtil.isNotEmpty(sewagePlants)) {
			sewagePlantMap = sewagePlants.stream().filter(e -> StrUtil.isNotBlank(e.getDivisionId())).collect(Collectors.groupingBy(BaseDTO::getDivisionId));
			dto.setSewagePlantCount(sewagePlants.size());
		}

		// Only devices of the three types FLOW_STATION, LEVEL_SENSOR and RAIN_GAUGE are fetched.
		// Their facility ids are then resolved to facilities so that each device can take its
		// facility's division.
		DeviceEntityQueryDTO queryDTO = new DeviceEntityQueryDTO();
		Set<String> deviceTypeIds = Sets.newHashSet();
		deviceTypeIds.add(DeviceTypeEnum.FLOW_STATION.name());
		deviceTypeIds.add(DeviceTypeEnum.LEVEL_SENSOR.name());
		deviceTypeIds.add(DeviceTypeEnum.RAIN_GAUGE.name());
		queryDTO.setDeviceTypeIds(deviceTypeIds);
		List<DeviceEntityVO> devices = deviceEntityService.getDeviceList(tenantId, queryDTO);
		Set<String> facilityIds = devices.stream().map(d -> d.getFacilityId()).collect(Collectors.toSet());
		FacilitySimpleSearchDTO simpleSearchDTO = new FacilitySimpleSearchDTO();
		simpleSearchDTO.setIds(facilityIds);
		List<FacilitySimpleDTO> simpleDTOS = iJcssService.simpleList(tenantId, simpleSearchDTO);
		// Tenant device counts are set only when both the device list and the facility lookup are
		// non-empty. If no facility is found, the three device counts stay unset even though
		// devices exist.
		if (CollUtil.isNotEmpty(devices) && CollUtil.isNotEmpty(simpleDTOS)) {
			// toMap needs unique facility ids; a repeated id makes it throw IllegalStateException.
			Map<String, FacilitySimpleDTO> stringFacilitySimpleDTOMap = simpleDTOS.stream().collect(Collectors.toMap(d -> d.getId(), Function.identity()));
			// A device joins a division group only if its facility was found and has a non-empty
			// division id. For example, a device whose facility id is missing from the lookup
			// counts in the tenant totals but in no division.
			deviceDivisionMap = devices.stream().filter(e -> stringFacilitySimpleDTOMap.get(e.getFacilityId()) != null && StringUtils.isNotEmpty(stringFacilitySimpleDTOMap.get(e.getFacilityId()).getDivisionId())).collect(Collectors.groupingBy(e -> stringFacilitySimpleDTOMap.get(e.getFacilityId()).getDivisionId()));
			// Grouping devices by type id gives the tenant counts. A type other than the three
			// queried would match none of the checks and set nothing.
			Map<String, List<DeviceEntityVO>> deviceMap = devices.stream().collect(Collectors.groupingBy(DeviceEntityBasicInfoDTO::getDeviceTypeId));
			for (Map.Entry<String, List<DeviceEntityVO>> entry : deviceMap.entrySet()) {
				if(entry.getKey().equals(DeviceTypeEnum.FLOW_STATION.name())){
					dto.setWaterFlowCount(entry.getValue().size());
				}
				if(entry.getKey().equals(DeviceTypeEnum.LEVEL_SENSOR.name())){
					dto.setWaterLevelCount(entry.getValue().size());
				}
				if(entry.getKey().equals(DeviceTypeEnum.RAIN_GAUGE.name())){
					dto.setRainCount(entry.getValue().size());
				}
			}
		}
		// The tenant total is written before the division loop with a TTL of 60*60 = 3600 seconds.
		// Each write replaces the previous run's value and restarts the TTL.
		redisTemplate.opsForValue().set(key+tenantId,dto,60*60L, TimeUnit.SECONDS);
		// Only divisions returned here get a cache entry. Records whose division id is not in this
		// map count only in the tenant total.
		Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(tenantId, false, null, null);
		if (CollUtil.isNotEmpty(divisionIdNameMap)) {
			for (Map.Entry<String, String> entry : divisionIdNameMap.entrySet()) {
				// Each division gets a fresh DTO. A division with no matching records still gets
				// an entry, with every field left unset.
				DrainageAssetsDTO assetsDTO = new DrainageAssetsDTO();
				List<LineDTO> lineList = Lists.newArrayList();
				List<PointDTO> pointList = Lists.newArrayList();
				List<ManholeDTO> manholeList = Lists.newArrayList();
				List<FacilityDTO> pointSourceList = Lists.newArrayList();
				List<PumpStationDTO> pumpStationList = Lists.newArrayList();
				List<SewagePlantDetailDTO> sewagePlantList = Lists.newArrayList();
				List<DeviceEntityVO> deviceList = Lists.newArrayList();
				// Each list falls back to an empty list when the division has no group, so the
				// counting below is skipped instead of meeting null.
				if (CollUtil.isNotEmpty(lineMap) && lineMap.containsKey(entry.getKey())) {
					lineList = lineMap.get(entry.getKey());
				}
				if (CollUtil.isNotEmpty(pointMap) && pointMap.containsKey(entry.getKey())) {
					pointList = pointMap.get(entry.getKey());
				}
				if (CollUtil.isNotEmpty(manholeMap) && manholeMap.containsKey(entry.getKey())) {
					manholeList = manholeMap.get(entry.getKey());
				}
				if (CollUtil.isNotEmpty(pointSourceMap) && pointSourceMap.containsKey(entry.getKey())) {
					pointSourceList = pointSourceMap.get(entry.getKey());
				}
				if (CollUtil.isNotEmpty(pumpStationMap) && pumpStationMap.containsKey(entry.getKey())) {
					pumpStationList = pumpStationMap.get(entry.getKey());
				}
				if (CollUtil.isNotEmpty(sewagePlantMap) && sewagePlantMap.containsKey(entry.getKey())) {
					sewagePlantList = sewagePlantMap.get(entry.getKey());
				}
				if (CollUtil.isNotEmpty(deviceDivisionMap) && deviceDivisionMap.containsKey(entry.getKey())) {
					deviceList = deviceDivisionMap.get(entry.getKey());
				}
				// The division figures repeat the tenant formulas on the division's subset.
				// Summing a field over all divisions matches the tenant total only when every
				// record's division is in the UMS map, and per-division rounding can make the
				// lengths differ further.
				if (CollUtil.isNotEmpty(lineList)) {
					assetsDTO.setWLength(DoubleUtils.fixNumber(lineList.stream().filter(e -> e.getNetworkType().equals(LineNetworkTypeEnum.WS.getKey()) && e.getLineLength() != null).mapToDouble(LineDTO::getLineLength).sum() / 1000, 2));
					assetsDTO.setYLength(DoubleUtils.fixNumber(lineList.stream().filter(e -> e.getNetworkType().equals(LineNetworkTypeEnum.YS.getKey()) && e.getLineLength() != null).mapToDouble(LineDTO::getLineLength).sum() / 1000, 2));
				}
				if (CollUtil.isNotEmpty(pointList)) {
					assetsDTO.setWsbzCount((int) pointList.stream().filter(e -> null !=e.getAppendant()  && e.getAppendant().equals(PointAppendantEnum.WSB.getKey())).count());
					assetsDTO.setYsbzCount((int) pointList.stream().filter(e -> null !=e.getAppendant()  && e.getAppendant().equals(PointAppendantEnum.YSB.getKey())).count());
				}
				if (CollUtil.isNotEmpty(manholeList)) {
					assetsDTO.setManholeCount(manholeList.size());
				}
				if (CollUtil.isNotEmpty(pumpStationList)) {
					assetsDTO.setPumpStationCount(pumpStationList.size());
				}

				if (CollUtil.isNotEmpty(pointSourceList)) {
					assetsDTO.setPointSourceCount(pointSourceList.size());
				}

				if (CollUtil.isNotEmpty(sewagePlantList)) {
					assetsDTO.setSewagePlantCount(sewagePlantList.size());
				}

				// These are the device type counts for the division. No facility check is needed
				// here because deviceDivisionMap holds only devices with a resolved division.
				if(CollUtil.isNotEmpty(deviceList)){
					Map<String, List<DeviceEntityVO>> deviceMap = deviceList.stream().collect(Collectors.groupingBy(DeviceEntityBasicInfoDTO::getDeviceTypeId));
					for (Map.Entry<String, List<DeviceEntityVO>> listEntry : deviceMap.entrySet()) {
						if(listEntry.getKey().equals(DeviceTypeEnum.FLOW_STATION.name())){
							assetsDTO.setWaterFlowCount(listEntry.getValue().size());
						}
						if(listEntry.getKey().equals(DeviceTypeEnum.LEVEL_SENSOR.name())){
							assetsDTO.setWaterLevelCount(listEntry.getValue().size());
						}
						if(listEntry.getKey().equals(DeviceTypeEnum.RAIN_GAUGE.name())){
							assetsDTO.setRainCount(listEntry.getValue().size());
						}
					}
				}

				// Each division is stored under prefix+tenantId+":"+divisionId with the same
				// one-hour TTL as the total.
				redisTemplate.opsForValue().set(key+tenantId+":"+entry.getKey(),assetsDTO,60*60L, TimeUnit.SECONDS);
			}
		}

	}
}
