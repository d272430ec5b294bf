/*
 * Reads and writes WaterPlantStandardCode rows through MyBatis. To BaseMapper's generic calls it
 * adds a paged, filtered listing of entities and a count over code, tenant id and id.
 */
package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.chengfa.domain.WaterPlantStandardCode;
import com.valdanix.zhsw.chengfa.dto.query.WaterPlantStandardCodeQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface WaterPlantStandardCodeMapper extends BaseMapper<WaterPlantStandardCode> {

	IPage<WaterPlantStandardCode> page(@Param("page") Page<WaterPlantStandardCode> page,
			@Param("query") WaterPlantStandardCodeQueryDTO query);

	int getSameCount(@Param("code") String code, @Param("tenantId") String tenantId, @Param("id") String id);
}
