/*
 * JPA entity mapped to the vis_video_parameter_config table. Each row holds a name, a code and one
 * JSON string of video parameters. The tenantId column named in the non-unique index is not
 * declared here, so it must come from the inherited BaseModel mapping.
 */
package com.valdanix.cloud.vis.base.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

@ApiModel("视频参数配置")
@Entity
@Table(name = ParameterConfig.TABLE_NAME, indexes = {
        @Index(name = "pc_tenantId", columnList = "tenantId", unique = false) })
@org.hibernate.annotations.Table(appliesTo = ParameterConfig.TABLE_NAME, comment = "视频参数配置")
public class ParameterConfig extends BaseModel{
	
	// The table name is a constant so the JPA @Table and the Hibernate table-comment annotations
	// share one value.
	public final static String TABLE_NAME = "vis_video_parameter_config";
	private static final long serialVersionUID = -3978584117701646716L;
	
	@ApiModelProperty("名称")
	private String name;
	
	@ApiModelProperty("左上经度")
	private String code;
	
	@ApiModelProperty("参数")
	private String parameterJson;
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	// Declares a 2000-character column so the whole parameter JSON fits in one field; the text is
	// stored as given and never parsed here.
	@Column(length=2000)
	public String getParameterJson() {
		return parameterJson;
	}

	public void setParameterJson(String parameterJson) {
		this.parameterJson = parameterJson;
	}

	
}
