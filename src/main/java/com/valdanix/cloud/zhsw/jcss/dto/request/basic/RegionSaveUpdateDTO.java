/*
 * Save body for a region. It adds to the managing-unit fields the region's identity, owning
 * facility and district, area, address, remark and geometry.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.BaseManageUnitReqDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "区域保存dto")
public class RegionSaveUpdateDTO extends BaseManageUnitReqDTO {

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "基础设施id")
    private String facilityId;

    /**
     * districtId, regionArea, address and remark match the fields of JcssRegionDataJsonDTO by name
     * and type.
     */
    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "区域面积")
    private Double regionArea;

    @Schema(description = "地址")
    private String address;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;
}
