/*
 * Detail response for a spare-part supplier: its contact data, an address, a remark and its
 * position.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "备品备件供应商详情")
public class SparePartSupplierDetailDTO extends BaseDTO {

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
     * The position is held twice, once as a GeometryInfoDTO and once as the lngLats text; neither
     * is derived from the other here.
     */
    @Schema(description = "位置")
    private GeometryInfoDTO location;

    @Schema(description = "经纬度")
    private String lngLats;
}
