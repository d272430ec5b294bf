/*
 * Declares read calls for vehicle GPS data: latest positions, historical tracks, stop points,
 * per-period summaries, fuel history and use, and paged alarms. All but queryStopList take
 * tenantId first, and all but gpsLastPositionsV2 bound the query with a startTime and endTime
 * Date.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.gps.alarm.AlarmInfoPageDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.GPSLastPositionDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.GpsInfoDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.PageDTO;
import com.valdanix.cloud.sdk.api.dto.gps.oil.OilUseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.resp.CarPositionResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.resp.HisPositionResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.resp.OilHistoryResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.resp.StopPositionDTO;
import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.util.Date;
import java.util.List;

/**
 * GPS 相关操作
 *
 */
public interface IGPSService {

    /**
     * Filters combine car ids, car codes, group codes, driver, company name and status values. The
     * Boolean flags are boxed, so null is a possible input distinct from false.
     */
    List<GPSLastPositionDTO> gpsLastPositionsV2(String tenantId, String coordType, List<String> carIds, Boolean isShowAll, Boolean isCaculateMileage, List<String> carCodes, List<String> groupCodes, String driver, String companyName, List<String> carStatusIn);

    List<CarPositionResponseDTO> queryHisPositionList(String tenantId, String carId, Date startTime, Date endTime, String mapType, Boolean isGeoconvert, Boolean isApp, Boolean stopFilter, Boolean rectifyTrack, Boolean zeroFilter, Boolean filterAsV2);

    HisPositionResponseDTO queryHisPositionListV2(String tenantId, String userId, String carId, Boolean rectifyTrack, Date startTime, Date endTime, String coordType);

    List<StopPositionDTO> queryStopList(String carId, Date startTime, Date endTime, Double speed, Integer stopTime, String coordType);

    GpsInfoDTO getGpsInfoByTime(String tenantId, String carId, Date startTime, Date endTime, String needAddress, String needTime, String needPosition);

    /**
     * Pages by page and rows with a sort string and wraps the result in DataStore, while
     * alarmPageListV2 returns PageDTO instead.
     */
    DataStore<OilHistoryResponseDTO> hisOilPageListV2(String tenantId, String userId, String carId, Date startTime, Date endTime, String companyId, String carClassesCode, Integer page, Integer rows, String sort);

    /**
     * Car ids arrive here as one String, not as the List used by the other methods.
     */
    List<OilUseDTO> getOil(String tenantId, String carIds, Date startTime, Date endTime);

    PageDTO<AlarmInfoPageDTO> alarmPageListV2(String tenantId, String userId, Date startTime, Date endTime, Boolean beenDo, Boolean punishStatus, List<String> alarmStrategyName, String carId, String companyId, String carCode, String groupCode, String carClassesCode, String disposeTypeCode, Integer beginDuration, Integer endDuration, List<String> carIds, Boolean isApp, String sort, Integer page, Integer rows);
}
