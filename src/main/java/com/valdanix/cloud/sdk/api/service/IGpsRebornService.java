/*
 * Declares tenant-scoped calls for a vehicle platform: car master data and its save, update and
 * delete, car parameters, icons and devices, realtime and historical positions, stops, alarms and
 * alarm strategies, daily run, alarm and mileage reports, and car trees. Most methods take
 * tenantId first, and several also take userId, which their sibling overloads leave out. The six
 * write methods return void; the rest return lists, DataStore pages, a TreeDTO or single DTOs.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.IdVO;
import com.valdanix.cloud.sdk.api.dto.env.gpsdata.CarStopInfoDTO;
import com.valdanix.cloud.sdk.api.dto.gps.alarm.AlarmInfoPageDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.AlarmInfoSearchDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.BindDataDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarAlarmTypeStaticDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarBriefResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarBriefSearchDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarDataConfigResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarDetailRequestDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarDetailResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarDeviceSdkResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarDynamicListDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarIconResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarParameterResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarParameterSearchDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarSimpleResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarSimpleSearchDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarSubWorkExpressionResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarTreeListDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarTreeQueryDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarWorkExpressionResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.DailyReportCarAlarmQueryDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.DailyReportCarAlarmVO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.DailyReportCarMileQueryDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.DailyReportCarMileVO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.DailyReportCarRunQueryDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.DailyReportCarRunVO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.DeviceSdkResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.DriverQueryDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.DriverVO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.DrivingTrackingDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.GpsCarDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.GpsCarFilterDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.GpsConstantPermissionDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.GpsConstantSetJsonRebornDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.GpsHistoryPositionSdkFilterDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.GpsHistoryResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.GpsInfoDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.GpsPositionRedisDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.GpsRealTimePositionFilterDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.GpsRealTimeSdkDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.GpsStopPositionSdkFilterDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.LjsyCarExtendResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.UseUnitCarAlarmRankDTO;
import com.valdanix.cloud.sdk.api.dto.gps.reborn.AlarmLevelResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.reborn.AlarmStrategyRequestDTO;
import com.valdanix.cloud.sdk.api.dto.gps.reborn.AlarmStrategyResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.reborn.PageQueryStrategyDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.TreeDTO;
import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * GPS(reborn) 相关操作
 *
 */
public interface IGpsRebornService {

    /**
     * This is the only method with no parameters; it returns tenant ids as plain strings.
     */
    List<String> findAllTenantId();

    GpsConstantSetJsonRebornDTO getSetInfo(String tenantId);

    /**
     * One overload takes the type and actionType strings and the other takes a
     * CarParameterSearchDTO; both return the same list type.
     */
    List<CarParameterResponseDTO> getCarParameterList(String tenantId, String type, String actionType);

    List<CarParameterResponseDTO> getCarParameterList(String tenantId, CarParameterSearchDTO searchDTO);

    List<CarSimpleResponseDTO> getCarSimpleList(String tenantId);

    List<CarIconResponseDTO> getCarIconList(String tenantId, String carTypeId);

    /**
     * getCarSimplePage and getCarSimpleList both come with and without userId. Dropping the userId
     * argument binds the call to the other overload rather than failing.
     */
    DataStore<CarSimpleResponseDTO> getCarSimplePage(String tenantId, String userId, CarSimpleSearchDTO searchDTO);

    DataStore<CarSimpleResponseDTO> getCarSimplePage(String tenantId, CarSimpleSearchDTO searchDTO);

    List<CarSimpleResponseDTO> getCarSimpleList(String tenantId, String userId, CarSimpleSearchDTO searchDTO);

    List<CarSimpleResponseDTO> getCarSimpleList(String tenantId, CarSimpleSearchDTO searchDTO);

    /**
     * carIds and columns are Sets, so duplicate entries collapse before the call.
     */
    List<CarDynamicListDTO> getCarDynamicList(String tenantId, Set<String> carIds, Set<String> columns);

    /**
     * Overloaded by a String tenantId and a Set of car ids. A bare null argument matches both, and
     * since String can never be a Set, such a call fails to compile unless it is cast.
     */
    List<CarDynamicListDTO> getIdCarCodeList(String tenantId);

    List<CarDynamicListDTO> getIdCarCodeList(Set<String> carIds);

    List<CarSimpleResponseDTO> carSync(String tenantId, String syncTime, Boolean zdGross);

    List<LjsyCarExtendResponseDTO> listLjsyCarExtendData(String tenantId);

    List<GpsCarDTO> getCarListByParam(String tenantId, GpsCarFilterDTO filter);

    GpsCarDTO getCarById(String tenantId, String carId);

    /**
     * Returns CarDeviceSdkResponseDTO, while the eight-parameter getCarDeviceList overload returns
     * DeviceSdkResponseDTO. The arity decides the result type.
     */
    List<CarDeviceSdkResponseDTO> getCarDeviceList(String tenantId, Set<String> carIds, String dataTypeCode);

    List<CarWorkExpressionResponseDTO> carExpressionTypeList(String tenantId);

    List<CarSubWorkExpressionResponseDTO> carExpressionCarList(String tenantId);

