/*
 * Save or update body for a spare-part supplier. It does not extend BaseDTO, so it declares its
 * own id along with tenant, user, contact details and location.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "备品备件供应商保存dto")
public class SparePartSupplierSaveUpdateDTO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "负责人")
    private String dutyUserName;

    @Schema(description = "联系方式")
    private String phone;

    @Schema(description = "地址")
    private String address;

    @Schema(description = "备注")
    private String remark;

    /**
     * location is a GeometryInfoDTO, the same map-geometry type the other save bodies use.
     */
    @Schema(description = "位置")
    private GeometryInfoDTO location;
}
