/*
 * Declares a MyBatis-Plus IService over FacilityTypeCategory entities, adding queries that return
 * category lists or a single category, a per-tenant list, and a per-tenant save call that returns
 * nothing.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.FacilityTypeCategory;

import java.util.List;

public interface FacilityTypeCategoryService extends IService<FacilityTypeCategory> {

    /**
     * All five parameters are Strings, so swapped arguments still compile, and facilityCodes is
     * one String rather than a collection.
     */
    List<FacilityTypeCategory> getTree(String name,String parentId,String level,String tenantId,String facilityCodes);

    /**
     * Here tenantId comes last, while getTreeNew takes it first.
     */
    List<FacilityTypeCategory> getTreeHaveDevice(String name, String parentId, String level, String tenantId);

    void saveSyncFacilityType(String tenantId);

    /**
     * Returns a single category rather than a list.
     */
    FacilityTypeCategory getTreeNew(String tenantId,String userId,String filterFacilityTypeCodes,String excludeFacilityTypeCodes, Boolean isFilterPermission);
    
    /**
     * Takes only tenantId, with none of the name, parent or level filters the tree queries take.
     */
    List<FacilityTypeCategory> getList(String tenantId);
}
