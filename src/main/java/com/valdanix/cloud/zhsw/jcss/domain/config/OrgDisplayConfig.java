/*
 * Maps one row per organization, holding whether that organization is shown, to a table usable by
 * both MyBatis-Plus and JPA; Lombok generates accessors, a builder and both constructors.
 */
package com.valdanix.cloud.zhsw.jcss.domain.config;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * 组织机构是否展示配置表，用于展示组织机构节点管理
 *
 */
@TableName(OrgDisplayConfig.TABLE_NAME)
@Entity(name = OrgDisplayConfig.TABLE_NAME)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OrgDisplayConfig extends AbstractBaseDeleteModel {
    /**
     * Both the MyBatis-Plus table name and the JPA entity name read this constant, so changing it
     * moves both mappings together.
     */
    public static final String TABLE_NAME = "zhsw_org_display_config";
    /**
     * A fixed serialization version, so Java serialization keeps accepting previously serialized
     * instances after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 组织机构id
     */
    @Column(columnDefinition = "varchar(50) comment '组织机构id'")
    @TableField("org_id")
    private String orgId;

    /**
     * 是否展示
     */
    @Column(columnDefinition = "bit(1) comment '是否展示'")
    @TableField("is_display")
    private Boolean isDisplay;
}
