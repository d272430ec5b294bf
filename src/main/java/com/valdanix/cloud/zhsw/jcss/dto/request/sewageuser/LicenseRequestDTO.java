/*
 * Holds an end date, an industry category code and a tenant ID for a license request, and Bean
 * Validation requires all three. Lombok adds a builder and no-arg and all-arg constructors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "证件请求dto")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class LicenseRequestDTO {


    @Schema(description = "结束时间")
    @NotBlank(message = "结束时间不可为空")
    private String endDate;

    @Schema(description = "行业枚举")
    @NotNull(message = "行业枚举不可为空")
    private Integer category;

    @Schema(description = "租户ID")
    @NotBlank(message = "租户ID不可为空")
    private String tenantId;

}
