package com.valdanix.cloud.zhsw.jcss.ui.api;

import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RiverLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RiverLineDTO;

import java.util.List;

/**
 * Remote access to the jcss service for river lines; IRiverLineServiceImpl calls its sdk endpoints.
 */
public interface IRiverLineService {

    List<RiverLineDTO> sdkList(RiverLineQueryDTO query);
}
