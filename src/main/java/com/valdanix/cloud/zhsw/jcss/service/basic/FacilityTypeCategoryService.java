package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.FacilityTypeCategory;

import java.util.List;

public interface FacilityTypeCategoryService extends IService<FacilityTypeCategory> {

    List<FacilityTypeCategory> getTree(String deviceType,String type,String cols,String projectName,String facilityCodes);

    /**
     * Here type comes last, while getTree and getTreeNew take it second.
     */
    List<FacilityTypeCategory> getTreeHaveDevice(String withoutOrWith, String typeName, String status, String type);

    void saveSyncFacilityType(String type);

    /**
     * Returns a single category rather than a list.
     */
    FacilityTypeCategory getTreeNew(String deviceType,String type,String cols,String projectName, Boolean hasConnection);
    
    List<FacilityTypeCategory> getList(String type);
}
