package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.chengfa.domain.ReportData;
import com.valdanix.zhsw.chengfa.dto.query.ReportQueryDTO;
import com.valdanix.zhsw.chengfa.dto.response.basic.ReportDataDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 报表数据
 *
 */
@Mapper
public interface ReportDataMapper extends BaseMapper<ReportData> {
    /**
     * 查询
     *
     * @param queryDTO
     * @return
     */
    List<ReportDataDTO> list(@Param("query") ReportQueryDTO queryDTO);
}
