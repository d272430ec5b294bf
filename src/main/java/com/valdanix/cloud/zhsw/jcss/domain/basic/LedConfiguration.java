/*
 * Maps one LED sign program and its display settings to the zhsw_led_configuration table for both
 * MyBatis-Plus and JPA. TABLE_NAME feeds both annotations, so the two mappings always point at the
 * same table. Lombok generates the accessors, both constructors, and equality that also compares
 * the inherited base fields. Soft-delete state comes from the base class. Each column's SQL type
 * and database comment come from its columnDefinition.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * @Description led节目及配置表
 */
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@TableName(LedConfiguration.TABLE_NAME)
@Entity(name = LedConfiguration.TABLE_NAME)
public class LedConfiguration extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_led_configuration";

    @Column(columnDefinition = "varchar(255) comment '节目名称'")
    private String name;

    @Column(columnDefinition = "varchar(255) comment '内容'")
    private String content;

    @Column(columnDefinition = "int(11) comment '字体大小'")
    private Integer fontSize;

    @Column(columnDefinition = "varchar(255) comment '字体名称 默认为宋体'")
    private String fontName;

    /**
     * Stored as an int code: 0 is normal, 1 is bold and 2 is italic, as given in the column
     * comment.
     */
    @Column(columnDefinition = "int(11) comment '字体样式 字典表 0-正常  1-粗体  2-斜体'")
    private Integer fontStyle;

    @Column(columnDefinition = "varchar(255) comment '字体颜色 字典表'")
    private String color;

    @Column(columnDefinition = "int(11) comment '特技 字典表'")
    private Integer displayStyle;

    @Column(columnDefinition = "int(11) comment '显示速度 字典表'")
    private Integer displaySpeed;

    @Column(columnDefinition = "int(11) comment '显示速度 字典表'")
    private Long templateId;

    /**
     * Per its column comment, one layout (format) groups several template ids.
     */
    @Column(columnDefinition = "int(11) comment 'led版式id(多个templateId)'")
    private Long formatId;

    @Column(columnDefinition = "varchar(20) comment '设施id'")
    private String facilityId;

    @Column(columnDefinition = "varchar(20) comment '电子水尺id'")
    private String electronicId;

    @Column(columnDefinition = "int(2) comment '模板类型'")
    private Integer type;

    @Column(columnDefinition = "int(2) comment '是否是最新配置'")
    private Integer isNew;

    /**
     * Holds the program id returned after the program has been sent to the sign.
     */
    @Column(columnDefinition = "int(11) comment '下发节目后的节目id'")
    private Integer programId;

    @Column(columnDefinition = "int(2) comment '启用/停用'")
    private Boolean enable;


}
