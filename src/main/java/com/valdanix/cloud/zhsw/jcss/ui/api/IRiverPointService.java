package com.valdanix.cloud.zhsw.jcss.ui.api;

import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RiverPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RiverPointDTO;

import java.util.List;

/**
 * Remote access to the jcss service for river points; IRiverPointServiceImpl calls its sdk endpoints.
 */
public interface IRiverPointService {

    List<RiverPointDTO> list(RiverPointQueryDTO dto);

    List<RiverPointDTO> sdkList(RiverPointQueryDTO dto);
}
