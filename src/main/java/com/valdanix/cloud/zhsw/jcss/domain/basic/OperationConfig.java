/*
 * Stores one interval rule of a configuration. Rows that share a code form a set, each with a key,
 * a comparison operation and its comparison value, and orderIndex orders them. value is kept as
 * varchar, so callers comparing numbers must parse it first.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 常量配置：code下的各个区间，operation为DoubleLogicOpEnum的名称，value为比较值
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(OperationConfig.TABLE_NAME)
@Entity(name = OperationConfig.TABLE_NAME)
public class OperationConfig extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_operation_config";

    /**
     * 配置编码
     */
    @TableField("code")
    @Column(columnDefinition = "varchar(50) comment '配置编码'")
    private String code;

    /**
     * 区间key
     */
    @TableField("`key`")
    @Column(columnDefinition = "varchar(50) comment '区间key'")
    private String key;

    /**
     * 比较值
     */
    @TableField("`value`")
    @Column(columnDefinition = "varchar(50) comment '比较值'")
    private String value;

    /**
     * 比较方式
     */
    @TableField("operation")
    @Column(columnDefinition = "varchar(50) comment '比较方式'")
    private String operation;

    /**
     * 排序
     */
    @TableField("order_index")
    @Column(columnDefinition = "int comment '排序'")
    private Integer orderIndex;
}
