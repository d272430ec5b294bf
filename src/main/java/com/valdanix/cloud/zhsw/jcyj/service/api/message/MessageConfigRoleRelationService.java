/*
 * Declares storage of role links for message configs, on top of the CRUD inherited from
 * MyBatis-Plus IService.
 */
package com.valdanix.cloud.zhsw.jcyj.service.api.message;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.sdk.api.dto.ums.TenantRoleDTO;
import com.valdanix.cloud.zhsw.jcyj.domain.message.MessageConfigRoleRelation;
import com.valdanix.cloud.zhsw.jcyj.dto.response.message.MessageConfigRoleRelationDTO;

import java.util.List;

/**
 * <p>
 * 事件上报配置角色表 服务类
 * </p>
 *
 */
public interface MessageConfigRoleRelationService extends IService<MessageConfigRoleRelation> {

    /**
     * Saves a list of relation DTOs; the boolean reports the outcome.
     */
    boolean saveList(List<MessageConfigRoleRelationDTO> roleRelationList);

    /**
     * Returns tenant roles linked to the given message config id.
     */
    List<TenantRoleDTO> getList(String messageConfigId);
}
