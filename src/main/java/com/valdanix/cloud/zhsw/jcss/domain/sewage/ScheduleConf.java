/*
 * Maps one schedule configuration row to zhsw_schedule_conf for both MyBatis-Plus and JPA. It
 * records when a business type's job last ran and should next run, how its period is computed, and
 * whether the last run failed. Lombok supplies accessors, equality including inherited fields, and
 * a builder.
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

@EqualsAndHashCode(callSuper = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
@TableName(value = ScheduleConf.TABLE_NAME)
@Builder
@Entity(name = ScheduleConf.TABLE_NAME)
public class ScheduleConf extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_schedule_conf";

    @Schema(description = "业务类型")
    @TableField(value = "business_type")
    @Column(columnDefinition = "int(2) comment '业务类型'")
    private Integer businessType;

    @Schema(description = "名称")
    @TableField(value = "name")
    @Column(columnDefinition = "varchar(100) comment '名称'")
    private String name;

    /**
     * Both times are LocalDateTime in a datetime column, which stores no time zone.
     */
    @Schema(description = "上一次执行时间")
    @TableField(value = "last_execute_time")
    @Column(columnDefinition = "datetime comment '上一次执行时间'")
    private LocalDateTime lastExecuteTime;

    @Schema(description = "下一次执行时间")
    @TableField(value = "next_execute_time")
    @Column(columnDefinition = "datetime comment '下一次执行时间'")
    private LocalDateTime nextExecuteTime;

    /**
     * Per the column definition, 1 means the period is yesterday and 2 means the previous hour.
     */
    @Schema(description = "类型")
    @TableField(value = "type")
    @Column(columnDefinition = "tinyint comment '计算类型：1：昨日 2：上一小时（后面可替换为cron表达式）'")
    private Integer type;

    /**
     * Per the column definition, 1 marks a failed run and 0 a successful one.
     */
    @Schema(description = "上一次是否执行成功")
    @TableField(value = "if_error")
    @Column(columnDefinition = "tinyint comment '是否失败 1：是 0：否'")
    private Integer ifError;

    /**
     * Stored as unbounded text with no format imposed by this mapping.
     */
    @Schema(description = "扩展信息")
    @TableField(value = "extra_data")
    @Column(columnDefinition = "text comment '额外信息'")
    private String extraData;
}
