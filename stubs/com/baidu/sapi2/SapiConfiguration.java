/*
 * Stand-in for a class of the vendor passport SDK (com.baidu.sapi2), not served: the passport
 * settings.
 */
package com.baidu.sapi2;

import com.baidu.sapi2.utils.enums.FastLoginFeature;

import java.util.ArrayList;
import java.util.List;

public class SapiConfiguration
{
    public List<FastLoginFeature> fastLoginFeatureList = new ArrayList<FastLoginFeature>();
    /**
     * Base URL of the passport pages.
     */
    public String passportHost;
}
