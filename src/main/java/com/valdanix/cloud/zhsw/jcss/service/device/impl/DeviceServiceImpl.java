/*
 * Works out one status code per facility from real-time device readings fetched through the
 * injected IFactorRealTimeService, and passes factor readings through as they come.
 * queryDeviceStatusList calls queryDeviceList, groups the returned devices by facilityId, and
 * hands each group to queryDeviceStatusNum, which picks a single DeviceStatusEnum by a fixed
 * priority. Both public methods go through a private helper that requires a non-blank tenantId and
 * copies the request into a MonitorFactorQuerySdkDTO before the remote call.
 */
package com.valdanix.cloud.zhsw.jcss.service.device.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;

import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.zhsw.jcss.dto.request.device.DeviceReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.device.DeviceStatusDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.DeviceStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.runguard.RealStatusEnum;
import com.valdanix.cloud.zhsw.jcss.service.device.DeviceService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 业务接口
 * </p>
 */
@Service
public class DeviceServiceImpl implements DeviceService {

    private static final Logger log = LoggerFactory.getLogger(DeviceServiceImpl.class);

    /**
     * Remote real-time source behind both public methods: deviceValues feeds the status
     * calculation and factorValues feeds the factor list.
     */
    @Resource
    private IFactorRealTimeService factorRealTimeService;

    @Override
    public List<DeviceStatusDTO> queryDeviceStatusList(DeviceReqDTO deviceReqDTO) {
        List<DeviceStatusDTO> deviceStatusList = new ArrayList<>();
        List<DeviceValueSdkDTO> dataList = queryDeviceList(deviceReqDTO);
        // CollUtil.isNotEmpty is false for both null and empty, so either gives back an empty list
        // rather than an error.
        if(CollUtil.isNotEmpty(dataList)){
            // groupingBy builds a HashMap, so output order does not follow input order, and a
            // device with a null facilityId would make it throw.
            Map<String, List<DeviceValueSdkDTO>> deviceDataMap = dataList.stream().collect(Collectors.groupingBy(DeviceValueSdkDTO::getFacilityId));
            deviceDataMap.forEach((facilityId,list) -> {
                // Each group holds at least one device, so each facility gets exactly one DTO
                // carrying the enum's code.
                deviceStatusList.add(DeviceStatusDTO.builder().facilityId(facilityId).status(queryDeviceStatusNum(list).getCode()).build());
            });
        }
        return deviceStatusList;
    }

    @Override
    public List<FactorValueSdkDTO> queryFactorRealDataList(DeviceReqDTO deviceReqDTO) {
        return queryRealFactorList(deviceReqDTO);
    }

    /**
     * 判断设施状态
     *
     * @param deviceValueList
     * @return
     */
    private DeviceStatusEnum queryDeviceStatusNum(List<DeviceValueSdkDTO> deviceValueList) {
        //1.判断告警
        //1.1 设备告警
        Long failureNum = deviceValueList.stream().filter(x -> x.getOnAlarm()).count();
        // Checks return at the first hit, from most to least severe: FAILURE, then WARNING, then
        // OFFLINE, then ONLINE; for example one device offline plus another with an alarmed factor
        // gives WARNING.
        if (failureNum > 0) {
            return DeviceStatusEnum.FAILURE;
        }
        //1.2 因子告警
        Long[] alarmNum = {0L};
        deviceValueList.forEach(deviceValue -> {
            long warnNum = deviceValue.getFactorValues().stream().filter(x -> x.getOnAlarm()).count();
            if (warnNum > 0) {
                alarmNum[0]++;
            }
        });
        if (alarmNum[0] > 0) {
            return DeviceStatusEnum.WARNING;
        }
        //2.判断离线
        Long offLineNum = deviceValueList.stream().filter(x -> x.getRealStatus().equals(RealStatusEnum.OFFLINE.getKey())).count();
        if (offLineNum > 0) {
            return DeviceStatusEnum.OFFLINE;
        }
        // Reached only when no device or factor is on alarm and no device is offline.
        return DeviceStatusEnum.ONLINE;
    }

    /**
     * 查询实时设备列表
     *
     * @param deviceReqDTO
     * @return
     */
    private List<DeviceValueSdkDTO> queryDeviceList(DeviceReqDTO deviceReqDTO) {
        // Hutool's Assert.isTrue throws IllegalArgumentException when tenantId is blank, before
        // any remote call is made.
        Assert.isTrue(StringUtils.isNotBlank(deviceReqDTO.getTenantId()));
        MonitorFactorQuerySdkDTO monitorFactorQuerySdkDTO = new MonitorFactorQuerySdkDTO();
        // Spring BeanUtils copies the properties whose names and types match; the rest of the
        // query object keeps its defaults.
        BeanUtils.copyProperties(deviceReqDTO,monitorFactorQuerySdkDTO);
        return factorRealTimeService.deviceValues(deviceReqDTO.getTenantId(),deviceReqDTO.getUserId(),monitorFactorQuerySdkDTO);
    }

    /**
     * 查询实时因子列表
     *
     * @param deviceReqDTO
     * @return
     */
    private List<FactorValueSdkDTO> queryRealFactorList(DeviceReqDTO deviceReqDTO) {
        // Same guard and copy as queryDeviceList; only the remote method called differs.
        Assert.isTrue(StringUtils.isNotBlank(deviceReqDTO.getTenantId()));
        MonitorFactorQuerySdkDTO monitorFactorQuerySdkDTO = new MonitorFactorQuerySdkDTO();
        BeanUtils.copyProperties(deviceReqDTO,monitorFactorQuerySdkDTO);
        return factorRealTimeService.factorValues(deviceReqDTO.getTenantId(),deviceReqDTO.getUserId(),monitorFactorQuerySdkDTO);
    }
}
