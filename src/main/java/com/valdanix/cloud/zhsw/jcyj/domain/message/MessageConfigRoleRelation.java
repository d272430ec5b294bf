/*
 * Links one role to one message configuration by storing both ids as strings. Nothing here checks
 * that the ids point to existing rows or stops the same pair from being stored twice.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.message;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 消息配置与角色的关系
 * </p>
 **/
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
@TableName(MessageConfigRoleRelation.TABLE_NAME)
@Entity(name = MessageConfigRoleRelation.TABLE_NAME)
public class MessageConfigRoleRelation extends AbstractBaseDeleteModel {

    private static final long serialVersionUID=1L;
    /**
     * MyBatis-Plus and JPA both read this table name through the class annotations. Equality here
     * also ignores inherited state because callSuper is false.
     */
    public final static String TABLE_NAME="zhsw_message_config_role_relation";


    /**
     * 用户id
     */
    @TableField(value = "role_id")
    @Column(columnDefinition = "varchar(50) comment '用户id'")
    private String roleId;

    /**
     * 消息配置id
     */
    @TableField(value = "message_config_id")
    @Column(columnDefinition = "varchar(50) comment '消息配置id'")
    private String messageConfigId;

}
