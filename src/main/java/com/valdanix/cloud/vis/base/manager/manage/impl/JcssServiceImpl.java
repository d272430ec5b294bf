/*
 * Fetches the monitored-vehicle tree by posting the caller's parameters to the URL they carry,
 * then turns the JSON reply into tree items. The reply is first read as a generic result envelope.
 * Only a successful envelope's data is converted, so that its "items" entry becomes typed tree
 * nodes. Every failure is logged and returned as null rather than thrown.
 */
package com.valdanix.cloud.vis.base.manager.manage.impl;

import com.fasterxml.jackson.databind.JavaType;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.vfs.common.lang.StringUtil;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.vis.base.dto.tree.CommonTreeItemsDto;
import com.valdanix.cloud.vis.base.dto.tree.CommonTreeNodeDto;
import com.valdanix.cloud.vis.base.manager.manage.IJcssService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@SuppressWarnings({"unused"})
@Service(JcssServiceImpl.BEAN_NAME)
public class JcssServiceImpl implements IJcssService {
    public static final String BEAN_NAME = "vis_base_JcssService";

	private static final Logger logger = LoggerFactory.getLogger(JcssServiceImpl.class);

    // One mapper instance is shared by every call and does all the JSON parsing and conversion.
    private JsonMapper jsonMapper = new JsonMapper();




	@Override
    public CommonTreeItemsDto<CommonTreeNodeDto> getJcssCarTree(Map<String,Object> params) {
        try {

            // The whole params map, including the "url" entry itself, is sent as request
            // parameters with the POST.
            String restResult = ConnectHttpUtil.callHttpByParameters(params.get("url").toString(), "POST", params);
            if (StringUtil.isNullOrEmpty(restResult)) {
                logger.error("GetJcssCarTree Failed!");
                return null;
            }

            // Parses into the raw envelope first, so the result code can be checked before the
            // data payload is interpreted.
            RestResultDto<?> restResultDto = jsonMapper.fromJson(restResult, RestResultDto.class);
            if (restResultDto == null || !RestResultDto.RESULT_SUCC
                    .equals(restResultDto.getResult())) {
                logger.error("GetJcssCarTree Failed! Msg: {}, Exception: {}",
                        restResultDto == null ? null : restResultDto.getMsg(),
                        restResultDto == null ? null : restResultDto.getException());
                return null;
            }

			// The untyped data payload is written back to JSON and read as a String-keyed map, so
			// its entries can be looked up by name.
			Map<String,Object> data = jsonMapper.fromJson(jsonMapper.toJson(restResultDto.getData()),
					jsonMapper.contructMapType(Map.class, String.class, Object.class));


			JavaType javaType = jsonMapper.contructCollectionType(ArrayList.class, CommonTreeNodeDto.class);
			// The same JSON round trip converts the "items" value into a list of
			// CommonTreeNodeDto, which then becomes the single list in the returned wrapper.
			List<CommonTreeNodeDto> treeNodes = jsonMapper.fromJson(jsonMapper.toJson(data.get("items")),javaType);
			CommonTreeItemsDto<CommonTreeNodeDto> items = new CommonTreeItemsDto<>();
			items.setItems(treeNodes);

			return items;
        } catch (Exception e) {
            logger.error("getJcssCarTree", e);
            return null;
        }

	}



}
