/*
 * Maps one configuration row per company to the table named by TABLE_NAME, with a parent link,
 * code, name, type, category and sort order, all kept as plain columns. Lombok's @Data generates
 * the accessors. Because of @EqualsAndHashCode(callSuper = true), equality also compares the
 * fields inherited from AbstractBaseDeleteModel.
 */
package com.valdanix.cloud.zhsw.jcss.domain.config;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 单位配置，id即管理单位id
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(CompanyConfig.TABLE_NAME)
@Entity(name = CompanyConfig.TABLE_NAME)
public class CompanyConfig extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_company_config";

    /**
     * 父级id
     */
    @TableField("parent_id")
    @Column(columnDefinition = "varchar(50) comment '父级id'")
    private String parentId;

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
     * 类型
     */
    @TableField("type")
    @Column(columnDefinition = "varchar(50) comment '类型'")
    private String type;

    /**
     * 分类
     */
    @TableField("category")
    @Column(columnDefinition = "varchar(50) comment '分类'")
    private String category;

    /**
     * 排序
     */
    @TableField("order_index")
    @Column(columnDefinition = "int comment '排序'")
    private Integer orderIndex;
}
