/*
 * Reads and writes WaterPlantFactorConfig rows through MyBatis. To BaseMapper's generic calls it
 * adds a paged, filtered listing of entities and a count over code, type, tenant id and id.
 */
package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.chengfa.domain.WaterPlantFactorConfig;
import com.valdanix.zhsw.chengfa.dto.query.WaterPlantFactorConfigQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface WaterPlantFactorConfigMapper extends BaseMapper<WaterPlantFactorConfig> {

	IPage<WaterPlantFactorConfig> page(@Param("page") Page<WaterPlantFactorConfig> page,
			@Param("query") WaterPlantFactorConfigQueryDTO query);

	/**
	 * The type parameter is an Integer, so it can be passed as null, and the result is a row
	 * count.
	 */
	int getSameCount(@Param("code") String code, @Param("type") Integer type, @Param("tenantId") String tenantId,
			@Param("id") String id);
}
