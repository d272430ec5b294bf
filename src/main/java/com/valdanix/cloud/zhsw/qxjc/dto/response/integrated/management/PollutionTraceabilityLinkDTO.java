/*
 * Response wrapper holding a pollution trace as a list of node pairs; Lombok @Data supplies
 * accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Data
@Schema(description = "污染溯源链表DTO")
public class PollutionTraceabilityLinkDTO {

    @Schema(description = "污染溯源节点")
    private List<PollutionTraceabilityPreNextDTO> pollutionTraceabilityPreNext;

}
