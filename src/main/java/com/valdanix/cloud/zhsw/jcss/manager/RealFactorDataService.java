/*
 * Builds the real-time monitoring view for one facility id by joining two remote services. The
 * device list supplies type information keyed by device id, and the real-time service supplies
 * each device's current factor readings. Every device reading becomes a MonitorDataDTO, and its
 * readings become DataFactorDTO entries. No state is kept between calls.
 */
package com.valdanix.cloud.zhsw.jcss.manager;

import cn.hutool.core.collection.CollUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBasicInfoDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.zhsw.jcss.dto.response.data.DataFactorDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.data.MonitorDataDTO;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class RealFactorDataService {

    @Resource
    private IFactorRealTimeService factorRealTimeService;

    @Resource
    private IDeviceEntityService deviceEntityService;

    /**
     * 获取实时数据
     */
    public List<MonitorDataDTO> getDeviceValue(String tenantId, String userId, String id) {
        List<MonitorDataDTO> result = Lists.newArrayList();
        //实时数值服务
        MonitorFactorQuerySdkDTO query = new MonitorFactorQuerySdkDTO();
        // The same id is used as the facility filter here and as the object filter on the device
        // query, so both services describe the same monitored object.
        query.setFacilityId(id);

        DeviceEntityQueryDTO deviceQuery = new DeviceEntityQueryDTO();
        deviceQuery.setObjectId(id);
        List<DeviceEntityVO> devices = deviceEntityService.getDeviceList(tenantId, deviceQuery);
        // Indexes devices by id for the join below; a duplicate id makes toMap throw
        // IllegalStateException.
        Map<String, DeviceEntityVO> dMap = devices.stream().collect(Collectors.toMap(DeviceEntityBasicInfoDTO::getId, Function.identity()));
        List<DeviceValueSdkDTO> deviceValues = factorRealTimeService.deviceValues(tenantId, userId, query);
        // A null or empty reading list leaves the result empty rather than null.
        if (CollUtil.isNotEmpty(deviceValues)) {
            for (DeviceValueSdkDTO deviceValue : deviceValues) {
                MonitorDataDTO dto = new MonitorDataDTO();
                dto.setDeviceCode(deviceValue.getDeviceCode());
                // A reading whose device id is absent from the device list keeps its type id and
                // type name unset instead of failing.
                if (dMap.containsKey(deviceValue.getDeviceId())) {
                    dto.setDeviceTypeId(dMap.get(deviceValue.getDeviceId()).getDeviceTypeId());
                    dto.setDeviceTypeName(dMap.get(deviceValue.getDeviceId()).getDeviceTypeName());
                }
                dto.setMonitorTypeName(deviceValue.getFacilitySubTypeName());
                dto.setMonitorName(deviceValue.getFacilityName());
                List<DataFactorDTO> factorList = Lists.newArrayList();
                if (CollUtil.isNotEmpty(deviceValue.getFactorValues())) {
                    for (FactorValueSdkDTO factorValue : deviceValue.getFactorValues()) {
                        DataFactorDTO factorDto = new DataFactorDTO();
                        factorDto.setFactorCode(factorValue.getCode());
                        factorDto.setUnit(factorValue.getUnit());
                        factorDto.setFactorName(factorValue.getName());
                        factorDto.setMonitorValue(factorValue.getFormatValue());
                        // A null time leaves the monitor time null; a time that does not match the
                        // pattern throws DateTimeParseException, which aborts the whole call.
                        factorDto.setMonitorTime(!Objects.isNull(factorValue.getTimeDesc()) ? LocalDateTime.parse(factorValue.getTimeDesc(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")) : null);
                        factorDto.setMonitorItemCode(factorValue.getMonitorItemCode());
                        factorDto.setCollectFrequency(factorValue.getCollectFrequency());
                        factorDto.setMonitorItemName(factorValue.getMonitorItemName());
                        factorList.add(factorDto);
                    }
                }
                // Set even when there are no factor values, so callers always get a list rather
                // than null.
                dto.setDtoList(factorList);
                result.add(dto);
            }
        }
        // One entry per reading in the order the real-time service returned them.
        return result;
    }


}
