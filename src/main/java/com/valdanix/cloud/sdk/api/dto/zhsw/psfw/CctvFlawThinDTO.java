/*
 * Carries one CCTV pipe-inspection defect record between the API and its callers. It combines the
 * defect's code, score, level, pictures and description with the pipe segment, road, report and
 * repair status it belongs to. Lombok generates the accessors, and Jackson annotations decide
 * which fields are serialized and how the dates are written.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.psfw;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.cloud.sdk.api.dto.file.UploadFileDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.util.List;

import lombok.Data;

import org.locationtech.jts.geom.Geometry;
import org.springframework.format.annotation.DateTimeFormat;

@Data
public class CctvFlawThinDTO extends BaseDTO {

	@ApiModelProperty("缺陷id")
	private String flawId;

	@ApiModelProperty("缺陷代码")
	private String code;

	@ApiModelProperty("缺陷名称代码,CctvFlawThinCodeEnum")
	private String thinCode;

	@ApiModelProperty("距离")
	private String thinDistance;

	@ApiModelProperty("分值")
	private String thinScore;

	@ApiModelProperty("等级,CctvFlawThinLevelEnum")
	private String thinLevel;

	@ApiModelProperty("描述")
	private String description;

	@ApiModelProperty("图片")
	private List<UploadFileDTO> pictures;

	/**
	 * The raw JTS geometry is left out of JSON, so clients get map data only through geometryInfo.
	 */
	@JsonIgnore
	private Geometry location;

	@ApiModelProperty("地图信息")
	private GeometryInfoDTO geometryInfo;

	@ApiModelProperty("管段编号")
	private String lineCode;

	/**
	 * Integer flag whose values follow YesNoEnum rather than a boolean.
	 */
	@ApiModelProperty("管段绑定标识,YesNoEnum")
	private Integer lineBindingFlag;

	@ApiModelProperty("cctv管段编号")
	private String cctvLineCode;

	@ApiModelProperty("缺陷类型")
	private String thinTypeName;

	@ApiModelProperty("道路id")
	private String roadId;

	@ApiModelProperty("道路名称")
	private String roadName;

	@ApiModelProperty("管道类别 1-雨水管网 2-污水管网 3-雨污合流")
	private String networkTypeStr;

	@ApiModelProperty("管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
	private String lineTextureStr;

	@ApiModelProperty("管径(mm)")
	private String ds;

	@ApiModelProperty("缺陷修复建议")
	private String advise;

	@ApiModelProperty("管长")
	private String length;

	@ApiModelProperty("报告id")
	private String infoId;

	/**
	 * 视频文件
	 */
	@ApiModelProperty("视频文件")
	private UploadFileDTO file;

	private String reportName;

	private String lineFacilityId;

	@ApiModelProperty("道路地图信息")
	private GeometryInfoDTO roadGeometryInfo;
	
	/**
	 * Written to JSON as a plain date such as 2023-05-01, with no time part.
	 */
	@JsonFormat(pattern = "yyyy-MM-dd")
	@ApiModelProperty(value = "监测时间")
	private LocalDate monitorTime;

	/**
	 * A Boolean, so it may be null as well as true or false; repairStateName carries the readable
	 * label.
	 */
	@ApiModelProperty("修复状态 0未修复 1已修复")
	private Boolean repairState;

	@ApiModelProperty("修复状态")
	private String repairStateName;

	/**
	 * DateTimeFormat lets request parameters in yyyy-MM-dd form bind to this field, while
	 * JsonFormat covers the JSON body.
	 */
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd", timezone = "GMT+8")
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	@ApiModelProperty("修复时间")
	private LocalDate repairTime;
	
	@ApiModelProperty("缺陷处置建议")
	private String thinProposal;

	@ApiModelProperty("count")
	private Integer statisticsCount;
}
