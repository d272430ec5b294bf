/*
 * Reads and writes WaterBill rows through MyBatis. To BaseMapper's generic calls it adds a paged,
 * filtered listing of entities and a count over water plant id, the bill period bounds and id.
 */
package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.chengfa.domain.WaterBill;
import com.valdanix.zhsw.chengfa.dto.query.WaterBillQueryDTO;

import java.util.Date;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface WaterBillMapper extends BaseMapper<WaterBill> {

	IPage<WaterBill> page(@Param("page") Page<WaterBill> page, @Param("query") WaterBillQueryDTO query);

	/**
	 * Bill start and bill end are passed as java.util.Date values, and the result is a row count.
	 */
	int getSameCount(@Param("waterPlantId") String waterPlantId, @Param("billStart") Date billStart,
			@Param("billEnd") Date billEnd, @Param("id") String id);
}
