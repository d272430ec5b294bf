package com.valdanix.cloud.zhsw.gsfw.mapper.manual;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcyj.domain.manual.ManualDataEntryReport;
import com.valdanix.zhsw.gsfw.dto.query.manual.ManualDataEntryQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/** 
 * @description: 人工数据录入报表 Mapper
 */
@Mapper
public interface ManualDataEntryReportMapper extends BaseMapper<ManualDataEntryReport> {

    /**
     * 查询
     *
     * @param id
     * @return
     */
    ManualDataEntryReport getById(@Param("id") String id);

    /**
     * 分页查询
     *
     * @param page
     * @param query
     * @return
     */
    IPage<ManualDataEntryReport> page(@Param("page") Page<ManualDataEntryReport> page, @Param("query") ManualDataEntryQueryDTO query);

    /**
     * 监测列表查询
     * @param query
     * @return
     */
    List<ManualDataEntryReport> monitorList(@Param("query") ManualDataEntryQueryDTO query);

}
