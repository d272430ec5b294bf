/*
 * Carries one alarm or warning record as returned by a data-query endpoint, as a flat Lombok bean
 * with no logic of its own. Lombok generates getters, setters, toString, equals and hashCode, and
 * Jackson writes three of its Date fields as "yyyy-MM-dd HH:mm:ss" text fixed to GMT+8. Many
 * values come in pairs of a raw code and a display name, such as alarmType and alarmTypeName or
 * alarmStatus and alarmStatusName. The object does not derive one from the other, so whoever fills
 * it must set both for the response to be consistent.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Schema(description ="预警记录")
@Data
@EqualsAndHashCode(callSuper = true)
public class WarningRecordAPIDTO extends BaseDTO {
    /**
     * 报警ID
     */
    @Schema(description ="报警ID")
    private Long ansAlarmId;

    /**
     * 设施ID
     */
    @Schema(description ="设施ID")
    private String facilityId;

    /**
     * 设备ID
     */
    @Schema(description ="设备ID")
    private String deviceId;

    /**
     * 设备监测类型ID
     */
    @Schema(description ="设备监测类型ID")
    private String monitorTypeId;

    /**
     * 设备监测项目ID
     */
    @Schema(description ="设备监测项目ID")
    private String monitorItemId;

    /**
     * 因子ID
     */
    @Schema(description ="因子ID")
    private String factorId;

    /**
     * 报警类型
     */
    @Schema(description ="报警类型")
    private String alarmType;

    /**
     * 报警开始时间
     */
    @Schema(description ="报警开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date alarmStartTime;

    /**
     * 报警数据最近时间
     */
    @Schema(description ="报警数据最近时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date alarmEndTime;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date alarmEndTimeChange;

    /**
     * 报警等级ID
     */
    @Schema(description ="报警等级ID")
    private String alarmGradeId;

    /**
     * 报警等级级别
     */
    @Schema(description ="报警等级级别")
    private String alarmGradeLevel;

    /**
     * 报警等级名称
     */
    @Schema(description ="报警等级名称")
    private String alarmGradeName;

    /**
     * 报警等级类型:上限或下限
     */
    @Schema(description ="报警等级类型:上限或下限")
    private String alarmGradeType;

    /**
     * 报警状态 OVER OCCURRING
     */
    @Schema(description ="报警状态 OVER OCCURRING")
    private String alarmStatus;

    /**
     * 报警值
     */
    @Schema(description ="报警值")
    private Double alarmData;

    /**
     * 阈值
     */
    @Schema(description ="阈值")
    private Double threshold;

    /**
     * 延时
     */
    @Schema(description ="延时")
    private Integer delayedSeconds;

    /**
     * 限定值
     */
    @Schema(description ="限定值")
    private Integer limitTime;

    /**
     * 上限值
     */
    @Schema(description ="上限值")
    private Double alarmMaxValue;

    /**
     * 下限值
     */
    @Schema(description ="下限值")
    private Double alarmMinValue;

    /**
     * 设施名称
     */
    @Schema(description ="设施名称")
    private String facilityName;

    /**
     * 监测类型Code
     */
    @Schema(description ="监测类型Code")
    private String monitorTypeCode;

    /**
     * 监测类型Name
     */
    @Schema(description ="监测类型Name")
    private String monitorTypeName;

    /**
     * 监测项目Code
     */
    @Schema(description ="监测项目Code")
    private String monitorItemCode;

    /**
     * 监测项目Name
     */
    @Schema(description ="监测项目Name")
    private String monitorItemName;

    /**
     * 因子编号
     */
    @Schema(description ="因子编号")
    private String factorCode;

    /**
     * 因子名称
     */
    @Schema(description ="因子名称")
    private String factorName;

    /**
     * 报警类型名称
     */
    @Schema(description ="报警类型名称")
    private String alarmTypeName;

    /**
     * 报警等级类型:上限或下限
     */
    @Schema(description ="报警等级类型:上限或下限")
    private String alarmGradeTypeName;

    /**
     * 报警状态 已结束 发生中
     */
    @Schema(description ="报警状态 已结束 发生中")
    private String alarmStatusName;

    /**
     * 持续时长
     */
    @Schema(description ="持续时长")
    private String duration;

    /**
     * 持续时长时间格式
     */
    @Schema(description ="持续时长时间格式")
    private Long durationLong;

    /**
     * 设施SubType
     */
    @Schema(description ="设施SubType")
    private String facilitySubType;
    /**
     * 设施SubTypeName
     */
    @Schema(description ="设施SubTypeName")
    private String facilitySubTypeName;

    /**
     * 设备类型Name
     */
    @Schema(description ="设备类型Name")
    private String deviceTypeName;

    /**
     * 设备类型id
     */
    @Schema(description ="设备类型id")
    private String deviceTypeId;

    /**
     *  设备code
     */
    @Schema(description ="设备code")
    private String deviceCode;

    /**
     *  设备name
     */
    @Schema(description ="设备name")
    private String deviceName;

    /**
     *  记录id
     */
    @Schema(description ="记录id")
    private String recordId;

    /**
     *  预警内容
     */
    @Schema(description ="预警内容")
    private String content;
    /**
     *  预警内容第二种
     */
    @Schema(description ="预警内容第二种")
    private String contentPlanB;

    /**
     * 来源 0-监测数值预警  1-设备离线预警  2-设备故障预警
     */
    @Schema(description ="来源 0-监测数值预警  1-设备离线预警  2-设备故障预警")
    private Integer type;
    /**
     * 部件id
     */
    @Schema(description ="部件id")
    private String componentId;
    /**
     * 工单id
     */
    @Schema(description ="工单id")
    private String workOrderId;
    /**
     * 流程实例id
     */
    @Schema(description ="流程实例id")
    private String processInstanceId;

   /**
    * Because this field is static, Lombok skips it when generating accessors, equals, hashCode and
    * toString. Its fixed value is used instead of an identifier computed from the class shape. So
    * adding or removing fields does not by itself change the identifier seen by Java
    * serialization.
    */
   private static final long serialVersionUID = 1L;

    private String alarmStartTimeString;

    /**
     * 报警级别
     */
    @Schema(description ="报警级别")
    private String alarmLevel;
    /**
     * 报警级别名称
     */
    @Schema(description ="报警级别名称")
    private String alarmLevelName;
    /**
     * 报警描述
     */
    @Schema(description ="报警描述")
    private String alarmDescription;
    /**
     * 报警类型扩展
     */
    @Schema(description ="报警类型扩展")
    private String alarmTypeExtend ;
    /**
     * 报警规则
     */
    @Schema(description ="报警规则")
    private String alarmDefinitionName;
    /**
     * 报警数值单位
     */
    @Schema(description ="报警数值单位")
    private String alarmDataUnit;

    /**
     * 报警规则判断类型编码
     */
    @Schema(description ="报警规则判断类型编码")
    private String ruleCalType;
    /**
     * 报警规则判断类型名称
     */
    @Schema(description ="报警规则判断类型名称")
    private String ruleCalTypeName;
}
