/*
 * Carries the settings for one in-site terrain map image: a name, the geographic box the picture
 * covers, a map type, the picture reference and shifted-coordinate JSON for the two corners. It is
 * a plain bean of nullable wrapper fields with getters and setters, so nothing here checks that
 * the box is well formed or that any field is set.
 */
package com.valdanix.cloud.vis.base.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("C场内地形图配置")
public class TerrainConfigDto extends BaseDto {


	@ApiModelProperty("名称")
	private String name;
	
	/**
	 * The two left values and the two right values are opposite corners of the box; nothing
	 * enforces that left lies west of right or top lies north of bottom.
	 */
	@ApiModelProperty("左上经度")
	private Double leftLongitude;
	
	@ApiModelProperty("左上纬度")
	private Double leftLatitude;

	@ApiModelProperty("右下经度")
	private Double rightLongitude;
	
	@ApiModelProperty("右下纬度")
	private Double rightLatitude;
	
	@ApiModelProperty("地图类型")
	private String mapType;
	
	/**
	 * Kept as raw JSON text; this class neither parses nor validates it, so its layout is whatever
	 * the code writing the field uses.
	 */
	@ApiModelProperty("左上偏转后经纬度JSON")
	private String leftLatLngJson;
	
	@ApiModelProperty("右下偏转后经纬度JSON")
	private String rightLatLngJson;
	
	@ApiModelProperty("图片")
	private String photo;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Double getLeftLongitude() {
		return leftLongitude;
	}

	public void setLeftLongitude(Double leftLongitude) {
		this.leftLongitude = leftLongitude;
	}

	public Double getLeftLatitude() {
		return leftLatitude;
	}

	public void setLeftLatitude(Double leftLatitude) {
		this.leftLatitude = leftLatitude;
	}

	public Double getRightLongitude() {
		return rightLongitude;
	}

	public void setRightLongitude(Double rightLongitude) {
		this.rightLongitude = rightLongitude;
	}

	public Double getRightLatitude() {
		return rightLatitude;
	}

	public void setRightLatitude(Double rightLatitude) {
		this.rightLatitude = rightLatitude;
	}

	public String getMapType() {
		return mapType;
	}

	public void setMapType(String mapType) {
		this.mapType = mapType;
	}

	public String getLeftLatLngJson() {
		return leftLatLngJson;
	}

	public void setLeftLatLngJson(String leftLatLngJson) {
		this.leftLatLngJson = leftLatLngJson;
	}

	public String getRightLatLngJson() {
		return rightLatLngJson;
	}

	public void setRightLatLngJson(String rightLatLngJson) {
		this.rightLatLngJson = rightLatLngJson;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}
	
	
}
