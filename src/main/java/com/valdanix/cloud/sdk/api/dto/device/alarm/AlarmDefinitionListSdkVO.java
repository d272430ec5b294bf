/*
 * Carries one alarm definition row returned to SDK callers, with Lombok generating accessors,
 * equals, hashCode and toString from every field below; it holds no logic, so values arrive
 * exactly as the caller sets them.
 */
package com.valdanix.cloud.sdk.api.dto.device.alarm;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Set;

/**
 * @Description 报警定义Sdk列表出参实体类
 *
 */
@Data
public class AlarmDefinitionListSdkVO {

    @ApiModelProperty("租户ID")
    private String tenantId;

    @ApiModelProperty("记录ID")
    private String id;

    @ApiModelProperty("报警类型")
    private String alarmType;

    @ApiModelProperty("报警类型名称")
    private String alarmTypeName;

    @ApiModelProperty("报警编号")
    private String alarmCode;

    @ApiModelProperty("报警名称")
    private String alarmName;

    /**
     * Boxed Boolean, so null stays distinct from false here and in the other flag fields.
     */
    @ApiModelProperty("报警开关")
    private Boolean alarmEnable;

    @ApiModelProperty("规则参数")
    private RuleParamSdkVO ruleParam;

    @ApiModelProperty("是否开启时段限制")
    private Boolean enablePeriod;

    @ApiModelProperty("一天内有效开始时间 HH:mm:ss")
    private String startTime;

    @ApiModelProperty("一天内有效结束时间 HH:mm:ss")
    private String endTime;

    @ApiModelProperty("连续发生次数")
    private Integer occurCount;

    @ApiModelProperty("连续解除次数")
    private Integer disposeCount;

    @ApiModelProperty("静默时间(分钟)")
    private Integer silenceMinutes;

    /**
     * A single String rather than a collection, so any joining of several types is up to whoever
     * fills it.
     */
    @ApiModelProperty("推送平台类型集合")
    private String pushPlatformTypes;

    @ApiModelProperty("推送平台类型集合")
    private String pushPlatformTypeNames;

    @ApiModelProperty("中间弹窗")
    private Boolean webPushCenter;

    @ApiModelProperty("右下角弹窗")
    private Boolean webPushRightBottom;

    @ApiModelProperty("语音播报")
    private Boolean webPushVoicePlay;

    @ApiModelProperty("知识库关联Ids")
    private String knowledgeBaseIds;

    /**
     * As a Set, a device ID appears at most once.
     */
    @ApiModelProperty("关联设备ID集合")
    private Set<String> resourceIds;
}
