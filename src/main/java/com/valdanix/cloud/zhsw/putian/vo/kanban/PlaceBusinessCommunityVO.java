/*
 * Holds one business office and community pairing with the community name, as a Lombok data object
 * documented for Swagger.
 */
package com.valdanix.cloud.zhsw.putian.vo.kanban;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class PlaceBusinessCommunityVO {

    private String id;

    @Schema(description = "营业所id")
    private String placeBusinessId;

    @Schema(description = "营业所id")
    private String communityId;

    @Schema(description = "小区名称")
    private String communityName;
}
