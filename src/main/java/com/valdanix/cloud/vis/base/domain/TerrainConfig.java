/*
 * JPA entity mapped to the vis_video_terrain_config table, holding one terrain-map image setup per
 * row. A row has a name, a map type, a photo string, and the image's bounding box as top-left and
 * bottom-right longitude/latitude pairs. Each corner is also kept as a JSON string of its offset
 * coordinates. The non-unique tenantId index speeds per-tenant lookups.
 */
package com.valdanix.cloud.vis.base.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

@ApiModel("C场内地形图配置")
@Entity
@Table(name = TerrainConfig.TABLE_NAME, indexes = {
        @Index(name = "tc_tenantId", columnList = "tenantId", unique = false) })
@org.hibernate.annotations.Table(appliesTo = TerrainConfig.TABLE_NAME, comment = "C场内地形图配置")
public class TerrainConfig extends BaseModel{
	
	public final static String TABLE_NAME = "vis_video_terrain_config";
	private static final long serialVersionUID = -3978584117701646716L;
	
	@ApiModelProperty("名称")
	private String name;
	
	// The four bounds are boxed Doubles, so an unset corner is null rather than 0. Per the API
	// labels, the left fields give the top-left corner and the right fields the bottom-right.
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
	
	// This and rightLatLngJson keep the offset corner coordinates as raw JSON text; nothing here
	// parses or checks them against the Double bounds.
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
	// These three columns declare a 1000-character length, wider than the JPA default of 255 for
	// plain strings.
	@Column(length=1000)
	public String getLeftLatLngJson() {
		return leftLatLngJson;
	}
	public void setLeftLatLngJson(String leftLatLngJson) {
		this.leftLatLngJson = leftLatLngJson;
	}
	
	@Column(length=1000)
	public String getRightLatLngJson() {
		return rightLatLngJson;
	}
	public void setRightLatLngJson(String rightLatLngJson) {
		this.rightLatLngJson = rightLatLngJson;
	}
	
	@Column(length=1000)
	public String getPhoto() {
		return photo;
	}
	public void setPhoto(String photo) {
		this.photo = photo;
	}
	
	
}
