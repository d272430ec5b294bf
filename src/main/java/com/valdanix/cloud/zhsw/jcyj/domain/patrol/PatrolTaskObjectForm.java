/*
 * A MyBatis-Plus entity for rows of zhsw_patrol_task_object_form, where Lombok generates the
 * accessors, the builder and both constructors, and each field binds to the column named in its
 * @TableField.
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
 * 巡查对象表单
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName("zhsw_patrol_task_object_form")
public class PatrolTaskObjectForm extends AbstractPatrolBaseModel{

    @TableField("task_object_id")
    private String taskObjectId;

    @TableField("custom_id")
    private String customId;

    /**
     * Mapped as a plain String, so any JSON in this column is neither parsed nor checked when a
     * row is read or written.
     */
    @TableField("data_json")
    private String dataJson;

    @TableField("custom_name")
    private String customName;
}
