package com.valdanix.cloud.rap.manager.management;

import com.valdanix.cloud.rap.core.dto.management.division.DivisionDTO;

import java.util.List;
import java.util.Map;

/**
 * 行政区划
 */
public interface IDivisionService {

    /**
     * @Title: loadDivisionTree
     * @Description: 根据 tenantId 加载行政划分树
     */
    public String loadDivisionTree(String divisionId, String tenantId);

    /**
     * @Title: getDivisionList
     * @Description: 根据 tenantId 获取行政区划列表
     */
    public List<DivisionDTO> getDivisionList(String divisionId, String tenantId, Integer level);

    /**
     *
     * @Title: getDivisionNamesByIds
     * @Description: 获取行政区划map
     * @param @param ids
     * @return Map<String,Object> 返回类型
     */
    public Map<String, Object> getDivisionNamesByIds(List<String> ids);

    /**
     *
     * @Title: getDivisionListWithRoot
     * @Description: 查询树,带root节点的
     * @param @param divisionId
     * @param @param tenantId
     * @param @param level
     * @return List<DivisionDTO> 返回类型
     */
    public List<DivisionDTO> getDivisionListWithRoot(String divisionId, String tenantId, Integer level);

    /**
     * @Title: getDivisionsByNames
     * @Description: 根据名字获取行政区划
     */
    public Map<String, Object> getDivisionsByNames(String tenantId, List<String> names);

    /**
     * @Title: loadDivisionTreeByLevel
     * @Description: 根据等级和 tenantId 加载行政划分树
     */
    public String loadDivisionTreeByLevel(Integer level, String tenantId);
}
