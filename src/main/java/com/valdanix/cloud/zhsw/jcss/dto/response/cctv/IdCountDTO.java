/*
 * A generic id paired with a count, holding one row of a grouped tally.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.cctv;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "id-数量")
public class IdCountDTO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "数量")
    private Integer count;
}
