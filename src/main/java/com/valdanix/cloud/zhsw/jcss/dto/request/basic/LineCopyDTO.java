/*
 * Request body for copying a pipeline line: it names the line to copy, its start and end
 * facilities with their geometries, and optional district and address text for the line and each
 * end. Lombok @Data generates the accessors, and the validation annotations take effect only when
 * a caller validates the object.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @ClassName LineCopyDTO
 * @Description 复制管线DTO
 */
@Data
public class LineCopyDTO {

    /**
     * NotBlank rejects null, empty and whitespace-only ids, unlike the NotNull on the location
     * fields below, which rejects only null.
     */
    @Schema(description = "管线的facilityId")
    @NotBlank(message = "管线的facilityId不能为空")
    private String facilityId;

    @Schema(description = "起点的facilityId")
    @NotBlank(message = "起点的facilityId不能为空")
    private String startFacilityId;

    @Schema(description = "终点的facilityId")
    @NotBlank(message = "终点的facilityId不能为空")
    private String endFacilityId;

    @Schema(description = "起点地理位置")
    @NotNull(message = "起点地理位置不能为空")
    private GeometryInfoDTO startLocation;

    @Schema(description = "终点地理位置")
    @NotNull(message = "终点地理位置不能为空")
    private GeometryInfoDTO endLocation;

    /**
     * 用户id
     */
    private String userId;

    /**
     * 租户id
     */
    private String tenantId;

    /**
     * All three district/address pairs share the same schema text, so only the field-name prefix
     * tells them apart.
     */
    @Schema(description = "片区id")
    private String districtId;

    /**
     * The address, startAddress and endAddress fields carry no constraints, so any of them may be
     * null.
     */
    @Schema(description = "具体位置")
    private String address;

    @Schema(description = "片区id")
    private String startDistrictId;

    @Schema(description = "具体位置")
    private String startAddress;

    @Schema(description = "片区id")
    private String endDistrictId;

    @Schema(description = "具体位置")
    private String endAddress;
}
