/*
 * Describes one patrol run under a task record: start and end times and places, a pause and resume
 * time, duration, distance, state and the GPS track. Each end's coordinates are split into a
 * Double longitude and a Double latitude, with a matching address string.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.GpsDataDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

/**
 * 巡查记录详情
 */
@Data
@Schema(description = "巡查记录详情")
public class TaskPatrolRecordDetailDTO {

    @Schema(description = "ID")
    private String id;

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "任务记录ID")
    private String taskRecordId;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "开始时间")
    private LocalDateTime startTime;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "结束时间")
    private LocalDateTime endTime;

    /**
     * Only one pause time and one resume time fit here, so a run paused more than once keeps a
     * single pair in this shape.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "暂停时间")
    private LocalDateTime pauseTime;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "继续时间")
    private LocalDateTime continueTime;

    @Schema(description = "开始经度")
    private Double startLongitude;

    @Schema(description = "开始纬度")
    private Double startLatitude;

    @Schema(description = "结束经度")
    private Double endLongitude;

    @Schema(description = "结束纬度")
    private Double endLatitude;

    /**
     * A Long with no unit fixed in this class, unlike distance, which is a Double.
     */
    @Schema(description = "时长")
    private Long duration;

    @Schema(description = "巡查对象ID")
    private String jobObjectId;

    @Schema(description = "开始地址")
    private String startAddress;

    @Schema(description = "结束地址")
    private String endAddress;

    @Schema(description = "距离")
    private Double distance;

    @Schema(description = "状态")
    private Integer state;

    /**
     * Track points of this run, in the list order the filling code gives.
     */
    @Schema(description = "轨迹")
    private List<GpsDataDTO> gpsData;
}
