/*
 * MyBatis-Plus entity for one row of zhsw_patrol_job_object_type_source, linking a job object type
 * to a form ID. Lombok generates its accessors, builder and constructors.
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
 * Builder, equals and hashCode cover only the two fields declared here, not inherited ones. The
 * builder uses the all-args constructor.
 */
@TableName(value = "zhsw_patrol_job_object_type_source")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PatrolJobObjectTypeSource extends AbstractPatrolBaseModel {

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
