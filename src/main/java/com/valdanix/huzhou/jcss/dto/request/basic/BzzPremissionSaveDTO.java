/*
 * Request body that assigns remote-control users to one facility; validation rejects a null
 * facility id, but the user list is unconstrained.
 */
package com.valdanix.huzhou.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class BzzPremissionSaveDTO {
    @Schema( description="所属设施id")
    @NotNull(message = "所属设施id不能为空")
    private String facilityId;
    @Schema( description="远控人员id")
    private List<String> users;
}
