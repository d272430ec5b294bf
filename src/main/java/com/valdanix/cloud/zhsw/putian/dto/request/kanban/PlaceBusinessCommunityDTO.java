/*
 * Request body linking a business office to a residential community, carrying both ids and the
 * community name; Lombok @Data generates accessors, equals and hashCode.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.kanban;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class PlaceBusinessCommunityDTO {

    private String id;

    /**
     * 营业所id
     */
    @Schema(description = "营业所id")
    private String placeBusinessId;

    /**
     * 小区id
     */
    @Schema(description = "营业所id")
    private String communityId;

    /**
     * 小区名称
     */
    @Schema(description = "小区名称")
    private String communityName;
}
