/*
 * Implements ICloudDivisionFeignClient with ten methods that all return null and read no
 * arguments. Adds, updates, single, batch and cascading deletes, form checks, detail, paging, root
 * lookup and tree loads all produce nothing. A caller must test the returned RestResultDto for
 * null before it reads a value.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.CloudDivisionDto;
import com.valdanix.cloud.ums.ui.service.ICloudDivisionFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * <p>Title:CloudDivisionFeignFallCallback.java</p>
 * <p>Description: 行政区域服务FeignFallCallback类 </p>
 */
public class CloudDivisionFeignFallCallback implements ICloudDivisionFeignClient {

	@Override
	public RestResultDto<?> addBak(CloudDivisionDto newDivision) {
		return null;
	}

	@Override
	public RestResultDto<?> updateBak(CloudDivisionDto newDivision) {
		return null;
	}

	/**
	 * The ids array is never read, so a null, empty or duplicate-filled array gives the same null
	 * result.
	 */
	@Override
	public RestResultDto<?> delete(String[] ids) {
		return null;
	}

	@Override
	public RestResultDto<?> checkForm(String paramName, String commonCode, String id) {
		return null;
	}

	@Override
	public RestResultDto<?> batchUpdate(CloudDivisionDto.BatchUpdateList dtoList) {
		return null;
	}

	@Override
	public RestResultDto<?> loadDivisionDtl(String id) {
		return null;
	}

	@Override
	public RestResultDto<?> pageList(String parentId) {
		return null;
	}

	/**
	 * No root id is produced, so code that starts a tree walk from this value gets null.
	 */
	@Override
	public RestResultDto<?> getRootDivisionId() {
		return null;
	}

	@Override
	public RestResultDto<?> loadTree(String id) {
		return null;
	}

    /**
     * 功能描述：根据id级联删除
     * @param ids
     * @return
     */
	@Override
	public RestResultDto<?> cascadeDeleteChildren(String[] ids){
		// No child records are removed, and the ids array is not read.
		return null;
	};

}
