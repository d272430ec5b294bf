/*
 * Manages message push configurations, each tied to one message type and one facility, together
 * with the roles that receive them. save and update check their input with hutool Assert, which
 * throws IllegalArgumentException. Both run in a transaction that rolls back on any Exception, so
 * a failed check or a failing role write also undoes the configuration row. Role links are built
 * by saveRoleRelation and written through roleRelationService.saveList. Reads fetch entities from
 * the mapper and convert them in getDTOList, which asks roleRelationService.getList for each
 * configuration's roles.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.message;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcyj.domain.message.MessageConfig;
import com.valdanix.cloud.zhsw.jcyj.domain.message.MessageConfigRoleRelation;
import com.valdanix.cloud.zhsw.jcyj.dto.query.message.MessageConfigQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.message.MessageConfigSaveDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.message.MessageConfigDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.message.MessageConfigRoleRelationDTO;
import com.valdanix.cloud.zhsw.jcyj.mapper.message.MessageConfigMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.message.MessageConfigRoleRelationService;
import com.valdanix.cloud.zhsw.jcyj.service.api.message.MessageConfigService;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 消息推送配置 服务实现类
 * </p>
 *
 */
@Service
public class MessageConfigServiceImpl extends ServiceImpl<MessageConfigMapper, MessageConfig> implements MessageConfigService {

    private static final Logger log = LoggerFactory.getLogger(MessageConfigServiceImpl.class);

    @Resource
    private MessageConfigRoleRelationService roleRelationService;

    @Override
    public DataStoreDTO<MessageConfigDTO> getPage(MessageConfigQueryDTO query) {
        DataStoreDTO<MessageConfigDTO> dataStoreDTO = new DataStoreDTO<>();
        // Paging is 1-based: current 2 with size 10 passes 10 and 20 as the two bounds, and
        // current 1 passes 0 and 10.
        List<MessageConfig> list = baseMapper.page(query,
                (query.getCurrent() - 1) * query.getSize(), query.getCurrent() * query.getSize());
        // The total counts every row matching the filters, whatever page was requested.
        dataStoreDTO.setTotal(baseMapper.pageCount(query));
        dataStoreDTO.setRows(getDTOList(list));
        return dataStoreDTO;
    }

    @Override
    public List<MessageConfigDTO> getList(MessageConfigQueryDTO query) {
        List<MessageConfig> list = baseMapper.list(query);
        return getDTOList(list);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean deleteBatch(List<String> ids) {
        Assert.isTrue(CollUtil.isNotEmpty(ids), "参数为空", new Object[0]);
        return removeByIds(ids);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean save(MessageConfigSaveDTO saveDTO) {
        Assert.isTrue(saveDTO.getMessageType() != null, "消息类型为空", new Object[0]);
        Assert.isTrue(StrUtil.isNotEmpty(saveDTO.getFacilityId()), "基础设施id为空", new Object[0]);
        MessageConfigQueryDTO queryDTO = new MessageConfigQueryDTO();
        queryDTO.setMessageType(saveDTO.getMessageType());
        queryDTO.setFacilityId(saveDTO.getFacilityId());

        // Only type and facility are set on this query, so the count is the number of existing
        // configurations for that pair, and any match rejects the save.
        Long count = baseMapper.pageCount(queryDTO);
        Assert.isTrue(count == 0, "该基础设施已配置此消息类型的推送角色", new Object[0]);

        MessageConfig messageConfig = new MessageConfig();
        BeanUtils.copyProperties(saveDTO,messageConfig);

        // This resolves to the inherited IService.save(entity) overload, not to the method it sits
        // in. saveRoleRelation then reads messageConfig.getId(), so it depends on the insert
        // leaving the id on the entity.
        save(messageConfig);

        saveRoleRelation(saveDTO, messageConfig);

        return true;
    }

    /**
     * Turns each role id into a link DTO that carries the configuration's id and tenant. For
     * example, role ids [r1, r2] give two links to the same configuration. A null or empty list
     * writes nothing.
     */
    private void saveRoleRelation(MessageConfigSaveDTO saveDTO, MessageConfig messageConfig) {
        if(CollUtil.isEmpty(saveDTO.getRoleIds())){
            return;
        }
        List<MessageConfigRoleRelationDTO> roleRelationList = saveDTO.getRoleIds().stream().map(roleId -> {
            MessageConfigRoleRelationDTO roleRelation = new MessageConfigRoleRelationDTO();
            roleRelation.setRoleId(roleId);
            roleRelation.setMessageConfigId(messageConfig.getId());
            roleRelation.setTenantId(messageConfig.getTenantId());
            return roleRelation;
        }).collect(Collectors.toList());
        roleRelationService.saveList(roleRelationList);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean update(MessageConfigSaveDTO saveDTO) {
        Assert.isTrue(StrUtil.isNotEmpty(saveDTO.getId()),"对象id为空",new Object[0]);
        Assert.isTrue(saveDTO.getMessageType() != null, "消息类型为空", new Object[0]);
        Assert.isTrue(StrUtil.isNotEmpty(saveDTO.getFacilityId()), "基础设施id为空", new Object[0]);

        MessageConfig messageConfig = new MessageConfig();
        // Properties are copied by name, so the id taken from the DTO selects the row that
        // updateById overwrites.
        BeanUtils.copyProperties(saveDTO,messageConfig);

        updateById(messageConfig);

        // An empty role list takes every role off the config.
        if (saveDTO.getRoleIds() != null && saveDTO.getRoleIds().isEmpty()) {
            roleRelationService.lambdaUpdate().eq(MessageConfigRoleRelation::getMessageConfigId, messageConfig.getId()).remove();
        }
        // A null role list skips both the delete and this call, so the existing links are left
        // untouched. A non-empty list goes to saveList, which inserts the new links and then calls
        // removeByRole for them.
        saveRoleRelation(saveDTO,messageConfig);

        return true;
    }

    private List<MessageConfigDTO> getDTOList(List<MessageConfig> messageConfigList){
        // Null or empty input yields null rather than an empty list, so page rows and list results
        // can be null.
        if(CollUtil.isEmpty(messageConfigList)){
            return null;
        }
        List<MessageConfigDTO> dtoList = Lists.newArrayList();
        for (MessageConfig messageConfig : messageConfigList) {
            MessageConfigDTO messageConfigDTO = new MessageConfigDTO();
            BeanUtils.copyProperties(messageConfig, messageConfigDTO);
            // One role lookup runs per configuration, so a page of n rows makes n calls to
            // roleRelationService.getList.
            messageConfigDTO.setRoles(roleRelationService.getList(messageConfig.getId()));

            dtoList.add(messageConfigDTO);
        }
        return dtoList;
    }
}
