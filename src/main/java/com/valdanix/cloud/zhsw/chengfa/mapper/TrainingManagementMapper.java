/*
 * Reads and writes TrainingManagement rows through MyBatis. Besides BaseMapper's generic calls, it
 * declares two queries that return TrainingManagementDTO views, one by id and one as a page of
 * filtered results.
 */
package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.chengfa.domain.TrainingManagement;
import com.valdanix.zhsw.chengfa.dto.query.TrainingManagementQueryDTO;
import com.valdanix.zhsw.chengfa.dto.response.TrainingManagementDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface TrainingManagementMapper extends BaseMapper<TrainingManagement> {

	/**
	 * Returns the DTO view rather than the TrainingManagement entity.
	 */
	TrainingManagementDTO getById(@Param("id") String id);

	IPage<TrainingManagementDTO> page(@Param("page") Page<TrainingManagementDTO> page,
			@Param("query") TrainingManagementQueryDTO query);
}
