/*
 * Recursive drainage-user tree node; Lombok's equals, hashCode and toString recurse through
 * children, so a cycle overflows the stack.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "排水户树")
public class SewageUserTreeDTO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "下级")
    private List<SewageUserTreeDTO> children;
}
