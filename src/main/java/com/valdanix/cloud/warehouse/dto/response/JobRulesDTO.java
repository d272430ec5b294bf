package com.valdanix.cloud.warehouse.dto.response;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @Description 岗位规则项
 */
@Data
@Schema(description = "岗位规则项")
public class JobRulesDTO {

}
