/*
 * Thin wrapper over the injected EnvCloudApi client that checks arguments, turns Date values into
 * epoch milliseconds, runs each call synchronously and returns the decoded response body. Every
 * public method catches any exception, including failed Spring Assert checks, and converts it
 * through EnvCloudResultDto.handleException. Callers therefore get a result object instead of a
 * thrown error. The methods share no state beyond the injected client and can be called in any
 * order.
 */
package com.valdanix.cloud.rest.service;

import com.valdanix.cloud.rest.api.EnvCloudApi;
import com.valdanix.cloud.rest.dto.envcloud.EnvCloudBatteryDto;
import com.valdanix.cloud.rest.dto.envcloud.EnvCloudDataStoreDto;
import com.valdanix.cloud.rest.dto.envcloud.EnvCloudPositionDto;
import com.valdanix.cloud.rest.dto.envcloud.EnvCloudRealTimeDataDto;
import com.valdanix.cloud.rest.dto.envcloud.EnvCloudRealTimeRequestDto;
import com.valdanix.cloud.rest.dto.envcloud.EnvCloudResultDto;
import com.valdanix.cloud.rest.dto.envcloud.EnvCloudVehiclePositionDto;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.Assert;

public class EnvCloudRestService {

    /**
     * Filled by Spring field injection. If the instance is not created by the container the field
     * stays null, and every call then ends in handleException.
     */
    @Autowired
    private EnvCloudApi envCloudApi;

    /**
     * Fetches position history for one device between two instants, which are sent as milliseconds
     * since the epoch. A blank device ID or a null time fails its Assert and comes back as a
     * handleException result before any request is made.
     */
    public EnvCloudResultDto<EnvCloudDataStoreDto<EnvCloudPositionDto>> listHistoryPosition(String deviceId,
                                                                                                  Date startTime,
                                                                                                  Date endTime) {
        try {
            Assert.hasText(deviceId, "设备编码不能为空");
            Assert.notNull(startTime, "开始时间不能为空");
            Assert.notNull(endTime, "结束时间不能为空");
            // execute() blocks until the response arrives, and the body is passed straight through
            // without any check on result codes.
            return envCloudApi.listHistoryPosition(deviceId, startTime.getTime(), endTime.getTime()).execute().body();
        } catch (Exception e) {
            return EnvCloudResultDto.handleException(e);
        }
    }

    /**
     * 查询历史电池信息
     * @param deviceId
     * @param startTime
     * @param endTime
     * @return
     */
    public EnvCloudResultDto<EnvCloudDataStoreDto<EnvCloudBatteryDto>> listHistoryBattery(String deviceId,
                                                                                          Date startTime,
                                                                                          Date endTime) {
        try {
            Assert.hasText(deviceId, "设备编码不能为空");
            Assert.notNull(startTime, "开始时间不能为空");
            Assert.notNull(endTime, "结束时间不能为空");
            return envCloudApi.listHistoryBattery(deviceId, startTime.getTime(), endTime.getTime()).execute().body();
        } catch (Exception e) {
            return EnvCloudResultDto.handleException(e);
        }
    }

    /**
     * 查询设备的最新定位数据信息
     * @param deviceId
     * @return
     */
    public EnvCloudResultDto<EnvCloudRealTimeDataDto> getRealTimePosition(String deviceId) {
        try {
            Assert.hasText(deviceId, "设备编码不能为空");
            return envCloudApi.getRealTimePosition(deviceId).execute().body();
        } catch (Exception e) {
            return EnvCloudResultDto.handleException(e);
        }
    }

    /**
     * 批量获取最新实时定位信息
     * @param deviceIds
     * @return
     */
    public EnvCloudResultDto<List<EnvCloudRealTimeDataDto>> listRealTimePosition(List<String> deviceIds) {
        try {
            // Assert.notEmpty rejects both a null list and an empty one, so no batch request is
            // ever sent without IDs.
            Assert.notEmpty(deviceIds, "设备编码集合不能为空");
            // The whole ID list is wrapped in one request DTO, so every device is queried in a
            // single call.
            EnvCloudRealTimeRequestDto dto = new EnvCloudRealTimeRequestDto();
            dto.setDeviceIds(deviceIds);
            return envCloudApi.getRealtimeDataBatch(dto).execute().body();
        } catch (Exception e) {
            return EnvCloudResultDto.handleException(e);
        }
    }

    /**
     * 查询历史定位数据,专用于环卫车的设备
     * @param guid
     * @param startTime
     * @param endTime
     * @param start 不必传
     * @param limit 不必传
     * @return
     */
    public EnvCloudResultDto<EnvCloudDataStoreDto<EnvCloudVehiclePositionDto>> listVehicleHistoryPosition(String guid,
                                                                                                          Date startTime,
                                                                                                          Date endTime,
                                                                                                          Long start,
                                                                                                          Long limit) {
        try {
            Assert.hasText(guid, "设备ID不能为空");
            Assert.notNull(startTime, "开始时间不能为空");
            Assert.notNull(endTime, "结束时间不能为空");
            // Missing paging values default to offset 0 and page size 1000. For example, calling
            // with start and limit both null asks for the first 1000 points.
            if (Objects.isNull(limit)) {
                limit = 1000L;
            }
            if (Objects.isNull(start)) {
                start = 0L;
            }
            // This is the only call in the class that passes an explicit endpoint address, taken
            // from VEHICLE_INTEFACE_URL, together with the paging values.
            return envCloudApi.listVehicleHistoryPosition(VEHICLE_INTEFACE_URL, guid, startTime.getTime(), endTime.getTime(), start, limit).execute()
                                .body();
        } catch (Exception e) {
            return EnvCloudResultDto.handleException(e);
        }
    }

    /**
     * Fixed endpoint address, used only by listVehicleHistoryPosition.
     */
    private static final String VEHICLE_INTEFACE_URL = "http://api.envcloud.example:9022/device/data/vehicle/getHistoryGps";

}
