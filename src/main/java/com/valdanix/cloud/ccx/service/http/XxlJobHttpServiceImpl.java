/*
 * Triggers xxl-job admin jobs by executor handler name and answers executor-group and job-list
 * queries through the Feign client. Each public call first logs in with the configured user name
 * and password, then uses the first Set-Cookie value of the login response as the identity for its
 * later requests. A blank identity makes the method log an error and stop. Executor groups are
 * found by the configured appname and jobs by handler name. Both are paged in on a miss and kept
 * in two static concurrent maps that all instances share and nothing here clears.
 */
package com.valdanix.cloud.ccx.service.http;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.valdanix.cloud.ccx.config.XxlJobConfig;
import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.model.dto.http.xxljob.XxlJobGroupDto;
import com.valdanix.cloud.ccx.model.dto.http.xxljob.XxlJobInfoDto;
import com.valdanix.cloud.ccx.model.dto.http.xxljob.XxlJobResultDto;
import com.valdanix.cloud.ccx.service.condition.XxlJobCondition;
import com.valdanix.cloud.ccx.service.http.feign.IXxlJobFeignService;
import com.valdanix.cloud.ccx.util.StringUtil;

import feign.Response;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Conditional;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * The bean is registered only when XxlJobCondition matches.
 */
@Service("")
@Conditional(XxlJobCondition.class)
public class XxlJobHttpServiceImpl implements IXxlJobHttpService {

    private final Logger log = LoggerFactory.getLogger(getClass());

    // 任务执行器 KEY: appname
    private static final Map<String, XxlJobGroupDto> jobGroupMap = Maps.newConcurrentMap();
    // 任务 KEY: executorHandler
    private static final Map<String, XxlJobInfoDto> jobInfoMap = Maps.newConcurrentMap();

    private static final Integer DEFAULT_TRIGGER_STATUS = -1;


    @Resource
    private XxlJobConfig xxlJobConfig;

    @Resource
    private IXxlJobFeignService xxlJobFeignService;

    /**
     * When no login identity is available, the method only logs and returns. An unknown handler
     * fails the Assert with IllegalArgumentException. A non-success trigger response throws
     * CcxException carrying the full response JSON.
     */
    @Override
    public void triggerJobIfNeed(String jobHandler, String executorParam) {
        String loginIdentity = getLoginIdentity();
        if (StringUtil.isBlank(loginIdentity)) {
            log.error("未获取到xxl-job登录信息，定时器触发失败");
            return;
        }

        XxlJobInfoDto jobInfoDto = getJobInfoWithCache(loginIdentity, jobHandler);
        Assert.notNull(jobInfoDto, "未找到任务：" + jobHandler);

        // The job is triggered by the numeric id from the cached lookup, with executorParam passed
        // through and the last argument left null.
        Response response = xxlJobFeignService.trigger(loginIdentity, jobInfoDto.getId(), executorParam, null);

        JSONObject result = extractResponse(response);

        // A response without a code field makes getInteger return null, which is not equal to
        // SUCCESS, so it also counts as a failure.
        if (!XxlJobResultDto.SUCCESS.equals(result.getInteger("code"))) {
            throw new CcxException("任务执行失败：" + result.toJSONString());
        }
    }

    @Override
    public XxlJobGroupDto getJobGroupWithCache() {
        String loginIdentity = getLoginIdentity();
        if (StringUtil.isBlank(loginIdentity)) {
            log.error("未获取到xxl-job登录信息");
            return null;
        }
        return getJobGroupWithCache(loginIdentity);
    }

    /**
     * Nothing is cached here: each call is a fresh login plus one page query. The page data is
     * returned as given, or null when login is unavailable.
     */
    @Override
    public List<XxlJobInfoDto> jobinfoPageList(int jobGroup, int triggerStatus, String executorHandler, int start, int length) {
        String loginIdentity = getLoginIdentity();
        if (StringUtil.isBlank(loginIdentity)) {
            log.error("未获取到xxl-job登录信息");
            return null;
        }
        XxlJobResultDto<List<XxlJobInfoDto>> resultDto = xxlJobFeignService.jobinfoPageList(loginIdentity, jobGroup, triggerStatus, executorHandler, start, length);

        return resultDto.getData();
    }

