/*
 * Remote calls to the water supply service that fetch water sale fees and a user overview for a
 * management query.
 */
package com.valdanix.cloud.zhsw.gsfw.ui.api;

import com.valdanix.zhsw.gsfw.dto.request.watersupply.ManagementQueryDTO;
import com.valdanix.zhsw.gsfw.dto.response.watermeter.UserGlobeDTO;
import com.valdanix.zhsw.gsfw.dto.response.watermeter.WaterSaleFeeDTO;

import java.util.List;

/**
 * Implemented over HTTP by IIncomingCallServiceImpl, which sends the query's tenant id as a
 * header.
 */
public interface IIncomingCallService {
    List<WaterSaleFeeDTO> waterSaleFee(ManagementQueryDTO queryDTO);

    UserGlobeDTO userGlobe(ManagementQueryDTO queryDTO);
}
