/*
 * Maps one row of the zhsw_patrol_task_config_form table through MyBatis-Plus, linking a
 * task_config_object_type_form_id value to a custom_id.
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
 * Lombok's builder and all-args constructor take only the two fields declared here, so inherited
 * fields need setters.
 */
@Data
@Builder
@TableName(value = "zhsw_patrol_task_config_form")
@NoArgsConstructor
@AllArgsConstructor
public class PatrolTaskConfigForm extends AbstractPatrolBaseModel {

    /**
     * 任务巡查对象绑定类型表单ID
     */
    @TableField(value = "task_config_object_type_form_id")
    private String taskConfigObjectTypeFormId;

    /**
     * 自定义表单ID
     */
    @TableField(value = "custom_id")
    private String customId;

}
