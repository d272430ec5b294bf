/*
 * Builds runtime monitoring views of pump and gate stations. It joins facility records, device
 * lists, real-time sensor values, active alarms, pump attachment ratings and recorded run
 * intervals, all fetched from injected services. runGuardList is the core path: it resolves type
 * codes, queries and filters facilities per code, then can attach sensor factors and, through
 * getDevice, putStatus and setDevice, per-device status, start counts, run duration and rated
 * flow. getUnusual, getBzzTree, getListByType and pumpStationTotal all rerun runGuardList and
 * regroup or count its rows, so its query flags decide what they see. The pump station detail,
 * real-time list and attachment views query the pump station services directly and classify status
 * through judgeStatus or per-device rules.
 */
package com.valdanix.cloud.zhsw.jcyj.service.runguard.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.BetweenFormatter;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.github.liaochong.myexcel.utils.StringUtil;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoQueryStatisticsSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.IndicatorDataBaseSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IMonitorIndicatorService;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpAttachmentQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpAttachmentDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BooleanEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.DeviceStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.DeviceTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.GateStationTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpGateStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpStationBigTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpStationSmallTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.bzzpremission.DeviceStatusTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.runguard.AlarmTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.runguard.RealStatusEnum;
import com.valdanix.cloud.zhsw.jcss.ui.api.IPumpAttachmentService;
import com.valdanix.cloud.zhsw.jcss.ui.api.IPumpStationService;
import com.valdanix.cloud.zhsw.jcyj.domain.runstatus.BzzSubsidiaryRunRealStatus;
import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.runguard.PumpGateRunGuardQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.analysis.DataFactorDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runguard.DeviceDataDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runguard.DeviceStatusDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runguard.DivisionApiDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runguard.PumpGateRunGuardDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runguard.PumpStationDataDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runguard.PumpStationRealDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runguard.PumpStationTotalDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runguard.SubsidiaryDeviceDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runguard.SubsidiaryFacilityRealDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runguard.SubsidiaryFacilityStatusDTO;
import com.valdanix.cloud.zhsw.jcyj.exception.UnifiedException;
import com.valdanix.cloud.zhsw.jcyj.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcyj.service.runguard.RunGuardService;
import com.valdanix.cloud.zhsw.jcyj.service.runstatus.BzzSubsidiaryRunRealStatusService;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.IterableUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * Holds only injected services and static constants, and every method builds its collections per
 * call, so concurrent requests share no mutable state in this class.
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
    private IPumpAttachmentService pumpAttachmentService;
    @Resource
    UmsManagerService umsManagerService;
    @Resource
    IDeviceAlarmService deviceAlarmService;
    @Resource
    private IPumpStationService pumpStationService;
    @Resource
    private IMonitorIndicatorService monitorIndicatorService;

    /**
     * Factor code that putStatus looks for among a device's sensor values; the first matching
     * factor decides open versus closed.
     */
    private static final String RUNSTATUS = "kgzt";
    /**
     * Value of that factor that putStatus treats as open; any other value, including null, means
     * closed.
     */
    private static final String RUN = "1";
    /**
     * Monitor item code that selects the running-state factor of an attachment in
     * subsidiaryFacilityReal.
     */
    private static final String MONITOR_ITEM_CODE = "device_running_status";
    /**
     * Values of that running-state factor that count as running for FSB attachments; matching is
     * exact and case-sensitive, so "TRUE" or " 1" count as stopped.
     */
    private static final List<String> RUNNING_SIGN = Arrays.asList("运行", "1", "true");

    /**
     * Facility type codes treated as pump stations; addList classes a facility as a pump when its
     * type code is in this list, and runGuardList queries each code separately.
     */
    private static final List<String> PUMP = Arrays.asList(
            FacilityTypeCodeEnum.PUMP_STATION.getValue(),
            FacilityTypeCodeEnum.GS_PUMP_STATION.getValue(),
            FacilityTypeCodeEnum.RIVER_PUMP_STATION.getValue(),
            FacilityTypeCodeEnum.RAW_WATER_PUMP_STATION.getValue()
    );
    /**
     * The single facility type code treated as a gate station.
     */
    private static final List<String> GATE = Collections.singletonList(FacilityTypeCodeEnum.GATE_STATION.getValue());

    /**
     * Returns one row per matching facility, ranked by sort. isGetFactorValue equal to 1 adds
     * sensor factors, and isGetRunTime equal to 1 adds devices, facility status, start counts, run
     * time and flow. A non-null status keeps only rows whose status text matches it exactly.
     */
    @Override
    public List<PumpGateRunGuardDTO> runGuardList(PumpGateRunGuardQueryDTO dto) {
        List<PumpGateRunGuardDTO> list = new ArrayList<>();
        // Facility ids gathered across all type codes; the set is never cleared, so the sensor
        // query for a later code also carries the ids found for earlier codes.
        Set<String> set = new HashSet<>();
        // A pump type yields the four pump codes, a gate type the single gate code, and a null or
        // any other type both lists joined, for example five codes when no type is given.
        String typeCodes ;
        if (dto.getType() != null && dto.getType() == FacilityTypeEnum.PUMP_STATION.getKey()) {
            typeCodes= String.join(",", PUMP);
        } else if (dto.getType() != null && dto.getType() == FacilityTypeEnum.GATE_STATION.getKey()) {
            typeCodes= String.join(",", GATE);
        } else {
            typeCodes= String.join(",", PUMP)+","+String.join(",", GATE);
        }
            // Devices are fetched once for every code up front; the run-time branch later narrows
            // them to each code by facilitySubType.
            String [] t =typeCodes.split(",");
            //从设备获取的数据
            List<DeviceEntityVO> deviceList =getDeviceEntityVo(typeCodes, dto.getTenantId());

        // Each type code gets its own facility query, filter pass and enrichment, and its rows are
        // appended in code order.
        for(String typeCode: t){
            FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
            List<PumpGateRunGuardDTO> typeList =new ArrayList<>();
            facilitySearchDTO.setTypeCode(typeCode);
            // Optional filters narrow the facility query: a single facility id, an exact code, and
            // a roadId equality on the facility's extended data.
            if (StringUtils.hasText(dto.getFacilityId())) {
                List<String> facilityIds = Lists.newArrayList();
                facilityIds.add(dto.getFacilityId());
                facilitySearchDTO.setIds(facilityIds);
            }
            if (StrUtil.isNotEmpty(dto.getCode())) {
                facilitySearchDTO.setCode(dto.getCode());
            }

            if (StrUtil.isNotEmpty(dto.getRoadId())) {
                List<FacilityMapperDTO> queryList = Lists.newArrayList();
                FacilityMapperDTO query = new FacilityMapperDTO();
                query.setKey("roadId");
                query.setOperator("=");
                query.setValue(dto.getRoadId());
                queryList.add(query);
                facilitySearchDTO.setExtendData(queryList);
            }
            Collection<FacilityDTO> getList = jcssService.getList(dto.getTenantId(), facilitySearchDTO);
            if (!CollUtil.isEmpty(getList)) {
                // filterList applies the small type, big type, company and keyword filters that
                // the facility query cannot express.
                getList=filterList(getList,dto);
                getList.forEach(g->{
                    set.add(g.getId());
                });
                // The rows are added to the result before enrichment; the same objects are mutated
                // below, so the returned rows still carry factors, devices and statuses.
                addList(getList,typeList);
                log.info("getList大小为{}",getList.size());
                log.info("typeList大小为{}",typeList.size());
                // The set can be empty here only when filtering removed every facility and no
                // earlier code contributed ids.
                if(CollUtil.isEmpty(set)){
                    log.error("typeCode: "+typeCode+"没有发现设施");
                }else{
                    list.addAll(typeList);
                    //获取传感器数据
                    MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
                    sdkDto.setFacilityIds(set);
                    // One sensor call per type code returns device values for all gathered
                    // facilities; getFactors and putStatus later pick out each facility's share by
                    // facilityId.
                    List<DeviceValueSdkDTO> sdks=   factorRealTimeService.deviceValues(dto.getTenantId(), dto.getUserId(), sdkDto);

                    if(CollUtil.isNotEmpty(set)&& (dto.getIsGetFactorValue()!=null&& dto.getIsGetFactorValue()==1)) {
                        typeList.forEach(l -> {
                            //查询传感器数据
                            List<DataFactorDTO> dtoFactors = new ArrayList<>();
                            l.setFactors(getFactors(sdks, dtoFactors, l.getFacilityId()));
                            if (CollUtil.isNotEmpty(l.getFactors())) {
                                // The row's monitor time is the latest factor time; getFactors
                                // gives factors without a time the current time, so one such
                                // factor makes the row look current.
                                l.setMonitorTime(l.getFactors().stream().
                                        max(Comparator.comparing(DataFactorDTO::getMonitorTime)).
                                        map(DataFactorDTO::getMonitorTime).orElse(null));
                            }
                        });
                    }
                    // Status, devices, counts and flow are filled only on this branch, so rows
                    // built without isGetRunTime equal to 1 get no status from this method;
                    // getUnusual relies on that when it drops rows without status.
                    if(CollUtil.isNotEmpty(set)&&(dto.getIsGetRunTime()!=null&&dto.getIsGetRunTime()==1)) {
                        //累计运行时长
                        // 获取真实的数据
                        List<BzzSubsidiaryRunRealStatus> bzzSubsidiaryRunRealStatuses = bzzSubsidiaryRunRealStatusService.getList(null, null, null, null, typeCode);
                        Map<String, List<BzzSubsidiaryRunRealStatus>> bzzMap = bzzSubsidiaryRunRealStatuses.stream().collect(Collectors.groupingBy(a -> a.getFacilityId()));

                        //获取额定流量
                        PumpAttachmentQueryDTO queryDTO = new PumpAttachmentQueryDTO();
                        queryDTO.setTenantId(dto.getTenantId());
                        // Rated flows come from every pump attachment of the tenant, keyed by
                        // basic device id; attachments lacking either field are skipped, and for a
                        // repeated device id the first rating is kept.
                        List<PumpAttachmentDTO> pumpListRet = pumpAttachmentService.list(queryDTO);
                        List<PumpAttachmentDTO> pumps = pumpListRet;
                        pumps = pumps.stream().filter(a -> a.getBasicDeviceId() != null&&a.getRatedFlow()!=null).collect(Collectors.toList());
                        Map<String, Double> ratedFlowMap = pumps.stream().collect(Collectors.toMap(PumpAttachmentDTO::getBasicDeviceId, PumpAttachmentDTO::getRatedFlow, (x1, x2) -> x1));

                        //获取设备数据
                        List<DeviceEntityVO> typeDeviceList =deviceList.stream().filter(a->a.getFacilitySubType()!=null&&a.getFacilitySubType().equals(typeCode)).collect(Collectors.toList());
                        // Only devices whose facilitySubType equals the current code are used;
                        // getDevice applies their active alarms and groups them by facility id.
                        Map<String, List<SubsidiaryDeviceDTO>> map = getDevice(dto.getTenantId(), typeDeviceList);

                        typeList.forEach(l -> {
                            // getList may match a comma-joined key, so one device list can serve
                            // several facilities.
                            List<SubsidiaryDeviceDTO> deviceListForEach = getList(map, l.getFacilityId());
                            //获取子设备状态
                            if (deviceListForEach != null && CollUtil.isNotEmpty(deviceListForEach)) {
                                l.setList(putStatus(sdks, deviceListForEach, l.getFacilityId()));
                            }

                            //设置设备的流量、启停次数、累计运行时长
                            setDevice(l, bzzMap.get(l.getFacilityId()), ratedFlowMap,dto);

                        });
                    }
                }
            }
        }
        log.info("list大小为{}",list.size());

        // The comparison is exact and null-safe against the status text that setDevice wrote.
        if(dto.getStatus()!=null){
            list=list.stream().filter(a->Objects.equals(a.getStatus(), dto.getStatus())).collect(Collectors.toList());
        }

        // Every row's id is overwritten with its facility id before ranking.
        list=list.stream().map(x->{
            x.setId(x.getFacilityId());
            return x;
        }).collect(Collectors.toList());
        return  sort(list);
    }

    /**
     * Maps each facility to a new row appended to typeList, which is also returned. Pump codes
     * read smallTypeId and smallTypeName from dataJson, and gate codes read typeId and typeName; a
     * facility under neither keeps no type, small type or type name. Every facility needs a
     * dataJson map, and a non-numeric small type id makes Integer.parseInt throw
     * NumberFormatException.
     */
    private List<PumpGateRunGuardDTO> addList(Collection<FacilityDTO> getList, List<PumpGateRunGuardDTO> typeList  ) {
        getList.forEach(g -> {
            PumpGateRunGuardDTO p = new PumpGateRunGuardDTO();
            p.setFacilityId(g.getId());
            p.setName(g.getName());
            p.setCode(g.getCode());
            p.setFacilityType(g.getFacilityClassCode());

            //闸泵站判断要素
            if (PUMP.contains(g.getTypeCode())) {
                p.setType(FacilityTypeEnum.PUMP_STATION.getKey());
                p.setSmallType(g.getDataJson().get("smallTypeId") == null ? null : Integer.parseInt(g.getDataJson().get("smallTypeId").toString()));
                p.setFacilityIdName(g.getDataJson().get("smallTypeName") == null ? "" : g.getDataJson().get("smallTypeName").toString());
            } else if (GATE.contains(g.getTypeCode())) {
                p.setType(FacilityTypeEnum.GATE_STATION.getKey());
                p.setSmallType(g.getDataJson().get("typeId") == null ? null : Integer.parseInt(g.getDataJson().get("typeId").toString()));
                p.setFacilityIdName(g.getDataJson().get("typeName") == null ? "" : g.getDataJson().get("typeName").toString());
            }
            p.setGeometryInfo(g.getGeometryInfo());
            // Total flow starts at zero so setDevice can add each pump's rated flow to it.
            p.setTotalFlow(0D);
            p.setDivisionId(g.getDivisionId());
            p.setOwnershipUnit(g.getDataJson().get("ownershipUnit") == null ? null : g.getDataJson().get("ownershipUnit").toString());
            p.setServiceScope(g.getDataJson().get("serviceScope") == null ? null : g.getDataJson().get("serviceScope").toString());

            typeList.add(p);
        });
        return typeList;
    }

    /**
     * Assigns a rank from type and small type and returns a new list ordered by it: CQYSBZ pumps
     * 1, JWZ gates 2, HDBZ pumps 3, HDPLZ gates 4, anything else 5. The stream sort is stable, so
     * rows of equal rank keep their type code and facility order, and an HDBZ pump listed first
     * still ends up after a JWZ gate listed later.
     */
    private List<PumpGateRunGuardDTO> sort(List<PumpGateRunGuardDTO> list) {
        list.forEach(l -> {
            if (l.getType() == FacilityTypeEnum.PUMP_STATION.getKey() && l.getSmallType() == PumpStationSmallTypeEnum.CQYSBZ.getKey()) {
                l.setSort(1);
            } else if (l.getType() == FacilityTypeEnum.PUMP_STATION.getKey() && l.getSmallType() == PumpStationSmallTypeEnum.HDBZ.getKey()) {
                l.setSort(3);
            } else if (l.getType() == FacilityTypeEnum.GATE_STATION.getKey() && l.getSmallType() == GateStationTypeEnum.JWZ.getKey()) {
                l.setSort(2);
            } else if (l.getType() == FacilityTypeEnum.GATE_STATION.getKey() && l.getSmallType() == GateStationTypeEnum.HDPLZ.getKey()) {
                l.setSort(4);
            } else {
                l.setSort(5);
            }
        });
        list = list.stream().sorted(Comparator.comparing(PumpGateRunGuardDTO::getSort)).collect(Collectors.toList());
        return list;
    }

    // 按小类、大类、所属单位和名称过滤
    private Collection<FacilityDTO> filterList(Collection<FacilityDTO> getList, PumpGateRunGuardQueryDTO dto) {
        if (dto.getSmallType()!=null&&CollUtil.isNotEmpty(getList)){
            // smallType is a comma-separated list matched exactly against the string form of the
            // dataJson id, so "1,3" keeps ids 1 and 3 but not 13.
            List< String> smallType = Arrays.asList(dto.getSmallType().split(","));

            // When the request type does not decide the key, the first facility's type code is
            // used for the whole collection; only the plain pump station code and the gate station
            // code are checked.
            FacilityDTO f = new ArrayList<FacilityDTO>(getList).get(0);

            if (dto.getType() == FacilityTypeEnum.PUMP_STATION.getKey() || f.getTypeCode().equals(FacilityTypeCodeEnum.PUMP_STATION.getValue())) {
                getList= getList.stream().filter(a->a.getDataJson() != null&&smallType.contains(a.getDataJson().get("smallTypeId").toString())).collect(Collectors.toList());
            }else if (dto.getType() == FacilityTypeEnum.GATE_STATION.getKey() || f.getTypeCode().equals(FacilityTypeCodeEnum.GATE_STATION.getValue())) {
                getList=  getList.stream().filter(a->a.getDataJson() != null&&smallType.contains(a.getDataJson().get("typeId").toString())).collect(Collectors.toList());
            }
        }

        // The big type and company filters apply only to pump requests; bigTypeId must equal the
        // big type's string form, so big type 2 keeps facilities whose value is "2".
        if (dto.getBigType()!=null&&dto.getType() == FacilityTypeEnum.PUMP_STATION.getKey() ) {
            getList=  getList.stream().filter(a->a.getDataJson() != null&&a.getDataJson().get("bigTypeId").equals(dto.getBigType().toString())).collect(Collectors.toList());
        }

        if (StringUtils.hasText(dto.getCompanyId())&&dto.getType() == FacilityTypeEnum.PUMP_STATION.getKey() ) {
            getList=  getList.stream().filter(a->a.getDataJson() != null&&a.getDataJson().containsKey("belongFacilityId")&&a.getDataJson().get("belongFacilityId").equals(dto.getCompanyId())).collect(Collectors.toList());
        }

        // Case-sensitive substring match on the name; an empty keyword keeps every facility.
        if (dto.getKeyword()!=null    ) {
            getList=  getList.stream().filter(a->a.getName().contains(dto.getKeyword())).collect(Collectors.toList());
        }
        return getList;
    }

    /**
     * Derives the facility status from its statused devices, then fills each kept device's start
     * count, run duration and rated flow, adding the rates into the facility's total flow. list
     * holds the facility's run interval records and may be null or empty, in which case devices
     * get zero duration and no start count.
     */
    private void setDevice(PumpGateRunGuardDTO l, List<BzzSubsidiaryRunRealStatus> list, Map<String, Double> ratedFlowMap,  PumpGateRunGuardQueryDTO dto) {
        List<String> strings = Arrays.asList("FSB", "FSZ");
        Map<String, List<BzzSubsidiaryRunRealStatus>> bzzMap = null;
        if (CollUtil.isNotEmpty(list)) {
            bzzMap = list.stream().collect(Collectors.groupingBy(BzzSubsidiaryRunRealStatus::getDeviceId));
        }

        // The status stays at the offline text when the facility has no devices or none has a
        // deciding status.
        l.setStatus("离线");
        if (CollUtil.isNotEmpty(l.getList())) {
            // The first device whose status is failure, open, close or online decides the facility
            // status and ends the loop. Later devices are not examined, so with putStatus placing
            // FSB and FSZ first, an online FSB ahead of a failed accessory yields online.
            for (SubsidiaryDeviceDTO f : l.getList()) {
                if (f.getStatus().equals(PumpGateStatusEnum.FAILURE.getKey())) {
                    l.setStatus(AlarmTypeEnum.FAILURE.getField());
                    break;
                } else if (f.getStatus().equals(PumpGateStatusEnum.OPEN.getKey()) || f.getStatus().equals(PumpGateStatusEnum.CLOSE.getKey()) || f.getStatus().equals(PumpGateStatusEnum.ONLINE.getKey())) {
                    l.setStatus("在线");
                    break;
                }
            }

            // When isHaveOtherDevice is null or 2, only FSB and FSZ devices stay in the row; the
            // facility status was already derived from the full list.
            if (dto.getIsHaveOtherDevice() == null || dto.getIsHaveOtherDevice() == 2) {
                l.setList(l.getList().stream().filter(a -> a.getDeviceTypeId() != null && strings.contains(a.getDeviceTypeId())).collect(Collectors.toList()));
            }
            for (SubsidiaryDeviceDTO f : l.getList()) {
                f.setRatedFlow(0d);
                // allTime accumulates run seconds for this device only and restarts at zero for
                // each device.
                int allTime = 0;
                if (bzzMap != null) {
                    List<BzzSubsidiaryRunRealStatus> realStatuses = bzzMap.get(f.getDeviceId());
                    if (realStatuses != null) {
                        // Each record counts as one start, so the open-and-close count is the
                        // record count; it stays unset for devices without records.
                        f.setOpenAndCloseTimes(realStatuses.size());
                        for (BzzSubsidiaryRunRealStatus r : realStatuses) {
                            // Closed intervals use their end time and open ones run to now. For
                            // example, 08:00 to 09:30 plus one opened ten minutes ago gives 5400 +
                            // 600 = 6000 seconds. Math.toIntExact throws ArithmeticException for
                            // an interval longer than Integer.MAX_VALUE seconds, about 68 years.
                            if (r.getEndTime() != null) {

                                allTime = allTime + Math.toIntExact(Duration.between(r.getStartTime(), r.getEndTime()).getSeconds());
                            } else {
                                allTime = allTime + Math.toIntExact(Duration.between(r.getStartTime(), LocalDateTime.now()).getSeconds());
                            }
                        }
                    }
                }
                // Rated flow stays 0 unless the device is in ratedFlowMap; only those devices add
                // to the facility total, so ratings of 1.5 and 2.0 give 3.5.
                Double rate = ratedFlowMap.get(f.getDeviceId());
                getDuration(f, allTime);
                if (rate != null) {
                    f.setRatedFlow(rate);
                    l.setTotalFlow(l.getTotalFlow() + rate);
                }
            }
        }
    }

    /**
     * Builds one facility's detail: sensor factors, raw sensor values and statused subsidiary
     * devices. Spring's Assert throws IllegalArgumentException for an empty facility id, and a
     * type other than pump or gate returns an empty DTO. Devices of every code of that kind go
     * through getDevice, so the alarm query covers all such devices of the tenant, not just this
     * facility. setDevice is not called, so facility status, run time and flow stay unset.
     */
    @Override
    public PumpGateRunGuardDTO getSubsidiaryDevices(PumpGateRunGuardQueryDTO dto) {

        Assert.isTrue(StrUtil.isNotEmpty(dto.getFacilityId()), "设施id不能为空");

        String typeCode;
        if (dto.getType() == FacilityTypeEnum.PUMP_STATION.getKey()) {
            typeCode = String.join(",", PUMP);
        } else if (dto.getType() == FacilityTypeEnum.GATE_STATION.getKey()) {
            typeCode = String.join(",", GATE);
        } else {
            log.error("闸泵站类型错误！");
            return new PumpGateRunGuardDTO();
        }
        PumpGateRunGuardDTO p = new PumpGateRunGuardDTO();
        //获取传感器数据
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setFacilityId(dto.getFacilityId());
        List<DeviceValueSdkDTO> sdks=   factorRealTimeService.deviceValues(dto.getTenantId(), dto.getUserId(), sdkDto);

        List<DeviceEntityVO> deviceList =getDeviceEntityVo(typeCode,dto.getTenantId());

        //查询传感器数据
        List<DataFactorDTO> dtoFactors = new ArrayList<>();
        p.setFactors(getFactors(sdks, dtoFactors, dto.getFacilityId()));
        p.setSdkValue(sdks);
        if (CollUtil.isNotEmpty(p.getFactors())) {
            p.setMonitorTime(p.getFactors().stream().max(Comparator.comparing(DataFactorDTO::getMonitorTime)).map(DataFactorDTO::getMonitorTime).orElse(null));
        }

        //查询设备
        Map<String, List<SubsidiaryDeviceDTO>> map = getDevice(dto.getTenantId(), deviceList);

        p.setFacilityId(dto.getFacilityId());
        //获取子设备状态
        List<SubsidiaryDeviceDTO> list = getList(map, dto.getFacilityId());
        if (list != null && CollUtil.isNotEmpty(list)) {
            p.setList(putStatus(sdks, list, dto.getFacilityId()));
        }

        return p;
    }

    /**
     * Converts seconds to milliseconds in long arithmetic, so a large int second count cannot
     * overflow, and formats the span with Hutool's formatBetween down to minutes, dropping
     * leftover seconds.
     */
    private void getDuration(SubsidiaryDeviceDTO f, int allTime) {
        f.setDuration(DateUtil.formatBetween(allTime * 1000L, BetweenFormatter.Level.MINUTE));
    }

    /**
     * Splits a comma-joined code list into the set of facility sub types for a single device query
     * and copies the service result into a new ArrayList.
     */
    private List<DeviceEntityVO> getDeviceEntityVo(String typeCode, String tenantId) {
        DeviceEntityQueryDTO queryDTO = new DeviceEntityQueryDTO();
        queryDTO.setFacilitySubTypes(new HashSet<>(Arrays.asList(typeCode.split(","))));
        return new ArrayList<>(deviceEntityService.getDeviceList(tenantId, queryDTO));
    }

    /**
     * Counts facilities by status using runGuardList under the same query. Rows without status are
     * dropped before the total, so the caller must set isGetRunTime to 1 for anything to be
     * counted. ONLINE and FACTOR_WARNING add to online, and OFFLINE and DEVICE_OFFLINE add to
     * offline; a status matching none of the enum values counts only in the total. On an empty
     * list the DTO is returned before the counters are zeroed.
     */
    @Override
    public DeviceStatusDTO getUnusual(PumpGateRunGuardQueryDTO dto) {
        DeviceStatusDTO deviceStatus = new DeviceStatusDTO();
        List<PumpGateRunGuardDTO> runGuardList = runGuardList(dto);
        if (CollUtil.isEmpty(runGuardList)) {
            log.error("闸泵站无数据");
            return deviceStatus;
        }
        runGuardList= runGuardList.stream().filter(a->a.getStatus()!=null).collect(Collectors.toList());
        deviceStatus.setTotal(runGuardList.size());
        deviceStatus.setStandBy(0);
        deviceStatus.setOffline(0);
        deviceStatus.setOnline(0);
        deviceStatus.setHitch(0);
        Map<String, List<PumpGateRunGuardDTO>> listMap=runGuardList.stream().collect(Collectors.groupingBy(PumpGateRunGuardDTO::getStatus));

        listMap.forEach((key, value) -> {
           if( key.equals(DeviceStatusTypeEnum.ONLINE.getValue())||key.equals(DeviceStatusTypeEnum.FACTOR_WARNING.getValue())){
               deviceStatus.setOnline(deviceStatus.getOnline()+ value.size());
           }else  if(key.equals(DeviceStatusTypeEnum.OFFLINE.getValue())||key.equals(DeviceStatusTypeEnum.DEVICE_OFFLINE.getValue())){
               deviceStatus.setOffline(deviceStatus.getOffline()+ value.size());
           } else if(key.equals( DeviceStatusTypeEnum.HITCH.getValue())){
               deviceStatus.setHitch( value.size());
           } else if(key.equals(DeviceStatusTypeEnum.STANDBY.getValue())){
               deviceStatus.setStandBy( value.size());
           }
        });

        return deviceStatus;
    }
    /**
     * Counts subsidiary devices rather than facilities, keyed by the literal labels put below.
     * Every device of a matching facility adds to the total and, by its alarm-adjusted realStatus,
     * to online, offline or failure. A null or other type returns an empty map, and the joined
     * code string is sent as one type code and as one sub type value.
     */
    private Map<String,Integer > getUnusualOld(PumpGateRunGuardQueryDTO dto) {
        Map<String, Integer> mapNumber = new HashMap<>(3);
        mapNumber.put("总数", 0);
        mapNumber.put("在线", 0);
        mapNumber.put("故障", 0);
        mapNumber.put("离线", 0);
        String typeCode;
        if (dto.getType() != null && dto.getType() == FacilityTypeEnum.PUMP_STATION.getKey()) {
            typeCode = String.join(",", PUMP);
        } else if (dto.getType() != null && dto.getType() == FacilityTypeEnum.GATE_STATION.getKey()) {
            typeCode = String.join(",", GATE);
        } else {
            log.error("闸泵站类型错误！");
            return new HashMap<>(3);
        }

        //从设施获取的数据
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        facilitySearchDTO.setTypeCode(typeCode);

        Collection<FacilityDTO> getList = jcssService.getList(dto.getTenantId(), facilitySearchDTO);
        getList = filterList(getList, dto);

        //查询设备
        DeviceEntityQueryDTO queryDTO = new DeviceEntityQueryDTO();
        Set<String> sub = new HashSet<>();
        sub.add(typeCode);
        queryDTO.setFacilitySubTypes(sub);
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(dto.getTenantId(), queryDTO);
        Map<String, List<SubsidiaryDeviceDTO>> map = getDevice(dto.getTenantId(), deviceList);

        getList.forEach(g -> {
            //获取子设备状态
            List<SubsidiaryDeviceDTO> list = getList(map, g.getId());

            //设备累计
            if (list != null && CollUtil.isNotEmpty(list)) {
                list.forEach(l -> {
                    mapNumber.put("总数", mapNumber.get("总数") + 1);
                    if (RealStatusEnum.ONLINE.getKey().equals(l.getRealStatus())) {
                        mapNumber.put("在线", mapNumber.get("在线") + 1);
                    } else if (RealStatusEnum.OFFLINE.getKey().equals(l.getRealStatus())) {
                        mapNumber.put("离线", mapNumber.get("离线") + 1);
                    } else if (RealStatusEnum.FAILURE.getKey().equals(l.getRealStatus())) {
                        mapNumber.put("故障", mapNumber.get("故障") + 1);
                    }
                });
            }
        });
        return mapNumber;
    }

    /**
     * Returns the filtered facilities of all codes of the requested kind, or null when the type is
     * neither pump nor gate. One search DTO is reused with only its type code changed per
     * iteration, and the results of all codes are concatenated before filterList runs once.
     */
    @Override
    public Collection<FacilityDTO> getFacilityDTO(PumpGateRunGuardQueryDTO dto) {

        List<String> typeCodes = null;
        Collection<FacilityDTO> getList = new ArrayList<>();
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        if (dto.getType() != null && dto.getType() == FacilityTypeEnum.PUMP_STATION.getKey()) {
            typeCodes = PUMP;
        } else if (dto.getType() != null && dto.getType() == FacilityTypeEnum.GATE_STATION.getKey()) {
            typeCodes = GATE;
        }
        if (typeCodes == null) {
            return null;
        }
        for (String l : typeCodes) {
            facilitySearchDTO.setTypeCode(l);
            getList.addAll(jcssService.getList(dto.getTenantId(), facilitySearchDTO));
        }

        if (CollUtil.isNotEmpty(getList)) {
            getList = filterList(getList, dto);
        }
        return getList;
    }

    /**
     * Returns the tenant's divisions, each with its facilities, after copying division fields by
     * matching property names. runGuardList runs once with run time on and factor values off. Its
     * rows are grouped by divisionId, where Collectors.groupingBy throws NullPointerException for
     * a row without one. A division with no facilities gets a null facility list, not an empty
     * one.
     */
    @Override
    public List<DivisionApiDTO> getBzzTree(String tenantId) {

        List<DivisionApiDTO> dtoList = new ArrayList<>();
        List<DivisionDTO> list = umsManagerService.divisionsByTenantId(tenantId);
        if (CollUtil.isEmpty(list)) {
            log.error("行政区域为空！");
            return dtoList;
        }

        dtoList = list.stream().map(a -> {
            DivisionApiDTO d = new DivisionApiDTO();
            BeanUtils.copyProperties(a, d);

            return d;
        }).collect(Collectors.toList());

        //查询数据
        PumpGateRunGuardQueryDTO queryDTO = new PumpGateRunGuardQueryDTO();
        queryDTO.setIsGetRunTime(1);
        queryDTO.setIsGetFactorValue(0);
        queryDTO.setTenantId(tenantId);
        List<PumpGateRunGuardDTO> runGuardList = runGuardList(queryDTO);
        Map<String, List<PumpGateRunGuardDTO>> map = runGuardList.stream().collect(Collectors.groupingBy(BaseDTO::getDivisionId));
        dtoList.forEach(d -> {
            d.setFacilityList(map.get(d.getId()));
        });

        return dtoList;
    }

    /**
     * Returns the fixed success text without reading the dto or calling any service.
     */
    @Override
    public String closeDevice(PumpGateRunGuardQueryDTO dto) {
        return "操作成功";
    }

    @Override
    public List<Map> statistics(String tenantId, DeviceAlarmInfoQueryStatisticsSdkDTO dto) {
        // Alarm status, extra dimensions and date dimension of the caller's dto are overwritten
        // here. The caller's time range is kept; without one, the year up to now is counted.
        dto.setAlarmStatuses(new HashSet<>(Collections.singletonList("OCCURRING")));
        // Results are grouped per device and per alarm type as well as per day.
        dto.setOtherDimensions(Arrays.asList("deviceId","alarmType"));

        // blankToDefault also replaces whitespace-only bounds, and both defaults use Hutool's
        // default date-time pattern.
        dto.setAlarmStartTimeBegin(StrUtil.blankToDefault(dto.getAlarmStartTimeBegin(), DateUtil.formatLocalDateTime(LocalDateTime.now().minusYears(1))));
        dto.setAlarmStartTimeEnd(StrUtil.blankToDefault(dto.getAlarmStartTimeEnd(), DateUtil.formatLocalDateTime(LocalDateTime.now())));
        dto.setDateDimension("day");
        return deviceAlarmService.statistics(tenantId, dto);
    }

    /**
     * Resolves the pump station by facility id, throws UnifiedException when none exists, and
     * copies its code, name and address. With no sensor values the status is the OFFLINE title;
     * otherwise judgeStatus decides. A failure status lists the devices under fault alarm, and a
     * factor status lists factors whose alarm switch is on, but only when the first device value
     * has factor values. Normal and offline statuses add no list.
     */
    @Override
    public PumpStationDataDTO pumpStationDetail(String facilityId,String tenantId,String userId) {
        PumpStationDataDTO dataDTO = new PumpStationDataDTO();
        PumpStationDTO pumpStationRet = pumpStationService.getByFacilityIdSdk(facilityId);
        if (Objects.isNull(pumpStationRet)) {
            throw new UnifiedException("泵站信息不存在！");
        }
        PumpStationDTO pumpStation = pumpStationRet;
        dataDTO.setCode(pumpStation.getCode());
        dataDTO.setName(pumpStation.getName());
        dataDTO.setAddress(pumpStation.getAddress());


        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setFacilityId(facilityId);
        //查询传感器数据
        List<DeviceValueSdkDTO> deviceValueList=   factorRealTimeService.deviceValues(tenantId, userId, sdkDto);
        if(CollUtil.isNotEmpty(deviceValueList)){

            dataDTO.setStatus(judgeStatus(deviceValueList));

            if(dataDTO.getStatus().equals(AlarmTypeEnum.FAILURE.getTitle())){
                List<DeviceDataDTO> deviceList = new ArrayList<>();
                List<DeviceValueSdkDTO> alarmList = deviceValueList.stream().filter(e->e.getOnFaultAlarm()).collect(Collectors.toList());
                alarmList.forEach(i->{
                    DeviceDataDTO deviceDataDTO = new DeviceDataDTO();
                    deviceDataDTO.setDeviceId(i.getDeviceId());
                    deviceDataDTO.setDeviceName(i.getDeviceName());
                    deviceList.add(deviceDataDTO);
                });
                dataDTO.setDeviceList(deviceList);
            }else if((!dataDTO.getStatus().equals(AlarmTypeEnum.NORMAL.getTitle()))&&(!dataDTO.getStatus().equals(AlarmTypeEnum.OFFLINE.getTitle()))){
                if(CollUtil.isNotEmpty(IterableUtils.first(deviceValueList).getFactorValues())){
                    List<DataFactorDTO> dtoFactors = new ArrayList<>();
                    List<DataFactorDTO> factors =getFactors(deviceValueList, dtoFactors, facilityId).stream().filter(e->e.getAlarmOnOff()).collect(Collectors.toList());
                    dataDTO.setFactorList(factors);
                }
            }
        }else{
            dataDTO.setStatus(AlarmTypeEnum.OFFLINE.getTitle());
        }

        return dataDTO;
    }

    /**
     * Groups runGuardList rows by facilityIdName. Pump and gate rows get an empty string when no
     * name is stored, so they share a "" group; a row with a null name makes groupingBy throw
     * NullPointerException.
     */
    @Override
    public Map<String, List<PumpGateRunGuardDTO>> getListByType(PumpGateRunGuardQueryDTO dto) {
        List<PumpGateRunGuardDTO> list = runGuardList(dto);
        return list.stream().collect(Collectors.groupingBy(PumpGateRunGuardDTO::getFacilityIdName));
    }

    /**
     * Picks one status by priority: any fault alarm gives FAILURE; otherwise any device with an
     * alarming factor gives FACTOR; otherwise any device whose realStatus equals the OFFLINE key
     * gives OFFLINE; otherwise NORMAL. Three devices, none faulted, one with an alarming factor
     * and one offline, give FACTOR. An empty list gives NORMAL.
     */
    private String judgeStatus(List<DeviceValueSdkDTO> deviceValueList) {

        // 1.判断是否存在故障
        long failureNum = deviceValueList.stream().filter(e->e.getOnFaultAlarm()).count();
        if(failureNum>0){
            return AlarmTypeEnum.FAILURE.getTitle();
        }

        // 2.判断是否因子报警、离线、正常
        Long[] alarmNum = {0L};
        // The one-element array lets the lambda increment the count, which counts devices with
        // alarms, not alarming factors.
        deviceValueList.forEach(i->{
            long num = i.getFactorValues().stream().filter(e->e.getOnAlarm()).count();
            if(num>0){
                alarmNum[0]++;
            }
        });
        if(alarmNum[0]>0){
            return AlarmTypeEnum.FACTOR.getTitle();
        }else{
            long offLineNum = deviceValueList.stream().filter(e->e.getRealStatus().equals(RealStatusEnum.OFFLINE.getKey())).count();
            if(offLineNum>0){
                return AlarmTypeEnum.OFFLINE.getTitle();
            }
        }

        return AlarmTypeEnum.NORMAL.getTitle();
    }

    /**
     * Gathers the factor values of the sensor records that belong to facilityId and appends one
     * DataFactorDTO per factor to dtoFactors, which it returns. With no sensor records it returns
     * a new empty list and leaves dtoFactors untouched. Epoch-millisecond times are read at the
     * fixed offset +08:00, so 0 becomes 1970-01-01T08:00, and a null time becomes the current
     * time.
     */
    private List<DataFactorDTO> getFactors(List<DeviceValueSdkDTO> sdks, List<DataFactorDTO> dtoFactors, String facilityId) {
        List<FactorValueSdkDTO> factorValues = new ArrayList<>();
        if (CollUtil.isEmpty(sdks)) {
            log.error("设备实时数据为空！");
            return new ArrayList<>();
        }
        sdks = sdks.stream().filter(a -> a.getFacilityId() != null && a.getFacilityId().equals(facilityId)).collect(Collectors.toList());
        sdks.forEach(s -> {
            factorValues.addAll(s.getFactorValues());
        });
        if (CollUtil.isNotEmpty(factorValues)) {
            factorValues.forEach(l -> {
                DataFactorDTO m = new DataFactorDTO();
                m.setAlarmOnOff(l.getAlarmOnOff());
                m.setFactorCode(l.getCode());
                m.setOpcCode(l.getOpcCode());
                m.setMonitorTime(l.getTime() == null ? LocalDateTime.now() : LocalDateTime.ofInstant(Instant.ofEpochMilli(l.getTime()),
                        ZoneOffset.of("+8")));
                m.setMonitorValue(l.getFormatValue());
                m.setFactorName(l.getName());
                m.setUnit(l.getUnit());
                dtoFactors.add(m);

            });
        }
        return dtoFactors;
    }


    /**
     * Computes status counts for two pump big types, YS and WS, each through getUnusual with run
     * time on so that statuses exist. Each call runs a full runGuardList, so the facility, sensor,
     * device and alarm services are queried twice.
     */
    @Override
    public PumpStationTotalDTO pumpStationTotal(String tenantId) {
        PumpStationTotalDTO pumpStationTotalDTO = new PumpStationTotalDTO();

        PumpGateRunGuardQueryDTO ysQuery = new PumpGateRunGuardQueryDTO();
        ysQuery.setType(FacilityTypeEnum.PUMP_STATION.getKey());
        ysQuery.setBigType(PumpStationBigTypeEnum.YS.getKey());
        ysQuery.setTenantId(tenantId);
        ysQuery.setIsGetRunTime(1);

        PumpGateRunGuardQueryDTO ywQuery = new PumpGateRunGuardQueryDTO();
        ywQuery.setType(FacilityTypeEnum.PUMP_STATION.getKey());
        ywQuery.setBigType(PumpStationBigTypeEnum.WS.getKey());
        ywQuery.setTenantId(tenantId);
        ywQuery.setIsGetRunTime(1);

        pumpStationTotalDTO.setWsDeviceStatusDTO(getUnusual(ywQuery));
        pumpStationTotalDTO.setYsDeviceStatusDTO(getUnusual(ysQuery));

        return pumpStationTotalDTO;
    }

    /**
     * Lists non-deleted pump stations, optionally filtered by name, with hourly indicator values
     * and a status. Returns null, not an empty list, when no station matches. Sensor values for
     * all stations come from one call grouped by facility, while indicators are fetched per
     * station and only when that call returned anything at all. A station without sensor values
     * gets the OFFLINE code of DeviceStatusEnum, and any other station gets judgeStatus in lower
     * case.
     */
    @Override
    public List<PumpStationRealDTO> pumpStationRealList(String name,String tenantId,String userId) {

        List<PumpStationRealDTO> dataList = new ArrayList<>();
        PumpStationQueryDTO queryDTO = new PumpStationQueryDTO();
        queryDTO.setTenantId(tenantId);
        queryDTO.setIsDeleted(BooleanEnum.FALSE.getKey());
        if(StringUtil.isNotBlank(name)){
            queryDTO.setName(name);
        }
        List<PumpStationDTO> pumpListRet = pumpStationService.sdkList(queryDTO);
        if(CollUtil.isEmpty(pumpListRet)){
            return null;
        }
        List<PumpStationDTO> pumpList = pumpListRet;

        //查询传感器数据
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setFacilityIds(pumpList.stream().map(PumpStationDTO::getFacilityId).collect(Collectors.toSet()));
        List<DeviceValueSdkDTO> deviceValueSdkList= factorRealTimeService.deviceValues(tenantId, userId, sdkDto);

        Map<String, List<DeviceValueSdkDTO>> facilityDeviceValueListMap = CollUtil.isEmpty(deviceValueSdkList) ? Maps.newHashMap()
                : deviceValueSdkList.stream().collect(Collectors.groupingBy(DeviceValueSdkDTO::getFacilityId));
        pumpList.forEach(pump->{
            PumpStationRealDTO realDTO = new PumpStationRealDTO();
            realDTO.setId(pump.getId());
            realDTO.setName(pump.getName());
            realDTO.setFacilityId(pump.getFacilityId());

            if(CollUtil.isNotEmpty(deviceValueSdkList)){
                List<DataFactorDTO> dtoFactors = new ArrayList<>();
                List<IndicatorDataBaseSdkDTO> monitorIndicatorList = monitorIndicatorService.getLastValues(tenantId,pump.getFacilityId(),"hour");
                if(CollUtil.isNotEmpty(monitorIndicatorList)){
                    monitorIndicatorList.forEach(i->{
                        DataFactorDTO dataFactor = new DataFactorDTO();
                        dataFactor.setFactorName(i.getIndicatorName());
                        dataFactor.setAlarmOnOff(i.getBeenAlarm());
                        dataFactor.setMonitorTime(i.getFillTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime());
                        // Values are rounded to two decimals, so 3.14159 becomes "3.14", and a
                        // null value becomes an empty string; fill times use the system default
                        // zone, unlike the +08:00 offset in getFactors.
                        dataFactor.setMonitorValue(Objects.nonNull(i.getDataValue())?NumberUtil.round(i.getDataValue().doubleValue(), 2).toString() : "");

                        dtoFactors.add(dataFactor);
                    });
                    // The station's monitor time is the first indicator's fill time in epoch
                    // milliseconds, taken in the order the service returns them.
                    realDTO.setMonitorTime(Objects.nonNull(IterableUtils.first(monitorIndicatorList).getFillTime())? IterableUtils.first(monitorIndicatorList).getFillTime().getTime():null);
                }
                realDTO.setFactors(dtoFactors);
            }

            if (facilityDeviceValueListMap.containsKey(pump.getFacilityId())) {
                List<DeviceValueSdkDTO> deviceValueList = facilityDeviceValueListMap.getOrDefault(pump.getFacilityId(), new ArrayList<>());
                realDTO.setStatus(judgeStatus(deviceValueList).toLowerCase());
            } else {
                realDTO.setStatus(DeviceStatusEnum.OFFLINE.getCode());
            }

            dataList.add(realDTO);
        });
        // Stations sort by monitor time ascending, and stations without one go last.
        dataList.sort(Comparator.comparing(PumpStationRealDTO::getMonitorTime,Comparator.nullsLast(Long::compareTo)));

        return dataList;
    }

    /**
     * Reports per-attachment status for one pump station, split into pump and gate lists. When
     * only facilityId is given, the station is resolved first, and null is returned if none
     * exists. Sensor values are fetched for all attachment device ids and indexed by device,
     * keeping the first value for a repeated id. Attachments of types other than FSB and FSZ get a
     * status but are put in neither list.
     */
    @Override
    public SubsidiaryFacilityRealDTO subsidiaryFacilityReal(String id, String facilityId, String tenantId, String userId) {
        SubsidiaryFacilityRealDTO realDTO = new SubsidiaryFacilityRealDTO();
        if (Objects.isNull(id) && Objects.nonNull(facilityId)) {
            PumpStationDTO pumpStation = pumpStationService.getByFacilityIdSdk(facilityId);
            if(Objects.isNull(pumpStation)){
                return null;
            }
            id = pumpStation.getId();
        }

        PumpAttachmentQueryDTO queryDTO = new PumpAttachmentQueryDTO();
        queryDTO.setTenantId(tenantId);
        queryDTO.setPumpId(id);
        List<PumpAttachmentDTO> pumpAttachmentListRet = pumpAttachmentService.list(queryDTO);
        List<PumpAttachmentDTO> subsidiaryFacilityList = pumpAttachmentListRet;

        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setDeviceIds(subsidiaryFacilityList.stream().map(PumpAttachmentDTO::getBasicDeviceId).collect(Collectors.toSet()));
        Map<String,DeviceValueSdkDTO> deviceValueMap = new HashMap<>(16);
        List<DeviceValueSdkDTO> deviceValueList=   factorRealTimeService.deviceValues(tenantId, userId, sdkDto);

        if(CollUtil.isNotEmpty(deviceValueList)){
            deviceValueMap.putAll(deviceValueList.stream().collect(Collectors.toMap(DeviceValueSdkDTO::getDeviceId, Function.identity(), (e1, e2) -> e1)));
        }
        // 根据设备类型分类
        Map<Integer, List<PumpAttachmentDTO>> typeMap = subsidiaryFacilityList.stream().collect(Collectors.groupingBy(PumpAttachmentDTO::getType));
        // Attachments are grouped by type, and Collectors.groupingBy throws NullPointerException
        // for an attachment with a null type.
        typeMap.forEach((type,dataList)->{
            List<SubsidiaryFacilityStatusDTO> statusList = new ArrayList<>();
            dataList.forEach(device->{
                SubsidiaryFacilityStatusDTO statusDTO = new SubsidiaryFacilityStatusDTO();
                statusDTO.setId(device.getId());
                statusDTO.setName(device.getName());
                statusDTO.setDeviceId(device.getBasicDeviceId());
                // Without a sensor value the attachment is offline; otherwise a realStatus of
                // online or failure maps to the matching status, and anything else, including
                // empty, maps to offline.
                if (deviceValueMap.containsKey(device.getBasicDeviceId())) {
                    String realStatus = deviceValueMap.get(device.getBasicDeviceId()).getRealStatus();
                    if (!StringUtils.isEmpty(realStatus)) {
                        if(RealStatusEnum.ONLINE.getKey().equals(deviceValueMap.get(device.getBasicDeviceId()).getRealStatus())){
                            statusDTO.setStatus(PumpGateStatusEnum.ONLINE.getValue());
                        } else if(RealStatusEnum.FAILURE.getKey().equals(deviceValueMap.get(device.getBasicDeviceId()).getRealStatus())) {
                            statusDTO.setStatus(PumpGateStatusEnum.FAILURE.getValue());
                        }else{
                            statusDTO.setStatus(PumpGateStatusEnum.OFFLINE.getValue());
                        }
                    } else {
                        statusDTO.setStatus(PumpGateStatusEnum.OFFLINE.getValue());
                    }
                    // For FSB attachments the running-state factor overrides that status: a value
                    // in RUNNING_SIGN means open and any other means closed, even for a device
                    // reported as failed. FSZ attachments keep the status derived from realStatus.
                    List<FactorValueSdkDTO> runStatusList = deviceValueMap.get(device.getBasicDeviceId()).getFactorValues()
                            .stream()
                            .filter(e->e.getMonitorItemCode().equals(MONITOR_ITEM_CODE))
                            .collect(Collectors.toList());
                    if(CollUtil.isNotEmpty(runStatusList)){
                        FactorValueSdkDTO runValue = IterableUtils.first(runStatusList);
                        if(type.equals(DeviceTypeEnum.FSB.getKey())){
                            if(RUNNING_SIGN.contains(runValue.getValue())){
                                statusDTO.setStatus(PumpGateStatusEnum.OPEN.getValue());
                            }else{
                                statusDTO.setStatus(PumpGateStatusEnum.CLOSE.getValue());
                            }
                        }
                    }
                } else {
                    statusDTO.setStatus(PumpGateStatusEnum.OFFLINE.getValue());
                }
                statusList.add(statusDTO);
            });
            if(type.equals(DeviceTypeEnum.FSB.getKey())){
                realDTO.setPumpList(statusList);
            }else if(type.equals(DeviceTypeEnum.FSZ.getKey())){
                realDTO.setGateList(statusList);
            }
        });



        return realDTO;
    }

    /**
     * Turns device entities into subsidiary device rows grouped by facility id, using one alarm
     * query for active FACTOR and FAILURE alarms on all given devices. A FAILURE alarm replaces
     * the device's real status and ends the scan. A FACTOR alarm replaces it only while the status
     * is not the lower-case OFFLINE title, so an offline device stays offline under a factor
     * alarm. Devices without a facility id are left out.
     */
    private Map<String, List<SubsidiaryDeviceDTO>> getDevice(String tenantId, List<DeviceEntityVO> deviceList) {
        Set<String> set = deviceList.stream().map(DeviceEntityVO::getId).collect(Collectors.toSet());
        DeviceAlarmInfoSdkQueryDTO dto = new DeviceAlarmInfoQueryStatisticsSdkDTO();
        dto.setDeviceIds(set);
        dto.setAlarmTypes(new HashSet<>(Arrays.asList("FACTOR","FAILURE")));
        dto.setAlarmStatuses(new HashSet<>(Collections.singletonList("OCCURRING")));
        List<DeviceAlarmInfoSdkVO> getDeviceAlarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(tenantId, dto);
        Map<String, List<DeviceAlarmInfoSdkVO>> map = getDeviceAlarmInfoList.stream().collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getDeviceId));

        List<SubsidiaryDeviceDTO> subList = new ArrayList<>();
        deviceList.forEach(d -> {
            SubsidiaryDeviceDTO s = new SubsidiaryDeviceDTO();
            s.setDeviceTypeId(d.getDeviceTypeId());
            s.setName(d.getName());
            s.setDeviceId(d.getId());
            s.setDeviceTypeName(d.getDeviceTypeName());
            s.setFacilityId(d.getFacilityId());
            s.setRealStatus(d.getRealStatus());
            s.setRealStatusName(d.getRealStatusName());
            List<DeviceAlarmInfoSdkVO> list = map.get(s.getDeviceId());
            if (CollUtil.isNotEmpty(list)) {
                for (DeviceAlarmInfoSdkVO l : list) {
                    if (l.getAlarmType().equals(AlarmTypeEnum.FAILURE.getTitle())) {
                        s.setRealStatus(l.getAlarmType());
                        s.setRealStatusName(l.getAlarmTypeName());
                        break;
                    } else if (!s.getRealStatus().equals(AlarmTypeEnum.OFFLINE.getTitle().toLowerCase()) && l.getAlarmType().equals(AlarmTypeEnum.FACTOR.getTitle())) {
                        s.setRealStatus(l.getAlarmType());
                        s.setRealStatusName(l.getAlarmTypeName());
                    }
                }
            }

            if (s.getFacilityId() != null) {
                subList.add(s);
            }
        });

        return subList.stream().collect(Collectors.groupingBy(SubsidiaryDeviceDTO::getFacilityId));

    }

    /**
     * Finds the device list whose key, split on commas, contains facilityId, so a key of "a,b"
     * serves both a and b. The first match in the map's iteration order wins, which is unspecified
     * when several keys contain the id. Returns null when no key matches.
     */
    private List<SubsidiaryDeviceDTO> getList(Map<String, List<SubsidiaryDeviceDTO>> map, String facilityId) {
        Set<String> set = map.keySet();
        for (String o : set) {
            if (Arrays.asList(o.split(",")).contains(facilityId)) {
                return map.get(o);
            }
        }
        return null;
    }

    /**
     * Orders the devices with FSB and FSZ first, keeping input order within each group, then sets
     * each device's status and status name from the facility's sensor values.
     */
    private List<SubsidiaryDeviceDTO> putStatus(List<DeviceValueSdkDTO> sdks, List<SubsidiaryDeviceDTO> list, String facilityId) {
        if (CollUtil.isNotEmpty(list)) {
            List<String> strings = Arrays.asList("FSB", "FSZ");
            list.forEach(l1 -> {
                if (strings.contains(l1.getDeviceTypeId())) {
                    l1.setSort(1);
                } else {
                    l1.setSort(2);
                }
            });

            list = list.stream().sorted(Comparator.comparing(SubsidiaryDeviceDTO::getSort)).collect(Collectors.toList());
        }

        // Sensor values of this facility are indexed by device id, and Collectors.toMap throws
        // IllegalStateException if two values share one. With null sdks the map stays null, and
        // with an empty list it is empty; either way every device ends up offline.
        Map<String, DeviceValueSdkDTO> map = null;
        if (sdks != null) {
            List<DeviceValueSdkDTO> deviceSdks = sdks.stream().filter(a -> a.getFacilityId() != null && a.getFacilityId().equals(facilityId)).collect(Collectors.toList());
            map = deviceSdks.stream().collect(Collectors.toMap(DeviceValueSdkDTO::getDeviceId, x -> x));
        }

        for (int i = 0; i < list.size(); i++) {
            SubsidiaryDeviceDTO l = list.get(i);
            // Checks run in order: no sensor value gives offline, a fault alarm gives failure, and
            // a real status equal to the lower-case OFFLINE title gives offline. Otherwise the
            // first kgzt factor means open when its value equals RUN and closed for anything else,
            // and without that factor the device stays online.
            l.setStatus(PumpGateStatusEnum.ONLINE.getKey());
            l.setStatusName("在线");
            if (map == null) {
                l.setStatus(PumpGateStatusEnum.OFFLINE.getKey());
                l.setStatusName(AlarmTypeEnum.OFFLINE.getField());
            } else {
                DeviceValueSdkDTO d = map.get(l.getDeviceId());
                if (Objects.isNull(d)) {
                    l.setStatus(PumpGateStatusEnum.OFFLINE.getKey());
                    l.setStatusName(AlarmTypeEnum.OFFLINE.getField());
                }else if (d.getOnFaultAlarm()) {
                    l.setStatus(PumpGateStatusEnum.FAILURE.getKey());
                    l.setStatusName(AlarmTypeEnum.FAILURE.getField());
                } else if (AlarmTypeEnum.OFFLINE.getTitle().toLowerCase().equals(l.getRealStatus())) {
                    l.setStatus(PumpGateStatusEnum.OFFLINE.getKey());
                    l.setStatusName(AlarmTypeEnum.OFFLINE.getField());
                } else {
                    DeviceValueSdkDTO dto = map.get(l.getDeviceId());
                    if (dto != null) {
                        List<FactorValueSdkDTO> fs = dto.getFactorValues().stream().filter(a -> a.getCode().equals(RUNSTATUS)).collect(Collectors.toList());
                        if (CollUtil.isNotEmpty(fs)) {
                            FactorValueSdkDTO f = fs.get(0);
                            if (RUN.equals(f.getValue())) {
                                l.setStatus(PumpGateStatusEnum.OPEN.getKey());
                                l.setStatusName("开启");
                            } else {
                                l.setStatus(PumpGateStatusEnum.CLOSE.getKey());
                                l.setStatusName("关闭");
                            }
                        }
                    }
                }
            }
        }
        // Returns the sorted copy; its elements are the caller's objects, so the statuses are also
        // visible through the list that was passed in.
        return list;
    }

}
