package com.valdanix.cloud.lbs.ui.service;

import com.valdanix.cloud.lbs.dto.BasicLocation;
import com.valdanix.cloud.lbs.dto.RectifyTtrack;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import feign.Headers;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name and URL come from configuration properties, and the name defaults to vortex-lbs
 * when vortex.feign.service.lbs is unset. LbsFeignConfig is also registered as this client's own
 * configuration.
 */
@FeignClient(name = "${vortex.feign.service.lbs:vortex-lbs}", url = "${vortex.rest.url.lbs:}", fallbackFactory = LbsFallCallback.class, configuration = LbsFeignConfig.class)
public interface ILbsFeignClient {


    /**
     * No HTTP method is set, so Spring's Feign contract sends this as a GET with the three values
     * in the query string. The result type is left open.
     */
    @RequestMapping(value = "/vortexapi/rest/lbs/geoconvert/v2")
    RestResultDto<?> geoconvert2(@RequestParam("location") String location, @RequestParam("batch") String batch,
                                 @RequestParam("coordtype") String coordtype);

    /**
     * Takes the same parameters as geoconvert2 and only calls the /old path.
     */
    @RequestMapping(value = "/vortexapi/rest/lbs/geoconvert/v2/old")
    RestResultDto<?> geoconvert2Old(@RequestParam("location") String location, @RequestParam("batch") String batch,
                                 @RequestParam("coordtype") String coordtype);

    @RequestMapping(value = "/vortexapi/rest/lbs/coordconvert/v2", method = RequestMethod.POST, consumes = "application/x-www-form-urlencoded")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    RestResultDto<List<BasicLocation>> coordconvert2(@RequestParam("location") String location,
                                                     @RequestParam("from") String from, @RequestParam("to") String to);

    /**
     * Identical to coordconvert2 apart from the v3 path.
     */
    @RequestMapping(value = "/vortexapi/rest/lbs/coordconvert/v3", method = RequestMethod.POST, consumes = "application/x-www-form-urlencoded")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    RestResultDto<List<BasicLocation>> coordconvert3(@RequestParam("location") String location,
                                                     @RequestParam("from") String from, @RequestParam("to") String to);

    /**
     * Points, rectifyOption and both coordinate types are required, while supplementMode and
     * extensions may be left null.
     */
    @RequestMapping(value = "/vortexapi/rest/lbs/rectifyTrack",method = RequestMethod.POST,consumes = "application/x-www-form-urlencoded")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    RestResultDto<RectifyTtrack> rectifyTrack(@RequestParam(value = "points", required = true)String points,
                                              @RequestParam(value = "rectifyOption", required = true)String rectifyOption,
                                              @RequestParam(value = "supplementMode", required = false)String supplementMode,
                                              @RequestParam(value = "coordTypeInput", required = true)String coordTypeInput,
                                              @RequestParam(value = "coordTypeOutput", required = true)String coordTypeOutput,
                                              @RequestParam(value = "extensions", required = false)String extensions);

}
