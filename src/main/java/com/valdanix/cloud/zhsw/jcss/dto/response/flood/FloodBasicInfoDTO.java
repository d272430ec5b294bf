/*
 * Carries the flood dashboard's headline totals as boxed numbers, so each one stays null until set
 * rather than defaulting to zero.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.flood;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * @Description 防汛驾驶舱基本信息
 */
@Schema(description = "防汛驾驶舱基本信息")
@Data
public class FloodBasicInfoDTO {

    @Schema(description = "易涝点数量")
    private Integer waterLogCount;

    @Schema(description = "雨水泵站数量")
    private Integer rainPumpStationCount;

    @Schema(description = "总易涝面积")
    private Double waterLogArea;


}
