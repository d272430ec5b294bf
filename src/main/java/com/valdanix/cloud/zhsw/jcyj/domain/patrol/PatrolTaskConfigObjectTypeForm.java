/*
 * Maps one row of zhsw_patrol_task_config_object_type_form through MyBatis-Plus, binding a task
 * configuration, a patrol object type and a form, with each link held as a plain String ID.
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
 * As with the sibling entities, Lombok builds the constructors and the builder from these three
 * fields only.
 */
@Data
@Builder
@TableName(value = "zhsw_patrol_task_config_object_type_form")
@NoArgsConstructor
@AllArgsConstructor
public class PatrolTaskConfigObjectTypeForm extends AbstractPatrolBaseModel {

    /**
     * 任务配置ID
     */
    @TableField(value = "task_config_id")
    private String taskConfigId;

    /**
     * 巡查对象类型ID
     */
    @TableField(value = "job_object_type_id")
    private String jobObjectTypeId;

    /**
     * 表单ID
     */
    @TableField(value = "form_id")
    private String formId;
}
