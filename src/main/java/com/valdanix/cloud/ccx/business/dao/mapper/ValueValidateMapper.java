/*
 * MyBatis mapper whose two methods each return an Integer count for a ValueValidateCriteria, one
 * plain and one with the Project suffix, bound to queries by method name.
 */
package com.valdanix.cloud.ccx.business.dao.mapper;

import com.valdanix.cloud.ccx.model.criteria.ValueValidateCriteria;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ValueValidateMapper {

    /**
     * 根据条件统计数据
     * @param criteria
     * @return
     */
    Integer countByCriteria(ValueValidateCriteria criteria);

    /**
     * 根据条件统计数据
     * @param criteria
     * @return
     */
    Integer countByCriteriaProject(ValueValidateCriteria criteria);
}
