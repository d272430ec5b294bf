package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.device.car.CarPositionDTO;
import com.valdanix.cloud.sdk.api.dto.env.gps.CarPosition;
import com.valdanix.cloud.sdk.api.dto.env.gpsdata.CarStopInfoDTO;
import com.valdanix.cloud.sdk.api.dto.env.gpsdata.DailyReportSdkDTO;
import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.time.LocalDate;
import java.util.List;
import java.util.Set;

/**
 * 车设备模块服务
 */
public interface ICarDeviceEntityService {

    /**
     * Current positions of the cars listed in carIds.
     */
    List<CarPositionDTO> realTime(Set<String> carIds, String coordType);

    /**
     * Track points of carId between startTimestamp and endTime, in the coordinate type coordType.
     */
    List<CarPosition> history(String carId, String coordType, Long startTimestamp, Long endTime);

    /**
     * Mileage of one car over the given time range.
     */
    Double getCalMillage(String carId, Long startTime, Long endTime);

    List<String> findValidCars(Set<String> carIds, Long startTimestamp, Long endTime);

    /**
     * Stop records of the given cars in the time range.
     */
    List<CarStopInfoDTO> getCarStopInfo(String tenantId, Set<String> carIds, Long startTimestamp, Long endTime);
    List<CarStopInfoDTO> listRealCarStopInfos(String carId, Long startTimestamp, Long endTime, Long stopTime, Double limitSpeed);

    /**
     * 分页查詢車輛日報數據
     * @param tenantId
     * @param carIds
     * @param startDate
     * @param endDate
     * @param pageIndex
     * @param pageSize
     * @return
     */
    DataStore<DailyReportSdkDTO> pageDailyReport(String tenantId, Set<String> carIds, LocalDate startDate, LocalDate endDate, Integer pageIndex, Integer pageSize);

    /**
     * 車輛日報數據列表
     * @param tenantId
     * @param carIds
     * @param startDate
     * @param endDate
     * @return
     */
    List<DailyReportSdkDTO> listDailyReport(String tenantId, Set<String> carIds, String startDate, String endDate);

}
