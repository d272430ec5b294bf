/*
 * Describes one row of the schedule execution log table, mapped twice: MyBatis-Plus takes the
 * table and column names from @TableName and @TableField, while JPA takes @Entity and the
 * columnDefinition DDL strings. Lombok supplies accessors, equals and hashCode, a builder and both
 * constructors. The builder and the all-args constructor cover only the fields declared here, not
 * those inherited from AbstractBaseDeleteModel. The result and business type are stored as tinyint
 * codes whose meanings are not fixed in this class.
 */
package com.valdanix.cloud.zhsw.jcss.domain.drainage;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * 排水户定时计算任务执行日志记录表
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Entity(name = "zhsw_drainage_entity_schedule_execute_log")
@TableName(DrainageEntityScheduleExecuteLog.TABLE_NAME)
public class DrainageEntityScheduleExecuteLog extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_drainage_entity_schedule_execute_log";

    /**
     * 业务类型 排水/排污
     */
    @TableField("business_type")
    @Column(columnDefinition = "tinyint comment '业务类型 排水 排污'")
    private Integer businessType;

    /**
     * 执行结果
     */
    @TableField("execute_result")
    @Column(columnDefinition = "tinyint comment '执行结果'")
    private Integer executeResult;

    /**
     * 执行信息
     */
    @TableField("execute_msg")
    @Column(columnDefinition = "varchar(500) comment '执行信息'")
    private String executeMsg;

    /**
     * 执行开始时间
     */
    @TableField("calculate_start_time")
    @Column(columnDefinition = "datetime comment '执行开始时间'")
    private LocalDateTime calculateStartTime;

    /**
     * 执行结束时间
     */
    @TableField("calculate_end_time")
    @Column(columnDefinition = "datetime comment '执行结束时间'")
    private LocalDateTime calculateEndTime;

    /**
     * 是否是再次计算
     */
    @TableField("is_re_execute")
    @Column(columnDefinition = "bit not null default 0 comment '是否是再次计算'")
    private Boolean isReExecute;

    /**
     * 执行消耗时间(s)
     */
    @TableField("execute_cost_time")
    @Column(columnDefinition = "bigint(30) comment '执行消耗时间(s)'")
    private Long executeCostTime;

}
