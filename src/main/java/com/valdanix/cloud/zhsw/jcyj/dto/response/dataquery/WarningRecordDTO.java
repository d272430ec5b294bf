/*
 * Carries one warning record for a data-query response, with its facility, device, warning factor,
 * values, thresholds and time span. Lombok generates the accessors and a no-argument constructor,
 * and its equals and hashCode also include the fields inherited from BaseDTO. Jackson writes the
 * start and end times as text, and the Schema annotations describe each field for the API docs.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * @Description 预警记录DTO
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@Schema(description = "预警记录")
public class WarningRecordDTO extends BaseDTO {

    @Schema(description = "应用设施id")
    private Integer facilityId;

    @Schema(description = "应用设施类型")
    private String facilityTypeName;

    @Schema(description = "应用设施名称")
    private String facilityName;

    @Schema(description = "应用设备id")
    private Integer deviceId;

    @Schema(description = "应用设备类型")
    private String deviceTypeName;

    @Schema(description = "应用设备code")
    private String deviceCode;

    @Schema(description = "预警类型  0-监测数值预警  1-设备离线预警  2-设备故障预警")
    private Integer warnType;

    @Schema(description = "预警状态  0-持续中  1-已结束")
    private Integer warnStatus;

    /**
     * Holds the display text for the same 0/1 codes as warnStatus, so the two fields should be set
     * together.
     */
    @Schema(description = "预警状态  0-持续中  1-已结束")
    private String warnStatusName;

    /**
     * Serialized as "yyyy-MM-dd HH:mm:ss" in GMT+8, so a 02:00 UTC time is written with hour 10.
     */
    @Schema(description = "预警时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone="GMT+8")
    private LocalDateTime warnTime;

    @Schema(description = "预警结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone="GMT+8")
    private LocalDateTime endTime;

    @Schema(description = "预警等级   0-单级  1-多级")
    private Integer warnLevel;

    @Schema(description = "预警名称")
    private String warnName;

    /**
     * Holds the factor's numeric id, while the two fields after it give its business code and
     * name.
     */
    @Schema(description = "预警因子id")
    private Integer warnFactor;

    @Schema(description = "预警因子业务Code")
    private String warnFactorBusinessCode;

    @Schema(description = "预警因子名称")
    private String warnFactorName;

    @Schema(description = "预警值")
    private BigDecimal warnValue;

    @Schema(description = "上限阀值")
    private BigDecimal maxVal;

    @Schema(description = "下限阀值")
    private BigDecimal minVal;

    /**
     * A value of 1 means warnValue exceeded maxVal, and 2 means it fell below minVal.
     */
    @Schema(description = "预警项状态1超上限2低于下限")
    private Integer warningItemStatus;

    @Schema(description = "报警文本")
    private String content;

    @Schema(description = "预警编码")
    private String code;

    @Schema(description = "解除预警备注")
    private String remark;

    @Schema(description = "关联事件 id")
    private Integer eventId;

    /**
     * Kept as preformatted text rather than a number.
     */
    @Schema(description = "持续时长字符串")
    private String duration;

    @Schema(description = "预警字符串名称")
    private String warningString;

    private static final long serialVersionUID = 1L;
}
