/*
 * Reads manually entered water records (ManualDataEntryWater): BaseMapper supplies generic CRUD,
 * and the declared queries return one record by id, a filtered page, or filtered lists. Every
 * query that filters takes ManualDataEntryQueryDTO under the name query.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.manual;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcyj.domain.manual.ManualDataEntryWater;
import com.valdanix.cloud.zhsw.jcyj.dto.query.manual.ManualDataEntryQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ManualDataEntryWaterMapper extends BaseMapper<ManualDataEntryWater> {
    /**
     * 获取手工录入详情
     */
    ManualDataEntryWater getById(@Param("id") String manualDataEntryWaterId);

    /**
     * 分页查询手工录入
     */
    IPage<ManualDataEntryWater> page(@Param("page") Page<ManualDataEntryWater> page,
                                     @Param("query") ManualDataEntryQueryDTO query);

    /**
     * 查询手工录入列表
     */
    List<ManualDataEntryWater> monitorList(@Param("query") ManualDataEntryQueryDTO queryDTO);

    /**
     * Takes the same DTO, under the same name, as monitorList, so one filled query object can be
     * passed to both.
     */
    List<ManualDataEntryWater> waterQualityAnalysisList(@Param("query") ManualDataEntryQueryDTO query);

}
