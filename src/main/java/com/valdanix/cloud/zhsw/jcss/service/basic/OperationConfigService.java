package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.OperationConfig;

import java.util.List;

/**
 * <p>
 * 运维配置表 服务类
 * </p>
 *
 */
public interface OperationConfigService extends IService<OperationConfig> {

    /**
     * 根据租户id获取运维配置
     * @param tenantId
     * @param code 字典值查询，见：operation_config_type
     * @return
     */
    List<OperationConfig> getList(String tenantId,String code);
}