    /**
     * The cache is checked first. On a miss, the method resolves the executor group and then pages
     * through that group's jobs filtered by handler name, merging each page into the cache. It
     * stops once the handler appears or a page comes back short. Example with 2,500 matching rows:
     * pages of 1000, 1000 and 500 are read, and if the handler is still absent after the third,
     * null is returned.
     */
    private XxlJobInfoDto getJobInfoWithCache(String loginIdentity, String jobHandler) {
        XxlJobInfoDto jobInfoDto = jobInfoMap.get(jobHandler);
        if (jobInfoDto == null) {
            XxlJobGroupDto jobGroupDto = getJobGroupWithCache(loginIdentity);
            Assert.notNull(jobGroupDto, "未找到执行器：" + xxlJobConfig.getAppname());

            int page = 0;
            int pageSize = 1000;
            List<XxlJobInfoDto> list;

            while (jobInfoDto == null) {
                XxlJobResultDto<List<XxlJobInfoDto>> resultDto = xxlJobFeignService.jobinfoPageList(loginIdentity, jobGroupDto.getId(), DEFAULT_TRIGGER_STATUS, jobHandler, page++, pageSize);
                list = resultDto.getData();

                // If one page has two jobs with the same executorHandler, the first is kept.
                // Across pages, a later job overwrites an earlier one.
                Map<String, XxlJobInfoDto> map = list.stream().collect(Collectors.toMap(XxlJobInfoDto::getExecutorHandler, Function.identity(), (a, b) -> a));
                jobInfoMap.putAll(map);
                jobInfoDto = jobInfoMap.get(jobHandler);

                // A page shorter than pageSize, including an empty one, means there are no further
                // pages, so the loop ends even when nothing was found.
                if (list.size() < pageSize) {
                    break;
                }
            }
        }
        return jobInfoDto;
    }

    /**
     * Uses the same paging scheme as the job lookup, keyed by the configured appname. Returns null
     * when no page contains that appname.
     */
    private XxlJobGroupDto getJobGroupWithCache(String loginIdentity) {
        XxlJobGroupDto jobGroupDto = jobGroupMap.get(xxlJobConfig.getAppname());
        if (jobGroupDto == null) {
            int page = 0;
            int pageSize = 1000;

            List<XxlJobGroupDto> list;

            while (jobGroupDto == null) {
                XxlJobResultDto<List<XxlJobGroupDto>> resultDto = xxlJobFeignService.jobgroupPageList(loginIdentity, page++, pageSize);

                list = resultDto.getData();

                // With no merge function, Collectors.toMap throws IllegalStateException if two
                // groups on one page share an appname.
                Map<String, XxlJobGroupDto> map = list.stream().collect(Collectors.toMap(XxlJobGroupDto::getAppname, Function.identity()));
                jobGroupMap.putAll(map);
                jobGroupDto = jobGroupMap.get(xxlJobConfig.getAppname());

                if (list.size() < pageSize) {
                    break;
                }
            }
        }
        return jobGroupDto;
    }

    /**
     * When either credential is blank, the method returns an empty string without calling the
     * server, and callers treat that as not logged in.
     */
    private String getLoginIdentity() {
        if (StringUtil.isBlank(xxlJobConfig.getUserName())
                || StringUtil.isBlank(xxlJobConfig.getPassword())) {
            return "";
        }

        Response response = xxlJobFeignService.login(xxlJobConfig.getUserName(), xxlJobConfig.getPassword());

        try {
            JSONObject result = extractResponse(response);

            if (!XxlJobResultDto.SUCCESS.equals(result.getInteger("code"))) {
                throw new CcxException("调用xxl-job登录失败：" + result.toJSONString());
            }

            Map<String, Collection<String>> headers = response.headers();

            String loginIdentity = "";

            // Only the first Set-Cookie value is used. It is kept whole and sent back on later
            // calls as the login identity.
            Collection<String> collection = headers.get("Set-Cookie");

            if (collection.iterator().hasNext()) {
                loginIdentity = collection.iterator().next();
            }

            return loginIdentity;
        } catch (Throwable e) {
            throw new CcxException(e);
        }
    }

    /**
     * The whole body is read before parsing, and the stream is closed in finally. readLine drops
     * line breaks, so lines are joined directly. Any read or parse error becomes a CcxException.
     */
    private JSONObject extractResponse(Response response) {
        try {
            InputStream inputStream = response.body().asInputStream();
            StringBuilder sb = new StringBuilder();
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
            } finally {
                inputStream.close();
            }

            String body = sb.toString();

            return JSONObject.parseObject(body);
        } catch (Throwable e) {
            throw new CcxException(e);
        }
    }
}
