/*
 * Carries one named numeric value with an id, two custom names and an extra figure, as a mutable
 * Lombok bean built empty or from all six fields in declaration order.
 */
package com.valdanix.cloud.zhsw.putian.vo.sdk;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @ClassName NameValueVO
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
@Schema(description = "名称-值VO")
public class NameValueVO {

    @Schema(description = "id")
    private String   id;

    @Schema(description = "个性化名称a")
    private String   customNameA;

    @Schema(description = "个性化名称b")
    private String   customNameB;

    @Schema(description = "名称")
    private String   name;

    /**
     * BigDecimal keeps decimal amounts exact; both numbers may be null.
     */
    @Schema(description = "值")
    private BigDecimal value;

    @Schema(description = "额外值")
    private BigDecimal extendValue;
}
