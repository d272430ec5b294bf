/*
 * Maps spare part suppliers, adding a name count per tenant to BaseMapper CRUD.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.basic.SparePartSupplier;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface SparePartSupplierMapper extends BaseMapper<SparePartSupplier> {

    /**
     * All three arguments are bound by name; the boxed Integer passes a null result through.
     */
    Integer getCountByName(@Param("tenantId")String tenantId, @Param("id") String id, @Param("name") String name);
}
