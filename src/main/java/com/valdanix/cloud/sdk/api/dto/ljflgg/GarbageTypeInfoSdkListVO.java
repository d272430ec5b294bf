/*
 * Output record for one garbage type category, carrying its id, tenant, code, name and
 * description, with accessors generated by Lombok.
 */
package com.valdanix.cloud.sdk.api.dto.ljflgg;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @ClassName GarbageTypeInfoSdkListVO
 * @Description 垃圾类型 输出参数
 **/
@Data
public class GarbageTypeInfoSdkListVO implements Serializable {


	private String id;

	private String tenantId;

	@ApiModelProperty(value = "垃圾类型大类")
	private String garbageTypeId;

	/**
	 * Shares the label of garbageTypeId but holds the category's code, not its id.
	 */
	@ApiModelProperty(value = "垃圾类型大类")
	private String garbageTypeCode;

	@ApiModelProperty(value = "垃圾类型大类名称")
	private String garbageTypeName;

	@ApiModelProperty(value = "垃圾描述")
	private String garbageDesc;

}
