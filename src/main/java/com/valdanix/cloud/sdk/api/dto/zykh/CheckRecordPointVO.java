/*
 * Holds one problem point of a check record as a plain data holder: its position, photos,
 * assessment text and total deduction. Deduction detail nests as a list of locations, and each
 * location holds a list of per-rule detail entries. Lombok generates accessors, equals, hashCode
 * and toString for all three classes. Nothing here validates or computes values, so callers must
 * keep totals and details consistent.
 */
package com.valdanix.cloud.sdk.api.dto.zykh;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 检查记录问题点信息
 */
@Data
public class CheckRecordPointVO {
    @ApiModelProperty(value = "问题点ID")
    private String id;

    @ApiModelProperty(value = "问题点序号")
    private Integer serialNo;

    @ApiModelProperty(value = "现场照片(此问题点照片)")
    private String files;

    @ApiModelProperty(value = "地理位置")
    private GeometryInfoDTO geoLocation;

    @ApiModelProperty(value = "地址")
    private String address;

    @ApiModelProperty(value = "常用详细位置ID")
    private String commonLocationId;

    @ApiModelProperty(value = "常用详细位置Name")
    private String commonLocationName;

    @ApiModelProperty(value = "常用详细位置描述")
    private String commonLocationStr;

    @ApiModelProperty(value = "考核项")
    private String checkItems;

    @ApiModelProperty(value = "扣分理由")
    private String deductReason;

    /**
     * Stored as its own value and never summed from the nested details here, so callers must keep
     * the two aligned.
     */
    @ApiModelProperty(value = "总扣分(次数单次扣分)")
    private Double deductPoints;

    /**
     * The nesting runs point, then locations, then details. No default is assigned, so this list
     * may be null as well as empty.
     */
    @ApiModelProperty(value = "常用扣分位置明细")
    private List<CheckRecordLocationVO> locations;

    @ApiModelProperty(value = "备注")
    private String memo;

    /**
     * The all-arguments constructor takes id, name and details in declaration order.
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class CheckRecordLocationVO {
        @ApiModelProperty(value = "常用扣分位置ID")
        private String deductionLocationId;

        @ApiModelProperty(value = "常用扣分位置Name")
        private String deductionLocationName;

        @ApiModelProperty(value = "此扣分位置下的明细")
        public List<CheckRecordDetailVO> details;
    }

    /**
     * The all-arguments constructor takes all eighteen fields in declaration order, so reordering
     * or inserting fields breaks callers that pass them by position.
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class CheckRecordDetailVO {
        @ApiModelProperty(value = "考核标准ID")
        private String ruleId;

        @ApiModelProperty(value = "考核标准名称")
        private String ruleName;

        @ApiModelProperty(value = "上一级分组名称")
        private String ruleGroupId;

        @ApiModelProperty(value = "上一级分组名称")
        private String ruleGroupName;

        /**
         * The label reads as times multiplied by single score, such as 3 × 2.0 = 6.0, but the
         * product is not computed here. These wrapper fields stay null when unset.
         */
        @ApiModelProperty(value = "总扣分(次数单次扣分)")
        private Double deductPoints;

        @ApiModelProperty(value = "单次扣分")
        private Double singleScore;

        @ApiModelProperty(value = "扣分次数")
        private Integer deductTimes;

        @ApiModelProperty(value = "加减分类型code")
        private String pointTypeCode;

        @ApiModelProperty(value = "加减分类型Name")
        private String pointTypeName;

        @ApiModelProperty(value = "按次扣分")
        private Boolean deductPointsByTimes;

        @ApiModelProperty(value = "最多次数")
        private Integer maxTimes;

        @ApiModelProperty(value = "分值可选")
        private Boolean pointsCanChoose;

        @ApiModelProperty(value = "分值可选Str")
        private String pointsCanChooseStr;

        @ApiModelProperty(value = "最小分值")
        private Double minPoint;

        @ApiModelProperty(value = "最大分值")
        private Double maxPoint;

        @ApiModelProperty(value = "最少照片数")
        private Integer minPhotos;

        @ApiModelProperty(value = "最多照片数")
        private Integer maxPhotos;

        @ApiModelProperty(value = "现场照片(此问题点明细照片)")
        private String files;
    }
}
