/*
 * Carries one outlet row for a paged cockpit listing as a plain serializable value object. Lombok
 * generates accessors, equals/hashCode, toString, a builder and both constructors, and the Schema
 * annotations feed the OpenAPI docs.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.cockpit;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 排口分页展示
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "排口分页展示")
public class OutletPageDTO implements Serializable {
    @Schema(description = "设施ID")
    private String facilityId;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "关联窨井")
    private String pointName;

    @Schema(description = "关联窨井ID")
    private String pointCodeId;

    @Schema(description = "形式")
    private String formId;

    /**
     * The elevation is kept as text, so no unit or numeric format is checked here.
     */
    @Schema(description = "管道标高")
    private String bottomHeight;

    @Schema(description = "管径")
    private String ds;

    @Schema(description = "所属道路")
    private String address;

    @Schema(description = "位置")
    private GeometryInfoDTO location;

    /**
     * 管理单位
     */
    @Schema(description = "管理单位ID")
    private String manageUnitId;
    /**
     * The name and the ID are separate strings, and nothing here keeps them consistent.
     */
    @Schema(description = "管理单位名称")
    private String manageUnitName;
}
