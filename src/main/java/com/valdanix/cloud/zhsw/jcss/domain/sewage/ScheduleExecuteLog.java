/*
 * Stores one run record of a scheduled task as a persisted entity with these fields: a business
 * type code, a result code, a message of up to 500 characters, start and end timestamps, a
 * re-execution flag, and a cost time that the schema describes in seconds. Both MyBatis-Plus and
 * JPA map it: each field names its column through @TableField and gives its DDL through @Column.
 * Lombok generates accessors, a builder and both constructors. Equality and hashing also include
 * the fields inherited from AbstractBaseDeleteModel.
 */
package com.valdanix.cloud.zhsw.jcss.domain.sewage;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 定时任务执行日志
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(ScheduleExecuteLog.TABLE_NAME)
@Entity(name = ScheduleExecuteLog.TABLE_NAME)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ScheduleExecuteLog extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_schedule_execute_log";

    /**
     * 业务类型
     */
    @Schema(description = "业务类型")
    @TableField("business_type")
    @Column(columnDefinition ="int(2) comment '类型'")
    private Integer businessType;

    /**
     * 执行结果
     */
    @Schema(description = "执行结果")
    @TableField("execute_result")
    @Column(columnDefinition ="int(1) comment '执行结果'")
    private Integer executeResult;
    /**
     * 执行信息
     */
    @Schema(description = "执行信息")
    @TableField("execute_msg")
    @Column(columnDefinition ="varchar(500) comment '执行信息'")
    private String executeMsg;

    /**
     * 计算开始时间
     */
    @Schema(description = "执行开始时间")
    @TableField("calculate_start_time")
    @Column(columnDefinition ="datetime comment '执行开始时间'")
    private LocalDateTime calculateStartTime;

    /**
     * 计算结束时间
     */
    @Schema(description = "执行结束时间")
    @TableField("calculate_end_time")
    @Column(columnDefinition ="datetime comment '执行结束时间'")
    private LocalDateTime calculateEndTime;

    /**
     * 是否是再次计算
     */
    @Schema(description = "是否是再次计算")
    @TableField("is_re_execute")
    @Column(columnDefinition ="tinyint comment '是否再次执行'")
    private Boolean isReExecute;

    /**
     * 执行消耗时间(s)
     */
    @Schema(description = "执行消耗时间(s)")
    @TableField("execute_cost_time")
    @Column(columnDefinition ="bigint(30) comment '执行消耗时间'")
    private Long executeCostTime;
}
