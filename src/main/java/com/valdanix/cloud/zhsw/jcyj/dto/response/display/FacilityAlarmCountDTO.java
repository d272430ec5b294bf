/*
 * Holds the two boxed counts of a facility alarm summary; either may be null until set.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 设施报警统计数
 *
 */
@Data
public class FacilityAlarmCountDTO {

    @Schema(description = "报警统计数量")
    private Integer alarmCount;

    @Schema(description = "正常设施数量")
    private Integer normalCount;

}
