/*
 * Gives shifts their database access: BaseMapper supplies generic CRUD, and the declared methods
 * look shifts up by a time window. They also list or page shifts through ShiftInfoQueryDTO and
 * count a name.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.patrol;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.Shift;
import com.valdanix.cloud.zhsw.jcyj.dto.query.patrol.ShiftInfoQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ShiftMapper extends BaseMapper<Shift> {

	/**
	 * The Java argument busiModId reaches the statement under the name businessTypeId, so the SQL
	 * must refer to businessTypeId. The start and end times are passed as strings, not as time
	 * values.
	 */
	List<Shift> getTimeExist(@Param("startTime") String startTime, @Param("endTime") String endTime, @Param("tenantId") String tenantId, @Param("id") String id,@Param("businessTypeId") String busiModId);

	List<Shift> list(@Param("query") ShiftInfoQueryDTO shiftInfoQueryDTO);

	IPage<Shift> getPage(@Param("page") Page<Shift> objectPage, @Param("query") ShiftInfoQueryDTO shiftInfoQueryDTO);

	int getNameCount(@Param("name") String name,@Param("id")String id);

}
