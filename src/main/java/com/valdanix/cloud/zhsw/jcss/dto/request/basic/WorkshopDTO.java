/*
 * Request DTO describing a workshop. Bean Validation constraints cover the code, name, address,
 * geometry and plant facility id, and Lombok generates the accessors, equals, hashCode and
 * toString. Two hand-written getters return the inherited id and the facility id under other
 * names.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;
import com.valdanix.tool.consistency.api.IConsistently;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import java.util.List;

import lombok.Data;

import org.locationtech.jts.geom.Geometry;

/**
 * @description: 厂房
 */
@Schema(description = "厂房")
@Data
public class WorkshopDTO extends BaseDTO implements IConsistently {


    @Schema(description = "行政区划")
    private String divisionId;
    @Schema(description = "行政区划名称")
    private String divisionName;
    @Schema(description = "片区id")
    private String districtId;
    @Schema(description = "基础设施id")
    private String facilityId;
    @Schema(description = "编码")
    @NotEmpty(message = "编码不为空")
    private String code;
    @Schema(description = "名称")
    @NotEmpty(message = "名称不为空")
    private String name;
    @Schema(description = "具体位置")
    @NotEmpty(message = "具体位置不为空")
    private String address;
    @Schema(description = "地理信息字段")
    @NotNull(message = "地理位置不为空")
    private GeometryInfoDTO geometryInfo;
    /**
     * Jackson leaves this out of JSON in both directions, so it must be filled in on the server
     * side rather than sent by clients.
     */
    @JsonIgnore
    private Geometry location;
    @Schema(description = "厂区基础设施id")
    @NotEmpty(message = "厂区基础设施id不为空")
    private String factoryFacilityId;

    @Schema(description = "厂区基础设施名称")
    private String factoryFacilityName;

    @Schema(description = "已入住企业")
    private List<WorkshopEnterDTO> workshopEnteredList;

    @Schema(description = "已关联排口")
    private List<EnterpriseOutletRelationDTO> enterpriseOutletRelationList;

    private String workshopEnteredStr;
    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;
    @Schema(description = "是否异常")
    private Boolean hasAbnormal = false;
    @Schema(description = "是否离线")
    private Boolean hasOffline = true;
    /**
     * Jackson also keeps this out of JSON.
     */
    @JsonIgnore
    private String lngLats;
    @Schema(description = "1-报警 2离线 3正常 4 故障/堵塞")
    private Integer warnStatus;

    @Schema(description = "1-报警 2离线 3正常 4 故障/堵塞")
    private String warnStatusName;

    /**
     * Returns the id inherited from BaseDTO, so it is null until that id is set.
     */
    public String getBizId() {
        return this.getId();
    }

    /**
     * Returns facilityId, not factoryFacilityId.
     */
    public String getOuterId() {
        return this.getFacilityId();
    }
}
