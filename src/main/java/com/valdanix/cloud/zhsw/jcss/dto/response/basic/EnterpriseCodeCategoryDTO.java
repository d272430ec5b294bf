/*
 * Serializable pair of counts for a month-over-month comparison: the selected month's count and
 * the count for the month before it.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

@Data
@Schema(description = "企业赋码环比统计")
public class EnterpriseCodeCategoryDTO implements Serializable {

    @Schema(description = "选择月数量")
    private Long thisMonth;

    @Schema(description = "选择月上个月数量")
    private Long lastMonth;
}
