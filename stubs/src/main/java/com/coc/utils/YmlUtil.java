// Stand-in for com.coc.utils.YmlUtil (no registry serves it): the flattened properties of application.yml
// on the classpath.
package com.coc.utils;

import java.util.Properties;

import org.springframework.beans.factory.config.YamlPropertiesFactoryBean;
import org.springframework.core.io.ClassPathResource;

public class YmlUtil {

    private static volatile Properties yml;

    public static Properties getYml() {
        if (yml == null) {
            YamlPropertiesFactoryBean factory = new YamlPropertiesFactoryBean();
            factory.setResources(new ClassPathResource("application.yml"));
            yml = factory.getObject();
        }
        return yml;
    }
}
