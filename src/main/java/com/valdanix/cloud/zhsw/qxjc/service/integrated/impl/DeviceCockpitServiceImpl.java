/*
 * Builds the figures for a device dashboard by querying remote device, alarm, patrol-task and
 * spare-part services and reducing the returned lists to counts, rates and time series. The
 * device-scoped methods first load the devices matching the facility, facility-type and
 * manage-unit filters and index them by id. They then count only alarms whose device id is in that
 * index, each device once. Where several alarm figures are needed, one query object is reused and
 * only its alarm type is changed between calls, so filters set earlier stay in force for later
 * calls. Rates come from DoubleUtils.getTwoValueCompare, given a part count and a total.
 */
package com.valdanix.cloud.zhsw.qxjc.service.integrated.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;

import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBasicInfoDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceFactorySdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceFactorySdkVO;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceTypeSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceTypeSdkVO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IDeviceConfigService;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.enums.facility.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.dto.response.pump.TimeValueDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.AlarmStatusEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.AlarmTypeEnum;
import com.valdanix.cloud.zhsw.qxjc.dto.query.integrated.DeviceCockpitSearchDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.NameValueDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.DeviceBaseInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.DevicePatrolInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.DeviceRunLedgerDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.DeviceSituationalAwarenessDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.DeviceSparePartsProcessAnalysisDTO;
import com.valdanix.cloud.zhsw.jcyj.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.IDeviceCockpitService;
import com.valdanix.zhsw.device.dto.query.spare.SpareAccessQueryDTO;
import com.valdanix.zhsw.device.dto.query.spare.SpareBackQueryDTO;
import com.valdanix.zhsw.device.dto.query.spare.SparePartQueryDTO;
import com.valdanix.zhsw.device.dto.respose.spare.SpareAccessRecordDTO;
import com.valdanix.zhsw.device.dto.respose.spare.SpareBackRecordDTO;
import com.valdanix.zhsw.device.dto.respose.spare.SparePartDTO;
import com.valdanix.zhsw.device.enums.spare.SpareProcessTypeEnum;
import com.valdanix.zhsw.device.enums.spare.SpareStatusEnum;
import com.valdanix.zhsw.device.ui.api.ISpareAccessRecordService;
import com.valdanix.zhsw.device.ui.api.ISpareBackRecordService;
import com.valdanix.zhsw.device.ui.api.ISparePartService;
import com.valdanix.zhsw.device.ui.api.IWarehouseInventoryService;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.JobObjectListSearchDTO;
import com.valdanix.zhsw.xcgl.dto.request.patrol.TaskRecordPageSearch;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.BusinessTypeInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.JobObjectInfoDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.TaskObjectDetailDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.TaskPageDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TaskPatrolRecordDetailDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.JobObjectTypeInfoTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.patrol.TaskObjectOverStateEnum;
import com.valdanix.zhsw.xcgl.enums.patrol.TaskRecordStateEnum;
import com.valdanix.zhsw.xcgl.ui.xcgl.IXcglService;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;

import java.time.ZoneId;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * Spring bean with no mutable state of its own; every method builds fresh query objects per call,
 * so concurrent calls never share filters.
 */
@Service
public class DeviceCockpitServiceImpl implements IDeviceCockpitService {

    /**
     * Device list source, used both for plain counts and for building the device-scope index.
     */
    @Resource
    private IDeviceEntityService deviceEntityService;
    @Resource
    private IDeviceConfigService deviceConfigService;
    /**
     * Alarm list source; all alarm figures are derived from its unpaged lists.
     */
    @Resource
    private IDeviceAlarmService deviceAlarmService;
    /**
     * Inventory counter, used only for the spare count in statistics.
     */
    @Resource
    private IWarehouseInventoryService iWarehouseInventoryService;

