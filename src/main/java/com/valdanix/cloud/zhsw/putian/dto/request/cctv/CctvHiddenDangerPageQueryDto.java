/*
 * Carries the filters and export settings for a paged query of CCTV pipe defect records, bound
 * from request JSON through Lombok-generated accessors. Equality and hash codes also cover the
 * fields inherited from BaseQuery. Both timestamps are read and written as yyyy-MM-dd HH:mm:ss in
 * GMT+8.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.cctv;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.cloud.zhsw.putian.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * DTO
 * </p >
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "分页查询dto")
public class CctvHiddenDangerPageQueryDto extends  BaseQuery {
    @Schema(description = "租户id")
    private String tenantId;
    @Schema(description = "用户id")
    private String userId;
    @Schema(description = "行政区划id")
    private String divisionId;
    @Schema(description = "设施编号/名称")
    private String keyWord;
    @Schema(description = "1-雨水 2-污水 3-雨污合流")
    private Integer type;
    @Schema(description = "缺陷类型 1-功能性缺陷 2-结构性缺陷")
    private Integer flawType;
    @Schema(description = "缺陷类别 (AJ)支管暗接 (BX)变形 (CK)错口 (CR)异物穿入 (FS)腐蚀 (PL)破裂 ...")
    private String flawCategory;
    /**
     * Has no Schema annotation, so the API docs give roadId no description.
     */
    private Long roadId;
    @Schema(description = "数据 Id 集合")
    private List<String> idList;
    /**
     * The JsonFormat pattern and GMT+8 zone apply on both reading and writing, and endTime uses
     * the same format.
     */
    @Schema(description = "开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone="GMT+8")
    private LocalDateTime startTime;
    @Schema(description = "结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone="GMT+8")
    private LocalDateTime endTime;
    @Schema(description = "导出字段 适配总部导出组件")
    private String columnJson;
    /**
     * Kept as one String beside the idList list.
     */
    @Schema(description = "id集合")
    private String ids;

    @Schema(description = "片区id 集合")
    private List<String> districtIdList;

    @Schema(description = "管线编码")
    private String lineCodeLike;

    /**
     * List form of flawCategory; both fields are kept side by side.
     */
    @Schema(description = "缺陷类别 (AJ)支管暗接 (BX)变形 (CK)错口 (CR)异物穿入 (FS)腐蚀 (PL)破裂 ...")
    private List<String> flawCategoryList;

    @Schema(description = "等级")
    private List<String> thinLevelList;

    /**
     * Excluded from request and response JSON, so only code can set it; it is package-private, yet
     * Lombok still generates its getter and setter.
     */
    @JsonIgnore
    Set<String> lineCodes;
}
