/*
 * Reads and writes WaterPlantStandard rows through MyBatis. To BaseMapper's generic calls it adds
 * a paged, filtered listing of entities and a count over water plant id, tenant id and id.
 */
package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.chengfa.domain.WaterPlantStandard;
import com.valdanix.zhsw.chengfa.dto.query.WaterPlantStandardQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface WaterPlantStandardMapper extends BaseMapper<WaterPlantStandard> {

	IPage<WaterPlantStandard> page(@Param("page") Page<WaterPlantStandard> page,
			@Param("query") WaterPlantStandardQueryDTO query);

	/**
	 * Returns how many rows the count statement matched.
	 */
	int getSameCount(@Param("waterPlantId") String waterPlantId, @Param("tenantId") String tenantId,
			@Param("id") String id);
}
