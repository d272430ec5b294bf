/*
 * Declares the run-guard operations, most of which take a PumpGateRunGuardQueryDTO and return
 * response DTOs from the runguard package. The exception is getBzzTree, which is keyed only by a
 * tenant id and returns a list of DivisionApiDTO.
 */
package com.valdanix.cloud.zhsw.jcss.service.runguard;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.runguard.PumpGateRunGuardQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.runguard.DeviceStatusDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.runguard.DivisionApiDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.runguard.PumpGateRunGuardDTO;

import java.util.Collection;
import java.util.List;

public interface RunGuardService {

    List<PumpGateRunGuardDTO> runGuardList(PumpGateRunGuardQueryDTO dto);

    PumpGateRunGuardDTO getSubsidiaryDevices(PumpGateRunGuardQueryDTO dto);

    DeviceStatusDTO getUnusual(PumpGateRunGuardQueryDTO dto);

    /**
     * Returns a Collection, not a List, so callers should not rely on index access or a fixed
     * order.
     */
    Collection<FacilityDTO> getFacilityDTO(PumpGateRunGuardQueryDTO dto);

    List<DivisionApiDTO> getBzzTree(String tenantId);

    /**
     * The result is a plain String, and its content is set by the implementation.
     */
    String closeDevice(PumpGateRunGuardQueryDTO dto);
}
