/*
 * Holds a location search result as two separate lists, one of matched pipelines and one of
 * matched pipe points, with accessors generated by Lombok.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;


import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "位置检索结果")
public class LocationRetrievalDTO {

    @Schema(description = "管线")
    private List<RetrievalLineDTO> lines;

    @Schema(description = "管点")
    private List<RetrievalPointDTO> points;
}
