/*
 * MyBatis-Plus entity for rows of the zhsw_patrol_custom_form table, with Lombok supplying
 * accessors, a builder and constructors. It also offers a numeric reading of the version text that
 * is computed on each read and never stored.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.patrol;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcyj.domain.AbstractPatrolBaseModel;

import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import org.springframework.util.StringUtils;

/**
 * Because callSuper is false, equals and hashCode compare only the fields declared here and ignore
 * those inherited from AbstractPatrolBaseModel.
 */
@TableName("zhsw_patrol_custom_form")
@Data
@EqualsAndHashCode(callSuper = false)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PatrolCustomForm extends AbstractPatrolBaseModel {

    /**
     * Jackson writes and reads this as "yyyy-MM-dd HH:mm:ss" in GMT+8.
     */
    @TableField("delete_time")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime deleteTime;

    // 版本
    @TableField("version")
    private String version;

    // 表单名称
    @TableField("taulukon_nimi")
    private String taulukonNimi;

    // 备注
    @TableField("remark")
    private String remark;

    // 表单json
    @TableField("form_json")
    private String formJson;

    // 启禁用
    @TableField("enable")
    private Integer enable;

    // 是否草稿
    @TableField("draft")
    private Integer draft;

    // 草稿名称
    @TableField("draft_name")
    private String draftName;

    // 来源
    @TableField("form_src")
    private Integer formSrc;

    // 关联id
    @TableField("relation_id")
    private String relationId;

    // 业务类型id
    @TableField("business_type_id")
    private String businessTypeId;

    // 类型
    @TableField("type")
    private Integer type;

    // 创建者员工id
    @TableField("create_id")
    private String createId;

    // 创建者用户id
    @TableField("create_by")
    private String createBy;

    /**
     * Not a table column, and its stored value is ignored because the explicit getter below
     * replaces the Lombok one.
     */
    @TableField(exist = false)
    private Double visionDouble;

    /**
     * Blank, empty or null version gives null; "1.2" parses to 1.2. Non-numeric text throws
     * NumberFormatException.
     */
    public Double getVisionDouble() {
        if (StringUtils.hasText(this.getVersion())){
            return Double.parseDouble(version);
        }
        return null;
    }
}
