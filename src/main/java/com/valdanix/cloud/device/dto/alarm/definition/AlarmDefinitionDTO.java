/*
 * Holds one tenant-scoped alarm definition: what is checked, its rule parameters, an optional
 * daily time window, trigger and clear counts, silence time, push and popup options, contacts and
 * target devices. Only alarmType, alarmCode and alarmName carry constraints.
 */
package com.valdanix.cloud.device.dto.alarm.definition;

import com.valdanix.cloud.device.dto.alarm.definition.rule.RuleParamDTO;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import java.util.List;
import java.util.Set;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from these fields.
 */
@Data
public class AlarmDefinitionDTO extends AbstractBaseTenantDTO {

    /**
     * Bean Validation checks these constraints only when a caller triggers validation.
     */
    @NotBlank
    @Schema(description = "报警类型")
    private String alarmType;

    /**
     * Null, empty and whitespace-only codes are rejected, as are codes over 200 characters.
     */
    @NotBlank
    @Size(max = 200)
    @Schema(description = "报警编号")
    private String alarmCode;

    /**
     * The same blank and 200-character checks as alarmCode apply here.
     */
    @NotBlank
    @Size(max = 200)
    @Schema(description = "报警名称")
    private String alarmName;

    /**
     * As Boolean wrappers, these flags can be null as well as false.
     */
    @Schema(description = "报警开关")
    private Boolean alarmEnable;

    @Schema(description = "规则类型")
    private String definitionType;

    @Schema(description = "备注")
    private String remarks;

    @Schema(description = "规则参数")
    private RuleParamDTO ruleParam;

    @Schema(description = "是否开启时段限制")
    private Boolean enablePeriod;

    /**
     * No constraint checks the HH:mm:ss format of either time string.
     */
    @Schema(description = "一天内有效开始时间 HH:mm:ss")
    private String startTime;

    @Schema(description = "一天内有效结束时间 HH:mm:ss")
    private String endTime;

    /**
     * No minimum is declared, so zero or negative counts pass validation.
     */
    @Schema(description = "连续发生次数")
    private Integer occurCount;

    @Schema(description = "连续解除次数")
    private Integer disposeCount;

    @Schema(description = "静默时间(分钟)")
    private Integer silenceMinutes;

    /**
     * Held as one String, whose content no constraint checks.
     */
    @Schema(description = "推送平台类型集合")
    private String pushPlatformTypes;

    @Schema(description = "中间弹窗")
    private Boolean webPushCenter;

    @Schema(description = "右下角弹窗")
    private Boolean webPushRightBottom;

    @Schema(description = "语音播报")
    private Boolean webPushVoicePlay;

    @Schema(description = "知识库关联Ids")
    private String knowledgeBaseIds;

    @Schema(description = "联系人列表")
    private List<DefinitionContactDTO> contacts;

    @Schema(description = "联系组列表")
    private List<DefinitionContactGroupDTO> contactGroups;

    /**
     * Being a set, duplicate device IDs collapse to one entry.
     */
    @Schema(description = "设备ID集合")
    private Set<String> resourceIds;
}
