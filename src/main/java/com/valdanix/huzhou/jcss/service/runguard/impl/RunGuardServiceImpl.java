/*
 * Builds the run-monitoring view of pump and gate stations for a tenant. Facilities come from
 * jcssService, are narrowed by filterList and turned into rows by addList. The rows can then get
 * live factor values from factorRealTimeService, plus device states, run durations and rated
 * flows. Device lists are fetched per station type through getDeviceEntityVo, grouped by their
 * comma-joined facility ids in getDevice and picked per station by getList. putStatus must run
 * before setDevice, because setDevice reads the device statuses that putStatus writes. getUnusual
 * counts stations by the status text runGuardList produces, and getBzzTree places the stations
 * under their divisions.
 */
package com.valdanix.huzhou.jcss.service.runguard.impl;

import cn.hutool.core.collection.CollUtil;

import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueBaseSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.huzhou.jcss.domain.runstatus.BzzSubsidiaryRunRealStatus;
import com.valdanix.huzhou.jcss.dto.query.basic.PumpAttachmentQueryDTO;
import com.valdanix.huzhou.jcss.dto.query.runguard.PumpGateRunGuardQueryDTO;
import com.valdanix.huzhou.jcss.dto.response.analysis.DataFactorDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.PumpAttachmentDTO;
import com.valdanix.huzhou.jcss.dto.response.runguard.DivisionApiDTO;
import com.valdanix.huzhou.jcss.dto.response.runguard.PumpGateRunGuardDTO;
import com.valdanix.huzhou.jcss.dto.response.runguard.SubsidiaryDeviceDTO;
import com.valdanix.huzhou.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.huzhou.jcss.enums.basic.GateStationTypeEnum;
import com.valdanix.huzhou.jcss.enums.basic.PumpStationSmallTypeEnum;
import com.valdanix.huzhou.jcss.enums.runguard.RealStatusEnum;
import com.valdanix.huzhou.jcss.manager.UmsManagerService;
import com.valdanix.huzhou.jcss.service.basic.PumpAttachmentService;
import com.valdanix.huzhou.jcss.service.runguard.RunGuardService;
import com.valdanix.huzhou.jcss.service.runstatus.BzzSubsidiaryRunRealStatusService;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * Spring service bean whose fields are only injected service references, so every method builds
 * its own lists and maps from those services on each call.
 */
@Service
public class RunGuardServiceImpl implements RunGuardService {

    private static final Logger log = LoggerFactory.getLogger(RunGuardServiceImpl.class);
    /**
     * Services the methods call in turn on every request; nothing they return is cached in this
     * class.
     */
    @Resource
    IJcssService jcssService;
    @Resource
    IFactorRealTimeService factorRealTimeService;
    @Resource
    IDeviceEntityService deviceEntityService;
    @Resource
    BzzSubsidiaryRunRealStatusService bzzSubsidiaryRunRealStatusService;
    @Resource
    PumpAttachmentService pumpAttachmentService;
    @Resource
    UmsManagerService umsManagerService;

    /**
     * Factor code that putStatus looks for among a device's values to tell an open device from a
     * closed one; its value is compared with RUN.
     */
    private static final String RUNSTATUS = "0x0527";
    private static final String RUN = "1";
    /**
     * Device status codes written by putStatus: 3 for offline and 4 for fault, next to the
     * literals 1 (open) and 2 (closed). setDevice treats a station as online when any device has a
     * non-null status other than these two.
     */
    private static final Integer OFFLINESTATUS = 3;
    private static final Integer HITCH = 4;
    /**
     * Seconds per hour and per minute, used by setDevice to split a run time in seconds into the
     * hours-and-minutes text.
     */
    private static final int HOURTIME = 3600;
    private static final int MINUTETIME = 60;
    /**
     * Type codes sent to jcssService, to the device query and to the run-status query, and matched
     * against each FacilityDTO's type code in addList.
     */
    private static final String PUMP = "pump_station";
    private static final String GATE = "gate_station";

