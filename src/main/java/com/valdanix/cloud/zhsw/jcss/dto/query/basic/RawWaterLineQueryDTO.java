/*
 * Request object that carries raw-water pipe-line filter and export criteria, with no logic of its
 * own. Lombok generates its accessors, toString, equals and hashCode, and Jackson reads and writes
 * the two update-time bounds as formatted strings.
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
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is true, two queries are equal only when the fields inherited from
 * BaseManageUnitQuery also match.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RawWaterLineQueryDTO extends BaseManageUnitQuery {
    @Schema(description = "用户id")
    private String userId;

    @Parameter(description = "租户id")
    private String tenantId;
    @Schema(description = "管网编号")
    private String code;
    /**
     * 管线编号
     */
    @Schema(description = "管线编号")
    private String lineCode;

    /**
     * 所属区县的divisionId
     */
    @Schema(description = "所属区县id")
    private String divisionId;

    /**
     * These collections are Sets, so repeated ids collapse to one entry.
     */
    @Schema(description = "有权限的行政区域集合")
    private Set<String> permissionDivisionIds;

    @Schema(description = "有权限的组织机构集合")
    private Set<String> permissionOrgIds;

    @Schema(description = "行政区划子集")
    private Set<String> childDivisionIds;
    @Schema(description = "id列表")
    private List<String> idList;

    @Schema(description = "导出类型 1-模板 2-数据")
    private Integer exportType;

    @Schema(description = "管径")
    private String ds;

    /**
     * 管道材质
     * 1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他
     */
    @Schema(description = "管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    private Integer lineTexture;

    /**
     * Both bounds use the same pattern, so a JSON value must carry date, hours, minutes and
     * seconds to parse.
     */
    @Schema(description = "更新时间(开始)")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime updateTimeStart;

    @Schema(description = "更新时间(结束)")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime updateTimeEnd;

    @Schema(description = "所在道路")
    private String roadName;

    @Schema(description = "导出json")
    private String columnJson;

    /**
     * This is one String, separate from the idList field.
     */
    @Schema(description = "主键集合 适配总部导出组件")
    private String ids;

    @Schema(description = "导出名称")
    private String fileName;

    @Schema(description = "管网流向 0-正向 1-反向")
    private Integer flowDirection;

    /**
     * The boxed Boolean can hold null as well as true or false.
     */
    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;

    private Set<String> facilityIds;

    @Schema(description = "管点编码")
    private Set<String> pointCodeSet;

    /**
     * 坐标
     */
    @Schema(description = "坐标")
    private String location;

    @Schema(description = "起点id")
    private String startPointId;

    @Schema(description = "终点id")
    private String endPointId;

    /**
     * 关键字
     */
    @Parameter(description = "关键字-编码或名称模糊查询")
    @Schema(description = "关键字-编码或名称模糊查询")
    private String keyWords;

}