    /**
     * Patrol-task service: business types, job objects, task lists and patrol records.
     */
    @Resource
    private IXcglService xcglFeignClient;
    @Resource
    private ISparePartService iSparePartService;
    @Resource
    private ISpareBackRecordService iSpareBackRecordService;
    @Resource
    private ISpareAccessRecordService iSpareAccessRecordService;
    @Resource
    private IJcssService jcssService;
    /**
     * Turns the calling user into a staff record for patrolInfo.
     */
    @Resource
    private UmsManagerService umsManagerService;
    @Override
    public DeviceBaseInfoDTO statistics(String tenantId, String userId) {
        DeviceBaseInfoDTO result = new DeviceBaseInfoDTO();
        // One device query object serves three calls: first with no IoT flag for the total, then
        // with the flag set to true, then to false. The object is changed in place, so the order
        // of these steps matters.
        DeviceEntityQueryDTO deviceEntityQuery = new DeviceEntityQueryDTO();
        //设备数量
        List<DeviceEntityVO> deviceEntitys = deviceEntityService.getDeviceList(tenantId, deviceEntityQuery);
        result.setDeviceCount(deviceEntitys.size());
        //设备厂家
        DeviceFactorySdkQueryDTO deviceFactorySdkQuery = new DeviceFactorySdkQueryDTO();
        List<DeviceFactorySdkVO> deviceFactorys = deviceConfigService.listDeviceFactory(tenantId, deviceFactorySdkQuery);
        result.setFactoryCount(deviceFactorys.size());
        //设备种类
        DeviceTypeSdkQueryDTO deviceTypeSdkQuery = new DeviceTypeSdkQueryDTO();
        List<DeviceTypeSdkVO> deviceTypes = deviceConfigService.getDeviceTypeList(tenantId, deviceTypeSdkQuery);
        result.setDeviceTypeCount(deviceTypes.size());
        //智能设备
        deviceEntityQuery.setIsIot(true);
        deviceEntitys = deviceEntityService.getDeviceList(tenantId, deviceEntityQuery);
        result.setIsIotCount(deviceEntitys.size());
        //非智能设备
        deviceEntityQuery.setIsIot(false);
        deviceEntitys = deviceEntityService.getDeviceList(tenantId, deviceEntityQuery);
        result.setUnIotCount(deviceEntitys.size());
        //备件个数
        result.setSpareCount(iWarehouseInventoryService.inventoryCount(tenantId));
        return result;
    }

