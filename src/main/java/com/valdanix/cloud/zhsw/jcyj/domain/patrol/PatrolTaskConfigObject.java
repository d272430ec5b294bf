/*
 * Maps one row of zhsw_patrol_task_config_object through MyBatis-Plus, tying a patrol object
 * (job_object_id) to a task_config_object_type_form_id value, the same column PatrolTaskConfigForm
 * uses.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.patrol;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.zhsw.jcyj.domain.AbstractPatrolBaseModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The builder and all-args constructor set only taskConfigObjectTypeFormId and jobObjectId, never
 * inherited fields.
 */
@Data
@Builder
@TableName(value = "zhsw_patrol_task_config_object")
@NoArgsConstructor
@AllArgsConstructor
public class PatrolTaskConfigObject extends AbstractPatrolBaseModel {

    /**
     * 任务巡查对象绑定类型表单ID
     */
    @TableField(value = "task_config_object_type_form_id")
    private String taskConfigObjectTypeFormId;

    /**
     * 巡查对象ID
     */
    @TableField(value = "job_object_id")
    private String jobObjectId;

}
