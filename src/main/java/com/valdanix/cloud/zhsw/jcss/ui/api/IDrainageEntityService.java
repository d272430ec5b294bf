package com.valdanix.cloud.zhsw.jcss.ui.api;

import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityInfoDTO;

import java.util.List;

/**
 * Remote access to the jcss service for drainage entities; IDrainageEntityServiceImpl calls its sdk endpoints.
 */
public interface IDrainageEntityService {

    List<DrainageEntityInfoDTO> sdkList(DrainageEntityPageQueryDTO dto);
}
