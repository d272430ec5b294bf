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
     * @param tenantId
     * @param carIds
     * @return
     */
    List<CarRealPositionDTO> gpsLastPositions(String tenantId, String carIds);

    /**
     * 获取单个实时位置
     *
     * @param tenantId
     * @param carId
     * @return
     */
    List<CarRealPositionDTO> gpsLastPosition(String tenantId, String carId, String startTime);

    /**
     * 查询速度
     *
     * @param tenantId
     * @param carId
     * @param startTime
     * @return
     */
    List<QuerySpeedDTO> querySpeedList(String tenantId, String carId, String startTime, String endTime);

    /**
     * 查询历史轨迹点
     *
     * @param tenantId
     * @param carId
     * @param startTime
     * @param endTime  结束时间
     * @param isGeoconvert
     * @return
     */
    List<CarRealPositionDTO> queryHisPositionList(String tenantId, String carId, String startTime, String endTime, boolean isGeoconvert);

    /**
     * Start and end are plain Strings, startTime and endTime. The signature fixes no time
     * format.
     */
    OilLineTimeRangeDTO getOilLineTimeRange(String tenantId, String carId, String startTime, String endTime);

    /**
     * Takes the same four String arguments in the same order as getOilLineTimeRange. Since all are
     * Strings, a swapped pair still compiles.
     */
    List<TrackDTO> querySubTracks(String tenantId, String carId, String startTime, String endTime);

    /**
     * 查询历史轨迹点
     *
     * @param tenantId
     * @param carId
     * @param startTime
     * @param endTime  结束时间
     * @param isGeoconvert
     * @param maptype
     * @return
     */
    List<CarRealPositionDTO> queryHisPositionList(String tenantId, String carId, String startTime, String endTime, boolean isGeoconvert, String maptype);

}
