/*
 * Extension data for a warehouse, holding only its level id as a String.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "仓库扩展数据")
public class WarehouseDataJsonDTO {

    @Schema(description = "级别")
    private String levelId;
}
