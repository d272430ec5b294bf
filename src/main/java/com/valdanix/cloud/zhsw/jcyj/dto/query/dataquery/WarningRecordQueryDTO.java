/*
 * Holds the optional filters for a warning-record search on top of whatever BaseQuery supplies,
 * with Lombok @Data generating accessors, toString, equals and hashCode; by Lombok's default,
 * equals and hashCode compare only the fields declared here, not BaseQuery's.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotNull;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

import lombok.Data;

/**
 * @Description 预警记录查询
 */
@Schema(description = "预警记录查询")
@Data
public class WarningRecordQueryDTO extends BaseQuery {

    @Schema(description = "来源 0-监测数值预警  1-设备离线预警  2-设备故障预警")
    @NotNull(message = "预警列表来源不为空")
    private Integer[] warnTypes;

    /**
     * A String alternative to warnTypes; nothing in this class keeps the two in step.
     */
    @Schema(description = "来源 0-监测数值预警  1-设备离线预警  2-设备故障预警")
    private String warnTypeStr;

    @Schema(description = "预警状态 0持续中1已结束")
    private Integer warnStatus;

    @Schema(description = "关键词（设备名称/预警编号）")
    private String keyWord;

    /**
     * Input must match the pattern exactly, including a space and seconds. A date-only value or an
     * ISO "T" separator fails to bind. LocalDateTime holds no zone, so the converted value is not
     * shifted by the timezone setting.
     */
    @Schema(description = "预警开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime warnTime;

    /**
     * Binds under the same pattern rules as warnTime; nothing here checks that it falls after
     * warnTime.
     */
    @Schema(description = "预警开始截止时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime endTime;

    @Schema(description = "租户")
    private String tenantId;

    @Schema(description = "预警等级   0-单级  1-多级")
    private Integer warnLevel;

    @Schema(description = "预警项")
    private String warnFactor;

    @Schema(description = "所属设施名称")
    private String facilityName;

    @Schema(description = "监测设备编码")
    private String deviceCode;

    @Schema(description = "所属设施类型集合")
    private List<String> facilityIds;

    /**
     * An epoch-style alternative to warnTime, set independently; this class never derives one from
     * the other.
     */
    @Schema(description = "预警开始时间戳")
    private Long warnTimeLong;

    @Schema(description = "预警开始截止时间戳")
    private Long endTimeLong;

    @Schema(description = "报警等级级别")
    private String alarmGradeLevel;

    @Schema(description = "报警状态 OVER OCCURRING")
    private String alarmStatus;

    @Schema(description = "设备监测项目ID")
    private String monitorTypeId;

    @Schema(description = "所属设施类型")
    private String facilityId;

    @Schema(description = "设备id")
    private String deviceId;

    /**
     * A single value, unlike the warnTypes array, and its description lists a fourth source value,
     * 3.
     */
    @Schema(description = "来源 0-监测数值预警  1-设备离线预警  2-设备故障预警 3-调度预警")
    private Integer type;

    @Schema(description = "设备类型ID")
    private String deviceTypeId;

    @Schema(description = "记录id")
    private String recordId;

    @Schema(description = "因子CODE")
    private String factorCode;

    @Schema(description = "设备类型 6-泵站 7-闸站")
    private String subType;

    @Schema(description = "解除类型")
    private String alarmType;

    @Schema(description = "设施类型 1 泵站 2闸站 3监测站点")
    private String facilityType;

    @Schema(description = "设备ids")
    private Set<String> deviceIds;

    /**
     * Without a Schema annotation, this property shows no description in the generated API docs.
     */
    private List<String> idList;

    @Schema(description = "报警大类集合 OFFLINE FAILURE FACTOR")
    private Set<String> alarmTypes;

    @Schema(description = "报警状态集合 OVER OCCURRING")
    private Set<String> alarmStatuses;


    /**
     * Plain String, so no date pattern is enforced at binding time, unlike warnTime and endTime.
     */
    @Schema(description = "开始时间")
    private String alarmStartTimeBegin;


    @Schema(description = "结束时间")
    private String alarmStartTimeEnd;

}
