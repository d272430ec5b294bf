package com.valdanix.cloud.zhsw.qxjc.service.integrated.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.BetweenFormatter;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.thread.ThreadUtil;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.ui.api.IPumpStationService;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.cloud.zhsw.qxjc.dto.request.PollutionTraceabilityQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.PollutionTraceabilityLinkDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.PollutionTraceabilityNodeDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.PollutionTraceabilityPreNextDTO;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.ManagementCockpitService;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.SneakyThrows;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * Management cockpit service implementation.
 */
@Service
@Slf4j
public class ManagementCockpitServiceImpl implements ManagementCockpitService {

    /**
     * 用于线程池
     */
    private ExecutorService threadPoolExecutor = ThreadUtil.newExecutor(10);

    @Resource
    private IJcssService jcssService;

    @Resource
    private IFactorHistoryService factorHistoryService;

    @Resource
    private IPumpStationService pumpStationService;

    @Resource
    private IDeviceAlarmService deviceAlarmService;

    /**
     * Builds the pollution traceability chain, linking the sewage facility to its first and second
     * level pump stations and the alarms recorded at each of them.
     */
    @Override
    @SneakyThrows
    public List<PollutionTraceabilityLinkDTO> pollutionTraceability(PollutionTraceabilityQueryDTO query) {
        // Both checks throw IllegalArgumentException before any remote call is made.
        Assert.hasText(query.getFacilityId(), "基础设施id不能为空");
        Assert.isTrue(CollUtil.isNotEmpty(query.getAlarmRecordIds()), "预警记录不能为空");
        List<PollutionTraceabilityLinkDTO> result = Lists.newArrayList();
        FacilityDTO sewage = jcssService.get(query.getTenantId(), query.getFacilityId());
        // 填充预警信息
        DeviceAlarmInfoSdkQueryDTO deviceAlarmInfoSdkQuery = new DeviceAlarmInfoSdkQueryDTO();
        deviceAlarmInfoSdkQuery.setIds(query.getAlarmRecordIds());
        // Only the alarms whose ids were passed in are loaded. The same list feeds both the sewage
        // node and the threshold comparisons for every pump.
        List<DeviceAlarmInfoSdkVO> alarms = deviceAlarmService.getDeviceAlarmInfoList(query.getTenantId(), deviceAlarmInfoSdkQuery);
        PollutionTraceabilityNodeDTO sewageNode = new PollutionTraceabilityNodeDTO();
        sewageNode.setFacilityInfo(sewage);
        sewageNode.setAlarmInfos(alarms);
        //预处理获得一级泵站id和二级泵站
        Set<String> pumpFacilityIds = Sets.newHashSet();
        PumpStationQueryDTO oneLevelPumpStationQuery = new PumpStationQueryDTO();
        oneLevelPumpStationQuery.setTenantId(query.getTenantId());
        oneLevelPumpStationQuery.setLevel(1);
        List<PumpStationDTO> oneLevelPumps = pumpStationService.idNameList(oneLevelPumpStationQuery);
        if (CollUtil.isNotEmpty(oneLevelPumps)) {
            // Level-1 and level-2 facility ids are combined into one set for the history query.
            pumpFacilityIds.addAll(oneLevelPumps.stream().map(PumpStationDTO::getFacilityId).collect(Collectors.toList()));
        }
        PumpStationQueryDTO twoLevelPumpStationQuery = new PumpStationQueryDTO();
        twoLevelPumpStationQuery.setTenantId(query.getTenantId());
        twoLevelPumpStationQuery.setLevel(2);
        List<PumpStationDTO> twoLevelPumps = pumpStationService.idNameList(twoLevelPumpStationQuery);
        if (CollUtil.isNotEmpty(twoLevelPumps)) {
            pumpFacilityIds.addAll(twoLevelPumps.stream().map(PumpStationDTO::getFacilityId).collect(Collectors.toList()));
        }

        //获得所有的泵站当期一段时间时的值
        List<FactorValueLiteSdkDTO> pumpDatas = Lists.newArrayList();
        Map<String, List<FactorValueLiteSdkDTO>> pumpDataMap = new HashMap<>(16);
        // 通过线程池并行查询
        List<Callable<List<FactorValueLiteSdkDTO>>> callables = Lists.newArrayList();
        Callable<List<FactorValueLiteSdkDTO>> callable;
        // There is one query per alarm, run in parallel on the shared 10-thread pool. Readings
        // from all alarms are merged into a single list.
        for (DeviceAlarmInfoSdkVO alarm : alarms) {
            callable = new Callable<List<FactorValueLiteSdkDTO>>() {
                @Override
                public List<FactorValueLiteSdkDTO> call() throws Exception {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(alarm.getAlarmStartTime());
                    // The window runs from hoursAgo hours before the alarm start up to the alarm
                    // start. With a start of 10:00 and hoursAgo 3, readings from 07:00 to 10:00
                    // are fetched.
                    calendar.add(Calendar.HOUR_OF_DAY, -query.getHoursAgo());
                    Date hourAge = calendar.getTime();
                    MonitorFactorQuerySdkDTO monitorFactorQuery = new MonitorFactorQuerySdkDTO();
                    // Every task queries both level-1 and level-2 stations at once. The set holds
                    // each facility id only once.
                    monitorFactorQuery.setFacilityIds(pumpFacilityIds);
                    // The alarm's monitor item is mapped to the pump-side item code. When the
                    // alarm code is unknown to MonitorItemCodeEnum, the query is sent with a null
                    // item code.
                    monitorFactorQuery.setMonitorItemCode(MonitorItemCodeEnum.getByKey(alarm.getMonitorItemCode()) == null? null : MonitorItemCodeEnum.getByKey(alarm.getMonitorItemCode()).getReflexPumpEnum());
                    monitorFactorQuery.setCollectFrequency("realTime");
                    return factorHistoryService.factorValues(query.getTenantId(), hourAge, alarm.getAlarmStartTime(), monitorFactorQuery);
                }
            };
            callables.add(callable);
        }
        // Futures come back in the same order as the callables. All tasks share a single 10-second
        // limit, and any not done by then are cancelled. get() on a cancelled or failed task
        // throws, and @SneakyThrows lets that escape from this method unchecked.
        List<Future<List<FactorValueLiteSdkDTO>>> futures = threadPoolExecutor.invokeAll(callables, 10, TimeUnit.SECONDS);
        for (Future<List<FactorValueLiteSdkDTO>> future : futures) {
            if (CollUtil.isNotEmpty(future.get())) {
                pumpDatas.addAll(future.get());
            }
        }

        if (CollUtil.isNotEmpty(pumpDatas)) {
            // Readings are grouped by facility id so each pump station can look up its own
            // readings. A station with no readings has no key.
            pumpDataMap = pumpDatas.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }

        List<String> onePumpStationIds = Lists.newArrayList();
        List<PollutionTraceabilityNodeDTO> onePumpNodes = Lists.newArrayList();
        List<PollutionTraceabilityNodeDTO> twoPumpNodes = Lists.newArrayList();

        for (PumpStationDTO onePumpStation : oneLevelPumps) {
            // Only level-1 stations that point to the queried sewage facility are considered.
            if (!query.getFacilityId().equals(onePumpStation.getSewageFacilityId())) {
                continue;
            }
            PollutionTraceabilityNodeDTO oneLevelPumpNode = new PollutionTraceabilityNodeDTO();
            oneLevelPumpNode.setFacilityInfo(jcssService.get(query.getTenantId(), onePumpStation.getFacilityId()));
            List<DeviceAlarmInfoSdkVO> onePumpAlarms = Lists.newArrayList();
            oneLevelPumpNode.setAlarmInfos(onePumpAlarms);
            if (CollUtil.isNotEmpty(pumpDataMap) && pumpDataMap.containsKey(onePumpStation.getFacilityId())) {
                List<FactorValueLiteSdkDTO> datas = pumpDataMap.get(onePumpStation.getFacilityId());
                DeviceAlarmInfoSdkVO deviceAlarmInfo;
                // Every alarm is checked against this station's readings. Alarms whose item code,
                // or whose mapped pump item, is unknown are logged and skipped.
                for (DeviceAlarmInfoSdkVO alarm : alarms) {
                    String monitorItemCode = alarm.getMonitorItemCode();
                    if (MonitorItemCodeEnum.getByKey(monitorItemCode) == null) {
                        log.error("监测项目不存在");
                        continue;
                    }
                    if (MonitorItemCodeEnum.getByKey(monitorItemCode).getReflexPumpEnum() == null) {
                        log.error("映射监测项目不存在");
                        continue;
                    }
                    // The threshold is taken as the last space-separated token of the alarm
                    // description. For "... exceeds 5.0" it is "5.0".
                    String[] alarmDescriptionArr = alarm.getAlarmDescription().split(" ");
                    String threshold = alarmDescriptionArr[alarmDescriptionArr.length - 1];
                    for (FactorValueLiteSdkDTO data : datas) {
                        if (MonitorItemCodeEnum.getByKey(monitorItemCode).getReflexPumpEnum().equals(data.getMonitorItemCode())) {
                            // Only readings strictly above the threshold count, and every such
                            // reading adds its own entry. Three exceeding readings give three
                            // entries for one alarm.
                            if (DoubleUtils.parseDouble(data.getValue()) > DoubleUtils.parseDouble(threshold)) {
                                deviceAlarmInfo = new DeviceAlarmInfoSdkVO();
                                deviceAlarmInfo.setMonitorItemName(alarm.getMonitorItemName());
                                deviceAlarmInfo.setAlarmData(Double.parseDouble(data.getValue()));
                                deviceAlarmInfo.setAlarmStartTime(DateUtil.parseDateTime(data.getTimeDesc()));
                                // The duration runs from the reading time to now, formatted down
                                // to seconds.
                                deviceAlarmInfo.setAlarmDurationStr(DateUtil.formatBetween(Math.round(System.currentTimeMillis() - deviceAlarmInfo.getAlarmStartTime().getTime()), BetweenFormatter.Level.SECOND));
                                onePumpAlarms.add(deviceAlarmInfo);
                            }
                        }
                    }
                }
            }

            // A station becomes a node only when at least one reading exceeded a threshold.
            // Stations with no exceedance are dropped from the result.
            if (CollUtil.isNotEmpty(onePumpAlarms)) {
                // reversed() applies to the whole chained comparator, so both keys sort
                // descending: monitor item name Z to A, then the newest reading first within the
                // same name. For example, ("pH", 10:00), ("COD", 09:00), ("pH", 08:00) sorts to pH
                // 10:00, pH 08:00, COD 09:00.
                onePumpAlarms = onePumpAlarms
                        .stream()
                        .sorted(
                                Comparator.comparing(DeviceAlarmInfoSdkVO::getMonitorItemName)
                                        .thenComparing(DeviceAlarmInfoSdkVO::getAlarmStartTime)
                                        .reversed()
                        )
                        .collect(Collectors.toList());
                oneLevelPumpNode.setAlarmInfos(onePumpAlarms);

                onePumpStationIds.add(onePumpStation.getFacilityId());
                onePumpNodes.add(oneLevelPumpNode);
            }
        }

        FacilitySearchDTO facilitySearch = new FacilitySearchDTO();
        facilitySearch.setTypeCode(FacilityTypeEnum.PUMP_STATION.name().toLowerCase());
        Collection<FacilityDTO> pumpList = jcssService.getList(query.getTenantId(), facilitySearch);
        Map<String, FacilityDTO> pumpMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(pumpList)) {
            // toMap throws IllegalStateException if two facilities share an id.
            pumpMap = pumpList.stream().collect(Collectors.toMap(FacilityDTO::getId, Function.identity()));
        }

