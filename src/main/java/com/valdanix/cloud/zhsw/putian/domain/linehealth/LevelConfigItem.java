/*
 * Maps one row of the zhsw_level_config_item table, a child record of a scoring-level
 * configuration, for both MyBatis-Plus and JPA through the same table name. Lombok generates the
 * accessors, a builder and both constructors, and further columns come from
 * AbstractBaseDeleteModel.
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
 *
 * 评分等级配置子表 LevelConfigItem
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName(LevelConfigItem.TABLE_NAME)
@Entity(name = LevelConfigItem.TABLE_NAME)
public class LevelConfigItem extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_level_config_item";
    /**
     * Holds the parent configuration's id as a plain string. No JPA relation is declared, so the
     * link is kept only by value.
     */
    @Column(columnDefinition = "varchar(50) comment '等级配置表id'")
    @TableField("level_config_id")
    private String levelConfigId;

    @Column(columnDefinition = "varchar(50) comment '等级名称'")
    @TableField("level_name")
    private String levelName;

    @Column(columnDefinition = "varchar(10) comment '操作符'")
    @TableField("op")
    private String op;

    @Column(columnDefinition = "varchar(50) comment '参数'")
    @TableField("params")
    private String params;

    @Column(columnDefinition = "varchar(50) comment '说明'")
    @TableField("remark")
    private String remark;

    /**
     * Nullable Integer, so items saved without an order have no sort position.
     */
    @Column(columnDefinition = "int(11) comment '排序号'")
    @TableField("order_index")
    private Integer orderIndex;
}
