/*
 * A code and name pair, where id holds a code rather than a generated key.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.watersupply;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class IdNameMapDTO {

    @Schema(description = "编码")
    private String id;

    @Schema(description = "名称")
    private String name;
}
