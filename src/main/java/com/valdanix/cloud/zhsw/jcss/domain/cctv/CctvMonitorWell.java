/*
 * Holds one inspection-well row of a CCTV report, linked to that report by infoId and stored by
 * MyBatis-Plus. The six well fields carry myexcel @ExcelColumn titles with orders 0 to 5, and
 * these fix the column order in exported sheets. infoId has no such annotation, so it stays out of
 * the sheet. The accessors are hand-written rather than generated by Lombok.
 */
package com.valdanix.cloud.zhsw.jcss.domain.cctv;

import com.baomidou.mybatisplus.annotation.TableName;
import com.github.liaochong.myexcel.core.annotation.ExcelColumn;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * No Lombok annotations are present, so each accessor in use is one of the hand-written methods
 * below.
 */
@TableName("zhsw_cctv_monitor_well")
@ApiModel(value = "HzpsCctvMonitorWell对象", description = "数据表5")
public class CctvMonitorWell extends AbstractBaseModel {
	/**
	 * This is fixed so serialized instances stay readable after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 报告id
	 */
	@ApiModelProperty(value = "报告id")
	private String infoId;

	/**
	 * 检查井编号
	 */
	@ExcelColumn(title = "检查井编号", order = 0)
	private String wellCode;

	/**
	 * 检查井类型
	 */
	@ExcelColumn(title = "检查井类型", order = 1)
	private String wellType;

	/**
	 * 井体材质
	 */
	@ExcelColumn(title = "井体材质", order = 2)
	private String wellBodyTexture;

	/**
	 * 井盖材质
	 */
	@ExcelColumn(title = "井盖材质", order = 3)
	private String wellCoverTexture;

	/**
	 * 外部检查情况
	 */
	@ExcelColumn(title = "外部检查情况", order = 4)
	private String outInspect;

	/**
	 * 内部检查情况
	 */
	@ExcelColumn(title = "内部检查情况", order = 5)
	private String inInspect;

	public String getInfoId() {
		return infoId;
	}

	/**
	 * Returns the stored value as is: no trimming is done, and no default replaces a null.
	 */
	public String getWellCode() {
		return wellCode;
	}

	public String getWellType() {
		return wellType;
	}

	public String getWellBodyTexture() {
		return wellBodyTexture;
	}

	public String getWellCoverTexture() {
		return wellCoverTexture;
	}

	public String getOutInspect() {
		return outInspect;
	}

	public String getInInspect() {
		return inInspect;
	}

	/**
	 * Setters return this so calls can be chained when filling a row.
	 */
	public CctvMonitorWell setInfoId(String infoId) {
		this.infoId = infoId;
		return this;
	}

	/**
	 * For example, new CctvMonitorWell().setInfoId(id).setWellCode(code) fills two fields in one
	 * expression. Values are assigned without checks, so null or empty strings pass straight
	 * through.
	 */
	public CctvMonitorWell setWellCode(String wellCode) {
		this.wellCode = wellCode;
		return this;
	}

	public CctvMonitorWell setWellType(String wellType) {
		this.wellType = wellType;
		return this;
	}

	public CctvMonitorWell setWellBodyTexture(String wellBodyTexture) {
		this.wellBodyTexture = wellBodyTexture;
		return this;
	}

	public CctvMonitorWell setWellCoverTexture(String wellCoverTexture) {
		this.wellCoverTexture = wellCoverTexture;
		return this;
	}

	public CctvMonitorWell setOutInspect(String outInspect) {
		this.outInspect = outInspect;
		return this;
	}

	public CctvMonitorWell setInInspect(String inInspect) {
		this.inInspect = inInspect;
		return this;
	}
}
