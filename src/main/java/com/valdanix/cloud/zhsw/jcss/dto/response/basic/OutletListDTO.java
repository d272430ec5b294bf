package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description: 排口列表数据
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Schema(description = "入河排口保存dto")
public class OutletListDTO extends BaseDTO {
    /**
     * 编码
     */
    @Schema(description = "编码")
    private String code;

    /**
     * 名称
     */
    @Schema(description = "名称")
    private String name;

    /**
     * 所属河道
     */
    @Schema(description = "所属河道")
    private Integer riverId;

    /**
     * 所属河道名称
     */
    @Schema(description = "所属河道名称")
    private String riverName;

    /**
     * 形式 1管道、2渠道、3其他
     */
    @Schema(description = "形式 1管道、2渠道、3其他")
    private Integer form;

    /**
     * 形式名称
     */
    @Schema(description = "形式名称")
    private String formName;

    /**
     * 管径
     */
    @Schema(description = "管径")
    private Double ds;

    /**
     * 管底标高
     */
    @Schema(description = "管底标高")
    private Double bottomHeight;

    /**
     * 所属单位
     */
    @Schema(description = "所属单位")
    private String ownershipUnit;

    /**
     * 地图信息
     */
    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    /**
     * 道路id
     */
    @Schema(description = "道路id")
    private String roadId;

    /**
     * 所在道路
     */
    @Schema(description = "所在道路")
    private String roadName;
}
