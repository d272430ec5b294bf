/*
 * Carries a sewage plant's fields for a save or update request, with Swagger schema text and Bean
 * Validation constraints on each field. Lombok's @Data generates the getters, setters and
 * toString, and @EqualsAndHashCode(callSuper = true) makes equality also compare the fields held
 * by BaseManageUnitReqDTO. The two hand-written getters at the end expose the record's own id as
 * the business id and facilityId as the outer id.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.BaseManageUnitReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ProcessUnitDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ProductionLineDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.czdd.SewagePlantAbilityDTO;
import com.valdanix.tool.consistency.api.IConsistently;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotNull;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 污水厂保存dto
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "污水厂保存dto")
public class SewagePlantSaveUpdateDTO extends BaseManageUnitReqDTO implements IConsistently {

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "设施编码")
    @NotNull(message = "设施编码不能为空")
    private String code;

    @Schema(description = "管点id")
    private String pointId;

    @Schema(description = "设施名称")
    @NotNull(message = "设施名称不能为空")
    private String name;

    @Schema(description = "日处理能力（万吨/天）")
    private Double supplyCapacity;

    /**
     * The location is the only geometry that must be present; facilityRegion further down is a
     * second, optional geometry of the same type.
     */
    @Parameter(description = "地图信息")
    @Schema(description = "地图信息")
    @NotNull(message = "地图信息不能为空")
    private GeometryInfoDTO location;

    @Schema(description = "污水处理级别")
    @NotNull(message = "污水处理级别不能为空")
    private Integer dealLevel;

    @Schema(description = "污水处理工艺")
    @NotNull(message = "污水处理工艺不能为空")
    private Integer dealProcess;

    @Schema(description = "责任人")
    @NotNull(message = "责任人不能为空")
    private String dutyPeopleId;

    @Schema(description = "责任人")
    @NotNull(message = "责任人不能为空")
    private String dutyPeopleName;

    @Schema(description = "水厂介绍")
    @NotNull(message = "水厂介绍不能为空")
    private String introduce;

    @Schema(description = "文件id")
    @NotNull(message = "图片不能为空")
    private String picId;

    @Schema(description = "删除文件id")
    private String delFileId;

    /**
     * Holds the production line entries sent with the plant, while delProductionLineId below holds
     * ids only, so a single request can carry both entries to keep and ids to remove.
     */
    @Schema(description = "生产线")
    private List<ProductionLineDetailDTO> productionLine;

    @Schema(description = "删除的生产线id")
    private List<String> delProductionLineId;

    /**
     * Pairs with delProcessUnitId the same way productionLine pairs with delProductionLineId.
     */
    @Schema(description = "工艺单元")
    private List<ProcessUnitDetailDTO> processUnit;

    @Schema(description = "删除的工艺单元id")
    private List<String> delProcessUnitId;

    @Schema(description = "所属设施id")
    private String relationFacilityId;

    @Schema(description = "地址")
    private String address;

    @Schema(description = "所属水司id")
    private String waterDivisionId;

    @Schema(description = "道路id")
    private String roadId;

    @Schema(description = "所在道路")
    private String roadName;

    @Schema(description = "污水厂类型 1-市政 2-工业")
    private Integer type;

    /**
     * Read back by getOuterId, so leaving it null leaves the outer id null as well.
     */
    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "排序号")
    private Integer orderIndex;

    @Schema(description = "日处理能力（万吨/天）")
    private Double sewageTreatmentDesign;

    @Schema(description = "小时处理能力(吨/小时)")
    private Double hourlyProcessingCapacity;

    @Schema(description = "是否有蓄水池")
    private Boolean hasPool;

    @Schema(description = "蓄水池蓄水能力(吨)")
    private Double storageCapacityOfReservoir;

    @Schema(description = "备注")
    private String memo;

    /**
     * Holds a list of ability entries, separate from the single-value capacity fields above.
     */
    @Schema(description = "处理能力系数")
    private List<SewagePlantAbilityDTO> sewagePlantAbilityList;

    @Schema(description = "关联区域类型key")
    private String regionTypeKey;

    @Schema(description = "关联区域类型value")
    private String regionTypeValue;

    @Schema(description = "关联区域id")
    private String regionObjectId;

    @Schema(description = "关联区域name")
    private String regionObjectName;

    @Schema(description = "地面高程(m)")
    private Double groundElevation;

    @Schema(description = "设施区域")
    private GeometryInfoDTO facilityRegion;

    @Schema(description = "设计污泥含水率")
    private Double sludgeMoistureContent;

    @Schema(description = "状态")
    private String status;

    @Schema(description = "状态")
    private String statusName;

    /**
     * 业务数据ID
     *
     * @return 业务数据ID
     */
    public String getBizId() {
        // Returns the id declared in the superclass rather than any field of this class, so a new
        // request with no id yet gives a null business id.
        return getId();
    }

    /**
     * 外部系统业务ID
     *
     * @return 外部系统业务ID
     */
    public String getOuterId() {
        // Returns facilityId as it stands, with no fallback to the record's own id when facilityId
        // is null.
        return getFacilityId();
    }
}
