// Stand-in for the MyOkHttp wrapper library (repackaged in the daoyu adapter), not the real library.
package com.example.daoyu.okhttp3.builder;

import com.example.daoyu.okhttp3.MyOkHttp;

public class GetBuilder extends cn.belbevo.cloudgamelauncher.okhttp3.builder.GetBuilder {
    public GetBuilder(MyOkHttp myOkHttp) { super(myOkHttp); }
}
