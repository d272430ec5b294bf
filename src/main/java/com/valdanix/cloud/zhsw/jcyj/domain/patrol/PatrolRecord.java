/*
 * MyBatis-Plus entity for one row of zhsw_patrol_record: a single patrol run tied to a task record
 * and a job object. It holds start, end, pause and continue times, start and end coordinates and
 * addresses, duration, distance and a state code. Every column is named explicitly through
 * TableField. Numeric fields use wrapper types, so an unset value stays null rather than becoming
 * zero.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.patrol;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.zhsw.jcyj.domain.AbstractPatrolBaseModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.time.LocalDateTime;

/**
 * Lombok's Builder and AllArgsConstructor take only the fields declared here. Values from
 * AbstractPatrolBaseModel must be set through setters after building.
 */
@TableName("zhsw_patrol_record")
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PatrolRecord extends AbstractPatrolBaseModel {

    /**
     * Fixes the serialization version, so Java serialization does not derive a new one whenever
     * this class changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 任务记录ID
     */
    @TableField(value = "task_record_id")
    private String taskRecordId;
    /**
     * 开始时间
     */
    @TableField(value = "start_time")
    private LocalDateTime startTime;
    /**
     * 结束时间
     */
    @TableField(value = "end_time")
    private LocalDateTime endTime;
    /**
     * 暂停时间
     */
    @TableField(value = "pause_time")
    private LocalDateTime pauseTime;
    /**
     * 继续时间
     */
    @TableField(value = "continue_time")
    private LocalDateTime continueTime;
    /**
     * 开始经度
     */
    @TableField(value = "start_longitude")
    private Double startLongitude;
    /**
     * 开始纬度
     */
    @TableField(value = "start_latitude")
    private Double startLatitude;
    /**
     * 结束经度
     */
    @TableField(value = "end_longitude")
    private Double endLongitude;
    /**
     * 结束纬度
     */
    @TableField(value = "end_latitude")
    private Double endLatitude;
    /**
     * 时长
     */
    @TableField(value = "duration")
    private Long duration;
    /**
     * 巡查对象ID
     */
    @TableField(value = "job_object_id")
    private String jobObjectId;
    /**
     * 开始地址
     */
    @TableField(value = "start_address")
    private String startAddress;
    /**
     * 结束地址
     */
    @TableField(value = "end_address")
    private String endAddress;
    /**
     * 距离
     */
    @TableField(value = "distance")
    private Double distance;
    /**
     * 状态
     */
    @TableField(value = "state")
    private Integer state;

}
