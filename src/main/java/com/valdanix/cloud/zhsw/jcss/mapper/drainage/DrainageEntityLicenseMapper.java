/*
 * Mapper for DrainageEntityLicense rows, with lookups by one entity, by entity and license type,
 * and by batches of entity ids.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.drainage;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityLicense;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 经营主体证件信息Mapper
 *
 */
@Mapper
public interface DrainageEntityLicenseMapper extends BaseMapper<DrainageEntityLicense> {

    /**
     * Returns a List, unlike the single-object lookup by the same key in
     * DrainageEntityExtendMapper, so several rows per entity are allowed.
     */
    List<DrainageEntityLicense> getByDrainageEntityId(@Param("drainageEntityId") String drainageEntityId);

    List<DrainageEntityLicense> listLicense(@Param("drainageEntityId") String drainageEntityId, @Param("licenseType") Integer licenseType);

    /**
     * The ids arrive as a Set, so duplicates are gone before the statement sees them as
     * drainageEntityIds.
     */
    List<DrainageEntityLicense> getExpireDate(@Param("drainageEntityIds") Set<String> drainageEntityIds);

    /**
     * The List is bound under the name ids rather than its Java name, and it may contain
     * duplicates; licenseType is bound alongside it.
     */
    List<DrainageEntityLicense> getByDrainageEntityIds(@Param("ids") List<String> drainageEntityIds, @Param("licenseType") Integer licenseType);
}
