/*
 * Builds the run-guard views for pump and gate stations of a tenant. runGuardList fetches
 * facilities per type code, filters them by sub-type and keyword, and turns them into rows. On
 * request it adds the latest factor values and, per station, its subsidiary devices with
 * open/close state, run time, switch count and rated flow, then filters by status and sorts.
 * getUnusual counts those rows by status, getSubsidiaryDevices builds the device view of one
 * station, and getBzzTree hangs stations under the tenant's divisions. Devices are matched to
 * stations by comma-joined facility ids, and open state comes from real-time factor values.
 */
package com.valdanix.cloud.zhsw.jcss.service.runguard.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.BetweenFormatter;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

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
import com.valdanix.cloud.zhsw.jcss.domain.runstatus.BzzSubsidiaryRunRealStatus;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpAttachmentQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.runguard.PumpGateRunGuardQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.analysis.DataFactorDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpAttachmentDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.runguard.DeviceStatusDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.runguard.DivisionApiDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.runguard.PumpGateRunGuardDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.runguard.SubsidiaryDeviceDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.GateStationTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpGateStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpStationSmallTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.bzzpremission.DeviceStatusTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.runguard.RealStatusEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpAttachmentService;
import com.valdanix.cloud.zhsw.jcss.service.runguard.RunGuardService;
import com.valdanix.cloud.zhsw.jcss.service.runstatus.BzzSubsidiaryRunRealStatusService;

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
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * The class keeps no mutable fields of its own; every per-call value lives in locals, and the
 * injected services are the only shared references.
 */
@Service
public class RunGuardServiceImpl implements RunGuardService {

    private static final Logger log = LoggerFactory.getLogger(RunGuardServiceImpl.class);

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
     * Opc code of the switch-state factor; putStatus compares factor opc codes against the same
     * literal.
     */
    private static final String RUNSTATUS = "kgzt";

    /**
     * Factor value that putStatus reads as open; any other value of the switch-state factor counts
     * as closed.
     */
    private static final String RUN = "1";

    /**
     * Together with HITCH, a device status value that does not make its station online in
     * setDevice; any other non-null status does.
     */
    private static final Integer OFFLINESTATUS = 3;

    private static final Integer HITCH = 4;

    /**
     * Facility type codes sent to the facility and device services and compared with
     * FacilityDTO.getTypeCode in addList.
     */
    private static final String PUMP = "pump_station";

    private static final String GATE = "gate_station";

