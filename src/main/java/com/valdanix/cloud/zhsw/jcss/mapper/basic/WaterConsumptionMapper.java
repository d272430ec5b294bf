/*
 * Maps water consumption records with id lookup, paging and a duplicate count.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterConsumption;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterConsumptionQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface WaterConsumptionMapper extends BaseMapper<WaterConsumption> {


    /**
     * Single-row result: no match gives null.
     */
    WaterConsumption getById(@Param("id") String id);

    /**
     * The query DTO is reached under the prefix query; the page returns WaterConsumption rows.
     */
    IPage<WaterConsumption> page(@Param("page") Page<WaterConsumption> page, @Param("query") WaterConsumptionQueryDTO waterConsumptionQueryDTO);

    /**
     * enterpriseId, id, accountingDate and tenantId are each bound by name, and accountingDate is
     * a String.
     */
    int getSameCount(@Param("enterpriseId") String enterpriseId, @Param("id") String id, @Param("accountingDate") String accountingDate, @Param("tenantId") String tenantId);


}
