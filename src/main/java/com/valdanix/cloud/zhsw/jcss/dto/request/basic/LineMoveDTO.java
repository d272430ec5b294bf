/*
 * Carries the request to move a pipeline: the line's id, the ids of its start and end points and
 * their new geometries, checked by Bean Validation, plus optional district and address text for
 * each end.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 管线移动的入参
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class LineMoveDTO {
    @Schema(description = "管线的facilityId")
    @NotBlank(message = "管线的facilityId不能为空")
    private String facilityId;

    @Schema(description = "起点的facilityId")
    @NotBlank(message = "起点的facilityId不能为空")
    private String startFacilityId;

    @Schema(description = "终点的facilityId")
    @NotBlank(message = "终点的facilityId不能为空")
    private String endFacilityId;

    /**
     * Geometries need only be non-null; their contents are not checked here.
     */
    @Schema(description = "起点地理位置")
    @NotNull(message = "起点地理位置不能为空")
    private GeometryInfoDTO startLocation;

    @Schema(description = "终点地理位置")
    @NotNull(message = "终点地理位置不能为空")
    private GeometryInfoDTO endLocation;

    /**
     * userId and tenantId carry no schema or constraint, so they may be null.
     */
    private String userId;

    private String tenantId;

    @Schema(description = "片区id")
    private String startDistrictId;

    @Schema(description = "具体位置")
    private String startAddress;

    @Schema(description = "片区id")
    private String endDistrictId;

    @Schema(description = "具体位置")
    private String endAddress;
}
