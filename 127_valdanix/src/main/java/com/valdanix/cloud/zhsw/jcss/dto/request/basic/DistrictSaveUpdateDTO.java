package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "片区新增修改")
public class DistrictSaveUpdateDTO extends BaseDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "类型")
    private Integer type;

    @Schema(description = "父级id")
    private String parentId;

    @Schema(description = "父级索引")
    private String parentIndex;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "行政区划id集合")
    private List<String> divisionIdList;

    @Schema(description = "设施id集合")
    private List<String> facilityIdList;

    @Schema(description = "人员id集合")
    private List<String> staffIds;

    @Schema(description = "特征")
    private List<DistrictFeatureRelationSaveUpdateDTO> features;
}
