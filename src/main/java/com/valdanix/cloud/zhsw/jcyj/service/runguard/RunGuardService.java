/*
 * Declares the run-guard operations that the pump-station screens call: facility and
 * subsidiary-device listings, abnormal-status summaries, a division tree, device closing, station
 * totals, real-time and detail views, and alarm statistics. Six of the eleven methods take a
 * PumpGateRunGuardQueryDTO as their whole query. The rest take a tenant id, and several of them
 * also take a user id or a facility id. Only the contract is declared here, so results depend on
 * the implementation.
 */
package com.valdanix.cloud.zhsw.jcyj.service.runguard;

import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoQueryStatisticsSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.runguard.PumpGateRunGuardQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runguard.DeviceStatusDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runguard.DivisionApiDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runguard.PumpGateRunGuardDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runguard.PumpStationDataDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runguard.PumpStationRealDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runguard.PumpStationTotalDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runguard.SubsidiaryFacilityRealDTO;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface RunGuardService {
    List<PumpGateRunGuardDTO> runGuardList(PumpGateRunGuardQueryDTO pumpGateRunGuardQueryDTO);

    PumpGateRunGuardDTO getSubsidiaryDevices(PumpGateRunGuardQueryDTO pumpGateRunGuardQueryDTO);

    /**
     * Returns a single DeviceStatusDTO summary for the query rather than a list.
     */
    DeviceStatusDTO getUnusual(PumpGateRunGuardQueryDTO pumpGateRunGuardQueryDTO);

    Collection<FacilityDTO> getFacilityDTO(PumpGateRunGuardQueryDTO pumpGateRunGuardQueryDTO);

    List<DivisionApiDTO> getBzzTree(String tenantId);

    /**
     * Returns a String whose meaning this interface does not define.
     */
    String closeDevice(PumpGateRunGuardQueryDTO pumpGateRunGuardQueryDTO);

    PumpStationTotalDTO pumpStationTotal(String tenantId);

    /**
     * name filters the stations by name; a blank name does not filter.
     */
    List<PumpStationRealDTO> pumpStationRealList(String name, String tenantId, String userId);

    SubsidiaryFacilityRealDTO subsidiaryFacilityReal(String id, String facilityId, String tenantId, String userId);

    /**
     * The tenantId goes along with the alarm statistics query. Rows come back as untyped maps.
     */
    List<Map> statistics(String tenantId, DeviceAlarmInfoQueryStatisticsSdkDTO deviceAlarmInfoQueryStatisticsSdkDTO);

    PumpStationDataDTO pumpStationDetail(String facilityId, String tenantId, String userId);

    /**
     * Returns the same DTO type as runGuardList, but split into lists under string keys.
     */
    Map<String, List<PumpGateRunGuardDTO>> getListByType(PumpGateRunGuardQueryDTO pumpGateRunGuardQueryDTO);
}
