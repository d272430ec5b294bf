/*
 * Identifies an LED template by its Long id alone.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic.led;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "led模板")
public class LedTemplateDTO {

    @Schema(description = "模板id")
    private Long formatId;
}
