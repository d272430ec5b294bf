package com.valdanix.cloud.zhsw.jcyj.mapper.report;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.report.FactorTimeData;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 因子对应时数据 Mapper 接口
 * </p>
 */
@Mapper
public interface FactorTimeDataMapper extends BaseMapper<FactorTimeData> {
    /**
     * 获取因子最新时数据
     * @param facilityId 设备/设施id
     * @param recordTime 当前时间
     * @return 数据列表
     */
    List<FactorTimeData> getFactorData(@Param("monitorType") Integer monitorType,
                                       @Param("timeType") Integer timeType,
                                       @Param("facilityId") String facilityId,
                                       @Param("recordTime") String recordTime);
}
