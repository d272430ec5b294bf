/*
 * Maps front-end display settings: a code and name, an integer type stored as tinyint, a display
 * value of up to 500 characters, and a remark. The table name is set once in TABLE_NAME, which
 * drives both mappings. Equality includes the inherited superclass fields.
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
 * 前台数据显示设置
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(FrontDisplayConfig.TABLE_NAME)
@Entity(name = FrontDisplayConfig.TABLE_NAME)
public class FrontDisplayConfig extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_front_display_config";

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
    @Column(columnDefinition = "tinyint comment '类型'")
    private Integer type;

    /**
     * 显示值
     */
    @TableField("value")
    @Column(columnDefinition = "varchar(500) comment '显示值'")
    private String value;

    /**
     * 备注
     */
    @TableField("remark")
    @Column(columnDefinition = "varchar(255) comment '备注'")
    private String remark;
}
