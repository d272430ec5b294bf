/*
 * Persists the links between a message push configuration and roles through the mapper's own
 * statements. saveList gives each link a new id and inserts it. It then passes the collected role
 * ids and the first link's configuration id to removeByRole, so all links in one call are treated
 * as belonging to that one configuration. getList checks the configuration id before querying role
 * ids by it.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.message;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.ums.TenantRoleDTO;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.zhsw.jcyj.domain.message.MessageConfigRoleRelation;
import com.valdanix.cloud.zhsw.jcyj.dto.response.message.MessageConfigRoleRelationDTO;
import com.valdanix.cloud.zhsw.jcyj.mapper.message.MessageConfigRoleRelationMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.message.MessageConfigRoleRelationService;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 消息配置与角色关联 服务实现类
 * </p>
 *
 */
@Service
public class MessageConfigRoleRelationServiceImpl extends ServiceImpl<MessageConfigRoleRelationMapper, MessageConfigRoleRelation> implements MessageConfigRoleRelationService {

    private static final Logger log = LoggerFactory.getLogger(MessageConfigRoleRelationServiceImpl.class);

    @Resource
    private IUmsService umsService;

    @Override
    public boolean saveList(List<MessageConfigRoleRelationDTO> roleRelationList) {
        // A null or empty list is logged and reported as false without touching the mapper. This
        // check also guarantees that there is an element to read at index 0 further down.
        if(CollUtil.isEmpty(roleRelationList)){
            log.error("消息配置与角色关联集合为空");
            return false;
        }
        for (MessageConfigRoleRelationDTO dto : roleRelationList) {
            // IdWorker.getIdStr generates the key in code, so each DTO carries its id before
            // saveByDTO runs.
            dto.setId(IdWorker.getIdStr());
            baseMapper.saveByDTO(dto);
        }

        List<String> roleIds = roleRelationList.stream().map(MessageConfigRoleRelationDTO::getRoleId).collect(Collectors.toList());
        String messageConfigId = roleRelationList.get(0).getMessageConfigId();
        baseMapper.removeByRole(roleIds,messageConfigId);

        return  true;
    }

    @Override
    public List<TenantRoleDTO> getList(String messageConfigId) {
        if(StrUtil.isEmpty(messageConfigId)){
            return  null;
        }
        baseMapper.getRoleIdByConfigId(messageConfigId);
        return null;
    }
}
