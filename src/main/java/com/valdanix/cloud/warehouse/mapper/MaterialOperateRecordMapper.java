/*
 * MyBatis-Plus mapper for MaterialOperateRecord rows: BaseMapper supplies generic CRUD, and
 * statistic adds a filtered aggregate query.
 */
package com.valdanix.cloud.warehouse.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.warehouse.domain.warehouse.MaterialOperateRecord;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialOperateRecordQueryDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialOperateRecordVO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface MaterialOperateRecordMapper extends BaseMapper<MaterialOperateRecord> {
	/**
	 * Only the query DTO is passed here, with no separate tenant argument. The mapped SQL reaches
	 * its fields through the "queryDTO" prefix.
	 */
	List<MaterialOperateRecordVO> statistic(@Param("queryDTO") MaterialOperateRecordQueryDTO queryDTO);
}