    @Override
    public List<PumpGateRunGuardDTO> runGuardList(PumpGateRunGuardQueryDTO dto) {

        List<PumpGateRunGuardDTO> list = new ArrayList<>();

        // Declared outside the loop, so ids from the pump pass stay in it and the gate pass's
        // value query is sent with both types' ids.
        Set<String> set = new HashSet<>();

        // A type of pump or gate selects one code; null or any other value queries both, pumps
        // first, which is the order rows are appended in before sorting. For example, a null type
        // gives "pump_station,gate_station", split into two passes.
        String typeCodes;
        if (dto.getType() != null && dto.getType() == FacilityTypeEnum.PUMP_STATION.getKey()){
            typeCodes = PUMP;
        } else if (dto.getType() != null && dto.getType() == FacilityTypeEnum.GATE_STATION.getKey()){
            typeCodes = GATE;
        } else {
            typeCodes = PUMP + "," + GATE;
        }
        String[] t = typeCodes.split(",");

        for (String typeCode : t){

            FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
            List<PumpGateRunGuardDTO> typeList = new ArrayList<>();
            facilitySearchDTO.setTypeCode(typeCode);
            // A type with no facilities is skipped entirely, so it adds no rows and makes no value
            // query.
            Collection<FacilityDTO> getList = jcssService.getList(dto.getTenantId(), facilitySearchDTO);
            if (CollUtil.isEmpty(getList)){
                continue;
            }
            getList = filterList(getList, dto);
            getList.forEach(g -> set.add(g.getId()));
            addList(getList, typeList);
            MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
            sdkDto.setFacilityIds(set);
            sdkDto.setTenantId(dto.getTenantId());
            // Fetched once per pass and shared by the factor step and the device status step
            // below; it is fetched even when neither flag asks for it.
            List<DeviceValueSdkDTO> sdks
                    = factorRealTimeService.deviceValues(dto.getTenantId(), dto.getUserId(), sdkDto);
            // Factors and monitor time are filled only when the flag equals 1; the monitor time is
            // the latest factor time, so factors at 10:00 and 10:05 give 10:05.
            if (CollUtil.isNotEmpty(set) && dto.getIsGetFactorValue() != null && dto.getIsGetFactorValue() == 1){
                typeList.forEach(l -> {
                    List<DataFactorDTO> dtoFactors = new ArrayList<>();
                    l.setFactors(getFactors(sdks, dtoFactors, l.getFacilityId()));
                    if (CollUtil.isNotEmpty(l.getFactors())){
                        l.setMonitorTime(l.getFactors().stream()
                                .max(Comparator.comparing(DataFactorDTO::getMonitorTime))
                                .map(DataFactorDTO::getMonitorTime)
                                .orElse(null));
                    }
                });
            }

            // Run data is gathered only when this flag equals 1, and setDevice below is the only
            // place a row's status is assigned, so without the flag no row gets a status from this
            // method.
            if (CollUtil.isNotEmpty(set) && dto.getIsGetRunTime() != null && dto.getIsGetRunTime() == 1){
                List<BzzSubsidiaryRunRealStatus> bzzSubsidiaryRunRealStatuses =
                        bzzSubsidiaryRunRealStatusService.getList(null, null, null, null, typeCode);
                Map<String, List<BzzSubsidiaryRunRealStatus>> bzzMap =
                        bzzSubsidiaryRunRealStatuses.stream().collect(Collectors.groupingBy(BzzSubsidiaryRunRealStatus::getFacilityId));
                List<PumpAttachmentDTO> pumps = pumpAttachmentService.list(new PumpAttachmentQueryDTO());
                // Null device ids and null rated flows are dropped first because Collectors.toMap
                // rejects null values; on a repeated device id the first rate wins.
                pumps = pumps.stream().filter(a -> a.getBasicDeviceId() != null && a.getRatedFlow() != null).collect(Collectors.toList());
                Map<String, Double> ratedFlowMap =
                        pumps.stream().collect(Collectors.toMap(PumpAttachmentDTO::getBasicDeviceId, PumpAttachmentDTO::getRatedFlow, (x1, x2) -> x1));
                List<DeviceEntityVO> deviceList = getDeviceEntityVo(typeCode, dto.getTenantId());
                Map<String, List<SubsidiaryDeviceDTO>> map = getDevice(deviceList);
                typeList.forEach(l -> {
                    // setDevice runs for every row, so a station without matched devices is still
                    // labelled offline and keeps a total flow of 0.0.
                    List<SubsidiaryDeviceDTO> deviceListForEach = getList(map, l.getFacilityId());
                    if (deviceListForEach != null && CollUtil.isNotEmpty(deviceListForEach)){
                        l.setList(putStatus(sdks, deviceListForEach, l.getFacilityId()));
                    }
                    setDevice(l, bzzMap.get(l.getFacilityId()), ratedFlowMap);
                });
            }
            list.addAll(typeList);
        }

        // The status filter compares the exact label against each row; rows with a null status are
        // dropped whenever a status is given.
        if (dto.getStatus() != null){
            list = list.stream().filter(a -> dto.getStatus().equals(a.getStatus())).collect(Collectors.toList());
        }
        return  sort(list);
    }

