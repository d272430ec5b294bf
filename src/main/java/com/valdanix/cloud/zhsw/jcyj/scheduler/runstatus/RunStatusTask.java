/*
 * For every tenant, reads the latest run-state factor of devices at five facility types and turns
 * it into three kinds of rows: a history row per device for the last five minutes, a current
 * record per device, and a current record per facility. For each type it loads the facilities,
 * their device values and the stored current records, builds new or updated rows in memory, and
 * saves them with one handle call. A record starts only when a device reports the running value,
 * and it gets an end time once that stops.
 */
package com.valdanix.cloud.zhsw.jcyj.scheduler.runstatus;

import cn.hutool.core.collection.CollUtil;

import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.ums.TenantDTO;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.zhsw.jcyj.domain.runstatus.BzzRunStatus;
import com.valdanix.cloud.zhsw.jcyj.domain.runstatus.BzzSubsidiaryRunHisStatus;
import com.valdanix.cloud.zhsw.jcyj.domain.runstatus.BzzSubsidiaryRunRealStatus;
import com.valdanix.cloud.zhsw.jcyj.service.runstatus.BzzRunStatusService;
import com.valdanix.cloud.zhsw.jcyj.service.runstatus.BzzSubsidiaryRunHisStatusService;
import com.valdanix.cloud.zhsw.jcyj.service.runstatus.BzzSubsidiaryRunRealStatusService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @description: 运行状态持久化
 */
@Component
public class RunStatusTask {
    private static final Logger log = LoggerFactory.getLogger(RunStatusTask.class);

    @Resource
    IFactorRealTimeService factorRealTimeService;

    @Resource
    IJcssService jcssService;

    @Resource
    BzzSubsidiaryRunHisStatusService bzzSubsidiaryRunHisStatusService;

    @Resource
    BzzSubsidiaryRunRealStatusService bzzSubsidiaryRunRealStatusService;

    @Resource
    BzzRunStatusService bzzRunStatusService;

    /**
     * Minutes added to now to get the window start, so each run covers the five minutes before it.
     */
    private static final Integer SCHEDULETIME = -5;

    /**
     * Factor code whose value holds a device's run state.
     */
    private static final String RUNSTATUS = "kgzt";

    /**
     * Only this exact string counts as running; any other value, including null, counts as not
     * running.
     */
    private static final String RUNVALUE = "1";

    private static final Integer ONLINE = 1;

    private static final Integer OFFLINE = 0;


    @Resource
    IUmsService umsService;

