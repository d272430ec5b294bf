/*
 * Holds one enterprise's occupancy of a workshop as a Lombok @Data bean extending BaseDTO. Jackson
 * binds and writes JSON through the generated accessors. Bean Validation rejects the bean when
 * enterpriseId or workshopId is null or empty, or when enterDate is null. Clients see location
 * data through geometryInfo, while the JTS location field is skipped by Jackson.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import java.time.LocalDate;

import lombok.Data;

import org.locationtech.jts.geom.Geometry;

@Schema(description = "厂房入驻")
@Data
public class WorkshopEnterDTO extends BaseDTO {

    @Schema(description = "企业id")
    @NotEmpty(message = "企业id不为空")
    private String enterpriseId;

    @Schema(description = "企业名称")
    private String enterpriseName;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "厂房id")
    @NotEmpty(message = "厂房id不为空")
    private String workshopId;

    @Schema(description = "厂房名称")
    private String workshopName;

    @Schema(description = "厂房编码")
    private String workshopCode;

    /**
     * Read and written as a yyyy-MM-dd string. LocalDate has no time part, so the timezone setting
     * cannot shift the day.
     */
    @Schema(description = "入驻时间")
    @NotNull(message = "入驻时间不为空")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate enterDate;

    @Schema(description = "退租时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate terminationDate;

    /**
     * Numeric code with its display text in statusName. Nothing in this class keeps the two in
     * step.
     */
    @Schema(description = "状态  1已入住  2已退租")
    private Integer status;

    @Schema(description = "状态  1已入住  2已退租")
    private String statusName;


    /**
     * 地理信息字段
     */
    @Schema(description = "地理信息字段")
    private GeometryInfoDTO geometryInfo;

    /**
     * 存储的地理坐标信息(内部使用，不返回给前端)
     */
    @JsonIgnore
    private Geometry location;

    @Schema(description = "1-报警 2离线 3正常 4 故障/堵塞")
    private Integer warnStatus;

    @Schema(description = "1-报警 2离线 3正常 4 故障/堵塞")
    private String warnStatusName;

    @Schema(description = "企业最新赋码类型 1-红码 2-黄码 3-绿码")
    private Integer codeType;

    @Schema(description = "最新赋码类型 1-红码 2-黄码 3-绿码")
    private String codeTypeName;
}
