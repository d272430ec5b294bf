/*
 * Extends the department organization tree node with a show flag and a child list typed to this
 * class, so every descendant keeps its own flag.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.config;

import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgTreeDTO;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * description: OrgTreeShowDTO <br>
 */
@Data
public class OrgTreeShowDTO extends DeptOrgTreeDTO {

    @Schema(description = "是否展示")
    private Boolean isShow;

    @ApiModelProperty("子节点列表")
    private List<OrgTreeShowDTO> showConfigChildren;
}
