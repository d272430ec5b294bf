/*
 * Persists FactorValueRangePassRate rows through base CRUD plus a bulk delete, with every call
 * routed by @DS to the datasource named sharding.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.factorvaluepassrate;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.factorvaluepassrate.FactorValueRangePassRate;

import java.util.Date;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * @Description 达标情况
 */
@DS("sharding")
@Mapper
public interface FactorValueRangePassRateMapper extends BaseMapper<FactorValueRangePassRate> {

    /**
     * Declared void, so the number of removed rows is not reported back to the caller.
     */
    void deleteData(@Param("tenantId") String tenantId, @Param("day") Date day);
}
