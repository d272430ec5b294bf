/*
 * Carries the attributes of one outlet as a request payload for saving outlet infrastructure, with
 * Lombok's @Data generating the accessors.
 */
package com.valdanix.huzhou.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.io.Serializable;

@Data
@Schema(description = "排口基础设施保存dto")
public class JcssOutletDataJsonDTO implements Serializable {

    /**
     * A boxed Integer, so a missing river stays null.
     */
    @Schema(description = "所属河道")
    private Integer riverId;

    @Schema(description = "形式")
    private String formId;

    @Schema(description = "管径")
    private Double ds;

    @Schema(description = "管底标高")
    private Double bottomHeight;

    @Schema(description = "所属单位")
    private String ownershipUnit;

    @Schema(description = "联系人")
    private String dutyUserName;

    @Schema(description = "所属窨井编码")
    private String pointCodeId;

    /**
     * Coordinates are held as strings, so any numeric use needs parsing first.
     */
    @Schema(description = "经度")
    private String longitude;

    @Schema(description = "纬度")
    private String latitude;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "片区id")
    private String districtId;
}
