/*
 * Carries one entry of a case's operation log between services and clients as a plain serializable
 * value with no behaviour of its own. Lombok supplies accessors, equals, hashCode, toString, a
 * builder and both constructors, so every field is reached by name and compared by value.
 * Date-time fields are written as text in one fixed pattern by both Jackson and fastjson. Nested
 * coordinates and dispatch targets travel as GeometryDTO and DisposeInfoTO values.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.GeometryDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CaseLogVO implements Serializable {

	@ApiModelProperty(value = "主键id")
	private String id;

	@ApiModelProperty(value = "租户ID")
	private String tenantId;

	@ApiModelProperty(value = "案件id")
	private String caseId;

	/**
	 * Each date-time field repeats this annotation pair so that Jackson and fastjson both use the
	 * same text layout: four-digit year, 24-hour clock, precision to seconds. Only the Jackson
	 * annotation names a zone.
	 */
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	@com.alibaba.fastjson.annotation.JSONField(format = "yyyy-MM-dd HH:mm:ss")
	@ApiModelProperty(value = "案件上报时间")
	private LocalDateTime reportTime;

	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	@com.alibaba.fastjson.annotation.JSONField(format = "yyyy-MM-dd HH:mm:ss")
	@ApiModelProperty(value = "操作时间")
	private LocalDateTime operateTime;

	@ApiModelProperty(value = "操作人")
	private String operateManId;

	@ApiModelProperty(value = "操作人")
	private String operateMan;

	@ApiModelProperty(value = "操作类型key")
	private Integer operateTypeCode;

	@ApiModelProperty(value = "操作类型")
	private String operateType;

	@ApiModelProperty(value = "操作内容")
	private String operateContent;

	@ApiModelProperty(value = "处理意见")
	private String suggestion;

	@ApiModelProperty(value = "处理附件")
	private String disposeAttach;

	@ApiModelProperty(value = "处置照片")
	private String disposePhoto;

	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	@com.alibaba.fastjson.annotation.JSONField(format = "yyyy-MM-dd HH:mm:ss")
	@ApiModelProperty(value = "来件时间")
	private LocalDateTime caseTime;

	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	@com.alibaba.fastjson.annotation.JSONField(format = "yyyy-MM-dd HH:mm:ss")
	@ApiModelProperty(value = "截止时间")
	private LocalDateTime deadline;

	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	@com.alibaba.fastjson.annotation.JSONField(format = "yyyy-MM-dd HH:mm:ss")
	@ApiModelProperty(value = "处理时间(各节点完成时间)")
	private LocalDateTime completeTime;

	/**
	 * Durations are whole minutes held as Long. Nothing here derives them from the timestamps, so
	 * they are only as current as the code that fills them.
	 */
	@ApiModelProperty(value = "本环节用时(分钟)")
	private Long disposeMinute;

	@ApiModelProperty(value = "本环节累计用时(分钟)")
	private Long totalUseMinute;

	/**
	 * For Boolean wrapper fields Lombok generates getX accessors rather than isX, and null is kept
	 * distinct from false.
	 */
	@ApiModelProperty(value = "是否流程相关")
	private Boolean relatedProcess;

	@ApiModelProperty(value = "工作时限(时限+单位)")
	private String timeLimitStr;

	@ApiModelProperty(value = "任务号(只有导出历史案件时有值)")
	private String taskNo;

	@ApiModelProperty(value = "所有导出附件")
	private String allFile;

	@ApiModelProperty(value = "自动派遣日志备注")
	private String autoDispatchRemark;

	@ApiModelProperty(value = "当前操作节点处置部门id")
	private String currentDisposeDeptId;

	@ApiModelProperty(value = "下一步操作对应的状态(环节)")
	private Integer nextStatus;

	@ApiModelProperty(value = "办理部门")
	private String disposeDeptName;

	@ApiModelProperty(value = "是否介入督办")
	private Boolean interveneSupervises;

	@ApiModelProperty(value = "督办部门")
	private String supervisesDeptId;

	@ApiModelProperty(value = "督办部门名称")
	private String supervisesDeptName;

	/**
	 * Limits are split into separate hour and minute integers, and for finishing also a day
	 * integer, alongside a separate deadline field. The class does not check that these parts
	 * agree with that deadline.
	 */
	@ApiModelProperty(value = "查阅时限(单位小时)")
	private Integer readLimitHour;

	@ApiModelProperty(value = "查阅时限(单位分钟)")
	private Integer readLimitMinute;

	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	@com.alibaba.fastjson.annotation.JSONField(format = "yyyy-MM-dd HH:mm:ss")
	@ApiModelProperty(value = "查阅截止时间")
	private LocalDateTime readLimitTime;

	@ApiModelProperty(value = "到场时限(单位小时)")
	private Integer clockLimitHour;

	@ApiModelProperty(value = "到场时限(单位分钟)")
	private Integer clockLimitMinute;

	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	@com.alibaba.fastjson.annotation.JSONField(format = "yyyy-MM-dd HH:mm:ss")
	@ApiModelProperty(value = "处置到场打卡截止时间")
	private LocalDateTime disposeClockLimitTime;

	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	@com.alibaba.fastjson.annotation.JSONField(format = "yyyy-MM-dd HH:mm:ss")
	@ApiModelProperty(value = "处置到场打卡时间")
	private LocalDateTime disposeClockTime;

	/**
	 * The Integer status and its String companion are independent fields, so setting one does not
	 * fill the other.
	 */
	@ApiModelProperty(value = "处置到场打卡状态(0:正常,1:迟到)")
	private Integer disposeClockStatus;

	@ApiModelProperty(value = "处置到场打卡状态(0:正常,1:迟到)")
	private String disposeClockStatusStr;

	@ApiModelProperty(value = "杭州-本环节用时(分钟)过滤节假日")
	private Long hzDisposeMinute;

	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	@com.alibaba.fastjson.annotation.JSONField(format = "yyyy-MM-dd HH:mm:ss")
	@ApiModelProperty(value = "办理截止时间")
	private LocalDateTime finishLimitTime;

	@ApiModelProperty(value = "办理时限(单位天)")
	private Integer finishLimitDay;

	@ApiModelProperty(value = "办理时限(单位小时)")
	private Integer finishLimitHour;

	@ApiModelProperty(value = "办理时限(单位分钟)")
	private Integer finishLimitMinute;

	@ApiModelProperty(value = "是否批准延期")
	private Boolean beenPass;

	/**
	 * Nested objects and lists are serialized recursively, and a null list stays null rather than
	 * becoming empty.
	 */
	@ApiModelProperty(value = "打卡坐标")
	private GeometryDTO clockLocationDTO;

	@ApiModelProperty(value = "打卡地址")
	private String clockAddress;

	@ApiModelProperty(value = "处置前照片")
	private String beforeDisposePhoto;

	@ApiModelProperty(value = "处置中照片")
	private String atDisposePhoto;

	@ApiModelProperty(value = "处置后照片")
	private String afterDisposePhoto;

	@ApiModelProperty(value = "派发环节信息中心派发子公司列表")
	private List<DisposeInfoTO> companyList;

	@ApiModelProperty(value = "子公司转派部门列表")
	private List<DisposeInfoTO> deptOrgList;

	@ApiModelProperty(value = "水投设备维修工userId")
	private String maintainUserId;

	@ApiModelProperty(value = "水投设备维修工名称")
	private String maintainUserName;

	@ApiModelProperty(value = "内部工单设备维修建议")
	private String maintainSuggestion;

	@ApiModelProperty(value = "原因类型id")
	private String reasonTypeId;

	@ApiModelProperty(value = "原因名称")
	private String reasonName;

	@ApiModelProperty(value = "原因连接名称")
	private String reasonConcatName;

	/**
	 * Spare parts arrive already flattened into one String rather than a list, so any parsing of
	 * it happens outside this class.
	 */
	@ApiModelProperty(value = "设备消耗备件列表")
	private String deviceSpareListStr;

	@ApiModelProperty(value = "设备维修内容")
	private String maintainContent;
}
