package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterCompanyDTO;

/**
 * 供水企业
 *
 */
public interface WaterCompanyService {

    /**
     * 供水企业列表
     *
     * @param tenantId
     * @param userId
     * @return
     */
    WaterCompanyDTO list(String tenantId, String userId);

}