    /**
     * Appends one row per facility to typeList and returns that same list. Pumps read their
     * sub-type id and name from the smallTypeId and smallTypeName keys of dataJson, gates from
     * typeId and typeName; a missing id stays null, a missing name becomes an empty string. The id
     * goes through toString and Integer.parseInt, so a stored 7 or "7" both give 7, while
     * non-integer text throws NumberFormatException. totalFlow starts at 0.0 so setDevice can add
     * rated flows to it.
     */
    private List<PumpGateRunGuardDTO> addList(Collection<FacilityDTO> getList, List<PumpGateRunGuardDTO> typeList){
        getList.forEach(g -> {
            PumpGateRunGuardDTO p = new PumpGateRunGuardDTO();
            p.setFacilityId(g.getId());
            p.setName(g.getName());
            p.setFacilityType(g.getFacilityClassCode());
            // A facility whose type code matches neither constant keeps type, sub-type and type
            // name unset.
            if (PUMP.equals(g.getTypeCode())){
                p.setType(FacilityTypeEnum.PUMP_STATION.getKey());
                p.setSmallType(g.getDataJson().get("smallTypeId") == null ? null
                        : Integer.valueOf(Integer.parseInt(g.getDataJson().get("smallTypeId").toString())));
                p.setFacilityIdName(g.getDataJson().get("smallTypeName") == null ? ""
                        :g.getDataJson().get("smallTypeName").toString());
            } else if (GATE.equals(g.getTypeCode())){
                p.setType(FacilityTypeEnum.GATE_STATION.getKey());
                p.setSmallType(g.getDataJson().get("typeId") == null ? null
                        : Integer.valueOf(Integer.parseInt(g.getDataJson().get("typeId").toString())));
                p.setFacilityIdName(g.getDataJson().get("typeName") == null ? ""
                        :g.getDataJson().get("typeName").toString());
            }
            p.setGeometryInfo(g.getGeometryInfo());
            p.setTotalFlow(0.0);
            typeList.add(p);
        });
        return typeList;
    }

    /**
     * Ranks rows as pump CQYSBZ 1, gate JWZ 2, pump HDBZ 3, gate HDPLZ 4 and everything else 5,
     * then orders them ascending by rank. The stream sort is stable, so rows of equal rank keep
     * their fetch order, pumps before gates. Each input row is mutated with its rank and a new
     * list is returned.
     */
    private List<PumpGateRunGuardDTO> sort(List<PumpGateRunGuardDTO> list){
        list.forEach(l -> {
            if (l.getType() == FacilityTypeEnum.PUMP_STATION.getKey() && l.getSmallType() == PumpStationSmallTypeEnum.CQYSBZ.getKey()) {
                l.setSort(1);
            } else if (l.getType() == FacilityTypeEnum.PUMP_STATION.getKey() && l.getSmallType() == PumpStationSmallTypeEnum.HDBZ.getKey()){
                l.setSort(3);
            } else if (l.getType() == FacilityTypeEnum.GATE_STATION.getKey() && l.getSmallType() == GateStationTypeEnum.JWZ.getKey()){
                l.setSort(2);
            } else if (l.getType() == FacilityTypeEnum.GATE_STATION.getKey() && l.getSmallType() == GateStationTypeEnum.HDPLZ.getKey()){
                l.setSort(4);
            } else {
                l.setSort(5);
            }
        });
        list = list.stream().sorted(Comparator.comparing(PumpGateRunGuardDTO::getSort)).collect(Collectors.toList());
        return list;
    }

