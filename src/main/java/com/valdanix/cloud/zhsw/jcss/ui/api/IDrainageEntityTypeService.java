package com.valdanix.cloud.zhsw.jcss.ui.api;

import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityTypeQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityTypeDTO;

import java.util.List;

/**
 * Remote access to the jcss service for drainage entity types; IDrainageEntityTypeServiceImpl calls its sdk endpoints.
 */
public interface IDrainageEntityTypeService {

    List<DrainageEntityTypeDTO> list(String tenantId, DrainageEntityTypeQueryDTO queryDTO);
}
