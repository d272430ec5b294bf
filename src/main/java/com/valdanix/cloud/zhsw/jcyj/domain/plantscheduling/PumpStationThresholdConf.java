/*
 * Maps one pump station's liquid-level thresholds, keyed by station id: a high level to start
 * pumps, a low level to stop them and an overflow level, all in metres, plus the collection pool's
 * cross-section in square metres. Lombok generates the accessors, and equality ignores superclass
 * fields.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.plantscheduling;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 描述: 泵站液位阈值管理
 */
@Schema(description = "泵站液位阈值管理")
@TableName(PumpStationThresholdConf.TABLE_NAME)
@Entity(name = PumpStationThresholdConf.TABLE_NAME)
@EqualsAndHashCode(callSuper = false)
@Data
public class PumpStationThresholdConf extends AbstractBaseDeleteModel {

	public static final String TABLE_NAME = "zhsw_pump_station_threshold_conf";

	/**
	 * 泵站id
	 */
	@Schema(description = "泵站id")
	private String facilityId;

	/**
	 * 高液位开泵警戒值（米）
	 */
	@Schema(description = "高液位开泵警戒值（米）")
	private Double highLevelOpenPump;

	/**
	 * 低液位关泵警戒值（米）
	 */
	@Schema(description = "低液位关泵警戒值（米）")
	private Double lowLevelOffPump;

	/**
	 * 溢流液位（米）
	 */
	@Schema(description = "溢流液位（米）")
	private Double overflowLevel;

	/**
	 * 集水池横截面积(平方米)
	 */
	@Schema(description = "集水池横截面积(平方米)")
	private Double crossSectionalArea;


}
