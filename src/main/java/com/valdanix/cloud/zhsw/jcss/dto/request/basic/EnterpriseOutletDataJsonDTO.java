/*
 * Serializable, builder-constructible value object holding the pipe and contact attributes of an
 * enterprise outlet for saving.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Schema(description = "企业排口基础设施保存dto")
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class EnterpriseOutletDataJsonDTO implements Serializable {

    /**
     * The numeric fields use wrapper types, so an absent measurement stays null instead of zero.
     */
    @Schema(description = "管径")
    private Double ds;

    @Schema(description = "管点id")
    private String pointId;

    @Schema(description = "管底标高")
    private Double bottomHeight;

    /**
     * Nothing here restricts the value to 1 (rainwater) or 2 (sewage).
     */
    @Schema(description = "1 雨水 2 污水")
    private Integer category;

    @Schema(description = "道路id")
    private String roadId;

    @Schema(description = "所在道路")
    private String roadName;

    @Schema(description = "联系人")
    private String dutyUserName;

    @Schema(description = "联系方式")
    private String phone;

    @Schema(description = "排口地址")
    private String outletAddress;

    @Schema(description = "具体位置")
    private String address;

    @Schema(description = "所属单位")
    private String ownershipUnit;

    @Schema(description = "备注")
    private String remark;


}
