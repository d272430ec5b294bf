/*
 * Keeps the links between message configs and role ids: it saves one link from a DTO, removes
 * links for a set of roles under one config, and reads the role ids bound to a config.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.message;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.message.MessageConfigRoleRelation;
import com.valdanix.cloud.zhsw.jcyj.dto.response.message.MessageConfigRoleRelationDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 记录消息配置数据范围配置关系 Mapper 接口
 * </p>
 */
@Mapper
public interface MessageConfigRoleRelationMapper extends BaseMapper<MessageConfigRoleRelation> {

    /**
     * A boolean return on a MyBatis write is true when the affected-row count is above zero, so
     * one inserted row gives true and none gives false.
     */
    boolean saveByDTO(@Param("dto")MessageConfigRoleRelationDTO dto);

    /**
     * Reports success the same way, by affected rows above zero.
     */
    boolean removeByRole(@Param("roleIds") List<String> roleIds,@Param("messageConfigId") String messageConfigId);

    /**
     * Returns only the role ids, not full relation rows.
     */
    List<String> getRoleIdByConfigId(@Param("messageConfigId") String messageConfigId);


}
