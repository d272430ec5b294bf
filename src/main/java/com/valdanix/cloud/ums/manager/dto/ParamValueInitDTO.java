/*
 * Carries a parameter value's code and name, with Lombok's @Data generating accessors, equals,
 * hashCode and toString.
 */
package com.valdanix.cloud.ums.manager.dto;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class ParamValueInitDTO {

    @Schema(description = "参数值编码")
    private String paramCode;
    @Schema(description = "参数值名称")
    private String paramName;


}
