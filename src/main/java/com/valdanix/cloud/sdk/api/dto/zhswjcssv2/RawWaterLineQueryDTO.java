/*
 * Carries the filter criteria for querying raw water pipeline lines, along with permission scopes
 * and export settings, in one request object. Lombok generates its accessors, and its equality
 * also covers the fields inherited from BaseManageUnitQuery.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

/**
 * Because of callSuper = true, two queries are equal only if their inherited BaseManageUnitQuery
 * fields also match.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RawWaterLineQueryDTO extends BaseManageUnitQuery {
    @ApiModelProperty(value="用户id")
    private String userId;
    private String tenantId;
    @ApiModelProperty(value="管网编号")
    private String code;
    @ApiModelProperty(value="管线编号")
    private String lineCode;
    @ApiModelProperty(value="所属区县id")
    private String divisionId;
    /**
     * The permission sets and the child division set are separate collections, so any of them may
     * be left null or empty on its own.
     */
    @ApiModelProperty(value="有权限的行政区域集合")
    private Set<String> permissionDivisionIds;
    @ApiModelProperty(value="有权限的组织机构集合")
    private Set<String> permissionOrgIds;
    @ApiModelProperty(value="行政区划子集")
    private Set<String> childDivisionIds;
    @ApiModelProperty(value="id列表")
    private List<String> idList;
    @ApiModelProperty(value = "导出类型 1-模板 2-数据")
    private Integer exportType;
    @ApiModelProperty(value = "管径")
    private String ds;
    @ApiModelProperty(value = "管道材质 " +
            " 1-混凝土管；" +
            "2-钢筋混凝土管；" +
            "3-陶土管；" +
            "4-PE（聚乙烯）管；" +
            "5-HDPE（高密度聚乙烯）管；" +
            "6-UPVC管；" +
            "7-铸铁管；" +
            "8-玻璃钢夹砂管；" +
            "9-钢管；" +
            "10-石棉水泥管；" +
            "11-其他")
    private Integer lineTexture;
    /**
     * Both time bounds are read and written as text in this pattern, and LocalDateTime itself
     * keeps no zone.
     */
    @ApiModelProperty(value = "更新时间(开始)")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime updateTimeStart;
    @ApiModelProperty(value = "更新时间(结束)")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime updateTimeEnd;
    @ApiModelProperty(value = "所在道路")
    private String roadName;
    @ApiModelProperty(value = "导出json")
    private String columnJson;
    /**
     * This holds keys as a single string, alongside the idList collection above.
     */
    @ApiModelProperty(value = "主键集合 适配总部导出组件")
    private String ids;
    @ApiModelProperty(value = "导出名称")
    private String fileName;
    @ApiModelProperty(value = "管网流向 0-正向 1-反向")
    private Integer flowDirection;
    /**
     * As a Boolean wrapper it can be null as well as true or false.
     */
    @ApiModelProperty(value = "是否绑定设备")
    private Boolean hasBindDevice;
    private Set<String> facilityIds;
    @ApiModelProperty(value = "管点编码")
    private Set<String> pointCodeSet;
    @ApiModelProperty(value="坐标")
    private String location;
    @ApiModelProperty(value="关键字-编码或名称模糊查询")
    private String keyWords;
}