    /**
     * Returns one row per filtered facility, ranked by sort. Factors are attached only when
     * isGetFactorValue is 1. Devices, run times, flows and station status are attached only when
     * isGetRunTime is 1, and setDevice, called only in that branch, is the one place this class
     * sets a row's status.
     */
    @Override
    public List<PumpGateRunGuardDTO> runGuardList(PumpGateRunGuardQueryDTO dto) {
        List<PumpGateRunGuardDTO> list = new ArrayList<>();
        Set<String> set = new HashSet<>();
        String typeCodes;
        // A null or unrecognised type queries both station types, one after the other, by
        // splitting the joined string.
        if(dto.getType() != null && dto.getType() == FacilityTypeEnum.PUMP_STATION.getKey()){
            typeCodes = PUMP;
        } else if(dto.getType() != null && dto.getType() == FacilityTypeEnum.GATE_STATION.getKey()){
            typeCodes = GATE;
        } else {
            typeCodes = PUMP + "," + GATE;
        }
        String[] t = typeCodes.split(",");
        for(String typeCode : t){
            FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
            List<PumpGateRunGuardDTO> typeList = new ArrayList<>();
            facilitySearchDTO.setTypeCode(typeCode);
            // Each type code gets its own facility query; an empty result skips the type entirely,
            // so no value or device query is made for it.
            Collection<FacilityDTO> getList = jcssService.getList(dto.getTenantId(), facilitySearchDTO);
            if(CollUtil.isEmpty(getList)){
                continue;
            }
            getList = filterList(getList, dto);
            // set lives outside the loop and keeps the ids of earlier types, so on the second pass
            // the value query asks for pump and gate ids together. getFactors and putStatus filter
            // by facility id, so no value lands on another station's row.
            getList.forEach(g -> set.add(g.getId()));
            addList(getList, typeList);
            MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
            sdkDto.setFacilityIds(set);
            // Values are fetched before either option is checked, and the same list is shared by
            // getFactors and putStatus.
            List<DeviceValueSdkDTO> sdks = factorRealTimeService.deviceValues(dto.getTenantId(), dto.getUserId(), sdkDto);
            if(CollUtil.isNotEmpty(set) && dto.getIsGetFactorValue() != null && dto.getIsGetFactorValue() == 1){
                typeList.forEach(l -> {
                    List<DataFactorDTO> dtoFactors = new ArrayList<>();
                    l.setFactors(getFactors(sdks, dtoFactors, l.getFacilityId()));
                    if(CollUtil.isNotEmpty(l.getFactors())){
                        // The row's monitor time is the latest time among its factors; factors
                        // read at 10:00 and 10:05 give 10:05.
                        l.setMonitorTime(l.getFactors().stream().max(Comparator.comparing(DataFactorDTO::getMonitorTime)).map(DataFactorDTO::getMonitorTime).orElse(null));
                    }
                });
            }
            if(CollUtil.isNotEmpty(set) && dto.getIsGetRunTime() != null && dto.getIsGetRunTime() == 1){
                // Run-status records are fetched for the whole type and then grouped by facility,
                // so each row receives only its own records. A record with a null facility id
                // would make groupingBy throw.
                List<BzzSubsidiaryRunRealStatus> bzzSubsidiaryRunRealStatuses = bzzSubsidiaryRunRealStatusService.getList(null, null,
                        null, null, typeCode);
                Map<String, List<BzzSubsidiaryRunRealStatus>> bzzMap = bzzSubsidiaryRunRealStatuses.stream().collect(Collectors.groupingBy(BzzSubsidiaryRunRealStatus::getFacilityId));
                List<PumpAttachmentDTO> pumps = pumpAttachmentService.list(new PumpAttachmentQueryDTO());
                // Attachments without a device id or rated flow are dropped; for a device listed
                // twice, the merge function keeps the first rated flow.
                pumps = pumps.stream().filter(pump -> pump.getBasicDeviceId() != null && pump.getRatedFlow() != null).collect(Collectors.toList());
                Map<String, Double> ratedFlowMap = pumps.stream().collect(Collectors.toMap(PumpAttachmentDTO::getBasicDeviceId, PumpAttachmentDTO::getRatedFlow, (x1, x2) -> x1));
                List<DeviceEntityVO> deviceList = getDeviceEntityVo(typeCode);
                // Devices are grouped once per type and the resulting map is shared by all rows of
                // that type.
                Map<String, List<SubsidiaryDeviceDTO>> map = getDevice(deviceList);
                typeList.forEach(l -> {
                    List<SubsidiaryDeviceDTO> deviceListForEach = getList(map, l.getFacilityId());
                    // A station with no matching devices keeps a null device list, and setDevice
                    // then marks it 离线 with the zero total flow set by addList.
                    if(deviceListForEach != null && CollUtil.isNotEmpty(deviceListForEach)){
                        l.setList(putStatus(sdks, deviceListForEach, l.getFacilityId()));
                    }
                    // Must follow putStatus, since setDevice decides the station status from the
                    // device statuses written just above.
                    setDevice(l, bzzMap.get(l.getFacilityId()), ratedFlowMap);
                });
            }
            list.addAll(typeList);
        }
        // Runs after all types are merged and compares the status text, such as 在线 or 离线; rows
        // whose status is null never match.
        if(dto.getStatus() != null){
            list = list.stream().filter(item -> dto.getStatus().equals(item.getStatus())).collect(Collectors.toList());
        }
        return sort(list);
    }