    /**
     * Narrows facilities by the query's sub-type and keyword, but only when the query type is pump
     * or gate; for other types each filter leaves the list unchanged. Sub-type uses equals against
     * the raw dataJson value. The keyword is a substring test on the sub-type or type name, not on
     * the facility name: keyword "ab" keeps a facility whose type name is "xaby". Facilities
     * without dataJson are dropped by either filter.
     */
    private Collection<FacilityDTO> filterList(Collection<FacilityDTO> getList, PumpGateRunGuardQueryDTO dto){
        if (dto.getSmallType() != null){
            if (dto.getType() == FacilityTypeEnum.PUMP_STATION.getKey()){
                getList
                        = getList.stream().filter(a -> a.getDataJson() != null && dto.getSmallType().equals(a.getDataJson().get("smallTypeId"))).collect(Collectors.toList());
            } else if (dto.getType() == FacilityTypeEnum.GATE_STATION.getKey()){
                getList = getList.stream().filter(a -> a.getDataJson() != null && dto.getSmallType().equals(a.getDataJson().get("typeId"))).collect(Collectors.toList());
            }
        }
        if (dto.getKeyword() != null){
            if (dto.getType() == FacilityTypeEnum.PUMP_STATION.getKey()){
                getList
                        = getList.stream().filter(a -> a.getDataJson() != null && a.getDataJson().get("smallTypeName") != null && a.getDataJson().get("smallTypeName").toString().indexOf(dto.getKeyword()) >= 0).collect(Collectors.toList());
            } else if (dto.getType() == FacilityTypeEnum.GATE_STATION.getKey()){
                getList = getList.stream().filter(a -> a.getDataJson() != null && a.getDataJson().get("typeName") != null && a.getDataJson().get("typeName").toString().indexOf(dto.getKeyword()) >= 0).collect(Collectors.toList());
            }
        }
        return getList;
    }

    /**
     * Fills run statistics for one station row from its real-status records and the rated-flow
     * map. Records are regrouped by device id; a device with records gets their count as
     * open-and-close times and the summed seconds of all intervals, with an interval still open
     * counted up to now. For example, closed intervals of 3600 s and 1800 s give 5400 s, which
     * getDuration formats.
     */
    private void setDevice(PumpGateRunGuardDTO l, List<BzzSubsidiaryRunRealStatus> list, Map<String, Double> ratedFlowMap){
        Map<String, List<BzzSubsidiaryRunRealStatus>> bzzMap = null;
        if (CollUtil.isNotEmpty(list)){
            bzzMap = list.stream().collect(Collectors.groupingBy(BzzSubsidiaryRunRealStatus::getDeviceId));
        }

        // The station starts with the offline label and turns online as soon as one device
        // qualifies; no later device turns it back.
        l.setStatus("离线");
        if (CollUtil.isNotEmpty(l.getList())){
            for (SubsidiaryDeviceDTO f : l.getList()){
                // Devices missing from ratedFlowMap report 0.0.
                f.setRatedFlow(0.0);
                int allTime = 0;
                // 这是总的运行状态
                if (f.getStatus() != null && !f.getStatus().equals(OFFLINESTATUS) && !f.getStatus().equals(HITCH)){
                    l.setStatus("在线");
                }
                if (bzzMap != null){
                    List<BzzSubsidiaryRunRealStatus> realStatuses = bzzMap.get(f.getDeviceId());
                    if (realStatuses != null){
                        f.setOpenAndCloseTimes(realStatuses.size());
                        for (BzzSubsidiaryRunRealStatus r : realStatuses){
                            if (r.getEndTime() != null){
                                // Math.toIntExact throws ArithmeticException when a single
                                // interval exceeds the int range of seconds.
                                allTime += Math.toIntExact(Duration.between(r.getStartTime(), r.getEndTime()).getSeconds());
                            } else{
                                allTime += Math.toIntExact(Duration.between(r.getStartTime(), LocalDateTime.now()).getSeconds());
                            }
                        }
                    }
                }
                // totalFlow accumulates over this row's devices, so rates 1.5 and 2.0 give 3.5 on
                // top of the initial 0.0.
                Double rate = ratedFlowMap.get(f.getDeviceId());
                getDuration(f, allTime);
                if (rate != null){
                    f.setRatedFlow(rate);
                    l.setTotalFlow(l.getTotalFlow() + rate);
                }
            }
        }
    }

