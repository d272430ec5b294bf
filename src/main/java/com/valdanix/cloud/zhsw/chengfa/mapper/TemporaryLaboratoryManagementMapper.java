/*
 * Reads and writes TemporaryLaboratoryManagement rows through MyBatis. On top of BaseMapper's
 * generic calls, it declares one paged listing filtered by a
 * TemporaryLaboratoryManagementQueryDTO.
 */
package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.chengfa.domain.TemporaryLaboratoryManagement;
import com.valdanix.zhsw.chengfa.dto.query.TemporaryLaboratoryManagementQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface TemporaryLaboratoryManagementMapper extends BaseMapper<TemporaryLaboratoryManagement> {

	/**
	 * Rows come back as entities, and the Page argument carries the requested page number and
	 * size.
	 */
	IPage<TemporaryLaboratoryManagement> page(@Param("page") Page<TemporaryLaboratoryManagement> page,
			@Param("query") TemporaryLaboratoryManagementQueryDTO query);
}
