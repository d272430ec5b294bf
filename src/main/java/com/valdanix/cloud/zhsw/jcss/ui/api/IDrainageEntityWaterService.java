package com.valdanix.cloud.zhsw.jcss.ui.api;

import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityWaterQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityWaterDTO;

import java.util.List;

/**
 * Remote access to the jcss service for drainage entity water data; IDrainageEntityWaterServiceImpl calls its sdk endpoints.
 */
public interface IDrainageEntityWaterService {

    List<DrainageEntityWaterDTO> sdkList(DrainageEntityWaterQueryDTO dto);
}