    /**
     * Builds the detail row of one station: its latest factors, monitor time and subsidiary
     * devices with open/close state. Unlike runGuardList it sets no name, station status, run time
     * or flow.
     */
    @Override
    public PumpGateRunGuardDTO getSubsidiaryDevices(PumpGateRunGuardQueryDTO dto) {
        // Assert.isTrue throws IllegalArgumentException with this message when the facility id is
        // null or empty.
        Assert.isTrue(StrUtil.isNotEmpty(dto.getFacilityId()), "设施id不能为空");
        String typeCode;
        if (dto.getType() == FacilityTypeEnum.PUMP_STATION.getKey()){
            typeCode = PUMP;
        } else if (dto.getType() == FacilityTypeEnum.GATE_STATION.getKey()){
            typeCode = GATE;
        } else {
            // An unknown type is logged and answered with an empty row rather than an exception.
            log.error("闸泵站类型错误！");
            return new PumpGateRunGuardDTO();
        }
        PumpGateRunGuardDTO p = new PumpGateRunGuardDTO();
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setFacilityId(dto.getFacilityId());
        sdkDto.setTenantId(dto.getTenantId());
        List<DeviceValueSdkDTO> sdks = factorRealTimeService.deviceValues(dto.getTenantId(), dto.getUserId(), sdkDto);
        // Devices are loaded for the whole type code and narrowed to this facility afterwards by
        // getList.
        List<DeviceEntityVO> deviceList = getDeviceEntityVo(typeCode, dto.getTenantId());
        List<DataFactorDTO> dtoFactors = new ArrayList<>();
        p.setFactors(getFactors(sdks, dtoFactors, dto.getFacilityId()));
        if (CollUtil.isNotEmpty(p.getFactors())){
            p.setMonitorTime(p.getFactors().stream()
                    .max(Comparator.comparing(DataFactorDTO::getMonitorTime))
                    .map(DataFactorDTO::getMonitorTime)
                    .orElse(null));
        }
        Map<String, List<SubsidiaryDeviceDTO>> map = getDevice(deviceList);
        p.setFacilityId(dto.getFacilityId());
        List<SubsidiaryDeviceDTO> list = getList(map, dto.getFacilityId());
        // When no device key contains the facility id, the device list stays unset.
        if (list != null && CollUtil.isNotEmpty(list)){
            p.setList(putStatus(sdks, list, dto.getFacilityId()));
        }
        return p;
    }

    /**
     * Converts seconds to milliseconds in long arithmetic before formatting at minute level, so
     * leftover seconds are dropped; 5400 s becomes 5400000 ms and reads as one hour thirty
     * minutes.
     */
    private void getDuration(SubsidiaryDeviceDTO f, int allTime){
        f.setDuration(DateUtil.formatBetween(allTime * 1000L, BetweenFormatter.Level.MINUTE));
    }

    /**
     * Queries the device service once per listed device type id, each restricted to the given
     * facility sub-type with the tenant as project id, and concatenates the results in list order
     * without removing repeats.
     */
    private List<DeviceEntityVO> getDeviceEntityVo(String typeCode, String tenantId){
        List<DeviceEntityVO> deviceList = new ArrayList<>();
        List<String> deviceTypes = Arrays.asList(new String[]{"FSB","FSZ"});
        for (String s : deviceTypes){
            DeviceEntityQueryDTO queryDTO = new DeviceEntityQueryDTO();
            Set<String> sub = new HashSet<>();
            sub.add(typeCode);
            queryDTO.setFacilitySubTypes(sub);
            queryDTO.setDeviceTypeId(s);
            queryDTO.setProjectId(tenantId);
            deviceList.addAll(deviceEntityService.getDeviceList(queryDTO));
        }
        return deviceList;
    }

