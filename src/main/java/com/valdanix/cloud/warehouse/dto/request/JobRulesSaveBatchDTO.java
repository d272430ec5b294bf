/*
 * Pairs a job ID with a list of JobRulesDTO entries; Bean Validation rejects a blank job ID or a
 * null or empty list.
 */
package com.valdanix.cloud.warehouse.dto.request;

import com.valdanix.cloud.warehouse.dto.BaseDTO;
import com.valdanix.cloud.warehouse.dto.response.JobRulesDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "岗位规则")
public class JobRulesSaveBatchDTO extends BaseDTO {
    @Schema(description = "岗位id")
    @NotBlank(message = "岗位id不为空")
    private String jobId;
    @Valid
    @Schema(description = "规则集合")
    @NotEmpty(message = "规则不为空")
    private List<JobRulesDTO> jobRulesDTOList;


}
