/*
 * Slim outlet summary tied to a drainage entity rather than a licence, holding only the outlet's
 * ids, code and name.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.drainage;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class DrainageEntityOutletInfoDTO {
    @Schema(description = "排水户id")
    private String drainageEntityId;
    @Schema(description = "ID 编辑必传")
    private String outletId;
    @Schema(description = "排口编码")
    private String outletCode;
    @Schema(description = "排口")
    private String outletName;
}
