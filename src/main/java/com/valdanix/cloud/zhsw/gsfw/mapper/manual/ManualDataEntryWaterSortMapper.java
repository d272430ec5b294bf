package com.valdanix.cloud.zhsw.gsfw.mapper.manual;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.gsfw.domain.manual.ManualDataEntryWaterSort;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * @description: 人工数据录入排序 Mapper
 */
@Mapper
public interface ManualDataEntryWaterSortMapper extends BaseMapper<ManualDataEntryWaterSort> {

    /**
     * 按租户和类型查询数据录入排序列表
     *
     * @param tenantId
     * @param type
     * @return
     */
    List<ManualDataEntryWaterSort> monitorList(@Param("tenantId") String tenantId, @Param("type") Integer type);

    /**
     * 按类型更新排序
     * @param type
     * @return
     */
    int updateBySort(@Param("type") Integer type);
}
