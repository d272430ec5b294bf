/*
 * Maps one row of zhsw_patrol_task_object through MyBatis-Plus: one patrol object's entry under a
 * task record, with the form schema and the submitted data as JSON text, plus completion state,
 * district, submitter and custom identifiers. The task_record_id note says one task record owns
 * many such rows.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.patrol;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.zhsw.jcyj.domain.AbstractPatrolBaseModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.time.LocalDateTime;

/**
 * The builder and all-args constructor cover the eleven fields declared here, in declaration
 * order. formJson and dataJson are raw strings, so any JSON parsing happens outside this class,
 * and isOver is an Integer that may be null.
 */
@Data
@Builder
@TableName(value = "zhsw_patrol_task_object")
@NoArgsConstructor
@AllArgsConstructor
public class PatrolTaskObject extends AbstractPatrolBaseModel {

    /**
     * 活动表生成的数据ID，1=》N
     */
    @TableField(value = "task_record_id")
    private String taskRecordId;

    /**
     * 对象ID
     */
    @TableField(value = "job_object_id")
    private String jobObjectId;

    /**
     * 表单jsonschema
     */
    @TableField(value = "form_json")
    private String formJson;

    /**
     * 表单数据json
     */
    @TableField(value = "data_json")
    private String dataJson;

    /**
     * 是否完成
     */
    @TableField(value = "is_over")
    private Integer isOver;

    /**
     * 完成时间
     */
    @TableField(value = "over_time")
    private LocalDateTime overTime;

    /**
     * 片区ID，所属组织
     */
    @TableField(value = "district_id")
    private String districtId;

    /**
     * 提交人
     */
    @TableField(value = "user_id")
    private String userId;

    /**
     * 工程类ID
     */
    @TableField(value = "custom_id")
    private String customId;

    /**
     * 工程类名称
     */
    @TableField(value = "custom_name")
    private String customName;

    /**
     * 对象小类： 检查井、积水点
     */
    @TableField(value = "job_object_small_type")
    private String jobObjectSmallType;

}
