/*
 * Carries one criterion, a comma-separated string of check category codes, with Lombok-generated
 * accessors.
 */
package com.valdanix.cloud.sdk.api.dto.zykh;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class CheckResourceQueryDTO {

    @ApiModelProperty("考核分类codes-以,分隔")
    private String checkCategoryCodes;
}
