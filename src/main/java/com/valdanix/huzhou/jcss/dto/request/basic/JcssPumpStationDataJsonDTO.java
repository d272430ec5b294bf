/*
 * Holds a pump station's attributes for a save request. @Data supplies the accessors and value
 * methods.
 */
package com.valdanix.huzhou.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.io.Serializable;

@Data
@Schema(description = "泵站基础设施保存dto")
public class JcssPumpStationDataJsonDTO implements Serializable {

    @Schema(description = "泵站大类 1雨水 2污水")
    private String bigTypeId;

    /**
     * Not cross-checked against bigTypeId here, so any pair of codes is accepted as sent.
     */
    @Schema(description = "泵站类别 1河道泵站 2城区雨水泵站 3污水泵站")
    private String smallTypeId;

    @Schema(description = "泵站规格")
    private String specification;

    @Schema(description = "泵站额定流量")
    private Double totalRatedFlow;

    @Schema(description = "所属河道id")
    private String riverId;

    /**
     * A Boolean wrapper, so it can be null as well as true or false. The gate fields below are not
     * tied to it and may be set either way.
     */
    @Schema(description = "有无闸门")
    private Boolean hasGate;

    @Schema(description = "闸门类型")
    private String gateTypeId;

    @Schema(description = "闸门宽度")
    private Double gateWidth;

    @Schema(description = "闸顶高程")
    private Double gateTopElevation;

    @Schema(description = "闸底高程")
    private Double gateBottomElevation;

    @Schema(description = "闸门高度")
    private Double gateHeight;

    @Schema(description = "占地面积")
    private Double floorArea;

    @Schema(description = "服务范围")
    private String serviceScope;

    /**
     * Unlike floorArea this is text, so any unit or format passes through unparsed.
     */
    @Schema(description = "服务面积")
    private String serviceArea;

    @Schema(description = "权属单位")
    private String ownershipUnit;

    @Schema(description = "地址")
    private String address;

    @Schema(description = "责任人")
    private String dutyUserName;
}
