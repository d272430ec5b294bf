/*
 * Maps a drainage-entity type entry, with a code and name, a level number, a parentId pointing at
 * another entry, a sort order and a remark. The class does not check that parentId and level
 * agree, so a level-2 entry and its parent's level are kept consistent only by whoever writes the
 * rows.
 */
package com.valdanix.cloud.zhsw.jcss.domain.drainage;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 排水户类型（行业分类）
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(DrainageEntityType.TABLE_NAME)
@Entity(name = DrainageEntityType.TABLE_NAME)
public class DrainageEntityType extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_drainage_entity_type";

    /**
     * 编码
     */
    @TableField("code")
    @Column(columnDefinition = "varchar(50) comment '编码'")
    private String code;

    /**
     * 名称
     */
    @TableField("name")
    @Column(columnDefinition = "varchar(50) comment '名称'")
    private String name;

    /**
     * 层级
     */
    @TableField("level")
    @Column(columnDefinition = "int comment '层级'")
    private Integer level;

    /**
     * 父级id
     */
    @TableField("parent_id")
    @Column(columnDefinition = "varchar(50) comment '父级id'")
    private String parentId;

    /**
     * 排序
     */
    @TableField("order_index")
    @Column(columnDefinition = "int comment '排序'")
    private Integer orderIndex;

    /**
     * 备注
     */
    @TableField("remark")
    @Column(columnDefinition = "varchar(255) comment '备注'")
    private String remark;
}