        // Level-2 stations are not filtered by sewage facility here. Their link to the queried
        // facility is checked only through the level-1 pairing below.
        for (PumpStationDTO twoPumpStation : twoLevelPumps) {
            PollutionTraceabilityNodeDTO twoLevelPumpNode = new PollutionTraceabilityNodeDTO();
            // Facility info comes from the pump station list fetched above and stays unset when
            // the id is absent from it.
            if (CollUtil.isNotEmpty(pumpMap) && pumpMap.containsKey(twoPumpStation.getFacilityId())) {
                twoLevelPumpNode.setFacilityInfo(pumpMap.get(twoPumpStation.getFacilityId()));
            }
            List<DeviceAlarmInfoSdkVO> twoPumpAlarms = Lists.newArrayList();
            twoLevelPumpNode.setAlarmInfos(twoPumpAlarms);
            if (CollUtil.isNotEmpty(pumpDataMap) && pumpDataMap.containsKey(twoPumpStation.getFacilityId())) {
                List<FactorValueLiteSdkDTO> datas = pumpDataMap.get(twoPumpStation.getFacilityId());
                DeviceAlarmInfoSdkVO deviceAlarmInfo;
                for (DeviceAlarmInfoSdkVO alarm : alarms) {
                    String monitorItemCode = alarm.getMonitorItemCode();
                    if (MonitorItemCodeEnum.getByKey(monitorItemCode) == null) {
                        log.error("监测项目不存在");
                        continue;
                    }
                    if (MonitorItemCodeEnum.getByKey(monitorItemCode).getReflexPumpEnum() == null) {
                        log.error("映射监测项目不存在");
                        continue;
                    }
                    String[] alarmDescriptionArr = alarm.getAlarmDescription().split(" ");
                    String threshold = alarmDescriptionArr[alarmDescriptionArr.length - 1];
                    for (FactorValueLiteSdkDTO data : datas) {
                        if (MonitorItemCodeEnum.getByKey(monitorItemCode).getReflexPumpEnum().equals(data.getMonitorItemCode())) {
                            if (DoubleUtils.parseDouble(data.getValue()) > DoubleUtils.parseDouble(threshold)) {
                                deviceAlarmInfo = new DeviceAlarmInfoSdkVO();
                                deviceAlarmInfo.setMonitorItemName(alarm.getMonitorItemName());
                                deviceAlarmInfo.setAlarmData(Double.parseDouble(data.getValue()));
                                deviceAlarmInfo.setAlarmStartTime(DateUtil.parseDateTime(data.getTimeDesc()));
                                deviceAlarmInfo.setAlarmDurationStr(DateUtil.formatBetween(Math.round(System.currentTimeMillis() - deviceAlarmInfo.getAlarmStartTime().getTime()), BetweenFormatter.Level.SECOND));
                                twoPumpAlarms.add(deviceAlarmInfo);
                            }
                        }
                    }
                }

            }
            if (CollUtil.isNotEmpty(twoPumpAlarms)) {
                twoPumpAlarms = twoPumpAlarms.stream()
                        .sorted(
                                Comparator.comparing(DeviceAlarmInfoSdkVO::getMonitorItemName)
                                        .thenComparing(DeviceAlarmInfoSdkVO::getAlarmStartTime)
                                        .reversed()
                        )
                        .collect(Collectors.toList());
                twoLevelPumpNode.setAlarmInfos(twoPumpAlarms);
                twoPumpNodes.add(twoLevelPumpNode);
            }
        }

