/*
 * Holds filters for querying water source types by tenant, single id or id list; Lombok generates
 * its accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class WaterSourceTypeQueryDTO {

    private String tenantId;

    private String id;

    private List<String> idList;

    @Schema(description = "0 不扩展")
    private Integer hasExtend;

}
