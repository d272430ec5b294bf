/*
 * Maps monthly sewage plant data, paging it into DTOs and counting rows for a year-month and
 * facility.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.basic.SewagePlantMonthData;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.SewagePlantMonthDataQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.SewagePlantMonthDataDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * MyBatis builds the implementation from the mapped statements.
 */
@Mapper
public interface SewagePlantMonthDataMapper extends BaseMapper<SewagePlantMonthData> {

    /**
     * The page argument is typed on the entity while the result holds SewagePlantMonthDataDTO
     * rows; current and size come from the argument.
     */
    IPage<SewagePlantMonthDataDTO> page(@Param("page") Page<SewagePlantMonthData> page,
                                        @Param("query") SewagePlantMonthDataQueryDTO query);

    /**
     * yearMonth is passed as a String unchanged; the boxed Integer lets a null result reach the
     * caller.
     */
    Integer getCountByYearAndFacilityId(@Param("yearMonth") String yearMonth, @Param("facilityId") String facilityId,
                                        @Param("id") String id);
}
