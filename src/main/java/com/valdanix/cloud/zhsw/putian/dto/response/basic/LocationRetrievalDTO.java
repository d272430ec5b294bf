/*
 * Carries the result of a location lookup as two separate lists, one of pipelines and one of pipe
 * points, with Lombok @Data generating the accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.basic;

import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.RetrievalLineDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.RetrievalPointDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 定位检索-管点管线
 */
@Data
public class LocationRetrievalDTO {
    @Schema(description = "管线列表")
    private List<RetrievalLineDTO> lines;

    @Schema(description = "管点列表")
    private List<RetrievalPointDTO> points;
}