    /**
     * Reuses runGuardList with the same query, so the counts depend on its flags: rows get a
     * status only when run times are requested. Rows without a status are dropped before the total
     * is taken; the rest are grouped by status label, and each group size goes into the field
     * whose enum value equals the label. Labels matching none of the four values are counted in
     * the total only.
     */
    @Override
    public DeviceStatusDTO getUnusual(PumpGateRunGuardQueryDTO dto) {

        DeviceStatusDTO deviceStatus = new DeviceStatusDTO();
        List<PumpGateRunGuardDTO> runGuardList = runGuardList(dto);
        // An empty result returns the DTO with no counts set.
        if (CollUtil.isEmpty(runGuardList)){
            log.error("闸泵站无数据");
            return deviceStatus;
        }
        runGuardList = runGuardList.stream().filter(a -> a.getStatus() != null).collect(Collectors.toList());
        deviceStatus.setTotal(runGuardList.size());
        Map<String, List<PumpGateRunGuardDTO>> listMap =
                runGuardList.stream().collect(Collectors.groupingBy(PumpGateRunGuardDTO::getStatus));
        listMap.forEach((key, value) -> {
            if (key.equals(DeviceStatusTypeEnum.ONLINE.getValue())){
                deviceStatus.setOnline(value.size());
            } else if (key.equals(DeviceStatusTypeEnum.OFFLINE.getValue())){
                deviceStatus.setOffline(value.size());
            } else if (key.equals(DeviceStatusTypeEnum.HITCH.getValue())){
                deviceStatus.setHitch(value.size());
            } else if (key.equals(DeviceStatusTypeEnum.STANDBY.getValue())){
                deviceStatus.setStandBy(value.size());
            }
        });
        return deviceStatus;
    }

