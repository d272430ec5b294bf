/*
 * Maps one row of the hzps_pump_station table to a MyBatis-Plus entity. Lombok generates the
 * accessors and toString, plus equals/hashCode that also cover the fields inherited from
 * AbstractBaseModel. Each @TableField names its column, and the location column goes through
 * GeometryTypeHandler to become a JTS Geometry. The last two fields live only in memory and are
 * never read from or written to the table.
 */
package com.valdanix.huzhou.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.huzhou.jcss.domain.AbstractBaseModel;
import com.valdanix.huzhou.jcss.domain.handler.GeometryTypeHandler;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.locationtech.jts.geom.Geometry;

@Data
@EqualsAndHashCode(callSuper = true)
@TableName("hzps_pump_station")
public class PumpStation extends AbstractBaseModel {

    @TableField("district_id")
    private String districtId;

    @TableField("code")
    private String code;

    @TableField("name")
    private String name;

    @TableField("big_type")
    private Integer bigType;

    @TableField("small_type")
    private Integer smallType;

    @TableField("specification")
    private String specification;

    @TableField("total_rated_flow")
    private Double totalRatedFlow;

    /**
     * The named type handler converts between the column value and a JTS Geometry, because
     * MyBatis-Plus has no built-in mapping for Geometry.
     */
    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    private Geometry location;

    @TableField("river_id")
    private String riverId;


    @TableField("has_gate")
    private Boolean hasGate;

    @TableField("gate_type")
    private Integer gateType;

    @TableField("gate_width")
    private Double gateWidth;

    @TableField("gate_top_elevation")
    private Double gateTopElevation;

    @TableField("gate_bottom_elevation")
    private Double gateBottomElevation;

    @TableField("gate_height")
    private Double gateHeight;

    @TableField("floor_area")
    private Double floorArea;

    @TableField("service_scope")
    private String serviceScope;

    @TableField("service_area")
    private String serviceArea;

    @TableField("ownership_unit")
    private String ownershipUnit;

    @TableField("duty_user_name")
    private String dutyUserName;

    @TableField("address")
    private String address;

    @TableField("remark")
    private String remark;

    @TableField("facility_id")
    private String facilityId;

    /**
     * exist = false keeps this list out of generated SQL, so after a plain select it stays null
     * until other code fills it.
     */
    @TableField(exist = false)
    private List<PumpAttachment> pumpAttachmentList;

    /**
     * This field is also not a column, so it holds geometry as a DTO next to the JTS location
     * without being loaded from the table.
     */
    @TableField(exist = false)
    private GeometryInfoDTO geometryInfo;

}
