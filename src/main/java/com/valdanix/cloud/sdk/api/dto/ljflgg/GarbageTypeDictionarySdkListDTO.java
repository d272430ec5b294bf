/*
 * Describes one garbage dictionary entry returned by a paged query, tying a name and keyword to a
 * dictionary category and a garbage type.
 */
package com.valdanix.cloud.sdk.api.dto.ljflgg;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @ClassName GarbageTypeDictionarySdkListDTO
 * @Description 垃圾信息词典 分页查询返回参数
 **/
@Data
public class GarbageTypeDictionarySdkListDTO implements Serializable {
	private String id;

	@ApiModelProperty(value = "名称")
	private String name;
	@ApiModelProperty(value = "关键词")
	private String keyWord;

	@ApiModelProperty(value = "词典大类ID")
	private String garbageTypeInfoId;

	/**
	 * These two fields share one label: this one holds the type's id and the next holds its
	 * display name.
	 */
	@ApiModelProperty(value = "垃圾类型")
	private String garbageTypeId;
	@ApiModelProperty(value = "垃圾类型")
	private String garbageTypeName;
}
