package com.valdanix.cloud.zhsw.jcss.ui.api;

import com.valdanix.cloud.zhsw.jcss.domain.basic.FacilityTypeCategory;

import java.util.List;

/**
 * Remote access to the jcss service for facility type categories; IFacilityTypeCategoryServiceImpl calls its sdk endpoints.
 */
public interface IFacilityTypeCategoryService {

    FacilityTypeCategory getTreeNew(String tenantId, String userId);

    List<FacilityTypeCategory> getList(String tenantId);
}
