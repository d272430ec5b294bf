package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.zhcg.MainCategoryVO;
import com.valdanix.cloud.sdk.api.dto.zhcg.PersonDTO;
import com.valdanix.cloud.sdk.api.dto.zhcg.SubCategoryVO;

import java.util.List;
import java.util.Set;

/**
 * Every lookup takes its ids as a Set, so duplicate ids collapse before the call and the result
 * cannot depend on how often an id was repeated.
 */
public interface IZhcgService {

    /**
     * 主要类别字典
     *
     * @param tenantId
     * @param ids
     * @return
     */
    List<MainCategoryVO> getMainCategoryList(String tenantId, Set<String> ids);

    /**
     * 子类别字典
     *
     * @param tenantId
     * @param ids
     * @return
     */
    List<SubCategoryVO> getSubCategoryList(String tenantId, Set<String> ids);

    /**
     * 部门人员
     *
     * @param tenantId
     * @param ids
     * @return
     */
    List<PersonDTO> getPersonList(String tenantId, Set<String> ids);
}
