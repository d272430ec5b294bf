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
 * methods take districtId as a separate argument next to their query DTO, and others carry all
 * filters in the query DTO alone. Keep that split when adding overloads.
 */
public interface FactoryStationNetWorkService {


    /**
     * Shares WaterDispatchQueryDTO and WaterDispatchResDTO with pumpStationPrediction and
     * levelStatus.
     */
    List<WaterDispatchResDTO> waterDispatch(WaterDispatchQueryDTO queryDTO);

    List<WaterDispatchResDTO> pumpStationPrediction(WaterDispatchQueryDTO queryDTO);

    /**
     * The capacity, blowdown and levelStatus methods declare ParseException, so callers must catch
     * or propagate it.
     */
    List<SewagePlantCapacityDTO> sewagePlantCapacity(WaterDispatchQueryDTO queryDTO) throws ParseException;

    List<SewagePlantCapacityDTO> sewagePlantDailyCapacity(WaterDispatchQueryDTO queryDTO) throws ParseException;

    List<SewagePlantCapacityDTO> sewagePlantMonthCapacity(WaterDispatchQueryDTO queryDTO) throws ParseException;

    List<BlowdownAnalysisDTO> blowdownAnalysis(WaterDispatchQueryDTO queryDTO) throws ParseException;

    List<WaterLevelSchedulingDTO> waterLevelScheduling(WaterDispatchQueryDTO queryDTO);

    List<WaterDispatchResDTO> levelStatus(WaterDispatchQueryDTO queryDTO) throws ParseException;

    List<StationDataDTO> getStationDataList(StationDataQueryDTO queryDTO);

    List<PumpStationAndSewageFactoryDataDTO> getPumpStationAndSewageFactoryDataList(StationDataQueryDTO queryDTO);

    OverallDealDTO getOverallDeal(OverallDealQueryDTO queryDTO);

    /**
     * beforeTime is a boxed Integer, so callers may pass null. Nothing here defines its unit.
     */
    List<CommonTimeValueDTO> getRainData(String districtId, Integer beforeTime);

    List<WaterQualityMonitoringStatisticsDTO> waterQualityMonitoringStatistics(String districtId, WaterQualityQueryDTO waterQualityQueryDTO);

    /**
     * Advice lookups name one pump by cityPumpId within the district.
     */
    List<PumpTimeAdviseDTO> getPumpTimeAdvise(String districtId, String cityPumpId);

    PumpWaterQualityAdviseDTO getPumpWaterQualityAdvise(String districtId, String cityPumpId, WaterQualityQueryDTO waterQualityQueryDTO);

    List<PumpFlowDirectionDTO> getPumpFlowDirection(String districtId, String cityPumpId);

    List<WaterQualitySchedulingDTO> waterQualityScheduling(WaterDispatchQueryDTO queryDTO);

    /**
     * pumpRunningTime, flowDataAnalyze and waterStatusDataAnalyze share PumpRunningTimeQueryDTO.
     */
    List<PumpRunningTimeDTO> pumpRunningTime(PumpRunningTimeQueryDTO queryDTO);

    List<WaterDispatchResDTO> flowDataAnalyze(PumpRunningTimeQueryDTO queryDTO);

    List<WaterDispatchResDTO> waterStatusDataAnalyze(PumpRunningTimeQueryDTO queryDTO);

    List<SewageUserDTO> getLastSewageUser(String districtId, LastSewageUserQueryDTO lastSewageUserQueryDTO);

    List<WaterQualityMonitoringStatisticsDTO> directionWaterQualityMonitoring(String districtId, DirectionWaterQualityMonitoringQueryDTO directionWaterQualityMonitoringQueryDTO);
}
