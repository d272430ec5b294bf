/*
 * Stores a named LED display template whose content text belongs to the layout given by formatId.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

import lombok.Data;

/**
 * led模板
 */
@Data
@TableName(LedTemplate.TABLE_NAME)
@Entity(name = LedTemplate.TABLE_NAME)
public class LedTemplate implements Serializable {

    /**
     * Names the table and the JPA entity.
     */
    public static final String TABLE_NAME = "zhsw_led_template";

    private static final long serialVersionUID = 1L;

    /**
     * IdType.AUTO leaves id generation to the database auto-increment column, so id stays null
     * until the insert.
     */
    @Id
    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * 版式id
     */
    @TableField("format_id")
    @Column(columnDefinition = "bigint comment '版式id'")
    private Long formatId;

    /**
     * 模板名称
     */
    @TableField("name")
    @Column(columnDefinition = "varchar(255) comment '模板名称'")
    private String name;

    /**
     * 模板内容
     */
    @TableField("content")
    @Column(columnDefinition = "varchar(1000) comment '模板内容'")
    private String content;
}
