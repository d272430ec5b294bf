/*
 * Declares the lookups for water supply points: a list filtered by a query object, a list across
 * all tenants, and per-tenant analysis and adjacency results fetched by point code.
 */
package com.valdanix.cloud.zhsw.jcss.ui.api;

import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyAdjacentDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.PointAnalysisDTO;

import java.util.List;

public interface IWaterSupplyPointService {

    //获取供水点列表
    List<WaterSupplyPointDTO> list(WaterSupplyPointQueryDTO query);

    //获取全部租户的供水点
    List<WaterSupplyPointDTO> listAllTenant();

    //根据编码获取分析结果
    PointAnalysisDTO getAnalysisByCode(String tenantId, String pointCode);

    //获取供水相邻管点
    WaterSupplyAdjacentDTO adjacentByCode(String tenantId, String code);
}
