/*
 * Derives running state for pump and gate station facilities and their devices from real-time
 * monitoring data, on a schedule. For each facility type it lists the tenant's facilities, fetches
 * their devices' current factor values, and reads each device's "kgzt" switch factor. Every device
 * with that factor yields a history row for the last five-minute window and may open, extend or
 * close a device-level real-time record. A facility counts as running when any device's switch
 * value is "1", which opens, extends or closes a facility-level record. Existing records come from
 * the services' schedule lists, matched by ID, and all three kinds are saved in batches per
 * facility type.
 */
package com.valdanix.cloud.zhsw.jcss.scheduler.runstatus;

import cn.hutool.core.collection.CollUtil;

import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueBaseSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.domain.runstatus.BzzRunStatus;
import com.valdanix.cloud.zhsw.jcss.domain.runstatus.BzzSubsidiaryRunHisStatus;
import com.valdanix.cloud.zhsw.jcss.domain.runstatus.BzzSubsidiaryRunRealStatus;
import com.valdanix.cloud.zhsw.jcss.service.runstatus.BzzRunStatusService;
import com.valdanix.cloud.zhsw.jcss.service.runstatus.BzzSubsidiaryRunHisStatusService;
import com.valdanix.cloud.zhsw.jcss.service.runstatus.BzzSubsidiaryRunRealStatusService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Spring component whose only entry point is the job handler; the private helpers build or mutate
 * entity objects without saving them, and handle writes them.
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
     * Tenant code from configuration, passed to both remote services on every query.
     */
    @Value("${tenant.code}")
    private String tenantId;

    //调度原数据时间范围
    private final static Integer SCHEDULETIME = -5;

    //状态编码
    private final static String RUNSTATUS = "kgzt";

    //设备开启编码
    private final static String RUNVALUE = "1";

    //在线状态字段
    private final static Integer ONLINE = 1;

    //离线状态字段
    private final static Integer OFFLINE = 0;

    /**
     * Registered with XXL-JOB as deviceRealData; param is not read. Returns success once the loop
     * finishes, while an exception from a service call ends the run after earlier types were
     * already saved and before later ones are processed.
     */
    @XxlJob(value = "deviceRealData")
    public ReturnT<String> deviceRealData(String param) {
        LocalDateTime endTime = LocalDateTime.now();
        // SCHEDULETIME is -5, so the window is the five minutes before now, e.g. 10:00 to 10:05
        // when run at 10:05; new records start at this window start.
        LocalDateTime startTime = endTime.plusMinutes(SCHEDULETIME);

        List<String> strings = new ArrayList<>();
        strings.add("pump_station");
        strings.add("gate_station");

        // 按设施类型查询
        for (String typeCode: strings) {
            FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
            facilitySearchDTO.setTypeCode(typeCode);
            // Facility IDs go into a set so duplicates collapse; a type with no facilities is
            // skipped before any device query.
            Collection<FacilityDTO> getList = jcssService.getList(tenantId, facilitySearchDTO);
            Set<String> set = new HashSet<>();
            getList.forEach(l -> set.add(l.getId()));
            if (set.size() == 0) {
                continue;
            }
            MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
            sdkDto.setFacilityIds(set);
            // 按设施ID查询设备实时数据
            List<DeviceValueSdkDTO> sdks = factorRealTimeService.deviceValues(tenantId, null, sdkDto);
            if (CollUtil.isEmpty(sdks)) {
                continue;
            }
            // Grouping by facility lets one facility-level state be computed from all of its
            // devices.
            Map<String, List<DeviceValueSdkDTO>> facilityIdMap = sdks.stream().collect(Collectors.groupingBy(DeviceValueSdkDTO::getFacilityId));
            // 主设备状态记录
            List<BzzRunStatus> bzzRunStatuses = new ArrayList<>();
            //附属设备运行历史记录
            List<BzzSubsidiaryRunHisStatus> bzzSubsidiaryRunHisStatuses = new ArrayList<>();
            //附属设备运行实时状态
            List<BzzSubsidiaryRunRealStatus> bzzSubsidiaryRunRealStatuses = new ArrayList<>();
            // Both lists are reloaded for each type code; matching below is by facility ID or
            // device ID only, not by type.
            List<BzzRunStatus> runStatuses = bzzRunStatusService.getScheduleList();
            List<BzzSubsidiaryRunRealStatus> runRealStatus = bzzSubsidiaryRunRealStatusService.getScheduleList();
            // 遍历查询结果
            facilityIdMap.forEach((facilityId, facilityIdValue)-> {
                // A device may appear in several DTOs within a facility; only the first one per
                // device is read.
                Map<String, List<DeviceValueSdkDTO>> deviceIdMap = facilityIdValue.stream().collect(Collectors.groupingBy(DeviceValueSdkDTO::getDeviceId));
                // Starts as stopped and becomes ONLINE if any device's switch value equals "1",
                // whatever that device's data status; devices without factors or without the kgzt
                // factor leave it unchanged. For instance, three devices with values "0", "1", "0"
                // give ONLINE.
                int isRun = OFFLINE;
                for (String deviceId: deviceIdMap.keySet()) {
                    List<DeviceValueSdkDTO> deviceIdValue = deviceIdMap.get(deviceId);
                    DeviceValueSdkDTO dto = deviceIdValue.get(0);
                    List<FactorValueSdkDTO> factors = dto.getFactorValues();
                    if (CollUtil.isEmpty(factors)) {
                        continue;
                    }
                    //查询开关机字段
                    List<FactorValueSdkDTO> fs = factors.stream().filter(a -> a.getCode() != null && a.getCode().equals(RUNSTATUS)).collect(Collectors.toList());
                    if (CollUtil.isEmpty(fs)) {
                        continue;
                    }
                    // If several factors carry the kgzt code, the first one decides.
                    FactorValueSdkDTO f = fs.get(0);
                    // 母类为运行
                    if (RUNVALUE.equals(f.getValue())) {
                        isRun = ONLINE;
                    }
                    //添加附属设备历史状态
                    bzzSubsidiaryRunHisStatuses.add(getHisStatus(startTime, endTime, typeCode, deviceId, facilityId, dto.getDataStatus(), f.getValue()));
                    //添加附属设备实时状态
                    BzzSubsidiaryRunRealStatus b = null;
                    // The loop does not stop at a match, so if two existing records share the
                    // device ID, the last one in the list is the one updated.
                    for (BzzSubsidiaryRunRealStatus l: runRealStatus) {
                        if (l.getDeviceId().equals(deviceId)) {
                            b = l;
                        }
                    }
                    // The device's reported data status decides between the online and offline
                    // branches of updateRealStatus.
                    BzzSubsidiaryRunRealStatus bzzSubsidiaryRunRealStatus = updateRealStatus(b, startTime, endTime, typeCode, deviceId, facilityId, dto.getDataStatus(), f.getValue());
                    if (bzzSubsidiaryRunRealStatus != null) {
                        bzzSubsidiaryRunRealStatuses.add(bzzSubsidiaryRunRealStatus);
                    }
                }
                // 添加母设备运行状态
                BzzRunStatus r = null;
                // Same last-match rule as for devices; a null result means the facility has no
                // open record and updateRunStatus may create one.
                for (BzzRunStatus l: runStatuses) {
                    if (l.getFacilityId().equals(facilityId)) {
                        r = l;
                    }
                }
                BzzRunStatus bzzRunStatus = updateRunStatus(r, startTime, typeCode, facilityId, isRun);
                if (bzzRunStatus != null) {
                    bzzRunStatuses.add(bzzRunStatus);
                }
            });
            // 处理存储数据
            handle(bzzRunStatuses, bzzSubsidiaryRunHisStatuses, bzzSubsidiaryRunRealStatuses);
        }
        return ReturnT.SUCCESS;
    }

    /**
     * 运行状态数据批量保存
     * @param bzzRunStatuses
     * @param bzzSubsidiaryRunHisStatuses
     * @param bzzSubsidiaryRunRealStatuses
     */
    private void handle(List<BzzRunStatus> bzzRunStatuses, List<BzzSubsidiaryRunHisStatus> bzzSubsidiaryRunHisStatuses, List<BzzSubsidiaryRunRealStatus> bzzSubsidiaryRunRealStatuses) {
        // Each batch is written only when non-empty; facility records are saved before device
        // real-time records, which are saved before history rows.
        if (bzzRunStatuses.size() > 0) {
            bzzRunStatusService.saveOrUpdateBatch(bzzRunStatuses);
        }
        if (bzzSubsidiaryRunRealStatuses.size() > 0) {
            bzzSubsidiaryRunRealStatusService.saveOrUpdateBatch(bzzSubsidiaryRunRealStatuses);
        }
        if (bzzSubsidiaryRunHisStatuses.size() > 0) {
            bzzSubsidiaryRunHisStatusService.saveOrUpdateBatch(bzzSubsidiaryRunHisStatuses);
        }
    }

    /**
     * 主设备运行状态新增更新
     * @param runStatus
     * @param startTime
     * @param typeCode
     * @param facilityId
     * @param status
     * @return
     */
    private BzzRunStatus updateRunStatus(BzzRunStatus runStatus, LocalDateTime startTime, String typeCode, String facilityId, Integer status) {
        LocalDateTime now = LocalDateTime.now();
        // Without an existing record a stopped facility produces nothing, so only a running
        // facility creates a row; the new row's duration is about five minutes, from window start
        // to now.
        if (runStatus == null) {
            if (status.equals(ONLINE)) {
                BzzRunStatus runStatusNew = new BzzRunStatus();
                runStatusNew.setTypeCode(typeCode);
                runStatusNew.setFacilityId(facilityId);
                runStatusNew.setStartTime(startTime);
                // toMinutes truncates, so 5 min 40 s gives 5; Math.toIntExact throws
                // ArithmeticException if the minute count exceeds the int range.
                runStatusNew.setDuration(Math.toIntExact(Duration.between(startTime, now).toMinutes()));
                runStatusNew.setIsRun(ONLINE);
                return runStatusNew;
            }
            return null;
        }
        // An existing record's duration is measured from its own start, e.g. started 09:00 and now
        // 10:05 gives 65. The record is returned even when nothing else changes, so it is re-saved
        // on every run.
        runStatus.setDuration(Math.toIntExact(Duration.between(runStatus.getStartTime(), now).toMinutes()));
        // A stop closes the record by setting the end time to now; a record that keeps running
        // keeps its end time as it was.
        if (!status.equals(ONLINE)) {
            runStatus.setEndTime(now);
            runStatus.setIsRun(0);
        }
        return runStatus;
    }

    /**
     * 附属设备状态新增更新
     * @param runRealStatus
     * @param startTime
     * @param endTime
     * @param typeCode
     * @param deviceId
     * @param facilityId
     * @param status
     * @param value
     * @return
     */
    private BzzSubsidiaryRunRealStatus updateRealStatus(BzzSubsidiaryRunRealStatus runRealStatus, LocalDateTime startTime,
                                                        LocalDateTime endTime, String typeCode,
                                                        String deviceId, String facilityId,
                                                        Integer status, String value) {
        LocalDateTime now = LocalDateTime.now();
        // A new device record needs both data status 1 and switch value "1"; status must be
        // non-null, since equals is called on it.
        if (runRealStatus == null) {
            if (status.equals(ONLINE) && RUNVALUE.equals(value)) {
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
            return null;
        }
        // Same duration rule as facility records: whole minutes from the record's own start to
        // now.
        runRealStatus.setDuration(Math.toIntExact(Duration.between(runRealStatus.getStartTime(), now).toMinutes()));
        // For an existing record, data status 1 with value "1" only refreshes the duration; data
        // status 1 with any other value closes it with status 2; any other data status closes it
        // with status 0. Both closing branches set isRun to 0.
        if (status.equals(ONLINE)) {
            if (!RUNVALUE.equals(value)) {
                runRealStatus.setEndTime(now);
                runRealStatus.setStatus(2);
                runRealStatus.setIsRun(0);
            } 
        } else {
            runRealStatus.setEndTime(now);
            runRealStatus.setStatus(OFFLINE);
            runRealStatus.setIsRun(0);
        }
        return runRealStatus;
    }

    private BzzSubsidiaryRunHisStatus getHisStatus(LocalDateTime startTime,
                                                   LocalDateTime endTime, String typeCode, 
                                                   String deviceId, String facilityId,
                                                   Integer status, String value) {
        // Built for every device that has the kgzt factor, running or not, and always spans
        // exactly the job window.
        BzzSubsidiaryRunHisStatus hisStatus = new BzzSubsidiaryRunHisStatus();
        hisStatus.setTypeCode(typeCode);
        hisStatus.setFacilityId(facilityId);
        hisStatus.setDeviceId(deviceId);
        hisStatus.setStartTime(startTime);
        hisStatus.setEndTime(endTime);
        // With the five-minute window this is normally 5.
        hisStatus.setDuration(Math.toIntExact(Duration.between(startTime, endTime).toMinutes()));
        // Status starts as 1 for switch value "1" and 2 otherwise; the branches below may override
        // it.
        hisStatus.setStatus(RUNVALUE.equals(value) ? 1 : 2);
        // Examples: data status 0 with value "1" gives status 0, isRun 0; data status 1 with "0"
        // gives status 2, isRun 0; data status 1 with "1" gives status 1, isRun 1.
        if (status.equals(OFFLINE)) {
            hisStatus.setIsRun(0);
            hisStatus.setStatus(OFFLINE);
        } else if (status.equals(ONLINE)) {
            hisStatus.setIsRun(RUNVALUE.equals(value) ? 1 : 0);
        } else {
            // A data status other than 0 or 1 keeps the 1-or-2 status from above but marks the
            // device as not running; e.g. data status 3 with value "1" gives status 1, isRun 0.
            hisStatus.setIsRun(0);
        }
        return hisStatus;
    }




}
