/*
 * Groups eight query operations behind one interface: data predictions, flow direction points and
 * records, warning records, work orders for warnings, pump gate run guard entries, pump station
 * threshold configs and deposition damage alarm records. All but one take a single query DTO, all
 * but one return a list, and no HTTP mappings are declared here.
 */
package com.valdanix.cloud.zhsw.jcyj.api;

import com.valdanix.cloud.zhsw.jcyj.dto.query.alarm.DepositionDamageAlarmRecordQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.IntegrationRecordQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling.DataPredictionSdkQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling.PumpStationThresholdConfQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling.SewageFlowDirectionQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.runguard.PumpGateRunGuardQueryDTO;
import com.valdanix.cloud.zhsw.putian.dto.response.alarm.DepositionDamageAlarmRecordDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.WarningRecordAPIDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.DataPredictionDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.PumpStationThresholdConfDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.SewageFlowDirectionDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.SewageFlowDirectionPointDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runguard.PumpGateRunGuardDTO;

import java.util.List;

public interface IJcyjService {
    List<DataPredictionDTO> list(DataPredictionSdkQueryDTO queryDTO);

    List<SewageFlowDirectionPointDTO> pointList(SewageFlowDirectionQueryDTO queryDTO);

    List<WarningRecordAPIDTO> getRecords(IntegrationRecordQueryDTO queryDTO);

    /**
     * The only method taking loose arguments: a tenant id and the warning ids whose work orders
     * are wanted, returned as strings.
     */
    List<String> getWorkOrderByWarningIds(String tenantId, List<String> warningIds);

    /**
     * The only method returning one object rather than a list; it shares its query DTO type with
     * pointList.
     */
    SewageFlowDirectionDTO getByStartFacilityId(SewageFlowDirectionQueryDTO queryDTO);

    List<PumpGateRunGuardDTO> runGuardList(PumpGateRunGuardQueryDTO query);

    List<PumpStationThresholdConfDTO> getPumpStationThresholdConfList(PumpStationThresholdConfQueryDTO queryDTO);

    /**
     * 淤积灾害报警记录
     */
    List<DepositionDamageAlarmRecordDTO> alarmList(DepositionDamageAlarmRecordQueryDTO queryDTO);
}
