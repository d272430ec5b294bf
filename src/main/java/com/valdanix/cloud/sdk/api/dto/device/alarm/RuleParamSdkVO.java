/*
 * Holds one alarm rule's parameters as a Lombok data object: the monitoring item, collection
 * frequency and calculation type codes with their descriptions, plus one list of detail objects
 * per alarm kind. All six detail kinds extend one abstract base. The offline and unchanged kinds
 * add an alarm duration through a middle layer, and the threshold, abrupt and status kinds add a
 * comparison operator with numeric parameters.
 */
package com.valdanix.cloud.sdk.api.dto.device.alarm;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 规则详情对象
 */
@Data
public class RuleParamSdkVO {

    @ApiModelProperty("监测项目")
    private String monitorItem;

    @ApiModelProperty("采集频率")
    private String collectFrequency;

    @ApiModelProperty("采集频率")
    private String collectFrequencyDesc;

    @ApiModelProperty("规则计算类型")
    private String ruleCalType;

    @ApiModelProperty("规则计算类型")
    private String ruleCalTypeDesc;

    @ApiModelProperty("因子离线规则集合")
    private List<FactorOfflineRuleDetailVO> factorOfflineRuleDetails;

    @ApiModelProperty("设备离线规则集合")
    private List<DeviceOfflineRuleDetailVO> deviceOfflineRuleDetails;

    @ApiModelProperty("阈值报警规则集合")
    private List<ThresholdRuleDetailVO> thresholdRuleDetails;

    @ApiModelProperty("突变报警规则集合")
    private List<AbruptRuleDetailVO> abruptRuleDetails;

    @ApiModelProperty("不变报警规则集合")
    private List<UnChangedRuleDetailVO> unChangedRuleDetails;

    @ApiModelProperty("状态报警规则集合")
    private List<StatusRuleDetailVO> statusRuleDetails;

    /**
     * Every detail kind inherits from this base the alarm level with its name and color, a
     * handling time limit with its unit, the linked work order type, and Serializable.
     */
    @Data
    protected static abstract class AbstractRuleDetailSdkVO implements Serializable {
        @ApiModelProperty("报警等级")
        private Integer alarmLevel;

        @ApiModelProperty("报警等级名称")
        private String alarmLevelDesc;

        @ApiModelProperty("报警等级命名")
        private String alarmLevelName;

        @ApiModelProperty("报警等级颜色")
        private String alarmLevelColor;

        @ApiModelProperty("处理时限")
        private Integer handleDuration;

        @ApiModelProperty("处理时限单位编码")
        private String handleDurationUnit;

        @ApiModelProperty("处理时限单位名称")
        private String handleDurationUnitDesc;

        @ApiModelProperty("关联工单类型ID")
        private String orderTypeId;

        @ApiModelProperty("关联工单类型名称")
        private String orderTypeName;

    }

    /**
     * Adds an alarm duration whose unit code is minute, hour or day. The unchanged and both
     * offline kinds extend it with no fields of their own, so only the list that holds them tells
     * them apart.
     */
    @Data
    protected static abstract class AbstractDurationRuleDetailSdKVO extends AbstractRuleDetailSdkVO {

        @ApiModelProperty("报警时长")
        private Integer alarmDuration;

        @ApiModelProperty("报警时长单位,minute/hour/day")
        private String alarmDurationUnit;

        @ApiModelProperty("报警时长单位名称,分钟/小时/天")
        private String alarmDurationUnitDesc;

    }

    @Data
    public static class UnChangedRuleDetailVO extends AbstractDurationRuleDetailSdKVO {

    }

    @Data
    public static class StatusRuleDetailVO extends AbstractRuleDetailSdkVO {

        @ApiModelProperty("比较符")
        private String op;

        /**
         * Lombok's generated equals compares this array by content but ignores inherited base
         * fields, since callSuper is not set.
         */
        @ApiModelProperty("参数")
        private Double[] params;

    }

    @Data
    public static class AbruptRuleDetailVO extends AbstractRuleDetailSdkVO {

        @ApiModelProperty("比较符")
        private String op;

        @ApiModelProperty("参数")
        private Double[] params;

        /**
         * Only the abrupt kind carries this count beside its operator and parameters.
         */
        @ApiModelProperty("前边个数")
        private Integer preCount;
    }

    @Data
    public static class ThresholdRuleDetailVO extends AbstractRuleDetailSdkVO {

        @ApiModelProperty("比较符")
        private String op;

        @ApiModelProperty("参数")
        private Double[] params;

    }

    @Data
    public static class FactorOfflineRuleDetailVO extends AbstractDurationRuleDetailSdKVO {

    }

    @Data
    public static class DeviceOfflineRuleDetailVO extends AbstractDurationRuleDetailSdKVO {

    }
}
