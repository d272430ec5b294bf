/*
 * Declares the queries behind a management cockpit. Each call returns a finished result for one
 * panel, and this contract defines no shared state or required call order. Results come back as
 * single DTOs, lists, a Map keyed by String, or a paged DataStoreDTO. Each method picks its own
 * filter: the cockpit query DTO, plain ids, a dedicated request DTO, or none at all.
 */
package com.valdanix.cloud.zhsw.qxjc.service.integrated;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.ManagementCockpitQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.request.AlarmFacilityOrDeviceDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.request.PollutionTraceabilityQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.NameValueDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.AboveMapStatistics;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.AssetStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.BasicInfoAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.CommandDispatchMapDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.CommonTimeValueContainAlarmConfigDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.DrainageSewageStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.DrainageStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.MaintenanceAnalysisByPatrolDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.MaintenanceAnalysisByWorkOrderDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.MakingWaterStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.MonitorStatistics;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.OriginalWaterStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.PoliceAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.SewageStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WarningRecordDetailDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WaterSupplyStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.AlarmFacilityInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.BusinessAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.MeterReadDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.PollutionTraceabilityLinkDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.ResidentCountDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.WaterCutOffNoticeDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.WaterFeeDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.WaterSaleDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.WaterSaleFeeDTO;

import java.text.ParseException;
import java.util.List;
import java.util.Map;

/**
 * Cockpit queries. Most take the shared ManagementCockpitQueryDTO, but the map and percentage
 * queries take the tenant id, and some a division id, as plain Strings.
 */
public interface ManagementCockpitService {

    /**
     * Returns the same WaterSupplyStatisticsDTO type as waterSalesStatistics, so callers can read
     * both results through one shape.
     */
    WaterSupplyStatisticsDTO waterSupplyStatistics(ManagementCockpitQueryDTO dto);

    PoliceAnalysisDTO policeAnalysis(ManagementCockpitQueryDTO dto);

    DrainageStatisticsDTO drainageStatistics(ManagementCockpitQueryDTO dto);

    DrainageSewageStatisticsDTO drainageSewageStatistics(ManagementCockpitQueryDTO dto);

    /**
     * The only method in this contract that declares a checked exception, so callers must catch or
     * rethrow ParseException.
     */
    MaintenanceAnalysisByPatrolDTO maintenanceAnalysisByPatrol(ManagementCockpitQueryDTO dto) throws ParseException;

    MakingWaterStatisticsDTO makingWaterStatistics(ManagementCockpitQueryDTO dto);

    /**
     * Returns a Map keyed by String instead of one DTO; this interface does not define the keys,
     * so callers should not assume a fixed set.
     */
    Map<String, CommonTimeValueContainAlarmConfigDTO> makingWaterData(ManagementCockpitQueryDTO dto);

    MaintenanceAnalysisByWorkOrderDTO maintenanceAnalysisByWorkOrder(ManagementCockpitQueryDTO dto);

    WaterSupplyStatisticsDTO waterSalesStatistics(ManagementCockpitQueryDTO dto);


    /**
     * commandDispatchMap and commandDispatchDeviceMap take the same query type and both return
     * List<CommandDispatchMapDTO>, so one renderer can handle either result.
     */
    List<CommandDispatchMapDTO> commandDispatchMap(ManagementCockpitQueryDTO dto);

    /**
     * Looks up one record by a tenant id and a record id passed as plain Strings, not through the
     * cockpit query DTO.
     */
    WarningRecordDetailDTO warningRecord(String tenantId, String warningRecordId);

    List<CommandDispatchMapDTO> commandDispatchDeviceMap(ManagementCockpitQueryDTO dto);

    /**
     * aboveMapStatistics, monitorStatistics and originalWaterStatistics are scoped by tenant id
     * alone, with no time or division filter in their signatures.
     */
    AboveMapStatistics aboveMapStatistics(String tenantId);

    MonitorStatistics monitorStatistics(String tenantId);

    OriginalWaterStatisticsDTO originalWaterStatistics(String tenantId);


    /**
     * Every percent method returns BasicInfoAnalysisDTO. This group, rawPumpStationPercent and
     * supplyLinePercent take only a tenant id.
     */
    BasicInfoAnalysisDTO supplyWaterPercent(String tenantId);

    BasicInfoAnalysisDTO waterSourcePercent(String tenantId);

    BasicInfoAnalysisDTO rawLinePercent(String tenantId);

    /**
     * type is a boxed Integer: wsLinePercent passes it on as given, null included, but bzPercent
     * needs a non-null type.
     */
    BasicInfoAnalysisDTO wsLinePercent(String tenantId, String divisionId, Integer type);

    /**
     * sewagePercent, manholePercent and pumpStationPercent also take a division id, so their
     * results can be narrowed below the tenant.
     */
    BasicInfoAnalysisDTO sewagePercent(String tenantId, String divisionId);

    BasicInfoAnalysisDTO rawPumpStationPercent(String tenantId);

    BasicInfoAnalysisDTO supplyLinePercent(String tenantId);

    BasicInfoAnalysisDTO manholePercent(String tenantId, String divisionId);

    /**
     * Has the same parameter list as wsLinePercent, so a caller can pass one tenant, division and
     * type triple to both.
     */
    BasicInfoAnalysisDTO bzPercent(String tenantId, String divisionId, Integer type);

    BasicInfoAnalysisDTO pumpStationPercent(String tenantId, String divisionId);

    AssetStatisticsDTO assetStatistics(ManagementCockpitQueryDTO dto);

    SewageStatisticsDTO sewageStatistics(ManagementCockpitQueryDTO dto);

    /**
     * waterFee, waterSale and waterRead each return a list from the same query type, so one filter
     * object can feed all three.
     */
    List<WaterFeeDTO> waterFee(ManagementCockpitQueryDTO dto);

    List<WaterSaleDTO> waterSale(ManagementCockpitQueryDTO dto);

    List<MeterReadDTO> waterRead(ManagementCockpitQueryDTO dto);

    /**
     * This is the paged form, where current and pageSize pick the slice returned in the DataStoreDTO.
     * waterCutOffNoticeList takes the same time and type filters but has no paging.
     */
    DataStoreDTO<WaterCutOffNoticeDTO> waterCutOffNotice(Integer current, Integer pageSize, String startTime, String endTime, String type, String id);

    /**
     * Takes no arguments, so this signature cannot narrow its result by tenant, division or time.
     */
    BusinessAnalysisDTO businessAnalysis();

    List<WaterSaleFeeDTO> waterSaleFee(ManagementCockpitQueryDTO dto);

    /**
     * isGetLast is a boxed Boolean, so null is a possible third value besides true and false.
     */
    List<WaterCutOffNoticeDTO> waterCutOffNoticeList(String startTime, String endTime, String type, Boolean isGetLast);

    /**
     * Has the same parameter and return types as ResidentCountService.list.
     */
    List<ResidentCountDTO> residentCount(ManagementCockpitQueryDTO dto);

    /**
     * leakageRate and saleVolume both return generic NameValueDTO pairs rather than dedicated
     * response types.
     */
    List<NameValueDTO> leakageRate(ManagementCockpitQueryDTO dto);

    List<NameValueDTO> saleVolume(ManagementCockpitQueryDTO dto);

    /**
     * getAlarmFacility and pollutionTraceability take their own request DTOs instead of the
     * cockpit query.
     */
    List<AlarmFacilityInfoDTO> getAlarmFacility(AlarmFacilityOrDeviceDTO dto);

    List<PollutionTraceabilityLinkDTO> pollutionTraceability(PollutionTraceabilityQueryDTO dto);
}
