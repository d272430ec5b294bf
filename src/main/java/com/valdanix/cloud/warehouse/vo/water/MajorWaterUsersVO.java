/*
 * Carries one major water user's name, capacity, contact person and phone, map geometry,
 * description, address, linked facility id and sort order, along with the management-unit fields
 * inherited from its parent response DTO.
 */
package com.valdanix.cloud.warehouse.vo.water;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.warehouse.dto.response.BaseManageUnitResDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class MajorWaterUsersVO extends BaseManageUnitResDTO {
    @Schema(description = "用水大户名称")
    private String name;
    @Schema(description = "用水能力")
    private Integer waterCapacity;
    @Schema(description = "负责人")
    private String dutyPeopleName;
    @Schema(description = "联系方式")
    private String phone;
    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;
    @Schema(description = "描述")
    private String description;
    @Schema(description = "地址")
    private String address;
    @Schema(description = "基础设施id")
    private String facilityId;
    /**
     * A boxed Integer, like waterCapacity, so it can be null when no sort order is set.
     */
    @Schema(description = "排序号")
    private Integer orderIndex;
}
