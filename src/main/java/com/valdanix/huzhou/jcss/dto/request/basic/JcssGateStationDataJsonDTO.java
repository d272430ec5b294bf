/*
 * Serializable carrier for a gate station's attributes: its district and river, gate type,
 * dimensions and elevations, owner and contact, coordinates and remark; Lombok generates the
 * accessors.
 */
package com.valdanix.huzhou.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

@Data
@Schema(description = "闸站基础设施保存dto")
public class JcssGateStationDataJsonDTO implements Serializable {

    @Schema(description = "片区id")
    private String districtId;
    @Schema(description = "所属河道")
    private String riverId;
    @Schema(description = "闸站类型 1截污闸、2河道排涝闸")
    private String typeId;
    @Schema(description = "闸门宽度")
    private Double gateWidth;
    /**
     * The top elevation, bottom elevation and gate height are independent values; nothing here
     * relates them.
     */
    @Schema(description = "闸顶高程")
    private Double gateTopElevation;
    @Schema(description = "闸底高程")
    private Double gateBottomElevation;
    @Schema(description = "闸门高度")
    private Double gateHeight;
    @Schema(description = "权属单位")
    private String ownershipUnit;
    @Schema(description = "联系人")
    private String dutyUserName;

    /**
     * Longitude and latitude are strings, unlike the Double measurements, so their format is not
     * constrained here.
     */
    @Schema(description = "经度")
    private String longitude;

    @Schema(description = "纬度")
    private String latitude;

    @Schema(description = "备注")
    private String remark;
}
