/*
 * Turns any failed LBS Feign call into a logged error and a failure result, so callers get a
 * RestResultDto back instead of the exception. Feign passes the cause to create, and the returned
 * anonymous client keeps it for each of the five methods it implements.
 */
package com.valdanix.cloud.lbs.ui.service;

import com.valdanix.cloud.lbs.dto.BasicLocation;
import com.valdanix.cloud.lbs.dto.RectifyTtrack;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FallbackFactory;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * lbs服务调用容错处理
 *
 */
@Component
public class LbsFallCallback implements FallbackFactory<ILbsFeignClient> {

    private Logger logger = LoggerFactory.getLogger(LbsFallCallback.class);

    /**
     * Built once and shared, this is the failed result that every fallback method returns. Its raw
     * type lets it fit each method's generic return type.
     */
    private final static RestResultDto ERROR_RESP = RestResultDto.newFalid("接口调用失败");

    @Override
    public ILbsFeignClient create(Throwable throwable) {
        // Each failure gets a new client bound to its own throwable, and the call arguments are
        // used only for the log line.
        return new ILbsFeignClient() {

            @Override
            public RestResultDto<?> geoconvert2(String location, String batch, String coordtype) {
                // The throwable comes after all placeholder values, so SLF4J logs it as the
                // exception with its stack trace.
                logger.error("调用LBS接口异常->geoconvert2,location:{},batch:{},coordtype:{}", location, batch, coordtype, throwable);
                return ERROR_RESP;
            }

            @Override
            public RestResultDto<List<BasicLocation>> coordconvert2(String location, String from, String to) {
                logger.error("调用LBS接口异常->coordconvert2,location:{},from:{},to:{}", location, from, to, throwable);
                return ERROR_RESP;
            }

            @Override
            public RestResultDto<List<BasicLocation>> coordconvert3(String location, String from, String to) {
                logger.error("调用LBS接口异常->coordconvert3,location:{},from:{},to:{}", location, from, to, throwable);
                return ERROR_RESP;
            }

            @Override
            public RestResultDto<?> geoconvert2Old(String location, String batch, String coordtype) {
                logger.error("调用LBS接口异常->geoconvert2Old,location:{},batch:{},coordtype:{}", location, batch, coordtype, throwable);
                return ERROR_RESP;
            }

            @Override
            public RestResultDto<RectifyTtrack> rectifyTrack(String points, String rectifyOption, String supplementMode, String coordTypeInput, String coordTypeOutput, String extensions) {
                // The optional supplementMode and extensions arguments may be null here and are
                // logged as null.
                logger.error("调用LBS接口异常->rectifyTrack,points:{},rectifyOption:{},supplementMode:{},coordTypeInput:{},coordTypeOutput:{},extensions:{}",
                        points, rectifyOption, supplementMode, coordTypeInput, coordTypeOutput, extensions, throwable);

                // The same shared failure instance is returned here as in every other method.
                return ERROR_RESP;
            }
        };
    }
}
