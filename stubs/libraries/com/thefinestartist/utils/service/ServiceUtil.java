// Stand-in for AndroidBaseUtils' ServiceUtil (com.thefinestartist:utils, served by no registry here).
package com.thefinestartist.utils.service;

import com.thefinestartist.Base;

public class ServiceUtil {

    public static Object getSystemService(String name) {
        return Base.getContext().getSystemService(name);
    }
}
