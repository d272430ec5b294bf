/*
 * Holds one device's water-quality readings for a screen view, each a String paired with a Boolean
 * alarm flag, plus overall alarm, advice and contact fields; Lombok @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * @Description: 水质分析调度
 **/
@Data
public class WaterQualitySchedulingDTO {

    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    /**
     * Readings are Strings, so no numeric format or unit is enforced here.
     */
    @Schema(description = "cod")
    private String cod;

    @Schema(description = "cod是否异常")
    private Boolean codOnAlarm;

    @Schema(description = "ss")
    private String ss;

    @Schema(description = "ss是否异常")
    private Boolean ssOnAlarm;

    @Schema(description = "tp")
    private String tp;

    @Schema(description = "tp是否异常")
    private Boolean tpOnAlarm;

    @Schema(description = "氨氮")
    private String nh;

    @Schema(description = "nh是否异常")
    private Boolean nhOnAlarm;

    @Schema(description = "总氮")
    private String tn;

    @Schema(description = "cod是否异常")
    private Boolean tnOnAlarm;
    @Schema(description = "ph")
    private String ph;

    @Schema(description = "ph是否异常")
    private Boolean phOnAlarm;

    /**
     * Boxed Boolean flags stay null until set, which differs from false.
     */
    @Schema(description = "是否异常")
    private Boolean onAlarm;

    @Schema(description = "调度建议")
    private String advise;

    @Schema(description = "负责人")
    private String dutyPeople;

    @Schema(description = "联系方式")
    private String phone;

    /**
     * Without a Schema annotation, this field gets no description in the API docs.
     */
    private Integer orderIndex;

}
