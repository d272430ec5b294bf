/*
 * Carries the parameters of a sewage-user reminder request; Lombok generates the accessors,
 * builder and constructors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 排水户提醒请求dto
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "排水户提醒请求dto")
public class SewageUserRemindRequestDTO {
    /**
     * This field can be null, and the codes 0–6 are only documented, since no range check enforces
     * them.
     */
    @Schema(description = "排水户类型 0重点企业 1餐饮 2美容美发 3洗浴 4旅馆 5洗衣 6洗车")
    private Integer type;

    /**
     * Rejects null, empty or whitespace-only values, but only when the DTO is validated.
     */
    @Schema(description = "租户ID")
    @NotBlank(message = "租户ID不可为空")
    private String tenantId;

    @Schema(description = "提醒时间类型")
    private Integer timeType;
}
