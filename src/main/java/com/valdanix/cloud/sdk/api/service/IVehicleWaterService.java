/*
 * Declares one read that returns WaterData for a set of device codes.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.env.water.WaterData;

import java.util.List;
import java.util.Set;

/**
 * 车辆水耗 相关操作
 *
 */
public interface IVehicleWaterService {

    List<WaterData> getWater(Set<String> deviceCodes);
}
