/*
 * Holds filters for pump-station attachments by tenant, one pump id or a list of pump ids, and
 * type.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "泵站附属物查询")
public class PumpAttachmentQueryDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "泵站id")
    private String pumpId;

    @Schema(description = "泵站id集合")
    private List<String> pumpIdList;

    /**
     * Type 1 means an attached pump and 2 an attached gate; this class does not reject any other
     * value.
     */
    @Schema(description = "闸泵类型 1附属泵 2附属闸")
    private Integer type;
}