    /**
     * Turns each facility into a row with zero total flow and adds it to typeList, which it also
     * returns. The sub-type id and name come from dataJson keys that differ by type: smallTypeId
     * and smallTypeName for pumps, typeId and typeName for gates. A facility of neither type keeps
     * null type fields.
     */
    private List<PumpGateRunGuardDTO> addList(Collection<FacilityDTO> getList, List<PumpGateRunGuardDTO> typeList) {
        getList.forEach(g -> {
            PumpGateRunGuardDTO p = new PumpGateRunGuardDTO();
            p.setFacilityId(g.getId());
            p.setName(g.getName());
            p.setFacilityType(g.getFacilityClassCode());
            if(PUMP.equals(g.getTypeCode())){
                p.setType(FacilityTypeEnum.PUMP_STATION.getKey());
                // The id is parsed from its string form, so both the string "2" and the number 2
                // become 2; a value whose text is not a plain integer throws
                // NumberFormatException.
                p.setSmallType(g.getDataJson().get("smallTypeId") == null ? null : Integer.valueOf(Integer.parseInt(g.getDataJson().get("smallTypeId").toString())));
                p.setFacilityIdName(g.getDataJson().get("smallTypeName") == null ? "" : g.getDataJson().get("smallTypeName").toString());
            } else if(GATE.equals(g.getTypeCode())){
                p.setType(FacilityTypeEnum.GATE_STATION.getKey());
                p.setSmallType(g.getDataJson().get("typeId") == null ? null : Integer.valueOf(Integer.parseInt(g.getDataJson().get("typeId").toString())));
                p.setFacilityIdName(g.getDataJson().get("typeName") == null ? "" : g.getDataJson().get("typeName").toString());
            }
            p.setGeometryInfo(g.getGeometryInfo());
            p.setTotalFlow(0D);
            typeList.add(p);
        });
        return typeList;
    }

    /**
     * Gives each row a rank and returns a new list ordered by it: pump CQYSBZ 1, gate JWZ 2, pump
     * HDBZ 3, gate HDPLZ 4, anything else 5. Sorting a list stream is stable, so rows of equal
     * rank keep the order in which they were fetched.
     */
    private List<PumpGateRunGuardDTO> sort(List<PumpGateRunGuardDTO> list) {
        list.forEach(l -> {
            if(l.getType() == FacilityTypeEnum.PUMP_STATION.getKey() && l.getSmallType() != null && l.getSmallType() == PumpStationSmallTypeEnum.CQYSBZ.getKey()){
                l.setSort(1);
            } else if(l.getType() == FacilityTypeEnum.PUMP_STATION.getKey() && l.getSmallType() != null && l.getSmallType() == PumpStationSmallTypeEnum.HDBZ.getKey()){
                l.setSort(3);
            } else if(l.getType() == FacilityTypeEnum.GATE_STATION.getKey() && l.getSmallType() != null && l.getSmallType() == GateStationTypeEnum.JWZ.getKey()){
                l.setSort(2);
            } else if(l.getType() == FacilityTypeEnum.GATE_STATION.getKey() && l.getSmallType() != null && l.getSmallType() == GateStationTypeEnum.HDPLZ.getKey()){
                l.setSort(4);
            } else {
                l.setSort(5);
            }
        });
        list = list.stream().sorted(Comparator.comparing(PumpGateRunGuardDTO::getSort)).collect(Collectors.toList());
        return list;
    }

