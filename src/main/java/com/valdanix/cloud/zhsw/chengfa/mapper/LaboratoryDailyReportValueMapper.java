package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.chengfa.domain.LaboratoryDailyReportValue;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 化验员日常检测数据表值表
 *
 */
@Mapper
public interface LaboratoryDailyReportValueMapper extends BaseMapper<LaboratoryDailyReportValue> {
    /**
     * 修改为删除
     *
     * @param reportId
     * @return
     */
    int updateByReportId(@Param("reportId") String reportId);
}
