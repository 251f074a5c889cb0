// Stand-in for the SOA client framework's InputParam: the names a service method's inputs are sent under.
package com.teamcenter.soa.internal.client.parse;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface InputParam {
    String[] names();
}