    @XxlJob(value = "deviceRealData")
    public ReturnT<String> deviceRealData(String param) {
        log.error("---------开始处理设备在线状态------------");
        // Tenants are processed one after another. An exception from any service call ends the
        // whole run, so later tenants and types are left unprocessed.
        List<TenantDTO> tenantIdListDto = umsService.getAllTenant();
        List<String> tenantIdList = tenantIdListDto.stream().map(TenantDTO::getTenantId).collect(Collectors.toList());
        for(int i=0;i<tenantIdList.size();i++){
            String tenantId = tenantIdList.get(i);
            // 定时任务运行时间分钟往前数5分钟
            LocalDateTime endTime = LocalDateTime.now();
            // The window is fixed per tenant: a run at 10:05 covers 10:00 to 10:05, which gives
            // history rows a duration of 5.
            LocalDateTime startTime = endTime.plusMinutes(SCHEDULETIME);
            List<String> strings = new ArrayList<>();
            strings.add("pump_station");
            strings.add("gate_station");
            strings.add("gs_pump_station");
            strings.add("river_pump_station");
            strings.add("raw_water_pump_station");
            for (String typeCode : strings) {
                FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
                facilitySearchDTO.setTypeCode(typeCode);
                Collection<FacilityDTO> getList = jcssService.getList(tenantId, facilitySearchDTO);
                if (CollUtil.isEmpty(getList)) {
                    continue;
                }
                Set<String> set = new HashSet<>();
                getList.forEach(l -> {
                    set.add(l.getId());
                });
                MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
                sdkDto.setFacilityIds(set);
                List<DeviceValueSdkDTO> sdks = factorRealTimeService.deviceValues(tenantId, null, sdkDto);
                if (CollUtil.isEmpty(sdks)) {
                    continue;
                }
                // Grouped by facility so that one facility record can be derived from all of its
                // devices.
                Map<String, List<DeviceValueSdkDTO>> facilityIdMap = sdks.stream().collect(Collectors.groupingBy(DeviceValueSdkDTO::getFacilityId));
                List<BzzRunStatus> bzzRunStatuses = new ArrayList<>();
                List<BzzSubsidiaryRunHisStatus> bzzSubsidiaryRunHisStatuses = new ArrayList<>();
                List<BzzSubsidiaryRunRealStatus> bzzSubsidiaryRunRealStatuses = new ArrayList<>();
                // Stored current records are reloaded for each facility type and searched by id
                // below. Rows saved for an earlier type are therefore visible to later types.
                List<BzzRunStatus> runStatuses = bzzRunStatusService.getScheduleList();
                List<BzzSubsidiaryRunRealStatus> runRealStatus = bzzSubsidiaryRunRealStatusService.getScheduleList();

                facilityIdMap.forEach((facilityId, facilityIdValue) -> {
                    Map<String, List<DeviceValueSdkDTO>> deviceIdMap = facilityIdValue.stream().collect(Collectors.groupingBy(DeviceValueSdkDTO::getDeviceId));
                    // A facility counts as running if any of its devices reports the running
                    // value. Devices reporting 0 and 1 make it ONLINE, while a facility whose
                    // devices have no run-state factor stays OFFLINE.
                    int isRun = OFFLINE;
                    for (String deviceId : deviceIdMap.keySet()) {
                        List<DeviceValueSdkDTO> deviceIdValue = deviceIdMap.get(deviceId);
                        // Only the first reading of each device is used, and only the first
                        // run-state factor within it.
                        DeviceValueSdkDTO dto = deviceIdValue.get(0);
                        List<FactorValueSdkDTO> factors = dto.getFactorValues();
                        if (CollUtil.isEmpty(factors)) {
                            continue;
                        }
                        List<FactorValueSdkDTO> fs = factors.stream().filter(a -> a.getCode() != null && a.getCode().equals(RUNSTATUS)).collect(Collectors.toList());
                        if (CollUtil.isEmpty(fs)) {
                            continue;
                        }
                        FactorValueSdkDTO f = fs.get(0);
                        if (RUNVALUE.equals(f.getValue())) {
                            isRun = ONLINE;
                        }
                        // A history row is added for every device that has a run-state factor,
                        // whether it is running or not.
                        bzzSubsidiaryRunHisStatuses.add(getHisStatus(startTime, endTime, typeCode, deviceId, facilityId, f.getValue()));
                        BzzSubsidiaryRunRealStatus b = null;
                        // There is no break, so if several records share the device id, the last
                        // one in the list is used.
                        for (BzzSubsidiaryRunRealStatus l : runRealStatus) {
                            if (l.getDeviceId().equals(deviceId)) {
                                b = l;
                            }
                        }
                        // The status argument is always 1 here, so only the value decides whether
                        // a device record starts, continues or ends. A null result means no record
                        // exists and the device is not running, so nothing is saved.
                        BzzSubsidiaryRunRealStatus bzzSubsidiaryRunRealStatus = updateRealStatus(b, startTime, endTime, typeCode, deviceId, facilityId, 1, f.getValue());
                        if (bzzSubsidiaryRunRealStatus != null) {
                            bzzSubsidiaryRunRealStatuses.add(bzzSubsidiaryRunRealStatus);
                        }
                    }

                    BzzRunStatus r = null;
                    for (BzzRunStatus l : runStatuses) {
                        if (l.getFacilityId().equals(facilityId)) {
                            r = l;
                        }
                    }
                    // Uses the aggregated flag. A facility with no stored record that is now
                    // OFFLINE yields null and is not saved.
                    BzzRunStatus bzzRunStatus = updateRunStatus(r, startTime, typeCode, facilityId, isRun);
                    if (bzzRunStatus != null) {
                        bzzRunStatuses.add(bzzRunStatus);
                    }
                });
                // Saving happens per type, so if a later type fails, the rows for earlier types
                // are already written.
                handle(tenantId, bzzRunStatuses, bzzSubsidiaryRunHisStatuses, bzzSubsidiaryRunRealStatuses);
            }
        }
        log.error("---------处理结束------------");
        return ReturnT.SUCCESS;
    }

    /**
     * Sets the tenant id on every row just before its batch save; an empty list skips its save
     * call. Facility records are saved first, then current device records, then history rows.
     */
    private void handle(String tenantId, List<BzzRunStatus> bzzRunStatuses, List<BzzSubsidiaryRunHisStatus> bzzSubsidiaryRunHisStatuses, List<BzzSubsidiaryRunRealStatus> bzzSubsidiaryRunRealStatuses) {
        if (bzzRunStatuses.size() > 0) {
            bzzRunStatuses.forEach(l -> {
                l.setTenantId(tenantId);
            });
            bzzRunStatusService.saveOrUpdateBatch(bzzRunStatuses);
        }
        if (bzzSubsidiaryRunRealStatuses.size() > 0) {
            bzzSubsidiaryRunRealStatuses.forEach(l -> {
                l.setTenantId(tenantId);
            });
            bzzSubsidiaryRunRealStatusService.saveOrUpdateBatch(bzzSubsidiaryRunRealStatuses);
        }
        if (bzzSubsidiaryRunHisStatuses.size() > 0) {
            bzzSubsidiaryRunHisStatuses.forEach(l -> {
                l.setTenantId(tenantId);
            });
            bzzSubsidiaryRunHisStatusService.saveOrUpdateBatch(bzzSubsidiaryRunHisStatuses);
        }
    }


