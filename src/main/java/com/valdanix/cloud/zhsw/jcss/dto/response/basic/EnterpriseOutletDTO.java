/*
 * Holds an enterprise outlet's attributes, with Lombok generating accessors and an equality check
 * that includes the inherited BaseDTO fields. Bean Validation checks the pipe diameter and the
 * point id. The JTS location is kept out of JSON. Two extra getters expose the inherited id and
 * the facility id as bizId and outerId.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.EnterpriseOutletRelationDTO;
import com.valdanix.tool.consistency.api.IConsistently;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotEmpty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.locationtech.jts.geom.Geometry;

/**
 * @className: EnterpriseOutletDTO
 * @description: 企业排口保存dto
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Schema(description = "企业排口保存dto")
public class EnterpriseOutletDTO extends BaseDTO implements IConsistently {

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "基础设施id")
    private String facilityId;

    /**
     * 地图信息
     */
    @Parameter(description = "地图信息")
    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "具体位置")
    private String address;

    @Schema(description = "管径")
    @Min(value = 0, message = "管径大小不能小于0")
    private Double ds;

    @Schema(description = "管底标高")
    private Double bottomHeight;

    @Schema(description = "排口地址")
    private String outletAddress;

    @Schema(description = "所属单位")
    private String ownershipUnit;

    @Schema(description = "联系人")
    private String dutyUserName;

    @Schema(description = "联系方式")
    private String phone;

    @Schema(description = "管点id")
    @NotEmpty(message = "管点id不为空")
    private String pointId;

    @Schema(description = "管点编码")
    private String pointCode;

    @Schema(description = "1 雨水 2 污水")
    private Integer category;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "经度")
    private String longitude;

    @Schema(description = "纬度")
    private String latitude;

    @Schema(description = "所属行政区县名称")
    private String divisionName;

    @Schema(description = "道路id")
    private String roadId;

    @Schema(description = "所在道路")
    private String roadName;

    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;

    /**
     * A new instance starts as not abnormal but offline until a caller sets these flags.
     */
    @Schema(description = "是否异常")
    private Boolean hasAbnormal = false;

    @Schema(description = "是否离线")
    private Boolean hasOffline = true;

    /**
     * This JTS geometry is excluded from JSON serialization and deserialization.
     */
    @JsonIgnore
    private Geometry location;

    @Schema(description = "管理单位")
    private String manageUnitId;

    @Schema(description = "已关联厂房")
    private List<EnterpriseOutletRelationDTO> enterpriseOutletRelationList;

    /**
     * Exposes the id inherited from BaseDTO under the name bizId.
     */
    public String getBizId() {
        return super.getId();
    }

    /**
     * Returns facilityId as the outer id, so no separate field is stored and both values always
     * match.
     */
    public String getOuterId() {
        return getFacilityId();
    }
}
