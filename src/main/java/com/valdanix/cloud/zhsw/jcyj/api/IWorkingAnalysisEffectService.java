/*
 * Declares a list query returning working analysis effect entries for a working analysis query.
 */
package com.valdanix.cloud.zhsw.jcyj.api;

import com.valdanix.cloud.zhsw.jcyj.dto.query.workingAnalysis.WorkingAnalysisQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.workingAnalysis.WorkingAnalysisEffectDTO;

import java.util.List;

public interface IWorkingAnalysisEffectService {

	List<WorkingAnalysisEffectDTO> list(WorkingAnalysisQueryDTO queryDTO);
}
