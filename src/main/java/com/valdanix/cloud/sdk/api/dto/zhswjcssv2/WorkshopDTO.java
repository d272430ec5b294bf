/*
 * Holds one workshop record for the API: its division, district, facility and parent factory
 * facility, address, geometry, entered enterprises, linked outlets and alarm state. When
 * validated, code, name, address and factoryFacilityId must be non-null and non-empty.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;
import org.locationtech.jts.geom.Geometry;

/**
 * Lombok generates accessors, equals, hashCode and toString; by default equals and hashCode ignore
 * superclass fields.
 */
@Data
public class WorkshopDTO extends ZhswJcssV2BaseDTO {
    
    @ApiModelProperty("行政区划")
    private String divisionId;
    @ApiModelProperty("行政区划名称")
    private String divisionName;

    @ApiModelProperty("片区id")
    private String districtId;

    @ApiModelProperty("基础设施id")
    private String facilityId;

    @ApiModelProperty("编码")
    @NotEmpty(message = "编码不为空")
    private String code;

    @ApiModelProperty("名称")
    @NotEmpty(message = "名称不为空")
    private String name;

    @ApiModelProperty("具体位置")
    @NotEmpty(message = "具体位置不为空")
    private String address;

    @ApiModelProperty("地理信息字段")
    private GeometryInfoDTO geometryInfo;
    /**
     * Jackson skips this field in both directions, so JSON carries geometry only through
     * geometryInfo.
     */
    @JsonIgnore
    private Geometry location;

    @ApiModelProperty("厂区基础设施id")
    @NotEmpty(message = "厂区基础设施id不为空")
    private String factoryFacilityId;

    @ApiModelProperty("厂区基础设施名称")
    private String factoryFacilityName;

    @ApiModelProperty("已入住企业")
    private List<WorkshopEnterDTO> workshopEnteredList;

    @ApiModelProperty("已关联排口")
    private List<EnterpriseOutletRelationDTO> enterpriseOutletRelationList;

    private String workshopEnteredStr;

    @ApiModelProperty("是否绑定设备")
    private Boolean hasBindDevice;

    /**
     * Also skipped by Jackson, so it is never read from or written to JSON.
     */
    @JsonIgnore
    private String lngLats;

    @ApiModelProperty("1-报警 2离线 3正常 4 故障/堵塞")
    private Integer warnStatus;

    /**
     * Text label for the warnStatus code; nothing here keeps the two fields in step.
     */
    @ApiModelProperty("1-报警 2离线 3正常 4 故障/堵塞")
    private String warnStatusName;
}
