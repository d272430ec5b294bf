/*
 * Describes one data-center record, mapped to a single table through both JPA and MyBatis-Plus,
 * and inherits the base delete model's shared fields. All five descriptive columns are varchar(50)
 * strings. None has a @TableField, so MyBatis-Plus maps them by its default naming from the field
 * names.
 */
package com.valdanix.cloud.zhsw.putian.domain.data;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 数据中台
 */
@Entity(name = DataCenter.TABLE_NAME)
@TableName(DataCenter.TABLE_NAME)
@Data
@EqualsAndHashCode(callSuper = true)
public class DataCenter extends AbstractBaseDeleteModel {
    /**
     * Both the JPA entity name and the MyBatis-Plus table name read this constant, so changing it
     * moves both mappings together.
     */
    public static final String TABLE_NAME = "zhsw_data_center";


    /**
     * 监测策略
     */
    @Column(columnDefinition = "varchar(50) comment '监测策略'")
    private String strategy;

    /**
     * 监管场景
     */
    @Column(columnDefinition = "varchar(50) comment '监管场景'")
    private String scene;

    /**
     * 监管环节
     */
    @Column(columnDefinition = "varchar(50) comment '监管环节'")
    private String link;

    /**
     * 所属区域
     */
    @Column(columnDefinition = "varchar(50) comment '所属区域'")
    private String region;

    /**
     * 更新频次
     */
    @Column(columnDefinition = "varchar(50) comment '更新频次'")
    private String frequency;
    
}
