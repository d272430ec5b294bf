package com.valdanix.cloud.device.dto.auto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.device.dto.auto.scene.TriggerCommandDTO;
import com.valdanix.cloud.device.dto.auto.scene.TriggerResultDTO;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 联动控制记录VO
 */
@Data
public class AutoControlRecordVO extends AbstractBaseTenantDTO {


    /**
     * 联动规则ID
     */
    @Schema(description = "规则ID")
    private String ruleId;

    /**
     * 规则编号
     */
    @Schema(description = "规则编号")
    private String ruleCode;

    /**
     * 规则名称
     */
    @Schema(description = "规则名称")
    private String ruleName;

    /**
     * 设施ID
     */
    @Schema(description = "所属设施ID")
    private String facilityId;

    /**
     * 设施名称
     */
    @Schema(description = "所属设施名称")
    private String facilityName;

    /**
     * 触发时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Schema(description = "触发时间")
    private Date triggerTime;

    /**
     * 触发场景索引
     */
    @Schema(description = "触发场景索引")
    private Integer triggerSceneIndex;

    /**
     * 触发公式类型
     */
    @Schema(description = "触发公式类型")
    private String triggerFormulaType;

    /**
     * 触发公式
     */
    @Schema(description = "触发公式")
    private String triggerFormula;

    /**
     * 触发结果
     */
    @Schema(description = "触发结果")
    private List<TriggerResultDTO> triggerResults;

    /**
     * 触发指令
     */
    @Schema(description = "触发指令")
    private List<TriggerCommandDTO> triggerCommands;

    /**
     * 处理状态
     */
    @Schema(description = "处理状态")
    private String handleStatus;

    /**
     * 处理状态名称
     */
    @Schema(description = "处理状态名称")
    private String handleStatusStr;

    /**
     * 是否人工处理
     */
    @Schema(description = "是否人工处理")
    private Boolean handleManual;

    /**
     * 处理优先级
     */
    @Schema(description = "处理优先级")
    private Integer handlePriority;

    /**
     * 处理时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Schema(description = "处理时间")
    private Date handleTime;

    /**
     * 处理人ID
     */
    @Schema(description = "处理人ID")
    private String handlerId;

    /**
     * 处理人姓名
     */
    @Schema(description = "处理人姓名")
    private String handlerName;
}