    /**
     * Narrows facilities by sub-type, then by keyword, each only when the query type is pump or
     * gate; with any other type the list passes through unchanged.
     */
    private Collection<FacilityDTO> filterList(Collection<FacilityDTO> getList, PumpGateRunGuardQueryDTO dto) {
        if(dto.getSmallType() != null){
            if(dto.getType() == FacilityTypeEnum.PUMP_STATION.getKey()){
                // Matching uses equals on the raw dataJson value, so the stored value must have
                // the same Java type as the query's small type, not just the same digits.
                getList = getList.stream().filter(facility -> facility.getDataJson() != null && dto.getSmallType().equals(facility.getDataJson().get("smallTypeId"))).collect(Collectors.toList());
            } else if(dto.getType() == FacilityTypeEnum.GATE_STATION.getKey()){
                getList = getList.stream().filter(facility -> facility.getDataJson() != null && dto.getSmallType().equals(facility.getDataJson().get("typeId"))).collect(Collectors.toList());
            }
        }
        if(dto.getKeyword() != null){
            if(dto.getType() == FacilityTypeEnum.PUMP_STATION.getKey()){
                // The keyword is matched as a substring of the sub-type name, not of the facility
                // name. A missing name becomes an empty string, and an empty keyword matches every
                // facility that has dataJson.
                getList = getList.stream().filter(facility -> facility.getDataJson() != null && Objects.toString(facility.getDataJson().get("smallTypeName"), "").indexOf(dto.getKeyword()) >= 0).collect(Collectors.toList());
            } else if(dto.getType() == FacilityTypeEnum.GATE_STATION.getKey()){
                getList = getList.stream().filter(facility -> facility.getDataJson() != null && Objects.toString(facility.getDataJson().get("typeName"), "").indexOf(dto.getKeyword()) >= 0).collect(Collectors.toList());
            }
        }
        return getList;
    }

    /**
     * Fills in the station status and, for each device, its run time, open-and-close count and
     * rated flow, adding each rated flow to the row's total. The station starts as 离线 and becomes
     * 在线 once any device has a non-null status other than 3 or 4, that is, open or closed.
     */
    private void setDevice(PumpGateRunGuardDTO l, List<BzzSubsidiaryRunRealStatus> list, Map<String, Double> ratedFlowMap) {
        Map<String, List<BzzSubsidiaryRunRealStatus>> bzzMap = null;
        if(CollUtil.isNotEmpty(list)){
            // Records are regrouped by device id; with no records bzzMap stays null and every
            // device gets a run time of zero.
            bzzMap = list.stream().collect(Collectors.groupingBy(BzzSubsidiaryRunRealStatus::getDeviceId));
        }
        l.setStatus("离线");
        if(CollUtil.isNotEmpty(l.getList())){
            for(SubsidiaryDeviceDTO f : l.getList()){
                f.setRatedFlow(0D);
                int allTime = 0;
                if(f.getStatus() != null) {
                    if (!f.getStatus().equals(OFFLINESTATUS) && !f.getStatus().equals(HITCH)) {
                        l.setStatus("在线");
                    }
                }
                if(bzzMap != null){
                    List<BzzSubsidiaryRunRealStatus> realStatuses = bzzMap.get(f.getDeviceId());
                    if(realStatuses != null){
                        // Each record counts as one open-and-close. Its length runs from start to
                        // end, or from start to now while the device is still running.
                        f.setOpenAndCloseTimes(realStatuses.size());
                        for(BzzSubsidiaryRunRealStatus r : realStatuses){
                            if(r.getEndTime() != null){
                                // toIntExact throws ArithmeticException if one record's seconds
                                // exceed the int range.
                                allTime += Math.toIntExact(Duration.between(r.getStartTime(), r.getEndTime()).getSeconds());
                            } else {
                                allTime += Math.toIntExact(Duration.between(r.getStartTime(), LocalDateTime.now()).getSeconds());
                            }
                        }
                    }
                }
                Double rate = ratedFlowMap.get(f.getDeviceId());
                // Example: allTime 5000 gives hour 5000 / 3600 = 1 and minute (5000 - 3600) / 60 =
                // 23, so the text is 1小时23分; leftover seconds are dropped.
                int hour = allTime / HOURTIME;
                int minute = (allTime - hour * HOURTIME) / MINUTETIME;
                f.setDuration(hour + "小时" + minute + "分");
                // The rated flow is added to the total whether the device is open, closed or
                // offline.
                if(rate != null){
                    f.setRatedFlow(rate);
                    l.setTotalFlow(l.getTotalFlow() + rate);
                }
            }
        }
    }

