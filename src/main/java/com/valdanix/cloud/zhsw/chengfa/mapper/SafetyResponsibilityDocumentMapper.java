/*
 * Reads and writes SafetyResponsibilityDocument rows through MyBatis: BaseMapper supplies the
 * generic single-table calls, and the declared queries return SafetyResponsibilityDocumentDTO
 * views, either a single record by id or one page of filtered results.
 */
package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.chengfa.domain.SafetyResponsibilityDocument;
import com.valdanix.zhsw.chengfa.dto.query.SafetyResponsibilityDocumentQueryDTO;
import com.valdanix.zhsw.chengfa.dto.response.SafetyResponsibilityDocumentDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface SafetyResponsibilityDocumentMapper extends BaseMapper<SafetyResponsibilityDocument> {

	/**
	 * Returns the DTO view for the given id, not the entity that BaseMapper's selectById would
	 * give.
	 */
	SafetyResponsibilityDocumentDTO getById(@Param("id") String id);

	IPage<SafetyResponsibilityDocumentDTO> page(@Param("page") Page<SafetyResponsibilityDocumentDTO> page,
			@Param("query") SafetyResponsibilityDocumentQueryDTO query);
}