        // A level-2 node belongs under a level-1 node when its dataJson "pumpFacilityId" equals
        // the level-1 facility id. Matched level-2 nodes are removed so each attaches to only one
        // chain, and only the unmatched ones reach the pass below.
        for (PollutionTraceabilityNodeDTO oneNode : onePumpNodes) {
            Boolean hasTwo = false;
            Iterator<PollutionTraceabilityNodeDTO> iterator = twoPumpNodes.iterator();
            while (iterator.hasNext()) {
                PollutionTraceabilityNodeDTO twoNode = iterator.next();
                if (CollUtil.isNotEmpty(twoNode.getFacilityInfo().getDataJson())
                        && twoNode.getFacilityInfo().getDataJson().containsKey("pumpFacilityId")
                        && oneNode.getFacilityInfo().getId().equals(twoNode.getFacilityInfo().getDataJson().get("pumpFacilityId"))) {
                    PollutionTraceabilityLinkDTO trace = new PollutionTraceabilityLinkDTO();
                    result.add(trace);
                    List<PollutionTraceabilityPreNextDTO> preNext = Lists.newArrayList();
                    trace.setPollutionTraceabilityPreNext(preNext);
                    PollutionTraceabilityPreNextDTO first = new PollutionTraceabilityPreNextDTO();
                    first.setPreNode(sewageNode);
                    first.setNextNode(oneNode);
                    preNext.add(first);
                    PollutionTraceabilityPreNextDTO second = new PollutionTraceabilityPreNextDTO();
                    second.setPreNode(oneNode);
                    second.setNextNode(twoNode);
                    preNext.add(second);
                    hasTwo = true;
                    // 删除
                    iterator.remove();
                }
            }

            // A level-1 node with no level-2 match still yields a single-hop chain from the sewage
            // facility to that node.
            if (!hasTwo) {
                PollutionTraceabilityLinkDTO trace = new PollutionTraceabilityLinkDTO();
                result.add(trace);
                List<PollutionTraceabilityPreNextDTO> preNext = Lists.newArrayList();
                trace.setPollutionTraceabilityPreNext(preNext);
                PollutionTraceabilityPreNextDTO first = new PollutionTraceabilityPreNextDTO();
                first.setPreNode(sewageNode);
                first.setNextNode(oneNode);
                preNext.add(first);
            }
        }

