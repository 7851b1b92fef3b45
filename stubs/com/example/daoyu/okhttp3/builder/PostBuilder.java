// Stand-in for the MyOkHttp wrapper library (repackaged in the daoyu adapter), not the real library.
package com.example.daoyu.okhttp3.builder;

import com.example.daoyu.okhttp3.MyOkHttp;

public class PostBuilder extends cn.belbevo.cloudgamelauncher.okhttp3.builder.PostBuilder {
    public PostBuilder(MyOkHttp myOkHttp) { super(myOkHttp); }
}
