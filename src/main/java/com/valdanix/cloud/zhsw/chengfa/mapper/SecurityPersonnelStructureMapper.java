/*
 * Reads and writes SecurityPersonnelStructure rows through MyBatis. On top of BaseMapper's generic
 * calls, it adds a paged, filtered listing that returns entities directly and a count query over
 * type, management id, safe role and id.
 */
package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.chengfa.domain.SecurityPersonnelStructure;
import com.valdanix.zhsw.chengfa.dto.query.SecurityPersonnelStructureQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface SecurityPersonnelStructureMapper extends BaseMapper<SecurityPersonnelStructure> {

	IPage<SecurityPersonnelStructure> page(@Param("page") Page<SecurityPersonnelStructure> page,
			@Param("query") SecurityPersonnelStructureQueryDTO query);

	int getSameCountName(@Param("type") String type, @Param("managementId") String managementId,
						 @Param("safeRole") Integer safeRole, @Param("id") String id);
}
