package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.chengfa.domain.MedicineCategoryTargetConsumption;
import com.valdanix.zhsw.chengfa.dto.query.MedicineCategoryTargetConsumptionQueryDTO;
import com.valdanix.zhsw.chengfa.dto.response.basic.MedicineCategoryTargetConsumptionDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 药品品种目标消耗量
 *
 */
@Mapper
public interface MedicineCategoryTargetConsumptionMapper extends BaseMapper<MedicineCategoryTargetConsumption> {
    /**
     * 查询
     *
     * @param id
     * @return
     */
    MedicineCategoryTargetConsumptionDTO getById(@Param("id") String id);

    /**
     * 分页
     *
     * @param page
     * @param query
     * @return
     */
    IPage<MedicineCategoryTargetConsumptionDTO> page(@Param("page") Page<MedicineCategoryTargetConsumptionDTO> page, @Param("query") MedicineCategoryTargetConsumptionQueryDTO query);
}
