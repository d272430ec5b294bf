/*
 * MyBatis-Plus mapper for MaterialDetail rows: BaseMapper supplies generic CRUD, and one custom
 * query returns MaterialDetailVO view objects.
 */
package com.valdanix.cloud.warehouse.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.warehouse.domain.warehouse.MaterialDetail;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialDetailVO;
import com.valdanix.cloud.warehouse.dto.warehouse.WarehouseStatisticsQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface MaterialDetailMapper extends BaseMapper<MaterialDetail> {
	List<MaterialDetailVO> selectListVO(@Param("tenantId")String tenantId, @Param("queryDTO")WarehouseStatisticsQueryDTO queryDTO);
}
