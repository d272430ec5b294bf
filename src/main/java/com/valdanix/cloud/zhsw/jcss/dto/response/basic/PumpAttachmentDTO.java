/*
 * Describes one pump or gate attached to a pump station and linked to it by pumpId, with its
 * ratings, its supplier details and links to a basic device and a facility. Pump and gate rows
 * share this one shape, and the type field is the only thing that tells them apart.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "泵站附属物(闸与泵)")
public class PumpAttachmentDTO extends BaseDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "泵站id")
    private String pumpId;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    /**
     * Only 1 (pump) and 2 (gate) are documented, and the class accepts any Integer, including
     * null.
     */
    @Schema(description = "闸泵类型 1附属泵 2附属闸")
    private Integer type;

    /**
     * Both gateWidth and ratedFlow exist on every row, whatever the type; nothing here clears the
     * field that does not fit.
     */
    @Schema(description = "闸孔宽度")
    private Double gateWidth;

    @Schema(description = "额定流量")
    private Double ratedFlow;

    @Schema(description = "规格型号")
    private String specification;

    @Schema(description = "生产厂家")
    private String manufacturer;

    @Schema(description = "联系方式")
    private String phone;

    @Schema(description = "基础设备id")
    private String basicDeviceId;

    @Schema(description = "启泵优先级")
    private Integer startPumpPriority;

    @Schema(description = "是否默认开启")
    private Boolean defaultOn;

    @Schema(description = "基础设施id")
    private String facilityId;
}
