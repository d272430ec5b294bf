/*
 * One point on a data curve: name, time, value and unit, plus the year-on-year (tong) and
 * period-on-period (huan) figures, all as strings. The all-args constructor takes them in that
 * order.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 数据曲线点
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DataCurveDTO {

    @Schema(description = "名称")
    private String name;

    @Schema(description = "时间")
    private String time;

    @Schema(description = "值")
    private String value;

    @Schema(description = "单位")
    private String unit;

    @Schema(description = "同比")
    private String tong;

    @Schema(description = "环比")
    private String huan;
}
