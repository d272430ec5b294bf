package com.valdanix.cloud.zhsw.jcss.ui.api;

import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.ManholeSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ManholeDTO;

import java.util.List;

/**
 * Remote access to the jcss service for manholes; IManholeServiceImpl calls its sdk endpoints.
 */
public interface IManholeService {

    List<ManholeDTO> sdkList(PointQueryDTO query);

    void save(String tenantId, ManholeSaveUpdateDTO dto);

    void saveNew(String tenantId, ManholeSaveUpdateDTO dto);

    void update(String tenantId, ManholeSaveUpdateDTO dto);

    ManholeDTO getByCode(String tenantId, String code);
}
