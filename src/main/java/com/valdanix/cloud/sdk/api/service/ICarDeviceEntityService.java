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
    List<CarPositionDTO> realTime(Set<String> carIds, String termial);

    /**
     * Track points under eids between beginTime and endTime, filtered by event.
     */
    List<CarPosition> history(String eids, String event, Long beginTime, Long endTime);

    /**
     * Mileage of one car over the given time range.
     */
    Double getCalMillage(String carId, Long startTime, Long endTime);

    List<String> findValidCars(Set<String> eids, Long beginTime, Long endTime);

    /**
     * Stop records of the given cars in the time range.
     */
    List<CarStopInfoDTO> getCarStopInfo(String eids, Set<String> cars, Long beginTime, Long endTime);
    List<CarStopInfoDTO> listRealCarStopInfos(String eids, Long beginTime, Long endTime, Long dis, Double limitSpeed);

    /**
     * 分页查詢車輛日報數據
     * @param entityIds
     * @param carIds
     * @param beginDate
     * @param endDate
     * @param startPage
     * @param pageSize
     * @return
     */
    DataStore<DailyReportSdkDTO> pageDailyReport(String entityIds, Set<String> carIds, LocalDate beginDate, LocalDate endDate, Integer startPage, Integer pageSize);

    /**
     * 車輛日報數據列表
     * @param eids
     * @param carIds
     * @param beginDate
     * @param endDate
     * @return
     */
    List<DailyReportSdkDTO> listDailyReport(String eids, Set<String> carIds, String beginDate, String endDate);

}
