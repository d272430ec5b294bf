/*
 * Declares a list query returning working analysis entries; it shares its query DTO type with the
 * effect query.
 */
package com.valdanix.cloud.zhsw.jcyj.api;

import com.valdanix.cloud.zhsw.jcyj.dto.query.workingAnalysis.WorkingAnalysisQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.workingAnalysis.WorkingAnalysisDTO;

import java.util.List;

public interface IWorkingAnalysisService {

	List<WorkingAnalysisDTO> list(WorkingAnalysisQueryDTO queryDTO);
}
