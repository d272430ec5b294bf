/*
 * Declares the queries on file relation rows that go beyond the insert, update, delete and lookup
 * methods inherited from BaseMapper. Each method exposes its arguments to the mapped SQL under the
 * name query, businessTypes or businessIds.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.basic.BusinessFileRelation;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.BusinessFileRelationQueryDTO;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 文件关系表 Mapper 接口
 * </p>
 *
 *
 */
@Mapper
public interface BusinessFileRelationMapper extends BaseMapper<BusinessFileRelation> {

    List<BusinessFileRelation> getList(@Param("query") BusinessFileRelationQueryDTO query);

    Integer countFile(@Param("query") BusinessFileRelationQueryDTO query);

    /**
     * MyBatis turns the affected row count into this boolean. The result is true when at least one
     * row matched and false when none did.
     */
    boolean deleteByQueryDto(@Param("query")BusinessFileRelationQueryDTO queryDTO);

    /**
     * Only six columns are selected, and each is aliased to its camelCase property so it maps onto
     * the entity. Id and any other unselected fields stay null. Rows whose deleted is not 0 are
     * skipped. Each list element becomes its own bound placeholder, so [1, 3] gives business_type
     * in (?, ?) with 1 and 3 bound.
     */
    @Select("<script> " +
            "select name,cloud_file_id cloudFileId,file_type fileType,business_type businessType,business_id businessId,create_time createTime " +
            "from zhsw_business_file_relation where deleted = 0 and business_type in " +
            "<foreach item='businessType' index='index' collection='businessTypes' open='(' separator=',' close=')'>" +
            "#{businessType}" +
            "</foreach>" +
            "</script>")
    List<BusinessFileRelation> queryFilesByBusiness(@Param("businessTypes") List<Integer> businessTypes);

    /**
     * The ids come in a Set, so any duplicates are gone before the statement sees them.
     */
    List<BusinessFileRelation> queryFilesByBusinessTypeId(@Param("businessTypes") List<Integer> businessTypes,@Param("businessIds")Set<String> businessIds);
}