    /**
     * Counts subsidiary devices, not stations, of one type by their real status: each matched
     * device adds one to the total and one to the online, offline or fault counter when its real
     * status equals that enum key. This device query sets neither a device type nor a project. A
     * query type other than pump or gate is logged and answered with an empty map lacking the four
     * keys.
     */
    private Map<String, Integer> getUnusualOld(PumpGateRunGuardQueryDTO dto){
        Map<String, Integer> mapNumber = new HashMap<>(3);
        mapNumber.put("总数", 0);
        mapNumber.put("在线", 0);
        mapNumber.put("故障", 0);
        mapNumber.put("离线", 0);
        String typeCode;
        if (dto.getType() != null && dto.getType() == FacilityTypeEnum.PUMP_STATION.getKey()){
            typeCode = PUMP;
        } else if (dto.getType() != null && dto.getType() == FacilityTypeEnum.GATE_STATION.getKey()){
            typeCode = GATE;
        } else {
            log.error("闸泵站类型错误！");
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
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(queryDTO);
        Map<String, List<SubsidiaryDeviceDTO>> map = getDevice(deviceList);
        // A device linked to several facilities in the list is counted once per facility, since
        // getList matches each facility id separately.
        getList.forEach(g -> {
            List<SubsidiaryDeviceDTO> list = getList(map, g.getId());
            if (list != null && CollUtil.isNotEmpty(list)){
                list.forEach(l -> {
                    mapNumber.put("总数", mapNumber.get("总数") + 1);
                    if (RealStatusEnum.ONLINE.getKey().equals(l.getRealStatus())){
                        mapNumber.put("在线", mapNumber.get("在线") + 1);
                    } else if (RealStatusEnum.OFFLINE.getKey().equals(l.getRealStatus())){
                        mapNumber.put("离线", mapNumber.get("离线") + 1);
                    } else if (RealStatusEnum.FAILURE.getKey().equals(l.getRealStatus())){
                        mapNumber.put("故障", mapNumber.get("故障") + 1);
                    }
                });
            }
        });
        return mapNumber;
    }

    /**
     * Returns the filtered facilities of the query's type; when the type is null or neither pump
     * nor gate, no call is made and an empty list comes back.
     */
    @Override
    public Collection<FacilityDTO> getFacilityDTO(PumpGateRunGuardQueryDTO dto) {
        String typeCodes = null;
        Collection<FacilityDTO> getList = new ArrayList<>();
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        if (dto.getType() != null && dto.getType() == FacilityTypeEnum.PUMP_STATION.getKey()){
            typeCodes = PUMP;
        } else if (dto.getType() != null && dto.getType() == FacilityTypeEnum.GATE_STATION.getKey()){
            typeCodes = GATE;
        }
        facilitySearchDTO.setTypeCode(typeCodes);
        if (typeCodes != null) {
            getList = jcssService.getList(dto.getTenantId(), facilitySearchDTO);
            getList = filterList(getList, dto);
        }
        return getList;
    }

    /**
     * Copies each division of the tenant into a DivisionApiDTO and attaches the pump and gate
     * stations whose division id equals the division's id. One search DTO is reused, and each list
     * is fetched and added before the type code changes.
     */
    @Override
    public List<DivisionApiDTO> getBzzTree(String tenantId) {
        List<DivisionApiDTO> dtoList = new ArrayList<>();
        List<DivisionDTO> list = umsManagerService.divisionsByTenantId(tenantId);
        if (CollUtil.isEmpty(list)){
            log.error("行政区域为空！");
            return dtoList;
        }
        dtoList = list.stream().map(a -> {
            DivisionApiDTO d = new DivisionApiDTO();
            BeanUtils.copyProperties(a, d);
            return d;
        }).collect(Collectors.toList());
        Collection<FacilityDTO> getList = new ArrayList<>();

        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        facilitySearchDTO.setTypeCode(PUMP);
        getList.addAll(jcssService.getList(tenantId, facilitySearchDTO));
        facilitySearchDTO.setTypeCode(GATE);
        getList.addAll(jcssService.getList(tenantId, facilitySearchDTO));
        // Facilities without a division id are dropped because groupingBy rejects null keys; a
        // division with no facility gets a null facility list, not an empty one.
        getList = getList.stream().filter(a -> a.getDivisionId() != null).collect(Collectors.toList());
        Map<String, List<FacilityDTO>> map = getList.stream().collect(Collectors.groupingBy(FacilityDTO::getDivisionId));
        dtoList.forEach(d -> d.setFacilityList(map.get(d.getId())));
        return dtoList;
    }

    @Override
    public String closeDevice(PumpGateRunGuardQueryDTO dto) {
        return "操作成功";
    }

    /**
     * Appends one DataFactorDTO per factor value of the devices belonging to facilityId to
     * dtoFactors and returns that list. If sdks is null or empty it logs and returns a fresh empty
     * list, leaving dtoFactors untouched. Factor times are epoch milliseconds read at a fixed +8
     * offset, so 0 becomes 08:00; a missing time is replaced by the current time, which then wins
     * the latest-time pick in the callers.
     */
    private List<DataFactorDTO> getFactors(List<DeviceValueSdkDTO> sdks, List<DataFactorDTO> dtoFactors, String facilityId){
        List<FactorValueSdkDTO> factorValues = new ArrayList<>();
        if (CollUtil.isEmpty(sdks)){
            log.error("设备实时数据为空！");
            return new ArrayList<>();
        }
        // Only the local reference is reassigned; the caller's list is unchanged.
        sdks = sdks.stream().filter(a -> a.getFacilityId() != null && a.getFacilityId().equals(facilityId)).collect(Collectors.toList());
        sdks.forEach(s -> factorValues.addAll(s.getFactorValues()));
        if (CollUtil.isNotEmpty(factorValues)){
            factorValues.forEach(l -> {
                DataFactorDTO m = new DataFactorDTO();
                m.setAlarmOnOff(l.getAlarmOnOff());
                m.setFactorCode(l.getCode());
                m.setOpcCode(l.getOpcCode());
                m.setMonitorTime(l.getTime() == null ? LocalDateTime.now()
                        : LocalDateTime.ofInstant(Instant.ofEpochMilli(l.getTime()), ZoneOffset.of("+8")));
                m.setMonitorValue(l.getValue());
                m.setFactorName(l.getName());
                dtoFactors.add(m);
            });
        }
        return dtoFactors;
    }

    /**
     * Turns device entities into SubsidiaryDeviceDTO rows, using the device code as the name and
     * the object ids string as the facility id, and groups them by that string. A device whose
     * object ids name several facilities lands under the joined key, which getList splits again.
     */
    private Map<String, List<SubsidiaryDeviceDTO>> getDevice(List<DeviceEntityVO> deviceList){
        List<SubsidiaryDeviceDTO> subList = new ArrayList<>();
        deviceList.forEach(d -> {
            SubsidiaryDeviceDTO s = new SubsidiaryDeviceDTO();
            s.setDeviceTypeId(d.getDeviceTypeId());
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

    /**
     * Keys are the comma-joined facility ids of a device, so a device linked to several facilities
     * is found under any of them. The groups of all matching keys are merged, so a facility that
     * appears under two different keys gets the devices of both. Returns null when no key matches.
     */
    private List<SubsidiaryDeviceDTO> getList(Map<String, List<SubsidiaryDeviceDTO>> map, String facilityId){
        Set<String> set = map.keySet();

        // 设备可关联多个设施，键为逗号分隔的设施id
        List<SubsidiaryDeviceDTO> result = null;
        for (String o : set){
            if (Arrays.asList(o.split(",")).contains(facilityId)) {
                if (result == null) {
                    result = new ArrayList<>();
                }
                result.addAll(map.get(o));
            }
        }
        return result;
    }

    /**
     * Sets each device's status and label from the facility's real-time values. Every device
     * starts offline. If its value entry has a switch-state factor, the value RUN means open and
     * any other value means closed. A device that is still offline is then promoted to online or
     * fault from its real status, but only when a value entry exists for it. Devices are changed
     * in place and the same list is returned.
     */
    private List<SubsidiaryDeviceDTO> putStatus(List<DeviceValueSdkDTO> sdks, List<SubsidiaryDeviceDTO> list, String facilityId){
        Map<String, DeviceValueSdkDTO> map = null;
        if (sdks != null) {
            List<DeviceValueSdkDTO> deviceSdks = sdks.stream().filter(a -> a.getFacilityId() != null && a.getFacilityId().equals(facilityId)).collect(Collectors.toList());
            // Needs one value entry per device id within the facility: toMap without a merge
            // function throws IllegalStateException on a repeated id.
            map = deviceSdks.stream().collect(Collectors.toMap(
                    DeviceValueBaseSdkDTO::getDeviceId
                    , x -> x));
        }
        for (int i = 0;i < list.size();i++){
            SubsidiaryDeviceDTO l = list.get(i);
            l.setStatus(PumpGateStatusEnum.OFFLINE.getKey());
            l.setStatusName("离线");
            if (map != null){
                DeviceValueSdkDTO dto = map.get(l.getDeviceId());
                if (dto != null){
                    // Only the first factor with the switch-state opc code is read.
                    List<FactorValueSdkDTO> fs = dto.getFactorValues().stream().filter(a -> a.getOpcCode().equals("kgzt")).collect(Collectors.toList());
                    if (CollUtil.isNotEmpty(fs)){
                        FactorValueSdkDTO f =fs.get(0);
                        if (RUN.equals(f.getValue())){
                            l.setStatus(PumpGateStatusEnum.OPEN.getKey());
                            l.setStatusName("开启");
                        } else {
                            l.setStatus(PumpGateStatusEnum.CLOSE.getKey());
                            l.setStatusName("关闭");
                        }
                    }
                    // Promotion applies only when no switch-state factor was found, since open or
                    // closed has already replaced the offline key otherwise.
                    if (l.getStatus() == PumpGateStatusEnum.OFFLINE.getKey() && RealStatusEnum.ONLINE.getKey().equals(l.getRealStatus())){
                        l.setStatus(PumpGateStatusEnum.ONLINE.getKey());
                        l.setStatusName("在线");
                    }
                    if (l.getStatus() == PumpGateStatusEnum.OFFLINE.getKey() && RealStatusEnum.FAILURE.getKey().equals(l.getRealStatus())){
                        l.setStatus(PumpGateStatusEnum.FAILURE.getKey());
                        l.setStatusName("故障");

                    }
                }
            }
        }
        return list;
    }
}
