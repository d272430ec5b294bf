/*
 * Defines a plain data-transfer shape for a patrol standard configuration, with no behaviour of
 * its own. The outer object holds configuration-wide display and required flags, captured memo,
 * photo and video values, and a list of detail rows. Each detail row has two option lists. Lombok
 * generates the accessors, equals, hashCode and toString, and the Swagger annotations only
 * describe fields for API documentation.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * The outer class has only a no-argument constructor, so it is filled through setters. The
 * generated equals compares the details list element by element through the nested classes' own
 * generated equals.
 */
@NoArgsConstructor
@Data
public class PatrolStandardInfoDTO {

    /**
     * Every field here is a reference type, so an unset value stays null. The Boolean flags
     * therefore have three states, and code that unboxes them must handle null.
     */
    @ApiModelProperty("配置Id")
    private String configId;

    /**
     * 配置名称
     */
    @ApiModelProperty("配置名称")
    private String configName;

    /**
     * 备注-是否展示
     */
    @ApiModelProperty("备注-是否展示")
    private Boolean showRemarks;

    /**
     * 备注-是否必填
     */
    @ApiModelProperty("备注-是否必填")
    private Boolean requiredRemarks;

    /**
     * 照片-是否展示
     */
    @ApiModelProperty("照片-是否展示")
    private Boolean showPhotos;

    /**
     * 照片-是否必填
     */
    @ApiModelProperty("照片-是否必填")
    private Boolean requiredPhotos;

    /**
     * 视频-是否展示
     */
    @ApiModelProperty("视频-是否展示")
    private Boolean showVideos;

    /**
     * 视频-是否必填
     */
    @ApiModelProperty("视频-是否必填")
    private Boolean requiredVideos;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String memo;

    /**
     * 照片
     */
    @ApiModelProperty("照片")
    private String photoIds;

    /**
     * 视频
     */
    @ApiModelProperty("视频")
    private String videos;

    /**
     * 明细
     */
    @ApiModelProperty("明细")
    private List<PatrolStandardDetailInfoDTO> details;

    /**
     * 巡查标准明细
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class PatrolStandardDetailInfoDTO {

        /**
         * The all-args constructor takes its parameters in field declaration order, so reordering
         * or inserting fields here changes that constructor's signature for every caller. Each
         * detail row also repeats the six show and required flags and the memo, photo and video
         * fields of the outer class. Nothing in this class ties the row values to the outer
         * values.
         */
        @ApiModelProperty("数据Id")
        private String id;

        @ApiModelProperty("检查Id")
        private String standardId;

        @ApiModelProperty("检查内容")
        private String standardName;

        /**
         * This field and linkedOptionCode are free strings; this class does not check that they
         * match any standard or option code.
         */
        @ApiModelProperty("关联standCode")
        private String linkedStandardCode;

        @ApiModelProperty("关联optionCode")
        private String linkedOptionCode;

        /**
         * 值
         */
        @ApiModelProperty("值")
        private Boolean value;

        /**
         * 编码
         */
        @ApiModelProperty("编码")
        private String code;

        /**
         * 字段类型
         */
        @ApiModelProperty("字段类型")
        private String fieldType;

        /**
         * 字段类型
         */
        @ApiModelProperty("字段类型")
        private String fieldTypeName;

        /**
         * 正异常模式开关
         */
        @ApiModelProperty("正异常模式开关")
        private Boolean enableAbnormalModel;

        /**
         * 异常类型ID
         */
        @ApiModelProperty("异常类型ID")
        private String abnormalTypeId;

        /**
         * 异常类型
         */
        @ApiModelProperty("异常类型")
        private String abnormalTypeName;

        /**
         * 异常选项值
         */
        @ApiModelProperty("异常选项值")
        private List<PatrolStandardOptionDTO> abnormalOptionValues;

        /**
         * 选项值
         */
        @ApiModelProperty("选项值")
        private List<PatrolStandardOptionDTO> optionValues;

        /**
         * 文本框内容
         */
        @ApiModelProperty("文本框内容")
        private String textValue;

        /**
         * 语音
         */
        @ApiModelProperty("语音")
        private String voiceIds;

        /**
         * 图片
         */
        @ApiModelProperty("图片")
        private String pictureIds;

        /**
         * 备注-是否展示
         */
        @ApiModelProperty("备注-是否展示")
        private Boolean showRemarks;

        /**
         * 备注-是否必填
         */
        @ApiModelProperty("备注-是否必填")
        private Boolean requiredRemarks;

        /**
         * 照片-是否展示
         */
        @ApiModelProperty("照片-是否展示")
        private Boolean showPhotos;

        /**
         * 照片-是否必填
         */
        @ApiModelProperty("照片-是否必填")
        private Boolean requiredPhotos;

        /**
         * 视频-是否展示
         */
        @ApiModelProperty("视频-是否展示")
        private Boolean showVideos;

        /**
         * 视频-是否必填
         */
        @ApiModelProperty("视频-是否必填")
        private Boolean requiredVideos;

        /**
         * 备注
         */
        @ApiModelProperty("备注")
        private String memo;

        /**
         * 照片
         */
        @ApiModelProperty("照片")
        private String photoIds;

        /**
         * 视频
         */
        @ApiModelProperty("视频")
        private String videos;

        /**
         * The parent group and group ids and names are stored flat on every detail row, so rows in
         * the same group carry the same four values.
         */
        @ApiModelProperty("父级分组Id")
        private String parentGroupId;

        @ApiModelProperty("分组Id")
        private String groupId;

        @ApiModelProperty("父级分组名称")
        private String parentGroupName;

        @ApiModelProperty("分组名称")
        private String groupName;
    }

    /**
     * 巡查标准选项值
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class PatrolStandardOptionDTO {

        /**
         * The generated all-args constructor takes id, code, name, orderIndex and selected in that
         * order, following the declarations.
         */
        @ApiModelProperty("ID")
        private String id;

        @ApiModelProperty("编码")
        private String code;

        @ApiModelProperty("名称")
        private String name;

        /**
         * The order index is nullable, and nothing here sorts the option lists by it.
         */
        @ApiModelProperty("排序号")
        private Integer orderIndex;

        /**
         * 是否选中
         */
        @ApiModelProperty("是否选中")
        private Boolean selected;
    }
}
