/*
 * Carries facility statistics for an API response: a count, a coverage rate held as text rather
 * than a number, and a per-class breakdown list, with accessors generated by Lombok.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class FacilityStatisticsDTO {
    @ApiModelProperty(value = "分类小区个数")
    private Integer total;
    @ApiModelProperty(value = "分类小区覆盖率")
    private String rate;
    @ApiModelProperty(value = "各小区分类类型数量")
    private List<FacilityStatisticsByClassDTO> classList;
}
