/*
 * Row model for importing drainage entities from a spreadsheet through MyExcel, also described for
 * the API through Swagger schemas. Columns are matched by header title, so each @ExcelColumn title
 * must equal the sheet's header text exactly. Many values come in pairs: the sheet supplies a
 * display name, and the matching id or Boolean field is marked @IgnoreColumn, so the sheet never
 * fills it.
 */
package com.valdanix.cloud.zhsw.jcss.dto.excel;

import com.github.liaochong.myexcel.core.annotation.ExcelColumn;
import com.github.liaochong.myexcel.core.annotation.IgnoreColumn;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "排水户导入")
public class DrainageEntityImportExcelDTO extends AbstractBaseDTO {

	@Schema(description = "排水户名称")
	@ExcelColumn(title = "排水户名称")
	private String name;
	
	/**
	 * Boolean counterpart of hasPsLicenseName; the sheet only carries the text answer in that
	 * column.
	 */
	@IgnoreColumn
	private Boolean hasPsLicense;
	
	@Schema(description = "是否有排水许可证名称")
	@ExcelColumn(title = "是否办理排水证")
	private String hasPsLicenseName;
	
	@Schema(description = "排水许可证过期日期")
	@IgnoreColumn
	private String psLicenseExpireDate;
	
	@Schema(description = "是否有排污许可证")
	@IgnoreColumn
	private Boolean hasPwLicense;
	
	@Schema(description = "是否有排污许可证名称")
	@ExcelColumn(title = "是否有排污许可证")
	private String hasPwLicenseName;
	
	@IgnoreColumn
	@Schema(description = "排污许可证过期日期")
	private String pwLicenseExpireDate;
	
	@IgnoreColumn
	private String pointId;
	
	/**
	 * The sheet names the point by its code; pointId is ignored on import and pointName has no
	 * column title.
	 */
	@Schema(description = "关联管点")
	@ExcelColumn(title = "关联管点")
	private String pointCode;
	
	private String pointName;
	
	@IgnoreColumn
	private String drainageEntityTypeId;
	
	@ExcelColumn(title = "类型")
	private String drainageEntityTypeName;
	
	@IgnoreColumn
	private String categoryId;
	
	@ExcelColumn(title = "类别")
	@Schema(description = "类别")
	private String categoryName;
	
	@ExcelColumn(title = "统一信用代码")
	@Schema(description = "统一信用代码")
	private String creditCode;
	
	@ExcelColumn(title = "排水户联系人")
	@Schema(description = "排水户联系人")
	private String linkman;
	
	@ExcelColumn(title = "排水户联系电话")
	@Schema(description = "排水户联系电话")
	private String linkmanPhone;
	
	@ExcelColumn(title = "管理单位联系人")
	@Schema(description = "管理单位联系人")
	private String manageUnitLinkman;
	
	@ExcelColumn(title = "管理单位联系电话")
	@Schema(description = "管理单位联系电话")
	private String manageUnitLinkmanPhone;
	
	@IgnoreColumn
	@Schema(description = "管理单位ID")
	private String manageUnitId;
	
	@Schema(description = "管理单位名称")
	@ExcelColumn(title = "管理单位")
	private String manageUnitName;
	
	/**
	 * Coordinates are kept as text, so nothing here checks that they are numeric or within range.
	 */
	@Schema(description = "设施位置经度")
	@ExcelColumn(title = "设施位置经度")
	private String longitude;
	
	@Schema(description = "设施位置纬度")
	@ExcelColumn(title = "设施位置纬度")
	private String latitude;
	
	@IgnoreColumn
	private String divisionId;
	
	@Schema(description = "行政区划")
	@ExcelColumn(title = "行政区划")
	private String divisionName;
	
	@Schema(description = "设施位置经纬度")
	@ExcelColumn(title = "设施位置经纬度")
	private String lngLats;
	
	/**
	 * This field and those after it have a schema description but no column title.
	 */
	@Schema(description = "排水许可证编号")
	private String psLicenseNo;

	@Schema(description = "排水证开始日期")
	private String psStartDate;
	
	@Schema(description = "排水证结束日期")
	private String psEndDate;
	
	@Schema(description = "排污许可证编号")
	private String pwLicenseNo;

	@Schema(description = "排污证开始日期")
	private String pwStartDate;
	
	@Schema(description = "排污证结束日期")
	private String pwEndDate;
	
	@Schema(description = "是否需要排污证")
	private String needPwLicenseName;
	
	@Schema(description = "是否需要排水证")
	private String needPsLicenseName;
	
	@Schema(description = "产权性质'")
	private String propertyRightNatureName;
	
	@Schema(description = "是否重点排水户")
	private String ifImportantName;
	/**
	 * Has no annotation at all, so it gets neither a column title nor a schema description.
	 */
	private String dataJson;

}
