package com.valdanix.cloud.zhsw.xcgl.mapper.message;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.message.MessageConfigRoleRelation;
import com.valdanix.cloud.zhsw.jcyj.dto.response.message.MessageConfigRoleRelationDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 消息管理角色关联表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface MessageConfigRoleRelationMapper extends BaseMapper<MessageConfigRoleRelation> {

    /**
     * 增加多个角色
     *
     * @param dto dto
     * @return 结果
     */
    boolean saveByDTO(@Param("dto") MessageConfigRoleRelationDTO dto);

    /**
     * 删除多个角色
     * @param roleIds       角色id
     * @param messageConfigId 消息管理id
     * @return 结果
     */
    boolean removeByRole(@Param("roleIds") List<String> roleIds, @Param("messageConfigId") String messageConfigId);

    List<String> getRoleIdByConfigId(@Param("messageConfigId") String messageConfigId);
}
