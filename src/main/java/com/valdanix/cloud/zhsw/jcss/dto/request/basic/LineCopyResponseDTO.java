/*
 * Carries the ids of a copied pipeline line and of its start and end points, as a Lombok-generated
 * data holder.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @ClassName LineCopyResponseDTO
 * @Description 复制管线dto
 */
@Data
public class LineCopyResponseDTO {

    @Schema(description = "管线的id")
    private String id;

    @Schema(description = "起点的id")
    private String startId;

    @Schema(description = "终点的id")
    private String endId;

}
