/*
 * Carries both permit completion rates as strings, leaving their format to the code that fills
 * them.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.drainage;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "企业登记办理")
public class DrainageEntityRegistrationDTO {
    @Schema(description = "排水许可证办理率")
    private String psRate;
    @Schema(description = "排污许可证办理率")
    private String pwRate;
}
