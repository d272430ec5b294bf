package com.valdanix.cloud.zhsw.jcss.dto.response.water;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @ClassName WaterUserSupplyInfoDTO
 * @Description 供水信息dto
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "管线详情dto")
public class WaterUserSupplyInfoDTO extends BaseDTO {

	/**
	 * 用水户数量
	 */
	@Schema(description = "用水户数量")
	private Integer waterUser;

	/**
	 * 日均供水量(万m³)
	 */
	@Schema(description = "日均供水量(万m³)")
	private Double supply;
}
