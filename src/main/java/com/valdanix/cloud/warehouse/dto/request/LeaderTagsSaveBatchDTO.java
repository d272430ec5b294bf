/*
 * Pairs a leader ID with a list of tag IDs; validation rejects a blank leader ID or a null or
 * empty list.
 */
package com.valdanix.cloud.warehouse.dto.request;

import com.valdanix.cloud.warehouse.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "干部标签")
public class LeaderTagsSaveBatchDTO extends BaseDTO {
    @Schema(description = "leaderId")
    @NotBlank(message = "leaderId不为空")
    private String leaderId;
    /**
     * No element constraints apply, so null, blank or duplicate tag IDs inside the list pass.
     */
    @Schema(description = "标签id")
    @NotEmpty(message = "标签id不为空")
    private List<String> tagIdList;
}