    /**
     * 更新设施运行状态
     *
     * @param runStatus      表中数据
     * @param startTime      定时任务开始时间
     * @param typeCode       设施分类
     * @param facilityId     泵站id
     * @param status         是否运行（是 1 否 0）
     */
    private BzzRunStatus updateRunStatus(BzzRunStatus runStatus, LocalDateTime startTime, String typeCode,
                                         String facilityId, Integer status) {
        // Durations are whole minutes from the record's start to now, truncated. Math.toIntExact
        // throws ArithmeticException if the value exceeds int range.
        LocalDateTime now = LocalDateTime.now();
        // 不存在则新增
        if (runStatus == null) {
            if (status.equals(ONLINE)) {
                // 在线
                BzzRunStatus runStatusNew = new BzzRunStatus();
                runStatusNew.setTypeCode(typeCode);
                runStatusNew.setFacilityId(facilityId);
                runStatusNew.setStartTime(startTime);
                // A new record starts at the window start, so its first duration is about five
                // minutes: 5 when the window began at 10:00 and now is 10:05:30.
                runStatusNew.setDuration(Math.toIntExact(Duration.between(startTime, now).toMinutes()));
                runStatusNew.setIsRun(ONLINE);
                return runStatusNew;
            }
        } else {
            // A stored record keeps its start time and is always returned, running or not, so its
            // duration and type code are refreshed on every run.
            runStatus.setDuration(Math.toIntExact(Duration.between(runStatus.getStartTime(), now).toMinutes()));
            runStatus.setTypeCode(typeCode);
            // Ending a record sets its end time to now and isRun to 0. A facility that is still
            // running keeps its stored end time and flag.
            if (!status.equals(ONLINE)) {
                runStatus.setEndTime(now);
                runStatus.setIsRun(0);
            }
            return runStatus;
        }
        // Reached only when there is no stored record and the facility is not running.
        return null;
    }

    /**
     * 更新设备运行状态
     *
     * @param runRealStatus  表中数据
     * @param startTime      定时任务开始时间
     * @param typeCode       设施分类
     * @param deviceId       设备id
     * @param facilityId     泵站id
     * @param status         是否在线（是 1 否 0）
     */
    private BzzSubsidiaryRunRealStatus updateRealStatus(BzzSubsidiaryRunRealStatus
                                                                runRealStatus, LocalDateTime startTime, LocalDateTime endTime, String typeCode, String deviceId,
                                                        String facilityId, Integer status, String value) {
        LocalDateTime now = LocalDateTime.now();
        // 不存在则新增
        if (runRealStatus == null) {
            // A device record is created only for the running value; for example, value 0 with no
            // stored record returns null.
            if (status.equals(ONLINE) && RUNVALUE.equals(value)) {
                // 在线
                BzzSubsidiaryRunRealStatus realStatus = new BzzSubsidiaryRunRealStatus();
                realStatus.setTypeCode(typeCode);
                realStatus.setFacilityId(facilityId);
                realStatus.setDeviceId(deviceId);
                realStatus.setStartTime(startTime);
                realStatus.setDuration(Math.toIntExact(Duration.between(startTime, now).toMinutes()));
                realStatus.setStatus(ONLINE);
                realStatus.setIsRun(1);

                return realStatus;
            }
        } else {
            // A stored record is always returned, with its duration recomputed from its own start
            // time.
            runRealStatus.setDuration(Math.toIntExact(Duration.between(runRealStatus.getStartTime(), now).toMinutes()));
            runRealStatus.setTypeCode(typeCode);
            if (status.equals(ONLINE)) {
                // A value other than the running one ends the record with status 2 and isRun 0;
                // the running value leaves the stored status and flag as they are.
                if (!RUNVALUE.equals(value)) {
                    runRealStatus.setEndTime(now);
                    runRealStatus.setStatus(2);
                    runRealStatus.setIsRun(0);
                }
            } else {
                // 离线
                runRealStatus.setEndTime(now);
                // A status other than ONLINE ends the record with status OFFLINE, which is 0.
                runRealStatus.setStatus(OFFLINE);
                runRealStatus.setIsRun(0);
            }
            return runRealStatus;
        }
        return null;
    }

    /**
     * Builds one history row per device per run, covering exactly the job window. The value maps
     * to a status: null gives 0, the running value gives 1, and anything else gives 2; isRun is 1
     * only for the running value. For example, value 0 over a five-minute window gives status 2,
     * isRun 0 and duration 5.
     */
    private BzzSubsidiaryRunHisStatus getHisStatus(LocalDateTime startTime, LocalDateTime endTime, String typeCode, String deviceId,
                                                   String facilityId, String value) {
        BzzSubsidiaryRunHisStatus hisStatus = new BzzSubsidiaryRunHisStatus();
        hisStatus.setTypeCode(typeCode);
        hisStatus.setFacilityId(facilityId);
        hisStatus.setDeviceId(deviceId);
        hisStatus.setStartTime(startTime);
        hisStatus.setEndTime(endTime);
        hisStatus.setDuration(Math.toIntExact(Duration.between(startTime, endTime).toMinutes()));
        hisStatus.setStatus(Objects.isNull(value) ? 0 : RUNVALUE.equals(value) ? 1 : 2);
        hisStatus.setIsRun(RUNVALUE.equals(value) ? 1 : 0);
        return hisStatus;
    }
}
