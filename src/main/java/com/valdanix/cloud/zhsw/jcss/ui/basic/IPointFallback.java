/*
 * Supplies the responses that Spring Cloud OpenFeign returns for IPointFeignClient calls when a
 * call to the remote point service fails. Every method ignores its arguments and returns the
 * inherited fallback() result, so callers get that helper's RestResultDTO instead of data from the
 * service. The class implements the client interface, so each method added to IPointFeignClient
 * needs a matching override here or this class stops compiling.
 */
package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.AnalysisQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.PointAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.page.PageDTO;
import com.valdanix.cloud.zhsw.jcss.ui.AbstractCallback;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean because OpenFeign takes the class named in the client's fallback
 * attribute from the application context.
 */
@Component
public class IPointFallback extends AbstractCallback implements IPointFeignClient {

	/**
	 * The query object is never read, so a null or partly filled query makes no difference to the
	 * result.
	 */
	@Override
	public RestResultDTO<Map<String, PointDTO>> pointMapByParams(PointQueryDTO pointQueryDTO) {
		return fallback();
	}

	@Override
	public RestResultDTO<PointDTO> get(String id) {
		return fallback();
	}

	@Override
	public RestResultDTO<List<PointDTO>> list(PointQueryDTO pointQueryDTO) {
		return fallback();
	}

	@Override
	public RestResultDTO<List<PointDTO>> sdkList(PointQueryDTO pointQueryDTO) {
		return fallback();
	}

	@Override
	public RestResultDTO<List<PointDTO>> listAllTenant(PointQueryDTO pointQueryDTO) {
		return fallback();
	}

	@Override
	public RestResultDTO<PageDTO<PointDTO>> pagePoint(PointQueryDTO pointQueryDTO) {
		return fallback();
	}

	/**
	 * Performs no write of its own, so nothing about the relation is changed when this path is
	 * taken.
	 */
	@Override
	public RestResultDTO<Void> updateRelationFacilityId(String tenantId, String code, String relationFacilityId) {
		return fallback();
	}

	@Override
	public RestResultDTO<PointDTO> getDetailByFacilityId(String facilityId) {
		return fallback();
	}

	@Override
	public RestResultDTO<PointDTO> getDetailByRelationFacilityId(String relationFacilityId) {
		return fallback();
	}

	/**
	 * The id list is not inspected, so an empty list and a list with duplicates give the same
	 * result.
	 */
	@Override
	public RestResultDTO<Void> deleteRelationFacilityIds(List<String> relationFacilityIds) {
		return fallback();
	}

	@Override
	public RestResultDTO<Void> updateRelationBatch(List<PointDTO> pointList) {
		return fallback();
	}

	@Override
	public RestResultDTO<PointAnalysisDTO> getAnalysisByCode(String tenantId, String code) {
		return fallback();
	}

	@Override
	public RestResultDTO<List<String>> getFacilityIdByCode(AnalysisQueryDTO analysisQueryDTO) {
		return fallback();
	}

	@Override
	public RestResultDTO<PointDTO> getByCode(String code, String tenantId) {
		return fallback();
	}

	@Override
	public RestResultDTO<PointDTO> getByRelationFacilityId(String relationFacilityId) {
		return fallback();
	}

	/**
	 * Gives the same fallback() result as every other method here, rather than an empty map built
	 * locally.
	 */
	@Override
	public RestResultDTO<Map<String, String>> getCodeByFacilityIds(Set<String> facilityIds) {
		return fallback();
	}
	
	

}
