/*
 * Mapper linking responsibility districts to water supply units. It offers the same query DTO in a
 * paged form and as a full list.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.cloud.zhsw.jcss.domain.basic.DistrictWaterSupply;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.DistrictWaterSupplyQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictWaterSupplyDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 责任区供水单位关系表 Mapper 接口
 * </p>
 */
@Mapper
public interface DistrictWaterSupplyMapper extends BaseMapper<DistrictWaterSupply> {

    /**
     * The page argument is typed for DTOs but the rows are mapped to the entity in the return
     * type. Only the paging values of the argument are used.
     */
    IPage<DistrictWaterSupply> page(@Param("page") IPage<DistrictWaterSupplyDTO> page,
                                    @Param("query") DistrictWaterSupplyQueryDTO query);

    /**
     * Uses the same query DTO as page but takes no Page, so every matching row comes back.
     */
    List<DistrictWaterSupply> list(@Param("query") DistrictWaterSupplyQueryDTO query);

}
