/*
 * Mapper for LED templates. It adds primary-key delete and select, a lookup of template DTOs by
 * format id, and a per-tenant query.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.basic.LedTemplate;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.led.LedTemplateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.led.TempDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 * 
 */
@Mapper
public interface LedTemplateMapper extends BaseMapper<LedTemplate> {

	/**
	 * The int is the number of rows deleted. It is 0 when the id matches none.
	 */
	int deleteByPrimaryKey(Long id);

	/**
	 * Returns null when no template has this id.
	 */
	LedTemplate selectByPrimaryKey(Long id);

	List<LedTemplateDTO> selectByFormatId(@Param("formatId") Long formatId);

	List<TempDTO> getTemp(String tenantId);
}
