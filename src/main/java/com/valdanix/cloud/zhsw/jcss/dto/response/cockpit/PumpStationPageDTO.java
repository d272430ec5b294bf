/*
 * Carries one pump station row for a paged cockpit listing, as a serializable Lombok value object
 * with a builder, accessors and both constructors, documented for OpenAPI through Schema
 * annotations.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.cockpit;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 泵站分页展示
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "泵站分页展示")
public class PumpStationPageDTO implements Serializable {
    @Schema(description = "设施ID")
    private String facilityId;

    @Schema(description = "名称")
    private String name;

    /**
     * The total rated flow is text, so callers format or parse any number themselves.
     */
    @Schema(description = "总额定流量")
    private String totalRatedFlow;

    @Schema(description = "泵站规格")
    private String specification;

    @Schema(description = "所属道路")
    private String address;

    @Schema(description = "位置")
    private GeometryInfoDTO location;
}