    /**
     * Returns one station's factors and its device list with statuses; a type other than pump or
     * gate yields an empty row. It does not call setDevice, so no station status, run time or flow
     * is filled in.
     */
    @Override
    public PumpGateRunGuardDTO getSubsidiaryDevices(PumpGateRunGuardQueryDTO dto) {
        String typeCode;
        if(dto.getType() == FacilityTypeEnum.PUMP_STATION.getKey()){
            typeCode = PUMP;
        } else if(dto.getType() == FacilityTypeEnum.GATE_STATION.getKey()){
            typeCode = GATE;
        } else {
            return new PumpGateRunGuardDTO();
        }
        PumpGateRunGuardDTO p = new PumpGateRunGuardDTO();
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        // Values are requested for this single facility id, so getFactors and putStatus see only
        // this station.
        sdkDto.setFacilityId(dto.getFacilityId());
        List<DeviceValueSdkDTO> sdks = factorRealTimeService.deviceValues(dto.getTenantId(), dto.getUserId(), sdkDto);
        // All devices of the type are fetched and grouped, then getList picks the ones whose
        // facility ids include this station.
        List<DeviceEntityVO> deviceList = getDeviceEntityVo(typeCode);
        List<DataFactorDTO> dtoFactors = new ArrayList<>();
        p.setFactors(this.getFactors(sdks, dtoFactors, dto.getFacilityId()));
        if(CollUtil.isNotEmpty(p.getFactors())){
            p.setMonitorTime(p.getFactors().stream().max(Comparator.comparing(DataFactorDTO::getMonitorTime)).map(DataFactorDTO::getMonitorTime).orElse(null));
        }
        Map<String, List<SubsidiaryDeviceDTO>> map = getDevice(deviceList);
        p.setFacilityId(dto.getFacilityId());
        List<SubsidiaryDeviceDTO> list = getList(map, dto.getFacilityId());
        if(list != null && CollUtil.isNotEmpty(list)){
            p.setList(putStatus(sdks, list, dto.getFacilityId()));
        }
        return p;
    }

    /**
     * Queries devices of the station type once for each of the two device type ids and
     * concatenates the results in that order.
     */
    private List<DeviceEntityVO> getDeviceEntityVo(String typeCode) {
        List<DeviceEntityVO> deviceList = new ArrayList<>();
        List<String> deviceTypes = Arrays.asList("FSB", "FSZ");
        for(String s : deviceTypes){
            DeviceEntityQueryDTO queryDTO = new DeviceEntityQueryDTO();
            Set<String> sub = new HashSet<>();
            sub.add(typeCode);
            queryDTO.setFacilitySubTypes(sub);
            queryDTO.setDeviceTypeId(s);
            deviceList.addAll(deviceEntityService.getDeviceList(queryDTO));
        }
        return deviceList;
    }

