/*
 * Save or update body for an attachment of a gate station. It is tied to a facility and to a basic
 * device, and carries the opening width, rated flow, supplier details and start behaviour.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "闸站附属物新增修改")
public class GateAttachmentSaveUpdateDTO extends BaseDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "类型")
    private Integer type;

    @Schema(description = "闸孔宽度")
    private Double width;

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

    /**
     * startPumpPriority is an Integer and defaultOn is a Boolean, so a null in either is different
     * from 0 or false.
     */
    @Schema(description = "启泵优先级")
    private Integer startPumpPriority;

    @Schema(description = "是否默认开启")
    private Boolean defaultOn;
}
