/*
 * Reads and writes SpecialEquipmentLedger rows through MyBatis. Besides BaseMapper's generic
 * calls, it declares queries that return SpecialEquipmentLedgerDTO views, one by id and one as a
 * page of filtered results.
 */
package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.chengfa.domain.SpecialEquipmentLedger;
import com.valdanix.zhsw.chengfa.dto.query.SpecialEquipmentLedgerQueryDTO;
import com.valdanix.zhsw.chengfa.dto.response.SpecialEquipmentLedgerDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface SpecialEquipmentLedgerMapper extends BaseMapper<SpecialEquipmentLedger> {

	/**
	 * Returns the DTO view, whereas BaseMapper's selectById returns the SpecialEquipmentLedger
	 * entity.
	 */
	SpecialEquipmentLedgerDTO getDtoById(@Param("id") String id);

	IPage<SpecialEquipmentLedgerDTO> page(@Param("page") Page<SpecialEquipmentLedgerDTO> page,
			@Param("query") SpecialEquipmentLedgerQueryDTO query);
}
