/*
 * Serializable river section save payload that references its two end river points by code; Lombok
 * @Data generates accessors for both.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

@Data
@Schema(description = "河道线基础设施保存dto")
public class JcssRiverSectionDataJsonDTO implements Serializable{

    @Schema(description = "起点河道点编码")
    private String startPointId;

    @Schema(description = "终点河道点编码")
    private String endPointId;
}
