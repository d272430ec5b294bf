package com.valdanix.cloud.rap.manager.ljsy;

import com.valdanix.cloud.rap.core.dto.ljsy.OilLineTimeRangeDTO;
import com.valdanix.cloud.rap.core.dto.ljsy.QuerySpeedDTO;
import com.valdanix.cloud.rap.core.dto.ljsy.TrackDTO;
import com.valdanix.cloud.rap.core.dto.ljsy.gps.CarRealPositionDTO;

import java.util.List;

/**
 * 历史位置、实时位置查询
 */
public interface IPointLocationInfoService {

    /**
     * 最后位置gps查询
     *
     * @param carIds
     * @param tenantIds
     * @return
     */
    List<CarRealPositionDTO> gpsLastPositions(String carIds, String tenantIds);

    /**
     * 获取单个实时位置
     *
     * @param deviceCode
     * @param tenantId
     * @return
     */
    List<CarRealPositionDTO> gpsLastPosition(String deviceCode, String tenantId, String carId);

    /**
     * 查询速度
     *
     * @param carIds
     * @param startTimes
     * @param endTimes
     * @return
     */
    List<QuerySpeedDTO> querySpeedList(String carIds, String startTimes, String endTimes, String tenantId);

    /**
     * 查询历史轨迹点
     *
     * @param carId
     * @param startTime
     * @param endTime
     * @param interval  点距
     * @param zip
     * @return
     */
    List<CarRealPositionDTO> queryHisPositionList(String carId, String startTime, String endTime, String interval, boolean zip);

    /**
     * Start and end are plain Strings under the plural names startTimes and endTimes. The
     * signature fixes no time format.
     */
    OilLineTimeRangeDTO getOilLineTimeRange(String carId, String startTimes, String endTimes, String tenantId);

    /**
     * Takes the same four String arguments in the same order as getOilLineTimeRange. Since all are
     * Strings, a swapped pair still compiles.
     */
    List<TrackDTO> querySubTracks(String carId, String startTimes, String endTimes, String tenantId);

    /**
     * 查询历史轨迹点
     *
     * @param carId
     * @param startTime
     * @param endTime
     * @param interval  点距
     * @param zip
     * @param params
     * @return
     */
    List<CarRealPositionDTO> queryHisPositionList(String carId, String startTime, String endTime, String interval, boolean zip, String params);

}
