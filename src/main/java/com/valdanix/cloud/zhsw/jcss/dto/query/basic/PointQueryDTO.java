/*
 * Holds the criteria for querying manhole points (rain, sewage and combined wells), along with
 * export options, permission scopes and spatial comparison inputs. Lombok generates the accessors,
 * a builder, and no-argument and all-argument constructors. Equality also covers the fields of
 * BaseManageUnitQuery. The builder comes from the all-argument constructor, so it sets only the
 * fields declared here and not the inherited ones.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.BaseManageUnitQuery;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.locationtech.jts.geom.Geometry;

/**
 * <p>
 * 点： 雨水井 污水井 合流井
 * </p>
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class PointQueryDTO extends BaseManageUnitQuery {
	@Schema(description = "用户id")
	private String userId;

	/**
	 * Takes a single category code; categoryList below takes several codes under the same
	 * numbering.
	 */
	@Schema(description = "井类别 1-雨水井 2-污水井 3-合流井")
	private Integer category;

	@Parameter(description = "租户id")
	private String tenantId;

	@Schema(description = "窨井编码")
	private String code;

	@Schema(description = "窨井类型")
	private Integer type;

	@Schema(description = "所属区县id")
	private String divisionId;

	/**
	 * The permission sets and childDivisionIds are Sets, so a repeated id is stored once.
	 */
	@Schema(description = "有权限的行政区域集合")
	private Set<String> permissionDivisionIds;

	@Schema(description = "有权限的组织机构集合")
	private Set<String> permissionOrgIds;

	@Schema(description = "行政区划子集")
	private Set<String> childDivisionIds;

	@Schema(description = "id列表")
	private List<String> idList;

	@Schema(description = "facilityId列表")
	private Set<String> facilityIds;

	@Schema(description = "导出类型 1-模板 2-数据")
	private Integer exportType;

	@Schema(description = "井类别 1-雨水井 2-污水井 3-合流井")
	private List<Integer> categoryList;

	@Schema(description = "所在道路")
	private String roadName;

	@Schema(description = "附属物")
	private Integer appendant;

	@Schema(description = "特征点")
	private Integer feature;

	@Schema(description = "附属物列表")
	private List<Integer> appendantList;

	@Schema(description = "附属物列表")
	private List<Integer> appendantNqList;

	@Schema(description = "窨井编码集合")
	private Set<String> codes;

	@Schema(description = "所属片区id")
	private String districtId;

	@Schema(description = "道路id")
	private String roadId;

	@Schema(description = "道路id")
	private List<String> roadIdList;

	@Schema(description = "管点id")
	private String pointId;

	/**
	 * Unlike idList, this takes the keys as one String, not as a collection.
	 */
	@Schema(description = "主键集合 适配总部导出组件")
	private String ids;

	@Schema(description = "导出字段 适配总部导出组件")
	private String columnJson;

	@Schema(description = "导出名称")
	private String fileName;


	@Schema(description = "面坐标")
	private String location;


	/**
	 * The flags are boxed Booleans, so null is a third state besides true and false.
	 */
	@Schema(description = "是否返回总数")
	private Boolean searchCount;

	@Schema(description = "是否过滤已绑定")
	private Boolean filterBound;

	@Schema(description = "是否绑定设备")
	private Boolean hasBindDevice;

	@Schema(description = "权属单位")
	private String ownershipUnit;

	@Schema(description = "是否设施同步 1-是 0-否")
	private String facilitySyncFlagKey;

	@Schema(description = "是否关联管线 1-是 0-否")
	private String lineAssociationFlagKey;
	@Schema(description = "关联管线")
	private String lineLike;

	@Schema(description = "名称")
	private String nameLike;

	@Schema(description = "测绘编号")
	private String surveyDrawCodeLike;

	@Schema(description = "关联区域类型key")
	private String regionTypeKey;

	@Schema(description = "关联区域name")
	private String regionObjectNameLike;


	@Schema(description = "关联区域id")
	private String regionObjectId;

	@Schema(description = "管理单位")
	private String manageUnitId;

	/**
	 * Uses the 1/0 convention as an Integer, so null is also a possible value.
	 */
	@Schema(description = "是否被绑定 1-是 0-否")
	private Integer hasBinding;

	@Schema(description = "是否地址字段有值 1-是 0-否")
	private Integer hasAddressIsNull;

	@Schema(description = "片区id，模糊搜索")
	private String districtIdLike;


	/**
	 * JTS Geometry paired with distance below; no distance unit is fixed in this class.
	 */
	@Schema(description = "对比位置")
	private Geometry compareLocation;

	@Schema(description = "对比距离")
	private Double distance;


	@Schema(description = "关键字-编码或名称模糊查询")
	@Parameter(description = "关键字-编码或名称模糊查询")
	private String keyWords;

	/**
	 * Uses the SDK's GeometryInfoDTO type, separate from the JTS compareLocation above.
	 */
	@Schema(description = "当前点位置")
	private GeometryInfoDTO currentLoc;


	@Schema(description = "关联管线")
	private String lineId;


	@Schema(description = "设施类型")
	private String facilityTypeCode;


	@Schema(description = "动作")
	private Integer actionTypeKey;

    /**
     * Because this is a boxed Boolean whose name starts with "is", Lombok generates
     * getIsFilterPermission and setIsFilterPermission rather than isFilterPermission.
     */
    @Schema(description = "是否按数据权限过滤")
    private Boolean isFilterPermission;
}