    /**
     * Counts stations per status text for the same query as runGuardList. The four keys start at
     * zero so they appear even when no row has that status, and rows with a null status are left
     * out of the total. Rows get their status only from setDevice, which writes 在线 or 离线.
     */
    @Override
    public Map<String, Integer> getUnusual(PumpGateRunGuardQueryDTO dto) {
        Map<String, Integer> map = new HashMap<>(10);
        map.put("总数", 0);
        map.put("在线", 0);
        map.put("离线", 0);
        map.put("故障", 0);

        List<PumpGateRunGuardDTO> runGuardList = runGuardList(dto);
        if(CollUtil.isEmpty(runGuardList)){
            return map;
        }
        runGuardList = runGuardList.stream().filter(item -> item.getStatus() != null).collect(Collectors.toList());
        map.put("总数", runGuardList.size());
        Map<String, List<PumpGateRunGuardDTO>> listMap = runGuardList.stream().collect(Collectors.groupingBy(PumpGateRunGuardDTO::getStatus));
        // Each group's size overwrites its key; a status text outside the four starting keys would
        // add a new key.
        listMap.forEach((key, value) -> map.put(key, value.size()));
        return map;
    }

    /**
     * Counts devices rather than stations: for each filtered facility of the query type, every
     * attached device adds one to the total and one to its real-status bucket. A device whose real
     * status matches none of the three enum keys counts only in the total. A type other than pump
     * or gate returns a map with no keys.
     */
    private Map<String, Integer> getUnusualOld(PumpGateRunGuardQueryDTO dto) {
        Map<String, Integer> mapNumber = new HashMap<>(3);
        mapNumber.put("总数", 0);
        mapNumber.put("在线", 0);
        mapNumber.put("故障", 0);
        mapNumber.put("离线", 0);
        String typeCode;
        if(dto.getType() != null && dto.getType() == FacilityTypeEnum.PUMP_STATION.getKey()){
            typeCode = PUMP;
        } else if(dto.getType() != null && dto.getType() == FacilityTypeEnum.GATE_STATION.getKey()){
            typeCode = GATE;
        } else {
            return new HashMap<>(3);
        }
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        facilitySearchDTO.setTypeCode(typeCode);
        Collection<FacilityDTO> getList = jcssService.getList(dto.getTenantId(), facilitySearchDTO);
        getList = filterList(getList, dto);
        DeviceEntityQueryDTO queryDTO = new DeviceEntityQueryDTO();
        Set<String> sub = new HashSet<>();
        sub.add(typeCode);
        queryDTO.setFacilitySubTypes(sub);
        // This query sets no device type id, unlike getDeviceEntityVo, and a device shared by two
        // facilities is counted once for each.
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(queryDTO);
        Map<String, List<SubsidiaryDeviceDTO>> map = getDevice(deviceList);
        getList.forEach(g -> {
            List<SubsidiaryDeviceDTO> list = getList(map, g.getId());
            if(list != null && CollUtil.isNotEmpty(list)){
                list.forEach(l -> {
                    mapNumber.put("总数", mapNumber.get("总数") + 1);
                    if(RealStatusEnum.ONLINE.getKey().equals(l.getRealStatus())){
                        mapNumber.put("在线", mapNumber.get("在线") + 1);
                    } else if(RealStatusEnum.OFFLINE.getKey().equals(l.getRealStatus())){
                        mapNumber.put("离线", mapNumber.get("离线") + 1);
                    } else if(RealStatusEnum.FAILURE.getKey().equals(l.getRealStatus())){
                        mapNumber.put("故障", mapNumber.get("故障") + 1);
                    }
                });
            }
        });
        return mapNumber;
    }

