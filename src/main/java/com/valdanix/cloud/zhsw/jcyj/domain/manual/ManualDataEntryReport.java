/*
 * Maps one row of the zhsw_manual_data_entry_report table for MyBatis-Plus, recording a manually
 * entered report for a facility. Lombok generates accessors. Because equals and hashCode skip the
 * base class, two reports with matching own fields compare equal even when inherited fields
 * differ.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.manual;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcyj.domain.AbstractPatrolBaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

/**
 * 人工录入数据-报告类
 */
@Data
@TableName("zhsw_manual_data_entry_report")
@EqualsAndHashCode(callSuper=false)
public class ManualDataEntryReport extends AbstractPatrolBaseModel {
    @TableField("facility_id")
    private String facilityId;
    @TableField("facility_type")
    private String facilityType;
    @TableField("create_user_id")
    private String createUserId;
    /**
     * Jackson reads and writes this as text in the yyyy-MM-dd HH:mm:ss layout, so JSON in any
     * other layout fails to parse.
     */
    @TableField("monitor_time")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime monitorTime;
    @TableField("report_name")
    private String reportName;
    @TableField("manage_dept")
    private String manageDept;
    /**
     * Only an identifier string is kept here, not the file content.
     */
    @TableField("cloud_file_id")
    private String cloudFileId;

}
