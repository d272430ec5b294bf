package com.valdanix.zhsw.tiexin.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.tiexin.domain.MedicineConcentrationConfiguration;
import com.valdanix.cloud.zhsw.tiexin.dto.query.MedicineConcentrationConfigurationQueryDTO;
import com.valdanix.cloud.zhsw.tiexin.dto.response.MedicineConcentrationConfigurationDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 加药浓度配置
 */
@Mapper
public interface MedicineConcentrationConfigurationMapper extends BaseMapper<MedicineConcentrationConfiguration> {

    /**
     * 查询
     */
    MedicineConcentrationConfigurationDTO getById(@Param("id") String id);

    /**
     * 分页
     */
    IPage<MedicineConcentrationConfigurationDTO> page(@Param("page") Page<MedicineConcentrationConfigurationDTO> page, @Param("query") MedicineConcentrationConfigurationQueryDTO query);
}
