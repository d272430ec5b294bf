/*
 * Request model for a raw-water pipeline record, received from the front end. Lombok's @Data
 * generates the accessors, and @EqualsAndHashCode(callSuper = true) makes equality also compare
 * the inherited manage-unit fields. For IConsistently it exposes two identifiers: the inherited id
 * as the business id and facilityId as the outer id.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.datatype.jsr310.deser.LocalDateDeserializer;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalDateSerializer;
import com.valdanix.cloud.zhsw.jcss.dto.request.BaseManageUnitReqDTO;
import com.valdanix.tool.consistency.api.IConsistently;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 供水管网原水 前端接收模型
 * </p>
 */
@Schema(description = "原水管线log dto")
@Data
@EqualsAndHashCode(callSuper = true)
public class RawWaterLineLogDTO extends BaseManageUnitReqDTO implements IConsistently {
    
    private String userId;

    @ApiModelProperty("管理单位ID")
    private String manageUnitId;

    @Schema(description = "管道编码")
    @ApiModelProperty("管道编码")
    private String code;

    @Schema(description = "管线编号")
    @ApiModelProperty("管线编号")
    private String lineCode;

    @Schema(description = "起点管点编码")
    @ApiModelProperty("起点管点编码")
    private String startPoint;

    @Schema(description = "终点管点编码")
    @ApiModelProperty("终点管点编码")
    private String endPoint;

    @Schema(description = "管网长度(m)")
    @ApiModelProperty("管网长度")
    private Double lineLength;

    @Schema(description = "管径(mm)")
    @ApiModelProperty("管径")
    private Double ds;

    @Schema(description = "管网流向 0-正向 1-反向")
    @ApiModelProperty("管网流向")
    private Integer flowDirection;

    @Schema(description = "管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    @ApiModelProperty("管道材质")
    private Integer lineTexture;

    @Schema(description = "所在道路")
    @ApiModelProperty("所在道路")
    private String roadName;

    @Schema(description = "埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管")
    @ApiModelProperty("埋设方式")
    private Integer layWay;

    @Schema(description = "备注")
    @ApiModelProperty("备注")
    private String remark;

    @Schema(description = "基础设施id")
    @ApiModelProperty("基础设施id")
    private String facilityId;

    @Schema(description = "具体位置")
    @ApiModelProperty("具体位置")
    private String address;

    @ApiModelProperty("管线名称")
    private String lineName;

    /**
     * The explicit java.time serializer, deserializer and string pattern make this date travel in
     * JSON as a "yyyy-MM-dd" text value rather than Jackson's default numeric array form.
     */
    @ApiModelProperty("最新勘测日期")
    @JsonSerialize(using = LocalDateSerializer.class)
    @JsonDeserialize(using = LocalDateDeserializer.class)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
    private LocalDate infoTime;

    /**
     * Unlike infoTime, this is a plain String, so no date format is parsed or enforced on input.
     */
    @ApiModelProperty("建设时间")
    private String buildTime;

    @ApiModelProperty("使用状态")
    private String useStatusName;

    @ApiModelProperty("行政区域id")
    private String divisionId;

    /**
     * Returns the inherited getId() unchanged, so the business id is null whenever the record id
     * has not been set.
     */
    public String getBizId() {
        return this.getId();
    }

    /**
     * Delegates to the Lombok-generated getFacilityId(), so changing facilityId also changes the
     * outer id reported through IConsistently.
     */
    public String getOuterId() {
        return this.getFacilityId();
    }

}
