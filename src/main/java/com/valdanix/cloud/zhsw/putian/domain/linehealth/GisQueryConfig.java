/*
 * Persistent entity, mapped by both MyBatis-Plus and JPA to one table, holding one GIS query
 * setting. Each setting pairs a parameter name with an operator symbol and a value, and also
 * carries a module name and a sort number. Lombok generates the accessors, builder and
 * constructors. Its generated equals and hashCode leave out inherited fields.
 */
package com.valdanix.cloud.zhsw.putian.domain.linehealth;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * @description: gis查询配置
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName(GisQueryConfig.TABLE_NAME)
@Entity(name = GisQueryConfig.TABLE_NAME)
public class GisQueryConfig extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_gis_query_config";

    @TableField("code")
    @Column(columnDefinition = "varchar(50) comment '编码'")
    private String code;

    @TableField("des")
    @Column(columnDefinition = "varchar(50) comment '描述'")
    private String des;

    /**
     * Kept as free text of up to 50 characters rather than a fixed set of symbols.
     */
    @TableField("operation")
    @Column(columnDefinition = "varchar(50) comment '符号'")
    private String operation;

    /**
     * Stored as varchar whatever its meaning, so callers convert it themselves.
     */
    @TableField("value")
    @Column(columnDefinition = "varchar(50) comment '值'")
    private String value;

    /**
     * A wrapper Integer, so it stays null when the builder does not set it.
     */
    @TableField("sort")
    @Column(columnDefinition = "int(11) comment '排序'")
    private Integer sort;

    @TableField("param")
    @Column(columnDefinition = "varchar(50) comment '参数名'")
    private String param;

    @TableField("name")
    @Column(columnDefinition = "varchar(50) comment '模块名'")
    private String name;
}
