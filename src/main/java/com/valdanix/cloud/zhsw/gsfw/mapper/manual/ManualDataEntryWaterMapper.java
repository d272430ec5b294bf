package com.valdanix.cloud.zhsw.gsfw.mapper.manual;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcyj.domain.manual.ManualDataEntryWater;
import com.valdanix.zhsw.gsfw.dto.query.manual.ManualDataEntryQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/** 
 * @description: 人工数据录入（水）Mapper
 */
@Mapper
public interface ManualDataEntryWaterMapper extends BaseMapper<ManualDataEntryWater> {

    /**
     * 查询
     *
     * @param id
     * @return
     */
    ManualDataEntryWater getById(@Param("id") String id);

    /**
     * 分页查询
     *
     * @param page
     * @param query
     * @return
     */
    IPage<ManualDataEntryWater> page(@Param("page") Page<ManualDataEntryWater> page, @Param("query") ManualDataEntryQueryDTO query);

    /**
     * 监测指标列表
     * @param query
     * @return
     */
    List<ManualDataEntryWater> monitorList(@Param("query") ManualDataEntryQueryDTO query);

    /**
     * 水质分析列表
     * @param query
     * @return
     */
    List<ManualDataEntryWater> waterQualityAnalysisList(@Param("query") ManualDataEntryQueryDTO query);

    /**
     * 通过设施ID获取人工数据录入记录
     *
     * @param facilityId
     * @return
     */
    ManualDataEntryWater getByFacilityId(@Param("facilityId") String facilityId);

}
