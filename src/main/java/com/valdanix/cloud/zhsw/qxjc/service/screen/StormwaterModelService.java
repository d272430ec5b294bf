/*
 * Declares the service for stormwater model records: create and update through one save/update
 * DTO, delete by a batch of ids, and read by id, as a sorted list, a page or a blob list, plus an
 * update of stored python data by id.
 */
package com.valdanix.cloud.zhsw.qxjc.service.screen;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.StormwaterModel;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.StormwaterModelQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.request.StormwaterModelSaveUpdateDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.StormwaterModelDTO;

import java.util.Collection;
import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

public interface StormwaterModelService extends IService<StormwaterModel> {

	/**
	 * Overloads MyBatis-Plus IService.save(entity), which returns boolean; this one takes the DTO
	 * and returns a String.
	 */
	String save(StormwaterModelSaveUpdateDTO dto);

	String update(StormwaterModelSaveUpdateDTO dto);

	void deleteById(Collection<String> ids);

	/**
	 * A String argument selects this overload over IService.getById(Serializable), so a caller
	 * gets a DTO rather than the entity.
	 */
	StormwaterModelDTO getById(String id);

	List<StormwaterModelDTO> list(StormwaterModelQueryDTO queryDto, Sort sort);

	List<StormwaterModelDTO> blobList(StormwaterModelQueryDTO dto);

	DataStoreDTO<StormwaterModelDTO> page(StormwaterModelQueryDTO queryDto, Pageable pageable);

	int updatePythonData(String pythonData,String id);

	StormwaterModelDTO getByIdHavePython(String id);

}
