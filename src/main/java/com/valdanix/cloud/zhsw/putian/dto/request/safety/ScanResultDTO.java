/*
 * Carries scan completion and user-cancellation counts in a request. Bean Validation rejects
 * either count if it is null or longer than eight digits, and Lombok generates the accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.safety;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Digits;

import lombok.Data;

@Data
public class ScanResultDTO {

    /**
     * No constraint here, so id may be null.
     */
    @Schema(description = "id")
    private String id;

    @Schema(description = "扫描完成数")
    @NotNull(message = "扫描完成数不能为空")
    @Digits(integer = 8, fraction = 0, message = "最大长度为8位")
    private Integer completeCount;

    @Schema(description = "用户取消扫描数")
    @NotNull(message = "用户取消扫描数不能为空")
    @Digits(integer = 8, fraction = 0, message = "最大长度为8位")
    private Integer cancelCount;
}
