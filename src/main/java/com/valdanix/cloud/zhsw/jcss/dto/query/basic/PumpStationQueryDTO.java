/*
 * Holds the optional filter, permission and export settings for querying pump stations, on top of
 * the fields inherited from BaseManageUnitQuery. Lombok's @Data generates the getters and setters
 * through which the object is filled and read.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcss.dto.query.BaseManageUnitQuery;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

import lombok.Data;

/**
 * The generated equals, hashCode and toString use only the fields declared here, not the inherited
 * ones.
 */
@Data
public class PumpStationQueryDTO extends BaseManageUnitQuery {

    private Integer exportType;

    /**
     * Integer is a wrapper type, so this filter can stay null when the caller gives no value; the
     * same holds for the other Integer fields.
     */
    @Schema(description = "泵站大类 1雨水 2污水 3供水")
    private Integer bigType;

    @Schema(description = "泵站小类 1河道泵站 2城区雨水泵站 3污水泵站 4供水加压泵站")
    private Integer smallType;

    /**
     * This list sits beside the single smallType value, so a caller can supply one code, several
     * codes, or neither.
     */
    @Schema(description = "泵站小类 1河道泵站 2城区雨水泵站 3污水泵站")
    private List<Integer> smallTypeList;

    @Schema(description = "用户id")
    private String userId;

    @Parameter(description = "片区id")
    private String districtId;

    @Parameter(description = "编码")
    private String code;
    /**
     * 编码 等值查询
     */
    @Parameter(description = "编码 等值查询")
    private String codeEq;
    /**
     * 租户id
     */
    @Parameter(description = "租户id")
    private String tenantId;
    /**
     * 名称
     */
    @Parameter(description = "名称")
    private String name;
    /**
     * 名称 集合
     */
    @Parameter(description = "名称")
    private List<String> names;

    @Schema(description = "所属区县id")
    private String divisionId;
    /**
     * The permission and child-division ids are Sets, so a repeated id collapses into one entry.
     */
    @Schema(description = "有权限的行政区域集合")
    private Set<String> permissionDivisionIds;

    @Schema(description = "有权限的组织机构集合")
    private Set<String> permissionOrgIds;

    @Schema(description = "行政区划子集")
    private Set<String> childDivisionIds;

    @Schema(description = "id列表")
    private List<String> idList;

    /**
     * This Boolean can be true, false or null, so "not given" is a separate state from false.
     */
    private Boolean passPermissionVerify;

    /**
     * Unlike the Sets above, the id lists may hold duplicates.
     */
    @Schema(description = "不在id列表中")
    private List<String> notInIdList;

    @Schema(description = "是否删除")
    private Integer isDeleted;

    /**
     * The pattern and timezone take effect only when Jackson reads or writes this object as JSON.
     * Values bound any other way do not go through this format.
     */
    @Schema(description = "更新时间(开始)")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime updateTimeStart;

    @Schema(description = "更新时间(结束)")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime updateTimeEnd;

    @Schema(description = "道路id")
    private String roadId;

    @Schema(description = "等级")
    private Integer level;

    /**
     * The keys come as one String here, while idList holds them as separate elements.
     */
    @Schema(description = "主键集合 适配总部导出组件")
    private String ids;

    @Schema(description = "导出字段 适配总部导出组件")
    private String columnJson;

    @Schema(description = "污水厂基础设施id")
    private String sewageFacilityId;

    @Schema(description = "泵站基础设施id")
    private String pumpFacilityId;

    @Schema(description = "导出名称")
    private String fileName;


    @Schema(description = "facilityId列表")
    private Set<String> facilityIds;

    @Schema(description = "关联管点的基础设施的 id")
    private String pointId;

    @Schema(description = "关联管点的基础设施的 id")
    private List<String> pointIdList;

    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;

    @Schema(description = "下游污水厂id")
    private String downSewagePlantId;
    /**
     * 关联区域类型key
     */
    @Schema(description = "关联区域类型key")
    private String regionTypeKey;
    /**
     * 关联区域name
     */
    @Schema(description = "关联区域name")
    private String regionObjectNameLike;


    /**
     * 片区id，模糊搜索
     */
    @Schema(description = "片区id，模糊搜索")
    private String districtIdLike;


    /**
     * 关键字-编码或名称模糊查询
     */
    @Schema(description = "关键字-编码或名称模糊查询")
    @Parameter(description = "关键字-编码或名称模糊查询")
    private String keyWords;

    /**
     * As with hasBindDevice, null leaves this option unset, apart from an explicit false.
     */
    @Schema(description = "返回下游污水厂DTO")
    private Boolean withSewagePlant;

    @Schema(description = "返回关联水厂DTO")
    private Boolean withWaterSupplyPlant;

}
