/*
 * Save body for a water supply plant. It adds to the managing-unit fields the plant's identity,
 * location, capacity, daily water figures, pass rates, images and status, plus its production
 * lines and process units. The child lists come in pairs, items to save and ids to delete, so one
 * request can add, change and remove children together.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ProcessUnitDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ProductionLineDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.BaseManageUnitReqDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "水厂保存dto")
public class WaterSupplyPlantSaveUpdateDTO extends BaseManageUnitReqDTO {

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "管点id")
    private String pointId;

    /**
     * manageUnitShowId is a display unit id that is separate from the managing unit inherited from
     * BaseManageUnitReqDTO.
     */
    @Schema(description = "展示管理单位id")
    private String manageUnitShowId;

    @Schema(description = "负责人id")
    private String dutyPeopleId;

    @Schema(description = "位置")
    private GeometryInfoDTO location;

    @Schema(description = "供水能力")
    private Double supplyCapacity;

    @Schema(description = "简介")
    private String introduce;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "地址")
    private String address;

    @Schema(description = "供水分区id")
    private String waterDivisionId;

    /**
     * dayInWater and dayOutWater are daily inflow and outflow volumes, and planOutWater is a
     * planned output. For example, a dayOutWater of 48000 against a planOutWater of 50000 is 96
     * percent of plan.
     */
    @Schema(description = "日进水量")
    private Double dayInWater;

    /**
     * The pass rates are plain Doubles, so whether 0.98 or 98 means 98 percent is left to the code
     * that reads them.
     */
    @Schema(description = "出水合格率")
    private Double outWaterPassRate;

    @Schema(description = "进水合格率")
    private Double inWaterPassRate;

    @Schema(description = "日出水量")
    private Double dayOutWater;

    @Schema(description = "出水压力")
    private Double outWaterPressure;

    @Schema(description = "计划出水量")
    private Double planOutWater;

    /**
     * picId names the images to keep and delFileId names the files to remove, each as a single
     * String.
     */
    @Schema(description = "图片id")
    private String picId;

    @Schema(description = "删除的文件id")
    private String delFileId;

    @Schema(description = "状态")
    private Integer status;

    @Schema(description = "排序")
    private Integer orderIndex;

    @Schema(description = "生产线")
    private List<ProductionLineDetailDTO> productionLine;

    /**
     * Ids of production lines to delete, kept apart from the productionLine items to save.
     */
    @Schema(description = "删除的生产线id")
    private List<String> delProductionLineId;

    @Schema(description = "工艺单元")
    private List<ProcessUnitDetailDTO> processUnit;

    @Schema(description = "删除的工艺单元id")
    private List<String> delProcessUnitId;
}
