/*
 * Reads and writes ServiceReleaseLog rows through MyBatis. Beyond BaseMapper's generic calls, it
 * declares a paged, filtered listing of entities and a count keyed by service name id, service
 * version and id.
 */
package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.chengfa.domain.ServiceReleaseLog;
import com.valdanix.zhsw.chengfa.dto.query.ServiceReleaseLogQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ServiceReleaseLogMapper extends BaseMapper<ServiceReleaseLog> {

	IPage<ServiceReleaseLog> page(@Param("page") Page<ServiceReleaseLog> page,
			@Param("query") ServiceReleaseLogQueryDTO query);

	/**
	 * The result is a row count rather than the rows themselves.
	 */
	int getSameCountName(@Param("serviceNameId") String serviceNameId, @Param("serviceVersion") String serviceVersion,
			@Param("id") String id);
}
