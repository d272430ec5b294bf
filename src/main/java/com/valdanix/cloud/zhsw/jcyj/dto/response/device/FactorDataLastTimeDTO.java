/*
 * Carries a factor id and the time of its latest data. Lombok builds the accessors, and because
 * callSuper is false, equals and hashCode ignore BaseDTO's fields.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.device;

import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @description 因子最后数据时间记录表
 */
@Getter
@Setter
@ToString
@Schema(description = "因子最后数据时间记录表")
@EqualsAndHashCode(callSuper = false)
public class FactorDataLastTimeDTO extends BaseDTO {
    @Schema(description = "因子id")
    private String factorId;

    @Schema(description = "最后数据时间")
    private Date lastDataTime;
}
