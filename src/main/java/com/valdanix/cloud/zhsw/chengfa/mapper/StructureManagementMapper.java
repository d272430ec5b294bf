/*
 * Reads and writes StructureManagement rows through MyBatis. To BaseMapper's generic calls it adds
 * a paged, filtered listing that returns entities and a count keyed by water work id and id.
 */
package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.chengfa.domain.StructureManagement;
import com.valdanix.zhsw.chengfa.dto.query.StructureManagementQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface StructureManagementMapper extends BaseMapper<StructureManagement> {

	IPage<StructureManagement> page(@Param("page") Page<StructureManagement> page,
			@Param("query") StructureManagementQueryDTO query);

	/**
	 * Takes both ids as strings and returns the count as an int.
	 */
	int getSameCountName(@Param("waterWorkId") String waterWorkId, @Param("id") String id);
}
