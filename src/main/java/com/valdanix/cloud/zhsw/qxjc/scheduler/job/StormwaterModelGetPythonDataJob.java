/*
 * Turns each stormwater model's stored python task file into text and saves it as that model's
 * data. The job queries models for the configured tenant, downloads the file named by each model's
 * python task id through the file SDK, decodes it, and writes the text back under the model's own
 * id.
 */
package com.valdanix.cloud.zhsw.qxjc.scheduler.job;

import com.valdanix.cloud.sdk.api.service.IFileSdkService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.StormwaterModelQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.StormwaterModelDTO;
import com.valdanix.cloud.zhsw.qxjc.service.screen.StormwaterModelService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class StormwaterModelGetPythonDataJob {

    private static final Logger log = LoggerFactory.getLogger(StormwaterModelGetPythonDataJob.class);

    /**
     * Configured tenant id that limits the model query to one tenant.
     */
    @Value("${VORTEX_TENANT_ID}")
    private String tenantId;
    @Value("${RAIN_FLOOD_MODEL_DATA}")
    private String modelDataUrl;
    @Resource
    private StormwaterModelService stormwaterModelService;
    @Resource
    private RestTemplateComponent restTemplateComponent;
    @Resource
    private IFileSdkService fileSdkService;

    /**
     * Runs every 30 seconds and copies each model's downloaded task file into its stored python
     * data.
     */
    @XxlJob(value = "getPythonData")
    public ReturnT<String> getPythonData(String param) {
        StormwaterModelQueryDTO query = new StormwaterModelQueryDTO();
        query.setTenantId(tenantId);
        // An empty list makes the run do nothing and still return success.
        List<StormwaterModelDTO> blobList = stormwaterModelService.blobList(query);
        // Models are handled in list order, and an exception from a download or update ends the
        // loop, so later models are not processed in this run.
        blobList.forEach(l -> {
            byte[] bytes = fileSdkService.downloadFile(l.getPythonTaskId());
            // A null download is skipped, leaving that model's data unchanged until a later run.
            if(Objects.nonNull(bytes)){
                // The bytes are decoded with the platform default charset.
                String result = new String(bytes);
                stormwaterModelService.updatePythonData(result, l.getId());
            }
        });
        return ReturnT.SUCCESS;
    }


}
