package com.valdanix.cloud.rap.manager.management;

import com.valdanix.cloud.rap.core.dto.management.constant.ConstantDTO;

/**
 * 常量服务
 *
 */
public interface IConstantService {

    /**
     * @Title: getConstantByCode
     * @Description:根据constantCode,tenantCode获取常量
     * @param @param constantCode
     * @param @param tenantCode
     * @return ConstantDTO 返回类型
     */
    public ConstantDTO getConstantByCode(String constantCode, String tenantCode);

}
