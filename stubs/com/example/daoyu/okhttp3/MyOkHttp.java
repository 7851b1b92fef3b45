// Stand-in for the MyOkHttp wrapper library (repackaged in the daoyu adapter), not the real library: the
// launcher's stand-in copy (cn.belbevo.cloudgamelauncher.okhttp3) under this package, plus DELETE.
package com.example.daoyu.okhttp3;

import com.example.daoyu.okhttp3.builder.DeleteBuilder;
import com.example.daoyu.okhttp3.builder.GetBuilder;
import com.example.daoyu.okhttp3.builder.PostBuilder;

public class MyOkHttp extends cn.belbevo.cloudgamelauncher.okhttp3.MyOkHttp {
    @Override
    public GetBuilder get() { return new GetBuilder(this); }

    @Override
    public PostBuilder post() { return new PostBuilder(this); }

    public DeleteBuilder delete() { return new DeleteBuilder(this); }
}
