/*
 * Links a warning to its work order and process instance as one row that MyBatis-Plus and JPA both
 * map through TABLE_NAME. equals and hashCode include the inherited fields, since callSuper is
 * true.
 */
package com.valdanix.cloud.zhsw.putian.domain.workorder;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 描述: 预警工单实体类
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(WarningWorkOrder.TABLE_NAME)
@Entity(name = WarningWorkOrder.TABLE_NAME)
public class WarningWorkOrder extends AbstractBaseDeleteModel {
    // 数据库表名
    public static final String TABLE_NAME = "zhsw_warning_work_order";

    /**
     * Stored as varchar(50); warning ids longer than 50 characters will not fit.
     */
    @Schema(description = "预警id")
    @TableField(value = "warning_id")
    @Column(columnDefinition = "varchar(50) comment '预警id'")
    private String warningId;

    /**
     * Same 50-character limit as warningId.
     */
    @Schema(description = "工单id")
    @TableField(value = "work_order_id")
    @Column(columnDefinition = "varchar(50) comment '工单id'")
    private String workOrderId;

    /**
     * Without a Column annotation, JPA schema generation picks its own default type and length for
     * this string.
     */
    @Schema(description = "流程实例id")
    @TableField("process_instance_id")
    private String processInstanceId;

}
