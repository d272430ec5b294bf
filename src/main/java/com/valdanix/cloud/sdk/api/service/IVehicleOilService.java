/*
 * Declares fuel-data reads returning OilData lists: one device over a range given as long
 * timestamps, or the latest values for a set of devices.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.env.oil.OilData;

import java.util.List;
import java.util.Set;

/**
 * 车辆油耗 相关操作
 *
 */
public interface IVehicleOilService {

    List<OilData> getRange(String deviceCode, long beginTimestamp, long endTimestamp);

    List<OilData> getLatest(Set<String> deviceCodes);
}