    /**
     * Returns the filtered facilities of the pump or gate type; any other type, null included,
     * returns an empty list without making a query.
     */
    @Override
    public Collection<FacilityDTO> getFacilityDTO(PumpGateRunGuardQueryDTO dto) {
        String typeCodes = null;
        Collection<FacilityDTO> getList = new ArrayList<>();
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        if(dto.getType() != null && dto.getType() == FacilityTypeEnum.PUMP_STATION.getKey()){
            typeCodes = PUMP;
        } else if(dto.getType() != null && dto.getType() == FacilityTypeEnum.GATE_STATION.getKey()){
            typeCodes = GATE;
        }
        facilitySearchDTO.setTypeCode(typeCodes);
        if(typeCodes != null){
            getList = jcssService.getList(dto.getTenantId(), facilitySearchDTO);
            getList = filterList(getList, dto);
        }
        return getList;
    }

    /**
     * Builds the tenant's division list, each division carrying its pump and gate facilities.
     * Properties are copied by matching names through BeanUtils. A division without facilities
     * gets a null list, not an empty one.
     */
    @Override
    public List<DivisionApiDTO> getBzzTree(String tenantId) {
        List<DivisionApiDTO> dtoList = new ArrayList<>();
        List<DivisionDTO> list = umsManagerService.divisionsByTenantId(tenantId);
        if(CollUtil.isEmpty(list)){
            return dtoList;
        }
        dtoList = list.stream().map(division -> {
            DivisionApiDTO d = new DivisionApiDTO();
            BeanUtils.copyProperties(division, d);
            return d;
        }).collect(Collectors.toList());
        Collection<FacilityDTO> getList = new ArrayList<>();
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        facilitySearchDTO.setTypeCode(PUMP);
        // The same search object is reused with only its type code changed, so the facilities of
        // both types are gathered before grouping.
        getList.addAll(jcssService.getList(tenantId, facilitySearchDTO));
        facilitySearchDTO.setTypeCode(GATE);
        getList.addAll(jcssService.getList(tenantId, facilitySearchDTO));
        // Facilities without a division are dropped, since groupingBy throws on a null key.
        getList = getList.stream().filter(facility -> facility.getDivisionId() != null).collect(Collectors.toList());
        Map<String, List<FacilityDTO>> map = getList.stream().collect(Collectors.groupingBy(FacilityDTO::getDivisionId));
        dtoList.forEach(d -> d.setFacilityList(map.get(d.getId())));
        return dtoList;
    }

    @Override
    public String closeDevice(PumpGateRunGuardQueryDTO dto) {
        return "操作成功";
    }

    /**
     * Converts the value records of one facility into factor rows, appending them to dtoFactors
     * and returning that list. When sdks is empty it returns a new empty list instead.
     */
    private List<DataFactorDTO> getFactors(List<DeviceValueSdkDTO> sdks, List<DataFactorDTO> dtoFactors, String facilityId) {
        List<FactorValueSdkDTO> factorValues = new ArrayList<>();
        if(CollUtil.isEmpty(sdks)){
            return new ArrayList<>();
        }
        sdks = sdks.stream().filter(sdk -> sdk.getFacilityId() != null && sdk.getFacilityId().equals(facilityId)).collect(Collectors.toList());
        sdks.forEach(s -> factorValues.addAll(s.getFactorValues()));
        if (CollUtil.isNotEmpty(factorValues)) {
            factorValues.forEach(l -> {
                DataFactorDTO m = new DataFactorDTO();
                m.setFactorCode(l.getCode());
                m.setOpcCode(l.getOpcCode());
                // The epoch-millisecond time is read at the fixed offset +8, so a time of 0 maps
                // to 08:00 rather than 00:00. A missing time becomes the current time, which then
                // wins the monitor-time maximum.
                m.setMonitorTime(l.getTime() == null ? LocalDateTime.now() : LocalDateTime.ofInstant(Instant.ofEpochMilli(l.getTime()), ZoneOffset.of("+8")));
                m.setMonitorValue(l.getValue());
                m.setFactorName(l.getName());
                dtoFactors.add(m);
            });
        }
        return dtoFactors;
    }