    /**
     * The reborn position, history and stop queries take one filter DTO each in place of long
     * argument lists.
     */
    List<GpsRealTimeSdkDTO> gpsLastPositionsReborn(String tenantId, GpsRealTimePositionFilterDTO param);

    GpsHistoryResponseDTO queryHisPositionListReborn(String tenantId, GpsHistoryPositionSdkFilterDTO param);

    List<DrivingTrackingDTO> queryStopListReborn(String tenantId, GpsStopPositionSdkFilterDTO param);

    /**
     * Takes both carId and carCode, and mileage, time and oil are boxed Booleans that may be null.
     */
    GpsInfoDTO getGpsInfoByTimeReborn(String tenantId, String carId, String carCode, Date startTime, Date endTime, Boolean mileage, Boolean time, Boolean oil);

    /**
     * Times are Strings here while getGpsInfoByTimeReborn takes Date values; stopTime is a Long.
     */
    List<CarStopInfoDTO> getCarStopInfos(String tenantId, String coordType, String startTime, String endTime, String carId, Long stopTime);

    /**
     * Returns a DataStore page driven by AlarmInfoSearchDTO. The listAlarmInfos overloads return
     * plain lists.
     */
    DataStore<AlarmInfoPageDTO> pageList(String tenantId, String userId, AlarmInfoSearchDTO searchDTO);

    List<AlarmInfoPageDTO> listAlarmInfos(String tenantId, String userId, String startTime, String endTime, String carCode);

    /**
     * Same as the five-argument form, plus a list of alarm type codes.
     */
    List<AlarmInfoPageDTO> listAlarmInfos(String tenantId, String userId, String startTime, String endTime, String carCode, List<String> alarmTypeCodes);

    void fixOilAndMileage(String tenantId, String carId, String day, Double oil, Double mileage);

    /**
     * saveCar and updateCar take the same CarDetailRequestDTO and return nothing.
     */
    void saveCar(String tenantId, CarDetailRequestDTO dto);

    void updateCar(String tenantId, CarDetailRequestDTO dto);

    /**
     * Takes a Set of ids, like deleteCarByIds, so duplicates collapse.
     */
    List<BindDataDTO> queryCarBindInfo(String tenantId, Set<String> ids);

    void deleteCarByIds(String tenantId, Set<String> ids);

    List<CarDetailResponseDTO> getCarDetailList(String tenantId, CarSimpleSearchDTO searchDTO);

    /**
     * The three daily report queries take only a query DTO and no tenantId argument.
     */
    List<DailyReportCarRunVO> dailyReportCarRunList(DailyReportCarRunQueryDTO queryDTO);

    List<DailyReportCarAlarmVO> dailyReportCarAlarmList(DailyReportCarAlarmQueryDTO queryDTO);

    List<DailyReportCarMileVO> dailyMileReportList(DailyReportCarMileQueryDTO queryDTO);

    List<GpsPositionRedisDTO> getRedisPosition(String tenantId, String redisId);

    List<CarTreeListDTO> loadCarList(String tenantId, CarTreeQueryDTO query);

    /**
     * Both statistics calls take times as Strings and class codes as a Set. useUnitCarAlarmRank
     * adds topNum, sortField and sortType.
     */
    List<CarAlarmTypeStaticDTO> carAlarmTypeStatic(String tenantId, String startTime, String endTime, Set<String> carClassCodes);

    List<UseUnitCarAlarmRankDTO> useUnitCarAlarmRank(String tenantId, String startTime, String endTime, Integer topNum, String sortField, String sortType, Set<String> carClassCodes);

    GpsConstantPermissionDTO getPermissionInfo(String tenantId);

    List<DeviceSdkResponseDTO> getCarDeviceList(String tenantId, Boolean mainDevice, String carId, String originalCode, String name, String deviceTypeId, String groupId, String mainId);

    List<AlarmLevelResponseDTO> alarmLevelList(String tenantId, String alarmType);

    /**
     * Takes a PageQueryStrategyDTO but returns a plain List, not a DataStore page.
     */
    List<AlarmStrategyResponseDTO> alarmStrategyList(String tenantId, PageQueryStrategyDTO queryStrategyDTO);

    /**
     * alarmStrategySave and alarmStrategyDelete are writes and return void; delete takes a Set of
     * ids.
     */
    void alarmStrategySave(String tenantId, AlarmStrategyRequestDTO dto);

    void alarmStrategyDelete(String tenantId, Set<String> ids);

    /**
     * briefList, driverList and loadCarTree each take tenantId and userId before their query DTO.
     */
    List<CarBriefResponseDTO> briefList(String tenantId, String userId, CarBriefSearchDTO searchDTO);

    List<DriverVO> driverList(String tenantId,String userId, DriverQueryDTO dto);

    TreeDTO loadCarTree(String tenantId,String userId, CarTreeQueryDTO param);

    /**
     * updateTimeGe is a Date and the result is a list of IdVO.
     */
    List<IdVO> idList(String tenantId, Date updateTimeGe);

    /**
     * Returns CarDetailResponseDTO, whereas getCarById returns GpsCarDTO for the same kind of id.
     */
    CarDetailResponseDTO getCarDetailById(String tenantId, String id);

    List<CarDataConfigResponseDTO> getCarDataConfigList(String tenantId, String key, String name, String displayName);
}
