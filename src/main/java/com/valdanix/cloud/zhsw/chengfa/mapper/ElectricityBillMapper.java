package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.chengfa.domain.ElectricityBill;
import com.valdanix.zhsw.chengfa.dto.query.ElectricityBillQueryDTO;

import java.util.Date;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 电费账单
 *
 */
@Mapper
public interface ElectricityBillMapper extends BaseMapper<ElectricityBill> {
    /**
     * 分页
     * @param page
     * @param query
     * @return
     */
    IPage<ElectricityBill> page(@Param("page") Page<ElectricityBill> page, @Param("query") ElectricityBillQueryDTO query);
    /**
     * 同水厂同月份账单查重
     * @param waterPlantId
     * @param billMonth
     * @param id
     * @return
     */
    int getSameCount(@Param("waterPlantId") String waterPlantId,@Param("billMonth") Date billMonth,@Param("id")  String id);
}
