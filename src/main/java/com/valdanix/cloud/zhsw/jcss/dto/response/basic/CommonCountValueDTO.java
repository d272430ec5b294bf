/*
 * A general statistic row with an Object key and value, an Integer count, a Double share and a
 * total kept as text.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "通用统计值")
public class CommonCountValueDTO {

    @Schema(description = "统计key")
    private Object key;

    @Schema(description = "统计值")
    private Object value;

    @Schema(description = "数量")
    private Integer count;

    /**
     * This class does not fix whether the share is a fraction or a percentage.
     */
    @Schema(description = "占比")
    private Double percent;

    @Schema(description = "合计")
    private String total;
}
