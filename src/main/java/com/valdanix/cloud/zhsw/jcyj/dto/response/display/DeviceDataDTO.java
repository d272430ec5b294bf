/*
 * Response object grouping one bound device with its detail, network transport info and monitor
 * items. It also carries a map of data values keyed by string, plus four flow figures held as
 * strings. Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import com.valdanix.cloud.sdk.api.dto.device.factor.FacilityBindingSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorItemSdkVO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.basic.CommonDataValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 设备数据
 *
 */
@Data
public class DeviceDataDTO {

	@Schema(description = "设备")
	private FacilityBindingSdkVO.BindingDeviceSdkVO device;

	@Schema(description = "设备详细信息")
	private DeviceFullDetailDto deviceFullDetail;

    @Schema(description = "设备的网络传输信息")
	private DeviceNetworkVO deviceNetworkVO;

	@Schema(description = "设备下的检测项目")
	private List<MonitorItemSdkVO> monitorItems;

	@Schema(description = "数据值集合")
	private Map<String, CommonDataValueDTO> valueDataMap;

	/**
	 * All four flow figures are strings, so the number format and units depend on whoever fills
	 * them.
	 */
	@Schema(description = "瞬时流量")
	private String instantQuantity;

	@Schema(description = "今日流量")
	private String todayQuantity;

	@Schema(description = "昨日同期瞬时流量")
	private String yesterdayInstantQuantity;

	@Schema(description = "昨日流量")
	private String yesterdayQuantity;

}