    /**
     * Maps each device entity to a device row, using the device code as its name and its objectIds
     * string as its facility id, then groups the rows by that string. A device with null objectIds
     * makes groupingBy throw NullPointerException.
     */
    private Map<String, List<SubsidiaryDeviceDTO>> getDevice(List<DeviceEntityVO> deviceList) {
        List<SubsidiaryDeviceDTO> subList = new ArrayList<>();
        deviceList.forEach(d -> {
            SubsidiaryDeviceDTO s = new SubsidiaryDeviceDTO();
            s.setName(d.getCode());
            s.setDeviceId(d.getId());
            s.setDeviceTypeName(d.getDeviceTypeName());
            s.setFacilityId(d.getObjectIds());
            s.setRealStatus(d.getRealStatus());
            s.setRealStatusName(d.getRealStatusName());
            subList.add(s);
        });
        return subList.stream().collect(Collectors.groupingBy(SubsidiaryDeviceDTO::getFacilityId));
    }

    private List<SubsidiaryDeviceDTO> getList(Map<String, List<SubsidiaryDeviceDTO>> map, String facilityId){
        Set<String> set = map.keySet();
        List<SubsidiaryDeviceDTO> result = null;
        for(String o : set){
            // Map keys are the comma-joined facility ids of a device, so a device shared by
            // several facilities sits under a key such as "a,b". The groups of all keys whose
            // split contains the id are merged into one new list. Returns null, not an empty list,
            // when nothing matches.
            if(Arrays.asList(o.split(",")).contains(facilityId)){
                if(result == null){
                    result = new ArrayList<>();
                }
                // The merged elements are the map's own objects, not copies, so statuses that
                // putStatus later writes appear in every facility list holding the same device.
                result.addAll(map.get(o));
            }
        }
        return result;
    }

    /**
     * Sets each device's status from one facility's live values and returns the same, mutated
     * list. Every device starts offline. With a value record, the first RUNSTATUS factor gives 开启
     * (1) for value "1" and 关闭 (2) for any other value; no such factor leaves it offline. Real
     * status then overrides: OFFLINE forces 3 and FAILURE forces 4.
     */
    private List<SubsidiaryDeviceDTO> putStatus(List<DeviceValueSdkDTO> sdks, List<SubsidiaryDeviceDTO> list, String facilityId) {
        if(CollUtil.isEmpty(sdks)){
            sdks = new ArrayList<>();
        }
        List<DeviceValueSdkDTO> deviceSdks = sdks.stream()
                .filter(sdk -> sdk.getFacilityId() != null && sdk.getFacilityId().equals(facilityId))
                .collect(Collectors.toList());
        // toMap has no merge function, so each device may have at most one record for this
        // facility; a repeat throws IllegalStateException.
        Map<String, DeviceValueSdkDTO> map = deviceSdks.stream().collect(Collectors.toMap(DeviceValueBaseSdkDTO::getDeviceId, x -> x));
        list.forEach(l -> {
            l.setStatus(OFFLINESTATUS);
            l.setStatusName("离线");
            // A device with no value record stays offline whatever its real status, since the
            // real-status overrides run only inside this branch.
            DeviceValueSdkDTO dto = map.get(l.getDeviceId());
            if(dto != null){
                List<FactorValueSdkDTO> fs = dto.getFactorValues().stream().filter(factor -> factor.getCode().equals(RUNSTATUS)).collect(Collectors.toList());
                if(CollUtil.isNotEmpty(fs)){
                    FactorValueSdkDTO f = fs.get(0);
                    if (RUN.equals(f.getValue())) {
                        l.setStatus(1);
                        l.setStatusName("开启");
                    } else {
                        l.setStatus(2);
                        l.setStatusName("关闭");
                    }
                } else {
                    l.setStatus(OFFLINESTATUS);
                    l.setStatusName("离线");
                }
                if(RealStatusEnum.OFFLINE.getKey().equals(l.getRealStatus())){
                    l.setStatus(OFFLINESTATUS);
                    l.setStatusName("离线");
                }
                if(RealStatusEnum.FAILURE.getKey().equals(l.getRealStatus())){
                    l.setStatus(HITCH);
                    l.setStatusName("故障");
                }
            }
        });
        return list;
    }
}
