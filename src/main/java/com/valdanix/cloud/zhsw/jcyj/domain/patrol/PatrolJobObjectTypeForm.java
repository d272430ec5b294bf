/*
 * MyBatis-Plus entity for one row of zhsw_patrol_job_object_type_form, tying a job object type to
 * a form and a business type by string IDs. Lombok generates the accessors, builder and
 * constructors around these three fields.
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
 * Builder needs an all-args constructor, so AllArgsConstructor is required once NoArgsConstructor
 * is present. By Lombok's defaults, Builder, equals and hashCode cover only the three fields
 * declared here, not those of AbstractPatrolBaseModel.
 */
@TableName(value = "zhsw_patrol_job_object_type_form")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PatrolJobObjectTypeForm extends AbstractPatrolBaseModel {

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

    /**
     * 业务类型ID
     */
    @TableField(value = "business_type_id")
    private String businessTypeId;

}
