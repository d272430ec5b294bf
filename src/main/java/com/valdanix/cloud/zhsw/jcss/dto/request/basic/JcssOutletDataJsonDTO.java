/*
 * Holds the data for saving a discharge outlet facility: its river, pipe point, type, elevations,
 * contacts and linked region, all as plain fields. Lombok @Data generates the accessors, equals,
 * hashCode and toString, and the @Schema descriptions feed the OpenAPI docs.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 * 排口基础设施保存dto
 * </p>
 *
 */
@Data
@Schema(description = "排口基础设施保存dto")
public class JcssOutletDataJsonDTO implements Serializable {

    @Schema(description = "所属河道")
    private String riverId;
    
    @Schema(description = "管点id")
    private String pointId;
    
    
    @Schema(description = "形式")
    private String formId;
    
    @Schema(description = "排口类型")
    private String outletTypeId;
    
    /**
     * The pipe diameter is kept as a String, so any units or format come from the caller and are
     * not checked here.
     */
    @Schema(description = "管径")
    private String ds;
    
    /**
     * The numeric type id and its display name are set separately, and nothing here keeps them
     * consistent.
     */
    @Schema(description = "类型")
    private Integer typeId;
    
    @Schema(description = "类型名称")
    private String typeName;
    
    /**
     * Boxed Double, so a missing bottom elevation stays null rather than 0.0.
     */
    @Schema(description = "管底标高")
    private Double bottomHeight;
    
    @Schema(description = "所属单位")
    private String ownershipUnit;
    
    @Schema(description = "联系人")
    private String dutyUserName;
    
    @Schema(description = "片区id")
    private String districtId;
    
    @Schema(description = "所属道路")
    private String roadId;
    
    @Schema(description = "联系方式")
    private String phone;
    
    @Schema(description = "备注")
    private String remark;
    
    @Schema(description = "设施状态")
    private Integer status;
    
    /**
     * Well code sits beside pointId, and the two are not linked here.
     */
    @Schema(description = "所属窨井编码")
    private String pointCode;
    
    @Schema(description = "排口地址")
    private String outletAddress;
    
    @Schema(description = "流向")
    private String flowDirection;

    /**
     * The region key/value and id/name pairs are independent strings, with no check that they
     * match.
     */
    @Schema(description = "关联区域类型key")
    private String regionTypeKey;

    @Schema(description = "关联区域类型value")
    private String regionTypeValue;

    @Schema(description = "关联区域id")
    private String regionObjectId;

    @Schema(description = "关联区域name")
    private String regionObjectName;
    
    /**
     * The schema gives this elevation in metres; bottomHeight states no unit.
     */
    @Schema(description = "地面高程(m)")
    private Double groundElevation;
    
    @Schema(description = "具体位置")
    private String address;
}
