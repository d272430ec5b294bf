/*
 * Dispatch suggestion for one time, holding per-facility details, a text description and whether
 * dispatch demand can be met. Lombok generates the accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.dispatch;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class WaterDispatchSuggestDTO {

    @Schema(description = "时间")
    private String time;
    @Schema(description = "建议详情")
    private List<WaterDispatchSuggestDetailDTO> suggests;
    @Schema(description = "建议描述")
    private String content;
    @Schema(description = "是否能满足调度")
    private Boolean isCanSatisfy;

}
