/*
 * Adds one update statement for WaterPlantStandardExtend rows, keyed by a standard id, to
 * BaseMapper's generic calls.
 */
package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.chengfa.domain.WaterPlantStandardExtend;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface WaterPlantStandardExtendMapper extends BaseMapper<WaterPlantStandardExtend> {

	/**
	 * The int result is the number of rows the update affected.
	 */
	int updateByWaterPlantId(@Param("standardId") String standardId);
}
