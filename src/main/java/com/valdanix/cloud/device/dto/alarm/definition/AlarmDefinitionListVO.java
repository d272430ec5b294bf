/*
 * Holds one alarm definition as shown in list views; Lombok's @Data generates the accessors and
 * toString, and each Schema annotation documents its field for the OpenAPI description.
 */
package com.valdanix.cloud.device.dto.alarm.definition;

import com.valdanix.cloud.device.dto.alarm.definition.rule.RuleParamDTO;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

@Data
public class AlarmDefinitionListVO extends AbstractBaseTenantDTO {

    @Schema(description = "报警类型")
    private String alarmType;

    @Schema(description = "报警类型名称")
    private String alarmTypeName;

    @Schema(description = "报警编号")
    private String alarmCode;

    @Schema(description = "报警名称")
    private String alarmName;

    @Schema(description = "报警开关")
    private Boolean alarmEnable;

    @Schema(description = "规则类型")
    private String definitionType;

    @Schema(description = "规则类型名称")
    private String definitionTypeName;

    @Schema(description = "备注")
    private String remarks;

    @Schema(description = "规则参数")
    private RuleParamDTO ruleParam;

    @Schema(description = "是否开启时段限制")
    private Boolean enablePeriod;

    /**
     * Kept as a plain HH:mm:ss string, as is endTime; nothing here parses it or ties it to
     * enablePeriod.
     */
    @Schema(description="一天内有效开始时间 HH:mm:ss")
    private String startTime;

    @Schema(description="一天内有效结束时间 HH:mm:ss")
    private String endTime;

    @Schema(description="连续发生次数")
    private Integer occurCount;

    @Schema(description="连续解除次数")
    private Integer disposeCount;

    /**
     * Stored as a count of minutes rather than a Duration, so callers must convert units
     * themselves.
     */
    @Schema(description="静默时间(分钟)")
    private Integer silenceMinutes;

    @Schema(description = "推送平台类型集合")
    private String pushPlatformTypes;

    @Schema(description = "推送平台类型集合")
    private String pushPlatformTypeNames;

    @Schema(description = "中间弹窗")
    private Boolean webPushCenter;

    @Schema(description = "右下角弹窗")
    private Boolean webPushRightBottom;

    @Schema(description = "语音播报")
    private Boolean webPushVoicePlay;

    @Schema(description = "知识库关联Ids")
    private String knowledgeBaseIds;

    /**
     * A Set, so a device ID listed twice is held only once; iteration order depends on the Set
     * implementation that is assigned.
     */
    @Schema(description="关联设备ID集合")
    private Set<String> resourceIds;
}
