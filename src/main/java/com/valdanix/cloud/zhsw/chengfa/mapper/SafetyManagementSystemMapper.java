/*
 * Reads and writes SafetyManagementSystem rows through MyBatis: BaseMapper gives the generic
 * single-table calls, and the two declared queries return SafetyManagementSystemDTO views, one by
 * id and one page at a time.
 */
package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.chengfa.domain.SafetyManagementSystem;
import com.valdanix.zhsw.chengfa.dto.query.SafetyManagementSystemQueryDTO;
import com.valdanix.zhsw.chengfa.dto.response.SafetyManagementSystemDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface SafetyManagementSystemMapper extends BaseMapper<SafetyManagementSystem> {

	SafetyManagementSystemDTO getById(@Param("id") String id);

	/**
	 * The page argument carries the requested page number and size, and the filters travel under
	 * the name query.
	 */
	IPage<SafetyManagementSystemDTO> page(@Param("page") Page<SafetyManagementSystemDTO> page,
			@Param("query") SafetyManagementSystemQueryDTO query);
}
