/*
 * Holds the url block nested under zhsw.rest, one String per key, filled in by Spring property
 * binding.
 */
package com.valdanix.cloud.zhsw.sdk.api.config;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ZhswRestUrlConfig {

    /**
     * Created up front so that binding and the ZhswUrlConfig getters find a url object even when
     * no url keys are set.
     */
    private Url url = new Url();

    @Data
    public static class Url{
        private String jcss;
        private String jcyj;
        private String gsfw;
        private String gcgl;
        private String device;
        private String mcdp;
        private String psfw;
        private String qxjc;
        private String xcgl;
        private String znfx;
        private String third;
        /**
         * Relaxed binding also fills camel-case fields from kebab-case keys, e.g.
         * zhsw.rest.url.cjy-project.
         */
        private String cjyProject;
        private String cjyTask;
        private String cjySafe;
    }

}
