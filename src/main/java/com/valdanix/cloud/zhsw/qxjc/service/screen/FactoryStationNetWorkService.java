/*
 * Declares screen queries for dispatch, plant capacity, pump advice, water quality and station
 * data. WaterDispatchQueryDTO feeds the largest group: dispatch, prediction, capacity, blowdown,
 * level status and water-quality scheduling. PumpRunningTimeQueryDTO feeds run time and the two
 * analyze methods. Five methods declare the checked ParseException, so callers of the three
 * capacity methods, blowdownAnalysis and levelStatus must handle it or rethrow it.
 */
package com.valdanix.cloud.zhsw.qxjc.service.screen;

import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.DirectionWaterQualityMonitoringQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.LastSewageUserQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.PumpRunningTimeQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.StationDataQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.WaterDispatchQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.factorystation.OverallDealQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.factorystation.WaterQualityQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.CommonTimeValueDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.BlowdownAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.PumpFlowDirectionDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.PumpRunningTimeDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.PumpTimeAdviseDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.PumpWaterQualityAdviseDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.SewagePlantCapacityDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.SewageUserDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.WaterDispatchResDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.WaterLevelSchedulingDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.WaterQualityMonitoringStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.WaterQualitySchedulingDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.factorystation.OverallDealDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.factorystation.PumpStationAndSewageFactoryDataDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.factorystation.StationDataDTO;

import java.text.ParseException;
import java.util.List;

/**
 * Dispatch, capacity and water-quality data for plants, pump stations and the network. Some
 * methods take tenantId as a separate argument next to their query DTO, and others carry all
 * filters in the query DTO alone. Keep that split when adding overloads.
 */
public interface FactoryStationNetWorkService {


    /**
     * Returns WaterDispatchResDTO, the same element type that pumpStationPrediction, levelStatus
     * and the two analyze methods return.
     */
    List<WaterDispatchResDTO> waterDispatch(WaterDispatchQueryDTO queryDTO);

    List<WaterDispatchResDTO> pumpStationPrediction(WaterDispatchQueryDTO queryDTO);

    /**
     * The three capacity methods take the same query type, return SewagePlantCapacityDTO lists and
     * each declare ParseException.
     */
    List<SewagePlantCapacityDTO> sewagePlantCapacity(WaterDispatchQueryDTO queryDTO) throws ParseException;

    List<SewagePlantCapacityDTO> sewagePlantDailyCapacity(WaterDispatchQueryDTO queryDTO) throws ParseException;

    List<SewagePlantCapacityDTO> sewagePlantMonthCapacity(WaterDispatchQueryDTO queryDTO) throws ParseException;

    List<BlowdownAnalysisDTO> blowdownAnalysis(WaterDispatchQueryDTO queryDTO) throws ParseException;

    List<WaterLevelSchedulingDTO> waterLevelScheduling(WaterDispatchQueryDTO queryDTO);

    /**
     * Returns WaterDispatchResDTO rather than a level-specific type and, unlike
     * waterLevelScheduling, declares ParseException.
     */
    List<WaterDispatchResDTO> levelStatus(WaterDispatchQueryDTO queryDTO) throws ParseException;

    /**
     * Both station lookups take StationDataQueryDTO. This one returns StationDataDTO rows, and the
     * next returns combined pump-station and plant rows.
     */
    List<StationDataDTO> getStationDataList(StationDataQueryDTO queryDTO);

    List<PumpStationAndSewageFactoryDataDTO> getPumpStationAndSewageFactoryDataList(StationDataQueryDTO queryDTO);

    /**
     * Takes its own OverallDealQueryDTO and returns a single DTO rather than a list.
     */
    OverallDealDTO getOverallDeal(OverallDealQueryDTO queryDTO);

    /**
     * type is a boxed Integer, but the implementation rejects a null type.
     */
    List<CommonTimeValueDTO> getRainData(String tenantId, Integer type);

    /**
     * The filter travels in WaterQualityQueryDTO, with tenantId passed beside it.
     * getPumpWaterQualityAdvise reuses the same query type.
     */
    List<WaterQualityMonitoringStatisticsDTO> waterQualityMonitoringStatistics(String tenantId, WaterQualityQueryDTO waterQualityQueryDTO);

    /**
     * Advice lookups take the tenant and user ids.
     */
    List<PumpTimeAdviseDTO> getPumpTimeAdvise(String tenantId, String userId);

    /**
     * Returns one advice DTO, whereas getPumpTimeAdvise returns a list.
     */
    PumpWaterQualityAdviseDTO getPumpWaterQualityAdvise(String tenantId, String userId, WaterQualityQueryDTO waterQualityQueryDTO);

    /**
     * Filters by a plain String code next to the tenant, with no query DTO.
     */
    List<PumpFlowDirectionDTO> getPumpFlowDirection(String tenantId, String code);

    List<WaterQualitySchedulingDTO> waterQualityScheduling(WaterDispatchQueryDTO queryDTO);

    /**
     * PumpRunningTimeQueryDTO also drives flowDataAnalyze and waterStatusDataAnalyze below.
     */
    List<PumpRunningTimeDTO> pumpRunningTime(PumpRunningTimeQueryDTO queryDTO);

    List<WaterDispatchResDTO> flowDataAnalyze(PumpRunningTimeQueryDTO queryDTO);

    List<WaterDispatchResDTO> waterStatusDataAnalyze(PumpRunningTimeQueryDTO queryDTO);

    List<SewageUserDTO> getLastSewageUser(String tenantId, LastSewageUserQueryDTO lastSewageUserQueryDTO);

    /**
     * Shares its result type with waterQualityMonitoringStatistics but takes a direction-specific
     * query DTO.
     */
    List<WaterQualityMonitoringStatisticsDTO> directionWaterQualityMonitoring(String tenantId, DirectionWaterQualityMonitoringQueryDTO directionWaterQualityMonitoringQueryDTO);
}
