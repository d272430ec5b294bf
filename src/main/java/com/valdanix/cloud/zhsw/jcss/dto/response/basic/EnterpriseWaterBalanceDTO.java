/*
 * Pairs a time string with a balance detail object, with Lombok generating accessors, equality and
 * toString.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @className: EnterpriseWaterBalanceDTO
 */
@Data
public class EnterpriseWaterBalanceDTO {

    @Schema(description = "时间")
    private String time;

    @Schema(description = "值对象")
    private EnterpriseWaterBalanceDetailDTO balanceDetail;
}
