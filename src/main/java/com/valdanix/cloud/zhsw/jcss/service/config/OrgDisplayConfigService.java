package com.valdanix.cloud.zhsw.jcss.service.config;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.config.OrgDisplayConfig;
import com.valdanix.cloud.zhsw.jcss.dto.response.config.OrgTreeShowDTO;

/**
 * <p>
 * 组织机构管理设备站点配置 服务类
 * </p>
 *
 */
public interface OrgDisplayConfigService extends IService<OrgDisplayConfig> {

    /**
     * 展示配置
     *
     * @param tenantId
     * @param userId
     * @param orgId
     * @param isShow
     */
    void orgConfig(String tenantId, String userId, String orgId, Boolean isShow);

    /**
     * 树结构
     *
     * @param tenantId  租户ID
     * @param userId      用户ID
     * @param orgId 组织机构ID
     * @param isShow    只过滤展示
     * @param isControlPermission   是否权限控制
     * @return
     */
    OrgTreeShowDTO orgTreeShow(String tenantId, String userId, String orgId, Boolean isShow, String isControlPermission);
}
