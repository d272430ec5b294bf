/*
 * Carries one district-to-facility link record for a large-screen Feign client, pairing the
 * district's id, name, index and headquarters facility id with the facility's code, type,
 * division, appendage, pipe length, backbone flag and rain/sewage type; Lombok @Data generates
 * every accessor, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.district;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "大屏feign对象")
public class DistrictFacilityRelationDTO {


    private String id;

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "索引")
    private String districtIndex;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "行政区划")
    private String divisionId;

    @Schema(description = "类型")
    private String facilityType;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "附属物")
    private Integer appendage;

    @Schema(description = "管长")
    private Double lineLength;

    /**
     * Being a boxed Boolean, Lombok names its accessors getIsBackbone and setIsBackbone, and the
     * value may be null.
     */
    @Schema(description = "是否主干")
    private Boolean isBackbone;

    @Schema(description = "片区名称")
    private String districtName;

    @Schema(description = "片区总部基础设施id")
    private String districtFacilityId;

    @Schema(description = "雨污水类型")
    private Integer type;


}
