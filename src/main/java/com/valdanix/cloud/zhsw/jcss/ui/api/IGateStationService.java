package com.valdanix.cloud.zhsw.jcss.ui.api;

import com.valdanix.cloud.zhsw.jcss.dto.query.basic.GateStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.GateStationListDTO;

import java.util.List;

/**
 * Remote access to the jcss service for gate stations; IGateStationServiceImpl calls its sdk endpoints.
 */
public interface IGateStationService {

    List<GateStationListDTO> list(GateStationQueryDTO dto);
}
