/*
 * Request body that assigns a list of remote-control user ids to one facility.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotNull;

import java.util.List;

import lombok.Data;

@Data
public class BzzPremissionSaveDTO {

    @Schema(description = "所属设施id")
    @NotNull(message = "所属设施id不能为空")
    private String facilityId;

    /**
     * This list has no constraint, so null or an empty list is accepted.
     */
    @Schema(description = "远控人员id")
    private List<String> users;

}
