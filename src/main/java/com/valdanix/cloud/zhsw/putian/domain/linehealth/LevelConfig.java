/*
 * Maps one level configuration row (code, name, enabled flag, scene id and business type code) to
 * the zhsw_level_config table, for MyBatis-Plus through TableField and for JPA through Column
 * definitions; Lombok generates accessors, a builder and both constructors, while further columns
 * come from AbstractBaseDeleteModel.
 */
package com.valdanix.cloud.zhsw.putian.domain.linehealth;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 等级配置实体
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName(LevelConfig.TABLE_NAME)
@Entity(name = LevelConfig.TABLE_NAME)
public class LevelConfig extends AbstractBaseDeleteModel {

    /**
     * Both TableName and Entity read this constant, so changing it renames the table in the
     * MyBatis-Plus and JPA mappings together.
     */
    public static final String TABLE_NAME = "zhsw_level_config";

    /**
     * 编码
     */
    @TableField(value = "code")
    @Column(columnDefinition = "varchar(50) comment '编码'")
    private String code;

    /**
     * 名称
     */
    @TableField(value = "name")
    @Column(columnDefinition = "varchar(50) comment '名称'")
    private String name;

    /**
     * 是否启用
     */
    @TableField(value = "enable")
    @Column(columnDefinition = "bit(1) comment '是否启用'")
    private Boolean enable;

    /**
     * 场景id
     */
    @TableField(value = "scene_id")
    @Column(columnDefinition = "varchar(50) comment '场景id'")
    private String sceneId;

    /**
     * 业务类型编码
     */
    @TableField(value = "business_type_code")
    @Column(columnDefinition = "varchar(50) comment '业务类型编码'")
    private String businessTypeCode;

}
