/*
 * Holds one tenant's alarm definition: its switch, rule parameters, optional daily time window,
 * occurrence and clearing counts, silence period, push and pop-up flags, and the linked contacts,
 * contact groups and resources. Lombok's @Data generates the accessors, equals, hashCode and
 * toString, and the Swagger annotations describe each field.
 */
package com.valdanix.cloud.sdk.api.dto.device.alarm;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Collection;
import java.util.Set;

@Data
public class AlarmDefinitionSdkVO {
    @ApiModelProperty(value = "租户ID")
    private String tenantId;
    @ApiModelProperty(value = "记录ID")
    private String id;
    @ApiModelProperty(value = "报警类型")
    private String alarmType;
    @ApiModelProperty(value = "报警编号")
    private String alarmCode;
    @ApiModelProperty(value = "报警名称")
    private String alarmName;
    /**
     * This field and the other Boolean wrappers can be null when unset, so unboxing one without a
     * null check throws NullPointerException.
     */
    @ApiModelProperty(value = "报警开关")
    private Boolean alarmEnable;
    @ApiModelProperty(value = "规则参数")
    private RuleParamSdkVO ruleParam;
    @ApiModelProperty(value = "是否开启时段限制")
    private Boolean enablePeriod;
    /**
     * Start and end times are plain strings meant as HH:mm:ss, and nothing in this class parses or
     * checks them.
     */
    @ApiModelProperty(value = "一天内有效开始时间 HH:mm:ss")
    private String startTime;
    @ApiModelProperty(value = "一天内有效结束时间 HH:mm:ss")
    private String endTime;
    @ApiModelProperty(value = "连续发生次数")
    private Integer occurCount;
    @ApiModelProperty(value = "连续解除次数")
    private Integer disposeCount;
    @ApiModelProperty(value = "静默时间(分钟)")
    private Integer silenceMinutes;
    @ApiModelProperty(value = "推送平台类型集合")
    private String pushPlatformTypes;
    @ApiModelProperty(value = "中间弹窗")
    private Boolean webPushCenter;
    @ApiModelProperty(value = "右下角弹窗")
    private Boolean webPushRightBottom;
    @ApiModelProperty(value = "语音播报")
    private Boolean webPushVoicePlay;
    @ApiModelProperty(value = "知识库关联Ids")
    private String knowledgeBaseIds;
    @ApiModelProperty(value = "联系人ID")
    private Collection<String> contactIds;
    @ApiModelProperty(value = "联系人群组ID")
    private Collection<String> contactGroupIds;
    @ApiModelProperty(value = "资源IDs")
    private Set<String> resourceIds;
}
