/*
 * Holds one pump's flow reading at a given time, with the efficiency band and efficiency assigned
 * to that reading; Lombok @Data supplies the accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.putian.vo.dispatch;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class WaterPumpEfficiencyDailyVO {

    @Schema(description = "水泵id")
    private String waterPumpId;

    @Schema(description = "水泵设备id")
    private String deviceId;

    @Schema(description = "水泵设备编号")
    private String deviceCode;

    @Schema(description = "水泵设备名称")
    private String deviceName;

    @Schema(description = "在线状态")
    private String onlineStatus;

    @Schema(description = "流量")
    private Double value;

    /**
     * The time is written to JSON as "yyyy-MM-dd HH:mm:ss" in GMT+8, whatever the server zone is,
     * and request parameters are parsed with the same pattern.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Schema(description = "时间")
    private Date time;

    /**
     * The band code and name are plain strings, so nothing here checks them against
     * WaterPumpCurveEfficiencyRangeEnum.
     */
    @Schema(description = "运行能效区间编号 枚举:WaterPumpCurveEfficiencyRangeEnum")
    private String efficiencyRangeCode;

    @Schema(description = "运行能效区间 枚举:WaterPumpCurveEfficiencyRangeEnum")
    private String efficiencyRangeName;

    @Schema(description = "对应效率")
    private Double efficiency;

    private Integer orderIndex;
}
