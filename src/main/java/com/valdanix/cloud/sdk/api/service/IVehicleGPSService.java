/*
 * Declares two GPS reads that return CarPosition lists: current positions for an array of device
 * codes, and one device's history between two Dates.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.env.gps.CarPosition;

import java.util.Date;
import java.util.List;

/**
 * 车辆GPS 相关操作
 *
 */
public interface IVehicleGPSService {

    List<CarPosition> getRealtimeGps(String[] deviceCodes);

    List<CarPosition> getHistoryData(String deviceCode, Date startTime, Date endTime);
}