    /**
     * Rates are measured against the devices picked by the facility, facility-type and manage-unit
     * filters. Alarms are queried by time, facility and facility type only, and the device index
     * then drops alarms from devices outside that selection.
     */
    @Override
    public DeviceSituationalAwarenessDTO situationalAwareness(DeviceCockpitSearchDTO search) {
        DeviceSituationalAwarenessDTO result = new DeviceSituationalAwarenessDTO();
        //设备
        DeviceEntityQueryDTO deviceEntityQuery = new DeviceEntityQueryDTO();
        if (StringUtils.isNotBlank(search.getFacilityId())){
            deviceEntityQuery.setObjectId(search.getFacilityId());
        }
        if (CollUtil.isNotEmpty(search.getFacilityTypeCodes())){
            deviceEntityQuery.setFacilitySubTypes(search.getFacilityTypeCodes());
        }
        if (CollUtil.isNotEmpty(search.getManageUnitIds())){
            deviceEntityQuery.setManageUnitIds(search.getManageUnitIds());
        }
        List<DeviceEntityVO> deviceEntitys = deviceEntityService.getDeviceList(search.getTenantId(), deviceEntityQuery);
        // toMap throws IllegalStateException if the device list holds the same id twice; the map
        // serves only membership checks.
        Map<String, DeviceEntityVO> deviceEntityMap = deviceEntitys.stream().collect(Collectors.toMap(DeviceEntityBasicInfoDTO::getId, Function.identity()));
        //1.故障率
        //告警
        DeviceAlarmInfoSdkQueryDTO devicAlarmInfoSdkQuery = new DeviceAlarmInfoSdkQueryDTO();
        // A blank time or facility field leaves the matching filter unset, which widens the alarm
        // query.
        if (StringUtils.isNotBlank(search.getStartTime())){
            devicAlarmInfoSdkQuery.setAlarmStartTimeBegin(search.getStartTime());
        }
        if (StringUtils.isNotBlank(search.getEndTime())){
            devicAlarmInfoSdkQuery.setAlarmStartTimeEnd(search.getEndTime());
        }
        if (StringUtils.isNotBlank(search.getFacilityId())){
            devicAlarmInfoSdkQuery.setFacilityIds(new HashSet<>(Collections.singletonList(search.getFacilityId())));
        }
        if (CollUtil.isNotEmpty(search.getFacilityTypeCodes())){
            devicAlarmInfoSdkQuery.setFacilitySubTypes(search.getFacilityTypeCodes());
        }
        //故障
        devicAlarmInfoSdkQuery.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.FAILURE.getTitle())));
        List<DeviceAlarmInfoSdkVO> alarmFaultDatas = deviceAlarmService.getDeviceAlarmInfoList(search.getTenantId(), devicAlarmInfoSdkQuery);
        // Part count is the number of distinct in-scope device ids with a failure alarm. For
        // example, five alarms from devices A, A, B and two out-of-scope ids give 2, passed with
        // the device total. With no devices, the empty-map check drops every alarm.
        result.setFaultRate(DoubleUtils.getTwoValueCompare((double) alarmFaultDatas.stream().map(DeviceAlarmInfoSdkVO::getDeviceId)
                .filter(e -> CollUtil.isNotEmpty(deviceEntityMap) && StringUtils.isNotBlank(e) && deviceEntityMap.containsKey(e)).distinct().count(), (double) deviceEntitys.size()));
        //2.正常率
        devicAlarmInfoSdkQuery.setAlarmTypes(new HashSet<>());
        List<DeviceAlarmInfoSdkVO> allAlarm = deviceAlarmService.getDeviceAlarmInfoList(search.getTenantId(), devicAlarmInfoSdkQuery);
        // The helper is called with identical inputs for the null check and for the subtraction;
        // the normal rate is one minus that result and stays unset when the helper returns null,
        // since unboxing null would throw.
        if (DoubleUtils.getTwoValueCompare((double) allAlarm.stream().map(DeviceAlarmInfoSdkVO::getDeviceId)
                .filter(e -> CollUtil.isNotEmpty(deviceEntityMap) && StringUtils.isNotBlank(e) && deviceEntityMap.containsKey(e)).distinct().count(), (double) deviceEntitys.size()) != null){
            result.setNormalRate(1-DoubleUtils.getTwoValueCompare((double) allAlarm.stream().map(DeviceAlarmInfoSdkVO::getDeviceId)
                    .filter(e -> CollUtil.isNotEmpty(deviceEntityMap) && StringUtils.isNotBlank(e) && deviceEntityMap.containsKey(e)).distinct().count(), (double) deviceEntitys.size()));
        }

        //3.离线率
        devicAlarmInfoSdkQuery.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.OFFLINE.getTitle())));
        List<DeviceAlarmInfoSdkVO> alarmOffLineDatas = deviceAlarmService.getDeviceAlarmInfoList(search.getTenantId(), devicAlarmInfoSdkQuery);
        result.setOffLineRate(DoubleUtils.getTwoValueCompare((double) alarmOffLineDatas.stream().map(DeviceAlarmInfoSdkVO::getDeviceId)
                .filter(e -> CollUtil.isNotEmpty(deviceEntityMap) && StringUtils.isNotBlank(e) && deviceEntityMap.containsKey(e)).distinct().count(), (double) deviceEntitys.size()));
        return result;
    }

    /**
     * Returns one point per bucket from startTime to endTime: hourly for DAY, daily for MONTH,
     * monthly for YEAR. Each point holds the number of alarms whose start time falls in that
     * bucket. Any other time type yields an empty list.
     */
    @Override
    public List<TimeValueDTO> warningTrend(DeviceCockpitSearchDTO search) {
        // Spring's Assert throws IllegalArgumentException with this message when the time type is
        // missing.
        Assert.isTrue(search.getTimeType() != null, "时间查询类型不能为空");
        List<TimeValueDTO> result = Lists.newArrayList();
        DeviceAlarmInfoSdkQueryDTO devicAlarmInfoSdkQuery = new DeviceAlarmInfoSdkQueryDTO();
        if (StringUtils.isNotBlank(search.getStartTime())){
            devicAlarmInfoSdkQuery.setAlarmStartTimeBegin(search.getStartTime());
        }
        if (StringUtils.isNotBlank(search.getEndTime())){
            devicAlarmInfoSdkQuery.setAlarmStartTimeEnd(search.getEndTime());
        }
        if (StringUtils.isNotBlank(search.getFacilityId())){
            devicAlarmInfoSdkQuery.setFacilityIds(new HashSet<>(Collections.singletonList(search.getFacilityId())));
        }
        if (CollUtil.isNotEmpty(search.getFacilityTypeCodes())){
            devicAlarmInfoSdkQuery.setFacilitySubTypes(search.getFacilityTypeCodes());
        }
        // Unlike the other dashboard queries, this one can narrow to a single device and applies
        // no device-scope index, so every returned alarm is counted.
        if (StringUtils.isNotBlank(search.getDeviceId())){
            devicAlarmInfoSdkQuery.setDeviceIds(new HashSet<>(Collections.singletonList(search.getDeviceId())));
        }
        List<DeviceAlarmInfoSdkVO> deviceAlarmInfoSdks = deviceAlarmService.getDeviceAlarmInfoList(search.getTenantId(), devicAlarmInfoSdkQuery);
        // Both the list and the map stay empty when the time type matches none of the three keys.
        List<DateTime> dateTimes = Lists.newArrayList();
        Map<Date, List<DeviceAlarmInfoSdkVO>> deviceAlarmInfoMap = new HashMap<>(16);
        if (TimeTypeEnum.DAY.getKey().equals(search.getTimeType())){
            // These branches parse start and end without a blank check, so both times are
            // required. They are read in the server's default zone, and the range steps one hour
            // at a time with both ends included.
            dateTimes = DateUtil.rangeToList(Date.from(DateUtil.parseLocalDateTime(search.getStartTime()).atZone( ZoneId.systemDefault()).toInstant()),
                    Date.from(DateUtil.parseLocalDateTime(search.getEndTime()).atZone( ZoneId.systemDefault()).toInstant()), DateField.HOUR_OF_DAY);
            deviceAlarmInfoMap = deviceAlarmInfoSdks.stream().map( e -> {
                // Each alarm's start time is overwritten in place with its hour truncated, by
                // formatting and reparsing, so alarms group under the same instants the range
                // produces.
                e.setAlarmStartTime(DateUtil.parseDateTime(DateUtil.format(e.getAlarmStartTime(),"yyyy-MM-dd HH:00:00")));
                return e;
            }).collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getAlarmStartTime));
        }else if (TimeTypeEnum.MONTH.getKey().equals(search.getTimeType())){
            dateTimes = DateUtil.rangeToList(Date.from(DateUtil.parseLocalDateTime(search.getStartTime()).atZone( ZoneId.systemDefault()).toInstant()),
                    Date.from(DateUtil.parseLocalDateTime(search.getEndTime()).atZone( ZoneId.systemDefault()).toInstant()), DateField.DAY_OF_MONTH);
            deviceAlarmInfoMap = deviceAlarmInfoSdks.stream().map( e -> {
                // Same as the hourly branch, but truncated to midnight and stepped by day.
                e.setAlarmStartTime(DateUtil.parseDateTime(DateUtil.format(e.getAlarmStartTime(),"yyyy-MM-dd 00:00:00")));
                return e;
            }).collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getAlarmStartTime));
        }else if (TimeTypeEnum.YEAR.getKey().equals(search.getTimeType())){
            dateTimes = DateUtil.rangeToList(Date.from(DateUtil.parseLocalDateTime(search.getStartTime()).atZone( ZoneId.systemDefault()).toInstant()),
                    Date.from(DateUtil.parseLocalDateTime(search.getEndTime()).atZone( ZoneId.systemDefault()).toInstant()), DateField.MONTH);
            deviceAlarmInfoMap = deviceAlarmInfoSdks.stream().map( e -> {
                // The literal 01 in the pattern pins each alarm to the first day of its month at
                // midnight; the range steps by month.
                e.setAlarmStartTime(DateUtil.parseDateTime(DateUtil.format(e.getAlarmStartTime(),"yyyy-MM-01 00:00:00")));
                return e;
            }).collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getAlarmStartTime));
        }
        // Copied into an effectively final variable because the lambda below cannot capture the
        // reassigned map.
        Map<Date, List<DeviceAlarmInfoSdkVO>> finalDeviceAlarmInfoMap = deviceAlarmInfoMap;
        dateTimes.forEach(d -> {
            TimeValueDTO dto = new TimeValueDTO();
            if (TimeTypeEnum.DAY.getKey().equals(search.getTimeType())){
                // The label format follows the bucket size: hour and minute for DAY, the date for
                // MONTH, year and month for YEAR.
                dto.setTime(DateUtil.format(new Date(d.getTime()),"yyyy-MM-dd HH:mm"));
            }else if (TimeTypeEnum.MONTH.getKey().equals(search.getTimeType())){
                dto.setTime(DateUtil.format(new Date(d.getTime()),"yyyy-MM-dd"));
            }else if (TimeTypeEnum.YEAR.getKey().equals(search.getTimeType())){
                dto.setTime(DateUtil.format(new Date(d.getTime()),"yyyy-MM"));
            }
            // Buckets with no alarms keep the value "0"; every value is a count rendered as a
            // string.
            dto.setValue("0");
            // Date equality compares milliseconds only, so the plain Date matches the DateTime
            // keys. A match needs startTime on a bucket boundary. Starting at 08:30 yields points
            // 08:30, 09:30 and so on, which never equal keys 08:00, 09:00, so every value stays 0.
            if (CollUtil.isNotEmpty(finalDeviceAlarmInfoMap) && finalDeviceAlarmInfoMap.containsKey(new Date(d.getTime()))){
                List<DeviceAlarmInfoSdkVO> data = finalDeviceAlarmInfoMap.get(new Date(d.getTime()));
                dto.setValue(String.valueOf(data.size()));
            }
            result.add(dto);
        });
        return result;
    }

    /**
     * Fills completion, on-time, transfer and object-completion rates and the total distance for
     * patrol tasks in the window for the caller's staff record. Returns an empty DTO when a given
     * business type code or facility cannot be resolved.
     */
    @Override
    public DevicePatrolInfoDTO patrolInfo(DeviceCockpitSearchDTO search) {
        // The staff id is written back into the caller's search object. Without a staff record it
        // becomes null, and the task query is sent with no staff id.
        UserStaffDetailDTO staffById = umsManagerService.getUserStaffById(search.getTenantId(), search.getUserId());
        search.setStaffId(ObjectUtil.isNotEmpty(staffById)?staffById.getStaffId():null);
        DevicePatrolInfoDTO result = new DevicePatrolInfoDTO();
        TaskRecordPageSearch taskRecordPageSearch = new TaskRecordPageSearch();
        //业务类型
        if (StringUtils.isNotBlank(search.getBusinessTypeCode())){
            BusinessTypeInfoDTO businessTypeInfo = xcglFeignClient.getBusinessTypeByCode(search.getBusinessTypeCode(), search.getTenantId());
            // An unknown business type code ends with an empty result rather than an unfiltered
            // task query.
            if (businessTypeInfo == null){
                return result;
            }
            taskRecordPageSearch.setBusinessTypeId(businessTypeInfo.getId());
        }
        //巡检对象
        if (StringUtils.isNotBlank(search.getFacilityId())){
            JobObjectListSearchDTO jobObjectListSearch = new JobObjectListSearchDTO();
            // Job objects of the SS source type are fetched as a map that the facility id can key
            // into. A facility with no job object ends with an empty result instead of querying
            // all objects.
            jobObjectListSearch.setFromType(JobObjectTypeInfoTypeEnum.SS.getCode());
            Map<String, JobObjectInfoDTO> jMap = xcglFeignClient.getMap(search.getTenantId(), jobObjectListSearch);
            if (CollUtil.isEmpty(jMap) || !jMap.containsKey(search.getFacilityId())){
                return result;
            }
            taskRecordPageSearch.setJobObjectId(jMap.get(search.getFacilityId()).getId());
        }
        taskRecordPageSearch.setStartTaskStartTime(search.getStartTime());
        taskRecordPageSearch.setEndTaskStartTime(search.getEndTime());
        taskRecordPageSearch.setTenantId(search.getTenantId());
        taskRecordPageSearch.setStaffId(search.getStaffId());
        List<TaskPageDTO> taskRecords = xcglFeignClient.list(search.getTenantId(), search.getUserId(),  taskRecordPageSearch);
        // Tasks in either of these two end states count as finished.
        List<Integer> taskRecordEndStatus = Arrays.asList(TaskRecordStateEnum.YWC.getCode(), TaskRecordStateEnum.SXWC.getCode());
        // With no tasks returned, every rate and the distance stay unset.
        if (CollUtil.isNotEmpty(taskRecords)){
            //计算巡检完成率
            result.setComplateRate(DoubleUtils.getTwoValueCompare((double) taskRecords.stream().filter(e -> e.getStateInt() != null && taskRecordEndStatus.contains(e.getStateInt())).count(), (double) taskRecords.size()));
            result.setOnTimeComplateRate(DoubleUtils.getTwoValueCompare((double) taskRecords.stream().filter(e -> e.getStateInt() != null && (TaskRecordStateEnum.YWC.getCode().equals(e.getStateInt()))).count(), (double) taskRecords.stream().filter(e -> e.getStateInt() != null && taskRecordEndStatus.contains(e.getStateInt())).count()));
            List<String> taskRecordIds = taskRecords.stream().map(TaskPageDTO::getId).collect(Collectors.toList());
            // Patrol records are fetched for the whole tenant and keyed by task id, and only the
            // listed tasks are summed. Null distances are skipped, and a task with no records adds
            // nothing.
            Map<String, List<TaskPatrolRecordDetailDTO>> patrolRecordMap = xcglFeignClient.patrolRecordMap(search.getTenantId());
            Double totalDistance = 0.0;
            if (CollUtil.isNotEmpty(patrolRecordMap) && CollUtil.isNotEmpty(taskRecordIds)){
                for (String t: taskRecordIds){
                    if (patrolRecordMap.containsKey(t)){
                        totalDistance += patrolRecordMap.get(t).stream().map(TaskPatrolRecordDetailDTO::getDistance).filter(Objects::nonNull).mapToDouble(Double::doubleValue).sum();
                    }
                }
            }
            result.setDistance(totalDistance);
            // The transfer rate counts tasks whose isTransmit is true over all tasks; a null flag
            // counts as not transferred.
            result.setTaskTransRate(DoubleUtils.getTwoValueCompare((double) taskRecords.stream().filter(e -> e.getIsTransmit() != null && e.getIsTransmit()).count(), (double) taskRecords.size()));
            Long objectCount = 0L;
            Long overObjectCount = 0L;
            // Object completion pools objects across all tasks, so larger tasks weigh more: tasks
            // with 3 of 4 and 1 of 1 objects done give helper(4, 5).
            for (TaskPageDTO taskRecord : taskRecords) {
                //巡检对象完成情况
                List<TaskObjectDetailDTO> objectInfos = taskRecord.getObjectInfos();
                if (CollUtil.isNotEmpty(objectInfos)){
                    objectCount += objectInfos.size();
                    overObjectCount += objectInfos.stream().filter(e -> e.getIsOver() != null && TaskObjectOverStateEnum.WC.getCode().equals(e.getIsOver())).count();
                }
            }
            result.setJobObjectComplateRate(DoubleUtils.getTwoValueCompare((double) overObjectCount,(double) objectCount));
        }
        return result;
    }

    @Override
    public DeviceRunLedgerDTO runLedger(DeviceCockpitSearchDTO search) {
        DeviceRunLedgerDTO result = new DeviceRunLedgerDTO();
        //设备
        DeviceEntityQueryDTO deviceEntityQuery = new DeviceEntityQueryDTO();
        if (StringUtils.isNotBlank(search.getFacilityId())){
            deviceEntityQuery.setObjectId(search.getFacilityId());
        }
        if (CollUtil.isNotEmpty(search.getFacilityTypeCodes())){
            deviceEntityQuery.setFacilitySubTypes(search.getFacilityTypeCodes());
        }
        if (CollUtil.isNotEmpty(search.getManageUnitIds())){
            deviceEntityQuery.setManageUnitIds(search.getManageUnitIds());
        }
        List<DeviceEntityVO> deviceEntitys = deviceEntityService.getDeviceList(search.getTenantId(), deviceEntityQuery);
        Map<String, DeviceEntityVO> deviceEntityMap = deviceEntitys.stream().collect(Collectors.toMap(DeviceEntityBasicInfoDTO::getId, Function.identity()));
        DeviceAlarmInfoSdkQueryDTO devicAlarmInfoSdkQuery = new DeviceAlarmInfoSdkQueryDTO();
        if (StringUtils.isNotBlank(search.getStartTime())){
            devicAlarmInfoSdkQuery.setAlarmStartTimeBegin(search.getStartTime());
        }
        if (StringUtils.isNotBlank(search.getEndTime())){
            devicAlarmInfoSdkQuery.setAlarmStartTimeEnd(search.getEndTime());
        }
        if (StringUtils.isNotBlank(search.getFacilityId())){
            devicAlarmInfoSdkQuery.setFacilityIds(new HashSet<>(Collections.singletonList(search.getFacilityId())));
        }
        if (CollUtil.isNotEmpty(search.getFacilityTypeCodes())){
            devicAlarmInfoSdkQuery.setFacilitySubTypes(search.getFacilityTypeCodes());
        }
        //1.故障数量
        //告警
        devicAlarmInfoSdkQuery.setAlarmStatuses(new HashSet<>(Collections.singletonList(AlarmStatusEnum.OCCURRING.getValue())));
        devicAlarmInfoSdkQuery.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.FAILURE.getTitle())));
        List<DeviceAlarmInfoSdkVO> alarmFaultDatas = deviceAlarmService.getDeviceAlarmInfoList(search.getTenantId(), devicAlarmInfoSdkQuery);
        // Counts distinct in-scope devices with an occurring failure alarm, not the number of
        // alarms.
        result.setFaultCount(alarmFaultDatas.stream().map(DeviceAlarmInfoSdkVO::getDeviceId)
                .filter(e -> CollUtil.isNotEmpty(deviceEntityMap) && StringUtils.isNotBlank(e) && deviceEntityMap.containsKey(e)).distinct().count());
        //2.在线
        devicAlarmInfoSdkQuery.setAlarmTypes(new HashSet<>());
        List<DeviceAlarmInfoSdkVO> allAlarm = deviceAlarmService.getDeviceAlarmInfoList(search.getTenantId(), devicAlarmInfoSdkQuery);
        // The online count is the device total minus the distinct in-scope devices with any
        // occurring alarm. For example, 10 devices with occurring alarms on 4 give 6, so a device
        // with only a data alarm also counts as not online.
        result.setOnLineCount(deviceEntitys.size()-allAlarm.stream().map(DeviceAlarmInfoSdkVO::getDeviceId)
                .filter(e -> CollUtil.isNotEmpty(deviceEntityMap) && StringUtils.isNotBlank(e) && deviceEntityMap.containsKey(e)).distinct().count());
        //3.离线数量
        devicAlarmInfoSdkQuery.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.OFFLINE.getTitle())));
        List<DeviceAlarmInfoSdkVO> alarmOffLineDatas = deviceAlarmService.getDeviceAlarmInfoList(search.getTenantId(), devicAlarmInfoSdkQuery);
        result.setOffLineCount(alarmOffLineDatas.stream().map(DeviceAlarmInfoSdkVO::getDeviceId)
                .filter(e -> CollUtil.isNotEmpty(deviceEntityMap) && StringUtils.isNotBlank(e) && deviceEntityMap.containsKey(e)).distinct().count());
        //4.数据告警数量
        devicAlarmInfoSdkQuery.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.FACTOR.getTitle())));
        List<DeviceAlarmInfoSdkVO> alarmDataDatas = deviceAlarmService.getDeviceAlarmInfoList(search.getTenantId(), devicAlarmInfoSdkQuery);
        result.setDataWarningCount(alarmDataDatas.stream().map(DeviceAlarmInfoSdkVO::getDeviceId)
                .filter(e -> CollUtil.isNotEmpty(deviceEntityMap) && StringUtils.isNotBlank(e) && deviceEntityMap.containsKey(e)).distinct().count());
        return result;
    }

    @Override
    public Map<String, Integer> spareStatistics(String tenantId) {
        Map<String, Integer> result = new HashMap<>(16);
        SparePartQueryDTO sparePartQuery = new SparePartQueryDTO();
        sparePartQuery.setTenantId(tenantId);
        List<SparePartDTO> spareParts = iSparePartService.list(sparePartQuery);
        if (CollUtil.isNotEmpty(spareParts)){
            Map<String, List<SparePartDTO>> sparePartTypeMap = spareParts.stream().filter(e -> StringUtils.isNotBlank(e.getDeviceTypeId()) && StringUtils.isNotBlank(e.getDeviceTypeName())).
                                                                                    collect(Collectors.groupingBy(SparePartDTO::getDeviceTypeId));
            if (CollUtil.isNotEmpty(sparePartTypeMap)){
                // The first part's type name in each group becomes the key. Two type ids sharing a
                // name collapse into one entry, holding the size of whichever group is put last.
                sparePartTypeMap.forEach((s, v) -> {
                    result.put(v.get(0).getDeviceTypeName(),v.size());
                });
            }
        }
        return result;
    }

    @Override
    public DeviceSparePartsProcessAnalysisDTO sparePartsProcessAnalysis(DeviceCockpitSearchDTO search) {
        DeviceSparePartsProcessAnalysisDTO result = new DeviceSparePartsProcessAnalysisDTO();
        //1.申请按照状态统计
        List<NameValueDTO> applicationFormList = Lists.newArrayList();
        // The list is attached before it is filled; the status loop below adds to this same
        // instance, so the result sees the entries.
        result.setApplicationFormList(applicationFormList);
        //2.申请分类
        SpareAccessQueryDTO spareAccessQuery = new SpareAccessQueryDTO();
        spareAccessQuery.setTenantId(search.getTenantId());
        spareAccessQuery.setUserId(search.getUserId());
        spareAccessQuery.setStartTime(search.getStartTime());
        spareAccessQuery.setEndTime(search.getEndTime());
        // These access records feed both the in/out counts and the per-status breakdown.
        List<SpareAccessRecordDTO> spareAccessRecords = iSpareAccessRecordService.list(spareAccessQuery);
        //3.退回记录
        SpareBackQueryDTO spareBackQuery = new SpareBackQueryDTO();
        spareBackQuery.setTenantId(search.getTenantId());
        spareBackQuery.setUserId(search.getUserId());
        spareBackQuery.setStartTime(search.getStartTime());
        spareBackQuery.setEndTime(search.getEndTime());
        List<SpareBackRecordDTO> spareBackRecords = iSpareBackRecordService.list(spareBackQuery);
        // An empty or null record list counts as zero; records with a null process type fall into
        // neither the in nor the out count.
        result.setInApplicationFormCount(CollUtil.isEmpty(spareAccessRecords)?0L:spareAccessRecords.stream().filter(e -> e.getProcessType() != null && SpareProcessTypeEnum.IN.getKey() == e.getProcessType()).count());
        result.setOutApplicationFormCount(CollUtil.isEmpty(spareAccessRecords)?0L:spareAccessRecords.stream().filter(e -> e.getProcessType() != null && SpareProcessTypeEnum.OUT.getKey() == e.getProcessType()).count());
        // The return count is the number of back records returned, whatever their content.
        result.setInvenApplicationFormCount(CollUtil.isEmpty(spareBackRecords)?0:spareBackRecords.size());
        // One entry per status from getEnums, in that order, named by the status value; a status
        // with no matching records still appears with "0".
        SpareStatusEnum.getEnums().forEach( e -> {
            NameValueDTO dto = new NameValueDTO();
            dto.setName(e.getValue());
            dto.setValue(String.valueOf(CollUtil.isEmpty(spareAccessRecords)?0L:spareAccessRecords.stream().filter(x -> x.getStatus() != null && e.getKey() == x.getStatus()).count()));
            applicationFormList.add(dto);
        });
        return result;
    }
}