        // 此时需要校验 二级泵是否在 一级泵也是符合污水
        if (CollUtil.isNotEmpty(twoPumpNodes)) {
            for (PollutionTraceabilityNodeDTO twoNode : twoPumpNodes) {
                if (CollUtil.isNotEmpty(twoNode.getFacilityInfo().getDataJson())
                        && twoNode.getFacilityInfo().getDataJson().containsKey("pumpFacilityId")
                        &&twoNode.getFacilityInfo().getDataJson().get("pumpFacilityId") != null) {
                    PollutionTraceabilityLinkDTO trace = new PollutionTraceabilityLinkDTO();
                    String onePumpStationFacilityId = String.valueOf((Object) twoNode.getFacilityInfo().getDataJson().get("pumpFacilityId"));
                    FacilityDTO one = new FacilityDTO();
                    if (CollUtil.isNotEmpty(pumpMap) && pumpMap.containsKey(onePumpStationFacilityId)) {
                        one = pumpMap.get(onePumpStationFacilityId);
                    }
                    if (one == null) {
                        log.error("不存在的一级泵站");
                        continue;
                    }

                    if (CollUtil.isNotEmpty(one.getDataJson())
                            && one.getDataJson().containsKey("sewageFacilityId")
                            && one.getDataJson().get("sewageFacilityId") != null
                            && query.getFacilityId().equals(one.getDataJson().get("sewageFacilityId"))) {
                        List<PollutionTraceabilityPreNextDTO> preNext = Lists.newArrayList();
                        PollutionTraceabilityNodeDTO oneNode = new PollutionTraceabilityNodeDTO();
                        oneNode.setFacilityInfo(one);
                        PollutionTraceabilityPreNextDTO first = new PollutionTraceabilityPreNextDTO();
                        first.setPreNode(sewageNode);
                        first.setNextNode(oneNode);
                        preNext.add(first);
                        PollutionTraceabilityPreNextDTO second = new PollutionTraceabilityPreNextDTO();
                        second.setPreNode(oneNode);
                        second.setNextNode(twoNode);
                        preNext.add(second);
                        trace.setPollutionTraceabilityPreNext(preNext);
                        result.add(trace);
                    }
                }
            }
        }

        // When no chain was built, a single link is returned holding only the sewage node as its
        // pre node, with no next node.
        if (CollUtil.isEmpty(result)) {
            PollutionTraceabilityLinkDTO trace = new PollutionTraceabilityLinkDTO();
            List<PollutionTraceabilityPreNextDTO> preNext = Lists.newArrayList();
            PollutionTraceabilityPreNextDTO first = new PollutionTraceabilityPreNextDTO();
            first.setPreNode(sewageNode);
            preNext.add(first);
            trace.setPollutionTraceabilityPreNext(preNext);
            result.add(trace);
        }
        return result;
    }
}
