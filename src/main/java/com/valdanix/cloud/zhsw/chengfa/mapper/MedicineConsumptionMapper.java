package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.chengfa.domain.MedicineConsumption;
import com.valdanix.zhsw.chengfa.dto.query.MedicineConsumptionQueryDTO;
import com.valdanix.zhsw.chengfa.dto.response.basic.MedicineConsumptionDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 药品耗用量填报
 *
 */
@Mapper
public interface MedicineConsumptionMapper extends BaseMapper<MedicineConsumption> {
    /**
     * 查询
     *
     * @param id
     * @return
     */
    MedicineConsumptionDTO getById(@Param("id") String id);

    /**
     * 分页
     *
     * @param page
     * @param query
     * @return
     */
    IPage<MedicineConsumptionDTO> page(@Param("page") Page<MedicineConsumptionDTO> page, @Param("query") MedicineConsumptionQueryDTO query);
}
