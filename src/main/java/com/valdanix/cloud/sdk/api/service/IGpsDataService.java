/*
 * Declares calls on GPS data keyed by device code: realtime and historical positions, mileage over
 * a window, checks for whether points exist, daily reports, stop records and multi-device tracks.
 * Device codes come in several forms: a String array, a single String named deviceCodes, a List,
 * or a Set. Time bounds are Date in the older methods and Long or LocalDate in the later ones, so
 * check each signature before passing times.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.env.gps.CarPosition;
import com.valdanix.cloud.sdk.api.dto.env.gpsdata.CarStopInfoDTO;
import com.valdanix.cloud.sdk.api.dto.env.gpsdata.DailyReportSdkDTO;
import com.valdanix.cloud.sdk.api.dto.env.gpsdata.HasPositionByDateQueryDTO;
import com.valdanix.cloud.sdk.api.dto.gds.AddressDevice;
import com.valdanix.cloud.sdk.api.dto.gds.CarMileageDTO;
import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.time.LocalDate;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * GPS数据 相关操作
 *
 */
public interface IGpsDataService {

    /**
     * Only this method takes device codes as a String array, and it takes no time bounds.
     */
    Map<String, CarPosition> getRealtimeGps(String[] deviceCodes);

    /**
     * GPS与定位-调用gps数据服务
     */
    List<CarPosition> getHistoryData(String deviceCode, Date startTime, Date endTime) throws Exception;

    List<CarPosition> getFullHistoryData(String deviceCode, Date startTime, Date endTime) throws Exception;

    List<CarPosition> batchGetHistoryData(String deviceCodes, Date startTime, Date endTime) throws Exception;

    /**
     * GPS与定位-查询时间段内某设备的gps数据所产生的总里程.
     */
    Double getCalMillage(String deviceCode, Date startTime, Date endTime) throws Exception;

    /**
     * The shape filter values nearType, mapType, locations and radius are all passed as Strings.
     */
    List<CarPosition> getPositionByShape(String deviceCodes, Date startTime, Date endTime, String nearType, String mapType, String locations, String radius) throws Exception;

    /**
     * hasPosition and hasIgnitionPosition take the codes as one String, while hasPositionByTime
     * takes a List. All three return a map of Boolean values.
     */
    Map<String, Boolean> hasPosition(String deviceCodes, Date startTime, Date endTime) throws Exception;

    Map<String, Boolean> hasIgnitionPosition(String deviceCodes, Date startTime, Date endTime) throws Exception;

    /**
     * 判断在某段时间内是否存在点位
     */
    Map<String, Boolean> hasPositionByTime(List<String> deviceCodes, Date startTime, Date endTime) throws Exception;

    /**
     * 判断设备在哪些天存在轨迹
     */
    Map<String, Map<String, Boolean>> hasPositionByDate(List<HasPositionByDateQueryDTO> list) throws Exception;

    /**
     * 批量请求时间段内所有设备的总里程，和单个请求里面的逻辑一样，
     * 接口每次接受设备id和对应的开始时间、结束时间，返回是所有的里程，map的key=设备id，value=行驶里程；
     */
    Map<String, Double> calMillageByMultiDevices(List<CarMileageDTO> ls) throws Exception;

    /**
     * 批量请求时间段内所有设备的最新位置，map的key=设备id，value=最新位置；
     *
     * @param deviceCodes 设备号
     * @param startTime   开始时间
     * @param endTime     结束时间
     * @param ignitionStatus   是否过滤位置没有点火的点位
     * @return Map<String   ,   CarPosition>  key : deviceCode , value : 点位的信息
     * @throws Exception
     */
    Map<String, CarPosition> latestValidGpsDataByMultiDevices(String deviceCodes, Date startTime, Date endTime, Boolean ignitionStatus) throws Exception;

    /**
     * 处理封装物理地址，当前为空实现
     */
    void syncAddressDevice(String tenantId, List<AddressDevice> ls) throws Exception;

    /**
     * Takes LocalDate bounds and pages the DataStore result with pageIndex and pageSize. The Set
     * collapses duplicate device codes before the call.
     */
    DataStore<DailyReportSdkDTO> findDailyReportByGuidsAndTenant(String tenantId, Set<String> deviceCodes, LocalDate startDate, LocalDate endDate, Integer pageIndex, Integer pageSize);

    List<String> findValidGuids(Long startTime, Long endTime, Set<String> guids);

    /**
     * Pages the same way as findDailyReportByGuidsAndTenant, but bounds time with Long values
     * instead of LocalDate.
     */
    DataStore<CarStopInfoDTO> findStopPositionByCompare(String tenantId, Set<String> deviceCodes, Long startTime, Long endTime, Integer pageIndex, Integer pageSize);

    /**
     * 查询实时停车信息
     * @param guid 目前只支持单台车查询
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param stopTime 停车时长
     * @param speed 速度
     */
    List<CarStopInfoDTO> listRealCarStopInfos(String guid, Long startTime, Long endTime, Long stopTime, Double speed);

    /**
     * 多车历史轨迹
     *
     * @param deviceCodes 设备号集合
     * @param startTime   开始时间
     * @param endTime     结束时间
     */
    Map<String, List<CarPosition>> multiCarHistory(Set<String> deviceCodes, Long startTime, Long endTime);
}
